// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.check;

import java.util.logging.Level;

/**
 * The severity of a style check; {@link #IGNORE} disables the check.
 */
public enum SeverityLevel {

    ERROR(Level.SEVERE),
    WARNING(Level.WARNING),
    INFO(Level.INFO),
    IGNORE(Level.OFF);

    final Level logLevel;

    SeverityLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

}
