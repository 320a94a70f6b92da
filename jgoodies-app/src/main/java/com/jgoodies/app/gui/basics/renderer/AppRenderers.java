/*
 * Hands out lazily created, shared table cell renderers: one that shows a LocalDateTime as date
 * and time parts, and one that formats months through AppFormats.formatMonth.
 */
package com.jgoodies.app.gui.basics.renderer;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.components.renderer.JGDefaultTableCellRenderer;

import javax.swing.table.TableCellRenderer;

public class AppRenderers {

	private static TableCellRenderer relativeDatetimeTableCellRenderer;
	private static TableCellRenderer monthTableCellRenderer;



	protected AppRenderers() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	public static final TableCellRenderer getDateTimeShortcutTableCellRenderer() {
		// The renderer is created on the first call and reused afterwards, so every table asking
		// for it gets the same instance.
		if (relativeDatetimeTableCellRenderer == null) {
			relativeDatetimeTableCellRenderer = new DateTimeShortcutTableCellRenderer();
		}
		return relativeDatetimeTableCellRenderer;
	}


	public static TableCellRenderer getMonthTableCellRenderer() {
		// This follows the same lazy pattern, with a generic renderer that formats the cell value
		// as a month.
		if (monthTableCellRenderer == null) {
			monthTableCellRenderer = new JGDefaultTableCellRenderer<>(AppFormats::formatMonth);
		}
		return monthTableCellRenderer;
	}

}
