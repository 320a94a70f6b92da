package com.jgoodies.dialogs.core.internal;

import java.util.Locale;

import javax.accessibility.AccessibleRole;

/** 
 * Defines the accessible roles for the JGoodies JSDL components
 * {@link com.jgoodies.dialogs.core.pane.PropertyPane}, 
 * {@link com.jgoodies.dialogs.core.pane.TaskPane} and
 * {@link com.jgoodies.dialogs.core.pane.WizardPane}.
 * 
 * @see javax.accessibility.AccessibleRole
 */
public final class JSDLAccessibleRole extends AccessibleRole {
    
    
    /**
     * Defines the accessible role of a {@link com.jgoodies.dialogs.core.pane.PropertyPane}.
     */
    public static final AccessibleRole PROPERTY_PANE = new JSDLAccessibleRole("propertypane");
    
    
    /**
     * Defines the accessible role of a {@link com.jgoodies.dialogs.core.pane.TaskPane}.
     */
    public static final AccessibleRole TASK_PANE = new JSDLAccessibleRole("taskpane");
    
    
    /**
     * Defines the accessible role of a {@link com.jgoodies.dialogs.core.pane.WizardPane}.
     */
    public static final AccessibleRole WIZARD_PANE = new JSDLAccessibleRole("wizardpane");
    
    
    // Constants **********************************************************
    
    private static final String RESOURCE_BUNDLE_NAME =
            "com.jgoodies.dialogs.core.resources.Accessibility";
    
    // Instantiation ******************************************************

    protected JSDLAccessibleRole(String key) {
        // The key is the entry looked up in RESOURCE_BUNDLE_NAME, e.g. "propertypane".
        super(key);
    }
    
    // Overriding Superclass Implementation *******************************
    
    @Override
	public String toDisplayString(Locale locale)  {
        // Resolves the key through the inherited lookup in the accessibility bundle.
        return toDisplayString(RESOURCE_BUNDLE_NAME, locale);
	}

}
