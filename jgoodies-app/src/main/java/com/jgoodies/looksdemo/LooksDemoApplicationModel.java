/*
 * Holds the application preferences, loaded lazily from the user preferences on first request, and
 * opens the preferences dialog on a model built from them.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.app.gui.content.preferences.AppPreferencesModel;
import com.jgoodies.app.gui.content.preferences.AppPreferencesView;
import com.jgoodies.framework.setup.BasicApplicationPreferences;

import java.awt.event.ActionEvent;

final class LooksDemoApplicationModel {

  // Instance Field *******************************************************************

  private BasicApplicationPreferences appPrefs;


  // Event Handling ******************************************************************

  BasicApplicationPreferences getApplicationPreferences() {
    // Loaded once; every later call returns the same instance, so all callers share one
    // preferences object.
    if (appPrefs == null) {
      appPrefs = BasicApplicationPreferences.fromUserPreferences();
    }
    return appPrefs;
  }


  /**
   * Called after the Preferences... item has been selected.
   */
  void onPreferencesPerformed(ActionEvent evt) {
    // The dialog model is built by copied from the shared preferences, and evt is passed through
    // to showDialog.
    AppPreferencesModel model = AppPreferencesModel.copied(getApplicationPreferences());
    AppPreferencesView view = new AppPreferencesView(model);
    view.showDialog(evt);
  }

}
