/*
 * Passes the event document and path unchanged to CallStartEvent, adding no fields or methods.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallStartEvent;

public class CallTransferEvent extends CallStartEvent
{

	public CallTransferEvent(Document doc, String path)
	{
		super(doc, path);
		
	}

}
