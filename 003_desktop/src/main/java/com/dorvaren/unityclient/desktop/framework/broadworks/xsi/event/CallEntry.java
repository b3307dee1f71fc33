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
}
