// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.builder;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Builds a list view: the list in a scroll pane that takes the extra space, with an optional bar
 * of list-action buttons below it.
 */
public final class ListViewBuilder {

    private JComponent listView;
    private JComponent[] listBar;


    public ListViewBuilder listView(JComponent listView) {
        this.listView = listView;
        return this;
    }


    public ListViewBuilder listBar(JComponent... buttons) {
        this.listBar = buttons;
        return this;
    }


    public JComponent build() {
        FormBuilder builder = new FormBuilder()
                .columns("fill:default:grow")
                .rows(listBar == null ? "fill:default:grow" : "fill:default:grow, $rg, p")
                .add(new JScrollPane(listView)).xy(1, 1);
        if (listBar != null) {
            builder.addBar(listBar).xy(1, 3, "left, center");
        }
        return builder.build();
    }

}
