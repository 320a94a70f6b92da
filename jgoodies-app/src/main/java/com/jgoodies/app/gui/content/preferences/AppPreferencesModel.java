/*
 * Wraps BasicApplicationPreferences in a presentation model that works in one of two modes. direct
 * edits the original bean and writes it to the user Preferences after every bean property change.
 * copied edits a deep copy and writes it back only in the property pane's OK handler. That handler
 * stores the working bean into the Preferences node, then reads the node into the original, so the
 * node carries the values across. Cancel skips the store, which discards the copy. Both OK and
 * Cancel close the pane and release the model.
 */
package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.application.Application;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.core.pane.property.AbstractPropertyPaneModel;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneModel;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.framework.setup.BasicApplicationPreferences;

import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.Action;

/**
 * A model that wraps a basic application preferences as bean
 * and adds inner classes such as Action's and a PropertyPaneModel.
 */
public final class AppPreferencesModel extends PresentationModel<BasicApplicationPreferences> {


	private static final String ACTION_RESET_VERIFICATIONS = "jgoodies.app.preferences.ResetVerifications";

	private final AbstractPropertyPaneModel propertyPaneModel;
	private final BasicApplicationPreferences original;

	private Action resetVerificationsAction;


	/**
	 * The bean is the working instance; original is kept separately so the OK handler can update
	 * it.
	 */
	private AppPreferencesModel(BasicApplicationPreferences original, BasicApplicationPreferences work) {
		super(work);
		this.propertyPaneModel = new PrefsPropertyPanelModel();
		this.original = original;
	}


	public static AppPreferencesModel direct(BasicApplicationPreferences original) {
		AppPreferencesModel model = new AppPreferencesModel(original, original);
		// In direct mode, every bean property change is persisted at once.
		model.addBeanPropertyChangeListener(
				(evt) -> model.store()
		);
		return model;
	}


	public static AppPreferencesModel copied(BasicApplicationPreferences original) {
		// The deep copy keeps edits away from the original until OK is pressed.
		return new AppPreferencesModel(original, Objects.deepCopy(original));
	}


	// Accessing Actions and Delegate Models **********************************

	PropertyPaneModel getPropertyPaneModel() {
		return propertyPaneModel;
	}


	Action getResetVerificationsAction() {
		if (resetVerificationsAction == null) {
			resetVerificationsAction = new I18nActionBuilder()
					.handler(this::onResetVerificationsPerformed)
					.resources(AppResources.getResourceMap())
					.id(ACTION_RESET_VERIFICATIONS)
					.build();
		}
		return resetVerificationsAction;
	}


	// Action Handling*********************************************************

	private void onResetVerificationsPerformed(ActionEvent evt) {
		// This clears the don't-show-again flags, such as those used by PrototypeUtils. It
		// bypasses the working bean, so Cancel does not undo it.
		BasicVerification.resetAll();
		propertyPaneModel.setAllChangesAbandonable(false);
	}


	// Save Support ***********************************************************

	private Preferences store() {
		// Writes the working bean into the user preferences node and returns that node, so the OK
		// handler can read it back into the original.
		Preferences prefs = Application.getInstance().getContext().getUserPreferences();
		getBean().storeIn(prefs);
		return prefs;
	}


	// Inner Classes / Property Panel Model ************************************

	private final class PrefsPropertyPanelModel extends AbstractPropertyPaneModel {

		/**
		 * In direct mode, original and the working bean are the same object, so readFrom reloads
		 * the values that were just stored.
		 */
		@Override
		public void onOKPerformed(ActionEvent evt) {
			// Store the modified preferences into the original instance.
			original.readFrom(store());
			JSDLUtils.closePaneFor(evt);
			AppPreferencesModel.this.release();
		}


		/**
		 * Nothing is stored here, so in copied mode all edits to the working copy are lost.
		 */
		@Override
		public void onCancelPerformed(ActionEvent evt) {
			JSDLUtils.closePaneFor(evt);
			AppPreferencesModel.this.release();
		}


		/**
		 * Apply leaves the original untouched; changes reach it only through OK, or immediately in
		 * direct mode.
		 */
		@Override
		public void onApplyPerformed(ActionEvent evt) { /* nothing to do */ }

	}

}
