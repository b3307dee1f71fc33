/*
 * Wraps an XSI document together with a flag and a caller-supplied map of CommonPhoneListEntry
 * values keyed by string. It edits that map in place.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;

import java.util.Map;

import org.w3c.dom.Document;

public class MapEntryManager extends XsiDocumentReader {
    private boolean flag;
    /**
     * This is the caller's map object itself, so every put and remove made here is seen by the
     * caller, and the other way round.
     */
    private Map<String, CommonPhoneListEntry> entries;

    public MapEntryManager(Document document, boolean flag, Map<String, CommonPhoneListEntry> oMap, String callId) {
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

    public void putEntry(String key, CommonPhoneListEntry nameNumberEntry ) {
        entries.put(key, nameNumberEntry);
    }

    public void removeEntry(String table) {
        entries.remove(table);
    }

    /**
     * Ends with a new CommonPhoneListEntry, built from the key and the given text, stored under
     * that key, whether or not an entry existed before.
     */
    public void replaceEntry(String table, String nameNumberEntry) {

        entries.remove(table);

        CommonPhoneListEntry nameNumberEntry1 = new CommonPhoneListEntry(table, nameNumberEntry);
        entries.put(table, nameNumberEntry1);

    }


}
