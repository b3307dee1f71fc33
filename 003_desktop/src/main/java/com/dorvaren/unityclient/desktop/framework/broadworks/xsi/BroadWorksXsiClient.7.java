package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.settings.CriteriaDialog;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.AnywhereLocationEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.LocationCriteria;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingGroup;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;

public class BroadWorksXsiClient extends XsiHttpClient {

    private String userId;
    private String authToken;
    private String accountPassword;
    private String sessionId;
    private String deviceId;
    private String clientVersion;
    private String clientType;
    private String channelId;
    private String subscriptionId;
    private String expires;
    private String subscriberCallBackUri;
    /**
     * Element name of the flag inside the CallWaiting body.
     */
    private String activeTag;
    private String accessToken;

    /**
     * When false, setMainAlert drops the request outside CL mode.
     */
    private boolean enabled = true;
    /**
     * Passed with each published ActiveFlagSettings event.
     */
    private String xsiVersion = "17.sp4";
    
    private BroadWorksUserClient delegate;
    
    /**
     * Returns at once in both modes. The PUT runs on the application worker executor; the CL path
     * runs on a new thread.
     */
    public void setCallWaiting2(final boolean enabled) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            /**
                <CallWaiting xmlns="http://schema.broadsoft.com/xsi">
                <active>true</active>
                </CallWaiting>
             */

            SwingWorker sw = new SwingWorker() {
                // Always returns null; all failures are logged, none are rethrown.
                protected Void configure() throws Exception {
                    String action = "setCallWaiting(" + enabled + ")";
                    XPathEvaluator xPathEvaluator = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    try {
                        UrlBuilder builder = new UrlBuilder(getUrl()).append(userId).append(getUser()).append("services/callwaiting");
                        // Builds <CallWaiting> with one child named by activeTag. For example,
                        // enabled true gives that child the text "true".
                        Document document = xPathEvaluator.insertTag(xmlParser.parse(false, "<CallWaiting xmlns=\"http://schema.broadsoft.com/xsi\"></CallWaiting>"), "//CallWaiting", activeTag, String.valueOf(enabled));
                        String postData = xmlParser.toXmlString(document);
                        putChecked(builder.toString(), postData);
                        // Published only after putChecked returns, so a failed PUT raises no
                        // event.
                        UNITY_CLIENT_APPLICATION.publish(new ActiveFlagSettings(document, xsiVersion));
                        // Both log entries are written only on success; every failure goes to
                        // logException instead.
                        logEvent(getClass().getName(), action, "Send a put request to configure the CallWaiting service.");
                        logXSIAction(getClass().getName(), action, "Put request", builder.toString(), postData);
                    } catch (InvalidParameterException ex) {
                        logException(getClass().getName(), action, ex, "InvalidParameterException occured while trying to configure CallWaiting  ");
                    } catch (XsiServerException ex) {
                        logException(getClass().getName(), action, ex, "Problem while trying to configure CallWaiting  " + ex.getMessageFromServer());
                    } catch (IOException ex) {
                        logException(getClass().getName(), action, ex, "IO exception occured while trying to configure CallWaiting  to broadworks server.");
                    } catch (XPathExpressionException ex) {
                        logException(getClass().getName(), action, ex, "problem while extracting xml data");
                    } catch (Exception ex) {
                        logException(getClass().getName(), action, ex, "Exception occured while trying to configure CallWaiting  to broadworks server.");
                    }
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            // SwingWorker is a Runnable, so the executor runs doInBackground on its own thread.
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
           
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.setAnonymousCallRejection(enabled);
                }
            }).start();
        }
    }
    
    public void setHotelingGuest(final String active, final String associationLimitEnable, final String associationLimitHour, final String hostUserId) {
    	 if(!UNITY_CLIENT_APPLICATION.isCL()) {
    	 SwingWorker sw = new SwingWorker() {
			protected Void configure() throws Exception {
                         String action = "hotelingGuest(isActive" + active + "associationLimitEnable" + associationLimitEnable + "associationLimitHour" + associationLimitHour + "hostUserId" + hostUserId + ")";
                                 UrlBuilder builder = new UrlBuilder(getUrl()).append(userId).append(getUser()).append("services/hotelingguest");
                                
                                // Used when activating with a host. The placeholders fill active,
                                // enableAssociationLimit, associationLimitHours and hostUserId in
                                // that order; for example "true", "true", "4", "x" gives
                                // <associationLimitHours>4</associationLimitHours>.
                                String payload_entity_off = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><enableAssociationLimit>%s</enableAssociationLimit><associationLimitHours>%s</associationLimitHours><hostUserId>%s</hostUserId></HotelingGuest>";
                                // Used when deactivating. The second placeholder becomes the
                                // xs:nil attribute value of hostUserId.
                                String payload_entity_on = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"%s\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>";
                                 // Used when activating without a host; hostUserId is sent as an
                                 // explicit nil.
                                 String payload_null = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>";
                                String postData;
                                
                                // Only the exact strings "true" and "false" send a request; any
                                // other value does nothing. A null active throws inside the
                                // worker.
                                if (active.equals("true")) {
                                    if (hostUserId==null)
                                    {
                                            // No try here. An XsiServerException or IOException
                                            // leaves configure and is kept only in the
                                            // SwingWorker's result, so nothing is logged.
                                            postData = String.format(payload_null, active);
                                            putChecked(builder.toString(), postData);
                                    }
                                    else{
                                            // The activation request is logged before the PUT, so
                                            // the log entry appears even if the PUT fails.
                                            postData = String.format(payload_entity_off, active, associationLimitEnable, associationLimitHour, hostUserId);
                                            logEvent(getClass().getName(), action, "Send a put request to activate the hoteling guest service.");
                                                try {
                                                    putChecked(builder.toString(), postData);
                                                } catch (XsiServerException ex) {
                                                    // Only server errors are logged; IO and other
                                                    // failures are dropped.
                                                    logException(getClass().getName(), action, ex, "BWXSIException: Problem while trying to configure hoteling guest  " + ex.getMessageFromServer());
                                                } catch (IOException ex) {
                                                } catch (Exception ex) {
                                                }
                                    }
                                } else if (active.equals("false")) {
                                    postData = String.format(payload_entity_on, active, "true");
                                    try {
                                        putChecked(builder.toString(), postData);
                                        // Logged only after a successful PUT.
                                        logEvent(getClass().getName(), action, "Send a put request to De-activate the hoteling guest service.");
                                    } catch (XsiServerException ex) {
                                        logException(getClass().getName(), action, ex, "BWXSIException: Problem while trying to configure hoteling guest  " + ex.getMessageFromServer());
                                    } catch (IOException ex) {
                                    } catch (Exception ex) {
                                    }
                                }
                        return null;
                    }

	    @Override
	    protected Object doInBackground() throws Exception {
	    	return configure();
	    }
	 };
	 UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
	 } else {
         new Thread(new Runnable() {
             public void run() {
                 delegate.addAnywherePhoneNumber(active, associationLimitEnable, associationLimitHour, hostUserId);
             }
         }).start(); 
         }
    }
    
    /**
     * 
     * @param value value of alertAllLocationsForClickToDialCalls
     */
    public void setMainAlert(final String value) {
        // In CL mode the raw value goes to delegate.dispatch, not to the XSI server.
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
        // The enabled check applies only outside CL mode; the CL branch always dispatches.
        if (enabled) {
            SwingWorker sw = new SwingWorker() {

                protected Void configure() throws Exception {
                    putMainAlertConfig(value);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        }
        } else {
            new Thread(new Runnable() {

                public void run() {
                    delegate.dispatch(value);
                }
            }).start();
        }
    }
    
    /**
     * Always creates the location with default, empty criteria.
     */
    public void addLocation(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {

                protected Void configure() throws Exception {
                    createLocation(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, locationId, true, null);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.addAnywherePhoneNumber(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, true, null);
                }
            }).start();          
        }
    }
    

    /**
     * Outside CL mode the update is skipped without notice when outboundAlternateNumber is null or
     * empty.
     */
    public void updateLocation(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {

                // Declares no checked exception because sendLocationUpdate handles all of its own
                // failures.
                protected Void configure() {
                    sendLocationUpdate(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, locationId);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
                 new Thread(new Runnable() {
                public void run() {
                    delegate.modifyAnywherePhoneNumber(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, locationId);
                }
            }).start();           
        }
    }
    
    /**
     * Outside CL mode the delete runs in a worker, and deleteLocation's swallowed errors stay
     * invisible to the caller.
     */
    public void removeLocation(final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    deleteLocation(locationId);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }

            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.deletePhoneNumber(locationId);
                }
            }).start();                   
        }
    }
    
    /**
     * Adds a criteria entry through sendLocationCriteria; applyLocationDetails changes one through
     * putLocationCriteria.
     */
    public void updateLocationDetails(final String locationId, final String criteriaName, final String phoneNumber, final String timeSchedule, final String selectedName, final List<String> fromNumbers, final String mode, final CriteriaDialog dlg) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    sendLocationCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
                 new Thread(new Runnable() {
                     public void run() {
                         delegate.addSelectiveCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);
                     }
                 }).start();  
        }
    }
    
    /**
     * Takes the same arguments as updateLocationDetails but writes with putLocationCriteria.
     */
    public void applyLocationDetails(final String locationId, final String criteriaName, final String phoneNumber, final String timeSchedule, final String selectedName, final List<String> fromNumbers, final String mode, final CriteriaDialog dlg) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    putLocationCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
              // Unlike the other CL branches, this runs on the caller's thread and blocks it until
              // the delegate returns.
              delegate.modifySelectiveCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);   
        }
    }
    /**
     * Removes the criteria of locationId through deleteLocationCriteria; it sends no PUT.
     */
    public void setAnywhereActive(final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    deleteLocationCriteria(locationId);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };

            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.deleteSelectiveCriteria(locationId);
                }
            }).start();           
        }
    }
    
    /**
     * Runs synchronously on the caller's thread; addLocation wraps it in a worker. In CL mode it
     * does nothing.
     */
    public void createLocation(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId, boolean defaultCriteria, List<LocationCriteria> criterias) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            try {
               // Location URLs start from accountPassword and the settings path, not from userId
               // and getUser() like the service URLs.
               UrlBuilder builder = new UrlBuilder(getUrl()).append(accountPassword).append("/v2.0/user/" + UNITY_CLIENT_APPLICATION.getSettingsPath() + locationId);
                XPathEvaluator xpathevaluator = new XPathEvaluator();
                XmlParser xmlParser = new XmlParser();
                Document document = xmlParser.parse(false, "<BroadWorksAnywhereLocation  xmlns=\"http://schema.broadsoft.com/xsi\"></BroadWorksAnywhereLocation>");
                                        
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "phoneNumber", phoneNumber);
                // A null description or outboundAlternateNumber throws here. The final catch
                // swallows it, so nothing is cached or sent. Empty strings just leave the element
                // out.
                if (!description.equals(""))
                    xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "description", description);
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "active", active);
                if (!outboundAlternateNumber.equals(""))
                    xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "outboundAlternateNumber", outboundAlternateNumber);
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "broadworksCallControl", broadworksCallControl);
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "useDiversionInhibitor", useDiversionInhibitor);
                document = xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "answerConfirmationRequired", answerConfirmationRequired);
                String postData = xmlParser.toXmlString(document);

                // The map and list are updated before the POST, so they keep the new entry even
                // when the POST fails and the error is only shown or swallowed.
                UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().put(phoneNumber, new ServiceSettingGroup(document));
                AnywhereLocationEntry locationEntry = new AnywhereLocationEntry(document);
                locationEntry.setPhoneNumber(phoneNumber);
                
                UNITY_CLIENT_APPLICATION.getAnywhereLocationList().add(locationEntry);
                // With defaultCriteria the entry starts with an empty list. Otherwise it takes
                // criterias as given, which may be null.
                if (defaultCriteria)
                    locationEntry.setCriteria(new ArrayList<LocationCriteria>());
                else
                    locationEntry.setCriteria(criterias);

                post(builder.toString(), postData);

            } catch (XsiServerException ex) {
                // The server's error text reaches the user only if a settings dialog is open;
                // otherwise it is dropped.
                String errorMessage = buildErrorMessage(ex.getMessageFromServer());
                SettingsDialog settingsDialog = UNITY_CLIENT_APPLICATION.getSettingsHolder();
                if (settingsDialog != null)
                    settingsDialog.showErrorDialog(errorMessage);
            } catch (IOException ex) {
            } catch (Exception ex) {
            }
        }
    }
    
    /**
     * Never throws. Every failure, including bad XML or XPath, is only logged.
     */
    private void putMainAlertConfig(String attribute) {
        String action = "setBWMainAction(" + attribute + ")";
        XPathEvaluator xPathEvaluator = new XPathEvaluator();
        XmlParser xmlParser = new XmlParser();
        try {
            UrlBuilder builder = new UrlBuilder(getUrl()).append(userId).append(getUser()).append("services/broadworksanywhere");
            // For example, attribute "true" gives
            // <BroadWorksAnywhere><alertAllLocationsForClickToDialCalls>true</alertAllLocationsForClickToDialCalls></BroadWorksAnywhere>.
            String postData = xmlParser.toXmlString(xPathEvaluator.insertTag(xmlParser.parse(false, "<BroadWorksAnywhere  xmlns=\"http://schema.broadsoft.com/xsi\"></BroadWorksAnywhere>"), "//BroadWorksAnywhere", "alertAllLocationsForClickToDialCalls", attribute));
            putChecked(builder.toString(), postData);
            logEvent(getClass().getName(), action, "Send a put request to configure the CallinglineiddeliveryBlocking service.");
            logXSIAction(getClass().getName(), action, "Put request", builder.toString(), postData);
        } catch (XsiServerException ex) {
            logException(getClass().getName(), action, ex, "Problem while trying to configure Broadworks main alert configuration  " + ex.getMessageFromServer());
        } catch (IOException ex) {
            logException(getClass().getName(), action, ex, "IO exception occured while trying to configure Broadworks main alert configuration  to broadworks server.");
        } catch (XPathExpressionException ex) {
            logException(getClass().getName(), action, ex, "problem while Broadworks main alert configuration");
        } catch (Exception ex) {
            logException(getClass().getName(), action, ex, "Exception occured while trying to configure Broadworks main alert configuration  to broadworks server.");
        }
    }
    
    private void sendLocationUpdate(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId) {
        // The update is sent only when outboundAlternateNumber is non-null and non-empty;
        // otherwise this method does nothing, with no request, cache change or error dialog.
        if (!(outboundAlternateNumber == null)
                && !outboundAlternateNumber.equals("")
                || !(outboundAlternateNumber == null)
                && !outboundAlternateNumber.equals("")) {
            Document document = null;
            try {
               UrlBuilder builder = new UrlBuilder(getUrl()).append(accountPassword).append("/v2.0/user/" + UNITY_CLIENT_APPLICATION.getSettingsPath() + locationId);
                XPathEvaluator xpathevaluator = new XPathEvaluator();
                XmlParser xmlParser = new XmlParser();
                Document locationDocument = xmlParser.parse(false, "<BroadWorksAnywhereLocation  xmlns=\"http://schema.broadsoft.com/xsi\"></BroadWorksAnywhereLocation>");
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "phoneNumber", phoneNumber);
                // Unlike createLocation, description and outboundAlternateNumber are always
                // written here, even when empty.
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "description", description);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "active", active);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "outboundAlternateNumber", outboundAlternateNumber);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "broadworksCallControl", broadworksCallControl);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "useDiversionInhibitor", useDiversionInhibitor);
                document = xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "answerConfirmationRequired", answerConfirmationRequired);
                String postData = xmlParser.toXmlString(document);
                putChecked(builder.toString(), postData);
                UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().put(phoneNumber, new ServiceSettingGroup(document));
            } catch (XsiServerException ex) {
                String errorMessage = buildErrorMessage(ex.getMessageFromServer());
                SettingsDialog settingsDialog = UNITY_CLIENT_APPLICATION.getSettingsHolder();
                if (settingsDialog != null)
                    settingsDialog.showErrorDialog(errorMessage);
                // The map is refreshed with the locally built document even after the server
                // rejected the PUT. If the exception came before the assignment at the end of the
                // build, document is still null here.
                UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().put(phoneNumber, new ServiceSettingGroup(document));
            } catch (IOException ex) {
            } catch (Exception ex) {
            }
        }
    }
    
    /**
     * Runs synchronously on the caller's thread. Server and IO errors are swallowed, and nothing
     * happens in CL mode.
     */
    public void deleteLocation(String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
        UrlBuilder builder = new UrlBuilder(getUrl()).append(accountPassword).append("/v2.0/user/" + UNITY_CLIENT_APPLICATION.getSettingsPath() + locationId);
            try {
                // Unlike create and update, this goes through the versioned-path delete call.
                deleteWithVersionPath(builder.toString());
            } catch (XsiServerException ex) {
            } catch (IOException ex) {
            }
        }
    }

}
