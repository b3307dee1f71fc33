/*
 * Reads no-answer forwarding settings in CL mode from isActive, forwardToPhoneNumber and
 * numberOfRings, and defers to CallForwardingNoAnswerBase otherwise. The CL reads mirror the base
 * class apart from the active element name.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswerBase;

import org.w3c.dom.Document;

public class UnityCallForwardingNoAnswer extends CallForwardingNoAnswerBase {

    /**
     * Shadow the base class fields; the setters below write only these, and each CL getter
     * overwrites its field on every call.
     */
    private boolean active;
    private String forwardToPhoneNumber;
    private String numberOfRings;

    public UnityCallForwardingNoAnswer(Document document, String nodeName) {
        super(document, nodeName);
    }


    @Override
    public boolean getActive() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            String activeString = null;
            // parseBoolean gives false for a missing or non-"true" value; for example "yes" reads
            // as false.
            activeString = getValue("//isActive/text()");
            active = Boolean.parseBoolean(activeString);

            return active;

        }else {
            return super.getActive();
        }
    }

    @Override
    public String getForwardToPhoneNumber() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){

            // Uses getActive, so an inactive setting gives "" whatever number the document holds.
            if (getActive()) {
                forwardToPhoneNumber = getValue("//forwardToPhoneNumber/text()");
            } else {
                forwardToPhoneNumber = "";
            }

            return forwardToPhoneNumber;

        }else {
            return super.getForwardToPhoneNumber();
        }


    }

    @Override
    public String getNumberOfRings() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){

            // Text is returned unparsed; an absent element falls back to "2", as in the base
            // class.
            numberOfRings = getValue("//numberOfRings/text()");
            if (numberOfRings == null) {
                numberOfRings = "2"; // Default is 2
            }

            return numberOfRings;

        }else {
            return super.getNumberOfRings();
        }
    }



    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

    @Override
    public void setNumberOfRings(String numberOfRings) {
        this.numberOfRings = numberOfRings;
    }


}
