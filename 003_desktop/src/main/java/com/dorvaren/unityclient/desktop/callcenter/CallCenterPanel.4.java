package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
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
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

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
        MessageListener {

    private static final int CONTACT_ROW_LIMIT = 1145;

    private int pendingCount = 0;
    private boolean active;

    private JPopupMenu logPopupMenu;
    private JPopupMenu popupMenu;

    private void showDefaultPopup(MouseEvent e) {
        // Only components without a name get this menu, and only while context menus are enabled.
        if ((e.getComponent().getName() == null)
                && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isContextMenuDisabled()) {
            // The hotelling item and the item visibility are refreshed before each show, so the
            // menu reflects the state at click time.
            addHotellingGuestMenu(popupMenu);
            updateMenuVisibility();
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void handleDoubleClick(MouseEvent e) {
        try {
            JTable table = (JTable) e.getSource();
            // This is a view index. Each branch converts it to a model index before reading the
            // model, because sorting or filtering can reorder rows.
            int row = table.getSelectedRow();
            String tableName = table.getName();

            if (tableName.contentEquals("CALL_LOG_TABLE")) {
                int modelRow = table.convertRowIndexToModel(row);
                String number;
                TableModel model = table.getModel();
                number = (String) model.getValueAt(modelRow, 1);
                logTraceManual(this.getClass().getName(), "processDoubleClickEventOnTabele(MouseEvent e)",
                        "UI: CALL_LOG_TABLE. number : " + number);
                processDial(number);
            } else if (tableName.contentEquals("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY")
                    && active) {
                String number = "";
                TableModel model = table.getModel();
                String directoryName = (String) CallSessionEvent2.getInstance().getComboBoxDirectoryName().getSelectedItem();
                // In the Contact directory with an empty search box the number sits in one of
                // three consecutive columns, taken as the first that is neither null nor empty.
                // Any other directory, or any search text, reads column 1.
                if (directoryName.contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))
                        && (CallSessionEvent2.getInstance().getTxtSearchText().getText().length()
                        <= 0)) {
                    // The number columns shift right by one when the config has a leading column.
                    // Example: offset 1 checks columns 2, 3, 4; offset 0 checks columns 1, 2, 3.
                    int offset = UnityClientApplication.UNITY_CLIENT_APPLICATION.getConfig().hasLeadingColumn()
                            ? 1 : 0;
                    // Fall back through the number columns until one holds a value
                    number = (String) model.getValueAt(table.convertRowIndexToModel(row), offset + 1);
                    if (number == null || number.contentEquals("")) {
                        number = (String) model.getValueAt(table.convertRowIndexToModel(row), offset + 2);
                        // If all three columns are null or empty, the last value read is dialed as
                        // is.
                        if (number == null || number.contentEquals("")) {
                            number = (String) model.getValueAt(table.convertRowIndexToModel(row), offset + 3);
                        }
                    }
                } else {
                    number = (String) model.getValueAt(table.convertRowIndexToModel(row), 1);
                }
                logTraceManual(this.getClass().getName(), "processDoubleClickEventOnTabele(MouseEvent e)",
                        "UI: ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY. number : " + number);
                processDial(number);
            } else if (tableName.contentEquals("USER_STATUS_TABLE")) {
                if (row >= 0) {
                    DefaultTableModel model = ((DefaultTableModel) table.getModel());
                    // The data vector's elements are cast to UserRow, so this table's rows must be
                    // added as UserRow instances.
                    UserStatusPanel.UserRow rowData = (UserStatusPanel.UserRow) model.getDataVector().get(table.convertRowIndexToModel(row));
                    try {
                        // A login id with no directory entry throws at entry.getExtension(). The
                        // inner catch then ends the action without dialing.
                        DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().getEntries().get(rowData.getLoginId());
                        logTraceManual(this.getClass().getName(), "processDoubleClickEventOnTabele(MouseEvent e)",
                                "UI: USER_STATUS_TABLE. entry extension : " + entry.getExtension() + " , LoginId : " + rowData.getLoginId());
                        processDial(entry.getExtension());
                    } catch (Exception ex) {
                    }
                }
            } else if (tableName.contentEquals("CALL_STATUS_TABLE")) {
                if (row >= 0) {
                    // Unlike the other branches, this passes the view row on unconverted.
                    handleRetrieveAction(row);
                }
            }
        } catch (Exception ex) {
        }
    }

    private void showTablePopup(java.awt.event.MouseEvent e) {
        try {
            final JTable table = (JTable) e.getSource();
            final int row = table.rowAtPoint(e.getPoint());
            // With zero or one row selected, the right-clicked row becomes the selection. A larger
            // multi-row selection is left as it is.
            if (table.getSelectedRowCount() <= 1) {
                table.getSelectionModel().setSelectionInterval(row, row);
            }

            // Any model that is not a DefaultTableModel throws here, and the outer catch means no
            // popup is shown.
            DefaultTableModel model = (DefaultTableModel) table.getModel();
            if (table.getName().contentEquals("CALL_LOG_TABLE")
                    && (table.getSelectedRowCount() != 0)) {

                // The menu is rebuilt on every right-click, so its items always match the current
                // row and redirect state.
                logPopupMenu = new JPopupMenu();
                JMenuItem call = new ManageUserListMenuItem(getValue("Menu.Context.CallNumber"));
                call.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The row is the view row captured when the menu opened. The model is read
                        // only when the item is chosen.
                        String num = (String) table.getModel().getValueAt(
                                table.convertRowIndexToModel(row), 1);
                        processDial(num);
                    }
                });
                logPopupMenu.add(call);

                // Transfer is offered only when isBT() is set, the redirect table has rows and
                // fewer than two of them are selected.
                if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT() && (RedirectCallEvent.getTable().getRowCount() > 0) && (RedirectCallEvent.getTable().getSelectedRowCount() < 2)) {
                    final String targetNumber;

                    call = new ManageUserListMenuItem(getValue("Menu.Context.TransferToNumber"));
                    int selectedRow = RedirectCallEvent.getTable().getSelectedRow();
                    // The call id is fixed when the menu is built: the selected redirect row if
                    // there is one, otherwise the current call.
                    if (selectedRow > -1) {
                        targetNumber = RedirectCallEvent.getCallId(selectedRow);
                    } else {
                        targetNumber = RedirectCallEvent.getCurrentCallId();
                    }
                    call.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            String sourceNumber = (String) table.getModel().getValueAt(
                                    table.convertRowIndexToModel(row), 1);
                            procedureBlindTransfer(targetNumber, sourceNumber);
                        }
                    });
                    logPopupMenu.add(call);
                }
                call = new ManageUserListMenuItem(getValue("Menu.Context.PersonalDirectory.AddTo"));
                call.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        try {
                            // Passes column 2, then column 1 of the clicked row, then 0.
                            AddOrEditPersonalDirectoryEntryDialog o = new AddOrEditPersonalDirectoryEntryDialog(
                                    (String) table.getModel().getValueAt(table.convertRowIndexToModel(row), 2),
                                    (String) table.getModel().getValueAt(table.convertRowIndexToModel(row), 1),
                                    0);
                            o.setVisible(true);
                        } catch (GUIException ex) {
                        }
                    }
                });
                // The separator is added first, so the personal-directory item always appears
                // last, below it.
                logPopupMenu.add(new JSeparator());
                logPopupMenu.add(call);
                logPopupMenu.show(table, e.getX(), e.getY());
            } else if (table.getName().contentEquals(
                    "ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY")) {
                showContextMenu(e);
            } else if (table.getName().contentEquals("USER_STATUS_TABLE")) {
                showContextMenu3(e);
            } else if (table.getName().contentEquals("CALL_STATUS_TABLE")) {
                showContextMenu2(e);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Key and value are held in fields, not as elements, so the vector starts empty.
     */
    private class KeyValueRow extends Vector {

        private String key;
        private String value;

        public KeyValueRow(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Matches a row when any column contains the filter text, either as is or
     * with brackets, dashes and whitespace removed.
     */
    class SearchRowFilter extends RowFilter<Object, Object> {

        private final String filterString;

        public SearchRowFilter(String filterString) {
            // The filter text is lowercased once here and is not itself stripped of brackets,
            // dashes or spaces. A null filter string throws.
            this.filterString = filterString.toLowerCase();
        }

        @Override
        public boolean include(RowFilter.Entry<? extends Object, ? extends Object> entry) {
            // Columns are scanned last to first, and the first match returns. The order does not
            // change the result.
            for (int columnIndex = entry.getValueCount() - 1; columnIndex >= 0; columnIndex--) {
                String columnValue = entry.getStringValue(columnIndex).toLowerCase();
                // Example: "(555) 123-4567" normalises to "5551234567", so the filter "1234567"
                // matches this column.
                String normalisedColumnValue = columnValue
                        .replaceAll("\\(", "")
                        .replaceAll("\\)", "")
                        .replaceAll("-", "")
                        .replaceAll("\\s", "");
                if (normalisedColumnValue.contains(filterString)
                        || columnValue.contains(filterString)) {
                    return true;
                }
            }
            return false;
        }
    }

    private class LabeledRow extends Vector {

        private String label;

        /**
         * The capacity only reserves space, so the row still starts with size 0.
         */
        LabeledRow(String label, int initialCapacity) {
            super(initialCapacity);
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public class DisplayVector extends Vector<String> {

        private String displayName;

        public DisplayVector(String displayName) {
            this.displayName = displayName;
        }

        /**
         * A renderer that calls toString shows the display name instead of the element list.
         */
        @Override
        public String toString() {
            return displayName;
        }
    }

    private class CodedRow<E> extends Vector<E> {

        private int code = 0;
        private String description;
        private String label;
        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * A row built from a label has code 0. A row built from a code keeps a null label until
         * setLabel is called.
         */
        private CodedRow(String label) {
            super(2);
            this.label = label;
            code = 0;
        }

        private CodedRow(int code) {
            super(2);
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getLabel() {
            return label;
        }
    }

    private class PairVector<E> extends Vector<E> {

        private String key;
        private String value;

        public PairVector(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

    }}
