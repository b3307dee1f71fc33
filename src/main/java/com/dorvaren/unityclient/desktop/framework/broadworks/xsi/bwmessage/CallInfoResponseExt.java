/*
 * Adds no behaviour to CallInfoResponse; both constructor arguments pass straight through to it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import org.w3c.dom.Document;

public class CallInfoResponseExt extends CallInfoResponse {
    public CallInfoResponseExt(Document document, String callId) {
        super(document, callId);
    }
}
