/*
 * Contract for the application's categorized logging, where each method writes to one log
 * category. Short forms take just the text; the longer forms also take the source class and
 * function name, and some take extra fields such as a session id, server, path or body.
 * LoggingException is the implementation shown.
 */
package com.dorvaren.unityclient.desktop.framework;

import org.apache.log4j.Level;

public interface ApplicationLogger
{
	public void logException(String exception);

	public void logEvent(String message);
	
	public void logXSIAction(String message);
	
	public void logXSIEvent(String message);
	
	public void logBrandingService(String message);

	public void logLicence(String message);

	public void logLanguage(String message);

	public void logUpdate(String message);

	public void logTrace(Level trace, String message);
	
	public void logException(String source, String function, Exception e, String message);

	void logEvent(String source, String function, String message);

	void logXSIAction(String source, String function, String sessionID, String serverType, String body);

	void logXSIEvent(String source, String function, String body);

	void logUnityInstantMesssageAndPresenceStatuMessages(String source, String function, String notification, String string, String imBody);

	void logTrace(String source, String function, String message);

	void logOCIP(String source, String func, String message, String path, String body);
	void logOCIC(String source, String func, String message, String path, String body);


	public void logEnvironment(String message);



	public void logNetworkConnection(String message);
}
