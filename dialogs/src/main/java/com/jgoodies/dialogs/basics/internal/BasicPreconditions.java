package com.jgoodies.dialogs.basics.internal;

import com.jgoodies.common.base.Preconditions;

/**
 * Checks the arguments of the basic pane builders.
 */
public final class BasicPreconditions {

    private BasicPreconditions() {
        // No instance
    }


    /**
     * Rejects a null, empty or whitespace object name.
     *
     * @throws NullPointerException if the name is null
     * @throws IllegalArgumentException if the name is empty or whitespace
     */
    public static void checkMandatoryObjectName(String objectName) {
        Preconditions.checkNotBlank(objectName, "The %s must not be null, empty, or whitespace.", "object name");
    }


    /**
     * Accepts null (no command name) or a non-empty, trimmed command name.
     *
     * @throws IllegalArgumentException if the name is empty or not trimmed
     */
    public static void checkCommandName(String optionalCommandName) {
        checkNullOrTrimmedNotEmpty(optionalCommandName, "command name");
    }


    /**
     * Accepts null or a non-empty, trimmed text.
     *
     * @param value        the text to check
     * @param description  names the text in the exception message
     * @throws IllegalArgumentException if the text is empty or not trimmed
     */
    public static void checkNullOrTrimmedNotEmpty(String value, String description) {
        if (value != null) {
            Preconditions.checkArgument(!value.isEmpty() && value.equals(value.trim()),
                    "The %s must be null, or non-empty and trimmed.", description);
        }
    }

}
