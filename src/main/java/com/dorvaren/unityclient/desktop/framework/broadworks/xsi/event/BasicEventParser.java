/*
 * Adds nothing to MonitoredUserEvent; it passes the document and call id straight to that
 * constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.MonitoredUserEvent;

import org.w3c.dom.Document;

public class BasicEventParser extends MonitoredUserEvent{
	
	public BasicEventParser(Document document, String callId) {
		super(document, callId);
	}
}
