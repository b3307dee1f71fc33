package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.InternalCallingLineIdDeliverySettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.SimultaneousRingPersonalSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;

// Service-setting operations of the BroadWorks XSI client: each public method builds the XML for one
// call or line setting, sends it to the server in the background and reports the outcome, or hands
// the change to the delegate client when the application runs in delegate mode.
public class BroadWorksXsiClient extends XsiHttpClient {

	private String userId, authToken, accountPassword, callPath, clientVersion;

	private ExecutorService executor= UNITY_CLIENT_APPLICATION.getTaskExecutor();
    private String expiresElement,accessToken,channelSetIdElement;
    private String activeTag;
    private BroadWorksUserClient delegate;
    private boolean _enabled=true;
    private String profileName;
    /**
     * This value is passed with every settings object published after a successful put.
     */
    private String xsiVersion = "17.sp4";
	/**
	 * Sets the call-forwarding-no-answer service. isActive and numberOfRings are always written,
	 * and phoneNumber only when it is neither null nor empty.
	 */
	public void setCallForwardingNoAnswer2(
			final boolean isActive,final String phoneNumber,final String numberOfRings) {
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
			
		
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				// Used only as a log label. The parts are joined without separators, e.g.
				// "isActive=truephoneNumber=2001numberOfRings=3".
				String functionName="setCallForwardingNoAnswer(isActive="+isActive+"phoneNumber="+phoneNumber+"numberOfRings="+numberOfRings+")";
				
				// Of all the templates, only this one carries an XML declaration. The rest start
				// directly with the root element in the XSI namespace.
				String packageName="<?xml version='1.0' encoding='ISO-8859-1'?><CallForwardingNoAnswer xmlns='http://schema.broadsoft.com/xsi'></CallForwardingNoAnswer>";
				XPathEvaluator evaluator = new XPathEvaluator();
				XmlParser xmlparser = new XmlParser();
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
				.append("services/CallForwardingNoAnswer");
				Document call = xmlparser.parse(false, packageName);
				logEvent(getClass().getName(), functionName, "XML document is created");
				
				try {
					// The element name for the active flag comes from the activeTag field, not a
					// literal. The same field is used by every service that sets an active flag.
					call = evaluator.setValue(call, "//CallForwardingNoAnswer", activeTag, String.valueOf(isActive));
				logTrace(getClass().getName(), functionName,  "active tag is inserted");
				
				// An empty or null number leaves forwardToPhoneNumber out, so the server keeps its
				// current value.
				if(phoneNumber!=null && !phoneNumber.equals("")){
				call=evaluator.setValue(call, "//CallForwardingNoAnswer", "forwardToPhoneNumber", phoneNumber);
				logTrace(getClass().getName(), functionName,  "forwardToPhoneNumber tag is inserted");
				}
				call = evaluator.setValue(call, "//CallForwardingNoAnswer", "numberOfRings", numberOfRings);
				logTrace(getClass().getName(), functionName,  "CallForwardingNoAnswer tag is inserted");
				
				String callforwardingNoAnswer = xmlparser.toXmlString(call);
				putChecked(url.toString(), callforwardingNoAnswer);
				// The settings are published only after putChecked returns without throwing, so
				// listeners never see a value that the server refused.
				UNITY_CLIENT_APPLICATION.publish((new CallForwardingNoAnswer(call,xsiVersion)));
				logEvent(getClass().getName(), functionName,"Send a put request to configure the CallForwardingNoAnswer service.");
				logXSIAction(getClass().getName(), functionName, "CallForwardingNoAnswer Xml", url.toString(),callforwardingNoAnswer);
				
				}
				 catch (XsiServerException xmlex) {
					String errorCode = xmlex.getErrorDetail();
					String errorMessage = buildErrorMessage(errorCode);
					logException(getClass().getName(), functionName,xmlex,"Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks  ");
					SettingsDialog advance = UNITY_CLIENT_APPLICATION.getSettingsHolder();
					if (advance != null) {
						advance.showErrorDialog(errorMessage);
					}

				} catch (IOException e) {
					logException(getClass().getName(), functionName,e,"IO exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks.");
				} catch (XPathExpressionException e) {
					logException(getClass().getName(), functionName,e,"problem while extracting xml data");
				} catch (Exception e) {
					logException(getClass().getName(), functionName,e,"Exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks.");
				}
				
				return null;
			
			}
		};
		// SwingWorker is a Runnable, so the executor runs doInBackground on one of its own
		// threads. No done() is overridden, so nothing follows on the Swing event thread and every
		// outcome is handled inside runRequest.
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}else{
			
			 // In delegate mode nothing is built here. The change is passed to the delegate client
			 // on a new thread, so the caller is not blocked.
			 new Thread(new Runnable() {
				
				@Override
				public void run() {
					delegate.modifyCallForwardingNoAnswer(isActive, phoneNumber, numberOfRings);
					
				}
			}).start();
		}
	}
	
	/**
	 * Sets the CommPilot Express profile by putting a bare profile element. This method has a
	 * branch only for non-delegate mode.
	 */
	public void setCommpilotProfile(final String profileName) {
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw= new SwingWorker() {

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setProfile(profileName= "+profileName + ")";
				// For example, profileName "Office" gives the body <profile>Office</profile>, with
				// no namespace and no XML declaration.
				String commpilotProfile = "<profile>".concat(profileName).concat("</profile>");
				UrlBuilder url =  new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).
				append(getUser()).append("services/commpilotexpress/profile");
				try{
				putChecked(url.toString(), commpilotProfile);
				logEvent(getClass().getName(), functionName,"Send a put request to configure the setCommpilot profile."+profileName);
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(),commpilotProfile);
				}
				catch(XsiServerException xspe){
					logException(getClass().getName(), functionName, xspe, "Problem while trying to activate the commpilot profile "+xspe.getErrorDetail());
				}

				catch (IOException ioex) {
					logException(getClass().getName(), functionName, ioex, "IO exception occured while trying to activate the commpilot profile.");
					
				}catch(Exception e){
					logException(getClass().getName(), functionName, e, "Exception occured while trying to activate the commpilot profile.");
					
				}
				
				return null;
			}
		};
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}
	}
	
	/**
	 * Sets Do Not Disturb. isActive is always written, and ringSplash only when it is not null.
	 */
	public void setDoNotDisturb(final boolean isActive,final String ringSplash) {
		
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setDND(isActive= "+isActive+"isRingSplash= "+ringSplash+ ")";
				
				String packageName ="<DoNotDisturb xmlns=\"http://schema.broadsoft.com/xsi\"></DoNotDisturb>";
				XPathEvaluator evaluator = new XPathEvaluator();
				XmlParser xmlparser = new XmlParser();
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
				.append("services/DoNotDisturb");
				Document document = xmlparser.parse(false, packageName);
				logTrace(getClass().getName(), functionName, " DND service XML is created ");
				
				try {
				document = evaluator.setValue(document, "//DoNotDisturb", activeTag, String.valueOf(isActive));
				// A null ringSplash leaves the element out of the body, so the server keeps its
				// current ring-splash value.
				if (ringSplash != null) {
					document = evaluator.setValue(document, "//DoNotDisturb", "ringSplash", String.valueOf(ringSplash));
				}
				
				String donpacket= xmlparser.toXmlString(document);
				putChecked(url.toString(), donpacket);
				// This is published after putChecked, so a refused change is never announced to
				// listeners.
				UNITY_CLIENT_APPLICATION.publish(new CallSettingsWrapper(document,xsiVersion));
				logEvent(getClass().getName(), functionName,"Send a put request to configure the DND service.");
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), donpacket);
				
				
				}
				 catch (XsiServerException xml) {
						logException(getClass().getName(), functionName, xml,"Problem while trying to configure DND broadworks "+xml.getErrorDetail());
						
					}
					catch (IOException e) {
						logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure DND broadworks to broadworks server.");
						
					}catch (XPathExpressionException e) {
						logException(getClass().getName(), functionName, e,"problem while extracting xml data");
					}catch (Exception e) {
						logException(getClass().getName(), functionName, e,"Exception occured while trying to configure DND broadworks to broadworks server.");
						
					}
				return null;
			}
		};
		try{UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);}
		catch(Exception e){}
		}else{
			
			new Thread(new Runnable() {
			
			@Override
			public void run() {
				delegate.modifyAnonymousCallRejection(isActive, ringSplash);
				
			}
		}).start();
	}
	}
	
	/**
	 * Sets External Calling Line ID Delivery. The body holds only the active flag.
	 */
	public void setExternalCallingLineIdDelivery(final boolean isActive) {
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		
	try{
	SwingWorker sw=new SwingWorker(){

		@Override
		protected Object doInBackground() throws Exception {
			return runRequest();
		}
		protected Void runRequest() throws Exception {
			String functionName="setExternalCallingLineIDDelivery(isActive= "+isActive+")";
			
			String packageName="<ExternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></ExternalCallingLineIDDelivery>";
			XPathEvaluator evaluator = new XPathEvaluator();
			XmlParser xmlparser = new XmlParser();
			UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
			.append("services/ExternalCallingLineIDDelivery");
			Document callLog = xmlparser.parse(false, packageName);
			try {
			callLog = evaluator.setValue(callLog, "//ExternalCallingLineIDDelivery", activeTag, String.valueOf(isActive));
			logEvent(getClass().getName(), functionName, "ExternalCallingLineIDDelivery service Document is created.");
			String basicCallLog = xmlparser.toXmlString(callLog);
			putChecked(url.toString(), basicCallLog);
			// This is published after the put has succeeded, and it is wrapped as
			// CallRecordingWrapper.
			UNITY_CLIENT_APPLICATION.publish(new CallRecordingWrapper(callLog,xsiVersion));
			logEvent(getClass().getName(), functionName, "Send a put request to configure the ExternalCallingLineIDDelivery service.");
			logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), basicCallLog);
			}
			 catch (XsiServerException xml) {
					logException(getClass().getName(), functionName, xml,"Problem while trying to configure ExternalCallingLineIDDelivery  "+xml.getErrorDetail());
					
				}
				catch (IOException e) {
					logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure ExternalCallingLineIDDelivery  to broadworks server.");
					
				}catch (XPathExpressionException e) {
					logException(getClass().getName(), functionName, e,"problem while extracting xml data");
				}catch (Exception e) {
					logException(getClass().getName(), functionName, e,"Exception occured while trying to configure ExternalCallingLineIDDelivery  to broadworks server.");
					
				}
			return null;
		}
	};		
	UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
	}
	catch(Exception e){}
	}else{
		 new Thread(new Runnable() {
			
			@Override
			public void run() {
				delegate.setBasicCallLogs(isActive);
			}
		}).start();
	}
}
	
	/**
	 * Sets Internal Calling Line ID Delivery. The body holds only the active flag.
	 */
	public void setInternalCallingLineIdDelivery(final boolean isActive) {
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		
	try{
	SwingWorker sw=new SwingWorker(){

		@Override
		protected Object doInBackground() throws Exception {
			return runRequest();
		}
		protected Void runRequest() throws Exception {
			String functionName="setInternalCallingLineIDDelivery(isActive= "+isActive+")";
			
			String packageName="<InternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></InternalCallingLineIDDelivery>";
			XPathEvaluator evaluator = new XPathEvaluator();
			XmlParser xmlparser = new XmlParser();
			UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
			.append("services/internalcallinglineiddelivery");
			// Note that the resource path is lower case here, while the root element name is mixed
			// case.
			Document call = xmlparser.parse(false, packageName);
			try {
			call = evaluator.setValue(call, "//InternalCallingLineIDDelivery", activeTag, String.valueOf(isActive));
			logEvent(getClass().getName(), functionName, "InternalCallingLineIDDelivery service Document is created.");
			String basicCallLog = xmlparser.toXmlString(call);
			putChecked(url.toString(), basicCallLog);
			// This is published only after the put succeeds. A failure leaves the published state
			// unchanged.
			UNITY_CLIENT_APPLICATION.publish(new InternalCallingLineIdDeliverySettings(call,xsiVersion));
			logEvent(getClass().getName(), functionName, "Send a put request to configure the ExternalCallingLineIDDelivery service.");
			logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), basicCallLog);
			}
			 catch (XsiServerException xml) {
					logException(getClass().getName(), functionName, xml,"Problem while trying to configure InternalCallingLineIDDelivery  "+xml.getErrorDetail());
					
				}
				catch (IOException e) {
					logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure InternalCallingLineIDDelivery  to broadworks server.");
					
				}catch (XPathExpressionException e) {
					logException(getClass().getName(), functionName, e,"problem while extracting xml data");
				}catch (Exception e) {
					logException(getClass().getName(), functionName, e,"Exception occured while trying to configure InternalCallingLineIDDelivery  to broadworks server.");
					
				}
			return null;
		}
	};	
	UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
	}
	catch(Exception e){}
	}else{
		 new Thread(new Runnable() {
			
			@Override
			public void run() {
				delegate.setDoNotDisturbEnabled(isActive);
				
			}
		}).start();
}
	}
	
	/**
	 * Sets Simultaneous Ring Personal. phoneNumbers is read by index, and each entry becomes one
	 * simRingLocation in list order.
	 */
	public void setSimultaneousRingPersonal(final boolean isActive, final List<String> phoneNumbers, final boolean isDontRingOnCall) {
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setSimultaneousringpersonal(isActive= "+isActive+"phoneNumbers= "+ phoneNumbers+ "isDontRingOnCall= "+ isDontRingOnCall+")";
				
				// The body is built as text rather than through XPathEvaluator because it holds a
				// repeated list of simRingLocation elements.
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser()).append("services/simultaneousringpersonal");
				String packageName = "<SimultaneousRingPersonal xmlns=\"http://schema.broadsoft.com/xsi\">".concat(
						"<active>" + isActive + "</active>");
				String incomingCall1 = "<incomingCalls>Do not Ring if on a Call</incomingCalls>";
				String incomingCall2 = "<incomingCalls>Ring for all Incoming Calls</incomingCalls>";
				try {
				// Exactly one incomingCalls element is written. Its text is a fixed phrase picked
				// by isDontRingOnCall.
				if (isDontRingOnCall) {
					packageName = packageName.concat(incomingCall1);
				} else {
					packageName = packageName.concat(incomingCall2);
				}
				// An active service always sends a simRingLocations wrapper, even when the list is
				// empty. For example, ["1001","1002"] gives
				// <simRingLocations><simRingLocation><address>1001</address></simRingLocation><simRingLocation><address>1002</address></simRingLocation></simRingLocations>.
				if (isActive) {
					packageName = packageName.concat("<simRingLocations>");
					for(int i=0;i<phoneNumbers.size();i++)
						packageName =packageName+"<simRingLocation><address>"+phoneNumbers.get(i)+"</address></simRingLocation>";
					
					packageName = packageName.concat("</simRingLocations>");
				}

				else{
					// An inactive service sends its numbers only when there are some. Otherwise
					// the nil list in the else branch is sent.
					if(phoneNumbers.size()>0){
						packageName = packageName.concat("<simRingLocations>");
						for(int i=0;i<phoneNumbers.size();i++)
						packageName =packageName+"<simRingLocation><address>"+phoneNumbers.get(i)+"</address></simRingLocation>";
						packageName = packageName.concat("</simRingLocations>");
					}
					else{
					// an inactive service with no numbers sends an explicitly empty location list
					packageName = packageName
							.concat("<simRingLocations xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />");
					
					}
				}
				packageName = packageName.concat("</SimultaneousRingPersonal>");
				}catch(Exception e){
					logException(Arrays.toString(e.getStackTrace()));
				}
				try {
				putChecked(url.toString(), packageName);
				XmlParser xmlParser=new XmlParser();
				// The published settings are parsed back from the same text that was sent, so they
				// match the server's copy exactly.
				UNITY_CLIENT_APPLICATION.publish(new SimultaneousRingPersonalSettings(xmlParser.parse(false, packageName),xsiVersion));
				logEvent(getClass().getName(), functionName, "Send a put request to configure the Simultaneous ring personal service.");
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), packageName);
				}
				catch (XsiServerException xmlexs) {
					String errorCode = xmlexs.getErrorDetail();
					String errorMessage = buildErrorMessage(errorCode);
					SettingsDialog advance =UNITY_CLIENT_APPLICATION.getSettingsHolder();
					if(advance != null)
						advance.showErrorDialog(errorMessage);
					logException(getClass().getName(), functionName,xmlexs,"Problem while trying to configure Simultaneousringpersonal  "+xmlexs.getErrorDetail());	
				}
				 catch (IOException e) {
					logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure Simultaneousringpersonal  to broadworks server.");
					
				}catch (Exception e) {
					logException(getClass().getName(), functionName, e,"Exception occured while trying to configure Simultaneousringpersonal  to broadworks server.");
					
				}
				return null;
			}
		};
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}else{
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					delegate.modifySimultaneousRing(isActive, phoneNumbers, isDontRingOnCall);
					
				}
			}).start();
		}
	}
	
	/**
	 * Sets Calling Line ID Delivery Blocking. The body holds only the active flag.
	 */
	public void setCallingLineIdDeliveryBlocking(final boolean isActive) {
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setCallinglineiddeliveryBlocking("+isActive+")";
				
				XPathEvaluator evaluator = new XPathEvaluator();
				XmlParser xmlparser = new XmlParser();
				// Unlike the other services, the URL and the parsing sit inside the try here, so a
				// failure in either is caught and logged.
				try{
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser()).append("services/callinglineiddeliveryblocking");
				String packageName = "<CallingLineIDDeliveryBlocking xmlns=\"http://schema.broadsoft.com/xsi\"></CallingLineIDDeliveryBlocking>";
				Document callingLidDelivryBlocking = xmlparser.parse(false, packageName);
				callingLidDelivryBlocking = evaluator.setValue(callingLidDelivryBlocking, "//CallingLineIDDeliveryBlocking", activeTag, String.valueOf(isActive));
				String packet=xmlparser.toXmlString(callingLidDelivryBlocking);
				
				putChecked(url.toString(), packet);
				// The settings are published only after the put has succeeded.
				UNITY_CLIENT_APPLICATION.publish(new ActiveStateSettings(callingLidDelivryBlocking,xsiVersion));
				logEvent(getClass().getName(), functionName, "Send a put request to configure the CallinglineiddeliveryBlocking service.");
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), packet);
				
				}
				 catch (XsiServerException xml) {
						logException(getClass().getName(), functionName, xml,"Problem while trying to configure CallinglineiddeliveryBlocking  "+xml.getErrorDetail());
						
					}
					catch (IOException e) {
						logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure CallinglineiddeliveryBlocking  to broadworks server.");
						
					}catch (XPathExpressionException e) {
						logException(getClass().getName(), functionName, e,"problem while extracting xml data");
					}catch (Exception e) {
						logException(getClass().getName(), functionName, e,"Exception occured while trying to configure CallinglineiddeliveryBlocking  to broadworks server.");
						
					}
				return null;
			}
		};
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}else{
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					delegate.setCallingLineIdDeliveryBlocking(isActive);
					
				}
			}).start();
		}
		
	}
	}
