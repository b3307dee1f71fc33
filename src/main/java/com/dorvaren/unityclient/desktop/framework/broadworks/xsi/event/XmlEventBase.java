/*
 * Holds an event's XML document and key, and lets subclasses read single values from it by XPath.
 * getValue returns null both when nothing matches and when evaluation fails, logging the failure
 * rather than throwing. Two lookup tables turn numeric call states and call types into display
 * names, and qualifyAddress appends a domain to addresses that have none.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.Arrays;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

public class XmlEventBase extends LoggingException {

	protected final Document document;
	protected final String key;

	public XmlEventBase(Document document, String key) {
		this.document = document;
		this.key = key;
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * Returns the value of the first node matching the given XPath, or null.
	 */
	public String getValue(String path) {
		XPathEvaluator xpathEvaluator = new XPathEvaluator();
		String s = null;

		try  {

			// Evaluated as a node set so that both text() and attribute paths work: getNodeValue
			// gives a text node's text or an attribute's value, and an empty set makes item(0)
			// null.
			NodeList nodeList = (NodeList) xpathEvaluator.evaluate(document, path,
					XPathConstants.NODESET);
			Node node =  nodeList.item(0);
			if (node != null) {
				s = node.getNodeValue();
			}
		}
		catch (Exception localException) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getValue(xpath =" + path + ")", "Problem during while trying to get the xpath:  " + path + "" + Arrays.toString(localException.getStackTrace()));
		}

		return s;

	}

	/**
	 * Codes 0 to 7 have their own names; any other value, including a negative one, reads as
	 * "Active", the same as 2.
	 */
	protected String getCallStateName(int i) {
		String str;
		switch (i) {
		case 0:
			str = "Idle";
			break;
		case 1:
			str = "Alerting";
			break;
		case 2:
			str = "Active";
			break;
		case 3:
			str = "Held";
			break;
		case 4:
			str = "Remote held";
			break;
		case 5:
			str = "Released";
			break;
		case 6:
			str = "Detached";
			break;
		case 7:
			str = "Client alerting";
			break;
		default:
			str = "Active";
		}
		return str;
	}

	/**
	 * Codes 0 to 9 have their own names; any other value reads as "Unknown", the same as 0.
	 */
	protected String getCallTypeName(int i) {
		String str;
		switch (i) {
		case 0:
			str = "Unknown";
			break;
		case 1:
			str = "Intra-group";
			break;
		case 2:
			str = "Enterprise";
			break;
		case 3:
			str = "Network";
			break;
		case 4:
			str = "Network URL";
			break;
		case 5:
			str = "Emergency";
			break;
		case 6:
			str = "Repair";
			break;
		case 7:
			str = "Error";
			break;
		case 8:
			str = "City-widecentrex";
			break;
		case 9:
			str = "private dialplan";
			break;
		default:
			str = "Unknown";
		}
		return str;
	}

	/**
	 * Appends a domain to an address without '@': the configured domain if set,
	 * otherwise the domain part of the settings path.
	 */
	public String qualifyAddress(String s) {	
		String s1 = s;
		// A null or empty address, or one that already contains '@', is returned unchanged.
		if ((s1 != null) && (!s1.equals("")) && !s1.contains("@")) {
			String s2 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain();
			if(s2 == null || s2.equalsIgnoreCase("")){
				String s3 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
				if(s3 != null && s3.indexOf('@') >= 0){
					// The substring keeps the '@'; for example, "1000" with settings path
					// "user@dom" gives "1000@dom". If neither source has a domain, the address is
					// returned unchanged.
					s1 = s1.concat(s3.substring(s3.indexOf('@')));
				}
			}else{
				// For example, "1000" with the profile domain "dom" gives "1000@dom", and the
				// settings path is not consulted.
				s1 = s1.concat("@" + s2);
			}
		}
		return s1;
	}

}
