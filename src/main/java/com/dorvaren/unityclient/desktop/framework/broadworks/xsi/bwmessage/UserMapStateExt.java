/*
 * Adds no behaviour to UserMapState; the flag, map and callId pass straight to its constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.Map;

public class UserMapStateExt extends UserMapState {
    public UserMapStateExt(boolean flag, Map<String, DirectoryEntry> oMap, String callId) {
        super(flag, oMap, callId);
    }
}
