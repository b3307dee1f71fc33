package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneEntry;

import java.util.Map;

import org.w3c.dom.Document;

/**
 * Holds the given map by reference. Later changes by the caller show through getEntries, and a
 * null map stays null.
 */
public class UserMapResponse extends XsiDocumentReader {
    private boolean flag;
    private Map<String, CommonPhoneEntry> entries;

    public UserMapResponse(Document document, boolean flag, Map<String, CommonPhoneEntry> oMap, String callId) {
        super(document);

        this.flag = flag;
        this.entries = oMap;
    }

    public boolean isFlag() {
        return flag;
    }

    public Map<String, CommonPhoneEntry> getEntries() {
        return entries;
    }
}
