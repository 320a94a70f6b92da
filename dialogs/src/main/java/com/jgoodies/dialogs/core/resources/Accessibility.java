/*
 * Supplies the English, base-locale texts that assistive tools such as screen readers receive as
 * accessible names and descriptions. They cover property-pane tab lists and trees, pane kinds,
 * message and expand/collapse icons, and message types. ResourceBundle.getBundle finds it by class
 * name, and locale variants such as Accessibility_de fall back to it for keys they lack.
 */
package com.jgoodies.dialogs.core.resources;

import java.util.ListResourceBundle;

/**
 * Text-Resources for accessibility in English.
 */
public final class Accessibility extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on first lookup and caches the pairs in a map; a null key or
	 * value makes that load throw NullPointerException.
	 */
	@Override
	protected Object[][] getContents() {
		return new Object[][] {
		
		{ "ListPropertyPane.tabList.accessibleName",
		  "Property items (vertical tabs)" },
		{ "ListPropertyPane.tabList.accessibleDescription",
		  "Provides a list of property items. If you select an item in this list, the associated editor card is made visible." },

		{ "TreePropertyPane.tabTree.accessibleName",
		  "Property categories and items (vertical tabs)" },
		{ "TreePropertyPane.tabTree.accessibleDescription",
		  "Provides a tree of categories and items. If you select an item, the associated editor card is made visible." },

		{ "propertypane", "Property Pane" },
		{ "taskpane", "Task Pane" },
		{ "wizardpane", "Wizard" },

		{ "errorIcon", "Error" },
		{ "warningIcon", "Warning" },
		{ "informationIcon", "Information" },
		{ "helpIcon", "Help" },
		{ "questionIcon", "Question" },

		{ "collapsedIcon", "Show" },
		{ "expandedIcon", "Hide" },
		
		// MessageType Names
		{ "MessageType.plain", "Message" },
		{ "MessageType.error", "Error" },
		{ "MessageType.warning", "Warning" },
		{ "MessageType.information", "Information" },
		{ "MessageType.question", "Question" },
		{ "MessageType.question-critical", "Question" },
		{ "MessageType.help", "Help" },

		
		};
	}

}
