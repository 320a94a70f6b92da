// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.builder;

import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * Builds a popup menu with one item per action and shows it where a mouse event occurred.
 */
public final class PopupMenuBuilder {

  private final JPopupMenu popupMenu = new JPopupMenu();

  public PopupMenuBuilder action(Action action) {
    popupMenu.add(action);
    return this;
  }

  /**
   * Shows the menu at the event's component and location.
   *
   * @return the shown menu
   */
  public JPopupMenu show(MouseEvent evt) {
    popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
    return popupMenu;
  }

}
