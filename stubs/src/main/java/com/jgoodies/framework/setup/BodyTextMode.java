// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.setup;

/**
 * The size of the body text: the classic size or a larger one.
 */
public enum BodyTextMode {
  CLASSIC,
  LARGER
}
