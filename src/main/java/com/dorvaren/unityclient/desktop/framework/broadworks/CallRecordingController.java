/*
 * Routes call-control actions to one of three back ends and sends call-recording requests over XSI
 * REST. Each branching method checks unityMode first and sends the action to the
 * SimpleEventChannel. Otherwise it checks the application's isCL() flag on every call and uses the
 * BroadWorksUserClient if that is true, and the XsiSession if not. The start, pause, resume and
 * stop recording methods and loadActiveCalls skip that choice and always build request URLs from
 * the XsiSession's URL and the application's settings path. loadActiveCalls lists the user's calls
 * and then fetches each call's recordingState into the application's standard holder, one call
 * after another.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.action.SimpleEventChannel;
import com.dorvaren.unityclient.desktop.framework.https.HttpsConnection;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Controller for Call Recording   
 */

public class CallRecordingController extends LoggingException{
	
	/**
	 * Used by the XSI branch of each dispatch method and, in CL mode, by subscribeBasicCall. The
	 * REST recording methods always use it, both for the base URL and to open connections.
	 */
	private final XsiSession xsiClient;
	/**
	 * Reached only when unityMode is true.
	 */
	private final SimpleEventChannel sdkClient;
	/**
	 * Reached only when unityMode is false and the application reports isCL() as true.
	 */
	private final BroadWorksUserClient broadsoftClient;
	/**
	 * Set once in the constructor. Because it is tested before isCL(), a true value means the CL
	 * flag is never consulted.
	 */
	private final boolean unityMode;

	public BroadWorksUserClient getBroadsoftClient() {
		return broadsoftClient;
	}

	/**
	 * Only stores the four references and checks none of them. A null client fails with a
	 * NullPointerException only when a method reaches the branch that uses it.
	 */
	public CallRecordingController(
			XsiSession xsiClient,
			SimpleEventChannel sdkClient,
			boolean unityMode,
			BroadWorksUserClient broadsoftClient
	) throws Exception {
		this.unityMode = unityMode;
		this.xsiClient = xsiClient;
		this.sdkClient = sdkClient;
		this.broadsoftClient = broadsoftClient;
	}

	/**
	 * The unity path hands the callId to parseMessages, the CL path to dial, and the XSI path to
	 * dial2.
	 */
	public void dial(String callId){
			if (unityMode) {
				sdkClient.parseMessages(callId);
			} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
				// Any exception from the CL client is caught and dropped here and in the other
				// wrapped CL branches, so the caller cannot tell that the action failed.
				try {				
					broadsoftClient.dial(callId);	
				} catch (Exception e) {
				}
			} else{
				xsiClient.dial2(callId);
			}
	}

	/**
	 * src and dst go unchanged and in the same order to whichever client is chosen.
	 */
	public void blindTransfer(String src, String dst) {
		if (unityMode) {
			sdkClient.blindTransfer(src, dst);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.blindTransfer(src, dst);	
			} catch (Exception e) {
			}
		} else {
			xsiClient.blindTransfer2(src, dst);
		}
	}

	/**
	 * On the unity path an announced transfer becomes consultativeTransfer, with the same argument
	 * order.
	 */
	public void transferWithAnnounce(String src, String dst) {
		if (unityMode) {
			sdkClient.consultativeTransfer(src, dst);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.transferWithAnnounce(src, dst);	
			} catch (Exception e) {
			}
		} else {
			xsiClient.transferWithAnnounce2(src, dst);
		}
	}
	
	/**
	 * The same callId identifies the call for all three back ends.
	 */
	public void hold(String callId){
		if (unityMode) {
			sdkClient.hold(callId);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.hold(callId);
			} catch (Exception e) {
			}
		} else {
			xsiClient.holdCall(callId);
		}
	}
	
	/**
	 * On the unity path, answering is done through talk.
	 */
	public void answer(String callId){
		if (unityMode) {
			sdkClient.talk(callId);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.answer(callId);
			} catch (Exception e) {
			}
		} else {
			xsiClient.answerCall(callId);
		}
	}
	/**
	 * src names the single call to release. The CL and XSI clients receive it through their
	 * single-call release methods.
	 */
	public void releaseCall(String src){
		if (unityMode) {
			sdkClient.release(src);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.releaseSingleCall(src);
			} catch (Exception e) {
			}
		} else {
			xsiClient.releaseSingleCall2(src);
		}
	}
	
	/**
	 * Passes src and dst unchanged to the voicemail transfer of the chosen back end.
	 */
	public void transferToVoiceMail(String src, String dst){
		if (unityMode) {
			sdkClient.transferToVoiceMail(src, dst);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.voiceMailTransfer(src, dst);
			} catch (Exception e) {
			}
		} else {
			xsiClient.voiceMailTransfer2(src, dst);
		}
	}
	
	/**
	 * Starts a conference from two call IDs: startConference on the unity path, makeConference on
	 * CL, makeConference2 on XSI.
	 */
	public void conference(String src, String dst){
		if (unityMode) {
			sdkClient.startConference(src, dst);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.makeConference(src, dst);
			} catch (Exception e) {
			}
		} else {
			xsiClient.makeConference2(src, dst);
		}
	}
	
	/**
	 * Adds one participant given by src. There is no second ID, so the chosen client decides which
	 * conference it joins.
	 */
	public void addToConference(String src){
		if (unityMode) {
			sdkClient.addConferenceParticipant(src);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.sendConferenceAdd(src);
			} catch (Exception e) {
			}
		} else {
			xsiClient.addParticipant2(src);
		}
	}
	
	/**
	 * In CL mode this method and terminateSubscription do nothing.
	 */
	public void subscriptionRefreshed(String uid, String uid2){
		// Both IDs go unchanged to updateSubscription on the unity path and to refreshSubscription
		// on the XSI path.
		if (unityMode) {
			sdkClient.updateSubscription(uid, uid2);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			xsiClient.refreshSubscription(uid, uid2);
		}
	}
	
	public void terminateSubscription(String callId){
		if (unityMode) {
			sdkClient.deleteSubscription(callId);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			xsiClient.terminateSubscription2(callId);
		}
	}

	public SimpleEventChannel getSdkClient() {
		return sdkClient;
	}

	/**
	 * Only the XSI branch acts, so in unity or CL mode this call has no effect.
	 */
	public void subscribeAdvancedCall(String uid, String loginId, String lastUrl, String endpoint, String uid2) {
		if (unityMode) {
			
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			xsiClient.subscribeAdvancedCall(uid, loginId, lastUrl, endpoint, uid2);
		}
		
	}

	/**
	 * The SDK path passes on only lastUrl and ignores the other four arguments. The same holds for
	 * subscribeCallForwardAlways, subscribeHotelingGuest and subscribeCallCenter.
	 */
	public void subscribeDoNotDisturb(String uid, String loginId, String lastUrl, String endpoint, String uid2) {
		if (unityMode) {
			sdkClient.subscribeDoNotDisturb(lastUrl);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			xsiClient.subscribeDnd(uid, loginId, lastUrl, endpoint, uid2);
		}		
	}

	public void subscribeCallForwardAlways(String uid, String loginId, String lastUrl, String endpoint, String uid2) {
		if (unityMode) {
			sdkClient.subscribeCallForwardingAlways(lastUrl);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			xsiClient.subscribeCallForwardAlways2(uid, loginId, lastUrl, endpoint, uid2);
		}
		
	}

	public void subscribeHotelingGuest(String uid, String loginId, String lastUrl, String endpoint, String uid2) {
		if (unityMode) {
			sdkClient.subscribeHotelingGuest(lastUrl);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			xsiClient.subscribeHotelingGuest(uid, loginId, lastUrl, endpoint, uid2);
		}
		
	}

	public void subscribeCallCenter(String uid, String loginId, String lastUrl, String endpoint, String uid2) {
		if (unityMode) {
			sdkClient.subscribeCallCenterAgent(lastUrl);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			
		} else {
			// On the XSI path the call-center subscription goes through subscribeDnd2, with all
			// five arguments.
			xsiClient.subscribeDnd2(uid, loginId, lastUrl, endpoint, uid2);
		}
		
	}

	/**
	 * Takes no call ID, so the chosen back end acts on whatever conference it tracks itself.
	 * retrieveConference below works the same way.
	 */
	public void holdConference() {
		if (unityMode) {
			sdkClient.holdConference();
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.holdConference();
			} catch (Exception e) {
			}
		} else {
			xsiClient.holdConference2();
		}
		
	}

	public void retrieveConference() {
		if (unityMode) {
			sdkClient.retrieveConference();
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				broadsoftClient.retrieveConference();
			} catch (Exception e) {
			}
		} else {
			xsiClient.retrieveCallConference2();
		}
		
	}
	
	/**
	 * Only CL mode acts here. This call has no try block, so its exceptions reach the caller,
	 * unlike the wrapped CL calls above. The same holds for the methods down to updateCallRecording.
	 */
	public void tagDispositionCode(String code, String callId) {
		// In unity and XSI modes both arguments are ignored. In CL mode they go to
		// sendOptionalParamAction in the same order.
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			broadsoftClient.sendOptionalParamAction(code, callId);
		} else {
			// Not Used
		}
	}
	
	/**
	 * Asks the CL client to refreshServices. Nothing happens in the other modes.
	 */
	public void reloadSupervisors() {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			broadsoftClient.refreshServices();
		} else {
			// Not Used
		}
	}
	
	/**
	 * Re-initializes what the controller keeps for the CL mode: the recording options and state.
	 */
	public void reinitialize() {
		// Loads the options before the state. Both calls do nothing unless CL mode is active.
		loadRecordingOptions();
		loadCallRecordingState();
	}

	public void loadCallRecordingState() {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			broadsoftClient.loadCallRecordingState();	
		} else {
			// Not Used
		}
	}
	
	public void loadRecordingOptions() {
		if (unityMode){
			//No Sdk Version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			broadsoftClient.loadRecordingOptions();	
		} else {
			// Not Used
		}
	}
	
	public void refreshCallCenterStatistics(String callIdToEnd) {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			// callIdToEnd is passed unchanged as the only argument of the statistics request.
			broadsoftClient.requestCallCenterStatistics(callIdToEnd);
		} else {
			// Not Used
		}
	}
	
	public void setRecordingMode(String callId) {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			// Sets the mode for one call by its ID. updateCallRecording below instead passes six
			// values.
			broadsoftClient.applyCallRecordingMode(callId);
		} else {
			// Not Used
		}
	}
	
	public void escalateToSupervisor(String callIdToEnd, String currentDialed) {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			// Both arguments go in the same order to sendUserAction.
			broadsoftClient.sendUserAction(callIdToEnd, currentDialed);
		} else {
			// Not Used
		}
	}
	
	public void escalateInstantly(String uid, String loginId, String lastUrl) {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			// The three values are forwarded in order to sendUserActionWithParam.
			broadsoftClient.sendUserActionWithParam(uid, loginId, lastUrl);
		} else {
			// Not Used
		}
	}
	
	public void updateCallRecording(String uid, String loginId, String lastUrl, String endpoint, String uid2, String id) {
		if (unityMode) {
			// No Sdk version
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			// All six arguments are forwarded in their given order.
			broadsoftClient.setCallRecordingMode(uid, loginId, lastUrl, endpoint, uid2, id);
		} else {
			// Not Used
		}
	}

	/**
	 * In CL mode this still subscribes through xsiClient, with exceptions caught. The XSI branch
	 * makes the same call unwrapped, so its exceptions reach the caller.
	 */
	public void subscribeBasicCall(String uid, String loginId, String lastUrl, String endpoint, String uid2) {
		if (unityMode) {
			sdkClient.subscribeBasicCall(lastUrl);
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			try {
				xsiClient.subscribeBasicCall(uid, loginId, lastUrl, endpoint, uid2);
			} catch (Exception e) {
			}
		} else {
			xsiClient.subscribeBasicCall(uid, loginId, lastUrl, endpoint, uid2);
		}
	}
	
	
	/**
	 * Reports true only when a 200 status is read. An exception anywhere in the try,
	 * including while opening the connection, makes it false.
	 */
	public boolean startRecording(String callId) {
		// Starts as true. Only the non-200 branch and the catch block set it to false.
		boolean recordingSuccess = true;
		HttpsConnection conn = null;
		try {
			// The base is the XSI session's URL (https://host:port). A comma-separated value keeps
			// only its first entry, and a null value gives an empty base, which leaves only the
			// path.
			String broadWorksHost = xsiClient.getUrl();
			String baseUrl = broadWorksHost == null ? "" : broadWorksHost
					.split(",")[0];
			UrlBuilder resourceUrlBuilder = new UrlBuilder(baseUrl)
					.append("/com.broadsoft.xsi-actions/v2.0/user/")
					.append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())
					.append("/calls/")
					.append(callId)
					.append("/record");
			
			conn = xsiClient.openRequest(resourceUrlBuilder.toString(), HttpMethod.PUT);
			
			int responseCode = conn.getResponseCode();
			
			// Only an exact 200 counts as success here. A 201 or 204 is treated as failure,
			// whereas loadActiveCalls also accepts 201.
			if (responseCode == 200) {
				
			} else {
				recordingSuccess = false;
				// The error body is read only in this failure case, and it may lead to an error
				// dialog.
				String errorBody = conn.readErrorBody();
				showRecordingError(errorBody);
			}
		} catch (Exception e) {
			recordingSuccess = false;
		} finally {
			// The connection is disconnected whether or not anything above threw.
			disconnectQuietly(conn);
		}
		return recordingSuccess;
	}
	
	/**
	 * Shows a dialog only when the body is non-empty, contains a summaryEnglish element and a
	 * standard holder exists. Otherwise the failure stays silent.
	 */
	private void showRecordingError(String errorBody) {
		if (errorBody != null && errorBody.length() != 0) {
			// DOTALL lets the summary span several lines. The reluctant group stops at the first
			// closing tag, so for a body with two summaries only the first is shown.
			Pattern p = Pattern.compile("<summaryEnglish>(.*?)</summaryEnglish>", Pattern.DOTALL);
			Matcher m = p.matcher(errorBody);
	
			if (m.find() && UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null){
				// group(1) returns only the inner text, without the tags.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().showErrorDialog(m.group(1));
			}
		}
	}
	
	/**
	 * Same request and result rules as startRecording, with the /pauseRecording action.
	 */
	public boolean pauseRecording(String callId) {
		boolean recordingSuccess = true;
		HttpsConnection conn = null;
		try {
			String broadWorksHost = xsiClient.getUrl();
			String baseUrl = broadWorksHost == null ? "" : broadWorksHost
					.split(",")[0];
			UrlBuilder resourceUrlBuilder = new UrlBuilder(baseUrl)
					.append("/com.broadsoft.xsi-actions/v2.0/user/")
					.append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())
					.append("/calls/")
					.append(callId)
					.append("/pauseRecording");
			
			conn = xsiClient.openRequest(resourceUrlBuilder.toString(), HttpMethod.PUT);
			
			int responseCode = conn.getResponseCode();
			
			if (responseCode == 200) {
				
			} else {
				recordingSuccess = false;
				String errorBody = conn.readErrorBody();
				showRecordingError(errorBody);
			}
		} catch (Exception e) {
			recordingSuccess = false;
		} finally {
			disconnectQuietly(conn);
		}
		return recordingSuccess;
	}
	
	/**
	 * Requests the full call list with GET. For a 200 or 201 reply it loads each call's recording
	 * state. Any other status and any exception end the method silently, and it returns nothing.
	 */
	public void loadActiveCalls() {
		HttpsConnection conn = null;
		try {
			String broadWorksHost = xsiClient.getUrl();
			String baseUrl = broadWorksHost == null ? "" : broadWorksHost
					.split(",")[0];
			UrlBuilder resourceUrlBuilder = new UrlBuilder(baseUrl)
					.append("/com.broadsoft.xsi-actions/v2.0/user/")
					.append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())
					.append("/calls/");
			
			conn = xsiClient.openRequest(resourceUrlBuilder.toString(), HttpMethod.GET);
			
			int responseCode = conn.getResponseCode();
			
			if (responseCode == 200 || responseCode == 201) {
				String responseBody = conn.readResponseBody();
				// The returned list is not used. The work done is the per-call state loading
				// inside parseActiveCalls.
				parseActiveCalls(responseBody);
			}
		} catch (Exception e) {
		} finally {
			disconnectQuietly(conn);
		}
	}
	
	@SuppressWarnings("unused")
	private List <String> parseActiveCalls(String xmlToParse) {
		
		List <String> availableLines = new ArrayList<String>();
	
		XmlParser parser = new XmlParser();
		Document doc = parser.parse(false, xmlToParse);
		
		XPathEvaluator xpath = new XPathEvaluator();
		
		try {
			NodeList callCollection = (NodeList) xpath.evaluate(doc, "//call", XPathConstants.NODESET);
			for (int nodeIndex=0; nodeIndex < callCollection.getLength(); nodeIndex++){
					Element callElement = (Element) callCollection.item(nodeIndex);
					// getElementsByTagName searches all descendants, so the first callId in
					// document order is taken. A call without one is skipped.
					NodeList callIdNodes = callElement.getElementsByTagName("callId");
					if (callIdNodes != null) {
						Node callIdNode = callIdNodes.item(0);
						if (callIdNode != null) {
							loadRecordingState(callIdNode.getTextContent());
						}
					}
			}
		} catch (XPathExpressionException e) {
		}
			
		return null;
	}
	
	/**
	 * Fetches a single call with GET /calls/{callId}. On a 200 or 201 reply it stores that call's
	 * recordingState in the standard holder under callId. A null holder throws inside the try and
	 * is dropped by the catch.
	 */
	private void loadRecordingState(
			String callId) {
		HttpsConnection conn = null;
		try {
			String broadWorksHost = xsiClient.getUrl();
			String baseUrl = broadWorksHost == null ? "" : broadWorksHost
					.split(",")[0];
			UrlBuilder resourceUrlBuilder = new UrlBuilder(baseUrl)
					.append("/com.broadsoft.xsi-actions/v2.0/user/")
					.append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())
					.append("/calls/")
					.append(callId);
			
			conn = xsiClient.openRequest(resourceUrlBuilder.toString(), HttpMethod.GET);
			
			int responseCode = conn.getResponseCode();
			
			if (responseCode == 200 || responseCode == 201) {
				String responseBody = conn.readResponseBody();
				XmlParser parser = new XmlParser();		
				Document doc = parser.parse(false, responseBody);
				
				// Gives null when the element or its text is missing, and that null is still
				// passed to the window's setValue.
				String recordingState = getXPathValue("//recordingState/text()", doc);	
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().setValue(callId, recordingState);
			}
		} catch (Exception e) {
		} finally {
			disconnectQuietly(conn);
		}
	}

	
	/**
	 * Same request and result rules as startRecording, with the /resumeRecording action.
	 */
	public boolean resumeRecording(String callId) {
		boolean recordingSuccess = true;
		HttpsConnection conn = null;
		try {
			String broadWorksHost = xsiClient.getUrl();
			String baseUrl = broadWorksHost == null ? "" : broadWorksHost
					.split(",")[0];
			UrlBuilder resourceUrlBuilder = new UrlBuilder(baseUrl)
					.append("/com.broadsoft.xsi-actions/v2.0/user/")
					.append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())
					.append("/calls/")
					.append(callId)
					.append("/resumeRecording");
			
			conn = xsiClient.openRequest(resourceUrlBuilder.toString(), HttpMethod.PUT);
			
			int responseCode = conn.getResponseCode();
			
			if (responseCode == 200) {
				
			} else {
				recordingSuccess = false;
				String errorBody = conn.readErrorBody();
				showRecordingError(errorBody);
			}
		} catch (Exception e) {
			recordingSuccess = false;
		} finally {
			disconnectQuietly(conn);
		}
		return recordingSuccess;
	}
	
	/**
	 * Same request and result rules as startRecording, with the /stopRecording action.
	 */
	public boolean stopRecording(String callId) {
		boolean recordingSuccess = true;
		HttpsConnection conn = null;
		try {
			String broadWorksHost = xsiClient.getUrl();
			String baseUrl = broadWorksHost == null ? "" : broadWorksHost
					.split(",")[0];
			UrlBuilder resourceUrlBuilder = new UrlBuilder(baseUrl)
					.append("/com.broadsoft.xsi-actions/v2.0/user/")
					.append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())
					.append("/calls/")
					.append(callId)
					.append("/stopRecording");
			
			conn = xsiClient.openRequest(resourceUrlBuilder.toString(), HttpMethod.PUT);
			
			int responseCode = conn.getResponseCode();
			
			if (responseCode == 200) {
				
			} else {
				recordingSuccess = false;
				String errorBody = conn.readErrorBody();
				showRecordingError(errorBody);
			}
		} catch (Exception e) {
			recordingSuccess = false;
		} finally {
			disconnectQuietly(conn);
		}
		return recordingSuccess;
	}
	
	
	/**
	 * Evaluates the expression as a node set and returns the DOM node value of the first match.
	 * That value is the text for a text() node but null for an element, so callers select text(),
	 * as loadRecordingState does.
	 */
	public String getXPathValue(String xPath, Document xmlDoc) {
		XPathEvaluator xpath = new XPathEvaluator();
		String response = null;
		try {
			NodeList nl = (NodeList) xpath.evaluate(xmlDoc, xPath, XPathConstants.NODESET);
			Node node = nl.item(0);
			if (node != null) {
				// If nothing matches, item(0) is null and response stays null.
				response = node.getNodeValue();
			}
		} catch (Exception e) {
			// A failure is logged twice, once with the stack trace and once through the
			// four-argument overload, and then null is returned.
			logException("Problem during while trying to get the xpath:  " + xPath + "" + Arrays.toString(e.getStackTrace()));
			logException(
					getClass().getName(),
					"getValue(String xpath = " + xPath + ")",
					e,
					"Exception occured while trying to get value using Xpath ");
		}
		return response;
	}

	/**
	 * Skips a null connection, which is the case when openRequest was never reached or threw.
	 * Exceptions from disconnect are dropped, so the finally blocks that call this cannot replace
	 * a method's result.
	 */
	private void disconnectQuietly(HttpsConnection conn) {
		if (conn != null) {
			try {
				conn.disconnect();
			} catch (Exception e) {
			}
		}
	}

}
