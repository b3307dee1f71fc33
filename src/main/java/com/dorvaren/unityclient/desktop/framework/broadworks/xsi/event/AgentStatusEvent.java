/*
 * Wraps an event document and username, passing both unchanged to ConferenceCallIdsEvent and
 * declaring no members of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceCallIdsEvent;

public class AgentStatusEvent extends ConferenceCallIdsEvent {

	public AgentStatusEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}

}
