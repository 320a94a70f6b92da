// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.osx;

import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.jsdl.JSDLCommonSetup;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Wires the macOS application menu. Other systems have no application menu, so nothing happens there.
 */
public final class OSXApplicationMenu {

  private OSXApplicationMenu() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

  /**
   * Sets the application name shown in the macOS application menu; call before any UI is created.
   */
  public static void setAboutName(String name) {
    if (SystemUtils.IS_OS_MAC) {
      System.setProperty("apple.awt.application.name", name);
    }
  }

  /**
   * Routes the application menu's About and Preferences items to the given handlers.
   * The events' source is the root frame.
   */
  public static void register(ActionListener aboutHandler, ActionListener preferencesHandler) {
    if (!SystemUtils.IS_OS_MAC || !Desktop.isDesktopSupported()) {
      return;
    }
    Desktop desktop = Desktop.getDesktop();
    if (desktop.isSupported(Desktop.Action.APP_ABOUT)) {
      desktop.setAboutHandler(e -> aboutHandler.actionPerformed(event("About")));
    }
    if (desktop.isSupported(Desktop.Action.APP_PREFERENCES)) {
      desktop.setPreferencesHandler(e -> preferencesHandler.actionPerformed(event("Preferences")));
    }
  }

  private static ActionEvent event(String command) {
    return new ActionEvent(JSDLCommonSetup.getRootFrame(), ActionEvent.ACTION_PERFORMED, command);
  }

}
