// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.builder;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.util.FocusTraversalType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 * Builds a non-opaque {@code JPanel} laid out by a {@link FormLayout}. Every {@code add} returns a
 * placement step whose {@code xy...} or {@code at} call places the component and returns this
 * builder. Null components and adds with a false condition are skipped. Components are added to
 * the panel in call order when {@link #build()} runs. A text added with a mnemonic marker
 * ({@code _}) labels the next added component.
 */
public class FormBuilder {

    private final JPanel panel = new JPanel(null);
    private final Map<Component, CellConstraints> cells = new LinkedHashMap<>();
    private String columns;
    private String rows;
    private int[] columnGroup;
    private FocusTraversalType focusTraversalType;
    private JLabel pendingLabel;


    public FormBuilder() {
        panel.setOpaque(false);
    }


    // Configuration **********************************************************

    /**
     * @param encodedColumnSpecs the column specs; with arguments a {@code String.format} template
     */
    public FormBuilder columns(String encodedColumnSpecs, Object... args) {
        columns = format(encodedColumnSpecs, args);
        return this;
    }


    /**
     * @param encodedRowSpecs the row specs; with arguments a {@code String.format} template
     */
    public FormBuilder rows(String encodedRowSpecs, Object... args) {
        rows = format(encodedRowSpecs, args);
        return this;
    }


    /**
     * Gives the columns (1-based) equal widths.
     */
    public FormBuilder columnGroup(int... columnIndexes) {
        columnGroup = columnIndexes;
        return this;
    }


    public FormBuilder padding(Paddings.Padding padding) {
        panel.setBorder(padding);
        return this;
    }


    public FormBuilder padding(String encodedSizes, Object... args) {
        return padding(Paddings.createPadding(encodedSizes, args));
    }


    public FormBuilder opaque(boolean opaque) {
        panel.setOpaque(opaque);
        return this;
    }


    public FormBuilder background(Color background) {
        panel.setBackground(background);
        return this;
    }


    public FormBuilder focusTraversalType(FocusTraversalType type) {
        focusTraversalType = type;
        return this;
    }


    // Adding *****************************************************************

    public ComponentAdder add(Component c) {
        return add(true, c);
    }


    public ComponentAdder add(boolean condition, Component c) {
        Component added = condition ? c : null;
        labelNext(added);
        return new ComponentAdder(added);
    }


    /**
     * Adds a label with the icon if the condition holds.
     */
    public ComponentAdder add(boolean condition, Icon icon) {
        return add(condition, condition ? new JLabel(icon) : null);
    }


    /**
     * Adds a label; a mnemonic marker in the text makes it the label of the next added component.
     *
     * @param text the label text; with arguments a {@code String.format} template
     */
    public ComponentAdder add(String text, Object... args) {
        JLabel label = new JLabel();
        String markedText = format(text, args);
        MnemonicUtils.configure(label, markedText);
        pendingLabel = MnemonicUtils.containsMarker(markedText) ? label : null;
        return new ComponentAdder(label);
    }


    /**
     * Adds a section title: a bold label.
     */
    public ComponentAdder addTitle(String text, Object... args) {
        JLabel label = new JLabel(format(text, args));
        label.setFont(label.getFont().deriveFont(Font.BOLD));
        return new ComponentAdder(label);
    }


    /**
     * Adds the buttons as one left-to-right bar, separated by related gaps.
     */
    public ComponentAdder addBar(JComponent... buttons) {
        FormBuilder bar = new FormBuilder()
                .columns(String.join(", $rg, ", Collections.nCopies(buttons.length, "pref")))
                .rows("p");
        for (int i = 0; i < buttons.length; i++) {
            bar.add(buttons[i]).xy(2 * i + 1, 1);
        }
        labelNext(buttons[0]);
        return new ComponentAdder(bar.build());
    }


    // Building ***************************************************************

    public JPanel build() {
        FormLayout layout = new FormLayout(columns, rows);
        if (columnGroup != null) {
            layout.setColumnGroup(columnGroup);
        }
        panel.setLayout(layout);
        cells.forEach((c, cc) -> panel.add(c, cc));
        if (focusTraversalType == FocusTraversalType.CONTAINER_ORDER) {
            panel.setFocusTraversalPolicy(new AddOrderPolicy());
            panel.setFocusTraversalPolicyProvider(true);
        }
        return panel;
    }


    private void labelNext(Component c) {
        if (c != null && pendingLabel != null) {
            pendingLabel.setLabelFor(c);
            pendingLabel = null;
        }
    }


    private static String format(String text, Object... args) {
        return args.length == 0 ? text : String.format(text, args);
    }


    // Helper Classes *********************************************************

    /**
     * Places the added component, if any, and returns to the builder.
     */
    public final class ComponentAdder {

        private final Component component;

        private ComponentAdder(Component component) {
            this.component = component;
        }

        public FormBuilder xy(int col, int row) {
            return at(new CellConstraints(col, row));
        }

        /**
         * @param alignments horizontal and vertical alignment, e.g. {@code "l, c"}
         */
        public FormBuilder xy(int col, int row, String alignments) {
            return at(new CellConstraints(col, row, 1, 1, alignments));
        }

        public FormBuilder xyw(int col, int row, int colSpan) {
            return xywh(col, row, colSpan, 1);
        }

        public FormBuilder xyw(int col, int row, int colSpan, CellConstraints.Alignment hAlign, CellConstraints.Alignment vAlign) {
            return at(new CellConstraints(col, row, colSpan, 1, hAlign, vAlign, new Insets(0, 0, 0, 0)));
        }

        public FormBuilder xywh(int col, int row, int colSpan, int rowSpan) {
            return at(new CellConstraints(col, row, colSpan, rowSpan, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        }

        public FormBuilder xywh(int col, int row, int colSpan, int rowSpan, String alignments) {
            return at(new CellConstraints(col, row, colSpan, rowSpan, alignments));
        }

        public FormBuilder at(CellConstraints constraints) {
            if (component != null) {
                cells.put(component, constraints);
            }
            return FormBuilder.this;
        }
    }


    /**
     * Focus follows the order of the components in their containers, depth first.
     */
    private static final class AddOrderPolicy extends LayoutFocusTraversalPolicy {

        AddOrderPolicy() {
            setComparator((a, b) -> {
                List<Integer> p = path(a);
                List<Integer> q = path(b);
                for (int i = 0; i < Math.min(p.size(), q.size()); i++) {
                    if (!p.get(i).equals(q.get(i))) {
                        return p.get(i) - q.get(i);
                    }
                }
                return p.size() - q.size();
            });
        }

        private static List<Integer> path(Component c) {
            LinkedList<Integer> path = new LinkedList<>();
            for (Container parent = c.getParent(); parent != null; c = parent, parent = parent.getParent()) {
                path.addFirst(Arrays.asList(parent.getComponents()).indexOf(c));
            }
            return path;
        }
    }

}
