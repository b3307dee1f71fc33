/*
 * Narrows the inherited ConferenceStateEvent of the same simple name, which is why the superclass
 * is fully qualified. When UNITY_CLIENT_APPLICATION.isCL() is true, the user id and conference
 * state are read by XPath from the event document, the user id through qualifyAddress; otherwise
 * the superclass answers.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import org.w3c.dom.Document;

public class ConferenceStateEvent extends com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceStateEvent {
    public ConferenceStateEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public String getUserId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//user/@id"));
        else
            return super.getUserId();
    }

    @Override
    public String getConferenceState() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return this.getValue("//conference/@conferenceState");
        } else
            return super.getConferenceState();
    }


}
