package com.dorvaren.unityclient.desktop.framework.lists;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;
import com.dorvaren.unityclient.desktop.framework.status.StatusRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's StatusList message: one record per user; a record without status clears it.
 */
public class StatusList extends DescriptorBase {
    private final List<StatusRecord> entries = new ArrayList<StatusRecord>();

    public StatusList() {
        super("StatusList");
    }

    public List<StatusRecord> getEntries() { return this.entries; }
}
