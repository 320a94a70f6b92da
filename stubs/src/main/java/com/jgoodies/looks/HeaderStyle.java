// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks;

/**
 * The header style of a menu bar or tool bar, set as client property {@link Options#HEADER_STYLE_KEY}.
 */
public enum HeaderStyle {
  SINGLE,
  BOTH
}
