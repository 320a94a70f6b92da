package com.jgoodies.dialogs.core.plaf.basic;

import javax.swing.plaf.ComponentUI;

/**
 * The pluggable look and feel interface for the styled panes.
 */
public abstract class StyledPaneUI extends ComponentUI {
	// Installation and uninstallation are inherited from ComponentUI.
}
