/*
 * Adds nothing to CallRecordingSettings; the document and node name pass straight up as its label.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class CallRecording extends CallRecordingSettings {

    public CallRecording(Document document, String nodeName) {
        super(document, nodeName);
    }
}
