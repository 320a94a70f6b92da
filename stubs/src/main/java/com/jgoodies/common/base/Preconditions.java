// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.base;

/**
 * Argument checks that throw with a message formatted by {@link Strings#get}.
 */
public final class Preconditions {

    private Preconditions() {
        // Static members only.
    }

    /** @throws IllegalArgumentException if {@code expression} is false */
    public static void checkArgument(boolean expression, String messageFormat, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(Strings.get(messageFormat, args));
        }
    }

    /** @throws NullPointerException if {@code reference} is null */
    public static <T> T checkNotNull(T reference, String messageFormat, Object... args) {
        if (reference == null) {
            throw new NullPointerException(Strings.get(messageFormat, args));
        }
        return reference;
    }

    /**
     * @throws NullPointerException if {@code str} is null
     * @throws IllegalArgumentException if {@code str} is empty or whitespace
     */
    public static String checkNotBlank(String str, String messageFormat, Object... args) {
        checkNotNull(str, messageFormat, args);
        checkArgument(!str.isBlank(), messageFormat, args);
        return str;
    }

    /**
     * @throws NullPointerException if {@code array} is null
     * @throws IllegalArgumentException if {@code array} is empty
     */
    public static <T> T[] checkNotNullOrEmpty(T[] array, String messageFormat, Object... args) {
        checkNotNull(array, messageFormat, args);
        checkArgument(array.length > 0, messageFormat, args);
        return array;
    }

}
