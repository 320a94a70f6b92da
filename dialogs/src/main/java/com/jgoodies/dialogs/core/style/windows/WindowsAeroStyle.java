/*
 * Supplies a Windows style whose identity strings and UI defaults are layered on top of
 * WindowsClassicStyle. Its component-default setup first lets the superclass fill the table, then
 * adds or overwrites entries for the collapse/expand icons (normal, pressed and rollover), white
 * backgrounds, a disabled header area and a line-separated command area.
 */
package com.jgoodies.dialogs.core.style.windows;

import com.jgoodies.dialogs.core.internal.JSDLCoreResources;

import javax.swing.UIDefaults;

/**
 * A styling for Windows Vista, Server 2008 and Windows 7.
 *
 */
public class WindowsAeroStyle extends WindowsClassicStyle
{
    // Instance Creation ******************************************************

    /**
     * Constructs a <code>WindowsAeroStyle</code>.
     */
    public WindowsAeroStyle()
    {
        super();
    }

    // Style Implementation *****************************************

    @Override
    public String getID()
    {
        // The ID is a string separate from the display name returned below; WindowsMetroStyle
        // overrides it, so each subclass reports its own.
        return "windows_aero";
    }

    @Override
    public String getName()
    {
        return "The Windows Aero Style.";
    }

    @Override
    public String getDescription()
    {
        return "A style for Windows Vista/Server 2008/7 with skinning support.";
    }

    /**
     * Initializes the component defaults with styling specific values.
     * Adds/overrides the defaults of <code>WindowsClassicStyle</code>.
     *
     * @param table   the defaults table to be edited
     */
    @Override
    protected void initComponentDefaults(UIDefaults table)
    {
        // Runs first so that the classic defaults are already in the table; the putDefaults call
        // below then replaces any entry with the same key.
        super.initComponentDefaults(table);

        // One accessibility description is shared by all three collapsed-state icons, and the
        // variable is reused for the three expanded-state icons below.
        String description = JSDLCoreResources.getAccessibilityString("collapsedIcon");
        Object collapsedIcon = getIcon("icons/aero/collapsed.png", description);
        Object pressedCollapsedIcon = getIcon("icons/aero/collapsed-pressed.png", description);
        Object rolloverCollapsedIcon = getIcon("icons/aero/collapsed-rollover.png", description);

        description = JSDLCoreResources.getAccessibilityString("expandedIcon");
        Object expandedIcon = getIcon("icons/aero/expanded.png", description);
        Object pressedExpandedIcon = getIcon("icons/aero/expanded-pressed.png", description);
        Object rolloverExpandedIcon = getIcon("icons/aero/expanded-rollover.png", description);

        // Keys and values alternate in this array. Any key the superclass already set ends up with
        // the value given here, because it is put last.
        Object[] uiDefaults = {
            "CollapsedControl.icon", collapsedIcon,
            "CollapsedControl.pressedIcon", pressedCollapsedIcon,
            "CollapsedControl.rolloverIcon", rolloverCollapsedIcon,

            "ExpandedControl.icon", expandedIcon,
            "ExpandedControl.pressedIcon", pressedExpandedIcon,
            "ExpandedControl.rolloverIcon", rolloverExpandedIcon,

            "PropertyPane.background", WHITE,

            "StyledPane.background", WHITE,
            "StyledPane.HeaderArea.enabled", Boolean.FALSE,
            "StyledPane.HeaderArea.background", WHITE,
            "StyledPane.HeaderArea.separator", GRAY,
            "StyledPane.CommandArea.type", "lineSeparator",
            "StyledPane.CommandArea.separator", LIGHT_GRAY,

            "TaskPane.FootnoteArea.separator", LIGHT_GRAY,
            "TaskPane.ExpandedFootnoteArea.separator", LIGHT_GRAY,
        };
        table.putDefaults(uiDefaults);
    }
}
