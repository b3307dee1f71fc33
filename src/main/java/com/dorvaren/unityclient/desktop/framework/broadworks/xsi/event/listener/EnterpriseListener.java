/*
 * Callback contract whose single onEvent method receives a ConferenceMediaEvent object.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;

public interface EnterpriseListener extends BaseListener{
	void onEvent(ConferenceMediaEvent event);
}
