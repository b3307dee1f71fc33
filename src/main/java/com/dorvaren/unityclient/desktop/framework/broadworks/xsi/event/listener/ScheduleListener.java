/*
 * Callback contract whose single onEvent method receives a UserProfile.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserProfile;

public interface ScheduleListener extends BaseListener{
	void onEvent(UserProfile event);
}
