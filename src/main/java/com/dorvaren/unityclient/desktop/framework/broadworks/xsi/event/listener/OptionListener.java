/*
 * Callback contract whose single onEvent method receives a RedirectCallEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;

public interface OptionListener extends BaseListener{
	void onEvent(RedirectCallEvent event);
}
