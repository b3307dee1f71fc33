/*
 * Gives basic event documents their own type over CallCenterCallInfo, passing the document and
 * self location to it unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterCallInfo;

import org.w3c.dom.Document;

public class BasicEvent extends CallCenterCallInfo {

    public BasicEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }


}
