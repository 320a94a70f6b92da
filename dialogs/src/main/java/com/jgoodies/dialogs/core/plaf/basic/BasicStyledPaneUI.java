package com.jgoodies.dialogs.core.plaf.basic;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * The basic UI delegate for {@code StyledPane} and its tabbed variant.
 * Lays out the pane like {@link BasicAbstractStyledPaneUI}.
 */
public class BasicStyledPaneUI extends BasicAbstractStyledPaneUI {

	public static ComponentUI createUI(JComponent x) {
		return new BasicStyledPaneUI();
	}
}
