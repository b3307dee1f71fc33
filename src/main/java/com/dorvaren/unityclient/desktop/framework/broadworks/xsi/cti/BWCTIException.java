/*
 * Checked exception that keeps its text only in info; the implicit no-argument super() leaves the
 * inherited message null.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti;

public class BWCTIException extends Exception {
    private final String info;

    public BWCTIException(String info) {
        this.info = info;
    }

    public String getInfo(){return info;}

}
