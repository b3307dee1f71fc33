/*
 * Callback contract whose single onEvent method receives a ConferenceSummaryEvent object.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceSummaryEvent;

public interface BusyLampListener extends BaseListener{
	void onEvent(ConferenceSummaryEvent event);
}
