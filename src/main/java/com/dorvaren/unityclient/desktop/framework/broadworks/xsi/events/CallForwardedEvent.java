/*
 * Wraps a call-forwarded event document and its version, handing both unchanged to CallDetails and
 * adding no fields or behaviour.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallDetails;

import org.w3c.dom.Document;

public class CallForwardedEvent extends CallDetails{
    public CallForwardedEvent(Document eventDocument,String ver) throws Throwable{
        super(eventDocument,ver);
    }
}
