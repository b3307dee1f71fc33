/*
 * Exposes call-forwarding fields of an event document through getters. Each getter passes a fixed
 * XPath string to the inherited getValue on every call, and nothing is cached.
 * getForwardToPhoneNumber3 is the only getter that post-processes its result, and any exception it
 * meets while reading or splitting is logged at trace level rather than thrown.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.util.Arrays;

import org.w3c.dom.Document;

/**
 * Call-forwarding settings event. The settings are read from elements that sit directly under
 * info.
 */
public class CallForwardEvent extends XmlEventBase {

    public CallForwardEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }

    /**
     * Unlike the info paths below, targetId is matched at any depth in the document.
     */
    private String targetIdPath = "//*[local-name()='targetId']/text()";
    private String emptyPath = "//*[local-name()='']/text()";
    private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
    /**
     * Matches the type attribute of eventData in any namespace, so a prefixed form such as
     * xsi:type is found too.
     */
    private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";

    /**
     * active, forwardToPhoneNumber and ringSplash must be direct children of info to match.
     */
    private String activePath = "//*[local-name()='info']/*[local-name()='active']/text()";
    private String forwardToPhoneNumberPath = "//*[local-name()='info']/*[local-name()='forwardToPhoneNumber']/text()";
    private String ringSplashPath = "//*[local-name()='info']/*[local-name()='ringSplash']/text()";

    public String getDefaultValue() {
        return this.getValue(emptyPath);
    }

    public String getExternalApplicationId() {
        return this.getValue(externalApplicationIdPath);
    }

    public String getEventType() {
        return this.getValue(eventTypePath);
    }

    public String getActive() {
        return this.getValue(activePath);
    }

    public String getTargetId() {
        return this.getValue(targetIdPath);
    }

    /**
     * Strips the scheme; for example, "tel:+15551234" gives "+15551234". The length check keeps
     * split from throwing, and a value without ':' is returned unchanged.
     */
    public String getForwardToPhoneNumber3() {
        String addressFallback = null;
        try {
            // getValue runs inside the try, so a failure there is logged and the method returns
            // null.
            addressFallback = this.getValue(forwardToPhoneNumberPath);
            if (addressFallback != null) {
                String[] addressSplit = addressFallback.split(":");
                // Only the second segment is kept, so "tel:+1555:9" gives "+1555".
                if (addressSplit.length >= 2) {
                    addressFallback = addressSplit[1];
                }
            }
        } catch (Exception ex) {
            UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getForwardToPhoneNumber()", " Problem while getting number " + Arrays.toString(ex.getStackTrace()));
        }
        return addressFallback;
    }

    public String getRingSplash() {
        return this.getValue(ringSplashPath);
    }

}
