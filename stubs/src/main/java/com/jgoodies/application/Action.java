// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method {@code onXPerformed(ActionEvent)} as the handler of the action named {@code X}
 * and describes that action.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {

    /** @return the action text; an underscore marks the mnemonic */
    String text() default "";

    /** @return the accelerator in {@code KeyStroke.getKeyStroke(String)} format */
    String accelerator() default "";

    /** @return the long description */
    String longDescription() default "";

}
