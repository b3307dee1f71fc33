/*
 * Reads the always-forwarding state in CL mode from isActive and forwardToPhoneNumber, deferring
 * to CallForwardingAlwaysBase otherwise.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlwaysBase;

import org.w3c.dom.Document;

public class UnityCallForwardingAlways extends CallForwardingAlwaysBase {

    /**
     * Shadows the base fields; the setters write only these copies.
     */
    private boolean          active;
    private String forwardToPhoneNumber;


    public UnityCallForwardingAlways(Document document, String nodeName) {
        super(document, nodeName);
    }


    @Override
    public boolean getActive() {

        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            String activeString = null;
            // Read fresh each call; parseBoolean makes a missing isActive false.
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
            // Gated on getActive, so inactive gives ""; unlike UnityCallForwarding, an active
            // number is returned with any colon prefix intact.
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

    /**
     * In CL mode the next getActive call replaces whatever is set here with the document value.
     */
    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

}
