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
	public String getSecondText() {
		return secondText;
	}

	/**
	 * @param secondText
	 *            the secondText to set
	 */
	public void setSecondText(String secondText) {
		this.secondText = secondText;
	}

	/**
	 * @return the thirdText
	 */
	public String getThirdText() {
		return thirdText;
	}

	/**
	 * @param thirdText
	 *            the thirdText to set
	 */
	public void setThirdText(String thirdText) {
		this.thirdText = thirdText;
	}

	/**
	 * @return the fourthText
	 */
	public String getFourthText() {
		return fourthText;
	}

	/**
	 * @param fourthText
	 *            the fourthText to set
	 */
	public void setFourthText(String fourthText) {
		this.fourthText = fourthText;
	}

	/**
	 * @return the fifthText
	 */
	public String getFifthText() {
		return fifthText;
	}

	/**
	 * @param fifthText
	 *            the fifthText to set
	 */
	public void setFifthText(String fifthText) {
		this.fifthText = fifthText;
	}

	/**
	 * @return the enabledFlag
	 */
	public boolean isEnabledFlag() {
		return enabledFlag;
	}

	/**
	 * @param enabledFlag
	 *            the enabledFlag to set
	 */
	public void setEnabledFlag(boolean enabledFlag) {
		this.enabledFlag = enabledFlag;
	}

	/**
	 * @return the sixthText
	 */
	public String getSixthText() {
		return sixthText;
	}

	/**
	 * @param sixthText
	 *            the sixthText to set
	 */
	public void setSixthText(String sixthText) {
		this.sixthText = sixthText;
	}

	/**
	 * @return the seventhText
	 */
	public String getSeventhText() {
		return seventhText;
	}

	/**
	 * @param seventhText
	 *            the seventhText to set
	 */
	public void setSeventhText(String seventhText) {
		this.seventhText = seventhText;
	}

	/**
	 * @return the eighthText
	 */
	public String getEighthText() {
		return eighthText;
	}

	/**
	 * @param eighthText
	 *            the eighthText to set
	 */
	public void setEighthText(String eighthText) {
		this.eighthText = eighthText;
	}

	/**
	 * @param firstText
	 *            the firstText to set
	 */
	public void setFirstText(String firstText) {
		this.firstText = firstText;
	}

	/**
	 * @return the firstText
	 */
	public String getFirstText() {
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
