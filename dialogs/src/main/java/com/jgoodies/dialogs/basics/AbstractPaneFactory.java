package com.jgoodies.dialogs.basics;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;

/**
 * A superclass for factories that build panes with texts read from a resource map.
 */
public abstract class AbstractPaneFactory {

	private final ResourceMap resources;

	/**
	 * @param resources  the factory's resources, or {@code null} for the
	 *     resource map of this factory's class
	 */
	protected AbstractPaneFactory(ResourceMap resources) {
		this.resources = resources != null
				? resources
				: Application.getResourceMap(getClass());
	}


	protected final ResourceMap getResources() {
		return resources;
	}


	/**
	 * Returns the given value if it is not null, otherwise the resource text for the key.
	 */
	protected final String getStringWithFallback(String optionalValue, String key) {
		return optionalValue != null
				? optionalValue
				: getResources().getString(key);
	}

}
