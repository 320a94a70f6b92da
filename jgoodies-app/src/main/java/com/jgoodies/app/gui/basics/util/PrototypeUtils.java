/*
 * Helpers for prototype builds. Placeholder handlers show a "fake command" or "not yet available"
 * message. Startup gates end the JVM when the build has expired or when the user declines a
 * confidentiality or prototype notice. Dialog texts and icons come from the AppResources resource
 * map. Setting the system properties checkExpiration or confirmConfidentiality to "off" skips the
 * matching check.
 */
package com.jgoodies.app.gui.basics.util;

import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.LocalDate;
import java.util.EventObject;
import java.util.function.Consumer;

import javax.swing.JFrame;

/**
 * Contains utility methods such as {@code fake(EventObject)} and
 * {@code notYetAvailable(String)}.
 */
public final class PrototypeUtils {


	private static final ResourceMap RESOURCES = Application.getResourceMap(AppResources.class);



	// Instantiation **********************************************************

	private PrototypeUtils() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	// Fake

	public static Consumer<ActionEvent> fake() {
		// Returns a method reference so the handler fits where a Consumer<ActionEvent> is
		// expected; this works because ActionEvent is an EventObject.
		return PrototypeUtils::fake;
	}

	public static void fake(EventObject evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.mainInstructionText("This is a fake command")
				.showInformation();
	}


	// Not Yet Available

	public static Consumer<ActionEvent> notYetAvailable(String command) {
		// Same behavior as notYetAvailableListener, offered in Consumer form; the command text is
		// captured for the message.
		return (evt) -> showNotYetAvailable(evt, command);
	}

	public static ActionListener notYetAvailableListener(String command) {
		return (evt) -> showNotYetAvailable(evt, command);
	}

	public static void showNotYetAvailable(EventObject evt, String command) {
		new StandardPaneBuilder()
				.owner(evt)
				.showNotYetAvailable(command);
	}


	// Expiration and Confidentiality *****************************************

	public static void checkExpired(JFrame owner, LocalDate expirationDate) {
		// Only the exact value "off" disables the check; an unset property or any other value
		// keeps it.
		if ("off".equals(System.getProperty("checkExpiration"))) return;
		// A build counts as expired on and after expirationDate. For example, if expirationDate is
		// today, isBefore is false, so the message is shown and the JVM exits.
		if (LocalDate.now().isBefore(expirationDate)) return;
		new MessagePaneBuilder()
				.owner(owner)
				.mainInstructionText(
						RESOURCES.getString("jgoodies.app.expired.mainInstruction")
				)
				.supplementalInstructionText(
						RESOURCES.getString("jgoodies.app.expired.supplementalInstruction")
				)
				.showInformation();
		System.exit(0);
	}


	public static void confirmConfidentiality(JFrame owner) {
		if ("off".equals(System.getProperty("confirmConfidentiality"))) return;
		// DECLINE is both a commit command and the cancel command, so declining or closing the
		// dialog reports cancelled = true.
		boolean cancelled = new TaskPaneBuilder()
				.owner(owner)
				.title(RESOURCES.getString("application.title"))
				.mainInstructionIcon(RESOURCES.getIcon("jgoodies.app.confidential.icon"))
				.mainInstructionIconVerticalAlignment(TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment.MAIN_INSTRUCTION_AND_CONTENT)
				.mainInstructionText(RESOURCES.getString("jgoodies.app.confidential.mainInstruction"))
				.contentText(RESOURCES.getString("jgoodies.app.confidential.content"))
				.commitCommands(CommandValue.ACCEPT, CommandValue.DECLINE)
				.cancelCommand(CommandValue.DECLINE)
				.preferredWidth(310)
				.showDialogReturnCancelled();
		if (cancelled) {
			System.exit(0);
		}
	}


	public static void confirmConfidentialityOnce(JFrame owner) {
		// The flag is stored under the key "confirm_confidential" and defaults to false.
		Verification verification = BasicVerification.create("dialogs.dontShowAgain.text", "confirm_confidential", false);
		if (!verification.isSelected()) {
			confirmConfidentiality(owner);
		}
		// The flag is set after the first showing, so later calls skip the dialog. If the user
		// declined, System.exit has already run and this line is not reached.
		verification.setSelected(true);
	}


	public static void confirmPrototype(JFrame parent) {
		Verification verification = BasicVerification.create("dialogs.dontShowAgain.text", "confirm_prototyp", false);
		// Unlike confirmConfidentialityOnce, this flag is only set by the user through the
		// dialog's verification check box.
		if (verification.isSelected()) return;
		boolean cancelled = new TaskPaneBuilder()
				.owner(parent)
				.title(RESOURCES.getString("application.title"))
				.mainInstructionText(RESOURCES.getString("jgoodies.app.raw.mainInstruction"))
				.contentText(RESOURCES.getString("jgoodies.app.raw.content"))
				.commitCommands(RESOURCES.getString("jgoodies.app.raw.command"))
				.cancelAllowed(true)
				.verification(verification)
				.preferredWidth(285)
				.showDialogReturnCancelled();
		// Cancelling the prototype notice ends the application with status 0.
		if (cancelled) {
			System.exit(0);
		}
	}

}
