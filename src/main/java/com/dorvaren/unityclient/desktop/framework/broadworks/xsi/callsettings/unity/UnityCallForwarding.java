/*
 * Reads call-forwarding state in CL mode from isActive, forwardToPhoneNumber and
 * isRingSplashActive, and defers to ForwardToPhoneSetting otherwise. The number and ring-splash
 * getters call isActive first, so an inactive setting reports an empty number and no ring splash.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ForwardToPhoneSetting;

import org.w3c.dom.Document;

public class UnityCallForwarding extends ForwardToPhoneSetting {

    private boolean active;
    private String forwardToPhoneNumber;
    private boolean ringSplash;

    public UnityCallForwarding(Document document)
    {
        super(document);

    }


    @Override
    public boolean isActive() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            String activeString = null;

            // parseBoolean gives false for a missing element, so the result never depends on a
            // stored value.
            activeString = getValue("//isActive/text()");

            active = Boolean.parseBoolean(activeString);

            return  active;

        }else {
            return super.isActive();
        }
    }

    @Override
    public String getForwardToPhoneNumber() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){

            if (isActive()) {
                forwardToPhoneNumber = getValue("//forwardToPhoneNumber/text()");
                // Drop the prefix before the first colon.
                if(forwardToPhoneNumber != null){
                    // Keeps only the piece after the first colon: "tel:+15550100" becomes
                    // "+15550100", "sip:a:b" becomes "a", and text without a colon is unchanged; a
                    // null value is returned as null.
                    String [] forwardToPhoneNumberArray = forwardToPhoneNumber.split(":");
                    if(forwardToPhoneNumberArray.length >= 2){
                        forwardToPhoneNumber = forwardToPhoneNumberArray[1];
                    }

                }
            } else {
                forwardToPhoneNumber = "";
            }

            return forwardToPhoneNumber;

        }else {
            return super.getForwardToPhoneNumber();
        }
    }


    @Override
    public boolean isRingSplash() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            // The ring-splash element is read only while active; otherwise false is returned
            // without reading it.
            if (isActive()) {
                ringSplash = Boolean.parseBoolean(getValue("//isRingSplashActive/text()"));
            } else {
                ringSplash = false;
            }

            return ringSplash;

        }else {
            return super.isRingSplash();
        }
    }


    /**
     * Setters write this class's fields, which the CL getters overwrite on their next call.
     */
    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

    @Override
    public void setRingSplash(boolean ringSplash) {
        this.ringSplash = ringSplash;
    }

}
