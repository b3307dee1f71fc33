package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.WebListener;

import org.w3c.dom.Document;

/**
 * Unlike the other runnables, this one keeps the raw document and builds the event only when run
 * executes.
 */
final class CommPilotExpressRunnable implements Runnable
{

	final XsiEventChannel outer;

	private final WebListener listener;

	private final Document document;

	CommPilotExpressRunnable(final XsiEventChannel outer, final WebListener listener,
			final Document document) throws Throwable
	{
		this.outer = outer;
		this.listener = listener;
		this.document = document;
	}

	@Override
	public void run()
	{
		final WebListener target = listener;
		final Document doc = document;
		// The user id is read at run time rather than at construction, so a change made in
		// between is picked up.
		final XsiEventChannel x = outer;
		// The event is built here from the raw document and the listener's user id.
		final ForwardEvent event = new ForwardEvent(doc, x.getUserId());
		target.onEvent(event);
	}
}
