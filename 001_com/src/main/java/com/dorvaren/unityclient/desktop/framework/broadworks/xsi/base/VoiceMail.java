package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.oci.VoiceMail20;

public class VoiceMail extends VoiceMail20 
{
	/**
	 * Passes both arguments straight to VoiceMail20 and adds no behaviour of its own.
	 */
	public VoiceMail(Document document, String service)
	{
		super(document, service);
	}
}
