package com.dorvaren.unityclient.desktop.common.guiframework.util;

/**
 * Tree node object: the value is the resource key, the name is the shown text.
 */
public class NameValue {

    private String name;
    private final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
