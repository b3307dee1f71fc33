package com.dorvaren.unityclient.desktop.framework.contacts.retrieval;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.contacts.Contact;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Builds Outlook contacts grouped into folders, using one script run per contact property.
 */
public class OutlookContactsRetriever extends AppleScriptRunner{
	
	
	private final String checkScript = "ChkOutlook";
	private final String contactsScript = "OutlookContactsNew";
	
	
	/**
	 * Boolean.valueOf is true only for "true" in any case. Any other output, or a failure, yields
	 * false.
	 */
	public boolean isOutlookInstalled2(){
		boolean isOutlookInstalled = false;
		try {
			String output = runScript(checkScript,checkScript);
			logEnvironment("Value returned from the CHECK_IF_OUTLOOK_INSTALLED_SCRIPT_SOURCE:"+output);
			isOutlookInstalled = Boolean.valueOf(output.trim());
		} catch (Exception e) {
			logException("MacOutlookContactsRetriever", "isOutlookInstalled()", e,Arrays.toString(e.getStackTrace()));
		}
		return isOutlookInstalled;
	}
	
	
	/**
	 * Index i in every property list is taken to be the same contact. If any list is shorter than
	 * the first-name list, the loop stops there, and only the folders built so far are returned.
	 */
	public List<ContactFolder> getAllContacts() {
		//contact folders by folder name
		Map<String, ContactFolder> folders = new HashMap<String, ContactFolder>();

		UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		Properties osSpecificProp = app.getSettingsProperties();
		
		
		// ArrayLists used to analyze the data retrieved from apple script
		ArrayList<String> firstNameContainer = null;
		ArrayList<String> lastNameContainer = null;
		ArrayList<String> phoneNumContainer = null;
		ArrayList<String> homePhoneNumContainer = null;
		ArrayList<String> otherHomePhoneNumContainer = null;
		ArrayList<String> businessPhoneNumContainer = null;
		ArrayList<String> otherbusinessPhoneNumContainer = null;
		ArrayList<String> mobileNumContainer = null;
		ArrayList<String> companyContainer = null;
		ArrayList<String> folderContainer = null;

		// values of the contact currently processed
		String firstName = "";
		String lastName = "";
		String fullName = "";
		String phoneNumber = "";
		String homePhoneNumber = "";
		String otherHomePhoneNumber = "";
		String businessPhoneNumber = "";
		String otherbusinessPhoneNumber = "";
		String mobileNumber = "";
		String company = "";
		String folder = "";

		//object required to pass arguments to the applescript.
		Object[] obj = new Object[1];
		try {
			obj[0] = "first name";
			firstNameContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "last name";
			lastNameContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "phone";
			phoneNumContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "home phone number";
			homePhoneNumContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "other home phone number";
			otherHomePhoneNumContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "business phone number";
			businessPhoneNumContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "other business phone number";
			otherbusinessPhoneNumContainer = runScriptWithArgs(contactsScript,
					obj);
			obj[0] = "mobile number";
			mobileNumContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "company";
			companyContainer = runScriptWithArgs(contactsScript, obj);
			obj[0] = "name of directory source of address book";
			folderContainer = runScriptWithArgs(contactsScript, obj);
			for (int i = 0; i < firstNameContainer.size(); i++) {
				firstName = firstNameContainer.get(i);
				lastName = lastNameContainer.get(i);

				phoneNumber = phoneNumContainer.get(i);
				homePhoneNumber = homePhoneNumContainer.get(i);
				otherHomePhoneNumber = otherHomePhoneNumContainer.get(i);
				businessPhoneNumber = businessPhoneNumContainer.get(i);
				otherbusinessPhoneNumber = otherbusinessPhoneNumContainer
						.get(i);
				mobileNumber = mobileNumContainer.get(i);
				company = companyContainer.get(i);
				folder = folderContainer.get(i);

				// remove non ASCII characters that could be contained in some
				// contact
				fullName = removeNonAscii(firstName + " "
						+ lastName.trim());

				phoneNumber = removeNonAscii(phoneNumber.trim());
				homePhoneNumber = removeNonAscii(homePhoneNumber.trim());
				otherHomePhoneNumber = removeNonAscii(otherHomePhoneNumber
						.trim());
				businessPhoneNumber = removeNonAscii(businessPhoneNumber.trim());
				otherbusinessPhoneNumber = removeNonAscii(otherbusinessPhoneNumber
						.trim());
				mobileNumber = removeNonAscii(mobileNumber.trim());
				company = removeNonAscii(company.trim());
				folder = folder.trim();

				// do not add contact if name is empty
				if (fullName.replaceAll(" ", "").equals("")) {
					continue;
				}

				// folder does not exist yet, create it
				if (folders.get(folder) == null) {
					// Properties.contains checks values, not keys. An excluded folder is still
					// created, disabled at start-up, so it appears in the result with no contacts.
					folders.put(folder, new ContactFolder(folder, !osSpecificProp.contains(folder)));
				}

				// do not save anything if folder is excluded from sync
				if (osSpecificProp.contains(folder)) {
					continue;
				}

				Contact newContact = new Contact(fullName, company,businessPhoneNumber,homePhoneNumber,mobileNumber);
				// addPhoneNumber ignores empty values, so missing numbers add no keys.
				newContact.addPhoneNumber("home two",otherHomePhoneNumber);
				newContact.addPhoneNumber("business two",otherbusinessPhoneNumber);
				newContact.addPhoneNumber("primary", phoneNumber);
				folders.get(folder).addContact(newContact);
			}
		} catch (Exception e) {
			logException("MacOutlookContactsRetriever", "getAllContacts()", e, Arrays.toString(e.getStackTrace()));
		}

		// HashMap iteration gives no fixed folder order.
		return new ArrayList<ContactFolder>(folders.values());
	}
}
