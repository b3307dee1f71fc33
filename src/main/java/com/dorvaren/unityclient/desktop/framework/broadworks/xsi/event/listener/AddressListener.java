/*
 * Callback contract whose single onEvent method receives a CallCenterAcdStateChangeEvent object.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterAcdStateChangeEvent;

public interface AddressListener extends BaseListener{
	void onEvent(CallCenterAcdStateChangeEvent event);
}
