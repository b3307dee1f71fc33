/*
 * Holds call-settings values that, in CL mode, live entirely in memory: each getter returns a
 * field filled by its setter rather than reading the document. When isCL() is false every getter
 * defers to CallForwardingSetting instead. Setters always write the local fields in either mode,
 * so a value set here is seen through its getter only while CL mode is on. The mode is checked on
 * every call.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.UnityCallCriteriaResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public class UnityCallSettings extends CallForwardingSetting {

    /**
     * Set by the constructor and replaced by setSourceDocument; returned by getDocument in CL
     * mode.
     */
    private Document           document;
    private String             userId;
    /**
     * Starts as an empty map, so in CL mode getExtraSettings returns an empty map rather than null
     * until replaced.
     */
    private Map<String,String> extraSettings = new HashMap<>();
    private String             phoneNumber;
    private String             callerName;
    private String             targetNumber;
    private String             scheduleName;
    /**
     * Defaults to false, and the string fields to null, until a setter runs.
     */
    private boolean            enabled;
    private String             mode;
    private String             sipUri;
    private String             reason;

    /**
     * Starts null; getCriteriaList in CL mode returns null until setCriteriaList is called.
     */
    private List<UnityCallCriteriaResponse> criteriaList;

    public UnityCallSettings(Document document) {
        super(document);
        this.document = document;
    }

    @Override
    public Document getDocument() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return document;
        } else {
            return super.getDocument();
        }
    }

    /**
     * Changes only this class's field, so it affects getDocument only in CL mode.
     */
    @Override
    public void setSourceDocument(Document document) {
        this.document = document;
    }

    /**
     * Not read from the document; this is the stored value from setPhoneNumber, null if never set.
     */
    @Override
    public String getPhoneNumber() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return phoneNumber;
        } else {
            return super.getPhoneNumber();
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getCallerName() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return callerName;
        } else {
            return super.getCallerName();
        }
    }

    @Override
    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    @Override
    public String getTargetNumber() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return targetNumber;
        } else {
            return super.getTargetNumber();
        }
    }

    @Override
    public void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    @Override
    public String getScheduleName() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return scheduleName;
        } else {
            return super.getScheduleName();
        }
    }

    @Override
    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    /**
     * Returns the stored flag in CL mode; for example after setEnabled(true), isEnabled gives true
     * only while isCL() is true.
     */
    @Override
    public boolean isEnabled() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return enabled;
        } else {
            return super.isEnabled();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getMode() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return mode;
        } else {
            return super.getMode();
        }
    }

    @Override
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public String getSipUri() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return sipUri;
        } else {
            return super.getSipUri();
        }
    }

    @Override
    public void setSipUri(String sipUri) {
        this.sipUri = sipUri;
    }

    @Override
    public String getReason() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return reason;
        } else {
            return super.getReason();
        }
    }

    @Override
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Stored locally; getUserId returns it only in CL mode.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return userId;
        } else {
            return super.getUserId();
        }
    }

    /**
     * Returns the stored map itself, not a copy, so callers that change it change this object's
     * settings.
     */
    @Override
    public Map<String,String> getExtraSettings() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return extraSettings;
        } else {
            return super.getExtraSettings();
        }
    }

    /**
     * Replaces the map reference; passing null makes the CL getter return null.
     */
    @Override
    public void setExtraSettings(Map<String,String> extraSettings) {
        this.extraSettings = extraSettings;
    }

    /**
     * Returns the stored list itself; changes by the caller show up in later calls.
     */
    @Override
    public List<UnityCallCriteriaResponse> getCriteriaList() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return criteriaList;
        } else {
            return super.getCriteriaList();
        }
    }

    @Override
    public void setCriteriaList(List<UnityCallCriteriaResponse> criteriaList) {
        this.criteriaList = criteriaList;
    }

}
