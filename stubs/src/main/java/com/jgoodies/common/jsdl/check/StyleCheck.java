// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.check;

/**
 * Identifies one style check by identity; created by {@link StyleChecks#createAndRegister}.
 */
public final class StyleCheck {

    private final String description;

    StyleCheck(String description) {
        this.description = description;
    }

    /** @return the description that states the rule */
    @Override
    public String toString() {
        return description;
    }

}
