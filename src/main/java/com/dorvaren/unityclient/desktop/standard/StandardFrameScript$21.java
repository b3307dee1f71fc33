/*
 * Action listener that keeps a call id and a number from its constructor and, on each action
 * event, passes both unchanged to the frame's procedureBlindTransfer.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StandardFrameScript$21 implements
		ActionListener {
	
	final StandardFrameScript frame;
	
	private final String callId;
	private final String number;

	StandardFrameScript$21 (StandardFrameScript frame, String callId, String number) {
		this.frame = frame;
		this.callId = callId;
		this.number = number;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		frame.procedureBlindTransfer(callId, number);	
	}
}
