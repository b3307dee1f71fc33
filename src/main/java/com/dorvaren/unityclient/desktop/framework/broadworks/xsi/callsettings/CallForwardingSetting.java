package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Defines the call forwarding setting.
 * 
 */
public class CallForwardingSetting extends ServiceSetting {

	/**
	 * Shadows ServiceSetting.document. getSourceDocument and setSourceDocument use this field,
	 * while getDocument, setDocument and getValue use the inherited one, so the two can differ
	 * after either setter runs.
	 */
	private Document document;

	/**
	 * These texts and the flag are held only in memory; none is read from the document. Texts
	 * start null and the flag starts false.
	 */
	private String firstText;
	private String secondText;
	private String thirdText;
	private String fourthText;
	private String fifthText;
	private boolean enabledFlag;
	private String sixthText;
	private String seventhText;
	private String eighthText;

	public CallForwardingSetting(Document document) {
		super(document);
		this.document = document;
	}

	/**
	 * Holds extra settings in the service
	 */
	private Map<String, String> extraSettings = new HashMap<String, String>();

	/**
	 * Holds the criteria list
	 */
	private List<UnityCallCriteriaResponse> criteriaList;

	public Document getSourceDocument() {
		return document;
	}

	public void setSourceDocument(Document document) {
		this.document = document;
	}

	/**
	 * @return the secondText
	 */
	public String getPhoneNumber() {
		return secondText;
	}

	/**
	 * @param secondText
	 *            the secondText to set
	 */
	public void setPhoneNumber(String secondText) {
		this.secondText = secondText;
	}

	/**
	 * @return the thirdText
	 */
	public String getCallerName() {
		return thirdText;
	}

	/**
	 * @param thirdText
	 *            the thirdText to set
	 */
	public void setCallerName(String thirdText) {
		this.thirdText = thirdText;
	}

	/**
	 * @return the fourthText
	 */
	public String getTargetNumber() {
		return fourthText;
	}

	/**
	 * @param fourthText
	 *            the fourthText to set
	 */
	public void setTargetNumber(String fourthText) {
		this.fourthText = fourthText;
	}

	/**
	 * @return the fifthText
	 */
	public String getScheduleName() {
		return fifthText;
	}

	/**
	 * @param fifthText
	 *            the fifthText to set
	 */
	public void setScheduleName(String fifthText) {
		this.fifthText = fifthText;
	}

	/**
	 * @return the enabledFlag
	 */
	public boolean isEnabled() {
		return enabledFlag;
	}

	/**
	 * @param enabledFlag
	 *            the enabledFlag to set
	 */
	public void setEnabled(boolean enabledFlag) {
		this.enabledFlag = enabledFlag;
	}

	/**
	 * @return the sixthText
	 */
	public String getMode() {
		return sixthText;
	}

	/**
	 * @param sixthText
	 *            the sixthText to set
	 */
	public void setMode(String sixthText) {
		this.sixthText = sixthText;
	}

	/**
	 * @return the seventhText
	 */
	public String getSipUri() {
		return seventhText;
	}

	/**
	 * @param seventhText
	 *            the seventhText to set
	 */
	public void setSipUri(String seventhText) {
		this.seventhText = seventhText;
	}

	/**
	 * @return the eighthText
	 */
	public String getReason() {
		return eighthText;
	}

	/**
	 * @param eighthText
	 *            the eighthText to set
	 */
	public void setReason(String eighthText) {
		this.eighthText = eighthText;
	}

	/**
	 * @param firstText
	 *            the firstText to set
	 */
	public void setUserId(String firstText) {
		this.firstText = firstText;
	}

	/**
	 * @return the firstText
	 */
	public String getUserId() {
		return firstText;
	}

	/**
	 * Map all the extra keys
	 */
	public Map<String, String> getExtraSettings() {
		return extraSettings;
	}

	public void setExtraSettings(Map<String, String> extraSettings) {
		this.extraSettings = extraSettings;
	}

	/**
	 * @return the criteriaList
	 */
	public List<UnityCallCriteriaResponse> getCriteriaList() {
		return criteriaList;
	}

	/**
	 * @param criteriaList
	 *            the criteriaList to set
	 */
	public void setCriteriaList(List<UnityCallCriteriaResponse> criteriaList) {
		this.criteriaList = criteriaList;
	}

}
