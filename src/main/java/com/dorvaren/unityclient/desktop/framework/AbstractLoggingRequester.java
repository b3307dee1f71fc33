/*
 * Base for classes that send SOAP requests over HTTPS and log their progress. postSoapRequest
 * posts an XML body and returns the raw response text. logAtLevel stamps a message with the time
 * and the calling class and method, then routes it to one of four category loggers inherited from
 * LoggingException. Subclasses use both and are therefore also throwable exceptions.
 */
package com.dorvaren.unityclient.desktop.framework;

import com.dorvaren.unityclient.desktop.framework.https.HttpsConnection;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractLoggingRequester extends LoggingException
{

	private final String CONTENT_TYPE_HEADER="Content-type";
	private final String CONTENT_TYPE_XML="text/xml; charset=utf-8";
	
	/**
	 * Per-instance formatter shared by every logAtLevel call; the trailing space in the pattern
	 * separates the timestamp from the "(Class.method)" prefix.
	 */
	private DateFormat timestampFormat=new SimpleDateFormat("MM/dd/yyyy'@'HH:mm:ss.SSS a ");
	

	/**
	 * Any IOException from writing or reading propagates after disconnect is called.
	 */
	protected String postSoapRequest(String soapEndpointUrl, String body) throws IOException
	{
		logBrandingService("connecting to.." +soapEndpointUrl);
		HttpsConnection connection=new HttpsConnection(soapEndpointUrl);
		connection.setMethod(HttpMethod.POST);	
		connection.setHeader(CONTENT_TYPE_HEADER, CONTENT_TYPE_XML);

		String soapResponse;
		try
		{
			connection.writeBody(body);
			soapResponse=connection.readResponseBody();
		}
		finally
		{
			// Reached on success as well as on failure, so the returned soapResponse is only
			// handed back after the connection has been released.
			connection.disconnect();
		}
		
		return soapResponse;
	}

	public void logAtLevel(String className, String methodName, String message, int level)
	{
		// Level 0 goes to the language log, 1 to update, 2 to licence and 3 to branding; any other
		// level matches no case and nothing is written. Example: level 3, className "X",
		// methodName "m()" gives "<timestamp> (X.m()) message" in the branding log.
		switch (level)
		{
			case 0:
				logLanguage(timestampFormat.format(new Date()) +  "(" + className + "." + methodName + ") " + message);
				break;
			case 1:
				logUpdate(timestampFormat.format(new Date()) +  "(" + className + "." + methodName + ") " + message);
				break;
			case 2:
				logLicence(timestampFormat.format(new Date()) +  "(" + className + "." + methodName + ") " + message);
				break;
			case 3:
				logBrandingService(timestampFormat.format(new Date()) + "(" + className + "." + methodName + ") "  + message);
				break;				
		}
	}
	
}
