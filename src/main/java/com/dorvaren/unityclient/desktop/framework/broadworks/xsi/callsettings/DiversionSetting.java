/*
 * Exposes fields of a diversion setting as raw strings read from the wrapped XSI document. Each
 * getter queries on every call and returns the first matching text node, or null when the element
 * is absent or the query fails. getActive therefore returns text such as "true" rather than a
 * boolean.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Defines a diversion setting.
 * 
 */
public class DiversionSetting extends ServiceSetting {

    public DiversionSetting(Document document) {
        super(document);
    }

    /**
     * @return the phoneNumber
     */
    public String getPhoneNumber() {
        // //phoneNumber matches at any depth, so when several phoneNumber elements exist, the
        // first in document order is returned.
        return getValue("//phoneNumber/text()");
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return getValue("//description/text()");
    }

    /**
     * @return the active
     */
    public String getActive() {
        return getValue("//active/text()");
    }

    /**
     * @return the outboundAlternateNumber
     */
    public String getOutboundAlternateNumber() {
        return getValue("//outboundAlternateNumber/text()");
    }

    /**
     * @return the broadworksCallControl
     */
    public String getBroadworksCallControl() {
        return getValue("//broadworksCallControl/text()");
    }

    /**
     * @return the useDiversionInhibitor
     */
    public String getUseDiversionInhibitor() {
        return getValue("//useDiversionInhibitor/text()");
    }

    /**
     * @return the answerConfirmationRequired
     */
    public String getAnswerConfirmationRequired() {
        return getValue("//answerConfirmationRequired/text()");
    }

}
