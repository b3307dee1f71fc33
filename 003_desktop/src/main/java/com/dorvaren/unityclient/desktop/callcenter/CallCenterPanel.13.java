package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.contacts.Contact;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

public class CallCenterPanel extends CallCenterFrame
                    implements MacEventListener,
                               DirectoryListener,
                               FeatureListener,
                               GroupListener,
                               AddressListener,
                               BridgeListener,
                               ChargeListener,
                               SessionListener,
                               ScheduleListener,
                               MessageListener
{
    // Call log table
    private Vector dialledCalls;
    private Vector missedCalls;
    private Vector receivedCalls;
    private int callLogSortColumn = 0;
    private String callLogSortOrder = "";

    // Directory table
    private Vector directoryRows;
    private Vector commonPhoneRows;
    private Vector commonDirectoryHeaders;
    private Vector commonDirectoryShortHeaders;
    private Map<String, Vector> customDirectoriesByName;
    private Vector directoryRows2 = new Vector();
    private Vector<TaggedVector> allDetailRows = new Vector();

    private Object extensionLabel;

    ViewUserDetailsDialog callCenterSettings;

    private Vector businessDirectoryGroups;
    private Vector businessShortGroups;
    private Vector personalContactColumns;
    private Vector enterpriseContactColumns;
    private Object phoneNumberLabel;

    private String userName;
    private Object imWindowLock;

    /**
     * Null or empty names return false, so entries with no group name are hidden as well. The
     * listed group names are excluded regardless of case.
     */
    private boolean isSupportedEntry(String str)
    {
        if (str == null || str.length() == 0)
        {
            return false;
        }
        return (str.compareToIgnoreCase("Broadworks Anywhere") != 0
                && str.compareToIgnoreCase("Voice Portal") != 0
                && str.compareToIgnoreCase("Instant Group Call") != 0
                && str.compareToIgnoreCase("Instant Conferencing") != 0
                && str.compareToIgnoreCase("Meet-Me Conferencing") != 0
                && str.compareToIgnoreCase("Trunk Group") != 0
                && str.compareToIgnoreCase("Group Paging") != 0);
    }
    
    private void populateDirectoryDetails2() {
        try
        {
            // Both collections are rebuilt on every call. directoryRows2 then collects the
            // searchable rows from the directory, common phone, personal and business sources.
            customDirectoriesByName = new LinkedHashMap();
            directoryRows2 = new Vector();

            //Set labels
            userName = getValue("Misc.Name");
            extensionLabel = getValue("List.Directories.Column.Extension");
            imWindowLock = getValue("List.Directories.Column.Mobile");
            phoneNumberLabel = getValue("Misc.PhoneNumber");

            PairVector pair = null;
            LinkedHashMap<String, Vector> entriesByDirectoryName = new LinkedHashMap<String, Vector>();
            ArrayList<PairVector> value = new ArrayList<PairVector>();   //name,domain
            LinkedHashMap<String, Vector> groupRows = new LinkedHashMap<String, Vector>();
            try {
                UserMapStateExt users = UNITY_CLIENT_APPLICATION.getUserMapState();
                // When there is no user map, the directory and common phone steps are skipped.
                // customDirectoriesByName stays empty and commonPhoneRows keeps its earlier value,
                // but personal entries and the fixed combo box items are still added.
                if (users != null)
                {
                    // Populate the list of user lookup candidates
                    Iterator i = users.getUsers().values().iterator();

                    // Only enterprise users with the directory setting enabled get entries from
                    // every domain. Enterprise users with it disabled fall into the else branch
                    // and see their own domain only.
                    if (UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise() && (UNITY_CLIENT_APPLICATION.getDirectorySettings().isEnabled()))
                    {
                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Entered while loop(getDirectoryEntryList())");
                        // Add a category for this user's current group.
                        String group = UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId();
                        Vector rows = new Vector();
                        entriesByDirectoryName.put(group, rows);

                        // Add all the relevant group directories
                        while (i.hasNext())
                        {
                            boolean dup = false;
                            // Create a vector for the current entry
                            DirectoryEntry entry = (DirectoryEntry) i.next();
                            // Entries without a primary number are skipped in both branches, even
                            // when they carry a direct or mobile number.
                            if (entry.getPrimaryNumber() == null || entry.getPrimaryNumber().contentEquals("")) {
                                continue;
                            }

                            // An entry with no group name maps to "" and isSupportedEntry drops
                            // it. The Voice Messaging Group check compares domains exactly and
                            // case-sensitively, with null counted as "", so two missing domains
                            // still match.
                            String musicOnHold = entry.getGroupName() == null ? "" : entry.getGroupName();
                            String d1 = entry.getDomain() == null ? "" : entry.getDomain();
                            String d2 = UNITY_CLIENT_APPLICATION.getUserProfile() != null && UNITY_CLIENT_APPLICATION.getUserProfile().getDomain() != null ? UNITY_CLIENT_APPLICATION.getUserProfile().getDomain() : "";

                            //Filter entries: a Voice Messaging Group is only shown for the user's own domain
                            if (isSupportedEntry(musicOnHold) && !(musicOnHold.compareToIgnoreCase("Voice Messaging Group") == 0 && !d1.contentEquals(d2)))
                            {
                                String key = "-"+entry.getDomain();
                                //get the table model
                                Vector tableModel = entriesByDirectoryName.get(key);
                                if (tableModel == null)
                                {
                                    tableModel = new Vector();
                                    entriesByDirectoryName.put(key, tableModel);
                                }

                                //My line must never be shown
                                if (entry.getDirectoryName().contentEquals(UNITY_CLIENT_APPLICATION.getSettingsPath())) {
                                    dup = true;
                                }

                                //Construct table model row
                                NamedVector vNamed = new NamedVector(entry.getDirectoryName(), 4);

                                // Vector.add(index, element) needs index <= size, so the four
                                // columns must be filled in order 0 to 3; the size given to
                                // NamedVector is only a capacity. The columns are name, extension,
                                // mobile and direct number, matching the four
                                // commonDirectoryHeaders.
                                vNamed.add(0, entry.getName());
                                vNamed.add(1, entry.getExtension());
                                TaggedVector vTag = new TaggedVector(entry.getDirectoryName());

                                vTag.add(0, entry.getName());
                                vTag.add(1, entry.getExtension());

                                if (!dup) {
                                    directoryRows2.add(vTag);
                                }
                                if (entry.getDirectNumber() != null) {
                                    TaggedVector vTag2 = new TaggedVector(entry.getDirectoryName());
                                    vTag2.add(0, entry.getName() + " (Direct number) ");
                                    vTag2.add(1, entry.getDirectNumber());
                                    if (!dup) {
                                        directoryRows2.add(vTag2);
                                    }
                                }
                                if (entry.getMobileNumber() != null) {
                                    TaggedVector vTag3 = new TaggedVector(entry.getDirectoryName());
                                    vTag3.add(0, entry.getName() + " (mobile) ");
                                    vTag3.add(1, entry.getMobileNumber());
                                    if (!dup) {
                                        directoryRows2.add(vTag3);
                                    }
                                    vNamed.add(2, entry.getMobileNumber());
                                } else {
                                    vNamed.add(2, ""); //There must always be an empty column
                                }

                                if (entry.getDirectNumber() != null) {
                                    vNamed.add(3, entry.getDirectNumber());
                                } else {
                                    vNamed.add(3, ""); //There must always be an empty column
                                }
                                logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Values entered to search table");
                                if (entry.getSecondaryGroup() != null)
                                {
                                    // The leading space keeps secondary-group keys apart from the
                                    // "-"+domain keys, since both end up as keys of
                                    // customDirectoriesByName and as combo box items.
                                    String sourceKey = " -"+entry.getSecondaryGroup();
                                    //populate a hidden key-key pair table
                                    boolean found = false;
                                    // Linear search for a pair with the same group key and domain.
                                    // On a match the loop breaks with pair still pointing at it,
                                    // which lets the append below reuse it. The same group name in
                                    // two domains gives two separate pairs.
                                    for (int j = 0; j < value.size(); j++)
                                    {
                                        pair = value.get(j);
                                        if (pair.getKey().contentEquals(sourceKey) && pair.getValue3().contentEquals(entry.getDomain())){
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        //Add the entry if pair group-domain does not previously exist
                                        pair = new PairVector(sourceKey, entry.getDomain());
                                        value.add(pair);

                                        //If so, add the more specific key
                                        Vector rows2 = groupRows.get(key); //detailed to the domain
                                        if (rows2 == null)
                                        {
                                            rows2 = new Vector();
                                            groupRows.put(key, rows2);
                                        }
                                        rows2.add(sourceKey);
                                    }
                                    //Always append
                                    pair.add(vNamed);
                                }
                                tableModel.add(vNamed);
                                // Every accepted entry also goes into the bucket for the user's
                                // group. So that directory lists all domains, while each
                                // "-"+domain key holds only its own entries.
                                rows.add(vNamed); //Add to the default directory
                            }
                        }

                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Exit while loop(getDirectoryEntryList())");
                        List commonEntries = null;
                        List personalEntries = null;
                        List<Object> entries = new ArrayList<Object>();
                        try
                        {
                            // Group common entries come before enterprise ones here, and the other
                            // branch uses the reverse order. An exception is swallowed, but
                            // whatever was added before it is kept.
                            entries.addAll(UNITY_CLIENT_APPLICATION.getGroupCommonPhoneList().getEntries().values());
                            entries.addAll(UNITY_CLIENT_APPLICATION.getEnterpriseCommonPhoneList().getEntries().values());
                        } catch (Exception ne) {
                        }
                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Add to Common phone list");
                        commonPhoneRows = new Vector();
                        TaggedVector commonPhoneEntries = new TaggedVector(2);
                        if (entries != null)
                        {
                            for (int j = 0; j < entries.size(); j++)
                            {
                                TaggedVector entry = new TaggedVector(2);
                                entry.add(((CommonPhoneListEntry) entries.get(j)).getName());
                                entry.add(((CommonPhoneListEntry) entries.get(j)).getNumber());
                                commonPhoneRows.add(entry);
                                directoryRows2.add(entry);
                            }
                        }
                    }
                    else
                    {
                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Not enterprice user");
                        // Add a category for this user's current group.
                        String group = UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
                        Vector rows2 = new Vector();
                        entriesByDirectoryName.put(group, rows2);
                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Entered while loop");
                        // Add all the relevant group directories
                        while (i.hasNext())
                        {
                            boolean dup = false;
                            // Create a vector for the current entry
                            DirectoryEntry entry = (DirectoryEntry) i.next();
                            // In this branch the default bucket is keyed by the user's domain, and
                            // entries from other domains are skipped. A null entry domain throws
                            // here, and the catch below abandons the rest of the directory build.
                            if (!entry.getDomain().contentEquals(group) || entry.getPrimaryNumber() == null || entry.getPrimaryNumber().contentEquals("")) {
                                continue;
                            }
                            String musicOnHold = entry.getGroupName() == null ? "" : entry.getGroupName();
                            if (!isSupportedEntry(musicOnHold)){
                                continue;
                            }

                            //Construct table model row
                            NamedVector vNamed = new NamedVector(entry.getDirectoryName(), 4);
                            vNamed.add(0, entry.getName());
                            // Column 1 holds the primary number here, where the enterprise branch
                            // holds the extension.
                            vNamed.add(1, entry.getPrimaryNumber());
                            TaggedVector vTag = new TaggedVector(entry.getDirectoryName());
                            vTag.add(0, entry.getName());
                            vTag.add(1, entry.getPrimaryNumber());

                            if (entry.getDirectoryName().contentEquals(UNITY_CLIENT_APPLICATION.getSettingsPath()))
                            { //Dup - my line must never be shown
                                dup = true;
                            }
                            if (!dup) {
                                directoryRows2.add(vTag);
                            }
                            if (entry.getDirectNumber() != null)
                            {
                                TaggedVector vTag2 = new TaggedVector(entry.getDirectoryName());
                                vTag2.add(0, entry.getName() + " (Direct number) ");
                                vTag2.add(1, entry.getDirectNumber());
                                if (!dup) {
                                    directoryRows2.add(vTag2);
                                }
                            }
                            if (entry.getMobileNumber() != null)
                            {
                                TaggedVector vTag3 = new TaggedVector(entry.getDirectoryName());
                                vTag3.add(0, entry.getName() + " (mobile) ");
                                vTag3.add(1, entry.getMobileNumber());

                                if (!dup) {
                                    directoryRows2.add(vTag3);
                                }
                                vNamed.add(2, entry.getMobileNumber());
                            } else
                            {
                                vNamed.add(2, ""); //There must always be an empty column
                            }

                            if (entry.getDirectNumber() != null)
                            {
                                vNamed.add(3, entry.getDirectNumber());
                            } else
                            {
                                vNamed.add(3, ""); //There must always be an empty column
                            }
                            if (entry.getSecondaryGroup() != null)
                            {
                               String sourceKey = "-"+entry.getSecondaryGroup();
                                //populate a hidden key-key pair table
                                boolean found = false;
                                for (int j = 0; j < value.size(); j++)
                                {
                                    pair = value.get(j);
                                    if (pair.getKey().contentEquals(sourceKey) && pair.getValue3().contentEquals(entry.getDomain())){
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    //Add the entry if pair group-domain does not previously exist
                                    pair = new PairVector(sourceKey, entry.getDomain());
                                    value.add(pair);

                                    //If so, add the more specific key
                                    Vector rows3 = groupRows.get(group);
                                    if (rows3 == null)
                                    {
                                        rows3 = new Vector();
                                        groupRows.put(group, rows3);
                                    }
                                    rows3.add(sourceKey);
                                }
                                //Always append
                                pair.add(vNamed);
                            }

                            rows2.add(vNamed);
                        }
                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Exit while loop");
                        List commonEntries = null;
                        List personalEntries = null;
                        List<Object> entries = new ArrayList<Object>();
                        try
                        {
                            if(UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise())
                                entries.addAll(UNITY_CLIENT_APPLICATION.getEnterpriseCommonPhoneList().getEntries().values());
                            entries.addAll(UNITY_CLIENT_APPLICATION.getGroupCommonPhoneList().getEntries().values());
                        }
                        catch (Exception ne)
                        {
                            logException(this.getClass().getName(), "populateDirectoryDetails()", ne, "Problem during populating directory details");
                        }
                        logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Add to Common phone list");
                        commonPhoneRows = new Vector();
                        TaggedVector commonPhoneEntries = new TaggedVector(2);
                        if (entries != null)
                        {
                            for (int j = 0; j < entries.size(); j++)
                            {
                                TaggedVector entry = new TaggedVector(2);
                                entry.add(((CommonPhoneListEntry) entries.get(j)).getName());
                                entry.add(((CommonPhoneListEntry) entries.get(j)).getNumber());
                                commonPhoneRows.add(entry);
                                directoryRows2.add(entry);
                            }
                        }
                    }

                    // Build the custom directories, keyed by directory name
                    try {
                        int counter = 0;
                        // entriesByDirectoryName is a LinkedHashMap, so directories reach the
                        // combo box in first-seen order, with the user's group or domain first.
                        // Each directory key is put before its secondary groups, so they follow it
                        // in the dropdown.
                        Iterator<String> syncronizedTableModels = entriesByDirectoryName.keySet().iterator();
                        while (syncronizedTableModels.hasNext()) {
                            String key = syncronizedTableModels.next();
                            Vector empty = entriesByDirectoryName.get(key);
                            customDirectoriesByName.put(key, empty);

                            //Now swicth to this key group-key
                            Vector myvector = groupRows.get(key);
                            if (myvector != null)
                            {
                                for (int j = 0; j < myvector.size(); j++)
                                {
                                    String comboKey = (String) myvector.get(j);
                                    boolean found = false;
                                    for (int index = 0; index < value.size(); index++)
                                    {
                                        pair = value.get(index);
                                        // A pair belongs under this directory when its key matches
                                        // and its domain, prefixed with "-", contains the
                                        // directory key. In the enterprise branch the directory
                                        // key is "-"+domain; in the other branch it is the bare
                                        // domain, which the prefixed domain also contains.
                                        if (pair.getKey().contentEquals(comboKey) && ("-" + pair.getValue3()).contains(key)) {
                                            // A group key that is already in the map, for instance
                                            // the same secondary group met again under another
                                            // domain, would overwrite that directory, so it is
                                            // padded with trailing spaces first. counter is shared
                                            // by every clash in the whole loop and only grows, so
                                            // each padded key is longer than any earlier one.
                                            // Example: the first repeat of " -Sales" becomes "
                                            // -Sales " and the next repeat of any name gets two
                                            // spaces.
                                            if (customDirectoriesByName.containsKey(comboKey))
                                            {
                                                counter++; //Everytime a group appear on other domain append a space
                                                for (int u = 0; u < counter; u++)
                                                {
                                                    comboKey = comboKey + " ";
                                                }
                                            }
                                            customDirectoriesByName.put(comboKey, pair);
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }catch (Exception ioex){
                    }

                }
            } catch (Exception e)
            {
            }

            // Get the personal contacts
            List personalEntries = null;
            try
            {
                MapEntryManagerExt entryManager = UNITY_CLIENT_APPLICATION.getPersonalEntryManager();
                if (entryManager != null)
                {
                    Map entries = entryManager.getEntries();
                    personalEntries = new ArrayList(entries.values());
                }
            } catch (Exception nullPointerException)
            {
            }


            //Build custom columns

            //Common directory and company tabs
            commonDirectoryHeaders = new Vector();
            commonDirectoryHeaders.add(userName);
            commonDirectoryHeaders.add(extensionLabel);
            commonDirectoryHeaders.add(imWindowLock);
            commonDirectoryHeaders.add(phoneNumberLabel);
            commonDirectoryShortHeaders = new Vector();
            commonDirectoryShortHeaders.add(userName);
            commonDirectoryShortHeaders.add(phoneNumberLabel);

            // The combo box order is GroupCommon first, then the custom directories in map order,
            // then User last. loadBusinessDirectory depends on User being the last item.
            tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.GroupCommon"));
            Iterator keys = customDirectoriesByName.keySet().iterator();
            while (keys.hasNext()) {
                String key =(String)keys.next();
                tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addItem(key);
            }

            //User section always last on UI dropdown
            tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.User"));

            // Add the phone number custom entries
            logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Add to presonal directory");
            directoryRows = new Vector();
            TaggedVector personalEntries2 = new TaggedVector(1);
            if (personalEntries != null)
            {
                for (int j = 0; j < personalEntries.size(); j++)
                {
                    TaggedVector newEntry = new TaggedVector(1);
                    // toString on a null name or number throws, and the outer catch then drops the
                    // remaining personal entries. loadBusinessDirectory below still runs, because
                    // it sits outside that catch.
                    newEntry.add(((CommonPhoneListEntry) personalEntries.get(j)).getName().toString());
                    newEntry.add(((CommonPhoneListEntry) personalEntries.get(j)).getNumber().toString());

                    directoryRows.add(newEntry);
                    directoryRows2.add(newEntry);
                }
            }
        }catch (Exception eNull)
        {
        }
        // This runs after directoryRows2 has been rebuilt, because business contact rows are
        // appended to it.
        if (UNITY_CLIENT_APPLICATION.isContactDirectoryEnabled()){
            loadBusinessDirectory();
        }
    }

    @Override
    public void setDirectoryList(List<MonitoredUser> monitoredUser) {
        tabPanel.getDirectoryTab().setEntries(monitoredUser);
    }

    @Override
    public void loadBusinessDirectory() {
        try
        {
            ContactFolder folder;
            boolean modified = false;
            enterpriseContactColumns = new Vector();
            enterpriseContactColumns.add(getValue("Misc.Name"));
            enterpriseContactColumns.add(getValue("List.Directories.Column.Business"));
            enterpriseContactColumns.add(getValue("List.Directories.Column.BusinessPhone"));
            enterpriseContactColumns.add(getValue("List.Directories.Column.HomePhone"));
            enterpriseContactColumns.add(getValue("List.Directories.Column.Mobile"));

            personalContactColumns = new Vector();
            personalContactColumns.add(getValue("Misc.Name"));
            personalContactColumns.add(getValue("List.Directories.Column.BusinessPhone"));
            personalContactColumns.add(getValue("List.Directories.Column.HomePhone"));
            personalContactColumns.add(getValue("List.Directories.Column.Mobile"));


            businessDirectoryGroups = new Vector();
            businessShortGroups = new Vector();
            List<ContactFolder> folders = UNITY_CLIENT_APPLICATION.getContactManager().getFolders();
            Iterator<ContactFolder> it = folders.iterator();
            while (it.hasNext())
            {
                folder = it.next();
                if (folder.getEnabledOnStartUp())
                {
                    //This folder is enabled. Now add contact details from that folder
                    List<Contact> contacts = folder.getContacts();
                    Iterator<Contact> it2 = contacts.iterator();
                    while (it2.hasNext())
                    {
                        Contact contact = it2.next();
                        // A contact is kept only if at least one of its business, home or mobile
                        // phones has something other than spaces. A null phone throws, and the
                        // catch ends the whole load.
                        if (!(contact.getBusinessPhone().replaceAll(" ", "").contentEquals("") && contact.getHomePhone().replaceAll(" ", "").contentEquals("") && contact.getMobilePhone().replaceAll(" ", "").contentEquals(""))) {
                            modified = true;
                            for (Map.Entry<String, String> entry : contact.getPhoneNumbers().entrySet()) {
                                if (!entry.getValue().contentEquals("")) {
                                    TaggedVector newEntry = new TaggedVector(3);
                                    // Example: contact "Ann" in category "Sales" with a "Mobile"
                                    // number shows as "Ann - Sales (Mobile)", or as "Ann (Mobile)"
                                    // without a category. The label takes the contact id and the
                                    // number field takes the name.
                                    String term = contact.getCategory() != null ? " - "+contact.getCategory() : "";
                                    newEntry.add(contact.getName() + term + " (" + entry.getKey() + ")");
                                    newEntry.add(entry.getValue());

                                    newEntry.setLabel(contact.getId());
                                    newEntry.setNumber(contact.getName());
                                    directoryRows2.add(newEntry);
                                    allDetailRows.add(newEntry);
                                }
                            }

                            //Detailed contact view
                            StringPair businessEntries = new StringPair(contact.getId(), contact.getName());
                            // Five columns, matching enterpriseContactColumns: name, the category
                            // under the Business header, then business, home and mobile phone.
                            businessEntries.add(contact.getName());
                            businessEntries.add(contact.getCategory());
                            businessEntries.add(contact.getBusinessPhone());
                            businessEntries.add(contact.getHomePhone());
                            businessEntries.add(contact.getMobilePhone());                 
                            businessDirectoryGroups.add(businessEntries);

                            //Summary contact view
                            StringPair businessEntries2 = new StringPair(contact.getId(), contact.getName());
                            // Four columns, matching personalContactColumns, without the category.
                            businessEntries2.add(contact.getName());
                            businessEntries2.add(contact.getBusinessPhone());
                            businessEntries2.add(contact.getHomePhone());
                            businessEntries2.add(contact.getMobilePhone());
                            businessShortGroups.add(businessEntries2);
                        }
                    }
                }
            }
            if (modified) {
                // This runs on the Swing event thread. User is removed and added again after
                // Contact so it stays the last item. Contact appears only if at least one contact
                // passed the phone check.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        tabPanel.getDirectoryPanel().getComboBoxDirectoryName().removeItem(getValue("TabShowing.Directory.DirectoryType.User"));
                        tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.Contact"));
                        tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.User"));
                    }
                });
            }
        } catch(Exception e){
        } 
    }
    private void refreshCallHistory()
    {
        // All three lists go through normalizeRowNumbers, not just the one on display. If no radio
        // button is selected, the table is left as it was; the stored sort column and order are
        // passed on each refresh.
        normalizeRowNumbers(dialledCalls);
        normalizeRowNumbers(missedCalls);
        normalizeRowNumbers(receivedCalls);

        // Show the call list that is selected
        if (tabPanel.getCallLogPanel().getRdbtnDialledCalls().isSelected())
        {
            tabPanel.getCallLogPanel().setDataVector(dialledCalls, callLogSortColumn, callLogSortOrder);
        }
        else if (tabPanel.getCallLogPanel().getRdbtnMissedCalls().isSelected())
        {
            tabPanel.getCallLogPanel().setDataVector(missedCalls, callLogSortColumn, callLogSortOrder);
        }
        else if (tabPanel.getCallLogPanel().getRdbtnReceivedCalls().isSelected())
        {
            tabPanel.getCallLogPanel().setDataVector(receivedCalls, callLogSortColumn, callLogSortOrder);
        }
    }

    class SearchRowFilter extends RowFilter<Object, Object> {

        private final String filterText;

        public SearchRowFilter(String filterText) {
            // The filter text is lowercased once here, and a null text throws. It is not stripped
            // of punctuation, so a filter containing spaces, hyphens or brackets only matches
            // columns that contain it as written.
            this.filterText = filterText.toLowerCase();
        }

        @Override
        public boolean include(RowFilter.Entry<? extends Object, ? extends Object> entry) {
            for (int i = entry.getValueCount() - 1; i >= 0; i--) {
                String entryString = entry.getStringValue(i).toLowerCase();
                // A column matches if its lowercased text contains the filter, either as is or
                // after removing brackets, hyphens and whitespace. Example: "(01) 234-567" strips
                // to "01234567" and matches "1234", while "234-5" matches the raw text. One
                // matching column includes the row, so the scan order does not change the result.
                if (entryString.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "").contains(filterText) || entryString.contains(filterText)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A row that also carries a contact id as first and the contact name as second, alongside the
     * displayed columns.
     */
    private class StringPair extends Vector {
        private String first;
        private String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public String getFirst() {
            return this.first;
        }

        public String getSecond() {
            return this.second;
        }
    }

    /**
     * A row tagged with its directory name. The size argument only sets the initial capacity.
     */
    private class NamedVector extends Vector {
        private String label;

         NamedVector(String label, int size) {
            super(size);
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * toString returns the text, so components that render items through toString show it instead
     * of the vector's contents.
     */
    public class TextItem extends Vector<String>
    {
        private String text;

        public TextItem(String text)
        {
            this.text = text;
        }

        @Override
        public String toString()
        {
            return text;
        }
    }


    private class TaggedVector<E> extends Vector<E> {

        private int index = 0;
        private String title;
        private String detail;
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String l) {
            label = l;
        }

        public void setNumber(String d) {
            detail = d;
        }

        /**
         * The directory name goes into detail, so getNumber returns that name for directory rows.
         * setNumber overwrites it, as business contacts do with the contact name.
         */
        private TaggedVector(String t) {
            super(2);
            detail = t;
            index = 0;

        }

        /**
         * The index marks where a row came from: 0 for directory rows, 1 for personal entries, 2
         * for common phone entries and 3 for business contacts. Both constructors only set an
         * initial capacity of 2.
         */
        private TaggedVector(int s) {
            super(2);
            index = s;
        }

        public int getIndex() {
            return index;
        }

        public String getLabel2() {
            return title;
        }

        public String getNumber() {
            return detail;
        }
    }

    /**
     * Holds the directory rows of one secondary group within one domain. key is the group key, and
     * getValue3 returns the domain.
     */
    private class PairVector<E> extends Vector<E> {

        private String key;
        private String domain;

        public PairVector(String key, String domain) {
            this.key = key;
            this.domain = domain;
        }

        public String getKey() {
            return key;
        }


        public String getValue3() {
            return domain;
        }

    }
}
