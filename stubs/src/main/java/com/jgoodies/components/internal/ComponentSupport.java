// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components.internal;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Static helpers for configuring components.
 */
public final class ComponentSupport {

    private static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    private ComponentSupport() {
        // Static members only.
    }


    /** Lets the component show its parent's background: not opaque and with a fully transparent background. */
    public static void configureTransparentBackground(JComponent c) {
        c.setOpaque(false);
        c.setBackground(TRANSPARENT);
    }

}
