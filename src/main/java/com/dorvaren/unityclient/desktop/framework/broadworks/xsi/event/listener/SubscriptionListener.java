/*
 * Callback contract whose single onEvent method receives a BasicXsiEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicXsiEvent;

public interface SubscriptionListener extends BaseListener{
	void onEvent(BasicXsiEvent event);
}
