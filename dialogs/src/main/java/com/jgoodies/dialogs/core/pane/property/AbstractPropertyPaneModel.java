package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.bean.Bean;

/**
 * A {@link PropertyPaneModel} with the bound property {@code allChangesAbandonable}:
 * whether Cancel can still abandon all changes. If it cannot, for example because
 * a change has taken effect at once, the Cancel button reads Close.
 */
public abstract class AbstractPropertyPaneModel extends Bean implements PropertyPaneModel {

  private boolean allChangesAbandonable = true;


  public boolean isAllChangesAbandonable() {
    return allChangesAbandonable;
  }

  public void setAllChangesAbandonable(boolean newValue) {
    boolean oldValue = allChangesAbandonable;
    allChangesAbandonable = newValue;
    firePropertyChange("allChangesAbandonable", oldValue, newValue);
  }
}
