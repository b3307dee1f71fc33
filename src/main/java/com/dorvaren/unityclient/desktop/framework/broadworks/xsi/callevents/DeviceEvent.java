/*
 * Reads presence-style device event fields from the parsed XML document. Each getter checks
 * UNITY_CLIENT_APPLICATION.isCL(). In that mode it runs an XPath query over the event document, or
 * returns null for the event type; otherwise it defers to PresenceEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.PresenceEvent;

import org.w3c.dom.Document;

public class DeviceEvent extends PresenceEvent {

    public DeviceEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public String getUserId() {
        // The user id is returned as the raw attribute, while getTargetId passes monitoredUserId
        // through qualifyAddress.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//user/@id");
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
    public String getTargetId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//monitoredUserId/text()"));
        else
            return super.getTargetId();
    }

    @Override
    public String getEventType() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEventType();
    }

    @Override
    public String getProfile() {
        // The profile value is taken as it stands from the cpe element, with no fallback when it
        // is absent.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//cpe/text()");
        else
            return super.getProfile();
    }



}
