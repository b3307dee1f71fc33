/*
 * A menu that is at least 175 by 20 pixels and orders itself against other menus by lower-cased
 * text, so lists of them sort alphabetically without regard to case.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.Dimension;

import javax.swing.JMenu;

class UnityMenu extends JMenu implements Comparable {

	public UnityMenu(String s) {
		setText(s);
	}
	
	@Override
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// A natural size of 120 by 18 grows to 175 by 20, while larger contents keep their own
		// size.
		dim.width = Math.max(dim.width, 175);
		dim.height = Math.max(dim.height, 20);
		return dim;
	}

	public int compareByText(UnityMenu menu) {
		String myName = getText().toLowerCase();
		String otherName = menu.getText().toLowerCase();
		return myName.compareTo(otherName);
	}

	public int compareTo(Object arg0) {
		// The cast is unchecked, so any argument that is not a UnityMenu throws
		// ClassCastException.
		return compareByText((UnityMenu) arg0);
	}
}
