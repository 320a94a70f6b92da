// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A fixed size with a unit: {@code px}, {@code epx} (taken as plain pixels), {@code pt} or
 * {@code dlu}. Dialog units depend on the font of the component they are measured for:
 * a horizontal dlu is a quarter of the average character width, a vertical dlu an eighth
 * of the font height. A bare number, e.g. {@code 0}, is in pixels.
 */
public final class ConstantSize implements Size {

    private static final Pattern PATTERN = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(px|epx|pt|dlu)?");
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private final double value;
    private final String unit;


    ConstantSize(double value, String unit) {
        this.value = value;
        this.unit = unit;
    }


    /**
     * Parses a size such as {@code "7dlu"}, {@code "12epx"} or {@code "0"}.
     *
     * @param encoded the size text
     * @return the size
     * @throws IllegalArgumentException if the text is not a size
     */
    public static ConstantSize valueOf(String encoded) {
        Matcher m = PATTERN.matcher(encoded.trim().toLowerCase(Locale.ENGLISH));
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid size: " + encoded);
        }
        return new ConstantSize(Double.parseDouble(m.group(1)), m.group(2) == null ? "px" : m.group(2));
    }


    /**
     * Converts this size to pixels, using the font of the given component for dialog units.
     *
     * @param c the component whose font defines dialog units
     * @param horizontal true for a width, false for a height
     * @return the size in pixels
     */
    public int getPixelSize(Component c, boolean horizontal) {
        switch (unit) {
            case "pt":
                return (int) Math.round(value * Toolkit.getDefaultToolkit().getScreenResolution() / 72);
            case "dlu":
                FontMetrics fm = c.getFontMetrics(c.getFont());
                double unitSize = horizontal
                        ? fm.stringWidth(ALPHABET) / (double) ALPHABET.length() / 4
                        : fm.getHeight() / 8.0;
                return (int) Math.round(value * unitSize);
            default:
                return (int) Math.round(value);
        }
    }


    @Override
    public int pixels(Container c, boolean horizontal, int min, int pref, boolean prefMode) {
        return getPixelSize(c, horizontal);
    }

}
