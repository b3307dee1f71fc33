/*
 * Builds the tabbed area of the call center window: a status label above a tabbed pane with
 * directory and call log tabs, plus an optional user status tab. Each tab header is a TabButton
 * carrying an action command that identifies the tab. The constructor creates the content panels
 * and buttons, styles the pane, decides from the license and settings whether the label is shown,
 * and then adds the tabs in a fixed order before laying out the grid. Getters expose the pane,
 * buttons, panels and label so other code can wire them up and update them. An exception during
 * construction is logged, and the panel is left partly built.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.ModernTabbedPaneUI;
import com.dorvaren.unityclient.desktop.common.guiframework.util.TabButton;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class CallCenterTabPanel extends StandardCallActions {

    private JTabbedPane tabbedPane;

    private JLabel userStatusLabel;
    private JLabel spacerLabel;

    private CallLogsPanelGUI callLogsPanel;
    private DirectoriesPanelGui directoriesPanel;
    private UserStatusPanel userStatusPanel;
    private TabButton userStatusTab, directoryTab, callLogTab;

    /**
     * Returns the tabbed pane.
     *
     * @return the tabbed pane
     */
    public JTabbedPane getTabbedPane() {
        return this.tabbedPane;
    }

    public JButton getUserStatusTab() {
        return userStatusTab;
    }

    public JButton getDirectoryTab() {
        return directoryTab;
    }

    public JButton getCallLogTab() {
        return callLogTab;
    }

    /**
     * Constructor initializes and populates with components.
     */
    public CallCenterTabPanel() {
        super(GUIComponent.UNITY_BASE_PANEL, new int[]{100, 100, 100, 60, 190}, new int[]{20, 200});

        try {
            setBorder(BorderFactory.createEmptyBorder());
            try {
                // A failure here is logged but does not stop construction.
                setMinimumSize(10, 150);
            } catch (GUIException ex) {
                logException(getClass().getName(), "TabPanel()", ex, "Exception in setMinimumSize(10, 150)");
            }

            /**
             * Initialise tab entities.
             */
            callLogsPanel = new CallLogsPanelGUI();
            directoriesPanel = new DirectoriesPanelGui();
            userStatusPanel = new UserStatusPanel();
            spacerLabel = new JLabel();

            // Header labels come from the resource bundle; the action commands set below identify
            // which tab was clicked.
            userStatusTab = new TabButton(getValue("TabShowing.UserStatus"));
            directoryTab = new TabButton(getValue("TabShowing.Directory"));
            callLogTab = new TabButton(getValue("TabShowing.CallLog"));

            userStatusTab.setActionCommand("BTN_USER_STATUS");
            directoryTab.setActionCommand("BTN_DIRECTORIES");
            callLogTab.setActionCommand("BTN_CALL_LOGS");
            /**
             * Tabbed pane definition.
             */
            tabbedPane = new JTabbedPane();
            tabbedPane.setUI(new ModernTabbedPaneUI(120));
            tabbedPane.setOpaque(false);
            tabbedPane.setBorder(BorderFactory.createEmptyBorder());

            LicenseType licenseType = UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();

            // The initial text is the My Status label followed by the "none" value. The hand
            // cursor marks the label as clickable.
            userStatusLabel = new JLabel(getValue("Menu.MyStatus") + " " + getValue("Misc.None"));
            userStatusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            userStatusLabel.setVerticalAlignment(SwingConstants.CENTER);
            userStatusLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

            boolean myStatusEnabled = UNITY_CLIENT_APPLICATION.isMyStatusEnabled();

            // The label is hidden only for LITE or PRO licenses with My Status disabled; under any
            // other license it stays visible.
            if ((licenseType == LicenseType.LITE || licenseType == LicenseType.PRO) && myStatusEnabled == false) {
                userStatusLabel.setVisible(false);
            }

            userStatusLabel.setBorder(new EmptyBorder(10, 0, 0, 5));

            /**
             * Adds in tabs in specific order.
             */
            if (UNITY_CLIENT_APPLICATION.isUserStatusTabEnabled()) {
                // Tab titles are the raw keys; the visible header is the TabButton set as the tab
                // component.
                tabbedPane.addTab("TabShowing.UserStatus", userStatusPanel.getObjComponent());
                tabbedPane.setTabComponentAt(0, userStatusTab);

            }

            // getTabCount() - 1 targets the tab just added. For example, with user status disabled
            // the directory tab is index 0 and call log is 1; with it enabled they are 1 and 2.
            tabbedPane.addTab("TabShowing.Directory", directoriesPanel.getObjComponent());
            tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, directoryTab);
            tabbedPane.addTab("TabShowing.CallLog", callLogsPanel.getObjComponent());
            tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, callLogTab);
            tabbedPane.setMinimumSize(new Dimension(10, 110));
            tabbedPane.setPreferredSize(new Dimension(10, 35));

            /**
             * Lay out the components.
             */
            try {
                addComponent(userStatusLabel, SwingConstants.RIGHT, SwingConstants.CENTER, 1, 1);
                addComponent(tabbedPane, SwingConstants.CENTER, SwingConstants.CENTER, 6, 2);
                addComponent(spacerLabel, 3, 0, true, false);

                populateWithResourceBundleValues();

                setOpaque(false);

            } catch (GUIException ex) {
            }
        } catch (Exception e) {
            // Any other construction failure is logged with its stack trace and not rethrown.
            logRunTimeError(getClass().getName() + " - TabPanel() - " + "- UI : Problem occured during loaading Tab Panel\n" + Arrays.toString(e.getStackTrace()));
        }
    }

    public CallLogsPanelGUI getCallLogsPanel() {
        return callLogsPanel;
    }

    public DirectoriesPanelGui getDirectoriesPanel() {
        return directoriesPanel;
    }

    public UserStatusPanel getUserStatusPanel() {
        return userStatusPanel;
    }

    /**
     * The constructor sets only the initial "none" text; callers update the label through this
     * reference.
     */
    public JLabel getUserStatusLabel() {
        return this.userStatusLabel;
    }

}
