// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.factories;

import com.jgoodies.layout.builder.FormBuilder;

import java.util.Collections;

import javax.swing.JComponent;

/**
 * Builds small forms in one call.
 */
public final class Forms {

    private Forms() {
        // Suppresses default constructor, ensuring non-instantiability.
    }


    /**
     * Stacks the components in one column that fills the width, separated by the given gap.
     *
     * @param gapRowSpec the row spec of the gaps, e.g. {@code "$lg"}
     * @param components the components, top to bottom
     * @return a {@code JPanel}
     */
    public static JComponent vertical(String gapRowSpec, JComponent... components) {
        FormBuilder builder = new FormBuilder()
                .columns("fill:pref:grow")
                .rows(String.join(", " + gapRowSpec + ", ", Collections.nCopies(components.length, "p")));
        for (int i = 0; i < components.length; i++) {
            builder.add(components[i]).xy(1, 2 * i + 1);
        }
        return builder.build();
    }

}
