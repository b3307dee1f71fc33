/*
 * Action listener that, on each event, reads the name, title, email, number and mobile of a
 * captured directory entry and shows them through the frame's viewUserDetailsDialog.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$22 implements
		ActionListener {
	
	final StandardFrameScript frame;

	private final DirectoryEntry entry;

	StandardFrameScript$22 (StandardFrameScript frame, DirectoryEntry entry) {
		this.frame = frame;
		this.entry = entry;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	
		// The dialog is read from the frame when the event fires, not at construction.
		final ViewUserDetailsDialog viewUserDetailsDialog = 
			frame.viewUserDetailsDialog;
		// A null field becomes an empty string, so showUserDetails always gets five non-null
		// values.
		String strUserName = (entry.getName()!=null) ? entry.getName(): "";
		String strTitleToDisplay = (entry.getTitle()!=null) ? entry.getTitle(): "";
		String strEmailToDisplay = (entry.getEmail()!=null) ? entry.getEmail(): "";
		String strPhoneToDisplay = (entry.getNumber()!=null) ? entry.getNumber(): "";
		String strMobileToDisplay = (entry.getMobile()!=null) ? entry.getMobile(): "";
		
		viewUserDetailsDialog.showUserDetails(
				strUserName, 
				strTitleToDisplay, 
				strEmailToDisplay, 
				strPhoneToDisplay, 
				strMobileToDisplay);	
	}

}
