/*
 * Callback contract whose single onEvent method receives a QueueUpdateInfo.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueUpdateInfo;

public interface GroupListener extends BaseListener{
	void onEvent(QueueUpdateInfo event);
}
