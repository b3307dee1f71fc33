package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallForwardingAlways;

import org.w3c.dom.Document;

/**
 * Adds only a constructor without node name (the node name is not read); the isCL() switch and
 * every read live in UnityCallForwardingAlways.
 */
public class CallForwardingAlways extends UnityCallForwardingAlways {

    public CallForwardingAlways(Document document, String nodeName) {
        super(document, nodeName);
    }

    public CallForwardingAlways(Document document) {
        this(document, null);
    }
}
