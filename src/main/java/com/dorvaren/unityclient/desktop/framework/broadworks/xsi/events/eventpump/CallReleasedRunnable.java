/*
 * Binds a CallTransferEvent to a PortalListener for later delivery; run forwards the event
 * captured at construction to that listener's onEvent, so any exception the listener throws
 * escapes from run to the executing thread.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.PortalListener;

final class CallReleasedRunnable implements Runnable
{
	final XsiEventChannel outer;

	private final PortalListener listener;

	private final CallTransferEvent event;

	CallReleasedRunnable(final XsiEventChannel outer, final PortalListener listener,
			final CallTransferEvent event) throws Throwable
	{
		this.outer = outer;
		this.listener = listener;
		this.event = event;
	}

	@Override
	public void run()
	{
		listener.onEvent(event);
	}

}
