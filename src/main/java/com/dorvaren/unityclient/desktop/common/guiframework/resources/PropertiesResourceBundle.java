package com.dorvaren.unityclient.desktop.common.guiframework.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This class is used to load properties through ResourceBundle API.
 *
 */
public class PropertiesResourceBundle extends ResourceBundle {

    private Properties properties = new Properties();

    /**
     * Constructor
     * @param bundle_file resource bundle.
     * @throws IOException
     */
    PropertiesResourceBundle(InputStream bundle_file)
            throws IOException {
        // The stream must use the Java properties XML format. A malformed file throws an
        // IOException, and no bundle is created.
        properties.loadFromXML(bundle_file);
    }

    /**
     * This method is used to handle Get Object
     * @param key key value.
     * @return object Object value.
     */
    @Override
    protected Object handleGetObject(String key) {
        // Returns null for an absent key, so ResourceBundle tries the parent bundle before it
        // throws MissingResourceException.
        return properties.getProperty(key);
    }

    /**
     * This method is used to handle Keys
     * @return Enumeration get keys.
     */
    @Override
    public Enumeration<String> getKeys() {
        // Lists only keys loaded from this file. Keys from a parent bundle are not included.
        return Collections.enumeration(properties.stringPropertyNames());
    }

}
