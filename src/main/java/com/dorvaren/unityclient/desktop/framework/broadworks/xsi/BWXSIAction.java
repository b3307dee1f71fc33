/*
 * Thin subclass whose constructor passes host URL, credentials and version unchanged to
 * BroadWorksXsiClient, propagating its IOException.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import java.io.IOException;

public class BWXSIAction extends BroadWorksXsiClient {
    public BWXSIAction(
        String baseHostURL, String bWUsername, String bWPassword, String ver)
        throws IOException {
        super(baseHostURL, bWUsername, bWPassword, ver);
    }
}
