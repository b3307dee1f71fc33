/*
 * Callback contract whose single onEvent method receives a BasicEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEvent;

public interface ServiceListener extends BaseListener{
	void onEvent(BasicEvent event);
}
