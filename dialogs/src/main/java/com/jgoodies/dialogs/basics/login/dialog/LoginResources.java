package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.common.jsdl.i18n.ResourceProvider;

import javax.swing.Icon;

/**
 * Holds the resources of the login dialog, looked up with the "login" key prefix.
 */
@ResourceProvider( keyPrefix = "login")
final class LoginResources {

	/**
	 * Read by LoginPane and LoginPaneBuilder, and filled by Resources.get using the "login" key
	 * prefix.
	 */
	String title;
	Icon mainInstruction_icon;
	String mainInstruction_text;
	String username;
	String password;
	String rememberPassword;

}
