/*
 * Subclass of XsiEventChannel that adds no behavior of its own; the constructor hands session,
 * executor, expiry and client version unchanged to the parent constructor, whose IOException or
 * XPathExpressionException propagate.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import javax.xml.xpath.XPathExpressionException;

public class ChannelSubscriber extends XsiEventChannel {

	public ChannelSubscriber(XsiSession client, ExecutorService executorService, String expires, String clientVersion)
			throws IOException, XPathExpressionException {
		super(client, executorService, expires, clientVersion);
	}

}
