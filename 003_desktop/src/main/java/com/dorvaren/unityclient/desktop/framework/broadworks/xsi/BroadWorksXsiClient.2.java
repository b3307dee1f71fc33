package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.model.HotelingGuestSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.AnonymousCallRejectionSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.AnywhereLocation;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.AnywhereLocationSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.CallForwardingAlwaysSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.CallForwardingBusySetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.ExternalCallingLineIdDeliverySetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.InternalCallingLineIdDeliverySetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RemoteOfficeSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.SimultaneousRingPersonalSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.VoiceMessagingUserSetting;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.swing.SwingWorker;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * XSI client for service settings and call control. When the application is in user-client mode,
 * each operation is handed to the BroadWorksUserClient delegate instead of going through XSI.
 */
public class BroadWorksXsiClient extends XsiHttpClient {
	/**
	 * One executor, taken from the application when the client is built, runs every background
	 * fetch and worker started here.
	 */
	private ExecutorService executor = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor();
	private String authToken;
	/**
	 * Passed as the schema version to most of the setting parsers below.
	 */
	private String xsiVersion = "17.sp4";
	private String userId;
	private BroadWorksUserClient delegate;
	private String loginName;
	private String accountPassword;
	private String applicationId;
	private String clientVersion;
	private String authToken2;

	private boolean enabled = true;
	private String criteriaPath;
	private String anywherePath;
	private String numberTag;
	private String nameTag;
	private String activeTag;
	private String deviceId2;
	private String expiresElement;
	private String channelSetIdElement;
	private String profileName;

	/**
	 * Makes a service profile requests based on the entire service setting
	 */
	
	  public void retrieveActivatedServices2() {
		// In user-client mode none of the XSI fetches below run, and the delegate loads the
		// services instead.
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
				UNITY_CLIENT_APPLICATION.isUserClientMode()) {
			String anonymousCallRejection = "Anonymous Call Rejection";
			String callForwardingAlways = "Call Forwarding Always";
			String callForwardingBusy = "Call Forwarding Busy";
			String callForwardingNoAnswer = "Call Forwarding No Answer";
			String DND = "Do Not Disturb";
			String externalCallingLineIDDelivery = "External Calling Line ID Delivery";
			String internalCallingLineIDDelivery = "Internal Calling Line ID Delivery";
			String simultaneousRingPersonal = "Simultaneous Ring Personal";
			String CallingLineIDDeliveryBlocking = "Calling Line ID Delivery Blocking";
			String CallWaiting = "Call Waiting";
			String VoiceMessagingUser = "Voice Messaging User";
			String HotelingGuest = "Hoteling Guest";
			String REMOTE_OFFICE = "Remote Office";
			String BROADWORKS_ANYWHERE = "BroadWorks Anywhere";
			ExecutorService exec2 = executor;
			// Keys are the service names above and values are their URLs. A service that is absent
			// from the map is not assigned, so its fetch is skipped.
			Map<String, String> service_setting = retrieveAssignedServices2();
			// The assigned-services map is published to the application before any fetch is
			// submitted. Readers may therefore see a service as assigned while its setting is
			// still loading.
			com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
					UNITY_CLIENT_APPLICATION.setMappedValues(service_setting);

			final String anonymousCallRejectionUrl = service_setting
					.get(anonymousCallRejection);
			final String HotelingGuestUrl = service_setting.get(HotelingGuest);
			final String broadWorksAnywhereUrl = service_setting
					.get(BROADWORKS_ANYWHERE);
			if (com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
					UNITY_CLIENT_APPLICATION
					.isCallCenterEnabled()) {
				try {
					// Each service is fetched in its own task on the shared executor. The tasks
					// run in no fixed order, and this method returns before any of them finishes.
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							CallCenterProfile profile;
							try {
								profile = retrieveCallCenterProfile();
								com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
										UNITY_CLIENT_APPLICATION.setSelectedCallCenterProfile(profile);
							} catch (Exception e) {
								
							}
							// Inside the anonymous Runnable, this.getClass() names the Runnable
							// class, not BroadWorksXsiClient.
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"Join/leave call center service is set to the  Application");
						}
					});
				} catch (Exception e) {

				}
			}
			if (broadWorksAnywhereUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							// The document is fetched before the try, so only parsing and the
							// per-location work fall under its catches.
							Document doc = getDocumentFromUrl2(broadWorksAnywhereUrl);
							List<AnywhereLocation> list_Locations = null;
							Map<String, AnywhereLocationSettings> s = null;
							try {
								// The parsed list is stored on the application even when it is
								// null.
								list_Locations = parseLocations(doc);
								com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
										UNITY_CLIENT_APPLICATION.setAnywhereLocations(list_Locations);
								// Per-location settings are only loaded when the location list is
								// non-null.
								if (list_Locations != null) {
									// The application's settings map is filled in place, keyed by
									// location id. A repeated id keeps the last settings read.
									s = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.getAnywhereLocationMap();
									for (int index = 0; index < list_Locations
											.size(); index++) {
										AnywhereLocation location = list_Locations
												.get(index);
										String url = location.getUrl();
										String id = location.getId();
										// A failure on one location skips only that location; the
										// loop goes on with the rest.
										try {
											doc = retrieveProfile2(url);
											AnywhereLocationSettings me = new AnywhereLocationSettings(
													doc);
											s.put(id, me);
										} catch (Exception e) {
											
										}

									}
									// The call center schedule is fetched only after every
									// location has been tried, and only when there was a location
									// list.
									retrieveCallCenterSchedule();
								}
							} catch (XPathExpressionException
									| ParserConfigurationException | SAXException
									| IOException e1) {
								
							} catch (Exception e1) {
								
							}
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"anonymousCallRejection service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}

			if (HotelingGuestUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(HotelingGuestUrl);
							// The setting is stored on the application whether or not a host is
							// set.
							HotelingGuestSetting c = new HotelingGuestSetting(
									doc, xsiVersion);
							com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
									UNITY_CLIENT_APPLICATION.setHotelingGuest(c); 
							if (c.getHostUserId() != null){

								String contact2 = c.getHostUserId();
								DirectoryEntry ent2 = null;
								ServiceEntry sv2 = null;
									UserMapStateExt directory = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.getDirectory();
									// The lookup works on a copy of the directory entries taken at
									// this moment.
									Map<String, DirectoryEntry> direc = new HashMap<String, DirectoryEntry>(
											directory.getEntries());
									ent2 = direc.get(contact2);
									// A hoteling entry is added only when the host user id is
									// found in the directory; otherwise nothing is added.
									if (ent2 != null) {
										sv2 = new ServiceEntry(ent2.getName(), contact2);
										com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
												UNITY_CLIENT_APPLICATION.getHotelingEntries().add(sv2);
										sv2 = null;
										ent2 = null;
									}

							}

							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"anonymousCallRejection service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}

			if (anonymousCallRejectionUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(anonymousCallRejectionUrl);
							// Every setting below follows the same steps: fetch the document,
							// parse it with the current xsiVersion, then store the result on the
							// application.
							AnonymousCallRejectionSetting srva_4 = new AnonymousCallRejectionSetting(doc,
									xsiVersion);
							com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
									UNITY_CLIENT_APPLICATION
									.setAnonymousCallRejection(srva_4);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"anonymousCallRejection service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}
			String CallForwardingAlwaysServiceURl = service_setting
					.get(callForwardingAlways);
			if (CallForwardingAlwaysServiceURl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(CallForwardingAlwaysServiceURl);
							// Unlike the other parsers, this one takes only the document and no
							// xsiVersion.
							CallForwardingAlwaysSetting sv_6 = new CallForwardingAlwaysSetting(doc);
							
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setCallForwardingAlways(sv_6);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"CallForwardingAlways service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}
			String REMOTE_OFFICE_Url = service_setting.get(REMOTE_OFFICE);
			if (REMOTE_OFFICE_Url != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(REMOTE_OFFICE_Url);
							RemoteOfficeSetting sv5 = new RemoteOfficeSetting(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setRemoteOffice(sv5);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"Remote Office service is set to the Application");

						}

					});

				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));

				}

			}

			final String callForwardingBusyUrl = service_setting
					.get(callForwardingBusy);
			if (callForwardingBusyUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(callForwardingBusyUrl);

                            CallForwardingBusySetting cfb = new CallForwardingBusySetting(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setCallForwardingBusy(cfb);

							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"CallForwardingBusy service is set to the Application");

						}

					});

				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));

				}

			}

			final String callForwardingNoAnswerUrl = service_setting
					.get(callForwardingNoAnswer);
			if (callForwardingNoAnswerUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(callForwardingNoAnswerUrl);
                            CallForwardingNoAnswer cfb = new CallForwardingNoAnswer(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setCallForwardingNoAnswer(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"CallForwardingNoAnswer service is set to the Application");
						}
					});

				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));

				}
			}

			final String DoNotDisturbUrl = service_setting.get(DND);
			if (DoNotDisturbUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(DoNotDisturbUrl);
                            // Do Not Disturb is parsed with the generic CallSettingsWrapper rather
                            // than a dedicated setting class.
                            CallSettingsWrapper cfb = new CallSettingsWrapper(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setDoNotDisturb(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"DND service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String externalCallingLineIDUrl = service_setting
					.get(externalCallingLineIDDelivery);
			if (externalCallingLineIDUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(externalCallingLineIDUrl);
                            ExternalCallingLineIdDeliverySetting cfb = new ExternalCallingLineIdDeliverySetting(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setExternalCallingLineIdDelivery(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"externalCallingLineIDDelivery service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String internalCallingLineIDurl = service_setting
					.get(internalCallingLineIDDelivery);
			if (internalCallingLineIDurl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(internalCallingLineIDurl);
                            InternalCallingLineIdDeliverySetting cfb = new InternalCallingLineIdDeliverySetting(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setInternalCallingLineIdDelivery(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"internalCallingLineIDDelivery service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String simultaneousRingPersonalUrl = service_setting
					.get(simultaneousRingPersonal);
			if (simultaneousRingPersonalUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(simultaneousRingPersonalUrl);
                            SimultaneousRingPersonalSetting cfb = new SimultaneousRingPersonalSetting(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setSimultaneousRingPersonal(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"simultaneous ring personal service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String CallingLineIDDeliveryBlockingUrl = service_setting
					.get(CallingLineIDDeliveryBlocking);
			if (CallingLineIDDeliveryBlockingUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(CallingLineIDDeliveryBlockingUrl);
                            // Calling Line ID Delivery Blocking is read as an active-state
                            // setting.
                            ActiveStateSettings cfb = new ActiveStateSettings(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setCallingLineIdDeliveryBlocking(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"calling line id delivery blocking service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String CallWaitingUrl = service_setting.get(CallWaiting);
			if (CallWaitingUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(CallWaitingUrl);
                            // Call Waiting is read as an active-flag setting.
                            ActiveFlagSettings cfb = new ActiveFlagSettings(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setCallWaiting(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"call waiting service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String VoiceMessagingUserUrl = service_setting
					.get(VoiceMessagingUser);

			if (VoiceMessagingUserUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(VoiceMessagingUserUrl);
							VoiceMessagingUserSetting cfb = new VoiceMessagingUserSetting(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setVoiceMessagingUser(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"call waiting service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
		}
		else {
			// The delegate loads services on its own terms. Nothing is submitted to the executor
			// on this path, and the assigned-services map is not set here.
			delegate.loadUserServices();
		}

	}

	/**
	 * Retrieves the held conference call.
	 */
	public void retrieveCallConference2() {
		// In user-client mode the delegate does the retrieve directly on the calling thread.
		// Otherwise the PUT runs in the background.
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
				UNITY_CLIENT_APPLICATION.isUserClientMode()) {
			// The SwingWorker is run on the shared executor rather than through execute(), so
			// doInBackground runs on an executor thread. With no done() override, nothing is
			// passed back to the event thread.
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			

				@Override
				protected Void doInBackground() throws Exception {
					// The path is the base URL, then userId, then getUser(), then
					// "calls/conference/talk". Each part is appended in this order.
					UrlBuilder url = new UrlBuilder(getUrl()).append(userId)
							.append(getUser()).append("calls/conference/talk");
					try {
						logEvent(this.getClass().getName(), "retrieveCallConference()",
								"Going to retrieve holded conference call");
						// The PUT carries no body. Per the log message below, success shows only
						// in the response code.
						sendPutRequest(url.toString());
						logEvent(this.getClass().getName(), "retrieveCallConference()",
								"conference call is retrieved using PUT request");
						logXSIAction(
								this.getClass().getName(),
								"retrieveCallConference()",
								"PUT request never return anything the response code must be 200 ok",
								url.toString(), "");
					} catch (XsiServerException e) {
						logException(this.getClass().getName(), "retrieveCallConference()",
								e,
								"Problem while retrieve a conference call from broadworks "
										+ e.getReason());

					} catch (IOException e) {
						logException(
								this.getClass().getName(),
								"retrieveCallConference()",
								e,
								"IO exceptionoccured while trying to send a conference retrieved request to broadworks server.");
					} catch (Exception e) {
						logException(
								this.getClass().getName(),
								"retrieveCallConference()",
								e,
								"Exceptionoccured while trying to send a conference retrieved request to broadworks server.");
					}
					return null;
				}

			};
			com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(worker);
		}
		else {
			try{
			// Any exception from the delegate stays inside this method, so the caller is never
			// told of a failure.
			delegate.retrieveCallConference();}
			catch(Exception e){}
		}
	}
}
