// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.internal;

import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Adapts a {@code ResourceBundle} to {@link StringAndIconResourceAccessor}. An icon entry is
 * either an {@code Icon} object or a class-path path to an image file.
 */
public final class ResourceBundleAccessor implements StringAndIconResourceAccessor {

    private final ResourceBundle bundle;

    public ResourceBundleAccessor(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getString(String key, Object... args) {
        String value = bundle.getString(key);
        return args.length == 0 ? value : String.format(value, args);
    }

    @Override
    public Icon getIcon(String key) {
        Object value = bundle.getObject(key);
        return value instanceof Icon icon
            ? icon
            : new ImageIcon(ResourceBundleAccessor.class.getClassLoader().getResource(value.toString().trim()));
    }

}
