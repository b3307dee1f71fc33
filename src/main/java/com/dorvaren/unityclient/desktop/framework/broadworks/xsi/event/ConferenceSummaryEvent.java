/*
 * Adds nothing to ConferenceCallSummaryEvent; all paths and getters, including getCallIds, come
 * from it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class ConferenceSummaryEvent extends ConferenceCallSummaryEvent {

	public ConferenceSummaryEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}

}
