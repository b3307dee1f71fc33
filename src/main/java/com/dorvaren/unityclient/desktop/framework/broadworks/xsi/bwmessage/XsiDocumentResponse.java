package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterQueue;

import java.util.List;

import org.w3c.dom.Document;

/**
 * The document and callId pass straight through to CallCenterQueue.
 */
public class XsiDocumentResponse extends CallCenterQueue {
    public XsiDocumentResponse(Document document, String callId) {
        super(document, callId);
    }

    /**
     * The call center rows of getCallCenterList; a parse failure is rethrown unchecked.
     */
    public List<CallCenterDetails> getCallCenters() {
        try {
            return getCallCenterList();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the available flag of the row with that service user id (see updateCallCenterRow).
     */
    public void setCallCenterActive(String serviceUserId, String available) {
        updateCallCenterRow(serviceUserId, available);
    }
}
