/*
 * Wraps a call event document by handing it and its path unchanged to CallEventInfo, adding no
 * members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallEventInfo;

public class CallCenterEvent2 extends CallEventInfo
{

	public CallCenterEvent2(Document doc, String path)
	{
		super(doc, path);
		
	}

}
