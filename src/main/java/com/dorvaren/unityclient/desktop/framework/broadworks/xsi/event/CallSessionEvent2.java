/*
 * Passes the event document and path straight to CallCenterCallEvent and declares no fields or
 * methods of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterCallEvent;

public class CallSessionEvent2  extends CallCenterCallEvent
{

	public CallSessionEvent2(Document doc, String path)
	{
		super(doc, path);	
		
	}

	
	
}
