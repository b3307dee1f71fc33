package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import org.w3c.dom.Document;


public class VoiceMail extends VoiceMailSettings 
{
	/**
	 * Passes both arguments straight to VoiceMailSettings and adds no behaviour of its own.
	 */
	public VoiceMail(Document document, String service) throws Throwable
	{
		super(document, service);
	}
}
