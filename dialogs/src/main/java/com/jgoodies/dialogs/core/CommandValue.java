/*
 * Defines a registry of dialog button values, each carrying a resource key, a group number and a
 * commit-only flag. Every static constant is built by a private create method, which prefixes
 * "common." to a suffix and appends the new instance to the shared VALUES list, so values()
 * returns them in declaration order. Label text is not stored but looked up on each call for a
 * locale through toDisplayString, which returns the marked text; getText then strips the mnemonic
 * marker from it. Subclasses extend the set through the protected constructors and may override
 * toDisplayString and buildParamString.
 */
package com.jgoodies.dialogs.core;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.internal.JSDLCoreResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Represents button values used for command as well as commit.
 * Provides localized labels for the known values.
 * <p>
 * This class allows for extensibility by other applications.
 */
public class CommandValue {


    // Stored CommandValue Instances **************************************

    private static final List<CommandValue> VALUES = new ArrayList<>();

    /**
     * These constants pass commitOnly true and groups 1 to 4. VALUES is declared above them, so
     * static initialization has already created the list when create runs; moving that declaration
     * below the constants would make create throw a NullPointerException while the class
     * initializes.
     */
    public static final CommandValue OK = create("ok", 1, true);
    public static final CommandValue CONTINUE = create("continue", 1, true);
    public static final CommandValue SAVE_ANYWAY = create("save_anyway", 1, true);
    public static final CommandValue YES = create("yes", 1, true);
    public static final CommandValue NO = create("no", 2, true);
    public static final CommandValue IGNORE = create("ignore", 1, true);
    public static final CommandValue RETRY = create("retry", 2, true);
    public static final CommandValue ACCEPT = create("accept", 1, true);
    public static final CommandValue DECLINE = create("decline", 2, true);
    public static final CommandValue DISCARD = create("discard", 2, true);
    public static final CommandValue DONT_DELETE = create("dontDelete", 2, true);
    public static final CommandValue DONT_REMOVE = create("dontRemove", 2, true);
    public static final CommandValue DONT_RUN = create("dontRun", 2, true);
    public static final CommandValue DONT_SAVE = create("dontSave", 2, true);
    public static final CommandValue DONT_UPLOAD = create("dontUpload", 2, true);
    public static final CommandValue CANCEL = create("cancel", 3, true);
    public static final CommandValue APPLY = create("apply", 4, true);
    
    /**
     * The two-argument create leaves commitOnly false; for example CLOSE gets the key
     * "common.close", group 3 and commitOnly false.
     */
    public static final CommandValue RUN = create("run", 1);
    public static final CommandValue SAVE = create("save", 1);
    public static final CommandValue UPLOAD = create("upload", 1);
    public static final CommandValue START = create("start", 2);
    public static final CommandValue CLOSE = create("close", 3);
    public static final CommandValue STOP = create("stop", 3);
    public static final CommandValue HELP = create("help", 5);
    
    /**
     * The one-argument create gives group -1 and commitOnly false, so these values take the
     * defaults from the constructor chain.
     */
    public static final CommandValue ABOUT = create("about");
    public static final CommandValue ADD = create("add");
    public static final CommandValue BROWSE = create("browse");
    public static final CommandValue CLEAR = create("clear");
    public static final CommandValue CONNECT= create("connect");
    public static final CommandValue COPY = create("copy");
    public static final CommandValue DELETE = create("delete");
    public static final CommandValue DISCONNECT = create("disconnect");
    public static final CommandValue DONE = create("done");
    public static final CommandValue EDIT = create("edit");
    public static final CommandValue EXIT = create("exit");
    public static final CommandValue FIND = create("find");
    public static final CommandValue FINISH = create("finish");
    public static final CommandValue INSERT = create("insert");
    public static final CommandValue INSTALL = create("install");
    public static final CommandValue LOGIN = create("login");
    public static final CommandValue LOGOFF = create("logoff");
    public static final CommandValue MOVE_DOWN = create("move_down");
    public static final CommandValue MOVE_UP = create("move_up");
    public static final CommandValue NEW = create("new");
    public static final CommandValue OPEN = create("open");
    public static final CommandValue PRINT = create("print");
    public static final CommandValue PROCEED = create("proceed");
    public static final CommandValue PROPERTIES = create("properties");
    public static final CommandValue REDO = create("redo");
    public static final CommandValue REPEAT = create("repeat");
    public static final CommandValue REPLACE = create("replace");
    public static final CommandValue RESOLVE = create("resolve");
    public static final CommandValue RESTORE = create("restore");
    public static final CommandValue RESUME = create("resume");
    public static final CommandValue REMOVE = create("remove");
    public static final CommandValue SEARCH = create("search");
    public static final CommandValue SEND = create("send");
    public static final CommandValue SHOW = create("show");
    public static final CommandValue SKIP = create("skip");
    public static final CommandValue UNDO = create("undo");
    
    public static final CommandValue BACK = create("back");
    public static final CommandValue NEXT = create("next");
    public static final CommandValue PAUSE = create("pause");


    // Instance Fields ******************************************************

    private final String textKey;
    /**
     * Holds -1 when no group was passed, through the one-argument constructor.
     */
    private final int group;
    
    
    /**
     * True if this value is meant to be used for commit buttons only.
     */
    private final boolean commitOnly;
    
    
    // Instantiation ********************************************************

    protected CommandValue(String textKey) {
        // Delegates with group -1, which in turn passes commitOnly false to the full constructor.
        this(textKey, -1);
    }

    protected CommandValue(String textKey, int group) {
        this(textKey, group, false);
    }
    
    
    protected CommandValue(String textKey, int group, boolean commitOnly) {
        this.textKey = textKey;
        this.group = group;
        this.commitOnly = commitOnly;
    }
    
    
    private static CommandValue create(String suffix) {
        // Builds the key by prefixing the suffix, for example "about" becomes "common.about", the
        // same form the other create overloads produce.
        CommandValue command = new CommandValue("common." +suffix);
        VALUES.add(command);
        return command;
    }
    
    
    private static CommandValue create(String suffix, int group) {
        CommandValue command = new CommandValue("common." + suffix, group);
        VALUES.add(command);
        return command;
    }
    
    
    private static CommandValue create(String suffix, int group, boolean commitOnly) {
        CommandValue command = new CommandValue("common." + suffix, group, commitOnly);
        VALUES.add(command);
        return command;
    }
    
    
    /**
     * Returns an unmodifiable view over the live list, so any change to it throws
     * UnsupportedOperationException. Only the create methods add to VALUES, so instances built by
     * subclasses through the protected constructors never appear here.
     */
    public static List<CommandValue> values() {
        return Collections.unmodifiableList(VALUES);
    }
    
    
    public final String getText() {
        // Reads the default locale on each call, so a later locale change affects the next lookup.
        return getText(Locale.getDefault());
    }

    
    public final String getText(Locale locale) {
        // Strips the mnemonic marker from the marked text, so the result is suitable for plain
        // display or comparison.
        return MnemonicUtils.plainText(getMarkedText(locale));
    }


    public final String getMarkedText() {
        return getMarkedText(Locale.getDefault());
    }


    public final String getMarkedText(Locale locale) {
        // Both final accessors reach the resource lookup only through toDisplayString, which makes
        // that method the single place where a subclass changes how labels are found.
        return toDisplayString(textKey, locale);
    }
    
    
    public final int getGroup() {
        return group;
    }
    
    
    /**
     * True if this value is meant to be used for commit buttons only.
     */
    public final boolean isCommitOnly() {
        return commitOnly;
    }

    
    protected String toDisplayString(String key, Locale locale) {
        // The lookup first tries the key with the UIManager "JSDL.resourceSuffix" appended, then
        // the plain key, and throws MissingResourceException if neither exists in the common
        // labels bundle.
        return JSDLCoreResources.getMarkedCommonLabel(key, locale);
    }
    
    
    // Overridings
    
    @Override
    public String toString() {
        // For OK this yields "com.jgoodies.dialogs.core.CommandValue[textKey=common.ok; group=1;
        // commit only=true]"; getClass() gives the runtime subclass name for extended values.
        StringBuilder builder = new StringBuilder(getClass().getName());
        builder.append("[");
        buildParamString(builder);
        builder.append("]");
        return builder.toString();
    }
    
    
    /**
     * Subclasses can override this method, call it first and then append their own fields inside
     * the same brackets.
     */
    protected void buildParamString(StringBuilder builder) {
        builder.append("textKey=")
            .append(textKey);
        builder.append("; group=")
            .append(group);
        builder.append("; commit only=")
            .append(commitOnly);
    }
}
