/*
 * Subclass of ConferenceEvent whose constructor only passes the document and key on, adding
 * nothing.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceEvent;

public class TerminalEvent extends ConferenceEvent{

	public TerminalEvent(Document pDocument, String pKey) {
		super(pDocument, pKey);

	}

}
