/*
 * Wraps one HttpsURLConnection for a single request and response. A constructor installs a new TLS
 * socket factory as the process-wide default, then opens the connection with input and output
 * enabled, caching off and a timeout. Callers then set the method, headers, optional basic auth
 * and a UTF-8 body, and finish by reading either the response body or the error body. Both readers
 * disconnect in their finally block, so a read ends the exchange, and read failures are logged and
 * returned as text instead of thrown.
 */
package com.dorvaren.unityclient.desktop.framework.https;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.aspects.Base64Codec;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * logException, inherited from LoggingException, is used to report read failures and TLS setup
 * failures.
 */
public class HttpsConnection extends LoggingException {
    /**
     * Assigned once in a constructor and never replaced; every other method delegates to it.
     */
    private HttpsURLConnection connection;
    private final String authorizationHeader = "Authorization";
    private final String basicPrefix = "Basic ";
    private final String contentTypeHeader = "Content-type";
    private final String xmlContentType = "application/xml; charset=UTF-8";

    /**
     * Uses the application-wide timeout for both connect and read. A malformed URL throws
     * MalformedURLException, and a non-https URL fails the cast with ClassCastException.
     */
    public HttpsConnection(String urlString) throws IOException {
        // Runs before the connection is opened so that the new connection picks up the default
        // socket factory installed here.
        initSslContext();

        URL url = new URL(urlString);

        this.connection = (HttpsURLConnection) url.openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setConnectTimeout(UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionTimeoutMillis());
        connection.setReadTimeout(UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionTimeoutMillis());

        // setFollowRedirects is static, so this turns redirect following on for every
        // HttpURLConnection in the JVM, not just this one.
        HttpsURLConnection.setFollowRedirects(true);
    }
    /**
     * Same setup as the other constructor, but the caller's timeout in milliseconds is used for
     * both connect and read; zero means wait without limit.
     */
    public HttpsConnection(String urlString , int timeout) throws IOException {
        initSslContext();

        URL url = new URL(urlString);

        this.connection = (HttpsURLConnection) url.openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);

        HttpsURLConnection.setFollowRedirects(true);
    }

    /**
     * Decodes with the Content-Type charset, or UTF-8 when none is given. For example, "text/xml;
     * charset=ISO-8859-1" loses its spaces, splits into "text/xml" and "charset=ISO-8859-1", and
     * the second part yields ISO-8859-1. getInputStream sends the request if it has not been sent
     * yet. For an error status it throws, and the returned text is then that exception's message.
     */
    public String readResponseBody() {
        StringBuilder sb = new StringBuilder();
        if (this.connection != null) {
            String content = this.connection.getHeaderField("Content-Type");
            String encoding = null;

            if (content != null) {
                for (String param : content.replace(" ", "").split(";")) {
                    if (param.startsWith("charset=")) {
                        // A limit of 2 keeps any further '=' inside the value.
                        encoding = param.split("=", 2)[1];
                        break;
                    }
                }
            }

            if (encoding == null) {
                encoding = "utf-8";
            }

            BufferedReader buff = null;

            try {
                buff = new BufferedReader(new InputStreamReader(this.connection.getInputStream(), encoding));

                int ch;
                while ((ch = buff.read()) != -1) {
                    sb.append((char)ch);
                }

                buff.close();
            } catch (IOException ioe) {
                logException("Unable to retrieve URL content." +
                        Arrays.toString(ioe.getStackTrace()));
                sb.append(ioe.getMessage());
            } finally {
                // Runs on success and on failure alike, so the connection cannot be read again
                // afterwards.
                disconnect();
            }
        }
        return sb.toString();
    }

    /**
     * Decodes as UTF-8 whatever the header says. getErrorStream gives null when there is no error
     * body, and the reader then throws. That exception is caught here because the catch takes any
     * Exception, not just IOException.
     */
    public String readErrorBody() {
        StringBuilder sb = new StringBuilder();
        if (this.connection != null) {

            BufferedReader buff = null;

            try {
                buff = new BufferedReader(new InputStreamReader(this.connection.getErrorStream(), "UTF-8"));

                int ch;
                while ((ch = buff.read()) != -1) {
                    sb.append((char)ch);
                }

                buff.close();
            } catch (Exception ioe) {
                logException("Unable to retrieve URL content." +
                        Arrays.toString(ioe.getStackTrace()));
                sb.append(ioe.getMessage());
            } finally {
                disconnect();
            }
        }
        return sb.toString();
    }

    /**
     * The enum constant name is used verbatim as the HTTP verb. This must be called before the
     * request is sent, otherwise ProtocolException is thrown.
     */
    public void setMethod(HttpMethod method) throws ProtocolException {
        this.connection.setRequestMethod(method.name());
    }

    /**
     * Replaces any earlier value under the same key; it cannot be called once the connection is
     * established.
     */
    public void setHeader(String headerKey, String headerValue) {
        this.connection.setRequestProperty(headerKey, headerValue);
    }

    public void disconnect() {
        this.connection.disconnect();
    }

    /**
     * Sends the request if it has not been sent yet, so headers and body must be set first.
     */
    public int getResponseCode() throws IOException {
        return this.connection.getResponseCode();
    }

    public String getResponseMessage() throws IOException { return this.connection.getResponseMessage(); }

    public String getHost2() {
        return this.connection.getURL().getHost();
    }

    /**
     * getOutputStream connects, so call this after setMethod and setHeader. Closing the writer
     * also closes the request stream.
     */
    public void writeBody(String body) throws IOException {
        OutputStreamWriter wr = new OutputStreamWriter(this.connection.getOutputStream(), "UTF-8");
        wr.write(body);
        wr.close();
    }

    /**
     * Sets "Basic " followed by Base64Codec's encoding of "username:password". It also sets the
     * XML Content-type, so callers of this method send XML bodies.
     */
    public void setBasicAuth(String username, String password) {
        Base64Codec base64encoder = new Base64Codec();
        setHeader(authorizationHeader, basicPrefix + base64encoder.encode((username + ":" + password).getBytes()));
        setHeader(contentTypeHeader, xmlContentType);
    }

    /**
     * setDefaultSSLSocketFactory is static, so each constructor call swaps the factory used by
     * every HttpsURLConnection created after it in the process.
     */
    private void initSslContext() {
        try {
            SSLContext sc = null;

            try {
                sc = SSLContext.getInstance("TLS");
            } catch (NoSuchAlgorithmException nsa) {
                logException(Arrays.toString(nsa.getStackTrace()));
            }

            // null trust managers select the platform's default certificate validation
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException kme) {
            logException(Arrays.toString(kme.getStackTrace()));
        }
    }

    /**
     * Gives access to settings this wrapper does not expose; changes made through it bypass the
     * wrapper.
     */
    public HttpsURLConnection getConnection() {
        return this.connection;
    }
}
