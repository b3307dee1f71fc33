/*
 * An Error fixed at number 6, with a null description.
 */
package com.dorvaren.unityclient.desktop.framework.lists.errors;

/**
 * Error number 6 (override).
 */
public class OverrideError extends Error {
    public OverrideError() {
        super(6, null);
    }
}
