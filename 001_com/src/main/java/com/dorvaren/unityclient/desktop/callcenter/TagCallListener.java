package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.DispositionCodes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Tags the single call in its row, by call id, unlike DispositionCodeListener, which tags without
 * one.
 */
final class TagCallListener
  implements ActionListener
{
  final StandardFrameScript owner;
  private final DispositionCodes dispositionCodes;
  private final CallStatusPanel.RowCallStatusTable rowStatus;

  TagCallListener(StandardFrameScript paramStandardFrameScript, DispositionCodes paramDispositionCodes, CallStatusPanel.RowCallStatusTable paramRowCallStatusTable)
  {
    this.owner = paramStandardFrameScript;
    this.dispositionCodes = paramDispositionCodes;
    this.rowStatus = paramRowCallStatusTable;
  }

  public void actionPerformed(ActionEvent paramActionEvent) {
    // The code is marked as assigned before the tagging call, so the mark stays even if tagging
    // fails.
    this.dispositionCodes.setAlreadyAssigned();

    this.owner.tagCallWithDispositionCodeCallCenter(this.dispositionCodes.getCode(), this.rowStatus.getCallId());
  }
}
