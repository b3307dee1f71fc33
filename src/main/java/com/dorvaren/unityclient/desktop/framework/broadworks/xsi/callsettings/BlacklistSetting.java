/*
 * Reads blacklist criteria from an XSI document. Most getters return the first text node of a
 * named element through ServiceSetting.getValue. getFromPhoneNumbers gathers every phoneNumber
 * inside every phoneNumberList. selectedName is plain state that callers set and read; it is not
 * taken from the document.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BlacklistSetting extends ServiceSetting {

	/**
	 * Shadows ServiceSetting.document. getFromPhoneNumbers reads this field while the other getters
	 * read the inherited one through getValue.
	 */
	private Document document;

	private String selectedName;

	public BlacklistSetting(Document document) {
		super(document);
		this.document = document;
	}

	/**
	 * Walks all phoneNumberList elements in document order and adds the text of each phoneNumber
	 * descendant. Two lists holding two numbers each give a four-item list, and a document with no
	 * list gives an empty one. XPath errors propagate to the caller.
	 */
	public List<String> getFromPhoneNumbers() throws XPathExpressionException {

		List<String> values = new ArrayList<String>();

		DocumentBuilderFactory dbf = DocumentBuilderFactory
				.newInstance();
		dbf.setNamespaceAware(false);

		XPathFactory xpathFactory = XPathFactory.newInstance();

		XPathExpression xpathExp = xpathFactory.newXPath().compile(
				"//phoneNumberList");
		NodeList nodeList = (NodeList) xpathExp.evaluate(document,
				XPathConstants.NODESET);

		Element element = null;

		for (int i = 0; i < nodeList.getLength(); i++) {
			element = (Element) nodeList.item(i);

			// getElementsByTagName matches descendants at any depth, not only direct children.
			NodeList children = element.getElementsByTagName("phoneNumber");
			for (int j = 0; j < children.getLength(); j++) {
				Node e = children.item(j);
				if (e != null) {
					values.add(e.getTextContent());
				}
			}
		}

		return values;

	}

	public String getBlackListed() {
		return getValue("//blackListed/text()");
	}

	public String getCriteriaName() {
		return getValue("//criteriaName/text()");
	}

	/**
	 * Returns the text of the level element; nothing here reads an element named type.
	 */
	public String getType() {
		return getValue("//level/text()");
	}

	public String getTimeSchedule() {
		return getValue("//timeSchedule/name/text()");
	}

	public String getFromDnCriteriaSelection() {
		return getValue("//fromDnCriteriaSelection/text()");
	}

	public String getIncludeAnonymousCallers() {
		return getValue("//includeAnonymousCallers/text()");
	}

	public String getIncludeUnavailableCallers() {
		return getValue("//includeUnavailableCallers/text()");
	}

	public String getSelectedName() {
		return selectedName;
	}

	public void setSelectedName(String name) {
		this.selectedName = name;
	}

}
