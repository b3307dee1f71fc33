/*
 * Wraps the JDK DOM and transform APIs: each parse builds a fresh factory with external entities
 * and external DTDs turned off, and any exception in parsing or writing is caught and reported as
 * a null result.
 */
package com.dorvaren.unityclient.desktop.framework.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Parses XML from a String or a File into a DOM Document, with or without namespace awareness,
 * and writes a Document back to a String. Failures give null.
 */
public class XmlParser
{
	public Document parse(boolean namespaceAware, String xml)
	{
		try
		{
			// The string is turned into UTF-8 bytes first; a null string throws inside the try and
			// so also gives null.
			return newFactory(namespaceAware).newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	public Document parse(boolean namespaceAware, File file)
	{
		try
		{
			return newFactory(namespaceAware).newDocumentBuilder().parse(file);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	public void normalize(Document document)
	{
		// Merges adjacent text nodes under the root; unlike the other methods it has no try, so a
		// null document throws.
		document.getDocumentElement().normalize();
	}

	public String toXmlString(Document document)
	{
		try
		{
			StringWriter writer = new StringWriter();
			// An identity transform with default output settings copies the tree to the writer.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(writer));
			return writer.toString();
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	private DocumentBuilderFactory newFactory(boolean namespaceAware)
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(namespaceAware);
		try
		{
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (ParserConfigurationException ex)
		{
			// This runs inside the parse methods' try blocks, so an unsupported feature ends up as
			// a null document there.
			throw new IllegalStateException(ex);
		}
		factory.setXIncludeAware(false);
		return factory;
	}
}
