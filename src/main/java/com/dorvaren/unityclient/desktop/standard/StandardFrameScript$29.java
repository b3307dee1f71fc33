package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StandardFrameScript$29 implements
		ActionListener {
	
	final StandardFrameScript frame;
	
	StandardFrameScript$29 (StandardFrameScript frame) {
		this.frame = frame;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// Each click builds a new dialog; if construction throws InvalidGUIObjectException,
			// setVisible is skipped, nothing is shown to the user and the failure is logged.
			AddOrEditPersonalDirectoryEntryDialog oPersonalDialog = new AddOrEditPersonalDirectoryEntryDialog();
			oPersonalDialog.setVisible(true);
		}
		catch(GUIException x) {
			frame.logException(frame.getClass().getName(), "actionPerformed()", x, "Exception at actionPerformed() ");
		}
	}
}
