/*
 * Reads call-center call details from a DOM event document. When UNITY_CLIENT_APPLICATION.isCL()
 * is true, each overridden getter evaluates its own absolute XPath through getValue, in some cases
 * passing the result through qualifyAddress or a code-to-name lookup; otherwise it defers to the
 * CallEvent implementation. Several getters chain: getEffectiveUserId and getEffectiveDisplayName
 * reuse getRemotePartyName, getUserDnTel4 falls back to getForwardToPhoneNumber4, and
 * getCallStatus reuses getState. The mode is checked on every call, so nothing about it is fixed
 * at construction.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEvent;

import org.w3c.dom.Document;

public class CallCenterCallInfo2 extends CallEvent {
    public CallCenterCallInfo2(Document doc, String context) {
        super(doc, context);
    }

    @Override
    public String getCallCenterUserId() {
        // User and call-center ids pass through qualifyAddress in CL mode, while the DNIS,
        // wait-time and queue-count getters below return the raw element text.
        return UNITY_CLIENT_APPLICATION.isCL() ? qualifyAddress(getValue("//callCenterUserId/text()")) : super.getCallCenterUserId();
    }

    @Override
    public String getCallCenterId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? qualifyAddress(getValue("//callCenter/@id")) : super.getCallCenterId();
    }

    @Override
    public String getDnisName() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//callCenter/DNISName/text()") : super.getDnisName();
    }

    @Override
    public String getDnisNumber() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//callCenter/DNISNumber/text()") : super.getDnisNumber();
    }

    @Override
    public String getCallWaitTime() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//callCenter/callWaitTime/text()") : super.getCallWaitTime();
    }

    @Override
    public String getLongestWaitTime() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//callCenter/longestWaitTime/text()") : super.getLongestWaitTime();
    }

    @Override
    public String getCallsInQueue() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//callCenter/numCallsInQueue/text()") : super.getCallsInQueue();
    }

    @Override
    public String getTargetId() {
        // getTargetId and getRemotePartyUserId both read and qualify the same monitoredUserId
        // element, so in CL mode they return the same value.
        return UNITY_CLIENT_APPLICATION.isCL() ? qualifyAddress(getValue("//monitoredUserId/text()")) : super.getTargetId();
    }

    @Override
    public String getUserId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? qualifyAddress(getValue("//user/@id")) : super.getUserId();
    }

    @Override
    public String getExternalApplicationId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//applicationId/text()") : super.getExternalApplicationId();
    }

    @Override
    public String getCallId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//call/@callId") : super.getCallId();
    }

    @Override
    public String getPersonality() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//personality/text()");
            // Maps the personality code: "0" gives "BroadWorks Originator", "1" gives
            // "Originator", any other present text (including empty) gives "Terminator", and a
            // missing value gives an empty string.
            return value == null? "": value.contentEquals("0")? "BroadWorks Originator": value.contentEquals("1")? "Originator" : "Terminator";
        }
        return super.getPersonality();
    }

    @Override
    public String getState() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//state/text()");
            // A missing state is passed on as code 0, while text that is not an integer, including
            // an empty string, makes Integer.parseInt throw NumberFormatException to the caller.
            return getCallStateName(value == null? 0: Integer.parseInt(value));
        }
        return super.getState();
    }

    @Override
    public String getRemotePartyName() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//remoteName/text()") : super.getRemotePartyName();
    }

    @Override
    public String getForwardToPhoneNumber4() {
        // getRedirectPartyUserId reads the same remoteNumber element, so in CL mode both return
        // the same number.
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//remoteNumber/text()") : super.getForwardToPhoneNumber4();
    }

    @Override
    public String getRemotePartyUserId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? qualifyAddress(getValue("//monitoredUserId/text()")) : super.getRemotePartyUserId();
    }

    @Override
    public String getRemotePartyCountryCode() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//remoteCountryCode/text()") : super.getRemotePartyCountryCode();
    }

    @Override
    public String getUserDnTel4() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            String userDn = null;
            String telUri = getValue("//remoteTelUri/text()");
            if (telUri != null && !telUri.contentEquals("") && telUri.contains("tel:")) {
                // Keeps the part before the first semicolon and deletes every t, e, l, colon,
                // comma, x and = character from it, since the bracket is a character class; for
                // example "tel:+15551234;ext=42" yields "+15551234".
                userDn = telUri.split(";")[0].replaceAll("[tel:,ext=]", "");
            }
            // With no usable tel URI the number falls back to remoteNumber through
            // getForwardToPhoneNumber4.
            return userDn == null? getForwardToPhoneNumber4() : userDn;
        }
        return super.getUserDnTel4();
    }

    @Override
    public String getUserDnExt4() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            String userDnExt = null;
            String telUri = getValue("//remoteTelUri/text()");
            if (telUri != null && !telUri.contentEquals("") && telUri.contains("tel:")) {
                String[] parts = telUri.split(";");
                // With a second segment that segment is stripped, so "tel:+15551234;ext=42" gives
                // "42"; with no semicolon the stripped number itself is returned; without a tel
                // URI the result is null, with no fallback.
                if (parts.length > 1) {
                    userDnExt = parts[1].replaceAll("[tel:,ext=]", "");
                } else {
                    userDnExt = parts[0].replaceAll("[tel:,ext=]", "");
                }
            }
            return userDnExt;
        }
        return super.getUserDnExt4();
    }

    @Override
    public String getCallType() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            String value = getValue("//callType/text()");
            // A missing call type becomes code 0 before getCallTypeName maps it; non-numeric text
            // makes parseInt throw.
            return getCallTypeName(value == null? 0 : Integer.parseInt(value));
        }
        return super.getCallType();
    }

    @Override
    public String getStartTime() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//callStartTime/text()") : super.getStartTime();
    }

    @Override
    public String getRedirectPartyName() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//redirectFromName/text()") : super.getRedirectPartyName();
    }

    @Override
    public String getRedirectPartyUserId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? getValue("//remoteNumber/text()") : super.getRedirectPartyUserId();
    }

    @Override
    public String getEffectiveUserId() {
        // In CL mode the effective user id is the remoteName text, so it is null whenever that
        // element is absent.
        return UNITY_CLIENT_APPLICATION.isCL() ? getRemotePartyName() : super.getEffectiveUserId();
    }

    @Override
    public String getEffectiveDisplayName(){
        if(UNITY_CLIENT_APPLICATION.isCL()){
            // Prefers remoteName, then redirectFromName, then remoteNumber; only the redirect
            // branch sets the active field to true, and nothing here resets it. If all three are
            // missing the method falls through to the CallEvent implementation even in CL mode.
            if(getRemotePartyName() != null){
                return getRemotePartyName();
            }else if(getRedirectPartyName() != null) {
                active = true;
                return getRedirectPartyName();
            }else if(getForwardToPhoneNumber4() != null) {
                return getForwardToPhoneNumber4();
            }
        }
        return super.getEffectiveDisplayName();
    }

    @Override
    public String getCallStatus(){
        return UNITY_CLIENT_APPLICATION.isCL() ? getState(): super.getCallStatus();
    }

    @Override
    public boolean isActive() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            // No document value is read here; the result is the active field, which
            // getEffectiveDisplayName sets when it falls back to the redirect name.
            return active;
        }else
            return super.isActive();
    }


    /**
     * This override and the ones below delegate straight to CallEvent in both modes.
     */
    @Override
    public boolean isRedirected() {
        return super.isRedirected();
    }


    @Override
    public void setActive(boolean active) {
        super.setActive(active);
    }


    @Override
    public String getPhoneNumber() {
        return super.getPhoneNumber();
    }


    @Override
    public void setRedirected(boolean cc) {
        super.setRedirected(cc);
    }


    @Override
    public void setPhoneNumber(String phoneNumber) {
        super.setPhoneNumber(phoneNumber);
    }

}
