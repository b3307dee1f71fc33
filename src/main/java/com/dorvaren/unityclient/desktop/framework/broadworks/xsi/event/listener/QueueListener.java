/*
 * Callback contract whose single onEvent method receives a CallHistoryEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallHistoryEvent;

public interface QueueListener extends BaseListener{
	void onEvent(CallHistoryEvent event);
}
