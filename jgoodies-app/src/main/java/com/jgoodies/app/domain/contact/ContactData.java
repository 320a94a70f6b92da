package com.jgoodies.app.domain.contact;

/**
 * One contact entry: an email address, a web address, or another kind such as a phone
 * number that is shown with its label.
 */
public final class ContactData {

	/**
	 * The kinds of contact entry.
	 */
	public enum Kind { EMAIL, WEB, OTHER }

	private final Kind kind;
	private final String label;
	private final String value;


	public ContactData(Kind kind, String label, String value) {
		this.kind = kind;
		this.label = label;
		this.value = value;
	}


	public boolean isEmail() {
		return kind == Kind.EMAIL;
	}

	public boolean isWeb() {
		return kind == Kind.WEB;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Returns the address or number: an email address without "mailto:", a web URI, or
	 * any other text.
	 */
	public String getValue() {
		return value;
	}

}
