/*
 * Passes its event document and username unchanged to DoNotDisturbEvent, inheriting all behavior
 * and declaring no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;

public class DoNotDisturbEventDetails extends DoNotDisturbEvent {
	public DoNotDisturbEventDetails(Document document, String eventUsername) {
		super(document, eventUsername);
	}
}
