/*
 * Checks whether a phrase file exists for the current language and application version, and
 * fetches it from a SOAP service when it does not. It can also fetch the list of languages the
 * service offers. isLanguageUpdateAvailable sets isoCode first; downloadLanguageFile then builds
 * the request from it, posts it, and rebuilds the reply into a smaller <language> document that is
 * written to disk. When a file was downloaded, the application is restarted through its startup
 * suite. Most failures are logged, not rethrown: the check returns normally and
 * getAvailableLanguages returns null.
 */
package com.dorvaren.unityclient.desktop.framework.languageservice;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.language.LanguageEntry;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Language extends AbstractLoggingRequester {
	/**
	 * Endpoints for the two SOAP operations; each is set once in the constructor and used with the
	 * matching envelope below.
	 */
	private String availableLanguagesUrl;
	private String languagePhrasesUrl;
	private String languageFolder;
	/**
	 * Language code of the current check; getXMLString reads it to fill the request, so it must be
	 * set before a download.
	 */
	private String isoCode;
	/**
	 * Holds the application version with its dots removed; it forms the extension of the cached
	 * file name.
	 */
	private String safeIsoCode;
	/**
	 * Set to true only when the cached file was missing; it decides whether the application is
	 * restarted after the check.
	 */
	private volatile boolean updateAvailable;
	/**
	 * Request templates; the phrases template has an empty isoCode element that getXMLString fills
	 * on each request.
	 */
	private String languagePhrasesEnvelope;
	private String availableLanguagesEnvelope;
	/**
	 * Result of the last phrases reply's success element, set in getLanguageXMLString before it
	 * checks for failure.
	 */
	private boolean success;

	public Language() {
		availableLanguagesUrl = "https://portal.provisioning.example/Provision/Branding.asmx?op=GetAvailableLanguages";
		languagePhrasesUrl = "https://portal.provisioning.example/Provision/Branding.asmx?op=GetLanguagePhrases";
		languageFolder = "Language";
		updateAvailable = false;
		languagePhrasesEnvelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + 
	     		  "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
	     		   "<soap:Body><GetLanguagePhrases xmlns=\"http://vendor.example\"><isoCode></isoCode></GetLanguagePhrases></soap:Body></soap:Envelope>";
		 availableLanguagesEnvelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + 
           	  "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
         	  "<soap:Body><GetAvailableLanguages xmlns=\"http://vendor.example\" /></soap:Body></soap:Envelope>";
	}
	
	/**
	 * Uses only the language part of the JVM default locale, such as "de", plus the application's
	 * specification version.
	 */
	public void getLanguage()
	{
		String isoCode = Locale.getDefault().getLanguage();
		UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		String appVersionNumber = application.getSpecificationVersion();
		isLanguageUpdateAvailable(isoCode, appVersionNumber);
	}
	
	public void isLanguageUpdateAvailable(String isoCode, String appVersionNumber)
	{
		try
		{
			// Removes any leftover "Update" tree under the working directory before each check;
			// any error there is swallowed.
			deleteUpdateDirectory();
			String method = this.getClass().getName();
			StringBuilder sb = new StringBuilder();
			sb.append("isLanguageUpdateAvailable(isoCode=");
			sb.append(isoCode);
			sb.append(",appVersionNumber=");
			sb.append(appVersionNumber);
			sb.append(")");
			String content = sb.toString();
			logAtLevel(method, content, "Entry", 0);
			// For version "2.1.0" this gives "210", so each version gets its own cached file.
			safeIsoCode = appVersionNumber.replaceAll("\\.", "");
			this.isoCode = isoCode;
			// Relative path, so the folder is resolved against the process working directory.
			File newFolder = new File(this.languageFolder);
	        if(!newFolder.exists())
	        {
	            boolean result = newFolder.mkdir();
	            if(result)
	            {
	                // The false owner-only flag makes the folder writable for all users, not just
	                // the creator.
	                newFolder.setWritable(true, false);
	            }
	            else
	            {
	            	StringBuilder sb1 = new StringBuilder();
	        		sb1.append("Could not create ");
	        		sb1.append(this.languageFolder);
	        		String errorMessage = sb1.toString();
	            	// Caught by the handler below, so a folder that cannot be created ends the
	            	// check with only a log entry.
	            	throw new IOException(errorMessage);
	            }
	        }
	        StringBuilder sb2 = new StringBuilder();
			sb2.append(this.isoCode);
			sb2.append(".");
			sb2.append(safeIsoCode);
			// Language "en" and version "2.1.0" give Language/en.210; a new version or language
			// means a new file and a new download.
			File languageFile = new File(this.languageFolder, sb2.toString());
	        if(!languageFile.exists())
	        {
	        	updateAvailable = true;
	        	StringBuilder sb3 = new StringBuilder();
	    		sb3.append("isLanguageUpdateAvailable(isoCode=");
	    		sb3.append(isoCode);
	    		sb3.append(",appVersionNumber=");
	    		sb3.append(appVersionNumber);
	    		sb3.append(")");
	    		StringBuilder sb4 = new StringBuilder();
	    		sb4.append("downloading language file for isoCode");
	    		sb4.append(isoCode);
	    		sb4.append(" version");
	    		sb4.append(appVersionNumber);
	    		logAtLevel(this.getClass().getName(), sb3.toString(), sb4.toString(), 0);
	        	// Runs before the exit log and the restart below; if it throws, the catch skips
	        	// both, so no restart happens.
	        	downloadLanguageFile(languageFile);
	        }
	        else
	        {
	        	StringBuilder sb5 = new StringBuilder();
	    		sb5.append("isLanguageUpdateAvailable(isoCode=");
	    		sb5.append(isoCode);
	    		sb5.append(",appVersionNumber=");
	    		sb5.append(appVersionNumber);
	    		sb5.append(")");
	    		StringBuilder sb6 = new StringBuilder();
	    		sb6.append("Language file for isoCode");
	    		sb6.append(isoCode);
	    		sb6.append(" version");
	    		sb6.append(appVersionNumber);
	    		sb6.append(" Exists.");
	    		logAtLevel(this.getClass().getName(), sb5.toString(), sb6.toString(), 0);
	        }
	        StringBuilder sb7 = new StringBuilder();
			sb7.append("isLanguageUpdateAvailable(isoCode=");
			sb7.append(isoCode);
			sb7.append(",appVersionNumber=");
			sb7.append(appVersionNumber);
			sb7.append(")");
			logAtLevel(this.getClass().getName(), sb7.toString(), "Exit", 0);
			if(updateAvailable) //Update available
	        {
				UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
				UnityApplicationSuite unityApplicationSuite = application.getStartupSuite();
				// Restart so the new phrase file is picked up; reached only after a download that
				// did not throw.
				unityApplicationSuite.restartApplication();
	        }
		}
		catch(Exception e)
		{
			StringBuilder sb8 = new StringBuilder();
			sb8.append("isLanguageUpdateAvailable(isoCode=");
			sb8.append(isoCode);
			sb8.append(",appVersionNumber=");
			sb8.append(appVersionNumber);
			sb8.append(")");
			String e2 = sb8.toString();
			String message = "Problem during communicating with Language Server";
			logException(this.getClass().getName(), e2, e, message);
		}
	}
	
	/**
	 * Best effort: any exception from the recursive delete is ignored and the check goes on.
	 */
	private void deleteUpdateDirectory()
	{
		try 
		{
			File update = new File("Update");
			delete(update);
		} 
		catch (Exception e) 
		{
		}
	}
	
	/**
	 * Depth first: children are deleted before their directory, and File.delete results are
	 * ignored, so undeletable items are left in place silently.
	 */
	private void delete(File file) throws IOException
	{
		if(file.isDirectory())
		{
			// File.list can return null on an I/O error even for a directory; the resulting
			// NullPointerException ends in the caller's empty catch.
			if(file.list().length == 0)
            {
                file.delete();
            }
			else
            {
                String files[] = file.list();

                for (String temp : files) 
                {
                    File fileDelete = new File(file, temp);
                    delete(fileDelete);
                }

               // The directory is removed only if every child is gone; otherwise it stays with
               // what remains.
               if(file.list().length == 0)
               {
            	   file.delete();
               }
            }
		}
		else
        {
            file.delete();
        }
	}
	
	/**
	 * Returns an empty list when the reply has no language elements, and null on any failure, so
	 * callers must check for null.
	 */
	public List<LanguageEntry> getAvailableLanguages()
	{
		try
		{
			String method = this.getClass().getName();
			StringBuilder sb = new StringBuilder();
			sb.append("getAvailableLanguages()");
			String content = sb.toString();
			logAtLevel(method, content, "Entry", 0);
			ArrayList<LanguageEntry> languages = new ArrayList<LanguageEntry>();
			String webserviceURL = availableLanguagesUrl;
			String xmlDoc = availableLanguagesEnvelope;
			String response = postSoapRequest(webserviceURL, xmlDoc);
			LanguageEntry availableLanguage = null;
			String isoCode2 = "";
			String name = "";
			XmlParser xmlDocumentParser = new XmlParser();
			XPathEvaluator xPathAnalyzer = new XPathEvaluator();
			boolean isNamespaceAware = false;
			// The namespace-aware flag is off, which the unprefixed element names in the XPath
			// below depend on.
			Document xmlDocument = xmlDocumentParser.parse(isNamespaceAware, response);
			String xpathExpression = "//GetAvailableLanguagesResult/language";
			Object obj = xmlDocument;
			QName type = XPathConstants.NODESET;
			NodeList languageList = (NodeList)xPathAnalyzer.evaluate(obj, xpathExpression, type);
			int i = 0;
			while(i < languageList.getLength())
			{
				Node languageNode = languageList.item(i);
				NamedNodeMap attributes = languageNode.getAttributes();
				// An element without an isoCode or name attribute yields null here, and the
				// NullPointerException makes the whole call return null.
				Node isoCodeNode = attributes.getNamedItem("isoCode");
				isoCode2 = isoCodeNode.getNodeValue();
				NamedNodeMap attributes2 = languageList.item(i).getAttributes();
				Node nameNode = attributes2.getNamedItem("name");
				name = nameNode.getNodeValue();
				availableLanguage = new LanguageEntry(isoCode2, name);
				languages.add(availableLanguage);
				i++;
			}
			method = this.getClass().getName();
			sb = new StringBuilder();
			sb.append("getAvailableLanguages()");
			content = sb.toString();
			logAtLevel(method, content, "Exit", 0);
			return languages;
		}
		catch(Exception e)
		{
			StringBuilder sb = new StringBuilder();
			sb.append("getAvailableLanguages()");
			String e2 = sb.toString();
			String content2 = "Problem during calling method getAvailableLanguages()";
			logException(this.getClass().getName(), e2, e, content2);
			return null;
		}
	}
	
	/**
	 * Throws on any failure, leaving the cached file absent so the next check tries again.
	 */
	private void downloadLanguageFile(File file) throws XPathExpressionException, IOException, TransformerException, ParserConfigurationException
	{
		String method = this.getClass().getName();
		StringBuilder sb = new StringBuilder();
		sb.append("downloadLanguageFile(file=");
		sb.append(")");
		String content = sb.toString();
		logTrace(method, content, "Entry");
		
		String xmlDoc = getXMLString();
		String webserviceURL = languagePhrasesUrl;
		String response = postSoapRequest(webserviceURL, xmlDoc);
		// The reply is parsed and checked before the output file is opened, so an unsuccessful
		// reply never creates an empty file.
		String languageXMLString = getLanguageXMLString(response);
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		boolean written = false;
		try
		{
			// An encoder from newEncoder reports characters it cannot encode as errors instead of
			// replacing them, so bad text fails the write.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, Charset.forName("UTF-8").newEncoder());
			outputStreamWriter.write(languageXMLString);
			outputStreamWriter.close();
			written = true;
		}
		finally
		{
			fileOutputStream.close();
			// A partial file is deleted; a surviving file would count as cached and block later
			// downloads for this version.
			if(!written)
			{
				file.delete();
			}
		}
		// Makes the written file writable for all users, as done for the folder.
		file.setWritable(true, false);
		StringBuilder sb1 = new StringBuilder();
		sb1.append("downloadLanguageFile(file=");
		sb1.append(")");
		String content2 = sb1.toString();
		logTrace(this.getClass().getName(), content2, "Exit");
	}
	
	/**
	 * Returns the request XML with this language's code written into the isoCode element under
	 * GetLanguagePhrases.
	 */
	private String getXMLString() throws XPathExpressionException
	{
		StringBuilder sb = new StringBuilder();
		sb.append("getXMLString()");
		String method = this.getClass().getName();
		String content = sb.toString();
		logTrace(method, content, "Entry");
		XmlParser xmlDocumentParser = new XmlParser();
		boolean isNamespaceAware = false;
		String str = languagePhrasesEnvelope;
		Document xmlDocument = xmlDocumentParser.parse(isNamespaceAware, str);
		XPathEvaluator xPathAnalyzer = new XPathEvaluator();
		// Comes from the field set by isLanguageUpdateAvailable, not from a parameter.
		String obj = isoCode;
		String xpath = "//GetLanguagePhrases";
		String tagName = "isoCode";
		Document result = xPathAnalyzer.setElementText(xmlDocument, xpath, tagName, obj);
		sb = new StringBuilder();
		sb.append("getXMLString()");
		content = sb.toString();
		logTrace(this.getClass().getName(), content, "Exit");
		xmlDocumentParser = new XmlParser();
		String xmlDocument2 = xmlDocumentParser.toXmlString(result);
		return xmlDocument2;
	}
	
	/**
	 * Builds a standalone <language> document holding name, isoCode, isDefault, isLeftToRight and
	 * then every phrase element, copied in that order from GetLanguagePhrasesResult.
	 */
	private String getLanguageXMLString(String response) throws ParserConfigurationException, XPathExpressionException, TransformerException, IOException
	{
		StringBuilder sb = new StringBuilder();
		sb.append("getLanguageXMLString(serverResponse=");
		sb.append(")");
		String method = this.getClass().getName();
		String content = sb.toString();
		logTrace(method, content, "Entry");
		XmlParser xmlDocumentParser3 = new XmlParser();
		XPathEvaluator xPathAnalyzer = new XPathEvaluator();
		// Serializer settings: XML output, no declaration, indented two spaces through the
		// Apache-specific indent-amount key.
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer();
		// method
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		// indent
		transformer.setOutputProperty(OutputKeys.INDENT,"yes");
		//standalone
		transformer.setOutputProperty(OutputKeys.STANDALONE,"yes");
		//omit-xml-declaration
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		//indent-amount
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", Integer.toString(2));

		StringWriter stringWriter = new StringWriter();
		StreamResult streamResult = new StreamResult(stringWriter);
		String str = response;
		boolean isNamespaceAware = false;
		Document xmlDocument = xmlDocumentParser3.parse(isNamespaceAware, str);
		String str2 = "<language></language>";
		isNamespaceAware = false;
		// Empty target document; copied nodes are imported into it because DOM nodes cannot be
		// appended across documents.
		Document xmlDocument2 = xmlDocumentParser3.parse(isNamespaceAware, str2);
		boolean standalone = true;
		xmlDocument2.setXmlStandalone(standalone);
		String xpathExpression = "//language";
		Object obj2 = xmlDocument2;
		QName type2 = XPathConstants.NODE;
		Node languageNode = (Node)xPathAnalyzer.evaluate(obj2, xpathExpression, type2);
		String xpathExpression2 = "//GetLanguagePhrasesResult/success";
		Object obj3 = xmlDocument;
		QName type3 = XPathConstants.NODE;
		Node successNode = (Node)xPathAnalyzer.evaluate(obj3, xpathExpression2, type3);
		String textContent = successNode.getTextContent();
		// Any text other than "true" (ignoring case) counts as failure, including an empty
		// element.
		success = Boolean.parseBoolean(textContent);
		if(!success)
		{
			String xpathExpression3 = "//GetLanguagePhrasesResult/errorMessage/text()";
			Object obj4 = xmlDocument;
			QName type4 = XPathConstants.NODE;
			Node errorMessageNode = (Node)xPathAnalyzer.evaluate(obj4, xpathExpression3, type4);
			StringBuilder sb5 = new StringBuilder();
			sb5.append("getAvailableLanguages()");
			String str3 = sb5.toString();
			String content3 = errorMessageNode.toString();
			logAtLevel(this.getClass().getName(), str3, content3, 0);
			// Propagates through downloadLanguageFile to the caller's catch, which logs it without
			// restarting.
			throw new IOException("Lanuage response was not successfull");
		}
		String xpathExpression4 = "//GetLanguagePhrasesResult/name";
		Object obj5 = xmlDocument;
		QName type5 = XPathConstants.NODE;
		Node nameNode = (Node)xPathAnalyzer.evaluate(obj5, xpathExpression4, type5);
		boolean deep = true;
		// Deep import copies the element with its text and attributes into the new document.
		Node importNodeName = xmlDocument2.importNode(nameNode, deep);
		languageNode.appendChild(importNodeName);
		String xpathExpression5 = "//GetLanguagePhrasesResult/isoCode";
		Object obj6 = xmlDocument;
		QName type6 = XPathConstants.NODE;
		Node isoCodeNode = (Node)xPathAnalyzer.evaluate(obj6, xpathExpression5, type6);
		boolean deep2 = true;
		Node importNodeCode = xmlDocument2.importNode(isoCodeNode, deep2);
		languageNode.appendChild(importNodeCode);
		String xpathExpression6 = "//GetLanguagePhrasesResult/isDefault";
		Object obj7 = xmlDocument;
		QName type7 = XPathConstants.NODE;
		Node isDefaultNode = (Node)xPathAnalyzer.evaluate(obj7, xpathExpression6, type7);
		boolean deep3 = true;
		Node importNodeDefault = xmlDocument2.importNode(isDefaultNode, deep3);
		languageNode.appendChild(importNodeDefault);
		String xpathExpression7 = "//GetLanguagePhrasesResult/isLeftToRight";
		Object obj8 = xmlDocument;
		QName type8 = XPathConstants.NODE;
		Node isLeftToRightNode = (Node)xPathAnalyzer.evaluate(obj8, xpathExpression7, type8);
		boolean deep4 = true;
		Node importNodeLeft = xmlDocument2.importNode(isLeftToRightNode, deep4);
		languageNode.appendChild(importNodeLeft);
		String xpathExpression8 = "//GetLanguagePhrasesResult/phrase ";
		Object obj9 = xmlDocument;
		QName type9 = XPathConstants.NODESET;
		// Phrases are appended after the four header elements in document order; an empty match
		// just adds none.
		NodeList nodeList = (NodeList)xPathAnalyzer.evaluate(obj9, xpathExpression8, type9);
		int i = 0;
		while(i < nodeList.getLength())
		{
			Node oldNode = nodeList.item(i);
			boolean deep5 = true;
			Node newNode = xmlDocument2.importNode(oldNode, deep5);
			languageNode.appendChild(newNode);
			i++;
		}
		// Serializing the document element rather than the document keeps the output to the
		// <language> element only.
		DOMSource domSource = new DOMSource(xmlDocument2.getDocumentElement());
		transformer.transform(domSource, streamResult);
		StringBuilder sb2 = new StringBuilder();
		sb2.append("getLanguageXMLString(serverResponse=");
		sb2.append(")");
		String content2 = sb2.toString();
		logTrace(this.getClass().getName(), content2, "Exit");
		return stringWriter.toString();
	}
}
