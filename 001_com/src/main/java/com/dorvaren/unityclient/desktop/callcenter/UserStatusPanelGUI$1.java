package com.dorvaren.unityclient.desktop.callcenter;

import javax.swing.table.DefaultTableModel;

final class UserStatusPanelGUI$1 extends DefaultTableModel
 {
	final private UserStatusPanelGUI outer;
	
	UserStatusPanelGUI$1(UserStatusPanelGUI ps)
	 {
		super();
		outer = ps;
	}

	/**
	 * Blocks user edits through the table only; setValueAt on this model still changes values.
	 */
	public boolean isCellEditable(int rowIndex, int colIndex)
	 {
		return false; //Disallow the editing of any cell
	}
	
}
