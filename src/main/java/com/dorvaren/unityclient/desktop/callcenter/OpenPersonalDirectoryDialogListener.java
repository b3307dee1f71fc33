/*
 * Opens the add-or-edit personal directory dialog, prefilled from one row of a call center table.
 * The row index is captured when the listener is built and converted to a model index on each
 * click, so the lookup follows the table's current sort and filter. The phone number is read from
 * model column 1 and the name from model column 2.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class OpenPersonalDirectoryDialogListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final JTable capturedTable;
    /**
     * This is a view row index; it is converted to the model before each cell read.
     */
    private final int capturedRow;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // The cast throws ClassCastException if the cell holds a non-String; only GUIException
            // is caught below.
            String name = (String) capturedTable.getModel().getValueAt(
                    capturedTable.convertRowIndexToModel(capturedRow), 2); // getting 3rd column for entry.
            String number = (String) capturedTable.getModel().getValueAt(
                    capturedTable.convertRowIndexToModel(capturedRow), 1); // getting second column for phone number
            new AddOrEditPersonalDirectoryEntryDialog(name, number, 0).setVisible(true);
        } catch (GUIException ex) {
            // The dialog could not be built; record the cause.
            Logger.getLogger(OpenPersonalDirectoryDialogListener.class.getName())
                    .log(Level.WARNING, "Could not open the personal directory dialog", ex);
        }
    }
}
