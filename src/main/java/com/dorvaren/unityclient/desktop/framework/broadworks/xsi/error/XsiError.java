/*
 * Declares an XSI error type that adds no fields or behaviour to LoggingException.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

public class XsiError extends LoggingException {

    /**
     * default constructor
     */
    public XsiError() {
        super();
    }

}
