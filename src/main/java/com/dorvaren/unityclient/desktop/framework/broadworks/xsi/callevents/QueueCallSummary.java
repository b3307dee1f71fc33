/*
 * Reads a queued call's summary fields from an XML document through the inherited getValue, one
 * fixed XPath per getter. It offers the same lookups as QueueCallDetail, except for remote number,
 * time added, preserved wait time and mandatory entrance.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;

import org.w3c.dom.Document;

public class QueueCallSummary extends XmlEventBase {
	
	/**
	 * An empty string is passed as the call id.
	 */
	public QueueCallSummary(Document document) {
		super(document, "");
	}
	
	public String getUserId() {
		return getValue("//user/@id");
	}
	
	/**
	 * Like QueueCallDetail, takes the id attribute of a userUid element.
	 */
	public String getUserUid() {
		return getValue("//userUid/@id");
	}
	
	public String getApplicationId() {
		return getValue("//applicationId/text()");
	}
	
	public String getQueueCallId() {
		return getValue("//queueCall/@callId");
	}
	
	public String getRemoteName() {
		return getValue("//remoteName/text()");
	}
	
	public String getBouncedCall() {
		return getValue("//bouncedCall/text()");
	}
	
	public String getReorderedCall() {
		return getValue("//reorderedCall/text()");
	}
	
	public String getPosition() {
		return getValue("//position/text()");
	}
	
	public String getPriority() {
		return getValue("//priority/text()");
	}
	
	public String getDnisName() {
		return getValue("//DNISName/text()");
	}
	
	public String getDnisNumber() {
		return getValue("//DNISNumber/text()");
	}
	
	public String getAddTimeInPriorityBucket() {
		return getValue("//addTimeInPriorityBucket/text()");
	}
	
	public String getPreservedWaitTimeInPriorityBucket() {
		return getValue("//preservedWaitTimeInPriorityBucket/text()");
	}
	
}
