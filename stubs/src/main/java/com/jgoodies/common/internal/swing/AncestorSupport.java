// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.internal.swing;

import java.awt.Component;
import java.awt.Window;
import java.util.EventObject;

import javax.swing.JPopupMenu;

/**
 * Finds the window of a component; popup menus lead on to their invoker.
 */
public final class AncestorSupport {

    private AncestorSupport() {
        // Static members only.
    }

    /** @return the window of the event's source component, or null if there is none */
    public static Window getParent(EventObject event) {
        return event.getSource() instanceof Component source ? getWindowForComponent(source) : null;
    }

    /** @return the window that is or contains the component, or null if there is none */
    public static Window getWindowForComponent(Component component) {
        Component c = component;
        while (c != null && !(c instanceof Window)) {
            c = c instanceof JPopupMenu popup ? popup.getInvoker() : c.getParent();
        }
        return (Window) c;
    }

}
