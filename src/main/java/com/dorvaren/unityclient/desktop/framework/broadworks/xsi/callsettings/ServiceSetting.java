/*
 * Serves as the base class for call settings backed by an XSI document, which subclasses query by
 * XPath through getValue.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.Arrays;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Common service settings.
 * 
 */
public abstract class ServiceSetting extends LoggingException {

	protected ServiceSetting(Document document) {
		super();
		// setDocument is final, so calling it from the constructor cannot run subclass code.
		setDocument(document);
		this.document = document;
	}

	protected Document document;

	public Document getDocument() {
		return document;
	}

	public final void setDocument(Document document) {
		this.document = document;
	}

	/**
	 * Evaluates the XPath as a node set and returns the node value of the first match, so an
	 * expression ending in text() yields the element's text, and no match gives null. Any
	 * exception is logged twice, once as a message and once with context, and also yields null, so
	 * callers cannot tell a failure from an absent element.
	 */
	public String getValue(String xpath) {
		XPathEvaluator xpe = new XPathEvaluator();

		String value = null;

		try {
			NodeList nodeList;
			Node answer;

			nodeList = (NodeList) xpe.evaluate(document, xpath,
					XPathConstants.NODESET);
			answer = nodeList.item(0);
			if (null != answer)
				value = answer.getNodeValue();

		} catch (Exception re) {
			logException("Problem during while trying to get the xpath:  "
					+ xpath + "" + Arrays.toString(re.getStackTrace()));
			logException(getClass().getName(), "getValue(String xpath = " + xpath + ")", re,
					"Exception occured while trying to get value using Xpath ");
		}

		return value;
	}
}
