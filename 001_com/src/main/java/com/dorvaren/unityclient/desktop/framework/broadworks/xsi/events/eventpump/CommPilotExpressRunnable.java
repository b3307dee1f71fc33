package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CommPilotExpressEventListener;

import org.w3c.dom.Document;

/**
 * Unlike the other runnables, this one keeps the raw document and builds the event only when run
 * executes.
 */
final class CommPilotExpressRunnable implements Runnable
{

	final XSIEventListener3 outer;

	private final CommPilotExpressEventListener listener;

	private final Document document;

	CommPilotExpressRunnable(final XSIEventListener3 outer, final CommPilotExpressEventListener listener,
			final Document document) throws Throwable
	{
		this.outer = outer;
		this.listener = listener;
		this.document = document;
	}

	@Override
	public void run()
	{
		final CommPilotExpressEventListener target = listener;
		final Document doc = document;
		// The host name is read at run time rather than at construction, so a change made in
		// between is picked up.
		final XSIEventListener3 x = outer;
		// The event is built here from the raw document and the listener's host.
		final CommPilotExpressEvent event = new CommPilotExpressEvent(doc, x.getHostName());
		target.commPilotExpressEventRecieved(event);
	}
}
