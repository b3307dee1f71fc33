/*
 * Callback contract whose single onEvent method receives a CallEventResult.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEventResult;

public interface TransferListener extends BaseListener{
	void onEvent(CallEventResult event);
}
