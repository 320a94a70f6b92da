package com.jgoodies.app.gui.basics;

import java.awt.Color;

/**
 * Non-instantiable holder of Windows accent colors; the number tells shades of a hue apart.
 */
public final class WindowsAccentColors {

	public static final Color RED1    = new Color(0xE81123);
	public static final Color ORANGE2 = new Color(0xCA5010);
	public static final Color GREEN1  = new Color(0x107C10);
	public static final Color YELLOW1 = new Color(0xFFB900);


	private WindowsAccentColors() {
		// Suppresses default constructor, ensuring non-instantiability.
	}

}
