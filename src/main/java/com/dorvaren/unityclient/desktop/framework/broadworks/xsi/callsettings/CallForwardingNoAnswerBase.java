/*
 * Reads no-answer forwarding settings from the document: an active flag, a target number shown
 * only while active, and a ring count with a fallback.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class CallForwardingNoAnswerBase extends ServiceSetting {

    private boolean active;
    private String  forwardToPhoneNumber;
    private String  numberOfRings;

    public CallForwardingNoAnswerBase(Document document, String nodeName) {
        super(document);
    }

    /**
     * parseBoolean maps a missing or non-"true" value to false, overwriting anything setActive
     * stored.
     */
    public boolean getActive() {
        String activeString = null;
        activeString = getValue("//active/text()");
        active = Boolean.parseBoolean(activeString);

        return active;
    }

    /**
     * Calls getActive first, so an inactive setting yields "" even if the document holds a number.
     */
    public String getForwardToPhoneNumber() {
        if (getActive()) {
            forwardToPhoneNumber = getValue("//forwardToPhoneNumber/text()");
        } else {
            forwardToPhoneNumber = "";
        }

        return forwardToPhoneNumber;
    }

    /**
     * Returned as text, not parsed; a missing element gives "2" rather than null.
     */
    public String getNumberOfRings() {
        numberOfRings = getValue("//numberOfRings/text()");
        if (numberOfRings == null) {
            numberOfRings = "2"; // Default is 2
        }

        return numberOfRings;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

    public void setNumberOfRings(String numberOfRings) {
        this.numberOfRings = numberOfRings;
    }

}
