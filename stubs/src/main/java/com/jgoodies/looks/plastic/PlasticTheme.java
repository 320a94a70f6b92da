// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks.plastic;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * A named Metal theme with its own primary and secondary colors. When the UIManager key
 * {@code "JGoodies.largerBodyTextEnabled"} is {@code TRUE}, control and text fonts are larger.
 */
public abstract class PlasticTheme extends DefaultMetalTheme {

  private static final float LARGER_FONT_DELTA = 2f;

  private final String name;
  private final ColorUIResource primary1;
  private final ColorUIResource primary2;
  private final ColorUIResource primary3;
  private final ColorUIResource secondary1;
  private final ColorUIResource secondary2;
  private final ColorUIResource secondary3;

  /**
   * @param name    the display name
   * @param colors  the RGB values of primary 1-3, then secondary 1-3, dark to light
   */
  protected PlasticTheme(String name, int... colors) {
    this.name = name;
    primary1 = new ColorUIResource(colors[0]);
    primary2 = new ColorUIResource(colors[1]);
    primary3 = new ColorUIResource(colors[2]);
    secondary1 = new ColorUIResource(colors[3]);
    secondary2 = new ColorUIResource(colors[4]);
    secondary3 = new ColorUIResource(colors[5]);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override protected ColorUIResource getPrimary1()   { return primary1;   }
  @Override protected ColorUIResource getPrimary2()   { return primary2;   }
  @Override protected ColorUIResource getPrimary3()   { return primary3;   }
  @Override protected ColorUIResource getSecondary1() { return secondary1; }
  @Override protected ColorUIResource getSecondary2() { return secondary2; }
  @Override protected ColorUIResource getSecondary3() { return secondary3; }

  // Fonts ******************************************************************

  @Override
  public FontUIResource getControlTextFont() {
    return sized(super.getControlTextFont());
  }

  @Override
  public FontUIResource getUserTextFont() {
    return sized(super.getUserTextFont());
  }

  @Override
  public FontUIResource getMenuTextFont() {
    return sized(super.getMenuTextFont());
  }

  @Override
  public FontUIResource getSystemTextFont() {
    return sized(super.getSystemTextFont());
  }

  private static FontUIResource sized(FontUIResource font) {
    if (!Boolean.TRUE.equals(UIManager.get("JGoodies.largerBodyTextEnabled"))) {
      return font;
    }
    Font larger = font.deriveFont(font.getSize2D() + LARGER_FONT_DELTA);
    return new FontUIResource(larger);
  }

}
