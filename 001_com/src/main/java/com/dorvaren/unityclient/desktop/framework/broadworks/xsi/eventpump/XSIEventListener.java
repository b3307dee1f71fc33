package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import javax.xml.xpath.XPathExpressionException;

/**
 * Adds nothing to EventListener. The constructor forwards its arguments and checked exceptions
 * unchanged.
 */
public class XSIEventListener extends EventListener {

    public XSIEventListener(BWXSIAction xsiWebserviceClient, ExecutorService executorService, String ver, String channelSetId) throws IOException, XPathExpressionException {
        super(xsiWebserviceClient, executorService, ver, channelSetId);
    }
}
