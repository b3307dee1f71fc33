/*
 * Stores a call id and a target number when built, so a later click hands both to the frame
 * script's blind-transfer procedure.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BlindTransferListener4 implements ActionListener {

	final StandardFrameScript frameScript;
	private final String callId;
	private final String number;

	BlindTransferListener4(
		StandardFrameScript frameScript,
		String callId,
		String number) {

		this.frameScript = frameScript;
		this.callId = callId;
		this.number = number;

	}

	public void actionPerformed(ActionEvent ae) {
		// The id and number are passed exactly as captured, with no check for null or empty
		// values.
		frameScript.procedureBlindTransfer(callId, number);
	}

}
