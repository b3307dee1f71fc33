/*
 * Passes the event document and username straight to SimpleEvent's constructor and declares
 * nothing else.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.SimpleEvent;

public class DialToneEvent extends SimpleEvent {

	public DialToneEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}

}
