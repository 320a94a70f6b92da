package com.jgoodies.dialogs.core.pane;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Holds the visual configuration of an {@link AbstractStyledPane}: the header
 * font and color, the background areas, the content alignment and the margins.
 * Margins not set explicitly are read from the UIManager layout keys
 * {@code <layoutGroup>.<default|wide>.<suffix>} at the time they are asked for,
 * so they follow the pane's layout type and the current style.
 * Setters fire a property change on the pane under the property's name.
 */
public class AbstractStyledPaneVisualConfiguration {

    /**
     * Where the content starts on the left: at the border, below the main icon,
     * or below the main instruction.
     */
    public enum ContentAlignmentLeft { BORDER, MAIN_ICON, MAIN_INSTRUCTION }

    /**
     * Where the content ends on the right: at the border or with the main instruction.
     */
    public enum ContentAlignmentRight { BORDER, MAIN_INSTRUCTION }


    private final AbstractStyledPane<?> pane;

    private Font headerFont;
    private Color headerForeground;
    private JComponent headerArea;
    private JComponent contentArea;
    private JComponent commandArea;
    private boolean commandContentVisible = true;
    private Integer marginHeaderBottom;
    private Integer marginContentTop;


    // Instantiation **********************************************************

    public AbstractStyledPaneVisualConfiguration(AbstractStyledPane<?> pane) {
        this.pane = pane;
    }


    // Fonts, Colors and Areas ************************************************

    public Font getHeaderFont() {
        return headerFont;
    }

    public void setHeaderFont(Font newValue) {
        Font oldValue = headerFont;
        headerFont = newValue;
        firePropertyChange("headerFont", oldValue, newValue);
    }

    public Color getHeaderForeground() {
        return headerForeground;
    }

    public void setHeaderForeground(Color newValue) {
        Color oldValue = headerForeground;
        headerForeground = newValue;
        firePropertyChange("headerForeground", oldValue, newValue);
    }

    public JComponent getHeaderArea() {
        return headerArea;
    }

    public void setHeaderArea(JComponent newValue) {
        JComponent oldValue = headerArea;
        headerArea = newValue;
        firePropertyChange("headerArea", oldValue, newValue);
    }

    public JComponent getContentArea() {
        return contentArea;
    }

    public void setContentArea(JComponent newValue) {
        JComponent oldValue = contentArea;
        contentArea = newValue;
        firePropertyChange("contentArea", oldValue, newValue);
    }

    public JComponent getCommandArea() {
        return commandArea;
    }

    public void setCommandArea(JComponent newValue) {
        JComponent oldValue = commandArea;
        commandArea = newValue;
        firePropertyChange("commandArea", oldValue, newValue);
    }

    /**
     * Returns whether the command bar and its area are shown.
     */
    public boolean isCommandContentVisible() {
        return commandContentVisible;
    }

    public void setCommandContentVisible(boolean newValue) {
        boolean oldValue = commandContentVisible;
        commandContentVisible = newValue;
        firePropertyChange("commandContentVisible", oldValue, newValue);
    }


    // Content Alignment ******************************************************

    public ContentAlignmentLeft getContentAlignmentLeft() {
        return ContentAlignmentLeft.MAIN_ICON;
    }

    public ContentAlignmentRight getContentAlignmentRight() {
        return ContentAlignmentRight.MAIN_INSTRUCTION;
    }


    // Margins in Dialog Units ************************************************

    public int getMarginDialogLeft() {
        return getLayoutInt("margin.pane.left");
    }

    public int getMarginDialogRight() {
        return getLayoutInt("margin.pane.right");
    }

    public int getMarginHeaderTop() {
        return getLayoutInt("margin.header.top");
    }

    public int getMarginHeaderBottom() {
        return marginHeaderBottom != null ? marginHeaderBottom : getLayoutInt("margin.header.bottom");
    }

    public void setMarginHeaderBottom(int newValue) {
        int oldValue = getMarginHeaderBottom();
        marginHeaderBottom = newValue;
        firePropertyChange("marginHeaderBottom", oldValue, newValue);
    }

    public int getMarginContentTop() {
        return marginContentTop != null ? marginContentTop : getLayoutInt("margin.content.top");
    }

    public void setMarginContentTop(int newValue) {
        int oldValue = getMarginContentTop();
        marginContentTop = newValue;
        firePropertyChange("marginContentTop", oldValue, newValue);
    }

    public int getMarginContentBottom() {
        return getLayoutInt("margin.content.bottom");
    }

    public int getMinHeightCommandArea() {
        return getLayoutInt("commandArea.minHeight");
    }


    // Helper Code ************************************************************

    /**
     * Reads the layout value for the given key suffix, e.g. "margin.pane.left",
     * from the pane's layout group and type; 0 if the key is missing.
     */
    protected final int getLayoutInt(String suffix) {
        return UIManager.getInt(pane.layoutGroup() + '.' + pane.getLayoutType().key() + '.' + suffix);
    }

    protected final void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        pane.fireVisualPropertyChange(propertyName, oldValue, newValue);
    }
}
