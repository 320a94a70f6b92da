/*
 * Lists a fixed set of UIManager font keys, each with its family, size and style next to a sample
 * text set in that font. The constructor builds, sizes and shows the dialog in one go.
 */
package com.jgoodies.looksdemo;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * A window that shows a sample text in each of the current look's fonts, so the look and the
 * larger body text setting can be checked. The constructor builds and shows it.
 */
final class FontTestView extends JDialog {

  private static final String SAMPLE = "The quick brown fox jumps over the lazy dog 0123456789";

  private static final String[] FONT_KEYS = {
      "Label.font", "Button.font", "CheckBox.font", "ComboBox.font", "TextField.font",
      "TextArea.font", "List.font", "Table.font", "TableHeader.font", "Tree.font",
      "Menu.font", "MenuItem.font", "TabbedPane.font", "TitledBorder.font", "ToolTip.font"
  };

  FontTestView() {
    // Owned by the open demo window. With none open, the owner is null and Swing uses its shared
    // hidden owner frame.
    super(DemoView.getInstance(), "Font Test");
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // Zero rows means as many rows as needed. Each key fills one row of two cells: its description
    // and its sample.
    JPanel panel = new JPanel(new GridLayout(0, 2, 16, 6));
    panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    for (String key : FONT_KEYS) {
      Font font = UIManager.getFont(key);
      // A key with no font gets a placeholder text and keeps the label's default font.
      JLabel sample = new JLabel(font == null ? "(no font)" : SAMPLE);
      if (font != null) {
        sample.setFont(font);
      }
      panel.add(new JLabel(key + ": " + describe(font)));
      panel.add(sample);
    }
    getContentPane().add(new JScrollPane(panel));
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
  }

  private static String describe(Font font) {
    if (font == null) {
      return "-";
    }
    String style = font.isBold() ? (font.isItalic() ? "bold italic" : "bold")
                                 : (font.isItalic() ? "italic" : "plain");
    // For example "Tahoma 11pt plain".
    return font.getFamily() + " " + font.getSize() + "pt " + style;
  }

}
