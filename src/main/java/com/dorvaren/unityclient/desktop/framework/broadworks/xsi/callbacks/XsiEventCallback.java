package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BaseListener;

/**
 * Callback for XSI event notifications, layered on BaseListener.
 */
public interface XsiEventCallback extends BaseListener {

    public void onEvent(XmlEventBase event);
	
}
