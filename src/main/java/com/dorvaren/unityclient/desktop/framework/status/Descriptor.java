/*
 * Contract for objects that expose a name and an enabled flag.
 */
package com.dorvaren.unityclient.desktop.framework.status;

public interface Descriptor {
    String getName();

    boolean getEnabled();
}
