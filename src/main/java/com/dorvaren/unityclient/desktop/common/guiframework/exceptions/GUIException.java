package com.dorvaren.unityclient.desktop.common.guiframework.exceptions;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

/**
 * GUIException class extends LoggingException.
 *
 * This class is holding GUI specific exception related details.
 *
 */
public class GUIException extends LoggingException {

    /**
     * Empty Constructor
     */
    public GUIException() {
    }

    /**
     * Constructor to assign parameterized values
     * @param string
     * @param cause
     */
    public GUIException(String string, Throwable cause) {
        // Message and cause both go to LoggingException. The no-argument constructor sets neither.
        super(string, cause);
    }
}
