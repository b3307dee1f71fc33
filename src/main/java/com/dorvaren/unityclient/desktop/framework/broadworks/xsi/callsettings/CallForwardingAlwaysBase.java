/*
 * Reads the always-forwarding state and target from the document, where the target is only
 * reported while forwarding is active.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class CallForwardingAlwaysBase extends ServiceSetting {
    private boolean active;
    private String forwardToPhoneNumber;

    public CallForwardingAlwaysBase(Document document, String nodeName) {
        super(document);
    }

    /**
     * Boolean.parseBoolean turns a missing element into false, so unlike the other flag readers no
     * earlier value survives.
     */
    public boolean getActive() {
        String activeString = null;
        activeString = getValue("//active/text()");
        active = Boolean.parseBoolean(activeString);
        return active;
    }

    /**
     * Gated through getActive, so a subclass override decides the gate; inactive yields "", and
     * active yields the raw getValue result.
     */
    public String getForwardToPhoneNumber() {

        if (getActive()) {
            forwardToPhoneNumber = getValue("//forwardToPhoneNumber/text()");
        } else {
            forwardToPhoneNumber = "";
        }
        return forwardToPhoneNumber;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

}
