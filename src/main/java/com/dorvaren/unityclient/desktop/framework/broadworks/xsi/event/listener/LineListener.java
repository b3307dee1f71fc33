/*
 * Callback contract whose single onEvent method receives a MessageEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;

public interface LineListener extends BaseListener{
	void onEvent(MessageEvent event);
}
