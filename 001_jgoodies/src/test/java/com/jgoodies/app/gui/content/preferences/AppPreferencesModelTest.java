package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.dialogs.DialogDriver;
import static com.jgoodies.dialogs.DialogDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;
import com.jgoodies.application.Application;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.framework.setup.BodyTextMode;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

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

    @BeforeEach
    @AfterEach
    void clear() throws Exception {
        stored.clear();
        DialogDriver.disposeAll();
    }

    @Test
    void directModelStoresEachChangeAtOnce() throws Exception {
        BasicApplicationPreferences prefs = new BasicApplicationPreferences();
        JComponent content = new AppPreferencesView(AppPreferencesModel.direct(prefs)).buildContent();
        assertEquals(new Insets(0, 0, 0, 0), content.getInsets());
        find(content, JCheckBox.class, b -> true).doClick();
        assertTrue(prefs.isOptimizedForScreenReader());
        assertTrue(stored.getBoolean("optimizedForScreenReader", false));
        find(content, JComboBox.class, b -> true).setSelectedItem(BodyTextMode.LARGER);
        assertEquals("LARGER", stored.get("bodyTextMode", null));
    }

    @Test
    void copiedModelStoresIntoTheOriginalOnlyOnOK() throws Exception {
        BasicApplicationPreferences original = new BasicApplicationPreferences();
        AppPreferencesView view = new AppPreferencesView(AppPreferencesModel.copied(original));
        ActionEvent evt = new ActionEvent(new JButton(), ActionEvent.ACTION_PERFORMED, "");
        answer(() -> { view.showDialog(evt); return null; }, dialog -> {
            assertEquals("Preferences", dialog.getTitle());
            find(dialog, JCheckBox.class, b -> true).doClick();
            assertFalse(original.isOptimizedForScreenReader());
            assertNull(stored.get("optimizedForScreenReader", null));
            button(dialog, "OK").doClick();
        });
        assertTrue(original.isOptimizedForScreenReader());
        assertTrue(stored.getBoolean("optimizedForScreenReader", false));
    }

    @Test
    void resetLinkResetsAllVerifications() throws Exception {
        Verification verification = BasicVerification.create("dialogs.dontShowAgain.text", "test_reset", false);
        verification.setSelected(true);
        JComponent content = new AppPreferencesView(AppPreferencesModel.direct(new BasicApplicationPreferences())).buildContent();
        JGHyperlink link = find(content, JGHyperlink.class, l -> true);
        assertEquals("Reset \"Don't show again\" choices", link.getText());
        SwingUtilities.invokeAndWait(link::doClick);
        assertFalse(verification.isSelected());
    }

}
