package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacSystemEventCapturer;
import com.dorvaren.unityclient.desktop.callcenter.jna.MacIdleTime;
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
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.RowSorterEvent;
import org.apache.batik.swing.JSVGCanvas;
import com.dorvaren.unityclient.desktop.common.DialNumberDialog;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.VoiceMessagingSettings;
import java.util.Collection;
import java.util.Iterator;
import javax.swing.JMenuItem;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterGroup;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterAcdStateChangeEvent;
import java.util.Collections;
import java.util.List;
import javax.swing.JOptionPane;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel.CallStatus;
import com.dorvaren.unityclient.desktop.common.TransferToNumberDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import java.util.HashSet;
import java.util.Set;
import com.dorvaren.unityclient.desktop.common.CallNotificationDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnis;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnisListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicXsiEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallHistoryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ChannelEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEventResult;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallStatisticsEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceEventDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceSummaryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.TerminalEvent;
import java.util.Arrays;
import com.dorvaren.unityclient.desktop.common.imp.ConversationFrame2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterOption;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEventParser;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEntry;
import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PartitionedListResponse;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;
import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.ImageIcon;
import javax.xml.datatype.DatatypeFactory;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.contacts.Contact;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.CallStatistics;
import com.dorvaren.unityclient.desktop.common.ManageUsersDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import java.awt.event.MouseListener;
import com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel.CallStatus;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ColoredLabel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.SessionErrorResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.DialToneEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallDetail;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallSummary;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueEntryInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueUpdateInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserServiceInfo;

/**
 * Call center window that receives session, queue and statistics events and keeps the wallboard
 * rows and prompts in step with them. One panel receives directory, feature, group, address,
 * bridge, charge, session, schedule and message events as well as Mac events.
 */
public class CallCenterPanel
		extends CallCenterFrame
		implements MacEventListener, DirectoryListener, FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener
{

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

    class TaggedVector<E> extends Vector<E> {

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


    /**
     * Applied as the window's minimum size when bounds are restored.
     */
	private static final int MINIMUM_WIDTH = 1145;
	private static final int MINIMUM_HEIGHT = 500;
	int callCount;

    /**
     * Counts missed records added by new call ids, and is decremented on removal.
     */
	private int missedCallCount;

    /**
     * Saved sort columns, one per directory group and one for the call log; each is 0 until a sort
     * is recorded.
     */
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

    // Core data
	private Vector missedCalls;
	private Vector receivedCalls;

    // Call log table
	private Vector dialledCalls;
	private Vector commonDirectoryHeaders;
	private Vector commonDirectoryShortHeaders;
	private Vector commonPhoneRows;

    // Directory table
	Vector directoryRows;
	private Vector enterpriseContactColumns;
	private Vector businessDirectoryGroups;
	private Vector personalContactColumns;
	private Vector businessShortGroups;

    /**
     * Holds TaggedVector rows. The removal code casts each element to that type.
     */
	Vector directoryRows2;
	private String agentName;
	String userIds;
	private String userName;
	private String titleSuffix;
	private String dndActivateLabel;
	private String dndDeactivateLabel;
	private String adhocStatus;

    /**
     * These hold SortOrder.toString() values such as "ASCENDING"; empty means no sort has been
     * recorded yet.
     */
	private String commonPhoneListSortOrder;
	private String contactsSortOrder;
	private String directoriesSortOrder;
	private String searchSortOrder;
	private String callLogSortOrder;
	private String selectedDirectoryName;
	private String unavailableCode;

    /**
     * Substituted for missing caller and callee names.
     */
	private String emptyText;
	private String clearStatusPrompt;
	private Map<String, Vector> customDirectoriesByName;

  /**
   * Maps call id to its open notification dialog; handlers remove an entry when they dismiss it.
   */
	private Map<String, CallNotificationDialog> callHandles;

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must only be used from one
     * thread at a time.
     */
	private final DateFormat timestampFormat;
	private Date lastRefresh;
	private Object extensionLabel;
	private Object imWindowLock;
	private Object phoneNumberLabel;
	private boolean instantMessageEnabled;
	private boolean active;
	private boolean callCenterActive;
	private boolean wasMinimized;
	private boolean wakeUpPending;
	private boolean restoreMaximized;
	private boolean settingsVisible;
	private boolean autoRefresh;

    /**
     * Tracks only the agent's own forward-always state, that is events without a target id.
     */
	private boolean callForwardActive;
	private ButtonGroup statusButtonGroup;
	private ButtonGroup statusGroup;
	private JMenu statusMenu;
	private JMenu callCenterMenu;
	private JCheckBoxMenuItem hotellingCheckItem;

    /**
     * Checked whenever DND is reported active for the agent.
     */
	private JCheckBoxMenuItem autoDialCheckBox;
	private JCheckBoxMenuItem inOfficeItem;
	private JCheckBoxMenuItem conferenceItem;
	private JCheckBoxMenuItem busyItem;
	private JCheckBoxMenuItem unavailableItem;
	private JCheckBoxMenuItem noneItem;
	JCheckBoxMenuItem primaryStatusItem;
	JCheckBoxMenuItem secondaryStatusItem;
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
	WrapUpTimer handler;

    // Time title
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
				icon = com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil.loadIcon("/gui/blank.svg", 2, 2);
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
			agentName = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getFullName();
			agentState = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
			instantMessageEnabled = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isInstantMessageAvailable();
			active = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isActive();
			callCenterActive = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isUseCallCenter();
			dndActivateLabel = "Unity Agent: " + agentName + " - " + getValue("Settings.Services.DoNotDisturb");
			dndDeactivateLabel = "Unity Agent: " + agentName + (getTopPanel().isCallCenterEnabled() ?  " - " : "");
			setUserLogin(dndDeactivateLabel);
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
			settingsDialog = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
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
			
			clearSettingsVisibility();
			tabPanel.getUserStatusTab().addActionListener(this);
			tabPanel.getDirectoryTab().addActionListener(this);
			tabPanel.getCallLogTab().addActionListener(this);
			MacSystemEventCapturer.getJavaInstance().addMacEventListener(this);
			selectTab(0);
			buildQueueMenu();
			// The application's keep-alive, which the event channel stops at shutdown.
			UNITY_CLIENT_APPLICATION.getStatusPoller().start();
		}
		catch(Exception iconRuntimeException)
		{

		}
		
		try {com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.applyInitialValue(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSettings());}catch (Exception e) {}

		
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
				com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().confirmRestart();
				break;
			case MNTM_CLOSE:
				com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().confirmShutdown();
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
				outOfOfficeGroup.clearSelection();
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
				outOfOfficeGroup.clearSelection();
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
				outOfOfficeGroup.clearSelection();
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
				outOfOfficeGroup.clearSelection();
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
				outOfOfficeGroup.clearSelection();
				forwardGroup.clearSelection();
				sendStatusText(hotellingCheckItem.getText());
				break;


				
			case MNTM_SETTINGS:
				try
				{
					try {com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.loadComponentStatus();} catch (Exception ex){}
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
			String url = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getSupportUrl().toString();
	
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
		if(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().isConnected())
		{
			com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession() .getConnection() .extractMessages(statusText);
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
                int selectedIndex = tabPanel.getTabbedPane().getSelectedIndex();
                selectTab(selectedIndex);

            } else if (e.getSource() instanceof JComboBox) {
                // Picking a directory clears the search text, but only outside restricted mode and
                // once an item is selected.
                if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode() && tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem() != null) {
                    tabPanel.getDirectoriesPanel().getTxtSearchText().setText("");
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

                        processDial(number);

                        //Directory Table
                    } else if (table.getName().contentEquals("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY") && active) {
                        String number = (String) table.getModel().getValueAt(table.convertRowIndexToModel(viewRow), 1);
                        logTraceManual(getClass().getName(), "processDoubleClickEventOnTabele(MouseEvent e)", "UI: ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY. number : " + number);

                        processDial(number);
                    }
                }

                // Up Arrow Key Press Event
                if (e.getKeyCode() == KeyEvent.VK_UP) {

                    if (table.getName().contentEquals("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY")) {
                        // Up on the first directory row hands focus back to the search field and
                        // drops the selection, so the next Down from the field reselects row 0.
                        if (table.getSelectedRow() == 0) {
                            tabPanel.getDirectoriesPanel().getTxtSearchText().requestFocus();
                            tabPanel.getDirectoriesPanel().getTable().clearSelection();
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
                    if (tabPanel.getDirectoriesPanel().getTable().getRowCount() > 0) {
                        tabPanel.getDirectoriesPanel().getTable().requestFocus();
                        tabPanel.getDirectoriesPanel().getTable().addRowSelectionInterval(0, 0);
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
            tabPanel.getDirectoriesPanel().getTxtSearchText().setText("");
            changeDirectoryTab();
        }
    }

    @Override
    public void changedUpdate(DocumentEvent e
    ) {

        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String searchString = tabPanel.getDirectoriesPanel().getTxtSearchText().getText();
            // Each document change rebuilds the model from directoryRows2 before filtering, so the
            // filter always runs against the full row set. An empty search removes the filter and
            // reloads the current directory through changeDirectoryTab.
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(
                    directoryRows2,
                    commonDirectoryShortHeaders,
                    pendingCount,
                    searchSortOrder);

            // in case if there is no search string in the Search txt field show the original list
            if (searchString.length() == 0) {
                tabPanel.getDirectoriesPanel().getSorter().setRowFilter(null);
                changeDirectoryTab();
            } else {
                // in case if there is search string show the filtered list based on search string
                tabPanel.getDirectoriesPanel().getSorter().setRowFilter(new SearchRowFilter(searchString));
            }
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e
    ) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String searchString = tabPanel.getDirectoriesPanel().getTxtSearchText().getText();
            // Same rebuild as changedUpdate; here changeDirectoryTab runs before the filter is
            // cleared.
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(
                    directoryRows2,
                    commonDirectoryShortHeaders,
                    pendingCount,
                    searchSortOrder);

            // in case if there is no search string in the Search txt field show the original list
            if (searchString.length() == 0) {
                changeDirectoryTab();
                tabPanel.getDirectoriesPanel().getSorter().setRowFilter(null);
            } else {
                // in case if there is search string show the filtered list based on search string
                tabPanel.getDirectoriesPanel().getSorter().setRowFilter(new SearchRowFilter(searchString));
            }
        }
    }

    @Override
    public void removeUpdate(DocumentEvent e
    ) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String searchString = tabPanel.getDirectoriesPanel().getTxtSearchText().getText();
            // Same rebuild as insertUpdate, with the same order for an empty search.
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(
                    directoryRows2,
                    commonDirectoryShortHeaders,
                    pendingCount,
                    searchSortOrder);

            // in case if there is no search string in the Search txt field show the original list
            if (searchString.length() == 0) {
                changeDirectoryTab();
                tabPanel.getDirectoriesPanel().getSorter().setRowFilter(null);
            } else {
                // in case if there is search string show the filtered list based on search string
                tabPanel.getDirectoriesPanel().getSorter().setRowFilter(new SearchRowFilter(searchString));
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
            leftPanel.getTable().clearSelection();
            tabPanel.getDirectoriesPanel().getTable().clearSelection();
            tabPanel.getCallLogsPanel().getTable().clearSelection();
            leftPanel.getTable().clearSelection();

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
                            selectedDirectoryName = (String) tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem();
                            searchTextLength = tabPanel.getDirectoriesPanel().getTxtSearchText().getText().length();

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

    private void handleCallControlButton(MouseEvent evt) {

        try {

            // log to trace that the UI is being used

            String compName = evt.getComponent().getName();

            // Settings must stay reachable while call control is overridden. Every other button is
            // renamed here, so it no longer matches its own case below.
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallControlOverridden() && !compName.contentEquals("LBL_SETTINGS")) {
                compName = "ISOVERRIDDEN";
            }

            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked " + compName);

            // Enum.valueOf throws IllegalArgumentException for a name that is not a CallButton
            // constant and NullPointerException for a null name. Both end in the outer catch, so
            // clicks on components with other names do nothing.
            switch (MenuAction.valueOf(compName)) {
                case LBL_AVAILABLE:
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Available");
                    return;
                case LBL_UN_AVAILABLE:
                    showPopupMenu(evt);
                    return;
                case LBL_WRAP_UP:
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Wrap-Up");
                    return;
                case LBL_RELEASE:
                    // Release acts only when at most one row is selected and at least one call is
                    // listed. A selected row picks that call, otherwise the first call is used.
                    if (leftPanel.getTable().getSelectedRowCount() < 2 && leftPanel.getTable().getRowCount() != 0) {

                        int rowCount = leftPanel.getTable().getRowCount();
                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked RELEASE  Table row count : " + rowCount + " , Selected row : " + leftPanel.getTable().getSelectedRow());

                        if (rowCount >= 1) {
                            int i = leftPanel.getTable().getSelectedRow();
                            if (i >= 0) {
                                processCallRelease(leftPanel.getCallIdAt(i));
                            } else {
                                processCallRelease(leftPanel.getFirstCallId());
                            }
                        }

                    }
                    return;
                case LBL_ANSWER:
                    // Answer follows the same rule as release: the selected call, or the first
                    // call when nothing is selected.
                    if (leftPanel.getTable().getSelectedRowCount() < 2 && leftPanel.getTable().getRowCount() != 0) {

                        int rowCount = leftPanel.getTable().getRowCount();
                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked Answer  Table get Row Count : " + rowCount + " , Selected row : " + leftPanel.getTable().getSelectedRow());
                        if (rowCount >= 1) {
                            int i = leftPanel.getTable().getSelectedRow();
                            if (i >= 0) {
                                processAnswer(leftPanel.getCallIdAt(i));
                            } else {
                                processAnswer(leftPanel.getFirstCallId());
                            }
                        }

                    }
                    return;
                case LBL_DIAL:
                    if (!SwingUtilities.isRightMouseButton(evt)) {
                        try {
                            // The number field is cleared on each open so the previous number is
                            // not redialled. A right click shows recent calls instead.
                            dialog.numberField.setText("");
                            dialog.setVisible(true);
                        } catch (GUIException ex) {
                        }
                    } else {

                        showRecentCallsMenu(evt);
                    }
                    return;
                case LBL_TRANSFER:
                    // Without call transfer assigned, the notice appears only when at most one row
                    // is selected and a call exists. Otherwise the click is ignored.
                    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallTransferAssigned()) {
                        if (leftPanel.getTable().getSelectedRowCount() < 2 && leftPanel.getTable().getRowCount() != 0) {
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showInfoDialog(getValue("Prompt.CallTransferNotAssigned"));
                        }
                    } else {
                        showTransferMenu(evt);
                    }

                    return;
                case LBL_HOLD:
                    if (leftPanel.getTable().getSelectedRowCount() < 2 && leftPanel.getTable().getRowCount() != 0) {

                        int rowCount = leftPanel.getTable().getRowCount();

                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked Hold ,   row count" + rowCount + "Selected Row : " + leftPanel.getTable().getSelectedRow());
                        // if only one row or multiple rows with no selection row is treated as "hold any first row call"
                        if (leftPanel.getTable().getSelectedRow() == -1) {
                            if (rowCount == 0) {
                                processHold(leftPanel.getFirstCallId());
                            } else {
                                CallStatusPanel.CallStatus CheckConference = leftPanel.getFirstCallStatus();
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : CheckConference : " + CheckConference);
                                // A conference in the chosen row is held as a whole through
                                // conferenceCallHold, not by call id.
                                if (CheckConference == CallStatusPanel.CallStatus.ACTIVE_CONFERENCE) {
                                    conferenceCallHold();
                                } else {
                                    processHold(leftPanel.getFirstCallId());
                                }
                            }
                        } else if (leftPanel.getTable().getSelectedRow() != -1) {
                            // With a single row, the first call is held whether or not it is the
                            // selected one.
                            if (rowCount == 1) {
                                processHold(leftPanel.getFirstCallId());
                            } else {
                                int selectedRow = leftPanel.getTable().getSelectedRow();
                                CallStatusPanel.CallStatus CheckConference = leftPanel.getStatusAt(selectedRow);
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : CheckConference : " + CheckConference);
                                if (CheckConference == CallStatusPanel.CallStatus.ACTIVE_CONFERENCE) {
                                    conferenceCallHold();
                                } else {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Single call hold");
                                    processHold(leftPanel.getCallIdAt(selectedRow));
                                }
                            }
                        }
                    }
                    return;
                case LBL_RETRIVE:
                    if (leftPanel.getTable().getSelectedRowCount() < 2 && leftPanel.getTable().getRowCount() != 0) {
                        int rowCount = leftPanel.getTable().getRowCount();
                        int selectedRow = leftPanel.getTable().getSelectedRow();
                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked Retrive , row count : " + rowCount + " ,selected row : " + selectedRow + " ,  Call id : " + leftPanel.getFirstCallId());
                        // Retrieve reuses processAnswer for a single held call. A held conference
                        // goes through conferenceCallRetrieve instead.
                        if (selectedRow == -1) { // Treat selection as First Row
                            if (rowCount == 1 && leftPanel.getFirstCallStatus() == CallStatusPanel.CallStatus.ON_HOLD) {
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "" + "");
                                processAnswer(leftPanel.getFirstCallId());
                            } else {
                                CallStatusPanel.CallStatus CheckConference = leftPanel.getFirstCallStatus();
                                if (CheckConference == CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :First row is a conference call in hold ,  CheckConference : " + CheckConference);
                                    conferenceCallRetrieve();
                                } else {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :First row is single call in hold ,  CallId : " + leftPanel.getFirstCallId());
                                    processAnswer(leftPanel.getFirstCallId());
                                }
                            }
                        } else if (selectedRow != -1) { // some selection
                            if (rowCount == 1 && leftPanel.getFirstCallStatus() == CallStatusPanel.CallStatus.ON_HOLD) {
                                processAnswer(leftPanel.getFirstCallId());
                            } else {
                                CallStatusPanel.CallStatus CheckConference = leftPanel.getStatusAt(selectedRow);
                                if (CheckConference == CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Conference call RETRIVE (multiple row with single selection) ,  CheckConference : " + CheckConference);
                                    conferenceCallRetrieve();
                                } else {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Single call RETRIVE (multiple row with single selection) ,  CheckConference : " + CheckConference);
                                    processAnswer(leftPanel.getCallIdAt(selectedRow));
                                }
                            }
                        }
                    }
                    return;
                case LBL_CONFERENCE:
                    try {
                        int rowCount = leftPanel.getTable().getRowCount();
                        if (rowCount >= 2) {
                            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked Conference  Row Count : " + rowCount);
                            int i[] = leftPanel.getTable().getSelectedRows();

                            // two calls or no selection, not already a conference, and three-way calling available
                            if ((rowCount == 2 || i.length == 0) && !leftPanel.isConference2() && checkThreeWayCalling()) {
                                // With exactly two calls, or no selection, the first two rows are
                                // merged.
                                logTraceManual(getClass().getName(), "()", "UI : CallId 1 : " + leftPanel.getFirstCallId() + "  CallId 2 : " + leftPanel.getCallIdAt(1));
                                // Two calls that are both still ringing are never merged.
                                if (!areBothRinging(leftPanel.getFirstCallStatus(), leftPanel.getStatusAt(1))) {
                                    processConference(leftPanel.getFirstCallId(), leftPanel.getCallIdAt(1));
                                }
                            } else if (rowCount > 2 && checkThreeWayCalling()) {
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Conference : " + leftPanel.isConference2() + ", Selected Row Array length : " + i.length);
                                // With more than two calls, exactly two selected rows are merged
                                // into a new conference.
                                if (i.length == 2 && !leftPanel.isConference2()) {//rows > 2, selected 2, not conference
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "selected rows : " + i[1]);
                                    logTraceManual(getClass().getName(), "()", "UI : case 2 CallId 1 : " + leftPanel.getCallIdAt(i[0]) + "  CallId 2 : " + leftPanel.getCallIdAt(i[1]));
                                    if (!areBothRinging(leftPanel.getStatusAt(i[0]), leftPanel.getStatusAt(i[1]))) {
                                        processConference(leftPanel.getCallIdAt(i[0]), leftPanel.getCallIdAt(i[1]));
                                    }
                                } else if (leftPanel.isConference2()) {//start n way conference
                                    if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isNWayCallingAssigned()) {
                                        // Adding to an existing conference needs exactly one
                                        // selected row that is not itself a conference row. Any
                                        // other selection opens the add-to-conference prompt.
                                        if (i.length == 1 && leftPanel.getStatusAt(leftPanel.getTable().getSelectedRow()) != CallStatusPanel.CallStatus.ACTIVE_CONFERENCE && leftPanel.getStatusAt(leftPanel.getTable().getSelectedRow()) != CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                                            processAddConference(leftPanel.getCallIdAt(leftPanel.getTable().getSelectedRow()));

                                        } else {
                                            promptAddToConference();
                                        }
                                    } else {
                                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showInfoDialog(getValue("Prompt.NWayCallingNotAssigned"));
                                    }
                                }
                            }

                        }
                    } catch (Exception ex) {
                    }
                    return;

                case LBL_VOICEMAIL:
                    VoiceMessagingSettings serviceSetting = UnityClientApplication.UNITY_CLIENT_APPLICATION.getServiceSetting();
                    // With the call center active, its service setting active and no calls listed,
                    // the button opens the call center voicemail. This happens only when the
                    // subscription has a non-empty id.
                    if (callCenterActive && serviceSetting != null && serviceSetting.isActive() && leftPanel.getTable().getRowCount() == 0) {
                        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSubscription() != null) {
                            String id = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getVoicePortalAccessCode();
                            if (id != null && id.length() > 0) {
                                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().dial(id);
                            }
                        }
                    } else {
                        if (leftPanel.getTable().getSelectedRowCount() < 2 && leftPanel.getTable().getRowCount() != 0) {

                            int rowCount = leftPanel.getTable().getRowCount();

                            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked lblVoicemail:  Selected row : " + rowCount);
                            if (callCenterActive && rowCount >= 1) {
                                // An inactive service setting stops the redirect entirely. A null
                                // setting lets it go ahead.
                                if (serviceSetting != null && !serviceSetting.isActive()) {
                                    return;
                                }
                                int i = leftPanel.getTable().getSelectedRow();
                                if (i >= 0) {
                                    // Only a ringing call, whether received or redirected, is sent
                                    // to the user's voicemail address. Calls in any other state
                                    // are left alone.
                                    boolean isCallInTerminatedState = (leftPanel.rowHasStatus(i, CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || leftPanel.rowHasStatus(i, CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT));

                                    if (isCallInTerminatedState) {
                                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : is Answer  process VoiceMail (i >= 0)");
                                        processVoiceMail(leftPanel.getCallIdAt(i), UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getNumber());
                                    }
                                } else {
                                    boolean isCallInTerminatedState = (leftPanel.firstRowHasStatus(CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || leftPanel.firstRowHasStatus(CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT));
                                    if (isCallInTerminatedState) {
                                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : is Answer  process VoiceMail");
                                        try {
                                            processVoiceMail(leftPanel.getFirstCallId(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getNumber());

                                        } catch (NullPointerException ne) {
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    return;

                case LBL_SETTINGS:
                    try {
                        try {
                            // A failed reload of the settings model is ignored so the dialog still
                            // opens.
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.loadComponentStatus();
                        } catch (Exception er) {
                        }
                        settingsDialog.selectTab(true);
                        settingsDialog.setVisible(true);
                    } catch (GUIException ex) {
                    }
                    return;
                case LBL_RECORDING:
                    try {
                        BrandingClient brandingClient = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount();
                        int selectedRowCount = -1;
                        if (!SwingUtilities.isRightMouseButton(evt)) {

                            if (brandingClient == null || brandingClient.getUserCanChangeCallRecordingOption() == 0) {
                                return;
                            }

                            JTable table = leftPanel.getTable();
                            if (table.getRowCount() <= 0) {
                                return;
                            }
                            if (table.getSelectedRowCount() > 0) {
                                if (table.getSelectedRowCount() > 1) {
                                    return;
                                } else {
                                    selectedRowCount = table.getSelectedRow();
                                }
                            }

                            // With no selection, recording acts on the first row. More than one
                            // selected row was already turned away above.
                            selectedRowCount = (selectedRowCount == -1) ? 0 : selectedRowCount;
                            // These values are copied into finals at click time because the
                            // anonymous Runnables and listeners below can only read effectively
                            // final locals. The background threads then act on the row as it was
                            // clicked, even if the table changes later.
                            final int rowIndex = selectedRowCount;
                            final String callId = leftPanel.getCallIdAt(selectedRowCount);
                            final boolean rowAlwaysRecord = leftPanel.isRowAlwaysRecord(selectedRowCount);
                            final boolean rowRecordingActive = leftPanel.isRowRecordingActive(selectedRowCount);
                            final boolean rowPauseResume = leftPanel.isRowPauseResume(selectedRowCount);
                            final boolean rowOnDemand = leftPanel.isRowOnDemand(selectedRowCount);
                            final boolean rowUserStart = leftPanel.isRowUserStart(selectedRowCount);

                            // Always-record calls can only be paused or stopped. A row with
                            // neither pause/resume nor user-start gets an error dialog instead.
                            if (rowAlwaysRecord) {
                                if (!rowPauseResume && !rowUserStart) {
                                    showErrorDialog("CallButtonShowing.Recording.StopPause.NotAllowed");
                                } else if (rowPauseResume && rowUserStart) {
                                    if (rowRecordingActive) {
                                        // The server calls run on new threads so the Swing event
                                        // thread is not blocked while they wait.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().pauseRecording(callId);
                                                // pauseRecording returns true on success, so a
                                                // successful pause marks the row as not recording.
                                                // For example, flag = true stores false.
                                                leftPanel.setRowRecordingActive(rowIndex, !flag);
                                                refreshPanelStates();
                                            }
                                        }).start();
                                    } else {
                                        JPopupMenu menu = new JPopupMenu();
                                        final JMenuItem stop = new JMenuItem(getValue("CallButtonShowing.Recording.Stop"));
                                        final JMenuItem pause = new JMenuItem(getValue("CallButtonShowing.Recording.Pause"));
                                        stop.addActionListener(new ActionListener() {
                                            @Override
                                            public void actionPerformed(ActionEvent e) {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().stopRecording(callId);
                                                        // A successful stop clears the row's always-record
                                                        // flag. A failed stop (flag = false) leaves it set.
                                                        leftPanel.setRowAlwaysRecord(rowIndex, !flag);
                                                        refreshPanelStates();
                                                    }
                                                }).start();
                                            }
                                        });
                                        pause.addActionListener(new ActionListener() {
                                            @Override
                                            public void actionPerformed(ActionEvent e) {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // This menu is built only when rowRecordingActive is
                                                        // false, so the captured flag is false here and this
                                                        // item always takes the resume branch.
                                                        if (rowRecordingActive) {

                                                            boolean recordingActive = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().pauseRecording(callId);
                                                            leftPanel.setRowRecordingActive(rowIndex, !recordingActive);
                                                        } else {

                                                            boolean recordingActive = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().resumeRecording(callId);
                                                            leftPanel.setRowRecordingActive(rowIndex, recordingActive);
                                                        }
                                                        refreshPanelStates();
                                                    }
                                                }).start();
                                            }
                                        });
                                        menu.add(pause);
                                        menu.add(stop);

                                        menu.show(getTopPanel().getButtonPanel(), evt.getX(), evt.getY());
                                    }
                                } else if (rowPauseResume) {
                                    if (rowRecordingActive) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().pauseRecording(callId);
                                                leftPanel.setRowRecordingActive(rowIndex, !flag);
                                                refreshPanelStates();
                                            }
                                        }).start();
                                    } else {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().resumeRecording(callId);
                                                leftPanel.setRowRecordingActive(rowIndex, flag);
                                                refreshPanelStates();
                                            }
                                        }).start();
                                    }
                                } else if (rowUserStart) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().stopRecording(callId);
                                            leftPanel.setRowAlwaysRecord(rowIndex, !flag);
                                            refreshPanelStates();
                                        }
                                    }).start();
                                }
                            } else {
                                // A call that is not always-recorded can only be started, and only
                                // when on-demand recording is allowed for the row.
                                if (rowOnDemand) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().startRecording(callId);
                                            leftPanel.setRowAlwaysRecord(rowIndex, flag);
                                            refreshPanelStates();
                                        }
                                    }).start();
                                } else {
                                    showErrorDialog("CallButtonShowing.Recording.Start.NotAllowed");
                                }

                            }

                        } else {
                            // The right-click mode menu needs a branding option other than 0 and
                            // 2. A left click is refused only for 0.
                            if (brandingClient == null || brandingClient.getUserCanChangeCallRecordingOption() == 0 || brandingClient.getUserCanChangeCallRecordingOption() == 2) {
                                return;
                            }
                            JPopupMenu menu = new JPopupMenu();
                            Collection callRecordingEvents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
                            Iterator iterator = callRecordingEvents.iterator();
                            // With no recording events, no menu is shown.
                            if (callRecordingEvents.isEmpty()) {
                                return;
                            }
                            while (iterator.hasNext()) {

                                NamedFlag next = (NamedFlag) iterator.next();
                                JCheckBoxMenuItem item = new JCheckBoxMenuItem(next.getName());
                                item.setSelected(next.isEnabled());
                                item.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        // The checkbox text is the NamedFlag name, so the selected
                                        // event's name is sent as the recording mode.
                                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().setRecordingMode(((JCheckBoxMenuItem) e.getSource()).getText());
                                    }

                                });
                                menu.add(item);

                            }
                            menu.show(getTopPanel().getButtonPanel(), evt.getX(), evt.getY());
                        }
                    } catch (Exception ex) {
                    }
                    // This runs right after the click, before any background thread finishes. Each
                    // thread refreshes again once its result is stored.
                    refreshPanelStates();
                    break;
                default:
                    break;
            }

            // Only the recording case and the default case break out of the switch, so only they
            // reach this log. Every other case returns.
            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : no value set " + compName);
        } catch (Exception ex) {
            //ignored
        }
    }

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
                String directoryName = (String) tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem();
                // In the Contact directory with an empty search box the number sits in one of
                // three consecutive columns, taken as the first that is neither null nor empty.
                // Any other directory, or any search text, reads column 1.
                if (directoryName.contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))
                        && (tabPanel.getDirectoriesPanel().getTxtSearchText().getText().length()
                        <= 0)) {
                    // The number columns shift right by one when the config has a leading column.
                    // Example: offset 1 checks columns 2, 3, 4; offset 0 checks columns 1, 2, 3.
                    int offset = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isEnterpriseViewAvailable()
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
                        DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(rowData.getLoginId());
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
                JMenuItem call = new UnityMenuItem(getValue("Menu.Context.CallNumber"));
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
                if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT() && (leftPanel.getTable().getRowCount() > 0) && (leftPanel.getTable().getSelectedRowCount() < 2)) {
                    final String targetNumber;

                    call = new UnityMenuItem(getValue("Menu.Context.TransferToNumber"));
                    int selectedRow = leftPanel.getTable().getSelectedRow();
                    // The call id is fixed when the menu is built: the selected redirect row if
                    // there is one, otherwise the current call.
                    if (selectedRow > -1) {
                        targetNumber = leftPanel.getCallIdAt(selectedRow);
                    } else {
                        targetNumber = leftPanel.getFirstCallId();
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
                call = new UnityMenuItem(getValue("Menu.Context.PersonalDirectory.AddTo"));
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
                            logException(CallCenterPanel.class.getName(), "actionPerformed", ex, "Exception while opening the personal directory dialog");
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
                showUserContextMenu(e);
            } else if (table.getName().contentEquals("CALL_STATUS_TABLE")) {
                showContextMenu2(e);
            }
        } catch (Exception ex) {
        }
    }

    // Right-click context menu logic for the directory table and the small row types that menu uses.
    private void showContextMenu(final MouseEvent e) {
        try {

            final JTable table = (JTable) e.getSource();
            // This is a view index. Every lookup below converts it with convertRowIndexToModel
            // because sorting or filtering makes view and model order differ. With no selected row
            // the conversion or lookup throws. The outer catch swallows that, so no menu appears.
            final int currentRow = table.getSelectedRow();
            // Read once, when the menu is built. Each transfer item therefore keeps the call that
            // was selected at right-click time, not the call selected at click time.
            final int selectedRowTransfer = leftPanel.getTable().getSelectedRow();

			JPopupMenu popup = new JPopupMenu();

			// Search text overrides the directory type. While anything is typed, this branch runs
			// whatever directory is chosen, and rows are handled as search results further down.
			if (((String)tabPanel.getDirectoriesPanel().getComboBoxDirectoryName()
					.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.GroupCommon"))

					|| ((String)tabPanel.getDirectoriesPanel().getComboBoxDirectoryName()
					.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.User"))

					|| tabPanel.getDirectoriesPanel().getTxtSearchText().getText().length()>0) {

				JMenuItem callNumber = new UnityMenuItem(getValue("Menu.Context.CallNumber"));
				String usersPhoneNumber = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currentRow), 1);
				// usersPhoneNumber is captured when the menu is built. The listener dials that
				// value even if the table changes before the click.
				callNumber.addActionListener(new ActionListener() {
					public void actionPerformed(final ActionEvent e) {
						processDial(usersPhoneNumber);
					}
				});
				// Dial items are added only while active is true. The transfer items below do not
				// depend on it.
				if (active) {
					popup.add(callNumber);
				}
				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()) {
				// A transfer item is offered only when the call table has rows and fewer than two
				// of them are selected. When no call row is selected, the source is the current
				// call id.
				if (leftPanel.getTable().getSelectedRowCount() < 2) {
					JMenuItem transferNumber = new UnityMenuItem(
							getValue("Menu.Context.TransferToNumber"));                    if (leftPanel.getTable().getRowCount() > 0) {

                        final String from;
                        if (selectedRowTransfer > -1) {
                            from = leftPanel.getCallIdAt(selectedRowTransfer);
                        } else {
                            from = leftPanel.getFirstCallId();
                        }
                        transferNumber.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
                                procedureBlindTransfer(from, usersPhoneNumber);
                            }
						});
						popup.add(transferNumber);
					}
				}
				}
				if (active) {
					popup.add(new JSeparator());
				}
				// Edit and Remove appear here only when the search box is empty. During a search,
				// personal rows get the same items from case 1 below, so the menu never lists them
				// twice.
				if (((String)tabPanel.getDirectoriesPanel().getComboBoxDirectoryName()
						.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.User")) && tabPanel.getDirectoriesPanel().getTxtSearchText().getText().length() <= 0) {

					final String name = (String) table.getModel().getValueAt(
							table.convertRowIndexToModel(currentRow), 0);

					final String number = (String) table.getModel().getValueAt(
							table.convertRowIndexToModel(currentRow), 1);

					JMenuItem addThis = new UnityMenuItem(getValue("Misc.Edit") + " " + name);
					addThis.addActionListener(new ActionListener() {

						public void actionPerformed(final ActionEvent e) {

							try {
								new AddOrEditPersonalDirectoryEntryDialog(name, number, 1).setVisible(true);
							} catch (final GUIException e1) {
								logException(CallCenterPanel.class.getName(), "actionPerformed", e1, "Exception while opening the personal directory dialog");
							}
						}
					});
					popup.add(addThis);

					JMenuItem removeThis = new UnityMenuItem(getValue("Misc.Remove") + " " + name);
					removeThis.addActionListener(new ActionListener() {

						public void actionPerformed(final ActionEvent e) {

							callCount = showConfirmationDialog(getValue("Menu.Context.PersonalDirectory.Remove.Confirm"));

							// Deletion proceeds only when the confirmation dialog returns 0.
							if (callCount == 0) {
								try {
									// The server delete runs first. If it throws, the local row
									// lists are left unchanged.
									processPersonalDirectoryDelete(name);
									try {
										// Only the first row whose first column equals the name is
										// removed. Other rows with the same name stay until
										// changeDirectoryTab rebuilds the view.
										for (int i = 0; i < directoryRows.size(); i++)
										{
											if (((Vector)directoryRows.get(i)).get(0).toString().contentEquals(name)) {
												directoryRows.remove(i);
												break;
											}
										}

                                        for (int i = 0; i < directoryRows2.size(); i++)
                                        {
                                            // directoryRows2 holds TaggedVector rows. Only index 1
                                            // rows (personal entries) are removed, so a directory
                                            // entry with the same name is kept.
                                            if (((TaggedVector)directoryRows2.get(i)).get(0).toString().contentEquals(name) &&
                                                    ((TaggedVector) directoryRows2.get(i)).getIndex() == 1) {
                                                directoryRows2.remove(i);
                                                break;
                                            }
                                        }

										changeDirectoryTab();
									} catch (Exception e2) {
									}
								} catch (final XsiServerException e2) {
								} catch (final IOException e2) {
								}
							}

						}
					});
					popup.add(removeThis);

					popup.add(new JSeparator());

				}

                if (tabPanel.getDirectoriesPanel().getTxtSearchText().getText().length() > 0) {

                    // In search mode every model row must be a TaggedVector. getDataVector returns
                    // the row objects themselves, so the subclass fields can be read. A different
                    // row type throws and the outer catch drops the menu.
                    final TaggedVector vector = (TaggedVector) ((DefaultTableModel) table.getModel()).getDataVector()
                            .get(table.convertRowIndexToModel(currentRow));

                    // Index 0 rows are directory entries, looked up by getNumber() in
                    // getBN().getEntries(). Index 1 rows are personal directory entries and get
                    // Edit and Remove. Any other index adds nothing, and only the trailing Add
                    // item is shown.
                    switch (vector.getIndex()) {
                        case 0:

                            final DirectoryEntry qe = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(
                                    vector.getNumber());

                            JMenuItem launchQuickContactDetails = new UnityMenuItem(getValue("Menu.Context.ViewUserDetails"));
                            launchQuickContactDetails.addActionListener(new ActionListener() {
                                public void actionPerformed(final ActionEvent e) {
                                    callCenterSettings.showUserDetails(
                                            qe.getName() != null ? qe.getName() : "",
                                            qe.getDepartment() != null ? qe.getDepartment() : "",
                                            qe.getEmail() != null ? qe.getEmail() : "",
                                            qe.getNumber() != null ? qe.getNumber() : "",
                                            qe.getMobile() != null ? qe.getMobile() : "");
                                }
                            });
                            popup.add(launchQuickContactDetails);

                            popup.add(new JSeparator());

							// Instant messaging needs both the entry to report IM available and
							// the feature to be enabled.
							if (qe.isAvailableForIM() && instantMessageEnabled) {
								final JMenuItem im = new UnityMenuItem(getValue("Menu.Context.InstantMessage"));
								im.addActionListener(new ActionListener() {
									public void actionPerformed(final ActionEvent e) {
                                        openConferenceWindow(Collections.singleton(qe.getUserId()));
									}
								});
								popup.add(im);
								popup.add(new JSeparator());

							}

                            break;

                        case 1:

                            String name = (String) table.getModel().getValueAt(
                                    table.convertRowIndexToModel(currentRow), 0);

                            String number = (String) table.getModel().getValueAt(
                                    table.convertRowIndexToModel(currentRow), 1);

                            JMenuItem addThis = new UnityMenuItem(getValue("Misc.Edit") + " " + name);
                            addThis.addActionListener(new ActionListener() {

                                public void actionPerformed(final ActionEvent e) {

                                    try {
                                        new AddOrEditPersonalDirectoryEntryDialog(name, number, 1).setVisible(true);
                                    } catch (final GUIException e1) {
                                        logException(CallCenterPanel.class.getName(), "actionPerformed", e1, "Exception while opening the personal directory dialog");
                                    }
                                }
                            });
                            popup.add(addThis);

                            JMenuItem removeThis = new UnityMenuItem(getValue("Misc.Remove") + " " + name);
                            removeThis.addActionListener(new ActionListener() {

                                public void actionPerformed(final ActionEvent e) {

                                    callCount = showConfirmationDialog(getValue("Menu.Context.PersonalDirectory.Remove.Confirm"));

                                    if (callCount == 0) {
                                        try {
                                            processPersonalDirectoryDelete(name);

                                            try {
                                                for (int i = 0; i < directoryRows.size(); i++)
                                                {
                                                    if (((Vector)directoryRows.get(i)).get(0).toString().contentEquals(name)) {
                                                        directoryRows.remove(i);
                                                        break;
                                                    }

                                                }

                                                for (int i = 0; i < directoryRows2.size(); i++)
                                                {
                                                    if (((TaggedVector)directoryRows2.get(i)).get(0).toString().contentEquals(name) &&
                                                            ((TaggedVector) directoryRows2.get(i)).getIndex() == 1) {
                                                        directoryRows2.remove(i);
                                                        break;
                                                    }
                                                }

                                                changeDirectoryTab();
                                            } catch (Exception e2) {
                                            }

                                        } catch (final XsiServerException e2) {
                                        } catch (final IOException e2) {
                                        }
                                    }

                                }
                            });
                            popup.add(removeThis);

                            popup.add(new JSeparator());

                            break;

                        default:
                            break;


                    }

                }
            } else if (((String)tabPanel.getDirectoriesPanel().getComboBoxDirectoryName()
					.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))) {

				UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isEnterpriseViewAvailable();
				// the phone columns move one to the right when the leading column is shown
				final int columnOffset = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isEnterpriseViewAvailable() ? 1 : 0;
				// The phone columns sit at offset+1 to offset+3. With the leading column shown,
				// business is column 2, home 3 and mobile 4. Without it they are 1, 2 and 3.
				final String businessPhone = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currentRow), columnOffset + 1);
				final String homePhone = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currentRow), columnOffset + 2);
				final String mobilePhone = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currentRow), columnOffset + 3);

				// Tracks whether the last item added was a transfer followed by its separator. It
				// stops two separators from appearing in a row before the Add item.
				boolean transferAppended = false;

				// A phone number gets items only when it is non-null and non-empty. Dial items
				// also require active.
				if (businessPhone != null && !businessPhone.contentEquals("")) {
					if (active) {
						JMenuItem callBusinessPhone = new UnityMenuItem(getValue("Menu.Context.CallBusinessPhone"));
						callBusinessPhone.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
								processDial(businessPhone);
							}
						});
						popup.add(callBusinessPhone);
					}
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()
							&& leftPanel.getTable().getSelectedRowCount() < 2) {
						JMenuItem transferBusinessPhone = new UnityMenuItem(getValue("Menu.Context.TransferToBusinessPhone"));
						if (leftPanel.getTable().getRowCount() > 0) {
							final String from;
							if (selectedRowTransfer > -1) {
								from = leftPanel.getCallIdAt(selectedRowTransfer);
							} else {
								from = leftPanel.getFirstCallId();
							}
							transferBusinessPhone.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									procedureBlindTransfer(from, businessPhone);
								}
							});
							popup.add(transferBusinessPhone);
							popup.add(new JSeparator());
							transferAppended = true;
						}
					}
				}

				if (homePhone != null && !homePhone.contentEquals("")) {
					if (active) {
						JMenuItem callHomePhone = new UnityMenuItem(getValue("Menu.Context.CallHomePhone"));
						callHomePhone.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
								processDial(homePhone);
							}
						});
						popup.add(callHomePhone);
					}
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()
							&& leftPanel.getTable().getSelectedRowCount() < 2) {
						JMenuItem transferHomePhone = new UnityMenuItem(getValue("Menu.Context.TransferToHomePhone"));
						if (leftPanel.getTable().getRowCount() > 0) {
							final String from;
							if (selectedRowTransfer > -1) {
								from = leftPanel.getCallIdAt(selectedRowTransfer);
							} else {
								from = leftPanel.getFirstCallId();
							}
							transferHomePhone.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									procedureBlindTransfer(from, homePhone);
								}
							});
							popup.add(transferHomePhone);
							popup.add(new JSeparator());
							transferAppended = true;
						}
					}
				}

				if (mobilePhone != null && !mobilePhone.contentEquals("")) {
					if (active) {
						JMenuItem callMobilePhone = new UnityMenuItem(getValue("Menu.Context.CallMobile"));
						callMobilePhone.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
								processDial(mobilePhone);
							}
						});
						popup.add(callMobilePhone);
					}
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()
							&& leftPanel.getTable().getSelectedRowCount() < 2) {
						JMenuItem transferMobilePhone = new UnityMenuItem(getValue("Menu.Context.TransferToMobile"));
						if (leftPanel.getTable().getRowCount() > 0) {
							final String from;
							if (selectedRowTransfer > -1) {
								from = leftPanel.getCallIdAt(selectedRowTransfer);
							} else {
								from = leftPanel.getFirstCallId();
							}
							transferMobilePhone.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									procedureBlindTransfer(from, mobilePhone);
								}
							});
							popup.add(transferMobilePhone);
							popup.add(new JSeparator());
							transferAppended = true;
						}
					}
				}

				if (!transferAppended) {
					popup.add(new JSeparator());
				}

            } else {

					// This catch sits inside the branch. If it fails partway (for example, no
					// entry is found for the label), the items added so far still stay in the
					// menu, and the Add item and popup.show below still run.
					try {

						// In this branch the model rows are NamedVectors, and the label is the key
						// into getBN().getEntries().
						final NamedVector vector = (NamedVector) ((DefaultTableModel) table.getModel()).getDataVector()
								.get(table.convertRowIndexToModel(currentRow));

						final DirectoryEntry qe = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(
								vector.getLabel());

							JMenuItem launchQuickContactDetails = new UnityMenuItem(getValue("Menu.Context.ViewUserDetails"));
							launchQuickContactDetails.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									callCenterSettings.showUserDetails(
											qe.getName() != null ? qe.getName() : "",
											qe.getDepartment() != null ? qe.getDepartment() : "",
											qe.getEmail() != null ? qe.getEmail() : "",
											qe.getNumber() != null ? qe.getNumber() : "",
											qe.getMobile() != null ? qe.getMobile() : "");
								}
							});
							popup.add(launchQuickContactDetails);
							popup.add(new JSeparator());

						boolean transferAppended = false;

							// The item is built every time but added only when active and an
							// extension exists.
							JMenuItem callExtension = new UnityMenuItem( getValue("Menu.Context.CallExtension"));
							callExtension.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									processDial(qe.getExtension());
								}
							});
							if (active && qe.getExtension()!=null) {
								popup.add(callExtension);
							}

                            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()) {
                                if (leftPanel.getTable().getSelectedRowCount() < 2) {
                                    JMenuItem transferExtension = new UnityMenuItem(
                                            getValue("Menu.Context.TransferToExtension"));
                                    if (leftPanel.getTable().getRowCount() > 0) {
                                        final String from;
                                        if (selectedRowTransfer > -1) {
                                            from = leftPanel.getCallIdAt(selectedRowTransfer);
                                        } else {
                                            from = leftPanel.getFirstCallId();
                                        }
                                        transferExtension.addActionListener(new ActionListener() {
                                            public void actionPerformed(final ActionEvent e) {
                                                procedureBlindTransfer(from, qe.getExtension());
                                            }
                                        });
                                        popup.add(transferExtension);
                                        popup.add(new JSeparator());
                                        transferAppended = true;
                                    }
                                }
                            }

							if (qe.getMobile() != null) {
								JMenuItem callMobile = new UnityMenuItem(getValue("Menu.Context.CallMobile"));
								callMobile.addActionListener(new ActionListener() {
									public void actionPerformed(final ActionEvent e) {
										processDial(qe.getMobile());
									}
								});
								if (active) {
									popup.add(callMobile);
								}

								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()) {
									if (leftPanel.getTable().getSelectedRowCount() < 2) {
										JMenuItem transferMobile = new UnityMenuItem(getValue("Menu.Context.TransferToMobile"));
										if (leftPanel.getTable().getRowCount() > 0) {
											final String from;
											if (selectedRowTransfer > -1) {
												from = leftPanel.getCallIdAt(selectedRowTransfer);
											} else {
												from = leftPanel.getFirstCallId();
											}
											transferMobile.addActionListener(new ActionListener() {
												public void actionPerformed(final ActionEvent e) {
													procedureBlindTransfer(from, qe.getMobile());
												}
											});
											popup.add(transferMobile);
											popup.add(new JSeparator());
											transferAppended = true;
										}
									}
								}
							}

							// When no transfer separator was just added, a separator goes first so
							// the IM item is set apart from the call items.
							if (qe.isAvailableForIM() && instantMessageEnabled) {
                                if (!transferAppended) {
                                    popup.add(new JSeparator());
                                }
								final JMenuItem im = new UnityMenuItem(getValue("Menu.Context.InstantMessage"));
								im.addActionListener(new ActionListener() {
									public void actionPerformed(final ActionEvent e) {
                                        openConferenceWindow(Collections.singleton(qe.getUserId()));
									}
								});
								popup.add(im);

                                popup.add(new JSeparator());

                                transferAppended = true;
                            }

                            // Ensures exactly one separator comes before the trailing Add item.
                            if (!transferAppended) {
                                popup.add(new JSeparator());
                            }

					} catch (final Exception e2) {
						// ignore
                    }

            }

			// Every menu that reaches this point ends with the add-to-personal-directory item,
			// whatever branch ran above.
			JMenuItem addThis = new UnityMenuItem(getValue("Menu.Context.PersonalDirectory.Add"));
			addThis.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					try {
						new AddOrEditPersonalDirectoryEntryDialog().setVisible(true);
					} catch (final GUIException e1) {
						logException(CallCenterPanel.class.getName(), "actionPerformed", e1, "Exception while opening the personal directory dialog");
					}
				}
			});

			popup.add(addThis);

			// The popup is shown at the mouse position relative to the component that raised the
			// event.
			popup.show(e.getComponent(), e.getX(), e.getY());
		} catch (final Exception e2) {
		}
	}

	/**
	 * This method shows the pop up for call status table
	 * 
	 * @param e
	 */
	private void showContextMenu2(final MouseEvent e) {
		try {
			// Discard the event if more than one row selected
			if (leftPanel.getTable().getSelectedRowCount() > 1) {
				return;
			}
			// Init popMenu
			JPopupMenu popMenu = new JPopupMenu();
			boolean showPopup = false;
			int row = leftPanel.getTable().getSelectedRow();
			if (row > -1) {
				JMenuItem addToPersonalDirItem = new UnityMenuItem(getValue("Menu.Context.PersonalDirectory.AddTo"));
				popMenu.add(addToPersonalDirItem);
				addToPersonalDirItem.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						try {
							AddOrEditPersonalDirectoryEntryDialog dialog = new AddOrEditPersonalDirectoryEntryDialog(leftPanel.getNumberAt(leftPanel.getTable().getSelectedRow()));
							dialog.setVisible(true);
						} catch (GUIException e) {
							logException(CallCenterPanel.class.getName(), "actionPerformed", e, "Exception while opening the personal directory dialog");
						}
					}
				});
				// A selected row always yields a popup, because the personal directory item is
				// always present.
				showPopup = true;
				CallStatusPanel.CallStatusRow callrow = leftPanel.getNonRingingRow(row);

				if (callrow != null && callrow.getDetail() != null) {

					List<CallCenterContact> queuelist = UnityClientApplication.UNITY_CLIENT_APPLICATION.getQueueList(callrow.getDetail());

					if (queuelist != null) {

						// Escalation is offered only when the call's detail maps to more than one
						// queue.
						if (queuelist.size() > 1) {
							popMenu.add(new JSeparator());
							addEscalationItems(userIds, callrow.getCallId2(), popMenu);
						}

						JMenu supervisorsMenu = buildSupervisorMenu(queuelist, callrow.getCallId2(), callrow.getDetail(), true);

						if (supervisorsMenu != null) {
							popMenu.add(new JSeparator());
							popMenu.add(supervisorsMenu);
						}
					}

					JMenu menu = new SortedMenu(getValue("Menu.Context.DispositionCode"));

					CallCenterGroup lastCallCenterCall = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterGroup(callrow.getCallId2());
					List<CallCenterEntry> dispositionCodeEntries = null;
					if (lastCallCenterCall != null) {
						dispositionCodeEntries = lastCallCenterCall.getEntries();
					}
					// With no codes for the selected call, fall back to the menu for the last call
					// center call.
					if (dispositionCodeEntries != null && !dispositionCodeEntries.isEmpty()) {

						Collections.sort(dispositionCodeEntries, CallCenterEntry.BY_LABEL);

						popMenu.add(new JSeparator());
						popMenu.add(menu);

						for (final CallCenterEntry entry : dispositionCodeEntries) {
							// Codes already used are shown checked but disabled, and only unused
							// codes get a listener.
							JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(entry.getCode());
							menuItem.setSelected(entry.isDone());
							menuItem.setEnabled(!entry.isDone());

							if (!entry.isDone()) {
								menuItem.addActionListener(new ActionListener() {
									@Override
									public void actionPerformed(ActionEvent ae) {

										// Marked done before tagging so the next popup shows this
										// code checked and disabled.
										entry.markDone();

										tagCallWithDispositionCodeCallCenter(entry.getLabel(), callrow.getCallId2());
									}
								});
							}
							menu.add(menuItem);
						}

						JMenuItem dispItem = createDispositionMenuItem(false);

						if (dispItem != null) {
							menu.add(new JSeparator());
							menu.add(dispItem);
						}
					} else {

						JMenuItem dispositionMenuItem = createDispositionMenuItem(true);
						if (dispositionMenuItem != null) {
							popMenu.add(new JSeparator());
							popMenu.add(dispositionMenuItem);
						}
					}
				} else {
					JMenuItem dispositionMenuItem = createDispositionMenuItem(true);
					if (dispositionMenuItem != null) {
						popMenu.add(new JSeparator());
						popMenu.add(dispositionMenuItem);
					}
				}
			} else {
				JMenuItem dispositionMenuItem = createDispositionMenuItem(true);
				if (dispositionMenuItem != null) {
					showPopup = true;
					popMenu.add(dispositionMenuItem);
				}
			}
			if (showPopup) {
				popMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		} catch (final Exception ex) {
			logException(CallCenterPanel.class.getName(), "processRightButtonClickedEventOnCallStatusTable", ex, "Exception while processing mouse clicked event");
		}
	}

	/**
	 * Builds the disposition menu for the last call center call. Returns null when there is no
	 * last call or it has no entries. With returnRoot the last-call submenu is wrapped in a
	 * top-level disposition menu; without it the submenu itself is returned so it can be appended
	 * to an existing disposition menu.
	 */
	private JMenuItem createDispositionMenuItem(boolean returnRoot) {
		JMenuItem menuItem = null;
		CallCenterGroup lastCallCenterCall = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterMessage();

		if (lastCallCenterCall != null) {
			List<CallCenterEntry> entries = lastCallCenterCall.getEntries();
			JMenu menuRoot = new SortedMenu(getValue("Menu.Context.DispositionCode"));
			JMenu menu = new SortedMenu(getValue("Menu.Context.DispositionCode.LastCall") + " " + lastCallCenterCall.getDescription() + " and "
					+ lastCallCenterCall.getName());

			if (entries != null && !entries.isEmpty()) {

				Collections.sort(entries, CallCenterEntry.BY_LABEL);

				for (final CallCenterEntry entry : entries) {
					JCheckBoxMenuItem item = new JCheckBoxMenuItem(entry.getCode());
					item.setSelected(entry.isDone());
					item.setEnabled(!entry.isDone());
					if (!entry.isDone()) {
						item.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent ae) {
								try {
									boolean cg = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCR();

									if (!cg) {

										final CallCenterAcdStateChangeEvent currentAcdState = UnityClientApplication.UNITY_CLIENT_APPLICATION
												.getSubscriptionState();

										// Already in Wrap-Up, so the code is tagged at once
										// without asking the user to change the ACD state.
										if (currentAcdState != null && currentAcdState.getAcdState().contentEquals("Wrap-Up")) {
											entry.markDone();
											tagCallWithDispositionCodeCallCenter(entry.getLabel());
											return;
										}

										int state = showConfirmationDialogYES_NO_CANCEL(getObjComponent(), "Prompt.PromptToChangeAcdState");

										// YES and CANCEL both tag the call now, and CANCEL also
										// stores a setting so tagging is allowed from then on; NO
										// leaves the entry unmarked and tags nothing.
										if (state == JOptionPane.YES_OPTION || state == JOptionPane.CANCEL_OPTION) {
											cg = true;

											if (state == JOptionPane.CANCEL_OPTION) {
												setConfigProperty("callCenter.taggingdispostioncodes.userallows", true);
												UnityClientApplication.UNITY_CLIENT_APPLICATION.setTaggingDispositionCodesAllowed(true);
												saveConfigXML();
											}
										}
									}
									if (cg) {
										entry.markDone();

										tagCallAndWrapUp(entry.getLabel());
									}
								} catch (Exception e) {
									logException(CallCenterPanel.class.getName(), "getLastCallCenterCall", e,
											"Exception while taging disposion code after the call has ended");
								}
							}
						});
					}
					menu.add(item);
				}

				if (returnRoot) {
					menuRoot.add(menu);
					menuItem = menuRoot;
				} else {
					menuItem = menu;
				}
			}
		}

		return menuItem;
	}

	/**
	 * Tags with Wrap-Up in effect: if the agent is not in Wrap-Up, switch to it, tag, then return
	 * to the previous state. A null or empty previous code is sent as "-1".
	 */
	void tagCallAndWrapUp(String label) {

		final CallCenterAcdStateChangeEvent currentAcdState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionState();

		if (currentAcdState != null) {

			if (currentAcdState != null && currentAcdState.getAcdState().contentEquals("Wrap-Up")) {
				tagCallWithDispositionCodeCallCenter(label);
				return;
			}

			UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Wrap-Up");

			tagCallWithDispositionCodeCallCenter(label);

			UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient()
					.setAcdStateWithReason(currentAcdState.getAcdState(), currentAcdState.getUnavailabilityCode() == null || currentAcdState.getUnavailabilityCode().length() == 0 ? "-1" : currentAcdState.getUnavailabilityCode());
		} else {
			// With no known ACD state nothing is tagged and the failure is only logged.
			logException("Current acd state cannot be found");
		}

	}
	
   
    
    /**
     * Shows the context menu for the users selected in the user table.
     */
    private void showUserContextMenu(MouseEvent evt){
        boolean separator1= false;
        boolean separator2= false;
        boolean separator3= false;
        boolean missingMobile= false;
    	try{
            int[] selectedRows;
            JTable table= (JTable)evt.getSource();
            selectedRows= table.getSelectedRows();
                if(selectedRows.length > 0){
                    try{
                        //retrieve all of the user extensions
                        DefaultTableModel model= (DefaultTableModel)table.getModel();
                        UserStatusPanel.UserRow[] selections= new UserStatusPanel.UserRow[selectedRows.length];
                        for(int i= 0; i < selectedRows.length; i++){
                            // Selected rows are view indexes; they are converted to model indexes
                            // so that sorting or filtering of the table still selects the right
                            // UserRow.
                            selections[i]=(UserStatusPanel.UserRow)model.getDataVector().elementAt(table.convertRowIndexToModel(selectedRows[i]));
                        }
                        final DirectoryEntry[] selectedExtensionUsers= new DirectoryEntry[selections.length];
                        for(int i=0; i < selections.length; i++){
                            // Directory entries are looked up by login id; an entry that is not
                            // found makes a later call throw, and the outer catch then shows no
                            // popup.
                            selectedExtensionUsers[i]=UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(selections[i].getLoginId());
                        }

                        JMenuItem callExtensionMenuItem= new UnityMenuItem(getValue("Menu.Context.CallExtension"));
                        callExtensionMenuItem.addActionListener(new ActionListener(){
                                @Override
                                public void actionPerformed(ActionEvent evt) {
                                    for(int i= 0; i < selectedExtensionUsers.length; i++){
                                        processDial(selectedExtensionUsers[i].getExtension());
                                    }
                                }
                            });  
                        
                        JMenuItem btToExtensionMenuItem= new UnityMenuItem(getValue("Menu.Context.TransferToExtension"));
                        btToExtensionMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                // The call to transfer is the selected row in the call status
                                // table, or the first call when nothing is selected.
                                int idx= leftPanel.getTable().getSelectedRow();
                    			String callId;
                    			if(idx > -1){
                    				callId= leftPanel.getCallIdAt(idx);
                    			}else{
                    				callId= leftPanel.getFirstCallId();
                    			}
                    			// Only the first selected user is used as the transfer target.
                    			procedureBlindTransfer(callId, selectedExtensionUsers[0].getExtension());
                            }
                        });        

                        JMenuItem callMobileMenuItem= new UnityMenuItem(getValue("Menu.Context.CallMobile"));
                        callMobileMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                for(int i= 0; i < selectedExtensionUsers.length; i++){
                                    if(selectedExtensionUsers[i].getMobile() != null){
                                        processDial(selectedExtensionUsers[i].getMobile());
                                    }
                                }
                            }
                        });  
                        
                        JMenuItem btToMobileMenuItem= new UnityMenuItem(getValue("Menu.Context.TransferToMobile"));
                        btToMobileMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                int idx= leftPanel.getTable().getSelectedRow();
                    			String callId;
                    			if(idx > -1){
                    				callId= leftPanel.getCallIdAt(idx);
                    			}else{
                    				callId= leftPanel.getFirstCallId();
                    			}
                    		    // Transfers to the first selected user that has a mobile number
                    		    // and stops there; users without one are skipped.
                    		    for(int i= 0; i < selectedExtensionUsers.length; i++){
                    		        if(selectedExtensionUsers[i].getMobile() != null){
                                        procedureBlindTransfer(callId, selectedExtensionUsers[i].getMobile());
                                        break;
                    		        }
                    		    }
                            }
                        });        
                        
                        JMenuItem btToVoiceMailMenuItem= new UnityMenuItem(getValue("Menu.Context.TransferToVoicemail"));
                        btToVoiceMailMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                int idx= leftPanel.getTable().getSelectedRow();
                    			String callId;
                    			if(idx > -1){
                    				callId= leftPanel.getCallIdAt(idx);
                    			}else{
                    				callId= leftPanel.getFirstCallId();
                    			}
                                processVoiceMail(callId, selectedExtensionUsers[0].getExtension());
                            }
                        });
                        
                        JMenuItem instantMessageMenuItem= new UnityMenuItem(getValue("Menu.Context.InstantMessage"));
                        instantMessageMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                            	// A Set, so duplicate user ids open the window only once; the
                            	// window is not opened if no selected user has instant messaging.
                            	Set users= new HashSet<>();
                                for(int i= 0; i < selectedExtensionUsers.length; i++){
                                	if(selectedExtensionUsers[i].isAvailableForIM()){
                                		users.add(selectedExtensionUsers[i].getUserId());
                                	}
                                }
                                if(users.size() > 0){
                                	openConferenceWindow(users);
                                }
                            }
                        });
                        
                        JMenuItem viewUserDetailsMenuItem= new UnityMenuItem(getValue("Menu.Context.ViewUserDetails"));
                        viewUserDetailsMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                for(int i= 0; i < selectedExtensionUsers.length; i++){
                                    // Null directory fields are passed as empty strings, so the
                                    // dialog never receives null.
                                    callCenterSettings.showUserDetails((selectedExtensionUsers[i].getName() != null ? selectedExtensionUsers[i].getName() : ""), 
                                    		(selectedExtensionUsers[i].getTitle() != null ? selectedExtensionUsers[i].getTitle() : ""), 
                                    		(selectedExtensionUsers[i].getEmail() != null ? selectedExtensionUsers[i].getEmail() : ""), 
                                    		(selectedExtensionUsers[i].getDepartment() != null ? selectedExtensionUsers[i].getDepartment() : ""), 
                                    		(selectedExtensionUsers[i].getMobile() != null ? selectedExtensionUsers[i].getMobile() : ""));
    
                                }
                            }
                        });   

                        JMenuItem manageUserListMenuItem= new UnityMenuItem(getValue("Menu.Context.ManageUserList"));
                        manageUserListMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt){
                                openSettingsDialog();
                            }
                        });
                        //set everything in one pop-up; most entries only apply to a single selected row
                        JPopupMenu popup= new JPopupMenu();
                        // Entries that act on one user are only offered when a single row is
                        // selected.
                        if(selectedRows.length < 2){
                        	popup.add(callExtensionMenuItem);
                        	separator1= true;
                        }
                        // Transfer entries need transfer to be enabled and at least one call
                        // listed in the call status panel.
                        if(UNITY_CLIENT_APPLICATION.isTransferEnabled() && (selectedRows.length < 2)
                        		&& leftPanel.getTable().getRowCount() > 0){
                           	popup.add(btToExtensionMenuItem);
                            popup.add(new JSeparator());
                            separator2= true;
                        }
                        // Mobile entries are added for the first user with a mobile number, and
                        // only for a single selection; break keeps them from being added twice.
                        for(int i= 0; i < selectedExtensionUsers.length; i++){
							if(selectedExtensionUsers[i].getMobile() != null
									&& selectedRows.length < 2){
								popup.add(callMobileMenuItem);
								if(!separator2){
		                            popup.add(new JSeparator());
		                            separator2= true;
								}
								if(UNITY_CLIENT_APPLICATION.isTransferEnabled() && leftPanel.getTable().getRowCount() > 0){
									popup.add(btToMobileMenuItem);
									popup.add(new JSeparator());
									separator2= true;
								}
								separator3= true;
								break;
							}else{
								// missingMobile is set only while no separator has been added yet
								// after the call or transfer entries.
								if(!separator2){
									missingMobile= true;
								}
							}
						}
                        // A separator is added after "call extension" only when that item was
                        // shown and the loop above added no mobile items, so the extension entry
                        // is still set apart from what follows.
                        if(missingMobile && !separator3 && separator1){
                        	popup.add(new JSeparator());
                        }
                        
                        // Barge-in and answer checks use only the first selected user.
                        if(isBargeInAllowed(selectedExtensionUsers[0].getUserId())){
                            JMenuItem bargeInMenuItem= new UnityMenuItem(getValue("Menu.Context.BargeIn"));
                            bargeInMenuItem.addActionListener(new ActionListener(){
                                @Override
                                public void actionPerformed(ActionEvent arg0) {
                                    // Barge-in dials the barge-in prefix followed by the user's
                                    // extension through the same pickup request used for
                                    // answering.
                                    String dialString= UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getDirectedCallPickupBargeInCode();
                                    BroadWorksUserClient client= UNITY_CLIENT_APPLICATION.getBroadworksClient();
                                    Map monitoredUsers= UNITY_CLIENT_APPLICATION.getUserDirectory();
                                    if(monitoredUsers != null){
                                        MonitoredUser user= (MonitoredUser)monitoredUsers.get(selectedExtensionUsers[0].getUserId());
                                        try {
                                            client.dial(dialString + selectedExtensionUsers[0].getExtension());
                                            return;
                                        }
                                        catch (Exception e) {
                                            return;
                                        }
                                    }
                                }
                            });
                            popup.add(bargeInMenuItem);
                            popup.add(new JSeparator());
                        }                        
                        // Offered only when the user has no active or held calls but at least one
                        // alerting call, and a pickup prefix exists.
                        if(isAnswerable(selectedExtensionUsers[0].getUserId())){
                            JMenuItem pickUpMenuItem= new UnityMenuItem(getValue("Menu.Context.AnswerCall"));
                            pickUpMenuItem.addActionListener(new ActionListener(){
                                @Override
                                public void actionPerformed(ActionEvent arg0) {
                                    String dialString= UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getAccessCode(selectedExtensionUsers[0].getUserId());
                                    BroadWorksUserClient client= UNITY_CLIENT_APPLICATION.getBroadworksClient();
                                    Map monitoredUsers= UNITY_CLIENT_APPLICATION.getUserDirectory();
                                    if(monitoredUsers != null){
                                        MonitoredUser user= (MonitoredUser)monitoredUsers.get(selectedExtensionUsers[0].getUserId());
                                        try {
                                            client.dial(dialString + selectedExtensionUsers[0].getExtension());
                                            return;
                                        }
                                        catch (Exception e) {
                                            return;
                                        }
                                    }
                                }
                            });
                            popup.add(pickUpMenuItem);
                            popup.add(new JSeparator());
                        }                        

                        Map monitoredUsers= UNITY_CLIENT_APPLICATION.getUserDirectory();
                        if(monitoredUsers != null){
                            MonitoredUser tempuser= (MonitoredUser)monitoredUsers.get(selectedExtensionUsers[0].getUserId());
                            // Call-when-free is offered only for a monitored user who is not in a
                            // call, not a surrogate, has no delayed call yet, is in an agent state
                            // other than Busy or Unavailable, and has an active or held call.
                            if(tempuser != null && (!(tempuser.isInCall() || tempuser.isSurrogate()
                                    || tempuser.getDelayedCall() != null)  )){   //check that user is not in a call state, not surrogate and has no delayed call yet
                                if(tempuser.getAgentState() == null || (!("Busy".contentEquals(tempuser.getAgentState().getName()))
                                        && !("Unavailable".contentEquals(tempuser.getAgentState().getName())))){  //anything but busy or unavailable
                                    if(!tempuser.getActiveCalls().isEmpty()){     
                                        JMenuItem delayedCallPickupMenuItem= new UnityMenuItem(getValue("Menu.Context.CallExtensionWhenFree"));
                                        delayedCallPickupMenuItem.addActionListener(new ActionListener(){
                                            @Override
                                            public void actionPerformed(ActionEvent arg0) {
                                                try {
                                                    // The user's call-when-free position is one past the
                                                    // current number of busy agents; with 3 busy agents
                                                    // it is set to 4.
                                                    int result= countBusyAgents();
                                                    tempuser.setMakeCallWhenAvailable(++result);
                                                }
                                                catch (Exception e) {
                                                    return;
                                                }
                                            }
                                        });
                                        popup.add(delayedCallPickupMenuItem);
                                        popup.add(new JSeparator());
                                    }
                                    else if(!tempuser.getHeldCalls().isEmpty()){   
                                        JMenuItem delayedCallPickupMenuItem= new UnityMenuItem(getValue("Menu.Context.CallExtensionWhenFree"));
                                        delayedCallPickupMenuItem.addActionListener(new ActionListener(){
                                            @Override
                                            public void actionPerformed(ActionEvent arg0) {
                                                try {
                                                    int result= countBusyAgents();
                                                    tempuser.setMakeCallWhenAvailable(++result);
                                                }
                                                catch (Exception e) {
                                                    return;
                                                }
                                            }
                                        });
                                        popup.add(delayedCallPickupMenuItem);
                                        popup.add(new JSeparator());
                                    }
                                }
                            }
                        } 

                        // Voicemail transfer also requires the call center to be active, a single
                        // selection and at least one call.
                        if(callCenterActive == true &&
                        		selectedRows.length< 2 && leftPanel.getTable().getRowCount() > 0){
                        	int idx= leftPanel.getTable().getSelectedRow();
                        	CallStatus call;
                        	if(idx > -1){
                        		call= leftPanel.getStatusAt(idx);
                        	}else{
                        		call= leftPanel.getFirstCallStatus();
                        	}
                        	// Transfer to voicemail is hidden while the target call is still
                        	// ringing as an originating call.
                        	if(call != CallStatus.RINGING_CALL_ORIGINATING_EVENT
                        		&& call != CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT){
                        		if(selectedRows.length < 2){
	                            	popup.add(btToVoiceMailMenuItem);
			                            popup.add(new JSeparator());
                        		}
                        	}
                        }
                        
                        boolean instantMessaging= false;
                        // Instant messaging is shown only if messaging is enabled and every
                        // selected user supports it; the first user without it ends the check.
                        for(int i= 0; i < selectedExtensionUsers.length; i++){
                        	if(selectedExtensionUsers[i].isAvailableForIM() && instantMessageEnabled){
                        		instantMessaging= true;
                        	}else{
                        		instantMessaging= false;
                        		break;
                        	}
                        }
                        if(instantMessaging){
                        	popup.add(instantMessageMenuItem);
                            popup.add(new JSeparator());
                        }
        				
                        if(selectedRows.length < 2){
                        	popup.add(viewUserDetailsMenuItem);
                        	popup.add(new JSeparator());
                        }

                        logTraceManual(getClass().getName(), "createMyStatusPopUp()", "isStartUpComplete: " 
                                + UNITY_CLIENT_APPLICATION.isStartUpComplete() + ",  isSubscriptionOnGoing: " 
                                + (!(UNITY_CLIENT_APPLICATION.isSubscriptionUpdating())));
                        // Managing the user list is offered only after startup has completed and
                        // while no subscription update is running.
                        if((UNITY_CLIENT_APPLICATION.isStartUpComplete() == true) && !(UNITY_CLIENT_APPLICATION.isSubscriptionUpdating())){
                            popup.add(manageUserListMenuItem);
                            popup.add(new JSeparator());
                        }
                        // The status check items are synced from the session state before showing,
                        // so the popup reflects the current primary and secondary status.
                        primaryStatusItem.setSelected(tabPanel.getUserStatusPanel().getShowDepartmentItem().isSelected());
                        secondaryStatusItem.setSelected(tabPanel.getUserStatusPanel().getShowAcdItem().isSelected());
                        popup.add(statusMenu);
                        popup.show(evt.getComponent(), evt.getX(), evt.getY());
                    }catch(Exception e){}    
                }
    	}catch(Exception e){}
    }  
    
    /**
     * False when there is no monitored-user map, no pickup prefix for this user, or the user is
     * not monitored.
     */
    private boolean isAnswerable(String xsiId){
        Map monitoredUsers= UNITY_CLIENT_APPLICATION.getUserDirectory();
        if(monitoredUsers != null){
            MonitoredUser user= (MonitoredUser)monitoredUsers.get(xsiId);
            String pickup= UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getAccessCode(xsiId);
            if(pickup == null){
        	    return false;
            }
            if(user != null && user.getActiveCalls().isEmpty() && user.getHeldCalls().isEmpty() && !user.getRingingCalls().isEmpty()){
            	return true;
            }else{
            	return false;
            }
        }
        return false;
    }
    
    /**
     * False unless barge-in is enabled and the monitored user has at least one active call.
     */
    private boolean isBargeInAllowed(String xsiId){
        Map monitoredUsers= UNITY_CLIENT_APPLICATION.getUserDirectory();
        if(monitoredUsers != null){
            if(UNITY_CLIENT_APPLICATION.isBargeInEnabled()== false){
            	return false;
            }
            MonitoredUser user= (MonitoredUser)monitoredUsers.get(xsiId);
            if(user != null && !user.getActiveCalls().isEmpty()){
            	return true;
            }else{
            	return false;
            }
        }
        return false;
    }
    
    private void showTransferMenu(MouseEvent evt){
    	try{    		
			int rows= leftPanel.getTable().getRowCount();
			// No calls means no transfer menu at all.
			if(rows < 1){
				return;
			}
			// With a single call there is nothing to choose, so the transfer dialog opens directly
			// for that call.
			if(rows == 1){
				String callId= leftPanel.getFirstCallId();
				TransferToNumberDialog dialog= new TransferToNumberDialog(callId);
				try{
					dialog.setVisible(true);
				}catch(GUIException e){
					logException(CallCenterPanel.class.getName(), "showTransferMenu", e, "Exception while opening the transfer dialog");
				}
			}else{
	            JPopupMenu popup= new JPopupMenu();
	            final HashMap transferMap= new HashMap<>();
	            for(int i= 0; i < leftPanel.getTable().getRowCount(); i++){
	            	String party;
	            	int row= leftPanel.getTable().convertRowIndexToModel(i);
	            	final String xsiId= leftPanel.getCallIdAt(row);
	            	// For redirected calls the party column depends on whether the call id also
	            	// has an ACTIVE_REDIRECTION entry in the status panel.
	            	if(leftPanel.getStatusAt(row) == CallStatus.ACTIVE_REDIRECTION){
	            		if(leftPanel.hasCallWithStatus(xsiId, CallStatus.ACTIVE_REDIRECTION)){
		            		party= (String)(leftPanel.getTable().getValueAt(row, 1));
	            		}else{
		            		party= (String)(leftPanel.getTable().getValueAt(row, 2));
	            		}
	            	}else{
	            		// The party shown is the column that is not the agent's own name, so each
	            		// item names the other side of the call.
	            		if(((String)leftPanel.getTable().getValueAt(row, 1)).contentEquals(
	            				agentName)){
	            			party= (String)(leftPanel.getTable().getValueAt(row, 2));
	            		}else{
	            			party= (String)(leftPanel.getTable().getValueAt(row, 1));
	            		}
	            	}
					JMenuItem menuItem= new UnityMenuItem(getValue(
							"CallButtonShowing.Transfer") + " " + party 
							+ " " + getValue("Misc.To").toLowerCase()
							+ " " + getValue("Misc.Number").toLowerCase());
					menuItem.setPreferredSize(new Dimension(320,21));
					menuItem.addActionListener(new ActionListener(){
						@Override
						public void actionPerformed(ActionEvent evt) {
							try{
								TransferToNumberDialog dialog= new TransferToNumberDialog(xsiId);
								dialog.setVisible(true);
							}catch(GUIException e){
								logException(CallCenterPanel.class.getName(), "actionPerformed", e, "Exception while opening the transfer dialog");
							}
						}			
					});
					// Keys are party labels, so two rows with the same label leave one entry; the
					// two-call transfer item appears only when exactly two distinct parties
					// remain.
					transferMap.put(party, i);
					popup.add(menuItem);
					
	            }
				final int [] rowIndexes= new int[2];
	            if(transferMap.size() == 2){
	            	//consultative transfer between the two calls
	            	StringBuilder transferToMenuItemText= new StringBuilder();  
	            	transferToMenuItemText.append(getValue("CallButtonShowing.Transfer") + " ");
	            	int numberIdx= 0;
	            	// HashMap iteration order decides which call goes into rowIndexes[0] and which
	            	// into rowIndexes[1], not the order of the rows in the table.
	            	for(String key: (Set<String>)transferMap.keySet()){
	            		transferToMenuItemText.append(key + " and ");
	            		rowIndexes[numberIdx]= (Integer)transferMap.get(key); 
	            		numberIdx++;
	            	}
	            	// The trailing " and " is cut by its own length, so with parties "Ann" and
	            	// "Bob" the text "Transfer Ann and Bob and " becomes "Transfer Ann and Bob".
	            	transferToMenuItemText.replace(
            			transferToMenuItemText.length() - " and ".length(), 
            			transferToMenuItemText.length(), "");
					JMenuItem consultativeTransferMenuItem= new UnityMenuItem(transferToMenuItemText.toString());
					consultativeTransferMenuItem.addActionListener(new ActionListener(){
						@Override
						public void actionPerformed(ActionEvent evt) {
							procedureTransferWithAnnounce(leftPanel.getCallIdAt(rowIndexes[0]),
									leftPanel.getCallIdAt(rowIndexes[1]));
						}			
					});
					popup.add(consultativeTransferMenuItem);
	            }
	            popup.show(evt.getComponent(), evt.getX(), evt.getY());
			}
    	}catch(Exception e){
    		
    	}
    }
  
  
 private void showRecentCallsMenu(MouseEvent evt) {
	    // Collect the most recent dialled numbers, keyed by their display name
	    int index,count; count = 0;
	    // Insertion order is kept, so the menu lists the recent calls newest first.
	    LinkedHashMap callMap = new LinkedHashMap();

	    // The list is walked from its end backwards, so the newest dialled calls are taken first.
	    for(index = dialledCalls.size() - 1; index >= 0; index--) {
	      Vector dialled = (Vector) dialledCalls.get(index);
	      // Each entry must be a Vector with at least three elements. Element 2 is used as the
	      // label unless it is "Unknown" or "Unavailable", in which case the number in element 1
	      // labels the item.
	      String name    = (!dialled.get(2).toString().contentEquals("Unknown") && !dialled.get(2).toString().contentEquals("Unavailable")) ? dialled.get(2).toString() : dialled.get(1).toString(); 
	      // A label that is already present keeps the newer number, so repeated calls to one party
	      // show up once. The loop stops after 10 distinct labels.
	      if (callMap.get(name) == null)
	      {
	    	  callMap.put(name, dialled.get(1).toString());
	    	  count++;
	    	  if (count >= 10)
	    	  {
	    		  break; // limit to 10 recent call number
	    	  }
	      }
	    }
    JPopupMenu         menu        = new JPopupMenu();

    for (final String number : (Set<String>) callMap.keySet())
    {
    	JMenuItem menuItem = new UnityMenuItem(number);
        
    	menuItem.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			processDial(((String) callMap.get(number)));
    		}
       	});
        
        menu.add(menuItem);        
    }
    
    /* retrieve the outbound numbers available to this user */
    AvailableDnisListResponse dnisListResp = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiMessageCache();
    if(dnisListResp != null) {
      
      List        dnisList       = dnisListResp.getAvailableDnis();
      
      if(!dnisList.isEmpty()) {
        
        /* configure and populate the change outbound number menu */
        JMenu          messageMenu  = new SortedMenu(getValue("Menu.Context.ChangeOutboundNumber"));
        
        /* add separator beneath the recent calls */
        if( callMap.size() > 0) {
           // The separator is added only when recent calls were listed above the outbound number
           // menu.
           menu.add(new JSeparator());
        }
        
        /* add the outbound number menu to the menu */
        menu.add(messageMenu);
        
        AtomicBoolean isNoneSelected = new AtomicBoolean();
        
        

        /* populate the outbound number menu items, indicating which one is selected */
        Iterator dnisIter = dnisList.iterator();
        
        isNoneSelected.set(true);
        
        final XsiDocumentResponse m_Document =  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiDocumentResponse(); 
        
        String associatedUserId = m_Document.getServiceUserId();
        String nodeName = m_Document.getName2();
        
        while(dnisIter.hasNext()) {
          
          AvailableDnis availableDnis = (AvailableDnis) dnisIter.next();
          
          // A DNIS is marked active only when both its user id and its name match the document's,
          // ignoring case. The flag is written onto the objects of the shared response, so it
          // persists after the menu closes.
          if ((associatedUserId != null) && (associatedUserId.equalsIgnoreCase(availableDnis.getUserId()))
        		  && (nodeName != null) && (nodeName.equalsIgnoreCase(availableDnis.getName())))
          {
          	  availableDnis.setSelected(true);
          }
          else
          {
          	  availableDnis.setSelected(false);
          }
          
          final MessageMenuItem menuItem = new MessageMenuItem(availableDnis.getDisplayName());   
          menuItem.setMessage(availableDnis);
          
          menuItem.addActionListener(new ActionListener() {
          	public void actionPerformed(ActionEvent evt) {
          		// The display name and the document are updated on the event thread before the
          		// server request runs.
          		UnityClientApplication.UNITY_CLIENT_APPLICATION.setOutboundDisplayName(menuItem.getMessage().getDisplayName());
          		m_Document.setServiceUserId(menuItem.getMessage().getUserId());
          		m_Document.setName(menuItem.getMessage().getName());
          		// The outbound DNIS request runs on its own thread, so the popup's action does not
          		// block the UI while the server is called.
          		new Thread(new Runnable() {
    				public void run() {
             		    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setOutboundDnis(menuItem.getMessage().getUserId(), menuItem.getMessage().getName());
    				}
    			}).start();
          	}
      	});   

          // An active entry is checked only while the document's user id is non-empty; otherwise
          // every entry stays unchecked and "None" gets the check.
          if((availableDnis.isSelected()) && (associatedUserId != null) && (!associatedUserId.equals(""))) {
            isNoneSelected.set(false);
            menuItem.setSelected(true);
          } else {
        	  menuItem.setSelected(false);
          }
          
          messageMenu.add(menuItem);
        }
        // add None option
        MessageMenuItem menuItem = new MessageMenuItem(getValue("Misc.None"));   

        menuItem.addActionListener(new ActionListener() {
      		public void actionPerformed(ActionEvent evt) {
          		// Only the user id is cleared here; the document's name keeps its last value.
          		// Clearing the display name and sending the null DNIS both happen on the new
          		// thread.
          		m_Document.setServiceUserId("");
          		new Thread(new Runnable() {
    				public void run() {
    					UnityClientApplication.UNITY_CLIENT_APPLICATION.setOutboundDisplayName(null);
             		    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setOutboundDnis((String)null, (String)null);
    				}
    			}).start();
      		}
      	});  
     
        if (isNoneSelected.get()) 
        {
      	  menuItem.setSelected(true);
        }  
        else
        {
        	menuItem.setSelected(false);
        }
        
        messageMenu.add(new JSeparator());
        messageMenu.add(menuItem);
        
        
      }
    }
    menu.show(evt.getComponent(), evt.getX(), evt.getY());
  }
  
  
  public void addHotellingGuestMenu(JPopupMenu pop)
  {
	  try
	  {
			  if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isHotellingGuestEnabled())
			  {
				  callCenterMenu.setVisible(true);
				  // The menu is rebuilt from scratch each time, so items from an earlier call do
				  // not pile up.
				  callCenterMenu.removeAll();
				  
				  javax.swing.ButtonGroup group=new javax.swing.ButtonGroup();
				  JCheckBoxMenuItem mnuActive;
				  List<ServiceEntry> hotelingGuestList = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotellingGuests();
		
				  String activeGuest = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getHostUserId();
				  if (activeGuest == null)
				  {
					  // With no active guest, "None" is used so the first loop can match only an
					  // entry whose id is "None".
					  activeGuest = "None";
				  }
				  // Add the active guest first
				  for(final ServiceEntry entry : hotelingGuestList) {
					  if (activeGuest.equals(entry.getId()))
					  {
						  mnuActive = new StatusCheckMenuItem(entry.getName());
						  mnuActive.setSelected(true);
						  group.add(mnuActive);
						  callCenterMenu.add(mnuActive);
		
						  mnuActive.addActionListener(new ActionListener() {
							  public void actionPerformed(ActionEvent evt) {
								  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setHotelingGuest("true", "true", UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getAssociationLimitHours(), entry.getId());
							  }
						  });
					  }
				  }
				  // Add the non-active to the collection
				  for(final ServiceEntry entry : hotelingGuestList) {
					  if (!activeGuest.equals(entry.getId()))
					  {
						  mnuActive = new StatusCheckMenuItem(entry.getName());
						  // Every item is added already selected, but ButtonGroup.add deselects a
						  // selected button when the group already holds a selection. So the item
						  // added first keeps the check: the active guest, or the first listed
						  // guest when no active guest was found.
						  mnuActive.setSelected(true);
						  group.add(mnuActive);
						  callCenterMenu.add(mnuActive);
		
						  mnuActive.addActionListener(new ActionListener() {
							  public void actionPerformed(ActionEvent evt) {
								  logTraceManual(getClass().getName(),"addHotellingGuest(JPopupMenu pop)","UI: Clicked HotellingGuest Popup :" + entry.getId());
								  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setHotelingGuest("true", "true", UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getAssociationLimitHours(), entry.getId());
							  }
						  });
					  }			
				  }
				  mnuActive = new StatusCheckMenuItem(customStatusText);
				  // The custom status item takes the check away from any guest only when the
				  // active guest id equals its text.
				  if (activeGuest.equals(customStatusText))
				  {
					  group.clearSelection();
					  mnuActive.setSelected(true);
				  }
				  group.add(mnuActive);
				  callCenterMenu.add(mnuActive);
		
				  mnuActive.addActionListener(new ActionListener() {
					  public void actionPerformed(ActionEvent evt) {
						  logTraceManual(getClass().getName(),"addHotellingGuest(JPopupMenu pop)","UI: Clicked HotellingGuest Popup : mnuNone");
		                  // Choosing the custom status item sends "false" flags and an empty guest
		                  // id.
		                  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setHotelingGuest("false", "false", UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getAssociationLimitHours(),"");
					  }
				  });
		
				  JSeparator separator = new JSeparator();
				  callCenterMenu.add(separator);
		
				  JMenuItem mnRefresh = new UnityMenuItem(getValue("Misc.Refresh"));
				  callCenterMenu.add(mnRefresh);
		
				  mnRefresh.addActionListener(new ActionListener() {
					  public void actionPerformed(ActionEvent evt) {
						  logTraceManual(getClass().getName(),"addHotellingGuest(JPopupMenu pop)","UI: Clicked HotellingGuest Popup : mnRefresh");
						  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveHotelingHosts();
					  }
				  });
				  callCenterMenu.revalidate();
				  
				  // This disabled 10x1 item is added last and only pads the bottom of the menu.
				  StatusCheckMenuItem mnuEmptyLine = new StatusCheckMenuItem("    ");
				  mnuEmptyLine.setPreferredSize(new Dimension(10,1) );
				  mnuEmptyLine.setEnabled(false);
				  callCenterMenu.add(mnuEmptyLine);
			  }
			  else
			  {
				  callCenterMenu.setVisible(false);
			  }
	  }
	  catch(Exception ex)
	  {
		  
	  }
  }
  
	@Override
	public void onEvent(final BasicXsiEvent incomingTransferredEvent) {
		try {
			checkMinimized();
			
			final String callKey = incomingTransferredEvent.getCallId();
			final String strCallTo = incomingTransferredEvent.getRemotePartyName();
			final String remoteNumber = incomingTransferredEvent.getForwardToPhoneNumber();

			String fromLabelPrefix  = "";
			String callFromValue = agentName;
			// The remote number in parentheses is appended to the name and removed again before
			// the placed call is recorded, so the call log holds the bare name.
			String remotePartyName = " (" + remoteNumber + ")";
			
			logUIEvents(getClass().getName(), "callTransferredEventRecieved(CallTransferredEvent callTransferredEvent)", "UI GOT EVENT --> CALL TRANSFERRED EVENT RECIEVED  CallID: " + callKey + " strCallTo : " + strCallTo + " remoteNumber : " + remoteNumber);

			if (strCallTo != null) {
				fromLabelPrefix = extractDialPrefix(strCallTo); 
			}

			String callToValue = formatCallerName(strCallTo, remoteNumber, incomingTransferredEvent.getUserDnExt(), fromLabelPrefix, remotePartyName);
			String callFromLookupValue = resolveDisplayName(incomingTransferredEvent.getCallCenterUserId(), callFromValue, incomingTransferredEvent.getDnisName());

			// A missing callee name shows as "Unavailable", and a caller missing from the
			// directory falls back to the agent name.
			if (callToValue == null) { callToValue = "Unavailable"; }
			
			if (callFromLookupValue == null) { callFromLookupValue = callFromValue; }

			/*
			 * An unknown call id is added as a new active call; otherwise the
			 * existing call is updated and its notification dismissed.
			 */
			
			if (leftPanel.getTo(callKey) == null && !leftPanel.hasCallId(callKey)) {
				logUIEvents(getClass().getName(), "callTransferredEventRecieved(CallTransferredEvent callTransferredEvent)", "UI GOT EVENT --> CALL TRANSFERRED EVENT RECIEVED WITH NEW CallID: " + callKey);

		           leftPanel.addCallStatus(callKey, callFromLookupValue,callToValue,CallStatus.ACTIVE,remoteNumber);
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestoreWindowOnCall())
            {
		           checkMinimized();
            }
		           // The timer starts from zero because a transferred call is already connected.
		           leftPanel.startCallTimer(callKey, 0);
			   showNotification(callFromLookupValue,callToValue,callKey,false);
			   addPlacedCall(callToValue.replace(remotePartyName,""), remoteNumber, callKey);
			} else if (!leftPanel.getTo(callKey).contentEquals(callFromLookupValue)) {
				leftPanel.setTo(callKey, callToValue);
				leftPanel.updateCallStatus(callKey,CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT);
				leftPanel.clearCallFlag(callKey);
				
				logTraceManual(getClass().getName(), "callTransferredEventRecieved()", "UI remove call id : "+ callKey);
			       // Removing the handle before dismissing ensures that a later event for the same
			       // call finds no dialog to dismiss twice.
			       CallNotificationDialog notification = callHandles.remove(callKey);
			       if (notification != null)
			       {
			    	   notification.dismiss();
			       }

			}
			  refreshPanelStates();
		} catch (Exception ex) {
		}
	}

  @Override
    public void onEvent(CallHistoryEvent callRetrievedEvent) {

    String callId = callRetrievedEvent.getCallId();

    logUIEvents(getClass().getName(), "callRetrievedEventRecieved(CallRetrievedEvent callRetrievedEvent)", "UI GOT EVENT --> CALL RETRIEVED EVENT RECEIVED  callId : " + callId);

    try {
      checkMinimized();
      
      logTraceManual(getClass().getName(), "()", "UI : Not a conference call, callId : " + callId);

      String callIdValue = callId;
      
      // Only a call that is on hold returns to ACTIVE; calls in any other state are left as they
      // are.
      if (leftPanel.hasCallWithStatus(callId, CallStatus.ON_HOLD)) {
            logTraceManual(getClass().getName(), "callRetrievedEventRecieved()", "UI : Call ON HOLD");
    	  
            leftPanel.updateCallStatus(callIdValue,CallStatus.ACTIVE);
        } 
    } catch(Exception e) {
    }
    // This runs outside the try, so the panels refresh even when the status update throws.
    refreshPanelStates();
  }
  
  
	@Override
	public void onEvent(final RedirectCallEvent incomingRedirectEvent) {
		try {
			checkMinimized();

			logUIEvents(getClass().getName(), "callRedirectedEventRecieved(CallRedirectedEvent callRedirectedEvent)", "UI GOT EVENT --> CALL REDIRECTED EVENT RECEIVED ,CallId :  " + "callRedirectedEvent.getCallId()");

			updateCallLogTab();
         // A redirect event can carry several call ids. Each is dropped from the model and its
         // notification closed.
         for (String redirectKey : incomingRedirectEvent.getCallIds())	
         {
			leftPanel.removeCall(redirectKey);
            CallNotificationDialog notification = callHandles.remove(redirectKey);
            if (notification != null)
            {
				notification.dismiss();
            }
         }
			refreshCallHistory();

			// With no call rows left, the release button is turned off.
			if (leftPanel.getTable().getRowCount() == 0) {
				this.getTopPanel().updateReleaseButton(false, false);
			}
			  refreshPanelStates();
			  loadBusinessDirectory();
		} catch (Exception ex) {
		}
	}
	
	@Override
	public void onEvent(final MessageEvent incomingMessage) {
		final String callKey = incomingMessage.getCallId();
		final String agentName = this.agentName;
		final String strCallTo = incomingMessage.getRemotePartyName();
                final String remoteNumber = incomingMessage.getForwardToPhoneNumber4();
		final String targetId = incomingMessage.getTargetId();
		final String callCenterId = incomingMessage.getCallCenterId();            
		final String eventUserId = incomingMessage.getUserId();            
		final String strCallFrom = incomingMessage.getCallCenterUserId();
		final String callerDN = incomingMessage.getUserDnTel4();

	        String fromLabelPrefix = "" ;
		String callFromValue = "";
	        String callToValue = "";
	
                // In this handler the parenthesised part comes from the caller DN, not from the
                // remote number used in the transfer handler.
                String remotePartyName = " (" + callerDN + ")";
                
                if (strCallTo != null) {
		   fromLabelPrefix = extractDialPrefix(strCallTo); 
		}
	
		callToValue = formatCallerName(strCallTo, remoteNumber, incomingMessage.getUserDnExt4(), fromLabelPrefix, remotePartyName);
               
                callFromValue = resolveDisplayName(strCallFrom, agentName, incomingMessage.getDnisName());
 
		if (callFromValue == null) {
                    callFromValue = emptyText;
                }

		if (callToValue == null) {
                    callToValue = emptyText;
                }

		logUIEvents(getClass().getName(),
				"callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)",
				"UI GOT EVENT --> CALL ORIGINATED EVENT RECEIVED \n CallId : " + callKey + " , CallFrom : "
						+ callFromValue + " , CallTo : " + callToValue + " , remoteNumber : " + remoteNumber +" , targetId : " + targetId + " , EventUserId : " + eventUserId + " , callCenterId : " + callCenterId);

		try {
			CallStatus status = null;
			// A null target id means the call belongs to this user. Any other value names a
			// monitored user, whose call is recorded only in that user's call info.
			if ( targetId == null) {

				if (leftPanel.hasCallId(callKey)) {
					// A known call id keeps its conference status when the model's first call is a
					// conference; every other case shows as ringing.
					if (leftPanel.getFirstCallStatus() == CallStatus.ON_HOLD_CONFERENCE || leftPanel.getFirstCallStatus() == CallStatus.ACTIVE_CONFERENCE) {
						status = leftPanel.getFirstCallStatus();
					} else {
						status = CallStatus.RINGING_CALL_ORIGINATING_EVENT;
					}

				} else {
					status = CallStatus.RINGING_CALL_ORIGINATING_EVENT;
				}
				// userIds is a single String, so this is a substring test on the event user id.
				if (userIds.contains(eventUserId)) {
					boolean isSecondCallFromMsgEvent = false;
					// A call id that is already present is removed and added again with the new
					// details. It is flagged, so the placed-call history gets updated instead of a
					// second entry.
					if (leftPanel.hasCallId(callKey)) {
						getTopPanel().updateReleaseButton(false, false);
						leftPanel.removeCall(callKey);
						refreshPanelStates();
					    isSecondCallFromMsgEvent = true;
					}
					 if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestoreWindowOnCall())
					 {
					    checkMinimized();
					 }
					// When the callee name is empty, the empty value is also stored in place of
					// the remote number.
					if (callToValue.contentEquals(emptyText))
					{
						leftPanel.addCallStatusWithDetails(callKey, callFromValue, callToValue, status, callToValue,strCallFrom);
					}
					else
					{
						leftPanel.addCallStatusWithDetails(callKey, callFromValue, callToValue, status, remoteNumber,strCallFrom);
					}
					showNotification(callFromValue, callToValue, callKey,false);
                    String userDNDetail;
                    // The dialled detail prefers the user DN extension, then the caller DN, then
                    // empty text.
                    if (incomingMessage.getUserDnExt4() == null)
                    {
                        if (incomingMessage.getUserDnTel4() == null)
                        {
                        	userDNDetail = emptyText; 
                        }
                        else
                        {
                        	userDNDetail = incomingMessage.getUserDnTel4(); 
                        }
                    }
                    else
                    {
                    	userDNDetail = incomingMessage.getUserDnExt4();
                    }

					logTraceManual(getClass().getName(),
							"callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", new StringBuilder().append("UI : if UserDnExt  ").append( incomingMessage.getUserDnExt4()).toString());
                    
                    if (isSecondCallFromMsgEvent)
                    {
						updatePlacedCall(callToValue, userDNDetail, callKey);
                    }
                    else
                    {
						addPlacedCall(callToValue.replace(remotePartyName,""), userDNDetail, callKey);
                    }
				}
				refreshPanelStates();
			} else {
				Map map = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory();
				// The target id gets the domain appended before the lookup, and the target must be
				// present in the monitored user map.
				String monitoredUsername = appendDomain(targetId);
				MonitoredUser mUser = (MonitoredUser) map.get(monitoredUsername);
				Map callInfo = mUser.getCallInfo();
	
				logTraceManual(getClass().getName(),
						"callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)",
						new StringBuilder().append("UI : Call center call display over monitored user").toString());
	
				callInfo.put(callKey, callToValue);
	
				// Listeners of the monitored user are told of the change only after the call info
				// has been updated.
				tabPanel.getUserStatusPanel().refreshUser(monitoredUsername);
	
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Looks the caller up in the directory and returns its display name, with the
	 * config name appended when it differs; otherwise returns the given default.
	 */
	private String resolveDisplayName(String strCallFrom,String callFromValue,String configName)
	{
		String callerInfo = callFromValue;
          if (strCallFrom != null)
          {
    		  strCallFrom = appendDomain2(strCallFrom);
    		  DirectoryEntry phdDir = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(strCallFrom);

    		  // A caller not found in the directory leaves the default value unchanged.
    		  if(phdDir != null)
    		  {
    			if (phdDir.getName() == null){
    				callerInfo = "";
    			}else{
    				callerInfo = phdDir.getName().trim();
    			}

                        // The "(Call Center)" marker is removed from directory names before they
                        // are compared with the config name.
                        callerInfo = callerInfo.replaceAll("\\(Call Center\\)" , "").trim();

                        // The config name is appended when it is present and differs from the
                        // name, ignoring case. For example, "Sales (Call Center)" with config
                        // "Queue A" becomes "Sales (Queue A)".
                        if (configName != null && !configName.equalsIgnoreCase(callerInfo))
                        {
                                callerInfo = callerInfo + " (" + configName + ")";
                        }
                        else{
                                // An empty name becomes "Unavailable" only when no config name was
                                // appended.
                                if (callerInfo == null || callerInfo.length() < 1)
                                {
                                        callerInfo = "Unavailable";
                                }
                        }
    		  }
        }
		return callerInfo;
	}


    @Override
    public void onEvent(SessionEvent sessionEvent) {


        String callId = sessionEvent.getCallId();
        logUIEvents(this.getClass().getName(), "callHeldEventSingleCallRecieved(CallHeldEventSingleCall callHeldEventSingleCall)", " UI GOT EVENT --> CALL HELD EVENT SINGLE CALL RECEIVED ".concat(callId));


        String targetId = sessionEvent.getCallCenterUserId();
        String callFrom = sessionEvent.getFallbackName();
        String callTo = sessionEvent.getPreferredName();
        String direction = sessionEvent.getPersonality();
        String extensionNumber = sessionEvent.getRemoteUserDn();
        // Builds the " (extension)" suffix; a null extension yields the text " (null)".
        String safeNumberSixDigits = " (" + extensionNumber + ")";

        // Personality is compared ignoring case. Any value other than Originator or Terminator
        // leaves callFrom and callTo as the event gave them.
        if (direction != null && direction.equalsIgnoreCase("Originator")) {
            // With no target, the agent's name fills the other party. With a target, the other
            // party comes from the target's display name and this side from the user address.
            if (targetId == null) {
                callTo = agentName;
            } else {
                callTo = resolveDisplayName(targetId, callTo, sessionEvent.getDnisName());
                callFrom = sessionEvent.getAddressOfRecord();
            }
        } else if (direction != null && direction.equalsIgnoreCase("Terminator")) {
            if (targetId == null) {
                callFrom = agentName;
            } else {
                callFrom = resolveDisplayName(targetId, callFrom, sessionEvent.getDnisName());
                callTo = sessionEvent.getAddressOfRecord();
            }
        }

        // Null names become the empty text so later string handling and display never see null.
        if (callTo == null) {
            callTo = emptyText;
        }
        if (callFrom == null) {
            callFrom = emptyText;
        }


        try {
            // A call that is already tracked only has its status updated. An untracked call goes
            // through subscription handling instead.
            if (leftPanel.hasCallId(callId)) {

                // A held event for a call still in one of the ringing statuses starts that call's
                // timer at 0.
                boolean isAlert =
                        leftPanel.hasCallWithStatus(callId,
                                CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT) ||
                                leftPanel.hasCallWithStatus(callId,
                                        CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) ||
                                leftPanel.hasCallWithStatus(callId,
                                        CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT) ||
                                leftPanel.hasCallWithStatus(callId,
                                        CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT);

                if (isAlert) {
                    logTraceManual(this.getClass().getName(), "callHeldEventSingleCallRecieved(CallHeldEventSingleCall callHeldEventSingleCall)", "is Alert , timer start");
                    leftPanel.startCallTimer(callId, 0);
                }
                String type = sessionEvent.getState();

                // The status moves to ON_HOLD only when the state reads "Held", ignoring case. Any
                // other state leaves the status unchanged.
                if (type != null && type.equalsIgnoreCase("Held")) {
                    leftPanel.updateCallStatus(sessionEvent.getCallId(), CallStatusPanel.CallStatus.ON_HOLD);
                } else {
                    logTraceManual(this.getClass().getName(), "callHeldEventSingleCallRecieved(CallHeldEventSingleCall callHeldEventSingleCall)", "held type is null so can not be hold ");

                }
            } else {
                handleCallSubscription(sessionEvent.getPersonality(), sessionEvent.getState(), callFrom, callId, callTo, sessionEvent.getRemoteAddress(), sessionEvent.getRemoteUserDnAlias(), false, 0, targetId, safeNumberSixDigits);
            }
            refreshPanelStates();

        } catch (Exception e) {
        }
    }


    @Override
    public void onEvent(CallSessionEvent event) {

        try {

            String isActive = event.getActive();
            String targetId = event.getTargetId();

            logUIEvents(this.getClass().getName(), " callForwardingAlwaysEventRecieved(CallForwardingAlwaysEvent callForwardingAlwaysEvent)", "UI GOT EVENT --> call Forwarding Always Event Recieved , isActive : " + isActive + " , targetId" + targetId);

            // With a target id, only that monitored user's forward target is updated and listeners
            // are notified. Without one, the agent's own forward labels are updated instead.
            if (targetId != null) {
                MonitoredUser monitoredUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(targetId);
                if (monitoredUser != null) {
                    if (isActive.equalsIgnoreCase("true")) {
                        String forwardedTo = event.getForwardToPhoneNumber3();
                        // The forward target is stored as the looked-up contact name for the
                        // forwarding number.
                        String nameOrExtension = lookupContactName(forwardedTo);
                        monitoredUser.setForwardTo(nameOrExtension);
                    } else {
                        logTraceManual(this.getClass().getName(), " callForwardingAlwaysEventRecieved(CallForwardingAlwaysEvent callForwardingAlwaysEvent)", "no targetId");
                        monitoredUser.setForwardTo((String) null);
                    }
                    tabPanel.getUserStatusPanel().refreshUser(targetId);
                }
            } else {
                // parseBoolean gives false for null and for anything other than "true" in any
                // case.
                callForwardActive = Boolean.parseBoolean(event.getActive());
                if (callForwardActive) {
                    deactivateForwardItem.setVisible(true);
                    configureForwardItem.setVisible(true);
                } else {
                    deactivateForwardItem.setVisible(false);
                    configureForwardItem.setVisible(true);
                }
                refreshMyStatus();
            }
            refreshPanelStates();

        } catch (Exception e) {
        }
    }


    @Override
    public void onEvent(ChannelEvent event) {

        String callId = event.getCallId();
        String callForwardedTo = event.getRemoteAddress3();
        String contactName = event.getRemoteName();


        // The name sent with the event is preferred. The number is looked up only when the event
        // carries no name.
        String forwardToSafeName = contactName != null ? contactName : lookupContactName(callForwardedTo);

        logUIEvents(this.getClass().getName(), "callForwardedEventRecieved(CallForwardedEvent callForwardedEvent)", "UI GOT EVENT --> CALL FORWARDED EVENT RECEIVED  callId : " + callId);


        UnityClientApplication.UNITY_CLIENT_APPLICATION.releaseCall(callId);

        leftPanel.setTo(callId, forwardToSafeName);

        // Removing the dialog from the map before dismissing it means each dialog is dismissed at
        // most once.
        CallNotificationDialog callNotificationDialog = callHandles.remove(callId);
        if (callNotificationDialog != null) {
            callNotificationDialog.dismiss();
        }

        // A new notification shows the original caller with the forwarded-to party.
        showNotification(leftPanel.getFrom(callId), forwardToSafeName, callId, false);
        refreshPanelStates();
    }




    @Override
    public void onEvent(BasicEvent basicEvent) {
        try {
            String callId = basicEvent.getCallId();
            String userExtension = basicEvent.getRemoteTelExtension();
            String fieldCallFrom = basicEvent.getRemoteName();
            String targetId = basicEvent.getTargetId();
            String fieldCallTo = basicEvent.getRemoteName();
            String fieldSafeNumberSixDigits = basicEvent.getRemoteTelNumber();
            String fieldExtensionNumber = basicEvent.getRemoteNumber();
            String fieldStartTime = (basicEvent.getStartTime());
            String fieldAnswerTime = basicEvent.getReserved();
            String safeNumberSixDigits = " (" + fieldSafeNumberSixDigits + ")";
            String fieldAnsweredEventUserId = basicEvent.getUserId();
            String extensionFrom = null;
            String direction = basicEvent.getPersonality();
            String originUserId = basicEvent.getCallCenterUserId();
            String assignType = basicEvent.getRedirectFromReason();
            String assignName = basicEvent.getRedirectFromName();
            String assignEx = basicEvent.getRedirectFromNumber();
            // Personality decides which side this user is on. Without an origin user, this side is
            // the agent or, for hunt-group calls, the group.
            if (direction != null && direction.equalsIgnoreCase("Originator")) {
                if (originUserId == null) {
                    fieldCallFrom = resolveCallerName(agentName, assignType, assignName, assignEx);
                } else {
                    fieldCallFrom = resolveDisplayName(originUserId, fieldCallFrom, basicEvent.getDnisName());
                    // For assigned calls, the far side is looked up from the phone number rather
                    // than taken from callFrom.
                    if (assignType != null && assignType.length() > 0) {
                        fieldCallTo = lookupContactName(basicEvent.getRemoteTelNumber());
                    } else {
                        fieldCallTo = basicEvent.getRemoteName();
                    }
                }
            } else if (direction != null && direction.equalsIgnoreCase("Terminator")) {
                if (originUserId == null) {
                    fieldCallTo = resolveCallerName(agentName, assignType, assignName, assignEx);
                    if (fieldCallFrom != null) {
                        extensionFrom = extractDialPrefix(fieldCallFrom);
                    }
                    formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getRemoteTelExtension(), extensionFrom, safeNumberSixDigits);
                } else {
                    fieldCallTo = resolveDisplayName(originUserId, fieldCallTo, basicEvent.getDnisName());
                    if (assignType != null && assignType.length() > 0) {
                        fieldCallFrom = lookupContactName(basicEvent.getRemoteTelNumber());
                    } else {
                        fieldCallFrom = basicEvent.getRemoteName();
                    }
                }
            }
            if (fieldCallFrom == null) {
                fieldCallFrom = emptyText;
            }
            if (fieldCallTo == null) {
                fieldCallTo = emptyText;
            }
            logUIEvents(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent :) ", "UI GOT EVENT --> CALL ANSWERED EVENT RECEIVED ,\n CallId : " + callId + " , Extension : " + userExtension + " , CallFrom : " + fieldCallFrom + " , target Id : " + targetId + " , To : " + fieldCallTo + " , remoteNumber : " + fieldExtensionNumber + " , AnsweredEventUserId : " + fieldAnsweredEventUserId + " , startTime : " + fieldStartTime + " , answerTime : " + fieldAnswerTime);
            // A null targetId means the event concerns this agent's own call. Otherwise it
            // concerns a monitored user, handled in the else branch.
            if (targetId == null) {
                if (leftPanel.hasCallId(callId)) {
                    CallNotificationDialog defaultNotificationDialog = callHandles.remove(callId);
                    if (defaultNotificationDialog != null) {
                        defaultNotificationDialog.dismiss();
                    }
                    // userIds is one string, so this is a substring test against the answered user
                    // id.
                    if (userIds.contains(fieldAnsweredEventUserId)) {
                        //Releasing UI
                        leftPanel.startCallTimer(callId, 0);
                        getTopPanel().updateReleaseButton(false, true);
                        boolean isRingingRedirection =
                                leftPanel.hasCallWithStatus(callId, CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT) ||
                                        leftPanel.hasCallWithStatus(callId, CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT);
                        CallStatusPanel.CallStatus status;
                        // Conference statuses are kept as they are. Otherwise the call becomes
                        // ACTIVE_REDIRECTION if it is the application's redirected call or was
                        // ringing as a redirection, and plain ACTIVE if not.
                        if ((leftPanel.getStatusForCallId(callId) != CallStatusPanel.CallStatus.ACTIVE_CONFERENCE) && (leftPanel.getStatusForCallId(callId) != CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE)) {
                            if (callId.equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getRedirectedCallId())) {
                                status = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
                            } else {
                                status = isRingingRedirection ? CallStatusPanel.CallStatus.ACTIVE_REDIRECTION : CallStatusPanel.CallStatus.ACTIVE;
                            }
                        } else {
                            status = leftPanel.getStatusForCallId(callId);
                        }
                        leftPanel.startCallTimer(callId, 0);
                        logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent) ", "UI : target id =null, isRingingRedirection : " + isRingingRedirection + " , status : " + status);
                        leftPanel.updateCallStatus(callId, status);
                        if (fieldCallFrom != null) {
                            extensionFrom = extractDialPrefix(fieldCallFrom);
                        }
                        // The " (number)" suffix goes on the far side only: on callTo when this
                        // side originated the call, and on callFrom otherwise.
                        if (direction != null && direction.equalsIgnoreCase("Originator")) {
                            fieldCallFrom = formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getRemoteTelExtension(), extensionFrom, "");
                            fieldCallTo = formatCallerName(fieldCallTo, fieldExtensionNumber, userExtension, extensionFrom, safeNumberSixDigits);
                        } else {
                            fieldCallFrom = formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getRemoteTelExtension(), extensionFrom, safeNumberSixDigits);
                            fieldCallTo = formatCallerName(fieldCallTo, fieldExtensionNumber, userExtension, extensionFrom, "");
                        }
                        leftPanel.setFrom(callId, fieldCallFrom);
                        leftPanel.setTo(callId, fieldCallTo);
                        leftPanel.updateCallStatus(callId, status);
                        // Only calls this client did not place, were not already logged and have a
                        // Terminator personality are added to the answered list. They are also
                        // taken off the missed list, so an answered call never appears as missed.
                        if (fieldCallFrom != null && !hasPlacedCall(callId)) {
                            String originExtension = null;
                            // The origin extension prefers the event's extension, then its phone
                            // number, then the empty text.
                            if (basicEvent.getRemoteTelExtension() == null) {
                                if (basicEvent.getRemoteTelNumber() == null) {
                                    originExtension = emptyText;
                                } else {
                                    originExtension = basicEvent.getRemoteTelNumber();
                                }
                            } else {
                                originExtension = basicEvent.getRemoteTelExtension();
                            }
                            if (!(UnityClientApplication.UNITY_CLIENT_APPLICATION.getLoggedCalls().containsKey(callId)) &&
                                    basicEvent.getPersonality().contains("Terminator")) {
                                // Removes the " (number)" suffix built from the phone number, so
                                // the answered-call entry carries the name alone.
                                fieldCallFrom = fieldCallFrom.replace(safeNumberSixDigits, "");
                                addAnsweredCall(fieldCallFrom, originExtension, callId);
                                removeMissedCall(callId);
                            }
                        }
                    }
                } else {
                    handleCallSubscription(basicEvent.getPersonality(), basicEvent.getState(), fieldCallTo, callId, fieldCallFrom, fieldExtensionNumber, userExtension, basicEvent.isRedirected(),
                            elapsedMillis(fieldStartTime, fieldAnswerTime), originUserId, safeNumberSixDigits);
                }
                refreshPanelStates();
            } else {
                // The monitored user must be present under the domain-qualified id; a missing
                // entry makes the call-states lookup below throw.
                Map monitoredUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory();
                String userIdDomain = appendDomain(targetId);
                MonitoredUser monitoredUser = (MonitoredUser) monitoredUsers.get(userIdDomain);
                Map baseName = monitoredUser.getCallStates();
                Map baseExt = monitoredUser.getRingingStates();
                Map placedNumber = monitoredUser.getRingingStatesReceived();
                // baseNameValue is read from the ringing-states map and baseExtValue from the
                // received-ringing map. Whichever is found first becomes the answered label, and
                // that entry is removed so the call is no longer listed as ringing.
                String baseNameValue = (String) baseExt.get(callId);
                String baseExtValue = (String) placedNumber.get(callId);
                logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent :) ", "UI : Monitored User : ringing State : " + baseNameValue + " , ringing State Received : " + baseExtValue);
                String result = null;
                if (baseNameValue != null) {
                    result = baseNameValue;
                    baseExt.remove(callId);
                } else if (baseExtValue != null) {
                    result = baseExtValue;
                    placedNumber.remove(callId);
                } else if (baseNameValue == null && baseExtValue == null) {
                    String personalityCheck = basicEvent.getPersonality();
                    if (personalityCheck.equalsIgnoreCase("Terminator")) {
                        logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent) ", "UI :  Monitored User : ringingState=null && ringingStateReceived=null , personality is Terminator ");
                        if (fieldCallFrom != null) {
                            extensionFrom = extractDialPrefix(fieldCallFrom);
                        }
                        result = formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getRemoteTelExtension(), extensionFrom, "");
                        placedNumber.remove(callId);
                    } else {
                        logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent) ", "UI : ringingState=null && ringingStateReceived=null , personality : " + personalityCheck);
                        String fromField = basicEvent.getRemoteName();
                        if (fromField != null) {
                            extensionFrom = extractDialPrefix(fromField);
                        }
                        result = formatCallerName(fromField, fieldExtensionNumber, basicEvent.getRemoteTelExtension(), extensionFrom, "");
                        baseExt.remove(callId);
                    }
                }
                // The label for this call is always written into the monitored user's call states,
                // replacing any earlier entry for the same call id. Listeners are then told the
                // user changed.
                baseName.put(callId, result);
                tabPanel.getUserStatusPanel().refreshUser(userIdDomain);
            }
        } catch (Exception ex) {
        }
    }

    // for hunt group calls the group name or number is shown instead of the fallback
    private String resolveCallerName(String fallback, String assignType, String assignName, String assignEx) {
        // Only the "hunt-group" type, ignoring case, changes the result; any other type returns
        // the fallback. The name is preferred, then a lookup of the extension, then "Unavailable".
        if (assignType != null && assignType.length() > 0) {
            if ("hunt-group".equalsIgnoreCase(assignType)) {
                if (assignName != null && assignName.length() > 0) {
                    return assignName;
                } else if (assignEx != null && assignEx.length() > 0) {
                    return lookupContactName(assignEx);
                } else {
                    return "Unavailable";
                }
            }
        }
        return fallback;
    }
    /**
     * Pause, in milliseconds, between an auto-answered call reaching Alerting and the answer
     * request.
     */
    private static final int ANSWER_DELAY_MILLIS = 500;

    /**
     * Calls with a null target id belong to the agent and update the call list; a non-null target
     * id belongs to a monitored user and updates only that user's display names. Any exception
     * drops the event silently.
     */
    @Override
    public void onEvent(CallSessionEvent2 objCallSessionEvent2)
    {
        try
        {
            final String strCallId = objCallSessionEvent2.getCallId();
            String strCallFrom = objCallSessionEvent2.getRemotePartyName();
            String strCallTo = objCallSessionEvent2.getEffectiveUserIdentity();
            final String strTargetId = objCallSessionEvent2.getTargetId();
            Map monitoredUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory();
            String strRemoteNumber = objCallSessionEvent2.getRemoteAddress4();
            String callCenterId = objCallSessionEvent2.getCallCenterId();
            boolean calledAs = objCallSessionEvent2.isActive();
            String eventUserId = objCallSessionEvent2.getUserId();
            String strCallReceivedCallRole = objCallSessionEvent2.getPersonality();

            String strName = objCallSessionEvent2.getCallCenterUserId();

            String remote = objCallSessionEvent2.getUserDnTel5();
            // This suffix is appended to the caller's label on the terminator path and stripped
            // again before the missed call is stored, e.g. remote "1234" gives " (1234)". A null
            // remote address gives " (null)".
            String strRemote = " (" + remote + ")";

            String strAdditionalCLIDInformation1 = "";
            strAdditionalCLIDInformation1 = objCallSessionEvent2.getRedirectReason();

            String strAdditionalCLIDInformation2 = "";
            strAdditionalCLIDInformation2 = objCallSessionEvent2.getRedirectName();

            String strAdditionalCLIDInformation3 = "";
            strAdditionalCLIDInformation3 = objCallSessionEvent2.getRedirectNumber();

            // On the Originator role the agent is the caller, so a missing name is resolved into
            // the caller side. On the Terminator role the agent is the callee.
            if ((strCallReceivedCallRole != null) && (strCallReceivedCallRole.equalsIgnoreCase("Originator")))
            {
                if (strName == null)
                {
                    strCallFrom = resolveCallerName(agentName, strAdditionalCLIDInformation1, strAdditionalCLIDInformation2, strAdditionalCLIDInformation3);
                }
                else
                {
                    strCallFrom = resolveDisplayName(strName, strCallFrom, objCallSessionEvent2.getDnisName());

                    // With the first additional CLID field present, the other party's name comes
                    // from a contact lookup by remote address; otherwise the remote name is used
                    // as sent.
                    if ((strAdditionalCLIDInformation1 != null) && (strAdditionalCLIDInformation1.length() > 0))
                    {
                        strCallTo = lookupContactName(objCallSessionEvent2.getUserDnTel5());
                    }
                    else
                    {
                        strCallTo = objCallSessionEvent2.getRemotePartyName();
                    }
                }
            }
            else if ((strCallReceivedCallRole != null) && (strCallReceivedCallRole.equalsIgnoreCase("Terminator")))
            {
                if (strName == null)
                {
                    strCallTo = resolveCallerName(agentName, strAdditionalCLIDInformation1, strAdditionalCLIDInformation2, strAdditionalCLIDInformation3);

                    String strDn = null;

                    if (strCallFrom != null)
                    {
                        // Taken from the raw caller name before formatCallerName replaces it.
                        strDn = extractDialPrefix(strCallFrom);
                    }

                    strCallFrom = formatCallerName(strCallFrom, strRemoteNumber, objCallSessionEvent2.getUserDnExt5(), strDn, strRemote);
                }
                else
                {
                    strCallTo = resolveDisplayName(strName, strCallTo, objCallSessionEvent2.getDnisName());

                    if ((strAdditionalCLIDInformation1 != null) && (strAdditionalCLIDInformation1.length() > 0))
                    {
                        strCallFrom = lookupContactName(objCallSessionEvent2.getUserDnTel5());
                    }
                    else
                    {
                        strCallFrom = objCallSessionEvent2.getRemotePartyName();
                    }
                }
            }

            logUIEvents(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent : ) ",
                        "UI GOT EVENT --> CALL RECEIVED EVENT RECEIVED " +
                        " CallId : "
                        + strCallId + " , Call To : "
                        + strCallTo + " , CallFrom : "
                        + strCallFrom + " , target Id : "
                        + strTargetId + " , remote Number : "
                        + strRemoteNumber + " , is Redirect : "
                        + calledAs + " , EventUserId : " + eventUserId
                        + " , callCenterId : " + callCenterId);

            // From here on both names are non-null, which the contentEquals and replace calls
            // below depend on. A null name becomes emptyText, and that is what is displayed.
            strCallFrom = strCallFrom == null ? emptyText : strCallFrom;
            strCallTo = strCallTo == null ? emptyText : strCallTo;

            if (strTargetId == null)
            {
                // Own incoming calls get no call-list row, missed-call entry or button update
                // while auto-refresh is on or call forwarding is active. onDoNotDisturb turns
                // auto-refresh on when DND activates, so ringing calls are not listed during DND.
                if (!(getAutoRefresh()) && !(callForwardActive))
                {
                    if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowOnIncomingCall())
                    {
                        this.checkMinimized();
                    }

                    // userIds is a single String, so this is a substring test. Only events whose
                    // user id appears in it get a row and a missed-call entry, though the release
                    // button below is still updated for any own call.
                    if (userIds.contains(eventUserId))
                    {
                        CallStatus crs = null;

                        if (calledAs == true) // if redirected
                        {

                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI : Redirected call");

                            crs = CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
                        }
                        else
                        {
                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI : Not a redirected call");

                            crs = CallStatus.RINGING_CALL_RECEIVED_EVENT;
                        }

                        String strNumber = "";
                        String strDn = null;

                        if (strCallFrom != null)
                        {
                            strDn = extractDialPrefix(strCallFrom);
                        }

                        // With an empty caller name, the empty name is passed as the number
                        // argument; otherwise the remote number is passed.
                        if (strCallFrom.contentEquals(emptyText))
                        {
                            displayCallState(strCallId, strCallFrom, strCallTo, crs, strCallFrom,
                                             objCallSessionEvent2.getRemotePartyUserId(), strName);
                        }
                        else
                        {
                            displayCallState(strCallId, strCallFrom, strCallTo, crs, strRemoteNumber,
                                             objCallSessionEvent2.getRemotePartyUserId(), strName);
                        }

                        // The stored number falls back from caller number to remote address to
                        // emptyText.
                        if (objCallSessionEvent2.getUserDnExt5() == null)
                        {
                            if (objCallSessionEvent2.getUserDnTel5() == null)
                            {
                                strNumber = emptyText;
                            }
                            else
                            {
                                strNumber = objCallSessionEvent2.getUserDnTel5();
                            }
                        }
                        else
                        {
                            strNumber = objCallSessionEvent2.getUserDnExt5();
                        }

                        logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                       "UI : Adding to missed call, from : " + strCallFrom + " , number : " + strNumber);

                        // strip the remote address suffix for the missed call list
                        addMissedCall(strCallFrom.replace(strRemote, ""), strNumber, strCallId);
                    }

                    boolean isAnswer = false;

                    // The release button follows the selected row if one is selected, otherwise
                    // the first row, and is enabled when that row is ringing, redirected or not.
                    if (leftPanel.getTable().getRowCount() >= 1)
                    {
                        int selectedRow = leftPanel.getTable().getSelectedRow();

                        if (selectedRow >= 0)
                        {
                            isAnswer = leftPanel.rowHasStatus(selectedRow, CallStatus.RINGING_CALL_RECEIVED_EVENT);
                            isAnswer = isAnswer ||
                                       leftPanel.rowHasStatus(selectedRow, CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT);
                            getTopPanel().updateReleaseButton(isAnswer, true);

                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI : if >0,  Selected Row : " + selectedRow + " , isAnswer : " + isAnswer);
                        }
                        else
                        {
                            isAnswer = leftPanel.firstRowHasStatus(CallStatus.RINGING_CALL_RECEIVED_EVENT);
                            isAnswer = isAnswer ||
                                       leftPanel.firstRowHasStatus(CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT);
                            getTopPanel().updateReleaseButton(isAnswer, false);

                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI :Selected Row : " + selectedRow + " , isAnswer : " + isAnswer);
                        }
                    }

                    refreshPanelStates();
                }
            }
            else
            {

                // Monitored users are keyed by the domain-qualified id. If the target is not in
                // the map, the get returns null, the next line throws, and the outer catch drops
                // the event.
                String monitoredUserId = appendDomain(strTargetId);

                MonitoredUser monitoredUser =
                    (MonitoredUser)monitoredUsers.get(monitoredUserId);

                Map callDisplayNames = monitoredUser.getCallDisplayNames();

                String strDn = "";

                if (strCallFrom != null)
                {
                    strDn = extractDialPrefix(strCallFrom);
                }

                // Call-center calls are labelled from the call center id; other calls get the
                // formatted caller name without the remote suffix.
                if ((callCenterId != null) && !callCenterId.contentEquals(""))
                {
                    logTraceManual(this.getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)",
                                   "UI : Call center call display over monitored user");

                    callDisplayNames
                        .put(strCallId,
                             resolveDisplayName(callCenterId, strCallFrom, objCallSessionEvent2.getDnisName()));
                }
                else
                {
                    callDisplayNames
                        .put(strCallId, formatCallerName(strCallFrom, strRemoteNumber,
                                                         objCallSessionEvent2.getUserDnExt5(), strDn, ""));
                }

                tabPanel.getUserStatusPanel().refreshUser(monitoredUserId);
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void onEvent(ConferenceMediaEvent objConferenceMediaEvent)
    {
        // Logs the previous guest's id before replacing it, so getHotelingGuest must be non-null
        // here; nothing in this method catches the exception.
        logUIEvents(this.getClass().getName(), "hotelingGuestRecieved(HotelingGuestEvent hotelingGuestEvent) ",
                    "UI GOT EVENT --> HotelingGuestEvent RECEIVED : " +
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getUserId());

        UnityClientApplication.UNITY_CLIENT_APPLICATION
                .setHotelingGuest(objConferenceMediaEvent);

        clearSettingsVisibility();
    }

    /**
     * Removes the call from the held and active maps first, then clears either the agent's own
     * call state or the monitored user's, depending on the target id.
     */
    @Override
    public void onEvent(CallTransferEvent callTransferEvent)
    {
        String strTargetId =
            callTransferEvent.getTargetId();
        String strCallId =
            callTransferEvent.getCallId();

        logUIEvents(this.getClass().getName(), " callReleasedEventListenerRecieved(CallReleasedEvent callReleasedEvent) ",
                    "UI GOT EVENT --> CALL RELEASED EVENT LISTENER RECEIVED" +
                    " ,  target Id : " + strTargetId + " , call Id : " + strCallId);

        if (strCallId != null)
        {
            Map activeCalls =
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveCalls();
            Map heldCalls =
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeldCalls();

            //if held calls contains kill it
            if (heldCalls.containsKey(strCallId))
            {
                if (heldCalls.size() > 0)
                {
                    heldCalls.remove(strCallId);
                }
            }

            //if active calls contains kill it
            if (activeCalls.containsKey(strCallId))
            {
                if (activeCalls.size() > 0)
                {
                    activeCalls.remove(strCallId);
                }
            }

            if (strTargetId == null)
            {
                try
                {

                    // Stopping the alert comes first, so ringing stops even if a later step in
                    // this try throws.
                    restoreFromMinimized();

                    logTraceManual(this.getClass().getName(), "callReleasedEventListenerRecieved(CallReleasedEvent callReleasedEvent) ",
                                   "UI : targetId is null , callId not null, stop call notification");

                    CallNotificationDialog callNotificationDialog = null;

                    // remove both fetches and unregisters the dialog, so a repeated release for
                    // the same call finds null and does not dismiss it twice.
                    callNotificationDialog = callHandles.remove(strCallId);

                    if (callNotificationDialog != null)
                    {
                        callNotificationDialog.dismiss();
                    }

                    // Both flags false once the released call's row is gone.
                    getTopPanel().updateReleaseButton(false, false);

                    leftPanel.removeCall(strCallId);
                    
                    refreshPanelStates();
                    updateCallLogTab();
                }
                catch (Exception ex)
                {
                }
            }
            else
            {
                try
                {
                    Map monitoredUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory();

                    String monitoredUserId = appendDomain(strTargetId);
                    MonitoredUser monitoredUser =
                        (MonitoredUser)monitoredUsers.get(monitoredUserId);

                    // All four per-call collections of the monitored user are cleared by call id.
                    // onCallReceived fills the display-name map for the same id.
                    monitoredUser.getCallIds().remove(strCallId);

                    Map callState =
                        monitoredUser.getCallStates();
                    Map callId = monitoredUser.getCallDisplayNames();

                    logTraceManual(this.getClass().getName(), "callReleasedEventListenerRecieved(CallReleasedEvent callReleasedEvent) ",
                                   "UI : Monitored User : removing call id");
                    callState.remove(strCallId);
                    callId.remove(strCallId);

                    monitoredUser.getCallRecords().remove(strCallId);

                    tabPanel.getUserStatusPanel().refreshUser(monitoredUserId);
                }
                catch (Exception ex)
                {
                }
            }
        }
        
        // Runs for every release, including a null call id or a failure in either branch.
        refreshPanelStates();
    }

    /**
     * Each listed call id is marked as a held conference leg. A failure stops the loop, but the
     * refresh after the catch still runs.
     */
    @Override
    public void onEvent(TerminalEvent terminalEvent)
    {
        try
        {
            List callIds = terminalEvent.getCallIds();

            logUIEvents(this.getClass().getName(), " conferenceHeldEventListenerRecieved(ConferenceHeldEvent conferenceHeldEventListener) ",
                        "UI GOT EVENT -->" +
                        "CONFERENCE HELD EVENT LISTENER RECIEVED" +
                        " ,  call id : " + callIds);

            // Each element is cast to String; any other type throws and leaves the remaining ids
            // unchanged.
            for (Object callId : callIds)
            {
                String strCallId = (String)callId;
                leftPanel.updateCallStatus(strCallId, CallStatus.ON_HOLD_CONFERENCE);
            }
        }
        catch (Exception e)
        {
        }

        refreshPanelStates();
    }

    @Override
    public void onEvent(AgentStatusEvent agentStatusEvent)
    {
        String strGetCallIds = null, strTargetId = null, strCallId1 = null, strCallId2 = null;

        try
        {
            // Needs at least two call ids. With fewer, get throws, no status is changed, and the
            // catch only refreshes the panel.
            strCallId1 = agentStatusEvent.getCallIds().get(0);
            strCallId2 = agentStatusEvent.getCallIds().get(1);

            logUIEvents(this.getClass().getName(), "conferenceStartedEventRecieved(ConferenceStartedEvent conferenceStartedEvent)",
                        "UI GOT EVENT --> CONFERENCE STARTED EVENT RECEIVED" +
                        " ,  Call Id 1 : " + strCallId1 + " , call Id 2 : " + strCallId2);

            strTargetId = agentStatusEvent.getTargetId();

            // The all-null case is only logged; otherwise every listed call id is marked as an
            // active conference, even if there are more than two.
            if ((strCallId1 == null && strCallId2 == null) && strTargetId == null)
            {
                logTraceManual(this.getClass().getName(), "conferenceStartedEventRecieved(ConferenceStartedEvent conferenceStartedEvent) ",
                               "UI : Values null");
            }
            else
            {
                for (Object callId : agentStatusEvent.getCallIds())
                {
                    String strCallId = (String)callId;
                    leftPanel.updateCallStatus(strCallId, CallStatus.ACTIVE_CONFERENCE);
                }
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();

        }
    }

    @Override
    public void onEvent(ConferenceEventDetails callConferenceReleasedEvent)
    {
        try
        {
            String strCallId =
                leftPanel.getConferenceCallId();

            logUIEvents(this.getClass().getName(), "callConferenceReleasedEventRecieved(ConferenceReleasedEvent callConferenceReleasedEvent)",
                        "UI GOT EVENT --> CALL CONFERENCE RELEASED EVENT RECIEVED , CallId : " 
                        + strCallId);

            // "NO MATCH" is the value getConferenceCallId gives when no conference leg is left.
            // Otherwise the remaining leg goes back to a plain active call. The event argument is
            // not read.
            if (!strCallId.contentEquals("NO MATCH"))
            {

                logTraceManual(this.getClass().getName(), "callConferenceReleasedEventRecieved(ConferenceReleasedEvent callConferenceReleasedEvent)",
                               "UI : One of the conference call is released");

                leftPanel.updateCallStatus(strCallId, CallStatus.ACTIVE);
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();
        }
    }

    @Override
    public void onEvent(CallStatisticsEvent callStatisticsEvent)
    {
        try
        {
            List callIds = callStatisticsEvent.getCallIds();

            logUIEvents(this.getClass().getName(), " conferenceRerievedEventRecieved(ConferenceRetrievedEvent conferenceRetrievedEvent) ",
                        "UI GOT EVENT --> " +
                        "CONFERENCERE RETRIVED EVENT RECIEVED" +
                        " ,  call id : " + callIds);

            for (Object callId : callIds)
            {
                String strCallId = (String)callId;
                leftPanel.updateCallStatus(strCallId, CallStatus.ACTIVE_CONFERENCE);
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();
        }
    }

    @Override
    public void onEvent(CallEventResult objCallUpdatedEvent)
    {
        logTraceManual(this.getClass().getName(), "callUpdatedEvent(CallUpdatedEvent callUpdatedEvent)",
                       "UI GOT EVENT --> " +
                       "CALL UPDATED EVENT ");

        refreshPanelStates();
    }

    @Override
    public void onEvent(ConferenceSummaryEvent objConferenceUpdatedEvent)
    {
        String strCallId = null;

        try
        {
            String strCallState = objConferenceUpdatedEvent.getConferenceState();

            // A null call state makes concat throw here, so no call is updated and only the
            // refresh in the catch runs.
            logUIEvents(this.getClass().getName(), "conferenceUpdateEvent(ConferenceUpdatedEvent objConferenceUpdatedEvent)",
                        "UI GOT EVENT --> CONFERENCE UPDATE EVENT " +
                        "\nUI : strCallState".concat(strCallState));
            for (Object id : objConferenceUpdatedEvent.getCallIds())
            {
                strCallId = (String)id;

                logTraceManual(this.getClass().getName(), "callConferenceReleasedEventRecieved(ConferenceReleasedEvent callConferenceReleasedEvent)",
                               "UI : conferenceUpdateEvent id : ".concat(strCallId));

                leftPanel.updateCallStatus(strCallId, CallStatus.ACTIVE_CONFERENCE);
            }

            // Compared case-sensitively, and only after every listed call has been marked as an
            // active conference.
            if (strCallState.contentEquals("Held"))
            {

                conferenceCallRetrieve();
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();
        }
    }

    /**
     * A null target id means the agent's own DND state; otherwise only the monitored user's flag
     * and row change. Exceptions are swallowed.
     */
    @Override
    public void onEvent(DoNotDisturbEvent doNotDisturbEvent)
    {
        try
        {
            MonitoredUser objMediationMonitoredUser = null;

            String strTargetId = doNotDisturbEvent.getTargetId();

            logUIEvents(this.getClass().getName(), "doNotDisturbEvent(DoNotDisturbEvent doNotDisturbEvent)",
                        "UI GOT EVENT --> do Not Disturb Event , targetId : "
                        + strTargetId);

            if (strTargetId == null)
            {
                clearSettingsVisibility();
                // Boolean.valueOf treats only "true", in any case, as true; null or any other text
                // counts as inactive.
                if (Boolean.valueOf(doNotDisturbEvent.getActive()))
                {
                    // Turning DND on also checks the auto-dial box. Turning it off leaves the box
                    // as it is.
                    setAutoRefresh(true);
                    autoDialCheckBox.setSelected(true);
                    setUserLogin(dndActivateLabel);
                    refreshTitle(false);
                }

                else
                {
                    if
                        (!Boolean.valueOf(doNotDisturbEvent.getActive()))
                    {
                        setAutoRefresh(false);
                        setUserLogin(dndDeactivateLabel);
                        refreshTitle(false);
                    }
                }

                refreshMyStatus();
            }
            else
            {

                logTraceManual(this.getClass().getName(), "doNotDisturbEvent(DoNotDisturbEvent doNotDisturbEvent)",
                               "monitored User");

                // Unlike the call handlers, this looks up and refreshes the monitored user by the
                // raw target id. An unknown target changes nothing.
                objMediationMonitoredUser =
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(strTargetId);

                if ((strTargetId != null) && (objMediationMonitoredUser != null))
                {
                    if (Boolean.valueOf(doNotDisturbEvent.getActive()))
                    {
                        objMediationMonitoredUser.setDoNotDisturb(true);
                    }
                    else
                    {
                        objMediationMonitoredUser.setDoNotDisturb(false);
                    }

                    tabPanel.getUserStatusPanel().refreshUser(strTargetId);
                }

                logTraceManual(this.getClass().getName(), "doNotDisturbEvent(DoNotDisturbEvent doNotDisturbEvent)",
                               "monitored User setDNDActivate(false)");
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void onEvent(ForwardEvent objCommPilotExpressEvent)
    {
        // This concat runs outside the try, so a null state makes this method throw to its caller.
        logUIEvents(this.getClass().getName(), " commPilotExpressEventRecieved(CommPilotExpressEvent commPilotExpressEvent)",
                    "UI GOT EVENT --> " +
                    "comm Pilot Express Event Recieved, " +
                    "State is".concat(objCommPilotExpressEvent.getProfile()));
        try
        {
            // The agent's own state is stored on the application; a monitored user's change goes
            // to the monitor table.
            if (objCommPilotExpressEvent.getTargetId() == null)
            {
                UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .setCommPilotExpressState(objCommPilotExpressEvent.getProfile());
                refreshMyStatus();
            }
            else
            {
                tabPanel.getUserStatusPanel().onPresenceEvent(objCommPilotExpressEvent);
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void onEvent(CallCenterEvent2 agentStatusEvent2)
    {
        try
        {
            final String strCallId = agentStatusEvent2.getCallId();
            String optionalType = agentStatusEvent2.getPersonality();
            String optionalState = agentStatusEvent2.getState();
            String strTargetId = agentStatusEvent2.getTargetId();

            Map activeCalls = UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveCalls();

            // auto-answer own click-to-dial calls once they start alerting
            if ((strTargetId == null)
                && (UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoAnswerEnabled())
                && ((optionalType.equalsIgnoreCase("Click-to-Dial")) ||
                    (optionalType.equalsIgnoreCase("BroadWorks Originator")))
                && (optionalState.equalsIgnoreCase("Alerting")))
            {
                try
                {
                    this
                                                                   .logTraceManual(getClass().getName(),
                                                                                   "triggerChannelEvent()",
                                                                                   "Going to answer the call received in Call Originating event.");
                    // Blocks the thread delivering this event for 500 ms before answering, so no
                    // other event on that thread is handled until the answer request is made.
                    Thread.sleep(ANSWER_DELAY_MILLIS);
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient()
                                                                   .answer(strCallId);
                    this
                                                                   .logTraceManual(getClass().getName(),
                                                                                   "triggerChannelEvent()",
                                                                                   "Call Orginating call is answered");
                }
                catch(Exception ex)
                {
                    this
                        .logException(
                        Arrays.toString(ex.getStackTrace()));
                }
            }

            // Every originated call is registered here with an empty value, whether it is the
            // agent's own or a monitored user's, and whether or not auto-answer ran.
            // onCallReleased removes the entry again by call id.
            activeCalls.put(strCallId, "");
        }
        catch (Exception ex)
        {
        }
    }
	
	@Override
	public void onEvent(BasicEventParser basicEventParser)
	{	
		//process call subscription event
		try {

			String strCallTarget = basicEventParser.getTargetId();

			if (strCallTarget != null) {
				strCallTarget = applyTargetId(strCallTarget);
			}
			// A null target id, or one that applyTargetId turns into null, means the event carries
			// the agent's own calls; any other id is handled as a monitored user's calls further
			// down.
			if (strCallTarget == null) {
				//Code to update UI 
				ArrayList callIds = new ArrayList() ;
				try{
					logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Call subscription event , targetId is null ");
					List<CallEntry> objCurrentCallList = basicEventParser.getCalls();
					basicEventParser.getTargetId();
					
					Iterator currResultIte = objCurrentCallList.iterator();
					logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Entering while loop");

					while (currResultIte.hasNext()) {
						CallEntry objCall = (CallEntry) currResultIte.next();
						
						String strCallId=objCall.getCallId();
						callIds.add(strCallId);
						String strCallPersonality=objCall.getPersonality();

						String strCallFrom=agentName;
						
						String strCallTo=objCall.getCallTo();
						String strCallStatusXml=objCall.getCallStatusXml();
						
						String strRemoteNumber = objCall.getRemoteNumber();
						String strRemoteName=objCall.getCallerName();
						String strCallNumber =objCall.getCallerNumber();
												
						String strRemoteDetail=objCall.getDetail();
						String strRemoteDetail12="";
						// The detail is wrapped with a leading space and parentheses, so "Sales"
						// becomes " (Sales)"; monitored-user names further down are built without
						// it.
						strRemoteDetail12 =" ("+strRemoteDetail+")";
						
						boolean isOnHold = false;
						logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent strCallId:  )","UI : CallId : "+strCallId+" , Personality : "+strCallPersonality+", CallFrom : "+strCallFrom+", CallTo : "+strCallTo+", CallStatusXml : "+strCallStatusXml+", remoteNumber : "+strRemoteNumber);
			
						if(strCallPersonality.equalsIgnoreCase("Originator")){
						  //Call Center agent is an Originator, status set to call originating
						   CallStatusPanel.CallStatus callStatus = CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT;	
							//If call status xml is in alerting state set status ringing in call panel
							if(strCallStatusXml.equalsIgnoreCase("Alerting"))
							{
								String strUserName = "";
								if(strCallTo != null){
									strUserName = extractDialPrefix(strCallTo);
								}
								
								String strName = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, strRemoteDetail12);
								// When the formatted name equals emptyText, the name itself is
								// passed as the last argument in place of the remote number.
								if(strName.contentEquals(emptyText)){
									leftPanel.addCallStatus(strCallId, strCallFrom,strName,callStatus,strName);
								}else{
									leftPanel.addCallStatus(strCallId, strCallFrom,strName,callStatus,strRemoteNumber);
								}
								refreshPanelStates();
								showNotification(strCallFrom,strName,strCallId,false);
								
								
							}	
							else{
								//If call is redirected an put on talk state then change status to active
								
								if(objCall.isRedirected())
								{
									logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Redirected call");
									callStatus = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
								}
								else{
									logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Active call");
									callStatus = CallStatusPanel.CallStatus.ACTIVE;
								}
								
								// Held overrides both ACTIVE and ACTIVE_REDIRECTION, and only held
								// calls get the extra updateCallStatus after addCallStatus.
								if(strCallStatusXml.equalsIgnoreCase("Held"))
								{
									logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : ON HOLD");
									callStatus = CallStatusPanel.CallStatus.ON_HOLD;
									isOnHold = true;
								}
								
								
								String strUserName = "";
								if(strCallTo != null){
									strUserName = extractDialPrefix(strCallTo);
								}
								
								String strName = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, strRemoteDetail12);
								if(strName.contentEquals(emptyText)){
									leftPanel.addCallStatus(strCallId,strCallFrom,strName,callStatus,strName);
								}else{
									leftPanel.addCallStatus(strCallId,strCallFrom,strName,callStatus,strRemoteNumber);
								}
								if(isOnHold)
								{
									leftPanel.updateCallStatus(strCallId,callStatus);
								}
								// The timer is started for every non-alerting call, held calls
								// included.
								leftPanel.startCallTimer(strCallId, elapsedMillis(strCallNumber, strRemoteName));
								
								
							}
							
							//If agent is a recipient
						}
						else if(strCallPersonality.equalsIgnoreCase("Terminator")){
							
							if(strCallStatusXml.equalsIgnoreCase("Alerting"))
							{
							   logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : TERMINATOR Alearting");
							   CallStatusPanel.CallStatus callStatus = null;
									if(objCall.isRedirected()){
										callStatus = CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
									}else{
										callStatus = CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT;
									}
							
									String strUserName = "";
									if(strCallTo != null){
										strUserName = extractDialPrefix(strCallTo);
									}
									String strName = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, strRemoteDetail12);
									if(strName.contentEquals(emptyText)){
										// For received calls the formatted remote name takes the
										// caller slot and the agent takes the callee slot, the
										// reverse of the originating branch.
										leftPanel.addCallStatus(strCallId,strName,strCallFrom,callStatus,strName);
									}else{
										leftPanel.addCallStatus(strCallId,strName,strCallFrom,callStatus,strRemoteNumber);
									}
									showNotification(strCallFrom,strName,strCallId,true);
									
									
							}
							else{
								 logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : TERMINATOR Talking");
								//If call is redirected an put on talk state then change status to active redirection
								CallStatusPanel.CallStatus callStatus = null;
								if(objCall.isRedirected()){
									callStatus = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
								}else{
									callStatus = CallStatusPanel.CallStatus.ACTIVE;
								}
								
								if(strCallStatusXml.equalsIgnoreCase("Held"))
								{
									callStatus = CallStatusPanel.CallStatus.ON_HOLD;
									isOnHold = true;
								}
								
								String strUserName = "";
								if(strCallTo != null){
									strUserName = extractDialPrefix(strCallTo);
								}
								String strName = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, strRemoteDetail12);
								if(strName.contentEquals(emptyText)){
									leftPanel.addCallStatus(strCallId,strName,strCallFrom,callStatus,strName);
								}else{
									leftPanel.addCallStatus(strCallId,strName,strCallFrom,callStatus,strRemoteNumber);
								}
								if(isOnHold)
								{
									leftPanel.updateCallStatus(strCallId,callStatus);
								}
								leftPanel.startCallTimer(strCallId, elapsedMillis(strCallNumber, strRemoteName));
								
							}
							
						}
					}
					leftPanel.removeCallsNotIn(callIds);
					refreshPanelStates();
					logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Exit from while loop");
				} catch (Exception e) {
				}
			}
			else {
				logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : TargetId is not null, !isStartUpComplete: "+!UNITY_CLIENT_APPLICATION.isStartUpComplete()+", targetId: "+strCallTarget);
					try{
					// Before startup completes every target id is queued; afterwards only ids
					// already in the subscribed set are queued. updateTarget runs in both cases.
					if ((!UNITY_CLIENT_APPLICATION.isStartUpComplete())) {
						UNITY_CLIENT_APPLICATION.getQueuedTargetIds().add(strCallTarget);
					} 
					else if(UNITY_CLIENT_APPLICATION.isStartUpComplete() && UNITY_CLIENT_APPLICATION.getSubscribedTargetIds().contains(strCallTarget)) { 
						UNITY_CLIENT_APPLICATION.getQueuedTargetIds().add(strCallTarget);
					}
					
					tabPanel.getUserStatusPanel().addUser(strCallTarget);
					
					if(UNITY_CLIENT_APPLICATION.getQueuedTargetIds().size()>20) {
					}
					
					List<CallEntry> objCurrentCallList = basicEventParser.getCalls();
					String callCurrentTarget = basicEventParser.getTargetId();
					
					Iterator currResultIte = objCurrentCallList.iterator();
					logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Entering while loop(objCurrentCallList.iterator()) for not null");
					while (currResultIte.hasNext()) {
						CallEntry objCall = (CallEntry) currResultIte.next();
						
						String strCallId=objCall.getCallId();
						String strCallPersonality=objCall.getPersonality();
						String strCallFrom=callCurrentTarget;
						
						String strCallTo=objCall.getCallTo();
						String strCallStatusXml=objCall.getCallStatusXml();
						
						String strRemoteNumber = objCall.getRemoteNumber();
						logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent strCallId:  )","UI : CallId : "+strCallId+" , Personality : "+strCallPersonality+" , CallFrom : "+strCallFrom+" , CallTo : "+strCallTo+" , CallStatusXml : "+strCallStatusXml+" , remoteNumber : "+strRemoteNumber);


						// The monitored user is looked up with the id after applyTargetId, while
						// strCallFrom keeps the raw target id read from the event.
						MonitoredUser monitoredUser = UNITY_CLIENT_APPLICATION.getUserDirectory().get(strCallTarget);

						String name = null;
						// Ringing terminating calls go to the terminating ringing map and ringing
						// originating calls to the ringing map, both keyed by call id.
						if(strCallPersonality.equalsIgnoreCase("Terminator"))
						{
							 logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : if personality is Terminator ");
							String strUserName = "";
							if(strCallTo != null){
								strUserName = extractDialPrefix(strCallTo);
							}
							
							name = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, "");
							
							// If call is in alerting state add it to ringing calls map
							if (strCallStatusXml.equalsIgnoreCase("Alerting")) {
								monitoredUser.getTerminatingRingingCalls().put(strCallId, name);
							}
						} else {
							String strUserName = null;
							if(strCallTo != null)
								strUserName = extractDialPrefix(strCallTo);
							name = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, "");
							refreshPanelStates();
							// If call is in alerting state add it to ringing calls map
							if (strCallStatusXml.equalsIgnoreCase("Alerting")) {
								 logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : if CallStatusXml 1 is Alerting");
								monitoredUser.getRingingCalls().put(strCallId, name);
							}
						}

						// Any call that is not alerting is written to both the active and the
						// ended maps under the same id and taken out of pending.
						if (!strCallStatusXml.equalsIgnoreCase("Alerting")) {

							Map activeCalls = monitoredUser.getActiveCalls();
							 logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : if CallStatusXml 2 is Alerting");
							activeCalls.put(strCallId, name);

							// Remove this call record from pending calls list
							monitoredUser.getPendingCalls().remove(strCallId);
							// Add this call record to the ended calls
							monitoredUser.getEndedCalls().put(strCallId, name);
						}

					}
					 logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Exit while loop(objCurrentCallList.iterator())");

					}
					catch (Exception e) {
					}
			}
		}catch(Exception e){
			}
	}
	@Override
	public void onEvent( CallCenterAcdStateChangeEvent acdEvent) {
		try {
			// Events without a call id carry the agent's own ACD state
			if (acdEvent.getMonitoredUserId() == null){
				UNITY_CLIENT_APPLICATION.setSubscriptionState(acdEvent);
				String logEvent = "UI GOT EVENT --> ACD Event " + "State:" + acdEvent.getAcdState() + ", StateTime:" + acdEvent.getAcdStateTime() + ", WrapUpCallCenterCallId:" + acdEvent.getWrapUpCallCenterCallId()
						+ "getMessage: " + acdEvent.getMessage() + ", Unavailability Code:" + acdEvent.getUnavailabilityCode();
				
				unavailableCode = "";
				acdState = acdEvent.getAcdState();
				sinceTimestamp = acdEvent.getAcdStateTime().toString();
				
				getTopPanel().resetAgentButtons();
				
				// The old wrap-up timer is stopped before the new state is read, so it never
				// outlives the Wrap-Up state it was started for.
				if (handler != null) {
					handler.stopTimer();
					handler = null;
				}

				// Agent state codes passed to the top panel are 1 for Available, 0 for Unavailable
				// and 2 for Wrap-Up. These comparisons are case-sensitive, unlike the per-call
				// branch below.
				if (acdState.contentEquals("Available")) {
					getTopPanel().setAgentState(1);
				} else if (acdState.contentEquals("Unavailable")) {
					getTopPanel().setAgentState(0);
					
					if (acdEvent.getUnavailabilityCode() != null) {
						unavailableCode = acdEvent.getUnavailabilityCode();
						Collection<CallCenterOption> callCenters = UNITY_CLIENT_APPLICATION.getCallCenters();
						for (CallCenterOption callCenter : callCenters) {
							// Every option with a matching value appends its name, for example
							// "Unavailable - Lunch"; the per-call branch stops at the first match
							// and writes "Unavailable (Lunch)".
							if(unavailableCode.contentEquals(callCenter.getOptionValue())){
								acdState = acdState + " - " + callCenter.getName();
							}
						}
					}

				} else if (acdState.contentEquals("Wrap-Up")) {
					getTopPanel().setAgentState(2);
					try {
						// The setting is read in seconds and converted to milliseconds, so 30
						// gives a 30000 ms timer. Zero or a negative value starts no timer, and a
						// non-numeric value is ignored.
						long duration = Long.parseLong(UNITY_CLIENT_APPLICATION.getSettingsProperties().get("ACD_STATE_WRAP_UP_DURATION").toString());
						if (duration > 0) {
							handler = new WrapUpTimer(duration*1000L);
							UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(handler);
						}
					} catch (NumberFormatException nfe) {
					}
				}
				refreshTitle(true);
			} else {
				String acdStatus = acdEvent.getAcdState();
				String acdUnavailability = acdEvent.getUnavailabilityCode();
				if (acdStatus != null) {
					if (acdStatus.equalsIgnoreCase("Unavailable")) {
						if (acdUnavailability != null) {
							Collection<CallCenterOption> objCallCenter = UNITY_CLIENT_APPLICATION.getCallCenters();
							if (objCallCenter != null) {
								Iterator<CallCenterOption> ite = objCallCenter.iterator();
								while (ite.hasNext()) {
									CallCenterOption option = ite.next();
									if (acdUnavailability.contentEquals(option.getOptionValue())) {
										acdStatus = acdStatus + " (" + option.getName() + ")";
										break;
									}
								}
							}
						}
					}

				} else {
					// A missing state is sent as an empty string, so setAcdState never receives
					// null from here.
					acdStatus = "";
				}
				tabPanel.getUserStatusPanel().setAcdState(acdEvent.getMonitoredUserId(), acdStatus);
			}

		} catch (Exception ex) {
			logException(getClass().getName(), "acdEvent", ex, "Exception while processing acd events");
		}

	}
	

	@Override
	public void wakeEvent() {
		// While the content panel is visible the startup ACD state is deferred by setting
		// wakeUpPending; otherwise it is applied at once.
		if (contentPanel != null && contentPanel.isVisible()) 
			wakeUpPending = true;
		else 
			applyStartupAcdState();
	}

	@Override
	public void sleepEvent() {
		logTraceManual(getClass().getName(), "sleepEvent()", "UI : idle time : " + MacIdleTime.getIdleTimeMillis());
		// The locked ACD state is applied whenever the machine goes to sleep.
		applyLockedAcdState();
	}

	@Override
	public void powerOffEvent() {
	}

	@Override
	public void onDisconnected() {
		logTraceManual(getClass().getName(), "getDisconnected()", "UI GOT EVENT --> get Disconnected , deactivate all IM functionality");

		resetCallCenter();

	}

	@Override
	public void onReconnecting() {
		logTraceManual(getClass().getName(), "connectionAttemptFailed()", "UI GOT EVENT --> connection Attempt Failed");
		showErrorDialog("Prompt.KEMP.ConnectionFailed");
	}

	@Override
	public void onCount(int errorMessage) {
		logTraceManual(getClass().getName(), "getErrorMessage(int errorNo)", "UI GOT EVENT --> get Error Message");

		// The call center is reset before any dialog is shown, whatever the error code.
		resetCallCenter();

		// Codes 1 and any unlisted code both show the connection-lost prompt; code 6 also marks
		// the registration as overridden.
		switch (errorMessage) {
		case 1: {
			showInfoDialog(getValue("Prompt.Kemp.ServerConnectionLost"));
			break;
		}
		case 6: {
			showInfoDialog(getValue("Prompt.Kemp.RegistrationOverridden"));
			try {
				UNITY_CLIENT_APPLICATION.setRegistrationOverridden(true);
			}
			catch (Exception ex) {
			}
			break;
		}
		case 9: {
			showInfoDialog(getValue("Prompt.Kemp.ConnectionIsBlacklisted"));
			break;
		}
		default: {
			showInfoDialog(getValue("Prompt.Kemp.ServerConnectionLost"));
			break;
		}
		}
	}

	
	@Override
	public void onPresence(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId, final String messageReceived) {
		logTraceManual(getClass().getName(), "getInstantMessage2(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId, final DateTime messageReceived)",
				"UI GOT EVENT -->  get Instant Message 2");
		// The conversation window is found or created inside a Runnable passed to invokeLater, so
		// that Swing frames are only touched on the event dispatch thread.
		final Runnable showWindow = new Runnable() {
			@Override
			public void run() {
				try {
					boolean fExisting = true;
					ConversationFrame2 frm = UNITY_CLIENT_APPLICATION.getConversationWindows().get(uniqueMessageId);
					// A new frame is registered with the window manager and stored under
					// uniqueMessageId before it is updated, so later messages with the same id
					// reuse it.
					if (frm == null) {

						frm = new ConversationFrame2(recipients, uniqueMessageId);
						fExisting = false;
						UNITY_CLIENT_APPLICATION.getConversationWindows().put(uniqueMessageId, frm);
						UNITY_CLIENT_APPLICATION.getConversationWindows().put(uniqueMessageId, frm);
					}

					frm.updateParticipants(senderLoginId, message, recipients, messageReceived);

					frm.setVisible(true);
					JFrame jFrm = (JFrame) frm.getObjComponent();

					// Play a sound and restore the window if it is new, minimized or not focused
					if (!fExisting || (jFrm.getState() == Frame.ICONIFIED || !jFrm.isFocused())) {
						CallCenterPanel.this.play(new File(this.getClass().getResource("/IM.wav").getPath()));
						jFrm.setState(JFrame.NORMAL);
					}

				}
				catch (Exception ex) {
				}
			}
		};

		EventQueue.invokeLater(showWindow);
	}

		@Override
	public void onRoster(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId) {
		logTraceManual(this.getClass().getName(), "getInstantMessage(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId)", "UI GOT EVENT --> get Instant Message");
		
		// The window work runs on the Swing event thread. Any failure there, including a missing
		// sound resource, is dropped silently.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					boolean openWindow = true;
					// Conversations are keyed by the message id, so a later message with the same
					// id reuses the open window.
					ConversationFrame2 conFrame = UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().get(uniqueMessageId);
					if (conFrame == null) {
						openWindow = false;
						conFrame = new ConversationFrame2(recipients, uniqueMessageId);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().put(uniqueMessageId, conFrame);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().put(uniqueMessageId, conFrame);
					}
					conFrame.updateParticipants(senderLoginId, message, recipients);
					conFrame.setVisible(true);
					
					JFrame conFrameObjComponent = (JFrame) conFrame.getObjComponent();
					// play a sound for a new window or one the user is not looking at
					if(!openWindow || conFrameObjComponent.getState() == Frame.ICONIFIED || !conFrameObjComponent.isFocused()) {
						play(new File(this.getClass().getResource("/IM.wav").getPath()));
						// Restores a minimized window after the sound has been started.
						conFrameObjComponent.setState(Frame.NORMAL);
					}
				} catch (Exception e) {
				}
			}
		});
	}

	
	@Override
	public void onEvent(String loginId, String status, CalendarDate date) {
		try {
			MonitoredUser usr;
			// A loginId that is not monitored yields a null user, which ends in the catch, so no
			// contact is refreshed.
			usr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
			logTraceManual(this.getClass().getName(), "getUserAdHocStatus(String loginId, String statusId, DateTime start)", "UI GOT EVENT --> get User AdHoc Status");
			usr.setAway(true);
			usr.setAwayMessage(tabPanel.getUserStatusPanel().formatAwayMessage(loginId, status, date));
			tabPanel.getUserStatusPanel().refreshUser(loginId);
		} catch (Exception e) {

		}
	}
	
	@Override
	public void onEvent(String loginId, String status, CalendarDate startdate, CalendarDate endDate) {
		try {
			MonitoredUser usr;
			usr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
			logTraceManual(this.getClass().getName(), "getUserScheduledStatus(String loginId, String statusId, DateTime start, DateTime end)", "UI GOT EVENT --> get User Scheduled Status");
			usr.setAway(true);
			usr.setAwayMessage(tabPanel.getUserStatusPanel().formatAwayMessageRange(loginId, status, startdate, endDate));
			tabPanel.getUserStatusPanel().refreshUser(loginId);
		} catch (Exception e) {

		}
	}
	
	@Override
	public void onEvent(String loginId) {
		try {
			MonitoredUser usr;
			usr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(loginId);
			logTraceManual(this.getClass().getName(), "getUserClearStatus(String loginId)", "UI GOT EVENT --> get User Clear Status");
			usr.setAway(false);
			usr.setAwayMessage((String) null);
			tabPanel.getUserStatusPanel().refreshUser(loginId);
		} catch (Exception e) {

		}
	}
	
	@Override
	public void onEvent(String status, CalendarDate date) {
		try {
			clearStatusItem.setVisible(true);
			clearForwardStatusItem.setVisible(true);
			
			logTraceManual(this.getClass().getName(), "getOwnAdHocStatus(String statusId, DateTime start)", "UI GOT EVENT --> get Own AdHoc Status statusId: " + status);
			
			// The status arrives as localized display text and is matched case-insensitively
			// against the menu labels. An unmatched status leaves the selections as they are but
			// still updates the menu text and tooltip.
			if (status.equalsIgnoreCase(getValue("OutOfOfficeAssistant.InAMeeting"))) {
				inAMeetingItem.setSelected(true);
				forwardInAMeetingItem.setSelected(true);
				adhocStatus = "CHCKBXMNTM_IN_A_MEETING";
			} else if (status.equalsIgnoreCase(getValue("OutOfOfficeAssistant.OutOfTheOffice"))) {
				outOfTheOfficeItem.setSelected(true);
				forwardOutOfTheOfficeItem.setSelected(true);
				adhocStatus = "CHCKBXMNTM_OUT_OF_THE_OFFICE";
			} else if (status.equalsIgnoreCase(getValue("OutOfOfficeAssistant.OutToLunch"))) {
				outToLunchItem.setSelected(true);
				forwardOutToLunchItem.setSelected(true);
				adhocStatus = "CHCKBXMNTM_OUT_TO_LUNCH";
			} else if (status.equalsIgnoreCase(getValue("OutOfOfficeAssistant.OnLeave"))) {
				onLeaveItem.setSelected(true);
				forwardOnLeaveItem.setSelected(true);
				adhocStatus = "CHCKBXMNTM_ON_LEAVE";
			} else if (status.equalsIgnoreCase(getValue("OutOfOfficeAssistant.AwaySick"))) {
				awaySickItem.setSelected(true);
				forwardAwaySickItem.setSelected(true);
				adhocStatus = "CHCKBXMNTM_AWAY_SICK";
			}
			
			String statusTemp = tabPanel.getUserStatusPanel().formatAwayMessage("", status, date);
			tabPanel.getUserStatusLabel().setToolTipText("<html><body><p style='width: 150px;'>" + (statusTemp + "(" + getValue("Menu.MyStatus.ToolTip") + ")") + "</body></html>");
			tabPanel.getUserStatusLabel().setText(getValue("Menu.MyStatus") + " " + status);
			
		} catch (Exception e) {
			
		}
	}
	
	@Override
	public void onReset() {
		try {
			clearStatusItem.setVisible(false);
			clearForwardStatusItem.setVisible(false);
			forwardGroup.clearSelection();
			outOfOfficeGroup.clearSelection();
			
			logTraceManual(this.getClass().getName(), "getOwnClearStatus()", "UI GOT EVENT --> get Own Clear Status , Clear button groups");
			
			tabPanel.getUserStatusLabel().setToolTipText(getValue("Menu.MyStatus.ToolTip") + "");
			
			// Status is refreshed only when no status button remains selected.
			if(statusButtonGroup.getSelection() == null) {
				refreshMyStatus();
			}
		}catch(Exception e) {
			
		}
	}
	
	@Override
	public void onEvent(String statusId, CalendarDate startDate, CalendarDate endDate) {
		try {
			logTraceManual(this.getClass().getName(), "getOwnScheduledStatus(String status, DateTime start, DateTime end)", "UI GOT EVENT -->get Own Scheduled Status");
			clearStatusItem.setVisible(true);
			clearForwardStatusItem.setVisible(true);
			String statusTemp = tabPanel.getUserStatusPanel().formatAwayMessageRange("", statusId, startDate, endDate);
			tabPanel.getUserStatusLabel().setToolTipText("<html><body><p style='width: 150px;'>" + (statusTemp + "(" + getValue("Menu.MyStatus.ToolTip") + ")") + "</body></html>");
			tabPanel.getUserStatusLabel().setText(getValue("Menu.MyStatus") + " " + statusId);
		}catch(Exception e) {
			
		}
	}
	
	@Override
	public void onConnected() {
			
		messagingMenu.setVisible(true);
		outOfOfficeMenu.setVisible(false);
		// Every license other than LITE and PRO gets the forwarding and out-of-office menus and
		// the settings. For PRO this block never runs, so the block below only ever hides things.
		if (agentState != LicenseType.LITE && agentState != LicenseType.PRO) {
			forwardMenu.setVisible(true);
			commPilotItem.setVisible(true);
			outOfOfficeMenu.setVisible(true);
			settingsVisible = true;
			clearSettingsVisibility();
		}
		if (agentState == LicenseType.PRO && !instantMessageEnabled) {
			messagingMenu.setVisible(false);
			settingsVisible = false;
			clearSettingsVisibility();
		}
	}

	@Override
	public void onMessage(String loginId, boolean isMonitored) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().containsKey(loginId)) {
			logTraceManual(this.getClass().getName(), "getUserContact(String loginId, boolean isConnected)", "UI GOT EVENT --> get User Contact");
			tabPanel.getUserStatusPanel().refreshUser(loginId);
		}
	}

	@Override
	public void onMessage(String loginId, String productName, boolean isMonitored) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().containsKey(loginId)) {
			logTraceManual(this.getClass().getName(), "getUserContact(String loginId, String productName, boolean isConnected)", "UI GOT EVENT --> get User Contact");
			tabPanel.getUserStatusPanel().refreshUser(loginId);
		}
	}
	
	private void resetCallCenter()
	{
		try{
			// Closes and unregisters every open conversation window and removes it from the shared
			// map.
			for(String loginId: UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().keySet())
			{
				try {
	    				ConversationFrame2 temp = UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().get(loginId);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(loginId);
					if (temp != null) {
						temp.setVisible(false);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(loginId);
						temp = null;
					}
				}
				catch (Exception e) {
				}	
			}
			tabPanel.getUserStatusPanel().clearTable();
				
			messagingMenu.setVisible(false);
			forwardMenu.setVisible(false);
			commPilotItem.setVisible(false);
			forwardGroup.clearSelection();
			outOfOfficeGroup.clearSelection();
			if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isMyStatusEnabled()) {
				tabPanel.getUserStatusLabel().setVisible(false);
			} else {
				refreshMyStatus();
				tabPanel.getUserStatusLabel().setToolTipText(getValue("Menu.MyStatus.ToolTip"));
			}
		}catch(Exception E){}
		// Runs outside the try so settings are hidden even when a step above fails.
		settingsVisible = false;
		clearSettingsVisibility();
	}
	
	private String formatCallTime(String input) {
        Date date;
        try {
            // An unparseable time is shown as the current time, so the entry is kept rather than
            // dropped.
            Calendar callTime = DatatypeFactory.newInstance().newXMLGregorianCalendar(input).toGregorianCalendar();
            date = callTime.getTime();
        } catch (Exception ex) {
            date = new Date();
        }

        return (timestampFormat.format(date));
    }
	
    /**
     * Keeps only the leading date and time of an ISO 8601 style value and rewrites it as
     * "yyyy-MM-dd HH:mm:ss", with a space in place of the optional T. Returns null when the input
     * does not start with that shape.
     */
    private String normalizeDateTime(String input) {
        Pattern p = Pattern.compile("^([0-9]{4})(-)([0-1]{1,}[0-9]{1})(-)([0-3]{1,}[0-9]{1})(T)*([0-2]{1,}[0-9]{1})(:)([0-5]{1,}[0-9]{1})(:)([0-5]{1,}[0-9]{1})");
        Matcher m = p.matcher(input);
        String data = null;
        if (m.find()) {
            Calendar now = Calendar.getInstance();
            now.set(Calendar.MONTH, Integer.parseInt(m.group(3)) - 1);
            data = m.group(1) + m.group(2) + m.group(3) + m.group(4) + m.group(5) + " " + m.group(7) + m.group(8) + m.group(9) + m.group(10) + m.group(11);
        }
        return data;
    }

	/**
	 * The agent's own id gives null, since an event without a target carries the agent's own calls.
	 */
	private String applyTargetId(String targetId) {
		return targetId.equalsIgnoreCase(userIds) ? null : targetId;
	}

	/**
	 * Only text without '@' is changed. '@' and the profile domain are appended; otherwise the
	 * settings path from its first '@' onward is appended, '@' included. If both are null the text
	 * is returned unchanged.
	 */
	private String appendDomain(String addressText) {
		if (!addressText.contains("@")) {
			String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
			if (domain != null) {
				addressText = addressText.concat("@" + domain);
			} else {
				String profKey = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
				if (profKey != null && profKey.indexOf('@') >= 0) {
					addressText = addressText.concat(profKey.substring(profKey.indexOf('@')));
				}
			}
			logTraceManual(this.getClass().getName(), "retrieveGroupDirectory()", "domain name " + "is appended".concat(addressText));
		}
		return addressText;
	}
	
	void openConferenceWindow(final Set<String> recipients) {

		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(new Runnable() {
			@Override
			public void run() {
				try {
					// The conference id is the user id followed by the current time in
					// milliseconds. Two windows opened in the same millisecond share an id, and
					// the later one replaces the earlier in the map.
					String confId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getUserId() + (new Date().getTime());
					ConversationFrame2 con = new ConversationFrame2(recipients, confId);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().put(confId, con);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().put(confId, con);
					con.setVisible(true); 
				} catch (GUIException | NullPointerException e) {
				}
			}
		});
	}
	
	@Override
    public void setVisible(boolean visibility) throws GUIException {
            try {
                // First-time setup runs only on the first call; later calls just change
                // visibility.
                if (initCount == 0) {
                    createMyStatusPopUp2();
                    // Without a license, the settings button is wired up and the contact, popup
                    // and messaging menus are emptied instead of loading data.
                    if (agentState == LicenseType.NONE) {
                        getTopPanel().getSettingsButton().setName("LBL_SETTINGS");
                        getTopPanel().getSettingsButton().addMouseListener(this);
                        tabPanel.getUserStatusPanel().getContextMenu().removeAll();
                        popupMenu.removeAll();
                        messagingMenu.removeAll();
						
                    } else {

                        populateDirectoryDetails2();
						loadCallLogs();
                        bindButtonLabels();
                    }
                    // A failure during first-time setup skips this increment and the visibility
                    // change below, so the next call tries setup again.
                    initCount++;
                }
				
                super.setVisible(visibility);
				
            } catch (Exception e) {
            }
        
    }

    /**
     * Rebuilds the three call-log lists from scratch. The response's first list is shown as missed
     * calls, the second as dialled and the third as received.
     */
    private void loadCallLogs() {
        missedCalls = new Vector();
        dialledCalls = new Vector();
        receivedCalls = new Vector();
        try {
            PartitionedListResponse callLogResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveCallLogs2();
            if (callLogResponse != null) {
                List<CallLogsEntry> callItems = callLogResponse.getFirstList();
                if (callItems != null) {
                    DateFormat dff = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss Z");
                    dff.setTimeZone(TimeZone.getTimeZone("Europe/London"));
                    Date currentDate = lastRefresh;
                    try {
                        // The last refresh is printed as London wall-clock time and read back
                        // without a zone, so the result is that wall-clock time taken in the
                        // default zone. The parse ignores the trailing offset text. When the
                        // default zone is London the value does not change.
                        currentDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(dff.format(currentDate));
                    } catch (ParseException ex) {
                        // fall back to the unconverted last refresh time
                    }
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    for (int i = 0; i < callItems.size(); i++) {
                        TextItem x = new TextItem(String.valueOf(i));
                        String y = callItems.get(i).getDate();
                        String m = callItems.get(i).getName();
                        String n = callItems.get(i).getPhoneNumber();
                        // A contact lookup by number happens only when the name is exactly
                        // "Unavailable" and the number is not.
                        if (m.contentEquals("Unavailable") && !n.contentEquals("Unavailable")) {
                            m = lookupContactName(n);
                        }
                        x.add(formatCallTime(y));
                        x.add(n);
                        x.add(m);
                        missedCalls.add(x);
                        logTraceManual(this.getClass().getName(), "populateCallLogDetails()", "UI : calculate misswed call count while offline");
                        // Call times are compared as wall-clock text in the default zone, because
                        // normalizeDateTime drops any fraction and zone offset.
                        Date missedLogTime = df.parse(normalizeDateTime(y));
                        // The difference is in whole minutes and integer division truncates toward
                        // zero. A call counts as missed if it is later than the last refresh or
                        // less than a minute before it. For example, 45 seconds before gives 45000
                        // / 60000 = 0, which counts.
                        long timeDiff = (currentDate.getTime() - missedLogTime.getTime()) / (60 * 1000);
                        if (timeDiff <= 0)
                            missedCallCount++;
                    }
                    logTraceManual(this.getClass().getName(), "populateCallLogDetails()", "UI : check settings to display missed call count");
                    // The missed count appears on the tab only when it is positive and the setting
                    // is enabled.
                    if (missedCallCount > 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.isMissedCallCountVisible()) {
                        tabPanel.getCallLogTab().setText(getValue("TabShowing.CallLog") + " (" + missedCallCount + " " + getValue("TabShowing.CallLog.Missed.WithNumber") + ")");
                        if (tabPanel.getTabbedPane().getSelectedIndex() == 2) {
                            tabPanel.getCallLogTab().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton_long.png")));
                        }
                    }
                }

                logTraceManual(this.getClass().getName(), "populateCallLogDetails()", "UI : processing dialled calls");
                List<CallLogsEntry> callItems1 = callLogResponse.getSecondList();
                if (callItems1 != null) {
                    // Dialled calls are walked backwards, so they are stored in the reverse of the
                    // server's order. Each item is still labelled with its position in the server
                    // list.
                    for (int i = callItems1.size() - 1; i >= 0; i--) {
                        TextItem x = new TextItem(String.valueOf(i));
                        String m = callItems1.get(i).getName();
                        String n = callItems1.get(i).getPhoneNumber();
                        if (m.contentEquals("Unavailable") && !n.contentEquals("Unavailable")) {
                            m = lookupContactName(n);
                        }
                        x.add(formatCallTime(callItems1.get(i).getDate()));
                        x.add(n);
                        x.add(m);
                        dialledCalls.add(x);
                    }
                }

                logTraceManual(this.getClass().getName(), "populateCallLogDetails()", "UI : processing Received dialled calls");
                List<CallLogsEntry> callItems2 = callLogResponse.getThirdList();
                if (callItems2 != null) {
                    for (int i = 0; i < callItems2.size(); i++) {
                        TextItem x = new TextItem(String.valueOf(i));
                        String m = callItems2.get(i).getName();
                        String n = callItems2.get(i).getPhoneNumber();
                        if (m.contentEquals("Unavailable") && !n.contentEquals("Unavailable")) {
                            m = lookupContactName(n);
                        }
                        x.add(formatCallTime(callItems2.get(i).getDate()));
                        x.add(n);
                        x.add(m);
                        receivedCalls.add(x);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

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
                UserMapStateExt users = UNITY_CLIENT_APPLICATION.getXsiEventState();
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
                            if (entry.getNumber() == null || entry.getNumber().contentEquals("")) {
                                continue;
                            }

                            // An entry with no group name maps to "" and isSupportedEntry drops
                            // it. The Voice Messaging Group check compares domains exactly and
                            // case-sensitively, with null counted as "", so two missing domains
                            // still match.
                            String musicOnHold = entry.getGroupId() == null ? "" : entry.getGroupId();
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
                                if (entry.getUserId().contentEquals(UNITY_CLIENT_APPLICATION.getSettingsPath())) {
                                    dup = true;
                                }

                                //Construct table model row
                                NamedVector vNamed = new NamedVector(entry.getUserId(), 4);

                                // Vector.add(index, element) needs index <= size, so the four
                                // columns must be filled in order 0 to 3; the size given to
                                // NamedVector is only a capacity. The columns are name, extension,
                                // mobile and direct number, matching the four
                                // commonDirectoryHeaders.
                                vNamed.add(0, entry.getName());
                                vNamed.add(1, entry.getExtension());
                                TaggedVector vTag = new TaggedVector(entry.getUserId());

                                vTag.add(0, entry.getName());
                                vTag.add(1, entry.getExtension());

                                if (!dup) {
                                    directoryRows2.add(vTag);
                                }
                                if (entry.getNumber() != null) {
                                    TaggedVector vTag2 = new TaggedVector(entry.getUserId());
                                    vTag2.add(0, entry.getName() + " (Direct number) ");
                                    vTag2.add(1, entry.getNumber());
                                    if (!dup) {
                                        directoryRows2.add(vTag2);
                                    }
                                }
                                if (entry.getMobile() != null) {
                                    TaggedVector vTag3 = new TaggedVector(entry.getUserId());
                                    vTag3.add(0, entry.getName() + " (mobile) ");
                                    vTag3.add(1, entry.getMobile());
                                    if (!dup) {
                                        directoryRows2.add(vTag3);
                                    }
                                    vNamed.add(2, entry.getMobile());
                                } else {
                                    vNamed.add(2, ""); //There must always be an empty column
                                }

                                if (entry.getNumber() != null) {
                                    vNamed.add(3, entry.getNumber());
                                } else {
                                    vNamed.add(3, ""); //There must always be an empty column
                                }
                                logTraceManual(this.getClass().getName(), "populateDirectoryDetails()", "UI : Values entered to search table");
                                if (entry.getDepartment() != null)
                                {
                                    // The leading space keeps secondary-group keys apart from the
                                    // "-"+domain keys, since both end up as keys of
                                    // customDirectoriesByName and as combo box items.
                                    String sourceKey = " -"+entry.getDepartment();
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
                            if (!entry.getDomain().contentEquals(group) || entry.getNumber() == null || entry.getNumber().contentEquals("")) {
                                continue;
                            }
                            String musicOnHold = entry.getGroupId() == null ? "" : entry.getGroupId();
                            if (!isSupportedEntry(musicOnHold)){
                                continue;
                            }

                            //Construct table model row
                            NamedVector vNamed = new NamedVector(entry.getUserId(), 4);
                            vNamed.add(0, entry.getName());
                            // Column 1 holds the primary number here, where the enterprise branch
                            // holds the extension.
                            vNamed.add(1, entry.getNumber());
                            TaggedVector vTag = new TaggedVector(entry.getUserId());
                            vTag.add(0, entry.getName());
                            vTag.add(1, entry.getNumber());

                            if (entry.getUserId().contentEquals(UNITY_CLIENT_APPLICATION.getSettingsPath()))
                            { //Dup - my line must never be shown
                                dup = true;
                            }
                            if (!dup) {
                                directoryRows2.add(vTag);
                            }
                            if (entry.getNumber() != null)
                            {
                                TaggedVector vTag2 = new TaggedVector(entry.getUserId());
                                vTag2.add(0, entry.getName() + " (Direct number) ");
                                vTag2.add(1, entry.getNumber());
                                if (!dup) {
                                    directoryRows2.add(vTag2);
                                }
                            }
                            if (entry.getMobile() != null)
                            {
                                TaggedVector vTag3 = new TaggedVector(entry.getUserId());
                                vTag3.add(0, entry.getName() + " (mobile) ");
                                vTag3.add(1, entry.getMobile());

                                if (!dup) {
                                    directoryRows2.add(vTag3);
                                }
                                vNamed.add(2, entry.getMobile());
                            } else
                            {
                                vNamed.add(2, ""); //There must always be an empty column
                            }

                            if (entry.getNumber() != null)
                            {
                                vNamed.add(3, entry.getNumber());
                            } else
                            {
                                vNamed.add(3, ""); //There must always be an empty column
                            }
                            if (entry.getDepartment() != null)
                            {
                               String sourceKey = "-"+entry.getDepartment();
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
                        Iterator<String> directoryNames = entriesByDirectoryName.keySet().iterator();
                        while (directoryNames.hasNext()) {
                            String key = directoryNames.next();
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
                MapEntryManagerExt entryManager = UNITY_CLIENT_APPLICATION.getXsiState();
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
            tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.GroupCommon"));
            Iterator keys = customDirectoriesByName.keySet().iterator();
            while (keys.hasNext()) {
                String key =(String)keys.next();
                tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItem(key);
            }

            //User section always last on UI dropdown
            tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.User"));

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
    public void setItems(List<MonitoredUser> monitoredUser) {
        tabPanel.getUserStatusPanel().removeUsers(monitoredUser);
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
            List<ContactFolder> folders = UNITY_CLIENT_APPLICATION.getContactSyncOptions().getFolders();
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

                                    newEntry.setLabel(contact.getName());
                                    newEntry.setNumber(contact.getName());
                                    directoryRows2.add(newEntry);
                                    allDetailRows.add(newEntry);
                                }
                            }

                            //Detailed contact view
                            StringPair businessEntries = new StringPair(contact.getName(), contact.getName());
                            // Five columns, matching enterpriseContactColumns: name, the category
                            // under the Business header, then business, home and mobile phone.
                            businessEntries.add(contact.getName());
                            businessEntries.add(contact.getCategory());
                            businessEntries.add(contact.getBusinessPhone());
                            businessEntries.add(contact.getHomePhone());
                            businessEntries.add(contact.getMobilePhone());                 
                            businessDirectoryGroups.add(businessEntries);

                            //Summary contact view
                            StringPair businessEntries2 = new StringPair(contact.getName(), contact.getName());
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
                        tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().removeItem(getValue("TabShowing.Directory.DirectoryType.User"));
                        tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.Contact"));
                        tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItem(getValue("TabShowing.Directory.DirectoryType.User"));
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
        if (tabPanel.getCallLogsPanel().getRdbtnDialledCalls().isSelected())
        {
            tabPanel.getCallLogsPanel().setDataVector(dialledCalls, callLogSortColumn, callLogSortOrder);
        }
        else if (tabPanel.getCallLogsPanel().getRdbtnMissedCalls().isSelected())
        {
            tabPanel.getCallLogsPanel().setDataVector(missedCalls, callLogSortColumn, callLogSortOrder);
        }
        else if (tabPanel.getCallLogsPanel().getRdbtnReceivedCalls().isSelected())
        {
            tabPanel.getCallLogsPanel().setDataVector(receivedCalls, callLogSortColumn, callLogSortOrder);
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

        String name = (String) tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem();
        logTraceManual(getClass().getName(), "changeDirectoryTabTableView()", "UI : name : " + name);
        // The selection is matched against the localized labels. Any other name is taken as a
        // custom directory, and a name missing from the map passes null as the rows.
        if (name.contentEquals(getValue("TabShowing.Directory.DirectoryType.GroupCommon"))) {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(this.commonPhoneRows, commonDirectoryShortHeaders, commonPhoneListColumn, commonPhoneListSortOrder);
        } else if (name.contentEquals(getValue("TabShowing.Directory.DirectoryType.User"))) {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(this.directoryRows, commonDirectoryShortHeaders, commonPhoneListColumn, commonPhoneListSortOrder);
        } else if (name.contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))) {
            if (UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isEnterpriseViewAvailable()) {
                tabPanel.getDirectoriesPanel().setDirectoryTableModel(this.businessDirectoryGroups, enterpriseContactColumns, contactsColumn, contactsSortOrder);
            } else {
                tabPanel.getDirectoriesPanel().setDirectoryTableModel(this.businessShortGroups, personalContactColumns, contactsColumn, contactsSortOrder);
            }
        } else {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(this.customDirectoriesByName.get(name), commonDirectoryHeaders, directoriesColumn, directoriesSortOrder);
        }
        // Re-set the search text so the table filter is applied again
        tabPanel.getDirectoriesPanel().getTxtSearchText().setText(tabPanel.getDirectoriesPanel().getTxtSearchText().getText());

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
                            if (tabPanel.getCallLogsPanel().getRdbtnMissedCalls().isSelected()) {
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
            tabPanel.getCallLogTab().setText(getValue(
                    "TabShowing.CallLog") + " (" + missedCallCount + " " + getValue(
                            "TabShowing.CallLog.Missed.WithNumber") + ")");
            if (tabPanel.getTabbedPane().getSelectedIndex() == 2) {
                tabPanel.getCallLogTab().setIcon(new ImageIcon(getClass().getResource(
                        "/gui/components/tab/modern/TabHeaderButton_long.png")));
            }
        } else {
            tabPanel.getCallLogTab().setText(getValue(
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
            for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values()) {
                String businessSearchNumber = contact.getNumber();
                if (businessSearchNumber == null) {
                    businessSearchNumber = "";
                }
                if (businessSearchNumber.replaceAll("[^0-9]", "").equals(strippedNumber)) {
                    logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getName() + " match with " + strippedNumber);
                    return contact.getName();
                }
            }
            //Search work numbers
            if (orgLength > 6) {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values()) {
                    String searchStripedPhone = contact.getNumber();
                    if (searchStripedPhone == null) {
                        searchStripedPhone = "";
                    }
                    searchStripedPhone = searchStripedPhone.replaceAll("[^0-9]", "");
                    if (searchStripedPhone.length() > 6) {
                        searchStripedPhone = searchStripedPhone.substring(Math.max(searchStripedPhone.length() - 6, 0));
                    }
                    if (searchStripedPhone.equals(stripedPhone)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getName() + " ,  " + matchedOn + " match with " + strippedNumber);
                        return contact.getName();
                    }
                }
            } else {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values()) {
                    String workNumber = contact.getNumber();
                    if (workNumber == null) {
                        workNumber = "";
                    }
                    if (workNumber.replaceAll("[^0-9]", "").equals(strippedNumber)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getName() + " match with " + strippedNumber);
                        return contact.getName();
                    }
                }
            }
            //Search mobile numbers
            if (orgLength > 6) {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values()) {
                    String searchStripedPhone = contact.getMobile();
                    if (searchStripedPhone == null) {
                        searchStripedPhone = "";
                    }
                    searchStripedPhone = searchStripedPhone.replaceAll("[^0-9]", "");
                    if (searchStripedPhone.length() > 6) {
                        searchStripedPhone = searchStripedPhone.substring(Math.max(searchStripedPhone.length() - 6, 0));
                    }
                    if (searchStripedPhone.equals(stripedPhone)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getName() + " ,  " + matchedOn + " match with " + strippedNumber);
                        return contact.getName() + " (" + imWindowLock + ")";
                    }
                }
            } else {
                for (DirectoryEntry contact : UNITY_CLIENT_APPLICATION.getDirectory().getEntries().values()) {
                    String mobileNumber = contact.getMobile();
                    if (mobileNumber == null) {
                        mobileNumber = "";
                    }
                    if (mobileNumber.replaceAll("[^0-9]", "").equals(strippedNumber)) {
                        logTraceManual(getClass().getName(), "contactSearch(String number)", "UI row.get(0) : " + contact.getName() + " match with " + strippedNumber);
                        return contact.getName() + " (" + imWindowLock + ")";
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

            String fromPrefix = UNITY_CLIENT_APPLICATION.getDialingRule().getToBeReplaced();
            String toPrefix = UNITY_CLIENT_APPLICATION.getDialingRule().getReplacingValue();
            if (fromPrefix == null || fromPrefix.contentEquals("") || toPrefix == null || toPrefix.contentEquals("")) {
                // Without both prefixes the number is returned unaltered
                return number;
            }

            if (UNITY_CLIENT_APPLICATION.getDialingRule().isUseRuleForIncomingCalls()) {
                int fromPrefixLength = fromPrefix.length();
                if (rtn.length() >= fromPrefixLength && rtn.substring(0, fromPrefixLength).equals(fromPrefix)) {

                    String ending = rtn.substring(fromPrefixLength);
                    rtn = new StringBuilder(toPrefix).append(ending).toString();
                }
            } else if (UNITY_CLIENT_APPLICATION.getDialingRule().isReverseRuleForIncomingCalls()) {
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
            UNITY_CLIENT_APPLICATION.getSettingsHolder().showInfoDialog(getValue("Prompt.ThreeWayCallingNotAssigned"));
            return false;
        }
    }
	
	
	private void refreshMyStatus() {
		String currentStatus;
		// Do Not Disturb is checked first and overrides any presence value. The presence strings
		// must match exactly, including case and spacing; anything else selects the custom-status
		// item.
		if (getAutoRefresh() == true) {
			autoDialCheckBox.setSelected(true);
			currentStatus = buildRedStatusHtml(getValue("Settings.Services.DoNotDisturb"));
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPresenceStatus().contentEquals("Available: In Office")) {
			inOfficeItem.setSelected(true);
			currentStatus = getValue("Menu.MyStatus")+" " + getValue("Settings.Services.CommPilotExpress.InOffice");
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPresenceStatus().contentEquals("Available: Out Of Office")) {
			conferenceItem.setSelected(true);
			currentStatus = getValue("Menu.MyStatus")+" " + getValue("Settings.Services.CommPilotExpress.OutOfOffice");
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPresenceStatus().contentEquals("Busy")) {
			busyItem.setSelected(true);
			currentStatus = getValue("Menu.MyStatus")+" " + getValue("Settings.Services.CommPilotExpress.Busy");
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPresenceStatus().contentEquals("Unavailable")) {
			unavailableItem.setSelected(true);
			currentStatus = getValue("Menu.MyStatus")+" " + getValue("Settings.Services.CommPilotExpress.Unavailable");
		} else {
			noneItem.setSelected(true);
			currentStatus = getValue("Menu.MyStatus")+" " + customStatusText;
		}

		// The status label is written here only while the forward menu is hidden.
		if (!forwardMenu.isVisible()) {
			tabPanel.getUserStatusLabel().setText(currentStatus);
		}
		// Call forwarding replaces the text only when Do Not Disturb is off, so Do Not Disturb
		// keeps priority.
		if (callForwardActive && !getAutoRefresh()) {
			currentStatus = buildRedStatusHtml(getValue("Settings.Services.CallForwardAlways"));
		}
		// An ad-hoc status or status message takes priority over this text, so the label is left
		// alone when either is set.
		if (((UnityClientApplication.UNITY_CLIENT_APPLICATION.getAdhocStatus() == null) && (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatusMessage() == null))) {
			tabPanel.getUserStatusLabel().setText(currentStatus);
		}
		Object dop = null;
	}

	/**
	 * Wrapping in html lets a Swing label render the text in red.
	 */
	private String buildRedStatusHtml(String textWithoutHtml) {
		return "<html><FONT COLOR=RED>" + getValue("Menu.MyStatus") + " " + textWithoutHtml + "</FONT> </html>";
	}

	private void handleStatusSelection(int actionIndex) {
		// Confirmation is asked only when a status is already selected or an ad-hoc status exists.
		// The chosen action runs whatever the user answers; the flag passed on records only that a
		// status was present.
		if (outOfOfficeGroup.getSelection() != null || UnityClientApplication.UNITY_CLIENT_APPLICATION.getAdhocStatus() != null) {
			callCount = showConfirmationDialog(clearStatusPrompt);

			// 0: the user confirmed clearing the current status
			if (callCount == 0) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().getConnection().extractMessages("");
			}

			logTraceManual(getClass().getName(), "actionPerformed()",
					"UI : chckbxmntmDoNotDisturb.isSelected()" + autoDialCheckBox.isSelected());
			applyStatusChoice(actionIndex, true);
		} else {
			logTraceManual(getClass().getName(), "actionPerformed()", "UI : No adhoc status is set");
			applyStatusChoice(actionIndex, false);
		}
	}

	private void deactivateDndIfActive() {
		if (getAutoRefresh() == true) {
			activateOrDeactivateDND(false, null);
		}
	}

	private void applyStatusChoice(int actionIndex, boolean clearRequested) {
		// Indexes 1 to 5 set a presence state and first switch Do Not Disturb off; 6 toggles Do
		// Not Disturb. Any other index does nothing.
		switch (actionIndex) {
		case 1:
			deactivateDndIfActive();
			activateOrDeactivateCommPilot("Available In Office");
			break;
		case 2:
			deactivateDndIfActive();
			activateOrDeactivateCommPilot("Available Out Of Office");
			break;
		case 3:
			deactivateDndIfActive();
			activateOrDeactivateCommPilot("Busy");
			break;
		case 4:
			deactivateDndIfActive();
			activateOrDeactivateCommPilot("Unavailable");
			break;
		case 5:
			deactivateDndIfActive();
			// An empty string is passed for the "none" choice.
			activateOrDeactivateCommPilot("");
			break;
		case 6:
			if (getAutoRefresh() == true) {
				activateOrDeactivateDND(false, null);
			} else {
				activateOrDeactivateDND(true, null);
				// The ad-hoc status is reset only when Do Not Disturb is being switched on and a
				// prior status was present.
				if (clearRequested) {
					adhocStatus = "";
				}
			}
			break;
		default:
			break;
		}
	}

	private void bindButtonLabels() {
		// One try covers all the wiring. An exception at any step skips every later listener
		// registration and is dropped.
		try {
			 getTopPanel().getAvailableButton().setName("LBL_AVAILABLE");
			 getTopPanel().getUnavailableButton().setName("LBL_UN_AVAILABLE");
			 getTopPanel().getWrapUpButton().setName("LBL_WRAP_UP");
			 getTopPanel().getReleaseButton().setName("LBL_RELEASE");
			 getTopPanel().getDialButton().setName("LBL_DIAL");
			 getTopPanel().getTransferButton().setName("LBL_TRANSFER");
			 getTopPanel().getHoldButton().setName("LBL_HOLD");
			 getTopPanel().getConferenceButton().setName("LBL_CONFERENCE");
			 getTopPanel().getVoicemailButton().setName("LBL_VOICEMAIL");
			 getTopPanel().getSettingsButton().setName("LBL_SETTINGS");
			 getTopPanel().getRecordingButton().setName("LBL_RECORDING");
		
		// Call-control buttons get mouse handling only while active; the settings button always
		// gets it.
		if (active) {
				(getTopPanel().getUnavailableButton()).addMouseListener(this);
			 	(getTopPanel().getAvailableButton()).addMouseListener(this);
			 	(getTopPanel().getWrapUpButton()).addMouseListener(this);
			 	(getTopPanel().getReleaseButton()).addMouseListener(this);
			 	(getTopPanel().getDialButton()).addMouseListener(this);
			 	(getTopPanel().getTransferButton()).addMouseListener(this);
			 	(getTopPanel().getHoldButton()).addMouseListener(this);
			 	(getTopPanel().getConferenceButton()).addMouseListener(this);
			 	(getTopPanel().getVoicemailButton()).addMouseListener(this);
		}
		
		(getTopPanel().getSettingsButton()).addMouseListener(this);
		 BrandingClient bc = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount();
		 if(bc!=null)
		 {
			 // Recording clicks are handled only when branding allows changing the recording
			 // option, indicated by a nonzero value, and the user has call recording.
			 int a= bc.getUserCanChangeCallRecordingOption();
			 if(a!=0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.hasCallRecording()){
			 (getTopPanel().getRecordingButton()).addMouseListener(this);
			 }
		 }
		 bc = null;
	     tabPanel.getCallLogsPanel().getRdbtnDialledCalls().addActionListener(this);
	     tabPanel.getCallLogsPanel().getRdbtnMissedCalls().addActionListener(this);
	     tabPanel.getCallLogsPanel().getRdbtnReceivedCalls().addActionListener(this);
	     tabPanel.getCallLogsPanel().getTable().addKeyListener(this);
	     tabPanel.getCallLogsPanel().getTable().addMouseListener(this);
	     (tabPanel.getCallLogsPanel().getTable()).setName("CALL_LOG_TABLE");
	     tabPanel.getCallLogsPanel().setDataVector(missedCalls,callLogSortColumn,callLogSortOrder);
	     tabPanel.getCallLogsPanel().getSorter().addRowSorterListener(this);
	     tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addMouseListener(this);
	     tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItemListener(this);
	     tabPanel.getDirectoriesPanel().getSorter().addRowSorterListener(this);
	     tabPanel.getDirectoriesPanel().getTable().addMouseListener(this);
	     tabPanel.getDirectoriesPanel().getTable().addKeyListener(this);
	     tabPanel.getDirectoriesPanel().getTable().setName("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY");
	     tabPanel.getDirectoriesPanel().getTxtSearchText().getDocument().addDocumentListener(this);
	     tabPanel.getDirectoriesPanel().getTxtSearchText().addKeyListener(this);
	     // Set after the item listener is added, so a change of selection here reaches this
	     // panel's handler. The combo box needs at least two entries, or JComboBox throws
	     // IllegalArgumentException.
	     tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().setSelectedIndex(1);
	   
	     tabPanel.getUserStatusPanel().getTable().addMouseListener(this);
	     tabPanel.getUserStatusPanel().getTable().setName("USER_STATUS_TABLE");
	     
	     leftPanel.getTable().addKeyListener(this);
	     leftPanel.getTable().addMouseListener(this);
	     leftPanel.getScrollPane().addMouseListener(this);
	     leftPanel.getTable().setName("CALL_STATUS_TABLE");
	     leftPanel.getRowSorter().addRowSorterListener(this);
	     getWallboard().addMouseListener(this);
	     addCallLogPopupListener();
		}catch (Exception e) {
		}

		
	}

	private void addCallLogPopupListener() {
		getWallboard().table.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {

			}

			@Override
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					int r = getWallboard().table.rowAtPoint(e.getPoint());
					// With more than one row selected, a right-click keeps the multi-selection and
					// shows no menu.
					if (getWallboard().table.getSelectedRowCount() > 1) {
						// do nothing
					} else {
						getWallboard().table.getSelectionModel().setSelectionInterval(r, r);
						try {
							// Column 13 of the model holds the row's CallStatistics. The view row
							// is converted so sorting does not pick the wrong record. Any failure
							// in this lookup ends the handler without a menu.
							CallStatistics cs = (CallStatistics)getWallboard().table.getModel().getValueAt(getWallboard().table.convertRowIndexToModel(getWallboard().table.getSelectedRow()), 13);
							String team = cs.getTeam();
							JPopupMenu c = new JPopupMenu();
							
							CallCenterDetails ccd = findAgentByLoginId(team);
							
							if (ccd != null) {
								boolean logoffAllowed = false;
								boolean unavailable = false;
								
								// Missing or empty values leave both flags false.
								// Boolean.parseBoolean gives true only for "true" in any case, so
								// any other available value, such as "yes", marks the agent
								// unavailable.
								if (ccd.getLogOffAllowed() != null
										&& !ccd.getLogOffAllowed().contentEquals("")) {
									logoffAllowed = Boolean
											.parseBoolean(ccd
													.getLogOffAllowed());
								}

								if (ccd.getAvailable() != null
										&& !ccd.getAvailable().contentEquals(
												"")) {
									unavailable = !Boolean.parseBoolean(ccd
											.getAvailable());
								}
							
								addQueueMenuItems(c, team, ccd.getName(), logoffAllowed,
										unavailable, true);
								c.show(e.getComponent(), e.getX(), e.getY());
								
							}
						} catch (Exception ee) {
						}
					}
				}

			}

			@Override
			public void mouseExited(MouseEvent me) {

			}

			@Override
			public void mouseEntered(MouseEvent me) {

			}

			@Override
			public void mouseClicked(MouseEvent me) {

			}

		});
	}

	void openSettingsDialog() {
		try {
			// If construction throws GUIException, the dialog is simply not shown.
			ManageUsersDialog m = new ManageUsersDialog();
			m.setVisible(true);
		} catch (GUIException e1) {
		}
	}

	
	private void createMyStatusPopUp2() {
		
    	popupMenu = new JPopupMenu();
		autoDialCheckBox = new StatusCheckMenuItem(getValue("Settings.Services.DoNotDisturb"));
		
		inOfficeItem = new StatusCheckMenuItem(getValue("Settings.Services.CommPilotExpress.InOffice"));
		
		conferenceItem = new StatusCheckMenuItem(getValue("Settings.Services.CommPilotExpress.OutOfOffice"));
		
		busyItem = new StatusCheckMenuItem(getValue("Settings.Services.CommPilotExpress.Busy"));
		
		unavailableItem = new StatusCheckMenuItem(getValue("Settings.Services.CommPilotExpress.Unavailable"));
		
		noneItem = new StatusCheckMenuItem(customStatusText);
		
		// All presence items and Do Not Disturb share one button group, so at most one is checked
		// at a time. The group must exist before this method runs.
		statusGroup.add(inOfficeItem);
		statusGroup.add(conferenceItem);
		statusGroup.add(busyItem);
		statusGroup.add(unavailableItem);
		statusGroup.add(noneItem);
		statusGroup.add(autoDialCheckBox);
		
		
		// The order of the add calls fixes the order of the menu entries.
		popupMenu.add(inOfficeItem);
		popupMenu.add(conferenceItem);
		popupMenu.add(busyItem);
		popupMenu.add(unavailableItem);
		popupMenu.add(noneItem);
		
		// The separators start hidden and are added only to hold their place in the menu order.
		separatorFour = new JSeparator();
		separatorFour.setVisible(false);
		popupMenu.add(separatorFour);
		popupMenu.add(autoDialCheckBox);
		
		separatorThree = new JSeparator();
		separatorThree.setVisible(false);
		popupMenu.add(separatorThree);
		
		// These action commands are the strings the action handler receives, so they must stay in
		// step with it.
		inOfficeItem.setActionCommand("CHCKBX_MNTM_AVAILABLE_IN_OFFICE");
		conferenceItem.setActionCommand("CHCKBX_MNTM_AVAILABLE_OUT_OF_OFFICE");
		busyItem.setActionCommand("CHCKBX_MNTM_BUSY");
		unavailableItem.setActionCommand("CHCKBX_MNTM_UNAVAILABLE");
		noneItem.setActionCommand("CHCKBX_MNTM_NONE");
		autoDialCheckBox.setActionCommand("CHCKBX_MNTM_DONOTDISTURB");
		
		inOfficeItem.addActionListener(this);
		conferenceItem.addActionListener(this);
		busyItem.addActionListener(this);
		unavailableItem.addActionListener(this);
		noneItem.addActionListener(this);
		autoDialCheckBox.addActionListener(this);
		
		popupMenu.add(callForwardMenu);
        
        separatorThree2 = new JSeparator();
        separatorThree2.setVisible(false);
        popupMenu.add(separatorThree2);
        
        popupMenu.add(forwardMenu);
        
		separatorFour2 = new JSeparator();
		separatorFour2.setVisible(false);
		popupMenu.add(separatorFour2);
		
		popupMenu.add(commPilotItem);
		
		callCenterMenu = new SortedMenu(getValue("Menu.MyStatus.ConnectToADevice"));

		popupMenu.add(callCenterMenu);
		
		popupMenu.add(callForwardItem);
		

		callCenterMenu.setVisible(false);
		
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isDndAvailable())
		{
			logTraceManual(getClass().getName(),"createMyStatusPopUp()","UI : DND available for the user");
			autoDialCheckBox.setVisible(false);
		}
		
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isPresenceEnabled() == false) {
			inOfficeItem.setVisible(false);
			conferenceItem.setVisible(false);
			busyItem.setVisible(false);
			unavailableItem.setVisible(false);
			noneItem.setVisible(false);
			
		}

		if( UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallForwardAvailable() == false)
		{
			callForwardMenu.setVisible(false);
		}
		
		logTraceManual(getClass().getName(),"createMyStatusPopUp()","UI : Checking licence type for IM functionality  licenseType : "+agentState);

		
		// Forwarding, CommPilot and messaging stay visible for beta, trial and enterprise
		// licences, or when IM is enabled.
		if (agentState != LicenseType.BETA && agentState != LicenseType.TRIAL && agentState != LicenseType.ENTERPRISE && UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().isConnected() == false) 
		{
			forwardMenu.setVisible(false);
			commPilotItem.setVisible(false);
			messagingMenu.setVisible(false);
		}
		// A pro licence hides forwarding, CommPilot and out-of-office even when IM is enabled.
		if (agentState == LicenseType.PRO) {
			forwardMenu.setVisible(false);
			commPilotItem.setVisible(false);
			outOfOfficeMenu.setVisible(false);
		}
	}
	/**
	 * True only when both statuses are among the four ringing events; a null status counts as not
	 * ringing.
	 */
	private boolean areBothRinging(CallStatus name, CallStatus name2) {
		boolean bothRinging = false;
		boolean leftRinging = false;
		boolean rightRinging = false;
		if( (name == CallStatus.RINGING_CALL_ORIGINATING_EVENT) || (name == CallStatus.RINGING_CALL_RECEIVED_EVENT) || 
				(name == CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT) || (name == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) )
		{
			leftRinging = true;
		}
		if( (name2 == CallStatus.RINGING_CALL_ORIGINATING_EVENT) || (name2 == CallStatus.RINGING_CALL_RECEIVED_EVENT) || 
				(name2 == CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT) || (name2 == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT ) )
		{
			rightRinging = true;
		}
		
		if (leftRinging && rightRinging)
		{
			bothRinging = true;
		}
		return bothRinging;
	}

	void refreshPanelStates() {
		// Queued onto the Swing event thread, so callers on other threads can request a refresh
		// without touching the table directly.
		SwingUtilities.invokeLater(new Runnable() {

			@Override        
			public void run() { 
				boolean selectedCallOnHold = false;
				 JTable table = leftPanel.getTable();
					if (table.getRowCount() >= 1) 
					{
						int selectedSelection = leftPanel.getTable().getSelectedRow();
						if (selectedSelection >= 0) {
							// A call counts as held in either a plain hold or a conference hold.
							selectedCallOnHold = (leftPanel.rowHasStatus(selectedSelection, CallStatus.ON_HOLD)
									|| leftPanel.rowHasStatus(selectedSelection, CallStatus.ON_HOLD_CONFERENCE));
							
							boolean selectedCallRinging = true;
							// The second hold-button argument is true when the row is not ringing.
							selectedCallRinging =  !isRingingEvent(selectedSelection);
							getTopPanel().updateHoldButton(selectedCallOnHold, selectedCallRinging);

						} else {
							// With no selection, the first row stands in for the whole call list.
							boolean isOtherCallsOnHold = (leftPanel.rowHasStatus(0, CallStatus.ON_HOLD)
									|| leftPanel.rowHasStatus(0, CallStatus.ON_HOLD_CONFERENCE));
							boolean isOtherCallsRinging = true;
							isOtherCallsRinging = !isRingingEvent(0);
							getTopPanel().updateHoldButton(isOtherCallsOnHold, isOtherCallsRinging);
						}
					} else {
						
						getTopPanel().updateHoldButton(false, false);
					}
				int holdCount = 0;
				 int rowCount = table.getRowCount();
				 if (rowCount == 0) {
					
					 getTopPanel().updateReleaseButton(false, false);
					 getTopPanel().updateHoldButton(false, false);
				} else if (rowCount >= 1) {

					boolean isOnlyActive = false;
					int selectedSelection = leftPanel.getTable().getSelectedRow();
					if (selectedSelection >= 0) {
						// Only received or redirected-received ringing calls count here;
						// originating ringing calls do not.
						isOnlyActive = (leftPanel.rowHasStatus(selectedSelection, CallStatus.RINGING_CALL_RECEIVED_EVENT)
								|| leftPanel.rowHasStatus(selectedSelection, CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT));

					} else {
						isOnlyActive = (leftPanel.rowHasStatus(0, CallStatus.RINGING_CALL_RECEIVED_EVENT)
								|| leftPanel.rowHasStatus(0, CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT));
					}
					getTopPanel().updateReleaseButton(isOnlyActive, true);
					

				} else
				{
					getTopPanel().updateHoldButton(false, false);
					
				}
				int selectedRow;

				boolean selectedCallRecordingActive = false;
				selectedCallRecordingActive = false;
				if (table.getRowCount() == 0) {
					getTopPanel().updateRecordingButton( true,
							false, false, false, false, selectedCallRecordingActive);
				} else {
					// With several rows selected, the recording button follows the first row, as
					// it does when nothing is selected.
					if (table.getSelectedRowCount() > 1) {
						selectedRow = 0;
					} else {
						selectedRow = table.getSelectedRow();
						if (selectedRow < 0) {
							selectedRow = 0;
						}
					}
					boolean selectedCallAlwaysRecordenabled = leftPanel.isRowAlwaysRecord(selectedRow);
					boolean selectedCallOnDemandRecordEnabled = leftPanel.isRowOnDemand(selectedRow);
					boolean selectedCallUserStartEnabled = leftPanel.isRowUserStart(selectedRow);
					boolean selectedCallPauseResumeEnabled = leftPanel.isRowPauseResume(selectedRow);
					selectedCallRecordingActive = leftPanel.isRowRecordingActive(selectedRow);
					getTopPanel().updateRecordingButton( false,
							selectedCallAlwaysRecordenabled, selectedCallOnDemandRecordEnabled, selectedCallUserStartEnabled,
							selectedCallPauseResumeEnabled, selectedCallRecordingActive);
				}
			}

		});
	}
	
	@Override
	public void showReconnectingOverlay() {
		
		// Runs on the event thread. Rows, details and agent names are cleared before the overlay
		// shows, so stale data is never visible beneath it.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				try {
					/* First Clear screen/clear rows */
					getWallboard().clearRows();
					leftPanel.clearCalls();
					
					/* Clear Call Center details */
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterMonitorMap().clear();
					
					/* Clear Agent Names */
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getAgentNames().clear();
					
					/* Display reconnecting in centered panel */
					contentPanel = new JPanel(true){
						@Override
						public void paintComponent(Graphics g) {
							// Alpha 55 gives a light translucent black over the window.
							g.setColor(new Color(0, 0, 0, 55));
							g.fillRect(0, 0, getWidth(), getHeight());
						}
					};
					// Non-opaque so Swing does not paint a solid background under the translucent
					// fill.
					contentPanel.setOpaque(false);
					contentPanel.setLayout(new GridBagLayout());
					JPanel centerPanel = new JPanel(true);
					centerPanel.setPreferredSize(new Dimension(180, 50));
					centerPanel.setMinimumSize(new Dimension(210, 50));
					
					centerPanel.setLayout(new BorderLayout(0, 0));
					
					JLabel lbSpin = new JLabel(new ImageIcon(getClass().getResource("/gui/ajax_loader_red_32.gif")));
					lbSpin.setPreferredSize(new Dimension(50, 50));
					lbSpin.setMinimumSize(new Dimension(50, 50));
					lbSpin.setHorizontalAlignment(SwingConstants.CENTER);
					centerPanel.add(lbSpin, BorderLayout.WEST);
					
					JLabel lbText = new JLabel("<html><FONT COLOR=RED>"+getValue("Prompt.Reconnecting")+"...</FONT> </html>");
					lbText.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
					
					centerPanel.add(lbText, BorderLayout.CENTER);
	
					contentPanel.add(centerPanel);
					
					try {
						setGlassPane(contentPanel);
					} catch (GUIException e) {}
					
					// Presses on the overlay are consumed with a beep so clicks never reach the
					// controls underneath.
					contentPanel.addMouseListener(new MouseAdapter() {
						@Override
						public void mousePressed(MouseEvent e) {
							e.consume();
							Toolkit.getDefaultToolkit().beep();
						}
					});
					
					contentPanel.setVisible(true);
				} catch (Exception e) {}
			}
		});
	}

	private void selectTab(int tab) {
		try {
			// All three tab icons are reset first; the chosen tab's icon is then set on the event
			// thread.
			tabPanel.getUserStatusTab().setIcon(icon);
			tabPanel.getDirectoryTab().setIcon(icon);
			tabPanel.getCallLogTab().setIcon(icon);
		} catch (Exception e) {}
	    
		if (tab == 2) {
			selectedTab = 2;
			/* Reset missed call count */
			logTraceManual(getClass().getName(), "mouseReleased()", "UI : Reset missed call count over tab");
			if (missedCallCount > 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoSelectMissedCalls()) tabPanel.getCallLogsPanel().getRdbtnMissedCalls().setSelected(true);
			// The missed count is reset even when the panel is inactive and the tab switch is
			// skipped.
			missedCallCount = 0;
			if (active) {
				SwingUtilities.invokeLater(new Runnable(){
					@Override
					public void run() {
						tabPanel.getCallLogTab().setText(getValue("TabShowing.CallLog"));
									
						refreshCallHistory();
									
						tabPanel.getCallLogTab().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton.png")));
						
						tabPanel.getTabbedPane().setSelectedIndex(2);
					}
					
				});
			}
		} else if (tab == 1) {
			selectedTab = 1;
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run() {
					requestFocusLater(tabPanel.getDirectoriesPanel().getTxtSearchText());
					
					tabPanel.getDirectoryTab().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton.png")));
					
					tabPanel.getTabbedPane().setSelectedIndex(1);
				}
				
			});
		} else {
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run() {
					tabPanel.getUserStatusTab().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton.png")));
					selectedTab = 0;
					tabPanel.getTabbedPane().setSelectedIndex(0);
				}
				
			});
		}
	}
	
	// Waits briefly so the component is showing before it asks for focus
	public void requestFocusLater(JComponent pComponent) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(500L);
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							pComponent.requestFocusInWindow();
						}
					});
				} catch (InterruptedException e) {}
			}
		}).start();
	}
	
	/**
	 * True for the four ringing statuses: incoming or outgoing, plain or redirected.
	 */
	private boolean isRingingEvent(int pEventType){
		if(leftPanel.rowHasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || leftPanel.rowHasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) 
				|| leftPanel.rowHasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT) || leftPanel.rowHasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT)){
			return true;
		}else{
			return false;		
		}
	}
	
	private void clearScheduledStatus() {

		try {
			outOfOfficeGroup.clearSelection();
			forwardGroup.clearSelection();
			adhocStatus = "";
			// An active schedule is cleared without asking; a pending one needs confirmation,
			// where 0 is the confirming choice.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveSchedule() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().getConnection().extractMessages("");
				refreshMyStatus();
			} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPendingSchedule() != null) {

				if (CallCenterPanel.this.showConfirmationDialog(
						"OutOfOfficeAssistant.ClearScheduledStatus.Prompt") == 0) {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().getConnection().sendRemoveScheduledStatus(UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimedStatus().getLabel());
					refreshMyStatus();
				}
			}
			
		} catch (Exception e) {

		}

	}
	
	private void handleRetrieveAction(int pCallId){
		
		String lCallId = leftPanel.getCallIdAt(pCallId);
		
		try{
			// Ringing incoming calls and held calls are both resumed through processAnswer.
			if(leftPanel.rowHasStatus(pCallId,CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || leftPanel.rowHasStatus(pCallId,CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT)){
				processAnswer(lCallId);
			}else if(leftPanel.rowHasStatus(pCallId,CallStatusPanel.CallStatus.ON_HOLD)){
				processAnswer(lCallId);
			}else if(leftPanel.rowHasStatus(pCallId,CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE)){
				conferenceCallRetrieve();
			}
		}catch(Exception pExp){
		
		}	
	
	}
	
	/**
	 * Returns 0 when added, 1 when the name exists, 2 when the number exists. The first clashing
	 * entry decides, with name checked before number. Exceptions after the check still return 0.
	 */
	@Override
	public int compareValues(String pName, String pNumber) {
		
		for(int i = 0; i < directoryRows.size(); i++) {
			Vector lEntry = (Vector) directoryRows.get(i);
			
			if(lEntry.get(0).toString().contentEquals(pName)) {
				return 1;
			}
			
			if(lEntry.get(1).toString().contentEquals(pNumber)) {
				return 2;
			}
		}		
		
		try{
			
			// The directory call runs before the local lists change, so if it throws they stay as
			// they were.
			processPersonalDirectoryAdd(pName, pNumber);
			
			Vector lDirectoryEntry = new Vector();
			
			lDirectoryEntry.add(pName);
			lDirectoryEntry.add(pNumber);
			
			directoryRows.add(lDirectoryEntry);
			
			// Index 1 tags personal entries; editDirectoryEntry only rewrites tagged rows.
			TaggedVector lDirectoryEntry2 = new TaggedVector(1);
			
			lDirectoryEntry2.add(pName);
			lDirectoryEntry2.add(pNumber);
			
			directoryRows2.add(lDirectoryEntry2);
			
			changeDirectoryTab();
				
		} catch(Exception lExp) {
		
		}	
			
		return 0;
	}

	@Override
	public int compareFields(String pOldName, String pOldNumber, String pNewName, String pNewNumber) {
		
		for(int i = 0; i < directoryRows.size(); i++) {
			Vector lEntry = (Vector) directoryRows.get(i);
			
			// The entry being edited is excluded: a name clash counts only if that entry's number
			// differs from the old number. The number check works the same way with the old name.
			if(lEntry.get(0).toString().contentEquals(pNewName) && !lEntry.get(1).toString().contentEquals(pOldNumber)) {
				return 1;
			}
			
			if(lEntry.get(1).toString().contentEquals(pNewNumber) && !lEntry.get(0).toString().contentEquals(pOldName)) {
				return 2;
			}
		}		
		
		try{
			
			processPersonalDirectoryEdit(pOldName, pNewName, pNewNumber);
			
			for(int i = 0; i < directoryRows.size(); i++) {
				
				Vector lEntry = (Vector) directoryRows.get(i);
			
				// Every row with the old name is rewritten, not only the first.
				if(lEntry.get(0).toString().contentEquals(pOldName)) {
					lEntry.set(0, pNewName);
					lEntry.set(1, pNewNumber);
				}
				
			}
			 
			for(int i = 0; i < directoryRows2.size(); i++) {
				
				TaggedVector lEntry = (TaggedVector) directoryRows2.get(i);
			
				if(lEntry.get(0).toString().contentEquals(pOldName) && lEntry.getIndex() == 1) {
					lEntry.set(0, pNewName);
					lEntry.set(1, pNewNumber);
				}				
			}
			
			changeDirectoryTab();
				
		} catch(Exception lExp) {
		
		}	
			
		return 0;
	}
	
	private String formatCallerName(String pCallingPartyName, String pRemotePartyNumber, String pOriginalDialed, String pPrefix, String pExtFormat) {
		
		// Strips the wrapper from an extension such as " (1234)" to leave "1234". A null
		// pExtFormat throws here.
		String lExtFormat = pExtFormat.replace(" (", "").replace(")", "");
		
		String lDisplayName = "";
		
		if (lExtFormat != null && lExtFormat.length() > 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtensionLookup()) {
			String lName = lookupContactName(lExtFormat);

			// A lookup result equal to its key is taken as no contact found, so the bare extension
			// is shown.
			if (lName.equals(lExtFormat))
				lDisplayName = lExtFormat;
			else
				lDisplayName = lName+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:"");
			
			return lDisplayName;
		} else //If we dial anonymously or the name we dial is unavailable or the prefix is empty
		if(pCallingPartyName == null || pCallingPartyName.contentEquals("Unavailable") || pCallingPartyName.contentEquals("Anonymous") || pPrefix.equalsIgnoreCase("")){
			logTraceManual(getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", "UI : Case with remote number");
	
			if(pRemotePartyNumber == null || pRemotePartyNumber.contentEquals("Anonymous") || pRemotePartyNumber.contentEquals("Unavailable")) {
				logTraceManual(getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", "UI : Cheack call to null or not");

				if(pCallingPartyName!= null) {
					lDisplayName =  pCallingPartyName+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:"");
				}else {
					logTraceManual(getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", "UI : Anonymous call");
					// emptyText marks an anonymous caller; callers compare against it to choose
					// what to show.
					lDisplayName =  emptyText;
				}
			}else {

				String lSearchNumber = pRemotePartyNumber;
				
				// The originally dialed number takes precedence over the remote number for the
				// contact search.
				if(pOriginalDialed != null)
					lSearchNumber = pOriginalDialed;
				
				logTraceManual(getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", "UI :Search number : "+lSearchNumber);
				
				
				String lName = lookupContactName(lSearchNumber);
				
				if(lName.equals(lSearchNumber)) {
					lDisplayName =  lSearchNumber;
				}else {
					lDisplayName =  lName+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:"");
				}
				
			}
		}else { 
			logTraceManual(getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", "UI : Normal case");
			lDisplayName =  pCallingPartyName+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:"");
		}
		
		return lDisplayName;
	}
	
	
	
	
	private void handleCallSubscription(String pState, String pReason, String pCallingPartyName, String pCallRef, String pCallingPartyNumber, 
			String pRemotePartyNumber, String pOriginalDialed, boolean pIsRedirectedCall, int pCallStatus, String pDialedNumber, String pExtFormat){
		
		boolean isItHeld = false;
		
		// Only "Originator" and "Terminator" states update the call list; any other state is
		// ignored.
		if(pState.equalsIgnoreCase("Originator")){

			CallStatus lStatus = CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT;
			
			String lPrefix = "";
			
			// Alerting events are skipped; the ringing status set above is never sent from this
			// branch.
			if(!pReason.equalsIgnoreCase("Alerting")){
				
				if(pIsRedirectedCall) {
					lStatus = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
					logTraceManual(getClass().getName(), "callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)", "UI : Redirected call");
				} else {
					lStatus = CallStatusPanel.CallStatus.ACTIVE;
					logTraceManual(getClass().getName(), "callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)", "UI : Active call");
				}
				
				// Held overrides both the active and the redirected status.
				if(pReason.equalsIgnoreCase("Held")) {
					lStatus = CallStatusPanel.CallStatus.ON_HOLD;
					logTraceManual(getClass().getName(), "callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)", "UI : ON HOLD");
					
					isItHeld = true;	
				}
				
				if(pCallingPartyName != null) lPrefix = extractDialPrefix(pCallingPartyName);
				
				String lDisplayName = formatCallerName(pCallingPartyName, pRemotePartyNumber, pOriginalDialed, lPrefix, pExtFormat);
				
				// For an anonymous caller the empty display name also replaces the remote number,
				// so no number is shown.
				if(lDisplayName.contentEquals(emptyText)) {
	    			leftPanel.addCallStatusWithDetails(pCallRef, pCallingPartyNumber, lDisplayName, lStatus, lDisplayName, pDialedNumber);
	    		}else {
	    			leftPanel.addCallStatusWithDetails(pCallRef, pCallingPartyNumber, lDisplayName, lStatus, pRemotePartyNumber, pDialedNumber);
	    		}
				
	    		// Held calls get their status applied again after updateCall.
	    		if(isItHeld) {
	    			leftPanel.updateCallStatus(pCallRef, lStatus);
	    		}
	    		
	    		leftPanel.startCallTimer(pCallRef, pCallStatus);
			}
		} else if(pState.equalsIgnoreCase("Terminator")){
				
			if(!pReason.equalsIgnoreCase("Alerting")) {
				logTraceManual(getClass().getName(), "callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)", "UI : TERMINATOR Talking");
				CallStatus lStatus = null;
				//Default Status Talking
				 lStatus = CallStatusPanel.CallStatus.ACTIVE;
				
				if(pIsRedirectedCall) {
					lStatus = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
				}

				if(pReason.equalsIgnoreCase("Held")) {
					lStatus = CallStatusPanel.CallStatus.ON_HOLD;
					
					isItHeld = true;	
				}

				String lPrefix = "";
				
				if(pCallingPartyName != null) lPrefix = extractDialPrefix(pCallingPartyName);
				
				// Terminator passes no extension format, so the extension is appended to the
				// calling number below instead of to the name.
				String lDisplayName = formatCallerName(pCallingPartyName, pRemotePartyNumber, pOriginalDialed, lPrefix, "");
				
				if(lDisplayName.contentEquals(emptyText)) {
					leftPanel.addCallStatusWithDetails(pCallRef, pCallingPartyNumber+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:""), lDisplayName, lStatus, lDisplayName, pDialedNumber);
	    		}else {
	    			leftPanel.addCallStatusWithDetails(pCallRef, pCallingPartyNumber+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:""), lDisplayName, lStatus, pRemotePartyNumber, pDialedNumber);
	    		}
	    		

				if(isItHeld) {
	    			leftPanel.updateCallStatus(pCallRef, lStatus);
	    		}
	    					 
	    		leftPanel.startCallTimer(pCallRef, pCallStatus);
			}
		}		
	}
	
	private void displayCallState(String pCallRef, String pCallingPartyNumber, String pDialedNumber, CallStatus pCallState, String pState, String pCallingUser, String pDialedNumber2) {
		
    		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
    			
    		// Calls placed by the logged-in user are neither listed nor notified; the comparison
    		// ignores case.
    		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin().equalsIgnoreCase(pCallingUser)){
    			leftPanel.addCallStatusWithDetails(pCallRef, pCallingPartyNumber, pDialedNumber, pCallState, pState, pDialedNumber2);
    			showNotification(pCallingPartyNumber, pDialedNumber, pCallRef, true);
    		}
			
	}
	
	private void clearSettingsVisibility(){
		// Settings stay hidden only when the user is not a supervisor or admin, settingsVisible is
		// false, and settings are disabled.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isSupervisor() && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isAdminUser() && !settingsVisible && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isSettingsEnabled())
			getTopPanel().getSettingsButton().setVisible(false);
		else
			getTopPanel().getSettingsButton().setVisible(true);
	}
	
	/**
	 * Measures from the start time to the current clock; the end time only has to parse as a long,
	 * and any parse failure returns 0. The day/hour/minute split and its recombination drop the
	 * sub-second part. For example, 90,061,750 ms since start gives 90,061 s, which is 1 d 1 h 1
	 * min 1 s, so it returns 90,061,000. Past Integer.MAX_VALUE ms (about 24.8 days) the int cast
	 * wraps.
	 */
	private int elapsedMillis(String pEndTime, String pStartTime) { 
		try{
			Date startDate = new Date(Long.parseLong(pStartTime));
			Date endDate = new Date(Long.parseLong(pEndTime));

			long epoch = startDate.getTime();
			long diff = (new Date()).getTime() - epoch;
			long diffSeconds = diff / 1000;

			long diffDays = 0;
			long diffHours = 0;
			long diffMinutes = 0;
			
			diffDays = diffSeconds	/ (24 * 60 * 60);
			diffHours = diffSeconds / (60 * 60) % 24;
			diffMinutes = diffSeconds / 60 % 60;
			diffSeconds = diffSeconds % 60;
			
			return (int) (((diffDays * 86400) + (diffHours * 3600) + (diffMinutes * 60) + diffSeconds) * 1000);
			} catch(Exception pExp){}
		return 0;
	}
	
	@Override
	public void updateTitle() {
		// Cancels any running title timer so it cannot overwrite the title set here.
		if(titleTimer != null) {
			titleTimer.cancel();				
			titleTimer = null;
		}
		
		try {
			// "/" is appended only when auto refresh is on and the session is active, followed by
			// the ACD state. With login "u1" and state "" the title is "u1/".
			setTitle(""+getUserLogin()+(getAutoRefresh()&&getTopPanel().isCallCenterEnabled()?"/":"")+acdState);
		} catch (GUIException e) { }
	}

    /**
     * Returns the live map itself, so changes by the caller affect which dialogs showNotification
     * dismisses.
     */
    public Map<String, CallNotificationDialog> getNotificationMap() {
        return callHandles;
    }

    public void setNotificationMap(Map<String, CallNotificationDialog> map) {
        callHandles = map;
    }

    /**
     * Updates the callcenter panel title.
     * Considers title, DnDOn and DnDOff states.
     */
    private void refreshTitle(boolean isDndON) {
        if (isDndON) {
            int state = 0;
            try {
                // A missing or non-numeric setting falls back to mode 0. Mode 0 uses updateTitle,
                // 1 shows the state with its start time, 2 runs a live duration counter; other
                // values leave the title unchanged.
                state = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get("ACD_DISPALYING_STATE").toString());
            } catch (Exception e) {
                state = 0;
            }
            // Any running title timer is cancelled before a mode is chosen, so at most one timer
            // is ever updating the title.
            if (titleTimer != null) {
                titleTimer.cancel();
                titleTimer = null;
            }
            // Without a call center license the title shows only the agent name and the display
            // mode is ignored.
            if (agentState == LicenseType.NONE) {
                try {
                    this.setTitle("Unity " + "Agent: " + agentName);
                } catch (GUIException e) {
                }
                return;
            }

            switch (state) {
                case 0:
                    this.updateTitle();
                    break;
                case 1:
                    try {
                        this.setTitle("" + getUserLogin() + (this.getAutoRefresh() && getTopPanel().isCallCenterEnabled() ? "/" : "")
                                + acdState + "(since " + formatStartTime(sinceTimestamp) + ")");
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    // The value from elapsedMillis seeds elapsedSeconds, which the timer then
                    // increments by one per tick, so the counter continues from the ACD state's
                    // start time rather than from zero.
                    elapsedSeconds = elapsedMillis(sinceTimestamp, new Date().getTime() + "");
                    startTitleTimer();
                    break;
            }
        } else {
            String t2 = "";
            try {
                t2 = this.getTitle();
                if (this.getAutoRefresh()) {
                    t2 = t2.replace(dndDeactivateLabel, titleSuffix + ((getTopPanel().isCallCenterEnabled() ? "/" : "")));
                } else {
                    // replaceAll treats dndOn + "/" as a regular expression, unlike the literal
                    // replace call above.
                    t2 = t2.replaceAll(dndActivateLabel + "/", titleSuffix);
                }
                this.setTitle(t2);
            } catch (Exception e) {
            }
        }
    }

    /* when enabled this function will set a counter in the title bar */
    private void startTitleTimer() {
        try {
            titleTimer = new Timer("titlebar");
            // The first tick comes one second after start and then every second, on the
            // java.util.Timer thread named "titlebar" rather than on the Swing event thread.
            titleTimer.scheduleAtFixedRate(new TimerTask() {
                long duration = 0;
                // This title shadows the outer title field; it holds only the formatted duration.
                String title = "";

                public void run() {
                    elapsedSeconds++;
                    // Worked example: elapsedSeconds 3725 gives duration 3,725,000 ms, hours 1,
                    // minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, shown as "01:02:05"; 125 gives
                    // "02:05".
                    duration = elapsedSeconds * 1000;
                    hoursPart = TimeUnit.MILLISECONDS.toHours(duration);
                    minutesPart = TimeUnit.MILLISECONDS.toMinutes(duration)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration));
                    secondsPart = TimeUnit.MILLISECONDS.toSeconds(duration)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

                    // Display time as mm:ss, or HH:mm:ss once an hour has passed
                    if (hoursPart == 0) {
                        title = String.format("%02d:%02d", minutesPart, secondsPart);
                    } else {
                        title = String.format("%02d:%02d:%02d", hoursPart, minutesPart, secondsPart);
                    }

                    final String t = "" + getUserLogin() + (getAutoRefresh() ? "/" : "") + acdState + " (duration: " + title + ")";
                    try {
                        setTitle(t);
                        // Once contentPanel is visible the timer cancels itself and the title
                        // switches to the connection-dropped prompt; the duration title set just
                        // above is overwritten on that same tick.
                        if (contentPanel != null && contentPanel.isVisible()) {
                            titleTimer.cancel();
                            titleTimer = null;
                            setTitle(getValue("Prompt.ConnectionDropped"));
                        }
                    } catch (Exception ex) {

                    }
                }
            }, 1000, 1000);
        } catch (Exception e) {
        }
    }

    public void showPopupMenu(MouseEvent arg0) {
        try {
            popupMenu2 = null;
            popupMenu2 = new JPopupMenu();
            this.popupMenu2.removeAll();
            Collection<CallCenterOption> options = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenters();
            // With no call center options there is no menu to show, so the agent goes straight to
            // Unavailable without a reason.
            if (options == null || options.size() == 0) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Unavailable");
                return;
            }
            for (final CallCenterOption option : options) {
                JMenuItem m;
                // An option with value "-1" goes to the top, followed by a separator at index 1;
                // every other option is appended in order, and the visible one is labelled
                // "(default)".
                if (option.getOptionValue().contentEquals("-1")) {
                    m = new UnityMenuItem(option.getName());
                    this.popupMenu2.add(m, 0);
                    this.popupMenu2.add(new JSeparator(), 1);
                } else {
                    m = new UnityMenuItem(option.getName() + (option.isVisible() ? " (default)" : ""));
                    this.popupMenu2.add(m);
                }
                m.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Each item sends Unavailable with its own option as the reason.
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setCallCenterStatusFromCode("Unavailable", option);
                    }
                });
            }
            this.popupMenu2.show(arg0.getComponent(), arg0.getX(), arg0.getY());
        } catch (Exception e) {
        }
    }

    private String formatStartTime(String dur) {
        try {
            StringBuilder builder = new StringBuilder();
            Date d1 = null;
            try {
                // dur is epoch milliseconds as text; anything unparsable shows the current time
                // instead.
                d1 = new Date(Long.parseLong(dur));
            } catch (NumberFormatException ex) {
                d1 = new Date();
            }
            // Formats in the default locale, for example "3:07:09 PM"; any other failure returns
            // an empty string.
            SimpleDateFormat format = new SimpleDateFormat("h:mm:ss a");
            builder.append(format.format(d1));
            d1 = null;
            return builder.toString();
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public void applyStartupAcdState() {
        try {
            final String startupState = this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE") != null ? (this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE").toString()) : null;
            final String startupCode = this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE") != null ? (this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE").toString()) : null;

            final String premium = "Call Center - Premium";
            final String standard = "Call Center - Standard";
            boolean premiumPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(premium);
            boolean standardPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(standard);

            // The configured state is applied only to users holding either call center service; a
            // missing property yields null, which setAcdState ignores.
            if (premiumPresent || standardPresent) {
                setAcdState(startupState, startupCode);
            }
        } catch (Exception ex) {
        }
    }

    /* applies locked acd state */
    private void applyLockedAcdState() {
        try {
            final String lockedState = this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE") != null ? (this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE").toString()) : null;
            final String lockedCode = this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE") != null ? (this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE").toString()) : null;

            final String premium = "Call Center - Premium";
            final String standard = "Call Center - Standard";
            boolean premiumPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(premium);
            boolean standardPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(standard);

            // Same rule as the startup state: only applied when a call center service is assigned,
            // and missing properties make this a no-op.
            if (premiumPresent || standardPresent) {
                setAcdState(lockedState, lockedCode);
            }
        } catch (Exception ex) {
        }
    }

    private void setAcdState(final String state, final String code) {
        // Nothing is changed unless state is non-empty and code is non-null, even though only
        // "Unavailable" uses the code. Matching ignores case; unrecognised states are ignored.
        if (state != null && !"".equals(state) && code != null) {
            if ("Available".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Available");
            } else if ("Wrap-Up".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Wrap-Up");
            } else if ("Unavailable".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdStateWithReason("Unavailable", code);
            } else if ("Sign-Out".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Sign-Out");
            }
        }
    }

    @Override
    public void holdAllCalls() {
        boolean isActiveConfCall = false;
        for (int i = 0; i < this.leftPanel.getRowCount(); i++) {
            if (leftPanel.rowHasStatus(i, CallStatusPanel.CallStatus.ACTIVE)
                    || leftPanel.rowHasStatus(i, CallStatusPanel.CallStatus.ACTIVE_REDIRECTION)) {
                processHold(leftPanel.getCallIdAt(i));
            } else if (leftPanel.rowHasStatus(i, CallStatusPanel.CallStatus.ACTIVE_CONFERENCE)) {
                // Individually active calls are each put on hold, but the conference is held only
                // once however many of its rows appear.
                if (!isActiveConfCall) {
                    isActiveConfCall = true;
                    conferenceCallHold();
                }
            }
        }
    }

    @Override
    public void checkMinimized() {
        try {
            if (getObjComponent() instanceof JFrame) {
                JFrame app = (JFrame) getObjComponent();
                // An iconified window is brought back to normal and the fact is remembered so
                // restoreFromMinimized can iconify it again.
                if (app.getState() == Frame.ICONIFIED) {
                    app.setState(Frame.NORMAL);
                    wasMinimized = true;
                } else {
                    wasMinimized = false;
                }
            }
        } catch (Exception ex) {
        }
    }

    private void restoreFromMinimized() {
        try {
            if (wasMinimized) {
                // The window is re-iconified only if the application asks for it and it is still
                // in the normal state; otherwise wasMinimized stays set.
                if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestoreWindowOnCall()) {
                    JFrame app = (JFrame) getObjComponent();
                    if (app.getState() == Frame.NORMAL) {
                        app.setState(Frame.ICONIFIED);
                        wasMinimized = false;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void showNotification(String from, String to, String callId, boolean privacyEnabled) {
        // The dialog work runs on the Swing event thread; from and to must be non-null when it
        // runs.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallNotificationEnabled()) {
                    try {
                        // An earlier dialog for the same callId is dismissed first, so the map
                        // holds at most one dialog per call.
                        if (callHandles.containsKey(callId)) {
                            CallNotificationDialog dialog = callHandles.remove(callId);
                            dialog.dismiss();
                        }
                    } catch (Exception ex) {
                    }
                    CallNotificationDialog notifier;
                    int len = 0;
                    if (from.length() >= to.length()) {
                        len = from.length();
                    } else {
                        len = to.length();
                    }
                    // widen the notification for texts longer than 25 characters
                    int width = 0;
                    // Extra width is 7 per character beyond 25 of the longer of from and to; for
                    // example 30 characters gives (30 - 25) * 7 = 35, and 25 or fewer gives 0.
                    if (len > 25) {
                        width = (len - 25) * 7;
                    }
                    notifier = new CallNotificationDialog(width);
                    notifier.showWithCallState(from, to, callId, privacyEnabled, (int) UnityClientApplication.UNITY_CLIENT_APPLICATION.getPopUpSummaryDuration());
                    callHandles.put(callId, notifier);
                }
            }
        });
    }

    private void promptAddToConference() {
        try {
            boolean proceed = true;
            for (int i = 0; i < leftPanel.getTable().getRowCount(); i++) {
                // Calls already in a conference are skipped; every other call is offered in turn,
                // and the first answer other than Yes stops the loop.
                if (leftPanel.getStatusAt(i) == CallStatusPanel.CallStatus.ACTIVE_CONFERENCE || leftPanel.getStatusAt(i) == CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                    continue;
                }
                String src;
                String callId = leftPanel.getCallIdAt(i);
                String agentName = this.agentName;
                if (agentName.contentEquals(leftPanel.getTo(callId))) {
                    src = leftPanel.getFrom(callId);
                } else if (agentName.contentEquals(leftPanel.getFrom(callId))) {
                    src = leftPanel.getTo(callId);
                } else {
                    src = leftPanel.getFrom(callId);
                }
                switch (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showConfirmationDialog("Prompt.AddCallToConference")) {
                    case JOptionPane.YES_OPTION:
                        processAddConference(callId);
                        proceed = true;
                        break;
                    default:
                        proceed = false;
                        break;
                }
                if (!proceed) {
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    private void loadTableSessionValues() {
        logTraceManual(this.getClass().getName(), "initializeTableSessionValues()", "UI: Entering");
        /* load table preferences */
        try {
            // Each preference is read independently so one bad value does not reset the others;
            // columns default to 0, lists sort ascending and call logs descending.
            commonPhoneListColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "commonPhoneListTableColumn", "0"));
        } catch (Exception ex) {
            commonPhoneListColumn = 0;
        }
        try {
            commonPhoneListSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "commonPhoneListTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            commonPhoneListSortOrder = "ASCENDING";
        }
        try {
            contactsColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "contactsTableColumn", "0"));
        } catch (Exception ex) {
            contactsColumn = 0;
        }
        try {
            contactsSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "contactsTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            contactsSortOrder = "ASCENDING";
        }
        try {
            directoriesColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "directoriesTableColumn", "0"));
        } catch (Exception ex) {
            directoriesColumn = 0;
        }
        try {
            directoriesSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "directoriesTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            directoriesSortOrder = "ASCENDING";
        }
        try {
            pendingCount = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "searchTableColumn", "0"));
        } catch (Exception ex) {
            pendingCount = 0;
        }
        try {
            searchSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "searchTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            searchSortOrder = "ASCENDING";
        }
        try {
            callLogSortColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "callLogsTableColumn", "0"));
        } catch (Exception ex) {
            callLogSortColumn = 0;
        }
        try {
            callLogSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "callLogsTableSortOrder", "DESCENDING");
        } catch (Exception ex) {
            callLogSortOrder = "DESCENDING";
        }
    }

    @Override
    public void restoreWindowBounds() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int panelWidth = this.getSize().width;
        int panelHeight = this.getSize().height;
        int positionX = (screenSize.width - panelWidth) / 2;
        int positionY = (screenSize.height - panelHeight) / 2;
        /*set properties*/
        try {
            // The minimum size is set before any setting is read, so it applies even when the
            // stored values are missing.
            this.setMinimumSize(MINIMUM_WIDTH, MINIMUM_HEIGHT);
            // The bounds settings default to an empty string, so a missing value makes parseInt
            // throw and the window is centred instead.
            int x = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsX", ""));
            int y = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsY", ""));
            int width = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsWidth", ""));
            int height = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsHeight", ""));
            int extendedState = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("extendedState", "0"));
            // 6 is the maximized-both state, 0 the normal one
            if (extendedState != 6) {
                this.setBounds(x, y, width, height);
            } else {
                // In the maximized case the stored position and size are parsed but not applied;
                // the window goes to state NORMAL and then MAXIMIZED_BOTH.
                restoreMaximized = true;
                this.setExtendedState(Frame.NORMAL);
                this.setExtendedState(Frame.MAXIMIZED_BOTH);
            }
            logTraceManual(this.getClass().getName(), "changewindowLocation()", "x=" + x + " y=" + y + " width=" + width + " height=" + height);
        } catch (Exception e) {
            //exception, highly likely unable to read values
            logTraceManual(this.getClass().getName(), "changewindowLocation()", "UI: Problem on reading settings.Load default values.Location:x=" + positionX + "y=" + positionY);
            try {
                setLocationRelativeTo(null);
            } catch (GUIException ex) {
            }
        }
    }

	/**
	 * Saves the divider, the window bounds and state, and the primary sort column and order of
	 * each table. Configuration errors are ignored.
	 */
	@Override
	public void saveSessionDetails2() {
		try {
			logTraceManual(this.getClass().getName(), "saveSessionDetails()", "UI: Entering");

			setConfigProperty("dividerLocation", splitPane.getDividerLocation());

			int bounds[] = getBounds();
			setConfigProperty("boundsX", bounds[0]);
			setConfigProperty("boundsY", bounds[1]);
			setConfigProperty("boundsWidth", bounds[2]);
			setConfigProperty("boundsHeight", bounds[3]);
			setConfigProperty("extendedState",getExtendedState());

			// -----------------------------------------
			// User List Table: User status sort order
			// -----------------------------------------
	
			ArrayList arraySortKey = new ArrayList(tabPanel.getUserStatusPanel().getTable().getRowSorter().getSortKeys());
			// Only the primary sort key is saved. The sorter must have at least one key: get(0) on
			// an empty list throws IndexOutOfBoundsException, which the GUIException handler below
			// does not catch.
			RowSorter.SortKey userStatusSortKey = (RowSorter.SortKey) arraySortKey.get(0);

			// Column indexes above 3 are stored as the string "1", so a restored column is always
			// 0 to 3. The tables below use the same fallback with their own upper bounds.
			if (userStatusSortKey.getColumn() > 3) {
				setConfigProperty("userStatusTableColumnNum", "1" );
			} else {
				setConfigProperty("userStatusTableColumnNum",userStatusSortKey.getColumn());
			}
			setConfigProperty("userStatusTableColumnOrder", userStatusSortKey.getSortOrder());

			// -----------------------------------------
			// Call Status Table: Call Status sort order
			// -----------------------------------------

			arraySortKey = new ArrayList(leftPanel.getTable().getRowSorter().getSortKeys());
			RowSorter.SortKey callStatusSortKey = (RowSorter.SortKey) arraySortKey.get(0);

			if (callStatusSortKey.getColumn() > 4) {
				setConfigProperty("callStatusTableColumnNum", "1");		
			} else {
				setConfigProperty("callStatusTableColumnNum", callStatusSortKey.getColumn());
			}
			setConfigProperty("callStatusTableColumnOrder", callStatusSortKey.getSortOrder());

			// -----------------------------------------
			// Common Phone List: Common phone list Table
			// sort order
			// -----------------------------------------

			if (commonPhoneListColumn > 1) {
				setConfigProperty("commonPhoneListTableColumn", "1");
			} else {
				setConfigProperty("commonPhoneListTableColumn", commonPhoneListColumn);
			}
			setConfigProperty("commonPhoneListTableSortOrder", commonPhoneListSortOrder);

			// -----------------------------------------
			// Contacts Table: Contacts Table sort order
			// -----------------------------------------

			if (contactsColumn > 4) {
				setConfigProperty("contactsTableColumn", "1");
			} else {
				setConfigProperty("contactsTableColumn", contactsColumn);
			}
			setConfigProperty("contactsTableSortOrder", contactsSortOrder);

			// -----------------------------------------
			// Directories Table: Directories Table
			// sort order
			// -----------------------------------------

			if (directoriesColumn > 3) {
				setConfigProperty("directoriesTableColumn", "1");
			} else {
				setConfigProperty("directoriesTableColumn", directoriesColumn);
			}
			setConfigProperty("directoriesTableSortOrder", directoriesSortOrder);

			// -----------------------------------------
			// Search Table: Search Table sort order
			// -----------------------------------------

			if (pendingCount > 1) {
				setConfigProperty("searchTableColumn", "1");
			} else {
				setConfigProperty("searchTableColumn", pendingCount);
			}
			setConfigProperty("searchTableSortOrder", searchSortOrder);

			// -----------------------------------------
			// CallLogs Table: Call Logs sort order
			// -----------------------------------------

			arraySortKey = new ArrayList(tabPanel.getCallLogsPanel().getTable().getRowSorter().getSortKeys());
			RowSorter.SortKey callLogsSortKey = (RowSorter.SortKey) arraySortKey.get(0);

			if (callLogsSortKey.getColumn() > 2) {
				setConfigProperty("callLogsTableColumn", "1");
			} else {
				setConfigProperty("callLogsTableColumn", callLogsSortKey.getColumn());
			}
			setConfigProperty("callLogsTableSortOrder", callLogsSortKey.getSortOrder());

		} catch (GUIException ex) {
			// Ignore configuration errors
		}
	}

	@Override
	public void resetDividerLocation() {
		splitPane.setDividerLocation(getDividerLocation());
	}

	@Override
	public void selectIndex(int delta) {
		// delta may be negative to move the divider back.
		splitPane.setDividerLocation(splitPane.getDividerLocation() + delta);
	}

	@Override
	public void applyStatisticsLimit() {
		int maxdp;
		try {
			maxdp = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatisticsMaxPoints());
		} catch (NumberFormatException nfe) {
			// Falls back to 3 data points when the setting is not a number. A null setting also
			// throws NumberFormatException and lands here.
			maxdp = 3;
		}
		getWallboard().updateScrollBarWithSettings(maxdp);
	}

	@Override
	public Vector getItems() {
		return directoryRows;
	}

	@Override
	public JPanel getPanel() {
		return this.contentPanel;
	}

	public boolean getActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getUserLogin() {
		return titleSuffix;
	}

	public void setUserLogin(String titleSuffix) {
		this.titleSuffix = titleSuffix;
	}

	public boolean getAutoRefresh() {
		return autoRefresh;
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	/**
	 * Appends a domain to the service user id if it has none.
	 * The domain from the provisioning settings is preferred; failing that,
	 * the part from '@' on of the settings value is used.
	 * @param serviceUserId
	 * @return the service user id with a domain
	 */
	private String appendDomain2(String serviceUserId) {

		// An empty id, or one that already has '@', is returned unchanged. A null id throws at
		// equals.
		if (!serviceUserId.equals("") && !serviceUserId.contains("@")) {
			String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();

			if (domain != null && !domain.equalsIgnoreCase("")) {
				serviceUserId = serviceUserId.concat("@" + domain);
			} else {
				String settings_file = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
				if (settings_file != null) {
					// The settings path must contain '@', since indexOf returns -1 otherwise and
					// substring(-1) throws. Everything from '@' to the end of the path is
					// appended, so a path ending in "x@d/conf" turns "agent1" into
					// "agent1@d/conf".
					int index = settings_file.indexOf('@');
					serviceUserId = serviceUserId.concat(settings_file.substring(index));
				}
			}
		}

		return serviceUserId;
	}

	private void buildQueueMenu() {

		try {
			// Continues only when call centers are enabled, agentState is not NONE and the menu
			// item exists.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled()
					&& agentState != LicenseType.NONE && callCentersMenuItem != null) {
			} else {
				return;
			}

			XsiDocumentResponse callCenterResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse();

			if (callCenterResponse == null) {
				return;
			}

			List<CallCenterDetails>  callCenters  = callCenterResponse.getCallCenters();

			if (callCenters == null) {
				return;
			}

			Map<String, DirectoryEntry> users2 = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState() == null) ? null : UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getXsiEventState().getUsers();

			// With no user map, nothing is added and the menu item is not hidden either.
			if (users2 != null) {

				List<SortedMenu> subMenuList = new ArrayList<SortedMenu>();

				// Call centers with no entry in the user map are skipped.
				for (CallCenterDetails callCenterDetail : callCenters )  {
					String serviceUserId = callCenterDetail.getServiceUserId();	
		
					DirectoryEntry e = users2.get(serviceUserId);

					if (e == null) {
						continue;
					}

					String first = (e.getFirstName() == null) ? "" : e.getFirstName();
					// The space goes in only when both names are non-empty: "Ann" and "Lee" give
					// "Ann Lee", while "Ann" and "" give "Ann".
					String last = ((e.getFirstName() == null) || (e.getFirstName().length() == 0) || (e.getLastName() == null) || (e.getLastName().length() == 0)) ? ""
							: " ";
					String last2 = (e.getLastName() == null) ? "" : e.getLastName();

					String userSelectDisplayName = first + last + last2;

					if (userSelectDisplayName.length() == 0) {

						if (e.getName() == null || e.getName().length() == 0) {
							continue;
						}

						// Only the marker is removed, not the space before it, so "Sales (Call
						// Center)" becomes "Sales " with a trailing space. A name that held
						// nothing but the marker leaves an empty string, and the queue is skipped.
						userSelectDisplayName = e.getName().replace("(Call Center)", "");

						if (userSelectDisplayName.length() == 0) {
							continue;
						}
					}

					final SortedMenu queueMenu = new SortedMenu(userSelectDisplayName);

					// The queue's items are built each time the menu opens
					queueMenu.addMenuListener(new MenuListener() {

						public void menuSelected(MenuEvent e) {

							try {

								// If no call center matches, details is null and the dereference
								// below throws. The catch then leaves the submenu empty.
								final CallCenterDetails details = findAgentByLoginId(callCenterDetail.getServiceUserId());

								boolean agentCanJoinOrLeave = true;
		
								// A null or empty flag counts as not allowed. Any other value is
								// true only if it reads "true", ignoring case.
								if (details.getLogOffAllowed() == null || details.getLogOffAllowed().contentEquals("")) {
									agentCanJoinOrLeave = false;
								} else {
									agentCanJoinOrLeave = Boolean.parseBoolean(details.getLogOffAllowed());
								}

								boolean joined = true;

								if (details.getAvailable() == null || details.getAvailable().contentEquals("")) {
									joined = false;
								} else {
									// joined is the inverse of the available flag. A null or empty
									// flag also gives false.
									joined = !Boolean.parseBoolean(details.getAvailable());									
								}

								// The service user id is passed as popupTitle, which keys the
								// supervisor lookup, join/leave and refresh. The queue name is
								// passed as serviceUserId, which is what the Call item dials.
								addQueueMenuItems(queueMenu, callCenterDetail.getServiceUserId(), callCenterDetail.getName(),  agentCanJoinOrLeave, joined, false);

							} catch (Exception ex) {
								return;
							}
						}

						public void menuDeselected(MenuEvent e) {
							// Items are removed on close so the next open rebuilds them from
							// current call and queue state. Without this, each open would append a
							// second set.
							queueMenu.removeAll();
						}

						public void menuCanceled(MenuEvent e) {
							queueMenu.removeAll();
						}
					});

					subMenuList.add(queueMenu);
				}

				if (subMenuList.size() > 0) {

					// Queue submenus are put in SortedMenu's natural order before being attached.
					Collections.sort(subMenuList);

					for (SortedMenu subMenu : subMenuList) {
						callCentersMenuItem.add(subMenu);
					}
				} else {

					// Hidden when no call center produced a usable name.
					callCentersMenuItem.setVisible(false);

				}
			}
		} catch (Exception ex) {
			return;
		}
	}

	private void addQueueMenuItems(JComponent queueMenu, String popupTitle, String serviceUserId, boolean agentCanJoinOrLeave,
			boolean joined, boolean showRefresh) {

		try {

			if ((queueMenu == null) || (popupTitle == null)) {
				return;
			}

			JMenuItem item = new UnityMenuItem(getValue("Menu.Context.Queue.Call"));
			item.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent ae) {
					try {
						processDial(serviceUserId);
					} catch (Exception e) {

					}
				}
			});

			queueMenu.add(item);

			// The active call row is read once, when the menu opens. Transfer and escalation
			// actions keep that call id even if the call state changes before they are clicked.
			final CallStatusPanel.CallStatusRow callManageRow = leftPanel.getSelectedCall();

			// Blind Transfer Feature

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBlindTransferEnabled() && callManageRow != null) {
				item = new UnityMenuItem(getValue("Menu.Context.Queue.Transfer"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							procedureBlindTransfer(callManageRow.getCallId2(), serviceUserId);
						} catch (Exception e) {

						}
					}
				});

				queueMenu.add(item);
			}

			queueMenu.add(new JSeparator());

			// When the agent cannot join or leave, the item shows the reason but gets no listener,
			// so clicking it does nothing.
			if (!agentCanJoinOrLeave) {
				item = new UnityMenuItem(getValue("Menu.Context.Queue.Leave") + " ("
						+ getValue("Menu.Tools.CallCenters.AgentCannotJoinOrLeaveQueue") + ")");
			} else {
				if (joined) {
					item = new UnityMenuItem(getValue("Menu.Context.Queue.Join"));
				} else {
					item = new UnityMenuItem(getValue("Menu.Context.Queue.Leave"));
				}
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallCenterAvailable(popupTitle, joined);
						} catch (Exception e) {
							logException(CallCenterPanel.class.getName(), "setCallCenterAvailable", e, "Exception while changing the call center availability");
						}
					}
				});
			}

			queueMenu.add(item);

			if (showRefresh) {
				queueMenu.add(new JSeparator());

				item = new UnityMenuItem(getValue("Menu.Context.Queue.Refresh"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							refreshStatisticsCallCenterQueue(popupTitle);
						} catch (Exception e) {

						}
					}
				});

				queueMenu.add(item);
			}

			List<CallCenterContact> callCenterSupervisorsList = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getQueueSupervisors(popupTitle);

			// Returning here skips revalidate, although the call and join/leave items have already
			// been added.
			if (callCenterSupervisorsList == null) {
				return;
			}

			if (callManageRow == null) { // no call in progress or on hold

				JMenu subMenuItem = buildSupervisorMenu(callCenterSupervisorsList, null, popupTitle, false);

				if (subMenuItem != null) {
					queueMenu.add(new JSeparator());
					queueMenu.add(subMenuItem);
				}

			} else { // a call is in progress or on hold

				// Escalation is offered only when the active call belongs to this queue, that is,
				// when its detail equals popupTitle.
				if ((callManageRow.getDetail() != null) && (callManageRow.getDetail().contentEquals(popupTitle))) {

					// The escalate-to-first items need more than one entry in the supervisor list.
					// That list may include the logged-in user.
					if (callCenterSupervisorsList.size() > 1) {
						queueMenu.add(new JSeparator());
						addEscalationItems(this.userIds, callManageRow.getCallId2(), queueMenu);
					}

					JMenu subMenuItem = buildSupervisorMenu(callCenterSupervisorsList, callManageRow.getCallId2(), popupTitle, true);

					if (subMenuItem != null) {
						queueMenu.add(new JSeparator());
						queueMenu.add(subMenuItem);
					}

				} else {

					JMenu subMenuItem = buildSupervisorMenu(callCenterSupervisorsList, callManageRow.getCallId2(), popupTitle,
							false);

					if (subMenuItem != null) {
						queueMenu.add(new JSeparator());
						queueMenu.add(subMenuItem);
					}

				}
			}

			queueMenu.revalidate();
		} catch (Exception e) {
			return;
		}
	}

	private void addEscalationItems(final String myUserId, final String callId, JComponent queueMenu) {

		JMenuItem item = new UnityMenuItem(getValue("Menu.Context.Queue.Supervisors.EscalateFirst"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				try {
					escalateToFirstSupervisorCallCenterQueue(myUserId);
				} catch (Exception e) {
					logException(CallCenterPanel.class.getName(), "escalateToFirstSupervisorCallCenterQueue", e, "Exception while escalating to the first supervisor");
				}
			}
		});

		queueMenu.add(item);

		item = new UnityMenuItem(getValue("Menu.Context.Queue.Supervisors.EmergencyEscalateFirst"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				try {
					instantEscalationToFirstSupervisorCallCenterQueue(myUserId, callId);
				} catch (Exception e) {
					logException(CallCenterPanel.class.getName(), "instatntEscalationToFirstSupervisorCallCenterQueue", e, "Exception while escalating to the first supervisor");
				}
			}
		});

		queueMenu.add(item);
	}

	private JMenu buildSupervisorMenu(List<CallCenterContact> queueSupervisors, final String callId, final String popupTitle,
			boolean callInProgressAtCurrentQueue) {

		JMenu subMenuItem = new SortedMenu(getValue("Menu.Context.Queue.Supervisors"));
		boolean addSupervisorsMenu = false;

		for (final CallCenterContact cc : queueSupervisors) {

			// Only add supervisors that are not the logged in user
			if (cc.getKey().contentEquals(this.userIds)) {
				continue;
			}

			addSupervisorsMenu = true;

			String first = (cc.getFirstName() == null) ? "" : cc.getFirstName();
			String last = ((cc.getFirstName() == null) || (cc.getFirstName().length() == 0) || (cc.getLastName() == null) || (cc
					.getLastName().length() == 0)) ? "" : " ";
			String last2 = (cc.getLastName() == null) ? "" : cc.getLastName();
			String displayName = first + last + last2;

			JMenu nameMenu = new SortedMenu(displayName);

			// With a call at this queue, the plain Call item is left out and escalate items are
			// offered instead.
			if (!callInProgressAtCurrentQueue) {

				JMenuItem callItem = new UnityMenuItem(getValue("Menu.Context.Call"));
				callItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							processDial(cc.getDisplayName());
						} catch (Exception e) {

						}
					}
				});
				nameMenu.add(callItem);

			}

			if (callId != null) {
				if (callInProgressAtCurrentQueue) {

					final JMenuItem item = new UnityMenuItem(getValue("Menu.Context.Queue.Supervisors.Escalate"));

					item.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							try {
								escalateToSupervisorCallCenterQueue(CallCenterPanel.this.userIds, cc.getDisplayName());
							} catch (Exception e) {
								logException(CallCenterPanel.class.getName(), "escalateToSupervisorCallCenterQueue", e, "Exception while escalating to the supervisor");
							}
						}
					});

					nameMenu.add(item);

					final JMenuItem item2 = new UnityMenuItem(getValue("Menu.Context.Queue.Supervisors.EmergencyEscalate"));

					item2.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							try {
								instantEscalationToSupervisorCallCenterQueue(CallCenterPanel.this.userIds, cc.getDisplayName(), callId);
							} catch (Exception e) {
								logException(CallCenterPanel.class.getName(), "instatntEscalationToSupervisorCallCenterQueue", e, "Exception while escalating to the supervisor");
							}
						}
					});

					nameMenu.add(item2);

					// The separator is added only when a transfer item will follow it.
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBlindTransferEnabled()) {
						nameMenu.add(new JSeparator());
					}
				}

				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBlindTransferEnabled()) {
					
					JMenuItem transferMenuItem = new UnityMenuItem(getValue("Menu.Context.Transfer"));
					transferMenuItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							try {
								procedureBlindTransfer(callId, cc.getDisplayName());
							} catch (Exception e) {

							}
						}
					});

					nameMenu.add(transferMenuItem);
				}
			}

			UserMapStateExt userMapState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState();
			DirectoryEntry entry = null;

			if (userMapState != null && userMapState.getUsers()!= null
					&& (entry = userMapState.getUsers().get(cc.getKey())) != null) {
				// The instant-message item appears only for supervisors found in the user map who
				// are currently reachable.
				if (entry.isOnline()) {
					nameMenu.add(new JSeparator());

					JMenuItem join = new UnityMenuItem(getValue("Menu.Context.InstantMessage"));

					join.addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent ae) {
							openConferenceWindow(Collections.singleton(cc.getKey()));
						}
					});

					nameMenu.add(join);

				}
			}

			subMenuItem.add(nameMenu);
		}

		// We may get here if the only queue supervisor is the logged in user
		if (addSupervisorsMenu) {
			return subMenuItem;
		} else {
			return null;
		}
	}

	// -----------------------------------------------------------------------
	// Event handlers from the Call Center framework
	// -----------------------------------------------------------------------

	@Override
	public void onError(String active, String serviceUserId) {
	
		try {
			logUIEvents(getClass().getName(), "callCenterEventRecieved", "UI got CALLCENTEREVENTRECIEVED" + " ,loginId:" + serviceUserId
					+ " ,isActive:" + active);

			XsiDocumentResponse xsiDocumentResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse();

			if (xsiDocumentResponse == null) {
				// Queue management not possible because there are no call
				// center details available
				return;
			}

			// Append the domain to the user login id
			serviceUserId = appendDomain2(serviceUserId);

			xsiDocumentResponse.setCallCenterActive(serviceUserId, active);

			List<ContactEntry> list = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();

			if (list != null && xsiDocumentResponse != null) {
				for (ContactEntry e : list) {
					if (e.getUserId().contentEquals(serviceUserId)) {
						// Update the persisted data
						e.setGroup(active);
					}
				}
			}

			int i = getWallboard().indexOfName(serviceUserId);

			// -1 means the agent has no wallboard row, so only the stored data is updated.
			if (i != -1) {
			
				((CallStatistics) getWallboard().table.getModel().getValueAt(i, 13)).setActive(Boolean.parseBoolean(active));
				getWallboard().refresh();
			 
			}
	
		} catch (Exception e) {

		}
	}

	/**
	 * Returns the first call center whose service user id equals loginId. Returns null when there
	 * is none or the lookup throws.
	 */
	private CallCenterDetails findAgentByLoginId(String loginId) {
		try {
			XsiDocumentResponse xsiDocumentResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse();
			if (xsiDocumentResponse != null) {
				List<CallCenterDetails> callCenters = xsiDocumentResponse.getCallCenters();
				if (callCenters != null)
					for (final CallCenterDetails details : callCenters) {
						if (details.getServiceUserId().contentEquals(loginId)) {
							return details;
						}
					}
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

    /**
     * With one worker thread, queued prompt checks run one at a time in submission order and never
     * overlap.
     */
    private final Executor executor = Executors.newFixedThreadPool(1);

    /**
     * Queues a dial-when-free check on the single executor thread, so the sleeps below never block
     * the Swing event thread. A run exits early if the left panel table has any rows, and then
     * leaves every agent's flag as it is.
     */
    private void promptDialWhenFree() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    Thread.sleep(1000);
                    if (leftPanel.getTable().getRowCount() > 0) {
                        return;
                    }

                    // offer to dial the first flagged agent that has become free
                    Collection agentMap = UNITY_CLIENT_APPLICATION.getAgentMap() != null ?
                            UNITY_CLIENT_APPLICATION.getAgentMap().values() : null;
                    if (agentMap == null) {
                        return;
                    }
                    // The values are copied before sorting so the map itself is never reordered.
                    // MonitoredUser.comparator decides which flagged agent is offered first.
                    ArrayList<MonitoredUser> agentList = new ArrayList<>(agentMap);
                    Collections.sort(agentList, MonitoredUser.comparator);
                    for (MonitoredUser v : agentList) {
                        try {
                            // Only flagged agents with no call center, ACD or active calls are
                            // looked at. Flagged agents that still have calls keep their flag for
                            // a later run.
                            if (v.getMakeCallWhenAvailable() != 0 &&
                                    v.getCallCenterCalls().isEmpty() &&
                                    v.getAcdCalls().isEmpty() &&
                                    v.getActiveCalls().isEmpty()) {
                                if (!v.isDoNotDisturb() &&
                                        !v.isInCall() &&
                                        v.getAnywhereCall() == null &&
                                        (v.getForwardEvent() == null ||
                                                !"Busy".contentEquals(v.getForwardEvent().getProfile()) &&
                                                        !"Unavailable".contentEquals(v.getForwardEvent().getProfile()))) {
                                    DirectoryEntry details = UNITY_CLIENT_APPLICATION.getDirectory() != null && UNITY_CLIENT_APPLICATION.getDirectory().getEntries() != null ?
                                            UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(v.getUserId()) : null;
                                    // With no directory entry there is no extension to dial, so
                                    // the agent is skipped and keeps the flag.
                                    if (details == null) {
                                        continue;
                                    }
                                    StringBuilder message = new StringBuilder();
                                    message.append(details.getName()).append(" ").append(getValue("Prompt.DialExtensionWhenFree"));
                                    // Declining clears this agent's flag and moves on to the next
                                    // one, so a single run can show several prompts in a row.
                                    if (showConfirmationDialog(message.toString()) != JOptionPane.YES_OPTION) {
                                        v.setMakeCallWhenAvailable(0);
                                        continue;
                                    }
                                    processDial(details.getExtension());
                                    v.setMakeCallWhenAvailable(0);
                                    // At most one dial per run. The 3 second sleep also holds the
                                    // only executor thread, so queued checks wait until after the
                                    // dial.
                                    Thread.sleep(3000);
                                    return;
                                } else {
                                    // A flagged agent who is idle but on do-not-disturb, on a
                                    // call, on an anywhere call, busy or unavailable loses the
                                    // flag and is not offered again.
                                    v.setMakeCallWhenAvailable(0);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                } catch (Exception ex) {
                }
            }
        };
        executor.execute(runnable);
    }

    /**
     * Counts agents whose dial-when-free state is nonzero. Returns 0 when there is no agent map.
     */
    int countBusyAgents() {
        int count = 0;
        Collection agentMap = UNITY_CLIENT_APPLICATION.getAgentMap() != null ?
                UNITY_CLIENT_APPLICATION.getAgentMap().values() : null;
        if (agentMap == null) {
            return 0;
        }
        for (MonitoredUser v : new ArrayList<MonitoredUser>(agentMap)) {
            if (v.getMakeCallWhenAvailable() != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * The contact's visibility follows the login result. On success the wallboard setup runs on a
     * new thread; on failure a dialog may be shown and a red label is cached.
     */
    @Override
    public void onEvent(final SessionErrorResponse response) {

        logUIEvents(this.getClass().getName(),
                "callCenterOCIPSuccessLogin",
                "UI GOT EVENT --> callCenterOCIPSuccessLogin  Login sucees: " + (!response.isErrorResponse())
                        + "Session ID:" + response.getSessionId());
        final ContactEntry contact =
                UNITY_CLIENT_APPLICATION.findCallCenter(response.getSessionId().trim());
        contact.setVisible(!response.isErrorResponse());
        if (!response.isErrorResponse()) {

            logUIEvents(this.getClass().getName(),
                    "callCenterOCIPSuccessLogin",
                    "Going to get request statistics");
            new Thread(new Runnable() {
                @Override
                public void run() {

                    logUIEvents(this.getClass().getName(),
                            "callCenterOCIPSuccessLogin",
                            "Going to call refresh statistics");
                    // The row is seeded with zero counters and "00:00" timers before statistics
                    // are requested. Statistics events that find no row are dropped.
                    getWallboard().addRow(
                            response.getSessionId(), contact.getUserId(), contact.getDisplayName(),
                            "0", "0", "0",
                            "00:00:00", "00:00", 0, 0,
                            "0", 0, "00:00", "00:00", "00:00",
                            contact.getTeam(), contact.getMode(), Boolean.parseBoolean(contact.getGroup()),
                            contact.getPresence(), contact.getTag(), "");
                    refreshStatisticsCallCenterQueue(contact.getUserId());

                    try {

                        BroadWorksUserClient broadworksClient =
                                UNITY_CLIENT_APPLICATION.getBroadworksClient();
                        ContactEntry currentContact = UNITY_CLIENT_APPLICATION.findCallCenter(response.getSessionId());

                        logUIEvents(this.getClass().getName(),
                                "callCenterOCIPSuccessLogin",
                                "isClientCallControlAssigned:" + currentContact.getDepartment() +
                                        "isIncludeLongestNumber:" + UNITY_CLIENT_APPLICATION.isIncludeLongestNumber());

                        // parseBoolean accepts only "true", ignoring case, so a null or other
                        // department value skips agent authentication. Its failures are only
                        // logged.
                        if (Boolean.parseBoolean(currentContact.getDepartment()) && UNITY_CLIENT_APPLICATION.isCapAuthenticationEnabled()) {
                            broadworksClient.authenticateCallCenter(currentContact);
                        }
                    } catch (Exception ex) {
                        logUIEvents(this.getClass().getName(),
                                "callCenterOCIPSuccessLogin",
                                "Exception in cap Authenticate:" +
                                        "SessionId:" + contact.getSessionKey() +
                                        "isClientCallControlAssigned:" + contact.getDepartment() +
                                        "isIncludeLongestNumber:" + UNITY_CLIENT_APPLICATION.isIncludeLongestNumber());
                    }

                    // Only "true" selects the login-successful text. Anything else, null included,
                    // selects the not-assigned text, and both labels use the same green.
                    if (Boolean.parseBoolean(contact.getDepartment())) {
                        UNITY_CLIENT_APPLICATION.getMessageCache().put(contact.getUserId(),
                                new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.LoginSuccessful"), new Color(91, 194, 54)));
                    } else {
                        UNITY_CLIENT_APPLICATION.getMessageCache().put(contact.getUserId(),
                                new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.ClientCallControlNotAssigned"), new Color(91, 194, 54)));
                    }
                }
            }).start();
        } else {

            logUIEvents(this.getClass().getName(),
                    "callCenterOCIPSuccessLogin",
                    "Call center login fail: Call center Name:" + contact.getDisplayName() + "Session ID:" + contact.getSessionKey());

            if (UNITY_CLIENT_APPLICATION.isLoginFailurePromptEnabled()) {
                showLoginFailure(contact.getDisplayName());
            }
            UNITY_CLIENT_APPLICATION.getMessageCache().put(contact.getUserId(),
                    new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.LoginFailed"), Color.RED));
        }
    }


    @Override
    public void onEvent(UserProfile userProfile) {
    }

    /**
     * Same handling as onCallAnswered: the call is removed from the row and the wait timer is
     * restarted from a remaining call, if there is one. The catch below sees only scheduling
     * failures, not exceptions thrown inside run.
     */
    @Override
    public void onEvent(final QueueCallSummary event) {

        logUIEvents(this.getClass().getName(),
                "callAbandonedEvent",
                "UI got abandonedEvent: User id" + event.getUserId() +
                        "call id:" + event.getQueueCallId());

        try {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    String userId = event.getUserId();
                    int rowIndex = getWallboard().indexOfName(userId);
                    if (rowIndex != -1) {

                        // Column 13 holds the row's WallboardRow data rather than a display value.
                        CallStatistics callData = (CallStatistics)
                                getWallboard().table.getModel().getValueAt(rowIndex, 13);// 13 - calls
                        callData.getTimestamps().remove(event.getQueueCallId());
                        // The running timer is stopped first so a restart never leaves two timers
                        // driving column 10.
                        if (callData.getTimers()[2].isRunning()) {
                            callData.getTimers()[2].stop();
                        }
                        getWallboard().table.getModel().setValueAt(callData.getTimestamps().size(), rowIndex, 9);
                        if (callData.getTimestamps().size() == 0) {
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                        } else {
                            // Which remaining call drives the timer depends on the calls map's
                            // iteration order.
                            Long timeAdded = callData.getTimestamps().values().iterator().next();
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                            // If the user is not in the call center list, the session key passed
                            // here is "".
                            getWallboard().startHHMMSSTimer(timeAdded.longValue(), 10, findSessionValue(userId), 2);
                            getWallboard().refresh();
                        }
                        getWallboard().refresh();
                    }

                }
            });
        } catch (Exception ex) {
            logUIEvents(this.getClass().getName(),
                    "callAbandonedEvent",
                    "Exception in  UI got abandonedEvent: User id" + event.getUserId() +
                            "call id:" + event.getQueueCallId());
        }
    }

    /**
     * Linear search of the call center list by user id. Returns "" when there is no match or when
     * any exception is thrown, such as a non-ContactEntry item or a null user id.
     */
    private String findSessionValue(String userId) {

        try {
            for (Object item : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
                ContactEntry id = (ContactEntry) item;
                if (id.getUserId().equals(userId)) {
                    return id.getSessionKey();
                }
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    @Override
    public void onEvent(QueueUpdateInfo info) {

    }

    @Override
    public void onEvent(UserServiceInfo info) {

    }

    /**
     * Mirrors onCallAbandoned. An answered call leaves the waiting count the same way an abandoned
     * one does.
     */
    @Override
    public void onEvent(final QueueEntryInfo event) {

        logUIEvents(this.getClass().getName(),
                "callCenterCallAnswer",
                "UI got callCenterCallAnswer Event: User id" + event.getUserId() +
                        "call id:" + event.getQueueCallId());
        try {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    String userId = event.getUserId();
                    int rowIndex = getWallboard().indexOfName(userId);
                    if (rowIndex != -1) {

                        CallStatistics callData = (CallStatistics)
                                getWallboard().table.getModel().getValueAt(rowIndex, 13);// 13 - calls
                        callData.getTimestamps().remove(event.getQueueCallId());
                        if (callData.getTimers()[2].isRunning()) {
                            callData.getTimers()[2].stop();
                        }
                        getWallboard().table.getModel().setValueAt(callData.getTimestamps().size(), rowIndex, 9);
                        if (callData.getTimestamps().size() == 0) {
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                        } else {
                            Long timeAdded = callData.getTimestamps().values().iterator().next();
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                            getWallboard().startHHMMSSTimer(timeAdded.longValue(), 10, findSessionValue(userId), 2);
                            getWallboard().refresh();
                        }
                        getWallboard().refresh();
                    }

                }
            });
        } catch (Exception ex) {

            logUIEvents(this.getClass().getName(),
                    "callCenterCallAnswer",
                    "Exception in  UI got callCenterCallAnswer Event: User id" + event.getUserId() +
                            "call id:" + event.getQueueCallId());
        }

    }

    /**
     * Unlike the answer and abandon handlers, this updates the table model on the calling thread.
     * A non-numeric time added is caught and only logged, with no row change.
     */
    @Override
    public void onEvent(QueueCallDetail queueCallDetail) {

        logUIEvents(this.getClass().getName(),
                "callAdded",
                "UI got callAdded Event: CAll id" + queueCallDetail.getQueueCallId());
        try {

            String userId = queueCallDetail.getUserId();
            long timeAdded = Long.parseLong(queueCallDetail.getTimeAdded());
            int rowIndex = getWallboard().indexOfName(userId);
            if (rowIndex != -1) {
                CallStatistics callData = (CallStatistics)
                        getWallboard().table.getModel().getValueAt(rowIndex, 13);// 13 - calls
                String value2 = callData.getLabel();
                // Keyed by queue call id, so a repeated call id replaces its entry and the count
                // does not grow.
                callData.getTimestamps().put(queueCallDetail.getQueueCallId(), timeAdded);
                getWallboard().table.getModel().setValueAt(callData.getTimestamps().size(), rowIndex, 9);//set number of calls
                // The wait timer starts only for the first call. Later calls keep the timer that
                // is already running from the earliest one.
                if (callData.getTimestamps().size() <= 1) {
                    getWallboard().startHHMMSSTimer(timeAdded, 10, value2, 2);
                }
                getWallboard().refresh();
            }
        } catch (Exception ex) {

            logUIEvents(this.getClass().getName(),
                    "callAdded",
                    "Exception in  UI got callAdded Event: CAll id" + queueCallDetail.getQueueCallId());
        }
    }

    /**
     * Runs on the event thread because it writes to the table model. Any parse failure skips the
     * whole update silently, for example a numeric handled count with an unanswered count of "-".
     */
    @Override
    public void onEvent(final DialToneEvent event) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {

                    // Agent total = handled + unanswered, e.g. 12 + 3 gives "15". It stays "-"
                    // when handled is "-".
                    String mt_calls = "-";
                    if (!event.getAgentCallsHandled(userIds).contentEquals("-")) {
                        int i = Integer.parseInt(event.getAgentCallsHandled(userIds)) +
                                Integer.parseInt(event.getAgentCallsUnanswered(userIds));
                        mt_calls = i + "";
                    }

                    // Queue total sums all five outcomes, e.g. 2 abandoned + 10 answered + 1
                    // transferred + 0 timed out + 1 overflow = 14. The second sum leaves out
                    // answered, giving 4.
                    int queuedCalls = event.getCallsAbandoned() + event.getCallsAnswered() + event.getCallsTransferred()
                            + event.getCallsTimedOut() + event.getBusyOverflows();

                    int qCallsWaiting = event.getCallsAbandoned() + event.getCallsTransferred() + event.getCallsTimedOut()
                            + event.getBusyOverflows();

                    int index = getWallboard().indexOfName(event.getCallCenterId());

                    logUIEvents(this.getClass().getName(), "GroupCallCenterStatisticsEventRecieved",
                            " UI GOT GROUP_CALLCENTER_STATISTICS_EVENT_RECIEVED " +
                                    "Mtcalls:" + mt_calls + "Login user name:" + event.getAgentFirstName(userIds) + " ," +
                                    "AgentStatisticsNumberOfCallsHandled: " + event.getAgentCallsHandled(userIds) + " ," +
                                    "AgentStatisticsNumberOfCallsUnanswered:  " + event.getAgentCallsUnanswered(userIds) + " ," +
                                    "AgentStatisticsTotalTalkSeconds:  " + event.getAgentTalkTime(userIds) + " ," +
                                    "AgentStatisticsAverageCallSeconds: " + event.getAgentAverageCallTime(userIds) + " ," +
                                    "Qtcalls: " + queuedCalls + " ," +
                                    "qNumberOfCallsAnswered:  " + event.getCallsAnswered() + " ," +
                                    "qAverageWaitSeconds:  " + qCallsWaiting + " ," +
                                    "qAverageWaitSeconds: " + event.getAverageWaitTime() + " ," +
                                    "AStatisticsAverageTalkTime: " + event.getAverageHandleTime());

                    if (index != -1) {
                        getWallboard().table.getModel().setValueAt(mt_calls, index, 1);
                        getWallboard().table.getModel().setValueAt(event.getAgentCallsHandled(userIds), index, 2);
                        if (!event.getAgentCallsHandled(userIds).contentEquals("-")) {
                            getWallboard().table.getModel().setValueAt(formatCount(Integer.parseInt(event.getAgentCallsUnanswered(userIds))), index, 3);
                        } else {
                            getWallboard().table.getModel().setValueAt("-", index, 3);
                        }
                        getWallboard().table.getModel().setValueAt(event.getAgentTalkTime(userIds), index, 4);
                        getWallboard().table.getModel().setValueAt(event.getAgentAverageCallTime(userIds), index, 5);
                        getWallboard().table.getModel().setValueAt(queuedCalls, index, 6);
                        getWallboard().table.getModel().setValueAt(event.getCallsAnswered(), index, 7);
                        getWallboard().table.getModel().setValueAt(formatCount(qCallsWaiting), index, 8);
                        // Column 9, the live call count kept by the call events, is reset to 0 on
                        // every statistics event.
                        getWallboard().table.getModel().setValueAt(0, index, 9);
                        getWallboard().table.getModel().setValueAt(event.getAverageWaitTime(), index, 11);
                        getWallboard().table.getModel().setValueAt(event.getAverageHandleTime(), index, 12);
                    }
                    // The table is refreshed even when no row matches the call center id.
                    getWallboard().refresh();
                } catch (Exception ex) {
                }
            }

        });

    }

    /**
     * Zero is returned as plain text. Any other value, negatives included, is wrapped in red HTML,
     * e.g. 3 becomes "<HTML><FONT COLOR=\"#FF0000\">3</FONT></HTML>".
     */
    private String formatCount(int i) {

        if (i == 0) {
            return i + "";
        } else {
            return "<HTML><FONT COLOR=\"#FF0000\">" + i + "</FONT></HTML>";
        }
    }


    /**
     * Any exception from the superclass reload is swallowed, leaving the list as it was.
     */
    @Override
    public void reloadSupervisorList() {

        try {
            super.reloadSupervisorList();

        } catch (Exception ex) {
        }
    }

    public void showLoginFailure(String queueName) {
        final String errorMessage = getValue("Prompt.Login.CallCenterFailed");
        // Every case-sensitive "call center" gets the queue name in front. For example, "Login to
        // call center failed" with "Sales" becomes "Login to Sales call center failed". Text
        // without the phrase is shown unchanged.
        final String text = errorMessage.contains("call center") ? errorMessage.replace("call center", queueName + " call center") : errorMessage;
        showInfoDialog(text);
    }


    /**
     * A separator shows only when the item above it and at least one item below are visible. Does
     * nothing until the popup menu exists, and exceptions are swallowed.
     */
    private void updateMenuVisibility() {
        try {
            if (popupMenu != null) {
                separatorFour2.setVisible(forwardMenu.isVisible() && callCenterMenu.isVisible());
                separatorThree2.setVisible((callForwardMenu.isVisible() &&
                        (forwardMenu.isVisible() || callCenterMenu.isVisible())));
                separatorThree.setVisible(autoDialCheckBox.isVisible() &&
                        (forwardMenu.isVisible() || callCenterMenu.isVisible() || callForwardMenu.isVisible()));
                separatorFour.setVisible(UNITY_CLIENT_APPLICATION.isAdditionalMenuEnabled() &&
                        (forwardMenu.isVisible() || callCenterMenu.isVisible() || callForwardMenu.isVisible()));

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Updates are ignored when the left panel table is empty or when the display name is null or
     * empty.
     */
    @Override
    public void setValue(String displayName, String contactSessionKey) {
        if (leftPanel.getTable().getRowCount() <= 0) {
            return;
        }
        if (displayName != null && !"".equals(displayName)) {
            leftPanel.updateCallRecordingState(displayName, contactSessionKey);
            refreshPanelStates();
        }
    }
}
