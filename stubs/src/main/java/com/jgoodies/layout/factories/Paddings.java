// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.factories;

import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.Sizes;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.EmptyBorder;

/**
 * Creates empty borders whose sizes may be in dialog units; the order is top, left, bottom, right.
 */
public final class Paddings {

    /** No padding. */
    public static final Padding EMPTY  = createPadding(Sizes.ZERO, Sizes.ZERO, Sizes.ZERO, Sizes.ZERO);
    /** The standard dialog padding: 9 dlu on every side. */
    public static final Padding DIALOG = createPadding("9dlu, 9dlu, 9dlu, 9dlu");
    /** 14 dlu on every side. */
    public static final Padding DLU14  = createPadding(Sizes.DLU14, Sizes.DLU14, Sizes.DLU14, Sizes.DLU14);


    private Paddings() {
        // Suppresses default constructor, ensuring non-instantiability.
    }


    /**
     * @param encodedSizes four sizes, top, left, bottom, right, e.g. {@code "20epx, 24epx, 20epx, 24epx"};
     *     with arguments it is a {@code String.format} template
     * @param args the format arguments
     */
    public static Padding createPadding(String encodedSizes, Object... args) {
        String[] s = (args.length == 0 ? encodedSizes : String.format(encodedSizes, args)).split(",");
        return createPadding(ConstantSize.valueOf(s[0]), ConstantSize.valueOf(s[1]),
                ConstantSize.valueOf(s[2]), ConstantSize.valueOf(s[3]));
    }


    public static Padding createPadding(ConstantSize top, ConstantSize left, ConstantSize bottom, ConstantSize right) {
        return new Padding(top, left, bottom, right);
    }


    /**
     * An empty border whose sizes are converted to pixels for the bordered component's font.
     */
    public static final class Padding extends EmptyBorder {

        private final ConstantSize[] sizes;

        private Padding(ConstantSize top, ConstantSize left, ConstantSize bottom, ConstantSize right) {
            super(0, 0, 0, 0);
            this.sizes = new ConstantSize[] {top, left, bottom, right};
        }


        @Override
        public Insets getBorderInsets(Component c) {
            return getBorderInsets(c, new Insets(0, 0, 0, 0));
        }


        @Override
        public Insets getBorderInsets(Component c, Insets insets) {
            insets.set(sizes[0].getPixelSize(c, false), sizes[1].getPixelSize(c, true),
                    sizes[2].getPixelSize(c, false), sizes[3].getPixelSize(c, true));
            return insets;
        }
    }

}
