package com.jgoodies.dialogs.core.pane;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.CloseRequestHandler;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.JSDLCoreSetup;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.JSDLCommandBarBuilder;
import com.jgoodies.dialogs.core.internal.JSDLCoreResources;
import com.jgoodies.dialogs.core.internal.PropertyPaneAction;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.style.Style;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.function.Function;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * The abstract superclass of the styled panes: a component with a pluggable
 * UI delegate that shows a content and a command bar made from commit objects.
 * A {@code CommandValue} or a {@code String} becomes a button with that marked text;
 * pressing it sets the commit value and closes the pane. An {@code Action} becomes
 * a button that performs just the action.<p>
 *
 * The window's close button and the Escape key cancel the pane if cancelling is allowed:
 * explicitly set, or derived from the existence of a cancel command or of at most
 * one commit command. Otherwise a message tells the user why the pane stays open.
 *
 * @param <V> the type of the visual configuration
 */
public abstract class AbstractStyledPane<V extends AbstractStyledPaneVisualConfiguration> extends JComponent {

    private final V visualConfiguration;

    private JComponent content;
    private MessageType messageType = MessageType.PLAIN;
    private Object[] commitObjects = {};
    private Object[] additionalObjects = {};
    private Object cancelCommand;
    /**
     * Null means: derived from the cancel command and the number of commit commands.
     */
    private Boolean cancelAllowed;
    private int preferredWidth;
    private double aspectRatio;
    private LayoutType layoutType = LayoutType.DEFAULT;
    private JComponent initialFocusOwner;
    private boolean initialFocusVisible = true;
    private CloseRequestHandler closeRequestHandler;

    private Object commitValue;
    private boolean cancelled;

    /**
     * Built on first request; discarded when the commands change.
     */
    private JComponent commandBar;
    private final List<JButton> commandButtons = new ArrayList<>();
    private JButton defaultButton;


    // Instantiation **********************************************************

    /**
     * Subclasses call {@link #updateUI()} once they are configured.
     *
     * @param visualConfigurationFactory creates the visual configuration for this pane
     */
    protected AbstractStyledPane(Function<AbstractStyledPane<?>, V> visualConfigurationFactory) {
        visualConfiguration = visualConfigurationFactory.apply(this);
    }


    // UI *********************************************************************

    /**
     * Installs the platform style into the current look's defaults if needed,
     * then the UI delegate registered for {@link #getUIClassID()}.
     */
    @Override
    public void updateUI() {
        Style.ensureInstalled();
        setUI(UIManager.getUI(this));
    }


    /**
     * Returns the name of the layout group used to look up the layout keys,
     * {@code <layoutGroup>.<default|wide>.<suffix>}.
     */
    protected abstract String layoutGroup();


    // Properties *************************************************************

    public V getVisualConfiguration() {
        return visualConfiguration;
    }

    public JComponent getContent() {
        return content;
    }

    public void setContent(JComponent newContent) {
        JComponent oldContent = content;
        content = newContent;
        firePropertyChange("content", oldContent, newContent);
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType newType) {
        MessageType oldType = messageType;
        messageType = newType;
        firePropertyChange("messageType", oldType, newType);
    }

    /**
     * Sets the objects that become the commit buttons:
     * {@code CommandValue}s, marked {@code String}s or {@code Action}s.
     */
    public void setCommitCommands(Object... newObjects) {
        Object[] oldObjects = commitObjects;
        commitObjects = newObjects;
        commandBar = null;
        firePropertyChange("commitCommands", oldObjects, newObjects);
    }

    /**
     * Sets the objects that become buttons placed apart from the commit buttons.
     */
    public void setAdditionalCommands(Object... newObjects) {
        Object[] oldObjects = additionalObjects;
        additionalObjects = newObjects;
        commandBar = null;
        firePropertyChange("additionalCommands", oldObjects, newObjects);
    }

    /**
     * Sets the commit object that cancels the pane. If none is set,
     * {@code CommandValue.CANCEL} or a cancel action among the commit objects is used.
     */
    public void setCancelCommand(Object newCommand) {
        Object oldCommand = cancelCommand;
        cancelCommand = newCommand;
        commandBar = null;
        firePropertyChange("cancelCommand", oldCommand, newCommand);
    }

    public void setCancelAllowed(boolean allowed) {
        cancelAllowed = allowed;
    }

    /**
     * Returns the preferred width in dialog units, or 0 for none.
     */
    public int getPreferredWidth() {
        return preferredWidth;
    }

    public void setPreferredWidth(int newWidth) {
        int oldWidth = preferredWidth;
        preferredWidth = newWidth;
        firePropertyChange("preferredWidth", oldWidth, newWidth);
    }

    /**
     * Sets the ratio of width / height; 0 for none.
     */
    public void setAspectRatio(double newRatio) {
        double oldRatio = aspectRatio;
        aspectRatio = newRatio;
        firePropertyChange("aspectRatio", oldRatio, newRatio);
    }

    public LayoutType getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(LayoutType newType) {
        LayoutType oldType = layoutType;
        layoutType = newType;
        firePropertyChange("layoutType", oldType, newType);
    }

    /**
     * Sets the component that gets the focus when the dialog opens; null for the default.
     */
    public void setInitialFocusOwner(JComponent component) {
        initialFocusOwner = component;
    }

    /**
     * False gives the initial focus to the pane itself, so no component shows a focus.
     */
    public void setInitialFocusVisible(boolean visible) {
        initialFocusVisible = visible;
    }

    /**
     * Sets the handler that is asked when the user requests to close the pane.
     * Without one, the default close handler of {@code JSDLCoreSetup} is asked, if any.
     */
    public void setCloseRequestHandler(CloseRequestHandler handler) {
        closeRequestHandler = handler;
    }

    public Object getCommitValue() {
        return commitValue;
    }

    public void setCommitValue(Object newValue) {
        Object oldValue = commitValue;
        commitValue = newValue;
        firePropertyChange("commitValue", oldValue, newValue);
    }

    /**
     * Returns whether the pane has been closed by the cancel command, the window's
     * close button or the Escape key.
     */
    public boolean isCancelled() {
        return cancelled;
    }


    // Command Bar ************************************************************

    /**
     * Returns the bar with the commit and additional command buttons,
     * or null if there are no commands.
     */
    public JComponent getCommandBar() {
        if (commandBar == null && commitObjects.length + additionalObjects.length > 0) {
            commandBar = buildCommandBar();
        }
        return commandBar;
    }


    private JComponent buildCommandBar() {
        commandButtons.clear();
        Object cancelObject = getCancelCommand();
        JButton[] commitButtons = new JButton[commitObjects.length];
        JButton cancelButton = null;
        for (int i = 0; i < commitObjects.length; i++) {
            commitButtons[i] = createCommandButton(commitObjects[i]);
            if (commitObjects[i] == cancelObject) {
                cancelButton = commitButtons[i];
            }
        }
        JButton[] additionalButtons = new JButton[additionalObjects.length];
        for (int i = 0; i < additionalObjects.length; i++) {
            additionalButtons[i] = createCommandButton(additionalObjects[i]);
        }
        defaultButton = commitButtons.length > 0 ? commitButtons[0] : null;
        JSDLCommandBarBuilder builder = new JSDLCommandBarBuilder();
        builder.setButtons(commitButtons, additionalButtons.length > 0 ? additionalButtons : null, cancelButton);
        JPanel bar = builder.getPanel();
        bar.setOpaque(false);
        return bar;
    }


    private JButton createCommandButton(Object object) {
        JButton button;
        if (object instanceof Action) {
            button = new JButton();
            if (object == getCancelCommand()) {
                // Listeners run last added first, so this one follows the action set below: a
                // cancel that the action refused leaves the pane open and not cancelled.
                button.addActionListener(e -> cancelled = !isShowing());
            }
            button.setAction((Action) object);
        } else {
            String markedText = object instanceof CommandValue
                    ? ((CommandValue) object).getMarkedText()
                    : String.valueOf(object);
            button = JGComponentFactory.getCurrent().createButton(markedText);
            button.addActionListener(e -> commit(object));
        }
        commandButtons.add(button);
        return button;
    }


    // Closing ****************************************************************

    /**
     * Sets the given commit value and closes the pane; the cancel command marks it cancelled.
     */
    protected final void commit(Object value) {
        cancelled = value.equals(getCancelCommand());
        setCommitValue(value);
        close();
    }


    /**
     * Closes the pane's window. Does not mark the pane cancelled.
     */
    public void close() {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.setVisible(false);
        }
    }


    private Object getCancelCommand() {
        if (cancelCommand != null) {
            return cancelCommand;
        }
        for (Object object : commitObjects) {
            if (object == CommandValue.CANCEL
                    || object instanceof PropertyPaneAction
                    && ((PropertyPaneAction) object).getCommandValue() == CommandValue.CANCEL) {
                return object;
            }
        }
        return null;
    }


    /**
     * Handles the window's close button and the Escape key.
     */
    private void requestCancel(EventObject e) {
        boolean allowed = cancelAllowed != null
                ? cancelAllowed
                : getCancelCommand() != null || commitObjects.length <= 1;
        if (!allowed) {
            showCloseRejected(cancelAllowed != null ? "rejectWindowClosing." : "rejectPaneClosing.");
            return;
        }
        CloseRequestHandler handler = closeRequestHandler != null
                ? closeRequestHandler
                : JSDLCoreSetup.getDefaultCloseHandler();
        CloseRequestHandler closer = (evt, next) -> cancel();
        if (handler == null) {
            closer.onPaneClosing(e, CloseRequestHandler.NO_OPERATION);
        } else {
            handler.onPaneClosing(e, closer);
        }
    }


    /**
     * Marks the pane cancelled. A cancel action is performed and takes care of closing,
     * any other cancel command becomes the commit value before the pane closes.
     */
    private void cancel() {
        Object cancelObject = getCancelCommand();
        cancelled = true;
        if (cancelObject instanceof Action) {
            ((Action) cancelObject).actionPerformed(
                    new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        } else {
            setCommitValue(cancelObject);
            close();
        }
    }


    private void showCloseRejected(String keyPrefix) {
        new TaskPaneBuilder()
                .owner(this)
                .title(JSDLCoreResources.getResourceString(keyPrefix + "title"))
                .messageType(MessageType.WARNING)
                .mainInstructionText(JSDLCoreResources.getResourceString(keyPrefix + "mainInstruction"))
                .contentText(JSDLCoreResources.getResourceString(keyPrefix + "supplementalInstruction"))
                .commitCommands(CommandValue.OK)
                .preferredWidth(PreferredWidth.SMALL)
                .showDialog();
    }


    // Dialog *****************************************************************

    /**
     * Creates a dialog with this pane as content pane. It is packed, made at least
     * as tall as the aspect ratio asks for, and disposed when hidden.
     *
     * @param owner         a component in the owner window, or null
     * @param title         the dialog title
     * @param modalityType  the dialog's modality
     * @return the dialog
     */
    public JDialog createDialog(Component owner, String title, Dialog.ModalityType modalityType) {
        Window window = owner == null ? null : JSDLUtils.getWindowForComponent(owner);
        JDialog dialog = new JDialog(window, title, modalityType);
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.setContentPane(this);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                requestCancel(e);
            }

            @Override
            public void windowOpened(WindowEvent e) {
                setInitialFocus();
            }
        });
        dialog.getRootPane().registerKeyboardAction(
                this::requestCancel,
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
        getCommandBar();
        dialog.getRootPane().setDefaultButton(defaultButton);
        // The second pack lets wrapping texts take the height for their final width.
        dialog.pack();
        dialog.pack();
        if (aspectRatio > 0) {
            int width = dialog.getWidth();
            dialog.setSize(width, Math.max(dialog.getHeight(), (int) Math.round(width / aspectRatio)));
        }
        dialog.setLocationRelativeTo(window);
        JSDLUtils.disposeOnHide(dialog);
        return dialog;
    }


    private void setInitialFocus() {
        if (initialFocusOwner != null) {
            initialFocusOwner.requestFocusInWindow();
        } else if (!initialFocusVisible) {
            requestFocusInWindow();
        } else {
            JSDLUtils.transferFocusToDefaultOwner(this, commandButtons, defaultButton);
        }
    }


    // Helper Code ************************************************************

    /**
     * Fires a change of the visual configuration as a property change of this pane.
     */
    void fireVisualPropertyChange(String propertyName, Object oldValue, Object newValue) {
        firePropertyChange(propertyName, oldValue, newValue);
    }
}
