/*
 * Gives message event documents their own type over CallCenterCallInfo2, passing the document and
 * self location to it unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterCallInfo2;

import org.w3c.dom.Document;

public class MessageEvent extends CallCenterCallInfo2 {

    public MessageEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }
}
