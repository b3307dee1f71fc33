/*
 * Opens the personal directory dialog in add mode, prefilled with a name and phone captured when
 * the listener is built. A GUIException from the dialog is logged as a warning rather than passed
 * on, so a failed click only leaves a log record.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AddDirectoryEntryListener implements ActionListener {

	final StandardFrameScript frameScript;
	private final String name;
	private final String phone;

	AddDirectoryEntryListener(
		StandardFrameScript frameScript,
		String name,
		String phone) {

		this.frameScript = frameScript;
		this.name = name;
		this.phone = phone;

	}

	public void actionPerformed(ActionEvent ae) {
		try {

			// mode 0 opens the dialog for adding a new entry
			new AddOrEditPersonalDirectoryEntryDialog(name, phone, 0).setVisible(true);

		} catch (GUIException ex) {
			// The exception is logged at WARNING with its stack trace, and the action simply ends.
			Logger.getLogger(AddDirectoryEntryListener.class.getName()).log(
				Level.WARNING, "Could not open the add directory entry dialog", ex);
		}
	}
}
