/*
 * Callback contract whose single onEvent method receives a SessionErrorResponse object.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.SessionErrorResponse;

public interface MessageListener extends BaseListener{
	void onEvent(SessionErrorResponse event);
}
