/*
 * Wraps an event document and username, passing both unchanged to ConferenceDetailEvent and
 * declaring no members of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceDetailEvent;

public class CallStatisticsEvent extends ConferenceDetailEvent {

	public CallStatisticsEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}

}
