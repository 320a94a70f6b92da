package com.jgoodies.dialogs.core.internal;

import com.jgoodies.common.jsdl.check.SeverityLevel;
import com.jgoodies.common.jsdl.check.StyleCheck;
import com.jgoodies.common.jsdl.check.StyleChecks;

/**
 * Contains some commonly used style checks for JDialogs.
 *
 * @see StyleChecks
 */
public final class JSDLCoreStyleChecks {


    /**
     * This class only holds constants. Each field is created and registered with StyleChecks at
     * class initialization, in declaration order, carrying the severity level given as its first
     * argument. Because the fields are not compile-time constants, the first reference to any of
     * them from JSDLCoreStyleChecker initializes the class and registers all checks at once. The
     * checker later reads each check's configured level through
     * StyleChecker.getCurrent().getConfiguration(). The button checks return early only when that
     * level is IGNORE. A new check needs a field here and a matching report call in
     * JSDLCoreStyleChecker. Its description string should state the rule, in the same way as the
     * existing ones.
     */
    private JSDLCoreStyleChecks() {
        // Suppresses default constructor, ensuring non-instantiability.
        // A utility class with a bunch of general constants.
    }


    /**
     * Checks that a window's parent is not null.
     */
    public static final StyleCheck WINDOW_PARENT_NOT_NULL =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that a window parent is not null.");

    /**
     * Checks that a window title is not blank.
     */
    public static final StyleCheck WINDOW_TITLE_NOT_BLANK =
            StyleChecks.createAndRegister(SeverityLevel.ERROR,
            "Checks that a window title is not blank.");

    /**
     * Checks that a window title has no ending punctation.
     */
    public static final StyleCheck WINDOW_TITLE_HAS_NO_ENDING_PUNCTUATION =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that a window title has no ending punctation.");

    /**
     * Checks that a window title is trimmed, i.e. that it does not start or end
     * with whitespace.
     */
    public static final StyleCheck WINDOW_TITLE_TRIMMED =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that a window title is trimmed, i.e. that it does not start or end with whitespace.");

    /**
     * Checks that there's at least one commit button.
     */
    public static final StyleCheck COMMIT_BUTTONS_NOT_EMPTY =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that there's at least one commit button.");

    /**
     * Checks that the commit and command button texts are not blank.
     */
    public static final StyleCheck BUTTON_TEXTS_NOT_BLANK =
            StyleChecks.createAndRegister(SeverityLevel.ERROR,
            "Checks that the commit and command button texts are not blank.");

    /**
     * Checks that there are no duplicate button texts.
     */
    public static final StyleCheck BUTTON_TEXTS_UNIQUE =
            StyleChecks.createAndRegister(SeverityLevel.ERROR,
            "Checks that there are no duplicate button texts.");

    /**
     * Checks that panes with message type ERROR do not use CommandValue.OK.
     */
    public static final StyleCheck ERRORS_ARE_NEVER_OK =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that panes with message type ERROR use a commit button other than OK.");

    /**
     * Checks that known button texts are spelled correctly.
     */
    public static final StyleCheck BUTTON_TEXT_SPELLING =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that known button texts are spelled correctly.");

    /**
     * Checks that additonal command buttons do not use a commit value.
     */
    public static final StyleCheck ADDITIONAL_BUTTON_IS_NOT_COMMIT =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that additonal command buttons do not use a commit value.");

    /**
     * Checks that commit buttons are ordered correctly.
     */
    public static final StyleCheck COMMIT_BUTTON_ORDER =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that commit buttons are ordered correctly.");

    /**
     * Checks that the main instruction is either null or not blank.
     */
    public static final StyleCheck MAIN_INSTRUCTION_NULL_OR_NOT_BLANK =
            StyleChecks.createAndRegister(SeverityLevel.ERROR,
            "Checks that the main instruction is either null or not blank.");

    /**
     * Checks that the main instruction is trimmed, i.e. that it does not start
     * or end with whitespace.
     */
    public static final StyleCheck MAIN_INSTRUCTION_TRIMMED =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that the main instruction is trimmed, i.e. that it does not start or end with whitespace.");

    /**
     * Checks that the main instruction does not use ending punctuation.
     */
    public static final StyleCheck MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that the main instruction does not use ending punctuation.");

    /**
     * Checks that if a main instruction ends with an ellipsis, it is the
     * ellipsis character, not a string with three dots.
     */
    public static final StyleCheck MAIN_INSTRUCTION_ELLIPSIS_SUFFIX_IS_CHARACTER_NOT_THREE_DOTS =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that if a main instruction ends with an ellipsis,"
            + " it is the ellipsis character, not a string with three dots.");

    /**
     * Checks that the main instruction is a question if the messages type
     * QUESTION or QUESTION_CRITICAL.
     */
    public static final StyleCheck MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that the main instruction is a question if the messages"
            + " type QUESTION or QUESTION_CRITICAL.");

    /**
     * Checks that the main instruction is not the same as the window title.
     */
    public static final StyleCheck MAIN_INSTRUCTION_MUST_NOT_REPEAT_WINDOW_TITLE =
            StyleChecks.createAndRegister(SeverityLevel.WARNING,
            "Checks that the main instruction is not the same as the window title.");

    /**
     * Checks that the main instruction has a mnemonic if it labels the content.
     */
    public static final StyleCheck LABELING_MAIN_INSTRUCTION_HAS_MNEMONIC =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that the main instruction has a mnemonic if it labels the content.");

    /**
     * Checks in western languages that the main instruction consists of more
     * than a single word.
     */
    public static final StyleCheck MAIN_INSTRUCTION_IS_SENTENCE =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks in western languages that the main instruction consists of more than a single word.");

    /**
     * Checks that a supplemental instruction - if any - is trimmed, i.e. that
     * it does not start or end with whitespace.
     */
    public static final StyleCheck SUPPLEMENTAL_INSTRUCTION_TRIMMED =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that a supplemental instruction - if any - is trimmed, i.e. that it does not start or end with whitespace.");

    /**
     * Checks that a meta-option - e.g. (None) or (All) - is enclosed in
     * parentheses.
     */
    public static final StyleCheck META_OPTION_ENCLOSED_IN_PARENTHESES =
            StyleChecks.createAndRegister(SeverityLevel.INFO,
            "Checks that a meta-option - e.g. (None) or (All) - is enclosed in parentheses.");


}
