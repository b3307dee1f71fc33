/*
 * Turns actions from the standard UI into server requests through the UNITY_CLIENT_APPLICATION
 * singleton. Personal directory and do-not-disturb changes go to the XSI server config, CommPilot
 * and forwarding changes go to the BroadWorks client, and call control and call-center requests go
 * to the controller. Most call-control methods log a UI event, then delegate inside a try block
 * that logs and swallows exceptions. The directory methods declare their exceptions, and the
 * call-center methods have no try block, so their failures reach the caller. Dial and blind
 * transfer first normalize the number and apply the dialing rule's leading-prefix swap.
 */
package com.dorvaren.unityclient.desktop.standard;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.ForwardingSetting;

import java.io.IOException;

/**
 * Holds no state of its own; every action reads the application singleton at call time, so it
 * always uses the current dialing rule and controller.
 */
public class StandardCallActions extends com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI{
    
    public StandardCallActions(GUIComponent objGUIComponent) {
        super(objGUIComponent);
    }
    
    public StandardCallActions(GUIComponent objGUIComponent,int nTabSize,int nMin,int nMax) {
        super(objGUIComponent, nTabSize, nMin, nMax);
    }
    
    public StandardCallActions(GUIComponent objGUIComponent, int[] anSize, int[] anIndex) {
        super(objGUIComponent, anSize, anIndex);
    }
    
    /**
     * Declares XsiServerException and IOException rather than catching them, so the caller must
     * handle a failed add.
     */
    public void processPersonalDirectoryAdd(String strUserName, String strUserNumber) throws com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException, IOException{
        logTraceManual(this.getClass().getName(), "processPersonalDirectoryAdd(String name, String number)", "UI : to BW - PROCESS PERSONAL DIRECTORY ADD");
        UNITY_CLIENT_APPLICATION.getXsiServerConfig().addToPersonalDirectory2(strUserName, strUserNumber);
    }
    
    /**
     * The three arguments go to editPersonalDirectory2 in the same order; failures propagate as
     * with the add.
     */
    public void processPersonalDirectoryEdit(String strUserName, String strNousrName, String strUserNumber) throws com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException, IOException{
        logTraceManual(this.getClass().getName(), "processPersonalDirectoryEdit(String previousName, String name, String number)", "UI : to BW - PROCESS PERSONAL DIRECTORY EDIT");
        UNITY_CLIENT_APPLICATION.getXsiServerConfig().editPersonalDirectory2(strUserName, strNousrName, strUserNumber);
    }
    
    /**
     * Removes an entry by name only; failures propagate to the caller.
     */
    public void processPersonalDirectoryDelete(String strUserName) throws com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException, IOException{
        logTraceManual(this.getClass().getName(), "processPersonalDirectoryDelete(String name)", "UI : to BW - PROCESS PERSONAL DIRECTORY DELETE");
        UNITY_CLIENT_APPLICATION.getXsiServerConfig().deletePersonalDirectoryEntry(strUserName);
        
    }
    
    /**
     * No try block: a null number throws NullPointerException and an empty one throws
     * StringIndexOutOfBoundsException at charAt(0), before anything is logged or dialed.
     */
    public void processDial(String strNumber){
        String strNumber_original = null;
        // A plus survives only in first position; every other non-digit is dropped. For example,
        // "+44 (20) 12-34" becomes "+44201234" and "(020) 12-34" becomes "0201234".
        if(strNumber.charAt(0) == '+'){
            strNumber_original = strNumber.replaceAll("[^0-9]", "");
            strNumber_original = '+' + strNumber_original;
        }
        else{
            strNumber_original = strNumber.replaceAll("[^0-9]", "");
        }
        String strToReplace_current = UNITY_CLIENT_APPLICATION.getDialingRule().getToBeReplaced();
        String strToReplace_by = UNITY_CLIENT_APPLICATION.getDialingRule().getReplacingValue();
        int nToReplace_length = strToReplace_current.length();

        // Swap a configured leading prefix for its replacement
        if(strNumber_original.length() >= nToReplace_length){
            String strTemp = strNumber_original.substring(0, nToReplace_length);
            if(strTemp.equals(strToReplace_current)){
                strNumber_original = strNumber_original.substring(nToReplace_length);
                strNumber_original = strToReplace_by + strNumber_original;
            }
        }

        this.logUIEvents(this.getClass().getName(), "ProcessDial(String number)", "UI : to BW - PROCEDURE DIAL, Number after processing is : " + strNumber + " To Replace by : " + strToReplace_by + " ToReplace : " + strToReplace_current + "Original : " + strNumber_original);
        // All current calls are put on hold through the standard holder before the new call is
        // dialed with the rewritten number.
        UNITY_CLIENT_APPLICATION.getStandardHolder().holdAllCalls();
      UNITY_CLIENT_APPLICATION.getController().dial(strNumber_original);
        
    }
    
    /**
     * Uses the same normalization and prefix swap as processDial, but the whole body is in a try
     * block, so an empty or null number is logged instead of thrown.
     */
    public void procedureBlindTransfer(String strCallId, String strNumber) {
        try {
            String strNumber_original = null;
            if (strNumber.charAt(0) == '+') {
                strNumber_original = strNumber.replaceAll("[^0-9]", "");
                strNumber_original = '+' + strNumber_original;
            } else {
                strNumber_original = strNumber.replaceAll("[^0-9]", "");
            }
            String strToReplace_current = UNITY_CLIENT_APPLICATION.getDialingRule().getToBeReplaced();
            String strToReplace_by = UNITY_CLIENT_APPLICATION.getDialingRule().getReplacingValue();
            int nToReplace_length = strToReplace_current.length();
            
            // Swap a configured leading prefix for its replacement
            if (strNumber_original.length() >= nToReplace_length) {
                String strTemp = strNumber_original.substring(0, nToReplace_length);
                if (strTemp.equals(strToReplace_current)) {
                    strNumber_original = strNumber_original.substring(nToReplace_length);
                    strNumber_original = strToReplace_by + strNumber_original;
                }
            }
            // Every plus becomes "00", whether it was kept from the input or brought in by the
            // replacing value. For example, "+44201234" becomes "0044201234".
            String strNumber_original_replaceAll = strNumber_original.replaceAll("\\+", "00");

            this.logUIEvents(this.getClass().getName(), "procedureBlindTransfer(String callId, String number)", "UI : to BW - PROCEDURE BLIND TRANSFER, Number after processing is : " + strNumber + strNumber + " To Replace by : " + strToReplace_by + " ToReplace : " + strToReplace_current + "Original : " + strNumber_original_replaceAll);
            // The controller gets the "00" form, whereas processDial sends the plus form.
            UNITY_CLIENT_APPLICATION.getController().blindTransfer(strCallId, strNumber_original_replaceAll);
            
        } catch (Exception e) {
            this.logException(this.getClass().getName(), "procedureBlindTransfer()", e, "Exception in blindTransfer(callId, number)");
        }
    }
    
    /**
     * Both call ids go to transferWithAnnounce in the order given; any exception is logged and not
     * rethrown.
     */
    public void procedureTransferWithAnnounce(String strCallId_1, String strCallId_2) {
        try {
            this.logUIEvents(this.getClass().getName(), "procedureTransferWithAnounce(String callId_1, String callId_2)", "UI : to BW - procedureTransferWithAnounce, callId1: " + strCallId_1 + ", callId2: " + strCallId_2);
            UNITY_CLIENT_APPLICATION.getController().transferWithAnnounce(strCallId_1, strCallId_2);
            
        } catch (Exception e) {
            this.logException(this.getClass().getName(), "procedureTransferWithAnounce()", e, "Exception in transferWithAnnounce(callId_1, callId_2)");
        }
    }
    
    public void processCallRelease(String strCallId) {
        try {
            // concat throws NullPointerException for a null call id, so the release request is
            // skipped and only the exception is logged. The same holds in processAnswer and
            // processHold.
            this.logUIEvents(this.getClass().getName(), "processCallRelease(String strCallId)", "UI : to BW - PROCESS CALL RELEASE, strCallId: ".concat(strCallId));
            UNITY_CLIENT_APPLICATION.getController().releaseCall(strCallId);
        } catch (Exception e) {
            this.logException(this.getClass().getName(), "processCallRelease()", e, "Exception in releaseSingleCall(strCallId)");
        }
    }
    
    public void processAnswer(String strCallId) {
        try {
            this.logUIEvents(this.getClass().getName(), "processAnswer(String strCallId)", "UI : to BW - PROCESS ANSWER, strCallId: ".concat(strCallId));
            UNITY_CLIENT_APPLICATION.getController().answer(strCallId);
        } catch (Exception e) {
            this.logException(this.getClass().getName(), "processCallRelease()", e, "Exception in answer(strCallId)");
        }
    }
    
    public void processHold(String strCallId){
        try {
            this.logUIEvents(this.getClass().getName(), "processHold(String strCallId)", "UI : to BW - PROCESS HOLD, strCallId: ".concat(strCallId));
            UNITY_CLIENT_APPLICATION.getController().hold(strCallId);
        } catch (Exception e) {
            this.logException(this.getClass().getName(), "processHold()", e, "Exception in hold(strCallId)");
        }
    }
    
    public void processVoiceMail(String strCallId,String strNumber){
        try {
            // String concatenation in this log line tolerates null arguments, so they still reach
            // transferToVoiceMail.
            this.logUIEvents(this.getClass().getName(), "processVoiceMail(String strCallId, String strNumber)", "UI : to BW - PROCESS VOICE MAIL strCallId: " + strCallId + ", strNumber: " + strNumber);
            UNITY_CLIENT_APPLICATION.getController().transferToVoiceMail(strCallId, strNumber);
        } catch (Exception e) {
            this.logException(this.getClass().getName(), "processHold()", e, "Exception in voiceMailTransfer(strCallId, strNumber)");
      }
    }
    
    public void processConference(String strCallID1, String strCallID2){
        try {
            this.logUIEvents(this.getClass().getName(), "processConference(String strCallID1, String strCallID2)", "UI : to BW - PROCESS CONFERENCE strCallID1: " + strCallID1 + ", strCallID2: " + strCallID2);
            // Passes both call ids to the controller's conference request in the order given; any
            // exception is logged and not rethrown.
            UNITY_CLIENT_APPLICATION.getController().conference(strCallID1, strCallID2);
          } catch (Exception e) {
            this.logException(this.getClass().getName(), "processHold()", e, "Exception in processConference(strCallID1, strCallID2)");
      }
    }
    
    public void processAddConference(String strCallID){
        try {
            this.logUIEvents(this.getClass().getName(), "processAddConference(String strCallId)", "UI : to BW - PROCESS ADD CONFERENCE strCallId: ".concat(strCallID));
            UNITY_CLIENT_APPLICATION.getController().addToConference(strCallID);
          } catch (Exception e) {
            this.logException(this.getClass().getName(), "processHold()", e, "Exception in Add Conference(strCallID)");
      }
    }
    
    public void conferenceCallHold(){
        try {
            this.logUIEvents(this.getClass().getName(), "conferenceCallHold()", "UI : to BW - CONFERENCE CALL HOLD");
            UNITY_CLIENT_APPLICATION.getController().holdConference();
          } catch (Exception e) {
            this.logException(this.getClass().getName(), "processHold()", e, "Exception in holdConference()");
      }
    }
    
    public void conferenceCallRetrieve(){
        try {
            this.logUIEvents(this.getClass().getName(), "conferenceCallRetrive()", "UI : to BW - CONFERENCE CALL RETRIVE");
            UNITY_CLIENT_APPLICATION.getController().retrieveConference();
          } catch (Exception e) {
            this.logException(this.getClass().getName(), "processHold()", e, "Exception in retrieveCallConference()");
      }
    }
    
    /**
     * Any exception is logged, but the caller gets no sign that the setting
     * failed.
     */
    public void activateOrDeactivateDND(boolean isActive, String isRingSplash){
        try {
          this.logUIEvents(this.getClass().getName(), "activateOrDeactivateDND(boolean isActive, String isRingSplash)", "UI : to BW - ACTIVATE OR DEACTIVATE DND isActive:" + isActive + ", isRingSplash: " + isRingSplash);
          // The ring-splash flag is passed unchanged as a String alongside the boolean state.
          UNITY_CLIENT_APPLICATION.getXsiServerConfig().setDoNotDisturb(isActive, isRingSplash);
      } catch (Exception e) {
          this.logException(this.getClass().getName(), "activateOrDeactivateDND()", e, "Exception in setDoNotDisturb(isActive, isRingSplash)");
      }
  }
  
  /**
   * Sends the profile with an empty forwarding-setting array. A null isActive makes concat throw,
   * and the request is then skipped and the exception logged.
   */
  public void activateOrDeactivateCommPilot(String isActive){
    try {
        this.logUIEvents(this.getClass().getName(), "activateOrDeactivateDND(boolean isActive, String isRingSplash)", "UI : to BW - ACTIVATE OR DEACTIVATE DND".concat(isActive));
        UNITY_CLIENT_APPLICATION.getBroadworksClient().updateCommPilotExpress(isActive, new ForwardingSetting[0]);
    } 
    catch (Exception e) {
        this.logException(this.getClass().getName(), "activateOrDeactivateCommPilot()", e, "Exception in updateCommPilotExpress(isActive, settings)");
    }
  }
  
  /**
   * Turns off always-forwarding. As with the DND methods, failures are only
   * logged.
   */
  public void callForwardDisable(){
      try {
         // Unlike the other actions, this one logs no UI event before the request; only a failure
         // is logged.
         UNITY_CLIENT_APPLICATION.getBroadworksClient().setCallForwardingAlways(false, "",false);
      } catch (Exception e) {
          this.logException(this.getClass().getName(), "callForwardDisable()", e, "Exception in setCallForwardingAlways(false)");
      }
  }
  
  /**
   * No try block here, so an exception from tagDispositionCode reaches the caller. Callers pass
   * the disposition code first, then the call id.
   */
  public void tagCallWithDispositionCodeCallCenter(final String strCallId, final String strDispositionCode){
      // Arguments keep their parameter order, so the call id is passed before the disposition
      // code. Any exception from the controller propagates.
      UNITY_CLIENT_APPLICATION.getController().tagDispositionCode(strCallId, strDispositionCode);
  }
  
  /**
   * Same as the two-argument form with a null call id: callers pass the disposition code alone.
   */
  public void tagCallWithDispositionCodeCallCenter(final String strCallId){
      // Its single argument fills the call-id slot of the two-argument form, and null fills the
      // disposition-code slot.
      tagCallWithDispositionCodeCallCenter(strCallId, null);
  }
  
  /**
   * The call-center methods from here to the end of the class have no try block and write no log
   * entry, so controller exceptions reach the caller.
   */
  public void refreshStatisticsCallCenterQueue(final String strCallCenterId){
      UNITY_CLIENT_APPLICATION.getController().refreshCallCenterStatistics(strCallCenterId);
  }
  
  public void escalateToFirstSupervisorCallCenterQueue(final String strCallCenterId){
      // Delegates with an empty supervisor id; the controller decides how that is handled.
      escalateToSupervisorCallCenterQueue(strCallCenterId, "");
  }
  
  public void escalateToSupervisorCallCenterQueue(final String strCallCenterId, final String strSupervisorId){
      UNITY_CLIENT_APPLICATION.getController().escalateToSupervisor(strCallCenterId, strSupervisorId);
  }
  
  public void instantEscalationToFirstSupervisorCallCenterQueue(final String strCallCenterId, final String strMessage){
      // Follows the same pattern as escalateToFirstSupervisorCallCenterQueue, with an empty
      // supervisor id and the message passed through unchanged.
      instantEscalationToSupervisorCallCenterQueue(strCallCenterId, "", strMessage);
  }
  
  public void instantEscalationToSupervisorCallCenterQueue(final String strCallCenterId, final String strSupervisorId, final String strMessage){
      UNITY_CLIENT_APPLICATION.getController().escalateInstantly(strCallCenterId, strSupervisorId,strMessage);
  }
  
  public void reloadSupervisorList(){
      // Returns nothing, so failures surface only as exceptions from the controller.
      UNITY_CLIENT_APPLICATION.getController().reloadSupervisors();
      
  }
}
