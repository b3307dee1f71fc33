/*
 * Packages one delivery of a BasicEvent to a ServiceListener as a Runnable; both are captured at
 * construction and run does nothing but pass that same event to that listener.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ServiceListener;

final class CallAnsweredRunnable implements Runnable
{
	final XsiEventChannel outer;

	private final ServiceListener listener;

	private final BasicEvent event;

	/**
	 * References are stored unchecked, so a null listener fails only when run is called.
	 */
	CallAnsweredRunnable(final XsiEventChannel outer, final ServiceListener listener,
			final BasicEvent event) throws Throwable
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
