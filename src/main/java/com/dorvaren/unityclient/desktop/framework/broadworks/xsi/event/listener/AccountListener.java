/*
 * Callback contract whose single onEvent method receives an AgentStatusEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;

public interface AccountListener extends BaseListener{
	void onEvent(AgentStatusEvent event);
}
