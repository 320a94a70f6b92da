// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks.plastic;

import java.util.List;

import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

/**
 * A plain stand-in for the Plastic look and feel: Metal painted with the current
 * {@link PlasticTheme}. A theme set with {@link #setPlasticTheme} takes effect when this look is
 * next set; while it is active it replaces Metal's theme, which is restored afterwards.
 */
public class PlasticLookAndFeel extends MetalLookAndFeel {

  private static PlasticTheme plasticTheme = createMyDefaultTheme();

  private MetalTheme replacedTheme;

  @Override
  public String getName() {
    return "JGoodies Plastic";
  }

  @Override
  public void initialize() {
    replacedTheme = getCurrentTheme();
    super.initialize();
  }

  @Override
  public void uninitialize() {
    super.uninitialize();
    if (replacedTheme != null) {
      setCurrentTheme(replacedTheme);
    }
  }

  @Override
  protected void createDefaultTheme() {
    setCurrentTheme(plasticTheme);
  }

  // Themes *****************************************************************

  /**
   * @return the theme used when this look is set, if no other theme has been set
   */
  public static PlasticTheme createMyDefaultTheme() {
    return new SkyBlue();
  }

  /**
   * @return a new instance of each available theme
   */
  public static List<PlasticTheme> getInstalledThemes() {
    return List.of(new SkyBlue(), new Sand(), new Forest(), new Silver());
  }

  /**
   * Sets the theme used the next time a Plastic look is set.
   */
  public static void setPlasticTheme(PlasticTheme theme) {
    plasticTheme = theme;
  }

  private static final class SkyBlue extends PlasticTheme {
    SkyBlue() {
      super("Sky Blue", 0x3A6EA5, 0x6F9BD1, 0xB7CFEB, 0x7A8A99, 0xAAB6C2, 0xE3E8EE);
    }
  }

  private static final class Sand extends PlasticTheme {
    Sand() {
      super("Sand", 0x8A6A3B, 0xBF9A5E, 0xE8D5B0, 0x8C8472, 0xBDB6A3, 0xEFEBE0);
    }
  }

  private static final class Forest extends PlasticTheme {
    Forest() {
      super("Forest", 0x2F6B3A, 0x5E9E66, 0xB3D8B4, 0x74867A, 0xA6B5AA, 0xE2EBE4);
    }
  }

  private static final class Silver extends PlasticTheme {
    Silver() {
      super("Silver", 0x5A5F66, 0x8E949C, 0xC9CDD2, 0x808080, 0xB4B4B4, 0xEEEEEE);
    }
  }

}
