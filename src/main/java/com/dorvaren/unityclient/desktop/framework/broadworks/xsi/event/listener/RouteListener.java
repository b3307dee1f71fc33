/*
 * Callback contract whose single onEvent method receives a BasicEventParser.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEventParser;

public interface RouteListener  extends BaseListener{
	void onEvent(BasicEventParser event);
}
