/*
 * Holds one available DNIS as a service user id and a name, plus a selection flag that callers set
 * and read. It builds a display label by looking the user id up in the application's shared
 * directory.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.Map;

public class AvailableDnis {
    private String userId;
    private String name;
    private boolean selected;

    public AvailableDnis(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {return name; }

    /**
     * Returns null when the directory map is missing or has no entry for userId. Otherwise it
     * returns the directory name with "(Call Center)" removed, with name added in brackets when
     * the two differ.
     */
    public String getDisplayName()
    {
        String actualDisplayName = null;

        Map directoryEntriesMap = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries();

        if (directoryEntriesMap != null)
        {
            DirectoryEntry directoryEntry = (DirectoryEntry)directoryEntriesMap.get(userId);

            if (directoryEntry != null) {
                String actualDisplayName1 = directoryEntry.getName();

                // replace removes every occurrence and keeps the spaces around it, so "Queue (Call
                // Center)" becomes "Queue ".
                if (actualDisplayName1.contains("(Call Center)")) {
                    actualDisplayName = actualDisplayName1.replace("(Call Center)", "");
                } else {
                    actualDisplayName = actualDisplayName1;
                }

                // Appends the name in brackets only when it differs ignoring case and that space, e.g.
                // "Sales " plus name "Support" gives "Sales (Support)".
                if (actualDisplayName != null && !actualDisplayName.trim().equalsIgnoreCase(name))
                {
                    return actualDisplayName + "(" + name + ")";
                }

            }
        }
        // Reached with null when no directory entry was found. It is also reached when the
        // stripped, trimmed directory name equals name ignoring case, e.g. "Sales " with name
        // "sales" returns "Sales ".
        return actualDisplayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
