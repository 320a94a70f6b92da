package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.internal.JSDLAccessibleRole;
import com.jgoodies.dialogs.core.pane.AbstractStyledPane;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A styled pane that edits properties, typically with OK, Cancel and Apply buttons.
 *
 * @see PropertyPaneBuilder
 */
public class PropertyPane extends AbstractStyledPane<AbstractStyledPaneVisualConfiguration> {

  /**
   * Constructs a {@code PropertyPane} with the given content and commit objects
   * and installs its UI.
   *
   * @param content        the content, may be null and set later
   * @param commitObjects  the objects to be converted to commit buttons
   */
  protected PropertyPane(JComponent content, Object[] commitObjects) {
    super(AbstractStyledPaneVisualConfiguration::new);
    setContent(content);
    setCommitCommands(commitObjects);
    updateUI();
  }


  /**
   * Installs the UI, then the property pane background of the current style.
   */
  @Override
  public void updateUI() {
    super.updateUI();
    setBackground(UIManager.getColor("PropertyPane.background"));
  }


  @Override
  protected String layoutGroup() {
    return "PropertyPane";
  }


  @Override
  public String getUIClassID() {
    return "JSDL.PropertyPaneUI";
  }


  /**
   * Returns the accessible context, which reports the property pane role.
   */
  @Override
  public AccessibleContext getAccessibleContext() {
    if (accessibleContext == null) {
      accessibleContext = new AccessiblePropertyPane();
    }
    return accessibleContext;
  }


  private final class AccessiblePropertyPane extends AccessibleJComponent {

    @Override
    public AccessibleRole getAccessibleRole() {
      return JSDLAccessibleRole.PROPERTY_PANE;
    }
  }
}
