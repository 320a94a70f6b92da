/*
 * Holds the page name and pivot labels that PreferencesPage reads after Resources.get loads them
 * under the "Preferences" key prefix.
 */
package com.jgoodies.app.gui.pages.preferences;

import com.jgoodies.common.jsdl.i18n.ResourceProvider;

@ResourceProvider(keyPrefix="Preferences")
final class PreferencesPageResources {

  String pageName;
  String general;
  String licenseAgreement;
  String about;

}
