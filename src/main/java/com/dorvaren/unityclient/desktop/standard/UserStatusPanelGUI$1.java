/*
 * Table model for the status panel that refuses editing in every cell, whatever row or column is
 * asked.
 */
package com.dorvaren.unityclient.desktop.standard;

import javax.swing.table.DefaultTableModel;

final class UserStatusPanelGUI$1 extends DefaultTableModel {
    final UserStatusPanel this$0;

    UserStatusPanelGUI$1(UserStatusPanel uSPG) {
        super();
        this.this$0 = uSPG;
    }

    @Override
    public boolean isCellEditable(int aRow, int aColumn) {

        return false;
    }
}
