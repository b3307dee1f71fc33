package com.dorvaren.unityclient.desktop.framework;

import com.dorvaren.unityclient.desktop.callcenter.CallCenterController;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.settings.CallCenterLoginPanel;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.BroadworksClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnisListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CapabilityResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ColoredLabel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ExtendedPartitionedList;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MessageSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PartitionedList;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.misc.MessageEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.availability.AvailabilityProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.AgentCode;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.DispositionCode;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FeatureAccessCodes;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XsiEventService;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.ChannelSubscriber;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.CallCenterAgentSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.CallCenterQueueSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.CallCenterSupervisorSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecording;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.DeviceSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.ProfileSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.ServiceItem;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingGroup;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.service.XsiEventHandler;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactSyncOptions;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;
import com.dorvaren.unityclient.desktop.framework.language.LanguageEntry;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.update.UpdateInterval;
import com.dorvaren.unityclient.desktop.framework.update.UpdateService;
import com.dorvaren.unityclient.desktop.framework.util.DialingRule;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.EventEntry;
import com.dorvaren.unityclient.desktop.framework.util.Logger;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;
import com.dorvaren.unityclient.desktop.startup.StartupConfig;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public enum UnityClientApplication {
    UNITY_CLIENT_APPLICATION;

    private volatile String appName = "UnityDesktop";
    private volatile String fallbackVersion = "unavailable";
    private volatile String broadworksLogin;
    private volatile String settingsLocation;
    private volatile boolean rememberBroadworksLogin = true;
    private volatile boolean connected;
    private volatile boolean callCenterLicenseEnabled;
    private AvailableDnisListResponse xsiMessageCache;
    private volatile boolean rememberBroadworksPassword = true;
    private volatile boolean loginInProgress = false;
    private volatile boolean loggedOut = false;
    private volatile boolean showDefaultSettings = true;
    private volatile boolean showAdvancedSettings = false;
    private List<ServiceEntry> utilityList = new ArrayList<ServiceEntry>();
    private volatile XsiDocumentResponse eventHandler;
    private volatile boolean xsiConnected;
    private volatile Map<String, ServiceSettingGroup> broadworksMap = new HashMap<String, ServiceSettingGroup>();
    private volatile List<ServiceItem> serviceItems = new ArrayList<ServiceItem>();
    private volatile List<String> stringList = new ArrayList<String>();
    private String stringValue;
    private volatile int connectionTimeoutMillis = 30 * 1000;
    private volatile boolean heartbeatEnabled = false;
    private volatile boolean heartbeatLogging = false;
    private boolean debugMode = false;
    private volatile String heartBeatTimeout = "3000";
    private volatile String heartBeatInterval = "1000";
    private volatile String connectionTimeoutText = "30";
    private volatile String monitorLoadingTime = "1000";
    private volatile String monitorRefreshTime = "1800000";
    private volatile boolean forwardingEnabled = false;
    private volatile boolean doNotDisturb = false;
    private volatile Set<String> sessionIds = new HashSet<>();
    private volatile Set<String> hiddenIds = new HashSet<>();
    private volatile boolean notificationsEnabled = true;
    private volatile boolean useCti = false;
    private volatile int ctiConnectionAttemptCount = 5;
    private long shutdownTimeoutMillis = 75000L;
    private AvailableInOffice availableInOffice;
    private OutOfOffice outOfOffice;
    private BusyForwarding busyForwarding;
    private AvailabilityProfile availabilityProfile;
    private String requestText = "";
    private String selectedQueueId = "";
    private volatile boolean agentAvailable = false;
    private boolean callCenterAutoLogin = false;
    private boolean callCenterRememberPassword = false;
    private MessageSession messageSession;
    private volatile boolean callCenterMonitoring = false;
    private String defaultLanguageCode = "";
    private String defaultLanguageName = "";
    private volatile boolean autoLoginEnabled = false;
    private volatile boolean autoAnswerEnabled = false;
    private String proxyHost = "";
    private String missedCallCountLimit = "5";
    private volatile boolean settingsChanged = false;
    private CallCenterLoginPanel callCenterLoginPanel;
    private volatile boolean reconnecting = false;
    private AtomicInteger requestCounter = new AtomicInteger();
    private volatile boolean shutdownRequested = false;

    public boolean isShutdownRequested() {
        return shutdownRequested;
    }

    public void setShutdownRequested(boolean shutdownRequested) {
        this.shutdownRequested = shutdownRequested;
    }

    public boolean isLoginInProgress() {
        return loginInProgress;
    }

    public void setLoginInProgress(boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    private HashMap<String, ColoredLabel> messageMap = new HashMap<String, ColoredLabel>();

    public HashMap<String, ColoredLabel> getMessageCache() {
        return messageMap;
    }

    public CallCenterLoginPanel getCallCenterLoginPanel() {
        return callCenterLoginPanel;
    }

    public void setCallCenterLoginPanel(CallCenterLoginPanel callCenterLoginPanel) {
        this.callCenterLoginPanel = callCenterLoginPanel;
    }

    public boolean isSettingsChanged() {
        return settingsChanged;
    }

    public void setSettingsChanged(boolean settingsChanged) {
        this.settingsChanged = settingsChanged;
    }

    public String getDefaultLanguageCode() {
        return defaultLanguageCode;
    }

    public void setDefaultLanguageCode(String defaultLanguageCode) {
        this.defaultLanguageCode = defaultLanguageCode;
    }

    public String getDefaultLanguageName() {
        return defaultLanguageName;
    }

    public void setDefaultLanguageName(String defaultLanguageName) {
        this.defaultLanguageName = defaultLanguageName;
    }

    public boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public void setAutoLoginEnabled(boolean autoLoginEnabled) {
        this.autoLoginEnabled = autoLoginEnabled;
    }

    public boolean isAutoAnswerEnabled() {
        return autoAnswerEnabled;
    }

    public void setAutoAnswerEnabled(boolean autoAnswerEnabled) {
        this.autoAnswerEnabled = autoAnswerEnabled;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public String getMissedCallCountLimit() {
        return missedCallCountLimit;
    }

    public void setMissedCallCountLimit(String missedCallCountLimit) {
        this.missedCallCountLimit = missedCallCountLimit;
    }

    private List<ContactEntry> callCenterList = new ArrayList<ContactEntry>();
    private FeatureAccessCodes callCenterSubscription;

    public boolean isCallCenterMonitoring() {
        return callCenterMonitoring;
    }

    public void setCallCenterMonitoring(boolean callCenterMonitoring) {
        this.callCenterMonitoring = callCenterMonitoring;
    }

    public boolean isAgentAvailable() {
        return agentAvailable;
    }

    public void setAgentAvailable(boolean agentAvailable) {
        this.agentAvailable = agentAvailable;
    }

    public String getRequestText() {
        return requestText;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public void setShutdownTimeoutMillis(long shutdownTimeoutMillis) {
        this.shutdownTimeoutMillis = shutdownTimeoutMillis;
    }

    public int getCtiAttemptCount() {
        if (ctiConnectionAttemptCount < 0) {
            return 5;
        } else {
            return ctiConnectionAttemptCount;
        }
    }

    public void setCtiAttemptCount(int ctiAttemptCount) {
        settingsProperties.put("CTIConnectionAttemtptCount", ctiAttemptCount);
        this.ctiConnectionAttemptCount = ctiAttemptCount;
    }

    public boolean isUseCti() {
        return useCti;
    }

    public void setUseCti(boolean useCti) {
        settingsProperties.put("UseCTI", useCti);
        // CTI always stays disabled, whatever is stored in the settings
        this.useCti = false;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public Set<String> getHiddenIds() {
        return hiddenIds;
    }

    public void setHiddenIds(Set<String> hiddenIds) {
        this.hiddenIds = hiddenIds;
    }

    public Set<String> getSessionIds() {
        return sessionIds;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public boolean isForwardingEnabled() {
        return forwardingEnabled;
    }

    public void setForwardingEnabled(boolean forwardingEnabled) {
        this.forwardingEnabled = forwardingEnabled;
    }

    private Logger.LoggingSettings loggingSettings = new Logger().getLoggingSettings();

    public Logger.LoggingSettings getLoggingSettings() {
        return loggingSettings;
    }

    public XsiDocumentResponse getEventHandler() {
        return eventHandler;
    }

    public void setEventHandler(XsiDocumentResponse eventHandler) {
        this.eventHandler = eventHandler;
    }

    private volatile boolean eventsSubscribed = false;

    public boolean isEventsSubscribed() {
        return eventsSubscribed;
    }

    public void setEventsSubscribed(boolean eventsSubscribed) {
        this.eventsSubscribed = eventsSubscribed;
    }

    public boolean isXsiConnected() {
        return xsiConnected;
    }

    public void setXsiConnected(boolean xsiConnected) {
        this.xsiConnected = xsiConnected;
    }

    public List<ServiceEntry> getUtilityList() {
        return utilityList;
    }

    public void setUtilityList(List<ServiceEntry> utilityList) {
        this.utilityList = utilityList;
    }

    private volatile boolean authenticated = false;
    private volatile String authToken;

    public synchronized boolean isAuthenticated() {
        return authenticated;
    }

    public synchronized void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    private volatile String defaultServerAddress = "";
    private volatile boolean statusBarVisible;
    private volatile boolean dialPadVisible;
    private volatile boolean contactsVisible;

    public synchronized String getAuthToken() {
        return authToken;
    }

    public synchronized void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public synchronized String getDefaultServerAddress() {
        return defaultServerAddress;
    }

    public synchronized void setDefaultServerAddress(String defaultServerAddress) {
        this.defaultServerAddress = defaultServerAddress;
    }

    private volatile boolean soundEnabled = true;
    private volatile boolean popupEnabled = true;
    private volatile boolean premiumFeatureEnabled = false;
    private volatile CapabilityResponse userCredentials;
    private volatile String proxyServerAddress;
    private volatile long proxyServerPort;
    private volatile boolean trayIconEnabled = true;
    private volatile String proxyLogin;
    private volatile String proxyPassword;
    private volatile String serverAddressOverride;
    private volatile String bwServerAddress;
    private volatile int bwServerPort;
    private volatile boolean logConnections = false;
    private volatile String imServerAddress;
    private volatile long imServerPortValue;
    private volatile List<LanguageEntry> languageList;
    private volatile LanguageEntry defaultLanguage;
    private volatile boolean autoUpdatePermitted;
    private volatile boolean restartOnUpdate;
    private volatile UpdateInterval updateInterval;
    private volatile DialingRule dialingRule;
    private volatile boolean missedCallCountVisible = true;
    private volatile boolean alwaysOnTop;
    private volatile boolean showOfflineContacts = true;
    private volatile boolean showGroups;
    private volatile boolean showPresence = true;
    private volatile boolean minimizeToTray;
    private volatile long updateCheckPeriod = 3;
    private volatile ExtendedPartitionedList imMessageHandler;
    private volatile XsiEventHandler xsiEventHandler;
    private volatile ProfileSettings profileSettings;
    private volatile DeviceSettings deviceSettings;
    private volatile CallForwardingAlways callForwardingAlways;
    private volatile CallForwardingNoAnswer callForwardingNoAnswer;
    private volatile ActiveStateSettings activeStateSettings;
    private volatile ActiveFlagSettings activeFlagSettings;
    private volatile CallSettingsWrapper callSettingsWrapper;
    private volatile CallRecordingWrapper callRecordingWrapper;
    private volatile CallCenterAgentSettings agentSettings;
    private volatile CallCenterQueueSettings queueSettings;
    private volatile CallCenterSupervisorSettings supervisorSettings;
    private volatile List<EventEntry> eventList;
    private volatile ConcurrentHashMap<String, UnityBaseUI> guiComponentMap = new ConcurrentHashMap<String, UnityBaseUI>();
    private volatile ExecutorService taskExecutor = Executors.newCachedThreadPool();
    private volatile ExecutorService requestExecutor = Executors.newCachedThreadPool();
    private volatile StartupConfig startupConfig;
    private volatile String settingsPath;
    private volatile String languagePath;
    private volatile ConferenceMediaEvent xsiClient;
    private volatile ConcurrentHashMap<String, String> stringCacheMap;

    public ConferenceMediaEvent getXsiClient() {
        return xsiClient;
    }

    public void setXsiClient(ConferenceMediaEvent xsiClient) {
        this.xsiClient = xsiClient;
    }

    public boolean isPremiumFeatureEnabled() {
        // The LITE license never offers this feature
        if (UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType() == LicenseType.LITE) {
            UNITY_CLIENT_APPLICATION.setPremiumFeatureEnabled(false);
        }
        return premiumFeatureEnabled;
    }

    public void setPremiumFeatureEnabled(boolean premiumFeatureEnabled) {
        this.premiumFeatureEnabled = premiumFeatureEnabled;
    }

    public synchronized String getLanguagePath() {
        return languagePath;
    }

    public synchronized void setLanguagePath(String languagePath) {
        this.languagePath = languagePath;
    }

    public synchronized ExecutorService getRequestExecutor() {
        return requestExecutor;
    }

    public synchronized void setRequestExecutor(ExecutorService requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    private volatile Map<String, MonitoredUser> userDirectory = new ConcurrentHashMap<String, MonitoredUser>();
    private volatile Set<String> hiddenUserIds = new HashSet<String>();
    private volatile XsiSession xsiServerConfig;
    private volatile BrandingClient imServiceAccount;
    private volatile ChannelSubscriber channelSubscriber;
    private volatile ImSession imSession;
    private volatile FlaggedStatus flaggedStatus;
    private volatile TimedStatus timedStatus;
    private volatile Locale locale = Locale.getDefault();
    private final String settingsFileName = "Settings.xml";
    private final String monitoredUsersKey = "monitoredUsers";
    private final String callCenterFileName = "CallCenter.xml";

    public String getCallCenterFileName() {
        return callCenterFileName;
    }

    private volatile Properties settingsProperties = new Properties();
    private volatile SettingsDialog settingsHolder;
    private volatile StandardBasePanel standardHolder;
    private volatile LicenseManager environmentHolder;
    private volatile UnityApplicationSuite startupSuite;
    private volatile Properties languageProperties;
    private volatile Properties customLanguageProperties = null;
    private volatile UserMapResponseExt defaultBroadworksMessage = new UserMapResponseExt(null, true, new HashMap<String, String>(), "");
    private volatile UserMapResponseExt currentBroadworksMessage = null;
    private volatile UserMapStateExt xsiEventState = null;
    private volatile MapEntryManagerExt xsiState = null;
    private volatile boolean restartRequired = false;
    private volatile boolean exitRequested = false;
    private volatile Set<String> enabledUserIds;
    private volatile Map<String, ArrayList<DirectoryEntry>> callCenterMonitorMap = Collections.synchronizedMap(new LinkedHashMap<String, ArrayList<DirectoryEntry>>());
    private volatile boolean callCenterEnabled = true;
    private volatile boolean firstLaunch = false;
    private volatile boolean updateAvailable = false;
    private volatile List<String> synchronizedUserList = Collections.synchronizedList(new ArrayList<String>());
    private volatile Map<String, String> mappedValues;
    private volatile boolean servicesLoaded = false;
    private volatile boolean directoryLoaded = false;
    private volatile Date shutdownTime;
    private volatile UpdateService updateService;
    private volatile boolean restarting = false;
    private volatile Map<String, String> serviceValues = new ConcurrentHashMap<String, String>();
    private volatile Map<String, String> serviceParameters = new ConcurrentHashMap<String, String>();
    private volatile ContactSyncOptions contactSyncOptions;
    private volatile boolean contactSyncEnabled = true;
    private volatile boolean imConnected;
    private volatile boolean imEnabled;

    public ContactSyncOptions getContactSyncOptions() {
        return contactSyncOptions;
    }

    public boolean isContactSyncEnabled() {
        return contactSyncEnabled;
    }

    public void setContactSyncEnabled(boolean contactSyncEnabled) {
        this.contactSyncEnabled = contactSyncEnabled;
    }

    public void setContactSyncOptions(ContactSyncOptions contactSyncOptions) {
        this.contactSyncOptions = contactSyncOptions;
    }

    public synchronized UpdateService getUpdateService() {
        return updateService;
    }

    public synchronized void setUpdateService(UpdateService updateService) {
        this.updateService = updateService;
    }

    public synchronized Date getShutdownTime() {
        return shutdownTime;
    }

    public synchronized void setShutdownTime(Date date) {
        this.shutdownTime = (Date) date.clone();
        settingsProperties.put("ShutdownTime", date.getTime());
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public boolean isCallCenterEnabled() {
        return callCenterEnabled;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setCallCenterEnabled(boolean callCenterEnabled) {
        this.callCenterEnabled = callCenterEnabled;
    }

    public boolean isUseCallCenter() {
        return isUseCallCenterLicense() ? isCallCenterLicenseEnabled() : isCallCenterEnabled();
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public synchronized Map<String, ArrayList<DirectoryEntry>> getCallCenterMonitorMap() {
        return callCenterMonitorMap;
    }

    public synchronized void setCallCenterMonitorMap(Map<String, ArrayList<DirectoryEntry>> callCenterMonitorMap) {
        this.callCenterMonitorMap = callCenterMonitorMap;
    }

    public synchronized Set<String> getEnabledUserIds() {
        return enabledUserIds;
    }

    public synchronized void setEnabledUserIds(Set<String> enabledUserIds) {
        this.enabledUserIds = enabledUserIds;
    }

    public synchronized String getAppName() {
        return appName;
    }

    public synchronized Locale getLocale() {
        return locale;
    }

    public synchronized void setLocale(Locale locale) {
        this.locale = locale;
    }

    public synchronized void setAppName(String appName) {
        this.appName = appName;
    }

    public synchronized void reset() {
        throw new UnsupportedOperationException();
    }

    public synchronized String getSpecificationVersion() {
        try {
            Class c = UnityApplicationSuite.class;
            String className = c.getSimpleName() + ".class";
            String classPath = c.getResource(className).toString();
            final String versionInfoPath = "META-INF/MANIFEST.MF";
            String manifestPath = classPath.replace("com/dorvaren/unityclient/desktop/startup/UnityApplicationSuite.class", versionInfoPath);
            Manifest mf = new Manifest(new URL(manifestPath).openStream());
            String version = mf.getMainAttributes().getValue("Specification-Version");
            return version;
        } catch (Exception ex) {
            return fallbackVersion;
        }
    }

    public synchronized String getBroadworksLogin() {
        return broadworksLogin;
    }

    public synchronized void setBroadworksLogin(String broadworksLogin) {
        settingsProperties.put("Broadworks.Login", broadworksLogin);

        this.broadworksLogin = broadworksLogin;

    }

    public synchronized String getSettingsLocation() {
        return settingsLocation;
    }

    public synchronized void setSettingsLocation(String settingsLocation) {
        this.settingsLocation = settingsLocation;

    }

    public synchronized boolean isRememberBroadworksLogin() {
        return rememberBroadworksLogin;

    }

    public synchronized void setRememberBroadworksLogin(boolean rememberBroadworksLogin) {
        settingsProperties.put("Broadworks.RememberBroadworksLogin", rememberBroadworksLogin + "");

        this.rememberBroadworksLogin = rememberBroadworksLogin;

    }

    public synchronized boolean isRememberBroadworksPassword() {
        return rememberBroadworksPassword;

    }

    public synchronized void setRememberBroadworksPassword(boolean rememberBroadworksPassword) {
        settingsProperties.put("Broadworks.RememberBroadworksPassword", rememberBroadworksPassword + "");

        this.rememberBroadworksPassword = rememberBroadworksPassword;

    }

    public synchronized CapabilityResponse getUserCredentials() {
        return userCredentials;

    }

    public synchronized void setUserCredentials(CapabilityResponse userCredentials) {

        this.userCredentials = userCredentials;

    }

    public synchronized String getProxyServerAddress() {
        return proxyServerAddress;

    }

    public synchronized void setProxyServerAddress(String proxyServerAddress) {
        settingsProperties.setProperty("Proxy.ServerAddress", proxyServerAddress);

        this.proxyServerAddress = proxyServerAddress;

    }

    public synchronized long getProxyServerPort() {
        return proxyServerPort;

    }

    public synchronized void setProxyServerPort(long proxyServerPort) {
        settingsProperties.put("Proxy.ServerPort", proxyServerPort + "");

        this.proxyServerPort = proxyServerPort;

    }

    public synchronized String getBwServerAddress() {
        if (bwServerAddress != null) {

            if (bwServerAddress.equals("")) {
                return defaultServerAddress;
            } else {
                return bwServerAddress;
            }
        } else {
            return defaultServerAddress;
        }
    }

    public synchronized void setBwServerAddress(String bwServerAddress) {
        settingsProperties.put("Network.BWServerAddress", bwServerAddress);

        this.bwServerAddress = bwServerAddress;

    }

    public synchronized String getImServerAddress() {
        if (this.imServerAddress != null) {
            if (!this.imServerAddress.equals("")) {
                return this.imServerAddress;
            }
        } else if (this.imServiceAccount != null) {
            return UNITY_CLIENT_APPLICATION.getImServiceAccount().getMessagingServerHost();
        }
        return "";
    }

    public synchronized void setImServerAddress(String imServerAddress) {
        if (this.imServiceAccount != null) {
            if (this.imServiceAccount.getMessagingServerHost() != null && this.imServiceAccount.getMessagingServerHost().equals(imServerAddress)) {
                settingsProperties.remove("Network.IMServerAddress");
            } else {
                settingsProperties.put("Network.IMServerAddress", imServerAddress);
            }
        }
        this.imServerAddress = imServerAddress;

    }

    public synchronized long getImServerPort() {
        if (this.imServerPortValue != 0) {
            return this.imServerPortValue;
        } else if (this.imServiceAccount != null) {
            return getImServiceAccount().getMessagingServerPort();
        } else {
            return 0L;
        }
    }

    public synchronized void setImServerPort(long imServerPortValue) {
        this.imServerPortValue = imServerPortValue;
        if (this.imServiceAccount != null) {
            if (this.imServiceAccount.getMessagingServerPort() != imServerPortValue) {
                settingsProperties.put("Network.IMServerPort", imServerPortValue + "");
            } else {
                settingsProperties.remove("Network.IMServerPort");
            }
        }
    }

    public synchronized List<LanguageEntry> getLanguageList() {
        return languageList;

    }

    public synchronized void setLanguageList(List<LanguageEntry> languageList) {

        this.languageList = languageList;

    }

    public synchronized LanguageEntry getDefaultLanguage() {
        return defaultLanguage;

    }

    public synchronized void setDefaultLanguage(LanguageEntry defaultLanguage) {

        settingsProperties.setProperty("Language.DefaultLanguage", defaultLanguage.getKey());
        this.defaultLanguage = defaultLanguage;

    }

    public synchronized boolean isAutoUpdatePermitted() {
        return autoUpdatePermitted;

    }

    public synchronized void setAutoUpdatePermitted(boolean autoUpdatePermitted) {
        settingsProperties.put("Update.AutoUpdatePermitted", autoUpdatePermitted + "");

        this.autoUpdatePermitted = autoUpdatePermitted;

    }

    public synchronized boolean isRestartOnUpdate() {
        return restartOnUpdate;

    }

    public synchronized void setRestartOnUpdate(boolean restartOnUpdate) {
        settingsProperties.put("Update.RestartOnUpdate", restartOnUpdate + "");

        this.restartOnUpdate = restartOnUpdate;

    }

    public synchronized UpdateInterval getUpdateInterval() {
        return updateInterval;

    }

    public synchronized void setUpdateInterval(UpdateInterval updateInterval) {
        settingsProperties.put("Update.UpdateInterval", updateInterval.getValue() + "");

        this.updateInterval = updateInterval;

    }

    public synchronized DialingRule getDialingRule() {
        return dialingRule;

    }

    public synchronized void setDialingRule(DialingRule dialingRule) {
        settingsProperties.put("Dialing.IgnoreRuleForIncomingCalls", dialingRule.getIgnoreRuleForIncomingCalls() + "");
        settingsProperties.put("Dialing.UseRuleForIncomingCalls", dialingRule.getUseRuleForIncomingCalls() + "");
        settingsProperties.put("Dialing.ReverseRuleForIncomingCalls", dialingRule.getReverseRuleForIncomingCalls() + "");
        settingsProperties.put("DialingRule.ToBeReplaced", dialingRule.getToBeReplaced() + "");
        settingsProperties.put("DialingRule.ReplacingValue", dialingRule.getReplacingValue() + "");

        this.dialingRule = dialingRule;
    }

    public synchronized boolean isMissedCallCountVisible() {
        return missedCallCountVisible;

    }

    public synchronized void setMissedCallCountVisible(boolean missedCallCountVisible) {

        settingsProperties.put("Appearance.MissedCallCountVisible", missedCallCountVisible + "");

        this.missedCallCountVisible = missedCallCountVisible;

    }

    public synchronized boolean isAlwaysOnTop() {
        return alwaysOnTop;

    }

    public synchronized void setAlwaysOnTop(boolean alwaysOnTop) {

        settingsProperties.put("Appearance.AlwaysOnTop", alwaysOnTop + "");

        this.alwaysOnTop = alwaysOnTop;

    }

    public synchronized boolean isShowOfflineContacts() {
        return showOfflineContacts;

    }

    public synchronized void setShowOfflineContacts(boolean showOfflineContacts) {

        this.showOfflineContacts = showOfflineContacts;

    }

    public synchronized boolean isShowGroups() {
        return showGroups;

    }

    public synchronized void setShowGroups(boolean showGroups) {

        this.showGroups = showGroups;

    }

    public synchronized boolean isMinimizeToTray() {
        return minimizeToTray;

    }

    public synchronized void setMinimizeToTray(boolean minimizeToTray) {

        this.minimizeToTray = minimizeToTray;

    }

    public synchronized long getUpdateCheckPeriod() {
        return updateCheckPeriod;

    }

    public synchronized void setUpdateCheckPeriod(long updateCheckPeriod) {

        this.updateCheckPeriod = updateCheckPeriod;

    }

    public synchronized UserMapStateExt getXsiEventState() {
        return xsiEventState;
    }

    public synchronized void setXsiEventState(UserMapStateExt xsiEventState) {
        this.xsiEventState = xsiEventState;
    }

    public synchronized PartitionedList getImMessageHandler() {
        return imMessageHandler;
    }

    public synchronized void setImMessageHandler(ExtendedPartitionedList imMessageHandler) {
        this.imMessageHandler = imMessageHandler;
    }

    public synchronized XsiEventHandler getXsiEventHandler() {
        return xsiEventHandler;
    }

    public synchronized void setXsiEventHandler(XsiEventHandler xsiEventHandler) {
        this.xsiEventHandler = xsiEventHandler;
    }

    public synchronized ProfileSettings getProfileSettings() {
        return profileSettings;
    }

    public synchronized void setProfileSettings(ProfileSettings profileSettings) {
        this.profileSettings = profileSettings;
    }

    public synchronized DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public synchronized void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public synchronized CallForwardingAlways getCallForwardingAlways() {
        return callForwardingAlways;
    }

    public synchronized void setCallForwardingAlways(CallForwardingAlways callForwardingAlways) {
        this.callForwardingAlways = callForwardingAlways;
    }

    public synchronized CallForwardingNoAnswer getCallForwardingNoAnswer() {
        return callForwardingNoAnswer;
    }

    public synchronized void setCallForwardingNoAnswer(CallForwardingNoAnswer callForwardingNoAnswer) {
        this.callForwardingNoAnswer = callForwardingNoAnswer;
    }

    public synchronized ActiveStateSettings getActiveStateSettings() {
        return activeStateSettings;
    }

    public synchronized void setActiveStateSettings(ActiveStateSettings activeStateSettings) {
        this.activeStateSettings = activeStateSettings;
    }

    public synchronized ActiveFlagSettings getActiveFlagSettings() {
        return activeFlagSettings;
    }

    public synchronized void setActiveFlagSettings(ActiveFlagSettings activeFlagSettings) {
        this.activeFlagSettings = activeFlagSettings;
    }

    public synchronized CallSettingsWrapper getCallSettingsWrapper() {
        return callSettingsWrapper;
    }

    public synchronized void setCallSettingsWrapper(CallSettingsWrapper callSettingsWrapper) {
        this.callSettingsWrapper = callSettingsWrapper;
    }

    public synchronized CallRecordingWrapper getCallRecordingWrapper() {
        return callRecordingWrapper;
    }

    public synchronized void setCallRecordingWrapper(CallRecordingWrapper callRecordingWrapper) {
        this.callRecordingWrapper = callRecordingWrapper;
    }

    public synchronized CallCenterAgentSettings getAgentSettings() {
        return agentSettings;
    }

    public synchronized void setAgentSettings(CallCenterAgentSettings agentSettings) {
        this.agentSettings = agentSettings;
    }

    public synchronized CallCenterQueueSettings getQueueSettings() {
        return queueSettings;
    }

    public synchronized void setQueueSettings(CallCenterQueueSettings queueSettings) {
        this.queueSettings = queueSettings;
    }

    public synchronized CallCenterSupervisorSettings getSupervisorSettings() {
        return supervisorSettings;
    }

    public synchronized void setSupervisorSettings(CallCenterSupervisorSettings supervisorSettings) {
        this.supervisorSettings = supervisorSettings;
    }

    public synchronized List<EventEntry> getEventList() {
        return eventList;
    }

    public synchronized void setEventList(ArrayList<EventEntry> eventList) {
        this.eventList = eventList;
    }

    public synchronized ConcurrentHashMap<String, UnityBaseUI> getGuiComponentMap() {
        return guiComponentMap;
    }

    public synchronized void setGuiComponentMap(ConcurrentHashMap<String, UnityBaseUI> guiComponentMap) {
        this.guiComponentMap = guiComponentMap;
    }

    public synchronized ConcurrentHashMap<String, String> getStringCacheMap() {
        return stringCacheMap;
    }

    public synchronized void setStringCacheMap(ConcurrentHashMap<String, String> stringCacheMap) {
        this.stringCacheMap = stringCacheMap;
    }

    public synchronized Map<String, MonitoredUser> getUserDirectory() {
        return userDirectory;
    }

    public synchronized void setUserDirectory(HashMap<String, MonitoredUser> userDirectory) {
        this.userDirectory = userDirectory;
    }

    public synchronized XsiSession getXsiServerConfig() {
        return xsiServerConfig;
    }

    public synchronized void setXsiServerConfig(XsiSession xsiServerConfig) {
        this.xsiServerConfig = xsiServerConfig;
    }

    public synchronized ChannelSubscriber getChannelSubscriber() {
        return channelSubscriber;
    }

    public synchronized void setChannelSubscriber(ChannelSubscriber channelSubscriber) {
        this.channelSubscriber = channelSubscriber;
    }

    public synchronized ImSession getImSession() {
        return imSession;
    }

    public synchronized void setImSession(ImSession imSession) {
        this.imSession = imSession;
    }

    public synchronized ExecutorService getTaskExecutor() {
        return taskExecutor;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    public synchronized FlaggedStatus getFlaggedStatus() {
        return flaggedStatus;
    }

    public synchronized void setFlaggedStatus(FlaggedStatus flaggedStatus) {
        this.flaggedStatus = flaggedStatus;
    }

    public synchronized TimedStatus getTimedStatus() {
        return timedStatus;
    }

    public synchronized void setTimedStatus(TimedStatus timedStatus) {
        this.timedStatus = timedStatus;
    }

    public synchronized String getServerAddressOverride() {
        return serverAddressOverride;
    }

    public synchronized void setServerAddressOverride(String serverAddressOverride) {
        this.serverAddressOverride = serverAddressOverride;
    }

    public synchronized String getProxyLogin() {
        return proxyLogin;
    }

    public synchronized void setProxyLogin(String proxyLogin) {
        settingsProperties.put("Proxy.Login", proxyLogin);
        this.proxyLogin = proxyLogin;
    }

    public synchronized int getBwServerPort() {
        if (bwServerPort == 0) {
            bwServerPort = 2208;
        }
        return bwServerPort;
    }

    public synchronized void setBwServerPort(int bwServerPort) {
        settingsProperties.put("Network.BWServerPort", bwServerPort + "");
        this.bwServerPort = bwServerPort;
    }

    public synchronized boolean isLogConnections() {
        return logConnections;
    }

    public synchronized void setLogConnections(boolean logConnections) {
        settingsProperties.put("Network.LogConnections", logConnections + "");
        this.logConnections = logConnections;
    }

    public synchronized String getSettingsFileName() {
        return settingsFileName;
    }

    public synchronized Properties getSettingsProperties() {
        return settingsProperties;
    }

    public synchronized void setSettingsProperties(Properties settingsProperties) {
        this.settingsProperties = settingsProperties;
    }

    public synchronized String getProxyPassword() {
        return proxyPassword;
    }

    public synchronized void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    public synchronized boolean isRestartRequired() {
        return restartRequired;
    }

    public synchronized boolean isExitRequested() {
        return exitRequested;
    }

    public synchronized void setRestartRequired(boolean restartRequired) {
        this.restartRequired = restartRequired;
    }

    public synchronized void setExitRequested(boolean exitRequested) {
        this.exitRequested = exitRequested;
    }

    public synchronized SettingsDialog getSettingsHolder() {
        return settingsHolder;
    }

    public synchronized void setSettingsHolder(SettingsDialog settingsHolder) {
        this.settingsHolder = settingsHolder;
    }

    public synchronized StandardBasePanel getStandardHolder() {
        return standardHolder;
    }

    public synchronized void setStandardHolder(StandardBasePanel standardHolder) {
        this.standardHolder = standardHolder;
    }

    public synchronized UnityApplicationSuite getStartupSuite() {
        return startupSuite;
    }

    public synchronized void setStartupSuite(UnityApplicationSuite startupSuite) {
        this.startupSuite = startupSuite;
    }

    public synchronized BrandingClient getImServiceAccount() {
        return imServiceAccount;
    }

    public synchronized void setImServiceAccount(BrandingClient imServiceAccount) {
        this.imServiceAccount = imServiceAccount;
    }

    public synchronized LicenseManager getEnvironmentHolder() {
        return environmentHolder;
    }

    public synchronized void setEnvironmentHolder(LicenseManager environmentHolder) {
        this.environmentHolder = environmentHolder;
    }

    public synchronized UserMapResponseExt getCurrentBroadworksMessage() {
        return currentBroadworksMessage;
    }

    public synchronized void setCurrentBroadworksMessage(UserMapResponseExt currentBroadworksMessage) {
        this.currentBroadworksMessage = currentBroadworksMessage;
    }

    public synchronized UserMapResponseExt getDefaultBroadworksMessage() {
        return defaultBroadworksMessage;
    }

    public synchronized void setDefaultBroadworksMessage(UserMapResponseExt defaultBroadworksMessage) {
        this.defaultBroadworksMessage = defaultBroadworksMessage;
    }

    public synchronized MapEntryManagerExt getXsiState() {
        return xsiState;
    }

    public synchronized void setXsiState(MapEntryManagerExt xsiState) {
        this.xsiState = xsiState;
    }

    public String getMonitoredUsersKey() {
        return monitoredUsersKey;
    }

    public Map<String, String> getMappedValues() {
        return mappedValues;
    }

    public void setMappedValues(Map<String, String> mappedValues) {
        this.mappedValues = mappedValues;
    }

    public boolean isServicesLoaded() {
        return servicesLoaded;
    }

    public void setServicesLoaded(boolean servicesLoaded) {
        this.servicesLoaded = servicesLoaded;
    }

    public boolean isDirectoryLoaded() {
        return directoryLoaded;
    }

    public void setDirectoryLoaded(boolean directoryLoaded) {
        this.directoryLoaded = directoryLoaded;
    }

    public Properties getLanguageProperties() {
        if (languageProperties == null) {
            try {
                languageProperties = new Properties();
                languageProperties.load(getClass().getClassLoader().getResourceAsStream("Language.properties"));
            } catch (FileNotFoundException ex) {} catch (IOException ex) {}
        }
        return languageProperties;
    }

    public Properties getCustomLanguageProperties() {
        return customLanguageProperties;
    }

    public void setCustomLanguageProperties(Properties customLanguageProperties) {
        this.customLanguageProperties = customLanguageProperties;
    }

    public Set<String> getHiddenUserIds() {
        return hiddenUserIds;
    }

    public void setHiddenUserIds(Set<String> hiddenUserIds) {
        this.hiddenUserIds = hiddenUserIds;
    }

    public boolean isShowDefaultSettings() {
        return showDefaultSettings;
    }

    public void setShowDefaultSettings(boolean showDefaultSettings) {
        this.showDefaultSettings = showDefaultSettings;
    }

    public boolean isTrayIconEnabled() {
        return trayIconEnabled;
    }

    public void setTrayIconEnabled(boolean trayIconEnabled) {
        this.trayIconEnabled = trayIconEnabled;
    }

    public boolean isShowAdvancedSettings() {
        return showAdvancedSettings;
    }

    public void setShowAdvancedSettings(boolean showAdvancedSettings) {
        this.showAdvancedSettings = showAdvancedSettings;
    }

    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }

    public void setStatusBarVisible(boolean statusBarVisible) {
        this.statusBarVisible = statusBarVisible;
    }

    public boolean isDialPadVisible() {
        return dialPadVisible;
    }

    public void setDialPadVisible(boolean dialPadVisible) {
        this.dialPadVisible = dialPadVisible;
    }

    public boolean isContactsVisible() {
        return contactsVisible;
    }

    public void setContactsVisible(boolean contactsVisible) {
        this.contactsVisible = contactsVisible;
    }

    public StartupConfig getStartupConfig() {
        return startupConfig;
    }

    public void setStartupConfig(StartupConfig startupConfig) {
        this.startupConfig = startupConfig;
    }

    public boolean isShowPresence() {
        return showPresence;
    }

    public void setShowPresence(boolean showPresence) {
        this.showPresence = showPresence;
    }

    public String getSettingsPath() {
        return settingsPath;
    }

    public void setSettingsPath(String settingsPath) {
        this.settingsPath = settingsPath;
    }

    public boolean isRestarting() {
        return restarting;
    }

    public void setRestarting(boolean restarting) {
        this.restarting = restarting;
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }

    public void setPopupEnabled(boolean popupEnabled) {
        this.popupEnabled = popupEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isImConnected() {
        return imConnected;
    }

    public void setImConnected(boolean imConnected) {
        this.imConnected = imConnected;
    }

    public boolean isImEnabled() {
        return imEnabled;
    }

    public void setImEnabled(boolean imEnabled) {
        this.imEnabled = imEnabled;
    }

    public Map<String, String> getServiceValues() {
        return serviceValues;
    }

    public void setServiceValues(Map<String, String> serviceValues) {
        this.serviceValues = serviceValues;
    }

    public List<ServiceItem> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<ServiceItem> serviceItems) {
        if (serviceItems.size() > 0) {}
        this.serviceItems = serviceItems;
    }

    public Map<String, ServiceSettingGroup> getBroadworksMap() {
        return broadworksMap;
    }

    public void setBroadworksMap(Map<String, ServiceSettingGroup> broadworksMap) {
        this.broadworksMap = broadworksMap;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public int getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }

    public void setConnectionTimeoutMillis(int connectionTimeoutMillis) {
        settingsProperties.put("Settings.Connection.Timeout.milliSeconds", String.valueOf(connectionTimeoutMillis));
        this.connectionTimeoutMillis = connectionTimeoutMillis;
    }

    public boolean isHeartbeatEnabled() {
        return heartbeatEnabled;
    }

    public void setHeartbeatEnabled(boolean heartbeatEnabled) {
        this.heartbeatEnabled = heartbeatEnabled;
    }

    public boolean isHeartbeatLogging() {
        return heartbeatLogging;
    }

    public void setHeartbeatLogging(boolean heartbeatLogging) {
        this.heartbeatLogging = heartbeatLogging;
    }

    public Map<String, String> getServiceParameters() {
        return serviceParameters;
    }

    public void setServiceParameters(Map<String, String> serviceParameters) {
        this.serviceParameters = serviceParameters;
    }

    public int getHeartBeatTimeout() {
        int timeout = Integer.parseInt(heartBeatTimeout);
        // Values below 30000 are raised to 30000 and stored back
        if (timeout < 30000) {
            timeout = 30000;
            heartBeatTimeout = "30000";
            setHeartBeatTimeout("30000");
        }
        return timeout;
    }

    public void setHeartBeatTimeout(String heartBeatTimeout) {
        settingsProperties.put("Settings.HeartBeat.Timeout", heartBeatTimeout);
        this.heartBeatTimeout = heartBeatTimeout;
    }

    public void setHeartBeatInterval(String heartBeatInterval) {
        settingsProperties.put("Settings.HeartBeat.Interval", heartBeatInterval);
        this.heartBeatInterval = heartBeatInterval;
    }

    public int getHeartBeatInterval() {
        int interval;
        try {
            interval = Integer.parseInt(heartBeatInterval);
        } catch (Exception ex) {
            interval = 10000;
        }
        if (interval < 10000) {
            interval = 10000;
        }
        return interval;
    }

    public String getConnectionTimeoutText() {
        return connectionTimeoutText;
    }

    public void setConnectionTimeoutText(String connectionTimeoutText) {
        settingsProperties.put("Settings.Connection.Timeout.milliSeconds", connectionTimeoutText);
        this.connectionTimeoutText = connectionTimeoutText;
    }

    public int getMonitorLoadingTime() {
        return Integer.parseInt(monitorLoadingTime);
    }

    public void setMonitorLoadingTime(String monitorLoadingTime) {
        settingsProperties.put("Settings.Monitor.Loading.Time.milliSeconds", monitorLoadingTime);
        this.monitorLoadingTime = monitorLoadingTime;
    }

    public int getMonitorRefreshTime() {
        return Integer.parseInt(monitorRefreshTime);
    }

    public void setMonitorRefreshTime(String monitorRefreshTime) {
        settingsProperties.put("Settings.Monitor.refresh.Time.milliSeconds", monitorRefreshTime);
        this.monitorRefreshTime = monitorRefreshTime;
    }

    private volatile boolean broadworksEnabled = true;
    private BroadworksClient broadworksClient;

    public boolean isBroadworksEnabled() {
        return broadworksEnabled;
    }

    public void setBroadworksEnabled(boolean broadworksEnabled) {
        this.broadworksEnabled = broadworksEnabled;
    }

    public BroadworksClient getBroadworksClient() {
        return broadworksClient;
    }

    public void setBroadworksClient(BroadworksClient broadworksClient) {
        this.broadworksClient = broadworksClient;
    }

    private boolean useCallCenterLicense = true;

    public boolean isUseCallCenterLicense() {
        return useCallCenterLicense;
    }

    public void setUseCallCenterLicense(boolean useCallCenterLicense) {
        this.useCallCenterLicense = useCallCenterLicense;
    }

    public boolean isCallCenterLicenseEnabled() {
        return callCenterLicenseEnabled;
    }

    public void setCallCenterLicenseEnabled(boolean callCenterLicenseEnabled) {
        this.callCenterLicenseEnabled = callCenterLicenseEnabled;
    }

    public AvailableInOffice getAvailableInOffice() {
        return availableInOffice;
    }

    public void setAvailableInOffice(AvailableInOffice availableInOffice) {
        this.availableInOffice = availableInOffice;
    }

    public OutOfOffice getOutOfOffice() {
        return outOfOffice;
    }

    public void setOutOfOffice(OutOfOffice outOfOffice) {
        this.outOfOffice = outOfOffice;
    }

    public BusyForwarding getBusyForwarding() {
        return busyForwarding;
    }

    public void setBusyForwarding(BusyForwarding busyForwarding) {
        this.busyForwarding = busyForwarding;
    }

    public AvailabilityProfile getAvailabilityProfile() {
        return availabilityProfile;
    }

    public void setAvailabilityProfile(AvailabilityProfile availabilityProfile) {
        this.availabilityProfile = availabilityProfile;
    }

    private final List<CallCenterEntry> callCenterEntries = new ArrayList<>();

    public void addCallCenterEntry(CallCenterEntry entry) {
        callCenterEntries.add(entry);
    }

    public Collection<CallCenterEntry> getCallCenterEntries() {
        Collections.sort(callCenterEntries, CallCenterEntry.COMPARATOR);
        return Collections.unmodifiableCollection(callCenterEntries);
    }

    private Charset charset = Charset.forName("UTF-8");

    public Charset getCharset() {
        return charset;
    }

    public void setCharset(String charsetName) {
        // Unknown or empty names keep the current charset
        if (charsetName != null && charsetName.length() != 0) {
            Charset newCharset;
            try {
                newCharset = Charset.forName(charsetName);
            } catch (Exception ex) {
                return;
            }
            charset = newCharset;
            return;
        }
    }

    private final Map<String, List<DispositionCode>> dispositionCodes = new HashMap<>();

    public void putDispositionCodes(String key, List<DispositionCode> list) {
        dispositionCodes.put(key, list);
    }

    public List<DispositionCode> getDispositionCodes(String key) {
        return dispositionCodes.get(key);
    }

    private final Map<String, CallCenterProfile> callCenterProfiles = new HashMap<>();
    private XsiEventService xsiEventService;
    private boolean callCenterProfilesLoaded;
    private CallCenterProfile selectedCallCenterProfile;
    public static final String TAGGING_DISPOSITION_CODES_USER_ALLOWS = "callCenter.taggingdispostioncodes.userallows";

    public void putCallCenterProfile(String key, CallCenterProfile profile) {
        callCenterProfiles.put(key, profile);
    }

    public Map<String, CallCenterProfile> getCallCenterProfiles() {
        return callCenterProfiles;
    }

    public CallCenterProfile getCallCenterProfile(String key) {
        return callCenterProfiles.get(key);
    }

    public XsiEventService getXsiEventService() {
        return xsiEventService;
    }

    public void setXsiEventService(XsiEventService xsiEventService) {
        this.xsiEventService = xsiEventService;
    }

    public boolean isCallCenterProfilesLoaded() {
        return callCenterProfilesLoaded;
    }

    public void setCallCenterProfilesLoaded(boolean callCenterProfilesLoaded) {
        this.callCenterProfilesLoaded = callCenterProfilesLoaded;
    }

    public CallCenterProfile getSelectedCallCenterProfile() {
        return selectedCallCenterProfile;
    }

    public void setSelectedCallCenterProfile(CallCenterProfile selectedCallCenterProfile) {
        this.selectedCallCenterProfile = selectedCallCenterProfile;
    }

    public AvailableDnisListResponse getXsiMessageCache() {
        return xsiMessageCache;
    }

    public void setXsiMessageCache(AvailableDnisListResponse xsiMessageCache) {
        this.xsiMessageCache = xsiMessageCache;
    }

    public String getSelectedQueueId() {
        return selectedQueueId;
    }

    public void setSelectedQueueId(String selectedQueueId) {
        this.selectedQueueId = selectedQueueId;
    }

    public FeatureAccessCodes getCallCenterSubscription() {
        return callCenterSubscription;
    }

    public void setCallCenterSubscription(FeatureAccessCodes callCenterSubscription) {
        this.callCenterSubscription = callCenterSubscription;
    }

    private final Map<String, List<AgentCode>> agentCodes = new HashMap<>();

    public List<AgentCode> getAgentCodes(String key) {
        return agentCodes.get(key);
    }

    public void putAgentCodes(String key, List<AgentCode> list) {
        agentCodes.put(key, list);
    }

    public List<ContactEntry> getCallCenterList() {
        return callCenterList;
    }

    public void setCallCenterList(List<ContactEntry> callCenterList) {
        this.callCenterList = callCenterList;
    }

    public Document loadCallCenterDocument() {
        Document document = null;
        try {
            String path = UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName();
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = null;
            try {
                // DOCTYPE declarations are rejected so no external entities get resolved
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException ex) {}
            try {
                if (file != null && !file.equals("")) {
                    document = builder.parse(file);
                } else {
                    document = null;
                }
            } catch (SAXException | IOException ex) {}
            return document;
        } catch (Exception ex) {
            return document;
        }
    }

    public boolean isCallCenterAutoLogin() {
        return callCenterAutoLogin;
    }

    public void setCallCenterAutoLogin(boolean callCenterAutoLogin) {
        this.callCenterAutoLogin = callCenterAutoLogin;
    }

    public boolean isCallCenterRememberPassword() {
        return callCenterRememberPassword;
    }

    public void setCallCenterRememberPassword(boolean callCenterRememberPassword) {
        this.callCenterRememberPassword = callCenterRememberPassword;
    }

    public MessageSession getMessageSession() {
        return messageSession;
    }

    public void setMessageSession(MessageSession messageSession) {
        this.messageSession = messageSession;
    }

    public ContactEntry findCallCenter(String userId) {
        for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
            if (userId.equals(entry.getUserId())) {
                return entry;
            }
        }
        return null;
    }

    private final CallCenterController callCenterController = new CallCenterController();

    public CallCenterController getCallCenterController() {
        return callCenterController;
    }

    public void removeCallCenter(String id) {
        if (id != null) {
            removeCallCenterElement(id);
            removeBlankTextNodes();
        }
    }

    private void removeBlankTextNodes() {
        try {
            Object unused = null;
            Document document = readCallCenterDocument();
            if (document != null) {
                document.getDocumentElement().normalize();
                NodeList list = (NodeList) XPathFactory.newInstance().newXPath()
                        .compile("//text()[normalize-space(.) = '']").evaluate(document, XPathConstants.NODESET);
                for (int index = 0; index < list.getLength(); index++) {
                    Node node = list.item(index);
                    node.getParentNode().removeChild(node);
                }
                writeCallCenterDocument(document);
            }
        } catch (Exception ex) {}
    }

    private Document readCallCenterDocument() {
        File file = new File(UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName());
        Document document = null;
        if (file.exists()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = null;
            try {
                // DOCTYPE declarations are rejected so no external entities get resolved
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException ex) {}
            try {
                document = builder.parse(file);
            } catch (SAXException | IOException ex) {}
            return document;
        }
        return document;
    }

    public void writeCallCenterDocument(Document document) {
        try {
            if (document != null) {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty("indent", "yes");
                transformer.transform(new DOMSource(document),
                        new StreamResult(new File(UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName())
                        .getPath()));
            }
        } catch (Exception ex) {}
    }

    private void removeCallCenterElement(String id) {
        try {
            Object unused = null;
            Document document = readCallCenterDocument();
            if (document != null) {
                document.getDocumentElement().normalize();
                NodeList elementsByTagName = document.getElementsByTagName("callCenter");
                for (int index = 0; index < elementsByTagName.getLength(); index++) {
                    Node node = elementsByTagName.item(index);
                    if (node.getNodeType() == 1) {
                        Element element = (Element) node;
                        if (element.getAttribute("id").equals(id)) {
                            element.getParentNode().removeChild(element);
                        }
                    }
                }
                writeCallCenterDocument(document);
            }
        } catch (Exception ex) {}
    }

    public void resetCallCenters() {
        for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
            entry.setLoggedIn(false);
            entry.setState(null);
            entry.setStateReason(null);
            entry.setPassword(null);
        }
    }

    public void saveCallCenters() {
        try {
            String path = UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName();
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element element = document.createElementNS("", "callCenters");
            document.appendChild(element);
            for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
                if (entry.getPassword() != null && entry.getPassword().length() > 1 && isPremium(entry)) {
                    element.appendChild(createCallCenterNode(document, entry.getId().toString(), entry.getPassword()));
                }
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty("indent", "yes");
            transformer.transform(new DOMSource(document), new StreamResult(new File(path)));
        } catch (Exception ex) {}
    }

    private static Node createCallCenterNode(Document document, String id, String password) {
        Element element = document.createElement("callCenter");
        element.setAttribute("id", id);
        element.appendChild(createTextElement(document, element, "password", password));
        return element;
    }

    private boolean isPremium(ContactEntry entry) {
        int count = 0;
        if (entry.getType().contentEquals("Premium")) {
            return true;
        }
        return false;
    }

    private static Node createTextElement(Document document, Element parent, String name, String value) {
        Element element = document.createElement(name);
        element.appendChild(document.createTextNode(value));
        return element;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public AtomicInteger getRequestCounter() {
        return requestCounter;
    }

    public void setRequestCounter(AtomicInteger requestCounter) {
        this.requestCounter = requestCounter;
    }

    public boolean hasCallRecording() {
        if (getMappedValues() != null && !getMappedValues().keySet().isEmpty()) {
            return getMappedValues().keySet().contains("Call Recording");
        }
        return false;
    }

    private final List<MessageEntry> messageEntries = new ArrayList<>();
    private CallRecording callRecording;

    public void addMessageEntry(MessageEntry entry) {
        messageEntries.add(entry);
    }

    public Collection<MessageEntry> getMessageEntries() {
        return Collections.unmodifiableCollection(messageEntries);
    }

    public CallRecording getCallRecording() {
        return callRecording;
    }

    public void setCallRecording(CallRecording callRecording) {
        this.callRecording = callRecording;
    }

    private String protocolVersion = "17";

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
}
