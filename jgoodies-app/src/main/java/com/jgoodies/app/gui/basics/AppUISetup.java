package com.jgoodies.app.gui.basics;

import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.framework.setup.BodyTextMode;
import com.jgoodies.looks.Options;

import javax.swing.UIManager;

/**
 * Applies the application-wide UI settings: the screen reader mode, the body text size
 * and the default look and feel.
 */
public final class AppUISetup {

	private boolean optimizedForScreenReader;
	private BodyTextMode bodyTextMode;


	public AppUISetup optimizedForScreenReader(boolean b) {
		this.optimizedForScreenReader = b;
		return this;
	}


	public AppUISetup bodyTextMode(BodyTextMode mode) {
		this.bodyTextMode = mode;
		return this;
	}


	/**
	 * The larger body text option is put before the look is set, because the look reads it
	 * when installed.
	 */
	public void setup() {
		JSDLCommonSetup.setOptimizedForScreenReader(optimizedForScreenReader);
		UIManager.put("JGoodies.largerBodyTextEnabled",
				bodyTextMode == BodyTextMode.LARGER ? Boolean.TRUE : null);
		try {
			UIManager.setLookAndFeel(Options.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			System.out.println("Can't change L&F: " + e);
		}
	}

}
