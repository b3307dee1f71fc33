package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.https.HttpsConnection;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;

import java.io.IOException;

import javax.net.ssl.SSLException;

/**
 * The XsiHttpClient is the set of HTTP verb methods used for the communication with the BroadWorks
 * application server. Every request uses basic authentication with the stored user and password.
 * 
 */
public abstract class XsiHttpClient extends LoggingException
{
	private String url;
	private String user;
		
	private String password;
	private final String protocolVersionHeader = "X-BroadWorks-Protocol-Version";
	
	public XsiHttpClient(String url, String user, String password) throws IOException
	{
		this.url = url;
		this.user = user;
		this.password = password;		
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public String getUser()
	{
		return user;
	}
	
	public String getPassword()
	{
		return password;
	}
	
	/**
	 * Performs a GET, retrying on an SSL error up to five times.
	 * 
	 * @param location
	 *            location and XPath
	 * @param protocolVersion
	 *            passed on to the retries, no header is sent
	 * @return response body
	 * @throws XsiServerException
	 *             if there is a HTTP error response code
	 * @throws IOException
	 */
	public String get2(String location, String protocolVersion) throws XsiServerException, IOException
	{
		return get2(location, protocolVersion, 0);
	}

	/**
	 * Each get2 call counts its own retries, so calls on other threads do not share the count.
	 */
	private String get2(String location, String protocolVersion, int retryCount) throws XsiServerException, IOException
	{
		try 
		{		
			HttpsConnection httpsConnection = openRequest(location, HttpMethod.GET);
			
			String response = readResponse(httpsConnection);
			
			httpsConnection.disconnect();
			
			return response;	
		}
		catch (SSLException e)
		{
			// Counts 0 to 4 retry. That gives five retries and six attempts in total before the
			// SSLException is rethrown.
			if(retryCount < 5)
			{
				return get2(location, protocolVersion, retryCount + 1);
			}
			else throw e;
		}
	}

	/**
	 * Performs a PUT with the BroadWorks protocol version header.
	 * 
	 * @param location
	 *            location and XPath
	 * @param body
	 *            XML object body, for an empty body pass an empty string
	 * @param protocolVersion
	 *            optional version number
	 * @throws XsiServerException
	 *             if there is a HTTP error response code
	 * @throws IOException
	 */
	public void put2(String location, String body, String protocolVersion) throws XsiServerException, IOException
	{

		HttpsConnection httpsConnection = openRequest(location, HttpMethod.PUT);
		
		// The header is set before sendBody, because sendBody writes the body and then reads the
		// status.
		httpsConnection.setHeader(protocolVersionHeader, protocolVersion);
		
		sendBody(httpsConnection, body);

		httpsConnection.disconnect();
	}
	
	/**
	 * Performs a PUT with the BroadWorks protocol version header.
	 * 
	 * @param location
	 *            location and XPath
	 * @param body
	 *            XML object body, for an empty body pass an empty string
	 * @param protocolVersion
	 *            optional version number
	 * @param timeoutInSeconds
	 *            the timeout for this operation
	 * 
	 * @throws XsiServerException
	 *             if there is a HTTP error response code
	 * @throws IOException
	 */
	public void putWithTimeout(String location, String body, String protocolVersion, int timeoutInSeconds) throws XsiServerException, IOException
	{
		// The timeout is given in seconds and handed to the connection when it is created.
		HttpsConnection httpsConnection = openRequestWithTimeout(location, HttpMethod.PUT, timeoutInSeconds);
		
		httpsConnection.setHeader(protocolVersionHeader, protocolVersion);
		
		sendBody(httpsConnection, body);

		httpsConnection.disconnect();
	}

	/**
	 * Performs a PUT without a body using the BroadWorks protocol version header.
	 * 
	 * @param location
	 *            location and XPath
	 * @param protocolVersion
	 *            optional version number
	 * @throws XsiServerException
	 *             if there is a HTTP error response code
	 * @throws IOException
	 */
	public void putChecked(String location, String protocolVersion) throws XsiServerException, IOException
	{
		// No body is written; asking for the response code sends the request.
		HttpsConnection httpsConnection = openRequest(location, HttpMethod.PUT);
		
		httpsConnection.setHeader(protocolVersionHeader, protocolVersion);
		
		HttpStatus status = toStatus(httpsConnection.getResponseCode());
		// Only 200 and 201 count as success. Any other code is raised as an XsiServerException.
		if (status != HttpStatus.OK && status != HttpStatus.CREATED)
		{
			String errorBody = httpsConnection.readErrorBody();
			
			httpsConnection.disconnect();
			
			throw new XsiServerException(status, errorBody);
		}

		httpsConnection.disconnect();
	}

	/**
	 * Performs a POST with the BroadWorks protocol version header.
	 * 
	 * @param location
	 *            location and XPath
	 * @param protocolVersion
	 *            optional version number
	 * @return response body
	 * @throws XsiServerException
	 *             if there is a HTTP error response code
	 * @throws IOException
	 */
	public String post(String location, String protocolVersion) throws XsiServerException, IOException
	{
		
		HttpsConnection httpsConnection = openRequest(location, HttpMethod.POST);
		
		httpsConnection.setHeader(protocolVersionHeader, protocolVersion);
		
		String response = readResponse(httpsConnection);
		
		httpsConnection.disconnect();
		
		return response;
	}

	/**
	 * Performs a POST with a body and the BroadWorks protocol version header.
	 * 
	 * @param location
	 *            location and XPath
	 * @param body
	 *            XML object body, for an empty body pass an empty string
	 * @param protocolVersion
	 *            optional version number
	 * @return response body
	 * @throws XsiServerException
	 *             if there is a HTTP error response code
	 * @throws IOException
	 */
	public String postWithBody(String location, String body, String protocolVersion) throws XsiServerException, IOException
	{
		
		// sendBody has already checked the status; readResponse then reads the body and
		// disconnects.
		HttpsConnection httpsConnection = openRequest(location, HttpMethod.POST);
		
		httpsConnection.setHeader(protocolVersionHeader, protocolVersion);
		
		sendBody(httpsConnection, body);
		
		return readResponse(httpsConnection);
	}

	/**
	 * Performs a DELETE with the BroadWorks protocol version header.
	 * 
	 * @param location
	 *            location and XPath
	 * @param protocolVersion
	 *            optional version number
	 * @throws XsiServerException
	 *             if the response code is not 200
	 * @throws IOException
	 */
	public void delete(String location, String protocolVersion) throws XsiServerException, IOException
	{

		HttpsConnection httpsConnection = openRequest(location, HttpMethod.DELETE);
		
		httpsConnection.setHeader(protocolVersionHeader, protocolVersion);
		
		// Only 200 is accepted here, so a 201 is raised as an error.
		HttpStatus status = toStatus(httpsConnection.getResponseCode());
		if ( status != HttpStatus.OK )
		{
			
			throw new XsiServerException(status, httpsConnection.readErrorBody());
		}
		
		httpsConnection.disconnect();
	}
	
	/**
	 * Codes not listed, such as 204 or 302, map to UNKNOWN_ERROR. Every caller treats that as a
	 * failure.
	 */
	private HttpStatus toStatus(int code)
	{
		
		switch (code)
		{
		case 200:
			
			return HttpStatus.OK;
			
		case 201:
			
			return HttpStatus.CREATED;
			
		case 400:
			
			return HttpStatus.BAD_REQUEST;
			
		case 401:
			
			return HttpStatus.UNAUTHORIZED;
			
		case 403:
			
			return HttpStatus.FORBIDDEN;
			
		case 404:
			
			return HttpStatus.NOT_FOUND;
			
		case 405:
			
			return HttpStatus.METHOD_NOT_ALLOWED;

		case 409:
			
			return HttpStatus.CONFLICT;
			
		case 412:
			
			return HttpStatus.PRE_CONDITION_FAILED;

		case 500:
			
			return HttpStatus.INTERNAL_SERVER_ERROR;
			
		case 503:
			
			return HttpStatus.SERVICE_UNAVAILABLE;
			
		default:
			
			return HttpStatus.UNKNOWN_ERROR;
		}
	}

	/**
	 * Opens the http connection to the location, the URL must contain the XPath to the XSI method required.
	 */
	public HttpsConnection openRequest(String location, HttpMethod method) throws IOException
	{
				
		// Nothing is sent here. Every request carries basic authentication with the stored user
		// and password.
		HttpsConnection httpsConnection = new HttpsConnection(location);
		
		httpsConnection.setBasicAuth(this.user, this.password);
		
		httpsConnection.setMethod(method);
		
		return httpsConnection;
	}

	/**
	 * Sets the timeout and opens the http connection to the location, the URL must contain the XPath to the XSI method required.
	 */
	public HttpsConnection openRequestWithTimeout(String location, HttpMethod method, int timeoutInSeconds) throws IOException
	{
				
		HttpsConnection httpsConnection = new HttpsConnection(location, timeoutInSeconds);
		
		httpsConnection.setBasicAuth(this.user, this.password);
		
		httpsConnection.setMethod(method);
		
		return httpsConnection;
	}

	/**
	 * The body is written before the status is read. A status other than 200 or 201 throws with
	 * the error body.
	 */
	private void sendBody(HttpsConnection httpsConnection, String body) throws XsiServerException, IOException
	{
		
		httpsConnection.writeBody(body);
		
		HttpStatus status = toStatus(httpsConnection.getResponseCode());
		if (status != HttpStatus.OK && status != HttpStatus.CREATED)
		{
			
			throw new XsiServerException(status, httpsConnection.readErrorBody());
		}
		if(status == HttpStatus.UNAUTHORIZED)
		{
			throw new XsiServerException(HttpStatus.UNAUTHORIZED, "");
		}
	}
	
	/**
	 * A status other than 200 or 201 throws with the error body. On success the body is returned
	 * and the connection disconnected.
	 */
	private String readResponse(HttpsConnection httpsConnection) throws XsiServerException, IOException
	{
		
		HttpStatus status = toStatus(httpsConnection.getResponseCode());
		if (status != HttpStatus.OK && status != HttpStatus.CREATED)
		{
			throw new XsiServerException(status, httpsConnection.readErrorBody());
		}

		String response = httpsConnection.readResponseBody();
		
		httpsConnection.disconnect();
		
		return response;
	}
}
