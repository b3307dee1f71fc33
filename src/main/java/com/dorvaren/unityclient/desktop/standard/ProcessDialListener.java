/*
 * Captures one number when created and, on each action, asks the frame script to dial it, so every
 * firing dials that same number.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProcessDialListener implements ActionListener {

	final StandardFrameScript frameScript;
	private final String number;

	ProcessDialListener(
		StandardFrameScript frameScript,
		String number) {

		this.frameScript = frameScript;
		this.number = number;

	}

	public void actionPerformed(ActionEvent ae) {
		frameScript.processDial(number);
	}

}
