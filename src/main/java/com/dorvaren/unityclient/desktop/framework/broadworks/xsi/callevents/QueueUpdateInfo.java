/*
 * Reads a queue update's user, holiday service, update reason and application id from an XML
 * document through the inherited getValue, one XPath per getter.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;

import org.w3c.dom.Document;

public class QueueUpdateInfo extends XmlEventBase {
	
	public QueueUpdateInfo(Document document) {
		super(document, "");
	}
	
	public String getUserId() {
		return getValue("//user/@id");
	}
	
	public String getUserUid() {
		// Here the uid is an attribute of the user element itself.
		return getValue("//user/@userUid");
	}
	
	public String getHolidayService() {
		return getValue("//holidayService/text()");
	}
	
	public String getQueueUpdateReason() {
		return getValue("//queue/@updateReason");
	}
	
	public String getApplicationId() {
		return getValue("//applicationId/text()");
	}
	
}
