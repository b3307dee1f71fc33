/*
 * Reads an agent's ACD state, its time, the wrap-up call ID, the unavailability code and the
 * monitored user from the event document as raw strings. Only the monitored user ID is reshaped,
 * through qualifyAddress.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class CallCenterAcdStateEvent extends XmlEventBase {

    public CallCenterAcdStateEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }
    /**
     * These paths use bare element names, not local-name() tests, so whether they match depends on
     * how namespaces were handled when the document was parsed.
     */
    private String acdStatePath = "//acdState/text()";
    private String acdStateTimePath = "//acdStateTime/text()";
    private String wrapUpCallCenterCallIdPath = "//wrapUpCallCenterCallId/text()";
    private String unavailabilityCodePath = "//unavailabilityCode/text()";
    private String monitoredUserIdPath = "//monitoredUserId/text()";

    public String getAcdState() {
        return this.getValue(acdStatePath);
    }

    public String getAcdStateTime() {
        return this.getValue(acdStateTimePath);
    }

    public String getWrapUpCallCenterCallId() {
        return this.getValue(wrapUpCallCenterCallIdPath);
    }

    public String getUnavailabilityCode() {
        return this.getValue(unavailabilityCodePath);
    }

    public String getMonitoredUserId() {
        String qualifiableMonitoredUserId = this.getValue(monitoredUserIdPath);
        String qualifiedMonitoredUserId = qualifiableMonitoredUserId;
        // A null from getValue is returned as is and never reaches qualifyAddress.
        if (qualifiableMonitoredUserId!=null) {
            qualifiedMonitoredUserId = qualifyAddress(qualifiableMonitoredUserId);
        }
        return qualifiedMonitoredUserId;
    }
}
