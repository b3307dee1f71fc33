/*
 * Carries three lists of CallLogsEntry, assigned by the caller, alongside an XSI document. The
 * lists are only set and read here; nothing builds them from the document.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;

import java.util.List;

import org.w3c.dom.Document;

public class PartitionedListResponse  extends XsiDocumentReader
{
    /**
     * All three lists start null, and the constructor does not create them.
     */
    private List<CallLogsEntry> firstList;
    private List<CallLogsEntry> secondList;
    private List<CallLogsEntry> thirdList;

    public void setFirstList(List<CallLogsEntry> firstList) {
        this.firstList = firstList;
    }

    public void setSecondList(List<CallLogsEntry> secondList) {
        this.secondList = secondList;
    }

    public void setThirdList(List<CallLogsEntry> thirdList) {
        this.thirdList = thirdList;
    }

    public List<CallLogsEntry> getFirstList() {
        return firstList;
    }

    public List<CallLogsEntry> getSecondList() {
        return secondList;
    }

    public List<CallLogsEntry> getThirdList() {
        return thirdList;
    }

    public PartitionedListResponse(Document document, String callId) {
        super(document);
    }


    /**
     * Appends to the list given to setSecondList, so that setter must run first or this throws
     * NullPointerException. The same order applies to the other two add methods.
     */
    public void addToSecondList(CallLogsEntry callLogEntry) {
        secondList.add(callLogEntry);
    }

    public void addToFirstList(CallLogsEntry callLogEntry) {
        firstList.add(callLogEntry);
    }

    public void addToThirdList(CallLogsEntry callLogEntry) {
        thirdList.add(callLogEntry);
    }
}
