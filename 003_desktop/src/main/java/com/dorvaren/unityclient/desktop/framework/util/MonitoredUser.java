package com.dorvaren.unityclient.desktop.framework.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;

/**
 * A user whose state is shown in the user status list: the calls the user is in, forwarding,
 * away message and the event subscriptions held for the user.
 */
public class MonitoredUser
{
	private String userId;
	private boolean monitored;
	private boolean availableForIM;
	private boolean away;
	private String awayMessage;
	private boolean doNotDisturb;
	private String forwardTo;
	private ForwardEvent forwardEvent;
	private CallSessionEvent callForwardingAlways;
	private Map<String, String> activeCalls = new LinkedHashMap<String, String>();
	private Map<String, String> connectedCalls = new LinkedHashMap<String, String>();
	private Map<String, String> ringingCalls = new LinkedHashMap<String, String>();
	private List<String> subscriptionIds = new ArrayList<String>();
	private int makeCallWhenAvailable;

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

	public String getForwardTo()
	{
		return forwardTo;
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
		return subscriptionIds;
	}

	public void setMakeCallWhenAvailable(int makeCallWhenAvailable)
	{
		this.makeCallWhenAvailable = makeCallWhenAvailable;
	}
}
