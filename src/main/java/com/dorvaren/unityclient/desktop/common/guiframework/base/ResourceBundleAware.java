package com.dorvaren.unityclient.desktop.common.guiframework.base;

import com.dorvaren.unityclient.desktop.framework.ApplicationLogger;

/**
 * This interface should be implemented by all UI components.
 *
 * This provides the method used to populate the ui component
 * with the values from the resource bundle.
 *
 */
public interface ResourceBundleAware extends ApplicationLogger {

    /**
     * This method is used to populate the ui component
     * with the values from the resource bundle.
     */
    void populateWithResourceBundleValues();
}
