/*
 * Reuses CallCenterAcdStateEvent with no changes, giving ACD state-change documents their own
 * type.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class CallCenterAcdStateChangeEvent extends CallCenterAcdStateEvent {

    public CallCenterAcdStateChangeEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }

}
