package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.internal.PropertyPaneAction;

import javax.swing.JComponent;

/**
 * Builds and shows {@link PropertyPane}s. With a commit model the pane gets
 * OK, Cancel and Apply buttons that call the model; without one it gets
 * OK and Cancel buttons that close the pane.
 */
public final class PropertyPaneBuilder extends AbstractPaneBuilder<PropertyPane, PropertyPaneBuilder> {

  private JComponent content;
  private PropertyPaneModel commitModel;
  private PreferredWidth preferredWidth;
  private AspectRatio aspectRatio;


  public PropertyPaneBuilder content(JComponent content) {
    this.content = content;
    return this;
  }

  /**
   * Sets the model that handles OK, Cancel and Apply; null for plain OK and Cancel buttons.
   */
  public PropertyPaneBuilder commitModel(PropertyPaneModel model) {
    commitModel = model;
    return this;
  }

  public PropertyPaneBuilder preferredWidth(PreferredWidth preferredWidth) {
    this.preferredWidth = preferredWidth;
    return this;
  }

  public PropertyPaneBuilder aspectRatio(AspectRatio aspectRatio) {
    this.aspectRatio = aspectRatio;
    return this;
  }


  /**
   * Builds the pane and shows it in a dialog.
   *
   * @return the pane, to be asked e.g. whether it has been cancelled
   */
  public PropertyPane showDialog() {
    Object[] commitObjects = commitModel != null
        ? PropertyPaneAction.createOKCancelApplyActionsFor(commitModel)
        : new Object[] {CommandValue.OK, CommandValue.CANCEL};
    PropertyPane pane = new PropertyPane(content, commitObjects);
    if (preferredWidth != null) {
      pane.setPreferredWidth(preferredWidth.dlu());
    }
    if (aspectRatio != null) {
      pane.setAspectRatio(aspectRatio.value());
    }
    showDialog(pane);
    return pane;
  }
}
