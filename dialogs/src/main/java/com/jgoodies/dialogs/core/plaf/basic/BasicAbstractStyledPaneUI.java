package com.jgoodies.dialogs.core.plaf.basic;

import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.pane.AbstractStyledPane;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;

/**
 * The basic UI delegate for {@link AbstractStyledPane}.
 * It provides the default ways to handle dialog properties and
 * build dialogs' default configuration.<p>
 *
 */
public class BasicAbstractStyledPaneUI extends StyledPaneUI {

	/**
	 * Used to query the dialog.
	 */
	protected AbstractStyledPane<?> abstractStyledPane;


	/**
	 * Handles property changes of the <code>AbstractStyledPane</code>.
	 */
	protected PropertyChangeListener propertyChangeListener;

	// DIALOG UI DELEGATE FACTORY ********************************************

	/**
	 * Instantiates the basic UI delegate for the specified dialog.
	 *
	 * @param x 	the JComponent instance for which to create the UI delegate
	 * @return the UI delegate instance for the specified component
	 */
	public static ComponentUI createUI(JComponent x) {
		return new BasicAbstractStyledPaneUI();
	}


	// Installing and Uninstalling *******************************************

	/**
	 * Installs the UI  on the given dialog.
	 */
	@Override
	public void installUI(JComponent component) {
		// Throws ClassCastException for components that are not an AbstractStyledPane.
		abstractStyledPane = (AbstractStyledPane<?>) component;
		// Defaults must come first: installComponents reads the background and the header, content
		// and command areas set there.
		installDefaults();
		// The layout is set before components are added, since they are added with
		// CellConstraints.
		abstractStyledPane.setLayout(createLayoutManager());
		installComponents();
		installListeners();
		installKeyboardActions();
	}


	/**
	 * Uninstalls from the installed UI  from the given dialog.
	 */
	@Override
	public void uninstallUI(JComponent c) {
		// Components are removed while the layout is still present, then the layout is cleared.
		uninstallComponents();
		abstractStyledPane.setLayout(null);
		uninstallKeyboardActions();
		uninstallListeners();
		uninstallDefaults();
		// Clearing the reference ends this delegate's tie to the pane. The listener has already
		// been removed, so no handler call reaches the null field.
		abstractStyledPane = null;
	}


	/**
	 * Initializes the dialog with the default settings taken from the
	 * {@code UIManager}.
	 */
	protected void installDefaults() {
		AbstractStyledPaneVisualConfiguration visualConfiguration =
			abstractStyledPane.getVisualConfiguration();
		// Only null or look-and-feel supplied values are replaced, so fonts and colors set
		// explicitly survive a look-and-feel change.
		if (visualConfiguration.getHeaderFont() == null
				|| visualConfiguration.getHeaderFont() instanceof UIResource) {
			visualConfiguration.setHeaderFont(UIManager.getFont(
					"AbstractStyledPane.header.font"));
		}
		if (visualConfiguration.getHeaderForeground() == null
				|| visualConfiguration.getHeaderForeground() instanceof UIResource) {
			visualConfiguration.setHeaderForeground(UIManager.getColor(
					"AbstractStyledPane.header.foreground"));
		}
		if (abstractStyledPane.getBackground() == null
				|| abstractStyledPane.getBackground() instanceof UIResource) {
			abstractStyledPane.setBackground(UIManager.getColor(
					"StyledPane.background"));
		}

		// Test for default header area display:  build and set the area
		boolean headerEnabled = UIManager.getBoolean("StyledPane.HeaderArea.enabled");
		// UIManager.getBoolean answers false for a missing key, so the header area is built only
		// when explicitly enabled.
		if (headerEnabled) {
			visualConfiguration.setHeaderArea(buildDefaultHeaderArea());
		}

		// The content area is replaced on every install. By default it is null.
		visualConfiguration.setContentArea(buildDefaultContentArea());

		// Build and set the default command area
		visualConfiguration.setCommandArea(buildDefaultCommandArea());
	}


	/**
	 * Uninstalls the defaults of the dialog. Does nothing by default.
	 */
	protected void uninstallDefaults() {
		// Do nothing
	}


	/**
	 * Builds and lays out the components of the dialog.
	 */
	protected void installComponents() {
	    AbstractStyledPaneVisualConfiguration visualConfiguration  = abstractStyledPane.getVisualConfiguration();
		FormBuilder builder = new FormBuilder()
			.columns (getHorizontalLayoutSpec())
			.rows    (getVerticalLayoutSpec());

		Color dialogBackground = abstractStyledPane.getBackground();
		if (dialogBackground != null) {
			builder.background(dialogBackground);
		}

		// Add header area to (1, 1, 4, 3) = (left, top, width, height)

		builder.add(visualConfiguration.getHeaderArea())
			.xywh(1, 1, 4, 3, "fill, fill");

		// Add the content to row 5, spanning the columns given by the content alignment
		int contentXStart = getContentXStart();
		// The end position is exclusive. BORDER/BORDER gives start 1 and width 4, covering all
		// columns. MAIN_INSTRUCTION on both sides gives start 3 and width 1, covering only the
		// growing column.
		int contentWidth  = getContentXEnd() - contentXStart;
		// The content is added before the content area that overlaps it. Swing paints
		// earlier-added children on top, so the content stays above its background area.
		builder.add(abstractStyledPane.getContent())
			.xyw(contentXStart, 5, contentWidth);

        // Add helper content area to (1, 4, 4, 3) = (left, top, width, height)
        builder.add(visualConfiguration.getContentArea())
            .xywh(1, 4, 4, 3);

		// If a command content area is visible, add it and its area to
        // (2, 7, 2, 1) and (1, 7, 4, 1) = (left, top, width, height)
		if (visualConfiguration.isCommandContentVisible()) {
			JComponent commandContent = buildCommandContent();
			// The command content is added before the command area for the same reason. It spans
			// columns 2-3 and is vertically centered in row 7.
			builder.add(commandContent)
				.xyw(2, 7, 2, CellConstraints.FILL, CellConstraints.CENTER);
			builder.add(visualConfiguration.getCommandArea())
				.xyw(1, 7, 4);
		}

		// Finally add the complete built pane to the dialog
		abstractStyledPane.add(builder.build(), new CellConstraints(1, 1));
	}


	/**
	 * Resets the layout of the dialog.
	 */
	protected void uninstallComponents() {
		// The built form panel is normally the pane's only child. Emptying it first detaches the
		// content and areas from the discarded panel before the pane itself is cleared.
		if (abstractStyledPane.getComponentCount() == 1) {
			Component child = abstractStyledPane.getComponent(0);
			if (child instanceof Container) {
				((Container) child).removeAll();
			}
		}
		abstractStyledPane.removeAll();
	}


	/**
	 * Installs listeners on the dialog.
	 */
	protected void installListeners() {
		propertyChangeListener = createPropertyChangeListener();
		if (propertyChangeListener != null) {
			abstractStyledPane.addPropertyChangeListener(propertyChangeListener);
		}
	}


	/**
	 * Uninstalls listeners from the dialog.
	 */
	protected void uninstallListeners() {
		if (propertyChangeListener != null) {
			abstractStyledPane.removePropertyChangeListener(propertyChangeListener);
			propertyChangeListener = null;
		}
	}


	/**
	 * Installs keyboard actions for the dialog.
	 */
	protected void installKeyboardActions() {
		// Do nothing for now
	}


	/**
	 * Uninstalls keyboard actions from the dialog.
	 */
	protected void uninstallKeyboardActions() {
		// Do nothing for now
	}

	// Layout Support ********************************************************

	/**
	 * Creates and returns the <code>LayoutManager</code> used to layout
	 * the components of the dialog.
	 *
	 * @return the <code>LayoutManager</code> for the dialog.
	 */
	protected LayoutManager createLayoutManager() {
		// The pane's single column gets a lower bound of the preferred width minus 10 dlu, but
		// never less than 90 dlu. A preferred width of 0 gives "fill:[90dlu,default]:grow", and
		// 300 gives "fill:[290dlu,default]:grow".
		int minWidth = Math.max(abstractStyledPane.getPreferredWidth(), 100) - 10;
		return new FormLayout("fill:[" + minWidth +"dlu,default]:grow", "fill:default:grow");
	}


	/**
	 * Returns the left x-position of the content.
	 */
	protected final int getContentXStart() {
		AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft alignLeft =
				abstractStyledPane.getVisualConfiguration().getContentAlignmentLeft();
		switch(alignLeft) {
			case BORDER: 			return 1;
			case MAIN_ICON: 		return 2;
			case MAIN_INSTRUCTION: 	return 3;
		}
		// Reached only for a constant not covered above. A null alignment already fails with a
		// NullPointerException at the switch.
		throw new IllegalStateException("Unknown content alignment left: " + alignLeft);
	}


	/**
	 * Returns the right x-position of the content.
	 */
	protected final int getContentXEnd() {
		AbstractStyledPaneVisualConfiguration.ContentAlignmentRight alignRight =
			abstractStyledPane.getVisualConfiguration().getContentAlignmentRight();
		switch(alignRight) {
			case BORDER: 			return 5;
			case MAIN_INSTRUCTION: 	return 4;
		}
		// Reached only for a constant not covered above. A null alignment already fails with a
		// NullPointerException at the switch.
		throw new IllegalStateException("Unknown content alignment right: " + alignRight);
	}



	// Factory methods for the handlers **************************************

	/**
	 * Creates and returns the <code>PropertyChangeListener</code> that
	 * handles property changes on the dialog.
	 *
	 * @return a PropertyChangeListener for the dialog.
	 * @see BasicPropertyChangeHandler
	 */
	protected PropertyChangeListener createPropertyChangeListener() {
		return new BasicPropertyChangeHandler();
	}


	// Default areas  ************************************************************

	/**
	 * Builds and returns a default header area for the dialog.
	 * It includes a bottom colored separator and a filler panel.
	 *
	 * @return a default header area for the pane
	 */
	protected JComponent buildDefaultHeaderArea() {
		JPanel area = new JPanel(new BorderLayout());

		// Build the separator and the filler area with defaults from UIManager
		JPanel separator = new JPanel(null);
		separator.setBackground(UIManager.getColor("StyledPane.HeaderArea.separator"));
		JPanel filler 	 = new JPanel(null);
		filler.setBackground(UIManager.getColor("StyledPane.HeaderArea.background"));

		area.add(filler, BorderLayout.CENTER);
		area.add(separator, BorderLayout.SOUTH);
		return area;
	}


	protected JComponent buildDefaultContentArea() {
		return null;
	}

	/**
	 * Builds and returns a default bottom panel used at the bottom of the pane by default.
	 * It includes a top colored separator panel and an empty panel in the default background color.
	 * The type of the top separator (line separator panel or separator component) can be configured
	 * by the UIManager property "StyledPane.CommandArea.type", the color of the separator by the
	 * property "StyledPane.CommandArea.separator". The filler panel has the background color stored
	 * by the UIManager in the property "StyledPane.CommandArea.background".
	 * If the type is "none", no command area is built.
	 *
	 * @return a default command area for the pane, or {@code null}
	 */
	protected JComponent buildDefaultCommandArea() {
		String type = UIManager.getString("StyledPane.CommandArea.type");
		// Matched case-insensitively. A missing key yields null and still builds the area.
		if ("none".equalsIgnoreCase(type)) {
			return null;
		}


		// Build the separator and the filler area
		JComponent separator	= buildCommandAreaSeparator("StyledPane.CommandArea.separator");
		JPanel 	   filler 		= new JPanel(null);
		filler.setBackground(UIManager.getColor("StyledPane.CommandArea.background"));

		JPanel area = new JPanel(new BorderLayout());
		// An unrecognized or missing type produces no separator, so the area is then only the
		// filler.
		if (separator != null) {
			area.add(separator, BorderLayout.NORTH);
		}

		area.add(filler, BorderLayout.CENTER);
		return area;
	}


	/**
	 * Builds and returns a content area for a command bar. It is made
	 * up by the command bar as provided in {@link AbstractStyledPane}.
	 *
	 * @return a content area for command panel
	 */
	protected JComponent buildCommandContent() {
		JComponent commitBar = abstractStyledPane.getCommandBar();

		return new FormBuilder()
				.columns("pref:grow")
				.rows("pref")
	            .add(commitBar != null, commitBar).xy(1, 1)
	            .build();

	}


	/**
	 * Builds and returns a Swing component that acts as the separator
	 * in the command area. By default the method returns a plain panel
	 * acting as line separator or a simple separator in the
	 * required foreground color
	 *
	 * @param foregroundColorKey the UIManager key for the color of the separator
	 * @return a separator line for the command area
	 */
	protected JComponent buildCommandAreaSeparator(String foregroundColorKey) {
		String type = UIManager.getString("StyledPane.CommandArea.type");
		Color  separatorColor = UIManager.getColor(foregroundColorKey);
		JComponent separator = null;

		if ("lineSeparator".equalsIgnoreCase(type)) {
			separator = new JPanel(null);
			separator.setBackground(separatorColor);
		} else if ("bevelSeparator".equalsIgnoreCase(type)) {
			separator = new JSeparator();
			separator.setForeground(separatorColor);
		}
		return separator;
	}

	// Property Changes ******************************************************

	/**
	 * Checks and answers whether the pane has a preferred width
	 * specified in the corresponding pane property.
	 *
	 * @return <code>true</code> if the pane has a preferred
	 *     width, <code>false</code> otherwise
	 */
	protected boolean hasPreferredWidth() {
		// Zero or negative values count as no preferred width.
		return abstractStyledPane.getPreferredWidth() > 0;
	}


	/**
	 * Returns the horizontal layout specification.
	 *
	 * @return the String that specifies the horizontal layout
	 */
	protected String getHorizontalLayoutSpec() {
		// Columns are left margin, pref (icon), growing middle, right margin. With a preferred
		// width, the middle column's base size is 0, so the width comes from the pane's column
		// lower bound rather than from the content. Margins 7 and 9 without a preferred width give
		// "7dlu, pref, fill:default:grow, 9dlu".
		return String.format("%1$sdlu, pref, fill:%2$s:grow, %3$sdlu",
				abstractStyledPane.getVisualConfiguration().getMarginDialogLeft(),
				hasPreferredWidth() ? "0" : "default",
				abstractStyledPane.getVisualConfiguration().getMarginDialogRight());
	}


	/**
	 * Returns the vertical layout specification.
	 *
	 * @return the String that specifies the vertical layout
	 */
	protected String getVerticalLayoutSpec() {
	        AbstractStyledPaneVisualConfiguration visualConfiguration  = abstractStyledPane.getVisualConfiguration();
		// Rows are header top margin, header, header bottom margin, content top margin, growing
		// content, content bottom margin, and a command row at least the minimum command-area
		// height tall. The header area spans rows 1-3, the content area rows 4-6, and the command
		// area row 7.
		return String.format("%1$sdlu, p, %2$sdlu, %3$sdlu, f:d:g, %4$sdlu, f:[%5$sdlu,p]",
			    visualConfiguration.getMarginHeaderTop(),
				visualConfiguration.getMarginHeaderBottom(),
				visualConfiguration.getMarginContentTop(),
				visualConfiguration.getMarginContentBottom(),
				visualConfiguration.getMinHeightCommandArea());
	}


	/**
	 * Checks and answers if the property with the given name requires
	 * neither a full reinstall nor a revalidation of the pane.
	 * Properties that do not modify the panes component structure,
	 * can complete their job by just changing its properties.
	 *
	 * @param name   the name of the property to check
	 * @return <code>true</code> if no installation is required,
	 *     or <code>false</code> if a full reinstall is required
	 */
	protected boolean propertyRequiresNoUIHandling(String name) {
		// Every property not listed here reinstalls the components, because
		// propertyRequiresRevalidation always answers false in this class.
		return "aspectRatio".equals(name)
		   || "commitValue".equals(name)
		   || "preferredSize".equals(name)
		   || "UI".equals(name);
	}


	/**
	 * Checks and answers if the property with the given name requires
	 * a revalidation without a reinstall of the pane.
	 *
	 * @param name   the name of the property to check
	 * @return <code>true</code> if a revalidation is sufficient,
	 *     or <code>false</code> if a full reinstall is required
	 */
	protected boolean propertyRequiresRevalidation(String name) {
		return false;
	}


	// Event Handlers ********************************************************

	/**
	 * Observes property changes on the <code>AbstractStyledPane</code>
	 * and initiates necessary updates to ensure the message is showing
	 * the current aspect.
	 */
	protected class BasicPropertyChangeHandler implements PropertyChangeListener {

		/**
		 * Handles property changes of the <code>AbstractStyledPane</code>.
		 */
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Only events from the currently installed pane are handled.
			if (evt.getSource() != abstractStyledPane) {
				return;		// Ignore events from other sources
			}
			AbstractStyledPane<?> sp = (AbstractStyledPane<?>) evt.getSource();
			String propertyName = evt.getPropertyName();
			if ("ancestor".equals(propertyName)) {
				// A null old ancestor means the pane was just added to a hierarchy, so the sound
				// plays on appearing but not on removal.
				boolean comingUp = evt.getOldValue() == null;
				if (comingUp) {
					playSound(sp, sp.getMessageType());
				}
				return;
			}
			if ("componentOrientation".equals(propertyName)) {
				ComponentOrientation o = (ComponentOrientation) evt.getNewValue();
				// Orientation is pushed down to all children without a reinstall. Unchanged values
				// are skipped.
				if (o != evt.getOldValue()) {
					sp.applyComponentOrientation(o);
				}
				return;
			}
			if (propertyRequiresNoUIHandling(propertyName)) {
				// Nothing to do here...
				return;
			}
			if (propertyRequiresRevalidation(propertyName)) {
				revalidate();
			} else {
				reinstall();
			}
		}

		/**
		 * Validates and repaints the <code>AbstractStyledPane</code> to be
		 * consistent with the new pane size.
		 */
		protected void revalidate() {
			abstractStyledPane.validate();
			abstractStyledPane.repaint();
		}


		/**
		 * Resets the layout and contents of the pane and validates it.
		 */
		protected void reinstall() {
			// Focus owner and default button are captured before the rebuild, because removing and
			// re-adding components can lose both.
			Component focusOwner =
				KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			JRootPane rootPane = abstractStyledPane.getRootPane();
			JButton defaultButton = rootPane != null ?  rootPane.getDefaultButton() : null;
			uninstallComponents();
			// A new layout takes the column lower bound from the current preferred width.
			abstractStyledPane.setLayout(createLayoutManager());
			installComponents();
			if (focusOwner != null) {
				focusOwner.requestFocusInWindow();
			}
			// The default button is restored only if it is still inside the root pane after the
			// rebuild. A non-null button implies a non-null root pane.
			if (defaultButton != null && rootPane.isAncestorOf(defaultButton)) {
				rootPane.setDefaultButton(defaultButton);
			}
			// validate lays out the rebuilt children immediately instead of deferring to a later
			// revalidation.
			abstractStyledPane.validate();
		}


		/**
		 * Hook for playing a sound for the given message type.
		 * Does nothing by default.
		 */
		protected void playSound(AbstractStyledPane<?> sp, MessageType mt) {
		}
	}

}
