// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.internal;

import javax.swing.Icon;

/**
 * Looks up localized strings and icons by key.
 */
public interface StringAndIconResourceAccessor {

    /**
     * @return the string for the key, formatted with {@code String.format} rules when args are given
     * @throws java.util.MissingResourceException if the key is missing
     */
    String getString(String key, Object... args);

    Icon getIcon(String key);

}
