// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.base;

/**
 * String utilities: formatting and blank tests.
 */
public final class Strings {

    private Strings() {
        // Static members only.
    }

    /**
     * Formats with {@code String.format} rules. Without arguments the format comes back
     * unchanged, so a literal {@code %} is safe; a null format gives null.
     */
    public static String get(String format, Object... args) {
        return format == null || args.length == 0 ? format : String.format(format, args);
    }

    /** @return true for null, empty and whitespace-only text */
    public static boolean isBlank(String str) {
        return str == null || str.isBlank();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

}
