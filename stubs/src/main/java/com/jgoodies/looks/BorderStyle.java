// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks;

/**
 * The border style of a menu bar or tool bar, set as client property {@link Options#BORDER_STYLE_KEY}.
 */
public enum BorderStyle {
  EMPTY,
  ETCHED,
  SEPARATOR
}
