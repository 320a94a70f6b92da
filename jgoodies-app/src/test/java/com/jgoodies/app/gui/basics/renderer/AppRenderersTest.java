/*
 * Renders values into a one-column JTable through the renderers from AppRenderers and checks both
 * the text each produces and the colors it paints. The date-time check runs on the event dispatch
 * thread and compares a selected row with an unselected one; the month check reads only the label
 * text.
 */
package com.jgoodies.app.gui.basics.renderer;

import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AppRenderersTest {

    @BeforeAll
    static void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    private static JTable table(TableCellRenderer renderer, Object... values) {
        // One row per value; registering the renderer for Object sends every cell through it,
        // whatever the value's class.
        JTable table = new JTable(values.length, 1);
        for (int row = 0; row < values.length; row++) {
            table.setValueAt(values[row], row, 0);
        }
        table.setDefaultRenderer(Object.class, renderer);
        // Width 300 and the preferred height give the rows real bounds, which painting and the
        // pixel probe need.
        table.setSize(300, table.getPreferredSize().height);
        table.doLayout();
        return table;
    }

    /** The color painted at the right end of the row's cell. */
    private static Color paintedAt(JTable table, int row) {
        BufferedImage image = new BufferedImage(table.getWidth(), table.getHeight(), BufferedImage.TYPE_INT_RGB);
        table.paint(image.getGraphics());
        // Samples 3 pixels left of the right edge at the row's vertical middle: with a row height
        // of 16, row 1 is probed at y = 16 + 8 = 24.
        return new Color(image.getRGB(table.getWidth() - 3, table.getRowHeight() * row + table.getRowHeight() / 2));
    }

    @Test
    void dateTimeCellShowsDateAndTimeInTheRowsSelectionColors() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTable table = table(AppRenderers.getDateTimeShortcutTableCellRenderer(),
                    LocalDateTime.of(2012, 12, 31, 17, 5), LocalDateTime.of(LocalDate.now(), java.time.LocalTime.NOON));
            table.setRowSelectionInterval(0, 0);
            assertEquals(table.getSelectionBackground(), paintedAt(table, 0));
            assertEquals(table.getBackground(), paintedAt(table, 1));

            var cell = (java.awt.Container) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
            // The renderer returns a container whose children carry the date and the time as
            // separate texts.
            assertEquals("31.12.12\n17:05", TestApp.texts(cell));
            assertEquals(table.getSelectionForeground(), cell.getComponent(0).getForeground());
            // A value on the current date is expected to show the word Today in place of a date.
            assertEquals("Today\n12:00", TestApp.texts((java.awt.Container) table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0)));
        });
    }

    @Test
    void monthCellIsFormattedThroughAppFormats() {
        JTable table = table(AppRenderers.getMonthTableCellRenderer(), YearMonth.of(2012, 12));
        assertEquals("Dec 2012", ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0)).getText());
    }

}
