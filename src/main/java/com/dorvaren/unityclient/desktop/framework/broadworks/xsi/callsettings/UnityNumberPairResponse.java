/*
 * Wraps UnityNumberPair, passing the response document to its constructor unchanged and adding no
 * members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityNumberPair;

import org.w3c.dom.Document;

public class UnityNumberPairResponse extends UnityNumberPair {

	public UnityNumberPairResponse(Document document) {
		super(document);
	}

}
