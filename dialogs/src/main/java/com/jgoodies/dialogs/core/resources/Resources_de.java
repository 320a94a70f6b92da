/*
 * Provides the German versions of the dialog texts keyed as in the English Resources bundle,
 * picked by ResourceBundle.getBundle for a German locale; any key missing here is read from that
 * English parent.
 */
package com.jgoodies.dialogs.core.resources;

import java.util.ListResourceBundle;

/**
 * Contains user messages and labels for dialogs in German.
 */
public final class Resources_de extends ListResourceBundle {

	@Override
	protected Object[][] getContents() {
		// Each key must match the English bundle exactly, or the German text is never found and
		// the English one shows; the %d must stay so the count still formats, e.g. 5 gives
		// "Vorgang für die nächsten 5 Konflikte durchführen".
		return new Object[][] {

		{ "rejectPaneClosing.title", "Schließen blockiert" },
		{ "rejectPaneClosing.mainInstruction",
		  "Dieses Panel kann nicht automatisch geschlossen werden, weil es keine Abbrechen-Option hat" },
		{ "rejectPaneClosing.supplementalInstruction",
		  "Wählen Sie eine andere Option." },

		{ "rejectWindowClosing.title", "Abbrechen blockiert" },
		{ "rejectWindowClosing.mainInstruction",
		  "Dieser Dialog kann jetzt nicht geschlossen werden" },
		{ "rejectWindowClosing.supplementalInstruction",
		  "Wählen Sie eine andere Option." },

		{ "wizard.rejectWindowClosing.title", "Abbrechen blockiert" },
		{ "wizard.rejectWindowClosing.mainInstruction",
		  "Der Assistent kann jetzt nicht abgebrochen werden" },
		{ "wizard.rejectWindowClosing.supplementalInstruction",
		  "Wählen Sie eine andere Option." },
		{ "wizard.confirmCancel.title", "Abbrechen bestätigen" },
		{ "wizard.confirmCancel.mainInstruction",
		  "Möchten Sie diesen Assistenten wirklich abbrechen?" },
		
		{ "DoThisForAllConflicts", "Vorgang für alle Konflikte durchführen" },
		{ "DoThisForTheNextConflicts",
		  "Vorgang für die nächsten %d Konflikte durchführen" },

		};
	}

}
