// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.util;

import java.util.List;

/**
 * Immutable lists.
 */
public final class List9 {

    private List9() {
        // Static members only.
    }

    /** @return an immutable list of the elements, as {@code List.of} */
    @SafeVarargs
    public static <E> List<E> of(E... elements) {
        return List.of(elements);
    }

}
