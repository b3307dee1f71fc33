/*
 * Builds a tabbed panel with directory and call log tabs, plus a user status tab placed first when
 * the application enables it, and a right-aligned status label. Each tab's visible header is a
 * TabButton carrying an action command; the title passed to addTab is only key text. All parts are
 * created in the constructor and exposed through getters. Any field not reached before an
 * exception stays null.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.callcenter.CallLogsPanelGUI;
import com.dorvaren.unityclient.desktop.callcenter.DirectoriesPanelGui;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.ModernTabbedPaneUI;
import com.dorvaren.unityclient.desktop.common.guiframework.util.TabButton;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**********************************************************************************************
Class Business Description  : This class contains all the necessary methods to show All In One Tabs .
***********************************************************************************************/
public class TabPanel extends StandardCallActions {

    private javax.swing.JTabbedPane tabbedPane;
    private JLabel statusLabel;
    private JLabel spacerLabel;
    /**
     * Panels for the tabs are placed here
     */
    private CallLogsPanelGUI callLogsPanel;
    private DirectoriesPanelGui directoriesPanel;
    private UserStatusPanel userStatusPanel;
    private TabButton userStatusButton;
    private TabButton directoryButton;

    /**
     * The tabs run user status (when enabled), then directory, then call log.
     */
    public JTabbedPane getTabbedPane() {
        return tabbedPane;
    }

	/**
	 * @return the userStatusButton
	 */
	public JButton getUserStatusButton() {
		// The button is created even when the user status tab is not added, so this can return a
		// button that is not in the pane.
		return userStatusButton;
	}

	/**
	 * @return the directoryButton
	 */
	public JButton getDirectoryButton() {
		return directoryButton;
	}

	/**
	 * @return the callLogButton
	 */
	public JButton getCallLogButton() {
		return callLogButton;
	}

	private TabButton callLogButton;

	/** Creates a new instance of TabPanel */
    public TabPanel() {
        super(GUIComponent.UNITY_BASE_PANEL, new int[]{100, 100, 100, 60, 190}, new int[]{20, 200});
        try {

            setBorder(BorderFactory.createEmptyBorder());
            try {
                // A failure to set the minimum size is logged, and construction goes on.
                setMinimumSize(10, 150);
            } catch (GUIException ex) {
                logException(this.getClass().getName(), "TabPanel()", ex, "Exception in setMinimumSize(10, 150)");
            }
            callLogsPanel = new CallLogsPanelGUI();
            directoriesPanel = new DirectoriesPanelGui();
            userStatusPanel = new UserStatusPanel();
            /**
             * Initialise the Empty Label.
             */
            spacerLabel = new JLabel();

            /**
             * Creating tabs for All in One.
             */
            userStatusButton = new TabButton(getValue("TabShowing.UserStatus"));
            directoryButton = new TabButton(getValue("TabShowing.Directory"));
            callLogButton = new TabButton(getValue("TabShowing.CallLog"));

            /**
             * Setting action Commands
             */
            userStatusButton.setActionCommand("BTN_USER_STATUS");
            directoryButton.setActionCommand("BTN_DIRECTORIES");
            callLogButton.setActionCommand("BTN_CALL_LOGS");

            tabbedPane = new JTabbedPane();
            tabbedPane.setUI(new ModernTabbedPaneUI(120));
            tabbedPane.setOpaque(false);

            tabbedPane.setBorder(BorderFactory.createEmptyBorder());

            LicenseType licenseType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
            // Starts as the status caption and the none value joined by a space.
            statusLabel = new JLabel(getValue("Menu.MyStatus") + " " + getValue("Misc.None"));
            statusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            statusLabel.setVerticalAlignment(SwingConstants.CENTER);
            statusLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Read once, so a later change to the flag does not show or hide the label from this
            // class.
            boolean isSimultaneousNotification = UnityClientApplication.UNITY_CLIENT_APPLICATION.isSimultaneousNotificationEnabled();

            // hide this label for LITE and PRO users without simultaneous notification
            if ((licenseType == LicenseType.LITE || licenseType == LicenseType.PRO) && !isSimultaneousNotification) {
                // Any other license type, or LITE or PRO with the flag on, keeps the label
                // visible.
                statusLabel.setVisible(false);
            }

            statusLabel.setBorder(new javax.swing.border.EmptyBorder(10, 0, 0, 5));

            // When enabled, the user status tab is added first, at index 0, which is why its
            // header can be set at a fixed index.
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isUserStatusTabEnabled()) {

                tabbedPane.addTab("TabShowing.UserStatus", userStatusPanel.getObjComponent());
                tabbedPane.setTabComponentAt(0, userStatusButton);
            }
            tabbedPane.addTab("TabShowing.Directory", directoriesPanel.getObjComponent());
            // getTabCount() - 1 always targets the tab just added. With the user status tab, the
            // directory lands at 1 and the call log at 2; without it, they land at 0 and 1.
            tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, directoryButton);

            tabbedPane.addTab("TabShowing.CallLog", callLogsPanel.getObjComponent());
            tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, callLogButton);

            tabbedPane.setMinimumSize(new Dimension(10, 110));
            tabbedPane.setPreferredSize(new Dimension(10, 35));

            try {
                addComponent(statusLabel, 4, 0, 1, 1);
                addComponent(tabbedPane, 0, 0, 6, 2);

                /**
                 * Adding an Empty label to Fill the remaining space.
                 */
                addComponent(spacerLabel, 3, 0, true, false);
                populateWithResourceBundleValues();
                setOpaque(false);
            } catch (GUIException ex) {
            }
        } catch (Exception ex) {
            // Any other exception is logged with its stack frames only. Fields not yet assigned
            // when it happened remain null, so getters such as getCallLogButton can return null.
            logRunTimeError(getClass().getName() + " - TabPanel() - " + "- UI : Problem occured during loaading Tab Panel" + "\n" + Arrays.toString(ex.getStackTrace()));
        }
    }

    public CallLogsPanelGUI getCallLogsPanel() {
        return callLogsPanel;
    }

    public DirectoriesPanelGui getDirectoriesPanel() {
        return directoriesPanel;
    }

    /**
     * The panel is built even when its tab is not added to the pane.
     */
    public UserStatusPanel getUserStatusPanel() {
        return userStatusPanel;
    }

    /**
     * The label may be hidden, depending on the license type and the simultaneous notification
     * flag.
     */
    public JLabel getStatusLabel() {
        return statusLabel;
    }
}
