/*
 * Abstract, so only subclasses are built; it passes subscriber id and password first, then host,
 * port and channel set id, to AbstractCtiEventTracing.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel2;

public abstract class BWCTIEvent extends AbstractCtiEventTracing {

    public BWCTIEvent(String subscriberId, String password, String serverHostName, int portNumber, String channelSetId) {
        super(subscriberId, password, serverHostName, portNumber, channelSetId);
    }
}
