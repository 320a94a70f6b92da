// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.application;

import java.util.prefs.Preferences;

/**
 * Gives access to the application-wide resources and user preferences of an {@link Application}.
 */
public final class ApplicationContext {

    private final Application application;


    ApplicationContext(Application application) {
        this.application = application;
    }


    /**
     * @return the resource map of the application's class
     */
    public ResourceMap getResourceMap() {
        return Application.getResourceMap(application.getClass());
    }


    /**
     * @return the user preferences node of the application's package
     */
    public Preferences getUserPreferences() {
        return Preferences.userNodeForPackage(application.getClass());
    }

}
