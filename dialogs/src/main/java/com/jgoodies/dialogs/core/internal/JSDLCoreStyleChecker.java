package com.jgoodies.dialogs.core.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.check.SeverityLevel;
import com.jgoodies.common.jsdl.check.StyleCheck;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;

/**
 * A "de-facto singleton" utility class that provides methods to test certain
 * Java dialogs style issues. Relies on {@link StyleChecker#getCurrent() }.
 * <p>
 * Some dialogs style checks, e.g. if a TaskPane's main instruction ends with
 * punctuation or has a mnemonic, are independent of the language. Other checks,
 * as for example if a text is a sentence, depend on the current locale's
 * language.
 * </p>
 * 
 * @see StyleChecker
 * @see JSDLCoreStyleChecks
 *
 */
public class JSDLCoreStyleChecker {


    /**
     * Three ASCII periods. This is distinct from the single ellipsis character '…' that isSentence
     * accepts as a sentence ending.
     */
    private static final String ELLIPSIS_STRING = "...";


    /**
     * The current style checker. Only single instance, figuratively a singleton.
     */
    private static JSDLCoreStyleChecker current;


    /**
     * An immutable constant list of western languages.
     */
    private static final List<String> WESTERN_LANGUAGES =
            List.of(Locale.ENGLISH.getLanguage(),
                    Locale.FRENCH.getLanguage(),
                    Locale.GERMAN.getLanguage(),
                    Locale.ITALIAN.getLanguage());


    /**
     * Maps locale to a map that maps lower case command value names to command
     * values.
     */
    private static final Map<Locale, Map<String, CommandValue>> COMMAND_VALUE_NAMES =
            new HashMap<>();


    // Singleton accessors *****************************************************


    /**
     * Returns the current JSDL CoreStyleChecker. If there's no current one,
     * a new one gets created. May figuratively be seen as the singleton
     * accessor.
     *
     * @return the current JSDL CoreStyleChecker
     */
    public static JSDLCoreStyleChecker getCurrent() {
        // Created lazily on first access. After setCurrent(null), the next call builds a fresh
        // default instance.
        if (current == null) {
            current = new JSDLCoreStyleChecker();
        }
        return current;
    }


    /**
     * Sets a new JSDL CoreStyleChecker.
     *
     * @param newInstance
     *            the new singleton instance
     */
    public static void setCurrent(JSDLCoreStyleChecker newInstance) {
        // Replaces the instance that every later getCurrent() call returns. Subclasses can use
        // this to install overridden protected checks.
        current = newInstance;
    }


    // Instance constructions **************************************************


    /**
     * Prevents another class from creating its own instances. Use
     * {@link #getCurrent() } to get the current instance.
     */
    protected JSDLCoreStyleChecker() {
        // Overrides default constructor.
    }


    // Checkers ****************************************************************


    /**
     * Checks that a window's parent is not null. Reports an issue if the actual
     * parent is {@code null}.
     * <p>
     * If possible, the window's parent should be set, so that the UI locates
     * the window relative to the parent. Especially in multi-screen
     * environments.
     * 
     * @param parent
     *            the parent of a window, usually a JFrame or JDialog
     */
    public void checkWindowParentNotNull(Component parent) {
        if (parent == null) {
            report(JSDLCoreStyleChecks.WINDOW_PARENT_NOT_NULL,
                    "A dialog should have the parent component set,"
                    + " so it can be opened relative to the parent's location.\n"
                    + "This is important in multi-screen environments.\n"
                    + "You can ensure that the parent is set, if you hand over the event"
                    + " that has initiated the command\n"
                    + "whenever you create or show a dialog with JGoodies Dialogs.");
        }
    }


    /**
     * Checks that a window title is not blank, that it is trimmed, and has no
     * ending punctuaction.
     *
     * @param title
     *            the window's title to be checked
     */
    public void checkWindowTitle(String title) {
        // Blank covers null, empty and whitespace-only. A null title is reported here with "null"
        // in the message.
        if (Strings.isBlank(title)) {
            report(JSDLCoreStyleChecks.WINDOW_TITLE_NOT_BLANK,
                    "The window title must not be null, empty, or whitespace.\n"
                    + "Window title=\"%s\"", title);
            // Returning here keeps null away from the later checks. hasEndingPunctuation calls
            // endsWith, which would throw on null in a western locale.
            return;
        }

        if (isNotTrimmed(title)) {
            report(JSDLCoreStyleChecks.WINDOW_TITLE_TRIMMED,
                    "The window title should not start or end with whitespace,"
                    + " i.e. should be trimmed.\nWindow title=\"%s\"",
                    title);
        }

        // Only the default locale's language decides whether this can fire. Outside the western
        // languages it never reports.
        if (hasEndingPunctuation(title)) {
            report(JSDLCoreStyleChecks.WINDOW_TITLE_HAS_NO_ENDING_PUNCTUATION,
                    "The window title should have no ending punctuation.\n"
                    + "Window title=\"%s\"",
                    title);
        }
    }


    /**
     * Checks that the main instruction is either {@code null} or not blank.
     * If not blank, it is checked that the main instruction is trimmed,
     * matches the message type, does not end with three dots instead of the
     * ellipsis character, has no ending punctuation, and is a sentence.
     *
     * @param mainInstruction
     *            the dialog's main instruction to be verified
     * @param messageType
     *            the seriousness of the situation as message type
     */
    public void checkMainInstruction(String mainInstruction, MessageType messageType) {
        // Runs first and alone for null and blank input. A null instruction passes it, and a
        // whitespace-only one is reported.
        checkMainInstructionNullOrNotBlank(mainInstruction);

        // The remaining checks call endsWith and trim on the text, so they assume non-null input
        // and run only for non-blank instructions. Independent issues are all reported, so
        // "Saving..." triggers both the three-dots check and the ending-punctuation check.
        if (Strings.isNotBlank(mainInstruction)) {
            checkMainInstructionIsTrimmed(mainInstruction);
            checkMainInstructionMatchesMessageType(mainInstruction, messageType);
            checkMainInstructionEllipsisSuffix(mainInstruction);
            checkMainInstructionAvoidsEndingPunctuation(mainInstruction);
            checkMainInstructionIsSentence(mainInstruction);
        }
    }


    /**
     * Verifies that the main instruction is trimmed, i.e. it does not start or
     * end with a whitespace character.
     * 
     * @param mainInstruction
     *            the main instruction to be checked
     */
    protected void checkMainInstructionIsTrimmed(String mainInstruction) {
        if (isNotTrimmed(mainInstruction)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_TRIMMED,
                    "The main instruction should not start or end with whitespace,"
                    + " i.e. should be trimmed.\nMain instruction=\"%s\"",
                    mainInstruction);
        }
    }


    /**
     * Verifies that a main instruction that labels the content has a
     * mnemonic marker.
     * 
     * @param mainInstruction
     *            the main instruction to be checked
     */
    public void checkLabelingMainInstructionHasMnemonic(String mainInstruction) {
        // Null and blank instructions are not reported. This check only looks for the mnemonic
        // marker.
        if (Strings.isNotBlank(mainInstruction) && !MnemonicUtils.containsMarker(mainInstruction)) {
            report(JSDLCoreStyleChecks.LABELING_MAIN_INSTRUCTION_HAS_MNEMONIC,
                    "A main instruction that labels the content shall have a mnemonic.\n"
                    + "In other words, it shall mark a character with a mnemonic marker ('_'),\n"
                    + "as for example \"_Enter your billing address\".\n"
                    + "See class MnemonicUtils for details about marking text.\n"
                    + "Main instruction=\"%s\"",
                    mainInstruction);
        }
    }


    /**
     * Checks that the main instruction is either {@code null} or not blank.
     *
     * @param mainInstruction
     *            the dialog's main instruction to be verified
     */
    protected void checkMainInstructionNullOrNotBlank(String mainInstruction) {
        // Null is allowed here, while "" and "   " are reported.
        if (mainInstruction != null && Strings.isBlank(mainInstruction)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_NULL_OR_NOT_BLANK,
                    "The main instruction may be null but must not be empty or whitespace.");
        }
    }


    /**
     * Checks that the main instruction is a question if the messages type
     * QUESTION(_CRITICAL).
     *
     * @param mainInstruction
     *            the dialog's main instruction to be verified
     * @param messageType
     *            the seriousness of the situation as message type
     */
    protected void checkMainInstructionMatchesMessageType(String mainInstruction, MessageType messageType) {
        // Any message type other than the two question types skips the check. Outside the western
        // languages isQuestion is always true, so nothing is reported.
        if ((messageType == MessageType.QUESTION || messageType == MessageType.QUESTION_CRITICAL)
                && !isQuestion(mainInstruction)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES,
                    "The main instruction of a TaskPane with MessageType.QUESTION or QUESTION_CRITICAL"
                    + " shall be a question.\nIn your language it shall end with a question mark,"
                    + " for example: \"Do you want to update JDiskReport now?\"\n"
                    + "Main instruction=\"%s\"\nMessage type=%s",
                    mainInstruction, messageType);
        }
    }

    /**
     * Checks that if the main instruction ends with an ellipsis, that it
     * is the ellipsis character, not a string with three dots.
     *
     * @param mainInstruction
     *            the dialog's main instruction to be verified
     */
    protected void checkMainInstructionEllipsisSuffix(String mainInstruction) {
        // Only the exact three-period suffix matches. "Saving…" with the single character passes,
        // and so does "Saving.. ." with a space.
        if (mainInstruction.endsWith(ELLIPSIS_STRING)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_ELLIPSIS_SUFFIX_IS_CHARACTER_NOT_THREE_DOTS,
                    "The main instruction ends with three dots \"...\";"
                    + " use the single ellipsis character '…' (\\u2026) instead.\n"
                    + "Main instruction=\"%s\"",
                    mainInstruction);
        }
    }

    /**
     * Check that the main instruction does not end with punctuaction.
     *
     * @param mainInstruction
     *            the dialog's main instruction to be verified
     */
    protected void checkMainInstructionAvoidsEndingPunctuation(String mainInstruction) {
        if (hasEndingPunctuation(mainInstruction)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION,
                    "A main instruction shall not use ending punctuation.\n"
                    + "Main instruction=\"%s\"",
                    mainInstruction);
        }
    }


    /**
     * Checks that the given text is a sentence. In locales with western
     * languages a sentence consists of more than a single word.
     *
     * @param mainInstruction
     *            the dialog's main instruction to be verified
     */
    protected void checkMainInstructionIsSentence(String mainInstruction) {
        if (!isSentence(mainInstruction)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_SENTENCE,
                    "A main instruction shall be a sentence, not a single word.\n"
                    + "Main instruction=\"%s\"",
                    mainInstruction);
        }
    }


    /**
     * Checks that a main instruction does not repeat the window title.
     *
     * @param mainInstruction
     *            the window's main instruction, maybe {@code null}
     * @param windowTitle
     *            the window's title
     */
    public void checkMainInstructionDoesNotRepeatWindowTitle(String mainInstruction, String windowTitle) {
        // The comparison ignores case but not whitespace. "Save" repeats "save", but "Save " does
        // not repeat "Save". A null window title never matches.
        if (mainInstruction != null && mainInstruction.equalsIgnoreCase(windowTitle)) {
            report(JSDLCoreStyleChecks.MAIN_INSTRUCTION_MUST_NOT_REPEAT_WINDOW_TITLE,
                    "A main instruction shall not repeat the window title.\n"
                    + "Main instruction=\"%s\"",
                    mainInstruction);
        }
    }


    /**
     * Checks that a supplemental instruction text is trimmed, i.e. has no
     * whitespace characters at the start or the end of the text.
     *
     * @param supplementalInstruction
     *            the dialog's supplemental instruction to be verified
     */
    public void checkSupplementalInstructionIsTrimmed(String supplementalInstruction) {
        // A null supplemental instruction passes, because isNotTrimmed returns false for null.
        if (isNotTrimmed(supplementalInstruction)) {
            report(JSDLCoreStyleChecks.SUPPLEMENTAL_INSTRUCTION_TRIMMED,
                    "The supplemental instruction must not start or end with whitespace,"
                    + " i.e. should be trimmed.\nSupplemental instruction=\"%s\"",
                    supplementalInstruction);
        }
    }


    /**
     * Checks that a meta-option text - e.g. (None) or (All) - is enclosed
     * in parentheses.
     *
     * @param metaOptionText
     *            the text of a meta-option, e.g "(None)" or "(All)"; may be {@code null}
     */
    public void checkMetaOptionEnclosedInParentheses(String metaOptionText) {
        // A null text fails isEnclosedInParentheses and is therefore reported, with "null" shown
        // in the message.
        if (!isEnclosedInParentheses(metaOptionText)) {
            report(JSDLCoreStyleChecks.META_OPTION_ENCLOSED_IN_PARENTHESES,
                    "Meta-options shall be enclosed in parentheses,"
                    + " e.g. \"(None)\".\nMeta-option text=\"%s\"",
                    metaOptionText);
        }
    }


    // Helper Code *************************************************************


    /**
     * Checks if the given string is not null and not trimmed, i.e. it starts
     * or ends with a whitespace character.
     *
     * @param str
     *            the string to check
     * @return true if the string isn't trimmed
     */
    protected static boolean isNotTrimmed(String str) {
        // trim only strips leading and trailing characters up to U+0020, so a length difference
        // means whitespace at an end. For example, "  Save " has length 7 and trims to length 4.
        // Null yields false, so null counts as trimmed.
        return str != null && str.trim().length() != str.length();
    }


    /**
     * Checks if the given string is enclosed in parentheses, i.e if it
     * starts with a left and ends with a right parenthesis.
     *
     * @param str
     *            the text to be checked
     * @return true if the string is enclosed in parentheses
     */
    protected static boolean isEnclosedInParentheses(String str) {
        // The text "()" counts as enclosed. A single "(" does not, because it both starts and ends
        // with '(' and never with ')'.
        return str != null && str.startsWith("(") && str.endsWith(")");
    }


    /**
     * Checks if the given string is a question.
     *
     * @param str
     *            the text to be checked
     * @return true if the string is a question
     */
    protected boolean isQuestion(String str) {
        // Non-western languages always count as questions, because the check can only test for
        // '?'.
        if (isNonWesternLanguage()) {
            return true;
        }
        return str.endsWith("?");
    }


    /**
     * Checks if the given string uses ending punctuation.
     *
     * @param str
     *            the text to be checked
     * @return true if the string uses ending punctuation
     */
    protected boolean hasEndingPunctuation(String str) {
        // Only a trailing '.' counts as ending punctuation, so '!' or ':' pass.
        if (isNonWesternLanguage()) {
            return false;
        }
        return str.endsWith(".");
    }


    /**
     * Checks if the given string is a sentence consisting of more than one
     * single word, or if it ends with "…", or if the current locale uses a
     * non-western language.
     *
     * @param str
     *            the text to be checked
     * @return true if the string is a sentence
     */
    protected boolean isSentence(String str) {
        // Non-western texts always count as sentences, because word separation by spaces can't be
        // assumed.
        if (isNonWesternLanguage()) {
            return true;
        }
        String trimmedString = str.trim();
        // A trailing ellipsis character counts as a sentence regardless of word count, as in
        // "Loading…".
        if (trimmedString.endsWith("…")) {
            return true;
        }

        // Both conditions must hold on the trimmed text. "Save file" (length 9, has a space)
        // passes. "Save" has no space and "A b" has length 3, so both fail. Only U+0020 separates
        // words here, so a tab does not.
        boolean hasMinimumLength = trimmedString.length() > 3;
        boolean isMoreThanASingleWord = trimmedString.contains(" ");

        return hasMinimumLength && isMoreThanASingleWord;
    }


    protected boolean isWesternLanguage() {
        // Only the language code of the default locale is compared, so "en_US" and "en_GB" both
        // match. Any other language code disables the punctuation, question and sentence checks.
        return WESTERN_LANGUAGES.contains(Locale.getDefault().getLanguage());
    }


    protected boolean isNonWesternLanguage() {
        return !isWesternLanguage();
    }


    /**
     * Checks that the given array of commit buttons is not null and not empty.
     * Reports an issue if one of them fails.
     *
     * @param buttons
     *            the buttons to check
     */
    public void checkCommitButtonsNotEmpty(JButton... buttons) {
        // This check does not consult isIgnored. Both null and a zero-length array are reported.
        if (buttons == null || buttons.length == 0) {
            report(JSDLCoreStyleChecks.COMMIT_BUTTONS_NOT_EMPTY,
                    "At least one commit button should be provided,"
                    + " except in dialogs that are automatically closed,\n"
                    + "for example progress dialogs that take only a few seconds.");
        }
    }


    /**
     * Checks that errors do not use a commit value "ok". Reports an issue if
     * the given message type is ERROR and the only given commit button
     * has the text of the commit value OK.
     *
     * @param messageType
     *            the messages type, e.g. INFORMATION
     * @param buttons
     *            the panes buttons to check
     */
    public void checkErrorsAreNeverOK(MessageType messageType, JButton... buttons) {
        // Only a pane with exactly one button is checked. An OK among two or more buttons is never
        // reported here.
        if (isIgnored(JSDLCoreStyleChecks.ERRORS_ARE_NEVER_OK)
                || buttons == null
                || buttons.length != 1) {
            return;
        }

        // Assumes the single button's text is non-null. The match against the OK text ignores
        // case.
        if (messageType == MessageType.ERROR
                && buttons[0].getText().equalsIgnoreCase(CommandValue.OK.getText())) {
            report(JSDLCoreStyleChecks.ERRORS_ARE_NEVER_OK,
                    "Errors are never OK; use Close instead.");
        }
    }


    /**
     * Checks that all given buttons have a non blank text.
     *
     * @param buttons
     *            the panes buttons to check
     */
    public void checkButtonTextsNotBlank(JButton... buttons) {
        if (isIgnored(JSDLCoreStyleChecks.BUTTON_TEXTS_NOT_BLANK)
                || buttons == null) {
            return;
        }
        // Reports once per blank button, so two blank buttons produce two reports. The array
        // elements must not be null.
        for (JButton button : buttons) {
            String text = button.getText();
            if (Strings.isBlank(text)) {
                report(JSDLCoreStyleChecks.BUTTON_TEXTS_NOT_BLANK,
                        "A button text must not be blank.");
            }
        }
    }


    /**
     * Checks that commit button texts are unique. Reports an error if two buttons
     * have the same text. The check is performed case insensitive.
     *
     * @param texts
     *            collects the texts from all buttons
     * @param buttons
     *            the panes buttons to check
     */
    public void checkButtonTextsAreUnique(Set<String> texts, JButton... buttons) {
        if (isIgnored(JSDLCoreStyleChecks.BUTTON_TEXTS_UNIQUE)
                || buttons == null) {
            return;
        }
        // The caller owns the texts set, and this loop adds to it. Passing the same set across
        // calls therefore catches duplicates across button groups. When the check is ignored,
        // nothing is added, so later calls won't see these texts.
        for (JButton button : buttons) {
            String text = button.getText();
            String lowerCaseText = text.toLowerCase();
            // For "Save", "save", "SAVE" the first add succeeds and the next two each report,
            // quoting the later text in its original case.
            if (!texts.add(lowerCaseText)) {
                report(JSDLCoreStyleChecks.BUTTON_TEXTS_UNIQUE,
                        "Duplicate command text: '%s'", text);
            }
        }
    }


    /**
     * Checks that the texts of known command values are correct. Reports an
     * issue if a command value is written different than expected.
     * Only verifies the text of single-word values; the check ends at the
     * first known value whose text contains a space.
     *
     * @param buttons
     *            the panes buttons to check
     */
    public void checkButtonTextSpelling(JButton... buttons) {
        if (isIgnored(JSDLCoreStyleChecks.BUTTON_TEXT_SPELLING)
                || buttons == null) {
            return;
        }
        for (JButton button : buttons) {
            String text = button.getText();
            // The lookup ignores case, so a text that differs from a known value only in
            // capitalization still finds it and is reported below.
            CommandValue commandValue = getCommandValueFor(text);
            if (commandValue != null) {
                int spaceIndex = text.indexOf(" ");
                boolean moreThanOneWord = spaceIndex != -1;
                if (moreThanOneWord) {
                    // Ends the whole method, so buttons after the first multi-word known text go
                    // unchecked.
                    return;
                }
                // The comparison is exact, so a case-only difference is reported with the expected
                // text.
                if (!text.equals(commandValue.getText())) {
                    report(JSDLCoreStyleChecks.BUTTON_TEXT_SPELLING, "The button text \"%s\""
                                    + " should be \"%s\".",
                            text, commandValue.getText());
                }
            }
        }
    }


    /**
     * Checks that additional command buttons do not use a commit value. Reports
     * an error if at least one of the given additional command buttons uses
     * a commit value.
     * <p>
     * An additional command is one that does not commit or cancel the pane but
     * has only a side effect, e.g. <em>More...</em> or <em>Show Details...</em>.
     * 
     * @param additionalCommandButtons
     *            the buttons that provide a non-commit side effect
     */
    public void checkAdditionalButtonIsNotCommit(JButton... additionalCommandButtons) {
        if (isIgnored(JSDLCoreStyleChecks.ADDITIONAL_BUTTON_IS_NOT_COMMIT)
                || additionalCommandButtons == null) {
            return;
        }
        for (JButton button : additionalCommandButtons) {
            String text = button.getText();
            CommandValue commandValue = getCommandValueFor(text);
            if (commandValue != null && commandValue.isCommitOnly()) {
                report(JSDLCoreStyleChecks.ADDITIONAL_BUTTON_IS_NOT_COMMIT,
                        "The additional button \"%s\" must not have a commit value.",
                        text);
            }
        }
    }


    /**
     * Checks that commit buttons are ordered correctly. Reports an error if they
     * do not match their complete or partial order.
     *
     * @param commitButtons
     *            the buttons that commit the pane
     */
    public void checkCommitButtonOrder(JButton... commitButtons) {
        if (isIgnored(JSDLCoreStyleChecks.COMMIT_BUTTON_ORDER)
                || commitButtons == null) {
            return;
        }
        // The empty string is never printed, because a report requires lastGroup to be set first.
        int lastGroup = -1;
        String lastText = "";
        for (JButton button : commitButtons) {
            String text = button.getText();
            CommandValue commandValue = getCommandValueFor(text);
            // Texts without a known value, or with group -1, are skipped. They neither report nor
            // reset the last group.
            int nextGroup = commandValue != null ? commandValue.getGroup() : -1;
            if (nextGroup != -1) {
                // Groups must strictly increase across the recognized buttons. For groups [1,
                // unknown, 3, 3] the unknown is skipped, and the second group-3 button is
                // reported, because equal groups also count as out of order.
                if (lastGroup != -1 && lastGroup >= nextGroup) {
                    report(JSDLCoreStyleChecks.COMMIT_BUTTON_ORDER, "Button"
                                    + " \"%s\" should be before \"%s\".",
                                    text, lastText);
                }
                lastGroup = nextGroup;
                lastText = text;
            }
        }
    }


    // Helping Code ************************************************************


    /**
     * Checks if the given style issue type is marked as ignore.
     * 
     * @param check
     *            the style issue to look for
     * @return whether the given issue is marked as to-be-ignored
     */
    protected static final boolean isIgnored(StyleCheck check) {
        // Reads the configuration of the current StyleChecker on every call. A change in
        // configuration takes effect on the next check.
        return
                StyleChecker
                        .getCurrent()
                        .getConfiguration()
                        .get(check)
                        .equals(SeverityLevel.IGNORE);
    }


    /**
     * The central lookup to find the command value that matches the given
     * button text with respect to the current locale. Used to check
     * the spelling & capitalization of commands.
     *
     * @param buttonText
     *            the text of a button or command text in a menu item
     * @return the known command value that matches the given text
     */
    private static CommandValue getCommandValueFor(String buttonText) {
        // Lowercases with the default locale. Keys are built the same way in createNameToValueMap,
        // so lookup and keys stay consistent.
        String lowerCaseName = buttonText.toLowerCase();
        Locale locale = Locale.getDefault();
        Map<String, CommandValue> nameToValueMap = COMMAND_VALUE_NAMES.get(locale);
        // One map is built per default locale on first use and then reused. A locale change leads
        // to a new map being built from the CommandValue texts at that moment.
        if (nameToValueMap == null) {
            nameToValueMap = createNameToValueMap();
            COMMAND_VALUE_NAMES.put(locale, nameToValueMap);
        }
        return nameToValueMap.get(lowerCaseName);
    }


    /**
     * Builds and returns a lookup table case insensitive but locale specific.
     *
     * @return map with lower case names as keys and CommandValue values
     */
    private static Map<String, CommandValue> createNameToValueMap() {
        Map<String, CommandValue> nameToValueMap = new HashMap<>();
        for (CommandValue value : CommandValue.values()) {
            String lowerCaseName = value.getText().toLowerCase();
            // If two values share a lowercased text, the later one in values() order overwrites
            // the earlier one.
            nameToValueMap.put(lowerCaseName, value);
        }
        return nameToValueMap;
    }


    /**
     * Reports a check with the given message and no format arguments.
     *
     * @param check
     *            the check to report
     * @param message
     *            the message to report
     */
    protected void report(StyleCheck check, String message) {
        // Resolves the StyleChecker at report time, so replacing it affects all following reports.
        StyleChecker.getCurrent().report(check, message);
    }


    /**
     * Reports a check with the given format string and the optional args.
     *
     * @param check
     *            the check to report
     * @param messageFormat
     *            format string for the message to report
     * @param messageArgs
     *            the arguments reference by the format specifiers in
     *            the format string
     *
     * @see java.util.Formatter
     */
    protected void report(StyleCheck check, String messageFormat, Object... messageArgs) {
        // The format uses Formatter syntax with %s. A null argument is rendered as "null".
        StyleChecker.getCurrent().report(check, messageFormat, messageArgs);
    }


}
