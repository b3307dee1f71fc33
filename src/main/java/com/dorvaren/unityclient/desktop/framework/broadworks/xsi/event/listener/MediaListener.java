/*
 * Callback contract whose single onEvent method receives a CallCenterEvent2.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterEvent2;

public interface MediaListener extends BaseListener{
	void onEvent(CallCenterEvent2 event);
}
