/*
 * Reads a call-center call event: the monitored user, the call's ID, personality and state, the
 * remote party, redirection data, and queue figures such as wait times and queue size. Most
 * getters run one XPath lookup through getValue and return its raw text. getRemoteNumber,
 * getRemoteTelNumber and getRemoteTelExtension split the address and userDN strings; when a split
 * fails they log it at trace level instead of throwing. getDisplayedParty alone has a side effect:
 * it sets the redirected flag that isRedirected reports, so isRedirected only reflects a
 * redirection after getDisplayedParty has run.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.util.Arrays;

import org.w3c.dom.Document;

public class CallCenterCallEvent extends XmlEventBase {

    public CallCenterCallEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }

    /**
     * Starts false and only getDisplayedParty sets it, and only to true. Nothing in this class
     * resets it, so once a redirection name has been seen it stays true for this object.
     */
    protected boolean redirected = false;

    private String userIdPath = "//*[local-name()='userId']/text()";
    private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
    private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";

    /**
     * Call paths use local-name() steps so they match any namespace prefix, and the leading //
     * lets the call element sit at any depth.
     */
    private String callIdPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
    private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
    private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";

    private String remoteNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
    private String remoteAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
    private String remoteUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
    /**
     * countryCode is an attribute on the same userDN element whose text getRemoteTelNumber and
     * getRemoteTelExtension split.
     */
    private String remoteUserCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
    private String remoteUserDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";

    /**
     * Selects the same userDN text as remoteUserDnPath. getRemoteTelExtension reads through this
     * field.
     */
    private String remoteUserDnFallbackPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";

    private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
    private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";

    /**
     * Same expression as remoteAddressPath. getRemoteTelNumber uses it when userDN is absent.
     */
    private String remoteAddressFallbackPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
    private String redirectionNamePath = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='name']/text()";
    private String redirectionUserIdPath = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='userId']/text()";

    private String targetIdPath = "//*[local-name()='targetId']/text()";

    /**
     * These queue paths use bare element names, not local-name() tests, so a match depends on how
     * namespaces were handled at parse time.
     */
    private String callCenterUserIdPath = "//callCenterUserId/text()";
    /**
     * Selects the id attribute of callCenter, not its text.
     */
    private String callCenterIdPath = "//callCenter/@id";
    private String dnisNamePath = "//DNISName/text()";
    private String dnisNumberPath = "//DNISNumber/text()";

    private String callWaitTimePath = "//callWaitTime/text()";
    private String longestWaitTimePath = "//longestWaitTime/text()";
    private String numCallsInQueuePath = "//numCallsInQueue/text()";

    public String getCallCenterUserId() {
        return this.getValue(callCenterUserIdPath);
    }

    public String getCallCenterId() {
        return this.getValue(callCenterIdPath);
    }

    public String getDnisName() {
        return this.getValue(dnisNamePath);
    }

    public String getDnisNumber() {
        return this.getValue(dnisNumberPath);
    }

    public String getCallWaitTime() {
        return this.getValue(callWaitTimePath);
    }

    public String getLongestWaitTime() {
        return this.getValue(longestWaitTimePath);
    }

    public String getCallsInQueue() {
        return this.getValue(numCallsInQueuePath);
    }

    public String getTargetId() {
        return this.getValue(targetIdPath);
    }

    public String getReserved() {
        // Always null; no document path backs this value.
        return null;
    }

    public String getUserId() {
        return this.getValue(userIdPath);
    }

    public String getExternalApplicationId() {
        return this.getValue(externalApplicationIdPath);
    }

    public String getEventType() {
        return this.getValue(eventTypePath);
    }


    public String getCallId() {
        return this.getValue(callIdPath);
    }

    public String getPersonality() {
        return this.getValue(personalityPath);
    }

    public String getState() {
        return this.getValue(statePath);
    }

    public String getRemoteName() {
        return this.getValue(remoteNamePath);
    }

    /** Returns the part after the first ':' of the remote address, or the raw value if it cannot be split. */
    public String getRemoteNumber() {
        String addressFallback = this.getValue(remoteAddressPath);
        String address = addressFallback;
        try {
            if (addressFallback != null) {
                // "tel:+15551234" gives "+15551234". "sip:alice@host:5060" gives "alice@host",
                // because only index 1 is kept. With no ':' index 1 is out of bounds: the
                // exception is caught and the raw value is returned. A null value stays null.
                address = addressFallback.split(":")[1];
            }
        } catch (Exception ex) {
            UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getRemoteAddress()", " Problem while getting remote address " + Arrays.toString(ex.getStackTrace()));
        }
        return address;
    }

    public String getRemoteUserId() {
        return this.getValue(remoteUserIdPath);
    }

    public String getRemoteUserCountryCode() {
        return this.getValue(remoteUserCountryCodePath);
    }

    /**
     * Prefers the userDN text and falls back to the remote address when userDN is missing. If a
     * split comes up short, the handler keeps whatever userDnTel held before it. A null comes back
     * only when both sources are absent.
     */
    public String getRemoteTelNumber() {
        String userDnTel = null;
        String[] userDnTelSplit = null;
        String userDnFullFallback = this.getValue(remoteUserDnPath);
        try {
            if (userDnFullFallback != null) {
                // "tel:+15551234;ext=22" is split on ';' to "tel:+15551234", then split on ':' to
                // "+15551234".
                if (userDnFullFallback.contains(";")) {
                    // Runs the same userDN lookup a second time instead of reusing
                    // userDnFullFallback.
                    String userDnFull = this.getValue(remoteUserDnPath);
                    userDnTel = userDnFull;
                    if (userDnFull != null) {
                        userDnTelSplit = userDnFull.split(";");
                    }
                    if (userDnTelSplit != null) {
                        userDnTel = userDnTelSplit[0];
                    }
                    if (userDnTel != null) {
                        userDnTelSplit = userDnTel.split(":");
                    }
                    if (userDnTelSplit != null) {
                        // For "5551234;ext=22", which has no scheme, index 1 throws, and the
                        // caught exception leaves "5551234" as the result.
                        userDnTel = userDnTelSplit[1];
                    }
                }else{
                    // Without parameters, "tel:+15551234" gives "+15551234". A value with no ':'
                    // throws at index 1 and is returned raw.
                    userDnTel = userDnFullFallback;
                    userDnTelSplit = userDnFullFallback.split(":");
                    if (userDnTelSplit != null) {
                        userDnTel = userDnTelSplit[1];
                    }
                }
            } else {
                // When there is no userDN, "sip:+15551234@host" gives "+15551234@host": the value
                // is split on ':' but the part after '@' is kept.
                userDnFullFallback = this.getValue(remoteAddressFallbackPath);
                userDnTel = userDnFullFallback;
                if (userDnFullFallback != null) {
                    userDnTelSplit = userDnFullFallback.split(":");
                }
                if (userDnTelSplit != null) {
                    userDnTel = userDnTelSplit[1];
                }
            }
        } catch (Exception ex) {
            UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getUserDnTel()", " Problem while gettinguser dn tel " + Arrays.toString(ex.getStackTrace()));
        }
        return userDnTel;
    }

    /**
     * Takes the second ';'-separated segment of userDN and returns what follows its first '='. For
     * "tel:+15551234;ext=22" that is "22". Only the position counts, not the parameter name, so
     * "tel:x;a=1;ext=2" gives "1".
     */
    public String getRemoteTelExtension() {
        String userDnExtSplit[] = null;
        String userDnExtFallback = this.getValue(remoteUserDnFallbackPath);
        String userDnExt = null;
        try {
            if (userDnExtFallback != null) {
                userDnExtSplit = userDnExtFallback.split(";");
            }
            if (userDnExtSplit != null) {
                // When userDN has no ';', index 1 throws and the handler leaves userDnExt null, so
                // a missing extension comes back as null.
                userDnExtFallback = userDnExtSplit[1];
            }
            if (userDnExtFallback != null) {
                userDnExtSplit = userDnExtFallback.split("=");
            }
            if (userDnExtSplit != null) {
                userDnExt = userDnExtSplit[1];
            }
        } catch (Exception ex) {
            UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getUserDnExt()", " Problem while gettinguser dn ext " + Arrays.toString(ex.getStackTrace()));
        }
        return userDnExt;
    }


    public String getCallType() {
        return this.getValue(callTypePath);
    }

    public String getStartTime() {
        return this.getValue(startTimePath);
    }


    public String getRedirectionName() {
        return this.getValue(redirectionNamePath);
    }

    public String getRedirectionUserId() {
        return this.getValue(redirectionUserIdPath);
    }

    public String getRemoteDisplayName() {
        // Runs the same lookup as getRemoteName on each call.
        return this.getRemoteName();
    }


    public String getDisplayedParty() {
        String displayedParty = "";
        // When a redirection name exists, its lookup runs twice: once for this test and once for
        // the assignment.
        if (this.getRedirectionName() != null) {
            displayedParty = this.getRedirectionName();
            redirected = true;
        } else {
            // Both branches overwrite the empty initial value, so a missing userId yields whatever
            // getUserId returns, never the empty string.
            displayedParty = this.getUserId();
        }
        return displayedParty;
    }


    public String getStateAlias() {
        return this.getState();
    }

    public boolean isRedirected() {
        // Returns true only after getDisplayedParty has found a redirection name on this object.
        return redirected;
    }
}
