/*
 * A menu item whose preferred size never drops below 175 by 20 pixels, though larger content still
 * makes it grow.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.Dimension;

import javax.swing.JMenuItem;

class UnityMenuItem extends JMenuItem {

	public UnityMenuItem(String s) {
		setText(s);
	}
	
	@Override
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		dim.width = Math.max(dim.width, 175);
		dim.height = Math.max(dim.height, 20);
		return dim;
	}
}
