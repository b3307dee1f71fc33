/*
 * Check box menu item carrying a CallCenterDetails object, sized to fit its own label instead of a
 * fixed width.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class UnityCheckMenuItem1 extends JCheckBoxMenuItem {

	private CallCenterDetails message;

	public UnityCheckMenuItem1(String s) {
		super();

		setText(s);
		// The preferred size is read after setText, so its width reflects the label. It is rounded
		// and widened by 2 pixels, and the height is forced to 26, so a width of 140.0 becomes 142
		// by 26.
		Dimension size = getPreferredSize();
		double width = size.getWidth();
		long W = Math.round(width);
		setPreferredSize(new Dimension((int) W + 2, 26));
	}

	public void setMessage(CallCenterDetails message) {
		this.message = message;
	}

	public CallCenterDetails getMessage() {
		return message;
	}
}
