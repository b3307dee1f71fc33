/*
 * Adapts a call-endpoint event so that, when isCL() is true, each overridden getter reads a fixed
 * XPath from the event document, and otherwise defers to CallEndpointEvent. In CL mode
 * getEventType and getEndpointType always return null, personality, state and call type are
 * converted from numeric codes to names, and the remote number and extension are split out of
 * remoteTelUri. Unlike CallCenterCallInfo2, the user id and remote user id are returned without
 * qualifyAddress.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEndpointEvent;

import org.w3c.dom.Document;

public class CallDetails extends CallEndpointEvent{
    public CallDetails(Document doc, String context) {
        super(doc, context);
    }

    @Override
    public String getUserId() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            // Returned as read, without qualifyAddress.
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
            // Code "0" maps to "BroadWorks Originator", "1" to "Originator", any other present
            // value to "Terminator", and an absent value to an empty string.
            return value == null? "": value.contentEquals("0")? "BroadWorks Originator": value.contentEquals("1")? "Originator" : "Terminator";
        }
        else
            return super.getPersonality();
    }

    @Override
    public String getState() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//state/text()");
            // An absent state is treated as code 0; text that is not an integer makes
            // Integer.parseInt throw NumberFormatException.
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
    public String getRemoteAddress3() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//remoteNumber/text()");
        }else
            return super.getRemoteAddress3();
    }

    @Override
    public String getRemoteUserId() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            // Reads monitoredUserId, the element the other classes here use for the target id, and
            // returns it unqualified.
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
                    // The character class removes every t, e, l, colon, comma, x and = from the
                    // part before the first semicolon, so "tel:+15551234;ext=42" gives
                    // "+15551234".
                    remoteUserDn = telUri.split(";")[0].replaceAll("[tel:,ext=]", "");
                }
            }
            if (remoteUserDn == null) {
                // Falls back to remoteNumber through getRemoteAddress3 when the tel URI is
                // missing, empty or has no "tel:".
                remoteUserDn = getRemoteAddress3();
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
                    // With a second segment the result is that segment stripped, so "ext=42" gives
                    // "42"; with one segment the stripped number is returned; without a tel URI
                    // the result is null, with no fallback.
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
            // A missing call type becomes code 0 before getCallTypeName maps it; non-numeric text
            // makes parseInt throw.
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
    public String getEndpointType() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return null;
        }
        else
            return super.getEndpointType();
    }

    @Override
    public String getAddressOfRecord() {
        // In CL mode the address of record is the linePort text.
        if(UNITY_CLIENT_APPLICATION.isCL())
            return getValue("//linePort/text()");
        else
            return super.getAddressOfRecord();
    }
}
