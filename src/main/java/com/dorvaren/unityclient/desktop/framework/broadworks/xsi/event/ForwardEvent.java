/*
 * Subclass of DeviceEvent whose constructor only passes the document and key on, adding nothing
 * else.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DeviceEvent;

public class ForwardEvent extends DeviceEvent {

	public ForwardEvent(Document pDocument, String pKey) {
		super(pDocument, pKey);

	}

}
