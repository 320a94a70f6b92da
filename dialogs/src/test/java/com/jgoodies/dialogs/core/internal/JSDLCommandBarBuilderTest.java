package com.jgoodies.dialogs.core.internal;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jgoodies.common.base.SystemUtils;

class JSDLCommandBarBuilderTest {

    @BeforeAll
    static void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Elsewhere: additional commands first, then the commit buttons in their given order. */
    @Test
    void otherPlatformsKeepTheGivenOrder() {
        assertFalse(SystemUtils.IS_OS_MAC);
        JButton[] b = buttons("Help", "Save", "Don't save", "Cancel");
        JSDLCommandBarBuilder builder = new JSDLCommandBarBuilder();
        builder.setButtons(new JButton[] {b[1], b[2], b[3]}, new JButton[] {b[0]}, b[3]);
        assertEquals(List.of("Help", "Save", "Don't save", "Cancel"), order(builder.getPanel()));
        // Set again, the bar shows just the new buttons.
        JButton[] again = buttons("OK", "Cancel");
        builder.setButtons(again, null, again[1]);
        assertEquals(List.of("OK", "Cancel"), order(builder.getPanel()));
    }

    /**
     * On the Mac the first commit button goes to the far right, after Cancel, and an unsafe button
     * is set apart by a wider gap; two commit buttons are just reversed.
     * The builder is loaded afresh while the os.name property names a Mac.
     */
    @Test
    void macPutsTheActionButtonRightmost() throws Exception {
        URL[] urls = {JSDLCommandBarBuilder.class.getProtectionDomain().getCodeSource().getLocation(),
                SystemUtils.class.getProtectionDomain().getCodeSource().getLocation()};
        String osName = System.getProperty("os.name");
        try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
            System.setProperty("os.name", "Mac OS X");
            try {
                Class.forName(SystemUtils.class.getName(), true, loader);
            } finally {
                System.setProperty("os.name", osName);
            }
            Class<?> type = loader.loadClass(JSDLCommandBarBuilder.class.getName());
            JButton[] b = buttons("Help", "Save", "Don't save", "Cancel");
            JPanel bar = macBar(type, new JButton[] {b[1], b[2], b[3]}, new JButton[] {b[0]}, b[3]);
            assertEquals(List.of("Help", "Don't save", "Cancel", "Save"), order(bar));
            int unsafeGap = b[3].getX() - b[2].getX() - b[2].getWidth();
            int relatedGap = b[1].getX() - b[3].getX() - b[3].getWidth();
            assertTrue(unsafeGap > relatedGap, unsafeGap + " > " + relatedGap);
            JButton[] two = buttons("OK", "Cancel");
            assertEquals(List.of("Cancel", "OK"), order(macBar(type, two, null, two[1])));
        }
    }

    private static JPanel macBar(Class<?> type, JButton[] commit, JButton[] additional, JButton cancel)
            throws Exception {
        Object builder = type.getConstructor().newInstance();
        type.getMethod("setButtons", JButton[].class, JButton[].class, JButton.class)
                .invoke(builder, commit, additional, cancel);
        return (JPanel) type.getMethod("getPanel").invoke(builder);
    }

    private static JButton[] buttons(String... texts) {
        return Arrays.stream(texts).map(JButton::new).toArray(JButton[]::new);
    }

    /** The button texts from left to right once the bar is laid out. */
    private static List<String> order(JPanel bar) {
        bar.setSize(bar.getPreferredSize());
        bar.doLayout();
        return Arrays.stream(bar.getComponents())
                .sorted(Comparator.comparingInt(Component::getX))
                .map(c -> ((JButton) c).getText())
                .toList();
    }
}
