/*
 * Adapts a call-state event so that, in CL mode, the call id, target id, personality and state
 * come from fixed XPaths in the event document; everything else, and non-CL mode, is left to
 * CallStateEvent. The target id passes through qualifyAddress.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallStateEvent;

import org.w3c.dom.Document;

public class CallEventInfo extends CallStateEvent {
    public CallEventInfo(Document doc, String context) {
        super(doc, context);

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
    public String getTargetId() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return qualifyAddress(getValue("//monitoredUserId/text()"));
        }
        else
            return super.getTargetId();
    }

    @Override
    public String getPersonality() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//personality/text()");
            // "0" is "BroadWorks Originator", "1" is "Originator", other text is "Terminator", and
            // an absent value is an empty string.
            return value == null? "": value.contentEquals("0")? "BroadWorks Originator": value.contentEquals("1")? "Originator" : "Terminator";
        }
        else
            return super.getPersonality();
    }

    @Override
    public String getState() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            String value = getValue("//state/text()");
            // An absent state counts as code 0; non-numeric text makes parseInt throw.
            return getCallStateName(value== null? 0: Integer.parseInt(value));
        }
        else
            return super.getState();
    }

}
