package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallForwardingAlwaysEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallForwardingAlwaysEventListener;

/**
 * Pairs one forwarding-always event with one listener. The event is built before this runnable
 * exists, so it is not re-read when run executes.
 */
final class CallForwardingAlwaysRunnable implements Runnable
{
	final XSIEventListener3 outer;

	private final CallForwardingAlwaysEventListener listener;

	private final CallForwardingAlwaysEvent event;

	CallForwardingAlwaysRunnable(final XSIEventListener3 xsiEventListener3,
			final CallForwardingAlwaysEventListener callForwardingAlwaysEventListener,
			final CallForwardingAlwaysEvent callForwardingAlwaysEvent) throws Throwable
	{
		this.outer = xsiEventListener3;
		this.listener = callForwardingAlwaysEventListener;
		this.event = callForwardingAlwaysEvent;
	}

	@Override
	public void run()
	{
		// Runs on whichever thread calls run, and a listener exception propagates out of run.
		listener.callForwardingAlwaysEventRecieved(event);
	}
}
