/*
 * Adds nothing of its own; it passes the document and number straight to the
 * CallForwardingSettings constructor and inherits all its behavior.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.CallForwardingSettings;

import org.w3c.dom.Document;

public class ServiceRequest extends CallForwardingSettings {

    public ServiceRequest(Document document, String number) {
        super(document, number);
    }
}
