// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.content.object_list;

/**
 * The size of a list view's items.
 */
public enum ListViewStyle {
  SMALL,
  MEDIUM
}
