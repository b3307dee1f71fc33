package com.dorvaren.unityclient.desktop.framework.util;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Evaluates XPath expressions, and fills in request documents: the parent element is found by an
 * XPath expression, the child by its tag name.
 */
public class XPathEvaluator
{
	/**
	 * The result has the type that returnType names (an XPathConstants value).
	 */
	public Object evaluate(Object item, String expression, QName returnType) throws XPathExpressionException
	{
		return XPathFactory.newInstance().newXPath().evaluate(expression, item, returnType);
	}

	/**
	 * Adds a new child element holding the text to the parent.
	 */
	public Document insertTag(Document document, String parentPath, String tagName, String text) throws XPathExpressionException
	{
		Node parent = (Node) evaluate(document, parentPath, XPathConstants.NODE);
		Element child = document.createElement(tagName);
		child.setTextContent(text);
		parent.appendChild(child);
		return document;
	}

	/**
	 * Sets the text of the parent's child element of that name, replacing its content; adds the
	 * child when the parent has none.
	 */
	public Document setElementText(Document document, String parentPath, String tagName, String text) throws XPathExpressionException
	{
		Element parent = (Element) evaluate(document, parentPath, XPathConstants.NODE);
		NodeList children = parent.getChildNodes();
		Node match = null;
		for (int i = 0; i < children.getLength() && match == null; i++)
		{
			Node node = children.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && tagName.equals(node.getNodeName()))
			{
				match = node;
			}
		}
		if (match == null)
		{
			return insertTag(document, parentPath, tagName, text);
		}
		match.setTextContent(text);
		return document;
	}
}
