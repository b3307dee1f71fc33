/*
 * Adds no behaviour to AvailableDnisList; the document passes straight to its constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import org.w3c.dom.Document;

public class AvailableDnisListResponse extends AvailableDnisList
{
	public AvailableDnisListResponse(Document ociDocument)
	{
		super(ociDocument);
	}



}
