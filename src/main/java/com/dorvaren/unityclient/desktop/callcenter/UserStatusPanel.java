/*
 * Keeps a sortable Swing table of monitored users, one row per login ID, with a status icon, name,
 * department, ACD state and status text, in step with the application's user directory and phone
 * directory. Events come in through addUser, refreshUser, onPresenceEvent, clearImStatus,
 * setAcdState and removeUsers, which queue their table work on the Swing event thread.
 * updateUserRow reads a user's MonitoredUser and calls one set...Status method, which finds the
 * row by login ID and rewrites the icon and status cells. A right-click menu opens the
 * manage-users dialog and toggles the department and ACD columns, whose visibility is kept as
 * config properties. Away messages are built from CalendarDate values relative to the current day.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.focus.FocusNextAction;
import com.dorvaren.unityclient.desktop.callcenter.focus.FocusPreviousAction;
import com.dorvaren.unityclient.desktop.common.ManageUsersDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.HidableColumnModel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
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
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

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

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Gets its config (getConfigProperty, setConfigProperty), localised text (getValue), logging and
 * addComponent layout through what it inherits from StandardCallActions. It listens to its own
 * context menu items and to mouse events on the table.
 */
public class UserStatusPanel extends StandardCallActions implements ActionListener, MouseListener {

    /**
     * Rows added by addUser are UserRow vectors. Every status method casts the model's rows back
     * to UserRow, so any row of another type makes the cast throw, and the surrounding catch then
     * leaves the table unchanged.
     */
    public DefaultTableModel tableModel;
    private JPopupMenu contextMenu;
    private JScrollPane scrollPane;
    /**
     * The order here fixes the model indices used everywhere else: 0 icon, 1 user name, 2
     * department, 3 ACD state, 4 status. data.set(3, ...), data.set(4, ...) and
     * getColumnByModelIndex(2 and 3) all depend on it.
     */
    private Vector<String> columnNames;
    private StripedTable table;
    private JTableHeader tableHeader;


    private String userNameTitle;
    private String departmentTitle;
    private String statusTitle;

    /**
     * Colour tells the state: green means available, yellow ringing, red on or connected to a
     * call, gray do-not-disturb, busy, unavailable, forwarded, away note or inactive. Each colour
     * has an IM variant, chosen when the directory entry reports isAvailableForIM.
     */
    private ImageIcon greenUserIcon;
    private ImageIcon greenImIcon;
    private ImageIcon grayUserIcon;
    private ImageIcon grayImIcon;
    private ImageIcon redUserIcon;
    private ImageIcon redImIcon;
    private ImageIcon yellowUserIcon;
    private ImageIcon yellowImIcon;

    /**
     * Installed as the table's column model in the constructor. Hiding a column here removes it
     * from the view while the model keeps all five columns, so model indices stay fixed.
     */
    private final HidableColumnModel columnModel = new HidableColumnModel();
    private JCheckBoxMenuItem showDepartmentItem;
    private JCheckBoxMenuItem showAcdItem;

    private JMenu appearanceMenu;
    /**
     * Sorts the view only. Status updates look rows up in the model's data vector by login ID, so
     * they find the right row whatever the current sort order.
     */
    private TableRowSorter<TableModel> rowSorter;
    /**
     * Localised status texts, loaded once in the constructor from resource keys and written into
     * column 4 by the matching set...Status methods.
     */
    private String doNotDisturbText;
    private String busyText;
    private String unavailableText;
    private String forwardText;
    /**
     * Used to format the current time and parse it back, which drops the time of day: 14:30
     * becomes midnight of the same day. Dates compared with compareTo are therefore equal only
     * when they fall on the same day. It also parses the year-month-day strings built from
     * CalendarDate values.
     */
    private DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Renders a day number and the full month name in the default locale. It is used for away
     * start or end days other than today or tomorrow.
     */
    private DateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM");
    /**
     * Scratch fields shared by both away message formatters and overwritten on every call. Each
     * holds only the text of the last message built.
     */
    private String fromTime;
    private String toTime;
    public JCheckBoxMenuItem getShowDepartmentItem() {
        return showDepartmentItem;
    }

    public JCheckBoxMenuItem getShowAcdItem() {
        return showAcdItem;
    }

    /**
     * Reads the stored flag. A missing property counts as false, and only the text "true" in any
     * letter case turns the department column on.
     */
    public boolean isShowDepartment() {
        boolean showDepartment;
        String showDepartmentStr = (String) getConfigProperty("showDepartment");
        if (showDepartmentStr == null) {
            showDepartmentStr = "false";
        }
        showDepartment = showDepartmentStr.equalsIgnoreCase("true");
        return showDepartment;
    }

    /**
     * Keeps the menu checkbox and the stored config value in step. setDepartmentVisible calls this
     * before it changes the column.
     */
    public void setShowDepartment(boolean showDepartment) {
        showDepartmentItem.setSelected(showDepartment);
        setConfigProperty("showDepartment", showDepartment);
    }

    /**
     * Unlike the department flag, a missing property means true, so the ACD column is shown until
     * the user turns it off.
     */
    public boolean isShowAcd() {
        String showAcdState = (String) getConfigProperty("showACD");
        if (showAcdState == null) {
            showAcdState = "true";
        }
        return showAcdState.equalsIgnoreCase("true");
    }

    /**
     * Keeps the ACD checkbox and the stored config value in step. setAcdVisible calls this before
     * it hides or shows model column 3.
     */
    public void setShowAcd(boolean showAcd) {
        showAcdItem.setSelected(showAcd);
        setConfigProperty("showACD", showAcd);
    }

    /**
     * Set again by each away message formatter, which measures "today" and "tomorrow" from the
     * time of the call.
     */
    private Date now = new Date();
    /**
     * A value of LicenseType.NONE stops mouseReleased from showing the context menu.
     */
    private LicenseType applicationMode;
    private UnityMenuItem manageUserListItem;

    /**
     * Each constant's name() becomes a menu item's action command, and actionPerformed turns it
     * back with valueOf. Renaming a constant therefore changes both sides together.
     */
    private enum MenuAction {
        MNTM_MANAGE_USER_LIST,
        MNTM_SHOW_DEPARTMENT,
        MNTM_SHOW_ACD_STATE
    }

    /**
     * Builds in a fixed order: icons and texts, model and table, column model, sorter, scroll
     * pane, menu, the empty data vector, saved sort, then column visibility. Any exception is
     * logged with its stack trace and leaves a partly built panel.
     */
    public UserStatusPanel() {
        super(GUIComponent.UNITY_BASE_PANEL, 5, 4, 32);

        try {

            setOpaque(false);

            greenUserIcon = ImageUtil.loadIcon("/icons/userStatus/GreenUser.svg", 18, 18);
            greenImIcon = ImageUtil.loadIcon("/icons/userStatus/GreenUser_IM.svg", 18, 18);
            grayUserIcon = ImageUtil.loadIcon("/icons/userStatus/GrayUser.svg", 18, 18);
            grayImIcon = ImageUtil.loadIcon("/icons/userStatus/GrayUser_IM.svg", 18, 18);
            redUserIcon = ImageUtil.loadIcon("/icons/userStatus/RedUser.svg", 18, 18);
            redImIcon = ImageUtil.loadIcon("/icons/userStatus/RedUser_IM.svg", 18, 18);
            yellowUserIcon = ImageUtil.loadIcon("/icons/userStatus/YellowUser.svg", 18, 18);
            yellowImIcon = ImageUtil.loadIcon("/icons/userStatus/YellowUser_IM.svg", 18, 18);

            applicationMode = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();


            // The two leading spaces match the two spaces that addUser puts in front of every name
            // in column 1.
            userNameTitle = "  " + getValue("List.UserStatus.Column.UserName");
            departmentTitle = getValue("TabShowing.Directory.DirectoryType.Department");
            statusTitle = getValue("Misc.Status");

            //do not disturb text
            doNotDisturbText = getValue("List.UserStatus.State.DoNotDisturbActivated");
            //busy Text
            busyText = getValue("List.UserStatus.State.BusyProfileActivated");
            //unavailable text
            unavailableText = getValue("List.UserStatus.State.UnavailableProfileActivated");
            //All calls forward to text
            forwardText = getValue("List.UserStatus.State.AllCallsForwardTo");

            contextMenu = new JPopupMenu();

            columnNames = new Vector<String>();
            columnNames.add("");
            columnNames.add(userNameTitle);
            columnNames.add(departmentTitle);
            columnNames.add(getValue("List.UserStatus.Column.AcdState"));
            columnNames.add(statusTitle);

            // No cell can be edited, so cells change only through the status methods, addRow,
            // removeRow and setRows.
            tableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int col) {
                    return false; // Prevent user from editing
                }
            };


            table = new StripedTable(tableModel) {



                @Override
                public Class getColumnClass(int columnIndex) {

                    Class cellClass;
                    try {
                        if (columnIndex == 0) {
                            cellClass = Class.forName("javax.swing.ImageIcon");
                        } else {
                            cellClass = Class.forName("java.lang.String");
                        }
                    } catch (Exception ex) {
                        return String.class;
                    }

                    return cellClass;
                }
            };

            // The custom HidableColumnModel is installed before any columns are created, so every
            // TableColumn lives in it. setDepartmentVisible and setAcdVisible look columns up
            // there by model index.
            table.setColumnModel(columnModel);

            table.createDefaultColumnsFromModel();

            table.applyTableStyle();

            // JTable's default key bindings send Tab and Shift+Tab to these two action names.
            // Replacing them makes those keys run the focus package's actions instead of moving
            // from cell to cell.
            ActionMap actionMap = table.getActionMap();
            Action previousCellAction = new FocusPreviousAction();
            actionMap.put("selectPreviousColumnCell", previousCellAction);

            Action nextCellAction = new FocusNextAction();
            actionMap.put("selectNextColumnCell", nextCellAction);

            // Sorting works on the model, so toggleSortOrder below uses model column indices.
            rowSorter = new TableRowSorter<TableModel>(tableModel);
            table.setRowSorter(rowSorter);
            table.addMouseListener(this);

            scrollPane = new JScrollPane();
            // The gradient label fills the header-height gap above the vertical scrollbar so it
            // matches the header style.
            GradientLabel corner = new GradientLabel();
            scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, corner);
            scrollPane.setPreferredSize(new Dimension(10, 30));
            scrollPane.setBorder(BorderFactory.createEmptyBorder());

            // Both steps share one try. If addComponent throws GUIException, the table is never
            // put into the viewport, and the failure is not logged.
            try {
                addComponent(scrollPane, 0, 0, 5, 4);
                scrollPane.setViewportView(table);
            } catch (GUIException guiEx1) {
            }

            manageUserListItem = new UnityMenuItem(getValue("Menu.Context.ManageUserList"));
            contextMenu.add(manageUserListItem);
            manageUserListItem.addActionListener(this);
            manageUserListItem.setActionCommand(MenuAction.MNTM_MANAGE_USER_LIST.name());

            contextMenu.add(new JSeparator());

            // The Appearance submenu holds the two column toggles. Their action commands send
            // clicks to actionPerformed.
            appearanceMenu = new SortedMenu(getValue("Misc.Appearance"));
            contextMenu.add(appearanceMenu);

            showDepartmentItem = new StatusCheckMenuItem(getValue("Menu.Context.Appearance.ShowDepartment"));
            appearanceMenu.add(showDepartmentItem);
            showDepartmentItem.addActionListener(this);
            showDepartmentItem.setActionCommand(MenuAction.MNTM_SHOW_DEPARTMENT.name());

            showAcdItem = new StatusCheckMenuItem(getValue("Menu.Context.Appearance.ShowAcdState"));
            appearanceMenu.add(showAcdItem);
            showAcdItem.addActionListener(this);
            showAcdItem.setActionCommand(MenuAction.MNTM_SHOW_ACD_STATE.name());

            // Gives the model its five named columns and no rows. The saved sort and getColumn(0)
            // below need those columns, so this step comes first.
            Vector rows = new Vector();
            tableModel.setDataVector(rows, columnNames);
            int sortOrderInt;

            try {
                // The saved sort column is a model index that defaults to 1, the user name. A
                // missing or non-numeric value also falls back to 1.
                sortOrderInt = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("userStatusTableColumnNum", "1"));
            } catch (Exception ex) {
                sortOrderInt = 1;
            }

            String sortOrderString;
            try {
                sortOrderString = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("userStatusTableColumnOrder", "ASCENDING");
            } catch (Exception ex) {
                sortOrderString = "ASCENDING";
            }
            // The first toggle sorts the column ascending and a second toggle flips it to
            // descending. Any saved order other than exactly DESCENDING, such as "descending",
            // stays ascending.
            table.getRowSorter().toggleSortOrder(sortOrderInt);
            if (sortOrderString.contentEquals("DESCENDING")) {
                table.getRowSorter().toggleSortOrder(sortOrderInt);
            }

            // Caps the icon column at 25 pixels, enough for the 18-pixel icons.
            table.getColumnModel().getColumn(0).setMaxWidth(25);
            //set Visibility
            setAcdVisible(isShowAcd());
            // Both setters write the value they were given back to config, tick the checkbox, show
            // or hide the column and recompute the header height.
            setDepartmentVisible(isShowDepartment());
        } catch (Exception ex) {
            // The class name, a fixed message and the flattened stack trace go to the runtime
            // error log. The constructor then returns normally.
            logRunTimeError(getClass().getName() + " - UserStatusPanelGUI() - " + "- UI : Problem occured during loading User status table\n"
                    + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            String actionCommand = e.getActionCommand();
            switch (MenuAction.valueOf(actionCommand)) {
                case MNTM_SHOW_DEPARTMENT:
                    logTraceManual(getClass().getName(), "actionPerformed()", "UI : Clicked CHKBX_SHOW_DEPARTMENT   chkbxShowDepartment.isSelected() : " + showDepartmentItem.isSelected());
                    setDepartmentVisible(showDepartmentItem.isSelected());

                    break;
                case MNTM_SHOW_ACD_STATE:
                    logTraceManual(getClass().getName(), "actionPerformed()", "UI : Clicked CHKBX_SHOW_ACD_STATE   chkbxShowACDState.isSelected() : " + showAcdItem.isSelected());
                    setAcdVisible(showAcdItem.isSelected());
                    break;
                case MNTM_MANAGE_USER_LIST:
                    logTraceManual(getClass().getName(), "actionPerformed()", "UI :Clicked MNTM_MANAGE_USER_LIST ");
                    try {
                        // Each click builds a new dialog. A GUIException while building or showing
                        // it is dropped.
                        ManageUsersDialog manageUsersDialog = new ManageUsersDialog();
                        manageUsersDialog.setVisible(true);
                    } catch (GUIException ex) {
                    }
                    break;

                default:
                    logTraceManual(getClass().getName(), "actionPerformed()", "UI : no value set");
                    break;
            }

        } catch (Exception ex) {
        }
    }

    /**
     * All the set...Status methods follow this pattern. A missing directory entry leaves the row
     * alone even when the user has one. The rows are scanned in model order and only the first
     * match is changed. Cells are set directly on the row vector without a table event, so the
     * caller must fire one, as updateUserRow does. Exceptions, including a failed UserRow cast,
     * are swallowed.
     */
    public void setDoNotDisturbStatus(final String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }

            for (int i = 0; i < rows.size(); i++) {

                UserRow data = (UserRow) rows.get(i);

                if (data.getLoginId().contentEquals(loginId)) {

                    // Only the icon variant depends on IM availability. The state text is the same
                    // either way.
                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, grayImIcon);
                    } else {
                        data.set(0, grayUserIcon);
                    }


                    data.set(4, doNotDisturbText);
                    break;

                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon plus the busy-profile text in column 4. updateUserRow calls it when the stored
     * forward event's profile is exactly "Busy".
     */
    public void setBusyStatus(final String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }


            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);
                if (data.getLoginId().contentEquals(loginId)) {


                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, grayImIcon);
                    } else {
                        data.set(0, grayUserIcon);
                    }

                    data.set(4, busyText);
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon plus the unavailable-profile text. updateUserRow calls it when the stored forward
     * event's profile is exactly "Unavailable".
     */
    public void setUnavailableStatus(final String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }


            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);
                if (data.getLoginId().contentEquals(loginId)) {


                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, grayImIcon);
                    } else {
                        data.set(0, grayUserIcon);
                    }


                    data.set(4, unavailableText);
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Yellow icon plus the given text in column 4. updateUserRow passes either a caller with the
     * Ringing label in brackets, or the Ringing label alone. The concatenation turns a null
     * userName into the text "null".
     */
    public void setOnCallStatus(final String loginId, final String userName) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }

            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);
                if (data.getLoginId().contentEquals(loginId)) {


                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, yellowImIcon);
                    } else {
                        data.set(0, yellowUserIcon);
                    }
                    data.set(4, "" + userName);
                    break;
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Red icon plus call2Status in column 4. updateUserRow calls it for users whose only calls are
     * connected calls, with the text built from those calls.
     */
    private void setRingingStatus(final String loginId, final String call2Status, boolean callStatus) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }


            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);
                if (data.getLoginId().contentEquals(loginId)) {


                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, redImIcon);
                    } else {
                        data.set(0, redUserIcon);
                    }

                    data.set(4, "" + call2Status);
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Red icon plus statusText. updateUserRow calls it for users with active calls, passing "On
     * the phone" text or the names of the parties on the call.
     */
    public void setStatusWithText(final String statusText, final String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }

            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);
                if (data.getLoginId().contentEquals(loginId)) {


                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, redImIcon);
                    } else {
                        data.set(0, redUserIcon);
                    }

                    data.set(4, statusText);
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Green icon and an empty status cell. updateUserRow falls through to this when the user is
     * not away, not on do-not-disturb, not forwarded and has no calls.
     */
    public void setAvailableStatus(final String loginId) throws XsiException {
        try {


            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }


            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);

                if (data.getLoginId().contentEquals(loginId)) {

                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, greenImIcon);
                    } else {
                        data.set(0, greenUserIcon);
                    }

                    data.set(4, "");
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon and an empty status cell. The row's state text is cleared while it is marked
     * inactive.
     */
    public void setInactiveStatus(final String loginId) throws XsiException {
        try {
            Vector rows = tableModel.getDataVector();

            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }


            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);

                if (data.getLoginId().contentEquals(loginId)) {
                    boolean status = entry.isAvailableForIM();

                    if (status) {
                        data.set(0, grayImIcon);
                    } else {
                        data.set(0, grayUserIcon);
                    }

                    data.set(4, "");
                    break;
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Gray icon plus the forward text, a space and the target. A forward to 1234 shows the forward
     * text followed by " 1234".
     */
    public void setForwardStatus(final String forwardedTo, final String loginId) throws XsiException
    {
        try {
            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }

            for (int i = 0; i < rows.size(); i++) {
                UserRow data = (UserRow) rows.get(i);

                if (data.getLoginId().contentEquals(loginId)) {

                   boolean status = entry.isAvailableForIM();

                    if(status)
                    {
                         data.set(0, grayImIcon);
                    }
                    else
                    {
                         data.set(0, grayUserIcon);
                     }

                    data.set(4, forwardText + " " + forwardedTo);
                    break;

                }

            }
        } catch (Exception ex) {
        }

    }

    /**
     * Gray icon with the note itself as the status. updateUserRow passes the away message built by
     * addUser, which can be null if its date parsing failed.
     */
    public void setNoteStatus(final String note, final String loginId) throws XsiException
    {
        try {
            Vector rows = tableModel.getDataVector();
            DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);
            if (entry == null) {
                return;
            }

            for (int i = 0; i < rows.size(); i++)
            {
                UserRow data = (UserRow) rows.get(i);

                if (data.getLoginId().contentEquals(loginId)) {

                    boolean status = entry.isAvailableForIM();

                    if(status)
                    {
                         data.set(0, grayImIcon);
                    }
                    else
                    {
                         data.set(0, grayUserIcon);
                     }

                    data.set(4, note);
                    break;

                }

            }
        } catch (Exception ex) {
        }

    }


    //Add User on Event:
    public void addUser(final String loginId)
    {
        try {

            // Reuses an existing MonitoredUser so its call and forward state survive. The user is
            // marked monitored and put into the user directory right away, before the table work
            // is queued, so updateUserRow at the end finds it.
            MonitoredUser existingUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);

            final MonitoredUser monitoredUser = existingUser != null ? existingUser : new MonitoredUser();

            monitoredUser.setMonitored(true);
            monitoredUser.setUserId(loginId);

            logEvent(getClass().getName(), "addUserOnEvent(final String loginId)", "UI : Added user : ".concat(loginId));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(loginId, monitoredUser);

            // Runs on the event thread because it changes the table model. Removing any existing
            // row first means a repeated add for the same login ID still leaves one row.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    removeUserRow(loginId);
                    UserRow row = new UserRow(loginId);

                    DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(loginId);

                    // Without a directory entry no row is added, but the MonitoredUser stays in
                    // the user directory from the step above.
                    if (entry == null) {
                        return;
                    }

                    // A flagged status wins over a timed one. Either marks the user away and
                    // stores a formatted message, which updateUserRow then shows through
                    // setNoteStatus in place of every call state.
                    if(entry.getFlaggedStatus() != null)
                    {
                        FlaggedStatus status = entry.getFlaggedStatus();
                        monitoredUser.setAway(true);
                        monitoredUser.setAwayMessage(formatAwayMessage(loginId, status.getName(), status.getKind()));
                    }
                    else if(entry.getTimedStatus() != null)
                    {
                        TimedStatus schedule = entry.getTimedStatus();
                        monitoredUser.setAway(true);
                        monitoredUser.setAwayMessage(formatAwayMessageRange(loginId, schedule.getName(), schedule.getKind(), schedule.getSchedule()));
                    }
                    // A nameless entry gets no row, though its away state above has already been
                    // stored.
                    if (entry.getName() == null) {
                        return;
                    }
                    if (new ImageIcon(greenUserIcon.getImage()) == null) {
                        return;
                    }

                    // The row must have exactly five cells in column order, because the status
                    // methods later overwrite cells 0, 3 and 4 by index. The green icon and blank
                    // texts are placeholders until updateUserRow runs.
                    row.add(new ImageIcon(greenUserIcon.getImage()));
                    row.add("  " + entry.getName());
                    row.add((entry.getDepartment() != null) ? entry.getDepartment() : "");
                    row.add("");
                    row.add("");

                    if(row != null) {
                        if(tableModel != null) {
                            tableModel.addRow(row);
                        }
                    }
                    // Fills the real icon and status from the MonitoredUser and fires the table
                    // change.
                    updateUserRow(loginId);
                }
            });


        } catch (Exception ex) {
        }

    }



    /**
     * Removes only the first row whose login ID matches exactly. The index is a model index
     * because it comes from the data vector. It runs on the caller's thread, and addUser calls it
     * from the event thread.
     */
    private void removeUserRow(final String loginId)
    {
        try
        {
            for (int i = 0; i < tableModel.getDataVector().size(); i++) {
                UserRow data = (UserRow) tableModel.getDataVector().get(i);
                if (data.getLoginId().contentEquals(loginId)) {
                    tableModel.removeRow(i);
                    break;
                }
            }
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * The list is read when the queued task runs, not when this is called. For each user only the
     * first matching row is removed, and users with no row are skipped.
     */
    public void removeUsers(final List<MonitoredUser> users)
    {
        try
        {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    for (MonitoredUser monitoredUser : users) {
                        Vector rows = tableModel.getDataVector();

                        for (int i = 0; i < rows.size(); i++) {
                            UserRow data = (UserRow) rows.get(i);
                            if (data.getLoginId().contentEquals(monitoredUser.getUserId())) {
                                tableModel.removeRow(i);
                                break;
                            }
                        }
                    }
                }
            });
        }
        catch (Exception ex)
        {
        }
    }



    /**
     * Removing from the last row down keeps the remaining indices valid. There is no invokeLater
     * here, so the caller decides which thread it runs on.
     */
    public void clearTable() {
        for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
            tableModel.removeRow(i);
        }
    }

    /**
     * Chooses one state by priority: away, do-not-disturb, forward target, Busy or Unavailable
     * forward profile, active calls, connected calls, ringing calls, otherwise available. A
     * forward event with any other profile leaves the row's cells as they were. A missing
     * MonitoredUser throws, is caught, and no table event is fired. It changes the model, so
     * callers in this class queue it on the event thread.
     */
    private void updateUserRow(final String loginId) {
        try
        {
            // When call details are available, call states list the other parties' names instead
            // of the generic "On the phone" text.
            boolean isZeroMode = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isCallDetailsAvailable();

            MonitoredUser monUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);

            logTraceManual(getClass().getName(), "setStatusOnUserStatusTable(final String loginId)", "UI : Set Status On User Status Table for LoginId : ".concat(loginId));

            if (monUser.isAway()) {
                setNoteStatus(monUser.getAwayMessage(), loginId);

            } else if (monUser.isDoNotDisturb()) {
                setDoNotDisturbStatus(loginId);
            } else if (monUser.getForwardTo() != null) //Update for Forwarded Status
            {
                setForwardStatus(monUser.getForwardTo(), loginId);
            } else if (monUser.getForwardEvent() != null) {
                String activeStatus = monUser.getForwardEvent().getProfile();
                if ("Busy".contentEquals(activeStatus)) {
                    setBusyStatus(loginId);
                } else if ("Unavailable".contentEquals(activeStatus)) {
                    setUnavailableStatus(loginId);
                }
                // On Call State
            } else if (!monUser.getActiveCalls().isEmpty()) {
                // With call details, names are joined with " & " and null names are skipped. For
                // "Ann", null and "Bo" the builder ends as "Ann & Bo & ", and the trailing
                // separator is cut off to leave "Ann & Bo". If every name is null, only the prefix
                // and a space remain.
                StringBuilder status = new StringBuilder();
                if (!isZeroMode) {
                    status.append(getValue("List.UserStatus.State.OnThePhone")).append(" ");
                } else {
                    status.append(getValue("List.UserStatus.State.TalkingTo")).append(" ");
                    for (String caller : monUser.getActiveCalls().values()) {
                        if (caller != null) {
                            status.append(caller).append(" & ");
                        }
                    }
                    if (status.toString().endsWith(" & ")) {
                        status.replace(status.length() - " & ".length(), status.length(), "");
                    }
                }
                setStatusWithText(status.toString(), loginId);
            } else if (!monUser.getConnectedCalls().isEmpty()) {
                StringBuilder status = new StringBuilder();
                if (!isZeroMode) {
                    status.append(getValue("List.UserStatus.State.OnThePhone")).append(" ");
                } else {
                    status.append(getValue("List.UserStatus.State.TalkingTo")).append(" ");
                    for (String caller : monUser.getConnectedCalls().values()) {
                        if (caller != null) {
                            status.append(caller).append(" & ");
                        }
                    }
                    if (status.toString().endsWith(" & ")) {
                        status.replace(status.length() - " & ".length(), status.length(), "");
                    }
                }

                setRingingStatus(loginId, status.toString(), true);
            } else if (!monUser.getRingingCalls().isEmpty()) {
                // With call details, the shown caller is the first value in the ringing map's
                // iteration order, followed by the Ringing label in brackets.
                if (monUser.getRingingCalls().values().iterator().hasNext() && isZeroMode) {
                    if (monUser.getRingingCalls().values().iterator().hasNext()) {
                        setOnCallStatus(loginId, monUser.getRingingCalls().values().iterator().next() + " (" + getValue("List.UserStatus.State.Ringing") + ")");
                    }
                } else {
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSubscription();
                    ResponseStringCheck responseCheck = UnityClientApplication.UNITY_CLIENT_APPLICATION.getResponseStringCheck();
                    // Without call details, the caller is still shown to call center agents and
                    // supervisors, and when the response check text contains this login ID.
                    // Everyone else sees only the Ringing label.
                    if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterAgent() || UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterSupervisor() || (responseCheck != null && responseCheck.containsText(loginId))) {
                        if (monUser.getRingingCalls().values().iterator().hasNext()) {
                            setOnCallStatus(loginId, monUser.getRingingCalls().values().iterator().next() + " (" + getValue("List.UserStatus.State.Ringing") + ")");
                        }
                    } else {
                        setOnCallStatus(loginId, getValue("List.UserStatus.State.Ringing"));
                    }
                }
            } else {
                setAvailableStatus(loginId);
            }
            // One change event after the cells are rewritten lets the table repaint and the sorter
            // re-sort, since the set...Status methods fire none of their own.
            tableModel.fireTableDataChanged();
        }


        catch (Exception ex) {
        }
    }


    /**
     * Queues updateUserRow on the event thread, so the row shows the MonitoredUser state as it is
     * when the task runs, not when this is called.
     */
    public void refreshUser(final String loginId) {
        try
        {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    updateUserRow(loginId);
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Logs every login ID it checks and returns true at the first exact match. An empty table, or
     * an exception such as a row that is not a UserRow, gives false.
     */
    private boolean containsUser(final String loginId) {
        try
        {
            Vector rowDataList = tableModel.getDataVector();

            for (int i = 0; i < rowDataList.size(); i++) {
                UserRow data = (UserRow) rowDataList.get(i);

                logTraceManual(getClass().getName(), "isAlreadyExists(String loginId)", "UI : data.getLoginId()" + data.getLoginId());

                if (data.getLoginId().contentEquals(loginId)) {

                    logTraceManual(getClass().getName(), "isAlreadyExists(String loginId)", "UI : Match");
                    return true;
                }

            }
            return false;

        }
        catch(Exception ex)
        {
        }
        return false;

    }


    /**
     * Replaces every row and reinstalls the column names. The status methods can find and update
     * these rows only if each one is a UserRow with five cells in column order.
     */
    public void setRows(Vector rowList) {
        tableModel.setDataVector(rowList, columnNames);
    }

    public JTable getTable() {
        return table;
    }

    public JPopupMenu getContextMenu() {
        return contextMenu;
    }

    /**
     * A row vector that also carries its login ID outside the visible cells. Every lookup in this
     * class matches rows on it with contentEquals, so matching is exact and case-sensitive.
     */
    public class UserRow extends Vector {

        private String loginId;

        public UserRow(String loginId) {
            this.loginId = loginId;
        }

        public String getLoginId() {
            return loginId;
        }

    }

    //Mouse Events:
    @Override
    public void mouseClicked(MouseEvent e) {
        //Nothing to do here
    }

    @Override
    public void mousePressed(MouseEvent e) {
        //Nothing to do here
    }

    /**
     * The menu opens on release of the right button, at the pointer position relative to the
     * table. It never opens under a NONE license or when the application disables context menus.
     * The manage-users item shows only when the user list is editable and not read-only.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        try
        {
            if (SwingUtilities.isRightMouseButton(e)) {
                if (applicationMode == LicenseType.NONE || UnityClientApplication.UNITY_CLIENT_APPLICATION.isContextMenuDisabled()) {
                    return;
                } else {

                    if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isUserListEditable() && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isUserListReadOnly()) {
                        manageUserListItem.setVisible(true);
                    } else {
                        manageUserListItem.setVisible(false);
                    }
                    contextMenu.show(table, e.getX(), e.getY());
                }
            }
        }
        catch(Exception ex)
        {
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        //Nothing to do here
    }

    @Override
    public void mouseExited(MouseEvent e) {
        //Nothing to do here
    }

    /**
     * Hides or shows model column 2 through the hidable column model, which leaves the model's
     * data alone. The header height is recomputed afterwards because it depends on the checkbox
     * state just set.
     */
    public void setDepartmentVisible(boolean visible) {
        setShowDepartment(visible);
        showDepartmentItem.setSelected(visible);
        TableColumn col = columnModel.getColumnByModelIndex(2);
        columnModel.setColumnVisible(col, visible);
        updateHeaderHeight();
    }

    /**
     * Same as setDepartmentVisible but for model column 3, the ACD state, with its own config key.
     */
    public void setAcdVisible(boolean visible) {
        setShowAcd(visible);
        showAcdItem.setSelected(visible);
        TableColumn col = columnModel.getColumnByModelIndex(3);
        columnModel.setColumnVisible(col, visible);
        updateHeaderHeight();
    }

    /**
     * The header is 22 pixels high while either optional column is shown and 0 when both are
     * hidden, which collapses it entirely. With department hidden and ACD shown it stays at 22.
     * The width is the header's current width.
     */
    private void updateHeaderHeight() {
        if (showDepartmentItem.isSelected() || showAcdItem.isSelected()) {
            table.getTableHeader().setPreferredSize(new Dimension(table.getTableHeader().getWidth(), 22));
        } else {
            table.getTableHeader().setPreferredSize(new Dimension(table.getTableHeader().getWidth(), 0));
        }
    }

    //Methods for Set IM Activated & De-activated

    public void clearImStatus()
    {
        // Clears IM availability on every directory entry and every monitored user, and clears
        // each user's away state. Then it queues one updateUserRow per user, so icons switch to
        // their non-IM variants and away notes give way to the next state by priority.
        try
        {
            //Set Im status availability false in Directory
            Iterator iter = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values().iterator();
            logTraceManual(getClass().getName(),"setImDeActivatedState()", "UI : clear setAvailableForIM to false from directory");
            while(iter.hasNext())
            {
                ((DirectoryEntry)iter.next()).setAvailableForIM(false);
            }
            //Set Im status availability false for monitored users:
            for(final String loginId:UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet())
            {
                logTraceManual(getClass().getName(),"setImDeActivatedState()", "UI : clear setAvailableForIM to false of monitored user : ".concat(loginId));
                MonitoredUser monitoredUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
                monitoredUser.setAvailableForIM(false);
                // set away status as false
                // clear user status from GUI
                monitoredUser.setAway(false);
                // The cast fixes the parameter type of the null argument as String.
                monitoredUser.setAwayMessage((String) null);

                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        updateUserRow(loginId);
                    }
                });
            }

        }
        catch(Exception ex)
        {
        }
    }




    //Calendar date
    public String formatAwayMessage(final String loginId, String endTimeHour, CalendarDate calendarDate)
    {
        // Builds the IAm text followed by the lower-cased " name from START end further-notice."
        // tail, where name is the endTimeHour argument. START is "HH:mm" plus the Today text when
        // the start day is today, otherwise the day, full month and "HH:mm". An hour of 9 and
        // minute of 5 give 09:05. A ParseException makes it return null.
        String convertedDate = null;
        try {
            now = new Date();
            String date = isoDateFormat.format(now.getTime());
            Date formattedDateToday = isoDateFormat.parse(date);
            // Built without zero padding. The numeric fields of the pattern still parse one-digit
            // months and days, because SimpleDateFormat ignores field width when parsing unless
            // adjacent fields need it.
            String dateVal = calendarDate.getYear() + "-" + calendarDate.getMonth() + "-" + calendarDate.getDay();
            Date formattedDate = isoDateFormat.parse(dateVal);
            // Both dates are midnight values, so zero means the start falls on the current day.
            if (formattedDateToday.compareTo(formattedDate) == 0) {
                fromTime = getValue("OutOfOfficeAssistant.Today");
                fromTime = (String.format("%02d", calendarDate.getHour()) + ":" + String.format("%02d", calendarDate.getMinute()) + " ") + fromTime;
            } else {


                fromTime = dayMonthFormat.format(formattedDate);
                fromTime = fromTime + " " + String.format("%02d", calendarDate.getHour()) + ":" + String.format("%02d", calendarDate.getMinute());
            }

            convertedDate = " " + endTimeHour + " " + getValue("Misc.From") + " " + fromTime + " " + getValue("OutOfOfficeAssistant.End") + " " + getValue("OutOfOfficeAssistant.FurtherNotice") + ".";
            // Everything after the IAm prefix is lower-cased, including the name, the localised
            // words and the month name.
            convertedDate = getValue("OutOfOfficeAssistant.IAm") + convertedDate.toLowerCase();
        }
        catch(ParseException ex)
        {
        }



        return convertedDate;
    }

    /**
     * Same layout as formatAwayMessage, but the tail ends with the range's end time instead of the
     * further-notice text. The loginId and the instance's now field play no part in the result
     * beyond setting now. A ParseException makes it return null.
     */
    public String formatAwayMessageRange(String loginId, String endTimeHour, CalendarDate calendarFromDate, CalendarDate calendarToDate)
    {
        String formattedTodateText = null;
        try {
            String fromDateInString = calendarFromDate.getYear() + "-" + calendarFromDate.getMonth() + "-" + calendarFromDate.getDay();

            String toDateInString = calendarToDate.getYear() + "-" + calendarToDate.getMonth() + "-" + calendarToDate.getDay();
            Calendar cal = Calendar.getInstance();
            now = new Date();
            cal.setTime(now);
            cal.add(Calendar.DAY_OF_YEAR, 1);

            // Tomorrow is the current time plus one calendar day, cut to midnight by the same
            // format-and-parse step as today. The compareTo checks below are therefore day
            // comparisons.
            Date nextDate = isoDateFormat.parse(isoDateFormat.format(cal.getTime()));
            Date todayDate = isoDateFormat.parse(isoDateFormat.format(now.getTime()));
            Date toDate = isoDateFormat.parse(toDateInString);
            Date fromDate = isoDateFormat.parse(fromDateInString);

            if (todayDate.compareTo(fromDate) == 0)
            {
                fromTime = getValue("OutOfOfficeAssistant.Today");
                fromTime = (String.format("%02d", calendarFromDate.getHour()) + ":" + String.format("%02d", calendarFromDate.getMinute()) + " ") + fromTime;
            } else {
                fromTime = dayMonthFormat.format(fromDate);
                fromTime = fromTime + " " + String.format("%02d", calendarFromDate.getHour()) + ":" + String.format("%02d", calendarFromDate.getMinute());

            }

            // An end today shows only the time, and an end tomorrow adds the Tomorrow text. Other
            // days show day and month, the At text and the time.
            if (toDate.compareTo(todayDate) == 0) {
                toTime = String.format("%02d", calendarToDate.getHour()) + ":" + String.format("%02d", calendarToDate.getMinute());
            } else if (toDate.compareTo(nextDate) == 0) {
                toTime = String.format("%02d", calendarToDate.getHour()) + ":" + String.format("%02d", calendarToDate.getMinute()) + " " + getValue("OutOfOfficeAssistant.Tomorrow");
            } else {
                // This branch also covers end days before today. An end at 17:00 on such a day
                // shows the day, the full month, the At text and 17:00.
                toTime = dayMonthFormat.format(toDate);
                toTime = toTime + " " + getValue("Misc.At") + " " + String.format("%02d", calendarToDate.getHour()) + ":" + String.format("%02d", calendarToDate.getMinute());

            }

            // For example, a start today at 09:00 and an end tomorrow at 17:00 give the IAm text
            // plus " name from 09:00 today end 17:00 tomorrow.", all lower-cased after the prefix.
            formattedTodateText = " " + endTimeHour + " " + getValue("Misc.From") + " " + fromTime + " " + getValue("OutOfOfficeAssistant.End") + " " + toTime + ".";
            formattedTodateText = getValue("OutOfOfficeAssistant.IAm") + formattedTodateText.toLowerCase();
        }
         catch(ParseException ex)
        {
        }
        return formattedTodateText;

    }


    /**
     * Keeps the event only for the Unavailable and Busy profiles, the two that updateUserRow
     * shows. Any other profile clears the stored event. The row update is queued even for an
     * unknown target, where updateUserRow finds no MonitoredUser and changes nothing. A null
     * profile throws here before anything is queued.
     */
    public void onPresenceEvent(final ForwardEvent presenceEvent){

        MonitoredUser monitoredUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(presenceEvent.getTargetId());
        if(monitoredUser != null){

            if(presenceEvent.getProfile().contentEquals("Unavailable") || presenceEvent.getProfile().contentEquals("Busy")){
                monitoredUser.setForwardEvent(presenceEvent);
            } else {
                monitoredUser.setForwardEvent((ForwardEvent)null);
            }
        }


        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                updateUserRow(presenceEvent.getTargetId());
            }
        });
    }


    /**
     * Sets only cell 3 of the first row matching exactly, on the event thread. The change event
     * fires even when no row matched.
     */
    public void setAcdState(final String loginId, final String acdStateText) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try
                {
                    Vector rows = tableModel.getDataVector();

                    for (int i = 0; i < rows.size(); i++) {
                        UserRow data = (UserRow) rows.get(i);

                        if (data.getLoginId().contentEquals(loginId)) {
                            data.set(3, acdStateText);
                            break;
                        }
                    }
                    tableModel.fireTableDataChanged();
                }
                catch(Exception ex)
                {
                }

            }
        });
    }
}
