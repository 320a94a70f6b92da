package com.jgoodies.dialogs.basics;

import com.jgoodies.application.Application;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.internal.ResourceBundleAccessor;
import com.jgoodies.common.internal.StringAndIconResourceAccessor;
import com.jgoodies.dialogs.basics.file.DirectoryChooserView;
import com.jgoodies.dialogs.basics.internal.BasicPreconditions;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
 * Builds instances of {@link TaskPane} based on {@link TaskPaneBuilder}.
 * The builder offers a method to show the component and returns an
 * appropriate user choice.<p>
 * 
 * This implementation supports the following properties:
 * <ul>
 * <li><tt>resources</tt><br>
 *     The resources, where the instruction texts and localized
 *     option names are stored in. By default these are determined based on the
 *     class of this builder.
 * <li><tt>preferredWidth</tt><br>
 *     The preferred width. Default value and allowed range are defined
 *     in the pane builder.
 * <li><tt>aspectRatio</tt><br>
 *     The preferred ratio of width / height. Default value defined
 *     in the pane builder.
 * </ul>
 * <p>
 * This builder also specifies the overall defaults for the pane title
 * and the supplemental text and the icons. In addition, it specifies
 * and returns an appropriate user choice for the most common use cases.
 */
public final class StandardPaneBuilder
		extends AbstractPaneBuilder<TaskPane, StandardPaneBuilder> {

	/**
	 * Holds the width and aspect ratio passed to this builder's setters; the setters below only
	 * forward to it, and every pane built here takes them from it.
	 */
	private final TaskPaneBuilder builder = new TaskPaneBuilder();
	
	private StringAndIconResourceAccessor resources;
	
	public StandardPaneBuilder() {
		// Applied at construction, so a later preferredWidth call replaces this default.
		builder.internalPreferredWidth(PreferredWidth.MEDIUM);
	}
	
	/**
	 * Overrides the lazily resolved default in getResources. A null here means the default is
	 * resolved again on the next lookup.
	 */
	public StandardPaneBuilder resources(StringAndIconResourceAccessor resources) {
		this.resources = resources;
		return this;
	}

	/**
	 * Wraps the bundle in an accessor and replaces any accessor set earlier. Set it before a show
	 * method runs, because titles and texts are read from the resources at that point.
	 */
	public StandardPaneBuilder resources(ResourceBundle bundle) {
		resources = new ResourceBundleAccessor(bundle);
		return this;
	}
	
	public StandardPaneBuilder preferredWidth(int customValue) {
		builder.preferredWidth(customValue);
		return this;
	}
	
	public StandardPaneBuilder preferredWidth(PreferredWidth standardizedValue) {
		builder.preferredWidth(standardizedValue);
		return this;
	}
	
	public StandardPaneBuilder aspectRatio(double customValue) {
		builder.aspectRatio(customValue);
		return this;
	}
		
	public StandardPaneBuilder aspectRatio(AspectRatio standardizedValue) {
		builder.aspectRatio(standardizedValue);
		return this;
	}
		
	
	// Building Shared Task Panes *********************************************


	/**
	 * Shows the exit confirmation in a message dialog if the
	 * {@link BasicVerification#CONFIRM_EXIT}
	 * is not selected.
	 * Delegates to {@link #showExitConfirmation(Verification)}.
	 * 
	 * @return <tt>true</tt> if the exit shall proceed,
	 *     <tt>false</tt> if the exit is cancelled
	 */
	public boolean showExitConfirmation() {
		// With the standard exit verification, a selected box skips the dialog and the exit
		// proceeds.
		return showExitConfirmation(BasicVerification.CONFIRM_EXIT);
	}

	/**
	 * The title is set before the verification is checked. So a custom title throws even when the
	 * box is already selected and no dialog appears. A null verification fails only after the
	 * title has been set.
	 */
	public boolean showExitConfirmation(Verification verification) {
		setTitleKeyCheckNoCustomTitle("exitConfirmation.title", "the exit confirmation.");
		if (verification.isSelected()) {
			return true;
		}
		TaskPane pane = buildExitConfirmation(verification);
		return showDialogReturnProceed(pane);
	}

	/**
	 * Shows an exiting information without options to cancel.
	 */
	public void showExitingInformation() {
		setTitleKeyCheckNoCustomTitle("exitingInformation.title", "the exiting information.");
		TaskPane pane = buildExitingInformation();
		showDialog(pane);
	}

	/**
	 * Shows an exiting information without options to cancel.
	 * The given worker is attached to the pane and executed before the dialog is shown.
	 */
	public void showExitingInformation(TaskPaneWorker<?, ?> worker) {
		setTitleKeyCheckNoCustomTitle("exitingInformation.title", "the exiting information.");
		// This pane hides the command area and disallows cancel, so the user is given no command
		// to close it.
		TaskPane pane = buildExitingInformation();
		// The pane is handed to the worker before execute, so the worker can reach it from its
		// first step. The worker is started before showDialog is called.
		worker.setTaskPane(pane);
		worker.execute();
		showDialog(pane);
	}

	/**
	 * Shows a delete confirmation.
	 * The <tt>objectName</tt>, formatted with the given arguments, is used in the
	 * <em>main instruction</em>.
	 * 
	 * @param objectName names the object to delete
	 * @param args the optional format arguments for the object name
	 * @return <tt>true</tt> if the delete action shall proceed,
	 *     <tt>false</tt> if the action is cancelled
	 */
	public boolean showDeleteConfirmation(String objectName, Object... args) {
		// A missing or malformed object name is rejected in buildDeleteConfirmation after the
		// title has already been set.
		setTitleKeyIfNoCustomTitle("deleteConfirmation.defaultTitle");
		TaskPane pane = buildDeleteConfirmation(objectName, args);
		return showDialogReturnProceed(pane);
	}

	/**
	 * Asks for a directory and returns the selected directory,
	 * or <code>null</code> if the dialog has been cancelled.
	 * 
	 * @param optionalMainInstructionText an optional custom label for the main instruction text 
	 *     or <code>null</code> to use a default label
	 * @return the selected directory or <code>null</code>
	 */
	public File showDirectoryChooser(String optionalMainInstructionText) {
		// A JFileChooser is created only to obtain its FileSystemView, which drives the directory
		// view.
		FileSystemView fileSystemView = new JFileChooser().getFileSystemView();
		DirectoryChooserView view = new DirectoryChooserView(fileSystemView);
		return showDirectoryChooser(optionalMainInstructionText, view);
	}
	
	/**
	 * No title is set here, so getTitle falls back to the application title unless the caller set
	 * one. Returns null on cancel; otherwise it returns whatever the view reports as selected.
	 */
	public File showDirectoryChooser(String optionalMainInstructionText, DirectoryChooserView directoryChooserView) {
		Preconditions.checkNotNull(directoryChooserView, "The %s must not be null.", "directory chooser view");
		String mainInstructionText;
		if (optionalMainInstructionText != null) {
			mainInstructionText = optionalMainInstructionText;
		} else {
			// Fixed text used when the caller passes null; it is not read from the resources.
			mainInstructionText = "_Choose a directory";
		}
		TaskPane pane = builder.applySizeTo(new TaskPaneBuilder()
			.mainInstructionText(mainInstructionText)
			.mainInstructionLabelsContent(true)
			.content(directoryChooserView.buildContent())
			.commitCommands(CommandValue.OK, CommandValue.CANCEL)
			.preferredWidth(PreferredWidth.MEDIUM)
			.build());
		showDialog(pane);
		// Cancelling always yields null, whatever directory the view had selected.
		if (pane.isCancelled()) {
			return null;
		}
		return directoryChooserView.getSelectedDirectory();
	}

	/**
	 * Shows an error dialog if the renaming of a file or folder fails.
	 */
	public void showFileAndFolderRenameError(String filename, Object... args) {
		setTitleKeyIfNoCustomTitle("fileAndFolderRenameError.defaultTitle");
		TaskPane pane = buildFileAndFolderRenameError(filename, args);
		showDialog(pane);
	}

	/**
	 * Shows a warning for cases that appear to have relative high risk, 
	 * for example deleting non-empty directories. 
	 * 
	 * @see #showDeleteConfirmation(String, Object...)
	 */
	public boolean showRiskyDeleteConfirmation(String objectName, Object... args) {
		setTitleKeyIfNoCustomTitle("riskyDeleteConfirmation.defaultTitle");
		TaskPane pane = buildRiskyDeleteConfirmation(objectName, args);
		return showDialogReturnProceed(pane);
	}

	/**
	 * Shows a save changes confirmation.
	 * Offers to save the changes, to not save the changes, or to cancel the save action. 
	 * 
	 * @see #showSaveChangesConfirmation(String, Object...)
	 */
	public CommandValue showSaveChangesConfirmation() {
		setTitleKeyIfNoCustomTitle("saveChangesConfirmation.defaultTitle");
		TaskPane pane = buildSaveChangesConfirmation();
		// The commit value is one of SAVE, DONT_SAVE or CANCEL, as configured in
		// buildSaveChangesConfirmation.
		return (CommandValue) showDialogReturnCommitValue(pane);
	}
	
	/**
	 * Shows a save changes confirmation.
	 * Offers to save the changes, to not save the changes, or to cancel the save action.
	 * 
	 * @see #showSaveChangesConfirmation()
	 */
	public CommandValue showSaveChangesConfirmation(String objectName, Object... args) {
		setTitleKeyIfNoCustomTitle("saveChangesConfirmation.defaultTitle");
		TaskPane pane = buildSaveChangesConfirmation(objectName, args);
		return (CommandValue) showDialogReturnCommitValue(pane);
	}

	/**
	 * Shows a dialog to save all unsaved documents, discard all changes, review all changes.
	 * Offers in addition the command to cancel the surrounding operation. 
	 */
	public CommandValue showSaveAllChangesConfirmation(int numberOfUnsavedDocuments) {
		setTitleKeyIfNoCustomTitle("saveAllChangesConfirmation.defaultTitle");
		TaskPane pane = buildSaveAllChangesConfirmation(numberOfUnsavedDocuments);
		// The result is one of the three command link values or CANCEL.
		return (CommandValue) showDialogReturnCommitValue(pane);
	}
	
	/**
	 * Shows a dialog to review (individual) changes or discard the changes.
	 * Offers in addition the command to cancel the surrounding operation. 
	 */
	public CommandValue showReviewAllChangesConfirmation(int numberOfUnsavedDocuments) {
		setTitleKeyIfNoCustomTitle("reviewAllChangesConfirmation.defaultTitle");
		TaskPane pane = buildReviewAllChangesConfirmation(numberOfUnsavedDocuments);
		// The result is REVIEW_CHANGES, DISCARD_CHANGES or CANCEL.
		return (CommandValue) showDialogReturnCommitValue(pane);
	}

	/**
	 * Shows an information dialog that informs the user 
	 * that the application should provide a functionality 
	 * but the functionality is not yet available in this version of the application.
	 * Offers just a "Close" command.
	 */
	public void showNotYetAvailable(String optionalCommandName) {
		// A null details text makes the pane show its default details text.
		showNotYetAvailable(optionalCommandName, null);
	}
	
	public void showNotYetAvailable(String optionalCommandName, String optionalDetailsText) {
		setTitleKeyIfNoCustomTitle("notYetAvailable.defaultTitle");
		TaskPane notYetAvailable = buildNotYetAvailable(optionalCommandName, optionalDetailsText);
		showDialog(notYetAvailable);
	}

	public void showNotYetImplemented(String optionalCommandName, String optionalDetailsText) {
		setTitleKeyIfNoCustomTitle("notYetImplemented.defaultTitle");
		TaskPane notYetImplemented = buildNotYetImplemented(optionalCommandName, optionalDetailsText);
		showDialog(notYetImplemented);
		
	}

	public void showNotYetTestedInformation(String optionalCommandName, String optionalDetailsText) {
		setTitleKeyIfNoCustomTitle("notYetTestedInformation.defaultTitle");
		TaskPane notYetTestedInformation = buildNotYetTestedInformation(optionalCommandName, optionalDetailsText);
		showDialog(notYetTestedInformation);		
	}

	public boolean showNotYetTestedConfirmation(String optionalCommandName, String optionalDetailsText) {
		setTitleKeyIfNoCustomTitle("notYetTestedConfirmation.defaultTitle");
		TaskPane notYetTestedConfirmation = buildNotYetTestedConfirmation(optionalCommandName, optionalDetailsText);
		return showDialogReturnProceed(notYetTestedConfirmation);
	}

	// Building User Interface Components *************************************

	
	public TaskPane buildExitConfirmation(Verification verification) {
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(getResources().getString("exitConfirmation.mainInstruction"))
			.verification(verification)
			.buildConfirmation());
	}
	

	public TaskPane buildExitingInformation() {
		// Hides the command area and forbids cancel, so no command ends this dialog.
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(getResources().getString("exitingInformation.mainInstruction"))
			.commandContentVisible(false)
			.cancelAllowed(false)
			.buildInformation());
	}


	
	/**
	 * Builds a delete confirmation. The <tt>objectName</tt>, formatted
	 * with the given arguments and trimmed, is used in the main instructions.
	 * 
	 * @param objectName names the object to delete
	 * @param args the optional format arguments for the object name
	 * @return the built TaskPane.
	 */
	public TaskPane buildDeleteConfirmation(String objectName, Object... args) {
		BasicPreconditions.checkMandatoryObjectName(objectName);
		// The name is formatted with the arguments before it is trimmed and inserted into the
		// resource text. With String.format rules, " Report %s " and "A" become "Report A". It is
		// validated before formatting, so the check sees the unformatted name.
		String formattedObjectName = Strings.get(objectName, args);
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(
					getResources().getString("deleteConfirmation.mainInstruction"),
					formattedObjectName.trim())
			.buildConfirmation());
	}


	/**
	 * Builds a dialog that shows a file or folder rename error. 
	 * The <tt>filename</tt> is used in the main instructions.
	 * 
	 * @param filename names the file or folder that could not be renamed
	 * @param args the optional format arguments for the file name
	 * @return the built TaskPane.
	 */
	public TaskPane buildFileAndFolderRenameError(String filename, Object... args) {
		BasicPreconditions.checkMandatoryObjectName(filename);
		String formattedObjectName = Strings.get(filename, args);
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(
					getResources().getString("fileAndFolderRenameError.mainInstruction"),
					formattedObjectName.trim())
			.buildError());
	}

	/**
	 * Builds a risky delete confirmation.
	 * The <tt>objectName</tt> is used in the main instructions.
	 * 
	 * @param objectName names the object to delete
	 * @return the built TaskPane.
	 * 
	 * @see #buildDeleteConfirmation(String, Object...)
	 */
	public TaskPane buildRiskyDeleteConfirmation(String objectName, Object... args) {
		BasicPreconditions.checkMandatoryObjectName(objectName);
		// Same formatting and trimming as the plain delete confirmation, but built as a risky
		// action confirmation.
		String formattedObjectName = Strings.get(objectName, args);
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(
					getResources().getString("riskyDeleteConfirmation.mainInstruction"),
					formattedObjectName.trim())
			.buildRiskyActionConfirmation());
	}

	/**
	 * Builds a save changes confirmation.
	 * 
	 * @return the built TaskPane
	 * 
	 * @see #buildSaveChangesConfirmation(String, Object...)
	 */
	public TaskPane buildSaveChangesConfirmation() {
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(getResources().getString("saveChangesConfirmation.mainInstruction"))
			.buildConfirmation(CommandValue.SAVE, CommandValue.DONT_SAVE, CommandValue.CANCEL));
	}
	
	/**
	 * Builds a save changes confirmation.
	 * 
	 * @return the built TaskPane
	 * 
	 * @see #buildSaveChangesConfirmation()
	 */
	public TaskPane buildSaveChangesConfirmation(String objectName, Object... args) {
		// This variant uses the objectName resource key; the overload without a name uses the
		// plain key.
		BasicPreconditions.checkMandatoryObjectName(objectName);
		String formattedObjectName = Strings.get(objectName, args);
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(
					getResources().getString("saveChangesConfirmation.mainInstruction.objectName"),
					formattedObjectName.trim())
			.buildConfirmation(CommandValue.SAVE, CommandValue.DONT_SAVE, CommandValue.CANCEL));
	}

	public TaskPane buildSaveAllChangesConfirmation(int numberOfUnsavedDocuments) {
		// One document is rejected here; showSaveChangesConfirmation covers that case. For
		// example, 1 is refused and 3 is accepted and shown in the instruction text.
		Preconditions.checkArgument(numberOfUnsavedDocuments > 1,
				"The number of unsaved documents must be larger than 1.");
		TaskPane pane = builder.applySizeTo(new TaskPaneBuilder()
			.mainInstructionText(
					getResources().getString("saveAllChangesConfirmation.mainInstruction"),
					numberOfUnsavedDocuments)
			.addCommandLink(BasicCommandValue.SAVE_ALL_CHANGES, 
					getResources().getString("saveAllChanges.description"))
			.addCommandLink(BasicCommandValue.DISCARD_ALL_CHANGES, 
					getResources().getString("discardAllChanges.description")) 
			.addCommandLink(BasicCommandValue.REVIEW_CHANGES, 
					getResources().getString("reviewChanges.description"))
			.commitCommands(CommandValue.CANCEL)
			.preferredWidth(PreferredWidth.MEDIUM)
			.build());
		// These two margins are zeroed on the built pane itself, after build(), and affect only
		// this pane. They remove the spacing between the header and the command links below it.
		pane.getVisualConfiguration().setMarginHeaderBottom(0);
		pane.getVisualConfiguration().setMarginContentTop(0);
		return pane;
	}
	
	public TaskPane buildReviewAllChangesConfirmation(int numberOfUnsavedDocuments) {
		Preconditions.checkArgument(numberOfUnsavedDocuments > 1,
				"The number of unsaved documents must be larger than 1.");
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(
					getResources().getString("reviewAllChangesConfirmation.mainInstruction"),
					numberOfUnsavedDocuments)
			.supplementalInstructionText(
					getResources().getString("reviewAllChangesConfirmation.supplementalInstruction"))
			.buildConfirmation(BasicCommandValue.REVIEW_CHANGES, BasicCommandValue.DISCARD_CHANGES, CommandValue.CANCEL));
	}

	/**
	 * Build an information message dialog that informs the user 
	 * that the application should provide a functionality 
	 * but the functionality is not yet available in this version of the application.
	 * 
	 * @param optionalCommandName the label of the command that is not yet available
	 * @param optionalDetailsText if not null, the details information for more details
	 * @return the built TaskPane.
	 */
	public TaskPane buildNotYetAvailable(String optionalCommandName, String optionalDetailsText) {
		BasicPreconditions.checkCommandName(optionalCommandName);
		BasicPreconditions.checkNullOrTrimmedNotEmpty(optionalDetailsText, "details text");
		// A null command name selects the generic instruction. Otherwise the name is inserted into
		// the commandName variant of the text.
		String mainInstruction = optionalCommandName == null
			? getResources().getString("notYetAvailable.mainInstruction")
			: getResources().getString("notYetAvailable.mainInstruction.commandName", optionalCommandName);
		// A null details text selects the default text from the resources. A non-null one has
		// already been validated above.
		String detailsText = optionalDetailsText == null
			? getResources().getString("notYetAvailable.defaultDetailsText")
			: optionalDetailsText;
		return builder.applySizeTo(new TaskPaneBuilder()
			.mainInstructionIcon(getResources().getIcon("notYetAvailable.mainIcon"))
			.mainInstructionText(mainInstruction)
			.contentText(detailsText)
			.commitCommands(CommandValue.CLOSE)
			.preferredWidth(PreferredWidth.MEDIUM)
			.build());
	}

	/**
	 * Build a message dialog that informs the user 
	 * that the application should provide a functionality 
	 * but the functionality is not yet implemented.
	 * 
	 * @param optionalCommandName the label of the command that is not yet implemented
	 * @param optionalDetailsText if not null, the details information for more details
	 * @return the built TaskPane.
	 */
	public TaskPane buildNotYetImplemented(String optionalCommandName, String optionalDetailsText) {
		BasicPreconditions.checkCommandName(optionalCommandName);
		BasicPreconditions.checkNullOrTrimmedNotEmpty(optionalDetailsText, "details text");
		String mainInstruction = optionalCommandName == null
			? getResources().getString("notYetImplemented.mainInstruction")
			: getResources().getString("notYetImplemented.mainInstruction.commandName", optionalCommandName);
		String detailsText = optionalDetailsText == null
			? getResources().getString("notYetImplemented.defaultDetailsText")
			: optionalDetailsText;
		return builder.applySizeTo(new TaskPaneBuilder()
			.mainInstructionIcon(getResources().getIcon("notYetImplemented.mainIcon"))
			.mainInstructionText(mainInstruction)
			.contentText(detailsText)
			.commitCommands(CommandValue.CLOSE)
			.preferredWidth(PreferredWidth.MEDIUM)
			.build());
	}

	public TaskPane buildNotYetTestedInformation(String optionalCommandName, String optionalDetailsText) {
		BasicPreconditions.checkCommandName(optionalCommandName);
		BasicPreconditions.checkNullOrTrimmedNotEmpty(optionalDetailsText, "details text");
		String mainInstruction = optionalCommandName == null
			? getResources().getString("notYetTestedInformation.mainInstruction")
			: getResources().getString("notYetTestedInformation.mainInstruction.commandName", optionalCommandName);
		String detailsText = optionalDetailsText == null
			? getResources().getString("notYetTestedInformation.defaultDetailsText")
			: optionalDetailsText;
		return builder.applySizeTo(new TaskPaneBuilder()
			.mainInstructionIcon(getResources().getIcon("notYetTestedInformation.mainIcon"))
			.mainInstructionText(mainInstruction)
			.contentText(detailsText)
			.commitCommands(CommandValue.PROCEED)
			.preferredWidth(PreferredWidth.MEDIUM)
			.build());
	}

	public TaskPane buildNotYetTestedConfirmation(String optionalCommandName, String optionalDetailsText) {
		BasicPreconditions.checkCommandName(optionalCommandName);
		BasicPreconditions.checkNullOrTrimmedNotEmpty(optionalDetailsText, "details text");
		String mainInstruction = optionalCommandName == null
			? getResources().getString("notYetTestedConfirmation.mainInstruction")
			: getResources().getString("notYetTestedConfirmation.mainInstruction.commandName", optionalCommandName);
		String detailsText = optionalDetailsText == null
			? getResources().getString("notYetTestedConfirmation.defaultDetailsText")
			: optionalDetailsText;
		// Unlike the information variant, this pane lets the user decline;
		// showNotYetTestedConfirmation returns whether to proceed.
		return builder.applySizeTo(new MessagePaneBuilder()
			.mainInstructionText(mainInstruction)
			.supplementalInstructionText(detailsText)
			.buildRiskyActionConfirmation());
	}

	
	// Implementing Abstract Behavior ********************************************

	@Override
	protected String getTitle() {
		// Without a title from the caller or from a show method, the application title from the
		// resources is used. It is then stored in the title field.
		if (title == null) {
			title = getResources().getString("application.title");
		}
		return title;
	}
	
	/**
	 * Used only by the exit dialogs, whose title always comes from the resources. A title set
	 * earlier on this builder raises IllegalArgumentException and is not ignored.
	 */
	private void setTitleKeyCheckNoCustomTitle(String key, String description) {
		if (hasTitle()) {
			throw new IllegalArgumentException("You must not set a title for " + description);
		}
		title(getResources().getString(key));
	}

	/**
	 * Unlike the exit dialogs, these dialogs keep a title the caller has already set. The key is
	 * used only when none is present.
	 */
	private void setTitleKeyIfNoCustomTitle(String key) {
		if (hasTitle()) {
			return;
		}
		title(getResources().getString(key));
	}
	
	
	// Helper Code ************************************************************
	
	protected StringAndIconResourceAccessor getResources() {
		// Resolved lazily on first use and cached, so later calls reuse the same accessor. This
		// class is final, so getClass() is always StandardPaneBuilder, and the resource map is the
		// one bound to this class.
		if (resources == null) {
			resources = Application.getResourceMap(getClass());
		}
		return resources;
	}
	
}
