package com.dorvaren.unityclient.desktop.framework.contacts;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.util.LinkedHashMap;
import java.util.Map;

public class Contact extends LoggingException {
	private String name;
	private String organization;
	
	/**
	 * LinkedHashMap keeps insertion order, so business, home and mobile always come first,
	 * followed by extra numbers in the order they were added.
	 */
	private Map<String, String> phoneNumbers = new LinkedHashMap<String, String>();
	private String category = "";
	
	
	public String getCategory() {
		return category;
	}
	
	public void setCategory(String _category) {
		category = _category;
	}
	
	
	/**
	 * The three fixed slots always exist and null becomes "", so the phone getters never return
	 * null for them.
	 */
	public Contact(String _name, String _organization, String business, String home, String mobile){
		name = _name;
		organization = _organization;
		phoneNumbers.put("business", business != null ? business : "");
		phoneNumbers.put("home", home != null ? home : "");
		phoneNumbers.put("mobile", mobile != null ? mobile : "");
	}
	
	
	/**
	 * A null or empty type or number is dropped. An existing key is overwritten, so a second
	 * number of one kind needs its own key such as "mobile 2".
	 */
	public void addPhoneNumber(String type, String phoneNumber){
		if (type == null || phoneNumber == null || type.contentEquals("") || phoneNumber.contentEquals("")) 
			return;
		
		
		phoneNumbers.put(type, phoneNumber);
	}
	
	
	public String getName(){
		return name;
	}
	public String getOrganization(){
		// organization may be null internally, but callers always get "" in its place.
		return organization != null ? organization : "";
	}
	
	
	public String getBusinessPhone(){
		return phoneNumbers.get("business");
	}
	public String getHomePhone(){
		return phoneNumbers.get("home");
	}
	public String getMobilePhone(){
		return phoneNumbers.get("mobile");
	}
	public Map<String, String> getPhoneNumbers(){
		return phoneNumbers;
	}
	
	
	public void setBusinessPhone(String phone) {
		phoneNumbers.put("business", phone != null ? phone : "");
	}
	public void setHomePhone(String phone) {
		phoneNumbers.put("home", phone != null ? phone : "");		
	}
	public void setMobilePhone(String phone) {
		phoneNumbers.put("mobile", phone != null ? phone : "");		
	}
}
