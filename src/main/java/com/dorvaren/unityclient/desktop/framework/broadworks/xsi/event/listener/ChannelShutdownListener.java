package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

/**
 * Told when the event channel stops.
 */
public interface ChannelShutdownListener extends BaseListener{
	void onShutdown();
}
