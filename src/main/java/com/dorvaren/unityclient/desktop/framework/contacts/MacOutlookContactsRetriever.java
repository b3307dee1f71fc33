/*
 * Runs one bundled AppleScript once for each of ten contact fields, filling the field name into
 * the script text. Each run returns one line per contact. The lists are then joined by index into
 * Contact objects, grouped into ContactFolders keyed by the directory source name. Every list must
 * follow the same contact order and be at least as long as the first-name list, because index i in
 * each list is read as the same person. Sources found among the settings property values still get
 * a folder, but no contacts.
 */
package com.dorvaren.unityclient.desktop.framework.contacts;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;
import com.dorvaren.unityclient.desktop.framework.contacts.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 *          An Implementation of the frameworks Operating System specific Retriever Class for Mac Outlook.
 *          Default Init Method only here.
 */
public class MacOutlookContactsRetriever extends OsaScriptRunner {
	// /////////////////////////////////////////////////////////////////////////
	// CONSTANTS
	// /////////////////////////////////////////////////////////////////////////

    private final String checkScript = "ChkOutlook";
    private final String contactsScript = "OutlookContactsNew";

	// /////////////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	// /////////////////////////////////////////////////////////////////////////

	public MacOutlookContactsRetriever() {

	}

	// /////////////////////////////////////////////////////////////////////////

    public boolean isOutlookInstalled2() {
        // Stays false if the script throws or its trimmed output is not a case-insensitive "true".
        boolean result = false;
        try {
            String value = this.runScriptFile(checkScript, checkScript);
            logEnvironment("Value returned from the CHECK_IF_OUTLOOK_INSTALLED_SCRIPT_SOURCE:" + value);
            result = Boolean.valueOf(value.trim());// return boolean values from the returned data
        } catch (Exception e) {
            this.logException("MacOutlookContactsRetriever", "isOutlookInstalled()", e, Arrays.toString(e.getStackTrace()));
        }
        return result;
    }

    public List<ContactFolder> getAllOutlookContacts() {
        Map<String, ContactFolder> groups = new HashMap<String, ContactFolder>();
        // Properties is a Hashtable, and its contains method checks values, not keys; that is the
        // check applied to each source name below.
        Properties theProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties();

		/*
		 * Retrieve each contact field as a separate list by running the contacts script
		 */
        try {


            ArrayList<String> resultString;
            // One array is reused for all ten runs; runScriptWithArgs fills its single element
            // into the script text with String.format.
            Object arguments[] = new Object[1];
            arguments[0] = "first name";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> firstNameAS = resultString;

            arguments[0] = "last name";
            resultString = this.runScriptWithArgs(contactsScript, arguments);

            ArrayList<String> lastNameAS = resultString;
            arguments[0] = "phone";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> phoneAS = resultString;
            arguments[0] = "home phone number";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> homePhoneAS = resultString;
            arguments[0] = "other home phone number";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> otherHomePhoneAS = resultString;
            arguments[0] = "business phone number";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> businessPhoneAS = resultString;
            arguments[0] = "other business phone number";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> otherBusinessPhoneAS = resultString;
            arguments[0] = "mobile number";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> mobileNumberAS = resultString;
            arguments[0] = "company";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> companyAS = resultString;
            arguments[0] = "name of directory source of address book";
            resultString = this.runScriptWithArgs(contactsScript, arguments);
            ArrayList<String> sourceAS = resultString;


            // The first-name list sets the count. If any other list is shorter, get throws
            // IndexOutOfBoundsException, and the catch below logs it, returning only the folders
            // built so far.
            for (int index = 0; index < firstNameAS.size(); index++) {

                // The first name is not trimmed but the last name is, so an empty pair gives " ",
                // which the check below skips.
                String name = firstNameAS.get(index) + " " + lastNameAS.get(index).trim();
                String primary = phoneAS.get(index).trim();
                String home = homePhoneAS.get(index).trim();
                String home2 = otherHomePhoneAS.get(index).trim();
                String business = businessPhoneAS.get(index).trim();
                String business2 = otherBusinessPhoneAS.get(index).trim();
                String mobile = mobileNumberAS.get(index).trim();
                String organisation = companyAS.get(index).trim();
                String groupname = sourceAS.get(index).trim();
                // Entries whose name is only spaces are skipped before any folder is created for
                // them.
                if (name.replaceAll(" ", "").equals("")) {
                    continue;

                }
                // Group Name as the Key
                if (groups.get(groupname) == null) {
                    // The folder is created before the exclusion check, so an excluded source
                    // still appears, flagged with false.
                    groups.put(groupname, new ContactFolder(groupname, !theProperties.contains(groupname)));
                }
                if (theProperties.contains(groupname)) {
                    continue;
                }

                Contact aContact = new Contact(name, organisation, business, home, mobile);
                // The three extra numbers are passed as read, including empty strings.
                aContact.addPhoneNumber("home two", home2);
                aContact.addPhoneNumber("business two", business2);
                aContact.addPhoneNumber("primary", primary);

                groups.get(groupname).addContact(aContact);

            }

        } catch (Exception e) {
            this.logException("MacOutlookContactsRetriever", "getAllOutlookContacts()", e, Arrays.toString(e.getStackTrace()));
        }
        // Folder order follows HashMap iteration and is unspecified.
        return new ArrayList<ContactFolder>(groups.values());

    }
}
