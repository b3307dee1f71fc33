/*
 * Holds a DoNotDisturbEvent together with the CallHistoryListener that receives it, so the
 * notification can be queued as a Runnable and executed later; run performs exactly one onEvent
 * call with the stored event.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.CallHistoryListener;

final class DoNotDisturbRunnable implements Runnable
{
	final XsiEventChannel outer;

	private final CallHistoryListener listener;

	private final DoNotDisturbEvent event;

	DoNotDisturbRunnable(final XsiEventChannel xsiEventListener3,
			final CallHistoryListener doNotDisturbEventListener, final DoNotDisturbEvent doNotDisturbEvent)
			throws Throwable
	{
		this.outer = xsiEventListener3;
		this.listener = doNotDisturbEventListener;
		this.event = doNotDisturbEvent;
	}

	@Override
	public void run()
	{
		// Both fields are final, so sending a different event or reaching a different listener
		// needs a new instance.
		this.listener.onEvent(this.event);
	}

}
