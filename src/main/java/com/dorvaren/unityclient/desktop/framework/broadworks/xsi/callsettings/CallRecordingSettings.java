/*
 * Adds nothing to CallRecordingOptions; the protected constructor hands the document and label
 * straight up.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class CallRecordingSettings extends CallRecordingOptions {

    protected CallRecordingSettings(Document document, String label) {
        super(document, label);
    }
}
