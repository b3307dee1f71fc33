package com.dorvaren.unityclient.desktop.common.guiframework.util;

/**
 * Combo box item: the value is the stored key, the label is what the list shows. Two items are
 * equal when their values are, so a new item selects the list entry with the same key.
 */
public class LabeledValue {

    private final String value;
    private String label;

    public LabeledValue(String value) {
        this.value = value;
        this.label = value;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LabeledValue && java.util.Objects.equals(value, ((LabeledValue) obj).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
