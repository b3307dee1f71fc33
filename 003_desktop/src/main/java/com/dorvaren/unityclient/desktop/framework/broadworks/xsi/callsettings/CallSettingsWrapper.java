package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityServiceSetting;

import org.w3c.dom.Document;

/**
 * Adds nothing; the document and node name pass unchanged to UnityServiceSetting.
 */
public class CallSettingsWrapper extends UnityServiceSetting {

    public CallSettingsWrapper(Document document, String nodeName) {
        super(document, nodeName);
    }


}
