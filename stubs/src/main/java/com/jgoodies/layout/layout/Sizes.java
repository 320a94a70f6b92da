// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import java.awt.Component;

/**
 * Frequently used sizes and dialog-unit conversion.
 */
public final class Sizes {

    public static final ConstantSize ZERO  = new ConstantSize(0, "px");
    public static final ConstantSize DLU3  = dlu(3);
    public static final ConstantSize DLU5  = dlu(5);
    public static final ConstantSize DLU14 = dlu(14);


    private Sizes() {
        // Suppresses default constructor, ensuring non-instantiability.
    }


    /**
     * @param value the number of dialog units
     * @return a size in dialog units
     */
    public static ConstantSize dlu(int value) {
        return new ConstantSize(value, "dlu");
    }


    /**
     * @param dluY vertical dialog units
     * @param c the component whose font defines the unit
     * @return the height in pixels: an eighth of the font height per unit
     */
    public static int dialogUnitYAsPixel(int dluY, Component c) {
        return dlu(dluY).getPixelSize(c, false);
    }

}
