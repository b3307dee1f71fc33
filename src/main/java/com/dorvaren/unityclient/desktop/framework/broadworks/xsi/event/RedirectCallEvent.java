/*
 * Passes the event document and path unchanged to ConferenceCallEvent and declares nothing else of
 * its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceCallEvent;

public class RedirectCallEvent extends ConferenceCallEvent
{
	
	public RedirectCallEvent(Document doc, String path)
	{
		super(doc, path);
		
	}

}
