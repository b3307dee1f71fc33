/*
 * Opens the personal directory dialog in edit mode for one table row, reading the name from model
 * column 0 and the number from model column 1; a GUIException is logged as a warning.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

final class TableRowEditListener implements ActionListener {

	final StandardFrameScript frameScript;
	private final JTable table;
	private final int row;

	TableRowEditListener(
		StandardFrameScript frameScript,
		JTable table,
		int row) {

		this.frameScript = frameScript;
		this.table = table;
		this.row = row;

	}

	public void actionPerformed(ActionEvent ae) {
		try {

			// The stored row is a view index, and converting it to a model index picks the right
			// entry when the table is sorted or filtered; if sorting shows model row 4 at view row
			// 0, row 0 reads model row 4. Both cells must hold Strings, or the cast throws.
			String name = (String) table.getModel().getValueAt(table.convertRowIndexToModel(row), 0);
			String number = (String) table.getModel().getValueAt(table.convertRowIndexToModel(row), 1);

			// mode 1 opens the dialog for editing an existing entry
			new AddOrEditPersonalDirectoryEntryDialog(name, number, 1).setVisible(true);

		} catch (GUIException ex) {
			Logger.getLogger(TableRowEditListener.class.getName()).log(
				Level.WARNING, "Could not open the edit directory entry dialog", ex);
		}
	}
}
