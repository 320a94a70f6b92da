package com.jgoodies.dialogs.core;

import com.jgoodies.dialogs.core.internal.JSDLCoreResources;

/**
 * Names the icon types used by the dialogs. The icon type determines
 * the icon that appears on the left of a dialog message.
 * 
 */
public enum IconType {

    // Instances **********************************************************

    ERROR("errorIcon"),
    WARNING("warningIcon"),
    HELP("questionIcon");
    

    // Instance Fields ****************************************************
    
    private final String key;
    
    // Public Access (Constants + Accessors) ******************************
    
    
    public String getKey() {
        return key;
    }
    
    
    public String getDescription() {
        // Looks up the raw key, e.g. "errorIcon", in the accessibility bundle for the default
        // locale; a missing key throws MissingResourceException.
        return JSDLCoreResources.getAccessibilityString(key);
    }
    
    
    // Private Constructor ************************************************
    
    /**
     * Constructs an icon type with the given key.
     */
    IconType(String key) {
        this.key = key;
    }
}
