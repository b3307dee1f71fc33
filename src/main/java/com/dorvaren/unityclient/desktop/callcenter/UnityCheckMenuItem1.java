/*
 * A check-box menu item that carries a CallCenterDetails value, set and read by callers, and fixes
 * its preferred size once when it is built.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class UnityCheckMenuItem1 extends JCheckBoxMenuItem {
	private CallCenterDetails message;
	
	public UnityCheckMenuItem1(String s) {
		setText(s);
		
		Dimension dim = getPreferredSize();
		double doubleWidth = dim.getWidth();
		int width = (int) Math.round(doubleWidth);
		// Adds 2 pixels to the width the text needs and pins the height at 26; for example, a
		// width of 100.4 rounds to 100 and becomes 102 by 26.
		dim = new Dimension(width + 2, 26);
		
		// Once the size is set, it no longer follows later text changes.
		setPreferredSize(dim);
		
	}
	
	public void setMessage(CallCenterDetails message) {
		this.message = message;
	}
	
	public CallCenterDetails getMessage() {
		return message;
	}
}
