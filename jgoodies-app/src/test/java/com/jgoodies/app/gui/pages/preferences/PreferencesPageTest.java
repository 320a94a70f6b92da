/*
 * Builds preferences pages through PreferencesPage.Builder and checks where each setting shows up:
 * the top bar's texts and foreground, the page background, the pivot headers, the screen-reader
 * checkbox, the license text and the about text. A second test checks the defaults, a Settings
 * title with no back arrow, and that no top bar exists when the navigation bar is hidden.
 */
package com.jgoodies.app.gui.pages.preferences;

import static com.jgoodies.app.TestApp.texts;
import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;
import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.fluent.Theme;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.navigation.NavigationEventArgs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PreferencesPageTest {

    @BeforeAll
    static void setUp() throws Exception {
        Locale.setDefault(Locale.ENGLISH);
        TestApp.ensureRunning();
    }

    private static Container topBar(PreferencesPage page) {
        // Navigates first, then returns the component in the north slot of the page's
        // BorderLayout, or null when nothing was placed there.
        page.onNavigatedTo(new NavigationEventArgs());
        return (Container) ((BorderLayout) page.getLayout()).getLayoutComponent(BorderLayout.NORTH);
    }

    @Test
    void pageShowsThreePivotsAndANavigationBarFromTheBuildersSettings() {
        BasicApplicationPreferences prefs = new BasicApplicationPreferences();
        prefs.setOptimizedForScreenReader(true);
        Theme dark = new Theme(Color.WHITE, Color.DARK_GRAY);
        PreferencesPage.Builder builder = new PreferencesPage.Builder().prefs(prefs)
                .theme(dark).licenseText("Licence text").backButtonVisible(true);
        PreferencesPage page = builder.build();
        // Building twice from the same builder must return the same page instance.
        assertSame(page, builder.build());

        Container bar = topBar(page);
        assertEquals("\u2190\nSettings", texts(bar));
        // The theme's first color is expected as the label foreground and its second as the page
        // background.
        assertEquals(Color.WHITE, DialogDriver.find(bar, JLabel.class, l -> true).getForeground());
        assertEquals(Color.DARK_GRAY, page.getBackground());
        assertEquals("General License Agreement About", DialogDriver.findAll(page, JToggleButton.class).stream()
                .filter(b -> b.getClass() == JToggleButton.class).map(JToggleButton::getText).collect(Collectors.joining(" ")));
        assertTrue(DialogDriver.find(page, JCheckBox.class, b -> true).isSelected());
        assertEquals("Licence text", DialogDriver.find(page, JTextArea.class, a -> true).getText());
        assertTrue(texts(page).contains("Looks Demo 3.13 \u2022 May 13, 2024\n\u00a9 2024 JGoodies\n"
                + "This application is built with the JGoodies libraries."), texts(page));
    }

    @Test
    void navigationBarOnlyWhenVisibleAndWithoutBackButtonByDefault() {
        BasicApplicationPreferences prefs = new BasicApplicationPreferences();
        assertEquals("Settings", texts(topBar(new PreferencesPage.Builder().prefs(prefs).build())));
        assertNull(topBar(new PreferencesPage.Builder().prefs(prefs).navigationBarVisible(false).build()));
    }

}
