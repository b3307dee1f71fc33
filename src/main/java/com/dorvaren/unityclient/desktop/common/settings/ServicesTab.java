/*
 * Builds a settings view with a tree of telephony services on the left and a detail pane on the
 * right, listing only the services found in the application's status map. The constructor reads
 * that map once, builds group and leaf nodes whose NameValue carries a key string, attaches a
 * group only if it got children, and records the same keys in row order in selectedServiceKeys. A
 * tree selection listener matches the chosen node's key to one of the panels created with the
 * fields and shows it in detailScrollPane, in most branches after clearAppFlags. selectService
 * turns a key into a row through that list, so it relies on every row being expanded.
 * loadComponentStatus is separate from construction and asks each panel to load its state,
 * isolating each failure.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.util.NameValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class ServicesTab extends UnityBaseUI
{
	/**
	 * Keys stored as the value of each node's NameValue; showSelectedServicePanel compares the
	 * selected node's value to them with equals, so every key must differ from every other one,
	 * and selectService finds rows by these same strings.
	 */
	private String incomingCallsKey = "Settings.Services.IncomingCalls";
	private String outgoingCallsKey = "Settings.Services.OutgoingCalls";
	private String callControlKey = "Settings.Services.CallControl";
	private String outgoingCallsLabel = "Outgoing Calls";
	private String callControlLabel = "Call Control";
	private String messagingMenuKey = "Menu.Messaging";
	private String commPilotExpressKey = "Settings.Services.CommPilotExpress";
	/**
	 * Display names checked with containsKey against the status map; a service row appears only
	 * when its exact name is a key there, so spelling, spacing and case must match the map's
	 * entries.
	 */
	private final String anonymousCallRejectionName = "Anonymous Call Rejection";
	private final String callForwardAlwaysName = "Call Forwarding Always";
	private final String remoteOfficeName = "Remote Office";
	private final String broadWorksMobilityName = "BroadWorks Mobility";
	private final String callForwardBusyName = "Call Forwarding Busy";
	private final String callForwardNoAnswerName = "Call Forwarding No Answer";
	private final String commPilotExpressName = "CommPilot Express";
	private final String callCenterPremiumName = "Call Center - Premium";
	private final String callCenterStandardName = "Call Center - Standard";
	/**
	 * Child keys of the CommPilot Express group; both the tree and selectedServiceKeys list them
	 * as In Office, Out of Office, Busy, Unavailable, which is not the order they are declared in
	 * here.
	 */
	private String commPilotBusyKey = "Settings.Services.CommPilotExpress.Busy";
	private String commPilotInOfficeKey = "Settings.Services.CommPilotExpress.InOffice";
	private String commPilotOutOfOfficeKey = 
			"Settings.Services.CommPilotExpress.OutOfOffice";
	private String commPilotUnavailableKey = 
			"Settings.Services.CommPilotExpress.Unavailable";
	private final String doNotDisturbName = "Do Not Disturb";
	private final String externalCallingLineIdName = "External Calling Line ID Delivery";
	private final String internalCallingLineIdName = "Internal Calling Line ID Delivery";
	private final String simRingName = "Simultaneous Ring Personal";
	private final String callingLineIdBlockingName = "Calling Line ID Delivery Blocking";
	private final String callWaitingName = "Call Waiting";
	private final String voiceMessagingUserName = "Voice Messaging User";
	private final String hotelingGuestName = "Hoteling Guest";
	private final String broadWorksAnywhereName = "BroadWorks Anywhere";
	/**
	 * Leaf keys; each one is matched in the leaf branch of showSelectedServicePanel, and most are
	 * added to the tree and to selectedServiceKeys under the same condition.
	 */
	private String anonymousCallRejectionKey = "Settings.Services.AnonymousCallRejection";
	private String callForwardAlwaysKey = "Settings.Services.CallForwardAlways";
	private String callForwardBusyKey = "Settings.Services.CallForwardBusy";
	private String callForwardNoAnswerKey = "Settings.Services.CallForwardNoAnswer";
	private String doNotDisturbKey = "Settings.Services.DoNotDisturb";
	private String externalCallingLineIdKey = "Settings.Services.ExternalCallingLineIdDelivery";
	private String internalCallingLineIdKey = "Settings.Services.InternalCallingLineIdDelivery";
	private String simRingKey = "Settings.Services.SimRing";
	private String callingLineIdBlockingKey = 
			"Settings.Services.CallingLineIdDeliveryBlocking";
	private String callWaitingKey = "Settings.Services.CallWaiting";
	private String voicemailKey = "Settings.Services.Voicemail";
	private String hotelingGuestKey = "Settings.Services.HotelingGuest";
	private String remoteOfficeKey = "Settings.Services.RemoteOffice";
	private String broadWorksAnywhereKey = "Settings.Services.BroadworksAnywhere";
	/**
	 * The agent key names a group node whose two children use the ACD state and statistics keys;
	 * the group exists only when the startup property and a call center service allow it.
	 */
	private String callCenterAgentKey = "Settings.CallCenter.Agent";
	private String acdStateKey = "Settings.Services.CallCenter.Agent.AcdState";
	private String statisticsTabKey = "TabShowing.Statistics";
	private String callRecordingTabKey = "TabShowing.CallRecording";

	// keys in the order of the tree rows, used by selectService
	private ArrayList<String> selectedServiceKeys = new ArrayList<String>();
	/**
	 * Raw map taken from the application in the constructor; only its keys are read, through
	 * containsKey. Replacing it later with setStatusMap does not rebuild the tree.
	 */
	private Map statusMap;
	/**
	 * Becomes true in the constructor as soon as any group node is attached to the root; nothing
	 * in this class sets it back to false except the setter.
	 */
	private boolean treeChanged = false;
	
	/**
	 * @return the callForwardBusySetting
	 */
	public String getCallForwardBusySetting() {
		// Like the getters below, returns a tree key string rather than a stored setting; passing
		// it to selectService selects the matching row when that service is present in the tree.
		return callForwardBusyKey;
	}

	/**
	 * @return the callForwardAlwaysSetting
	 */
	public String getCallForwardAlwaysSetting() {
		return callForwardAlwaysKey;
	}

	/**
	 * @return the callForwardNoAnswerSetting
	 */
	public String getCallForwardNoAnswerSetting() {
		return callForwardNoAnswerKey;
	}

	/**
	 * @return the remoteOfficeSetting
	 */
	public String getRemoteOfficeSetting() {
		return remoteOfficeKey;
	}

	/**
	 * @return the simRingSetting
	 */
	public String getSimRingSetting() {
		return simRingKey;
	}

	/**
	 * @return the hotelingGuestSetting
	 */
	public String getHotelingGuestSetting() {
		return hotelingGuestKey;
	}

	/**
	 * @return the voicemailSetting
	 */
	public String getVoicemailSetting() {
		return voicemailKey;
	}

	/**
	 * @return the callRecordingTab
	 */
	public String getCallRecordingTab() {
		return callRecordingTabKey;
	}

	/**
	 * @return the inOfficeSetting
	 */
	public String getInOfficeSetting() {
		return commPilotInOfficeKey;
	}

	/**
	 * @return the outOfOfficeSetting
	 */
	public String getOutOfOfficeSetting() {
		return commPilotOutOfOfficeKey;
	}

	/**
	 * @return the busySetting
	 */
	public String getBusySetting() {
		return commPilotBusyKey;
	}

	/**
	 * @return the unavailableSetting
	 */
	public String getUnavailableSetting() {
		return commPilotUnavailableKey;
	}

	/**
	 * @return the callCenterAgentSetting
	 */
	public String getCallCenterAgentSetting() {
		return callCenterAgentKey;
	}

	/**
	 * @return the acdStateSetting
	 */
	public String getAcdStateSetting() {
		return acdStateKey;
	}

	/**
	 * @return the statisticsTab
	 */
	public String getStatisticsTab() {
		return statisticsTabKey;
	}
	
	/**
	 * Instance field initializers, including the panels, serviceTree and detailScrollPane declared
	 * near the end of the class, run after super(...) returns and before this body, so all of them
	 * already exist here.
	 */
	public ServicesTab()
	{
		// The first array has twenty entries of 27 and the second sixteen entries of 19; the last
		// argument of both addComponent calls below is also 16.
		super(GUIComponent.UNITY_BASE_PANEL, 
				new int[]{27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 
				27, 27, 27, 27, 27}, new int[]{19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 
				19, 19, 19, 19, 19});
		// Everything that builds the tree and lays out the panes sits in one try, so a failure
		// part way through leaves a partly built view instead of stopping construction.
		try
		{			
			setOpaque(true);
			setBackgroundColor(new Color(230, 228, 228));
			
			// Every service flag below comes from this single map snapshot, taken once during
			// construction.
			setStatusMap(UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues());
			final boolean anonymousCallRejection = 
					getStatusMap().containsKey(anonymousCallRejectionName);
			final boolean callForwardAlways = 
					getStatusMap().containsKey(callForwardAlwaysName);
			final boolean callForwardBusy = 
					getStatusMap().containsKey(callForwardBusyName);
			final boolean remoteOffice = getStatusMap().containsKey(remoteOfficeName);
			final boolean callForwardNoAnswer = 
					getStatusMap().containsKey(callForwardNoAnswerName);
			final boolean commPilotExpress = 
					getStatusMap().containsKey(commPilotExpressName);
			final boolean dnd = getStatusMap().containsKey(doNotDisturbName);
			final boolean externalCallingLineIdDelivery = 
					getStatusMap().containsKey(externalCallingLineIdName);
			final boolean internalCallingLineIdDelivery = 
					getStatusMap().containsKey(internalCallingLineIdName);
			final boolean simultaneousRing = getStatusMap().containsKey(simRingName);
			final boolean callingLineIdDeliveryBlocking = 
					getStatusMap().containsKey(callingLineIdBlockingName);
			final boolean callWaiting = getStatusMap().containsKey(callWaitingName);
			final boolean voiceMail = getStatusMap().containsKey(voiceMessagingUserName);
			// Hoteling Guest is the only service flag taken from an application method instead of
			// a status map key.
			final boolean hotelingGuest = UnityClientApplication.UNITY_CLIENT_APPLICATION.isHotelingGuestActive();
			final boolean callCenterPremium = 
					getStatusMap().containsKey(callCenterPremiumName);
			final boolean callCenterStandard = 
					getStatusMap().containsKey(callCenterStandardName);
			final boolean broadWorksAnywhere = 
					getStatusMap().containsKey(broadWorksAnywhereName);
			// Final holders the anonymous node's initializer can set; they record which groups
			// were attached so the key list can include each group's key only when its row exists.
			final AtomicBoolean incomingSet = new AtomicBoolean(false);
			final AtomicBoolean outgoingSet = new AtomicBoolean(false);
			final AtomicBoolean callControlSet = new AtomicBoolean(false);
			final AtomicBoolean messagingSet = new AtomicBoolean(false);
			logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "Going to check activated services. active state is represented as true");
			logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "Anonymous Call Rejection " + anonymousCallRejection + "\n callForwardAlways " + callForwardAlways + "\n callForwardBusy " + callForwardBusy + " \n callForwardNoAnswer " + callForwardNoAnswer + " \n commPilotExpress " + commPilotExpress + " \n dnd" + dnd + " \n externalCallingLineIdDelivery " + externalCallingLineIdDelivery + " \n internalCallingLineIdDelivery " + internalCallingLineIdDelivery + " \n simultaneousRing " + simultaneousRing + " \n " + callingLineIdDeliveryBlocking + " \n callWaiting " + callWaiting + "\n voiceMail " + voiceMail + "\n Remote Office" + remoteOffice + "\n CAllCenterPremium" + callCenterPremium + "\n CAllCenterStandered" + callCenterStandard);
			// The anonymous DefaultMutableTreeNode subclass builds the whole tree in its instance
			// initializer, so the unqualified add calls attach to the root. Inside it, getClass()
			// refers to the anonymous node class, so those trace entries carry that class name,
			// while logTrace, getConfigProperty and setTreeChanged resolve to this tab.
			serviceTree.setModel(new DefaultTreeModel(
					new DefaultMutableTreeNode("root")
					{
						{
							// Incoming Calls collects the forwarding, rejection, call center,
							// CommPilot, do-not-disturb, caller ID and simultaneous ring services,
							// in that order.
							DefaultMutableTreeNode incomingCallsNode = 
									new DefaultMutableTreeNode(
											new NameValue("", incomingCallsKey));
							if (anonymousCallRejection)
							{

								incomingCallsNode.add(new DefaultMutableTreeNode(
										new NameValue("", anonymousCallRejectionKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", " annonymous call rejection is added in service tree");
							}
							if (callForwardAlways)
							{

								incomingCallsNode.add(new DefaultMutableTreeNode(
										new NameValue("", callForwardAlwaysKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", " Call forward always is added in service tree");
							}
							if (callForwardBusy)
							{
								
								incomingCallsNode.add(new DefaultMutableTreeNode(
										new NameValue("", callForwardBusyKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", " Call forward busy is added in service tree");
							}
							if (callForwardNoAnswer)
							{

								incomingCallsNode.add(new DefaultMutableTreeNode(
										new NameValue("", callForwardNoAnswerKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", " Call forward no answer is added in service tree");
							}
							// A null STARTUP property skips the call center group entirely;
							// otherwise the group is built only for an exact "UnityAgent" value
							// with either call center service present.
							String startup = (String)getConfigProperty("STARTUP");
							if(startup != null )
							{
								if(((callCenterPremium == true || callCenterStandard == true)) && (startup.contentEquals("UnityAgent")) )
								{			
									// The agent group always gets both children, so it is never a
									// leaf and showSelectedServicePanel handles it in its group
									// branch.
									DefaultMutableTreeNode callCenterAgentNode = new DefaultMutableTreeNode(
											new NameValue("", callCenterAgentKey));

									callCenterAgentNode.add(
											new DefaultMutableTreeNode(
													new NameValue("", acdStateKey)));

									callCenterAgentNode.add(
											new DefaultMutableTreeNode(
													new NameValue("", statisticsTabKey)));

									incomingCallsNode.add(callCenterAgentNode);

								}

							}
							
							// Created in every case but attached under Incoming Calls only when
							// CommPilot Express is present, and then with all four child rows.
							DefaultMutableTreeNode commPilotExpressNode = 
									new DefaultMutableTreeNode(
											new NameValue("", commPilotExpressKey));
							if (commPilotExpress)
							{

								commPilotExpressNode.add(new DefaultMutableTreeNode(
										new NameValue("", commPilotInOfficeKey)));
								commPilotExpressNode.add(new DefaultMutableTreeNode(
										new NameValue("", commPilotOutOfOfficeKey)));
								commPilotExpressNode.add(new DefaultMutableTreeNode(
										new NameValue("", commPilotBusyKey)));
								commPilotExpressNode.add(new DefaultMutableTreeNode(
										new NameValue("", commPilotUnavailableKey)));
								incomingCallsNode.add(commPilotExpressNode);
							}
							
							if (dnd)
							{

								incomingCallsNode.add(new DefaultMutableTreeNode(
										new NameValue("", doNotDisturbKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", " DND service is added in tree");
							}
							if (externalCallingLineIdDelivery)
							{

								incomingCallsNode.add(
										new DefaultMutableTreeNode(
												new NameValue("", externalCallingLineIdKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "External calling line id delivery service is added in tree");
							}
							if (internalCallingLineIdDelivery)
							{

								incomingCallsNode.add(
										new DefaultMutableTreeNode(
												new NameValue("", internalCallingLineIdKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "internal calling line id delivery service  is added in tree");
							}
							if (simultaneousRing)
							{

								incomingCallsNode.add(
										new DefaultMutableTreeNode(
												new NameValue("", simRingKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "internal calling line id delivery service is added in tree");
							}
							// A group with no children is a leaf and is skipped. For example, with
							// none of the incoming services present the first visible row becomes
							// Outgoing Calls, and incomingCallsKey is left out of the key list.
							if (!incomingCallsNode.isLeaf())
							{
								add(incomingCallsNode);
								incomingSet.set(true);
								setTreeChanged(true);
							}
							// Outgoing Calls holds only the calling line ID blocking service, so
							// it appears exactly when that service is present.
							DefaultMutableTreeNode outgoingCallsNode = new DefaultMutableTreeNode(
									new NameValue("", outgoingCallsKey));
							if (callingLineIdDeliveryBlocking)
							{
								outgoingCallsNode.add(new DefaultMutableTreeNode(
										new NameValue("", callingLineIdBlockingKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "internal calling line id delivery service  is added in tree");
							}
							if (!outgoingCallsNode.isLeaf())
							{
								add(outgoingCallsNode);
								outgoingSet.set(true);
								setTreeChanged(true);
							}

							// Call Control children are added in the order BroadWorks Anywhere,
							// Call Waiting, Hoteling Guest, Remote Office, Call Recording; the key
							// list repeats that order.
							DefaultMutableTreeNode callControlNode = new DefaultMutableTreeNode(
									new NameValue("", callControlKey));
							if( broadWorksAnywhere)
							{
								callControlNode.add(
										new DefaultMutableTreeNode(
												new NameValue("", broadWorksAnywhereKey)));
								
							}
							if (callWaiting)
							{
								callControlNode.add(
										new DefaultMutableTreeNode(
												new NameValue("", callWaitingKey)));
							}
							if (hotelingGuest)
							{
								callControlNode.add(
										new DefaultMutableTreeNode(
												new NameValue("", hotelingGuestKey)));
							}
							if (remoteOffice)
							{

								callControlNode.add(new DefaultMutableTreeNode(
										new NameValue("", remoteOfficeKey)));
								logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]", "Remote Office service is added in tree");
							}
							// Call recording needs four things at once: an IM service account,
							// which is null-checked before use, a call recording option value of
							// exactly 1, hasCallRecording true and a non-null recording object.
							if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount() != null && 
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getUserCanChangeCallRecordingOption() == 1)
							{
								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.hasCallRecording() && 
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording() != null)
								{
									callControlNode.add(
											new DefaultMutableTreeNode(
													new NameValue("", callRecordingTabKey)));
									logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]",  "Call recording" +
											" service is added in tree");
								}
							}

							if (!callControlNode.isLeaf())
							{
								add(callControlNode);
								callControlSet.set(true);
								setTreeChanged(true);
								
							}
							// Messaging holds only the voicemail row, taken from the Voice
							// Messaging User entry.
							DefaultMutableTreeNode messagingNode = new DefaultMutableTreeNode(
									new NameValue("", messagingMenuKey));
							if (voiceMail)
							{
								messagingNode.add(new DefaultMutableTreeNode(
										new NameValue("", voicemailKey)));
							}
							if (!messagingNode.isLeaf())
							{
								add(messagingNode);
								messagingSet.set(true);
								setTreeChanged(true);
							}
							// From here the keys are appended in the same order as the expanded
							// tree rows with the hidden root left out, because selectService uses
							// a key's list index as its row number. A service added to the tree
							// must be added here at the matching position, under the same
							// condition.
							if (incomingSet.get())
							{
								selectedServiceKeys.add(incomingCallsKey);
							}
							if (anonymousCallRejection)
							{
								selectedServiceKeys.add(anonymousCallRejectionKey);
							}
							if (callForwardAlways)
							{
								selectedServiceKeys.add(callForwardAlwaysKey);
							}
							if (callForwardBusy)
							{
								selectedServiceKeys.add(callForwardBusyKey);
							}
							if (callForwardNoAnswer)
							{
								selectedServiceKeys.add(callForwardNoAnswerKey);
							}
							// Must stay the same test as the one that built the agent group; the
							// null check comes before contentEquals so a missing STARTUP property
							// just skips these three keys.
							if ((callCenterPremium == true || callCenterStandard == true) && startup != null && (startup.contentEquals("UnityAgent")))
							{
								selectedServiceKeys.add(callCenterAgentKey);
								selectedServiceKeys.add(acdStateKey);
								selectedServiceKeys.add(statisticsTabKey);
							}
							// Group key first, then its four children, matching the order the rows
							// appear once expanded.
							if (commPilotExpress)
							{
								selectedServiceKeys.add(commPilotExpressKey);
								selectedServiceKeys.add(commPilotInOfficeKey);
								selectedServiceKeys.add(commPilotOutOfOfficeKey);
								selectedServiceKeys.add(commPilotBusyKey);
								selectedServiceKeys.add(commPilotUnavailableKey);
							}
							if (dnd)
							{
								selectedServiceKeys.add(doNotDisturbKey);
							}
							if (externalCallingLineIdDelivery)
							{
								selectedServiceKeys.add(externalCallingLineIdKey);
							}
							if (internalCallingLineIdDelivery)
							{
								selectedServiceKeys.add(internalCallingLineIdKey);
							}
							if (simultaneousRing)
							{
								selectedServiceKeys.add(simRingKey);
							}
							if (outgoingSet.get())
							{
								selectedServiceKeys.add(outgoingCallsKey);
							}
							if (callingLineIdDeliveryBlocking)
							{
								selectedServiceKeys.add(callingLineIdBlockingKey);
							}
							if (callControlSet.get())
							{
								selectedServiceKeys.add(callControlKey);
							}
							if(broadWorksAnywhere)
							{
								selectedServiceKeys.add(broadWorksAnywhereKey);
							}
							if (callWaiting)
							{
								selectedServiceKeys.add(callWaitingKey);
							}
							if (hotelingGuest)
							{
								selectedServiceKeys.add(hotelingGuestKey);
							}
							if (remoteOffice)
							{
								selectedServiceKeys.add(remoteOfficeKey);
							}
							// Repeats the call recording test used for the tree so the key is
							// listed only when the row exists.
							if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount() != null && UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getUserCanChangeCallRecordingOption() == 1)
							{
								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.hasCallRecording() && 
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording() != null)
								{
									selectedServiceKeys.add(callRecordingTabKey);
								}
							}
							if (messagingSet.get())
							{
								selectedServiceKeys.add(messagingMenuKey);
							}
							if (voiceMail)
							{
								selectedServiceKeys.add(voicemailKey);
							}
						}
					}
					));
			// getRowCount is read again on each pass, so rows revealed by expanding a parent are
			// reached too. With only Anonymous Call Rejection and CommPilot Express present, i=0
			// leaves root and Incoming Calls as rows, i=1 adds two rows, i=3 expands CommPilot
			// Express and the count reaches 8. The root is still visible during this loop.
			for (int i = 0; i < serviceTree.getRowCount(); i++)
			{
				serviceTree.expandRow(i);
			}
			
			
			
			serviceTree.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			// With single selection, getLastSelectedPathComponent in showSelectedServicePanel
			// refers to the only selected node.
			serviceTree.getSelectionModel().setSelectionMode(
					TreeSelectionModel.SINGLE_TREE_SELECTION);
			serviceTree.setBorder(BorderFactory.createEmptyBorder());
			serviceTree.setMaximumSize(serviceTree.getSize());
			// Hiding the root after the expansion loop shifts every row up by one, so row 0 is the
			// first attached group, matching index 0 of selectedServiceKeys.
			serviceTree.setRootVisible(false);
			serviceTree.setOpaque(false);
			// This empty 5-pixel border replaces the one set three lines above.
			serviceTree.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));

			// Neither scroll bar is ever shown on the detail pane, so a panel larger than the
			// viewport is cut off instead of scrolled.
			detailScrollPane.setOpaque(false);
			detailScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 20, 0,
					0));
			// shows a fresh default settings panel until a service is selected
			detailScrollPane.setViewportView(new BasicSettingsPanel().getObjComponent());

			detailScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			detailScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

			JScrollPane treeScrollPane = new JScrollPane();
			treeScrollPane.setOpaque(false);
			// The compound border puts the empty insets outside and the line border from
			// getAquaBorder inside, around the tree's viewport.
			Border lineBorder = getAquaBorder();
			treeScrollPane.setBorder(new CompoundBorder(new EmptyBorder(
					new Insets(0, 10, 10, 0)), lineBorder));
			treeScrollPane.setViewportView(serviceTree);
			treeScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			treeScrollPane.setFocusable(false);

			// Both panes start at the same row and span 16; the detail pane starts where the tree
			// pane's span of 5 ends.
			addComponent(treeScrollPane, 0, 0, 5, 16);
			addComponent(detailScrollPane, 5, 0, 18, 16);

		} catch (Exception ex) {

			// Only the stack frames are logged, not the exception's message or type, and
			// construction goes on to register the listener below.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName() ,"ServicesTabGUI()"," Problem in service Tab GUI " + Arrays.toString(ex.getStackTrace()));
		}

		// Registered outside the try, so selection still drives the detail pane even if building
		// the view failed. It fires on every selection change, including clearing the selection,
		// when the selected node is null.
		serviceTree.addTreeSelectionListener(
				new TreeSelectionListener()
				{
					public void valueChanged(
							TreeSelectionEvent treeSelectionEvent)
					{
						showSelectedServicePanel();
					}
				}
				);

		// Runs after the tree and both panes are in place, then validate lays out the tab's
		// component.
		populateWithResourceBundleValues();
		getObjComponent().validate();
	}

	/**
	 * Turns the selected node's key into the matching panel. Leaf keys and group keys are compared
	 * in separate branches; a key matched in neither leaves the current detail view in place.
	 */
	private void showSelectedServicePanel()
	{
		String cardName = "";
		DefaultMutableTreeNode selectedServiceNode =
				(DefaultMutableTreeNode)serviceTree.getLastSelectedPathComponent();

		// Null when the selection was cleared, for example by expandServiceTree, so nothing
		// changes.
		if (selectedServiceNode == null)
		{
			return;
		}
		// Every visible node holds a NameValue; the root's user object is the String "root", but
		// the root is hidden and cannot be selected as a row.
		NameValue nameValue = (NameValue)selectedServiceNode.getUserObject();
		// Group nodes are attached only when they have children, so a group never reaches the leaf
		// branch.
		if (selectedServiceNode.isLeaf())
		{
			String selectedLabel = nameValue.getValue();

			if (selectedLabel.equals(anonymousCallRejectionKey))
			{
				// Resets the two application flags before the view switches; each branch after
				// this one follows the same pattern of resetting and then swapping the viewport to
				// one panel built with the fields.
				clearAppFlags();
				detailScrollPane.setViewportView(anonymousCallRejectionPanel.getObjComponent());
			} else if (selectedLabel.equals(callForwardAlwaysKey))
			{

				clearAppFlags();
				detailScrollPane.setViewportView(callForwardAlwaysPanel.getObjComponent());
			} else if (selectedLabel.equals(callForwardBusyKey))
			{

				clearAppFlags();
				detailScrollPane.setViewportView(callForwardBusyPanel.getObjComponent());
			} else if (selectedLabel.equals(callForwardNoAnswerKey))
			{

				clearAppFlags();
				detailScrollPane.setViewportView(callForwardNoAnswerPanel.getObjComponent());
			} else if (selectedLabel.equals(acdStateKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(acdStatePanel.getObjComponent());
			} else if (selectedLabel.equals(statisticsTabKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(statisticsPanel.getObjComponent());
			} else if (selectedLabel.equals(commPilotInOfficeKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(inOfficePanel.getObjComponent());
			} else if (selectedLabel.equals(commPilotOutOfOfficeKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(outOfOfficePanel.getObjComponent());
			} else if (selectedLabel.equals(commPilotBusyKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(commPilotBusyPanel.getObjComponent());
			} else if (selectedLabel.equals(commPilotUnavailableKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(unavailablePanel.getObjComponent());
			} else if (selectedLabel.equals(doNotDisturbKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(doNotDisturbPanel.getObjComponent());
			} else if (selectedLabel.equals(externalCallingLineIdKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(externalCallingLineIdPanel.getObjComponent());
			} else if (selectedLabel.equals(internalCallingLineIdKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(internalCallingLineIdPanel.getObjComponent());
			} else if (selectedLabel.equals(simRingKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(simRingPanel.getObjComponent());
			} else if (selectedLabel.equals(callingLineIdBlockingKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(callingLineIdBlockingPanel.getObjComponent());
			} else if (selectedLabel.equals(callWaitingKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(callWaitingPanel.getObjComponent());
			} else if (selectedLabel.equals(hotelingGuestKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(hotelingGuestPanel.getObjComponent());
			} else if (selectedLabel.equals(broadWorksAnywhereKey))
			{
			
					
					detailScrollPane.setViewportView(
							broadWorksAnywherePanel.getObjComponent());			
			} else if (selectedLabel.equals(remoteOfficeKey))
			{

				clearAppFlags();
				detailScrollPane.setViewportView(remoteOfficePanel.getObjComponent());
			} else if (selectedLabel.equals(callRecordingTabKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(
						callRecordingPanel.getObjComponent());
			} else if (selectedLabel.equals(voicemailKey))
			{
				clearAppFlags();
				detailScrollPane.setViewportView(
						voicemailPanel.getObjComponent());
			}
		}
		else
			{
				String selectedLabel = nameValue.getValue();
				// Group rows show description panels; the same panel objects are reused on every
				// selection, so returning to a row shows the state it was left in.
				if(selectedLabel.equals(incomingCallsKey))
				{
					clearAppFlags();
					detailScrollPane.setViewportView(incomingCallsPanel.getObjComponent());
				}		
				else if(selectedLabel.equals(callCenterAgentKey))
				{
					clearAppFlags();
					detailScrollPane.setViewportView(callCenterAgentPanel.getObjComponent());	
				}			
				else if(selectedLabel.equals(commPilotExpressKey))
				{
					clearAppFlags();
					detailScrollPane.setViewportView(commPilotExpressPanel.getObjComponent());
				}
				else if(selectedLabel.equals(outgoingCallsKey))
				{			
					clearAppFlags();
					detailScrollPane.setViewportView(outgoingCallsPanel.getObjComponent());
				}
				else if(selectedLabel.equals(callControlKey))
				{
					clearAppFlags();
					detailScrollPane.setViewportView(callControlPanel.getObjComponent());
				}
				else if(selectedLabel.equals(messagingMenuKey))
				{
					clearAppFlags();
					detailScrollPane.setViewportView(callControlPanel.getObjComponent());
				}
			}

	}
	/**
	 * Clearing the selection first fires the listener with no node, which returns early; expanding
	 * every row again restores the row numbering that selectService depends on if a user collapsed
	 * a group.
	 */
	public void expandServiceTree() {

		serviceTree.clearSelection();

		for (int i = 0; i < serviceTree.getRowCount(); i++)
		{
			serviceTree.expandRow(i);
		}
	}

	/**
	 * With Call Waiting and Voice Messaging User as the only services, the rows are Call Control,
	 * Call Waiting, Messaging, Voicemail, so selectService(voicemailKey) finds index 3 and selects
	 * row 3. A key missing from the list gives an index of -1.
	 */
	public void selectService(String service)
	{
		int index = selectedServiceKeys.indexOf(service);
		// A successful selection change fires the tree listener, which shows that service's panel
		// through showSelectedServicePanel.
		serviceTree.setSelectionRow(index);
		
		
	}
	
	/**
	 * All panels are created with the tab whether or not their service appears in the tree, and
	 * each keeps a single instance for its whole life.
	 */
	protected JScrollPane detailScrollPane = new JScrollPane();
	protected BasicSettingsPanel defaultPanel = new BasicSettingsPanel();
	protected IncomingCallsPanel incomingCallsPanel = new IncomingCallsPanel();
	protected OutgoingCallsPanel outgoingCallsPanel = new OutgoingCallsPanel();
	/**
	 * Shown for the Call Control group row.
	 */
	protected CallCenterDescriptionPanel callControlPanel = new CallCenterDescriptionPanel();
	protected JTree serviceTree = new JTree();
	protected AnonymousCallRejectionPanel anonymousCallRejectionPanel = 
	    new AnonymousCallRejectionPanel();
	
	protected CallForwardAlwaysPanel callForwardAlwaysPanel = 
			new CallForwardAlwaysPanel();
	protected RemoteOfficePanel remoteOfficePanel = new RemoteOfficePanel();
	protected CallRecordingPanel callRecordingPanel = new CallRecordingPanel();
	protected VoicemailSettingsPanel voicemailPanel = new VoicemailSettingsPanel();
	protected CallForwardBusyPanel2 callForwardBusyPanel = new CallForwardBusyPanel2();
	protected CallForwardNoAnswerPanel callForwardNoAnswerPanel = new CallForwardNoAnswerPanel();
	protected CommPilotExpressPanel commPilotExpressPanel = 
			new CommPilotExpressPanel();
	
	protected CommPilotInOfficePanel inOfficePanel = new CommPilotInOfficePanel();

	

	public CommPilotInOfficePanel getInOfficePanel() {
		return inOfficePanel;
	}

	public OutOfOfficePanel getOutOfOfficePanel() {
		return outOfOfficePanel;
	}

	public CommPilotBusyPanel getCommPilotBusyPanel() {
		return commPilotBusyPanel;
	}

	public BusyAndUnavailablePanel getUnavailablePanel() {
		return unavailablePanel;
	}

	protected OutOfOfficePanel outOfOfficePanel = new OutOfOfficePanel();
	protected CommPilotBusyPanel commPilotBusyPanel = new CommPilotBusyPanel();
	protected BusyAndUnavailablePanel unavailablePanel = 
			new BusyAndUnavailablePanel();
	protected DoNotDisturbPanel doNotDisturbPanel = 	new DoNotDisturbPanel();
	protected ExternalCallLineIdPanel externalCallingLineIdPanel = 
				new ExternalCallLineIdPanel();
	protected InternalCallLineIdPanel internalCallingLineIdPanel = 
			new InternalCallLineIdPanel();
	protected SimRingPanel simRingPanel = new SimRingPanel();
	protected CallingLineIdBlockingPanel callingLineIdBlockingPanel = 
			new CallingLineIdBlockingPanel();
	protected CallWaitingPanel callWaitingPanel = new CallWaitingPanel();
	protected SupervisorListingPanel callCenterAgentPanel = new SupervisorListingPanel();		
	protected AgentSettingsPanel acdStatePanel = new AgentSettingsPanel();	
	protected CallCenterStatisticsPanel statisticsPanel = 
			new CallCenterStatisticsPanel();
	protected JLabel titleLabel = null;
	protected JCheckBox activeCheckBox = null;
	/**
	 * Declared as a CallForwardBusyPanel, yet this is the instance shown for the Hoteling Guest
	 * row and loaded by loadComponentStatus through loadSettings.
	 */
	protected CallForwardBusyPanel hotelingGuestPanel = new CallForwardBusyPanel();
	protected BroadWorksAnywhereListPanel broadWorksAnywherePanel = new BroadWorksAnywhereListPanel();
	/**
	 * These three are only stored and returned through the setters and getters at the end of the
	 * class; no code in this class calls them.
	 */
	private BroadWorksAnywherePanel serviceSaveHandler;
	private CriteriaDialog serviceUpdateHandler;
	private BroadworksAnywhereCriteriaPanel serviceRefreshHandler;
	
	

	/**
	 * Each panel loads in its own try, so one failure does not stop the others. Failures are
	 * logged as stack frames only.
	 */
	public void loadComponentStatus()
	{
		// Loads every panel, including those whose service has no row in the tree; the load method
		// names differ from panel to panel.
		logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]","Going to load the component status  all the services");
		try
		{
			anonymousCallRejectionPanel.loadStatus();
		}catch(Exception ex)
		{
			logException(Arrays.toString(ex.getStackTrace()));			

		}
		try
		{
			remoteOfficePanel.loadStatus();

		}catch(Exception ex)
		{

			logException(Arrays.toString(ex.getStackTrace()));			
		}
		try
		{
			callRecordingPanel.loadSettings();
		}
		catch(Exception ex)
		{

			logException(Arrays.toString(ex.getStackTrace()));		
			}
			try
			{
				voicemailPanel.loadSettings();

			}catch(Exception ex)
			{

				logException(Arrays.toString(ex.getStackTrace()));			}
			try
			{
				// The agent panel is synchronised rather than loaded; a failure here does not stop
				// the ACD state and statistics loads that follow.
				callCenterAgentPanel.syncRadioSelection();

			}catch(Exception ex)
			{

				logException(Arrays.toString(ex.getStackTrace()));			}
			try
			{
				acdStatePanel.loadSettings();

			}catch(Exception ex)
			{

				logException(Arrays.toString(ex.getStackTrace()));			}
			try
			{
				statisticsPanel.loadStoredSettings();

			}
			catch(Exception ex)
			{

				logException(Arrays.toString(ex.getStackTrace()));			}
			try
			{
				commPilotExpressPanel.loadStatus();

			}catch(Exception ex)
			{
				
				logException(Arrays.toString(ex.getStackTrace()));
				
				}
			try
			{
				callForwardAlwaysPanel.loadCallForwardStatus();

			}catch(Exception ex)
			{

				logException(Arrays.toString(ex.getStackTrace()));

			}
			try
			{
				callForwardBusyPanel.loadStatus();

			}catch(Exception ex)
			{

				logException(Arrays.toString(ex.getStackTrace()));
			
			}
			try
			{
				callForwardNoAnswerPanel.loadStatus();

			}catch(Exception ex)
			{
				logException(Arrays.toString(ex.getStackTrace()));
				
			}
			try
			{
				doNotDisturbPanel.loadStatus();

			}catch(Exception ex)
			{
				

				logException(Arrays.toString(ex.getStackTrace()));
				
				}
			try
			{
				externalCallingLineIdPanel.loadStatus();

			}catch(Exception ex){
				
				
				logException(Arrays.toString(ex.getStackTrace()));
				}
			try
			{
				// The internal caller ID panel is loaded through loadStatus2, not loadStatus.
				internalCallingLineIdPanel.loadStatus2();

			}catch(Exception ex)
			{
				
				logException(Arrays.toString(ex.getStackTrace()));
				
				}
			try
			{
					simRingPanel.loadCurrentStatus();

			}catch(Exception ex)
			{
				
				logException(Arrays.toString(ex.getStackTrace()));
				
				}
			try
			{
				 callingLineIdBlockingPanel.loadStatus();

			}catch(Exception ex)
			{
				
				logException(Arrays.toString(ex.getStackTrace()));
				
				}
			try
			{
					callWaitingPanel.loadStatus();
			}catch(Exception ex)
			{
				
				logException(Arrays.toString(ex.getStackTrace()));
				
				}
			try
			{
					hotelingGuestPanel.loadSettings();
			}catch(Exception t)
			{
				logException(Arrays.toString(t.getStackTrace()));
			}
			
			try
			{
				inOfficePanel.loadSettings();
			}catch(Exception t)
			{
				logException(Arrays.toString(t.getStackTrace()));
			}
			try
			{
				outOfOfficePanel.loadSettings();

			}catch(Exception ex)
			{
				logException(Arrays.toString(ex.getStackTrace()));
			
				}
			try
			{
				commPilotBusyPanel.loadSettings();

			}catch(Exception ex)
			{
				logException(Arrays.toString(ex.getStackTrace()));
				
			}
			try
			{
				unavailablePanel.loadSettings();

			}catch(Exception _e)
			{
				logException(Arrays.toString(_e.getStackTrace()));
		}
			try
			{
					// BroadWorks Anywhere is loaded last; the closing trace entry is written even
					// when some of the loads before it failed.
					broadWorksAnywherePanel.loadSettings();
			}catch(Exception t)
			{
				logException(Arrays.toString(t.getStackTrace()));
				
			}
			logTrace(getClass().getName(), "ServicesTabGUI()[CONSTRUCTOR]","All the component status is loaded " );

	}
	
	
	public Map getStatusMap() {
		return statusMap;
	}

	/**
	 * Only stores the map; the tree and the key list keep reflecting the map read during
	 * construction.
	 */
	public void setStatusMap(Map statusMap) {
		this.statusMap = statusMap;
	}

	public boolean isTreeChanged() {
		return treeChanged;
	}

	/**
	 * Public, so outside code can reset or set the flag the constructor raises when groups are
	 * attached.
	 */
	public void setTreeChanged(boolean treeChanged) {
		this.treeChanged = treeChanged;
	}	
	/**
	 * @return the callForwardAlwaysPanel
	 */
	public CallForwardAlwaysPanel getCallForwardAlwaysPanel() 
	{
		return callForwardAlwaysPanel;
	}
	
	/**
	 * @return the callRecordingPanel
	 */
	public CallRecordingPanel getCallRecordingPanel() 
	{
		return callRecordingPanel;
	}

	/**
	 * @return the hotelingGuestPanel
	 */
	public CallForwardBusyPanel getHotelingGuestPanel() 
	{
		return hotelingGuestPanel;
	}

	/**
	* @return the doNotDisturbPanel
	*/
	public DoNotDisturbPanel getDoNotDisturbPanel() 
	{
		return doNotDisturbPanel;
	}
	
	
	
	/**
	 * Replaces the detail view directly without touching the tree selection or clearing the
	 * application flags; the next selection change in the tree replaces it again.
	 */
	public void setDetailComponent(
			Component component) {
		detailScrollPane.setViewportView(component);
		
		
	}


	public BroadWorksAnywherePanel getServiceSaveHandler() {
		return serviceSaveHandler;
	}


	public void setServiceSaveHandler(
			BroadWorksAnywherePanel serviceSaveHandler) {
		this.serviceSaveHandler = serviceSaveHandler;
	}

public CriteriaDialog getServiceUpdateHandler() {
		return serviceUpdateHandler;
	}

	public void setServiceUpdateHandler(CriteriaDialog serviceUpdateHandler) {
		this.serviceUpdateHandler = serviceUpdateHandler;
	}

	public BroadworksAnywhereCriteriaPanel getServiceRefreshHandler() {
		return serviceRefreshHandler;
	}

	public void setServiceRefreshHandler(
			BroadworksAnywhereCriteriaPanel serviceRefreshHandler) {
		this.serviceRefreshHandler = serviceRefreshHandler;
	}
// resets the application-wide panel flags before another service panel is shown
private void clearAppFlags()
{
	// Both flags are cleared together; clearing one without the other would leave stale state for
	// the panel about to be shown.
	UnityClientApplication.UNITY_CLIENT_APPLICATION.setServicePanelDirty(false);
	UnityClientApplication.UNITY_CLIENT_APPLICATION.setServiceDialogDirty(false);
	
}
	
}
