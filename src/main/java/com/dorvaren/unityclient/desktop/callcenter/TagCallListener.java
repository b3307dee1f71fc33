/*
 * Applies a disposition code chosen for one call row: the bound code is marked done, then the
 * owner tags the call whose id comes from the bound status row.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TagCallListener
  implements ActionListener
{
  final CallCenterPanel owner;
  private final CallCenterEntry dispositionCodes;
  private final CallStatusPanel.CallStatusRow rowStatus;

  TagCallListener(CallCenterPanel paramStandardFrameScript, CallCenterEntry paramDispositionCodes, CallStatusPanel.CallStatusRow paramRowCallStatusTable)
  {
    this.owner = paramStandardFrameScript;
    this.dispositionCodes = paramDispositionCodes;
    this.rowStatus = paramRowCallStatusTable;
  }

  public void actionPerformed(ActionEvent paramActionEvent) {
    this.dispositionCodes.markDone();

    // Unlike DispositionCodeListener, this path never prompts or checks ACD state, and it passes
    // the row's call id so the tag targets that call.
    this.owner.tagCallWithDispositionCodeCallCenter(this.dispositionCodes.getCode(), this.rowStatus.getCallId2());
  }
}
