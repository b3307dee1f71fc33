/*
 * Passes the document and node name unchanged to UnityActiveStateSettings, where the element read
 * depends on the client mode.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityActiveStateSettings;

import org.w3c.dom.Document;

public class ActiveStateSettings extends UnityActiveStateSettings {
    public ActiveStateSettings(Document document, String nodeName) {
        super(document, nodeName);
    }
}
