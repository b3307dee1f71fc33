/*
 * Callback contract whose single onEvent method receives a QueueCallDetail.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallDetail;

public interface ChargeListener extends BaseListener{
	void onEvent(QueueCallDetail event);
}
