/*
 * Callback contract whose single onEvent method receives a SessionEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SessionEvent;

public interface KeyListener2 extends BaseListener{
	void onEvent(SessionEvent event);
}
