/*
 * Adapts the BWCTIEvent base to an XsiEventChannel: the constructor forwards command, suffix,
 * service, expiry and type unchanged to the superclass, and each document passed to fireEvent is
 * routed to the channel's dispatchDocument.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel2.BWCTIEvent;

import org.w3c.dom.Document;

final class PumpedEvent extends BWCTIEvent
{
	final XsiEventChannel outer;

	// Hands the received document back to the owning listener.
	@Override
	protected void fireEvent(final Document document)
	{
		outer.dispatchDocument(document);
	}

	PumpedEvent(final XsiEventChannel xsiEventListener3, final java.lang.String command,
			final java.lang.String suffix, final java.lang.String service, final int expires, final java.lang.String type)
			throws Throwable
	{
		// Java requires the super call first, so outer is still null while the BWCTIEvent
		// constructor runs.
		super(command, suffix, service, expires, type);
		this.outer = xsiEventListener3;
	}
}
