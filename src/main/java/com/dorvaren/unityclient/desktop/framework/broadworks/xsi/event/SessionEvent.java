/*
 * Gives session event documents their own type over CallRecord, passing the document and self
 * location on unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallRecord;

import org.w3c.dom.Document;

public class SessionEvent extends CallRecord {

    public SessionEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }


}
