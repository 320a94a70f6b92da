package com.jgoodies.dialogs.basics;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;

/**
 * A superclass for panes that read their texts from a resource map.
 */
public abstract class AbstractPane {

	private final ResourceMap resources;

	/**
	 * @param resources  the pane's resources, or {@code null} for the
	 *     resource map of this pane's class
	 */
	protected AbstractPane(ResourceMap resources) {
		this.resources = resources != null
				? resources
				: Application.getResourceMap(getClass());
	}


	protected final ResourceMap getResources() {
		return resources;
	}

}
