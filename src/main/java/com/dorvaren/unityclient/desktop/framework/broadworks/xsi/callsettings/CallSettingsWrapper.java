package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;


import org.w3c.dom.Document;

/**
 * Adds nothing; the document and node name pass unchanged to RingSplashSettings.
 */
public class CallSettingsWrapper extends RingSplashSettings {

    public CallSettingsWrapper(Document document, String nodeName) {
        super(document, nodeName);
    }


}
