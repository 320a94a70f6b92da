package com.jgoodies.dialogs.basics;

import com.jgoodies.dialogs.basics.internal.JSDLBasicsUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import javax.swing.text.JTextComponent;

/**
 * Builds and shows a task pane that asks for a text. The main instruction labels
 * the text component, so it should carry a mnemonic marker.
 */
public final class InputPaneBuilder extends AbstractPaneBuilder<TaskPane, InputPaneBuilder> {

	private final TaskPaneBuilder builder = new TaskPaneBuilder();


	public InputPaneBuilder() {
		// A later preferredWidth call replaces this default.
		builder.internalPreferredWidth(PreferredWidth.MEDIUM);
	}


	public InputPaneBuilder mainInstructionText(String text, Object... args) {
		builder.mainInstructionText(text, args);
		return this;
	}

	public InputPaneBuilder preferredWidth(PreferredWidth standardizedValue) {
		builder.preferredWidth(standardizedValue);
		return this;
	}


	/**
	 * Shows the text component as the pane's content with OK and Cancel.
	 * The text typed stays in the component.
	 *
	 * @return true if the input has been committed, false if cancelled
	 */
	public boolean showInputDialogReturnProceed(JTextComponent textComponent) {
		TaskPane pane = builder
				.mainInstructionLabelsContent(true)
				.content(textComponent)
				.initialFocusOwner(textComponent)
				.commitCommands(CommandValue.OK, CommandValue.CANCEL)
				.build();
		return showDialogReturnProceed(pane);
	}


	@Override
	protected String getTitle() {
		if (title == null) {
			title = JSDLBasicsUtils.getApplicationTitle();
		}
		return title;
	}

}
