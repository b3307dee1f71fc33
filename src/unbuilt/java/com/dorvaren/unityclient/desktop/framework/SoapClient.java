package com.dorvaren.unityclient.desktop.framework;

import com.dorvaren.unityclient.desktop.framework.http.HttpRequest;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles connecting to a SOAP web service via the HttpRequest class.
 **/
public abstract class SoapClient extends BaseLogger
{
    /** The header for the content type. */
    private final String CONTENT_TYPE_HEADER = "Content-type";

    /** The xml content type for a soap service. */
    private final String XML_CONTENT_TYPE = "text/xml; charset=utf-8";

    /**
     * SimpleDateFormat is not thread-safe, so logEvent should not run concurrently on the same
     * instance.
     */
    private DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy'@'HH:mm:ss.SSS a ");

    /**
     * Sends a SOAP action request to service.
     *
     * @param service
     *            the full ASMX file path
     * @param soapEnvelope
     *            the SOAP envelope XML request
     * @return the SOAP response
     */
    protected String sendSoapRequest(final String service, final String soapEnvelope) throws IOException
    {
        // Posts the envelope as text/xml in UTF-8, the SOAP 1.1 content type. The whole response
        // body is read before disconnecting.
        HttpRequest httpRequest = new HttpRequest(service);

        httpRequest.setRequestMethod(HttpMethod.POST);
        httpRequest.setRequestProperty(CONTENT_TYPE_HEADER, XML_CONTENT_TYPE);
        String content;
        try
        {
            httpRequest.setContent(soapEnvelope);

            content = httpRequest.getContent();
        }
        finally
        {
            httpRequest.disconnect();
        }

        return content;
    }

    // logType: 0 = language, 1 = update, 2 = licence, 3 = branding service log
    public void logEvent(String className, String msg, String additionalText, int logType)

    {
        int logLevel = logType;

        // A logType outside 0–3 writes nothing. Each entry is the timestamp, "(className.msg) "
        // and the additional text.
        switch (logLevel)
        {
            case 0:
                logLanguage(dateFormat.format(new java.util.Date()) + "(" + className + "." + msg + ") "
                        + additionalText);
                break;

            case 1:
                logUpdate(dateFormat.format(new java.util.Date()) + "(" + className + "." + msg + ") "
                        + additionalText);
                break;

            case 2:
                logLicence(dateFormat.format(new java.util.Date()) + "(" + className + "." + msg + ") "
                        + additionalText);
                break;

            case 3:
                logBrandingService(dateFormat.format(new java.util.Date()) + "(" + className + "." + msg + ") "
                        + additionalText);
                break;
        }
    }
}
