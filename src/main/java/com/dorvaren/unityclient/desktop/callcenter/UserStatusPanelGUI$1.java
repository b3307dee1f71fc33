/*
 * A table model that rejects edits to every cell, so any table built on it is read-only; it also
 * holds the panel that created it.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import javax.swing.table.DefaultTableModel;

final class UserStatusPanelGUI$1 extends DefaultTableModel
 {
	final private UserStatusPanel outer;
	
	UserStatusPanelGUI$1(UserStatusPanel ps)
	 {
		super();
		outer = ps;
	}

	public boolean isCellEditable(int rowIndex, int colIndex)
	 {
		return false; //Disallow the editing of any cell
	}
	
}
