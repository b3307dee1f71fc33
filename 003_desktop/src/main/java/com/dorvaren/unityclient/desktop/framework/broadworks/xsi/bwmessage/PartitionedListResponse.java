package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.CallLogEntry;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Holds three call log lists. All start null and are set only through the setters.
 */
public class PartitionedListResponse  extends XsiDocumentReader
{
    private List<CallLogEntry> firstList;
    private List<CallLogEntry> secondList;
    private List<CallLogEntry> thirdList;

    public void setFirstList(List<CallLogEntry> firstList) {
        this.firstList = firstList;
    }

    public void setSecondList(List<CallLogEntry> secondList) {
        this.secondList = secondList;
    }

    public void setThirdList(List<CallLogEntry> thirdList) {
        this.thirdList = thirdList;
    }

    public List<CallLogEntry> getFirstList() {
        return firstList;
    }

    public List<CallLogEntry> getSecondList() {
        return secondList;
    }

    public List<CallLogEntry> getThirdList() {
        return thirdList;
    }

    public PartitionedListResponse(Document document, String callId) {
        super(document);
    }


    /**
     * Call setSecondList first, or this throws NullPointerException. The list passed in must
     * support add.
     */
    public void addToSecondList(CallLogEntry callLogEntry) {
        secondList.add(callLogEntry);
    }

    /**
     * Same rule: setFirstList must be called before adding.
     */
    public void addToFirstList(CallLogEntry callLogEntry) {
        firstList.add(callLogEntry);
    }

    public void addToThirdList(CallLogEntry callLogEntry) {
        thirdList.add(callLogEntry);
    }
}
