/*
 * Checks that a direct preferences model writes each edit made in the preferences view at once
 * into both the BasicApplicationPreferences object and the application's user preferences node.
 * The application is launched once so that its context supplies that node.
 */
package com.jgoodies.app.gui.content.preferences;

import static com.jgoodies.dialogs.DialogDriver.find;
import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;
import com.jgoodies.application.Application;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.framework.setup.BodyTextMode;

import java.awt.Insets;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(30)
class AppPreferencesModelTest {

    private static Preferences stored;

    @BeforeAll
    static void setUp() throws Exception {
        Locale.setDefault(Locale.ENGLISH);
        TestApp.ensureRunning();
        stored = Application.getInstance().getContext().getUserPreferences();
    }

    /**
     * Runs before and after each test so no stored value leaks in from an earlier run or stays
     * behind after this one.
     */
    @BeforeEach
    @AfterEach
    void clear() throws Exception {
        stored.clear();
    }

    @Test
    void directModelStoresEachChangeAtOnce() throws Exception {
        BasicApplicationPreferences prefs = new BasicApplicationPreferences();
        JComponent content = new AppPreferencesView(AppPreferencesModel.direct(prefs)).buildContent();
        assertEquals(new Insets(0, 0, 0, 0), content.getInsets());
        // The first checkbox and the first combo box found in the content are taken as the
        // screen-reader and body-text controls.
        find(content, JCheckBox.class, b -> true).doClick();
        assertTrue(prefs.isOptimizedForScreenReader());
        assertTrue(stored.getBoolean("optimizedForScreenReader", false));
        find(content, JComboBox.class, b -> true).setSelectedItem(BodyTextMode.LARGER);
        // The enum value is stored under its constant name.
        assertEquals("LARGER", stored.get("bodyTextMode", null));
    }

}
