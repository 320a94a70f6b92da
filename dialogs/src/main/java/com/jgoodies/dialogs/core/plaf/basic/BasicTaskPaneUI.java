/*
 * Builds and maintains the Swing view of a TaskPane as one FormBuilder grid that is added to the
 * styled pane as its single cell. installUI caches the pane, installDefaults swaps in fresh
 * footnote area panels, and installComponents places the header, content, expanded text, progress
 * bar, radio and command link panels, command row and footnotes into fixed rows of the grid
 * described by getVerticalLayoutSpec. The more/less toggle and the verification check box write
 * their state back into the TaskPane. Model property changes reach TaskPanePropertyChangeHandler,
 * which updates cached components in place or reinstalls. The cached component fields are cleared
 * again in uninstallComponents.
 */
package com.jgoodies.dialogs.core.plaf.basic;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.jsdl.focus.FocusTraversalUtils;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration;
import com.jgoodies.layout.builder.ButtonBarBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.CC;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.JTextComponent;

/**
 * The BasicLook and feel UI implementation for JGoodies TaskPane.
 * Can serve as a base for look&feel specific TaskPane implementations.
 */
public class BasicTaskPaneUI extends BasicAbstractStyledPaneUI {

	/**
	 * Typed view of the installed component, read by nearly every method here; it is null after
	 * uninstallUI until the next installUI.
	 */
	protected TaskPane taskPane;


	// Cached Components **************************************************

	protected JComponent mainInstructionComponent;
	/**
	 * Set only when the pane supplies no content of its own and getContent falls back to the
	 * default text component.
	 */
	protected JComponent defaultContent;
	protected JTextComponent contentTextComponent;
	protected JTextComponent expandedTextComponent;
	protected JProgressBar   progressBar;
	/**
	 * Created lazily by getExpansionControl; unlike the other cached components,
	 * uninstallComponents does not reset it, so a reinstall reuses the same toggle.
	 */
	protected JToggleButton  expansionControl;
	protected JTextComponent footnoteTextComponent;
	protected JComponent expandedFootnoteContent;


	// Factory Methods *****************************************************

	public static ComponentUI createUI(JComponent x) {
		return new BasicTaskPaneUI();
	}


	// Installation ********************************************************

	public void installUI(JComponent component) {
		// Assigned before delegating so that the install hooks below, which dereference taskPane,
		// can already use it.
		taskPane = (TaskPane) component;
		super.installUI(component);
	}


	public void uninstallUI(JComponent c) {
		super.uninstallUI(c);
		// Cleared only after the superclass has finished, so uninstall hooks can still reach the
		// pane.
		taskPane = null;
	}


	protected void installDefaults() {
		super.installDefaults();

		// Each install replaces both footnote areas with newly built default panels, overwriting
		// whatever the visual configuration held before.
		taskPane.getVisualConfiguration().setFootnoteArea(buildDefaultFootnoteArea());
		taskPane.getVisualConfiguration().setExpandedFootnoteArea(buildDefaultExpandedFootnoteArea());
	}


	/**
	 * Installs the styled pane's components.
	 */
	protected void installComponents()
	{
		// Row numbers used below follow getVerticalLayoutSpec: 2 header, 4 content top margin, 5
		// content, 6 expanded text, 7 progress, 8 radio buttons, 9 command links, 10 content
		// bottom margin, 11 command area, 12 footnote, 13 expanded footnote.
		FormBuilder builder = new FormBuilder()
				.columns(getHorizontalLayoutSpec())
				.rows(getVerticalLayoutSpec());

		var visualConfiguration = taskPane.getVisualConfiguration();

		// Use the dialog background, if any, for the builder's container.
		Color dialogBackground = abstractStyledPane.getBackground();
		if (dialogBackground != null)
			builder.background(dialogBackground);

		if (hasMainInstructionText()) {
			Component mainIcon = null;
			if (hasMainInstructionIcon()) {
				mainIcon = buildMainIcon();
				int iconRowHeight = getMainIconRowHeight();
				// The icon sits in column 2 anchored right-top and spans one row (header only) or
				// three rows (rows 2 to 4), depending on getMainIconRowHeight.
				builder.add(mainIcon).xywh(2, 2, 1, iconRowHeight, "right, top");
			}
			this.mainInstructionComponent = buildMainInstruction();
			FontMetrics fontMetrics = this.mainInstructionComponent.getFontMetrics(this.mainInstructionComponent.getFont());
			// The descent drives the negative top inset: a descent of 4 pixels gives -2 * (4 - 1)
			// = -6, lifting the text 6 pixels; a descent of 1 gives 0.
			int descent = fontMetrics.getDescent();
			/* Negative top inset that shifts the instruction label
			 * relative to its cell. The icon remains where it is.
			 */
			int yOffset = -2 * (descent - 1);
			/* We don't apply the offset if the main instruction is shorter
			 * than the main instruction icon, because in this case the vertical
			 * centering doesn't look so good.
			 */
			if (mainIcon != null) {
				int mainIconHeight = mainIcon.getPreferredSize().height;
				int mainInstructionHeight = this.mainInstructionComponent.getPreferredSize().height;
				// When the icon is taller than the instruction text, the offset is dropped and the
				// text stays centered in its cell.
				if (mainIconHeight > mainInstructionHeight) {
					yOffset = 0;
				}
			}
			Insets mainOffset = new Insets(yOffset, 0, 0, 0);
			// The offset travels as the top inset of the constraints, so only the instruction in
			// column 3, row 2 moves, vertically centered.
			CellConstraints mainConstraints =
				new CellConstraints(3, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.CENTER, mainOffset);
			builder.add(this.mainInstructionComponent).at(mainConstraints);
		}
		// Added after the icon and instruction because Swing paints earlier children on top, so
		// this header background stays behind them.
		builder.add(visualConfiguration.getHeaderArea()).xywh(1, 1, 4, 3, "fill, fill");

		int contentXStart = getContentXStart();
		// Width is a column count, e.g. a start of 2 and an end of 4 gives a span of two columns,
		// 2 and 3.
		int contentWidth = getContentXEnd() - contentXStart;
		JComponent content = getContent();
		if (content != null) {
			builder.add(content).xyw(contentXStart, 5, contentWidth);
			// Let the main instruction label the content.
			if (this.mainInstructionComponent instanceof JLabel) {
				((JLabel) this.mainInstructionComponent).setLabelFor(content);
			}
		}
		// Expanded text appears in row 6 only when it is not shown in the expanded footnote;
		// otherwise buildExpandedFootnoteContent creates it for row 13, and expandedTextComponent
		// refers to that copy instead.
		if (hasExpandedText()) {
			/* If expandFooter, the expanded text is placed in the footnote
			 * area, which spans over two columns.
			 */
			if (!hasExpandedFootnoteText()) {
				this.expandedTextComponent = buildExpandedTextComponent();
				builder.add(this.expandedTextComponent).xyw(contentXStart, 6, contentWidth);
			}
		}

		// The content area background covers rows 4 to 10 and is added after the content items so
		// it paints beneath them.
		builder.add(visualConfiguration.getContentArea()).xywh(1, 4, 4, 7);

		// Whether a progress row is built is decided only here, which is why a "progressVisible"
		// change triggers a full reinstall.
		if (taskPane.isProgressVisible()) {
			builder.add(buildProgressComponent()).xyw(2, 7, 2);
		}

		builder.add(taskPane.getRadioButtonPanel()).xy(3, 8);
		builder.add(taskPane.getCommandLinkPanel()).xy(3, 9);

		// Command content goes into row 11, with its background area added afterwards so it paints
		// beneath.
		if (visualConfiguration.isCommandContentVisible()) {
			JComponent commandContent = buildCommandContent();
			builder.add(commandContent).xyw(2, 11, 2, CellConstraints.FILL, CellConstraints.CENTER);
			builder.add(visualConfiguration.getCommandArea()).xyw(1, 11, 4);
		}
		if (hasFootnoteText()) {
			Component footnoteContent = buildFootnoteContent();
			builder.add(footnoteContent).xyw(2, 12, 2);
			builder.add(visualConfiguration.getFootnoteArea()).xyw(1, 12, 4);
		}
		if (hasExpandedFootnoteText()) {
			this.expandedFootnoteContent = buildExpandedFootnoteContent();
			builder.add(expandedFootnoteContent).xyw(2, 13, 2);
			builder.add(visualConfiguration.getExpandedFootnoteArea()).xyw(1, 13, 4);
		}

		// The whole grid becomes one child of the styled pane at cell 1, 1.
		abstractStyledPane.add(builder.build(), CC.xy(1, 1));
	}


	/**
	 * expansionControl is not reset here, so getExpansionControl hands the existing toggle back
	 * after a reinstall.
	 */
	protected void uninstallComponents() {
		super.uninstallComponents();
		// Reset Cache
		this.mainInstructionComponent = null;
		this.defaultContent = null;
		this.contentTextComponent = null;
		this.expandedTextComponent = null;
		this.progressBar = null;
		this.footnoteTextComponent = null;
		this.expandedFootnoteContent = null;

	}


	/**
	 * Returns how many grid rows the main icon spans: MAIN_INSTRUCTION covers row 2 only,
	 * MAIN_INSTRUCTION_AND_CONTENT covers rows 2 to 4. Any other constant throws, and a null
	 * alignment makes the switch throw a NullPointerException.
	 */
	protected final int getMainIconRowHeight() {
		TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment verticalAlign =
			taskPane.getVisualConfiguration().getMainInstructionIconVerticalAlignment();
		switch (verticalAlign) {
		case MAIN_INSTRUCTION:
			return 1;
		case MAIN_INSTRUCTION_AND_CONTENT:
			return 3;
		}
		throw new IllegalStateException("Unknown main icon alignment: "+verticalAlign);
	}




	// Component Creation **************************************************

	/**
	 * Creates and returns a property change listener.
	 *
	 * @return a PropertyChangeListener
	 */
	protected PropertyChangeListener createPropertyChangeListener() {
		return new TaskPanePropertyChangeHandler();
	}


	/**
	 * Separator on top, with a filler panel in the BorderLayout center painted in the footnote
	 * background color taking up the rest of the area.
	 */
	protected JComponent buildDefaultFootnoteArea() {
		JComponent separator = buildFootnoteAreaSeparator("TaskPane.FootnoteArea.separator");
		JPanel filler = new JPanel(null);
		filler.setBackground(UIManager.getColor("TaskPane.FootnoteArea.background"));
		JPanel area = new JPanel(new BorderLayout());
		area.add(separator, BorderLayout.NORTH);
		area.add(filler, BorderLayout.CENTER);
		return area;
	}


	/**
	 * Same structure as the footnote area but with the expanded-footnote color keys;
	 * updateExpansionState shows it only while the pane is expanded.
	 */
	protected JComponent buildDefaultExpandedFootnoteArea() {
		JComponent separator = buildFootnoteAreaSeparator("TaskPane.ExpandedFootnoteArea.separator");
		JPanel filler = new JPanel(null);
		filler.setBackground(UIManager.getColor("TaskPane.ExpandedFootnoteArea.background"));
		JPanel area = new JPanel(new BorderLayout());
		area.add(separator, BorderLayout.NORTH);
		area.add(filler, BorderLayout.CENTER);
		return area;
	}


	/**
	 * "lineSeparator" or "flat" (case-insensitive) yields a plain panel colored through its
	 * background. Any other value, including an undefined key that yields null, gets a JSeparator
	 * colored through its foreground.
	 */
	protected JComponent buildFootnoteAreaSeparator(String foregroundColorKey) {
		String type = UIManager.getString("StyledPane.CommandArea.type");
		Color separatorColor = UIManager.getColor(foregroundColorKey);
		JComponent separator;
		if ("lineSeparator".equalsIgnoreCase(type) || "flat".equalsIgnoreCase(type)) {
			separator = new JPanel(null);
			separator.setBackground(separatorColor);
		} else {
			// Uses JSeparator by default, no matter if an undefined or unknown
			// type is configured.
			separator = new JSeparator();
			separator.setForeground(separatorColor);
		}
		return separator;
	}


	@Override
	protected JComponent buildCommandContent() {
		// In column 1, the expansion toggle takes row 1 and the check box row 2, or the check box
		// alone takes row 1; column 2, row 1 holds the button bar.
		FormBuilder builder = new FormBuilder()
				.columns("pref, pref:grow")
				.rows("p, p");
		// Padding of 5dlu above and 3dlu below is applied only when toggle and check box are
		// stacked in two rows.
		if (hasExpansionControl() && hasVerificationCheckBox()) {
			builder.padding(Paddings.createPadding(Sizes.DLU5, Sizes.ZERO, Sizes.DLU3, Sizes.ZERO));
		}

		ButtonBarBuilder buttonBarBuilder = new ButtonBarBuilder();

		if (hasExpansionControl()) {
			builder.add(getExpansionControl()).xy(1, 1);
			// The 14dlu gap separates the command bar from a control on its left and is added only
			// when such a control exists.
			buttonBarBuilder.addGap(Sizes.DLU14);
			if (hasVerificationCheckBox()) {
				JCheckBox checkBox = createVerificationCheckBox();
				// Zero right margin keeps the check box text close to the following column while
				// keeping 3-pixel margins elsewhere.
				checkBox.setMargin(new Insets(3, 3, 3, 0));
				builder.add(checkBox).xy(1, 2);
			}
		} else if (hasVerificationCheckBox()) {
			builder.add(createVerificationCheckBox()).xy(1, 1);
			buttonBarBuilder.addGap(Sizes.DLU14);
		}

		JComponent commandBar = abstractStyledPane.getCommandBar();
		if (commandBar != null) {
			buttonBarBuilder.addGrowing(commandBar);
		}

		return builder.add(buttonBarBuilder.build()).xy(2, 1).build();
	}

	/**
	 * The pane's own content wins. Otherwise the default text content is built, which is null when
	 * the content text is blank, and in that case installComponents adds no content.
	 */
	protected JComponent getContent() {
		if (taskPane.getContent() != null)
			return taskPane.getContent();

		this.defaultContent = buildDefaultContent();
		return this.defaultContent;
	}


	protected JComponent buildMainIcon() {
		// Creates a right padding between icon and instruction, e.g. a gap of 7 gives "0, 0, 0,
		// 7dlu".
		String borderString = String.format("0, 0, 0, %sdlu", taskPane.getVisualConfiguration().getGapMainInstructionIconText());
		JLabel label = new JLabel(taskPane.getMainInstructionIcon());
		label.setName("mainIcon");
		label.setBorder(Paddings.createPadding(borderString));
		return label;
	}


	protected JComponent buildMainInstruction() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// A label is created when the instruction labels the content; installComponents links it
		// through setLabelFor only if the result is a JLabel.
		JComponent c = taskPane.getMainInstructionLabelsContent()
				? factory.createLabel(taskPane.getMainInstructionText())
				: factory.createStaticText(taskPane.getMainInstructionText());

		c.setFont(taskPane.getVisualConfiguration().getHeaderFont());
		c.setForeground(taskPane.getVisualConfiguration().getHeaderForeground());
		c.setName("mainInstruction");
		return c;
	}


	protected JComponent buildDefaultContent() {
		this.contentTextComponent = buildContentTextComponent();
		return this.contentTextComponent;
	}


	protected JTextComponent buildContentTextComponent() {
		if (!hasContentText()) return null;

		return createStaticText(taskPane.getContentText());
	}


	protected JTextComponent buildExpandedTextComponent() {
		if (!hasExpandedText()) return null;

		// Besides returning the component, this also stores it in expandedTextComponent, so
		// updateExpansionState can later toggle its visibility.
		this.expandedTextComponent = createStaticText(taskPane.getExpandedText());
		this.expandedTextComponent.setVisible(taskPane.isExpanded());
		this.expandedTextComponent.setName("expandedText");
		return this.expandedTextComponent;
	}


	protected JProgressBar getProgressBar() {
		// Built on first use from the current model values; later value changes are pushed by
		// TaskPanePropertyChangeHandler. Because uninstallComponents clears it, a reinstall starts
		// from the model again.
		if (progressBar == null) {
			progressBar = new JProgressBar();
			progressBar.setIndeterminate(taskPane.isProgressIndeterminate());
			progressBar.setValue(taskPane.getProgressValue());
			progressBar.setName("progressBar");
		}
		return progressBar;
	}


	protected JComponent buildProgressComponent() {
		// The 6dlu rows add vertical space above and below the bar.
		return new FormBuilder()
				.columns("fill:pref:grow")
				.rows("6dlu, pref, 6dlu")
				.add(getProgressBar()).xy(1, 2)
				.build();
	}


	/**
	 * State is refreshed on every access so a toggle reused across reinstalls matches the current
	 * model.
	 */
	private JToggleButton getExpansionControl() {
		if (expansionControl == null) {
			expansionControl = createExpansionControl();
		}
		updateExpansionState();
		return expansionControl;
	}


	protected JToggleButton createExpansionControl() {
		Icon deselectedIcon = UIManager.getIcon("CollapsedControl.icon");
		Icon rolloverIcon = UIManager.getIcon("CollapsedControl.rolloverIcon");
		Icon selectedIcon = UIManager.getIcon("ExpandedControl.icon");
		Icon rolloverSelectedIcon = UIManager.getIcon("ExpandedControl.rolloverIcon");

		// The placeholder text is replaced at once by updateExpansionState, which sets the
		// expanded or collapsed text through MnemonicUtils.
		JCheckBox checkBox = new JCheckBox("more/less", deselectedIcon);
		checkBox.setName("expansion");
		checkBox.setSelectedIcon(selectedIcon);
		checkBox.setRolloverIcon(rolloverIcon);
		checkBox.setRolloverSelectedIcon(rolloverSelectedIcon);
		checkBox.setContentAreaFilled(false);
		checkBox.setRolloverEnabled(true);
		FocusTraversalUtils.markAsPoorDefaultFocusOwner(checkBox);

		// On macOS, use the regular size variant and the normal button type.
		if (SystemUtils.IS_OS_MAC) {
			checkBox.putClientProperty("JComponent.sizeVariant", "regular");
			checkBox.putClientProperty("JButton.buttonType", "normal");
		}

		// The handler flips the model, and the resulting "expanded" change comes back through
		// TaskPanePropertyChangeHandler to resynchronize this control.
		checkBox.addActionListener(new ExpansionUpdateHandler(taskPane));
		return checkBox;
	}


	/**
	 * Applies the model's expanded flag to each cached part; every part is null-checked because
	 * each exists only in some configurations.
	 */
	protected void updateExpansionState() {
		boolean expanded = taskPane.isExpanded();
		if (expansionControl != null) {
			expansionControl.setSelected(expanded);
			String markedText =
				expanded ? taskPane.getExpandedControlText() : taskPane.getCollapsedControlText();
			MnemonicUtils.configure(expansionControl, markedText);
			expansionControl.setPressedIcon(
				expanded ?
					UIManager.getIcon("ExpandedControl.pressedIcon") :
					UIManager.getIcon("CollapsedControl.pressedIcon"));
		}
		if (expandedTextComponent != null) {
			expandedTextComponent.setVisible(expanded);
		}
		if (expandedFootnoteContent != null) {
			expandedFootnoteContent.setVisible(expanded);
		}
		if (taskPane.getVisualConfiguration().getExpandedFootnoteArea() != null) {
			taskPane.getVisualConfiguration().getExpandedFootnoteArea().setVisible(expanded);
		}
	}


	protected JCheckBox createVerificationCheckBox() {
		var factory = JGComponentFactory.getCurrent();
		JCheckBox box = factory.createCheckBox(taskPane.getVerificationText());
		box.setName("verification");
		FocusTraversalUtils.markAsPoorDefaultFocusOwner(box);
		box.setSelected(taskPane.isVerificationSelected());
		// Listening on the button model pushes every selection change, including programmatic
		// ones, into the TaskPane.
		box.getModel().addChangeListener(new VerificationSelectionHandler(taskPane));
		return box;
	}


	protected JComponent buildFootnoteContent() {
		this.footnoteTextComponent = createStaticText(taskPane.getFootnoteText());
		this.footnoteTextComponent.setName("footnote");

		var visualConfiguration = taskPane.getVisualConfiguration();
		// Gap is 0 without a footnote icon. With a preferred width the text column has width 0 and
		// only grows into the remaining space; e.g. a gap of 4 without a preferred width gives
		// "pref, 4dlu, fill:default:grow".
		int iconTextGap =
			hasFootnoteIcon() ? visualConfiguration.getGapFootnoteIconText() : 0;
			String widthSpec = hasPreferredWidth() ? "0" : "default";
			return new FormBuilder()
					.columns("pref, %1$sdlu, fill:%2$s:grow", iconTextGap, widthSpec)
					.rows("%1$sdlu, top:pref, %2$sdlu",
							visualConfiguration.getMarginFootnoteTop(),
							visualConfiguration.getMarginFootnoteBottom())
					.add(hasFootnoteIcon(), taskPane.getFootnoteIcon()).xy(1, 2)
					.add(footnoteTextComponent).xy(3, 2)
					.build();
	}


	protected JComponent buildExpandedFootnoteContent() {
		// Same width rule as the footnote, in one column; buildExpandedTextComponent here also
		// sets expandedTextComponent.
		String widthSpec = hasPreferredWidth() ? "0" : "default";
		JPanel panel = new FormBuilder()
		.columns("fill:%s:grow", widthSpec)
		.rows("%1$sdlu, top:pref, %2$sdlu",
				taskPane.getVisualConfiguration().getMarginFootnoteTop(),
				taskPane.getVisualConfiguration().getMarginFootnoteBottom())
		.add(buildExpandedTextComponent()).xy(1, 2)
		.build();
		// Initial visibility follows the model; later changes go through updateExpansionState.
		panel.setVisible(taskPane.isExpanded());
		return panel;
	}


	protected JTextComponent createStaticText(String text) {
		// Every static text gets the pane's hyperlink listener, so links in content, expanded text
		// and footnote reach the same handler.
		return JGComponentFactory.getCurrent().createStaticText(text, taskPane.getHyperlinkListener());
	}


	// Layout **************************************************************

	@Override
	protected String getVerticalLayoutSpec() {
		// With content or expanded text, row 5 is "p" and the bottom margin row 10 grows;
		// otherwise row 5 is "f:p:g" and fills the free space. Row 11 gets a minimum of
		// getMinHeightCommandArea dlu, e.g. "f:[20dlu,p]", or 0dlu without command content.
		var visualConfiguration = taskPane.getVisualConfiguration();
		boolean hasDefaultText = hasContentText() || hasExpandedText();
		return String.format(
				// margin-top header-height margin-bottom-header margin-top-content content-height margin-bottom-content command-area-height
				"%1$sdlu, p, %2$sdlu, %3$sdlu, %4$s, p, p, p, p, %5$sdlu%6$s, f:[%7$sdlu,p], f:p, f:p",
				visualConfiguration.getMarginHeaderTop(),
				visualConfiguration.getMarginHeaderBottom(),
				visualConfiguration.getMarginContentTop(),
				hasDefaultText ? "p" : "f:p:g",
						visualConfiguration.getMarginContentBottom(),
						hasDefaultText ? ":grow" : "",
								visualConfiguration.isCommandContentVisible() ? visualConfiguration.getMinHeightCommandArea() : 0
		);
	}


	// Property Accessors **************************************************

	protected final boolean hasMainInstructionIcon() {
		return taskPane.getMainInstructionIcon() != null;
	}


	protected final boolean hasMainInstructionText() {
		return Strings.isNotBlank(taskPane.getMainInstructionText());
	}


	protected final boolean hasContentText() {
		return Strings.isNotBlank(taskPane.getContentText());
	}


	protected final boolean hasExpansionControl() {
		// Both the expanded and the collapsed text must be non-blank; one alone produces no
		// toggle.
		return Strings.isNotBlank(taskPane.getExpandedControlText())
				&& Strings.isNotBlank(taskPane.getCollapsedControlText());
	}


	protected final boolean hasExpandedText() {
		return Strings.isNotBlank(taskPane.getExpandedText());
	}


	protected final boolean hasVerificationCheckBox() {
		return Strings.isNotBlank(taskPane.getVerificationText());
	}


	protected final boolean hasFootnoteIcon() {
		return taskPane.getFootnoteIcon() != null;
	}


	protected final boolean hasFootnoteText() {
		return Strings.isNotBlank(taskPane.getFootnoteText());
	}


	protected final boolean hasExpandedFootnoteText() {
		// Needs both expanded text and the expandFooter flag; installComponents then moves the
		// expanded text from row 6 to row 13.
		return hasExpandedText() && taskPane.getExpandFooter();
	}


	@Override
	protected boolean propertyRequiresNoUIHandling(String name) {
		// Adds these names to the base set needing no UI handling; progressValue is nonetheless
		// applied by TaskPanePropertyChangeHandler's own case before the default branch is
		// reached.
		return super.propertyRequiresNoUIHandling(name)
		     || "progressValue".equals(name)
		     || "radioValue".equals(name)
		     || "verificationSelected".equals(name);
	}


	@Override
	protected boolean propertyRequiresRevalidation(String name)
	{
		// Extends the base set of property names that call for revalidation with the gap and
		// footnote margin properties.
		return super.propertyRequiresRevalidation(name)
			|| "gapMainInstructionIconText".equals(name)
			|| "gapFootnoteIconText".equals(name)
			|| "marginFootnoteTop".equals(name)
			|| "marginFootnoteBottom".equals(name);
	}


	// Inner Helper Class **************************************************

	protected class TaskPanePropertyChangeHandler extends BasicPropertyChangeHandler {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// "expanded" only toggles visibility and "progressVisible" rebuilds the whole UI. The
			// two progress cases update the bar, creating it through getProgressBar if needed; all
			// other names go to the base handler.
			switch (evt.getPropertyName()) {
			case "expanded":
				updateExpansionState();
				break;
			case "progressVisible":
				reinstall();
				break;
			case "progressValue":
				getProgressBar().setValue(taskPane.getProgressValue());
				break;
			case "progressIndeterminate":
				getProgressBar().setIndeterminate(taskPane.isProgressIndeterminate());
				break;
			default:
				super.propertyChange(evt);
				break;
			}
		}
	}


	/**
	 * Updates a TaskPane model if the more/less control state changed.
	 */
	private static final class ExpansionUpdateHandler implements ActionListener {

		private final TaskPane taskPane;

		ExpansionUpdateHandler(TaskPane taskPane) {
			this.taskPane = taskPane;
		}

		public void actionPerformed(ActionEvent e) {
			// Flips the model instead of reading the control's own selection; the toggle is then
			// resynchronized by updateExpansionState.
			taskPane.setExpanded(!taskPane.isExpanded());
		}

	}


	/**
	 * Updates a TaskPane model if the verification check box state changed.
	 */
	private static final class VerificationSelectionHandler implements ChangeListener {

		private final TaskPane taskPane;

		VerificationSelectionHandler(TaskPane taskPane) {
			this.taskPane = taskPane;
		}

		public void stateChanged(ChangeEvent e) {
			// The source is a ButtonModel because the listener is registered on the check box's
			// model, not on the box itself.
			ButtonModel model = (ButtonModel) e.getSource();
			taskPane.setVerificationSelected(model.isSelected());
		}

	}

}
