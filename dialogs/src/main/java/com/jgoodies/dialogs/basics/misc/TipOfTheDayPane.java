package com.jgoodies.dialogs.basics.misc;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.basics.AbstractPane;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.util.EventObject;
import java.util.List;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.UIManager;

/**
 * A "Tip of the Day" dialog can be used to provide tips to users in the form
 * of HTML snippets. Each time you show this pane it displays the next tip
 * located either in a provided {@code List<URL>} or resources.
 * <p>
 * It's designed to be used inside a <code>TaskPane</code>. The title,
 * main instruction and "next" action texts are read from the
 * <code>TipOfTheDayPane.*</code> keys in the pane's resources.
 */
public final class TipOfTheDayPane extends AbstractPane {

    private final TipOfTheDayModel model;
    private JEditorPane contentPane;

    public TipOfTheDayPane(Preferences tipIndexPrefs, List<URL> tips) {
        this(new ListTipOfTheDayModel(tipIndexPrefs, tips));
    }

    public TipOfTheDayPane(Preferences tipIndexPrefs, ResourceMap tipResources, String tipResourceKeyPrefix) {
        this(new ResourceTipOfTheDayModel(tipIndexPrefs, tipResources, tipResourceKeyPrefix), null);
    }

    public TipOfTheDayPane(Preferences tipIndexPrefs, ResourceMap tipResources, String tipResourceKeyPrefix, ResourceMap paneResources) {
        this(new ResourceTipOfTheDayModel(tipIndexPrefs, tipResources, tipResourceKeyPrefix), paneResources);
    }

    public TipOfTheDayPane(TipOfTheDayModel model) {
        this(model, null);
    }

    public TipOfTheDayPane(TipOfTheDayModel model, ResourceMap resources) {
        super(resources);
        this.model = model;
        // Calling goNext here advances and stores the tip index on every construction. With fresh
        // preferences, stored 0 becomes 1, so tip 1 is shown first, not tip 0.
        initComponents();
    }

    protected void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        // The cast relies on the factory returning a JEditorPane for HTML. The placeholder is
        // replaced at once by goNext.
        contentPane = (JEditorPane) factory.createStaticText("<html>Initial content</html>");
        goNext();
    }

    public void showDialog(EventObject evt, Verification verification) {
        showDialog(JSDLUtils.getParent(evt), verification);
    }

    public void showDialog(Component owner, Verification verification) {
        // Wraps the already built pane to add the owner and title.
        new TaskPaneBuilder(buildPane(verification))
                .owner(owner)
                .title(getResources().getString("TipOfTheDayPane.title"))
                .showDialog();
    }

    public TaskPane buildPane(Verification verification) {
        // Every call builds a new pane and Next action around the same contentPane. Only the first
        // tip shown at construction is fixed; Next changes the shared contentPane.
        return new TaskPaneBuilder()
                .mainInstructionIcon(UIManager.getIcon("OptionPane.informationIcon"))
                .mainInstructionText(getResources().getString("TipOfTheDayPane.mainInstruction"))
                .content(contentPane)
                .commitCommands(CommandValue.CLOSE)
                .additionalCommands(getNextAction())
                .verification(verification)
                .initialFocusVisible(false)
                .preferredWidth(PreferredWidth.MEDIUM)
                .aspectRatio(AspectRatio.NARROW)
                .layoutType(LayoutType.WIDE)
                .build();
    }


    // Event Handling *********************************************************

    private void onNextPerformed(ActionEvent e) {
        goNext();
    }

    /**
     * Selects the next tip to show.
     */
    private void goNext() {
        // The index is advanced and persisted before loading. A tip that fails to load is
        // therefore still skipped the next time.
        URL nextTip = model.nextTip();
        try {
            contentPane.setPage(nextTip);
            HTMLUtils.addDefaultStyleSheetRule(contentPane);
        } catch (IOException ex) {
            // Load failures are only logged, so no exception reaches the constructor or the Next
            // action.
            Logger.getLogger(getClass().getName()).warning("Can't show tip URL: " + nextTip);
        }
    }

    // Helper Code ************************************************************

    private Action getNextAction() {
        return new ActionBuilder()
                .handler(this::onNextPerformed)
                .text(getResources().getString("TipOfTheDayPane.next.Action.text"))
                .accessibleName(getResources().getString("TipOfTheDayPane.next.Action.accessibleName"))
                .build();
    }


    /**
     * A {@code TipOfTheDayModel} implementation that keeps its index in
     * {@code java.util.prefs.Preferences}.
     */
    public abstract static class AbstractTipOfTheDayModel implements TipOfTheDayModel {

        /**
         * Stored in the given preferences node, so models sharing a node also share the index.
         */
        private static final String TIP_INDEX_KEY = "tipIndex";
        private static final int TIP_INDEX_DEFAULT = -1;

        private final Preferences preferences;

        /**
         * Creates a model that stores the current tip index in the given preferences.
         */
        public AbstractTipOfTheDayModel(Preferences tipIndexPrefs) {
            this.preferences = tipIndexPrefs;
        }

        /**
         * The stored index is the last tip shown. Example: with 3 tips, stored 2 becomes 3, wraps
         * to 0, and tip 0 is returned. A stored index beyond a smaller count also wraps to 0. With
         * zero tips, index 0 is still requested.
         */
        @Override
        public URL nextTip() {
            int index = getTipIndex();
            index++;
            if (index >= tipCount()) {
                index = 0;
            }
            setTipIndex(index);
            return getTip(index);
        }

        protected abstract URL getTip(int index);

        /**
         * Returns the number of tips available.
         *
         * @return the number of tips available
         */
        protected abstract int tipCount();

        private int getTipIndex() {
            return preferences.getInt(TIP_INDEX_KEY, TIP_INDEX_DEFAULT);
        }

        private void setTipIndex(int index) {
            preferences.putInt(TIP_INDEX_KEY, index);
        }

    }

    public static class ListTipOfTheDayModel extends AbstractTipOfTheDayModel {

        private final List<URL> tips;

        /**
         * Creates a model that stores the current tip index in the given preferences
         * and retrieves tips from the specified list.
         *
         * @param tips (may not be {@code null})
         */
        public ListTipOfTheDayModel(Preferences tipIndexPrefs, List<URL> tips) {
            super(tipIndexPrefs);
            this.tips = tips;
        }

        @Override
        protected URL getTip(int index) {
            return tips.get(index);
        }

        @Override
        protected int tipCount() {
            return tips.size();
        }
    }

    public static class ResourceTipOfTheDayModel extends AbstractTipOfTheDayModel {

        private final ResourceMap resources;
        private final String resourceKeyPrefix;

        /**
         * Creates a model that stores the current tip index in the given preferences
         * and retrieves tips from the given resources.
         *
         * @param tipIndexPrefs     the preferences for the current index
         * @param resources         the resources
         * @param resourceKeyPrefix the resource prefix that identifies the resource entries; example "tips".
         */
        public ResourceTipOfTheDayModel(Preferences tipIndexPrefs, ResourceMap resources, String resourceKeyPrefix) {
            super(tipIndexPrefs);
            this.resources = resources;
            this.resourceKeyPrefix = resourceKeyPrefix;
        }

        @Override
        protected URL getTip(int index) {
            // Example: prefix "tips" and index 2 give key "tips.[2]".
            String tipPathKey = resourceKeyPrefix + ".[" + index + ']';
            return resources.getURL(tipPathKey);
        }

        @Override
        protected int tipCount() {
            // Read on every nextTip call, so the count comes from the resources each time.
            String tipCountKey = resourceKeyPrefix + ".tipCount";
            return resources.getInt(tipCountKey);
        }

    }
}
