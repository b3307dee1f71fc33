package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.OciCapUserProfile;

import org.w3c.dom.Document;

/**
 * The document and session id pass straight through to OciCapUserProfile.
 */
public class CapabilityResponse extends OciCapUserProfile {
    public CapabilityResponse(Document document, String uniqueSessionId) {
        super(document, uniqueSessionId);
    }

    /**
     * The login reply's authToken text, or null when it has none.
     */
    public String getAuthToken() {
        return queryText("//authToken/text()");
    }
}
