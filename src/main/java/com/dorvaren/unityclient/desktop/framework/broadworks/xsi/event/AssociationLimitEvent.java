/*
 * Exposes an association-limit event's fields as raw strings: the user and application identity,
 * the event type, the active and enable flags, the limit in hours and the host user ID. No value
 * is parsed, so callers convert the hours and flags themselves.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

/**
 * Reads association-limit fields from the event XML; each getter hands its path to getValue on
 * every call, and nothing is cached here.
 */
public class AssociationLimitEvent extends XmlEventBase {

    public AssociationLimitEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }

    /**
     * The local-name() tests match an element whatever namespace prefix the document uses, and the
     * leading // lets the element sit at any depth rather than under a fixed parent.
     */
    private String userIdPath = "//*[local-name()='userId']/text()";
    private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
    /**
     * Reads an attribute, not element text: any attribute whose local name is type on an eventData
     * element, whatever its prefix.
     */
    private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";

    private String activePath = "//*[local-name()='active']/text()";
    private String enableAssociationLimitPath = "//*[local-name()='enableAssociationLimit']/text()";
    private String associationLimitHoursPath = "//*[local-name()='associationLimitHours']/text()";
    private String hostUserIdPath = "//*[local-name()='hostUserId']/text()";

    public String getUserId() {
        return this.getValue(userIdPath);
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

    public String getEnableAssociationLimit() {
        return this.getValue(enableAssociationLimitPath);
    }

    public String getAssociationLimitHours() {
        return this.getValue(associationLimitHoursPath);
    }

    public String getHostUserId() {
        return this.getValue(hostUserIdPath);
    }
}
