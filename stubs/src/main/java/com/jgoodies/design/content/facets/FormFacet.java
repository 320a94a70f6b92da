// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.content.facets;

import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.IDesignResources;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A facet that shows its items in rows of label and text. The text of an item with an action is
 * shown as a link that runs the action.
 */
public final class FormFacet extends JPanel {

  private static final Color DEFAULT_LINK_FOREGROUND = new Color(0x0066cc);

  private FormFacet(List<ObjectItem> items) {
    super(new GridBagLayout());
    setOpaque(false);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(2, 0, 2, 12);
    for (int row = 0; row < items.size(); row++) {
      ObjectItem item = items.get(row);
      gbc.gridy = row;
      gbc.gridx = 0;
      if (item.getLabel() != null) {
        add(new JLabel(item.getLabel()), gbc);
      }
      gbc.gridx = 1;
      add(item.getAction() == null ? new JLabel(item.getText()) : createLink(item), gbc);
    }
  }

  private static JComponent createLink(ObjectItem item) {
    JButton link = new JButton(item.getText());
    IDesignResources resources = DesignResources.getInstance();
    link.setForeground(resources != null ? resources.getLinkForeground() : DEFAULT_LINK_FOREGROUND);
    link.setBorder(BorderFactory.createEmptyBorder());
    link.setContentAreaFilled(false);
    link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    link.addActionListener(item.getAction()::accept);
    return link;
  }

  // Builder ****************************************************************

  /**
   * Builds a FormFacet from items added between {@code beginItem()} and {@code endItem()}.
   */
  public static final class Builder {

    private final List<ObjectItem> items = new ArrayList<>();

    public ItemBuilder beginItem() {
      return new ItemBuilder(this);
    }

    public FormFacet build() {
      return new FormFacet(items);
    }
  }

  /**
   * Sets up one item of a {@link Builder}.
   */
  public static final class ItemBuilder {

    private final Builder parent;
    private String label;
    private String text;
    private Consumer<ActionEvent> action;

    private ItemBuilder(Builder parent) {
      this.parent = parent;
    }

    /** @param label  the label, or {@code null} for none */
    public ItemBuilder label(String label) {
      this.label = label;
      return this;
    }

    public ItemBuilder text(String text) {
      this.text = text;
      return this;
    }

    /** @param action  run when the text is clicked, or {@code null} for plain text */
    public ItemBuilder onAction(Consumer<ActionEvent> action) {
      this.action = action;
      return this;
    }

    public Builder endItem() {
      parent.items.add(new ObjectItem(label, text, action));
      return parent;
    }
  }

}
