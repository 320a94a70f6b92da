// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.check;

/**
 * Creates style checks and registers them with the current {@link StyleChecker}.
 */
public final class StyleChecks {

    private StyleChecks() {
        // Static members only.
    }

    /**
     * Creates a check and maps it to the given level in the current checker's configuration.
     */
    public static StyleCheck createAndRegister(SeverityLevel defaultLevel, String description) {
        StyleCheck check = new StyleCheck(description);
        StyleChecker.getCurrent().getConfiguration().put(check, defaultLevel);
        return check;
    }

}
