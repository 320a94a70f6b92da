/*
 * Turns a contact list into a FormFacet of at most four items. Email and web entries get click
 * handlers that open the mail client or browser through DesktopUtils. Other entries show their
 * label and value with no action.
 */
package com.jgoodies.app.gui.content;

import com.jgoodies.app.domain.contact.ContactData;
import com.jgoodies.app.gui.basics.util.DesktopUtils;
import com.jgoodies.design.content.facets.FormFacet;
import com.jgoodies.design.content.facets.ObjectItem;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.function.Consumer;

/**
 * A static helper class that provides facets to be used by the application.
 */
public class AppFacets {

	private AppFacets() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	public static FormFacet buildContactFacet(List<ContactData> allContactData) {
		FormFacet.Builder builder = new FormFacet.Builder();
		// Any contacts after the fourth are dropped.
		allContactData.stream().limit(4).forEach((contactData) -> {
			// Email and web items show only their value, with no label.
			String label = (contactData.isEmail() || contactData.isWeb()) ? null : contactData.getLabel();
			builder.beginItem()
					.label(label)
					.text(contactData.getValue())
					.onAction(onAction(contactData))
					.endItem();
		});
		return builder.build();
	}


	private static Consumer<ActionEvent> onAction(ContactData data) {
		if (data.isEmail()) {
			return (evt) -> DesktopUtils.onMailPerformed(evt, data.getValue());
		} else if (data.isWeb()) {
			return (evt) -> DesktopUtils.onWebPerformed(evt, data.getValue());
		} else {
			// A null handler leaves the item without a click action.
			return null;
		}
	}

}
