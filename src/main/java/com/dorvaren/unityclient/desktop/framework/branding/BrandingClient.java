/*
 * Fetches per-user branding settings from a SOAP service and keeps them in fields for the getters.
 * initBranding2 normalizes the login and host, then fetchBrandingDetails fills the request
 * template through buildBrandingRequest, posts it with postSoapRequest, unwraps the XML string
 * carried inside the result element and reads each setting with XPath. If a logo path comes back,
 * downloadLogo saves the image once under the Brand folder, and getLogoLocalPath then points at
 * it. Getters hold Java defaults (null, 0, false) until fetchBrandingDetails has set them.
 */
package com.dorvaren.unityclient.desktop.framework.branding;

import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * BrandingClient will be used to request the branding details from the backend.
 */
public class BrandingClient extends AbstractLoggingRequester
{
	private boolean enterpriseViewAvailable;
	private String messagingServerHost;
	private long messagingServerPort;
	private long keepAliveCycle;
	
	private String logoPath;
	private String logoUrl;
	
	/**
	 * Relative folder, so logos land under the working directory; downloadLogo creates it on first
	 * use.
	 */
	private String brandDirectory = "Brand";
	
	private String instantMessageDomain;
	private long voipServerPort;
	private String brandingUrl = "https://portal.provisioning.example/Provision/Branding.asmx?op=GetReducedBrandStringForUser";
	private String serverHostName;
	private String userId;
	/**
	 * Set by downloadLogo to the bare file name and read by getLogoLocalPath.
	 */
	private String logoFileName;
	private String xsiActionsVersion;
	private String xsiEventsVersion;
	/**
	 * Both elements are empty and filled in by buildBrandingRequest; the template string itself is
	 * never changed, since it is parsed anew on each request.
	 */
	private String soapRequestTemplate= "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			+ "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" 
			+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" 
			+ " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" 
			+ "<soap:Body>" 
			+ "<GetReducedBrandStringForUser xmlns=\"http://vendor.example\">" 
			+ "<serverHostName></serverHostName>" 
			+ "<userId></userId>" 
			+ "</GetReducedBrandStringForUser>" 
			+ "</soap:Body>" 
			+ "</soap:Envelope>";

	/**
	 * Kept within 0 to 2; fetchBrandingDetails falls back to 0 for a missing, non-numeric or
	 * out-of-range value.
	 */
	private int userCanChangeCallRecordingOption = 0;


	/**
	 * Requests the branding details for the given login and server.
	 * On failure this instance is thrown, carrying the cause's stack trace.
	 * 
	 * @param loginID
	 * @param serverHostname
	 * @throws BrandingClient
	 */
	public void initBranding2(String loginID, String serverHostname) throws BrandingClient
	{
		try
		{
			logAtLevel(getClass().getName(), "initBranding(loginID=" + loginID + ",serverHostname=" + serverHostname + ")", "Entry", 3);
			// Only the first entry of a comma-separated host list is kept, trimmed: "srvA , srvB"
			// gives "srvA". A null host or login becomes "".
			userId = loginID != null ? loginID : "";
			serverHostName = serverHostname != null ? serverHostname.split(",")[0] : "";
			serverHostName = serverHostName.trim();
			fetchBrandingDetails();
			logAtLevel(getClass().getName(), "initBranding(loginID=" + loginID + ",serverHostname=" + serverHostname + ")", "Exit", 3);
		}
		catch (Exception e)
		{
		
			// Throwing this hands the caller the same object it called, with whatever fields were
			// set before the failure.
			this.setStackTrace(e.getStackTrace());
			logException(this.getClass().getName(), "initBranding(loginID=" + loginID + ",serverHostname=" + serverHostname + ")", e, "Problem during communicating with Branding Server");
			throw this;
		}
	}

	public boolean getEnterpriseViewAvailable()
	{
		return enterpriseViewAvailable;
	}

	public String getMessagingServerHost()
	{
		return messagingServerHost;
	}

	public long getMessagingServerPort()
	{
		return messagingServerPort;
	}

	public long getKeepAliveCycle()
	{
		return keepAliveCycle;
	}

	public String getLogoPath()
	{
		return logoPath;
	}

	public String getLogoUrl()
	{
		return logoUrl;
	}

	public String getInstantMessageDomain()
	{
		return instantMessageDomain;
	}

	public long getVoipServerPort()
	{
		return voipServerPort;
	}
	
	/**
	 * Parses the template, sets serverHostName and then userId through setElementText, feeding the
	 * first call's returned Document into the second, and serializes the result.
	 */
	private String buildBrandingRequest() throws XPathExpressionException
	{
		logTrace(this.getClass().getName(), "getBrandingXMLString()", "Entry");
		

		XmlParser parser = new XmlParser();
		Document xmlDocument = parser.parse(false, soapRequestTemplate);
		XPathEvaluator xpathEval = new XPathEvaluator();	

		Document requestDocument = xpathEval.setElementText(
				xpathEval.setElementText(xmlDocument, "//GetReducedBrandStringForUser", "serverHostName", serverHostName),
				"//GetReducedBrandStringForUser", "userId", userId);

		logTrace(this.getClass().getName(), "getBrandingXMLString()", "Exit");
		return new XmlParser().toXmlString(requestDocument);
	}

	private void fetchBrandingDetails() throws IOException, XPathExpressionException
	{
		logTrace(this.getClass().getName(), "getBrandingDetails()", "Entry");
		
		logAtLevel(getClass().getName(), " getBrandingDetails()", "Querying server for brand details using GetReducedBrandStringForUser(" + serverHostName + ", " + userId + ")", 3);
		String requestBody = buildBrandingRequest();
		logBrandingService(requestBody);
		logAtLevel(getClass().getName(), " getBrandingDetails()", brandingUrl, 3);
		// Network failures propagate to initBranding2, which logs them and throws.
		String brandingResponse =postSoapRequest(brandingUrl, requestBody);
		logAtLevel(getClass().getName(), " getBrandingDetails()", "Brand details successfully returned from server", 3);
		// Used only for the log: escaped angle brackets are turned back so the inner branding XML
		// reads as markup. The untouched response is what gets parsed below.
		logAtLevel(getClass().getName(), " getBrandingDetails()", brandingResponse.replaceAll("&lt;", "<").replaceAll("&gt;", ">"), 3);
		XmlParser parser = new XmlParser();
		
		XPathEvaluator xpathEval = new XPathEvaluator();
		Document xmlDocument = parser.parse(false, brandingResponse);
		Node node = (Node) xpathEval.evaluate(xmlDocument, "//GetReducedBrandStringForUserResult", XPathConstants.NODE);
		
		// The result element holds the branding data as escaped text, so its text content is a
		// second XML document, parsed separately.
		String xmlBrandingData = node.getTextContent();
		
		xmlDocument = parser.parse(false, xmlBrandingData);
		
		Node brandingResponseNode = (Node) xpathEval.evaluate(xmlDocument, "//brandingResponse", XPathConstants.NODE);
		// Anything other than "true" (any case) counts as failure; a missing Success attribute
		// throws instead, which initBranding2 also reports.
		boolean isSuccessfullyParsed = Boolean.parseBoolean(brandingResponseNode.getAttributes().getNamedItem("Success").getNodeValue());
		
		if (!isSuccessfullyParsed)
		{
			throw new IllegalArgumentException("The branding request was not successful");
		}
		
		logAtLevel(getClass().getName(), " getBrandingDetails()", "The branding request was successful", 3);
		
		// Each required setting is read the same way. A missing element makes the dereference
		// throw, and non-numeric port or cycle text throws NumberFormatException; either one
		// aborts the remaining reads.
		voipServerPort = Long.parseLong(((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/voipServerPort", XPathConstants.NODE)).getTextContent());
		logAtLevel(getClass().getName(), " getBrandingDetails()", "VoipServerPort=" + voipServerPort, 3);		
		messagingServerHost = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/messagingServerHost", XPathConstants.NODE)).getTextContent();
		logAtLevel(getClass().getName(), " getBrandingDetails()", "MessagingServerHost=" + messagingServerHost, 3);
		messagingServerPort = Long.parseLong(((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/messagingServerPort", XPathConstants.NODE)).getTextContent());
		logAtLevel(getClass().getName(), " getBrandingDetails()", "MessagingServerPort=" + messagingServerPort, 3);
		keepAliveCycle = Long.parseLong(((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/keepAliveCycle", XPathConstants.NODE)).getTextContent());
		logAtLevel(getClass().getName(), " getBrandingDetails()", "KeepAliveCycle=" + keepAliveCycle, 3);
		logoPath = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/logoPath", XPathConstants.NODE)).getTextContent();
		logAtLevel(getClass().getName(), " getBrandingDetails()", "LogoPath=" + logoPath, 3);
		logoUrl = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/logoUrl", XPathConstants.NODE)).getTextContent();
		logAtLevel(getClass().getName(), " getBrandingDetails()", "LogoUrl=" + logoUrl, 3);
		// Boolean.valueOf gives false for any text other than "true" in any case.
		enterpriseViewAvailable = Boolean.valueOf(((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/enterpriseViewAvailable", XPathConstants.NODE)).getTextContent());
		logAtLevel(getClass().getName(), " getBrandingDetails()", "EnterpriseViewAvailable="+enterpriseViewAvailable, 3);
		
		instantMessageDomain = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/instantMessageDomain", XPathConstants.NODE)).getTextContent();
		logAtLevel(getClass().getName(), " getBrandingDetails()", "InstantMessageDomain=" + instantMessageDomain, 3);
		xsiActionsVersion = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/xsiActionsVersion", XPathConstants.NODE)).getTextContent();
		logAtLevel(getClass().getName(), " getBrandingDetails()", "xsiActionsVersion=" + xsiActionsVersion, 3);
		xsiEventsVersion = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/xsiEventsVersion", XPathConstants.NODE)).getTextContent();
		logAtLevel(getClass().getName(), " getBrandingDetails()", "xsiEventsVersion=" + xsiEventsVersion, 3);
		
		Node userVoicemailNode = ((Node) xpathEval.evaluate(xmlDocument, "//brandingResponse/userCanChangeCallRecordingOption", XPathConstants.NODE));
		
		// Unlike the settings above, this one is optional: a missing node or non-integer text
		// gives 0.
		try {  userCanChangeCallRecordingOption = Integer.parseInt(userVoicemailNode.getTextContent());	  } 
		catch (Exception e) { userCanChangeCallRecordingOption = 0; }
		
		// Example: "3" and "-1" both become 0, while "2" stays 2.
		if (userCanChangeCallRecordingOption < 0 ||  userCanChangeCallRecordingOption > 2)
			 userCanChangeCallRecordingOption = 0;
		
		logAtLevel(getClass().getName(), " getBrandingDetails()", "userCanChangeCallRecordingOption=" + userCanChangeCallRecordingOption, 3);
		
		
		
		// logoPath, not logoUrl, is downloaded. Its name is the part after the last '/':
		// "img/brand/logo.png" gives "logo.png", and a path without '/' is used whole.
		if (logoPath != null && !logoPath.contentEquals(""))
		{
			String logoName = null;
			int startPosition = logoPath.lastIndexOf("/");
		  if (startPosition >= 0) logoName = logoPath.substring(startPosition+1);
		  else logoName = logoPath;
			
			downloadLogo(logoPath, logoName);
		}		
		logTrace(this.getClass().getName(), "getBrandingDetails()", "Exit");
	}

	/**
	 * Failures inside the try, such as a bad URL or a name resolving outside the Brand folder, are
	 * logged and swallowed, so fetchBrandingDetails carries on.
	 */
	private void downloadLogo(String downloadUrl, String fileName) throws IOException
	{
		logTrace(this.getClass().getName(), "download(downloadUrl=" + downloadUrl + ",fileName=" + fileName + ")", "Entry");
		OutputStream outputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		InputStream inputStream = null;
		BufferedInputStream bufferedInputStream = null;
		File incompleteFile = null;
		try
		{
			File brandDirectoryFile = new File(brandDirectory);
			
			if (!brandDirectoryFile.exists())
			{
				boolean directorycreated = brandDirectoryFile.mkdir();
				
				if (!directorycreated)
				{
					logException(this.getClass().getName(), "download(downloadUrl=" + downloadUrl + ",fileName=" + fileName + ")", new IOException("Could not create Directory" + brandDirectory), "Problem during downloading Image file");
					throw new IOException("Could not create Directory " + brandDirectory);
				}
				// setWritable(true, false) grants write permission to all users, not only the
				// owner.
				brandDirectoryFile.setWritable(true, false);
			}
			
			File logoFile = new File(brandDirectoryFile, fileName);
			
			// The trailing separator stops a sibling such as "BrandOther" from passing the prefix
			// check; a name like "../x.png" resolves outside the folder and is rejected.
			String brandDirectoryPath = brandDirectoryFile.getCanonicalPath() + File.separator;
			if (!logoFile.getCanonicalPath().startsWith(brandDirectoryPath))
			{
				throw new IOException("Logo file name resolves outside of directory " + brandDirectory + ": " + fileName);
			}
			
			logoFileName = logoFile.getName();
			
			// An existing file is never replaced, so a changed image under the same name is not
			// fetched again.
			if (!logoFile.exists())
			{
				URL url = new URL(downloadUrl);
				inputStream = url.openStream(); // throws an IOException
				bufferedInputStream = new BufferedInputStream(inputStream);
				outputStream = new FileOutputStream(logoFile);
				// Marked incomplete only once the output file exists, so the finally block deletes
				// a partial download; it is cleared after the last flush.
				incompleteFile = logoFile;
				bufferedOutputStream = new BufferedOutputStream(outputStream);
				
				byte[] __buff = new byte[512];
				int __len = 0;
				
				while ((__len = bufferedInputStream.read(__buff, 0, __buff.length)) > 0)
				{
					
					bufferedOutputStream.write(__buff, 0, __len);
					logoFile.setWritable(true, false);
				}
				bufferedOutputStream.flush();
				incompleteFile = null;
				
			}
			
		}
		catch (Exception e)
		{
			// The caller sees a normal return here unless a close in the finally block throws.
			logException(this.getClass().getName(), "download(downloadUrl=" + downloadUrl + ",fileName=" + fileName + ")", e, "Problem during downloading Image file");
			
		}
		finally
		{
			// IOExceptions from closing are not caught and propagate out of this method, after the
			// remaining streams are closed.
			try
			{
				if (bufferedInputStream != null)
					bufferedInputStream.close();
			}
			finally
			{
				try
				{
					if (bufferedOutputStream != null)
						bufferedOutputStream.flush();
				}
				finally
				{
					try
					{
						if (outputStream != null)
							outputStream.close();
					}
					finally
					{
						// Deleting only after outputStream is closed lets the delete work on
						// systems that refuse to remove open files.
						if (incompleteFile != null)
							incompleteFile.delete();
						
						if (inputStream != null)
							inputStream.close();
					}
				}
			}
		}
		logTrace(this.getClass().getName(), "download(downloadUrl=" + downloadUrl + ",fileName=" + fileName + ")", "Exit");
		
	}

	public String getXsiActionsVersion()
	{
		return xsiActionsVersion;		
	}

	public String getXsiEventsVersion()
	{
		return xsiEventsVersion;		
	}

	/**
	 * Returns "" when no logo path was received; otherwise, e.g. "Brand/logo.png", without
	 * checking that the download succeeded.
	 */
	public String getLogoLocalPath()
	{
		if (logoPath != null && !logoPath.contentEquals(""))
		{
			return brandDirectory + "/" + logoFileName;
		}
		
		return "";
	}

	
	public int getUserCanChangeCallRecordingOption() {
		return userCanChangeCallRecordingOption;
	}

}
