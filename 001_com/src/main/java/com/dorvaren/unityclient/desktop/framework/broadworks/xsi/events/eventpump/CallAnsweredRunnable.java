package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallAnsweredEventListener;

/**
 * Pairs one answered-call event with one listener. Nothing is checked here, so a null listener
 * fails only when run is called.
 */
final class CallAnsweredRunnable implements Runnable
{
	final XSIEventListener3 outer;

	private final CallAnsweredEventListener listener;

	private final CallAnsweredEvent event;

	CallAnsweredRunnable(final XSIEventListener3 outer, final CallAnsweredEventListener listener,
			final CallAnsweredEvent event) throws Throwable
	{
		this.outer = outer;
		this.listener = listener;
		this.event = event;
	}

	@Override
	public void run()
	{
		// Runs on whichever thread calls run, and a listener exception propagates out of run.
		listener.callAnsweredEventRecieved(event);
	}

}
