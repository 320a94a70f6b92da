package com.jgoodies.app.gui.basics.icon.windows;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * Windows-style glyphs, painted as icons of a requested size.
 */
public enum WindowsIcon {

	CHEVRON_DOWN_MED(false),
	CHEVRON_UP_MED(true);

	private final boolean up;

	WindowsIcon(boolean up) {
		this.up = up;
	}


	/**
	 * Returns a square icon of the given pixel size, painted in the component's foreground.
	 */
	public Icon toIcon(int size) {
		return new Icon() {
			@Override public int getIconWidth()  { return size; }
			@Override public int getIconHeight() { return size; }
			@Override
			public void paintIcon(Component c, Graphics g, int x, int y) {
				Graphics2D g2 = (Graphics2D) g.create();
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g2.setColor(c.getForeground());
				g2.setStroke(new BasicStroke(Math.max(1f, size / 10f)));
				// A chevron spanning the middle of the square: its tip points down or up.
				int left = x + size / 6, right = x + size - size / 6, middle = x + size / 2;
				int outer = y + (up ? size * 2 / 3 : size / 3);
				int tip   = y + (up ? size / 3 : size * 2 / 3);
				g2.drawPolyline(new int[] {left, middle, right}, new int[] {outer, tip, outer}, 3);
				g2.dispose();
			}
		};
	}

}
