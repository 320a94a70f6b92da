// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.util;

/**
 * Screen placement helpers.
 */
public final class ScreenUtils {

  private ScreenUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

  /**
   * Where a window is placed on the screen: centered, or centered in the screen's left half.
   */
  public enum ScreenLocation {
    CENTER,
    WEST
  }

}
