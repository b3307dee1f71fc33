/*
 * Shows monitored users in a four-column Swing table (status icon, name, department, status text),
 * with a right-click menu that opens user management or toggles the department column. Each row is
 * a UserStatusRow tagged with a login id. The status setters find a user's row by that id and
 * write cells 0 and 3. refreshStatus picks which setter to call from the MonitoredUser state held
 * in the application's user directory and fires the table change afterwards. addUser, removeUsers,
 * refreshStatusLater, resetImStates and onPresenceEvent post their table work to the Swing event
 * thread with invokeLater, while the constructor restores the saved sort column and order from the
 * settings.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.ManageUsersDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.HidableColumnModel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ResponseStringCheck;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.standard.focus.NextFocusHandler;
import com.dorvaren.unityclient.desktop.standard.focus.PreviousFocusHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class UserStatusPanel extends StandardCallActions  implements ActionListener, MouseListener {

    /**
     * Holds one UserStatusRow per displayed user, with cells in the order icon, name, department,
     * status. The cell indexes 0 and 3 used by the status setters depend on that order matching
     * columnNames.
     */
    public DefaultTableModel tableModel;
    private JPopupMenu popupMenu;
    private JScrollPane scrollPane;
    /**
     * Header labels in model order; the constructor and setRows pass this same vector to
     * setDataVector, so the headers survive a full replacement of the rows.
     */
    private Vector<String> columnNames;
    private StripedTable table;
    private JTableHeader tableHeader;

    private String userNameHeader;
    private String departmentHeader;
    private String statusHeader;

    /**
     * Each colour has a plain and an _IM variant. Every setter takes the _IM one when the user's
     * directory entry reports isAvailableForIM, so the colour carries the call state and the
     * variant carries IM availability.
     */
    private ImageIcon greenUserIcon;
    private ImageIcon greenUserImIcon;
    private ImageIcon grayUserIcon;
    private ImageIcon grayUserImIcon;
    private ImageIcon redUserIcon;
    private ImageIcon redUserImIcon;
    private ImageIcon yellowUserIcon;
    private ImageIcon yellowUserImIcon;

    /**
     * Columns are created into this model because setColumnModel runs before the columns are
     * built, which lets setShowDepartment hide the department column while its data stays in the
     * table model.
     */
    private final HidableColumnModel columnModel = new HidableColumnModel();
    private javax.swing.JCheckBoxMenuItem showDepartmentItem;
    private javax.swing.JMenu appearanceMenu;
    private UnityMenuItem manageUserListItem;

    private TableRowSorter<TableModel> rowSorter;
    /**
     * Mirrors the department check box; mouseReleased copies it into the check box each time the
     * menu opens, and setShowDepartment keeps it in step with the column's visibility.
     */
    public boolean showDepartment = true;
    private String doNotDisturbText;
    private String busyText;
    private String unavailableText;
    private String callForwardText;

    /**
     * Formatting the current time with this pattern and parsing it back yields midnight of that
     * day, so compareTo then compares calendar days only. SimpleDateFormat keeps internal state,
     * so these two formats are for use from one thread at a time.
     */
    private DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private DateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM");
    /**
     * Scratch results of the out-of-office builders, overwritten by each call and read back within
     * that same call.
     */
    private String timeText;
    private String endTimeText;
    /**
     * Set again by each out-of-office text builder, so "today" and "tomorrow" are relative to the
     * time of the call.
     */
    private Date currentDate = new Date();


    /**
     * Constant names equal the action commands set on the menu items, because actionPerformed maps
     * a command to a constant with valueOf.
     */
    private enum MenuAction {
        MNTM_MANAGE_USER_LIST, MNTM_SHOW_DEPARTMENT
    }

    /**
     * Read once in the constructor, so the menu check in mouseReleased uses the license type that
     * was in effect when the panel was built.
     */
    private LicenseType accessLevel;

    public UserStatusPanel() {
        super(GUIComponent.UNITY_BASE_PANEL, 5, 4, 32);

        // Any exception in the setup below is caught at the end and logged with its stack trace,
        // so a failed step leaves the panel partly built instead of failing the constructor.
        try {
            this.setOpaque(false);

            // Icons are 18 by 18, which fits inside the 25-pixel maximum width given to column 0
            // at the end of the constructor.
            this.greenUserIcon = ImageUtil.loadIcon("/icons/userStatus/GreenUser.svg", 18, 18);
            this.greenUserImIcon=ImageUtil.loadIcon("/icons/userStatus/GreenUser_IM.svg", 18, 18);
            this.grayUserIcon = ImageUtil.loadIcon("/icons/userStatus/GrayUser.svg", 18, 18);
            this.grayUserImIcon=ImageUtil.loadIcon("/icons/userStatus/GrayUser_IM.svg", 18, 18);
            this.redUserIcon = ImageUtil.loadIcon("/icons/userStatus/RedUser.svg", 18, 18);
            this.redUserImIcon=ImageUtil.loadIcon("/icons/userStatus/RedUser_IM.svg", 18, 18);
            this.yellowUserIcon = ImageUtil.loadIcon("/icons/userStatus/YellowUser.svg", 18, 18);
            this.yellowUserImIcon=ImageUtil.loadIcon("/icons/userStatus/YellowUser_IM.svg", 18, 18);

            this.accessLevel=UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();

            // The two leading spaces match the two spaces addUser puts before each full name, so
            // names line up under their header.
            this.userNameHeader = "  "+getValue("List.UserStatus.Column.UserName");
            this.departmentHeader = getValue("TabShowing.Directory.DirectoryType.Department");
            this.statusHeader = getValue("Misc.Status");
            this.doNotDisturbText = getValue("List.UserStatus.State.DoNotDisturbActivated");
            this.busyText = getValue("List.UserStatus.State.BusyProfileActivated");
            this.unavailableText = getValue("List.UserStatus.State.UnavailableProfileActivated");
            this.callForwardText = getValue("List.UserStatus.State.AllCallsForwardTo");

            popupMenu = new JPopupMenu();

            columnNames = new Vector<>();
            columnNames.add("");
            columnNames.add(userNameHeader);
            columnNames.add(departmentHeader);
            columnNames.add(statusHeader);

            tableModel = new DefaultTableModel() {
                // No cell can be edited from the table; rows change only through this panel's
                // methods.
                @Override
                public boolean isCellEditable(int row, int columnNum) {
                    return false;
                }
            };

            table = new StripedTable(tableModel) {
                // Column 0 reports ImageIcon so the table renders the icon rather than its text;
                // every other column is String. If the class lookup fails, the column falls back
                // to String.
                @Override
                public Class getColumnClass(int columnNum) {
                    try {
                        if (columnNum == 0) {
                            return Class.forName("javax.swing.ImageIcon");
                        } else {
                            return Class.forName("java.lang.String");
                        }
                    } catch (Exception ex) {
                        return String.class;
                    }
                }
            };


            // With the hidable model installed first, the columns are built into it; the later
            // setDataVector fires a structure change and the table rebuilds the columns in this
            // same model.
            table.setColumnModel(columnModel);

            table.createDefaultColumnsFromModel();
            table.applyTableStyle();

            // The actions that JTable binds by default to Tab and Shift+Tab are replaced with
            // these handlers instead of the usual cell-to-cell moves.
            ActionMap actionMap = table.getActionMap();
            actionMap.put("selectPreviousColumnCell", new PreviousFocusHandler());
            actionMap.put("selectNextColumnCell", new NextFocusHandler());



            // The sorter changes only the view order. The data vector keeps insertion order, so
            // the row scans below walk model rows and pass model indexes to removeRow.
            rowSorter = new TableRowSorter<>(tableModel);
            table.setRowSorter(rowSorter);

            table.addMouseListener(this);
            scrollPane = new JScrollPane();
            GradientLabel gl = new GradientLabel();
            scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, gl);
            scrollPane.setPreferredSize(new Dimension(10, 30));
            scrollPane.setBorder(BorderFactory.createEmptyBorder());
            // If adding the scroll pane fails, the table is not put into the viewport either, and
            // construction goes on.
            try {
                addComponent(scrollPane, 0, 0, 5, 4);
                scrollPane.setViewportView(table);
            } catch (GUIException ex) {
            }


            // The popup holds the manage-users item, a separator, and an Appearance submenu with
            // the department check box; both items report to actionPerformed through their action
            // commands.
            manageUserListItem = new UnityMenuItem(getValue("Menu.Context.ManageUserList"));
            popupMenu.add(manageUserListItem);
            manageUserListItem.addActionListener(this);
            manageUserListItem.setActionCommand("MNTM_MANAGE_USER_LIST");

            popupMenu.add(new JSeparator());
            appearanceMenu = new UnityMenu(getValue("Misc.Appearance"));
            popupMenu.add(appearanceMenu);

            showDepartmentItem = new StatusMenuItem(getValue("Menu.Context.Appearance.ShowDepartment"));
            appearanceMenu.add(showDepartmentItem);
            showDepartmentItem.addActionListener(this);
            showDepartmentItem.setActionCommand("MNTM_SHOW_DEPARTMENT");

            // Starts the table with zero rows and the four headers; this call creates the columns
            // in columnModel.
            tableModel.setDataVector(new Vector(), columnNames);

            // The sort column comes from the settings and defaults to 1, the user name. A value
            // that is not a number also falls back to 1.
            int columnNumber;
            try {
                columnNumber = Integer.parseInt(
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties()
                                .getProperty("userStatusTableColumnNum", "1"));
            } catch (Exception ex) {
                columnNumber = 1;
            }

            String order;
            try {
                order = UnityClientApplication.UNITY_CLIENT_APPLICATION.
                        getSettingsProperties().getProperty("userStatusTableColumnOrder", "ASCENDING");
            } catch (Exception ex) {
                order = "ASCENDING";
            }

            // The first toggle sorts ascending and a second one flips it to descending; for
            // example "3" with "DESCENDING" sorts the status column in reverse order. An index
            // outside 0 to 3 makes the sorter throw, which skips the width setting below and is
            // logged by the outer catch.
            table.getRowSorter().toggleSortOrder(columnNumber);
            if (order.contentEquals("DESCENDING")) {
                table.getRowSorter().toggleSortOrder(columnNumber);
            }

            table.getColumnModel().getColumn(0).setMaxWidth(25);

        } catch (Exception ex) {
            logRunTimeError(
                    this.getClass().getName() + " - UserStatusPanelGUI() - "
                            + "- UI : Problem occured during loading User status table\n" +
                            Arrays.toString(ex.getStackTrace()));
        }

    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        try {
            String command = ae.getActionCommand();
            // valueOf throws for a command that is not a MenuAction name, and the outer catch
            // swallows it, so only the two menu commands ever reach the cases.
            switch (MenuAction.valueOf(command)) {

                case MNTM_SHOW_DEPARTMENT:
                    logTraceManual(this.getClass().getName(), "actionPerformed()", "UI : "
                            + "Clicked CHKBX_SHOW_DEPARTMENT"
                            + "   chkbxShowDepartment.isSelected() : "
                            + showDepartmentItem.isSelected());
                    // Hiding the department column also sets the header height to 0, so the header
                    // shows at 22 pixels only while the department column is visible.
                    if (showDepartmentItem.isSelected()) {
                        setShowDepartment(true);
                        table.getTableHeader().setPreferredSize(new Dimension(table.getTableHeader().getWidth(), 22));
                    } else {
                        setShowDepartment(false);
                        table.getTableHeader().setPreferredSize(new Dimension(this.table.getTableHeader().getWidth(), 0));
                    }
                    break;

                case MNTM_MANAGE_USER_LIST:
                    logTraceManual(this.getClass().getName(), "actionPerformed()", "UI :" + "Clicked MNTM_MANAGE_USER_LIST ");
                    try {
                        // A new dialog is built on every click.
                        ManageUsersDialog manageUsersDialog = new ManageUsersDialog();
                        manageUsersDialog.setVisible(true);
                    } catch (GUIException ex) {
                    }
                    break;

                default:
                    logTraceManual(this.getClass().getName(), "actionPerformed()", "UI : " + "no value set");
                    break;
            }

        } catch (Exception ex) {
        }
    }

    /**
     * The status setters share one pattern: look up the user's directory entry, find the first row
     * whose login id matches, then write the icon into cell 0 and the text into cell 3. Without a
     * directory entry nothing changes, even if a row exists. They write into the row vector
     * directly, so the table gets no change event; refreshStatus fires one after calling them.
     */
    public void showDoNotDisturb(String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        // IM availability picks the _IM variant; gray is the colour for
                        // do-not-disturb.
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.grayUserImIcon);
                        }else {
                            data.set(0, this.grayUserIcon);
                        }
                        data.set(3, doNotDisturbText);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Gray icon with the busy text; refreshStatus calls this when the stored forward event has the
     * profile "Busy".
     */
    public void showBusy(String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.grayUserImIcon);
                        } else {
                            data.set(0, this.grayUserIcon);
                        }
                        data.set(3, busyText);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as showBusy with the unavailable text, used for the profile "Unavailable".
     */
    public void showUnavailable(String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.grayUserImIcon);
                        } else {
                            data.set(0, this.grayUserIcon);
                        }
                        data.set(3, unavailableText);
                        break;
                    }

                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Yellow icon with free text; refreshStatus uses it for ringing calls. A null message shows as
     * the text "null" because of the string concatenation.
     */
    public void showCustomStatus(String loginId, String message) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.yellowUserImIcon);
                        } else {
                            data.set(0, this.yellowUserIcon);
                        }
                        data.set(3, "" + message);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Red icon with the call text; refreshStatus uses it for connected calls.
     */
    private void showOnPhone(String loginId, String possibleParties, boolean p2p) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.redUserImIcon);
                        } else {
                            data.set(0, this.redUserIcon);
                        }
                        data.set(3, "" + possibleParties);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same red icon and text handling as showOnPhone; refreshStatus uses it for active calls.
     */
    public void showStatusFor(String possibleParties, String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.redUserImIcon);
                        } else {
                            data.set(0, this.redUserIcon);
                        }
                        data.set(3, possibleParties);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Green icon and an empty status: the state refreshStatus sets when the user is not away, not
     * forwarded and has no calls.
     */
    public void setOffline(String loginId) throws XsiException {
        try {

            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.greenUserImIcon);
                        } else {
                            data.set(0, this.greenUserIcon);
                        }
                        data.set(3, "");
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon with an empty status, leaving the row without any status text.
     */
    public void clearStatus(String loginId) throws XsiException {

        try {
            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.grayUserImIcon);
                        } else {
                            data.set(0, this.grayUserIcon);
                        }

                        data.set(3, "");
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon with the forward text, a space, then the target; forwardTo "1234" ends the cell
     * with " 1234".
     */
    public void showCallForward(String forwardTo, String loginId) throws XsiException {

        try {

            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.grayUserImIcon);
                        } else {
                            data.set(0, this.grayUserIcon);
                        }
                        data.set(3, callForwardText + " " + forwardTo);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon with any text; refreshStatus passes the away message here.
     */
    public void showStatusText(String statusText, String loginId) throws XsiException {
        try {

            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if(entry != null) {
                for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                    UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                    if (data.getLoginId().contentEquals(loginId)) {
                        if(entry.isAvailableForIM()) {
                            data.set(0, this.grayUserImIcon);
                        } else {
                            data.set(0, this.grayUserIcon);
                        }
                        data.set(3, statusText);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Registers the user as monitored in the application's user directory on the calling thread,
     * then builds the table row on the event thread. An existing MonitoredUser is reused with its
     * call and forward state kept; otherwise a new one is created.
     */
    public void addUser(final String loginId) {
        try {
            MonitoredUser user = null;
            MonitoredUser toCheck = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
            if (toCheck != null) {
                user = toCheck;
            } else {
                user = new MonitoredUser();
            }
            user.setMonitored(true);
            user.setUserId(loginId);
            logEvent(this.getClass().getName(), "addUserOnEvent(final String loginId)", "UI : Added user : ".concat(loginId));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(loginId, user);

            final MonitoredUser userMonitored = user;
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Dropping any existing row first means a repeated addUser replaces the row
                    // rather than adding a duplicate.
                    UserStatusPanel.this.removeUserRow(loginId);

                    UserStatusRow row = new UserStatusRow(loginId);

                    DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
                    if(entry != null) {

                        // A flagged status wins over a timed one. With neither, the away flag and
                        // message already on the user stay as they were.
                        if(entry.getFlaggedStatus() != null) {
                            FlaggedStatus fs = entry.getFlaggedStatus();

                            userMonitored.setAway(true);
                            // The status name and kind go into the single-date builder; a
                            // ParseException there leaves a null away message.
                            userMonitored.setAwayMessage(UserStatusPanel.this.buildOutOfOfficeMessage(loginId, fs.getName(), fs.getKind()));
                        }else if (entry.getTimedStatus() != null) {
                            TimedStatus ts = entry.getTimedStatus();

                            userMonitored.setAway(true);
                            userMonitored.setAwayMessage(UserStatusPanel.this.buildOutOfOfficeRangeMessage(loginId,
                                    ts.getName(), ts.getKind(), ts.getSchedule()));
                        }

                        // No row is added unless the user has a directory entry with a non-null
                        // name, though the user stays in the user directory anyway.
                        String fullName = entry.getName();
                        if (fullName != null) {

                            ImageIcon icon;

                            // Each row gets its own ImageIcon copy of the green icon as a starting
                            // value, before refreshStatus sets the real one.
                            icon=new ImageIcon(UserStatusPanel.this.greenUserIcon.getImage());

                            if(icon != null) {
                                row.add(new ImageIcon(icon.getImage()));
                                row.add("  "+fullName);

                                String department = entry.getDepartment();
                                if(department != null) {
                                    row.add(department);
                                } else {
                                    row.add("");
                                }
                                // Empty status placeholder, filled by refreshStatus right after
                                // the row is added.
                                row.add("");

                                if ((row != null) && (UserStatusPanel.this.tableModel != null)) {
                                    UserStatusPanel.this.tableModel.addRow(row);
                                }
                                // Runs directly here because this task is already on the event
                                // thread, so the new row gets its status in the same pass.
                                UserStatusPanel.this.refreshStatus(loginId);
                            }
                        }
                    }
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * Removes only the first matching row; it touches the model, so it runs on the event thread,
     * as in addUser's task.
     */
    private void removeUserRow(String loginId) {
        try {
            Vector userRows = this.tableModel.getDataVector();
            for (int indexRow = 0; indexRow < userRows.size(); indexRow++) {
                UserStatusRow data = (UserStatusRow) userRows.get(indexRow);
                if (data.getLoginId().contentEquals(loginId)) {
                    tableModel.removeRow(indexRow);
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Each user gets a fresh scan of the rows because every removal shifts the later indexes; only
     * the first match per user is removed. All removals run in one task on the event thread.
     */
    public void removeUsers(final List<MonitoredUser> users) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    for (MonitoredUser user : users) {
                        Vector rows = UserStatusPanel.this.tableModel.getDataVector();
                        for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                            UserStatusRow data = (UserStatusRow) rows.get(indexRow);
                            if (data.getLoginId().contentEquals(user.getUserId())) {
                                UserStatusPanel.this.tableModel.removeRow(indexRow);
                                break;
                            }
                        }
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Counts down so that removing a row never shifts a row that has not been visited yet. Runs on
     * the calling thread.
     */
    public void clearTable() {
        for (int indexRow = this.tableModel.getRowCount() - 1; indexRow >= 0; indexRow--) {
            tableModel.removeRow(indexRow);
        }
    }
    /**
     * Chooses exactly one status by priority: away message, do-not-disturb, call forward target,
     * Busy or Unavailable forward event, active calls, connected calls, ringing calls, and
     * otherwise the green idle state. It works on Swing objects, so it runs on the event thread;
     * refreshStatusLater posts it there.
     */
    private void refreshStatus(String loginId) {
        try {
            // When call details are available, the call branches list party names; otherwise they
            // show only the on-the-phone text.
            boolean onHeld = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isCallDetailsAvailable();
            MonitoredUser user = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
            logTraceManual(this.getClass().getName(), "setStatusOnUserStatusTable(final String loginId)", "UI : Set Status On User Status Table for LoginId : ".concat(loginId));
            // If the user is not in the user directory this throws, the catch absorbs it, and the
            // row stays unchanged.
            if (user.isAway()) {
                showStatusText(user.getAwayMessage(), loginId);
            } else if (user.isDoNotDisturb()) {
                showDoNotDisturb(loginId);
            } else if (user.getForwardTo() != null) {
                showCallForward(user.getForwardTo(), loginId);
            } else if (user.getForwardEvent() != null) {
                // A forward event with a profile other than Busy or Unavailable still takes this
                // branch but sets nothing, and the call branches below are skipped.
                String state = user.getForwardEvent().getProfile();
                if ("Busy".contentEquals(state)) {
                    showBusy(loginId);
                } else if ("Unavailable".contentEquals(state)) {
                    showUnavailable(loginId);
                }
            } else if (!user.getActiveCalls().isEmpty()) {
                // With parties A and B this builds the talking-to text, a space, then "A & B":
                // each non-null party is followed by " & ", and the last three characters are cut.
                // If every party is null, the text ends with the talking-to text and its space.
                StringBuilder possibleParties = new StringBuilder();
                if (onHeld) {
                    possibleParties.append(getValue("List.UserStatus.State.TalkingTo") + " ");
                    for (String party : user.getActiveCalls().values()) {
                        if (party != null) {
                            possibleParties.append(party).append(" & ");
                        }
                    }
                    if (possibleParties.toString().endsWith(" & ")) {
                        possibleParties.replace(possibleParties.length() - 3, possibleParties.length(), "");
                    }
                } else {
                    possibleParties.append(getValue("List.UserStatus.State.OnThePhone"));
                }

                showStatusFor(possibleParties.toString(), loginId);
            } else if (!user.getConnectedCalls().isEmpty()) {
                StringBuilder possibleParties = new StringBuilder();
                if (onHeld) {
                    possibleParties.append(getValue("List.UserStatus.State.TalkingTo") + " ");
                    for (String party : user.getConnectedCalls().values()) {
                        if (party != null) {
                            possibleParties.append(party).append(" & ");
                        }
                    }
                    if (possibleParties.toString().endsWith(" & ")) {
                        possibleParties.replace(possibleParties.length() - 3, possibleParties.length(), "");
                    }
                } else {
                    possibleParties.append(getValue("List.UserStatus.State.OnThePhone"));
                }

                // Connected calls go to showOnPhone, with the text built the same way as for
                // active calls.
                showOnPhone(loginId, possibleParties.toString(), true);
            } else if (!user.getRingingCalls().isEmpty()) {
                if (onHeld) {
                    user.getRingingCalls().values().iterator();
                    // Shows the first ringing party in the map's iteration order, followed by the
                    // ringing text in parentheses.
                    showCustomStatus(loginId, user.getRingingCalls().values().iterator().next() + " (" + getValue("List.UserStatus.State.Ringing") + ")");
                } else {
                    ResponseStringCheck responseStringCheck = UnityClientApplication.UNITY_CLIENT_APPLICATION.getResponseStringCheck();
                    // Without call details the caller is still named when caller name display is
                    // enabled or forced, or when the response-string check contains this login id;
                    // otherwise only the ringing text appears.
                    if ((UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallerNameDisplayEnabled()) || (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallerNameDisplayForced()) || ((responseStringCheck != null) && (responseStringCheck.containsText(loginId)))) {
                        showCustomStatus(loginId, user.getRingingCalls().values().iterator().next() + " (" + getValue("List.UserStatus.State.Ringing") + ")");
                    } else {
                        showCustomStatus(loginId, getValue("List.UserStatus.State.Ringing"));
                    }
                }
            } else {
                setOffline(loginId);
            }
            // The setters changed cells in place; this event makes the table repaint and the
            // sorter re-sort.
            tableModel.fireTableDataChanged();
        } catch (Exception ex) {
        }
    }

    /**
     * Lets callers on any thread request a refresh; the work runs later on the event thread.
     */
    public void refreshStatusLater(final String loginId) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    refreshStatus(loginId);
                }
            });
        } catch (Exception ex) {
        }

    }
    /**
     * Returns true at the first row whose login id matches, logging each id it compares; any
     * exception counts as false.
     */
    private boolean isAlreadyExists2(String loginId) {
        try {

            UserStatusRow data = null;

            Vector rows = tableModel.getDataVector();

            for (int indexRow = 0; indexRow < rows.size(); indexRow++) {
                data = (UserStatusRow) rows.get(indexRow);
                logTraceManual(this.getClass().getName(), "isAlreadyExists(String loginId)", "UI : data.getLoginId()" + data.getLoginId());
                if (data.getLoginId().contentEquals(loginId)) {
                    logTraceManual(this.getClass().getName(), "isAlreadyExists(String loginId)", "UI : Match");
                    return true;
                }
            }

            return false;

        } catch (Exception ex) {
        }
        return false;

    }

    /**
     * Replaces every row. Each row must be a UserStatusRow, because every login-id scan casts rows
     * to that type.
     */
    public void setRows(Vector rows) {
        this.tableModel.setDataVector(rows, columnNames);
    }

    public JTable getTable() {
        return this.table;
    }

    @Override
    public void mouseClicked(java.awt.event.MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    /**
     * Opens the popup on a right-button release only, and only when the license type is not NONE
     * and the application is not in restricted mode; it opens at the click point in the table.
     */
    @Override
    public void mouseReleased(java.awt.event.MouseEvent e) {
        try {
            if (SwingUtilities.isRightMouseButton(e)) {
                if (this.accessLevel != LicenseType.NONE
                        && (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode())) {
                    // The manage-users item shows only when the user list is editable and
                    // read-only mode is off; the department item is always there.
                    if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isUserListEditable()
                            && (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isReadOnlyMode())) {
                        manageUserListItem.setVisible(true);
                    } else {
                        manageUserListItem.setVisible(false);
                    }

                    showDepartmentItem.setSelected(showDepartment);
                    popupMenu.show(table, e.getX(), e.getY());
                }

            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void mouseEntered(java.awt.event.MouseEvent e) {
    }

    @Override
    public void mouseExited(java.awt.event.MouseEvent e) {

    }

    /**
     * Looks the column up by model index 2, the department in columnNames, so it is found at any
     * view position; hiding it keeps its data in the table model.
     */
    public void setShowDepartment(boolean showDepartment) {
        this.showDepartment = showDepartment;

        TableColumn departmentColumn = this.columnModel.getColumnByModelIndex(2);
        columnModel.setColumnVisible(departmentColumn, showDepartment);
    }

    /**
     * Clears IM availability on every directory entry and, for every monitored user, the IM flag,
     * away flag and away message. It then posts one refresh per user, so icons switch to the plain
     * variants and away texts disappear.
     */
    public void resetImStates() {

        try {
            Iterator iterator = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values().iterator();
            logTraceManual(this.getClass().getName(), "setImDeActivatedState()", "UI : clear setAvailableForIM to false from directory");
            while (iterator.hasNext()) {
                DirectoryEntry de = (DirectoryEntry) iterator.next();
                de.setAvailableForIM(false);
            }
            iterator = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet().iterator();
            while (iterator.hasNext()) {
                // A final local, so each posted task refreshes its own user.
                final String loginId = (String) iterator.next();
                logTraceManual(this.getClass().getName(), "setImDeActivatedState()", "UI : clear setAvailableForIM to false of monitored user : ".concat(loginId));
                MonitoredUser user = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
                user.setAvailableForIM(false);
                user.setAway(false);
                user.setAwayMessage((String) null);

                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        UserStatusPanel.this.refreshStatus(loginId);
                    }
                });
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Formats the end as "HH:mm" plus the today text if it falls today, or "dd MMMM HH:mm" on any
     * other day; hour 9 and minute 5 today give "09:05" followed by the today text. The result is
     * the I-am text followed by the rest in lower case, month name and forwardTo included.
     */
    public String buildOutOfOfficeMessage(final String loginId, final String forwardTo,
                                          final CalendarDate endDate) {

        String outOfOfficeMessage = null;
        try {
            // Stores the call time in the shared field, so "today" is measured from this call.
            currentDate = new Date();
            String dateString = isoDateFormat.format(currentDate.getTime());
            Date today = isoDateFormat.parse(dateString);

            // The fields are joined without zero padding; parsing with yyyy-MM-dd still reads
            // single-digit months and days.
            String endDateString = endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay();
            Date end = isoDateFormat.parse(endDateString);

            // Both dates sit at midnight, so equality means the same calendar day.
            if (today.compareTo(end) == 0) {
                this.timeText = getValue("OutOfOfficeAssistant.Today");
                timeText = String.format("%02d", endDate.getHour()) + ":" +
                        String.format("%02d", endDate.getMinute()) + " " + this.timeText;
            } else {
                this.timeText = dayMonthFormat.format(end);
                timeText = this.timeText + " " + String.format("%02d", endDate.getHour()) +
                        ":" + String.format("%02d", endDate.getMinute());
            }
            outOfOfficeMessage = " " + forwardTo + " " + getValue("Misc.From") + " "
                    + this.timeText + " " + getValue("OutOfOfficeAssistant.End") + " "
                    + getValue("OutOfOfficeAssistant.FurtherNotice") + ".";

            // Only the part after the I-am text is lower-cased.
            outOfOfficeMessage = getValue("OutOfOfficeAssistant.IAm") + outOfOfficeMessage.toLowerCase();
        } catch (ParseException ex) {
        }
        // Null when parsing fails; other exceptions, such as one from a null endDate, are not
        // caught here and reach the caller.
        return outOfOfficeMessage;
    }

    /**
     * Builds the start/end out-of-office text. The start uses the same today/other-day format as
     * the single-date message. The end is "HH:mm" if today, "HH:mm" plus the "tomorrow" text if
     * tomorrow, and "dd MMMM" plus the "at" text and time otherwise.
     */
    public String buildOutOfOfficeRangeMessage(final String loginId, final String forwardTo,
                                               final CalendarDate startDate,
                                               final CalendarDate endDate) {
        String outOfOfficeMessage = null;
        try {
            // Start and end are joined without padding, the same way as in the single-date
            // builder, before parsing.
            String startDateString = startDate.getYear() + "-" + startDate.getMonth() + "-" + startDate.getDay();
            String endDateString = endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay();

            Calendar calendar = Calendar.getInstance();
            currentDate = new Date();
            calendar.setTime(currentDate);
            // Adding one DAY_OF_YEAR rolls over month and year ends, and the format-and-parse
            // round trip strips the time, so tomorrow compares as a whole day.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            String tomorrowString = isoDateFormat.format(calendar.getTime());
            Date tomorrow = isoDateFormat.parse(tomorrowString);

            String dateString = isoDateFormat.format(currentDate.getTime());
            Date today = isoDateFormat.parse(dateString);

            Date end = isoDateFormat.parse(endDateString);
            Date start = isoDateFormat.parse(startDateString);

            // The start part follows the single-date builder: a start today at hour 14, minute 30
            // gives "14:30" followed by the today text.
            if (today.compareTo(start) == 0) {
                this.timeText = getValue("OutOfOfficeAssistant.Today");
                timeText = String.format("%02d", startDate.getHour()) + ":"
                        + String.format("%02d", startDate.getMinute()) + " "
                        + this.timeText;
            } else {
                this.timeText = dayMonthFormat.format(start);
                timeText = this.timeText + " " + String.format("%02d", startDate.getHour())
                        + ":" + String.format("%02d", startDate.getMinute());
            }

            // An end date before today uses the same "dd MMMM" format as a date after tomorrow.
            if (end.compareTo(today) == 0) {
                this.endTimeText = String.format("%02d", endDate.getHour()) + ":"
                        + String.format("%02d", endDate.getMinute());
            } else if (end.compareTo(tomorrow) == 0) {
                this.endTimeText = String.format("%02d", endDate.getHour()) + ":"
                        + String.format("%02d", endDate.getMinute()) + " "
                        + getValue("OutOfOfficeAssistant.Tomorrow");
            } else {
                this.endTimeText = dayMonthFormat.format(end);
                endTimeText = this.endTimeText + " " + getValue("Misc.At")
                        + " "
                        + String.format("%02d", endDate.getHour()) + ":"
                        + String.format("%02d", endDate.getMinute());
            }

            // Same shape as the single-date message, with the end text in place of the
            // further-notice text; lower-casing again covers everything after the I-am text.
            outOfOfficeMessage = " " + forwardTo + " " + getValue("Misc.From")
                    + " " + this.timeText + " "
                    + getValue("OutOfOfficeAssistant.End") + " "
                    + this.endTimeText + ".";

            outOfOfficeMessage = getValue("OutOfOfficeAssistant.IAm") +
                    outOfOfficeMessage.toLowerCase();
        } catch (ParseException ex) {
        }
        // Null if any of the dates fails to parse.
        return outOfOfficeMessage;
    }

    /**
     * Stores the event on the target user only for the Busy or Unavailable profiles and clears it
     * for any other profile, then posts a refresh. The refresh is posted even when the target is
     * not monitored, and then it changes nothing.
     */
    public void onPresenceEvent(final ForwardEvent presenceEvent) {
        MonitoredUser user = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().
                get(presenceEvent.getTargetId());
        if (user != null) {
            if ((presenceEvent.getProfile().contentEquals("Unavailable"))
                    || (presenceEvent.getProfile().contentEquals("Busy"))) {
                user.setForwardEvent(presenceEvent);
            } else {
                user.setForwardEvent((ForwardEvent) null);
            }
        }

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                refreshStatus(presenceEvent.getTargetId());
            }
        });
    }

    /**
     * Table row that carries its user's login id outside the cells, so the setters can find a
     * user's row whatever the sort order or displayed name. Cells are appended with add in icon,
     * name, department, status order.
     */
    public class UserStatusRow extends Vector {

        private String loginId;

        public UserStatusRow(String loginId) {
            this.loginId = loginId;
        }

        public String getLoginId() {
            return this.loginId;
        }

    }


}
