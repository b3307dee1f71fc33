package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

/**
 * One call of a call list, filled in by CallListParser.parseCalls.
 */
public class CallEntry extends XmlEventBase {

	private String callId;
	private String state;
	private String personality;
	private String remoteName;
	private String userId;
	private String userDn;
	private String startTime;
	private String answerTime;
	private String address;
	private String overrideUserId;
	private String overrideName;
	private String phoneNumber;
	private String displayName;
	private String extension;
	private boolean overridden;

	public CallEntry(Document document, String key) {
		super(document, key);
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setPersonality(String personality) {
		this.personality = personality;
	}

	public void setRemoteName(String remoteName) {
		this.remoteName = remoteName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserDn(String userDn) {
		this.userDn = userDn;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setAnswerTime(String answerTime) {
		this.answerTime = answerTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setOverrideUserId(String overrideUserId) {
		this.overrideUserId = overrideUserId;
	}

	public void setOverrideName(String overrideName) {
		this.overrideName = overrideName;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setOverridden(boolean overridden) {
		this.overridden = overridden;
	}

	public String getCallId() {
		return callId;
	}

	public String getPersonality() {
		return personality;
	}

	/** The call state, e.g. Alerting, Active or Held. */
	public String getCallStatusXml() {
		return state;
	}

	/** The remote party's name. */
	public String getCallTo() {
		return displayName;
	}

	/** The remote number, from userDN or else the address. */
	public String getRemoteNumber() {
		return phoneNumber;
	}

	/** The userDN extension: the number searched first when the name is not usable. */
	public String getRemoteName() {
		return extension;
	}

	/** The number shown in brackets after the name. */
	public String getDetail() {
		return phoneNumber;
	}

	/** The answer time, from which the call timer counts. */
	public String getCallerName() {
		return answerTime;
	}

	public String getCallerNumber() {
		return startTime;
	}

	/** True when the call carries a second name (a redirection). */
	public boolean isRedirected() {
		return overridden;
	}
}
