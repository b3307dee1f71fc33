/*
 * Action listener that, on each event, passes the mobile of a captured directory entry to the
 * frame's processDial.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$26 implements
		ActionListener {
	
	final StandardFrameScript frame;
	
	private final DirectoryEntry entry;
	
	StandardFrameScript$26 (StandardFrameScript frame,DirectoryEntry entry) {
		this.frame = frame;
		this.entry = entry;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Unlike the details listener, no null check is made before the value is passed on.
		frame.processDial(entry.getMobile());
		
	}
}
