package com.jgoodies.dialogs.core.style.basic;

import com.jgoodies.common.jsdl.internal.ScaledIconAccess;
import com.jgoodies.common.jsdl.util.ColorUtils;
import com.jgoodies.dialogs.core.internal.JSDLCoreResources;
import com.jgoodies.dialogs.core.style.Style;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
 * Abstract base class for platform style implementations.
 * Defines the UI delegates, component and layout defaults.
 *
 */
public abstract class BasicStyle extends Style {

    /**
     * Wrapping colors in ColorUIResource marks them as look-and-feel values. Swing then replaces
     * them on a look-and-feel switch instead of treating them as application settings.
     */
    protected static final Color WHITE = new ColorUIResource(Color.WHITE);

    /**
     * A very light gray color.
     */
    protected static final Color LIGHTEST_GRAY = new ColorUIResource(251, 251, 251);

    /**
     * A very light shade of gray for faded separators.
     */
    protected static final Color VERY_LIGHT_GRAY = new ColorUIResource(240, 240, 240);

    /**
     * A light shade of gray for separators and other faded elements.
     */
    protected static final Color LIGHT_GRAY = new ColorUIResource(223, 223, 223);

    /**
     * A medium shade of gray for separators and lookup parts as foreground color.
     */
    protected static final Color GRAY = new ColorUIResource(200, 200, 200);

    /**
     * The text color used for main and sub instructions in headers.
     */
    protected static final Color TITLE_BLUE = new ColorUIResource(0, 43, 130);

    // Style *****************************************************************

    /**
     * Installs the style-specific component UI delegates and defaults.
     *
     * @param table the UI resource defaults table
     * @see #initClassDefaults(UIDefaults)
     * @see #initComponentDefaults(UIDefaults)
     * @see #initLayoutDefaults(UIDefaults)
     */
    @Override
    public void install(UIDefaults table) {
        // Each step can be overridden separately. The three steps write disjoint keys here. If a
        // key were added to more than one step, the value from the later step would win, so keep
        // this order.
        initClassDefaults(table);
        initComponentDefaults(table);
        initLayoutDefaults(table);
    }

    // Defaults **************************************************************

    /**
     * Stores the class UI delegates in the given {@code UIDefaults} table.
     *
     * @param table the UI resource defaults table
     */
    @SuppressWarnings("MethodMayBeStatic")
    protected void initClassDefaults(UIDefaults table) {
        // Values are class names resolved by UIDefaults only when a delegate is requested. For
        // example, prefix + "TaskPaneUI" becomes
        // "com.jgoodies.dialogs.core.plaf.basic.BasicTaskPaneUI". A renamed package or class fails
        // at runtime, not at compile time.
        String prefix = "com.jgoodies.dialogs.core.plaf.basic.Basic";
        // Entries are alternating key and value pairs for putDefaults, so the array must keep an
        // even length and each key must sit directly before its value. Tabbed variants reuse the
        // untabbed delegate. The form, property, list and tree panes all share
        // AbstractStyledPaneUI.
        final Object[] uiDefaults =
                {
                        "JSDL.StyledPaneUI",
                        prefix + "StyledPaneUI",

                        "JSDL.TabbedStyledPaneUI",
                        prefix + "StyledPaneUI",

                        "JSDL.TaskPaneUI",
                        prefix + "TaskPaneUI",

                        "JSDL.FormPaneUI",
                        prefix + "AbstractStyledPaneUI",

                        "JSDL.TabbedFormPaneUI",
                        prefix + "AbstractStyledPaneUI",

                        "JSDL.PropertyPaneUI",
                        prefix + "AbstractStyledPaneUI",

                        "JSDL.TabbedPropertyPaneUI",
                        prefix + "AbstractStyledPaneUI",

                        "JSDL.ListPropertyPaneUI",
                        prefix + "AbstractStyledPaneUI",

                        "JSDL.TreePropertyPaneUI",
                        prefix + "AbstractStyledPaneUI",

                        "JSDL.WizardPaneUI",
                        prefix + "WizardPaneUI",
                };
        // Installs all pairs in one call, so listeners on the table see one batch change rather
        // than one per entry.
        table.putDefaults(uiDefaults);
    }

    /**
     * Stores the component defaults in the given {@code UIDefaults} table.
     *
     * @param table the UI resource defaults table
     */
    protected void initComponentDefaults(UIDefaults table) {
        String accessibleDescription = JSDLCoreResources.getAccessibilityString("collapsedIcon");
        // Loaded relative to BasicStyle.class rather than getClass(), so subclasses in other
        // packages still find the collapsed and expanded icons next to this class.
        Object collapsedIcon = getIcon(BasicStyle.class, "icons/collapsed.png", accessibleDescription);
        accessibleDescription = JSDLCoreResources.getAccessibilityString("expandedIcon");
        Object expandedIcon = getIcon(BasicStyle.class, "icons/expanded.png", accessibleDescription);
        // One panel background is shared by every pane, header, command and footnote area, so they
        // blend into the surrounding panel.
        Object panelBackground = table.getColor("Panel.background");
        Object headerFont = getHeaderFont(table);
        Object mainInstructionFont = getMainInstructionFont(table);
        Color controlText = table.getColor("controlText");
        float textBrightness = ColorUtils.brightness(controlText);
        // Dark control text (brightness at or below 0.21, bound inclusive) takes the saturated
        // TITLE_BLUE for headers. Lighter text, such as on a dark theme, takes the neutral GRAY.
        // This one color feeds every header, main instruction and tab title foreground below.
        Object headerForeground = textBrightness <= 0.21
                ? TITLE_BLUE
                : GRAY;

        // Same pairwise key and value layout as in initClassDefaults. Pressed and rollover reuse
        // the base icon, so the expand controls show no visual change on press or hover. The
        // header area starts disabled.
        final Object[] uiDefaults =
                {
                        "StyledPane.background", panelBackground,
                        "PropertyPane.background", panelBackground,
                        "TabbedStyledPane.background", panelBackground,
                        "TabbedPropertyPane.background", panelBackground,

                        "StyledPane.HeaderArea.enabled", Boolean.FALSE,
                        "StyledPane.HeaderArea.background", panelBackground,
                        "StyledPane.HeaderArea.separator", GRAY,

                        "StyledPane.CommandArea.type", "bevelSeparator",
                        "StyledPane.CommandArea.background", panelBackground,

                        "TaskPane.FootnoteArea.background", panelBackground,
                        "TaskPane.ExpandedFootnoteArea.background", panelBackground,

                        "CollapsedControl.icon", collapsedIcon,
                        "CollapsedControl.pressedIcon", collapsedIcon,
                        "CollapsedControl.rolloverIcon", collapsedIcon,

                        "ExpandedControl.icon", expandedIcon,
                        "ExpandedControl.pressedIcon", expandedIcon,
                        "ExpandedControl.rolloverIcon", expandedIcon,

                        "AbstractStyledPane.header.font", headerFont,
                        "AbstractStyledPane.header.foreground", headerForeground,

                        "TaskPane.mainInstruction.font", mainInstructionFont,
                        "TaskPane.mainInstruction.foreground", headerForeground,

                        "WizardPane.mainInstruction.font", mainInstructionFont,
                        "WizardPane.mainInstruction.foreground", headerForeground,


                        "ListPropertyPane.tabTitle.font", headerFont,
                        "ListPropertyPane.tabTitle.foreground", headerForeground,

                        "JSDL.resourceSuffix", "",
                };
        // UIDefaults.putDefaults removes a key whose value is null instead of storing null. So if
        // "Panel.background" or the fonts are missing, those entries are dropped rather than set.
        table.putDefaults(uiDefaults);
    }

    /**
     * Stores the layout defaults in the given {@code UIDefaults} table.
     *
     * @param table the UI resource defaults table
     */
    protected void initLayoutDefaults(UIDefaults table) {
        // Each constant's name mirrors its value. Changing a value therefore means adding a new
        // constant, not editing an existing one, or the names would mislead every key that uses
        // it.
        final Integer L0 = 0;
        final Integer L3 = 3;
        final Integer L4 = 4;
        final Integer L5 = 5;
        final Integer L6 = 6;
        final Integer L7 = 7;
        final Integer L8 = 8;
        final Integer L9 = 9;
        final Integer L12 = 12;
        final Integer L14 = 14;
        final Integer L16 = 16;
        final Integer L21 = 21;

        // Minimum command area heights. 30 is used only by the ListPropertyPane default and the
        // TaskPane and WizardPane wide variants. Every other pane uses 25.
        final Integer CMD25 = 25;
        final Integer CMD30 = 30;

        // Every pane type defines a "default" and a "wide" variant with parallel key suffixes.
        // TaskPane and WizardPane add extra gap, indent and section margins on top. Key order
        // within the array does not matter, but the pairing does.
        final Object[] uiDefaults =
                {
                        "StyledPane.default.margin.pane.left", L6,
                        "StyledPane.default.margin.pane.right", L5,
                        "StyledPane.default.margin.header.top", L8,
                        "StyledPane.default.margin.header.bottom", L0,
                        "StyledPane.default.margin.content.top", L7,
                        "StyledPane.default.margin.content.bottom", L14,
                        "StyledPane.default.commandArea.minHeight", CMD25,

                        "StyledPane.wide.margin.pane.left", L14,
                        "StyledPane.wide.margin.pane.right", L14,
                        "StyledPane.wide.margin.header.top", L14,
                        "StyledPane.wide.margin.header.bottom", L0,
                        "StyledPane.wide.margin.content.top", L7,
                        "StyledPane.wide.margin.content.bottom", L14,
                        "StyledPane.wide.commandArea.minHeight", CMD25,

                        "TabbedStyledPane.default.margin.pane.left", L4,
                        "TabbedStyledPane.default.margin.pane.right", L4,
                        "TabbedStyledPane.default.margin.header.top", L0,
                        "TabbedStyledPane.default.margin.header.bottom", L0,
                        "TabbedStyledPane.default.margin.content.top", L4,
                        "TabbedStyledPane.default.margin.content.bottom", L0,
                        "TabbedStyledPane.default.commandArea.minHeight", CMD25,

                        "TabbedStyledPane.wide.margin.pane.left", L14,
                        "TabbedStyledPane.wide.margin.pane.right", L14,
                        "TabbedStyledPane.wide.margin.header.top", L7,
                        "TabbedStyledPane.wide.margin.header.bottom", L0,
                        "TabbedStyledPane.wide.margin.content.top", L14,
                        "TabbedStyledPane.wide.margin.content.bottom", L0,
                        "TabbedStyledPane.wide.commandArea.minHeight", CMD25,

                        "FormPane.default.margin.pane.left", L6,
                        "FormPane.default.margin.pane.right", L5,
                        "FormPane.default.margin.header.top", L8,
                        "FormPane.default.margin.header.bottom", L0,
                        "FormPane.default.margin.content.top", L7,
                        "FormPane.default.margin.content.bottom", L14,
                        "FormPane.default.commandArea.minHeight", CMD25,

                        "FormPane.wide.margin.pane.left", L14,
                        "FormPane.wide.margin.pane.right", L14,
                        "FormPane.wide.margin.header.top", L14,
                        "FormPane.wide.margin.header.bottom", L0,
                        "FormPane.wide.margin.content.top", L7,
                        "FormPane.wide.margin.content.bottom", L14,
                        "FormPane.wide.commandArea.minHeight", CMD25,

                        "TabbedFormPane.default.margin.pane.left", L4,
                        "TabbedFormPane.default.margin.pane.right", L4,
                        "TabbedFormPane.default.margin.header.top", L0,
                        "TabbedFormPane.default.margin.header.bottom", L0,
                        "TabbedFormPane.default.margin.content.top", L4,
                        "TabbedFormPane.default.margin.content.bottom", L0,
                        "TabbedFormPane.default.commandArea.minHeight", CMD25,

                        "TabbedFormPane.wide.margin.pane.left", L14,
                        "TabbedFormPane.wide.margin.pane.right", L14,
                        "TabbedFormPane.wide.margin.header.top", L7,
                        "TabbedFormPane.wide.margin.header.bottom", L0,
                        "TabbedFormPane.wide.margin.content.top", L14,
                        "TabbedFormPane.wide.margin.content.bottom", L0,
                        "TabbedFormPane.wide.commandArea.minHeight", CMD25,

                        "PropertyPane.default.margin.pane.left", L7,
                        "PropertyPane.default.margin.pane.right", L7,
                        "PropertyPane.default.margin.header.top", L0,
                        "PropertyPane.default.margin.header.bottom", L0,
                        "PropertyPane.default.margin.content.top", L7,
                        "PropertyPane.default.margin.content.bottom", L9,
                        "PropertyPane.default.commandArea.minHeight", CMD25,

                        "PropertyPane.wide.margin.pane.left", L14,
                        "PropertyPane.wide.margin.pane.right", L14,
                        "PropertyPane.wide.margin.header.top", L0,
                        "PropertyPane.wide.margin.header.bottom", L0,
                        "PropertyPane.wide.margin.content.top", L14,
                        "PropertyPane.wide.margin.content.bottom", L16,
                        "PropertyPane.wide.commandArea.minHeight", CMD25,

                        "TabbedPropertyPane.default.margin.pane.left", L4,
                        "TabbedPropertyPane.default.margin.pane.right", L4,
                        "TabbedPropertyPane.default.margin.header.top", L0,
                        "TabbedPropertyPane.default.margin.header.bottom", L0,
                        "TabbedPropertyPane.default.margin.content.top", L4,
                        "TabbedPropertyPane.default.margin.content.bottom", L0,
                        "TabbedPropertyPane.default.commandArea.minHeight", CMD25,

                        "TabbedPropertyPane.wide.margin.pane.left", L14,
                        "TabbedPropertyPane.wide.margin.pane.right", L14,
                        "TabbedPropertyPane.wide.margin.header.top", L7,
                        "TabbedPropertyPane.wide.margin.header.bottom", L0,
                        "TabbedPropertyPane.wide.margin.content.top", L14,
                        "TabbedPropertyPane.wide.margin.content.bottom", L0,
                        "TabbedPropertyPane.wide.commandArea.minHeight", CMD25,

                        "ListPropertyPane.default.margin.pane.left", L14,
                        "ListPropertyPane.default.margin.pane.right", L14,
                        "ListPropertyPane.default.margin.header.top", L0,
                        "ListPropertyPane.default.margin.header.bottom", L0,
                        "ListPropertyPane.default.margin.content.top", L14,
                        "ListPropertyPane.default.margin.content.bottom", L16,
                        "ListPropertyPane.default.commandArea.minHeight", CMD30,
                        "ListPropertyPane.default.gap.listTabs", L14,
                        "ListPropertyPane.default.gap.titleTabs", L6,

                        "TaskPane.default.margin.pane.left", L6,
                        "TaskPane.default.margin.pane.right", L5,
                        "TaskPane.default.margin.header.top", L8,
                        "TaskPane.default.margin.header.bottom", L0,
                        "TaskPane.default.margin.content.top", L4,
                        "TaskPane.default.margin.content.bottom", L14,
                        "TaskPane.default.commandArea.minHeight", CMD25,
                        "TaskPane.default.gap.mainInstruction.iconText", L6,
                        "TaskPane.default.margin.contentText.bottom", L3,
                        "TaskPane.default.margin.contentExpansion.top", L3,
                        "TaskPane.default.margin.contentExpansion.bottom", L3,
                        "TaskPane.default.margin.progress.top", L3,
                        "TaskPane.default.margin.progress.bottom", L3,
                        "TaskPane.default.margin.radioButtons.top", L3,
                        "TaskPane.default.margin.radioButtons.bottom", L3,
                        "TaskPane.default.margin.commandLinks.top", L3,
                        "TaskPane.default.gap.footnote.iconText", L3,
                        "TaskPane.default.margin.footnote.top", L6,
                        "TaskPane.default.margin.footnote.bottom", L6,
                        "TaskPane.default.margin.footnoteExpansion.top", L6,
                        "TaskPane.default.margin.footnoteExpansion.bottom", L6,

                        "TaskPane.wide.margin.pane.left", L14,
                        "TaskPane.wide.margin.pane.right", L14,
                        "TaskPane.wide.margin.header.top", L14,
                        "TaskPane.wide.margin.header.bottom", L0,
                        "TaskPane.wide.margin.content.top", L7,
                        "TaskPane.wide.margin.content.bottom", L21,
                        "TaskPane.wide.commandArea.minHeight", CMD30,
                        "TaskPane.wide.gap.mainInstruction.iconText", L6,
                        "TaskPane.wide.margin.contentText.bottom", L3,
                        "TaskPane.wide.margin.contentExpansion.top", L3,
                        "TaskPane.wide.margin.contentExpansion.bottom", L3,
                        "TaskPane.wide.margin.progress.top", L3,
                        "TaskPane.wide.margin.progress.bottom", L3,
                        "TaskPane.wide.margin.radioButtons.top", L3,
                        "TaskPane.wide.margin.radioButtons.bottom", L3,
                        "TaskPane.wide.margin.commandLinks.top", L3,
                        "TaskPane.wide.gap.footnote.iconText", L3,
                        "TaskPane.wide.margin.footnote.top", L6,
                        "TaskPane.wide.margin.footnote.bottom", L6,
                        "TaskPane.wide.margin.footnoteExpansion.top", L6,
                        "TaskPane.wide.margin.footnoteExpansion.bottom", L6,

                        "WizardPane.default.margin.pane.left", L14,
                        "WizardPane.default.margin.pane.right", L14,
                        "WizardPane.default.margin.header.top", L9,
                        "WizardPane.default.margin.header.bottom", L0,
                        "WizardPane.default.gap.mainInstruction.iconText", L6,
                        "WizardPane.default.margin.content.top", L4,
                        "WizardPane.default.margin.content.bottom", L14,
                        "WizardPane.default.commandArea.minHeight", CMD25,
                        "WizardPane.default.indent.content.left", L12,

                        "WizardPane.wide.margin.pane.left", L21,
                        "WizardPane.wide.margin.pane.right", L14,
                        "WizardPane.wide.margin.header.top", L14,
                        "WizardPane.wide.margin.header.bottom", L0,
                        "WizardPane.wide.gap.mainInstruction.iconText", L6,
                        "WizardPane.wide.margin.content.top", L7,
                        "WizardPane.wide.margin.content.bottom", L21,
                        "WizardPane.wide.commandArea.minHeight", CMD30,
                        "WizardPane.wide.indent.content.left", L12,


                };
        table.putDefaults(uiDefaults);
    }

    /**
     * Looks up and returns a font appropriate for controls.
     * Invoked from {@link #getHeaderFont(UIDefaults)}.
     *
     * @param table the UI resource defaults table
     * @return the font for controls
     */
    @SuppressWarnings("MethodMayBeStatic")
    protected Font getControlFont(UIDefaults table) {
        // Base for the header font and its derivatives. Override this to base headers on a font
        // other than the button font.
        return table.getFont("Button.font");
    }

    /**
     * Looks up and returns a font appropriate for header rows.
     * Invoked from {@link #initComponentDefaults(UIDefaults)}.
     *
     * @param table the UI resource defaults table
     * @return the font for header rows
     */
    protected FontUIResource getHeaderFont(UIDefaults table) {
        Font controlFont = getControlFont(table);
        float controlFontSize = controlFont.getSize2D();
        // Headers always come out PLAIN at about four thirds of the control font size, whatever
        // style the control font has. For example, a 12pt control font gives 12 * 1.33344 =
        // 16.00128, so about 16pt. If "Button.font" is absent from the table, controlFont is null
        // and getSize2D throws.
        Font defaultHeaderFont = controlFont.deriveFont(Font.PLAIN, controlFontSize * 1.33344f);
        return new FontUIResource(defaultHeaderFont);
    }

    /**
     * Looks up and returns a font appropriate for main instructions in headers.
     * Invoked from {@link #initComponentDefaults(UIDefaults)}.
     *
     * @param table the UI resource defaults table
     * @return the font for headers main instructions
     */
    protected FontUIResource getMainInstructionFont(UIDefaults table) {
        // Reuses the header font. Override this to give main instructions their own size or style
        // without touching the headers.
        return getHeaderFont(table);
    }

    /**
     * Looks up and returns a font appropriate for property pane cards.
     *
     * @param table the UI resource defaults table
     * @return the font for property pane cards titles
     */
    protected FontUIResource getPropertyCardTitleFont(UIDefaults table) {
        // Shares the header font as well. Overriding getHeaderFont therefore changes card titles
        // too, unless this method is overridden as well.
        return getHeaderFont(table);
    }

    /**
     * Looks up and returns an Icon; does not add it to a resource defaults table.
     * The default implementation uses this class' class loader to load the resource.
     *
     * @param filename    a path relative to this class
     * @param description a description for accessibility
     * @return the icon
     */
    protected final Icon getIcon(String filename, String description) {
        // Delegates with no nominal insets, so the icon is resolved relative to the runtime
        // subclass, not BasicStyle.
        return getIcon(filename, description, null);
    }

    /**
     * Looks up and returns a Icon; does not add it to a resource defaults table.
     * The default implementation uses the given class' class loader to load the resource.
     *
     * @param clazz       the class relative to which the file should be loaded
     * @param filename    a path relative to the given class
     * @param description a description for accessibility
     * @return the icon
     */
    protected static Icon getIcon(Class<?> clazz, String filename, String description) {
        // Passes no nominal insets. The caller chooses the anchor class, which keeps the lookup
        // stable across subclassing.
        return ScaledIconAccess.getIcon(clazz, filename, description, null);
    }

    /**
     * Looks up and returns a Icon; does not add it to a resource defaults table.
     * The default implementation uses this class' class loader to load the resource.
     *
     * @param filename    a path relative to this class
     * @param description a description for accessibility
     * @param nominalInsets the insets for scaling, may be {@code null}
     * @return the icon
     */
    protected final Icon getIcon(String filename, String description, Insets nominalInsets) {
        // getClass() resolves the file against the concrete subclass's package. A subclass
        // elsewhere must ship its own copy of the file, or use the static variant with an explicit
        // class.
        return ScaledIconAccess.getIcon(getClass(), filename, description, nominalInsets);
    }
}
