package com.jgoodies.dialogs.basics.internal;

import com.jgoodies.application.Application;
import com.jgoodies.common.internal.StringAndIconResourceAccessor;

/**
 * This class provides static utility methods used internally by this library.
 */
public final class JSDLBasicsUtils {
    
    /**
     * Static helpers only, so instances are never created.
     */
    private JSDLBasicsUtils() {
        // No instance
    }


    /**
     * Returns the application wide resources, i.e. the resource map
     * of the current application's context.
     *
     * @return the resource map of the current application
     */
    public static StringAndIconResourceAccessor getDefaultResources() {
        // Looked up on every call and never cached here.
        return Application.getInstance().getContext().getResourceMap();
    }


    /**
     * Returns the application title from resources.
     *
     * @return the application title gathered from the <code>ResourceMap</code> for this app.
     */
    public static String getApplicationTitle() {
        // Reads the "application.title" key from those application-wide resources.
        return getDefaultResources().getString("application.title");
    }
}
