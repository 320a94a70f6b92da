// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.internal;

import java.awt.Insets;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads icons from image files next to a class. Scaling for high-resolution screens is left to
 * Java2D, which scales images by the screen's scale factor, so the nominal insets are not needed.
 */
public final class ScaledIconAccess {

    private ScaledIconAccess() {
        // Static members only.
    }

    /**
     * @param anchor        the class relative to which the file is loaded
     * @param filename      the path relative to the anchor class
     * @param description   the accessible description
     * @param nominalInsets the insets for scaling, may be null
     * @return the icon, or null if there is no such file
     */
    public static Icon getIcon(Class<?> anchor, String filename, String description, Insets nominalInsets) {
        URL url = anchor.getResource(filename);
        return url == null ? null : new ImageIcon(url, description);
    }

}
