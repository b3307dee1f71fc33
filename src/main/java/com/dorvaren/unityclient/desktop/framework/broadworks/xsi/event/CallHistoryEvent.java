/*
 * Passes the event document and path unchanged to CallAnswerEvent and adds no members of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallAnswerEvent;

public class CallHistoryEvent extends CallAnswerEvent 
{		
	
	public CallHistoryEvent(Document doc, String path)
	{
		super(doc, path);
	}
}
