/*
 * Applies one call center disposition code on click, choosing between a plain tag and a tag with
 * wrap-up. A remembered application-wide consent flag skips all prompting. Otherwise an agent in
 * the Wrap-Up ACD state gets a plain tag, and any other state brings up a yes/no/cancel prompt
 * whose answer may be saved to config.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DispositionCodeListener
  implements ActionListener
{
  final CallCenterPanel owner;
  private final CallCenterEntry dispositionCodes;

  DispositionCodeListener(CallCenterPanel paramStandardFrameScript, CallCenterEntry paramDispositionCodes)
  {
    this.owner = paramStandardFrameScript;
    this.dispositionCodes = paramDispositionCodes;
  }

  public void actionPerformed(ActionEvent paramActionEvent) {
    // Stays false unless consent was remembered or given in the prompt, and only then does the
    // wrap-up tagging below run.
    boolean bool = false;
    try {
      bool = UnityClientApplication.UNITY_CLIENT_APPLICATION.isUserAgreesToChangeACDState();

      if (!bool) {
        AcdEvents localAcdEvents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCurrentACDEvent();

        // The Wrap-Up branch tags without wrap-up and leaves bool false, so the block below does
        // not tag the same code a second time.
        if ((localAcdEvents != null) && (localAcdEvents.getAcdState().contentEquals("Wrap-Up")))
        {
          this.dispositionCodes.markDone();
          this.owner.tagCallWithDispositionCodeCallCenter(this.dispositionCodes.getCode());
        }
        else {
          int i = this.owner.showConfirmationDialogYES_NO_CANCEL(this.owner.getObjComponent(), "Prompt.PromptToChangeAcdState");
          if ((i == 0) || (i == 2)) {
            bool = true;
            // Result 2 also stores consent in config and in the application flag, so later clicks
            // skip both the state check and the prompt.
            if (i == 2) {
              this.owner.setConfigProperty("callCenter.taggingdispostioncodes.userallows", Boolean.valueOf(true));
              UnityClientApplication.UNITY_CLIENT_APPLICATION.setUserAgreesToChangeACDState(true);
              this.owner.saveConfigXML();
            }
          }
        }
      }

      if (bool) {
        this.dispositionCodes.markDone();

        // synthetic accessor to a private method of the owner
        this.owner.tagCallAndWrapUp(this.dispositionCodes
          .getCode());
      }
    } catch (Exception localException) {
      // Exceptions are logged through the owner and not rethrown.
      this.owner.logException(CallCenterPanel.class
        .getName(), "getLastCallCenterCall", localException, "Exception while taging disposion code after the call has ended");
    }
  }
}
