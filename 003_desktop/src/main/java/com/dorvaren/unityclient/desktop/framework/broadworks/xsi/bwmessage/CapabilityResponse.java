package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.OciCapUserProfile;

import org.w3c.dom.Document;

/**
 * Adds nothing to OciCapUserProfile; the document and session id pass straight through.
 */
public class CapabilityResponse extends OciCapUserProfile {
    public CapabilityResponse(Document document, String uniqueSessionId) {
        super(document, uniqueSessionId);
    }
}
