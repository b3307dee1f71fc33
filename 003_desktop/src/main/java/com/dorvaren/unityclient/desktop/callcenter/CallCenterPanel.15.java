package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.CallStatus;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.CallStatistics;
import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.DialNumberDialog;
import com.dorvaren.unityclient.desktop.common.ManageUsersDialog;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener ,DirectoryListener ,FeatureListener ,GroupListener ,AddressListener ,BridgeListener ,ChargeListener ,SessionListener ,ScheduleListener ,MessageListener {

	private int callCount;
	private int callLogSortColumn = 0;
	DialNumberDialog dialog ; 
	ViewUserDetailsDialog userDetailsDialog;
	LicenseType licenseType;
	private Vector missedCalls;
    private String adhocStatus = "";

	private String callLogSortOrder = "";

	private String customStatusText = "" ;
	private String clearStatusPrompt = getValue("OutOfOfficeAssistant.ClearCurrentStatus.Prompt");
	private boolean active;
	private boolean callForwardActive = false;
	
	private ButtonGroup statusGroup;
	private JMenu callCenterMenu;
	private JCheckBoxMenuItem autoDialCheckBox;
	private JCheckBoxMenuItem inOfficeItem;
	private JCheckBoxMenuItem conferenceItem;
	private JCheckBoxMenuItem busyItem;
	private JCheckBoxMenuItem unavailableItem;
	private JCheckBoxMenuItem noneItem;
	private StatusCheckMenuItem commPilotItem;
	private StatusCheckMenuItem callForwardItem;
	private JPopupMenu popupMenu;
	private JSeparator separatorFour;
	private JSeparator separatorThree;
    private JSeparator separatorThree2;
    private JSeparator separatorFour2;

	
	/**
	 * Vector that carries a pair of strings.
	 */
	private class StringPair extends Vector {
        private String first;
        private String second;
        
        public StringPair(String first, String second)
        {
            this.first = first;
            this.second = second;
        }
        
		/**
		 * @return the first
		 */
		public String getFirst() {
			return first;
		}
		
		/**
		 * @return the second
		 */
		public String getSecond() {
			return second;
		}
    }
	
	class SearchRowFilter extends RowFilter<Object,Object> {
		private final String filterText;
		  public SearchRowFilter(String filterText) {
		    // Lower-cased once here so each row test compares case-insensitively; a null filter
		    // text throws at construction.
		    this.filterText = filterText.toLowerCase();
		  }
		  @Override
		  public boolean include(Entry<? extends Object, ? extends Object> entry) {
		    // check from all columns for an entry that contains the filterText
		    for (int i=entry.getValueCount() -1; i>=0; i--) {
		      String str = ((String) entry.getStringValue(i)).toLowerCase();
		      // replaceAll takes a regular expression, so the parentheses must stay escaped.
		      str = str.replaceAll("\\(", "");
		      str = str.replaceAll("\\)", "");
		      str = str.replaceAll("-", "");
		      str = str.replaceAll("\\s", "");
		      if (str.contains(filterText)) {
		        return true;
		      } else {
		    	  str = ((String) entry.getStringValue(i)).toLowerCase();
		    	  if (str.contains(filterText)) {
				        return true;
				      }
		      }
		    }
		    // none found
		    return false;
		  }
		};

    private class NamedVector extends Vector {
        private String label;

        /**
         * The second argument is the vector's initial capacity.
         */
        NamedVector(String name , int ln) {
            super(ln);
            this.label = name;
        }

        public String getLabel() {
            return label;
        }
    }
    public class TextItem extends Vector<String>{	 
		private String text;
		
		public TextItem( String text)
		{
			this.text = text;
			
		}
		
		/**
		 * Returns the text so list and combo renderers display it; the vector holds no elements.
		 */
		@Override
		public String toString()
		{
			return text;
		}
		

	};
	
	private class TaggedVector<E> extends Vector<E> {
        private String label;
        private String detail;
        private String title;
        private int index=0;

        public String getLabel() {
            return label;
        }

        public void setLabel(String value) {
            this.label = value;
        }

        public void setNumber(String value) {
            this.detail = value;
        }

        /**
         * Initial capacity of 2; the index stays 0 for this constructor.
         */
        private TaggedVector(String value) {
            super(2);

            this.detail = value;
            this.index=0;
        }

        private TaggedVector(int ind) {
            super(2);
            this.index=ind;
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

        public PairVector(String pryraus, String label) {
            this.key = pryraus;
            this.value = label;
        }

        public String getKey() {
            return key;
        }

        public String getValue3() {
            return value;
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
			tabPanel.getStatusLabel().setText(currentStatus);
		}
		// Call forwarding replaces the text only when Do Not Disturb is off, so Do Not Disturb
		// keeps priority.
		if (callForwardActive && !getAutoRefresh()) {
			currentStatus = buildRedStatusHtml(getValue("Settings.Services.CallForwardAlways"));
		}
		// An ad-hoc status or status message takes priority over this text, so the label is left
		// alone when either is set.
		if (((UnityClientApplication.UNITY_CLIENT_APPLICATION.getAdhocStatus() == null) && (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatusMessage() == null))) {
			tabPanel.getStatusLabel().setText(currentStatus);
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
		if (selectionGroup.getSelection() != null || UnityClientApplication.UNITY_CLIENT_APPLICATION.getAdhocStatus() != null) {
			callCount = showConfirmationDialog(clearStatusPrompt);

			// 0: the user confirmed clearing the current status
			if (callCount == 0) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImService().getStatusHolder().clearStatus();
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
		 BrandingClient bc = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBrandingClient();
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
	     tabPanel.getCallLogPanel().getRdbtnDialledCalls().addActionListener(this);
	     tabPanel.getCallLogPanel().getRdbtnMissedCalls().addActionListener(this);
	     tabPanel.getCallLogPanel().getRdbtnReceivedCalls().addActionListener(this);
	     tabPanel.getCallLogPanel().getTable().addKeyListener(this);
	     tabPanel.getCallLogPanel().getTable().addMouseListener(this);
	     (tabPanel.getCallLogPanel().getTable()).setName("CALL_LOG_TABLE");
	     tabPanel.getCallLogPanel().setDataVector(missedCalls,callLogSortColumn,callLogSortOrder);
	     tabPanel.getCallLogPanel().getSorter().addRowSorterListener(this);
	     tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addMouseListener(this);
	     tabPanel.getDirectoryPanel().getComboBoxDirectoryName().addItemListener(this);
	     tabPanel.getDirectoryPanel().getSorter().addRowSorterListener(this);
	     tabPanel.getDirectoryPanel().getTable().addMouseListener(this);
	     tabPanel.getDirectoryPanel().getTable().addKeyListener(this);
	     tabPanel.getDirectoryPanel().getTable().setName("ENTERPRISE_DIRECTORY_OR_GROUP_DIRECTORY");
	     tabPanel.getDirectoryPanel().getTxtSearchText().getDocument().addDocumentListener(this);
	     tabPanel.getDirectoryPanel().getTxtSearchText().addKeyListener(this);
	     // Set after the item listener is added, so a change of selection here reaches this
	     // panel's handler. The combo box needs at least two entries, or JComboBox throws
	     // IllegalArgumentException.
	     tabPanel.getDirectoryPanel().getComboBoxDirectoryName().setSelectedIndex(1);
	   
	     tabPanel.getUserStatusPanel().getTable().addMouseListener(this);
	     tabPanel.getUserStatusPanel().getTable().setName("USER_STATUS_TABLE");
	     
	     leftPanel.getTable().addKeyListener(this);
	     leftPanel.getTable().addMouseListener(this);
	     leftPanel.getScrollPane().addMouseListener(this);
	     leftPanel.getTable().setName("CALL_STATUS_TABLE");
	     leftPanel.getSorter().addRowSorterListener(this);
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

	private void openSettingsDialog() {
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
		
		logTraceManual(getClass().getName(),"createMyStatusPopUp()","UI : Checking licence type for IM functionality  licenseType : "+licenseType);

		
		// Forwarding, CommPilot and messaging stay visible for beta, trial and enterprise
		// licences, or when IM is enabled.
		if (licenseType != LicenseType.BETA && licenseType != LicenseType.TRIAL && licenseType != LicenseType.ENTERPRISE && UnityClientApplication.UNITY_CLIENT_APPLICATION.getImService().isEnabled() == false) 
		{
			forwardMenu.setVisible(false);
			commPilotItem.setVisible(false);
			messagingMenu.setVisible(false);
		}
		// A pro licence hides forwarding, CommPilot and out-of-office even when IM is enabled.
		if (licenseType == LicenseType.PRO) {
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

	private void refreshPanelStates() {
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
}
