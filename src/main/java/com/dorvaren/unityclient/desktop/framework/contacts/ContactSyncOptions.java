package com.dorvaren.unityclient.desktop.framework.contacts;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.util.ArrayList;
import java.util.List;

/**
 * anySelected caches name OR phone OR email. Every setter of those three must call
 * updateAnySelected, or getAnySelected goes stale.
 */
public class ContactSyncOptions extends LoggingException {
	private boolean anySelected;
	private boolean nameSelected;
	private boolean phoneSelected;
	private boolean emailSelected;	
	private boolean autoSyncEnabled;
	
	private List<ContactFolder> folders = new ArrayList<ContactFolder>();
	
	
	public ContactSyncOptions(boolean name, boolean phone, boolean email, boolean autosync) {
		nameSelected = name;
		phoneSelected = phone;
		emailSelected = email;
		autoSyncEnabled = autosync;
		anySelected = nameSelected || phoneSelected || emailSelected;
	}
	
	
	public boolean getAnySelected() {
		return anySelected;
	}
	
	
	public boolean getNameSelected() {
		return nameSelected;
	}
	
	public void setNameSelected(boolean selected) {
		nameSelected = selected;
		updateAnySelected();
	}
	
	
	public boolean getPhoneSelected() {
		return phoneSelected;
	}
	
	public void setPhoneSelected(boolean selected) {
		phoneSelected = selected;
		updateAnySelected();
	}
	
	
	public boolean getEmailSelected() {
		return emailSelected;
	}
	
	public void setEmailSelected(boolean selected) {
		emailSelected = selected;
		updateAnySelected();
	}	
	
	
	public boolean getAutoSyncEnabled() {
		return autoSyncEnabled;
	}
	
	/**
	 * Auto sync plays no part in anySelected.
	 */
	public void setAutoSyncEnabled(boolean enabled) {
		autoSyncEnabled = enabled;
	}
	
	
	public List<ContactFolder> getFolders() {
		return folders;
	}
	
	public void addFolder(ContactFolder folder) { 
		folders.add(folder);
	}
	
	/**
	 * Restores each folder's userChoice to its start-up default. The folder list itself is left
	 * unchanged.
	 */
	public void resetFolders() {
		for (ContactFolder folder : folders)
			folder.resetUserChoice();
	}
	
	
	private void updateAnySelected() {
		anySelected = nameSelected || phoneSelected || emailSelected;
	}
}
