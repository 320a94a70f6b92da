/*
 * Runs the Preferences dialog twice against the running demo: once with edits followed by OK, then
 * with edits followed by Cancel. The stored user preferences and the confirm-exit verification are
 * seeded before the model is created, so the dialog opens in a known state. After each visit the
 * test compares the running BasicApplicationPreferences and the stored Preferences entries with
 * what each button should leave.
 */
package com.jgoodies.looksdemo;

import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.application.Application;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.framework.setup.BodyTextMode;

import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The Preferences dialog as the Mac application menu opens it through
 * {@code LooksDemoApplicationModel.onPreferencesPerformed}.
 */
@Timeout(30)
class PreferencesJobTest {

    @BeforeAll
    static void launch() throws Exception {
        // Reuses HelpJobsTest's launch helper, so both classes share one running application.
        HelpJobsTest.launchDemo();
    }

    @Test
    void okStoresTheEditsAndCancelDropsThem() throws Exception {
        // The values are seeded before the model is built; the dialog must then open showing
        // CLASSIC and an unchecked screen-reader box.
        Preferences userPrefs = Application.getInstance().getContext().getUserPreferences();
        userPrefs.put("bodyTextMode", "CLASSIC");
        userPrefs.putBoolean("optimizedForScreenReader", false);
        BasicVerification.CONFIRM_EXIT.setSelected(true);
        LooksDemoApplicationModel model = new LooksDemoApplicationModel();
        // The running preferences object, read again after each dialog closes.
        BasicApplicationPreferences running = model.getApplicationPreferences();
        ActionEvent evt = new ActionEvent(JSDLCommonSetup.getRootFrame(), ActionEvent.ACTION_PERFORMED, "Preferences");

        DialogDriver.answer(() -> { model.onPreferencesPerformed(evt); return null; }, dialog -> {
            // Takes the first combo and the first check box in the dialog as the body text mode
            // and the screen-reader option.
            JComboBox<?> mode = find(dialog, JComboBox.class, c -> true);
            JCheckBox screenReader = find(dialog, JCheckBox.class, b -> true);
            assertEquals(BodyTextMode.CLASSIC, mode.getSelectedItem());
            assertFalse(screenReader.isSelected());
            mode.setSelectedItem(BodyTextMode.LARGER);
            screenReader.doClick();
            // Reset clears the confirm-exit verification at once, while the running body text mode
            // stays CLASSIC until OK.
            button(dialog, "Reset").doClick();
            assertFalse(BasicVerification.CONFIRM_EXIT.isSelected(), "verifications reset");
            assertEquals(BodyTextMode.CLASSIC, running.getBodyTextMode(), "edits wait for OK");
            button(dialog, "OK").doClick();
        });
        // OK applies both edits to the running preferences and stores them as the enum name and a
        // boolean.
        assertEquals(BodyTextMode.LARGER, running.getBodyTextMode());
        assertTrue(running.isOptimizedForScreenReader());
        assertEquals("LARGER", userPrefs.get("bodyTextMode", null));
        assertTrue(userPrefs.getBoolean("optimizedForScreenReader", false));

        // The second visit starts from the stored LARGER, and edits followed by Cancel must leave
        // the running and stored values unchanged.
        DialogDriver.answer(() -> { model.onPreferencesPerformed(evt); return null; }, dialog -> {
            JComboBox<?> mode = find(dialog, JComboBox.class, c -> true);
            assertEquals(BodyTextMode.LARGER, mode.getSelectedItem());
            mode.setSelectedItem(BodyTextMode.CLASSIC);
            find(dialog, JCheckBox.class, b -> true).doClick();
            button(dialog, "Cancel").doClick();
        });
        assertEquals(BodyTextMode.LARGER, running.getBodyTextMode());
        assertTrue(running.isOptimizedForScreenReader());
        assertEquals("LARGER", userPrefs.get("bodyTextMode", null));
    }

}
