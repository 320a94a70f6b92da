// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.application.handler;

/**
 * Creates handlers.
 */
public final class BasicHandlers {

    private BasicHandlers() {
        // Static members only.
    }


    /** @return a handler without a listener yet */
    public static BasicObjectHandler<?> handler() {
        return new BasicObjectHandler<>(null);
    }

}
