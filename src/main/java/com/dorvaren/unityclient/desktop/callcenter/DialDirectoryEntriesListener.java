/*
 * Binds a fixed array of directory entries to a call center panel, so that one action event makes
 * the panel dial each entry's extension.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialDirectoryEntriesListener
  implements ActionListener
{
  final CallCenterPanel owner;
  /**
   * The array is stored as passed and not copied, so later changes by the caller change what gets
   * dialed.
   */
  private final DirectoryEntry[] entries;

  DialDirectoryEntriesListener(CallCenterPanel paramStandardFrameScript, DirectoryEntry[] paramArrayOfDirectoryEntry)
  {
    this.owner = paramStandardFrameScript;
    this.entries = paramArrayOfDirectoryEntry;
  }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent) {
    // Dials each entry's extension in array order, one call each; an empty array dials nothing.
    for (int i = 0; i < this.entries.length; i++) 
    {
      // A null entry throws and stops the remaining dials.
      this.owner.processDial(this.entries[i].getExtension());
    }
  }
}
