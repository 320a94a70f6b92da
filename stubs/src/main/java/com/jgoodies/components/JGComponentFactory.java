// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components;

import java.awt.Component;
import java.awt.Font;
import java.util.List;
import java.util.Vector;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.ViewFactory;
import javax.swing.text.WrappedPlainView;

import com.jgoodies.common.swing.MnemonicUtils;

/**
 * Creates consistently configured Swing components. Texts may mark a mnemonic with an underscore,
 * e.g. {@code "R_ight"}.
 */
public class JGComponentFactory {

    private static JGComponentFactory current;

    private HyperlinkListener defaultHyperlinkListener;


    // Instance Creation ******************************************************

    /** @return the shared factory, created on first use */
    public static synchronized JGComponentFactory getCurrent() {
        if (current == null) {
            current = new JGComponentFactory();
        }
        return current;
    }


    /** Sets the listener that static texts created without a listener report activated links to. */
    public void setDefaultHyperlinkListener(HyperlinkListener listener) {
        defaultHyperlinkListener = listener;
    }


    // Buttons ****************************************************************

    public JButton createButton(String markedText) {
        JButton button = new JButton();
        MnemonicUtils.configure(button, markedText);
        return button;
    }


    public JCheckBox createCheckBox(String markedText) {
        JCheckBox box = new JCheckBox();
        MnemonicUtils.configure(box, markedText);
        return box;
    }


    public JRadioButton createRadioButton(String markedText) {
        JRadioButton radio = new JRadioButton();
        MnemonicUtils.configure(radio, markedText);
        return radio;
    }


    /** @return a link without text, e.g. for a later {@code setAction} */
    public JGHyperlink createTaskLink() {
        return new JGHyperlink();
    }


    public JGHyperlink createTaskLink(String markedText) {
        JGHyperlink link = new JGHyperlink();
        MnemonicUtils.configure(link, markedText);
        return link;
    }


    // Lists and Combos *******************************************************

    @SafeVarargs
    public final <E> JComboBox<E> createComboBox(E... items) {
        return new JComboBox<>(items);
    }


    /** @return a combo that shows each item as {@code displayFunction.apply(item)} */
    @SafeVarargs
    public final <E> JComboBox<E> createComboBox(Function<? super E, String> displayFunction, E... items) {
        JComboBox<E> combo = new JComboBox<>(items);
        combo.setRenderer(displayRenderer(displayFunction));
        return combo;
    }


    /** @return a list of the items, which may include null */
    public <E> JList<E> createList(List<E> items) {
        return new JList<>(new Vector<>(items));
    }


    /** @return a list without items that shows each item as {@code displayFunction.apply(item)} */
    public <E> JList<E> createList(Function<? super E, String> displayFunction) {
        JList<E> list = new JList<>();
        list.setCellRenderer(displayRenderer(displayFunction));
        return list;
    }


    // Labels and Texts *******************************************************

    public JLabel createLabel(String markedText) {
        JLabel label = new JLabel();
        MnemonicUtils.configure(label, markedText);
        return label;
    }


    /** @return a label with an enlarged font */
    public JLabel createHeaderLabel(String markedText) {
        JLabel label = createLabel(markedText);
        Font font = label.getFont();
        label.setFont(font.deriveFont(font.getSize2D() * 1.25f));
        return label;
    }


    public JTextField createTextField() {
        return new JTextField();
    }


    public JPasswordField createPasswordField() {
        return new JPasswordField();
    }


    public JTextField createReadOnlyTextField(String text) {
        JTextField field = new JTextField(text);
        field.setEditable(false);
        return field;
    }


    /**
     * Creates a read-only, selectable, wrapping text that renders HTML if the text starts with
     * {@code <html>}; activated links go to the default hyperlink listener.
     */
    public JEditorPane createStaticText(String text) {
        return createStaticText(text, (HyperlinkListener) null);
    }


    /** Like {@link #createStaticText(String)} for the text formatted with {@link String#format}. */
    public JEditorPane createStaticText(String text, Object... args) {
        return createStaticText(String.format(text, args));
    }


    /**
     * Like {@link #createStaticText(String)}, but activated links go to the given listener, or to the
     * default listener if it is null.
     */
    public JEditorPane createStaticText(String text, HyperlinkListener listener) {
        boolean html = text != null && text.regionMatches(true, 0, "<html>", 0, 6);
        JEditorPane pane = new JEditorPane(html ? "text/html" : "text/plain", text);
        if (!html) { // Plain text wraps at word, not character, boundaries.
            pane.setEditorKit(new DefaultEditorKit() {
                @Override public ViewFactory getViewFactory() { return elem -> new WrappedPlainView(elem, true); }
            });
            pane.setText(text);
        }
        pane.setEditable(false);
        pane.setOpaque(false);
        pane.setBorder(BorderFactory.createEmptyBorder());
        pane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        pane.setFont(UIManager.getFont("Label.font"));
        pane.setForeground(UIManager.getColor("Label.foreground"));
        pane.addHyperlinkListener(evt -> {
            HyperlinkListener target = listener != null ? listener : defaultHyperlinkListener;
            if (target != null && evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                target.hyperlinkUpdate(evt);
            }
        });
        return pane;
    }


    // Containers *************************************************************

    public JSplitPane createSplitPane(int orientation, Component left, Component right, double resizeWeight) {
        JSplitPane splitPane = new JSplitPane(orientation, left, right);
        splitPane.setResizeWeight(resizeWeight);
        return splitPane;
    }


    /** @return a scroll pane without a border of its own */
    public JScrollPane createStrippedScrollPane(Component view) {
        JScrollPane scrollPane = new JScrollPane(view);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportBorder(null);
        return scrollPane;
    }


    public JTabbedPane createTabbedPane() {
        return new JTabbedPane();
    }


    // Helper Code ************************************************************

    private static <E> ListCellRenderer<E> displayRenderer(Function<? super E, String> displayFunction) {
        DefaultListCellRenderer renderer = new DefaultListCellRenderer();
        return (list, value, index, isSelected, cellHasFocus) -> renderer.getListCellRendererComponent(
                list, value == null ? null : displayFunction.apply(value), index, isSelected, cellHasFocus);
    }

}
