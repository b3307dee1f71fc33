/*
 * Callback contract whose single onEvent method receives a UserServiceInfo.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserServiceInfo;

public interface FeatureListener extends BaseListener{
	void onEvent(UserServiceInfo event);
}
