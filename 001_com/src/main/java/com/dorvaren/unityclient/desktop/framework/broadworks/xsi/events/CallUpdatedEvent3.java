package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import org.w3c.dom.Document;

public class CallUpdatedEvent3 extends ChannelEvent {

    // XPath expressions selecting the event's fields
    private String userIdPath;
    private String subscriptionIdPath;
    private String callIdPath;
    private String personalityPath;
    private String statePath;



    /**
     * local-name() matches elements whatever their namespace prefix. userId and subscriptionId
     * match at any depth, but callId, personality and state count only as direct children of a
     * call element.
     */
    public CallUpdatedEvent3(Document eventDocument, String ver) {
        super(eventDocument, ver);
        this.userIdPath = "//*[local-name()='userId']/text()";
        this.subscriptionIdPath = "//*[local-name()='subscriptionId']/text()";
        this.callIdPath =  "//*[local-name()='call']/*[local-name()='callId']/text()";
        this.personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
        this.statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getUserId() {
        return getValue(userIdPath);
    }

    @Override
    public String getSubscriptionId() {
        return getValue(subscriptionIdPath);
    }

    @Override
    public String getCallId() {
        return getValue(callIdPath);
    }

    @Override
    public String getPersonality() {
        return getValue(personalityPath);
    }

    @Override
    public String getState() {
        return getValue(statePath);
    }
}
