/*
 * Reads four call fields from an event document. Each getter passes an inline XPath, built with
 * local-name() tests so the element namespace does not affect matching, to the inherited getValue.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class CallStateEvent extends XmlEventBase
{

	public CallStateEvent(Document doc, String path)
	{
		super(doc, path);
		
	}
	
	
	public String getCallId()
	{
		return getValue("//*[local-name()='call']/*[local-name()='callId']/text()");
	}
	
	public String getTargetId()
	{
		return getValue("//*[local-name()='targetId']/text()");
	}
	
	public String getPersonality()
	{
		return getValue("//*[local-name()='call']/*[local-name()='personality']/text()");
	}
	
	public String getState()
	{
		return getValue("//*[local-name()='call']/*[local-name()='state']/text()");
	}

	
}
