/*
 * Adds no behaviour to MapEntryManager. The document, flag, map and callId pass straight through,
 * so edits still act on the caller's map.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;

import java.util.Map;

import org.w3c.dom.Document;

public class MapEntryManagerExt extends MapEntryManager {
    public MapEntryManagerExt(Document document, boolean flag, Map<String, CommonPhoneListEntry> oMap, String callId) {
        super(document, flag, oMap, callId);
    }
}
