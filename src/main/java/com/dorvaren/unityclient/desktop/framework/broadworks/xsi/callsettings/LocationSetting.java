package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * One BroadWorks Anywhere location: its URI and phone number (the location's id), the active flag
 * and description as text, and its selective criteria, as read over XSI or OCI.
 */
public class LocationSetting extends ServiceSetting {

	private String locationUri;
	private String phoneNumber;
	private String active;
	private String description;
	private String name;
	// OCI keeps the alert-all-locations value here.
	private String groupId;
	private String criteriaName;
	private String criteriaUri;
	// Criteria name to criteria URI over XSI; phone numbers over OCI.
	private Map<String, String> criteriaMap;
	private List<?> criteria;

	public LocationSetting(Document document) {
		super(document);
	}

	public String getUrl() {
		return locationUri;
	}

	public String getId() {
		return phoneNumber;
	}

	public void setLocationUri(String locationUri) {
		this.locationUri = locationUri;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setCriteriaName(String criteriaName) {
		this.criteriaName = criteriaName;
	}

	public void setCriteriaUri(String criteriaUri) {
		this.criteriaUri = criteriaUri;
	}

	public Map<String, String> getCriteriaMap() {
		return criteriaMap;
	}

	public void setCriteriaMap(Map<String, String> criteriaMap) {
		this.criteriaMap = criteriaMap;
	}

	public List<?> getCriteria() {
		return criteria;
	}

	public void setCriteria(List<?> criteria) {
		this.criteria = criteria;
	}
}
