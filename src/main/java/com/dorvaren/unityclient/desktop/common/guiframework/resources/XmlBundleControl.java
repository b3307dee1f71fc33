package com.dorvaren.unityclient.desktop.common.guiframework.resources;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used to support the properties stored as xml format.
 *
 */
public class XmlBundleControl extends ResourceBundle.Control {

    /**
     * Supported bundle format.
     *
     */
    private final String format = "xml";

    /**
     * This method is used to get formats.
     * @param baseName base name.
     * @return List formats.
     */
    @Override
    public List<String> getFormats(String baseName) {
        // getBundle asks newBundle for the "xml" format only.
        return Collections.singletonList(format);
    }

    /**
     * This method is used to get a new bundle.
     * @param baseName basename
     * @param locale local value.
     * @param format format
     * @param classLoader classloader
     * @param reload true/false
     * @return ResourceBundle bundle.
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws IOException
     */
    @Override
    public ResourceBundle newBundle(final String baseName,
            final Locale locale,
            final String format,
            final ClassLoader classLoader,
            final boolean reload)
            throws IllegalAccessException, InstantiationException, IOException {

        ResourceBundle bundle = null;

        // Any other format gives null, which tells ResourceBundle to try the next candidate.
        if (!format.equals(XmlBundleControl.this.format)) {
            return null;
        }

        // For example, base name "abderamessages" with locale fr_FR gives "abderamessages_fr_FR",
        // then resource "abderamessages_fr_FR.xml".
        String bundleName = toBundleName(baseName, locale);
        InputStream input_stream = null;
        String resourceName = toResourceName(bundleName, format);
        // On reload, caching is switched off so that a changed file is read again instead of being
        // served from a cached connection.
        if (reload) {
            // Get URL resource
            URL url = classLoader.getResource(resourceName);
            if (null == url) {
                return null;
            }
            // Get URL connection so caching can be disabled
            URLConnection url_connection = url.openConnection();
            if (null == url_connection) {
                return null;
            }
            // Set use cache
            url_connection.setUseCaches(false);
            // Get input stream
            input_stream = url_connection.getInputStream();
        } else {
            // Get resource as stream
            input_stream = classLoader.getResourceAsStream(resourceName);
        }
        // Check input stream for empty
        if (null == input_stream) {
            // Returning null lets ResourceBundle move on to the next, less specific locale.
            return null;
        }
        // Load the XML properties into a bundle
        BufferedInputStream buff_stream = new BufferedInputStream(input_stream);
        bundle = new PropertiesResourceBundle(buff_stream);
        // Close the stream connection
        buff_stream.close();
        return bundle;
    }
}
