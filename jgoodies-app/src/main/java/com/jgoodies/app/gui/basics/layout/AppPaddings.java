package com.jgoodies.app.gui.basics.layout;

import com.jgoodies.layout.factories.Paddings;

/**
 * Non-instantiable holder of the padding used around top-level content: 20epx top and bottom,
 * 24epx left and right.
 */
public final class AppPaddings {

	/**
	 * The top level padding.
	 */
	public static final Paddings.Padding TOP_LEVEL = Paddings.createPadding("20epx, 24epx, 20epx, 24epx");


	// Instantiation **********************************************************

	private AppPaddings() {
		// Suppresses default constructor, ensuring non-instantiability.
	}

}
