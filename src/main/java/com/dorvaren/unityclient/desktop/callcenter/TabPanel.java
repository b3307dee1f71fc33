package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.ModernTabbedPaneUI;
import com.dorvaren.unityclient.desktop.common.guiframework.util.TabButton;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.standard.BlindTransferProcedures;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Base panel that holds the user status, directories and call log tabs. All parts are created once
 * in the constructor and never replaced, since there are no setters.
 */
@SuppressWarnings(value = { "serial" })
public class TabPanel extends BlindTransferProcedures
{
	/**************************************************************************************
	 *             	 	  			   Instance Fields  			
	 **************************************************************************************/

	/* 
	 * Tabs areas - All created panels will be added to this tab pane
	 * Tab components */
	private JTabbedPane tabPane;
	private JLabel infoLabel;
	private JLabel spacerLabel;

	/* Tabs - User Status, Directories & Call Logs panels */
	private CallLogsPanelGUI callLogsPanel;
	private DirectoriesPanelGui directoriesPanel;
	private UserStatusPanel userStatusPanel;

	/* Tab buttons - User Status, Directories & Call Logs buttons */
	private TabButton userStatusButton;
	private TabButton directoriesButton;
	private TabButton callLogsButton;

	/**************************************************************************************
	 *             	 	    		Getter & Setters Methods  			
	 **************************************************************************************/

	/**
	 * getTabPane()
	 * private JTabbedPane: retrieve the tabPane instance field
	 * @return JTabbedPane - returns the tab pane
	 */
	public JTabbedPane getTabPane()
	{
		// Holds null if the constructor failed before the tab pane was created.
		return tabPane;
	}

	/**
	 * getUserStatusButton()
	 * private TabButton: retrieve the userStatusButton instance field
	 * @return JButton -  returns the user status tab button
	 */
	public JButton getUserStatusButton()
	{
		// Declared as JButton, so callers lose the TabButton type without a cast.
		return userStatusButton;
	}

	/**
	 * getDirectoriesButton()
	 * private TabButton: retrieve the directoriesButton instance field
	 * @return JButton -  returns the directories tab button
	 */
	public JButton getDirectoriesButton()
	{
		return directoriesButton;
	}

	/**
	 * getCallLogsButton()
	 * private TabButton: retrieve the callLogsButton instance field
	 * @return JButton -  returns the call logs tab button
	 */
	public JButton getCallLogsButton()
	{
		return callLogsButton;
	}

	/**
	 * getCallLogsPanel()
	 * private CallLogsPanelGUI: retrieve the callLogsPanel instance field
	 * @return CallLogsPanelGUI -  returns the call logs panel
	 */
	public CallLogsPanelGUI getCallLogsPanel()
	{
		return callLogsPanel;
	}

	/**
	 * getDirectoriesPanel()
	 * private DirectoriesPanelGui: retrieve the directoriesPanel instance field
	 * @return DirectoriesPanelGui -  returns the directories panel
	 */
	public DirectoriesPanelGui getDirectoriesPanel()
	{
		return directoriesPanel;
	}

	/**
	 * getUserStatusPanel()
	 * private UserStatusPanelGUI: retrieve the userStatusPanel instance field
	 * @return UserStatusPanelGUI -  returns the user status panel
	 */
	public UserStatusPanel getUserStatusPanel()
	{
		return userStatusPanel;
	}

	/**
	 * getInfoLabel()
	 * private JLabel: retrieve the infoLabel instance field
	 * @return JLabel - returns the information label
	 */
	public JLabel getInfoLabel()
	{
		return infoLabel;
	}

	/**************************************************************************************
	 *             	 						Class Constructor  			
	 **************************************************************************************/

	/**
	 * TabPanel
	 * Constructor
	 */
	public TabPanel()
	{
		super(GUIComponent.UNITY_BASE_PANEL, new int[] { 100, 100, 100, 60, 190 }, new int[] { 20, 200 });

		try
		{
			//Empty border for panel
			this.setBorder(BorderFactory.createEmptyBorder());

			/* Minimum size of the panel */
			try
			{
				final int TAB_PANEL_WIDTH = 10;
				final int TAB_PANEL_HEIGHT = 150;

				this.setMinimumSize(TAB_PANEL_WIDTH, TAB_PANEL_HEIGHT);
			}
			catch (GUIException guiExcp)
			{
				// A failed minimum size is only logged, so the panel is still built with its
				// default minimum size.
				logException(this.getClass().getName(), "TabPanel()", guiExcp, "Exception in setMinimumSize(10, 150)");
			}

			//Creation of tab panels 

			//Call log panel creation
			callLogsPanel = new CallLogsPanelGUI();

			//Directories panel creation
			directoriesPanel = new DirectoriesPanelGui();

			//User status panel creation
			userStatusPanel = new UserStatusPanel();

			//Spacer label creation
			this.spacerLabel = new JLabel();

			//Tabs buttons creation and text attributing

			//User status button Creation 
			this.userStatusButton = new TabButton(this.getValue("TabShowing.UserStatus"));

			//Directories button Creation 
			this.directoriesButton = new TabButton(this.getValue("TabShowing.Directory"));

			//History button Creation 
			this.callLogsButton = new TabButton(this.getValue("TabShowing.CallLog"));

			//Action commands of the tab buttons
			userStatusButton.setActionCommand("BTN_USER_STATUS");
			// Code that reacts to these buttons must match these exact action command strings, so
			// renaming one here needs the same change wherever it is compared.
			directoriesButton.setActionCommand("BTN_DIRECTORIES");
			callLogsButton.setActionCommand("BTN_CALL_LOGS");

			//Tab Pane creation & fields setting	

			//Creation of tab panes
			this.tabPane = new JTabbedPane();
			this.tabPane.setUI(new ModernTabbedPaneUI(120));
			this.tabPane.setOpaque(false);
			this.tabPane.setBorder(BorderFactory.createEmptyBorder());

			//Setting tabs info message
			LicenseManager license = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
			LicenseType licenseType = license.getLicenseType();
			final StringBuilder builder = new StringBuilder();
			// Builds the initial text from two resource values joined by a space, for example "My
			// Status None" if the bundle holds those words.
			builder.append(this.getValue("Menu.MyStatus")).append(" ").append(this.getValue("Misc.None"));
			final String MY_STATUS_MESSAGE = builder.toString();
			this.infoLabel = new JLabel(MY_STATUS_MESSAGE);
			infoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			infoLabel.setVerticalAlignment(SwingConstants.CENTER);
			infoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			boolean isDndActive = UnityClientApplication.UNITY_CLIENT_APPLICATION.isDoNotDisturb();

			// The info label stays visible for every other license type, and for LITE or PRO only
			// while do-not-disturb is active.
			if ((licenseType == LicenseType.LITE || licenseType == LicenseType.PRO) && !isDndActive)
			{
				infoLabel.setVisible(false);
			}

			//Gap between the label and the tab buttons
			infoLabel.setBorder(new EmptyBorder(10, 0, 0, 5));

			//User status tab is added only if the client call control service is enabled
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isClientCallControlService())
			{
				// Only added when the client call control service is enabled, so Directories may
				// be tab 0 or tab 1.
				this.tabPane.addTab("TabShowing.UserStatus", this.userStatusPanel.getObjComponent());
				// Tab indices shift with the optional user status tab, so each button is attached
				// to whichever tab was just appended (getTabCount() - 1) rather than to a fixed
				// index. The button replaces the tab's title, so the resource key passed to addTab
				// is not what the user sees.
				this.tabPane.setTabComponentAt(this.tabPane.getTabCount() - 1, userStatusButton);
			}

			this.tabPane.addTab("TabShowing.Directory", this.directoriesPanel.getObjComponent());
			this.tabPane.setTabComponentAt(this.tabPane.getTabCount() - 1, directoriesButton);

			this.tabPane.addTab("TabShowing.CallLog", this.callLogsPanel.getObjComponent());
			this.tabPane.setTabComponentAt(this.tabPane.getTabCount() - 1, callLogsButton);

			//Setting tab pane fields
			this.tabPane.setMinimumSize(new Dimension(10, 110));
			this.tabPane.setPreferredSize(new Dimension(10, 35));

			//Adding all panes to the base panel
			try
			{
				//Adding the information label to the base panel 
				this.addComponent(this.infoLabel, 4, 0, 1, 1);

				//Adding the tab pane to the base panel
				this.addComponent(this.tabPane, 0, 0, 6, 2);

				/* Adding spacer label to the base panel */
				this.addComponent(this.spacerLabel, 3, 0, true, false);
				
				/* Populating the resource bundle values */
				this.populateWithResourceBundleValues();

				/* Perpetuating the transparent behaviour of this componet */
				this.setOpaque(false);

			}
			catch (GUIException guiExcp)
			{
				//Will do nothing
			}
		}
		catch (Exception excp)
		{
			// Any exception ends construction at that step, so fields assigned after it stay null
			// and the getters can return null.
			logRunTimeError(this.getClass().getName() + " - TabPanel() - "
					+ "- UI : Problem occured during loaading Tab Panel\n" + Arrays.toString(excp.getStackTrace()));
		}
	}
}
