/*
 * A striped table that asks for icon rendering in column 0 and text rendering in every other
 * column, by reporting ImageIcon or String as the column class.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;

import javax.swing.table.TableModel;

final class UserStatusPanelGUI$2 extends StripedTable
 {
	final private UserStatusPanel outer;
	
	UserStatusPanelGUI$2(UserStatusPanel ps, TableModel tm)
	 {
		super(tm);
		outer = ps;
	}
	public Class getColumnClass(int column)
	 {
		try
		 {
			switch (column)
			 {
				case 0:	return Class.forName("javax.swing.ImageIcon");
				default: return Class.forName("java.lang.String");
			 }
		 }
		catch (Exception e)
		 {
			// If the class lookup fails, String is returned, so the table still gets a usable
			// renderer class.
			return String.class;
		 }
	 }
}
