// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.check;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import com.jgoodies.common.base.Strings;

/**
 * Reports style issues. Its configuration maps each registered check to its severity level;
 * reports of checks at a level other than {@link SeverityLevel#IGNORE} go to the logger named
 * after this class, at ERROR as SEVERE, WARNING as WARNING and INFO as INFO.
 */
public final class StyleChecker {

    private static final StyleChecker CURRENT = new StyleChecker();
    private static final Logger LOGGER = Logger.getLogger(StyleChecker.class.getName());

    private final Map<StyleCheck, SeverityLevel> configuration = new LinkedHashMap<>();

    private StyleChecker() {
        // Reached through getCurrent.
    }

    public static StyleChecker getCurrent() {
        return CURRENT;
    }

    /** @return the live map from each registered check to its severity level */
    public Map<StyleCheck, SeverityLevel> getConfiguration() {
        return configuration;
    }

    /**
     * Logs the message, formatted with {@code String.format} rules, at the check's level;
     * does nothing for ignored checks.
     */
    public void report(StyleCheck check, String messageFormat, Object... args) {
        SeverityLevel level = configuration.get(check);
        if (level != SeverityLevel.IGNORE) {
            LOGGER.log(level.logLevel, Strings.get(messageFormat, args));
        }
    }

}
