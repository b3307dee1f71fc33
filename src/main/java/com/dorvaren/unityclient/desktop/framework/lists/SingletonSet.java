package com.dorvaren.unityclient.desktop.framework.lists;

import java.util.HashSet;

/**
 * A set that starts with one element; more may be added later.
 */
public class SingletonSet extends HashSet<String> {
    private static final long serialVersionUID = 1L;

    public SingletonSet(String element) {
        add(element);
    }
}
