package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.DoNotDisturbEventListener;

/**
 * Pairs one do-not-disturb event with one listener. A null listener or event is not rejected here.
 */
final class DoNotDisturbRunnable implements Runnable
{
	final XSIEventListener3 outer;

	private final DoNotDisturbEventListener listener;

	private final DoNotDisturbEvent event;

	DoNotDisturbRunnable(final XSIEventListener3 xsiEventListener3,
			final DoNotDisturbEventListener doNotDisturbEventListener, final DoNotDisturbEvent doNotDisturbEvent)
			throws Throwable
	{
		this.outer = xsiEventListener3;
		this.listener = doNotDisturbEventListener;
		this.event = doNotDisturbEvent;
	}

	@Override
	public void run()
	{
		// Runs on whichever thread calls run, and a listener exception propagates out of run.
		this.listener.doNotDisturbEvent(this.event);
	}

}
