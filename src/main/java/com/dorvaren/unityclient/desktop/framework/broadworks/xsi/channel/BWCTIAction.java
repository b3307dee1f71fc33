/*
 * Adds nothing of its own and passes host, port, subscriber id, password and channel set id
 * unchanged to CallActionRequest.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

public class BWCTIAction extends CallActionRequest {
    public BWCTIAction(String serverHostName, int portNumber, String subscriberId, String password, String eventChannelSetId) {
        super(serverHostName, portNumber, subscriberId, password, eventChannelSetId);
    }
}
