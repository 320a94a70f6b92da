// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent;

import java.awt.Color;

/**
 * The colors that pages and bars are painted with.
 *
 * @param foreground  the text color
 * @param background  the background color
 */
public record Theme(Color foreground, Color background) {

  /** Black text on white. */
  public static final Theme LIGHT = new Theme(Color.BLACK, Color.WHITE);

}
