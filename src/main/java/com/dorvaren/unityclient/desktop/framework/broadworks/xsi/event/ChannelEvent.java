/*
 * Gives channel event documents their own type over CallDetails, passing the document and self
 * location on unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallDetails;

import org.w3c.dom.Document;

public class ChannelEvent extends CallDetails {

    public ChannelEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }


}
