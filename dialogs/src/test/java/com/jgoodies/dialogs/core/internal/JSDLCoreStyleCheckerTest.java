/*
 * Runs single checks of JSDLCoreStyleChecker and compares the exact list of checks they report.
 * The checker is subclassed so that every report only records its StyleCheck in a list.
 * assertReports clears that list, runs one call and expects exactly the given checks in that
 * order, or none. The default locale is set to English before each test because some text checks
 * apply only to western languages. One case switches a check's severity to IGNORE through the
 * current StyleChecker configuration.
 */
package com.jgoodies.dialogs.core.internal;

import static com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.jgoodies.common.jsdl.check.SeverityLevel;
import com.jgoodies.common.jsdl.check.StyleCheck;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.dialogs.core.MessageType;

class JSDLCoreStyleCheckerTest {

    private final List<StyleCheck> reported = new ArrayList<>();

    /**
     * Both report overloads are overridden, so formatted and plain reports alike are recorded and
     * nothing else happens.
     */
    private final JSDLCoreStyleChecker checker = new JSDLCoreStyleChecker() {
        @Override
        protected void report(StyleCheck check, String message) {
            reported.add(check);
        }

        @Override
        protected void report(StyleCheck check, String messageFormat, Object... messageArgs) {
            reported.add(check);
        }
    };

    @BeforeEach
    void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    private void assertReports(Runnable check, StyleCheck... expected) {
        reported.clear();
        check.run();
        // Order matters: the checks that fire must be listed in the order the checker reports
        // them.
        assertEquals(List.of(expected), reported);
    }

    @Test
    void windowAndInstructionTextChecks() {
        assertReports(() -> checker.checkWindowParentNotNull(null), WINDOW_PARENT_NOT_NULL);
        assertReports(() -> checker.checkWindowTitle(null), WINDOW_TITLE_NOT_BLANK);
        assertReports(() -> checker.checkWindowTitle(" Title."), WINDOW_TITLE_TRIMMED, WINDOW_TITLE_HAS_NO_ENDING_PUNCTUATION);
        // A null main instruction is allowed and reports nothing; only a blank one is reported.
        assertReports(() -> checker.checkMainInstruction(null, MessageType.QUESTION));
        assertReports(() -> checker.checkMainInstruction("  ", MessageType.QUESTION), MAIN_INSTRUCTION_NULL_OR_NOT_BLANK);
        assertReports(() -> checker.checkMainInstruction("Do you want to save?", MessageType.QUESTION_CRITICAL));
        // "Saving..." in a question reports four checks: it is no question, it uses three dots
        // rather than the ellipsis character, it ends in punctuation, and it fails the sentence
        // check.
        assertReports(() -> checker.checkMainInstruction("Saving...", MessageType.QUESTION),
                MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES,
                MAIN_INSTRUCTION_ELLIPSIS_SUFFIX_IS_CHARACTER_NOT_THREE_DOTS,
                MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION, MAIN_INSTRUCTION_IS_SENTENCE);
        // With the ellipsis character and an information type, the same text passes.
        assertReports(() -> checker.checkMainInstruction("Saving\u2026", MessageType.INFORMATION));
        assertReports(() -> checker.checkMainInstruction(" Save the file", MessageType.PLAIN), MAIN_INSTRUCTION_TRIMMED);
        // Comparing "save" with the title "Save" reports a repeat, so case is ignored.
        assertReports(() -> checker.checkMainInstructionDoesNotRepeatWindowTitle("save", "Save"),
                MAIN_INSTRUCTION_MUST_NOT_REPEAT_WINDOW_TITLE);
        // A labeling instruction without an underscore mnemonic is reported.
        assertReports(() -> checker.checkLabelingMainInstructionHasMnemonic("Enter a name"),
                LABELING_MAIN_INSTRUCTION_HAS_MNEMONIC);
        assertReports(() -> checker.checkLabelingMainInstructionHasMnemonic("_Enter a name"));
        assertReports(() -> checker.checkSupplementalInstructionIsTrimmed("More text "), SUPPLEMENTAL_INSTRUCTION_TRIMMED);
        assertReports(() -> checker.checkMetaOptionEnclosedInParentheses("None"), META_OPTION_ENCLOSED_IN_PARENTHESES);
        assertReports(() -> checker.checkMetaOptionEnclosedInParentheses("(None)"));
        // Outside the western languages only the language-independent checks apply.
        Locale.setDefault(Locale.JAPANESE);
        // Under Japanese, a question ending in a period reports nothing; English is restored in
        // finally.
        try {
            assertReports(() -> checker.checkMainInstruction("Saving.", MessageType.QUESTION));
        } finally {
            Locale.setDefault(Locale.ENGLISH);
        }
    }

    @Test
    void buttonChecks() {
        // Having no commit buttons at all is reported.
        assertReports(() -> checker.checkCommitButtonsNotEmpty(), COMMIT_BUTTONS_NOT_EMPTY);
        // An error pane must not offer OK; Close passes.
        assertReports(() -> checker.checkErrorsAreNeverOK(MessageType.ERROR, new JButton("OK")), ERRORS_ARE_NEVER_OK);
        assertReports(() -> checker.checkErrorsAreNeverOK(MessageType.ERROR, new JButton("Close")));
        assertReports(() -> checker.checkButtonTextsNotBlank(new JButton(" ")), BUTTON_TEXTS_NOT_BLANK);
        // Save and save count as the same text.
        assertReports(() -> checker.checkButtonTextsAreUnique(new HashSet<>(), new JButton("Save"), new JButton("save")),
                BUTTON_TEXTS_UNIQUE);
        // Lower-case cancel fails the spelling check; an unknown text such as Mine is not
        // reported.
        assertReports(() -> checker.checkButtonTextSpelling(new JButton("cancel")), BUTTON_TEXT_SPELLING);
        assertReports(() -> checker.checkButtonTextSpelling(new JButton("Cancel"), new JButton("Mine")));
        // OK given as an additional button is reported.
        assertReports(() -> checker.checkAdditionalButtonIsNotCommit(new JButton("OK"), new JButton("Help")),
                ADDITIONAL_BUTTON_IS_NOT_COMMIT);
        // Cancel ahead of OK is the wrong order; Yes, No, Cancel passes.
        assertReports(() -> checker.checkCommitButtonOrder(new JButton("Cancel"), new JButton("Mine"), new JButton("OK")),
                COMMIT_BUTTON_ORDER);
        assertReports(() -> checker.checkCommitButtonOrder(new JButton("Yes"), new JButton("No"), new JButton("Cancel")));
        // An ignored check reports nothing.
        StyleChecker.getCurrent().getConfiguration().put(BUTTON_TEXTS_UNIQUE, SeverityLevel.IGNORE);
        try {
            assertReports(() -> checker.checkButtonTextsAreUnique(new HashSet<>(), new JButton("OK"), new JButton("ok")));
        } finally {
            // Set back to ERROR so the check reports again in later tests.
            StyleChecker.getCurrent().getConfiguration().put(BUTTON_TEXTS_UNIQUE, SeverityLevel.ERROR);
        }
    }
}
