// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.function.Consumer;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Adapts one-method handlers to AWT and Swing listeners.
 */
public final class Listeners {

    private Listeners() {
        // Static members only.
    }

    /** @return a listener that calls the handler for the popup trigger, on press or release */
    public static MouseListener contextMenu(Consumer<MouseEvent> handler) {
        return new MouseAdapter() {
            @Override public void mousePressed(MouseEvent e)  { handlePopup(e); }
            @Override public void mouseReleased(MouseEvent e) { handlePopup(e); }
            private void handlePopup(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    handler.accept(e);
                }
            }
        };
    }

    /** @return a listener that calls the handler for a double click */
    public static MouseListener mouseDoubleClicked(Consumer<MouseEvent> handler) {
        return new MouseAdapter() {
            @Override public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    handler.accept(e);
                }
            }
        };
    }

    /** @return a listener that calls the handler when the window has been closed */
    public static WindowListener windowClosed(Consumer<WindowEvent> handler) {
        return new WindowAdapter() {
            @Override public void windowClosed(WindowEvent e) {
                handler.accept(e);
            }
        };
    }

    /** @return a listener that calls the handler for activated hyperlinks only */
    public static HyperlinkListener hyperlinkActivated(Consumer<HyperlinkEvent> handler) {
        return e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                handler.accept(e);
            }
        };
    }

}
