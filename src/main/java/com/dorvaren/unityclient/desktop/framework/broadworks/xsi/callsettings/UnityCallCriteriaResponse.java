/*
 * Wraps UnityCallCriteria, passing the response document to its constructor unchanged and adding
 * no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallCriteria;

import org.w3c.dom.Document;

public class UnityCallCriteriaResponse extends UnityCallCriteria {

	public UnityCallCriteriaResponse(Document document) {
		super(document);
	}
}
