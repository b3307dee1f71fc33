package com.dorvaren.unityclient.desktop.common.guiframework.resources;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class provides a generic way to retrieve the text that is used for
 * widget's labels, tool tips, text, etc. It supports localization of the text
 * by using resource bundles. A resource bundle for a specified locale becomes
 * the current resource bundle.
 *
 * The methods of this class try to get the appropriate key text from the
 * current resource bundle and return the text. If the key text is not found,
 * null (or the given default) is returned.
 *
 */
public final class LocalizedMessages extends LoggingException {

    private final Locale locale;
    /**
     * Resource bundle reference
     */
    private final ResourceBundle bundle;
    /**
     * Constant for Bundle base name
     */
    private static final String BUNDLE_BASE_NAME = "abderamessages";

    /**
     * This method is used to get the message from the bundle for the given key
     *
     * @param key message key to get message.
     * @return String message string matches to the key.
     */
    public String getMessage(final String key) {
        return lookupMessage(key);
    }

    /**
     * This method is used to get the message from the bundle for the given key
     *
     * @param key message key to get message.
     * @param messageOrDefault message to return if the key is not found.
     * @return String message string matches to the key.
     */
    public String getMessageOrDefault(final String key,final String messageOrDefault) {
        return lookupMessageOrDefault(key,messageOrDefault);
    }
    
    
    /**
     * This is the default constructor.
     *
     */
    public LocalizedMessages() {
        // Uses BUNDLE_BASE_NAME with the default locale and the calling thread's context class
        // loader.
        this(Locale.getDefault(), Thread.currentThread().getContextClassLoader());
    }

    /**
     * This constructor is used to create resource bundle for the given locale
     * and class loader.
     *
     * @param locale Locale to create bundle
     * @param classLoader cLass loader
     */
    public LocalizedMessages(final Locale locale, final ClassLoader classLoader) {
        // loadBundle may return null. The bundle field is then null, and every lookup gives null
        // or the caller's default, because the resulting exception is caught.
        this(loadBundle(BUNDLE_BASE_NAME, locale, classLoader), locale);
    }

    /**
     * This constructor is used to create resource bundle for the given resource
     * bundle base name.
     *
     * @param baseName bundle base name
     */
    public LocalizedMessages(final String baseName) {
        // A missing bundle here reaches the ResourceBundle constructor as null, which then
        // uses the root locale, and every lookup gives null or the caller's default.
        this(loadBundle(baseName, Locale.getDefault(),
                Thread.currentThread().getContextClassLoader()));
    }

    /**
     * This constructor is used to create resource bundle for the given resource
     * bundle base name and locale.
     *
     * @param baseName bundle base name.
     * @param locale locale
     */
    public LocalizedMessages(final String baseName, final Locale locale) {
        this(loadBundle(baseName, locale, Thread.currentThread().
                getContextClassLoader()));
    }

    /**
     * This constructor is used to initialize bundle with given bundle.
     *
     * @param bundle
     */
    public LocalizedMessages(final ResourceBundle bundle) {
        // The locale is the bundle's own. After fallback it can differ from the locale that was
        // requested, for example the root bundle's empty locale. With no bundle it is the root locale.
        this(bundle, bundle != null ? bundle.getLocale() : Locale.ROOT);
    }

    /**
     * This constructor is used to initialize the resource bundle with
     * locale and bundle.
     *
     * @param bundle
     * @param locale
     */
    public LocalizedMessages(final ResourceBundle bundle,
            final Locale locale) {
        this.bundle = bundle;
        this.locale = locale;
    }

    /**
     * This method is used to load the resource bundle for the given locale and
     * the resource bundle base name.
     *
     * @param baseName
     * @param locale
     * @param classLoader
     * @return the resource bundle for the given baseName and locale; null is
     * returned if there is no resource bundle or an error occurs while
     * retrieve the resource bundle.
     */
    private static ResourceBundle loadBundle(final String baseName,
            final Locale locale,
            final ClassLoader classLoader) {
        try {
            // The default control is used, so XmlBundleControl plays no part in this lookup. A
            // MissingResourceException becomes null.
            return ResourceBundle.getBundle(baseName, locale, classLoader);
        } catch (Exception ex) {
            /*
             * This resource exception can be safely ignored because we will
             * handle the missed resource.
             */
        }
        return null;
    }

    /**
     * This method looks for the key in the current Resource bundle. If the key
     * is not found, null is returned.
     *
     * @param key
     * @return text associated with the key; null is returned if the key string
     * is not defined in the resource bundle.
     */
    public String lookupMessage(final String key) {
        String message = null;
        try {
            // A missing key, a non-string value, a null bundle or a null key all give null instead
            // of an exception.
            message = bundle.getString(key);
        } catch (Exception ex) {
        }
        return message;
    }

    /**
     * This method looks for the key in the current Resource bundle. If the key
     * is not found, the given default message is returned.
     *
     * @param key
     * @param messageOrDefault
     * @return text associated with the key; messageOrDefault is returned if the
     * key string is not defined in the resource bundle.
     */
    public String lookupMessageOrDefault(final String key, final String messageOrDefault) {
        String message = null;
        try {
            // Same failures as lookupMessage. Each one falls through to messageOrDefault.
            message = bundle.getString(key);
        } catch (Exception ex) {
        }
        if (message != null) {
            return message;
        }

        return messageOrDefault;
    }

    /**
     * This method is used to return the locale.
     *
     * @return locale
     */
    public Locale getLocale() {
        // This is the requested locale for the locale-taking constructors, and the bundle's locale
        // otherwise.
        return locale;
    }
       
}
