/*
 * Declares the XSI service exception. Each of its four constructors mirrors a standard exception
 * form and passes message and cause straight to LoggingException without adding state.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

/**
 * Indicates an error with the XSI services.
 * 
 */
public class XsiException extends LoggingException {

    public XsiException() {
        super();
    }

    public XsiException(String message, Throwable cause) {
        super(message, cause);
    }

    public XsiException(String message) {
        super(message);
    }

    public XsiException(Throwable cause) {
        super(cause);
    }
}
