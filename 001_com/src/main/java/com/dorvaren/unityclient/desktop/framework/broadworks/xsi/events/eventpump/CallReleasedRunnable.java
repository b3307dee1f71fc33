package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReleasedEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallReleasedEventListener;

/**
 * Pairs one released-call event with one listener. Nothing is checked here, so a null listener
 * fails only when run is called.
 */
final class CallReleasedRunnable implements Runnable
{
	final XSIEventListener3 outer;

	private final CallReleasedEventListener listener;

	private final CallReleasedEvent event;

	CallReleasedRunnable(final XSIEventListener3 outer, final CallReleasedEventListener listener,
			final CallReleasedEvent event) throws Throwable
	{
		this.outer = outer;
		this.listener = listener;
		this.event = event;
	}

	@Override
	public void run()
	{
		// Runs on whichever thread calls run, and a listener exception propagates out of run.
		listener.callReleasedEventListenerRecieved(event);
	}

}
