/*
 * Wraps a parsed conference event document so code in the event package can use
 * ConferenceStateEvent's readers under this type.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceStateEvent;

/**
 * Adds no members; all parsing comes from callevents.ConferenceStateEvent.
 */
public class ConferenceEventDetails extends ConferenceStateEvent {

	public ConferenceEventDetails(Document document, String eventUsername) {
		// Both arguments pass to the parent unchanged, and this class keeps no state of its own.
		super(document, eventUsername);
	}

}
