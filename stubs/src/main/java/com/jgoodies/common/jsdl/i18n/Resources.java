// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.i18n;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.swing.Icon;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;

/**
 * Creates and fills resource holders marked with {@link ResourceProvider}.
 * <p>
 * Key scheme: the map is {@code Application.getResourceMap(resourceClass)}, where
 * {@code resourceClass} defaults to the holder class. Each non-static field {@code f} is set from
 * key {@code <keyPrefix>.<f>}, the field name taken verbatim (underscores kept): {@code String}
 * fields by {@code getString}, {@code javax.swing.Icon} fields by {@code getIcon}. For example
 * {@code @ResourceProvider(keyPrefix="login")} with field {@code mainInstruction_icon} reads
 * {@code login.mainInstruction_icon}.
 */
public final class Resources {

    private Resources() {
        // Static members only.
    }

    /**
     * Creates the holder through its no-argument constructor, private or not, and fills its fields.
     *
     * @throws java.util.MissingResourceException if a key is missing
     */
    public static <T> T get(Class<T> holderClass) {
        ResourceProvider provider = holderClass.getAnnotation(ResourceProvider.class);
        Class<?> resourceClass = provider.resourceClass() == Void.class ? holderClass : provider.resourceClass();
        ResourceMap map = Application.getResourceMap(resourceClass);
        try {
            Constructor<T> constructor = holderClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T holder = constructor.newInstance();
            for (Field field : holderClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                String key = provider.keyPrefix() + "." + field.getName();
                field.setAccessible(true);
                field.set(holder, field.getType() == Icon.class ? map.getIcon(key) : map.getString(key));
            }
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't fill the resources of " + holderClass.getName(), e);
        }
    }

}
