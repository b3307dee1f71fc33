/*
 * Reads call-update fields from an event DOM document. The constructor fixes five XPath
 * expressions, and each getter passes one of them to the inherited getValue. The paths match on
 * local-name(), so elements are found whatever namespace prefix the document uses.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import org.w3c.dom.Document;

public class CallUpdatedEvent3 extends XmlEventBase {

    // XPath expressions selecting the event's fields
    private String userIdPath;
    private String subscriptionIdPath;
    private String callIdPath;
    private String personalityPath;
    private String statePath;



    public CallUpdatedEvent3(Document eventDocument, String ver) {
        super(eventDocument, ver);
        // Set only here and never reassigned, so each getter always runs the same query.
        this.userIdPath = "//*[local-name()='userId']/text()";
        this.subscriptionIdPath = "//*[local-name()='subscriptionId']/text()";
        // callId, personality and state must be direct children of a call element, while userId
        // and subscriptionId match at any depth.
        this.callIdPath =  "//*[local-name()='call']/*[local-name()='callId']/text()";
        this.personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
        this.statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
    }

    /**
     * Returns the inherited key field.
     */
    public String getVersion() {
        return key;
    }

    public String getUserId() {
        return getValue(userIdPath);
    }

    public String getSubscriptionId() {
        return getValue(subscriptionIdPath);
    }

    public String getCallId() {
        return getValue(callIdPath);
    }

    public String getPersonality() {
        return getValue(personalityPath);
    }

    public String getState() {
        return getValue(statePath);
    }
}
