package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.callcenter.CallStatus;
import com.dorvaren.unityclient.desktop.common.CallNotificationDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnis;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnisListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicXsiEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallHistoryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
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
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener, 
                                                             AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener {
   
   private static final int DEFAULT_DELAY = 500;
  private int contactsColumn = 0;
  private int initCount = 0;
  
  LicenseType agentState;
  private Vector dialledCalls;
  private String agentName;
  private String userIds;
  private String emptyText = "";
  private String customStatusText = "";
  /**
   * Maps call id to its open notification dialog; handlers remove an entry when they dismiss it.
   */
  private Map<String, CallNotificationDialog> callHandles = new HashMap<String, CallNotificationDialog>();
  
  private Date lastRefresh;
  private JMenu                          callCenterMenu;
  private JCheckBoxMenuItem hotellingCheckItem;
  
   /**
   * This class inherits vector, with two additional String elements
   * allowing it to be tagged.
   */
  private class StringPair extends Vector {
    
    /**
     * These tags are not elements, and Vector equality and hashing look only at elements, so two
     * instances with different tags and the same elements compare equal.
     */
    private String first;
    private String second;
    
    public StringPair(String first, String second) {
      this.first  = first;
      this.second = second;
    }
    
    public String getFirst() {
      return first;
    }
    
    public String getSecond() {
      return second;
    }
  }
  
  /** The row filter for the search */
  class SearchRowFilter extends RowFilter<Object,Object> {
    
    private final String query;
    
    public SearchRowFilter(String query) {
      // The query is lowercased once here rather than on every row; a null query throws at
      // construction.
      this.query = query.toLowerCase();
    }
    
    @Override
    public boolean include(javax.swing.RowFilter.Entry<? extends Object,? extends Object> entry) {
      // Columns are scanned from last to first, and the first matching column ends the scan.
      for(int i = entry.getValueCount() - 1; i >= 0; i--) {
        String val = entry.getStringValue(i).toLowerCase();
        // A row matches when any column, lowercased, contains the query either as shown or with
        // parentheses, dashes and whitespace removed. So "(555) 123-4567" becomes "5551234567" and
        // matches the query "5551234". The query itself is never stripped, so a query typed with
        // dashes only matches values that contain those dashes.
        if(val.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s","").contains(query) || val.contains(query)) {
          return true;
        }
      }
      return false;
    }
    
  }  
  
  /**
   * Vector with an additional string (label)
   */
  private class NamedVector extends Vector {
    
    private String label;
    
    /**
     * Create a new vector with the label and capacity provided.
     */
    NamedVector(String label, int capacity) {
      super(capacity);
      this.label = label;
    }
    
    public String getLabel() {
      return label;
    }
    
  }  
    
  /**
   * This class inherits vector, with an additional String element
   * allowing it to be tagged.
   */
  public class TextItem extends Vector<String> {
    
    private String text;
    
    public TextItem(String text) {
      this.text   = text;
    }
    
    /**
     * Returning the text makes the item render as that text wherever the default toString is used,
     * such as in Swing list renderers.
     */
    @Override
    public String toString() {
      return text;
    }
  }
 
  /**
   * This class inherits vector, with an additional String element
   * allowing it to be tagged.
   */
  private class TaggedVector<E> extends Vector<E> {

    private int index       = 0;
    private String title;
    private String detail;
    private String label;
    
    /**
     * Create a new vector tagged with the detail provided.
     */
    private TaggedVector(String detail) {
      // This constructor leaves the index at zero.
      super(2);
      this.detail = detail;
      this.index  = 0;
    }
    
    public String getLabel()
    {
    	return label;
    }
    
    public void setLabel(String text)
    {
    	this.label = text;
    }
    public void setNumber(String text)
    {
    	this.detail = text;
    }
    
    /**
     * Create a new vector with the index provided.
     */
    private TaggedVector(int index) {
      // This constructor leaves the detail null until setNumber is called.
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
    
    public PairVector(String key, String value) {
      this.key    = key;
      this.value  = value;
    }
    
    public String getKey() {
      return key;
    }
    
    public String getValue3() {
      return value;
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
    	JMenuItem menuItem = new ManageUserListMenuItem(number);
        
    	menuItem.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			processDial(((String) callMap.get(number)));
    		}
       	});
        
        menu.add(menuItem);        
    }
    
    /* retrieve the outbound numbers available to this user */
    AvailableDnisListResponse dnisListResp = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageInfo();
    if(dnisListResp != null) {
      
      List        dnisList       = dnisListResp.getDnisList();
      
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
        
        String associatedUserId = m_Document.getUserId();
        String nodeName = m_Document.getName();
        
        while(dnisIter.hasNext()) {
          
          AvailableDnis availableDnis = (AvailableDnis) dnisIter.next();
          
          // A DNIS is marked active only when both its user id and its name match the document's,
          // ignoring case. The flag is written onto the objects of the shared response, so it
          // persists after the menu closes.
          if ((associatedUserId != null) && (associatedUserId.equalsIgnoreCase(availableDnis.getUserId()))
        		  && (nodeName != null) && (nodeName.equalsIgnoreCase(availableDnis.getName())))
          {
          	  availableDnis.setActive(true);
          }
          else
          {
          	  availableDnis.setActive(false);
          }
          
          final MessageMenuItem menuItem = new MessageMenuItem(availableDnis.getDisplayName());   
          menuItem.setMessage(availableDnis);
          
          menuItem.addActionListener(new ActionListener() {
          	public void actionPerformed(ActionEvent evt) {
          		// The display name and the document are updated on the event thread before the
          		// server request runs.
          		UnityClientApplication.UNITY_CLIENT_APPLICATION.setOutboundDisplayName(menuItem.getMessage().getDisplayName());
          		m_Document.setUserId(menuItem.getMessage().getUserId());
          		m_Document.setName(menuItem.getMessage().getName());
          		// The outbound DNIS request runs on its own thread, so the popup's action does not
          		// block the UI while the server is called.
          		new Thread(new Runnable() {
    				public void run() {
             		    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiClient().getDnisClient().setOutboundDnis(menuItem.getMessage().getUserId(), menuItem.getMessage().getName());
    				}
    			}).start();
          	}
      	});   

          // An active entry is checked only while the document's user id is non-empty; otherwise
          // every entry stays unchecked and "None" gets the check.
          if((availableDnis.isActive()) && (associatedUserId != null) && (!associatedUserId.equals(""))) {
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
          		m_Document.setUserId("");
          		new Thread(new Runnable() {
    				public void run() {
    					UnityClientApplication.UNITY_CLIENT_APPLICATION.setOutboundDisplayName(null);
             		    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiClient().getDnisClient().setOutboundDnis((String)null, (String)null);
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
		
				  String activeGuest = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotellingSettings().getActiveGuestId();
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
								  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiClient().updateHotellingGuest("true", "true", UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotellingSettings().getUserId(), entry.getId());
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
								  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiClient().updateHotellingGuest("true", "true", UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotellingSettings().getUserId(), entry.getId());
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
		                  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiClient().updateHotellingGuest("false", "false", UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotellingSettings().getUserId(),"");
					  }
				  });
		
				  JSeparator separator = new JSeparator();
				  callCenterMenu.add(separator);
		
				  JMenuItem mnRefresh = new ManageUserListMenuItem(getValue("Misc.Refresh"));
				  callCenterMenu.add(mnRefresh);
		
				  mnRefresh.addActionListener(new ActionListener() {
					  public void actionPerformed(ActionEvent evt) {
						  logTraceManual(getClass().getName(),"addHotellingGuest(JPopupMenu pop)","UI: Clicked HotellingGuest Popup : mnRefresh");
						  UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotellingService().refresh();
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
	public void onCallTransferredEvent(final BasicXsiEvent incomingTransferredEvent) {
		try {
			beginEventUpdate();
			
			final String callKey = incomingTransferredEvent.getCallId();
			final String strCallTo = incomingTransferredEvent.getCallTo();
			final String remoteNumber = incomingTransferredEvent.getRemoteNumber();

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
			String callFromLookupValue = resolveDisplayName(incomingTransferredEvent.getCallFrom(), callFromValue, incomingTransferredEvent.getConfigName());

			// A missing callee name shows as "Unavailable", and a caller missing from the
			// directory falls back to the agent name.
			if (callToValue == null) { callToValue = "Unavailable"; }
			
			if (callFromLookupValue == null) { callFromLookupValue = callFromValue; }

			/*
			 * An unknown call id is added as a new active call; otherwise the
			 * existing call is updated and its notification dismissed.
			 */
			
			if (callStatusModel.getTo(callKey) == null && !callStatusModel.hasCallId(callKey)) {
				logUIEvents(getClass().getName(), "callTransferredEventRecieved(CallTransferredEvent callTransferredEvent)", "UI GOT EVENT --> CALL TRANSFERRED EVENT RECIEVED WITH NEW CallID: " + callKey);

		           callStatusModel.addCallStatus(callKey, callFromLookupValue,callToValue,CallStatus.ACTIVE,remoteNumber);
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestoreWindowOnCall())
            {
		           checkMinimized();
            }
		           // The timer starts from zero because a transferred call is already connected.
		           callStatusModel.startCallTimer(callKey, 0);
			   showNotification(callFromLookupValue,callToValue,callKey,false);
			   addPlacedCall(callToValue.replace(remotePartyName,""), remoteNumber, callKey);
			} else if (!callStatusModel.getTo(callKey).contentEquals(callFromLookupValue)) {
				callStatusModel.setTo(callKey, callToValue);
				callStatusModel.updateCallStatus(callKey,CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT);
				callStatusModel.clearCallFlag(callKey);
				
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
    public void onCallRetrievedEvent(CallHistoryEvent callRetrievedEvent) {

    String callId = callRetrievedEvent.getCallId();

    logUIEvents(getClass().getName(), "callRetrievedEventRecieved(CallRetrievedEvent callRetrievedEvent)", "UI GOT EVENT --> CALL RETRIEVED EVENT RECEIVED  callId : " + callId);

    try {
      beginEventUpdate();
      
      logTraceManual(getClass().getName(), "()", "UI : Not a conference call, callId : " + callId);

      String callIdValue = callId;
      
      // Only a call that is on hold returns to ACTIVE; calls in any other state are left as they
      // are.
      if (callStatusModel.hasCallWithStatus(callId, CallStatus.ON_HOLD)) {
            logTraceManual(getClass().getName(), "callRetrievedEventRecieved()", "UI : Call ON HOLD");
    	  
            callStatusModel.updateCallStatus(callIdValue,CallStatus.ACTIVE);
        } 
    } catch(Exception e) {
    }
    // This runs outside the try, so the panels refresh even when the status update throws.
    refreshPanelStates();
  }
  
  
	@Override
	public void onCallRedirectedEvent(final RedirectCallEvent incomingRedirectEvent) {
		try {
			beginEventUpdate();

			logUIEvents(getClass().getName(), "callRedirectedEventRecieved(CallRedirectedEvent callRedirectedEvent)", "UI GOT EVENT --> CALL REDIRECTED EVENT RECEIVED ,CallId :  " + "callRedirectedEvent.getCallId()");

			updateCallLogTab();
         // A redirect event can carry several call ids. Each is dropped from the model and its
         // notification closed.
         for (String redirectKey : incomingRedirectEvent.getCallIds())	
         {
			callStatusModel.removeCall(redirectKey);
            CallNotificationDialog notification = callHandles.remove(redirectKey);
            if (notification != null)
            {
				notification.dismiss();
            }
         }
			refreshCallHistory();

			// With no call rows left, the release button is turned off.
			if (callStatusModel.getTable().getRowCount() == 0) {
				this.getTopPanel().updateReleaseButton(false, false);
			}
			  refreshPanelStates();
			  refreshContacts();
		} catch (Exception ex) {
		}
	}
	
	@Override
	public void onCallOriginatedEvent(final MessageEvent incomingMessage) {
		final String callKey = incomingMessage.getCallId();
		final String agentName = this.agentName;
		final String strCallTo = incomingMessage.getCallTo();
                final String remoteNumber = incomingMessage.getRemoteNumber();
		final String targetId = incomingMessage.getTargetId();
		final String callCenterId = incomingMessage.getCallCenterId();            
		final String eventUserId = incomingMessage.getEventUserId();            
		final String strCallFrom = incomingMessage.getCallFrom();
		final String callerDN = incomingMessage.getCallerDn();

	        String fromLabelPrefix = "" ;
		String callFromValue = "";
	        String callToValue = "";
	
                // In this handler the parenthesised part comes from the caller DN, not from the
                // remote number used in the transfer handler.
                String remotePartyName = " (" + callerDN + ")";
                
                if (strCallTo != null) {
		   fromLabelPrefix = extractDialPrefix(strCallTo); 
		}
	
		callToValue = formatCallerName(strCallTo, remoteNumber, incomingMessage.getUserDnExt(), fromLabelPrefix, remotePartyName);
               
                callFromValue = resolveDisplayName(strCallFrom, agentName, incomingMessage.getConfigName());
 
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

				if (callStatusModel.hasCallId(callKey)) {
					// A known call id keeps its conference status when the model's first call is a
					// conference; every other case shows as ringing.
					if (callStatusModel.getFirstCallStatus() == CallStatus.ON_HOLD_CONFERENCE || callStatusModel.getFirstCallStatus() == CallStatus.ACTIVE_CONFERENCE) {
						status = callStatusModel.getFirstCallStatus();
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
					if (callStatusModel.hasCallId(callKey)) {
						getTopPanel().updateReleaseButton(false, false);
						callStatusModel.removeCall(callKey);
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
						callStatusModel.addCallStatusWithDetails(callKey, callFromValue, callToValue, status, callToValue,strCallFrom);
					}
					else
					{
						callStatusModel.addCallStatusWithDetails(callKey, callFromValue, callToValue, status, remoteNumber,strCallFrom);
					}
					showNotification(callFromValue, callToValue, callKey,false);
                    String orullerUserDNDetail;
                    // The dialled detail prefers the user DN extension, then the caller DN, then
                    // empty text.
                    if (incomingMessage.getUserDnExt() == null)
                    {
                        if (incomingMessage.getCallerDn() == null)
                        {
                        	orullerUserDNDetail = emptyText; 
                        }
                        else
                        {
                        	orullerUserDNDetail = incomingMessage.getCallerDn(); 
                        }
                    }
                    else
                    {
                    	orullerUserDNDetail = incomingMessage.getUserDnExt();
                    }

					logTraceManual(getClass().getName(),
							"callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)", new StringBuilder().append("UI : if UserDnExt  ").append( incomingMessage.getUserDnExt()).toString());
                    
                    if (isSecondCallFromMsgEvent)
                    {
						updatePlacedCall(callToValue, orullerUserDNDetail, callKey);
                    }
                    else
                    {
						addPlacedCall(callToValue.replace(remotePartyName,""), orullerUserDNDetail, callKey);
                    }
				}
				refreshPanelStates();
			} else {
				Map map = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers();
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
				CallSessionEvent2.getInstance().notifyUserChanged(monitoredUsername);
	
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
		String calllerInfo = callFromValue;
          if (strCallFrom != null)
          {
    		  strCallFrom = appendDomain2(strCallFrom);
    		  DirectoryEntry phdDir = (DirectoryEntry) UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(strCallFrom);

    		  // A caller not found in the directory leaves the default value unchanged.
    		  if(phdDir != null)
    		  {
    			if (phdDir.getDisplayName() == null){
    				calllerInfo = "";
    			}else{
    				calllerInfo = phdDir.getDisplayName().trim();
    			}

                        // The "(Call Center)" marker is removed from directory names before they
                        // are compared with the config name.
                        calllerInfo = calllerInfo.replaceAll("\\(Call Center\\)" , "").trim();

                        // The config name is appended when it is present and differs from the
                        // name, ignoring case. For example, "Sales (Call Center)" with config
                        // "Queue A" becomes "Sales (Queue A)".
                        if (configName != null && !configName.equalsIgnoreCase(calllerInfo))
                        {
                                calllerInfo = calllerInfo + " (" + configName + ")";
                        }
                        else{
                                // An empty name becomes "Unavailable" only when no config name was
                                // appended.
                                if (calllerInfo == null || calllerInfo.length() < 1)
                                {
                                        calllerInfo = "Unavailable";
                                }
                        }
    		  }
        }
		return calllerInfo;
	}

}
