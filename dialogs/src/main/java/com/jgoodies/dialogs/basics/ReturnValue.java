package com.jgoodies.dialogs.basics;

/**
 * Holds the outcome of a single selection dialog: whether it has been cancelled
 * and the chosen value, which may be null.
 *
 * @param <V> the type of the chosen value
 */
public final class ReturnValue<V> {

	private final boolean cancelled;
	private final V value;

	public ReturnValue(boolean cancelled, V value) {
		this.cancelled = cancelled;
		this.value = value;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public V getValue() {
		return value;
	}

}
