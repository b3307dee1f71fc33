/*
 * Callback contract whose single onEvent method receives a QueueEntryInfo.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueEntryInfo;

public interface SessionListener extends BaseListener{
	void onEvent(QueueEntryInfo event);
}
