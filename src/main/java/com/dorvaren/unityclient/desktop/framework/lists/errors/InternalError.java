/*
 * An Error fixed at number 1, with a null description.
 */
package com.dorvaren.unityclient.desktop.framework.lists.errors;

/**
 * Error number 1 (internal).
 */
public class InternalError extends Error {
    public InternalError() {
        super(1, null);
    }
}
