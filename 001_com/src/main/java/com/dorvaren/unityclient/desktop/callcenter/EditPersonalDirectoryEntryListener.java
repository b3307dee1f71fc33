package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialogGUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

/**
 * Opens the add-or-edit personal directory dialog for the number in the selected call status row.
 */
final class EditPersonalDirectoryEntryListener
  implements ActionListener
{
  final StandardFrameScript owner;

  EditPersonalDirectoryEntryListener(StandardFrameScript paramStandardFrameScript)
  {
    this.owner = paramStandardFrameScript;
  }

  public void actionPerformed(ActionEvent paramActionEvent) {
    // An InvalidGUIObjectException from any step ends the action quietly, with no log entry.
    try{
        JTable localObject1 = this.owner.callStatusPanel.getTable();
        // When several rows are selected, only the lowest index is used.
        int i = localObject1.getSelectedRow();

        String str = this.owner.callStatusPanel.getNumber(i);

        AddOrEditPersonalDirectoryEntryDialogGUI localAddOrEditPersonalDirectoryEntryDialog = new AddOrEditPersonalDirectoryEntryDialogGUI(str);
        localAddOrEditPersonalDirectoryEntryDialog.setVisible(true);
    }catch(GUIException e) {}
  }
}
