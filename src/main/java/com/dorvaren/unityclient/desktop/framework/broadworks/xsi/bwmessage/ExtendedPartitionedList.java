/*
 * Adds no behaviour to PartitionedListResponse; the document and callId pass straight through to
 * its constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import org.w3c.dom.Document;

public class ExtendedPartitionedList extends PartitionedListResponse {

    public ExtendedPartitionedList(Document document, String callId) {
        super(document, callId);
    }
}
