/*
 * Holds a contact's user id together with mutable call-center and presence fields, and orders
 * contacts by display name. Display names come from the application's shared directory, keyed by
 * user id, and fall back to displayText when the id is not there. compareTo, compareByName and
 * matchUserId all rely on that lookup, so their results change when the directory changes. Session
 * and agent keys are generated the first time they are read, and then stay fixed unless a setter
 * replaces them.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.UUID;

public class ContactEntry implements Comparable {

    private String userId;
    private String sessionKey;
    private String agentKey;
    /**
     * The fallback display name and the toString result; nothing in this class assigns it after
     * initialisation.
     */
    private String displayText = "";
    private String remoteNumber;
    private String remoteName;
    private String department;
    private String group;
    private String team;
    private String mode;
    private String presence;
    private String tag;
    private boolean visible = false;
    private String available;
    private String phoneNumber;
    private String extension;
    private String assigned;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ContactEntry(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNoOp(String displayText) {
    }

    /**
     * The first call creates userId + "_" + a random UUID, e.g. "u42_" followed by the UUID text.
     * Later calls return that same value.
     */
    public String getSessionKey() {
        if(sessionKey == null)
            sessionKey = userId + "_" + UUID.randomUUID().toString();
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Uses the same lazy scheme with an "_Agent_" infix, so a generated agent key differs from the
     * generated session key of the same entry.
     */
    public String getAgentKey() {
        if(agentKey == null)
            agentKey = userId + "_Agent_" + UUID.randomUUID().toString();
        return agentKey;
    }

    public void setAgentKey(String agentKey) {
        this.agentKey = agentKey;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteNumber() {
        return remoteNumber;
    }

    public void setRemoteNumber(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTeam() {return team;}

    public void setTeam(String team) {
        this.team = team;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPresence() {
        return presence;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    /**
     * Returns this entry's user id when the argument equals the current display name, and null
     * otherwise. The argument is compared with the display name, not with the stored user id, and
     * a null argument throws NullPointerException.
     */
    public String matchUserId(String userId) {
        String udid = null;
        if (userId.equals(getDisplayName())) {
            udid = this.userId;
        }
        return udid;
    }

    public String getDisplayName()
    {
        // getEntries is dereferenced directly, so this requires the directory's entry map to
        // exist.
        DirectoryEntry directoryEntry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(userId);

        // replaceAll takes a regex, which is why the brackets are escaped. Every "(Call Center)"
        // is removed, but the spaces around it stay.
        return directoryEntry == null?displayText:directoryEntry.getName().replaceAll("\\(Call Center\\)", "");
    }

    @Override
    public String toString()
    {
        return displayText;
    }

    /**
     * Null names count as empty, so they sort before any non-empty name. The comparison is on
     * lower-cased text, e.g. "alice" sorts before "Bob".
     */
    public int compareByName(ContactEntry other)
    {
        String name = getDisplayName();
        String otherName = other.getDisplayName();

        if (name == null)
            name = "";

        if (otherName == null)
            otherName = "";

        return name.toLowerCase().compareTo(otherName.toLowerCase());
    }

    @Override
    public int compareTo(Object o)
    {
        return compareByName((ContactEntry) o);
    }
    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getAssigned() {
        return assigned;
    }

    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }
}
