/*
 * Adapts the call-list parser for monitored-user events. In UNITY_CLIENT_APPLICATION.isCL() mode,
 * getCalls returns the inherited calls field directly. The target id comes from a value stored
 * through setTargetId when one exists and falls back to the monitoredUserId element; otherwise the
 * superclass answers.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallListParser;

import java.util.List;

import org.w3c.dom.Document;

public class MonitoredUserEvent extends CallListParser {
    public MonitoredUserEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public List<CallEntry> getCalls() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return super.calls;
        else
            return super.getCalls();
    }

    @Override
    public String getUserId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//user/@id"));
        else
            return super.getUserId();
    }

    @Override
    public String getTargetId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // A stored target wins over the document, and both paths go through qualifyAddress.
            if (super.targetId != null)
                return qualifyAddress(super.targetId);
            else
                return qualifyAddress(this.getValue("//monitoredUserId/text()"));
        } else
            return super.getTargetId();
    }

    @Override
    public final void setTargetId(String targetId) {
        // The superclass setter is called in every mode; in this mode the field is also assigned
        // directly just before it.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            super.targetId = targetId;

        super.setTargetId(targetId);
    }


}
