package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel.CallStatus;
import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener{
	
	private boolean active;
	private boolean settingsVisible = false;
	private JPanel contentPanel;

	private Timer titleTimer;
	private String acdState = "";
	
	@Override
	public void showReconnectingOverlay() {
		
		// Runs on the event thread. Rows, details and agent names are cleared before the overlay
		// shows, so stale data is never visible beneath it.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				try {
					/* First Clear screen/clear rows */
					getWallboard().reset();
					leftPanel.clearCalls();
					
					/* Clear Call Center details */
					tabPanel.getCallCenterDetails().clear();
					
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
			tabPanel.getMainTabButton().setIcon(icon);
			tabPanel.getDirectoryTabButton().setIcon(icon);
			tabPanel.getCallLogTabButton().setIcon(icon);
		} catch (Exception e) {}
	    
		if (tab == 2) {
			selectedTab = 2;
			/* Reset missed call count */
			logTraceManual(getClass().getName(), "mouseReleased()", "UI : Reset missed call count over tab");
			if (missedCallCount > 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoSelectMissedCalls()) tabPanel.getCallLogPanel().getRdbtnMissedCalls().setSelected(true);
			// The missed count is reset even when the panel is inactive and the tab switch is
			// skipped.
			missedCallCount = 0;
			if (active) {
				SwingUtilities.invokeLater(new Runnable(){
					@Override
					public void run() {
						tabPanel.getCallLogTabButton().setText(getValue("TabShowing.CallLog"));
									
						refreshCallHistory();
									
						tabPanel.getCallLogTabButton().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton.png")));
						
						tabPanel.getTabbedPane().setSelectedIndex(2);
					}
					
				});
			}
		} else if (tab == 1) {
			selectedTab = 1;
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run() {
					requestFocusLater(tabPanel.getDirectoryPanel().getTxtSearchText());
					
					tabPanel.getDirectoryTabButton().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton.png")));
					
					tabPanel.getTabbedPane().setSelectedIndex(1);
				}
				
			});
		} else {
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run() {
					tabPanel.getMainTabButton().setIcon(new ImageIcon(getClass().getResource("/gui/components/tab/modern/TabHeaderButton.png")));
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
	
	private int missedCallCount = 0;
	
	private int selectedTab = 0;
	
	WrapUpTimer handler = null;
	
	private Icon icon;
	
	/**
	 * True for the four ringing statuses: incoming or outgoing, plain or redirected.
	 */
	private boolean isRingingEvent(int pEventType){
		if(leftPanel.hasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || leftPanel.hasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) 
				|| leftPanel.hasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT) || leftPanel.hasStatus(pEventType,CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT)){
			return true;
		}else{
			return false;		
		}
	}
	
	private void clearScheduledStatus() {

		try {
			callCenterTable.clearSelection();
			queueTable.clearSelection();
			adhocStatus = "";
			// An active schedule is cleared without asking; a pending one needs confirmation,
			// where 0 is the confirming choice.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveSchedule() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getOutOfOfficeAssistant().getScheduler().clearSchedule();
				refreshMyStatus();
			} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPendingSchedule() != null) {

				if (CallCenterPanel.this.showConfirmationDialog(
						"OutOfOfficeAssistant.ClearScheduledStatus.Prompt") == 0) {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getOutOfOfficeAssistant().getScheduler().clearSchedule();
					refreshMyStatus();
				}
			}
			
		} catch (Exception e) {

		}

	}
	
	private void handleRetrieveAction(int pCallId){
		
		String lCallId = leftPanel.getCallId(pCallId);
		
		try{
			// Ringing incoming calls and held calls are both resumed through processAnswer.
			if(leftPanel.hasStatus(pCallId,CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || leftPanel.hasStatus(pCallId,CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT)){
				processAnswer(lCallId);
			}else if(leftPanel.hasStatus(pCallId,CallStatusPanel.CallStatus.ON_HOLD)){
				processAnswer(lCallId);
			}else if(leftPanel.hasStatus(pCallId,CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE)){
				conferenceCallRetrive();
			}
		}catch(Exception pExp){
		
		}	
	
	}
	
	
	private Vector directoryRows;
	
	private Vector businessDirectoryGroups;
	
	private Vector directoryRows2 = new Vector();
	
	/**
	 * Returns 0 when added, 1 when the name exists, 2 when the number exists. The first clashing
	 * entry decides, with name checked before number. Exceptions after the check still return 0.
	 */
	@Override
	public int addDirectoryEntry(String pName, String pNumber) {
		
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
	public int editDirectoryEntry(String pOldName, String pOldNumber, String pNewName, String pNewNumber) {
		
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
	
	private String adhocStatus = "";
	
	private String emptyText = "";
	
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
	    			leftPanel.updateCall(pCallRef, pCallingPartyNumber, lDisplayName, lStatus, lDisplayName, pDialedNumber);
	    		}else {
	    			leftPanel.updateCall(pCallRef, pCallingPartyNumber, lDisplayName, lStatus, pRemotePartyNumber, pDialedNumber);
	    		}
				
	    		// Held calls get their status applied again after updateCall.
	    		if(isItHeld) {
	    			leftPanel.setCallStatus(pCallRef, lStatus);
	    		}
	    		
	    		leftPanel.setCallState(pCallRef, pCallStatus);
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
					leftPanel.updateCall(pCallRef, pCallingPartyNumber+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:""), lDisplayName, lStatus, lDisplayName, pDialedNumber);
	    		}else {
	    			leftPanel.updateCall(pCallRef, pCallingPartyNumber+(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowExtension()?pExtFormat:""), lDisplayName, lStatus, pRemotePartyNumber, pDialedNumber);
	    		}
	    		

				if(isItHeld) {
	    			leftPanel.setCallStatus(pCallRef, lStatus);
	    		}
	    					 
	    		leftPanel.setCallState(pCallRef, pCallStatus);
			}
		}		
	}
	
	private void displayCallState(String pCallRef, String pCallingPartyNumber, String pDialedNumber, CallStatus pCallState, String pState, String pCallingUser, String pDialedNumber2) {
		
    		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
    			
    		// Calls placed by the logged-in user are neither listed nor notified; the comparison
    		// ignores case.
    		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserName().equalsIgnoreCase(pCallingUser)){
    			leftPanel.updateCall(pCallRef, pCallingPartyNumber, pDialedNumber, pCallState, pState, pDialedNumber2);
    			showNotification(pCallingPartyNumber, pDialedNumber, pCallRef, true);
    		}
			
	}
	
	private void clearSettingsVisibility(){
		// Settings stay hidden only when the user is not a supervisor or admin, settingsVisible is
		// false, and settings are disabled.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isSupervisor() && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isAdminUser() && !settingsVisible && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isSettingsEnabled())
			tabPanel.getSettingsPanel().setVisible(false);
		else
			tabPanel.getSettingsPanel().setVisible(true);
	}
	
	private final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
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
			setTitle(""+getUserLogin()+(getAutoRefresh()&&getSessionState().isActive()?"/":"")+acdState);
		} catch (GUIException e) { }
	}
	
	private class StringPair extends Vector {

		private String pFirst;
		
		private String pSecond;
		
		public StringPair(String pFirst, String pSecond) {
			
			this.pFirst = pFirst;
			
			this.pSecond = pSecond;
			
		}
		
		public String getFirst() {
			return pFirst;
		}
		
		public String getSecond() {
			return pSecond;
		}
	}
	
	class SearchRowFilter extends RowFilter<Object,Object>{
		
		  private final String term;
		
		  public SearchRowFilter(String pTerm){
		 
		    // The term is lowercased once; each column is lowercased before comparing.
		    term = pTerm.toLowerCase();
		 
		  }
		  
		  @Override
		  
		  public boolean include(Entry<? extends Object, ? extends Object> entry) {
			  
		    final int columnCount = entry.getValueCount(); 
		    
		    boolean isMatched = false;
		    
		    // Columns are scanned from last to first; the first hit ends the scan.
		    for (int index = columnCount - 1; index >= 0; index--) {		    
		        // strip brackets, dashes and whitespace
			    final String column = entry.getStringValue(index).toLowerCase();		        
			    // Stripping lets term "5551234" match "(555) 123-4567". The term itself is not
			    // stripped, so a term with a dash or space only matches through the raw comparison
			    // below.
			    if (column.replaceAll("\\(","").replaceAll("\\)","").replaceAll("-","").replaceAll("\\s","").contains(term)) {
			        // matching row - found!
			    	isMatched = true;
			    	break;
			    }
			    
			    else if (column.contains(term)) {
			        // matching row - found!
			    	isMatched = true;
			    	break;
			    }			    
		    }
		    
		    return isMatched;
		  }
	}
	
	private class NamedVector extends Vector {
		
		private String pLabel;
		
		NamedVector(String pLabel, int pLength) {
			
			super(pLength);
			
			this.pLabel = pLabel;
			
		}
		
		public String getLabel() {
			return pLabel;
		}
		
	}
	
	/**
	 * The text is kept outside the vector's elements, so the vector stays empty and toString
	 * supplies the display text.
	 */
	public class TextItem extends Vector<String> {
	    private String text;

	    public TextItem(String send)
	    {
	        this.text = send;
	    }

	    @Override
	    public String toString()
	    {
	        return text;
	    }
	}
	
	private class TaggedVector<E> extends Vector<E> {
		
		private int pIndex = 0;
		
		public String getLabel() {
			return pLabel3;
		}

		public void setLabel(String pLabel) {
			this.pLabel3 = pLabel;
		}

		public void setNumber(String pNumber) {
			this.pNumber = pNumber;
		}

		private String pLabel2;
		
		private String pLabel3;
		
		private String pNumber;
		
		/**
		 * Entries built from a number get index 0, so edits never touch them.
		 */
		private TaggedVector(String pNumber){
			
			super(2);
			
			this.pNumber = pNumber;
			
			pIndex = 0;
		}
		
		private TaggedVector(int pIndex) {
			
			super(2);
			
			this.pIndex = pIndex;
			
		}
		
		public int getIndex() {
			
			return pIndex;
			
		}
		
		public String getLabel2() {
			return pLabel2;
		}
		
		public String getNumber() {
			return pNumber;
		}
		
	}
	
	private class PairVector<E> extends Vector<E> {
		
		private String pKey;
		
		private String pValue;
		
		public PairVector(String pKey, String pValue) {
			
			this.pKey = pKey;
			
			this.pValue = pValue;
			
		}
		
		public String getKey() {
			return pKey;
		}
		
		public String getValue3() {
			return pValue;
		}
		
	}
	
}
