/*
 * Checks the bars and the range panel built by LayoutUtils2 by laying them out at a given width
 * and reading back the labels' texts and bounds. Bars should put a delimiter label between
 * neighbors 3 pixels apart, the range should give both sides equal width, and empty or null arrays
 * should throw.
 */
package com.jgoodies.app.gui.basics.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LayoutUtils2Test {

    @BeforeAll
    static void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    private static JComponent laidOut(JComponent panel, int width) {
        // Height comes from the preferred size and width from the caller; doLayout must run before
        // child bounds are read, since they stay zero until then.
        panel.setSize(width, panel.getPreferredSize().height);
        panel.doLayout();
        return panel;
    }

    private static String texts(JComponent panel) {
        // Every child is cast to JLabel, so this only works where the delimiters are labels too.
        return Arrays.stream(panel.getComponents()).map(c -> ((JLabel) c).getText()).collect(Collectors.joining(" "));
    }

    @Test
    void barsJoinComponentsWithDelimitersBetween3pxGaps() {
        JComponent bar = laidOut(LayoutUtils2.breadCrumbBar(new JLabel("a"), new JLabel("b"), new JLabel("c")), 0);
        assertEquals("a / b / c", texts(bar));
        Component[] c = bar.getComponents();
        for (int i = 1; i < c.length; i++) {
            // Each child, delimiters included, must start 3 pixels after the previous one ends: a
            // label at x 0 with width 7 puts the next at x 10.
            assertEquals(c[i - 1].getX() + c[i - 1].getWidth() + 3, c[i].getX(), "gap before " + i);
        }
        assertEquals("a \u2022 b", texts(LayoutUtils2.itemBar(new JLabel("a"), new JLabel("b"))));
        assertEquals("a", texts(LayoutUtils2.breadCrumbBar(new JLabel("a"))));
    }

    @Test
    void fromToGivesBothSidesEqualWidthAroundAnEnDash() {
        JLabel from = new JLabel("1"), to = new JLabel("a much longer text");
        JComponent range = laidOut(LayoutUtils2.fromTo(from, to), 400);
        assertEquals("1 \u2013 a much longer text", texts(range));
        assertEquals(from.getWidth(), to.getWidth());
        // The right side must end exactly at the 400-pixel width.
        assertEquals(400, to.getX() + to.getWidth());
    }

    @Test
    void emptyAndNullArraysAreRejected() {
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, LayoutUtils2::itemBar);
        assertEquals("The component array must not be null.", empty.getMessage());
        assertThrows(NullPointerException.class, () -> LayoutUtils2.breadCrumbBar((JComponent[]) null));
    }

}
