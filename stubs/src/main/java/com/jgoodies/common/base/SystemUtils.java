// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.base;

/**
 * Flags for the running platform and Java runtime.
 */
public final class SystemUtils {

    private static final String OS_NAME = System.getProperty("os.name", "");

    /** True on a Java 8 runtime (version "1.8..."), false on Java 9 and later. */
    public static final boolean IS_JAVA_8 = System.getProperty("java.version", "").startsWith("1.8");

    public static final boolean IS_OS_WINDOWS = OS_NAME.startsWith("Windows");

    public static final boolean IS_OS_MAC = OS_NAME.startsWith("Mac");

    private SystemUtils() {
        // Static members only.
    }

}
