// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import com.jgoodies.layout.layout.CellConstraints.Alignment;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The common part of column and row specs: a default alignment, a size and a resize weight.
 * Parses the encoded form {@code [alignment:]size[:resize]}, lists of such specs separated by
 * commas and repeat groups {@code N*(...)}.
 */
abstract class FormSpec {

    private static final Pattern REPEAT = Pattern.compile("(\\d+)\\s*\\*\\s*\\((.*)\\)", Pattern.DOTALL);
    private static final Pattern GROW = Pattern.compile("(?:g|grow)(?:\\((\\d+(?:\\.\\d+)?)\\))?");

    /**
     * The gap variables: label-component, line, related, unrelated and paragraph gap.
     */
    private static final Map<String, String> VARIABLES = Map.of(
            "$lcg", "3dlu", "$lcgap", "3dlu", "$lg", "3dlu", "$rg", "4dlu", "$ug", "7dlu", "$pg", "7dlu");

    final Alignment alignment;
    final Size size;
    final double weight;


    FormSpec(Alignment alignment, Size size, double weight) {
        this.alignment = alignment;
        this.size = size;
        this.weight = weight;
    }


    // Parsing ****************************************************************

    static List<FormSpec> parseAll(String encoded, boolean horizontal) {
        List<FormSpec> specs = new ArrayList<>();
        for (String token : split(encoded, ',')) {
            Matcher m = REPEAT.matcher(token);
            if (m.matches()) {
                List<FormSpec> group = parseAll(m.group(2), horizontal);
                for (int i = Integer.parseInt(m.group(1)); i > 0; i--) {
                    specs.addAll(group);
                }
            } else {
                specs.add(parse(token, horizontal));
            }
        }
        return specs;
    }


    static FormSpec parse(String encoded, boolean horizontal) {
        List<String> parts = split(encoded.trim(), ':');
        Alignment alignment = parts.size() > 1 ? Alignment.decode(parts.get(0)) : null;
        int i = alignment == null ? 0 : 1;
        if (alignment == null) {
            alignment = horizontal ? Alignment.FILL : Alignment.CENTER;
        }
        Size size = parseSize(parts.get(i));
        double weight = i + 1 < parts.size() ? parseWeight(parts.get(i + 1)) : 0;
        return horizontal ? new ColumnSpec(alignment, size, weight) : new RowSpec(alignment, size, weight);
    }


    private static Size parseSize(String encoded) {
        if (encoded.startsWith("'")) {
            String text = encoded.substring(1, encoded.length() - 1);
            return (c, h, min, pref, prefMode) -> {
                FontMetrics fm = c.getFontMetrics(c.getFont());
                return h ? fm.stringWidth(text) : fm.getHeight();
            };
        }
        String s = encoded.toLowerCase(Locale.ENGLISH);
        if (s.startsWith("[")) {
            // [lower,basis], [basis,upper] or [lower,basis,upper]
            List<Size> b = split(s.substring(1, s.length() - 1), ',').stream().map(FormSpec::parseSize).toList();
            boolean hasLower = b.size() == 3 || b.get(0) instanceof ConstantSize;
            Size basis = b.size() == 3 ? bound(b.get(1), b.get(2), false)
                    : hasLower ? b.get(1) : bound(b.get(0), b.get(1), false);
            return hasLower ? bound(b.get(0), basis, true) : basis;
        }
        switch (s) {
            case "p": case "pref":
                return (c, h, min, pref, prefMode) -> pref;
            case "m": case "min":
                return (c, h, min, pref, prefMode) -> min;
            case "d": case "default":
                return (c, h, min, pref, prefMode) -> prefMode ? pref : min;
            default:
                // Gap variables such as $rg resolve here to the fixed sizes in VARIABLES, whereas
                // the JGoodies Forms library looks them up in its layout map, whose defaults come
                // from the current platform's layout style.
                return ConstantSize.valueOf(VARIABLES.getOrDefault(s, s));
        }
    }


    private static Size bound(Size a, Size b, boolean lower) {
        return (c, h, min, pref, prefMode) -> {
            int x = a.pixels(c, h, min, pref, prefMode);
            int y = b.pixels(c, h, min, pref, prefMode);
            return lower ? Math.max(x, y) : Math.min(x, y);
        };
    }


    private static double parseWeight(String encoded) {
        String s = encoded.trim().toLowerCase(Locale.ENGLISH);
        Matcher m = GROW.matcher(s);
        if (m.matches()) {
            return m.group(1) == null ? 1 : Double.parseDouble(m.group(1));
        }
        if (s.equals("n") || s.equals("none") || s.equals("nogrow")) {
            return 0;
        }
        throw new IllegalArgumentException("Invalid resize: " + encoded);
    }


    /**
     * Splits at the separator outside of quotes, brackets and parentheses; trims the parts.
     */
    private static List<String> split(String s, char separator) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        int start = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\'') {
                quoted = !quoted;
            } else if (!quoted && (ch == '(' || ch == '[')) {
                depth++;
            } else if (!quoted && (ch == ')' || ch == ']')) {
                depth--;
            } else if (!quoted && depth == 0 && ch == separator) {
                parts.add(s.substring(start, i).trim());
                start = i + 1;
            }
        }
        parts.add(s.substring(start).trim());
        return parts;
    }

}
