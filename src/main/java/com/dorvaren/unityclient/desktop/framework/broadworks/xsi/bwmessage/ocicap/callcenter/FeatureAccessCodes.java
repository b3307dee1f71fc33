/*
 * Reads feature access codes from an XSI response document by XPath, each getter selecting the
 * mainCode text of the featureAccessCode whose name equals a fixed string, through the inherited
 * selectValue. getAccessCode combines these getters with application-wide flags to pick the one
 * pickup code that applies to the client.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ResponseStringCheck;

import org.w3c.dom.Document;

public class FeatureAccessCodes extends XsiDocumentReader {

	public FeatureAccessCodes(Document document) {
		super(document);
	}
	
	public String getVoicePortalAccessCode() {
		String xpath = "//featureAccessCode[featureAccessCodeName/text()='Voice Portal Access']/mainCode/text()";
		return selectValue(xpath, document);
	}
	
	public String getCallPickupCode(){
		
		String xpath = "//featureAccessCode[featureAccessCodeName/text()='Call Pickup']/mainCode/text()";
		return selectValue(xpath, document);
	}
	
	public String getDirectedCallPickupCode(){
		
		String xpath = "//featureAccessCode[featureAccessCodeName/text()='Directed Call Pickup']/mainCode/text()";
		return selectValue(xpath, document);
	}

	public String getDirectedCallPickupBargeInCode() {
		String xpath = "//featureAccessCode[featureAccessCodeName/text()='Directed Call Pickup with Barge-in']/mainCode/text()";
		return selectValue(xpath, document);
	}
	
	/**
	 * Returns the pickup access code that applies to the client, or null.
	 * @param collection
	 * @return
	 */
	public String getAccessCode(String collection) {
		
		// The checks run in a fixed order: directed pickup, then directed pickup with barge-in,
		// then plain call pickup, which is tried only when the response string check exists and
		// contains collection. The first feature that is enabled and has a code in the document
		// wins. For example, if directed pickup is enabled but has no code in the document,
		// barge-in is tried next.
		ResponseStringCheck responseCheck = UnityClientApplication.UNITY_CLIENT_APPLICATION.getResponseStringCheck();
		// Each getter runs its XPath query again to produce the return value.
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isDirectedCallPickupEnabled() && getDirectedCallPickupCode() != null){
			return getDirectedCallPickupCode();
		}else if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isDirectedCallPickupBargeInEnabled() && getDirectedCallPickupBargeInCode() != null){
			return getDirectedCallPickupBargeInCode();
		}else if(responseCheck != null && responseCheck.containsText(collection) && getCallPickupCode() != null){
			return getCallPickupCode();
		}else{
			return null;
		}
	}
}
