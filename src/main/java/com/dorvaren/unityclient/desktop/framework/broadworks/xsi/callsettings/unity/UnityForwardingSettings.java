/*
 * Reads one forwarding or diversion entry in CL mode from its own element names and defers to
 * DiversionSetting otherwise. Most getters return an element's raw text; getActive returns the
 * isActive text as a string, not a boolean. The phone number falls back from the newer element to
 * the older one and then to a filtered echo attribute.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.DiversionSetting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;

public class UnityForwardingSettings extends DiversionSetting {

    public UnityForwardingSettings(Document document) {
        super(document);

    }

    @Override
    public String getPhoneNumber() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {

            // newPhoneNumber wins over phoneNumber when both exist; the chosen XPath is evaluated
            // twice.
            if (getValue("//newPhoneNumber/text()") != null) {
                return getValue("//newPhoneNumber/text()");
            } else if (getValue("//phoneNumber/text()") != null){
                return getValue("//phoneNumber/text()");
            } else {
                // Used only when neither element exists: the echo value is kept only if it
                // contains no letters.
                return filterPhoneNumber(getValue("//@echo"));
            }
        } else {
            return super.getPhoneNumber();
        }
    }

    @Override
    public String getDescription() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//description/text()");
        } else {
            return super.getDescription();
        }
    }

    @Override
    public String getActive() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // Raw text such as "true"; a caller must parse it, and a missing element is not
            // defaulted.
            return getValue("//isActive/text()");
        } else {
            return super.getActive();
        }
    }

    @Override
    public String getOutboundAlternateNumber() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//outboundAlternateNumber/text()");
        } else {
            return super.getOutboundAlternateNumber();
        }
    }

    @Override
    public String getBroadworksCallControl() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//broadworksCallControl/text()");
        } else {
            return super.getBroadworksCallControl();
        }
    }

    @Override
    public String getUseDiversionInhibitor() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//useDiversionInhibitor/text()");
        } else {
            return super.getUseDiversionInhibitor();
        }
    }

    @Override
    public String getAnswerConfirmationRequired() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//answerConfirmationRequired/text()");
        } else {
            return super.getAnswerConfirmationRequired();
        }
    }

    /**
     * Accepts a value only if the whole of it is one or more characters outside a-z and A-Z: "+1
     * 555-0100" is returned, "ext12" gives "", and null or "" also give "" since at least one
     * character is needed.
     */
    private String filterPhoneNumber(String phoneNumber) {

        Pattern pattern = null;
        Matcher matcher = null;

        pattern = Pattern.compile("[^a-zA-Z]+$");
        matcher = pattern.matcher(phoneNumber == null ? "" : phoneNumber);

        if (matcher.matches()) {
            pattern = null;
            matcher = null;
            return phoneNumber;
        }

        pattern = null;
        matcher = null;

        return "";

    }
}
