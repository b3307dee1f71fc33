/*
 * Keeps the state shown for one watched user as a mutable holder: flags for monitoring, away,
 * do-not-disturb and forwarding, a set of call maps, and the ids of the event subscriptions held
 * for the user. Each collection is created with the object and handed out by its getter as the
 * live instance, so callers record and clear calls by editing the returned maps and list directly.
 * The maps keep insertion order, and the static comparator sorts users by the integer
 * call-when-free value.
 */
package com.dorvaren.unityclient.desktop.framework.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.status.NamedStatus;

/**
 * A user whose state is shown in the user status list: the calls the user is in, forwarding,
 * away message and the event subscriptions held for the user.
 */
public class MonitoredUser
{
	/** Orders users by their call-when-free position, the earliest flagged first. */
	public static final Comparator<MonitoredUser> comparator = Comparator.comparingInt(MonitoredUser::getMakeCallWhenAvailable);

	/**
	 * The plain value fields start as false, 0 or null, and the event and status references start
	 * as null.
	 */
	private String userId;
	private boolean monitored;
	private boolean availableForIM;
	private boolean away;
	private String awayMessage;
	private boolean doNotDisturb;
	private String forwardTo;
	/**
	 * forwardTo and forwardEvent are set apart, and nothing here keeps them in step.
	 */
	private ForwardEvent forwardEvent;
	private CallSessionEvent callForwardingAlways;
	/**
	 * LinkedHashMap iterates keys in the order they were first put; putting an existing key again
	 * replaces its value without moving it.
	 */
	private Map<String, String> activeCalls = new LinkedHashMap<String, String>();
	private Map<String, String> connectedCalls = new LinkedHashMap<String, String>();
	private Map<String, String> ringingCalls = new LinkedHashMap<String, String>();
	/**
	 * An ArrayList, so the same subscription id can be held twice and ids stay in the order added.
	 */
	private List<String> subscriptionIds = new ArrayList<String>();
	/**
	 * The comparator sorts on this value ascending; a user never given one holds 0 and sorts ahead
	 * of any positive value, so 3, 0 and 1 sort as 0, 1, 3.
	 */
	private int makeCallWhenAvailable;
	private boolean inCall;
	private boolean surrogate;
	private String delayedCall;
	private String anywhereCall;
	private Map<String, String> callCenterCalls = new LinkedHashMap<String, String>();
	private Map<String, String> acdCalls = new LinkedHashMap<String, String>();
	private NamedStatus agentState;
	private Map<String, String> heldCalls = new LinkedHashMap<String, String>();
	private Map<String, String> pendingCalls = new LinkedHashMap<String, String>();
	private Map<String, String> endedCalls = new LinkedHashMap<String, String>();
	private Map<String, String> terminatingRingingCalls = new LinkedHashMap<String, String>();
	private Map<String, String> callIds = new LinkedHashMap<String, String>();
	private Map<String, String> callInfo = new LinkedHashMap<String, String>();
	private Map<String, String> callStates = new LinkedHashMap<String, String>();
	private Map<String, String> callDisplayNames = new LinkedHashMap<String, String>();
	private Map<String, String> callRecords = new LinkedHashMap<String, String>();
	private Map<String, String> ringingStates = new LinkedHashMap<String, String>();
	private Map<String, String> ringingStatesReceived = new LinkedHashMap<String, String>();

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public boolean isMonitored()
	{
		return monitored;
	}

	public void setMonitored(boolean monitored)
	{
		this.monitored = monitored;
	}

	public void setAvailableForIM(boolean availableForIM)
	{
		this.availableForIM = availableForIM;
	}

	public boolean isAway()
	{
		return away;
	}

	public void setAway(boolean away)
	{
		this.away = away;
	}

	public String getAwayMessage()
	{
		return awayMessage;
	}

	public void setAwayMessage(String awayMessage)
	{
		this.awayMessage = awayMessage;
	}

	public boolean isDoNotDisturb()
	{
		return doNotDisturb;
	}

	public void setDoNotDisturb(boolean doNotDisturb)
	{
		this.doNotDisturb = doNotDisturb;
	}

	public String getForwardTo()
	{
		return forwardTo;
	}

	public void setForwardTo(String forwardTo)
	{
		this.forwardTo = forwardTo;
	}

	public ForwardEvent getForwardEvent()
	{
		return forwardEvent;
	}

	public void setForwardEvent(ForwardEvent forwardEvent)
	{
		this.forwardEvent = forwardEvent;
	}

	public void setCallForwardingAlways(CallSessionEvent callForwardingAlways)
	{
		this.callForwardingAlways = callForwardingAlways;
	}

	public Map<String, String> getActiveCalls()
	{
		// Returns the map itself, not a copy, so changes the caller makes are the user's state; it
		// is never null because the field is set at construction.
		return activeCalls;
	}

	public Map<String, String> getConnectedCalls()
	{
		return connectedCalls;
	}

	public Map<String, String> getRingingCalls()
	{
		return ringingCalls;
	}

	public List<String> getSubscriptionIds()
	{
		// The live list, so callers add and remove ids through it; this class adds none itself.
		return subscriptionIds;
	}

	public int getMakeCallWhenAvailable()
	{
		return makeCallWhenAvailable;
	}

	/**
	 * Changing this value after a sorted list is built does not reorder that list; sort again with
	 * the comparator to see the new order.
	 */
	public void setMakeCallWhenAvailable(int makeCallWhenAvailable)
	{
		this.makeCallWhenAvailable = makeCallWhenAvailable;
	}

	public boolean isInCall()
	{
		return inCall;
	}

	public boolean isSurrogate()
	{
		return surrogate;
	}

	public String getDelayedCall()
	{
		return delayedCall;
	}

	public String getAnywhereCall()
	{
		return anywhereCall;
	}

	public Map<String, String> getCallCenterCalls()
	{
		return callCenterCalls;
	}

	public Map<String, String> getAcdCalls()
	{
		return acdCalls;
	}

	public NamedStatus getAgentState()
	{
		return agentState;
	}

	public Map<String, String> getHeldCalls()
	{
		return heldCalls;
	}

	public Map<String, String> getPendingCalls()
	{
		return pendingCalls;
	}

	public Map<String, String> getEndedCalls()
	{
		return endedCalls;
	}

	public Map<String, String> getTerminatingRingingCalls()
	{
		return terminatingRingingCalls;
	}

	public Map<String, String> getCallIds()
	{
		return callIds;
	}

	public Map<String, String> getCallInfo()
	{
		return callInfo;
	}

	public Map<String, String> getCallStates()
	{
		return callStates;
	}

	public Map<String, String> getCallDisplayNames()
	{
		return callDisplayNames;
	}

	public Map<String, String> getCallRecords()
	{
		return callRecords;
	}

	public Map<String, String> getRingingStates()
	{
		return ringingStates;
	}

	public Map<String, String> getRingingStatesReceived()
	{
		return ringingStatesReceived;
	}
}
