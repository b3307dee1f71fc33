package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.callevents.ConferenceEventBase;

/**
 * Adds no members; all parsing comes from ConferenceEventBase.
 */
public class ConferenceEventDetails extends ConferenceEventBase {

	public ConferenceEventDetails(Document document, String eventUsername) {
		super(document, eventUsername);
	}

}
