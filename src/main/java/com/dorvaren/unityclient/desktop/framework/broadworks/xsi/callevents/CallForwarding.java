/*
 * Adapts a call-forward event for CL mode, where the cfaMode flag chooses between two readings of
 * the document: the Call Forwarding Always setting and destination, or the generic isActive and
 * forwardToPhoneNumber elements. cfaMode starts false and must be set with setCfaMode before
 * getActive or getForwardToPhoneNumber3 is called for the CFA reading to apply. Outside CL mode
 * every getter defers to CallForwardEvent and cfaMode has no effect.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallForwardEvent;

import org.w3c.dom.Document;

public class CallForwarding extends CallForwardEvent {
    private boolean cfaMode = false;
    public CallForwarding(Document doc, String context) {
        super(doc, context);
    }

    @Override
    public String getDefaultValue() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return null;
        }else
            return super.getDefaultValue();
    }

    @Override
    public String getExternalApplicationId() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            return getValue("//applicationId/text()");
        }else
            return super.getExternalApplicationId();
    }

    @Override
    public String getEventType() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            return null;
        }else
            return super.getEventType();
    }

    @Override
    public String getActive() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            if(cfaMode){
                // "On" in any casing yields "true"; any other text or a missing cfa element yields
                // "false".
                return "On".equalsIgnoreCase(getValue("//cfa/text()")) ? "true" : "false"; //get the current setting of Call Forwarding Always
            }else
                return getValue("//isActive/text()");

        }else
            return super.getActive();
    }
    @Override
    public String getTargetId() {
        return UNITY_CLIENT_APPLICATION.isCL() ? qualifyAddress(getValue("//monitoredUserId/text()")) : super.getTargetId();
    }


    @Override
    public String getForwardToPhoneNumber3() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
            if(cfaMode){
                // Matches a cfaDestination attribute on any element in the document.
                return getValue("//@cfaDestination");//get the current call forwarding always destination
            }else
                return getValue("//forwardToPhoneNumber/text()");
        }
            return super.getForwardToPhoneNumber3();
    }

    @Override
    public String getRingSplash() {
        if(UNITY_CLIENT_APPLICATION.isCL()){
            // Returned as the raw element text, not converted to a boolean string.
            return getValue("//isRingSplashActive/text()");
        }else
            return super.getRingSplash();
    }

    public boolean isCfaMode() {
        return cfaMode;
    }

    public void setCfaMode(boolean cfaMode) {
        this.cfaMode = cfaMode;
    }
}
