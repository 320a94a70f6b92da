package com.jgoodies.dialogs.core.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.resources.Accessibility;
import com.jgoodies.dialogs.core.resources.CommonLabels;
import com.jgoodies.dialogs.core.resources.Resources;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.UIManager;

/**
 * Provides &quot;label&quot; resources used by the Java Swing Dialogs.
 * 
 */
public final class JSDLCoreResources {
    
    
    // Prevents Instantiation *********************************************
    
    private JSDLCoreResources() {
        // Overrides default constructor; prevents instantiation.
    }
    
    
    // Static Factory Methods *********************************************
    
    /**
     * Returns a marked text for the given key and the default Locale.
     *
     * @return the marked text for the given key
     * @throws MissingResourceException if no object for the given key can be found
     * @throws ClassCastException  if the found object is not a String
     * @see CommonLabels
     * @see MnemonicUtils
     */
    public static String getMarkedCommonLabel(
        String key) {
        return getMarkedCommonLabel(
            key, 
            Locale.getDefault());
    }




    /**
     * Returns a marked text for the given key and Locale.
     *
     * @return the marked text for the given key
     * @throws MissingResourceException if no object for the given key can be found
     * @throws ClassCastException  if the found object is not a String
     * @see CommonLabels
     * @see MnemonicUtils
     */
    public static String getMarkedCommonLabel(
        String key,
        Locale locale) {
        ResourceBundle bundle = getCommonLabelsBundle(locale);

        // Use the resource suffix defined in the UIManager, if any.
        String resourceSuffix = UIManager.getString("JSDL.resourceSuffix");
        // A non-blank JSDL.resourceSuffix selects variant keys: with suffix "x", "common.ok" is
        // first looked up as "common.ok.x".
        if (Strings.isNotBlank(resourceSuffix)) {
            String resourceKey = key + '.' + resourceSuffix;
            try {
                // A missing variant falls back to the plain key below; only that lookup can throw.
                return bundle.getString(resourceKey);
            } catch (MissingResourceException ex) {
                // Ignore; fall back to the search that ignores the resourceSuffix,
                // which will throw a MissingResourceException if the key is missing.
            }
        }
        return bundle.getString(key);
    }




    /**
     * Returns a (plain) label text for the given key and the default Locale.
     *
     * @return the plain text for the given key
     * @throws MissingResourceException if no object for the given key can be found
     * @throws ClassCastException  if the found object is not a String
     * @see CommonLabels
     * @see MnemonicUtils
     */
    public static String getCommonLabel(
        String key) {
        return getCommonLabel(
            key, 
            Locale.getDefault());
    }




    /**
     * Returns a (plain) label text for the given key and Locale.
     *
     * @return the plain text for the given key
     * @throws MissingResourceException if no object for the given key can be found
     * @throws ClassCastException  if the found object is not a String
     * @see CommonLabels
     * @see MnemonicUtils
     */
    public static String getCommonLabel(
        String key,
        Locale locale) {
        // Same lookup as getMarkedCommonLabel, including the suffix variant, with the mnemonic
        // marker removed.
        return MnemonicUtils.plainText(
            getMarkedCommonLabel(key, locale));
    }

    
    /**
     * Looks up and returns the <em>Common Labels</em> resource bundle
     * for the default Locale.
     *
     * @return the Common Labels resource bundle for the default Locale
     * @throws MissingResourceException if the bundle has not been found
     * @see CommonLabels
     */
    public static ResourceBundle getCommonLabelsBundle() {
        return getCommonLabelsBundle(Locale.getDefault());
    }




    /**
     * Looks up and returns the <em>Common Labels</em> resource bundle
     * for the given Locale.
     *
     * @return the Common Labels resource bundle for the given Locale
     * @throws MissingResourceException if the bundle has not been found
     * @see CommonLabels
     */
    public static ResourceBundle getCommonLabelsBundle(Locale locale) {
        // ResourceBundle.getBundle caches bundles and falls back through parent locales and then
        // the default locale.
        return ResourceBundle.getBundle(CommonLabels.class.getName(), locale);
    }


    /**
     * Returns the string for the given key and the default Locale.
     * 
     * @return the localized string for the given key
     * @throws MissingResourceException if no object for the given key can be found
     * @throws ClassCastException  if the found object is not a String
     */
    public static String getResourceString(String key) {
        return getResourceString(key, Locale.getDefault());
    }


    /**
     * Returns the string for the given key and Locale.
     * 
     * @return the localized string
     * @throws MissingResourceException if no object for the given key can be found
     * @throws ClassCastException  if the found object is not a String
     */
    public static String getResourceString(String key, Locale locale) {
        return getResourceStringsBundle(locale).getString(key);
    }
    
    
    /**
     * Returns the resource bundle that contains the general purpose
     * resources for the default Locale.
     *
     * @return the resources for the default Locale
     * @throws MissingResourceException if the bundle has not been found
     * @see #getResourceString(String, Locale)
     * @see Resources
     */
    public static ResourceBundle getResourceStringsBundle() {
        return getResourceStringsBundle(Locale.getDefault());
    }


    /**
     * Returns the resource bundle that contains the general purpose
     * resources for a given Locale.
     *
     * @return the resources for the given Locale
     * @throws MissingResourceException if the bundle has not been found
     * @see #getResourceString(String, Locale)
     * @see Resources
     */
    public static ResourceBundle getResourceStringsBundle(Locale locale) {
        return ResourceBundle.getBundle(Resources.class.getName(), locale);
    }
    
    
    public static String getAccessibilityString(String key) {
        // Always uses the default locale; there is no overload taking a locale.
        return ResourceBundle.getBundle(Accessibility.class.getName()).getString(key);
    }
}
