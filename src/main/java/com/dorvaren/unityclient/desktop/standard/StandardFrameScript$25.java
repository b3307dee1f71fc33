/*
 * Action listener that, on each event, passes a captured call id and the extension of a captured
 * directory entry to the frame's procedureBlindTransfer.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$25 implements
		ActionListener {
	
	final StandardFrameScript frame;
	
	private final String callId;
	private final DirectoryEntry entry;
	
	StandardFrameScript$25 (StandardFrameScript frame,String callId, DirectoryEntry entry) {
		this.frame = frame;
		this.callId = callId;
		this.entry = entry;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The target is read from the entry when the event fires, and the call id is the one fixed
		// at construction.
		frame.procedureBlindTransfer(callId,entry.getExtension());
		
	}
}
