/*
 * Subclass of CallEvent whose constructor hands the document and key straight to it, adding
 * nothing.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallEvent;

public class BasicXsiEvent extends CallEvent {

	public BasicXsiEvent(Document document, String key) {
		super(document, key);
	}



}
