/*
 * Abstract subclass of EventChannelBase that adds nothing and forwards its five arguments in the
 * same order, so deliverResponse is still left to subclasses.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.base;

public abstract class AbstractEventChannel extends EventChannelBase {

	public AbstractEventChannel(String applicationId, String userName, String host, int port,String subscriptionId) {
		super(applicationId, userName, host, port,subscriptionId);
	}
}
