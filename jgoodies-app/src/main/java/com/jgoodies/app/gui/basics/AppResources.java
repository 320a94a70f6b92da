package com.jgoodies.app.gui.basics;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;

/**
 * Non-instantiable anchor of the application-level resource map shared by the
 * {@code com.jgoodies.app} classes.
 */
public final class AppResources {

	private AppResources() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	public static ResourceMap getResourceMap() {
		return Application.getResourceMap(AppResources.class);
	}

}
