/*
 * Holds one call center's details as plain strings and resolves its shown name through the
 * application's shared directory. Fields are filled only through the setters. getName consults the
 * directory on every call, so its result follows directory changes. It falls back to fallbackName
 * when the directory has no entry.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.Map;

import org.w3c.dom.Document;

/**
 * Value holder filled by CallCenterListResponse. Every field stays null until its setter is
 * called.
 */
public class CallCenterDetails extends XsiDocumentReader {

    /**
     * Stored and returned as given; getName never reads it.
     */
    private String displayName;
    private  String serviceUserId;
    private String extension;
    private  String fallbackName;
    private  String available;
    private  String logOffAllowed;
    private String phoneNumber;
    private String assigned;
    private String type;

    /**
     * The document goes only to XsiDocumentReader; no field here is read from it.
     */
    public CallCenterDetails(Document document) {
        super(document);
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public String getAvailable() {
        return available;
    }

    /**
     * Keeps the raw element text that CallCenterListResponse reads, or null when the element is
     * absent.
     */
    public void setAvailable(String available) {
        this.available = available;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Prefers the directory entry's name for serviceUserId. Falls back to fallbackName when there
     * is no directory map or no entry, e.g. the extension set by CallCenterListResponse.
     */
    public String getName()
    {
        // Checking getDirectory for null first makes a missing directory lead to fallbackName
        // instead of an exception.
        Map<String, DirectoryEntry> d = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory() == null?null: UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries();

        // An entry whose name is null yields null, not fallbackName.
        return d != null && d.get(serviceUserId) != null?d.get(serviceUserId).getName(): fallbackName;
    }

    public String getLogOffAllowed() {
        return logOffAllowed;
    }

    public void setLogOffAllowed(String logOffAllowed) {
        this.logOffAllowed = logOffAllowed;
    }



    /**
     * Read only inside getName; there is no getter for it.
     */
    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * CallCenterListResponse sets only the service user id, fallback name, log-off flag, extension
     * and availability, so this field, assigned, type and displayName stay null for its rows.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAssigned() {
        return assigned;
    }

    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
