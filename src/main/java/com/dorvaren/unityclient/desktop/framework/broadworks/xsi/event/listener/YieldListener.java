/*
 * Callback contract whose single onEvent method receives a ConferenceEventDetails object.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceEventDetails;

public interface YieldListener extends BaseListener{
	void onEvent(ConferenceEventDetails event);
}
