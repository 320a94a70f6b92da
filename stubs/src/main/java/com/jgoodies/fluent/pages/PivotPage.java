// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.pages;

import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A page whose content is a row of pivot headers above the selected pivot's content. The pivots
 * come from a supplier asked each time the page is navigated to; the first pivot is selected.
 */
public class PivotPage extends DefaultPage {

  private Supplier<PivotModel> tabs;

  public void setTabs(Supplier<PivotModel> tabs) {
    this.tabs = tabs;
  }

  @Override
  protected JComponent buildContent() {
    CardLayout cards = new CardLayout();
    JPanel contentPanel = new JPanel(cards);
    contentPanel.setOpaque(false);
    JPanel headers = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    headers.setOpaque(false);
    ButtonGroup group = new ButtonGroup();
    int index = 0;
    for (Pivot pivot : tabs.get().getPivots()) {
      String card = String.valueOf(index++);
      contentPanel.add(pivot.getContent(), card);
      JToggleButton header = new JToggleButton(pivot.getText());
      header.setForeground(theme.foreground());
      header.setContentAreaFilled(false);
      header.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 16));
      header.setFocusPainted(false);
      header.addItemListener(evt -> emphasize(header));
      header.addActionListener(evt -> cards.show(contentPanel, card));
      group.add(header);
      headers.add(header);
      header.setSelected(index == 1);
      emphasize(header);
    }
    headers.setBorder(BorderFactory.createEmptyBorder(0, getLeftPad(), 0, 0));
    JPanel panel = new JPanel(new BorderLayout());
    panel.setOpaque(false);
    panel.add(headers, BorderLayout.NORTH);
    panel.add(contentPanel, BorderLayout.CENTER);
    return panel;
  }

  private static void emphasize(AbstractButton header) {
    header.setFont(header.getFont().deriveFont(header.isSelected() ? Font.BOLD : Font.PLAIN));
  }

}
