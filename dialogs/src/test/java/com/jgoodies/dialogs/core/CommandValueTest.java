/*
 * Checks where command labels come from: CommandValue texts per locale, the mnemonic underscore
 * kept by getMarkedText and dropped by getText, a variant chosen by the JSDL.resourceSuffix UI
 * default, and BasicCommandValue labels read from their own resources.
 */
package com.jgoodies.dialogs.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;

import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jgoodies.dialogs.basics.BasicCommandValue;

class CommandValueTest {

    @BeforeAll
    static void english() {
        // Calls without a locale use the default, so English is fixed for the expected texts.
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Labels come from the common labels per locale; a resource suffix selects a variant where one exists. */
    @Test
    void labelsFollowLocaleAndResourceSuffix() {
        assertEquals("Do_n't save", CommandValue.DONT_SAVE.getMarkedText());
        assertEquals("Don't save", CommandValue.DONT_SAVE.getText());
        assertEquals("_Done", CommandValue.DONE.getMarkedText());
        assertEquals("Abbrechen", CommandValue.CANCEL.getText(Locale.GERMAN));
        assertEquals("Nicht speichern", CommandValue.DONT_SAVE.getText(Locale.GERMAN));
        try {
            UIManager.put("JSDL.resourceSuffix", "mac");
            // The mac suffix picks title-case labels; YES has no different variant and stays _Yes.
            assertEquals("Do_n't Save", CommandValue.DONT_SAVE.getMarkedText());
            assertEquals("_Nicht Speichern", CommandValue.DONT_SAVE.getMarkedText(Locale.GERMAN));
            assertEquals("_Yes", CommandValue.YES.getMarkedText());
        } finally {
            // Removing the key in finally keeps the suffix from changing labels in later tests.
            UIManager.put("JSDL.resourceSuffix", null);
        }
    }

    /** The basic panes' values read their labels from their own resources. */
    @Test
    void basicCommandValuesReadTheirResources() {
        assertEquals("_Save all changes", BasicCommandValue.SAVE_ALL_CHANGES.getMarkedText());
        assertEquals("Discard changes", BasicCommandValue.DISCARD_CHANGES.getText());
    }
}
