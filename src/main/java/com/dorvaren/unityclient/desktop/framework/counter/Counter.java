/*
 * Wraps one int, set by the constructor and only read afterwards through getValue.
 */
package com.dorvaren.unityclient.desktop.framework.counter;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

public class Counter extends LoggingException {
    private int value;

    public int getValue() { return this.value; }

    public Counter(int value) {
        this.value = value;
    }
}
