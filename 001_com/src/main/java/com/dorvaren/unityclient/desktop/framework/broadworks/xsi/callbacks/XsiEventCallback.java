package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.XsiEventNotification;

/**
 * Callback for XSI event notifications, layered on EntityEventCallback.
 */
public interface XsiEventCallback extends EntityEventCallback {

    public void onEvent(XsiEventNotification event);
	
}
