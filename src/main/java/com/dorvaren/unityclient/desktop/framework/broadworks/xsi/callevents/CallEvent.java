/*
 * Exposes call and call-center fields of a call event, read from its parsed XML document. Every
 * getter branches on UNITY_CLIENT_APPLICATION.isCL(). In that mode it runs an XPath query over the
 * event document, sometimes decoding or normalising the result; otherwise it falls back to the
 * inherited CallCenterEvent implementation. User, call-center and call-center user ids go through
 * qualifyAddress, while other values are returned as raw text. getUserDnTel uses
 * getForwardToPhoneNumber as its fallback, so both depend on the remoteNumber element in this
 * mode.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterEvent;

import org.w3c.dom.Document;

public class CallEvent extends CallCenterEvent {
    public CallEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public String getCallCenterUserId() {
        // The call-center ids pass through qualifyAddress, unlike the DNIS and queue values below,
        // which are raw element text.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//callCenterUserId/text()"));
        else
            return super.getCallCenterUserId();
    }

    @Override
    public String getCallCenterId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//callCenter/@id"));
        else
            return super.getCallCenterId();
    }

    @Override
    public String getDnisName() {
        // These queries are anchored under callCenter, so elements of the same name elsewhere in
        // the document are not picked up.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//callCenter/DNISName/text()");
        else
            return super.getDnisName();
    }

    @Override
    public String getDnisNumber() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//callCenter/DNISNumber/text()");
        else
            return super.getDnisNumber();
    }

    @Override
    public String getWaitTime() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//callCenter/callWaitTime/text()");
        else
            return super.getWaitTime();
    }

    @Override
    public String getLongestWaitTime() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//callCenter/longestWaitTime/text()");
        else
            return super.getLongestWaitTime();
    }

    @Override
    public String getCallsInQueue() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//callCenter/numCallsInQueue/text()");
        else
            return super.getCallsInQueue();
    }

    @Override
    public String getUserId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.qualifyAddress(this.getValue("//user/@id"));
        else
            return super.getUserId();
    }

    @Override
    public String getExternalApplicationId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//applicationId/text()");
        else
            return super.getExternalApplicationId();
    }

    @Override
    public String getEventType() {
        // No event type is read in this mode, so callers get null.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEventType();
    }

    @Override
    public String getCallId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//call/@callId");
        else
            return super.getCallId();
    }

    @Override
    public String getPersonality() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String personality = this.getValue("//personality/text()");

            // Decodes the numeric personality. A missing value gives an empty string, 0 and 1 give
            // the two originator labels, and any other text, non-numeric included, gives
            // Terminator; for example "2" returns Terminator.
            if(personality == null)
                personality = "";
            else  if(personality.contentEquals("0"))
                personality = "BroadWorks Originator";
            else if(personality.contentEquals("1"))
                personality = "Originator";
            else
                personality = "Terminator";


            return personality;
        } else
            return super.getPersonality();
    }

    @Override
    public String getCallState() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String state = this.getValue("//state/text()");
            // A missing state element is treated as 0 before the name lookup. A non-numeric value
            // makes Integer.parseInt throw NumberFormatException, which is not caught here.
            int stateValue = 0;

            if(state != null)
                stateValue = Integer.parseInt(state);

            return getCallStateName(stateValue);
        } else
            return super.getCallState();
    }



    @Override
    public String getRemotePartyName() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//remoteName/text()");
        else
            return super.getRemotePartyName();
    }

    @Override
    public String getRemotePartyUserId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//monitoredUserId/text()");
        else
            return super.getRemotePartyUserId();
    }

    @Override
    public String getRemotePartyCountryCode() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//remoteCountryCode/text()");
        else
            return super.getRemotePartyCountryCode();
    }

    @Override
    public String getForwardToPhoneNumber() {
        // remoteNumber also serves as the telephone fallback in getUserDnTel, so changing this
        // query changes both.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//remoteNumber/text()");
        else
            return super.getForwardToPhoneNumber();
    }

    @Override
    public String getUserDnTel() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){

            String tel = null;
            String remoteTelUri = this.getValue("//remoteTelUri/text()");

            // Only a non-empty URI containing tel: is parsed; otherwise the number falls back to
            // remoteNumber via getForwardToPhoneNumber.
            if(remoteTelUri != null && !remoteTelUri.contentEquals("") && remoteTelUri.contains("tel:")) {
                // Keeps the part before the first semicolon, then deletes every character in the
                // set t, e, l, colon, comma, x and equals. For tel:+15551234;ext=22 this gives
                // +15551234.
                tel = remoteTelUri.split(";")[0];
                tel = tel.replaceAll("[tel:,ext=]", "");
            }

            if(tel == null)
                tel = this.getForwardToPhoneNumber();

            return tel;
        }

        else
            return super.getUserDnTel();
    }

    @Override
    public String getUserDnExt() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            String ext = null;
            String remoteTelUri = this.getValue("//remoteTelUri/text()");

            if(remoteTelUri != null && !remoteTelUri.contentEquals("") && remoteTelUri.contains("tel:")) {
                String[] separatedTels = remoteTelUri.split(";");

                // When a parameter follows the semicolon, the extension is that second segment
                // stripped with the same character set, so ext=22 becomes 22. Without a semicolon
                // the whole number is returned as the extension, so tel:+15551234 yields
                // +15551234.
                if(separatedTels.length > 1){
                    ext = separatedTels[1];
                    ext = ext.replaceAll("[tel:,ext=]", "");
                } else {
                    ext = separatedTels[0];
                    ext = ext.replaceAll("[tel:,ext=]", "");
                }
            }


            // Null when there is no usable tel: URI; unlike getUserDnTel, there is no remoteNumber
            // fallback.
            return ext;
        }

        else
            return super.getUserDnExt();
    }

    @Override
    public String getCallType() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String state = this.getValue("//callType/text()");
            // Same decoding as getCallState: a missing callType element becomes 0 before
            // getCallTypeName, and non-numeric text throws NumberFormatException.
            int stateValue = 0;

            if(state != null)
                stateValue = Integer.parseInt(state);

            return getCallTypeName(stateValue);

        } else
            return super.getCallType();
    }

    @Override
    public String getStartTime() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//callStartTime/text()");
        else
            return super.getStartTime();
    }

    @Override
    public String getEndpointType() {
        // Endpoint type is not read in this mode and is always null.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEndpointType();
    }

    @Override
    public String getAddressOfRecord() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//linePort/text()");
        else
            return super.getAddressOfRecord();
    }
}
