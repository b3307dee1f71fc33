/*
 * Passes the document and node name unchanged to ServiceActivationSettings, adding no reads or
 * state of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.ServiceActivationSettings;

import org.w3c.dom.Document;

public class CallRecordingWrapper extends ServiceActivationSettings {

    public CallRecordingWrapper(Document document, String nodeName){
    super(document, nodeName);
    }


}
