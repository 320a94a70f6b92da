/*
 * Holds the English titles, instructions and labels shown when closing a pane or window is
 * refused, when a wizard cancel is refused or must be confirmed, and for applying one choice to
 * several conflicts. It is the base bundle that locale variants such as Resources_de fall back to.
 */
package com.jgoodies.dialogs.core.resources;

import java.util.ListResourceBundle;

/**
 * Contains user message and labels for dialogs in English.
 */
public final class Resources extends ListResourceBundle {

	@Override
	protected Object[][] getContents() {
		// The DoThisForTheNextConflicts text carries a java.util.Formatter %d slot, so formatting
		// it with 3 gives "Do this for the next 3 conflicts".
		return new Object[][] {

		{ "rejectPaneClosing.title", "Close Blocked" },
		{ "rejectPaneClosing.mainInstruction",
		  "Can't close the pane because it provides no Cancel option" },
		{ "rejectPaneClosing.supplementalInstruction",
		  "Choose one of the available options." },

		{ "rejectWindowClosing.title", "Cancel Blocked" },
		{ "rejectWindowClosing.mainInstruction",
		  "The dialog cannot be cancelled at this time" },
		{ "rejectWindowClosing.supplementalInstruction",
		  "Choose one of the available options." },

		{ "wizard.rejectWindowClosing.title", "Cancel Blocked" },
		{ "wizard.rejectWindowClosing.mainInstruction",
		  "The wizard cannot be cancelled at this time" },
		{ "wizard.rejectWindowClosing.supplementalInstruction",
		  "Choose one of the available options." },
		{ "wizard.confirmCancel.title", "Confirm Cancel" },
		{ "wizard.confirmCancel.mainInstruction",
		  "Are you sure you want to cancel this wizard?" },
		
		{ "DoThisForAllConflicts", "Do this for all conflicts" },
		{ "DoThisForTheNextConflicts",
		  "Do this for the next %d conflicts" },

		};
	}

}
