package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;

/**
 * Callback type for DoNotDisturbEvent notifications; implementers receive each delivered
 * event.
 */
public interface CallHistoryListener extends BaseListener{
	void onEvent(DoNotDisturbEvent event);
}
