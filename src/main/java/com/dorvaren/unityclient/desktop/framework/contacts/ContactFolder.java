package com.dorvaren.unityclient.desktop.framework.contacts;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.util.ArrayList;
import java.util.List;

public class ContactFolder extends LoggingException {
	private String name;
	private boolean enabledOnStartUp;
	private boolean userChoice;
	private List<Contact> contacts = new ArrayList<Contact>();
	
	/**
	 * userChoice starts equal to the start-up default, so resetUserChoice puts the folder back in
	 * the state it was built in.
	 */
	public ContactFolder(String _name, boolean _enabledOnStartUp) {
		name = _name;
		enabledOnStartUp = _enabledOnStartUp;
		userChoice = _enabledOnStartUp;
	}
	
	
	public boolean getUserChoice() {
		return userChoice;
	}
	public void setUserChoice(boolean choice) {
		userChoice = choice;
	}
	
	public String getName() {
		return name;
	}
	public boolean getEnabledOnStartUp() {
		return enabledOnStartUp;
	}
	
	
	public void addContact(Contact contact) { 
		contacts.add(contact); 
	}
	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
	 * this folder.
	 */
	public void setContacts(List<Contact> contacts) { 
		this.contacts = contacts; 
	}
	/**
	 * Returns the live list, so adding or removing through it changes the folder's contents.
	 */
	public List<Contact> getContacts() { 
		return contacts; 
	}

	public void resetUserChoice() {
		userChoice = enabledOnStartUp;
	}
	
	
	@Override
	public String toString() {
		return "ContactFolderItem [name=" + name + ", enabledOnStartUp=" + enabledOnStartUp + ", " +
			   "userChoice=" + userChoice + ", contacts=" + contacts + "]";
	}	
}
