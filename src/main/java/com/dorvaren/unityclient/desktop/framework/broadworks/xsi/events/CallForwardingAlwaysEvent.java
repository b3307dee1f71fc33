/*
 * Wraps a call-forwarding-always event document and version, passing both unchanged to
 * CallForwarding, which supplies all parsing and accessors.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallForwarding;

import org.w3c.dom.Document;

public class CallForwardingAlwaysEvent extends CallForwarding {

    public CallForwardingAlwaysEvent(Document eventDocument,String ver) throws Throwable{
        super(eventDocument,ver);
    }
}
