/*
 * Gives the German accessible names and descriptions for the keys of the English Accessibility
 * bundle, chosen by ResourceBundle.getBundle for a German locale.
 */
package com.jgoodies.dialogs.core.resources;

import java.util.ListResourceBundle;

/**
 * Text resources for accessibility in German.
 */
public final class Accessibility_de extends ListResourceBundle {

	/**
	 * Keys not listed here resolve through the parent English bundle; for example helpIcon is
	 * absent, so a German lookup of it returns "Help".
	 */
	@Override
	protected Object[][] getContents() {
		// Row order has no effect on lookup; each row pairs a key with its text, and a repeated
		// key would replace the earlier row when the map is filled.
		return new Object[][] {
		
		{ "ListPropertyPane.tabList.accessibleName",
		  "Eigenschaftselemente (vertikale Registerkarten)" },
		{ "ListPropertyPane.tabList.accessibleDescription",
		  "Enthält eine Liste von Eigenschaftselemente. Wenn Sie ein Element aus der Liste auswählen, wird der zugehörige Editor sichtbar." },

		{ "TreePropertyPane.tabTree.accessibleName",
		  "Eigenschaftskategorien und -elemente (vertikale Registerkarten)" },
		{ "TreePropertyPane.tabTree.accessibleDescription",
		  "Enthält Eigenschaftskategorien und -elemente. Wenn Sie ein Element auswählen, wird der zugehörige Editor sichtbar." },

		{ "propertypane", "Eigenschaftsbereich" },
		{ "taskpane", "Aufgabenbereich" },
		{ "wizardpane", "Assistent" },

		{ "errorIcon", "Fehler" },
		{ "warningIcon", "Warnung" },
		{ "informationIcon", "Information" },
		{ "questionIcon", "Frage" },
		
		{ "collapsedIcon", "Einblenden" },
		{ "expandedIcon", "Ausblenden" },
		
		// MessageType Names
		{ "MessageType.plain", "Meldung" },
		{ "MessageType.error", "Fehler" },
		{ "MessageType.warning", "Warnung" },
		{ "MessageType.information", "Information" },
		{ "MessageType.question", "Frage" },
		{ "MessageType.question-critical", "Wichtige Frage" },
		{ "MessageType.help", "Hilfe" },
		
		};
	}

}
