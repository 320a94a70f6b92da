package com.jgoodies.dialogs.core.style;

import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.dialogs.core.style.mac.AquaStyle;
import com.jgoodies.dialogs.core.style.windows.WindowsAeroStyle;
import com.jgoodies.dialogs.core.style.windows.WindowsClassicStyle;
import com.jgoodies.dialogs.core.style.windows.WindowsMetroStyle;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Abstract base class for the styles that put the UI delegates,
 * component and layout defaults of the styled panes into a defaults table.
 */
public abstract class Style {

    /**
     * The platform's style, created on first use.
     */
    private static Style platformStyle;


    // Style ******************************************************************

    public abstract String getID();

    public abstract String getName();

    public abstract String getDescription();

    /**
     * Puts this style's defaults into the given table.
     *
     * @param table the defaults table to be edited
     */
    public abstract void install(UIDefaults table);


    // Installing the Platform Style ******************************************

    /**
     * Installs the platform's style into the current look's defaults, unless they
     * hold it already. A look change brings new defaults without the style's keys,
     * so the next call installs it again.
     */
    public static void ensureInstalled() {
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        if (defaults.get("JSDL.StyledPaneUI") != null) {
            return;
        }
        if (platformStyle == null) {
            platformStyle = createPlatformStyle();
        }
        platformStyle.install(defaults);
    }


    /**
     * Aqua on the Mac; on Windows Metro from version 6.2 (Windows 8) and Aero before;
     * Windows Classic elsewhere.
     */
    private static Style createPlatformStyle() {
        if (SystemUtils.IS_OS_MAC) {
            return new AquaStyle();
        }
        if (!SystemUtils.IS_OS_WINDOWS) {
            return new WindowsClassicStyle();
        }
        String[] version = System.getProperty("os.version", "0.0").split("\\.");
        int major = Integer.parseInt(version[0]);
        int minor = version.length > 1 ? Integer.parseInt(version[1]) : 0;
        return major > 6 || (major == 6 && minor >= 2)
                ? new WindowsMetroStyle()
                : new WindowsAeroStyle();
    }
}
