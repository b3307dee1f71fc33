/*
 * Passes the event document and username unchanged to AssociationEvent and declares no fields or
 * methods of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.AssociationEvent;

public class ConferenceMediaEvent extends AssociationEvent {
	
	public ConferenceMediaEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}
}
