/*
 * Wraps a DOM document and reads single string values out of a document by XPath.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds an XML document and provides an XPath read method returning the resolved value from a document.
 * 
 * 
 */
public class XsiDocumentReader extends LoggingException
{
	
	protected Document document;

	public XsiDocumentReader(Document document)
	{
		
		this.document = document;
	}


	/**
	 * Evaluates against the document argument, not the stored field, and returns the first
	 * matching node's value, or null when nothing matches or evaluation throws. Element nodes give
	 * a null value, so expressions should select text() or an attribute.
	 */
	public String selectValue(String xPathExpression, Document document)
	{

		XPathEvaluator xpath = new XPathEvaluator();
		String value = null;

		try
		{
			NodeList result = (NodeList) xpath.evaluate(document, xPathExpression, XPathConstants.NODESET);

			Node node = result.item(0);
			if (node != null)
			{

				value = node.getNodeValue();
			}
		}
		catch (Exception ignored)
		{
		}
		return value;
	}
}
