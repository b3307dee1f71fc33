/*
 * Passes the document and node name unchanged to UnityActiveFlagSettings, which chooses between
 * the isActive and active elements.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityActiveFlagSettings;

import org.w3c.dom.Document;

public class ActiveFlagSettings extends UnityActiveFlagSettings {


    public ActiveFlagSettings(Document document, String nodeName) {
        super(document, nodeName);
    }
}
