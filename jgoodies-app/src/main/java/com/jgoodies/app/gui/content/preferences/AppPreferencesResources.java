package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.common.jsdl.i18n.ResourceProvider;

@ResourceProvider(
		keyPrefix = "jgoodies.app.preferences",
		resourceClass = AppResources.class
)
public final class AppPreferencesResources {
	// Field names must match the i18n resource attributes.

	public String title;
	public String bodyTextMode;
	public String bodyTextMode_classic;
	public String bodyTextMode_larger;
	public String optimizeForScreenReader;
	public String helpMessage;


	private AppPreferencesResources() {
		// Suppresses default constructor, ensuring non-instantiability.
	}

}
