/*
 * Action listener that, on each event, passes the extension of a captured directory entry to the
 * frame's processDial.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$24 implements
		ActionListener {
	
	final StandardFrameScript frame;
	
	private final DirectoryEntry entry;
	
	StandardFrameScript$24 (StandardFrameScript frame, DirectoryEntry entry) {
		this.frame = frame;
		this.entry = entry;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The extension is read when the event fires, so later changes to the entry are seen.
		frame.processDial(entry.getExtension());
		
	}
}
