/*
 * Reads simultaneous-ring settings out of an XML document by XPath: whether the setting is active,
 * the ring location addresses, and whether all incoming calls ring. Each getter queries the stored
 * document and caches the result in a field, while setters only change those fields.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActivatableSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

public class SimultaneousRingPersonal2 extends ActivatableSetting{

	private Document document; // Original document
	private boolean active;
	private List<String> phoneNumbers;
	private boolean dontRingOnCall;
		
	public SimultaneousRingPersonal2(Document doc, String ser)
	{
		super(doc, ser);
		document = doc;
	}
	
	@Override
	public boolean isActive()
	{
		// When this lookup gives null, the field keeps its last value, such as one set through
		// setActive; Boolean.valueOf yields true only for "true", ignoring case.
		String activeString = this.getValue("//active/text()");
		Boolean isActive;
		if (activeString != null)
		{
			isActive = Boolean.valueOf(activeString);
			active = isActive.booleanValue();
		}
		
		return active;
	}
	
	public List<String> getPhoneNumbers()
	{
		String xPathExpression = "//simRingLocations/simRingLocation/address/text()";
		// Every call replaces any list given to setPhoneNumbers with a fresh query result.
		phoneNumbers = this.getValueList(xPathExpression);
		return phoneNumbers;
	}
	

	public boolean isDontRingOnCall()
	{
		String ringOnCall =  this.getValue("//incomingCalls/text()");
		if (ringOnCall != null)
		{
			// Any other non-null text, even an empty string, counts as don't-ring.
			if (ringOnCall.equalsIgnoreCase("Ring for all Incoming Calls"))
				dontRingOnCall = false;
			else
				dontRingOnCall = true;
		}
		
		return dontRingOnCall;
	}

	
	public void setActive(boolean isActive) {
	
		this.active = isActive;
		
	}
	
	public void setPhoneNumbers(List<String > numbers) {
		
		this.phoneNumbers = numbers;
		
	}
	
	public void setDontRingOnCall(boolean isDontRingOnCall)
	{
		this.dontRingOnCall = isDontRingOnCall;
	}
	
	
	private List<String> getValueList(String xPath2)
	{
		XPathEvaluator analyzer = new XPathEvaluator();  
		List<String> valueList = new ArrayList<String>();
		
		try {
			// Node values are added in document order; if evaluation fails, the error is logged
			// and whatever was collected, possibly nothing, is returned.
			Object result = analyzer.evaluate(document, xPath2, XPathConstants.NODESET);
			NodeList nodes = (NodeList) result;
			int counter = 0;
			while(counter < nodes.getLength())
			{
				Node n = nodes.item(counter);
				String type = n.getNodeValue();
				valueList.add(type);
				counter++;
			}
		} 
		
		catch (Exception e) { //XPathExpressionException
			StringBuilder sb = new StringBuilder("Problem during while trying to get the xpath:  ");
			sb.append(xPath2);
			sb.append(Arrays.toString(e.getStackTrace()));
			String message = sb.toString();
			logException(message);
		}
		
		return valueList;
	}
}
