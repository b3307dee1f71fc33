/*
 * Callback contract whose single onEvent method receives a CallTransferEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;

public interface PortalListener extends BaseListener{
	void onEvent(CallTransferEvent event);
}
