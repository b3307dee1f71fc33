/*
 * Builds a CallCenterQueue from only a document; the constructor fills in the self-location
 * argument itself with an empty string.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterQueue;

import org.w3c.dom.Document;

public class DefaultEvent extends CallCenterQueue{

    public DefaultEvent(Document document) {
        super(document, "");
    }

}
