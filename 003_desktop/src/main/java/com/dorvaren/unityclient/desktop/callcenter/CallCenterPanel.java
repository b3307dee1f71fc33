package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacSystemEventCapturer;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

public class CallCenterPanel
		extends CallCenterFrame
		implements MacEventListener, DirectoryListener, FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener
{

	private class StringPair extends Vector
	{

		public StringPair(String s, String s1)
		{
			first = s;
			second = s1;
		}

		public String getFirst()
		{
			return first;
		}

		public String getSecond()
		{
			return second;
		}

		private String first;
		private String second;
	}

	class SearchRowFilter extends RowFilter<Object, Object>
	{

		@Override
		public boolean include(
				RowFilter.Entry<? extends Object, ? extends Object> entry)
		{
			for(int i = entry.getValueCount() - 1; i >= 0; i--) {
				String s = entry.getStringValue(i);
				s = s.toLowerCase();
				String s1 = s;
				s1 = s1.replaceAll("\\(", "");
				s1 = s1.replaceAll("\\)", "");
				s1 = s1.replaceAll("-", "");
				s1 = s1.replaceAll("\\s", "");
				if(s1.contains(filterText))
					return true;
				if(s.contains(filterText))
					return true;
			}

			return false;
		}

		private final String filterText;

		public SearchRowFilter(String s)
		{
			filterText = s.toLowerCase();
		}
	}

	private class NamedVector extends Vector
	{

		NamedVector(String s, int i)
		{
			super(i);
			label = s;
		}

		public String getLabel()
		{
			return label;
		}

		private String label;
	}

	public class TextItem extends Vector<String>
	{
		@Override
		public String toString()
		{
			return text;
		}

		private String text;

		public TextItem(String s)
		{
			text = s;
		}
	}

	private class TaggedVector<E> extends Vector<E>
	{

		public String getLabel()
		{
			return label;
		}

		public void setLabel(String s)
		{
			label = s;
		}

		public void setNumber(String s)
		{
			number = s;
		}

		private TaggedVector(String s)
		{
			super(2);
			number = s;
			index = 0;
		}

		private TaggedVector(int i)
		{
			super(2);
			index = i;
		}

		public int getIndex()
		{
			return index;
		}

		public String getName()
		{
			return name;
		}

		public String getNumber()
		{
			return number;
		}

		private int index = 0;
		private String name;
		private String number;
		private String label;
	}

	private class PairVector<E> extends Vector<E>
	{

		public String getName()
		{
			return name;
		}

		public String getNumber()
		{
			return number;
		}

		private String name;
		private String number;

		public PairVector(String s, String s1)
		{
			name = s;
			number = s1;
		}
	}

	private static final int CONTACT_ROW_LIMIT = 1145;
	private static final int MAX_DISPLAY_ROWS = 500;
	private int callCount;
	private int missedCallCount;
	private int commonPhoneListColumn;
	private int contactsColumn;
	private int directoriesColumn;
	private int pendingCount;
	private int callLogSortColumn;
	private int selectedTab;
	private int searchTextLength;
	private int initCount;
	private long elapsedSeconds;
	private long hoursPart;
	private long minutesPart;
	private long secondsPart;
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
	private Vector directoryRows2;
	private String agentName;
	private String userIds;
	private String userName;
	private String titleSuffix;
	private String dndActivateLabel;
	private String dndDeactivateLabel;
	private String adhocStatus;
	private String commonPhoneListSortOrder;
	private String contactsSortOrder;
	private String directoriesSortOrder;
	private String searchSortOrder;
	private String callLogSortOrder;
	private String selectedDirectoryName;
	private String unavailableCode;
	private String emptyText;
	private String clearStatusPrompt;
	private Map<String, Vector> customDirectoriesByName;
	private Map<String, com.dorvaren.unityclient.desktop.common.CallHandle> callHandles;
	private final DateFormat timestampFormat;
	private Date lastRefresh;
	private Object extensionLabel;
	private Object imWindowLock;
	private Object phoneNumberLabel;
	private boolean instantMessageEnabled;
	private boolean active;
	private boolean callCenterActive;
	private boolean wasMinimized;
	private boolean restoreMaximized;
	private boolean settingsVisible;
	private boolean autoRefresh;
	private boolean callForwardActive;
	private ButtonGroup statusButtonGroup;
	private ButtonGroup statusGroup;
	private JMenu statusMenu;
	private JMenu callCenterMenu;
	private JCheckBoxMenuItem hotellingCheckItem;
	private JCheckBoxMenuItem autoDialCheckBox;
	private JCheckBoxMenuItem inOfficeItem;
	private JCheckBoxMenuItem conferenceItem;
	private JCheckBoxMenuItem busyItem;
	private JCheckBoxMenuItem unavailableItem;
	private JCheckBoxMenuItem noneItem;
	private JCheckBoxMenuItem primaryStatusItem;
	private JCheckBoxMenuItem secondaryStatusItem;
	private StatusCheckMenuItem commPilotItem;
	private StatusCheckMenuItem callForwardItem;
	com.dorvaren.unityclient.desktop.common.DialNumberDialog dialog;
	com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog callCenterSettings;
	com.dorvaren.unityclient.desktop.framework.license.LicenseType agentState;
	private SettingsDialog settingsDialog;
	private JPopupMenu logPopupMenu;
	private JPopupMenu popupMenu;
	private JPopupMenu popupMenu2;
	private JPanel contentPanel;
	com.dorvaren.unityclient.desktop.framework.UnityClientApplication handler;
	private Timer titleTimer;
	private String acdState;
	private String customStatusText;
	private String sinceTimestamp;
	private Vector<TaggedVector> allDetailRows;
	private JSeparator separatorFour;
	private JSeparator separatorThree;
	private JSeparator separatorThree2;
	private JSeparator separatorFour2;


	private Icon icon;

	public CallCenterPanel()
	{
		missedCallCount = 0;
		commonPhoneListColumn = 0;
		contactsColumn = 0;
		directoriesColumn = 0;
		pendingCount = 0;
		callLogSortColumn = 0;
		selectedTab = 0;
		initCount = 0;
		elapsedSeconds = 10L;
		settingsVisible = false;
		autoRefresh = false;
		callForwardActive = false;
		acdState = "";
		customStatusText = "";
		sinceTimestamp = "";
		callHandles = new HashMap<>();
		timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		directoryRows2 = new Vector<>();
		allDetailRows = new Vector<>();
		adhocStatus = "";
		commonPhoneListSortOrder = "";
		contactsSortOrder = "";
		directoriesSortOrder = "";
		searchSortOrder = "";
		callLogSortOrder = "";
		selectedDirectoryName = "";
		unavailableCode = "";
		handler = null;
		emptyText = "";
		clearStatusPrompt = getValue("OutOfOfficeAssistant.ClearCurrentStatus.Prompt");
		try
		{
			try
			{
				icon = com.dorvaren.unityclient.desktop.common.guiframework.util.svg.ImageUtil.loadIcon("/gui/blank.svg", 2, 2);
			}
			catch (Exception iconRuntimeException)
			{

			}
			loadTableSessionValues();
			emptyText = getValue("Misc.None");
			commPilotItem = new StatusCheckMenuItem("     ");
			commPilotItem.setPreferredSize(new Dimension(10, 1));
			commPilotItem.setEnabled(false);
			commPilotItem.setOpaque(false);
			callForwardItem = new StatusCheckMenuItem("     ");
			callForwardItem.setPreferredSize(new Dimension(10, 1));
			callForwardItem.setEnabled(false);
			callForwardItem.setOpaque(false);
			statusButtonGroup = new ButtonGroup();
			statusGroup = new ButtonGroup();
			lastRefresh = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getLoginDate();
			agentName = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDisplayName();
			agentState = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicense().getLicenseType();
			instantMessageEnabled = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicense().isInstantMessagingEnabled();
			active = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isActive();
			callCenterActive = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isUseCallCenter();
			dndDeactivateLabel = "Unity Agent: " + agentName + " - " + getValue("Settings.Services.DoNotDisturb");
			dndActivateLabel = "Unity Agent: " + agentName + (getTopPanel().isCallCenterEnabled() ?  " - " : "");
			setUserLogin(dndActivateLabel);
			refreshTitle(true);
			userIds = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getUserId();
			restartItem.addActionListener(this);
			closeItem.addActionListener(this);
			settingsItem.addActionListener(this);
			aboutItem.addActionListener(this);
			remoteAssistanceItem.addActionListener(this);
			if(!instantMessageEnabled)
				startConversationItem.setVisible(false);
			((JFrame)getObjComponent()).addWindowStateListener(this);
			addWindowListener(this);
			startConversationItem.addActionListener(this);
			settingsDialog = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsDialog();
			addScheduledStatusItem.addActionListener(this);
			inAMeetingItem.addActionListener(this);
			outToLunchItem.addActionListener(this);
			outOfTheOfficeItem.addActionListener(this);
			onLeaveItem.addActionListener(this);
			awaySickItem.addActionListener(this);
			forwardAddScheduledStatusItem.addActionListener(this);
			forwardInAMeetingItem.addActionListener(this);
			forwardOutToLunchItem.addActionListener(this);
			forwardOutOfTheOfficeItem.addActionListener(this);
			forwardOnLeaveItem.addActionListener(this);
			forwardAwaySickItem.addActionListener(this);
			clearStatusItem.addActionListener(this);
			clearForwardStatusItem.addActionListener(this);
			deactivateForwardItem.addActionListener(this);
			configureForwardItem.addActionListener(this);
			messagingMenu.setVisible(false);
			forwardMenu.setVisible(false);
			commPilotItem.setVisible(false);
			tabPanel.getUserStatusLabel().addMouseListener(this);
			tabPanel.getTabbedPane().addMouseListener(this);
			callCenterSettings = new com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog();
			dialog = new com.dorvaren.unityclient.desktop.common.DialNumberDialog();
			populateWithResourceBundleValues();
			statusMenu = new SortedMenu(getValue("Misc.Appearance"));
			primaryStatusItem = new StatusCheckMenuItem(getValue("Menu.Context.Appearance.ShowDepartment"));
			secondaryStatusItem = new StatusCheckMenuItem(getValue("Menu.Context.Appearance.ShowAcdState"));
			unavailableCode = "Unavailable";
			statusMenu.add(primaryStatusItem);
			statusMenu.add(secondaryStatusItem);
			primaryStatusItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					tabPanel.getUserStatusPanel().setDepartmentVisible(primaryStatusItem.isSelected());
				}
			});
			
			secondaryStatusItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					tabPanel.getUserStatusPanel().setAcdVisible(secondaryStatusItem.isSelected());
				}
			});
			
			updateWindowVisibility();
			tabPanel.getUserStatusTab().addActionListener(this);
			tabPanel.getDirectoryTab().addActionListener(this);
			tabPanel.getCallLogTab().addActionListener(this);
			MacSystemEventCapturer.getJavaInstance().addMacEventListener(this);
			selectTab(0);
			buildQueueMenu();
		}
		catch(Exception iconRuntimeException)
		{

		}
		
		try {com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.applyInitialValue(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSettings().getInitialValue());}catch (Exception e) {}

		
	}

	private  enum  MenuAction
	{
		ISOVERRIDDEN,
		MNTM_RESTART,
		MNTM_CLOSE,
		MNTM_START_CONVERSATION,
		MNTM_ADD_SCHEDULEDSTATUS,
		MNTM_SETTINGS,
		MNTM_CONTENTS,
		MNTM_ABOUT_UNITY,
		MNTM_GET_REMOTE_ASSISTANCE,
		MNTM_CALL_EXTENSION,
		MNTM_CALL_MOBILE,
		MNTM_INSTANT_MESSAGE,
		MNTM_MANAGE_USER_LIST,
		
		CHCKBXMNTM_IN_A_MEETING,
		CHCKBXMNTM_OUT_TO_LUNCH,
		CHCKBXMNTM_OUT_OF_THE_OFFICE,
		CHCKBXMNTM_ON_LEAVE,
		CHCKBXMNTM_AWAY_SICK,
		CHCKBX_MNTM_AVAILABLE_OUT_OF_OFFICE,
		CHCKBX_MNTM_AVAILABLE_IN_OFFICE,
		CHCKBX_MNTM_BUSY,
		CHCKBX_MNTM_UNAVAILABLE,
		CHCKBX_MNTM_DONOTDISTURB,
		CHCKBX_MNTM_NONE,
		
		RDBTN_MISSED_CALLS,
		RDBTN_RECEIVED_CALLS,
		RDBTN_DIALLED_CALLS,
		
		BTN_USER_STATUS,
		BTN_DIRECTORIES,
		BTN_CALL_LOGS,
		
		LBL_RELEASE,
		LBL_ANSWER,
		LBL_DIAL,
		LBL_TRANSFER,
		LBL_HOLD,
		LBL_CONFERENCE,
		LBL_RETRIVE,
		LBL_VOICEMAIL,
		LBL_SETTINGS,
		LBL_AVAILABLE,
		LBL_UN_AVAILABLE,
		LBL_WRAP_UP,
		LBL_RECORDING,
		
		DIRECTORY_TYPE_COMBO_BOX,
		
		COMMON_PHONE_LIST,
		PERSONAL_DIRECTORY,
		ENTERPRISE_DIRECTORY,
		CLEAR_STATUS,
		FORWARD_DEACTIVATE,
		FORWARD_CONFIGURE,
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		String actionName = actionEvent.getActionCommand();
		if( com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode() &&
			((actionName.contentEquals(MenuAction.MNTM_RESTART.name())) ||
			(actionName.contentEquals(MenuAction.MNTM_CLOSE.name())) ||
			(actionName.contentEquals(MenuAction.MNTM_SETTINGS.name())) ||
			(actionName.contentEquals(MenuAction.MNTM_ABOUT_UNITY.name())) ||
			(actionName.contentEquals(MenuAction.MNTM_GET_REMOTE_ASSISTANCE.name()))
			))
		{
			// the check has no effect on the action
		}
		logTraceManual(getClass().getName(), "actionPerformed()", "UI : clicked " + actionName);
		switch (MenuAction.valueOf(actionName))
		{
			case MNTM_RESTART:
				com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSessionManager().restart();
				break;
			case MNTM_CLOSE:
				com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSessionManager().shutdown();
				break;
			case MNTM_START_CONVERSATION:
				try
				{
					com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript addConversationMembersDialogScript = new com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript();
					addConversationMembersDialogScript.setVisible(true);
				}
				catch (com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException guiException)
				{

				}
				break;
				
			case CLEAR_STATUS:
				clearScheduledStatus();
				break;
				
			case MNTM_ADD_SCHEDULEDSTATUS:
				try
				{
					com.dorvaren.unityclient.desktop.common.imp.ScheduledStatusDialogScript scheduledStatusDialogScript = new com.dorvaren.unityclient.desktop.common.imp.ScheduledStatusDialogScript();
					scheduledStatusDialogScript.setVisible(true);
				}
				catch (com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException guiException)
				{

				}
				break;
			case CHCKBX_MNTM_AVAILABLE_IN_OFFICE:
				handleStatusSelection(1);
				break;
			case CHCKBX_MNTM_AVAILABLE_OUT_OF_OFFICE:
				handleStatusSelection(2);
				break;
			case CHCKBX_MNTM_BUSY:
				handleStatusSelection(3);
				break;
			case CHCKBX_MNTM_UNAVAILABLE:
				handleStatusSelection(4);
				break;
			case CHCKBX_MNTM_NONE:
				handleStatusSelection(5);
				break;
			case CHCKBX_MNTM_DONOTDISTURB:
				handleStatusSelection(6);
				break;
			case CHCKBXMNTM_AWAY_SICK:
				hotellingCheckItem = (JCheckBoxMenuItem) actionEvent.getSource();
				if(actionName.contentEquals(adhocStatus))
				{
					clearScheduledStatus();
					break;
				}
				presenceStatusGroup.clearSelection();
				forwardGroup.clearSelection();
				sendStatusText(hotellingCheckItem.getText());
				break;
			
			case CHCKBXMNTM_IN_A_MEETING:
				hotellingCheckItem = (JCheckBoxMenuItem) actionEvent.getSource();
				if(actionName.contentEquals(adhocStatus))
				{
					clearScheduledStatus();
					break;
				}
				presenceStatusGroup.clearSelection();
				forwardGroup.clearSelection();
				sendStatusText(hotellingCheckItem.getText());
				break;
			case CHCKBXMNTM_OUT_TO_LUNCH:
				hotellingCheckItem = (JCheckBoxMenuItem) actionEvent.getSource();
				if(actionName.contentEquals(adhocStatus))
				{
					clearScheduledStatus();
					break;
				}
				presenceStatusGroup.clearSelection();
				forwardGroup.clearSelection();
				sendStatusText(hotellingCheckItem.getText());
				break;
			case CHCKBXMNTM_OUT_OF_THE_OFFICE:
				hotellingCheckItem = (JCheckBoxMenuItem) actionEvent.getSource();
				if(actionName.contentEquals(adhocStatus))
				{
					clearScheduledStatus();
					break;
				}
				presenceStatusGroup.clearSelection();
				forwardGroup.clearSelection();
				sendStatusText(hotellingCheckItem.getText());
				break;
			case CHCKBXMNTM_ON_LEAVE:
				hotellingCheckItem = (JCheckBoxMenuItem) actionEvent.getSource();
				if(actionName.contentEquals(adhocStatus))
				{
					clearScheduledStatus();
					break;
				}
				presenceStatusGroup.clearSelection();
				forwardGroup.clearSelection();
				sendStatusText(hotellingCheckItem.getText());
				break;


				
			case MNTM_SETTINGS:
				try
				{
					try {com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsDialog().contentDialog.getCurrentPanel().refresh();} catch (Exception ex){}
					settingsDialog.selectTab(true);
					settingsDialog.setVisible(true);
				}
				catch (com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException guiException)
				{

				}
				break;
		case MNTM_CONTENTS:
			logTraceManual(getClass().getName(), "actionPerformed()", "UI : clicked MNTM_CONTENTS");
   			break;
		case MNTM_ABOUT_UNITY:
			try
			{
   				(new com.dorvaren.unityclient.desktop.callcenter.about.AboutUnityDialog()).setVisible(true);
			}
   			catch(Exception runtimeException)
			{

			}
   			break;
		case MNTM_GET_REMOTE_ASSISTANCE:
			String url = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicense().getRemoteAssistanceUrl().toString();
	
			if (Desktop.isDesktopSupported())
			{
				Desktop desktop = Desktop.getDesktop();
				try
				{
					desktop.browse(new URI(url));
				}
				catch (IOException | URISyntaxException | NullPointerException exception)
				{

				}
			}
			else
			{
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							Runtime.getRuntime().exec("xdg-open " + new  URI (url) );
						}
						catch(Exception urlEx)
						{
							
						}				
					}
				}).start();
			}
			break;

			case RDBTN_MISSED_CALLS:
				refreshCallHistory();
				break;
			case RDBTN_RECEIVED_CALLS:
				refreshCallHistory();
				break;
			case RDBTN_DIALLED_CALLS:
				refreshCallHistory();
				break;
				
			case BTN_USER_STATUS:
				selectTab(0);
				break;
			case BTN_DIRECTORIES:
				selectTab(1);
				break;
			case BTN_CALL_LOGS:
				selectTab(2);
				break;
			case FORWARD_DEACTIVATE:
				callForwardDisable();
				break;
			case FORWARD_CONFIGURE:
				SwingUtilities.invokeLater(new Runnable() {
					
					@Override
					public void run() {
				 		try
						{
							settingsDialog.showHomePanel();
							settingsDialog.setVisible(true);
						}
						catch(Exception ex)
						{
	
						}

					}
				  });
				break;

			default:
				logTraceManual(getClass().getName(), "actionPerformed()", "UI : No values set!!  clicked action name : " + actionName);
				break;
		}
	}
	
	private void sendStatusText(String statusText)
	{
		if(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getPresenceManager().isEnabled())
		{
			com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getPresenceManager() .getPresenceService() .publishStatus(statusText);
		}
	}

	@Override
	public void mouseClicked(MouseEvent mouseEvent)
	{}
	
	@Override
	public void mouseEntered(MouseEvent mouseEvent)
	{}

	@Override
	public void mouseExited(MouseEvent mouseEvent)
	{}

	@Override
	public void mousePressed(MouseEvent mouseEvent)
	{}

}
