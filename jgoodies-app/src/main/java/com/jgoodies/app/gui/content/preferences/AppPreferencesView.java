/*
 * Builds the preferences form: a body-text-mode combo box, a screen-reader check box, a task link
 * that resets the verification flags, and a help text, all labeled from AppPreferencesResources.
 * The constructor creates the components first. If a model is given, it then binds the combo box
 * and check box to the model's bean properties and attaches the model's reset action to the link.
 * buildContent() returns the form without padding for embedding. showDialog wraps it with dialog
 * padding in a property pane whose OK and Cancel buttons go to the model's pane model.
 */
package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.framework.setup.BodyTextMode;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public final class AppPreferencesView {

	// Static Fields **********************************************************

	private static AppPreferencesResources resources = Resources.get(AppPreferencesResources.class);


	// GUI Components *********************************************************

	private final AppPreferencesModel model;

	private JComboBox<BodyTextMode> bodyTextModeCombo;
	private JCheckBox optimizedForScreenReaderBox;
	private JGHyperlink resetVerificationsLink;
	private JComponent infoText;


	// Instantiation **********************************************************

	public AppPreferencesView(AppPreferencesModel model) {
		this.model = model;
		initComponents();
		// With a null model the components are created but stay unbound, the link has no action,
		// and showDialog passes a null commit model.
		if (this.model != null) {
			initBindings();
			initEventHandling();
		}
	}



	// Initialization: GUI Components *****************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		// Only CLASSIC and LARGER are offered, and displayString maps each of them to its resource
		// text.
		bodyTextModeCombo = factory.createComboBox(AppPreferencesView::displayString, BodyTextMode.CLASSIC, BodyTextMode.LARGER);
		// The combo box takes its preferred width from CLASSIC's display text instead of measuring
		// every item.
		bodyTextModeCombo.setPrototypeDisplayValue(BodyTextMode.CLASSIC);
		optimizedForScreenReaderBox = factory.createCheckBox(resources.optimizeForScreenReader);
		resetVerificationsLink = factory.createTaskLink();
		infoText = factory.createStaticText(resources.helpMessage);
	}


	private static String displayString(BodyTextMode mode) {
		switch (mode) {
			case CLASSIC:
				return resources.bodyTextMode_classic;
			case LARGER:
				return resources.bodyTextMode_larger;
			default:
				// This is reached for any BodyTextMode constant other than the two handled here.
				throw new IllegalStateException("Unknown BodyTextMode " + mode);
		}
	}


	// Initialization: Bindings ***********************************************

	private void initBindings() {
		PresentationModelBinder binder = Binders.binderFor(model);

		// These strings must match property names of BasicApplicationPreferences, since the binder
		// resolves them on the model's bean.
		binder.bindBeanProperty("bodyTextMode").to(bodyTextModeCombo);
		binder.bindBeanProperty("optimizedForScreenReader")
				.to(optimizedForScreenReaderBox);
	}


	// Initialization: Event Handling *****************************************

	private void initEventHandling() {
		resetVerificationsLink.setAction(model.getResetVerificationsAction());
	}


	// Showing Dialogs ********************************************************

	public void showDialog(EventObject evt) {
		// The dialog's content is built with padding.
		new PropertyPaneBuilder()
				.owner(evt)
				.title(resources.title)
				.content(buildContent(true))
				.commitModel(model != null ? model.getPropertyPaneModel() : null)
				.preferredWidth(PreferredWidth.MEDIUM)
				.aspectRatio(AspectRatio.NARROW)
				.showDialog();
	}


	// Building ***************************************************************

	public JComponent buildContent() {
		return buildContent(false);
	}


	private JComponent buildContent(boolean padding) {
		// Row 1 holds the label, 3 the combo box, 7 the check box, 9 the link and 11 the help
		// text, and row 5 has no component. The growing $pg row pushes the help text to the bottom
		// when the form is taller than it needs to be.
		return new FormBuilder()
				.columns("pref:grow")
				.rows("p, $lcg, p, $lg, p, $lg, p, $lg, p, $pg:grow, d")
				.padding(padding ? Paddings.DIALOG : Paddings.EMPTY)
				.add(resources.bodyTextMode).xy(1, 1)
				.add(bodyTextModeCombo).xy(1, 3, "l, c")
				.add(optimizedForScreenReaderBox).xy(1, 7)
				.add(resetVerificationsLink).xy(1, 9, "l, c")
				.add(infoText).xy(1, 11)
				.build();
	}

}
