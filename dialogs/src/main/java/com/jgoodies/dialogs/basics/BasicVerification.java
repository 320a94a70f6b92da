package com.jgoodies.dialogs.basics;

import com.jgoodies.application.Application;
import com.jgoodies.dialogs.core.Verification;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * A "don't show again" verification whose selection is stored in the user preferences
 * under its preferences key, so it survives restarts until {@link #resetAll()} is called.
 * The check box text is read from this class's resource map.
 */
public final class BasicVerification implements Verification {

	/**
	 * All verifications share this node, so resetAll clears them together.
	 */
	private static final Preferences NODE =
			Preferences.userNodeForPackage(BasicVerification.class).node("verifications");

	/**
	 * Skips the exit confirmation once selected.
	 */
	public static final Verification CONFIRM_EXIT =
			create("dialogs.dontAskAgain.text", "confirm_exit", false);

	private final String textKey;
	private final String preferencesKey;
	private final boolean defaultSelected;


	private BasicVerification(String textKey, String preferencesKey, boolean defaultSelected) {
		this.textKey = textKey;
		this.preferencesKey = preferencesKey;
		this.defaultSelected = defaultSelected;
	}


	/**
	 * @param textKey          the resource key of the marked check box text
	 * @param preferencesKey   the key the selection is stored under
	 * @param defaultSelected  the selection until one has been stored
	 */
	public static Verification create(String textKey, String preferencesKey, boolean defaultSelected) {
		return new BasicVerification(textKey, preferencesKey, defaultSelected);
	}


	/**
	 * Removes every stored selection, so all verifications return to their defaults.
	 */
	public static void resetAll() {
		try {
			NODE.clear();
		} catch (BackingStoreException e) {
			throw new IllegalStateException("Can't reset the verifications.", e);
		}
	}


	@Override
	public boolean isSelected() {
		return NODE.getBoolean(preferencesKey, defaultSelected);
	}


	@Override
	public void setSelected(boolean selected) {
		NODE.putBoolean(preferencesKey, selected);
	}


	@Override
	public String getText() {
		return Application.getResourceMap(BasicVerification.class).getString(textKey);
	}

}
