/*
 * Striped table built over the given model that reports ImageIcon as the class of column 0 and
 * String as the class of every other column.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;

import javax.swing.table.TableModel;

final class UserStatusPanelGUI$2 extends StripedTable {
    final UserStatusPanel this$0;

    UserStatusPanelGUI$2(UserStatusPanel uSPG, TableModel tableModel) {
        super(tableModel);
        this.this$0 = uSPG;
    }

    @Override
    public Class getColumnClass(int column) {

        try {
            if (column == 0) {
                return Class.forName("javax.swing.ImageIcon");
            }
            return Class.forName("java.lang.String");
        } catch (Exception e) {
            return String.class;
        }
    }
}
