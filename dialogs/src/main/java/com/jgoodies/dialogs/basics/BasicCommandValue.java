package com.jgoodies.dialogs.basics;

import com.jgoodies.application.Application;
import com.jgoodies.dialogs.core.CommandValue;

import java.util.Locale;

/**
 * Command values of the basic panes whose labels are read from this class's resource map.
 */
public final class BasicCommandValue extends CommandValue {

	public static final CommandValue SAVE_ALL_CHANGES = new BasicCommandValue("saveAllChanges");
	public static final CommandValue DISCARD_ALL_CHANGES = new BasicCommandValue("discardAllChanges");
	public static final CommandValue REVIEW_CHANGES = new BasicCommandValue("reviewChanges");
	public static final CommandValue DISCARD_CHANGES = new BasicCommandValue("discardChanges");


	private BasicCommandValue(String textKey) {
		super(textKey);
	}


	/**
	 * Reads the marked label from the resource map; the map has no locale of its own.
	 */
	@Override
	protected String toDisplayString(String key, Locale locale) {
		return Application.getResourceMap(BasicCommandValue.class).getString(key);
	}

}
