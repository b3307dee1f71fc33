/*
 * Callback contract whose single onEvent method receives a TerminalEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.TerminalEvent;

public interface XmlListener extends BaseListener{
	void onEvent(TerminalEvent event);
}
