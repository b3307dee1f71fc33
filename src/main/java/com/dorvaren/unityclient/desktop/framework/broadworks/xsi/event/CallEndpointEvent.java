/*
 * Reads a call endpoint event: identity fields, the call's ID, personality and state, remote-party
 * details, call type, start time, and the endpoint's type and address of record. Each getter
 * evaluates one XPath expression through getValue and returns its text. getRemoteAddress3 alone
 * reshapes its value: it cuts the scheme from the remote address and, when the value has no ':',
 * logs at trace level instead of throwing. Unlike CallCenterCallEvent, this class returns userDN
 * whole, with no split into number and extension.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.util.Arrays;

import org.w3c.dom.Document;

public class CallEndpointEvent extends XmlEventBase {

    public CallEndpointEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }

    private String userIdPath = "//*[local-name()='userId']/text()";
    private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
    /**
     * Reads any attribute whose local name is type on an eventData element, whatever its prefix.
     */
    private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";

    private String callIdPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
    private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
    private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";

    private String remoteNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
    private String remoteAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
    private String remoteUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
    private String remoteUserCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
    private String remoteUserDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
    /**
     * Same expression as remoteUserDnPath, so getRemoteUserDnAlias and getRemoteUserDn return the
     * same text.
     */
    private String remoteUserDnAliasPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
    private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";

    private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";

    /**
     * Matches an endpoint element anywhere in the document. addressOfRecordPath only looks at an
     * endpoint directly under call, so the type and the address of record can come from different
     * endpoint elements.
     */
    private String endpointTypePath = "//*[local-name()='endpoint']/@*[local-name()='type']";
    private String addressOfRecordPath = "//*[local-name()='call']/*[local-name()='endpoint']/*[local-name()='addressOfRecord']/text()";

    public String getUserId() {
        return this.getValue(userIdPath);
    }

    public String getExternalApplicationId() {
        return this.getValue(externalApplicationIdPath);
    }

    public String getEventType() {
        return this.getValue(eventTypePath);
    }

    public String getCallId() {
        return this.getValue(callIdPath);
    }

    public String getPersonality() {
        return this.getValue(personalityPath);
    }

    public String getState() {
        return this.getValue(statePath);
    }

    public String getRemoteName() {
        return this.getValue(remoteNamePath);
    }

    /** Returns the part after the first ':' of the remote address, or the raw value if it cannot be split. */
    public String getRemoteAddress3() {
        String addressFallback = this.getValue(remoteAddressPath);
        String address = addressFallback;
        try {
            if (addressFallback != null) {
                // "tel:+15551234" gives "+15551234". For "tel:", String.split drops the trailing
                // empty string and leaves one element, so index 1 throws and "tel:" is returned
                // unchanged.
                address = addressFallback.split(":")[1];
            }
        } catch (Exception ex) {
            UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getRemoteAddress()", " Problem while getting remote address " + Arrays.toString(ex.getStackTrace()));
        }
        return address;
    }

    public String getRemoteUserId() {
        return this.getValue(remoteUserIdPath);
    }

    public String getRemoteUserCountryCode() {
        return this.getValue(remoteUserCountryCodePath);
    }

    public String getRemoteUserDn() {
        // Raw userDN text, including any scheme and ';' parameters such as an extension.
        return this.getValue(remoteUserDnPath);
    }

    public String getRemoteUserDnAlias() {
        return this.getValue(remoteUserDnAliasPath);
    }
    public String getCallType() {
        return this.getValue(callTypePath);
    }
    public String getStartTime() {
        return this.getValue(startTimePath);
    }

    public String getEndpointType() {
        return this.getValue(endpointTypePath);
    }

    public String getAddressOfRecord() {
        return this.getValue(addressOfRecordPath);
    }
}
