// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a holder class whose fields {@link Resources#get(Class)} fills from resources.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResourceProvider {

    /** @return the prefix of the resource keys: a field {@code f} reads {@code <keyPrefix>.f} */
    String keyPrefix();

    /** @return the class whose resource map is read; {@code Void.class} means the holder class */
    Class<?> resourceClass() default Void.class;

}
