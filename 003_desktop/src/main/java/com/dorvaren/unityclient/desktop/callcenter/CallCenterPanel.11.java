package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.imp.ConversationFrame2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterOption;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEventParser;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterAcdStateChangeEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSubscriptionItem;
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
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RowFilter;

public class CallCenterPanel extends  CallCenterFrame
implements MacEventListener,DirectoryListener, FeatureListener, GroupListener,
AddressListener,BridgeListener,ChargeListener,SessionListener,ScheduleListener,MessageListener {

	LicenseType agentState;

	WrapUpTimer handler = null;
	
	private int pendingCount = 0;

	private String agentName;

	private String acdState = "";

	private String unavailableCode = "";

	private String sinceTimestamp = "";

	private String emptyText = "";

	private Object imWindowLock;

	private JPanel contentPanel;

	private Map<String, Vector> customDirectoriesByName;

	private static final int CONTACT_ROW_LIMIT = 1145;

	
	/**
	 * Accepts a row when any of its columns contains the filter text, checking the columns from
	 * last to first and stopping at the first match.
	 */
	class SearchRowFilter extends RowFilter<Object, Object> {
		private final String filterText;

		public SearchRowFilter(final String filterText) {
			// The filter text is lowercased once here, so each row only has to lowercase its own
			// cell values. A null text throws at this point.
			this.filterText = filterText.toLowerCase();
		}

		@Override
		public boolean include(final Entry<? extends Object, ? extends Object> entry) {
			boolean contains = false;

			// Match either the raw value or the value with brackets, dashes and whitespace stripped
			for (int i = entry.getValueCount() - 1; i >= 0; i--) {
				String searchString = entry.getStringValue(i).toLowerCase();
				// Only the cell is stripped, never the filter text: "(555) 123-4567" becomes
				// "5551234567" and matches "5551234", but the filter "555-1234" can only match the
				// raw form.
				contains = searchString.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "")
						.replaceAll("\\s", "").contains(this.filterText) || searchString.contains(this.filterText);
				if (contains)
					break;
			}

			return contains;
		}
	}
	
	private class NamedVector extends Vector {
		private String label = "";

		NamedVector(String label, int size) {
			super(size);
			this.label = label;
		}

		public String getLabel() {
			return this.label;
		}
	}

	/**
	 * The pair lives in the two fields; the constructor adds no elements, so the vector itself
	 * stays empty.
	 */
	private class StringPair extends Vector {
		private String key = "";
		private String value = "";

		public StringPair(String key, String value) {
			this.key = key;
			this.value = value;
		}

		public String getFirst() {
			return this.key;
		}

		public String getSecond() {
			return this.value;
		}
	}

	/**
	 * Key and value are kept in fields, and the vector starts with no elements.
	 */
	private class PairVector<E> extends Vector<E> {
		private String value = "";
		private String key = "";

		public PairVector(String key, String value) {
			this.key = key;
			this.value = value;
		}

		public String getKey() {
			return this.key;
		}

		public String getValue() {
			return this.value;
		}
	}

	private class TaggedVector<E> extends Vector<E> {
		private String number;
		private String label;
		private String label2;
		private int index = 0;

		public String getLabel() {
			return this.label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		/**
		 * Built from a number, the index is always 0; the index constructor leaves number null.
		 * Both start with a capacity of 2.
		 */
		private TaggedVector(String number) {
			super(2);
			this.number = number;
			this.index = 0;
		}

		private TaggedVector(int index) {
			super(2);
			this.index = index;
		}

		public int getIndex() {
			return this.index;
		}

		public String getLabel2() {
			return this.label2;
		}

		public String getNumber() {
			return this.number;
		}
	}

	/**
	 * toString returns the text, so default list and combo renderers show the text instead of the
	 * vector's element list.
	 */
	public class TextItem extends Vector<String> {
		private String text = "";

		public TextItem(String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			return this.text;
		}
	}
	
	@Override
	public void handleCallSubscriptionEvent(BasicEventParser basicEventParser)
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
					List<CallSubscriptionItem> objCurrentCallList = basicEventParser.getCalls();
					basicEventParser.getTargetId();
					
					Iterator currResultIte = objCurrentCallList.iterator();
					logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Entering while loop");

					while (currResultIte.hasNext()) {
						CallSubscriptionItem objCall = (CallSubscriptionItem) currResultIte.next();
						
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
						   CallStatusPanel.CallStatus strStatus = CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT;	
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
									RedirectCallEvent.addCallStatus(strCallId, strCallFrom,strName,strStatus,strName);
								}else{
									RedirectCallEvent.addCallStatus(strCallId, strCallFrom,strName,strStatus,strRemoteNumber);
								}
								refreshPanelStates();
								showNotification(strCallFrom,strName,strCallId,false);
								
								
							}	
							else{
								//If call is redirected an put on talk state then change status to active
								
								if(objCall.isRedirected())
								{
									logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Redirected call");
									strStatus = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
								}
								else{
									logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Active call");
									strStatus = CallStatusPanel.CallStatus.ACTIVE;
								}
								
								// Held overrides both ACTIVE and ACTIVE_REDIRECTION, and only held
								// calls get the extra updateCallStatus after addCallStatus.
								if(strCallStatusXml.equalsIgnoreCase("Held"))
								{
									logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : ON HOLD");
									strStatus = CallStatusPanel.CallStatus.ON_HOLD;
									isOnHold = true;
								}
								
								
								String strUserName = "";
								if(strCallTo != null){
									strUserName = extractDialPrefix(strCallTo);
								}
								
								String strName = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, strRemoteDetail12);
								if(strName.contentEquals(emptyText)){
									RedirectCallEvent.addCallStatus(strCallId,strCallFrom,strName,strStatus,strName);
								}else{
									RedirectCallEvent.addCallStatus(strCallId,strCallFrom,strName,strStatus,strRemoteNumber);
								}
								if(isOnHold)
								{
									RedirectCallEvent.updateCallStatus(strCallId,strStatus);
								}
								// The timer is started for every non-alerting call, held calls
								// included.
								RedirectCallEvent.startCallTimer(strCallId, elapsedMillis(strCallNumber, strRemoteName));
								
								
							}
							
							//If agent is a recipient
						}
						else if(strCallPersonality.equalsIgnoreCase("Terminator")){
							
							if(strCallStatusXml.equalsIgnoreCase("Alerting"))
							{
							   logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : TERMINATOR Alearting");
							   CallStatusPanel.CallStatus strStatus = null;
									if(objCall.isRedirected()){
										strStatus = CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
									}else{
										strStatus = CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT;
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
										RedirectCallEvent.addCallStatus(strCallId,strName,strCallFrom,strStatus,strName);
									}else{
										RedirectCallEvent.addCallStatus(strCallId,strName,strCallFrom,strStatus,strRemoteNumber);
									}
									showNotification(strCallFrom,strName,strCallId,true);
									
									
							}
							else{
								 logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : TERMINATOR Talking");
								//If call is redirected an put on talk state then change status to active redirection
								CallStatusPanel.CallStatus strStatus = null;
								if(objCall.isRedirected()){
									strStatus = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
								}else{
									strStatus = CallStatusPanel.CallStatus.ACTIVE;
								}
								
								if(strCallStatusXml.equalsIgnoreCase("Held"))
								{
									strStatus = CallStatusPanel.CallStatus.ON_HOLD;
									isOnHold = true;
								}
								
								String strUserName = "";
								if(strCallTo != null){
									strUserName = extractDialPrefix(strCallTo);
								}
								String strName = formatCallerName(strCallTo, strRemoteNumber, objCall.getRemoteName(), strUserName, strRemoteDetail12);
								if(strName.contentEquals(emptyText)){
									RedirectCallEvent.addCallStatus(strCallId,strName,strCallFrom,strStatus,strName);
								}else{
									RedirectCallEvent.addCallStatus(strCallId,strName,strCallFrom,strStatus,strRemoteNumber);
								}
								if(isOnHold)
								{
									RedirectCallEvent.updateCallStatus(strCallId,strStatus);
								}
								RedirectCallEvent.startCallTimer(strCallId, elapsedMillis(strCallNumber, strRemoteName));
								
							}
							
						}
					}
					RedirectCallEvent.removeCallsNotIn(callIds);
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
					
					CallSessionEvent2.getInstance().updateTarget(strCallTarget);
					
					if(UNITY_CLIENT_APPLICATION.getQueuedTargetIds().size()>20) {
					}
					
					List<CallSubscriptionItem> objCurrentCallList = basicEventParser.getCalls();
					String callCurrentTarget = basicEventParser.getTargetId();
					
					Iterator currResultIte = objCurrentCallList.iterator();
					logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent)","UI : Entering while loop(objCurrentCallList.iterator()) for not null");
					while (currResultIte.hasNext()) {
						CallSubscriptionItem objCall = (CallSubscriptionItem) currResultIte.next();
						
						String strCallId=objCall.getCallId();
						String strCallPersonality=objCall.getPersonality();
						String strCallFrom=callCurrentTarget;
						
						String strCallTo=objCall.getCallTo();
						String strCallStatusXml=objCall.getCallStatusXml();
						
						String strRemoteNumber = objCall.getRemoteNumber();
						logTraceManual( getClass().getName(),"callSubscriptionEventRecieved(CallSubscriptionEvent callSubscriptionEvent strCallId:  )","UI : CallId : "+strCallId+" , Personality : "+strCallPersonality+" , CallFrom : "+strCallFrom+" , CallTo : "+strCallTo+" , CallStatusXml : "+strCallStatusXml+" , remoteNumber : "+strRemoteNumber);


						// The monitored user is looked up with the id after applyTargetId, while
						// strCallFrom keeps the raw target id read from the event.
						MonitoredUser monitoredUser = (MonitoredUser) UNITY_CLIENT_APPLICATION.getMonitoredUsers().get(strCallTarget);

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
	public void onAcdStateChanged( CallCenterAcdStateChangeEvent acdEvent) {
		try {
			// Events without a call id carry the agent's own ACD state
			if (acdEvent.getCallId() == null){
				UNITY_CLIENT_APPLICATION.updateAcdState(acdEvent);
				String logEvent = "UI GOT EVENT --> ACD Event " + "State:" + acdEvent.getState() + ", StateTime:" + acdEvent.getStateTime() + ", WrapUpCallCenterCallId:" + acdEvent.getWrapUpCallId()
						+ "getMessage: " + acdEvent.getMessage() + ", Unavailability Code:" + acdEvent.getUnavailabilityCode();
				
				unavailableCode = "";
				acdState = acdEvent.getState();
				sinceTimestamp = acdEvent.getStateTime().toString();
				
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
						Collection<CallCenterOption> collectionobj = UNITY_CLIENT_APPLICATION.getCallCenters();
						for (CallCenterOption callCenter : collectionobj) {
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
							UNITY_CLIENT_APPLICATION.getExecutorService().submit(handler);
						}
					} catch (NumberFormatException nfe) {
					}
				}
				refreshTitle(true);
			} else {
				String acdStatus = acdEvent.getState();
				String acdUnavailability = acdEvent.getUnavailabilityCode();
				if (acdStatus != null) {
					if (acdStatus.equalsIgnoreCase("Unavailable")) {
						if (acdUnavailability != null) {
							Collection<CallCenterOption> objCallCenter = UNITY_CLIENT_APPLICATION.getCallCenters();
							if (objCallCenter != null) {
								Iterator<CallCenterOption> ite = objCallCenter.iterator();
								while (ite.hasNext()) {
									CallCenterOption option = (CallCenterOption) ite.next();
									if (acdUnavailability.contentEquals(option.getOptionValue())) {
										acdStatus = acdStatus + " (" + option.getName() + ")";
										break;
									}
								}
							}
						}
					}

				} else {
					// A missing state is sent as an empty string, so setCallState never receives
					// null from here.
					acdStatus = "";
				}
				CallSessionEvent2.getInstance().setCallState(acdEvent.getCallId(), acdStatus);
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
	public void onConnectionAttemptFailed() {
		logTraceManual(getClass().getName(), "connectionAttemptFailed()", "UI GOT EVENT --> connection Attempt Failed");
		showErrorDialog("Prompt.KEMP.ConnectionFailed");
	}

	@Override
	public void onErrorMessage(int errorMessage) {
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
	public void onInstantMessage(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId, final String messageReceived) {
		logTraceManual(getClass().getName(), "getInstantMessage2(final String message, final String senderLoginId, final Set<String> recipients, final String uniqueMessageId, final DateTime messageReceived)",
				"UI GOT EVENT -->  get Instant Message 2");
		// The conversation window is found or created inside a Runnable passed to invokeLater, so
		// that Swing frames are only touched on the event dispatch thread.
		final Runnable showWindow = new Runnable() {
			@Override
			public void run() {
				try {
					boolean fExisting = true;
					ConversationFrame2 frm = (ConversationFrame2) UNITY_CLIENT_APPLICATION.getConversationFrames().get(uniqueMessageId);
					// A new frame is registered with the window manager and stored under
					// uniqueMessageId before it is updated, so later messages with the same id
					// reuse it.
					if (frm == null) {

						frm = new ConversationFrame2(recipients, uniqueMessageId);
						fExisting = false;
						UNITY_CLIENT_APPLICATION.getWindowManager().addWindow(frm);
						UNITY_CLIENT_APPLICATION.getConversationFrames().put(uniqueMessageId, frm);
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
}
