/*
 * Reads the fields of a queue entry from an XML document through the inherited getValue, each
 * getter applying one fixed XPath to the whole document. Its lookups match QueueCallDetail's,
 * except that it has no remote number or queue position.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;

import org.w3c.dom.Document;

public class QueueEntryInfo extends XmlEventBase {
	
	/**
	 * Passes an empty string as the call id.
	 */
	public QueueEntryInfo(Document document) {
		super(document, "");
	}
	
	public String getUserId() {
		return getValue("//user/@id");
	}
	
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
	
	public String getTimeAdded() {
		// The time added and preserved wait time come back as the raw element text, with no
		// parsing.
		return getValue("//timeAdded/text()");
	}
	
	public String getPreservedWaitTime() {
		return getValue("//preservedWaitTime/text()");
	}
	
	public String getMandatoryEntrance() {
		return getValue("//mandatoryEntrance/text()");
	}
	
	public String getBouncedCall() {
		return getValue("//bouncedCall/text()");
	}
	
	public String getReorderedCall() {
		return getValue("//reorderedCall/text()");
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
