/*
 * Callback contract whose single onEvent method receives a QueueCallSummary.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallSummary;

public interface BridgeListener extends BaseListener{
	void onEvent(QueueCallSummary event);
}
