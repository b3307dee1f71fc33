/*
 * Callback contract whose single onEvent method receives a DialToneEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.DialToneEvent;

public interface DirectoryListener extends BaseListener{
	void onEvent(DialToneEvent event);
}
