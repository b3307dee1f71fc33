package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener {

    /**
     * Counts missed records added by new call ids, and is decremented on removal.
     */
    private int missedCallCount = 0;
    private int commonPhoneListColumn = 0;
    private int contactsColumn = 0;
    private int directoriesColumn = 0;
    // Core data
    private Vector missedCalls;
    private Vector receivedCalls;
    private Vector dialledCalls;
    private Vector commonDirectoryHeaders;
    private Vector commonDirectoryShortHeaders;
    private Vector commonPhoneRows;
    private Vector directoryRows;
    private Vector enterpriseContactColumns;
    private Vector businessDirectoryGroups;
    private Vector personalContactColumns;
    private Vector businessShortGroups;
    private Vector<TaggedVector> allDetailRows = new Vector<>();
    private String commonPhoneListSortOrder = "";
    private String contactsSortOrder = "";
    private String directoriesSortOrder = "";
    private Map<String, Vector> customDirectoriesByName;
    /**
     * SimpleDateFormat is not thread-safe. Here it is used only inside the event-thread runnables.
     */
    private final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Object imWindowLock;
    private class StringPair extends Vector {

        private String first;
        private String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }

    /**
     * Shows a row when any of its cells contains the filter text, ignoring case. The text is
     * lowercased once here, and a null filter text throws at construction.
     */
    class SearchRowFilter extends RowFilter<Object, Object> {

        private final String filterText;

        public SearchRowFilter(String filterText) {
            this.filterText = filterText.toLowerCase();
        }

        @Override
        public boolean include(RowFilter.Entry<? extends Object, ? extends Object> entry) {

            // Each cell is tested both as shown and with parentheses, hyphens and whitespace
            // removed. A cell "(555) 010-9999" scrubs to "5550109999", so a search for "5550109"
            // matches it. The filter text itself is not scrubbed, so "555-0" only matches the raw
            // form.
            for (int i = entry.getValueCount() - 1; i >= 0; i--) {
                String inputString = entry.getStringValue(i).toLowerCase();
                String scrubbed = inputString.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "");
                if ((scrubbed.contains(this.filterText)) || inputString.contains(this.filterText)) {
                    return true;
                }
            }
            //If none of the values contains the filterText they're all excluded, and the row is not shown.
            return false;
        }
    }

    private class NamedVector extends Vector {

        private String label;

        NamedVector(String label, int length) {
            super(length);
            this.label = label;

        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * The text is the call id. It is the lookup key and also what toString returns, which
     * removeMissedCall relies on. The vector contents are the timestamp, number and name columns.
     */
    public class TextItem extends Vector<String> {

        private String text;

        public TextItem(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private class TaggedVector<E> extends Vector<E> {

        private int index = 0;
        private String label2;
        private String number;
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        private TaggedVector(String number) {
            super(2);
            this.number = number;
            this.index = 0;
        }

        private TaggedVector(int index) {
            super(2);
            this.index = index;

        }

        public int getIndex() {
            return index;
        }

        public String getLabel2() {
            return label2;
        }

        public String getNumber() {
            return number;
        }
    }

    private class PairVector<E> extends Vector<E> {

        private String key;
        private String value;

        public PairVector(String key, String value) {
            super();
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue3() {
            return value;
        }
    }

    /**
     * For rows that have digits in column 1 and whose column 2 still equals that number, column 2
     * is replaced by the contact name, or by the number when no name is found. An exception ends
     * the pass silently, and rows already done keep their change.
     */
    private void normalizeRowNumbers(Vector rows) {
        try {
            for (int i = 0; i < rows.size(); i++) {
                TextItem row = (TextItem) rows.get(i);

                String number = row.get(1);
                if (number.replaceAll("[^0-9]", "").length() != 0 && row.get(1).contentEquals(row.get(2))) {
                    number = row.get(1);
                    String name = lookupContactName(number);
                    if (name == null || name.length() == 0) {
                        name = number;
                    }
                    row.set(2, name);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void changeDirectoryTab() {

        String name = (String) tabPanel.getDirectoryTab().getComboBoxDirectoryName().getSelectedItem();
        logTraceManual(getClass().getName(), "changeDirectoryTabTableView()", "UI : name : " + name);
        // The selection is matched against the localized labels. Any other name is taken as a
        // custom directory, and a name missing from the map passes null as the rows.
        if (name.contentEquals(getValue("TabShowing.Directory.DirectoryType.GroupCommon"))) {
            tabPanel.getDirectoryTab().setDirectoryTableModel(this.commonPhoneRows, commonDirectoryShortHeaders, commonPhoneListColumn, commonPhoneListSortOrder);
        } else if (name.contentEquals(getValue("TabShowing.Directory.DirectoryType.User"))) {
            tabPanel.getDirectoryTab().setDirectoryTableModel(this.directoryRows, commonDirectoryShortHeaders, commonPhoneListColumn, commonPhoneListSortOrder);
        } else if (name.contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))) {
            if (UNITY_CLIENT_APPLICATION.getContactSettings().isEnterpriseMode()) {
                tabPanel.getDirectoryTab().setDirectoryTableModel(this.businessDirectoryGroups, enterpriseContactColumns, contactsColumn, contactsSortOrder);
            } else {
                tabPanel.getDirectoryTab().setDirectoryTableModel(this.businessShortGroups, personalContactColumns, contactsColumn, contactsSortOrder);
            }
        } else {
            tabPanel.getDirectoryTab().setDirectoryTableModel(this.customDirectoriesByName.get(name), commonDirectoryHeaders, directoriesColumn, directoriesSortOrder);
        }
        // Re-set the search text so the table filter is applied again
        tabPanel.getDirectoryTab().getTxtSearchText().setText(tabPanel.getDirectoryTab().getTxtSearchText().getText());

    }

    /**
     * Runs on the event thread. A record with the same call id is reused instead of added twice.
     * Exceptions are discarded.
     */
    private void addAnsweredCall(final String who, final String number, final String callid) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    TextItem call = findCallRecord(receivedCalls, callid);
                    if (call == null) {
                        call = new TextItem(callid);
                        receivedCalls.add(call);
                    }

                    // Values go in at positions 0, 1 and 2, giving a new record the columns
                    // timestamp, number, name.
                    call.add(0, timestampFormat.format(new Date()));
                    // Null number or name is stored as "" so the table and lookups always see
                    // strings.
                    call.add(1, (number == null) ? "" : number);
                    call.add(2, (who == null) ? "" : who);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Runs on the event thread, like the other call-log changes. A repeated event for the same
     * call id reuses the record.
     */
    private void addMissedCall(final String who, final String number, final String callid) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    TextItem call = findCallRecord(missedCalls, callid);
                    if (call == null) {
                        call = new TextItem(callid);
                        missedCalls.add(call);
                        // The count rises only for a new call id, so repeated events for one call
                        // do not inflate the badge.
                        missedCallCount++;
                    }
                    call.add(0, timestampFormat.format(new Date()));
                    call.add(1, (number == null) ? "" : number);
                    call.add(2, (who == null) ? "" : who);
                } catch (Exception e) {
                }
            }
        });
    }

    private void addPlacedCall(final String who, final String number, final String callid) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    TextItem call = findCallRecord(dialledCalls, callid);
                    if (call == null) {
                        call = new TextItem(callid);
                        dialledCalls.add(call);
                    }
                    call.add(0, timestampFormat.format(new Date()));
                    call.add(1, (number == null) ? "" : number);
                    call.add(2, (who == null) ? "" : who);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Removes the first missed record whose id matches. It works on a clone and then swaps the
     * reference, and index i is valid in the clone because it has the same order and only one
     * removal happens before the break. No match leaves everything unchanged.
     */
    private void removeMissedCall(final String id) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    Vector newVector = (Vector) missedCalls.clone();
                    for (int i = 0; i < missedCalls.size(); i++) {
                        if (missedCalls.get(i).toString().contentEquals(id)) {
                            newVector.remove(i);
                            // Keeps the badge count from going negative.
                            if (missedCallCount > 0) {
                                missedCallCount--;
                            }
                            missedCalls = newVector;

                            // The table is rebuilt only when the missed view is showing.
                            if (tabPanel.getCallLogTab().getRdbtnMissedCalls().isSelected()) {
                                refreshCallHistory();
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Matches on the TextItem text, the call id, not on the row contents. Returns the first match
     * or null. A non-TextItem element throws ClassCastException to the caller.
     */
    private TextItem findCallRecord(Vector calls, String id) {
        for (int i = 0; i < calls.size(); i++) {
            Vector row = (Vector) calls.get(i);
            TextItem callRecord = (TextItem) calls.get(i);
            if (callRecord.text.toString().contentEquals(id)) {
                return callRecord;
            }
        }
        return null;
    }

    /**
     * Rebuilds the matching record with its original timestamp from column 0 and moves it to the
     * end of dialledCalls. Unlike addPlacedCall, number and who are stored as given, including
     * null. The try only covers scheduling; exceptions inside run are not caught here.
     */
    private void updatePlacedCall(final String who, final String number, final String id) {
        try {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    for (int i = 0; i < dialledCalls.size(); i++) {
                        Vector row = (Vector) dialledCalls.get(i);
                        TextItem callRecord = (TextItem) dialledCalls.get(i);
                        if (callRecord.text.toString().contentEquals(id)) {
                            TextItem call = new TextItem(id);
                            call.add(row.get(0).toString());
                            call.add(number);
                            call.add(who);
                            dialledCalls.remove(i);
                            dialledCalls.add(call);
                            refreshCallHistory();
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Any exception, such as a non-TextItem element, gives false.
     */
    private boolean hasPlacedCall(String id) {
        try {
            for (int i = 0; i < dialledCalls.size(); i++) {
                Vector row = (Vector) dialledCalls.get(i);
                TextItem callRecord = (TextItem) dialledCalls.get(i);
                if (callRecord.text.contentEquals(id)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The header reads label + " (" + count + " " + missed label + ")" only when the count is
     * above zero and the call log is enabled. The icon changes only while tab index 2 is selected.
     */
    private void updateCallLogTab() {
        if (missedCallCount > 0 && UNITY_CLIENT_APPLICATION.isCallLogEnabled()) {
            tabPanel.getCallLogTabHeader().setText(getValue(
                    "TabShowing.CallLog") + " (" + missedCallCount + " " + getValue(
                            "TabShowing.CallLog.Missed.WithNumber") + ")");
            if (tabPanel.getTabbedPane().getSelectedIndex() == 2) {
                tabPanel.getCallLogTabHeader().setIcon(new ImageIcon(getClass().getResource(
                        "/gui/components/tab/modern/TabHeaderButton_long.png")));
            }
        } else {
            tabPanel.getCallLogTabHeader().setText(getValue(
                    "TabShowing.CallLog"));
        }
    }

    /**
     * Drops a leading run of '+' or '*' (and '?') and then every digit, returning what is left.
     * "+1 (555) 010-9999" gives " () -". A null phone throws.
     */
    public String extractDialPrefix(String phone) {
        String tmpPhone = phone;
        boolean hasPlus = tmpPhone.startsWith("+");
        boolean hasStar = tmpPhone.startsWith("*");
        if (hasPlus) {
            tmpPhone = tmpPhone.replaceFirst("[+?]+", "");
        } else if (hasStar) {
            tmpPhone = tmpPhone.replaceFirst("[*?]+", "");
        }
        String phoneStripped = tmpPhone.replaceAll("[0-9]+", "");
        return phoneStripped;
    }

    /**
     * Lookup order is business number, work, mobile, group common rows, user directory rows, then
     * the Outlook or address book rows. The first match wins. Input with no digits at all is
     * returned unchanged.
     */
    private String lookupContactName(String phone) {
        try {
            if (phone.replaceAll("[^0-9]", "").length() < 1) {
                return phone;
            }
            phone = translateNumber(phone);
            String strippedNumber = phone.replaceAll("[^0-9]", "");
            int orgLength = strippedNumber.length();
            UNITY_CLIENT_APPLICATION.getLinkedIdentity().isEnabled();

            // Numbers longer than 6 digits are compared on their last 6 digits
            String matchedOn = "";
            String stripedPhone = strippedNumber;
            // Example: "+1 555 010 9999" strips to "15550109999" and compares on "109999".
            if (stripedPhone.length() > 6) {
                stripedPhone = stripedPhone.substring(Math.max(stripedPhone.length() - 6, 0));
            }
            //Search business numbers, exact match only
            for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getContactManager().getContacts().values()) {
                String businessSearchNumber = contact.getBusinessNumber();
                if (businessSearchNumber == null) {
                    businessSearchNumber = "";
                }
                if (businessSearchNumber.replaceAll("[^0-9]", "").equals(strippedNumber)) {
                    logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getDisplayName() + " match with " + strippedNumber);
                    return contact.getDisplayName();
                }
            }
            //Search work numbers
            if (orgLength > 6) {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getContactManager().getContacts().values()) {
                    String searchStripedPhone = contact.getWorkNumber();
                    if (searchStripedPhone == null) {
                        searchStripedPhone = "";
                    }
                    searchStripedPhone = searchStripedPhone.replaceAll("[^0-9]", "");
                    if (searchStripedPhone.length() > 6) {
                        searchStripedPhone = searchStripedPhone.substring(Math.max(searchStripedPhone.length() - 6, 0));
                    }
                    if (searchStripedPhone.equals(stripedPhone)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getDisplayName() + " ,  " + matchedOn + " match with " + strippedNumber);
                        return contact.getDisplayName();
                    }
                }
            } else {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getContactManager().getContacts().values()) {
                    String workNumber = contact.getWorkNumber();
                    if (workNumber == null) {
                        workNumber = "";
                    }
                    if (workNumber.replaceAll("[^0-9]", "").equals(strippedNumber)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getDisplayName() + " match with " + strippedNumber);
                        return contact.getDisplayName();
                    }
                }
            }
            //Search mobile numbers
            if (orgLength > 6) {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getContactManager().getContacts().values()) {
                    String searchStripedPhone = contact.getMobileNumber();
                    if (searchStripedPhone == null) {
                        searchStripedPhone = "";
                    }
                    searchStripedPhone = searchStripedPhone.replaceAll("[^0-9]", "");
                    if (searchStripedPhone.length() > 6) {
                        searchStripedPhone = searchStripedPhone.substring(Math.max(searchStripedPhone.length() - 6, 0));
                    }
                    if (searchStripedPhone.equals(stripedPhone)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getDisplayName() + " ,  " + matchedOn + " match with " + strippedNumber);
                        return contact.getDisplayName() + " (" + imWindowLock + ")";
                    }
                }
            } else {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getContactManager().getContacts().values()) {
                    String mobileNumber = contact.getMobileNumber();
                    if (mobileNumber == null) {
                        mobileNumber = "";
                    }
                    if (mobileNumber.replaceAll("[^0-9]", "").equals(strippedNumber)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getDisplayName() + " match with " + strippedNumber);
                        return contact.getDisplayName() + " (" + imWindowLock + ")";
                    }
                }
            }

            //Search group common rows
            if (orgLength > 6) {
                // Rows hold the name in column 0 and the number in column 1. Any exception here,
                // such as a null column 1, returns the already translated number rather than a
                // name.
                for (int i = 0; i < commonPhoneRows.size(); i++) {
                    Vector row = (Vector) commonPhoneRows.get(i);
                    String searchStripedPhone = row.get(1).toString().replaceAll("[^0-9]", "");
                    if (searchStripedPhone.length() > 6) {
                        searchStripedPhone = searchStripedPhone.substring(Math.max(searchStripedPhone.length() - 6, 0));
                    }
                    if (searchStripedPhone.equals(stripedPhone)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + (String) row.get(0) + " ,  " + matchedOn + " match with " + strippedNumber);
                        return (String) row.get(0);
                    }
                }
            } else {
                for (int i = 0; i < commonPhoneRows.size(); i++) {
                    Vector row = (Vector) commonPhoneRows.get(i);
                    if (row.get(1).toString().replaceAll("[^0-9]", "").equals(strippedNumber)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + (String) row.get(0) + " match with " + strippedNumber);
                        return (String) row.get(0);
                    }
                }
            }
            //Search User Row
            if (orgLength > 6) {
                for (int i = 0; i < directoryRows.size(); i++) {
                    Vector row = (Vector) directoryRows.get(i);
                    String searchStripedPhone = row.get(1).toString().replaceAll("[^0-9]", "");
                    if (searchStripedPhone.length() > 6) {
                        searchStripedPhone = searchStripedPhone.substring(Math.max(searchStripedPhone.length() - 6, 0));
                    }
                    if (searchStripedPhone.equals(stripedPhone)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + (String) row.get(0) + " ,  " + matchedOn + " match with " + strippedNumber);
                        return (String) row.get(0);
                    }
                }
            } else {
                for (int i = 0; i < directoryRows.size(); i++) {
                    Vector row = (Vector) directoryRows.get(i);
                    if (row.get(1).toString().replaceAll("[^0-9]", "").equals(strippedNumber)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + (String) row.get(0) + " match with " + strippedNumber);
                        return (String) row.get(0);
                    }
                }
            }
        } catch (Exception e) {
            return phone;
        }
        // Nothing matched, so the translated number goes on to the address book rows.
        return lookupOutlookContactName(phone);
    }

    /**
     * Uses allDetailRows with the name in column 0 and the number in column 1. Inputs of six
     * digits or fewer need an exact digit match. Longer inputs compare last six digits, and a
     * stored number of six digits or fewer never matches them. Returns the input on no match or on
     * any exception.
     */
    private String lookupOutlookContactName(String phone) {
        try {
            String strippedNumber = phone.replaceAll("[^0-9]", "");
            int orgLength = strippedNumber.length();
            boolean substring = true;
            if (orgLength <= 6) {
                substring = false;
            }
            logTraceManual(getClass().getName(), "contactLookUpOnOutlook(" + phone + ")", "search on outlook or mac address book");
            for (int i = 0; i < allDetailRows.size(); i++) {
                TaggedVector row = allDetailRows.get(i);
                String workPhone = ((String) row.get(1)).replaceAll("[^0-9]", "");
                if (!substring) {
                    if (workPhone.contentEquals(strippedNumber)) {
                        return (String) row.get(0);
                    }
                } else if (workPhone.length() > 6) {
                    workPhone = workPhone.substring(workPhone.length() - 6, workPhone.length());
                    String subphone = strippedNumber.substring(strippedNumber.length() - 6, strippedNumber.length());
                    if (workPhone.contentEquals(subphone)) {
                        return (String) row.get(0);
                    }
                }
            }
            return phone;
        } catch (Exception ex) {
        }
        return phone;
    }

    /**
     * Forward translation takes precedence over reverse. With source "9" and target "+1", forward
     * turns "95550100" into "+15550100" and reverse turns "+15550100" back into "95550100". A
     * number not starting with the expected prefix is returned unchanged. A null number is caught
     * and returned as null.
     */
    public String translateNumber(String number) {
        String rtn = number;

        try {

            String fromPrefix = UNITY_CLIENT_APPLICATION.getNumberTranslation().getSourcePrefix();
            String toPrefix = UNITY_CLIENT_APPLICATION.getNumberTranslation().getTargetPrefix();
            if (fromPrefix == null || fromPrefix.contentEquals("") || toPrefix == null || toPrefix.contentEquals("")) {
                // Without both prefixes the number is returned unaltered
                return number;
            }

            if (UNITY_CLIENT_APPLICATION.getNumberTranslation().isForwardEnabled()) {
                int fromPrefixLength = fromPrefix.length();
                if (rtn.length() >= fromPrefixLength && rtn.substring(0, fromPrefixLength).equals(fromPrefix)) {

                    String ending = rtn.substring(fromPrefixLength);
                    rtn = new StringBuilder(toPrefix).append(ending).toString();
                }
            } else if (UNITY_CLIENT_APPLICATION.getNumberTranslation().isReverseEnabled()) {
                int toPrefixLength = toPrefix.length();
                if (rtn.length() >= toPrefixLength && rtn.substring(0, toPrefixLength).equals(toPrefix)) {
                    String ending = rtn.substring(toPrefixLength);
                    rtn = new StringBuilder(fromPrefix).append(ending).toString();
                }
            }
        } catch (Exception e) {
        }

        return rtn;

    }

    /**
     * Either three-way or n-way calling is enough. When neither is present, the info dialog is
     * shown here, so callers only need to act on false.
     */
    private boolean checkThreeWayCalling() {
        if (UNITY_CLIENT_APPLICATION.hasThreeWayCalling() || UNITY_CLIENT_APPLICATION.hasNWayCalling()) {
            return true;
        } else {
            UNITY_CLIENT_APPLICATION.getMainFrame().showInfoDialog(getValue("Prompt.ThreeWayCallingNotAssigned"));
            return false;
        }
    }
}
