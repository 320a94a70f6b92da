// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl;

import java.awt.Frame;

/**
 * Global settings shared by the dialog and application parts.
 */
public final class JSDLCommonSetup {

    private static Frame rootFrame;
    private static boolean optimizedForScreenReader;

    private JSDLCommonSetup() {
        // Static members only.
    }

    /** @return the application's main frame as set by {@link #setRootFrame(Frame)} */
    public static Frame getRootFrame() {
        return rootFrame;
    }

    public static void setRootFrame(Frame frame) {
        rootFrame = frame;
    }

    public static boolean isOptimizedForScreenReader() {
        return optimizedForScreenReader;
    }

    public static void setOptimizedForScreenReader(boolean b) {
        optimizedForScreenReader = b;
    }

}
