/*
 * Adds no behaviour of its own and only constructs a CallCenterStatistics from a parsed document
 * and its raw XML text.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterStatistics;

import org.w3c.dom.Document;

public class SimpleEvent extends CallCenterStatistics {
    public SimpleEvent(Document document, String rawXml) {
        super(document, rawXml);
    }


}
