package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.RowSorterEvent;

import org.apache.batik.swing.JSVGCanvas;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener,
        AddressListener,
        BridgeListener,
        ChargeListener,
        SessionListener,
        ScheduleListener,
        MessageListener {

    /**
     * Saved sort columns, one per directory group and one for the call log; each is 0 until a sort
     * is recorded.
     */
    private int commonPhoneListColumn = 0;
    private int contactsColumn = 0;
    private int directoriesColumn = 0;
    private int pendingCount = 0;
    private int callLogSortColumn = 0;

    private int searchTextLength;
    LicenseType agentState;
    private Vector commonDirectoryShortHeaders;
    private Vector directoryRows2 = new Vector();

    /**
     * These hold SortOrder.toString() values such as "ASCENDING"; empty means no sort has been
     * recorded yet.
     */
    private String commonPhoneListSortOrder = "";
    private String contactsSortOrder = "";
    private String directoriesSortOrder = "";
    private String searchSortOrder = "";
    private String callLogSortOrder = "";
    private String selectedDirectoryName = "";

    private boolean active;
    private boolean restoreMaximized;

    private class NamedVector extends Vector {

        private String label;

        /**
         * Only the label is stored; the int is the initial capacity, and the vector starts empty.
         */
        NamedVector(String cfaString, int aAddLSomeSize) {
            super(aAddLSomeSize);
            label = cfaString;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * toString() returns the name, so components that render items by toString() show the name,
     * not the vector contents.
     */
    public class TextItem extends Vector<String> {

        private String text;

        public TextItem(String aName) {
            text = aName;
        }

        public String toString() {
            return text;
        }
    }

    private class TaggedVector<E> extends Vector<E> {

        private String label;
        private String title;
        private String detail;
        private int index = 0;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNumber(String number) {
            detail = number;
        }

        /**
         * Both constructors reserve capacity for two elements. This one stores the queue number as
         * the detail and leaves index at 0.
         */
        private TaggedVector(String queueNumber) {
            super(2);
            detail = queueNumber;
            index = 0;
        }

        private TaggedVector(int index) {
            super(2);
            this.index = index;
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

    private class StringPair extends Vector {

        private String first;
        private String second;

        /**
         * The two strings live in fields, not as vector elements, so the vector itself starts
         * empty.
         */
        public StringPair(String string, String string0) {
            first = string;
            second = string0;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }

    private class PairVector<E> extends Vector<E> {

        private String key;
        private String value;

        /**
         * Key and value live in fields; the vector itself starts empty.
         */
        public PairVector(String aKey, String aValue) {
            key = aKey;
            value = aValue;
        }

        public String getKey() {
            return key;
        }

        public String getValue3() {
            return value;
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {

        logTraceManual(getClass().getName(), "mouseReleased(MouseEvent e)", "UI : e.getSource : " + e.getSource());

        try {

            // Events are dispatched by source component type, and the first matching branch wins.
            // Any exception in a handler is swallowed.
            if (e.getSource() instanceof JScrollPane) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    showContextMenu2(e);
                }

            } else if (e.getSource() instanceof JTable && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
                // Tables react only outside restricted mode. Panel states refresh after every
                // release on a table, not just after double or right clicks.
                if (e.getClickCount() == 2) {
                    handleDoubleClick(e);
                }
                if (SwingUtilities.isRightMouseButton(e)) {
                    showTablePopup(e);
                }
                refreshPanelStates();

            } else if (e.getSource() instanceof JButton || e.getSource() instanceof JSVGCanvas) {
                handleCallControlButton(e);

            } else if (e.getSource() instanceof JLabel) {
                showDefaultPopup(e);

            } else if (e.getSource() instanceof JTabbedPane) {

                // Upper Tab Panels UI Behavior
                int selectedIndex = CallSessionEvent2.getTabbedPane().getSelectedIndex();
                selectTab(selectedIndex);

            } else if (e.getSource() instanceof JComboBox) {
                // Picking a directory clears the search text, but only outside restricted mode and
                // once an item is selected.
                if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode() && CallSessionEvent2.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem() != null) {
                    CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().setText("");
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void keyTyped(KeyEvent ke) {
    }

    @Override
    public void keyPressed(KeyEvent e
    ) {
        // Any exception, such as a table with no name or no selected row, is swallowed and the key
        // press does nothing.
        try {
            // Key events on a table
            if (e.getSource() instanceof JTable) {

                JTable table = (JTable) e.getSource();

                // when user press Enter key on the table window
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    int viewRow = table.getSelectedRow();

                    // Call Log Table
                    if (table.getName().contentEquals("CALL_LOG_TABLE")) {
                        // The view row is converted to a model row because the sorter and search
                        // filter reorder and hide rows; model column 1 holds the number to dial.
                        // With nothing selected viewRow is -1, the conversion throws, and the key
                        // press is dropped.
                        String number = (String) table.getModel().getValueAt(table.convertRowIndexToModel(viewRow), 1);

                        logTraceManual(getClass().getName(), "processDoubleClickEventOnTabele(MouseEvent e)", "UI: CALL_LOG_TABLE. number : " + number);

                        processDial((String) number);

                        //Directory Table
                    } else if (table.getName().contentEquals("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY") && active) {
                        String number = (String) table.getModel().getValueAt(table.convertRowIndexToModel(viewRow), 1);
                        logTraceManual(getClass().getName(), "processDoubleClickEventOnTabele(MouseEvent e)", "UI: ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY. number : " + number);

                        processDial((String) number);
                    }
                }

                // Up Arrow Key Press Event
                if (e.getKeyCode() == KeyEvent.VK_UP) {

                    if (table.getName().contentEquals("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY")) {
                        // Up on the first directory row hands focus back to the search field and
                        // drops the selection, so the next Down from the field reselects row 0.
                        if (table.getSelectedRow() == 0) {
                            CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().requestFocus();
                            CallSessionEvent2.getDirectoriesPanel().getTable().clearSelection();
                        }

                    } else if (table.getName().contentEquals("CALL_STATUS_TABLE")) {
                        refreshPanelStates();
                    }
                }
            }

            // Down Arrow Key Press Event
            if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                // Down in the search field moves focus into the directory table and selects row 0,
                // but only when the filtered table has rows.
                if (e.getSource() instanceof JTextField) {
                    if (CallSessionEvent2.getDirectoriesPanel().getTable().getRowCount() > 0) {
                        CallSessionEvent2.getDirectoriesPanel().getTable().requestFocus();
                        CallSessionEvent2.getDirectoriesPanel().getTable().addRowSelectionInterval(0, 0);
                    }

                } else if (e.getSource() instanceof JTable && ((JTable) e.getSource()).getName().contentEquals("CALL_STATUS_TABLE")) {
                    refreshPanelStates();
                }
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void itemStateChanged(ItemEvent e
    ) {

        // Switching the directory clears the search first, so the new directory opens unfiltered.
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().setText("");
            changeDirectoryTab();
        }
    }

    @Override
    public void changedUpdate(DocumentEvent e
    ) {

        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String searchString = CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().getText();
            // Each document change rebuilds the model from directoryRows2 before filtering, so the
            // filter always runs against the full row set. An empty search removes the filter and
            // reloads the current directory through changeDirectoryTab.
            CallSessionEvent2.getDirectoriesPanel().setDirectoryTableModel(
                    directoryRows2,
                    commonDirectoryShortHeaders,
                    pendingCount,
                    searchSortOrder);

            // in case if there is no search string in the Search txt field show the original list
            if (searchString.length() == 0) {
                CallSessionEvent2.getDirectoriesPanel().getSorter().setRowFilter(null);
                changeDirectoryTab();
            } else {
                // in case if there is search string show the filtered list based on search string
                CallSessionEvent2.getDirectoriesPanel().getSorter().setRowFilter(new SearchRowFilter(searchString));
            }
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e
    ) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String searchString = CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().getText();
            // Same rebuild as changedUpdate; here changeDirectoryTab runs before the filter is
            // cleared.
            CallSessionEvent2.getDirectoriesPanel().setDirectoryTableModel(
                    directoryRows2,
                    commonDirectoryShortHeaders,
                    pendingCount,
                    searchSortOrder);

            // in case if there is no search string in the Search txt field show the original list
            if (searchString.length() == 0) {
                changeDirectoryTab();
                CallSessionEvent2.getDirectoriesPanel().getSorter().setRowFilter(null);
            } else {
                // in case if there is search string show the filtered list based on search string
                CallSessionEvent2.getDirectoriesPanel().getSorter().setRowFilter(new SearchRowFilter(searchString));
            }
        }
    }

    @Override
    public void removeUpdate(DocumentEvent e
    ) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String searchString = CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().getText();
            // Same rebuild as insertUpdate, with the same order for an empty search.
            CallSessionEvent2.getDirectoriesPanel().setDirectoryTableModel(
                    directoryRows2,
                    commonDirectoryShortHeaders,
                    pendingCount,
                    searchSortOrder);

            // in case if there is no search string in the Search txt field show the original list
            if (searchString.length() == 0) {
                changeDirectoryTab();
                CallSessionEvent2.getDirectoriesPanel().getSorter().setRowFilter(null);
            } else {
                // in case if there is search string show the filtered list based on search string
                CallSessionEvent2.getDirectoriesPanel().getSorter().setRowFilter(new SearchRowFilter(searchString));
            }
        }
    }

    @Override
    public void windowOpened(WindowEvent e
    ) {
    }

    @Override
    public void windowClosing(WindowEvent e
    ) {
    }

    @Override
    public void windowClosed(WindowEvent e
    ) {
    }

    @Override
    public void windowIconified(WindowEvent e
    ) {
    }

    @Override
    public void windowDeiconified(WindowEvent e
    ) {
    }

    @Override
    public void windowActivated(WindowEvent e
    ) {
    }

    @Override
    public void windowStateChanged(WindowEvent e) {
        try {
            // Only a change from maximized to normal with restoreMaximized set resizes the window
            // to 1145 by 500 and centers it on screen. Clearing the flag limits this to once per
            // time it is set.
            if (e.getOldState() == Frame.MAXIMIZED_BOTH && e.getNewState() == Frame.NORMAL
                    && restoreMaximized) {
                try {
                    setSize(1145, 500);
                    setLocationRelativeTo(null);
                    restoreMaximized = false;
                } catch (GUIException ex) {
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void windowDeactivated(WindowEvent e
    ) {
        // Losing window focus clears the selection in all four tables. If one of them fails,
        // clearing stops there without notice.
        try {
            CallSessionEvent2.getCallStatusPanel().getStatusTable().clearSelection();
            CallSessionEvent2.getDirectoriesPanel().getTable().clearSelection();
            CallSessionEvent2.getCallLogsPanel().getTable().clearSelection();
            RedirectCallEvent.getTable().clearSelection();

        } catch (Exception ex) {
        }
    }

    @Override
    public void sorterChanged(RowSorterEvent e
    ) {
        // Panel states refresh before the try, so they update even when reading the sort keys
        // fails.
        refreshPanelStates();
        try {

            logTraceManual(getClass().getName(), "sorterChanged(RowSorterEvent e)", "UI: Row Sorter Event trigered");

            if (!e.getSource().getSortKeys().isEmpty()) {

                // Only the primary sort key is recorded; secondary keys are ignored.
                RowSorter.SortKey sortKey = (RowSorter.SortKey) e.getSource().getSortKeys().get(0);
                // The source model is told apart by a substring of its toString(), so renaming
                // those model classes or changing their toString() stops the matching.
                String modelName = (e.getSource()).getModel().toString();

                if (modelName.contains("DirectoriesPanelGu")) {
                    try {
                        // Sort state is captured only while searchTextLength is 0; it is then set
                        // from the current search field length.
                        if (searchTextLength == 0) {
                            selectedDirectoryName = (String) CallSessionEvent2.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem();
                            searchTextLength = CallSessionEvent2.getDirectoriesPanel().getTxtSearchText().getText().length();

                            // Group common and user directories share one column and order pair,
                            // and contacts have their own. Every other directory falls through to
                            // the last pair.
                            if (selectedDirectoryName.contentEquals(getValue("TabShowing.Directory.DirectoryType.GroupCommon"))
                                    || selectedDirectoryName.contentEquals(getValue("TabShowing.Directory.DirectoryType.User"))) {
                                commonPhoneListColumn = sortKey.getColumn();
                                commonPhoneListSortOrder = sortKey.getSortOrder().toString();

                            } else if (selectedDirectoryName.contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))) {
                                contactsColumn = sortKey.getColumn();
                                contactsSortOrder = sortKey.getSortOrder().toString();

                            } else {
                                // With search text present, a sort on the other directories is not
                                // stored, so sorting filtered results keeps the saved sort.
                                if (searchTextLength > 0) {
                                    logTraceManual(getClass().getName(), "sorterChanged(RowSorterEvent e)", "UI: do nothing");
                                } else {
                                    directoriesColumn = sortKey.getColumn();
                                    directoriesSortOrder = sortKey.getSortOrder().toString();
                                }
                            }
                        }
                    } catch (Exception ex) {
                    }

                } else if (modelName.contains("CallLogsPanelGUI")) {
                    try {
                        callLogSortColumn = sortKey.getColumn();
                        callLogSortOrder = sortKey.getSortOrder().toString();
                    } catch (Exception ex) {
                    }
                }
            }

        } catch (Exception ex) {
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt
    ) {
    }

    // Accepts a row when any column contains the search text, either as is
    // or with brackets, dashes and whitespace removed.
    class SearchRowFilter extends RowFilter<Object, Object> {

        private final String filterText;

        public SearchRowFilter(String filterText) {
            // The filter is lowercased once here, so include() only has to lowercase each cell.
            // Callers never pass empty text; they set a null filter instead.
            this.filterText = filterText.toLowerCase();
        }

        @Override
        public boolean include(Entry<? extends Object, ? extends Object> entry) {
            // Scans columns from last to first and stops at the first hit. The order does not
            // change the result, only how soon it returns.
            for (int i = entry.getValueCount() - 1; i >= 0; i--) {
                String stringValue = entry.getStringValue(i).toLowerCase();

                // A cell matches if its lowercased text contains the filter as is, or with "(",
                // ")", "-" and whitespace stripped. Only the cell is stripped, never the filter.
                // Example: "(555) 123-4567" becomes "5551234567", so typing "5551234" matches,
                // while "555 123" matches neither form.
                if (stringValue.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "").contains(filterText) || stringValue.contains(filterText)) {
                    return true;
                }
            }

            return false;

        }
    }
}
