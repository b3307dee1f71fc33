package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallForwardingAlways;

import org.w3c.dom.Document;

/**
 * Adds nothing; the isCL() switch and every read live in UnityCallForwardingAlways.
 */
public class CallForwardingAlways extends UnityCallForwardingAlways {

    public CallForwardingAlways(Document document, String nodeName) {
        super(document, nodeName);
    }
}
