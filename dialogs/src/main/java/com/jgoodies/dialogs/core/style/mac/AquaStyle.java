package com.jgoodies.dialogs.core.style.mac;

import com.jgoodies.dialogs.core.internal.JSDLCoreResources;
import com.jgoodies.dialogs.core.style.basic.BasicStyle;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIDefaults;
import javax.swing.plaf.FontUIResource;

/**
 * A style for Mac OS X.
 *
 * @see com.jgoodies.dialogs.core.style.basic.BasicStyle
 *
 */
public class AquaStyle extends BasicStyle
{
    // Instance Creation ******************************************************

    /**
     * Constructs an <code>AquaStyle</code>.
     */
    public AquaStyle()
    {
        super();
    }

    // Style Implementation *********************************************

    @Override
    public String getID()
    {
        return "Mac";
    }

    @Override
    public String getName()
    {
        return "Mac";
    }

    @Override
    public String getDescription()
    {
        return "A style for Mac OS X.";
    }

    /**
     * Initializes the component defaults with styling specific values.
     * Adds/overrides the defaults of <code>BasicStyle</code>.
     *
     * @param table   the defaults table to be edited
     */
    @Override
    protected void initComponentDefaults(UIDefaults table)
    {
        // Calling the superclass first lets the entries below replace any BasicStyle values stored
        // under the same keys.
        super.initComponentDefaults(table);

        // Each control reuses its normal icon as the pressed icon, so pressing shows no change. No
        // rollover icon is set here.
        Object collapsedIcon = getIcon("icons/collapsed.png", JSDLCoreResources.getAccessibilityString("collapsedIcon"));
        Object expandedIcon = getIcon("icons/expanded.png", JSDLCoreResources.getAccessibilityString("expandedIcon"));

        Object blackColor = Color.BLACK;

        // Alternating key/value pairs for putDefaults. An entry added without its partner shifts
        // every later key onto a value.
        Object[] uiDefaults = {
            "CollapsedControl.icon", collapsedIcon,
            "CollapsedControl.pressedIcon", collapsedIcon,

            "ExpandedControl.icon", expandedIcon,
            "ExpandedControl.pressedIcon", expandedIcon,

            "CommandLink.foreground", blackColor,

            "StyledPane.CommandArea.type", "none",

            "AbstractStyledPane.header.foreground", blackColor,
            "TaskPane.mainInstruction.foreground", blackColor,
            "WizardPane.mainInstruction.foreground", blackColor,
            "ListPropertyPane.tabTitle.foreground", blackColor,

            "JSDL.resourceSuffix", "mac",
        };
        table.putDefaults(uiDefaults);
    }

    /**
     * Initializes the layout defaults with styling specific values.
     * Adds/overrides the defaults of <code>BasicStyle</code>.
     *
     * @param table   the defaults table to be edited
     */
    @Override
    protected void initLayoutDefaults(UIDefaults table)
    {
        super.initLayoutDefaults(table);

        // Minimum command area heights. 45 is used only by the ListPropertyPane default and the
        // TaskPane wide variant. Every other pane uses 35.
        final Integer CMD35 = 35;
        final Integer CMD45 = 45;

        Object[] uiDefaults = {
            "StyledPane.default.commandArea.minHeight", CMD35,
            "StyledPane.wide.commandArea.minHeight", CMD35,

            "TabbedStyledPane.default.commandArea.minHeight", CMD35,
            "TabbedStyledPane.wide.commandArea.minHeight", CMD35,

            "PropertyPane.default.commandArea.minHeight", CMD35,
            "PropertyPane.wide.commandArea.minHeight", CMD35,
            "TabbedPropertyPane.default.commandArea.minHeight", CMD35,
            "TabbedPropertyPane.wide.commandArea.minHeight", CMD35,

            "ListPropertyPane.default.commandArea.minHeight", CMD45,

            "TaskPane.default.commandArea.minHeight", CMD35,
            "TaskPane.wide.commandArea.minHeight", CMD45,

        };
        table.putDefaults(uiDefaults);
    }

    @Override
    protected FontUIResource getHeaderFont(UIDefaults table)
    {
        // Bold variant of the control font. Wrapping it in FontUIResource marks it as a
        // look-and-feel default that Swing may replace on a UI change.
        Font boldControlFont = getControlFont(table).deriveFont(Font.BOLD);

        return new FontUIResource(boldControlFont);
    }
}
