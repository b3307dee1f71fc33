package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.callcenter.CallStatus;
import com.dorvaren.unityclient.desktop.common.DialNumberDialog;
import com.dorvaren.unityclient.desktop.common.TransferToNumberDialog;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.Vector;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;

/**
 * One panel receives directory, feature, group, address, bridge, charge, session, schedule and
 * message events as well as Mac events.
 */
public class CallCenterPanel extends CallCenterFrame implements MacEventListener,
                                                                DirectoryListener,
                                                                FeatureListener,
                                                                GroupListener,
                                                                AddressListener,
                                                                BridgeListener,
                                                                ChargeListener,
                                                                SessionListener,
                                                                ScheduleListener,
                                                                MessageListener {
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must only be used from one
     * thread at a time.
     */
    private final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	DialNumberDialog dialog;
	ViewUserDetailsDialog callCenterSettings;
    private JMenu statusMenu;
	private JCheckBoxMenuItem primaryStatusItem;
	private JCheckBoxMenuItem secondaryStatusItem;
	private Timer titleTimer;
	private final static int CONTACT_ROW_LIMIT= 1145;
	private int counter= 0;
	private String agentName;
	private String userIds;
	private Date date;
	private boolean instantMessageEnabled;
	private boolean callCenterActive;
    
	/**
	 * The two strings are kept in fields, not as vector elements, so the vector stays empty and
	 * Vector's equals and hashCode ignore them.
	 */
	private class StringPair extends Vector{
		
		private String first;
		
		private String second;
		
		public StringPair(String first, String second){
			this.first= first;
			this.second= second;
		}
		
		public String getFirst(){
			return first;
		}
		
		public String getSecond(){
			return second;
		}
	}
	
	private class TaggedVector<E> extends Vector<E>{
		
		private int index= 0;
		private String number;
		private String label;
		private String label2;
		
		public String getLabel(){
			return label;
		}
		
		public void setLabel(String label){
			this.label= label;
		}
		
		public void setNumber(String number){
			this.number= number;
		}
		
		/**
		 * Initial capacity 2; a number-based vector always starts at index 0.
		 */
		private TaggedVector(String number){
			super(2);
			this.number= number;
			this.index= 0;
		}
		
		private TaggedVector(int index){
			super(2);
			this.index= index;
		}
		
		public int getIndex(){
			return index;
		}
		
		public String getLabel2(){
			return label2;
		}
		
		public String getNumber(){
			return number;
		}
	}
		
	private class PairVector<E> extends Vector<E>{
		
		private String key;
		private String value;
		
		public PairVector(String key, String value) {
			this.key= key;
			this.value= value;
		}
		public String getKey(){
			return this.key;
		}
		
		public String getValue(){
			return this.value;
		}
	}
		
	class SearchRowFilter extends RowFilter<Object,Object> {
		private final String filterText;
		
		public SearchRowFilter(String filterText){
			// Lowercased once here so include() only lowercases the cell values; a null filter
			// text throws at this point.
			this.filterText= filterText.toLowerCase();
		}
		
		@Override
		public boolean include(RowFilter.Entry<? extends Object, ? extends Object> entry) {
			// Columns are checked from last to first, and the first match ends the scan.
			for(int i= entry.getValueCount()-1; i >= 0; i--){
				// Each cell matches if it contains the filter either as typed or with parentheses,
				// dashes and whitespace removed. For example, the filter "5551234" matches "(555)
				// 123-4567" because the stripped cell is "5551234567". The filter text itself is
				// never stripped, so "555-123" matches only the raw form.
				if (((entry.getStringValue(i).toLowerCase()).replaceAll("\\(", "")
							.replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "").contains(filterText))
							|| (entry.getStringValue(i).toLowerCase()).contains(filterText)) {
					return true;
				}
			}
			return false;
		}		
	}
    
	@SuppressWarnings("serial")
	private class NamedVector extends Vector{
		private String label;
		
		/**
		 * size is the initial capacity, not a number of elements, so the vector is still empty
		 * after construction.
		 */
		NamedVector(String label, int size){
			super(size);
			this.label= label;
		}
		
		public String getLabel(){
			return label;
		}
	}

    
    /**
     * toString returns the given text, so renderers that call toString show that text while the
     * vector itself holds no elements.
     */
    public class TextItem extends Vector<String>{

		private String text;

		public TextItem(String string) {
			this.text= string;
		}
		
		@Override
		public String toString(){
			return text;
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
                        UserListPanel.UserRow[] selections= new UserListPanel.UserRow[selectedRows.length];
                        for(int i= 0; i < selectedRows.length; i++){
                            // Selected rows are view indexes; they are converted to model indexes
                            // so that sorting or filtering of the table still selects the right
                            // UserRow.
                            selections[i]=(UserListPanel.UserRow)model.getDataVector().elementAt(table.convertRowIndexToModel(selectedRows[i]));
                        }
                        final DirectoryEntry[] selectedExtensionUsers= new DirectoryEntry[selections.length];
                        for(int i=0; i < selections.length; i++){
                            // Directory entries are looked up by login id; an entry that is not
                            // found makes a later call throw, and the outer catch then shows no
                            // popup.
                            selectedExtensionUsers[i]=(DirectoryEntry)UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(selections[i].getLoginId());
                        }

                        JMenuItem callExtensionMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.CallExtension"));
                        callExtensionMenuItem.addActionListener(new ActionListener(){
                                @Override
                                public void actionPerformed(ActionEvent evt) {
                                    for(int i= 0; i < selectedExtensionUsers.length; i++){
                                        processDial(selectedExtensionUsers[i].getExtension());
                                    }
                                }
                            });  
                        
                        JMenuItem btToExtensionMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.TransferToExtension"));
                        btToExtensionMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                // The call to transfer is the selected row in the call status
                                // table, or the first call when nothing is selected.
                                int idx= callStatusPanel.getTable().getSelectedRow();
                    			String callId;
                    			if(idx > -1){
                    				callId= callStatusPanel.getCallIdAt(idx);
                    			}else{
                    				callId= callStatusPanel.getFirstCallId();
                    			}
                    			// Only the first selected user is used as the transfer target.
                    			procedureBlindTransfer(callId, selectedExtensionUsers[0].getExtension());
                            }
                        });        

                        JMenuItem callMobileMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.CallMobile"));
                        callMobileMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                for(int i= 0; i < selectedExtensionUsers.length; i++){
                                    if(selectedExtensionUsers[i].getMobileNumber() != null){
                                        processDial(selectedExtensionUsers[i].getMobileNumber());
                                    }
                                }
                            }
                        });  
                        
                        JMenuItem btToMobileMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.TransferToMobile"));
                        btToMobileMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                int idx= callStatusPanel.getTable().getSelectedRow();
                    			String callId;
                    			if(idx > -1){
                    				callId= callStatusPanel.getCallIdAt(idx);
                    			}else{
                    				callId= callStatusPanel.getFirstCallId();
                    			}
                    		    // Transfers to the first selected user that has a mobile number
                    		    // and stops there; users without one are skipped.
                    		    for(int i= 0; i < selectedExtensionUsers.length; i++){
                    		        if(selectedExtensionUsers[i].getMobileNumber() != null){
                                        procedureBlindTransfer(callId, selectedExtensionUsers[i].getMobileNumber());
                                        break;
                    		        }
                    		    }
                            }
                        });        
                        
                        JMenuItem btToVoiceMailMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.TransferToVoicemail"));
                        btToVoiceMailMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                int idx= callStatusPanel.getTable().getSelectedRow();
                    			String callId;
                    			if(idx > -1){
                    				callId= callStatusPanel.getCallIdAt(idx);
                    			}else{
                    				callId= callStatusPanel.getFirstCallId();
                    			}
                                processVoiceMail(callId, selectedExtensionUsers[0].getExtension());
                            }
                        });
                        
                        JMenuItem instantMessageMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.InstantMessage"));
                        instantMessageMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                            	// A Set, so duplicate user ids open the window only once; the
                            	// window is not opened if no selected user has instant messaging.
                            	Set users= new HashSet<>();
                                for(int i= 0; i < selectedExtensionUsers.length; i++){
                                	if(selectedExtensionUsers[i].hasInstantMessaging()){
                                		users.add(selectedExtensionUsers[i].getUserId());
                                	}
                                }
                                if(users.size() > 0){
                                	openConferenceWindow(users);
                                }
                            }
                        });
                        
                        JMenuItem viewUserDetailsMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.ViewUserDetails"));
                        viewUserDetailsMenuItem.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent evt) {
                                for(int i= 0; i < selectedExtensionUsers.length; i++){
                                    // Null directory fields are passed as empty strings, so the
                                    // dialog never receives null.
                                    callCenterSettings.showUserDetails((selectedExtensionUsers[i].getFullName() != null ? selectedExtensionUsers[i].getFullName() : ""), 
                                    		(selectedExtensionUsers[i].getUserName() != null ? selectedExtensionUsers[i].getUserName() : ""), 
                                    		(selectedExtensionUsers[i].getEmail() != null ? selectedExtensionUsers[i].getEmail() : ""), 
                                    		(selectedExtensionUsers[i].getDepartment() != null ? selectedExtensionUsers[i].getDepartment() : ""), 
                                    		(selectedExtensionUsers[i].getMobileNumber() != null ? selectedExtensionUsers[i].getMobileNumber() : ""));
    
                                }
                            }
                        });   

                        JMenuItem manageUserListMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.ManageUserList"));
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
                        		&& callStatusPanel.getTable().getRowCount() > 0){
                           	popup.add(btToExtensionMenuItem);
                            popup.add(new JSeparator());
                            separator2= true;
                        }
                        // Mobile entries are added for the first user with a mobile number, and
                        // only for a single selection; break keeps them from being added twice.
                        for(int i= 0; i < selectedExtensionUsers.length; i++){
							if(selectedExtensionUsers[i].getMobileNumber() != null
									&& selectedRows.length < 2){
								popup.add(callMobileMenuItem);
								if(!separator2){
		                            popup.add(new JSeparator());
		                            separator2= true;
								}
								if(UNITY_CLIENT_APPLICATION.isTransferEnabled() && callStatusPanel.getTable().getRowCount() > 0){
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
                            JMenuItem bargeInMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.BargeIn"));
                            bargeInMenuItem.addActionListener(new ActionListener(){
                                @Override
                                public void actionPerformed(ActionEvent arg0) {
                                    // Barge-in dials the barge-in prefix followed by the user's
                                    // extension through the same pickup request used for
                                    // answering.
                                    String dialString= UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getBargeInPrefix();
                                    BroadWorksUserClient client= UNITY_CLIENT_APPLICATION.getBroadWorksManager().buildBroadWorksAnywhereRequest();
                                    Map monitoredUsers= UNITY_CLIENT_APPLICATION.getMonitoredUsers();
                                    if(monitoredUsers != null){
                                        MonitoredUser user= (MonitoredUser)monitoredUsers.get(selectedExtensionUsers[0].getUserId());
                                        try {
                                            client.sendCallPickup(dialString + selectedExtensionUsers[0].getExtension());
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
                            JMenuItem pickUpMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.AnswerCall"));
                            pickUpMenuItem.addActionListener(new ActionListener(){
                                @Override
                                public void actionPerformed(ActionEvent arg0) {
                                    String dialString= UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getPickupPrefix(selectedExtensionUsers[0].getUserId());
                                    BroadWorksUserClient client= UNITY_CLIENT_APPLICATION.getBroadWorksManager().buildBroadWorksAnywhereRequest();
                                    Map monitoredUsers= UNITY_CLIENT_APPLICATION.getMonitoredUsers();
                                    if(monitoredUsers != null){
                                        MonitoredUser user= (MonitoredUser)monitoredUsers.get(selectedExtensionUsers[0].getUserId());
                                        try {
                                            client.sendCallPickup(dialString + selectedExtensionUsers[0].getExtension());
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

                        Map monitoredUsers= UNITY_CLIENT_APPLICATION.getMonitoredUsers();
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
                                        JMenuItem delayedCallPickupMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.CallExtensionWhenFree"));
                                        delayedCallPickupMenuItem.addActionListener(new ActionListener(){
                                            @Override
                                            public void actionPerformed(ActionEvent arg0) {
                                                try {
                                                    // The user's call-when-free position is one past the
                                                    // current number of busy agents; with 3 busy agents
                                                    // it is set to 4.
                                                    int result= countBusyAgents();
                                                    tempuser.setCallWhenFree(++result);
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
                                        JMenuItem delayedCallPickupMenuItem= new ManageUserListMenuItem(getValue("Menu.Context.CallExtensionWhenFree"));
                                        delayedCallPickupMenuItem.addActionListener(new ActionListener(){
                                            @Override
                                            public void actionPerformed(ActionEvent arg0) {
                                                try {
                                                    int result= countBusyAgents();
                                                    tempuser.setCallWhenFree(++result);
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
                        		selectedRows.length< 2 && callStatusPanel.getTable().getRowCount() > 0){
                        	int idx= callStatusPanel.getTable().getSelectedRow();
                        	CallStatus call;
                        	if(idx > -1){
                        		call= callStatusPanel.getStatusAt(idx);
                        	}else{
                        		call= callStatusPanel.getFirstCallStatus();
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
                        	if(selectedExtensionUsers[i].hasInstantMessaging() && instantMessageEnabled){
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
                        primaryStatusItem.setSelected(CallSessionEvent2.getInstance().getPrimaryItem().isSelected());
                        secondaryStatusItem.setSelected(CallSessionEvent2.getInstance().getSecondaryItem().isSelected());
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
        Map monitoredUsers= UNITY_CLIENT_APPLICATION.getMonitoredUsers();
        if(monitoredUsers != null){
            MonitoredUser user= (MonitoredUser)monitoredUsers.get(xsiId);
            String pickup= UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getPickupPrefix(xsiId);
            if(pickup == null){
        	    return false;
            }
            if(user != null && user.getActiveCalls().isEmpty() && user.getHeldCalls().isEmpty() && !user.getAlertingCalls().isEmpty()){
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
        Map monitoredUsers= UNITY_CLIENT_APPLICATION.getMonitoredUsers();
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
			int rows= callStatusPanel.getTable().getRowCount();
			// No calls means no transfer menu at all.
			if(rows < 1){
				return;
			}
			// With a single call there is nothing to choose, so the transfer dialog opens directly
			// for that call.
			if(rows == 1){
				String callId= callStatusPanel.getFirstCallId();
				TransferToNumberDialog dialog= new TransferToNumberDialog(callId);
				try{
					dialog.setVisible(true);
				}catch(GUIException e){
					
				}
			}else{
	            JPopupMenu popup= new JPopupMenu();
	            final HashMap transferMap= new HashMap<>();
	            for(int i= 0; i < callStatusPanel.getTable().getRowCount(); i++){
	            	String party;
	            	int row= callStatusPanel.getTable().convertRowIndexToModel(i);
	            	final String xsiId= callStatusPanel.getCallIdAt(row);
	            	// For redirected calls the party column depends on whether the call id also
	            	// has an ACTIVE_REDIRECTION entry in the status panel.
	            	if(callStatusPanel.getStatusAt(row) == CallStatus.ACTIVE_REDIRECTION){
	            		if(callStatusPanel.hasCallWithStatus(xsiId, CallStatus.ACTIVE_REDIRECTION)){
		            		party= (String)(callStatusPanel.getTable().getValueAt(row, 1));
	            		}else{
		            		party= (String)(callStatusPanel.getTable().getValueAt(row, 2));
	            		}
	            	}else{
	            		// The party shown is the column that is not the agent's own name, so each
	            		// item names the other side of the call.
	            		if(((String)callStatusPanel.getTable().getValueAt(row, 1)).contentEquals(
	            				agentName)){
	            			party= (String)(callStatusPanel.getTable().getValueAt(row, 2));
	            		}else{
	            			party= (String)(callStatusPanel.getTable().getValueAt(row, 1));
	            		}
	            	}
					JMenuItem menuItem= new ManageUserListMenuItem(getValue(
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
					JMenuItem consultativeTransferMenuItem= new ManageUserListMenuItem(transferToMenuItemText.toString());
					consultativeTransferMenuItem.addActionListener(new ActionListener(){
						@Override
						public void actionPerformed(ActionEvent evt) {
							procedureTransferWithAnounce(callStatusPanel.getCallIdAt(rowIndexes[0]),
									callStatusPanel.getCallIdAt(rowIndexes[1]));
						}			
					});
					popup.add(consultativeTransferMenuItem);
	            }
	            popup.show(evt.getComponent(), evt.getX(), evt.getY());
			}
    	}catch(Exception e){
    		
    	}
    }
        
}
