// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * Helps builders reject a second call of a setter.
 */
public final class BuilderSupport {

    private final Set<String> calledMethods = new HashSet<>();

    /**
     * Records the method name.
     *
     * @throws IllegalStateException if the name has been recorded before
     */
    public void checkNotCalledTwice(String methodName) {
        if (!calledMethods.add(methodName)) {
            throw new IllegalStateException("The method " + methodName + " must not be called twice.");
        }
    }

}
