/*
 * Subclass of BasicCallEvent whose constructor only passes the document and key on, adding no
 * state or behaviour.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.BasicCallEvent;

public class CallEventResult extends BasicCallEvent {

	public CallEventResult(Document pDocument, String pKey) {
		super(pDocument, pKey);

	}

}
