/*
 * Builds small one-row Swing layouts with FormBuilder. One joins components with a delimiter
 * label, and the other pairs two components around an en dash. breadCrumbBar and itemBar both
 * delegate to buildJoined with the same gap and differ only in the delimiter text.
 */
package com.jgoodies.app.gui.basics.layout;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;

public final class LayoutUtils2 {

	// Instantiation **********************************************************

	private LayoutUtils2() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	// Component Construction *************************************************

	public static JComponent breadCrumbBar(JComponent... components) {
		return buildJoined("3epx", "/", components);
	}

	public static JComponent fromTo(JComponent fromComponent, JComponent toComponent) {
		// columnGroup(1, 5) gives both growing outer columns equal width, so the dash stays
		// centered between them.
		return new FormBuilder()
				.columns("fill:default:grow, 2dlu, pref, 2dlu, fill:default:grow")
				.rows("p")
				.columnGroup(1, 5)
				.add(fromComponent).xy(1, 1)
				.add("\u2013").xy(3, 1)
				.add(toComponent).xy(5, 1)
				.build();
	}

	public static JComponent itemBar(JComponent... components) {
		return buildJoined("3epx", "\u2022", components);
	}



	// Helper Methods for Join/Delimited Component Building *******************

	private static JComponent buildJoined(String gapColSpec, String delimiter, JComponent... components) {
		Preconditions.checkNotBlank(gapColSpec,
				"The %s must not be null, empty, or whitespace.",
				"gap column specification");
		Preconditions.checkNotNullOrEmpty(components,
				"The %s must not be null.",
				"component array");

		// The spec expands to 1 + 4·(n−1) columns. For example, three components give "pref" plus
		// two repetitions, which is nine columns: the components sit at 1, 5 and 9, and the
		// delimiters at 3 and 7.
		FormBuilder builder = new FormBuilder()
				.columns("pref, %1$d*(%2$s, pref, %2$s, pref)", components.length - 1, gapColSpec)
				.rows("p")
				.add(components[0]).xy(1, 1);

		// For component i, the delimiter lands at column 4i−1 and the component at 4i+1.
		int column = 3;
		for (int i = 1; i < components.length; i++) {
			builder
					.add(delimiter).xy(column, 1)
					.add(components[i]).xy(column + 2, 1);
			column += 4;
		}
		return builder.build();
	}

}
