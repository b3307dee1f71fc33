/*
 * Pairs an XSI document with a flag and a caller-supplied map of CommonPhoneListEntry values. Both
 * are stored as given and only read back.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;

import java.util.Map;

import org.w3c.dom.Document;

public class UserMapResponse extends XsiDocumentReader {
    private boolean flag;
    /**
     * This is the same map object the caller passed, so later changes by the caller show through
     * getEntries.
     */
    private Map<String, CommonPhoneListEntry> entries;

    public UserMapResponse(Document document, boolean flag, Map<String, CommonPhoneListEntry> oMap, String callId) {
        super(document);

        this.flag = flag;
        this.entries = oMap;
    }

    public boolean isFlag() {
        return flag;
    }

    public Map<String, CommonPhoneListEntry> getEntries() {
        return entries;
    }
}
