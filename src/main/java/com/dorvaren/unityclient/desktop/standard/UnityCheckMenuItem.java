/*
 * Check box menu item that carries a CallCenterDetails object, which callers set and read back,
 * and that has a fixed preferred size.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class UnityCheckMenuItem extends JCheckBoxMenuItem {

	private CallCenterDetails message;

	public UnityCheckMenuItem(String s) {
		super();

		setText(s);
		// A fixed 225 by 26 pixel size gives every item the same width whatever the length of its
		// text.
		setPreferredSize(new Dimension(225, 26));

	}

	public void setMessage(CallCenterDetails message) {
		this.message = message;
	}

	public CallCenterDetails getMessage() {
		return message;
	}
}
