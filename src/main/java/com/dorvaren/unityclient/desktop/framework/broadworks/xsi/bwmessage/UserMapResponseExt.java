/*
 * Adds no behaviour to UserMapResponse; the document, flag, map and callId pass straight through
 * to its constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;

import java.util.Map;

import org.w3c.dom.Document;

public class UserMapResponseExt extends UserMapResponse {
    public UserMapResponseExt(Document document, boolean flag, Map<String, CommonPhoneListEntry> oMap, String callId) {
        super(document, flag, oMap, callId);
    }
}
