// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.navigation;

import javax.swing.JComponent;

/**
 * An app bar shown above or below a page's content.
 */
public interface IAppBar {

  /**
   * @return a new component that shows this bar
   */
  JComponent buildPanel();

  /**
   * Where an app bar sits relative to the content.
   */
  enum Location {
    TOP,
    BOTTOM
  }

}
