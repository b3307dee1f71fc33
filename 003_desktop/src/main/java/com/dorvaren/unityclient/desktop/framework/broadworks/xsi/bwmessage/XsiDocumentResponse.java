package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterQueue;

import org.w3c.dom.Document;

/**
 * Adds nothing to CallCenterQueue; the document and callId pass straight through.
 */
public class XsiDocumentResponse extends CallCenterQueue {
    public XsiDocumentResponse(Document document, String callId) {
        super(document, callId);
    }
}
