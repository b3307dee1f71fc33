/*
 * Callback contract whose single onEvent method receives a ForwardEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;

public interface WebListener extends BaseListener{
	void onEvent(ForwardEvent event);
}
