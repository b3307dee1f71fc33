/*
 * Adapts a call-timing event: in CL mode each overridden getter reads a fixed XPath from the event
 * document, converting personality, state and call type codes to names and splitting the remote
 * number and extension out of remoteTelUri; otherwise it defers to CallTimingEvent.
 * getCallCenterUserId and getDnisName read the document in both modes. getPreferredName and
 * getFallbackName pick the first available of remote name, redirect-from name and remote number,
 * and differ in how non-CL mode is handled.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTimingEvent;

import org.w3c.dom.Document;

public class CallRecord extends CallTimingEvent {

    /**
     * Both paths are private fields read only by the two call-center getters below; the DNIS path
     * matches a DNISName element at any depth.
     */
    private String callCenterUserIdPath = "//callCenterUserId/text()";
    private String dnisNamePath = "//DNISName/text()";
    public CallRecord(Document doc, String context) {
        super(doc, context);
    }

    @Override
    public String getUserId() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//user/@id");
        }else
            return super.getUserId();
    }

    @Override
    public String getExternalApplicationId() {
        if(UNITY_CLIENT_APPLICATION.isCL())
            return getValue("//applicationId/text()");
        else
            return super.getExternalApplicationId();
    }

    @Override
    public String getEventType() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return null;
        }else
            return super.getEventType();
    }

    @Override
    public String getCallId() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return getValue("//call/@callId");
        }else {
            return super.getCallId();
        }
    }

    @Override
    public String getPersonality() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//personality/text()");
            // "0" maps to "BroadWorks Originator", "1" to "Originator", other present text to
            // "Terminator", and a missing value to an empty string.
            return value == null? "": value.contentEquals("0")? "BroadWorks Originator": value.contentEquals("1")? "Originator" : "Terminator";
        }
        else
            return super.getPersonality();
    }

    @Override
    public String getState() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//state/text()");
            // A missing state is treated as code 0; non-numeric text makes parseInt throw
            // NumberFormatException.
            return getCallStateName(value== null? 0: Integer.parseInt(value));
        }
        else
            return super.getState();
    }

    @Override
    public String getRemoteName() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//remoteName/text()");
        }
        else
            return super.getRemoteName();
    }

    @Override
    public String getRemoteAddress() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//remoteNumber/text()");
        }else
            return super.getRemoteAddress();
    }

    @Override
    public String getRemoteUserId() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return getValue("//monitoredUserId/text()");
        }else
            return super.getRemoteUserId();
    }

    @Override
    public String getRemoteUserCountryCode() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//remoteCountryCode/text()");
        }
        else
            return super.getRemoteUserCountryCode();
    }

    @Override
    public String getRemoteUserDn() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            String remoteUserDn = null;
            String telUri = getValue("//remoteTelUri/text()");
            if (telUri != null && !telUri.contentEquals("")) {
                if (telUri.contains("tel:")) {
                    // The character class strips every t, e, l, colon, comma, x and = from the
                    // part before the first semicolon, turning "tel:+15551234;ext=42" into
                    // "+15551234".
                    remoteUserDn = telUri.split(";")[0].replaceAll("[tel:,ext=]", "");
                }
            }
            if (remoteUserDn == null) {
                // Falls back to remoteNumber through getRemoteAddress when there is no tel URI.
                remoteUserDn = getRemoteAddress();
            }
            return remoteUserDn;
        }
        else
            return super.getRemoteUserDn();
    }

    @Override
    public String getRemoteUserDnAlias() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            String remoteUserDnExt = null;
            String telUri = getValue("//remoteTelUri/text()");
            if (telUri != null && !telUri.contentEquals("")) {
                if (telUri.contains("tel:")) {
                    String[] ext = telUri.split(";");
                    // A second segment such as "ext=42" becomes "42"; a lone segment returns the
                    // stripped number; no tel URI gives null.
                    if (ext.length > 1) {
                        remoteUserDnExt = ext[1].replaceAll("[tel:,ext=]", "");
                    } else {
                        remoteUserDnExt = telUri.split(";")[0].replaceAll("[tel:,ext=]", "");
                    }

                }
            }
            return remoteUserDnExt;
        }
        else
            return super.getRemoteUserDnAlias();
    }

    @Override
    public String getCallType() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            String value = getValue("//callType/text()");
            // A missing call type is mapped as code 0; non-numeric text makes parseInt throw.
            return getCallTypeName(value == null? 0 : Integer.parseInt(value));
        }
        else
            return super.getCallType();
    }

    @Override
    public String getStartTime() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//callStartTime/text()");
        }
        else
            return super.getStartTime();
    }

    @Override
    public String getAnswerTime() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//callAnswerTime/text()");
        }
        else
            return super.getAnswerTime();
    }

    @Override
    public String getHeldTime() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            // In CL mode no held time is read and null is returned, as getEndpointType does.
            return null;
        }else
            return super.getHeldTime();
    }

    @Override
    public String getEndpointType() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return null;
        }
        else
            return super.getEndpointType();
    }

    @Override
    public String getAddressOfRecord() {
        if(UNITY_CLIENT_APPLICATION.isCL())
            return getValue("//linePort/text()");
        else
            return super.getAddressOfRecord();
    }

    /**
     * Not mode-checked: the callCenterUserId element is read in both modes and returned without
     * qualifyAddress.
     */
    public String getCallCenterUserId(){
        return getValue(callCenterUserIdPath);
    }
    public String getDnisName(){
        return getValue(dnisNamePath);
    }
    public String getRedirectFromName() {
        // Outside CL mode the result stays the empty string; in CL mode it is null when
        // redirectFromName is absent.
        String value = "";
        if(UNITY_CLIENT_APPLICATION.isCL()){
            value = getValue("//redirectFromName/text()");
        }
        return value;
    }

    public String getPreferredName(){
        // Returns "" outside CL mode. In CL mode, with remoteName and redirectFromName absent and
        // remoteNumber "5551234", the result is "5551234"; with all three absent it stays "".
        String name = "";
        if(UNITY_CLIENT_APPLICATION.isCL()){
            if(getRemoteName() != null){
                name = getRemoteName();
            }else if(getRedirectFromName() != null) {
                name =  getRedirectFromName();
            }else if(getRemoteAddress() != null) {
                name = getRemoteAddress();
            }
        }
        return name;
    }

    public String getFallbackName(){
        // Runs in both modes. Outside CL mode getRedirectFromName returns "" rather than null, so
        // when getRemoteName is null the chain stops there and returns ""; the remote-address
        // branch is reached only in CL mode.
        if(getRemoteName() != null){
            return getRemoteName();
        }else if(getRedirectFromName() != null) {
            return getRedirectFromName();
        }else if(getRemoteAddress() != null) {
            return getRemoteAddress();
        }
        return "";
    }

}
