/*
 * Callback contract whose single onEvent method receives a CallSessionEvent2.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;

public interface NumberListener extends BaseListener{
	void onEvent(CallSessionEvent2 event);
}
