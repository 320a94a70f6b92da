package com.jgoodies.dialogs.basics;

import com.jgoodies.common.base.Strings;
import com.jgoodies.dialogs.basics.internal.JSDLBasicsUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

/**
 * Builds and shows message panes: errors, warnings, confirmations and information.
 * Each kind sets its message type, the matching icon and its default commands.
 * Without a title the application title is used.
 */
public final class MessagePaneBuilder extends AbstractPaneBuilder<TaskPane, MessagePaneBuilder> {

	private final TaskPaneBuilder builder = new TaskPaneBuilder();
	private boolean commandContentVisible = true;


	public MessagePaneBuilder() {
		builder.internalPreferredWidth(PreferredWidth.MEDIUM);
	}


	// Properties *************************************************************

	public MessagePaneBuilder mainInstructionText(String text, Object... args) {
		builder.mainInstructionText(text, args);
		return this;
	}

	/**
	 * The supplemental instruction is shown as the pane's content text.
	 */
	public MessagePaneBuilder supplementalInstructionText(String text, Object... args) {
		builder.contentText(Strings.get(text, args));
		return this;
	}

	public MessagePaneBuilder verification(Verification verification) {
		builder.verification(verification);
		return this;
	}

	/**
	 * False hides the command area with its buttons.
	 */
	public MessagePaneBuilder commandContentVisible(boolean visible) {
		commandContentVisible = visible;
		return this;
	}

	public MessagePaneBuilder cancelAllowed(boolean allowed) {
		builder.cancelAllowed(allowed);
		return this;
	}


	// Building ***************************************************************

	/**
	 * A question answered with Yes or No; No cancels.
	 */
	public TaskPane buildConfirmation() {
		return build(MessageType.QUESTION, CommandValue.NO, CommandValue.YES, CommandValue.NO);
	}

	/**
	 * A question answered with the given commands.
	 */
	public TaskPane buildConfirmation(Object... commitCommands) {
		return build(MessageType.QUESTION, null, commitCommands);
	}

	/**
	 * A question about an action that is hard to undo, answered with Yes or No; No cancels.
	 */
	public TaskPane buildRiskyActionConfirmation() {
		return build(MessageType.QUESTION_CRITICAL, CommandValue.NO, CommandValue.YES, CommandValue.NO);
	}

	public TaskPane buildInformation() {
		return build(MessageType.INFORMATION, null, CommandValue.CLOSE);
	}

	public TaskPane buildError() {
		// Errors are never OK.
		return build(MessageType.ERROR, null, CommandValue.CLOSE);
	}

	private TaskPane buildWarning() {
		return build(MessageType.WARNING, null, CommandValue.OK);
	}


	// Showing ****************************************************************

	public void showError() {
		showDialog(buildError());
	}

	/**
	 * Makes the user aware of a condition that may cause a problem in the future.
	 */
	public void showAwarenessWarning() {
		showDialog(buildWarning());
	}

	/**
	 * Tells the user about a problem that is about to happen unless they act now.
	 */
	public void showImminentProblem() {
		showDialog(buildWarning());
	}

	/**
	 * @return true if the user has chosen Yes
	 */
	public boolean showRiskyActionConfirmation() {
		return showDialogReturnProceed(buildRiskyActionConfirmation());
	}

	/**
	 * @return the commit value of the chosen command
	 */
	public Object showConfirmation(Object... commitCommands) {
		return showDialogReturnCommitValue(buildConfirmation(commitCommands));
	}

	/**
	 * @return true if the user has chosen Yes
	 */
	public boolean showConfirmationReturnProceed() {
		return showDialogReturnProceed(buildConfirmation());
	}

	public void showInformation() {
		showDialog(buildInformation());
	}


	// Helper Code ************************************************************

	private TaskPane build(MessageType messageType, Object cancelCommand, Object... commitCommands) {
		// The message type also provides the main instruction icon, if the type has one.
		builder.messageType(messageType)
			   .commitCommands(commitCommands);
		if (cancelCommand != null) {
			builder.cancelCommand(cancelCommand);
		}
		TaskPane pane = builder.build();
		if (!commandContentVisible) {
			pane.getVisualConfiguration().setCommandContentVisible(false);
		}
		return pane;
	}


	@Override
	protected String getTitle() {
		if (title == null) {
			title = JSDLBasicsUtils.getApplicationTitle();
		}
		return title;
	}

}
