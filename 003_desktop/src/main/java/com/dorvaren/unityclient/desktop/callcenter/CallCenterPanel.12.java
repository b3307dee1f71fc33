package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.imp.ConversationFrame2;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PartitionedListResponse;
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
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.xml.bind.DatatypeConverter;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener,
		AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener {
	
	private int missedCallCount = 0;
	private int initCount = 0;
	ViewUserDetailsDialog callCenterSettings;
	LicenseType agentState;
	private Vector missedCalls;
	private Vector receivedCalls;
	private Vector dialledCalls;
	private String adhocStatus = "";
	private Map<String, Vector> customDirectoriesByName;
	/**
	 * SimpleDateFormat keeps mutable state, so this shared instance must only be used from one
	 * thread at a time.
	 */
	private final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private Date lastRefresh;
	private Object imWindowLock;
	private boolean instantMessageEnabled;
	private boolean settingsVisible = false;
	private ButtonGroup statusButtonGroup;
	private StatusCheckMenuItem commPilotItem;
	private JPopupMenu popupMenu;

	
	private class StringPair extends Vector {
		private String first;
		private String second;

		public StringPair(String first, String second) {
			this.first = first;
			this.second = second;
		}

		public String getFirst() {
			return first;
		}

		public String getSecond() {
			return second;
		}
	}

	private class NamedVector extends Vector {
        private String label;

        NamedVector(String label1, int i) {
            super(i);
            label = label1;
        }

        public String getLabel() {
            return label;
        }
    }

	/**
	 * A call-log row. Its elements are time, number and name, in that order, while toString gives
	 * only the text passed to the constructor.
	 */
	public class TextItem extends Vector<String> {
        private String text;

        public TextItem(String text1) {
            text = text1;
        }

        @Override
        public String toString() {
            return text;
        }
    }

	private class TaggedVector<E> extends Vector<E> {
        private int index = 0;
        private String title;
        private String detail;
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label1) {
            label = label1;
        }

        public void setNumber(String text1) {
            detail = text1;
        }

        /**
         * Starts with capacity 2 and index 0.
         */
        private TaggedVector(String text) {
            super(2);
            detail = text;
            index = 0;
        }

        private TaggedVector(int index1) {
            super(2);
            index = index1;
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

        public PairVector(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue3() {
            return value;
        }
    }

		@Override
	public void getInstantMessage2(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId) {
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
					ConversationFrame2 conFrame = (ConversationFrame2) UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().get(uniqueMessageId);
					if (conFrame == null) {
						openWindow = false;
						conFrame = new ConversationFrame2(recipients, uniqueMessageId);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getWindowRegistry().register(conFrame);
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
	public void getUserAdHocStatus2(String loginId, String status, CalendarDate date) {
		try {
			MonitoredUser usr;
			// A loginId that is not monitored yields a null user, which ends in the catch, so no
			// contact is refreshed.
			usr = (MonitoredUser) UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().get(loginId);
			logTraceManual(this.getClass().getName(), "getUserAdHocStatus(String loginId, String statusId, DateTime start)", "UI GOT EVENT --> get User AdHoc Status");
			usr.setHasStatus(true);
			usr.setStatusText(tabPanel.getContactsPanel().getAdHocStatusText(loginId, status, date));
			tabPanel.getContactsPanel().refreshUser(loginId);
		} catch (Exception e) {

		}
	}
	
	@Override
	public void getUserScheduledStatus2(String loginId, String status, CalendarDate startdate, CalendarDate endDate) {
		try {
			MonitoredUser usr;
			usr = (MonitoredUser) UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().get(loginId);
			logTraceManual(this.getClass().getName(), "getUserScheduledStatus(String loginId, String statusId, DateTime start, DateTime end)", "UI GOT EVENT --> get User Scheduled Status");
			usr.setHasStatus(true);
			usr.setStatusText(tabPanel.getContactsPanel().getScheduledStatusText(loginId, status, startdate, endDate));
			tabPanel.getContactsPanel().refreshUser(loginId);
		} catch (Exception e) {

		}
	}
	
	@Override
	public void getUserClearStatus2(String loginId) {
		try {
			MonitoredUser usr;
			usr = (MonitoredUser) UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().get(loginId);
			logTraceManual(this.getClass().getName(), "getUserClearStatus(String loginId)", "UI GOT EVENT --> get User Clear Status");
			usr.setHasStatus(false);
			usr.setStatusText((String) null);
			tabPanel.getContactsPanel().refreshUser(loginId);
		} catch (Exception e) {

		}
	}
	
	@Override
	public void getOwnAdHocStatus2(String status, CalendarDate date) {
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
			
			String statusTemp = tabPanel.getContactsPanel().getAdHocStatusText("", status, date);
			tabPanel.getMyStatusMenu().setToolTipText("<html><body><p style='width: 150px;'>" + (statusTemp + "(" + getValue("Menu.MyStatus.ToolTip") + ")") + "</body></html>");
			tabPanel.getMyStatusMenu().setText(getValue("Menu.MyStatus") + " " + status);
			
		} catch (Exception e) {
			
		}
	}
	
	@Override
	public void getOwnClearStatus2() {
		try {
			clearStatusItem.setVisible(false);
			clearForwardStatusItem.setVisible(false);
			forwardGroup.clearSelection();
			outOfOfficeGroup.clearSelection();
			
			logTraceManual(this.getClass().getName(), "getOwnClearStatus()", "UI GOT EVENT --> get Own Clear Status , Clear button groups");
			
			tabPanel.getMyStatusMenu().setToolTipText(getValue("Menu.MyStatus.ToolTip") + "");
			
			// Status is refreshed only when no status button remains selected.
			if(statusButtonGroup.getSelection() == null) {
				refreshMyStatus();
			}
		}catch(Exception e) {
			
		}
	}
	
	@Override
	public void getOwnScheduledStatus2(String statusId, CalendarDate startDate, CalendarDate endDate) {
		try {
			logTraceManual(this.getClass().getName(), "getOwnScheduledStatus(String status, DateTime start, DateTime end)", "UI GOT EVENT -->get Own Scheduled Status");
			clearStatusItem.setVisible(true);
			clearForwardStatusItem.setVisible(true);
			String statusTemp = tabPanel.getContactsPanel().getScheduledStatusText("", statusId, startDate, endDate);
			tabPanel.getMyStatusMenu().setToolTipText("<html><body><p style='width: 150px;'>" + (statusTemp + "(" + getValue("Menu.MyStatus.ToolTip") + ")") + "</body></html>");
			tabPanel.getMyStatusMenu().setText(getValue("Menu.MyStatus") + " " + statusId);
		}catch(Exception e) {
			
		}
	}
	
	@Override
	public void updateEditionVisibility() {
			
		messagingMenu.setVisible(true);
		outOfOfficeMenu.setVisible(false);
		// Every license other than LITE and PRO gets the forwarding and out-of-office menus and
		// the settings. For PRO this block never runs, so the block below only ever hides things.
		if (agentState != LicenseType.LITE && agentState != LicenseType.PRO) {
			forwardMenu.setVisible(true);
			commPilotItem.setVisible(true);
			outOfOfficeMenu.setVisible(true);
			settingsVisible = true;
			updateWindowVisibility();
		}
		if (agentState == LicenseType.PRO && !instantMessageEnabled) {
			messagingMenu.setVisible(false);
			settingsVisible = false;
			updateWindowVisibility();
		}
	}

	@Override
	public void getUserContact2(String loginId, boolean isMonitored) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().containsKey(loginId)) {
			logTraceManual(this.getClass().getName(), "getUserContact(String loginId, boolean isConnected)", "UI GOT EVENT --> get User Contact");
			tabPanel.getContactsPanel().refreshUser(loginId);
		}
	}

	@Override
	public void getUserContactForProduct(String loginId, String productName, boolean isMonitored) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().containsKey(loginId)) {
			logTraceManual(this.getClass().getName(), "getUserContact(String loginId, String productName, boolean isConnected)", "UI GOT EVENT --> get User Contact");
			tabPanel.getContactsPanel().refreshUser(loginId);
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
	    				ConversationFrame2 temp = (ConversationFrame2) UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().get(loginId);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(loginId);
					if (temp != null) {
						temp.setVisible(false);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getWindowRegistry().unregister(temp);
						temp = null;
					}
				}
				catch (Exception e) {
				}	
			}
			tabPanel.getContactsPanel().resetUsers();
				
			messagingMenu.setVisible(false);
			forwardMenu.setVisible(false);
			commPilotItem.setVisible(false);
			forwardGroup.clearSelection();
			outOfOfficeGroup.clearSelection();
			if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isMyStatusEnabled()) {
				tabPanel.getMyStatusMenu().setVisible(false);
			} else {
				refreshMyStatus();
				tabPanel.getMyStatusMenu().setToolTipText(getValue("Menu.MyStatus.ToolTip"));
			}
		}catch(Exception E){}
		// Runs outside the try so settings are hidden even when a step above fails.
		settingsVisible = false;
		updateWindowVisibility();
	}
	
	private String formatCallTime(String input) {
        Date date;
        try {
            // An unparseable time is shown as the current time, so the entry is kept rather than
            // dropped.
            Calendar callTime = DatatypeConverter.parseDateTime(input);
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
	 * Only text without '@' is changed. The profile domain is appended as it is; otherwise the
	 * settings path from its first '@' onward is appended, '@' included. If both are null the text
	 * is returned unchanged.
	 */
	private String appendDomain(String addressText) {
		if (!addressText.contains("@")) {
			String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
			if (domain != null) {
				addressText = addressText.concat(domain);
			} else {
				String profKey = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
				if (profKey != null) {
					addressText = addressText.concat(profKey.substring(profKey.indexOf('@')));
				}
			}
			logTraceManual(this.getClass().getName(), "retrieveGroupDirectory()", "domain name " + "is appended".concat(addressText));
		}
		return addressText;
	}
	
	private void openConferenceWindow(final Set<String> recipients) {

		UnityClientApplication.UNITY_CLIENT_APPLICATION.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				try {
					// The conference id is the user id followed by the current time in
					// milliseconds. Two windows opened in the same millisecond share an id, and
					// the later one replaces the earlier in the map.
					String confId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSession().getUserId() + (new Date().getTime());
					ConversationFrame2 con = new ConversationFrame2(recipients, confId);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().put(confId, con);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getWindowRegistry().register(con);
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
                        tabPanel.getContactsPanel().getContextMenu().removeAll();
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
            PartitionedListResponse callLogResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiClient().getCallLogs();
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
                        Date x = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(dff.format(currentDate));
                        currentDate = x;
                    } catch (ParseException ex) {
                        // fall back to the unconverted last refresh time
                    }
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    for (int i = 0; i < callItems.size(); i++) {
                        TextItem x = new TextItem(String.valueOf(i));
                        String y = callItems.get(i).getTime();
                        String m = callItems.get(i).getName();
                        String n = callItems.get(i).getNumber();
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
                    if (missedCallCount > 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.isMissedCallCountEnabled()) {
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
                        String n = callItems1.get(i).getNumber();
                        if (m.contentEquals("Unavailable") && !n.contentEquals("Unavailable")) {
                            m = lookupContactName(n);
                        }
                        x.add(formatCallTime(callItems1.get(i).getTime()));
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
                        String n = callItems2.get(i).getNumber();
                        if (m.contentEquals("Unavailable") && !n.contentEquals("Unavailable")) {
                            m = lookupContactName(n);
                        }
                        x.add(formatCallTime(callItems2.get(i).getTime()));
                        x.add(n);
                        x.add(m);
                        receivedCalls.add(x);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

	
}
