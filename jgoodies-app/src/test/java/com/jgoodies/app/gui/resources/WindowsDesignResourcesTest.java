/*
 * Installs WindowsDesignResources after seeding UIManager with known fonts and one color, then
 * checks that the shared DesignResources instance answers from those keys, returns null where no
 * key was set, and gives fixed padding and colors. Colors are checked under the light theme and
 * again after the FluentResources theme is swapped for a dark one through reflection. Two chevron
 * icons are painted to find which way each points.
 */
package com.jgoodies.app.gui.resources;

import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_header.ObjectHeader.HeaderStyle;
import com.jgoodies.design.content.object_list.ListViewStyle;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.IDesignResources;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WindowsDesignResourcesTest {

    /**
     * Distinct sizes and styles make each font identifiable, so a wrong lookup fails the equality
     * check.
     */
    private static final Font LARGE = new Font("Dialog", Font.PLAIN, 20);
    private static final Font STRONG = new Font("Dialog", Font.BOLD, 14);
    private static final Font SMALL = new Font("Dialog", Font.PLAIN, 11);
    private static final Font MEDIUM = new Font("Dialog", Font.PLAIN, 13);

    private static IDesignResources resources;

    /** The keys are read once, when the class initializes on install. */
    @BeforeAll
    static void install() {
        UIManager.put("jgoodies-fluent.bodyLarge.font", LARGE);
        UIManager.put("jgoodies-fluent.bodyStrong.font", STRONG);
        UIManager.put("jgoodies-design.Form.group.title.font", MEDIUM);
        UIManager.put("jgoodies-design.ObjectHeader.title.font.small", SMALL);
        UIManager.put("jgoodies-design.ObjectHeader.title.font.medium", MEDIUM);
        UIManager.put("jgoodies-design.ListItem.secondary.foreground.small", Color.GRAY);
        WindowsDesignResources.install();
        resources = DesignResources.getInstance();
    }

    @Test
    void installedResourcesAnswerFontsWithFallbacksAndPadding() {
        assertInstanceOf(WindowsDesignResources.class, resources);
        // No subsection key was set, so the bodyLarge font is expected here, and the bodyStrong
        // font for the page instruction.
        assertEquals(LARGE, resources.getFormSubsectionTitleFont());
        assertEquals(MEDIUM, resources.getFormGroupTitleFont());
        assertEquals(STRONG, resources.getInitialPageInstructionFont());
        assertEquals(SMALL, resources.getObjectHeaderTitleFont(HeaderStyle.SMALL));
        assertEquals(MEDIUM, resources.getObjectHeaderTitleFont(HeaderStyle.MEDIUM));
        // Keys that were not set yield null, not a default, for the subtitle font and the medium
        // secondary foreground.
        assertNull(resources.getObjectHeaderSubtitleFont(HeaderStyle.SMALL));
        assertEquals(Color.GRAY, resources.getListItemSecondaryForeground(ListViewStyle.SMALL));
        assertNull(resources.getListItemSecondaryForeground(ListViewStyle.MEDIUM));
        assertEquals(Color.BLACK, resources.getInitialPageInstructionForeground());
        // The padding border's insets are read with a throwaway label: 6 top and bottom, 16 left,
        // 8 right.
        assertEquals(new Insets(6, 16, 6, 8), resources.getListItemPadding(ListViewStyle.MEDIUM).getBorderInsets(new JLabel()));
    }

    @Test
    void colorsFollowTheLightOrDarkTheme() throws Exception {
        assertEquals(new Color(0x0066cc), resources.getLinkForeground());
        assertEquals(WindowsAccentColors.ORANGE2, resources.toColor(ValueState.WARNING));
        assertEquals(WindowsAccentColors.GREEN1, resources.toColor(ValueState.SUCCESS));
        assertEquals(new Color(0x333333), resources.toColor(ValueState.NONE));
        // The theme field is private, so it is set by reflection; the same resources instance must
        // answer differently afterwards, so colors are read from the theme on each call.
        Field theme = FluentResources.class.getDeclaredField("theme");
        theme.setAccessible(true);
        theme.set(FluentResources.getInstance(), new Theme(Color.WHITE, Color.BLACK));
        try {
            assertEquals(new Color(0x88c4ff), resources.getLinkForeground());
            assertEquals(WindowsAccentColors.RED1, resources.toColor(ValueState.ERROR));
            assertEquals(WindowsAccentColors.YELLOW1, resources.toColor(ValueState.WARNING));
            assertEquals(new Color(0x81e509), resources.toColor(ValueState.SUCCESS));
            assertEquals(Color.WHITE, resources.toColor(ValueState.NONE));
        } finally {
            // Restores the light theme even when an assertion fails, so later tests see the light
            // colors again.
            theme.set(FluentResources.getInstance(), Theme.LIGHT);
        }
    }

    /** The row of the chevron's tip: the painted pixel in the middle column. */
    private static int tipRow(Icon icon) {
        // A new ARGB image is fully transparent, so any pixel other than 0 was painted by the
        // icon.
        BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB);
        icon.paintIcon(new JLabel(), image.getGraphics(), 0, 0);
        int row = 11;
        // Scans the middle column from the bottom row upward and stops at the first painted pixel;
        // the loop ends at row 0 when no lower row is painted.
        while (row > 0 && image.getRGB(6, row) == 0) {
            row--;
        }
        return row;
    }

    @Test
    void expandIconPointsDownAndCollapseIconUp() {
        assertEquals(12, resources.getExpandHeaderIcon().getIconWidth());
        assertEquals(12, resources.getCollapseHeaderIcon().getIconHeight());
        // A tip at row 8 or below puts the middle column's lowest painted pixel near the bottom, a
        // downward chevron; at row 5 or above it is an upward one.
        assertTrue(tipRow(resources.getExpandHeaderIcon()) >= 8);
        assertTrue(tipRow(resources.getCollapseHeaderIcon()) <= 5);
    }

}
