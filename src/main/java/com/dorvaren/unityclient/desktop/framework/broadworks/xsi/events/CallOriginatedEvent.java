/*
 * Wraps a call-originated event document and its version, passing both unchanged to
 * CallCenterCallInfo2, which provides all parsing and accessor behaviour.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterCallInfo2;

import org.w3c.dom.Document;

public class CallOriginatedEvent extends CallCenterCallInfo2 {

    public CallOriginatedEvent(Document eventDocument,String ver) throws Throwable{
        super(eventDocument,ver);
    }
}
