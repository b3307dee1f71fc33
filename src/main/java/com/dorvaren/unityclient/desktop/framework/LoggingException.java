/*
 * Implements ApplicationLogger on top of log4j and also saves two settings files. Each log method
 * looks up a category logger by name on every call and writes one line: short forms prefix the
 * runtime class, long forms join their fields with ';'. Several categories are gated by flags on
 * the shared UnityClientApplication.UNITY_CLIENT_APPLICATION instance, and some pass their text
 * through DesCipher.encrypt first. saveConfigXML and saveMonitoredUsers read paths and settings
 * from that same instance and log, rather than throw, I/O failures. Because the class extends
 * Exception, subclasses can be thrown as well as used as loggers.
 */
package com.dorvaren.unityclient.desktop.framework;

import com.dorvaren.unityclient.desktop.aspects.DesCipher;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class LoggingException extends Exception implements ApplicationLogger
{
	/**
	 * The four constructors mirror those of Exception and add no logging state, since every log
	 * method finds its logger by name.
	 */
	public LoggingException()
	{
	}

	public LoggingException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoggingException(String message)
	{
		super(message);
	}

	public LoggingException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * Called once at startup, after log4j is configured. Loggers are looked up by name on every
	 * call, so there is nothing to set up.
	 */
	public static void initialize()
	{
	}


	/**
	 * getClass() is the runtime subclass, so an entry written through a BrandingClient reads
	 * "class ...BrandingClient <text>".
	 */
	public void logException(String exception)
	{
		Logger logger = Logger.getLogger("EXCEPTIONLOGGER");
		logger.log(Level.ERROR, getClass() + " " + exception);
	}

	public void logEvent(String message)
	{
		Logger logger = Logger.getLogger("EVENTLOGGER");
		logger.log(Level.INFO, getClass() + " " + message);
	}

	public void logEnvironment(String message)
	{
		Logger logger = Logger.getLogger("ENVIRONMENTLOGGER");
		logger.log(Level.INFO, getClass() + " " + message);
	}
	
	public void logXSIAction(String message)
	{
		// The message goes through DesCipher.encrypt and is logged only when extended logging
		// is enabled.
		DesCipher ch = new DesCipher();

		Logger logger;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled())
		{
			logger = Logger.getLogger("XSIACTIONLOGGER");
			logger.log(Level.INFO, getClass() + " " + ch.encrypt(message));
		}
	}

	/**
	 * Same gating and encryption as logXSIAction, but written to the XSIEVENTLOGGER category.
	 */
	public void logXSIEvent(String message)
	{
		DesCipher ch = new DesCipher();
		Logger logger;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled())
		{
			logger = Logger.getLogger("XSIEVENTLOGGER");
			logger.log(Level.INFO, getClass() + " " + ch.encrypt(message));
		}
	}

	public void logBrandingService(String message)
	{
		Logger logger = Logger.getLogger("BRANDINGLOGGER");
		logger.log(Level.INFO, getClass() + " " + message);
	}

	public void logLicence(String message)
	{
		Logger logger = Logger.getLogger("LICENSELOGGER");
		logger.log(Level.INFO, getClass() + " " + message);
	}

	

	/**
	 * Writes to the root logger, and only while isTraceLog is on.
	 */
	public void logTrace(Level l, String message)
	{
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isTraceLog())
		{
			Logger logger = Logger.getRootLogger();
			logger.log(Level.TRACE, getClass() + " " + message);
		}
	}

	public void logNetworkConnection(String message)
	{
		Logger logger = Logger.getLogger("BWCONNECTIONLOGGER");
		logger.log(Level.INFO, getClass() + " " + message);
	}

/**
 * Rebuilds the settings file from scratch as a Properties XML document: a header, one entry per
 * key with key and value passed through escapeXml, then the closing tag. The file is overwritten,
 * not merged. Afterwards the loggedUser file is written.
 */
public void saveConfigXML()
	{
		try
		{
			Set<Object> settingKeys;
			StringBuilder entry = new StringBuilder();
			entry.append(
					"<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n<properties><comment>Configuration settings file for Unity!!!</comment>\n");

			// A null settings object is replaced by an empty Properties, so the file is still
			// written, with no entries.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties() == null)
			{
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsProperties(new Properties());
			}

			settingKeys = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().keySet();
			String settingsPathFileName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/"
					+ UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsFileName();

			// Keys come out in Properties hash order, so entry order in the file can differ
			// between saves.
			for (Object key : settingKeys)
			{
				// Example: key a<b with value "x" becomes <entry
				// key="a&lt;b">&quot;x&quot;</entry>.
				entry.append("<entry key=\"" + escapeXml(key) + "\">" + escapeXml(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get(key)) + "</entry>\n");
			}
			File f1 = new File(settingsPathFileName);
			if (f1.exists()== false)
			{   f1.getParentFile().mkdirs();
				f1.createNewFile();
			}
			f1.setWritable(true);
			entry.append("</properties>");

			// FileWriter truncates the existing file; the writer is closed in finally even if the
			// write fails.
			BufferedWriter b = new BufferedWriter(new FileWriter(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsFileName()));
			try
			{
				b.write(entry.toString());
			}
			finally
			{
				b.close();
			}

			// Relative path, so loggedUser is created in the process's working directory, not in
			// the settings folder.
			File filestore = new File("loggedUser");
			if (!filestore.exists())
			{
				filestore.createNewFile();
			}

			filestore.setWritable(true);
			b = new BufferedWriter(new FileWriter("loggedUser"));
			try
			{
				// With remember-login on, the file holds the settings path; otherwise it is
				// emptied, clearing any path saved earlier.
				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin())
				{
					b.write(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath());
				}
				else
				{
					b.write("");
				}
			}
			finally
			{
				b.close();
			}

		}
		catch (FileNotFoundException e)
		{
			// Only the stack frames are logged, not the exception message; both catch branches log
			// the same way.
			logException(Arrays.toString(e.getStackTrace()));
		}
		catch (IOException e)
		{
			logException(Arrays.toString(e.getStackTrace()));
		}

	}

	/**
	 * Does nothing when isSaveMonitoredUsers is false. Writes one user per line, each followed by
	 * a newline; an empty list leaves an empty file. Missing parent directories are all created.
	 */
	public void saveMonitoredUsers(List<String> users)
	{
		try
		{
			StringBuilder entry = new StringBuilder();
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isSaveMonitoredUsers() == false) return;
			String settingsPathFileName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsersKey();
			File f1 = new File(settingsPathFileName);

			if (f1.exists()==false)
			{
				f1.getParentFile().mkdirs();
				f1.createNewFile();
			}
			// A null users list throws here, and the general catch below logs it instead of
			// rethrowing.
			for (String string : users)
			{
				entry.append(string +"\n");
			}

			// Overwrites the whole file, whose name is the value of getMonitoredUsersKey under the
			// settings path.
			BufferedWriter b = new BufferedWriter(new FileWriter(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsersKey()));
			try
			{
				b.write(entry.toString());
			}
			finally
			{
				b.close();
			}

		}
		catch (FileNotFoundException e)
		{
			logException(Arrays.toString(e.getStackTrace()));
		}
		catch (Exception e)
		{
			logException(Arrays.toString(e.getStackTrace()));
		}
	}

	/**
	 * Long-form entries carry no class prefix. Example: ("BrandingClient", "init()", e, "failed")
	 * logs "BrandingClient;init();[frames...];failed", with the exception's stack frames but not
	 * its message.
	 */
	public void logException(String source, String function, Exception e, String message) {
		Logger logger = Logger.getLogger("EXCEPTIONLOGGER");

		logger.log(Level.ERROR, source + ";" + function+";"+Arrays.toString(e.getStackTrace())+";"+message);
	}

	/**
	 * '&' is replaced first so the entities added by the later replaces are not escaped twice:
	 * "a&<b" becomes "a&amp;&lt;b". String.valueOf turns null into "null".
	 */
	private static String escapeXml(Object o)
	{
		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	public void logEvent(String source, String function, String header) {
		Logger logger = Logger.getLogger("EVENTLOGGER");
		logger.log(Level.INFO, source + ";" + function + ";" + header);
	}

	/**
	 * All five fields are joined with ';' before encryption, so the whole line, not just the body,
	 * is encrypted.
	 */
	public void logXSIAction(String source, String function, String sessionID, String serverHostname, String body) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled()) {
			Logger logger = Logger.getLogger("XSIACTIONLOGGER");
			String toEncode = source +";" + function +";"+ sessionID + ";" + serverHostname + ";" + body;
			DesCipher ch = new DesCipher();
			logger.log(Level.INFO, ch.encrypt(toEncode));
		}
	}

	public void logXSIEvent(String source, String function, String body) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled()) {
			Logger logger = Logger.getLogger("XSIEVENTLOGGER");
			String toEncode = source +";" + function + ";" + body;
			DesCipher ch = new DesCipher();
			logger.log(Level.INFO, ch.encrypt(toEncode));
		}
	}

	/**
	 * Only logged with extended logging on, as "fromID>>toID" then the message on its own line,
	 * without DesCipher encryption.
	 */
	public void logUnityInstantMesssageAndPresenceStatuMessages(String source, String function, String fromID, String toID, String message) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled()) {
			Logger logger = Logger.getLogger("IMPLOGGER");
			logger.log(Level.INFO, source + ";" + function + ";" + fromID + ">>" + toID + "\n" +message);
		}
	}

	/**
	 * Unlike the two-argument logTrace, the line has no class prefix and is encrypted.
	 */
	public void logTrace(String source, String function, String log) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isTraceLog()) {
			Logger logger = Logger.getRootLogger();
			String toEncode = source + ";" + function + ";" + log;
			DesCipher ch = new DesCipher();
			logger.log(Level.TRACE, ch.encrypt(toEncode));
		}
	}

	/**
	 * Produces the same output as logTrace(String, String, String), under the same flag.
	 */
	public void logTraceManual(String source, String function, String log) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isTraceLog()) {
			Logger logger = Logger.getRootLogger();
			String toEncode = source + ";" + function + ";" + log;
			DesCipher ch = new DesCipher();
			logger.log(Level.TRACE, ch.encrypt(toEncode));
		}
	}

	/**
	 * Only log is encrypted and written, at INFO, with no flag check.
	 */
	public void logUIEvents(String source, String function, String log) {
			Logger logger = Logger.getLogger("UILOGGER");
			DesCipher ch = new DesCipher();
			logger.log(Level.INFO, ch.encrypt(log));

	}
	
	/**
	 * Language and update entries get no class prefix; logAtLevel supplies its own timestamp and
	 * origin instead.
	 */
	public void logLanguage(String message) 
	{
		Logger logger = Logger.getLogger("LANGUAGELOGGER");
		logger.log(Level.INFO, message);
	}

	public void logUpdate(String message) 
	{
		Logger logger = Logger.getLogger("UPDATELOGGER");
		logger.log(Level.INFO, message);
	}
	
	/**
	 * Gated by extended logging and encrypted in the same way as logXSIAction.
	 */
	public void logOCIP(String source, String func, String message, String path, String body) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled()) {
			Logger logger = Logger.getLogger("OCIPLOGGER");
			String toEncode = source + ";" + func + ";" + message + ";" + path + ";" + body;
			DesCipher ch = new DesCipher();
			logger.log(Level.INFO, ch.encrypt(toEncode));
		}
	}
	
	/**
	 * Same category, gating and format as logOCIP.
	 */
	public void logOCIC(String source, String func, String message, String path, String body) {
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedLoggingEnabled()) {
			Logger logger = Logger.getLogger("OCIPLOGGER");
			String toEncode = source + ";" + func + ";" + message + ";" + path + ";" + body;
			DesCipher ch = new DesCipher();
			logger.log(Level.INFO, ch.encrypt(toEncode));
		}
	}
}
