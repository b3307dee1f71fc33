package com.dorvaren.unityclient.desktop.framework.contacts.retrieval;

import com.dorvaren.unityclient.desktop.framework.contacts.Contact;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the vCard text printed by the contacts script into Contact objects.
 */
public class AddressBookRetriever extends AppleScriptRunner {
	private final String checkScript = "ChkAddressBook";
	private final String contactsScript = "addressbookcontacts";

	/**
	 * Boolean.valueOf is true only for "true" in any case. Any other output, or a failure, yields
	 * false.
	 */
	public boolean isAddressBookInstalled2() {
		String output = "";
		boolean isAddressBookInstalled = false;
		try {
			 output = runScript(checkScript,checkScript);
			logEnvironment("Result from isAddressBookInstalled method:" + output);
			isAddressBookInstalled = Boolean.valueOf(output.trim());

		} catch (Exception e) {
			logException("AddressBookRetriever","isAddressBookInstalled()",e,Arrays.toString(e.getStackTrace()));
		}
		return isAddressBookInstalled;
	}

	
	/**
	 * Builds one Contact per vCard with a non-empty FN. A failure inside one card is logged and
	 * only that card is lost. If the script itself fails, the list comes back empty.
	 */
	public List<Contact> getAllContacts(){
		List<Contact> allAddressBookContacts = new ArrayList<Contact>();
		try{
			String output = runScript(contactsScript,contactsScript);
			
			// DOTALL with a lazy group makes each match span exactly one card, from BEGIN to the
			// nearest END.
			Pattern vCardPattern = Pattern.compile("BEGIN:VCARD(.*?)END:VCARD", Pattern.DOTALL);
			// Without DOTALL, the name stops at the end of the FN line.
			Pattern fullnamePattern = Pattern.compile("FN:(.*)");
			// Takes the text up to the first semicolon on the ORG line, so "ORG:Acme;Sales;" gives
			// "Acme". An ORG line without a semicolon gives no organisation.
			Pattern orgPattern = Pattern.compile("ORG:(.*?);");
			Pattern categoryPattern = Pattern.compile("CATEGORIES:(.*)");
			
			// Group 1 is only the first type parameter, e.g.
			// "TEL;type=CELL;type=VOICE;type=pref:555 1234" gives "CELL". The number itself is
			// then taken by the pref or VOICE pattern.
			Pattern telPattern = Pattern.compile("TEL;type=(.*?)(;|:)(.*)");
			Pattern prefTelPattern = Pattern.compile("pref:(.*)");
			Pattern voiceTelPattern = Pattern.compile("type=VOICE(?:;type=pref)?:(.*)");
			
			// Pairs an itemN.TEL line with a later _$!<EX-label>!$_ label. Group 2 is the number
			// and group 4 the label. The two item numbers are never compared, so a TEL can pair
			// with another item's label.
			Pattern item1TelPattern = Pattern.compile("item([0-9]{1,})\\.TEL:(.*?)item([0-9]{1,})\\.X-ABLabel:_\\$\\!<EX-(.*?)>\\!\\$_", Pattern.DOTALL);
			// Same as above for preferred item numbers. Only the first match is used below.
			Pattern item2TelPattern = Pattern.compile("item([0-9]{1,})\\.TEL;type=pref:(.*?)item([0-9]{1,})\\.X-ABLabel:_\\$\\!<EX-(.*?)>\\!\\$_", Pattern.DOTALL);
			
			Matcher matcher = vCardPattern.matcher(output);
   			while (matcher.find()) {
   				try{
	   				String vCard = matcher.group();
	   				
	   				String fullname = "";
	   				Matcher fmatcher = fullnamePattern.matcher(vCard);
	   				if (fmatcher.find() && fmatcher.group(1) != null) {
	   					fullname = fmatcher.group(1);
	   				}
	   				
	   				// Cards with a missing or empty FN are dropped entirely.
	   				if (fullname.length() == 0) {
	   					//do not add contact to ArrayList if name is empty
	   					continue;
	   				}
	   				
	   				String organisation = "";
	   				Matcher ormatcher = orgPattern.matcher(vCard);
	   				if (ormatcher.find() && ormatcher.group(1) != null) {
	   					organisation = ormatcher.group(1);
	   				}
	   				
	   				// The fixed slots start empty, so the first number of each kind fills its slot
	   				// and later ones go to a "... 2" key.
	   				Contact newContact = new Contact(fullname, organisation, "", "", "");
	   				
	   				//category of contact
	   				Matcher cmatcher = categoryPattern.matcher(vCard);
	   				
					//phone numbers
	   				Matcher tmatcher = telPattern.matcher(vCard);
					// Numbers the OTHER entries "OTHER 1", "OTHER 2" and so on, so they do not
					// overwrite each other in the map.
					int otherTypeCount = 0;
					while (tmatcher.find()) {
						String phoneDeclaration = tmatcher.group();
						
						//group 2 will be either a ; or a :
						String phoneType = tmatcher.group(1);
		
						// Type names are matched case-sensitively.
						if ("CELL".contentEquals(phoneType)) {
							String mobileNumber = "";
							Matcher pmatcher = prefTelPattern.matcher(phoneDeclaration);
							if (pmatcher.find() && pmatcher.group(1) != null) {
								mobileNumber = pmatcher.group(1);
							}
							
							// If there is no pref: form, fall back to the VOICE form, e.g.
							// "type=VOICE:555 1234".
							if (mobileNumber.length() == 0) {
								Matcher vmatcher = voiceTelPattern.matcher(phoneDeclaration);
								if (vmatcher.find() && vmatcher.group(1) != null) {
									mobileNumber = vmatcher.group(1);
								}
							}
		
							
							// A third mobile overwrites "mobile 2", because map keys replace
							// earlier values.
							if (newContact.getMobilePhone().length() == 0) {
								newContact.setMobilePhone(removeNonAscii(mobileNumber));
							} else {
								newContact.addPhoneNumber("mobile 2", removeNonAscii(mobileNumber));
							}
		
						} else if ("HOME".contentEquals(phoneType)) {
							Matcher vmatcher = voiceTelPattern.matcher(phoneDeclaration);
							if (vmatcher.find() && vmatcher.group(1) != null) {
								if (newContact.getHomePhone().length() == 0) {
									newContact.setHomePhone(removeNonAscii(vmatcher.group(1)));
								} else {
									newContact.addPhoneNumber("home 2", removeNonAscii(vmatcher.group(1)));
								}
							}
						} else if ("WORK".contentEquals(phoneType)) {
							Matcher vmatcher = voiceTelPattern.matcher(phoneDeclaration);
							if (vmatcher.find() && vmatcher.group(1) != null) {
								if (newContact.getBusinessPhone().length() == 0) {
									newContact.setBusinessPhone(removeNonAscii(vmatcher.group(1)));
								} else {
									newContact.addPhoneNumber("business 2", removeNonAscii(vmatcher.group(1)));
								}
							}
						} else if ("MAIN".contentEquals(phoneType) || "PAGER".contentEquals(phoneType)) {
							// Takes the text between the first and second colon, e.g.
							// "TEL;type=MAIN:555" gives "555". This value is not passed through
							// removeNonAscii.
							String[] phonePair = phoneDeclaration.split(":");
							if (phonePair.length > 1) {
								newContact.addPhoneNumber(phoneType, phonePair[1]);
							}
							
						} else if ("OTHER".contentEquals(phoneType)) {							
							Matcher vmatcher = voiceTelPattern.matcher(phoneDeclaration);
							if (vmatcher.find() && vmatcher.group(1) != null) {
								newContact.addPhoneNumber(phoneType + " " + ++otherTypeCount, removeNonAscii(vmatcher.group(1)));
							}
						} else {
							Matcher vmatcher = voiceTelPattern.matcher(phoneDeclaration);
							if (vmatcher.find() && vmatcher.group(1) != null) {
								newContact.addPhoneNumber(phoneType, removeNonAscii(vmatcher.group(1)));
							}
						}
					}
					
				//Item1:Telephone Numbers
					Matcher item1matcher = item1TelPattern.matcher(vCard);
					// Label names BusinessPhone, MobilePhone and HomePhone map to the fixed slots.
					// Any other label becomes its own key.
					while (item1matcher.find()) {
						String phoneType = item1matcher.group(4);
						String phoneNumber = item1matcher.group(2).trim();
						
						if (phoneType == null || phoneType.length() == 0) {
							continue;
						}
						if (phoneNumber == null || phoneNumber.length() == 0) {
							continue;
						}
						 if ("BusinessPhone".contentEquals(phoneType)) {
							if (newContact.getBusinessPhone().length() == 0) {
								newContact.setBusinessPhone(removeNonAscii(phoneNumber));
							} else {
								newContact.addPhoneNumber("business 2", removeNonAscii(phoneNumber));
							}
						} else if ("MobilePhone".contentEquals(phoneType)) {
							if (newContact.getMobilePhone().length() == 0) {
								newContact.setMobilePhone(removeNonAscii(phoneNumber));
							} else {
								newContact.addPhoneNumber("mobile 2", removeNonAscii(phoneNumber));
							}
						} else if ("HomePhone".contentEquals(phoneType)) {							
							if (newContact.getHomePhone().length() == 0) {
								newContact.setHomePhone(removeNonAscii(phoneNumber));
							} else {
								newContact.addPhoneNumber("home 2", removeNonAscii(phoneNumber));
							}
						} else {								
							newContact.addPhoneNumber(phoneType, removeNonAscii(phoneNumber));
						}
					}
					
				//Item2:Telephone Numbers
					Matcher item2matcher = item2TelPattern.matcher(vCard);
					// Only the first preferred item number is taken.
					if (item2matcher.find()) {
						String phoneType = item2matcher.group(4);
						String phoneNumber = item2matcher.group(2).trim();
						
						if (phoneType != null && phoneType.length() != 0
								&& phoneNumber != null && phoneNumber.length() != 0) {
							if (phoneType.contentEquals("MobilePhone")) {
								if (newContact.getMobilePhone().length() == 0) {
									newContact.setMobilePhone(removeNonAscii(phoneNumber));
								} else {
									newContact.addPhoneNumber("mobile 2", removeNonAscii(phoneNumber));
								}
							} else if (phoneType.contentEquals("HomePhone")) {							
								if (newContact.getHomePhone().length() == 0) {
									newContact.setHomePhone(removeNonAscii(phoneNumber));
								} else {
									newContact.addPhoneNumber("home 2", phoneNumber);
								}
							} else if (phoneType.contentEquals("BusinessPhone")) {
								if (newContact.getBusinessPhone().length() == 0) {
									newContact.setBusinessPhone(removeNonAscii(phoneNumber));
								} else {
									newContact.addPhoneNumber("business 2", phoneNumber);
								}
							} else {								
								newContact.addPhoneNumber(phoneType, removeNonAscii(phoneNumber));
							}
						}
					}
					
					
	   				
					// add each contact to the result list
					allAddressBookContacts.add(newContact);
					
   				}
   				catch(Exception ex){
   					logException(getClass().getName(), "getAllAddressBookContacts()",ex, "Problem during processing addressbook contacts");
				}
   			}
	   	}
			catch(Exception ex){
				logException("AddressBookRetriever","getAllContacts()",ex,Arrays.toString(ex.getStackTrace()));
			}
			return allAddressBookContacts;
	}
	
	private void readContactsFromDatabase() {
		List<Contact> listOfPersons = new ArrayList<Contact>();
	       Connection conn = null;
	       PreparedStatement prep = null;
	       ResultSet rs = null;
	       try {
				   Class.forName("org.sqlite.JDBC");
			   conn = DriverManager.getConnection("jdbc:sqlite://"+ System.getProperty("user.home")+"/Library/Application Support/AddressBook/AddressBook-v22.abcddb");
				   prep = conn.prepareStatement( "select ZABCDRECORD.Z_PK,ZABCDRECORD.ZFIRSTNAME, ZABCDRECORD.ZLASTNAME,ZABCDPHONENUMBER.ZLABEL, ZABCDPHONENUMBER.ZFULLNUMBER,ZABCDRECORD.ZORGANIZATION from ZABCDPHONENUMBER join ZABCDRECORD on ZABCDPHONENUMBER.ZOWNER= ZABCDRECORD.Z_PK");
				   rs = prep.executeQuery();
			   HashMap<String, Contact> currentPerson = new HashMap<String, Contact>();
				   while (rs.next()) {
					   String phoneType ="";
					   String Z_PK = rs.getString(1);
					   String fname = rs.getString(2);
					   String lname = rs.getString(3);
					   String company = rs.getString(6);
					   String phoneLabel = rs.getString(4);
					   String phoneNumbers = rs.getString(5);
					   
					   fname = fname == null ? "" : fname;
					   lname = lname == null ? "" : lname;
					   String fullName = fname + " " + lname;
					   if (!fullName.contentEquals(" ")) {
					   
						   if (currentPerson.get(Z_PK) == null) {
							   currentPerson.put(Z_PK, new Contact(fullName, company != null ? company : "", "", "", ""));
		                    }
				            if (phoneLabel != null) {
				               phoneType = phoneLabel.replaceAll("[^a-zA-Z0-9]+", "");
				               if (phoneType.equalsIgnoreCase("Work")) {
				            	   currentPerson.get(Z_PK).setBusinessPhone(phoneNumbers != null ? phoneNumbers : "");
				               } else if (phoneType.equalsIgnoreCase("Home")) {
				            	   currentPerson.get(Z_PK).setHomePhone(phoneNumbers != null ? phoneNumbers : "");
				               } else if (phoneType.equalsIgnoreCase("Mobile")) {
				            	   currentPerson.get(Z_PK).setMobilePhone(phoneNumbers != null ? phoneNumbers : "");
				               } else {
				            	   if (!phoneType.equals("")) {
				            		   currentPerson.get(Z_PK).addPhoneNumber(phoneType, phoneNumbers != null ? phoneNumbers : "");
				            	   }
				               }
						   }
					   }

	               // Add person to list
					listOfPersons = new ArrayList<Contact>(currentPerson.values());
				   }

				if (rs != null) {
					rs.close();
				}

				if (prep != null) {
					prep.close();
				}

				if (conn != null) {
					conn.close();
				}

			}
	       	catch(Exception ex){
				}
	}

}
