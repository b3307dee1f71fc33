/*
 * Turns a button action into a blind transfer of one call to the number shown in a fixed table
 * row, reading that number at click time rather than when the listener is built.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.table.TableModel;

final class BlindTransferListener3 implements ActionListener {
    final CallCenterPanel script;
    private final String callId;
    private final JTable table;
    private final int row;

    BlindTransferListener3(CallCenterPanel script, String callId, JTable table, int row) {
        this.script = script;
        this.callId = callId;
        this.table = table;
        this.row = row;
    }

    @Override public void actionPerformed(ActionEvent ignored) {
        CallCenterPanel script = this.script;
        String callId = this.callId;

        //Determine number selected
        TableModel model = table.getModel();
        // row is a view index; converting it keeps the lookup right when the table is sorted or
        // filtered.
        int modelRow = table.convertRowIndexToModel(row);
        String number = (String) model.getValueAt(modelRow, 1);

        // Unlike the recording listeners, this call runs directly on the thread that delivered the
        // event.
        script.procedureBlindTransfer(callId, number);
    }
}
