/*
 * Runs two bundled AppleScript files through the inherited OsaScriptRunner. The output of one is
 * read as a boolean. The output of the other is split into vCard blocks and turned into Contact
 * objects. Each card is parsed with regular expressions in a fixed order: full name and
 * organisation, then TEL lines by type, then itemN.TEL lines paired with a custom label. The first
 * home, mobile or business number fills the contact's main slot, and later ones go to the extra
 * phone list under a "2" label. A private method reads the Address Book SQLite file over JDBC into
 * a map of contacts keyed by record id.
 */
package com.dorvaren.unityclient.desktop.framework.contacts;

import com.dorvaren.unityclient.desktop.framework.contacts.Contact;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *          Retrieves contacts from the Mac Address Book by running AppleScript.
 *          Default Init Method only here.
 */
public class AddressBookRetriever extends OsaScriptRunner {
	// /////////////////////////////////////////////////////////////////////////
	// CONSTANTS
	// /////////////////////////////////////////////////////////////////////////

    private final String checkScript = "ChkAddressBook";
    /**
     * Used as both the resource name and the unpacked file name passed to runScriptFile; the
     * parser below reads its output as vCard text.
     */
    private final String contactsScript = "addressbookcontacts";

	// /////////////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	// /////////////////////////////////////////////////////////////////////////

	public AddressBookRetriever() {

	}

	// /////////////////////////////////////////////////////////////////////////



    public boolean isAddressBookInstalled2() {
        // Stays false when the script throws, or when the output is anything but a
        // case-insensitive "true", since Boolean.valueOf returns false for any other text.
        boolean result = false;
        try {
            String value = this.runScriptFile(checkScript, checkScript);
            this.logEnvironment("Result from isAddressBookInstalled method:" + value);
            // runCommand trims on success but returns untrimmed text after a failure, so trimming
            // here still turns " true\n" into true.
            result = java.lang.Boolean.valueOf(value.trim());
        } catch (Exception e) {
            this.logException("AddressBookRetriever", "isAddressBookInstalled()", e, java.util.Arrays.toString(e.getStackTrace()));
        }
        return result;
    }

   /**
    * Returns an empty list rather than null if the script fails. A card that throws while being
    * parsed is logged and left out, and the other cards are still returned.
    */
   public List<Contact> getAllAddressBookContacts2(){

       List<Contact>records = new java.util.ArrayList<Contact>()  ;
       try {
           String value = this.runScriptFile(contactsScript, contactsScript);
           // DOTALL lets (.*?) cross line breaks, so one match spans a whole card. The reluctant
           // quantifier stops at the first END:VCARD, so two cards in a row give two matches, not
           // one.
           Pattern AddressBookRecord = Pattern.compile("BEGIN:VCARD(.*?)END:VCARD", Pattern.DOTALL);
           // Without DOTALL, (.*) stops at the line end, so the name is just the rest of the FN
           // line.
           Pattern fullNamePattern = Pattern.compile("FN:(.*)");
           // Takes ORG text up to the first semicolon on the same line, so "ORG:Acme;Sales" gives
           // "Acme", while a bare "ORG:Acme" line matches nothing and leaves the organisation "".
           Pattern orgNamePattern = Pattern.compile("ORG:(.*?);");
           Pattern categoriesPattern = Pattern.compile("CATEGORIES:(.*)");
           // Group 1 is only the first type value, ending at the first ';' or ':', and group 3 is
           // the rest of the line; for "TEL;type=CELL;type=VOICE;type=pref:555" group 1 is "CELL".
           Pattern standardPhonePattern = Pattern.compile("TEL;type=(.*?)(;|:)(.*)");
           // Applied to the whole TEL match; for "TEL;type=CELL;type=VOICE;type=pref:555" it
           // captures "555".
           Pattern phonePrefValuePattern = Pattern.compile("pref:(.*)");
           // Captures the rest of the line after "type=VOICE:" or "type=VOICE;type=pref:", so
           // "TEL;type=HOME;type=VOICE:555" gives "555".
           Pattern phoneTypeValuePattern = Pattern.compile("type=VOICE(?:;type=pref)?:(.*)");
           // Matches an itemN.TEL line followed anywhere later in the card by an itemN.X-ABLabel
           // line in the _$!<EX-...>!$_ form. Group 2 is the number and group 4 the text between
           // "<EX-" and ">". DOTALL lets group 2 run across lines up to the label, which is why it
           // is trimmed later. The two item numbers are captured but not compared, and
           // "itemN.TEL;type=pref:" lines do not match because ".TEL:" must be literal.
           Pattern ITEMNoXABLabelPattern = Pattern.compile("item([0-9]{1,})\\.TEL:(.*?)item([0-9]{1,})\\.X-ABLabel:_\\$\\!<EX-(.*?)>\\!\\$_", Pattern.DOTALL);
           // Same shape as the pattern above, but for itemN.TEL;type=pref: lines.
           Pattern ITEMNoPreftypePattern = Pattern.compile("item([0-9]{1,})\\.TEL;type=pref:(.*?)item([0-9]{1,})\\.X-ABLabel:_\\$\\!<EX-(.*?)>\\!\\$_", Pattern.DOTALL);

           // One match per vCard record
           Matcher matcherRecord = AddressBookRecord.matcher(value);
           while (matcherRecord.find()) {
               try {
                   // Contact Record found
                   String rawVCardStringData = matcherRecord.group();

                   // Name and Organisation
                   Matcher fullNameMatcher = fullNamePattern.matcher(rawVCardStringData);
                   String fullName = "";
                   // After a successful find, group 1 of (.*) is never null, though it can be
                   // empty.
                   if (fullNameMatcher.find() && fullNameMatcher.group(1) != null) {
                       fullName = fullNameMatcher.group(1);
                   }
                   // A card with no FN line, or an empty one, is dropped before any phone is read.
                   if (fullName.length() == 0) {
                       continue;
                   }

                   Matcher orgNameMatcher = orgNamePattern.matcher(rawVCardStringData);
                   String organisationName = "";
                   if (orgNameMatcher.find() && orgNameMatcher.group(1) != null) {
                       organisationName = orgNameMatcher.group(1);
                   }

                   // Business, home and mobile start as empty strings, and the later length() == 0
                   // checks on their getters treat an empty slot as free.
                   Contact aContact = new Contact(fullName, organisationName, "", "", "");

                   // Categories are matched but not used
                   Matcher standardCategoryMatchers = categoriesPattern.matcher(rawVCardStringData);

                   // Get Standard Contact Phones
                   Matcher standardPhoneMatchers = standardPhonePattern.matcher(rawVCardStringData);
                   // Reset for each card and pre-incremented, so that card's OTHER numbers are
                   // labelled "OTHER 1", "OTHER 2" and so on.
                   int otherit = 0;
                   // The pattern has no DOTALL, so each find returns at most one TEL line.
                   while (standardPhoneMatchers.find()) {
                       String PhoneRawMatchString = standardPhoneMatchers.group();
                       String PhoneType = standardPhoneMatchers.group(1);
                       String phone = "";
                       // For CELL the pref: form is tried first, then the VOICE form.
                       // "TEL;type=CELL;type=VOICE:555" has no "pref:", so the second pattern
                       // gives "555". If both fail, phone stays "" and is still stored.
                       if ("CELL".contentEquals(PhoneType)) {
                           Matcher secondaryMatcher = phonePrefValuePattern.matcher(PhoneRawMatchString);
                           phone = "";
                           if (secondaryMatcher.find() && secondaryMatcher.group(1) != null) {
                               phone = secondaryMatcher.group(1);
                           }
                           if (phone.length() == 0) {
                               secondaryMatcher = phoneTypeValuePattern.matcher(PhoneRawMatchString);
                               phone = "";
                               if (secondaryMatcher.find() && secondaryMatcher.group(1) != null) {
                                   phone = secondaryMatcher.group(1);
                               }
                           }
                           // The first CELL number fills the mobile slot. Each later one is added
                           // as "mobile 2", so a third is also labelled "mobile 2".
                           if (aContact.getMobilePhone().length() == 0) {
                               aContact.setMobilePhone(phone);
                           } else {
                               aContact.addPhoneNumber("mobile 2", phone);
                           }
                       } else if ("HOME".contentEquals(PhoneType)) {
                           // HOME and WORK values are read only from after "type=VOICE:" or
                           // "type=VOICE;type=pref:". A line without that text adds nothing.
                           Matcher secondaryMatcher = phoneTypeValuePattern.matcher(PhoneRawMatchString);
                           if (secondaryMatcher.find() && secondaryMatcher.group(1) != null) {
                               if (aContact.getHomePhone().length() == 0) {
                                   aContact.setHomePhone(secondaryMatcher.group(1));
                               } else {
                                   aContact.addPhoneNumber("home 2", secondaryMatcher.group(1));
                               }
                           }
                       } else if ("WORK".contentEquals(PhoneType)) {
                           Matcher secondaryMatcher = phoneTypeValuePattern.matcher(PhoneRawMatchString);
                           if (secondaryMatcher.find() && secondaryMatcher.group(1) != null) {
                               if (aContact.getBusinessPhone().length() == 0) {
                                   aContact.setBusinessPhone(secondaryMatcher.group(1));
                               } else {
                                   aContact.addPhoneNumber("business 2", secondaryMatcher.group(1));
                               }
                           }
                       } else if ("MAIN".contentEquals(PhoneType) || "PAGER".contentEquals(PhoneType)) {
                           // Takes the text between the first and second ':', so
                           // "TEL;type=MAIN:555" gives "555", stored under the raw type "MAIN" or
                           // "PAGER".
                           String myPhones[] = PhoneRawMatchString.split(":");
                           if (myPhones.length > 1) {
                               aContact.addPhoneNumber(PhoneType, myPhones[1]);
                           }

                       } else if ("OTHER".contentEquals(PhoneType)) {
                           Matcher secondaryMatcher = phoneTypeValuePattern.matcher(PhoneRawMatchString);
                           if (secondaryMatcher.find() && secondaryMatcher.group(1) != null) {
                               aContact.addPhoneNumber("OTHER " + (++otherit), secondaryMatcher.group(1));
                           }
                       } else {
                           // Any other first type value becomes the label itself, and only the
                           // VOICE form supplies its number.
                           Matcher secondaryMatcher = phoneTypeValuePattern.matcher(PhoneRawMatchString);
                           if (secondaryMatcher.find() && secondaryMatcher.group(1) != null) {
                               aContact.addPhoneNumber(PhoneType, secondaryMatcher.group(1));
                           }
                       }
                   }

                   // Get ITEMNoXABLabelPattern
                   Matcher ITEMNoXABLabelPatternMatchers = ITEMNoXABLabelPattern.matcher(rawVCardStringData);
                   while (ITEMNoXABLabelPatternMatchers.find()) {
                       String ITEMNoXABLabelType = ITEMNoXABLabelPatternMatchers.group(4);
                       // Group 2 cannot be null after a match; trim removes the line breaks and
                       // spaces that DOTALL pulls in before the label line.
                       String standardPhoneValue = ITEMNoXABLabelPatternMatchers.group(2).trim();
                       // The reluctant label group can match nothing, as in "<EX->", and such
                       // pairs are skipped.
                       if (null == ITEMNoXABLabelType || ITEMNoXABLabelType.length() == 0) {
                           continue;
                       }
                       if (standardPhoneValue == null || standardPhoneValue.length() == 0) {
                           continue;
                       }
                       // The three label names map to the main slots just as the TEL types do; any
                       // other label is stored under its own text.
                       if ("BusinessPhone".contentEquals(ITEMNoXABLabelType)) {
                           if (aContact.getBusinessPhone().length() == 0) {
                               aContact.setBusinessPhone(standardPhoneValue);
                           } else {
                               aContact.addPhoneNumber("business 2", standardPhoneValue);
                           }
                       } else if ("MobilePhone".contentEquals(ITEMNoXABLabelType)) {
                           if (aContact.getMobilePhone().length() == 0) {
                               aContact.setMobilePhone(standardPhoneValue);
                           } else {
                               aContact.addPhoneNumber("mobile 2", standardPhoneValue);
                           }
                       } else if ("HomePhone".contentEquals(ITEMNoXABLabelType)) {
                           if (aContact.getHomePhone().length() == 0) {
                               aContact.setHomePhone(standardPhoneValue);
                           } else {
                               aContact.addPhoneNumber("home 2", standardPhoneValue);
                           }
                       } else {
                           aContact.addPhoneNumber(ITEMNoXABLabelType, standardPhoneValue);
                       }
                   }


                   // Get ITEMNoPreftypePattern
                   Matcher ITEMNoPreftypeMatcher = ITEMNoPreftypePattern.matcher(rawVCardStringData);
                   // Unlike the loop above, this reads only the first pref-typed item pair in a
                   // card.
                   if (ITEMNoPreftypeMatcher.find()) {

                       String ITEMNoPrefType = ITEMNoPreftypeMatcher.group(4);
                       String standardPhoneValue = ITEMNoPreftypeMatcher.group(2).trim();
                       if (null != ITEMNoPrefType && ITEMNoPrefType.length() != 0) {
                           if (standardPhoneValue != null && standardPhoneValue.length() != 0) {

                               if (ITEMNoPrefType.contentEquals("MobilePhone")) {
                                   if (aContact.getMobilePhone().length() == 0) {
                                       aContact.setMobilePhone(standardPhoneValue);
                                   } else {
                                       aContact.addPhoneNumber("mobile 2", standardPhoneValue);
                                   }
                               } else if (ITEMNoPrefType.contentEquals("HomePhone")) {
                                   if (aContact.getHomePhone().length() == 0) {
                                       aContact.setHomePhone(standardPhoneValue);
                                   } else {
                                       aContact.addPhoneNumber("home 2", standardPhoneValue);
                                   }
                               } else if (ITEMNoPrefType.contentEquals("BusinessPhone")) {
                                   if (aContact.getBusinessPhone().length() == 0) {
                                       aContact.setBusinessPhone(standardPhoneValue);
                                   } else {
                                       aContact.addPhoneNumber("business 2", standardPhoneValue);
                                   }
                               } else {
                                   aContact.addPhoneNumber(ITEMNoPrefType, standardPhoneValue);
                               }
                           }
                       }
                   }

                   // The contact is added only after all three passes, so an exception in any pass
                   // leaves this card out.
                   records.add(aContact);
               } catch (Exception e) {
                   // The inner catch keeps one bad card from ending the loop; matching resumes
                   // with the next card.
                   this.logException(this.getClass().getName(), "getAllAddressBookContacts()", e, "Problem during processing addressbook contacts");
               }

           }
       } catch (Exception e) {
           // Reached mainly when the script call itself throws; in that case records is still
           // empty.
           this.logException("AddressBookRetriever", "getAllAddressBookContacts()", e, java.util.Arrays.toString(e.getStackTrace()));
       }

       return records;
   }

    // Reads contacts directly from the Address Book SQLite database
    private void readAddressBookDatabase() {
        // The join yields one row per phone number, so a person with three numbers appears three
        // times. The map keyed by record primary key merges those rows into one Contact.
        List<Contact> records = new java.util.ArrayList<Contact>();

        {
            Connection con = null;
            PreparedStatement pstmt = null;
            ResultSet rs = null;
            try {
                // If the driver class is absent, ClassNotFoundException goes straight to the catch
                // below.
                Class.forName("org.sqlite.JDBC"); // load the JDBC Driver
                String path = System.getProperty("user.home") + "/Library/Application Support/AddressBook/AddressBook-v22.abcddb";
                con = DriverManager.getConnection("jdbc:sqlite://" + path);
                // This is an inner join, so a record with no phone number produces no rows and no
                // contact.
                String Query = "select ZABCDRECORD.Z_PK,ZABCDRECORD.ZFIRSTNAME, ZABCDRECORD.ZLASTNAME," +
                        "ZABCDPHONENUMBER.ZLABEL, ZABCDPHONENUMBER.ZFULLNUMBER,ZABCDRECORD.ZORGANIZATION" +
                        " from ZABCDPHONENUMBER join ZABCDRECORD on ZABCDPHONENUMBER.ZOWNER= ZABCDRECORD.Z_PK";
                pstmt = con.prepareStatement(Query);
                rs = pstmt.executeQuery();
                Map<String, Contact> contacts = new HashMap<String, Contact>();
                Contact aContact = null;
                while (rs.next()) {
                    String rowID = rs.getString(1);
                    String fName = rs.getString(2);
                    String lName = rs.getString(3);
                    String orgName = rs.getString(6);
                    String aNumberType = rs.getString(4);
                    String aPhoneNumber = rs.getString(5);

                    // First and last names are joined with a space: "Ann" with a null last name
                    // gives "Ann ", and two nulls give " ", which is skipped.
                    String fullName = fName == null ? "" : fName;
                    fullName += " " + (lName == null ? "" : lName);
                    if (fullName.contentEquals(" ")) {
                        continue;
                    }

                    // Only the first row for a record creates its Contact. aContact is reassigned
                    // for each new record, so the phone steps look the contact up by rowID
                    // instead.
                    if (contacts.get(rowID) == null) {
                        aContact = new Contact(fullName, orgName == null ? "" : orgName, "", "", "");
                        contacts.put(rowID, aContact);
                    }

                    if (aNumberType != null) {
                        // Strips every character that is not a letter or digit, so "<Work>"
                        // becomes "Work" before the case-insensitive checks.
                        aNumberType = aNumberType.replaceAll("[^a-zA-Z0-9]+", "");
                        if (aNumberType.equalsIgnoreCase("Work")) {
                            // Work, Home and Mobile overwrite their main slot on each row, so with
                            // two Work rows the last one read wins. Any other non-empty label is
                            // added to the extra list.
                            contacts.get(rowID).setBusinessPhone(aPhoneNumber == null ? "" : aPhoneNumber);
                        } else if (aNumberType.equalsIgnoreCase("Home")) {
                            contacts.get(rowID).setHomePhone(aPhoneNumber == null ? "" : aPhoneNumber);
                        } else if (aNumberType.equalsIgnoreCase("Mobile")) {
                            contacts.get(rowID).setMobilePhone(aPhoneNumber == null ? "" : aPhoneNumber);
                        } else if (!aNumberType.equals("")) {
                            contacts.get(rowID).addPhoneNumber(aNumberType, aPhoneNumber == null ? "" : aPhoneNumber);
                        }
                    }
                }
                // HashMap iteration order is unspecified, so contacts come out in no particular
                // order.
                records = new java.util.ArrayList<Contact>(contacts.values());
                if (rs != null) {
                    rs.close();
                } // close result set
                if (pstmt != null) {
                    pstmt.close();
                } // close statement
                if (con != null) {
                    con.close();
                } // close connection
            } catch (Exception Ex) {

            }
        }
    }

}
