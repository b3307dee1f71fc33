package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceCallIdsEvent;

import org.w3c.dom.Document;

/**
 * Concrete class for Conference Started Events
 * <b>Description :</b>Concrete class for Conference Started Event received as a result of a session creation as well as
 * from a subscription.<br>
 * This class extends ConferenceCallIdsEvent.<br><br>
 *
 * <br> - AspectJ was used for tracing all of this class's methods
 *
 */
public class ConferenceStartedEvent extends ConferenceCallIdsEvent {

    /**
     * Creates a new instance of the Conference Started Event
     *
     * @param eventDocument
     *            The XML document representing the interface
     * @param ver
     *            The version of the XSI Interface used
     */
    public ConferenceStartedEvent(Document eventDocument, String ver) throws Throwable {
        // The event document and version pass unchanged to ConferenceStartedEvent20, which defines
        // every value this event exposes; this class adds no behaviour of its own.
        super(eventDocument, ver);

    }
}
