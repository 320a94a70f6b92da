/*
 * Opens the system mail client or web browser for an address through java.awt.Desktop.
 */
package com.jgoodies.app.gui.basics.util;

import java.awt.Desktop;
import java.net.URI;
import java.util.EventObject;

public class DesktopUtils {

	private DesktopUtils() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	public static void onMailPerformed(EventObject evt, String emailAddress) {
		try {
			// The address is prefixed with "mailto:". Any failure, such as an invalid URI or a
			// desktop without mail support, is printed and not rethrown.
			Desktop.getDesktop().mail(new URI("mailto:" + emailAddress));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	public static void onWebPerformed(EventObject evt, String webAddress) {
		try {
			// The address must already be a complete URI; failures are printed and not rethrown.
			Desktop.getDesktop().browse(new URI(webAddress));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
