// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.internal;

import com.jgoodies.fluent.Theme;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * The current theme and the fonts of the Fluent components, derived from the look and feel's
 * label font when requested.
 */
public final class FluentResources {

  private static final FluentResources INSTANCE = new FluentResources();

  private final Theme theme = Theme.LIGHT;

  private FluentResources() {
    // Use getInstance().
  }

  public static FluentResources getInstance() {
    return INSTANCE;
  }

  public Theme getTheme() {
    return theme;
  }

  /** @return the bold body font */
  public Font getBodyStrongFont() {
    return bodyFont().deriveFont(Font.BOLD);
  }

  /** @return the body font, one point smaller */
  public Font getCaptionFont() {
    Font body = bodyFont();
    return body.deriveFont(body.getSize2D() - 1f);
  }

  private static Font bodyFont() {
    return UIManager.getFont("Label.font");
  }

}
