/*
 * Opens the personal directory add-or-edit dialog for the number in the row currently selected in
 * the owner's left panel table.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditPersonalDirectoryEntryListener
  implements ActionListener
{
  final CallCenterPanel owner;

  EditPersonalDirectoryEntryListener(CallCenterPanel paramStandardFrameScript)
  {
    this.owner = paramStandardFrameScript;
  }

  public void actionPerformed(ActionEvent paramActionEvent) {
    // An InvalidGUIObjectException from any step ends the action, and its stack trace is printed.
    try{
        int i = this.owner.leftPanel.getTable().getSelectedRow();

        // The row index from the selection is passed on unchanged, and the dialog is built from
        // the number found there.
        String str = this.owner.leftPanel.getNumberAt(i);

        new AddOrEditPersonalDirectoryEntryDialog(str).setVisible(true);
    }catch(GUIException e) { e.printStackTrace(); }
  }
}
