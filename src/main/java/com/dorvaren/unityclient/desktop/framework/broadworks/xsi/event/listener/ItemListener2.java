/*
 * Callback contract whose single onEvent method receives a ChannelEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ChannelEvent;

public interface ItemListener2 extends BaseListener{
	void onEvent(ChannelEvent event);
}
