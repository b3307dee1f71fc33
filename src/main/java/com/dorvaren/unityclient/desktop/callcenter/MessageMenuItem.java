package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnis;

@SuppressWarnings("serial")
class MessageMenuItem extends JCheckBoxMenuItem {

	private AvailableDnis message;

	/**
	 * Constructor for menu item
	 */
	public MessageMenuItem(String message) {

		setText(message);

		// The text is set first because the preferred width depends on it. The item gets 2 px of
		// extra width and a fixed height of 26 px.
		int w = (int) Math.round(getPreferredSize().getWidth());
		setPreferredSize(new Dimension(w+2, 26));
	}

	// Associate this item with a message object
	public void setMessage(AvailableDnis message) {
		this.message = message;
	}

	// Get an associated message object
	public AvailableDnis getMessage() {
		return message;
	}
}
