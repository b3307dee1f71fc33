/*
 * Reads a call's timing from an event document: the start, answer and held times. It also exposes
 * the same identity, call, remote-party and endpoint fields as the endpoint event. Every getter is
 * a single getValue lookup that returns raw text with no splitting or parsing, so times arrive as
 * the strings in the document and callers convert them. The value2 locals in several getters are
 * assigned once and then returned, which gives the same result as a direct return.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class CallTimingEvent extends XmlEventBase {

    public CallTimingEvent(Document document, String selfLocation) {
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



    /**
     * Matches an endpoint anywhere, while addressOfRecordPath only looks at an endpoint directly
     * under call, so the two values can come from different endpoint elements.
     */
    private String endpointTypePath = "//*[local-name()='endpoint']/@*[local-name()='type']";
    private String addressOfRecordPath = "//*[local-name()='call']/*[local-name()='endpoint']/*[local-name()='addressOfRecord']/text()";

    private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
    /**
     * answerTime and heldTime are read from directly under call, like startTime, and are returned
     * as raw text.
     */
    private String answerTimePath = "//*[local-name()='call']/*[local-name()='answerTime']/text()";
    private String heldTimePath = "//*[local-name()='call']/*[local-name()='heldTime']/text()";


    public String getUserId() {
        String value2 = null;
        value2 = this.getValue(userIdPath);
        return value2;
    }

    public String getExternalApplicationId() {
        String value2 = null;
        value2 = this.getValue(externalApplicationIdPath);
        return value2;
    }

    public String getEventType() {
        String value2 = null;
        value2 = this.getValue(eventTypePath);
        return value2;
    }

    public String getCallId() {
        String value2 = null;
        value2 = this.getValue(callIdPath);
        return value2;
    }

    public String getPersonality() {
        String value2 = null;
        value2 = this.getValue(personalityPath);
        return value2;
    }

    public String getState() {
        String value2 = null;
        value2 = this.getValue(statePath);
        return value2;
    }

    public String getRemoteName() {
        return this.getValue(remoteNamePath);
    }

    /**
     * Unlike getRemoteNumber and getRemoteAddress3 in the other events, this getter keeps the
     * scheme prefix.
     */
    public String getRemoteAddress() {
        return this.getValue(remoteAddressPath);
    }

    public String getRemoteUserId() {
        return this.getValue(remoteUserIdPath);
    }

    public String getRemoteUserCountryCode() {
        return this.getValue(remoteUserCountryCodePath);
    }

    public String getRemoteUserDn() {
        // Raw userDN, including any scheme and ';' parameters. Unlike CallCenterCallEvent, this
        // class does not split it into number and extension.
        return this.getValue(remoteUserDnPath);
    }

    public String getRemoteUserDnAlias() {
        return this.getValue(remoteUserDnAliasPath);
    }
    public String getCallType() {
        return this.getValue(callTypePath);
    }


    public String getStartTime() {
        String value2 = null;
        value2 = this.getValue(startTimePath);
        return value2;
    }


    public String getEndpointType() {
        String value2 = null;
        value2 = this.getValue(endpointTypePath);
        return value2;
    }

    public String getAddressOfRecord() {
        String value2 = null;
        value2 = this.getValue(addressOfRecordPath);
        return value2;
    }

    public String getAnswerTime() {
        String value2 = null;
        value2 = this.getValue(answerTimePath);
        return value2;
    }

    public String getHeldTime() {
        String value2 = null;
        value2 = this.getValue(heldTimePath);
        return value2;
    }
}
