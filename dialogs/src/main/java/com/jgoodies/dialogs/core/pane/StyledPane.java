package com.jgoodies.dialogs.core.pane;

import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.Dialog;
import java.util.EventObject;

/**
 * A styled pane that shows a content above its command bar.
 *
 * @see StyledPaneBuilder
 */
public final class StyledPane extends AbstractStyledPane<AbstractStyledPaneVisualConfiguration> {

    /**
     * The builder installs the UI once the pane is configured.
     */
    StyledPane() {
        super(AbstractStyledPaneVisualConfiguration::new);
    }


    /**
     * Shows this pane in a dialog owned by the window of the event's source.
     *
     * @param evt           the event whose source determines the owner window
     * @param title         the dialog title
     * @param modalityType  the dialog's modality
     */
    public void showDialog(EventObject evt, String title, Dialog.ModalityType modalityType) {
        createDialog(JSDLUtils.getParent(evt), title, modalityType).setVisible(true);
    }


    @Override
    protected String layoutGroup() {
        return "StyledPane";
    }


    @Override
    public String getUIClassID() {
        return "JSDL.StyledPaneUI";
    }
}
