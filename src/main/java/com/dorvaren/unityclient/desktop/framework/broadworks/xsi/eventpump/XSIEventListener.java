/*
 * Exposes the XSI event channel under the event pump package as a separate type, with construction
 * delegated entirely to XsiEventChannel.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import javax.xml.xpath.XPathExpressionException;

/**
 * Adds nothing to XsiEventChannel. The constructor forwards its arguments and checked exceptions
 * unchanged.
 */
public class XSIEventListener extends XsiEventChannel {

    /**
     * If the channel's constructor throws, no listener object is returned to the caller.
     */
    public XSIEventListener(XsiSession xsiWebserviceClient, ExecutorService executorService, String ver, String channelSetId) throws IOException, XPathExpressionException {
        // Java requires the super call to come first, so no argument checks can run before the
        // channel's own setup.
        super(xsiWebserviceClient, executorService, ver, channelSetId);
    }
}
