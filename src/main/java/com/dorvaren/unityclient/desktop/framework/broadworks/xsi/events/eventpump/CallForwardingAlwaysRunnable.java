/*
 * Defers handing a CallSessionEvent to a JoinListener: the constructor captures the channel,
 * listener and event, and run later calls onEvent once with the captured event, on whichever
 * thread executes the Runnable.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.JoinListener;

final class CallForwardingAlwaysRunnable implements Runnable
{
	final XsiEventChannel outer;

	private final JoinListener listener;

	private final CallSessionEvent event;

	CallForwardingAlwaysRunnable(final XsiEventChannel xsiEventListener3,
			final JoinListener callForwardingAlwaysEventListener,
			final CallSessionEvent callForwardingAlwaysEvent) throws Throwable
	{
		this.outer = xsiEventListener3;
		this.listener = callForwardingAlwaysEventListener;
		this.event = callForwardingAlwaysEvent;
	}

	@Override
	public void run()
	{
		// Running the instance more than once delivers the same event object each time.
		listener.onEvent(event);
	}
}
