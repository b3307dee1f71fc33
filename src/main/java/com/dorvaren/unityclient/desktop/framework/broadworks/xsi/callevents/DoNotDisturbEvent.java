/*
 * Reads do-not-disturb event fields from the parsed XML document, switching on
 * UNITY_CLIENT_APPLICATION.isCL() and delegating to CallInfoEvent otherwise. A per-instance
 * dndEnabled flag, set by the caller through setDndEnabled, chooses which element getActive reads.
 * The flag must therefore be set before getActive is called to take effect.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallInfoEvent;

import org.w3c.dom.Document;

public class DoNotDisturbEvent extends CallInfoEvent {
    /**
     * Defaults to false, so getActive reads isActive until setDndEnabled(true) is called.
     */
    private boolean dndEnabled = false;

    public DoNotDisturbEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public String getUserId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//user/@id");
        else
            return super.getUserId();
    }

    @Override
    public String getExternalApplicationId(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//applicationId/text()");
        else
            return super.getExternalApplicationId();
    }

    @Override
    public String getTargetId() {
        // Only the target id passes through qualifyAddress; the user id is the raw attribute.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//monitoredUserId/text()"));
        else
            return super.getTargetId();
    }

    @Override
    public String getEventType(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEventType();
    }

    @Override
    public String getActive() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // With the flag set, the dnd element's text is mapped to a boolean string: On in any
            // letter case gives true, and anything else gives false.
            if(dndEnabled) {
                String active = "false";

                if (this.getValue("//dnd/text()").equalsIgnoreCase( "On"))
                    active = "true";

                return  active;

            } else
                return this.getValue("//isActive/text()");
        } else
            return super.getActive();
    }

    @Override
    public String getRingSplash() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//ringSplash/text()");
        else
            return super.getRingSplash();
    }

    public boolean getDndEnabled(){
        return dndEnabled;
    }

    public void setDndEnabled(boolean dndEnabled){
        this.dndEnabled = dndEnabled;
    }

}
