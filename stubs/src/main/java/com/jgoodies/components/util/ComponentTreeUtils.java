// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components.util;

import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Static helpers for component trees.
 */
public final class ComponentTreeUtils {

    private ComponentTreeUtils() {
        // Static members only.
    }


    /** Updates the UI of every window's component tree, e.g. after the look and feel changed. */
    public static void updateAllUIs() {
        for (Window window : Window.getWindows()) {
            SwingUtilities.updateComponentTreeUI(window);
        }
    }

}
