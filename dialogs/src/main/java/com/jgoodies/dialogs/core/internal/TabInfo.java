package com.jgoodies.dialogs.core.internal;

/**
 * Describes a tab of a list property pane: the plain tab text shown in the list
 * and the optional marked title shown above the tab's content.
 */
public final class TabInfo {

    private final String tabText;
    private final String markedTitleText;


    /**
     * @param plainTabText     the text shown in the tab list
     * @param markedTitleText  the title above the content, or null to show the tab text
     */
    public TabInfo(String plainTabText, String markedTitleText) {
        this.tabText = plainTabText;
        this.markedTitleText = markedTitleText;
    }


    public String getTabText() {
        return tabText;
    }

    public String getMarkedTitleText() {
        return markedTitleText;
    }
}
