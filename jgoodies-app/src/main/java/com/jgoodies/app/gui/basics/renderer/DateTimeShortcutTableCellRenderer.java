/*
 * Renders a LocalDateTime cell as a date text and a time text side by side. Each text comes from
 * its own DefaultTableCellRenderer, so both pick up the table's selection colors. One panel
 * holding the two delegate components is built on the first render and reused. Each call refreshes
 * the delegates and copies the date delegate's background onto the opaque panel.
 */
package com.jgoodies.app.gui.basics.renderer;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Component;
import java.time.LocalDateTime;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

final class DateTimeShortcutTableCellRenderer implements TableCellRenderer, UIResource {

	// Instance Fields ********************************************************

	private final TableCellRenderer dateRenderer;
	private final TableCellRenderer timeRenderer;

	private Component dateComponent;
	private Component timeComponent;
	private JComponent panel;


	// Instantiation **************************************************************

	DateTimeShortcutTableCellRenderer() {
		this.dateRenderer = new DefaultTableCellRenderer();
		this.timeRenderer = new DefaultTableCellRenderer();
	}


	// Implementing the TableCellRenderer Interface *******************************

	@Override
	public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column
	) {
		// The value must be a LocalDateTime; null fails with a NullPointerException and any other
		// type with a ClassCastException.
		final LocalDateTime dateTime = (LocalDateTime) value;
		final String date = AppFormats.formatDate(dateTime.toLocalDate(), true);
		final String time = AppFormats.formatTime(dateTime);

		// hasFocus is passed as false so that neither delegate draws a focus border inside the
		// shared panel.
		dateComponent = dateRenderer.getTableCellRendererComponent(table, date, isSelected, false, row, column);
		timeComponent = timeRenderer.getTableCellRendererComponent(table, time, isSelected, false, row, column);
		// This has to follow the two delegate calls, because the first getPanel call builds the
		// panel from dateComponent and timeComponent.
		getPanel().setBackground(dateComponent.getBackground());

		return getPanel();
	}



	// UI Building ************************************************************

	private JComponent getPanel() {
		if (panel == null) {
			panel = buildPanel();
		}
		return panel;
	}


	/**
	 * The delegates are made non-opaque so that the panel's copied background shows behind both
	 * texts.
	 */
	private JComponent buildPanel() {
		((JComponent) dateComponent).setOpaque(false);
		((JComponent) timeComponent).setOpaque(false);

		// The first column is sized by its quoted sample text rather than by the actual date
		// string, so the time column starts at the same position in every row.
		return new FormBuilder()
				.columns("'31.12.12 ', ' ', pref")
				.rows("p")
				.opaque(true)
				.add(dateComponent).xy(1, 1)
				.add(timeComponent).xy(3, 1)
				.build();
	}

}
