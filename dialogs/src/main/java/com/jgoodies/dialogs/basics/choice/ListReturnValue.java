package com.jgoodies.dialogs.basics.choice;

import java.util.List;

/**
 * Holds the outcome of a multiple selection dialog: whether it has been cancelled,
 * the included items and their indices.
 *
 * @param <V> the type of the items
 */
public final class ListReturnValue<V> {

    private final boolean cancelled;
    private final List<V> includedItems;
    private final int[] includedIndices;

    public ListReturnValue(boolean cancelled, List<V> includedItems, int[] includedIndices) {
        this.cancelled = cancelled;
        this.includedItems = includedItems;
        this.includedIndices = includedIndices;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public List<V> getIncludedItems() {
        return includedItems;
    }

}
