// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.util;

import java.awt.Color;

/**
 * Color utilities.
 */
public final class ColorUtils {

    private ColorUtils() {
        // Static members only.
    }

    /** @return the HSB brightness of the color, from 0 to 1 */
    public static float brightness(Color color) {
        return Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null)[2];
    }

}
