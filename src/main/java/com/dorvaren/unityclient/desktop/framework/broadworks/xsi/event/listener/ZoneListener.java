/*
 * Callback contract whose single onEvent method receives a CallStatisticsEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallStatisticsEvent;

public interface ZoneListener extends BaseListener{
	void onEvent(CallStatisticsEvent event);
}
