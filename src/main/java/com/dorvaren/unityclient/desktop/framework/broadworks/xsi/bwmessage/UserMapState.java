/*
 * Keeps a flag and a map of DirectoryEntry values, with no XML document. getUsers, getEntries and
 * getDirectoryEntryList all return that same map object, so a change made through one is seen by
 * the others.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.Map;

public class UserMapState extends LoggingException
{
    private boolean flag;
    private Map<String, DirectoryEntry> users;
    public UserMapState(boolean flag, Map<String, DirectoryEntry> oMap, String callId) {
        this.flag = flag;
        users = oMap;
    }

    public Map<String, DirectoryEntry> getUsers() {
        return users;
    }

    public Map<String, DirectoryEntry> getEntries() {
        return users;
    }

    public Map<String, DirectoryEntry> getDirectoryEntryList() {
        return users;
    }

    public boolean isFlag() {
        return flag;
    }
}
