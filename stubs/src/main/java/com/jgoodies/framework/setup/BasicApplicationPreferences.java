// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.setup;

import com.jgoodies.application.Application;
import com.jgoodies.common.bean.Bean;

import java.util.prefs.Preferences;

/**
 * The application-wide preferences with the bound properties {@code "bodyTextMode"} and
 * {@code "optimizedForScreenReader"}, stored in and read from a preferences node.
 */
public class BasicApplicationPreferences extends Bean {

  private static final long serialVersionUID = 1L;

  public static final String PROPERTY_BODY_TEXT_MODE = "bodyTextMode";
  public static final String PROPERTY_OPTIMIZED_FOR_SCREEN_READER = "optimizedForScreenReader";

  private BodyTextMode bodyTextMode = BodyTextMode.CLASSIC;
  private boolean optimizedForScreenReader;

  /**
   * @return preferences read from the running application's user preferences
   */
  public static BasicApplicationPreferences fromUserPreferences() {
    BasicApplicationPreferences prefs = new BasicApplicationPreferences();
    prefs.readFrom(Application.getInstance().getContext().getUserPreferences());
    return prefs;
  }

  public BodyTextMode getBodyTextMode() {
    return bodyTextMode;
  }

  public void setBodyTextMode(BodyTextMode newValue) {
    BodyTextMode oldValue = bodyTextMode;
    bodyTextMode = newValue;
    firePropertyChange(PROPERTY_BODY_TEXT_MODE, oldValue, newValue);
  }

  public boolean isOptimizedForScreenReader() {
    return optimizedForScreenReader;
  }

  public void setOptimizedForScreenReader(boolean newValue) {
    boolean oldValue = optimizedForScreenReader;
    optimizedForScreenReader = newValue;
    firePropertyChange(PROPERTY_OPTIMIZED_FOR_SCREEN_READER, oldValue, newValue);
  }

  // Storing ****************************************************************

  public void storeIn(Preferences prefs) {
    prefs.put(PROPERTY_BODY_TEXT_MODE, bodyTextMode.name());
    prefs.putBoolean(PROPERTY_OPTIMIZED_FOR_SCREEN_READER, optimizedForScreenReader);
  }

  /**
   * Sets the properties from the given node; missing entries give the defaults.
   */
  public void readFrom(Preferences prefs) {
    setBodyTextMode(BodyTextMode.valueOf(prefs.get(PROPERTY_BODY_TEXT_MODE, BodyTextMode.CLASSIC.name())));
    setOptimizedForScreenReader(prefs.getBoolean(PROPERTY_OPTIMIZED_FOR_SCREEN_READER, false));
  }

}
