/*
 * Configures a TaskPaneBuilder for a login dialog and passes most settings straight through. It
 * records in flags whether the caller set the main instruction icon, the main instruction text and
 * the commit commands. build fills any unset ones with login resource defaults, or with Login and
 * Exit for the commands. It then uses either the caller's content or a LoginPane built from the
 * model, checks the final texts against style rules and returns the TaskPane. Each showDialog
 * variant calls build itself.
 */
package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecker;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * A builder for a task pane based login dialog.
 */
public final class LoginPaneBuilder extends AbstractPaneBuilder<TaskPane, LoginPaneBuilder> {

	/**
	 * Resources looked up under the "login" prefix; they supply the default icon, main instruction
	 * text, title and form labels.
	 */
	private final LoginResources resources = Resources.get(LoginResources.class);

	private final TaskPaneBuilder builder = new TaskPaneBuilder();

	/**
	 * These flags are set by the public setters, so build applies a default only for what the
	 * caller left unset.
	 */
	private boolean mainInstructionIconSet;
	private boolean mainInstructionTextSet;
	private boolean commitCommandsSet;
	private LoginModel model;
	private String supplementalInstructionText;
	private boolean rememberPasswordVisible;
	private JComponent content;

	/**
	 * The LoginPaneBuilder defaults to a "medium" preferred dialog width.
	 */
	public LoginPaneBuilder() {
		builder.internalPreferredWidth(PreferredWidth.MEDIUM);
	}

	public LoginPaneBuilder model(LoginModel model) {
		this.model = model;
		return this;
	}

	public LoginPaneBuilder mainInstructionIcon(Icon icon) {
		builder.mainInstructionIcon(icon);
		mainInstructionIconSet = true;
		return this;
	}

	public LoginPaneBuilder mainInstructionIcon(Icon icon, Insets cropInsets) {
		builder.mainInstructionIcon(icon, cropInsets);
		mainInstructionIconSet = true;
		return this;
	}

	public LoginPaneBuilder mainInstructionText(String text, Object... args) {
		builder.mainInstructionText(text, args);
		mainInstructionTextSet = true;
		return this;
	}

	public LoginPaneBuilder supplementalInstructionText(String text, Object... args) {
		// The text is formatted right away and kept here, not on the task pane builder; only the
		// generated LoginPane shows it.
		supplementalInstructionText = Strings.get(text, args);
		return this;
	}


	public LoginPaneBuilder rememberPasswordVisible(boolean visible) {
		rememberPasswordVisible = visible;
		return this;
	}

	/**
	 * Non-null content replaces the generated LoginPane, so build then ignores the model, the
	 * supplemental instruction text and rememberPasswordVisible.
	 */
	public LoginPaneBuilder content(JComponent content) {
		this.content = content;
		return this;
	}

	public LoginPaneBuilder commitCommands(Object... commitCommands) {
		builder.commitCommands(commitCommands);
		commitCommandsSet = true;
		return this;
	}

	public LoginPaneBuilder cancelCommand(Object cancelCommand) {
		builder.cancelCommand(cancelCommand);
		return this;
	}

	public LoginPaneBuilder footnoteText(String text, Object... args) {
		builder.footnoteText(text, args);
		return this;
	}

	public LoginPaneBuilder preferredWidth(int customValue) {
		builder.preferredWidth(customValue);
		return this;
	}

	public LoginPaneBuilder preferredWidth(PreferredWidth standardizedValue) {
		builder.preferredWidth(standardizedValue);
		return this;
	}

	public LoginPaneBuilder aspectRatio(double customValue) {
		builder.aspectRatio(customValue);
		return this;
	}

	public LoginPaneBuilder aspectRatio(AspectRatio standardizedValue) {
		builder.aspectRatio(standardizedValue);
		return this;
	}

	public LoginPaneBuilder cancelAllowed(boolean b) {
		builder.cancelAllowed(b);
		return this;
	}

	public TaskPane build() {
		builder.messageType(MessageType.PLAIN);

		if (!mainInstructionIconSet) {
			// The defaults go through the public setters, which also set the flags, so a second
			// build keeps these values.
			mainInstructionIcon(resources.mainInstruction_icon, new Insets(0, 3, 0, 4));
		}
		if (!mainInstructionTextSet) {
			mainInstructionText(resources.mainInstruction_text);
		}

		if (content != null) {
			builder.content(content);
		} else {
			LoginPane pane = new LoginPane(model);
			pane.setSupplementalInstructionText(supplementalInstructionText);
			pane.setRememberPasswordVisible(rememberPasswordVisible);

			builder.content(pane.buildContent());
			// Read after buildContent, because the password field only exists once buildContent
			// has run.
			builder.initialFocusOwner(pane.getInitialFocusOwner());
		}

		// When the caller set no commit commands, Login and Exit are added. Exit is also passed as
		// the cancel command, even if cancelCommand was called earlier.
		if (!commitCommandsSet) {
			commitCommands(CommandValue.LOGIN, CommandValue.EXIT);
			cancelCommand(CommandValue.EXIT);
		}

		// Runs after all defaults are applied, so the checks see the final main instruction and
		// content texts.
		checkStyle();

		return builder.build();
	}

	public void showDialog() {
		showDialog(build());
	}

	public Object showDialogReturnCommitValue() {
		return showDialogReturnCommitValue(build());
	}

	public boolean showDialogReturnCancelled() {
		return showDialogReturnCancelled(build());
	}

	public boolean showDialogReturnProceed() {
		return showDialogReturnProceed(build());
	}

	@Override
	protected String getTitle() {
		// Falls back to the resource title and stores it in the inherited title field, so later
		// calls return that value.
		if (title == null) {
			title = resources.title;
		}
		return title;
	}


	private void checkStyle() {
		// Builds the task pane once per check just to read the two texts; a blank main instruction
		// fails here.
		checkMainInstructionNotBlank(builder.build().getMainInstructionText());
		checkSupplementalInstructionNullOrNotBlank(builder.build().getContentText());
	}

	private static void checkMainInstructionNotBlank(String mainInstruction) {
		Preconditions.checkNotBlank(
				mainInstruction,
				"The %s must not be null, empty, or whitespace.",
				"main instruction");
	}


	private static void checkSupplementalInstructionNullOrNotBlank(String supplementalInstruction) {
		// Null is allowed, a non-null text must not be blank, and the current style checker checks
		// trimming in both cases.
		if (supplementalInstruction != null) {
			Preconditions.checkNotBlank(supplementalInstruction, "The supplemental instruction must not be empty, or whitespace.");
		}
		JSDLCoreStyleChecker.getCurrent().checkSupplementalInstructionIsTrimmed(supplementalInstruction);
	}
}
