/*
 * Subclass of ActionChannel that adds nothing and passes its five constructor values through in
 * the same order.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.action;

public class SimpleEventChannel extends ActionChannel {

	public SimpleEventChannel(String host, int port, String applicationId, String userName,String subscriptionId) {
		super(host, port, applicationId, userName,subscriptionId);
	}

}
