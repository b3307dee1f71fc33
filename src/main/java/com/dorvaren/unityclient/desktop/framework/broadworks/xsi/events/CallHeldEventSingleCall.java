/*
 * Wraps a held-call event document for a single call and its version, handing both to CallRecord
 * and adding nothing else.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallRecord;

import org.w3c.dom.Document;

public class CallHeldEventSingleCall extends CallRecord {

    public CallHeldEventSingleCall(Document eventDocument,String ver) throws Throwable{
        super(eventDocument,ver);
    }
}
