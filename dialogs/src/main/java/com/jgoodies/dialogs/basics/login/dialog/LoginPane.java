/*
 * Builds the inner form of a login dialog. buildContent first creates the optional instruction
 * text, the username and password fields and the remember-password check box. It then binds them
 * to the model's username, password and rememberPassword properties and lays them out in a grid.
 * The two setters must be called before buildContent, because component creation and layout read
 * their values. getInitialFocusOwner only returns a real field once buildContent has created the
 * fields.
 */
package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Model the inner "Main Content" Pane on a login dialog or task pane.
 */
public class LoginPane {

    private static LoginResources resources = Resources.get(LoginResources.class);

    protected final LoginModel model;

    protected String supplementalInstructionText;
    protected boolean rememberPasswordVisible;

    protected JComponent supplementalInstruction;
    protected JTextField usernameField;
    protected JPasswordField passwordField;
    protected JCheckBox rememberPasswordBox;


    public LoginPane(LoginModel model) {
        this.model = model;
    }

    public final void setSupplementalInstructionText(String text) {
        supplementalInstructionText = text;
    }

    public final void setRememberPasswordVisible(boolean b) {
        rememberPasswordVisible = b;
    }

    protected void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        // Null or blank text leaves supplementalInstruction null, and buildContent reads that to
        // drop the instruction row and its gap.
        if (Strings.isNotBlank(supplementalInstructionText)) {
            supplementalInstruction = factory.createStaticText(supplementalInstructionText);
        }

        usernameField = factory.createTextField();
        passwordField = factory.createPasswordField();
        rememberPasswordBox = factory.createCheckBox(resources.rememberPassword);
    }


    /**
     * Binds the components that initComponents created, so buildContent must call initComponents
     * first.
     */
    protected void initBindings() {
        BeanBinder binder = Binders.binderFor(model);
        binder.bindProperty("username").to(usernameField);
        binder.bindProperty("password").to(passwordField);
        binder.bindProperty("rememberPassword").to(rememberPasswordBox);
    }

    protected JComponent buildContent() {
        initComponents();
        initBindings();

        boolean hasSupplementalInstruction = supplementalInstruction != null;
        // Without an instruction the gap row is 0 high, so the username row starts at the top;
        // with one, a paragraph gap separates them.
        String supplementalInstructionGap = hasSupplementalInstruction ? "$pg" : "0";

        // Rows are 1 for the instruction, 3 for username, 5 for password and 7 for the check box.
        // The last column and row grow to absorb extra space, so the fields stay at 75dlu.
        return new FormBuilder()
                .columns("pref, $lcgap, 75dlu, 0:grow")
                .rows("p, " + supplementalInstructionGap + ", p, $lg, p, $rg, p, 0:grow")
                .add(hasSupplementalInstruction, supplementalInstruction).xyw(1, 1, 4)
                .add(resources.username).xy(1, 3)
                .add(usernameField).xy(3, 3)
                .add(resources.password).xy(1, 5)
                .add(passwordField).xy(3, 5)
                .add(rememberPasswordVisible, rememberPasswordBox).xyw(3, 7, 2)
                .build();
    }

    /**
     * When the model already holds a non-blank username, focus starts in the password field;
     * otherwise null is returned.
     */
    protected final JComponent getInitialFocusOwner() {
        return Strings.isNotBlank(model.getUsername()) ? passwordField : null;
    }
}
