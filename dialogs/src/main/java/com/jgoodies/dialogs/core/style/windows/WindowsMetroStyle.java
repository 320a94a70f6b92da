/*
 * Derives a Windows style from WindowsAeroStyle that keeps Aero's backgrounds and separators but
 * swaps in chevron-circle expand/collapse icons and a flat command area. Only the component
 * defaults change: the Aero chain fills the table first, then selected keys are overwritten.
 */
package com.jgoodies.dialogs.core.style.windows;

import com.jgoodies.dialogs.core.internal.JSDLCoreResources;

import javax.swing.UIDefaults;

/**
 * A styling for Windows 8, Windows 8.1 and Windows 10.
 *
 */
public class WindowsMetroStyle extends WindowsAeroStyle
{
    // Instance Creation ******************************************************

    /**
     * Constructs a <code>WindowsMetroStyle</code>.
     */
    public WindowsMetroStyle()
    {
        super();
    }

    // Style Implementation *****************************************

    @Override
    public String getID()
    {
        return "windows_metro";
    }

    @Override
    public String getName()
    {
        return "The Windows Metro Style.";
    }

    @Override
    public String getDescription()
    {
        return "A style for Windows 8/8.1/10.";
    }

    /**
     * Initializes the component defaults with styling specific values.
     * Adds/overrides the defaults of <code>WindowsAeroStyle</code>.
     *
     * @param table   the defaults table to be edited
     */
    @Override
    protected void initComponentDefaults(UIDefaults table)
    {
        // Must run before the puts below, because the Aero chain writes its own icons and the
        // lineSeparator command area type, and this method's later putDefaults replaces those same
        // keys.
        super.initComponentDefaults(table);

        // The collapsed state uses the down chevron and the expanded state the up chevron, each
        // with pressed and rollover variants that share one description.
        String description = JSDLCoreResources.getAccessibilityString("collapsedIcon");
        Object collapsedIcon = getIcon("icons/metro/chevron-circle-o-down.png", description);
        Object pressedCollapsedIcon = getIcon("icons/metro/chevron-circle-o-down-pressed.png", description);
        Object rolloverCollapsedIcon = getIcon("icons/metro/chevron-circle-o-down-rollover.png", description);

        description = JSDLCoreResources.getAccessibilityString("expandedIcon");
        Object expandedIcon = getIcon("icons/metro/chevron-circle-o-up.png", description);
        Object pressedExpandedIcon = getIcon("icons/metro/chevron-circle-o-up-pressed.png", description);
        Object rolloverExpandedIcon = getIcon("icons/metro/chevron-circle-o-up-rollover.png", description);

        // Only the icon keys and the command-area type are replaced; entries such as
        // StyledPane.background and the separator colors set by WindowsAeroStyle stay as they
        // were.
        Object[] uiDefaults = {
            "CollapsedControl.icon", collapsedIcon,
            "CollapsedControl.pressedIcon", pressedCollapsedIcon,
            "CollapsedControl.rolloverIcon", rolloverCollapsedIcon,

            "ExpandedControl.icon", expandedIcon,
            "ExpandedControl.pressedIcon", pressedExpandedIcon,
            "ExpandedControl.rolloverIcon", rolloverExpandedIcon,

            "StyledPane.CommandArea.type", "flat",
        };
        table.putDefaults(uiDefaults);
    }
}
