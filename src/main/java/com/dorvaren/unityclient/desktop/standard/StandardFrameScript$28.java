/*
 * Action listener that, on each event, wraps the user id of a captured directory entry in a
 * one-element set and passes it with the frame to StandardFrameScript.invokeFrameScript.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.Collections;
import java.util.Set;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$28 implements
		ActionListener {
	
	final StandardFrameScript frame;

	private final DirectoryEntry entry;
	
	StandardFrameScript$28 (StandardFrameScript frame, DirectoryEntry entry) {
		this.frame = frame;
		this.entry = entry;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
			// the holder is itself the set of user ids handed to the frame
			Set<String> userId = Collections.singleton(entry.getUserId());
			// Collections.singleton gives an immutable set of exactly one id, so invokeFrameScript
			// cannot add to or remove from it.
			StandardFrameScript.invokeFrameScript(frame, userId);
		}
}
