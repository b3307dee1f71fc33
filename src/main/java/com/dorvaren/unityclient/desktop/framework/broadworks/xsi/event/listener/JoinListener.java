/*
 * Callback contract whose single onEvent method receives a CallSessionEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;

public interface JoinListener extends BaseListener{
	void onEvent(CallSessionEvent event);
}
