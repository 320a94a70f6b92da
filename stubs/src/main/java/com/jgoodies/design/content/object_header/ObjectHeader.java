// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.content.object_header;

/**
 * The header of an object page; holds the header styles.
 */
public final class ObjectHeader {

  private ObjectHeader() {
    // Only the nested style is used.
  }

  /**
   * The size of an object header's texts.
   */
  public enum HeaderStyle {
    SMALL,
    MEDIUM
  }

}
