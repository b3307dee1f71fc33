/*
 * Holds the desktop client's shared state in the single enum constant UNITY_CLIENT_APPLICATION,
 * which every part of the program reaches directly instead of receiving instances. Most members
 * are fields with accessors. Setters for persisted settings also write the value into the
 * settingsProperties table under a dotted key, and several getters turn unset values into
 * fallbacks or raise them to a minimum. The publish overloads route each server reply type into
 * its own slot, and many accessors are second names for the same field, so a value written under
 * one name is read under another. The call-center list is kept as CallCenter.xml in the folder
 * named by the BroadWorks login, read and rewritten with the javax.xml DOM parser and transformer.
 */
package com.dorvaren.unityclient.desktop.framework;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.settings.CallCenterLoginPanel;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnisListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CapabilityResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ColoredLabel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ExtendedPartitionedList;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PartitionedListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.OciCapUserProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FeatureAccessCodes;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.ChannelSubscriber;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterQueue;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecording;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DeviceEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingGroup;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactSyncOptions;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;
import com.dorvaren.unityclient.desktop.framework.language.LanguageEntry;
import com.dorvaren.unityclient.desktop.framework.language.LanguageUpdater;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.update.UpdateInterval;
import com.dorvaren.unityclient.desktop.framework.update.UpdateService;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.framework.util.DialingRule;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.DefaultEvent;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite.SubscriptionManager;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.action.ActionChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSetting;
import com.dorvaren.unityclient.desktop.common.servicesandsettings.AuthPasswordPanel;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;
import com.dorvaren.unityclient.desktop.framework.broadworks.CallRecordingController;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterAcdStateChangeEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterGroup;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterOption;
import com.dorvaren.unityclient.desktop.callcenter.CallCenterPanel;
import com.dorvaren.unityclient.desktop.callcenter.KeepAliveScheduler;
import com.dorvaren.unityclient.desktop.common.imp.ConversationFrame2;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.StatusListener;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallinglineiddeliveryBlocking;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.ExternalCallingLineIDDelivery;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ForwardToPhoneSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent;
import com.dorvaren.unityclient.desktop.framework.keepalive.KeepAliveWorker;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RemoteOfficeSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ResponseStringCheck;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.SimultaneousRingSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.VoiceMail;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.VoiceMessagingSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;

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

/**
 * The JVM creates the one constant when the enum is first used and runs every field initializer
 * below in declaration order, so the executors, maps and the settings table exist before any
 * accessor can run. Every synchronized method here locks this same constant, so a slow
 * synchronized call holds up all the other synchronized accessors until it returns.
 */
public enum UnityClientApplication {
    UNITY_CLIENT_APPLICATION;

    /**
     * Default application name; getAppName and setAppName read and write it under the enum's lock.
     */
    private volatile String appName = "UnityDesktop";
    /**
     * Text that getSpecificationVersion returns whenever reading the manifest throws.
     */
    private volatile String fallbackVersion = "unavailable";
    /**
     * Besides naming the user, this login is the folder that holds CallCenter.xml and the default
     * for getSettingsPath. The paths are built by string concatenation, so while it is null they
     * start with "null/".
     */
    private volatile String broadworksLogin;
    private volatile String settingsLocation;
    private volatile boolean rememberBroadworksLogin = true;
    private volatile boolean connected;
    private volatile boolean callCenterLicenseEnabled;
    /**
     * Filled by publish(AvailableDnisListResponse) and setXsiMessageCache; null until one of them
     * runs.
     */
    private AvailableDnisListResponse xsiMessageCache;
    private volatile boolean rememberBroadworksPassword = true;
    private volatile boolean loginInProgress = false;
    private volatile boolean loggedOut = false;
    private volatile boolean showDefaultSettings = true;
    private volatile boolean showAdvancedSettings = false;
    /**
     * Replaced wholesale by setUtilityList; callers that keep the old list keep reading the old
     * contents.
     */
    private List<ServiceEntry> utilityList = new ArrayList<ServiceEntry>();
    /**
     * Written by setEventHandler and also by publish(XsiDocumentResponse), which stores the same
     * reply in xsiDocumentResponse as well.
     */
    private volatile XsiDocumentResponse eventHandler;
    private volatile boolean xsiConnected;
    /**
     * Starts as an empty HashMap; volatile makes a replaced map visible to other threads but does
     * nothing for changes made inside the map.
     */
    private volatile Map<String, ServiceSettingGroup> broadworksMap = new HashMap<String, ServiceSettingGroup>();
    private volatile List<ServiceEntry> serviceItems = new ArrayList<ServiceEntry>();
    private volatile List<String> stringList = new ArrayList<String>();
    private String stringValue;
    /**
     * Thirty seconds in milliseconds. setConnectionTimeoutMillis mirrors it into
     * settingsProperties as text, while the getter returns the int unchanged.
     */
    private volatile int connectionTimeoutMillis = 30 * 1000;
    private volatile boolean heartbeatEnabled = false;
    private volatile boolean heartbeatLogging = false;
    private boolean debugMode = false;
    /**
     * Held as text and parsed on every read. The default "3000" is below the floor that
     * getHeartBeatTimeout applies, so the first read raises it to 30000 and stores the raised
     * value.
     */
    private volatile String heartBeatTimeout = "3000";
    /**
     * Also text. getHeartBeatInterval reads the default "1000" as 10000 because of its floor, but
     * leaves this field unchanged.
     */
    private volatile String heartBeatInterval = "1000";
    /**
     * Text form of the connection timeout, kept apart from connectionTimeoutMillis; its setter
     * writes the same settings key as the int setter.
     */
    private volatile String connectionTimeoutText = "30";
    /**
     * Parsed by getMonitorLoadingTime with no fallback, so text that isn't an integer throws
     * NumberFormatException there.
     */
    private volatile String monitorLoadingTime = "1000";
    /**
     * 1800000 milliseconds is 30 minutes; parsed on each read of getMonitorRefreshTime.
     */
    private volatile String monitorRefreshTime = "1800000";
    private volatile boolean forwardingEnabled = false;
    private volatile boolean doNotDisturb = false;
    /**
     * No setter: callers change the set returned by getSessionIds directly. It is a plain HashSet.
     */
    private volatile Set<String> sessionIds = new HashSet<>();
    /**
     * Separate from hiddenUserIds further down; the two sets have separate accessors and share no
     * contents.
     */
    private volatile Set<String> hiddenIds = new HashSet<>();
    private volatile boolean notificationsEnabled = true;
    private volatile boolean useCti = false;
    /**
     * Read through getCtiAttemptCount, which turns a negative value into 5. The stored field
     * itself keeps whatever setCtiAttemptCount was given.
     */
    private volatile int ctiConnectionAttemptCount = 5;
    /**
     * 75000 milliseconds is 75 seconds; not mirrored into settingsProperties.
     */
    private long shutdownTimeoutMillis = 75000L;
    private AvailableInOffice availableInOffice;
    private OutOfOffice outOfOffice;
    private BusyForwarding busyForwarding;
    private OciCapUserProfile availabilityProfile;
    private String requestText = "";
    private String selectedQueueId = "";
    private volatile boolean agentAvailable = false;
    private boolean callCenterAutoLogin = false;
    private boolean callCenterRememberPassword = false;
    /**
     * Independent of imSession: setMessageSession and setObjIMServerMessageListener fill different
     * fields.
     */
    private ImSession messageSession;
    private volatile boolean callCenterMonitoring = false;
    private String defaultLanguageCode = "";
    private String defaultLanguageName = "";
    private volatile boolean autoLoginEnabled = false;
    private volatile boolean autoAnswerEnabled = false;
    private String proxyHost = "";
    /**
     * Kept as text, default "5"; nothing here parses it.
     */
    private String missedCallCountLimit = "5";
    private volatile boolean settingsChanged = false;
    private CallCenterLoginPanel callCenterLoginPanel;
    private volatile boolean reconnecting = false;
    /**
     * Shared counter handed out by getRequestCounter. setRequestCounter swaps in a new object, so
     * code still holding the old one keeps counting on the old one.
     */
    private AtomicInteger requestCounter = new AtomicInteger();
    /**
     * volatile so a shutdown request made on one thread is seen by the others without taking a
     * lock.
     */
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

    /**
     * A plain HashMap, handed out directly by getMessageCache; callers add and remove entries on
     * this same map.
     */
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

    /**
     * The call-center list that findCallCenter, resetCallCenters and saveCallCenters walk.
     * Replaced by setCallCenterList and by publish(List<ContactEntry>).
     */
    private List<ContactEntry> callCenterList = new ArrayList<ContactEntry>();
    /**
     * Filled by publish(FeatureAccessCodes) or setCallCenterSubscription.
     */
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

    /**
     * Turns only negative counts into 5; zero and positive counts pass through. Example: -1 reads
     * as 5, 0 reads as 0, 3 reads as 3.
     */
    public int getCtiAttemptCount() {
        if (ctiConnectionAttemptCount < 0) {
            return 5;
        } else {
            return ctiConnectionAttemptCount;
        }
    }

    /**
     * Puts the Integer object itself into settingsProperties, where most setters here store text.
     * The field keeps the raw value, so a negative count stays stored and only the getter maps it
     * to 5.
     */
    public void setCtiAttemptCount(int ctiAttemptCount) {
        settingsProperties.put("CTIConnectionAttemtptCount", ctiAttemptCount);
        this.ctiConnectionAttemptCount = ctiAttemptCount;
    }

    public boolean isUseCti() {
        return useCti;
    }

    public void setUseCti(boolean useCti) {
        // The requested value goes into settingsProperties as a Boolean, while the field right
        // after is forced off. The saved settings therefore keep the user's choice even though
        // isUseCti keeps returning false.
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

    /**
     * Returns the live set, so additions by a caller change the stored one.
     */
    public Set<String> getHiddenIds() {
        return hiddenIds;
    }

    public void setHiddenIds(Set<String> hiddenIds) {
        this.hiddenIds = hiddenIds;
    }

    /**
     * Live set with no setter; see the field's note.
     */
    public Set<String> getSessionIds() {
        return sessionIds;
    }

    /**
     * The same flag is written by setDoNotDisturbEnabled and read by isDndAvailable, so all three
     * names share one value.
     */
    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    // The Do Not Disturb setting as retrieved: the one read by getCallSettingsWrapper
    public void setDoNotDisturb(CallSettingsWrapper doNotDisturbSetting) {
        setCallSettingsWrapper(doNotDisturbSetting);
    }

    // The older setting form, kept as set
    private volatile ServiceSetting doNotDisturbSetting;

    /**
     * Java picks this overload when the argument's static type is ServiceSetting. It changes
     * neither the doNotDisturb flag nor callSettingsWrapper.
     */
    public void setDoNotDisturb(ServiceSetting doNotDisturbSetting) {
        this.doNotDisturbSetting = doNotDisturbSetting;
    }

    public boolean isForwardingEnabled() {
        return forwardingEnabled;
    }

    public void setForwardingEnabled(boolean forwardingEnabled) {
        this.forwardingEnabled = forwardingEnabled;
    }

    /**
     * Created eagerly, so getLoggingSettings never returns null. It is a different field from
     * logger, which has no setter here.
     */
    private LoggingException loggingSettings = new LoggingException();

    public LoggingException getLoggingSettings() {
        return loggingSettings;
    }

    public XsiDocumentResponse getEventHandler() {
        return eventHandler;
    }

    public void setEventHandler(XsiDocumentResponse eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Set by the code that subscribes to events; volatile makes the new value visible to other
     * threads without the enum's lock.
     */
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

    /**
     * authenticated and authToken are read and written only through synchronized accessors, which
     * lock the enum constant like every other synchronized method here.
     */
    private volatile boolean authenticated = false;
    private volatile String authToken;

    /**
     * The lock orders this read with the other synchronized accessors; a caller stuck inside any
     * synchronized method of this enum delays it.
     */
    public synchronized boolean isAuthenticated() {
        return authenticated;
    }

    public synchronized void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    /**
     * Fallback host that getBwServerAddress returns when no BroadWorks address, or an empty one,
     * has been set.
     */
    private volatile String defaultServerAddress = "";
    private volatile boolean statusBarVisible;
    private volatile boolean dialPadVisible;
    private volatile boolean contactsVisible;

    /**
     * The token is held as given and never mirrored into settingsProperties.
     */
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
    /**
     * Replaced by setUserCredentials; nothing here copies or checks the value.
     */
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
    /**
     * Zero means unset: getImServerPort then falls back to the branding account's port.
     */
    private volatile long imServerPortValue;
    /**
     * Filled on first read by getLanguageList from LanguageUpdater, unless setLanguageList stored
     * a list first.
     */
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
    /**
     * Held as a number with no unit given here, and not mirrored into settingsProperties.
     */
    private volatile long updateCheckPeriod = 3;
    private volatile ExtendedPartitionedList imMessageHandler;
    private volatile XsiEventChannel xsiEventHandler;
    private volatile String profileSettings;
    private volatile DeviceEvent deviceSettings;
    private volatile CallForwardingAlways callForwardingAlways;
    private volatile CallForwardingNoAnswer callForwardingNoAnswer;
    private volatile ActiveStateSettings activeStateSettings;
    private volatile ActiveFlagSettings activeFlagSettings;
    private volatile CallSettingsWrapper callSettingsWrapper;
    private volatile CallRecordingWrapper callRecordingWrapper;
    private volatile AgentStatusEvent agentSettings;
    private volatile CallCenterQueue queueSettings;
    private volatile CallCenterContact supervisorSettings;
    private volatile List<DefaultEvent> eventList;
    /**
     * Concurrent map of UI components by key. setGuiComponentMap replaces the whole map, so
     * entries put into the old map don't carry over.
     */
    private volatile ConcurrentHashMap<String, UnityBaseUI> guiComponentMap = new ConcurrentHashMap<String, UnityBaseUI>();
    /**
     * A cached thread pool makes a thread per task when none is idle and keeps idle threads for a
     * time. No setter exists for this one.
     */
    private volatile ExecutorService taskExecutor = Executors.newCachedThreadPool();
    /**
     * Can be swapped by setRequestExecutor; the pool it replaces is not shut down by this enum.
     */
    private volatile ExecutorService requestExecutor = Executors.newCachedThreadPool();
    private volatile Properties startupConfig;
    private volatile String settingsPath;
    private volatile String languagePath;
    private volatile ConferenceMediaEvent xsiClient;
    /**
     * Null until setStringCacheMap runs, so callers of getStringCacheMap must expect null before
     * that.
     */
    private volatile ConcurrentHashMap<String, String> stringCacheMap;

    public ConferenceMediaEvent getXsiClient() {
        return xsiClient;
    }

    public void setXsiClient(ConferenceMediaEvent xsiClient) {
        this.xsiClient = xsiClient;
    }

    /**
     * Reads the license through getEnvironmentHolder, so setEnvironmentHolder must have run first
     * or this throws NullPointerException. Under a LITE license the stored flag itself is cleared,
     * so it stays false afterwards until setPremiumFeatureEnabled(true) is called again.
     */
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

    /**
     * Synchronized so the swap done by setRequestExecutor and this read are ordered under the
     * enum's lock.
     */
    public synchronized ExecutorService getRequestExecutor() {
        return requestExecutor;
    }

    public synchronized void setRequestExecutor(ExecutorService requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    /**
     * Starts as a ConcurrentHashMap, but setUserDirectory accepts a HashMap, so after that call
     * the map has no locking of its own.
     */
    private volatile Map<String, MonitoredUser> userDirectory = new ConcurrentHashMap<String, MonitoredUser>();
    /**
     * The set behind getHiddenUserIds, separate from hiddenIds.
     */
    private volatile Set<String> hiddenUserIds = new HashSet<String>();
    private volatile XsiSession xsiServerConfig;
    private volatile BrandingClient imServiceAccount;
    private volatile ChannelSubscriber channelSubscriber;
    private volatile ImSession imSession;
    private volatile FlaggedStatus flaggedStatus;
    private volatile TimedStatus timedStatus;
    /**
     * Starts as the JVM's default locale when the enum is first used; setLocale replaces it.
     */
    private volatile Locale locale = Locale.getDefault();
    /**
     * File names and keys fixed for the life of the process: Settings.xml, the monitored-users
     * key, and CallCenter.xml, which every call-center file method below uses.
     */
    private final String settingsFileName = "Settings.xml";
    private final String monitoredUsersKey = "monitoredUsers";
    private final String callCenterFileName = "CallCenter.xml";

    public String getCallCenterFileName() {
        return callCenterFileName;
    }

    /**
     * The table the mirroring setters write into. setSettingsProperties swaps the whole object, so
     * keys written before the swap stay in the old table and are not carried over.
     */
    private volatile Properties settingsProperties = new Properties();
    private volatile SettingsDialog settingsHolder;
    private volatile StandardBasePanel standardHolder;
    private volatile LicenseManager environmentHolder;
    private volatile UnityApplicationSuite startupSuite;
    private volatile Properties languageProperties;
    private volatile Properties customLanguageProperties = null;
    /**
     * Non-null from the start, built around an empty phone-list map, so
     * getDefaultBroadworksMessage returns a usable value before any server reply.
     * currentBroadworksMessage below starts null and is filled by publish(UserMapResponseExt).
     */
    private volatile UserMapResponseExt defaultBroadworksMessage = new UserMapResponseExt(null, true, new HashMap<String, CommonPhoneListEntry>(), "");
    private volatile UserMapResponseExt currentBroadworksMessage = null;
    private volatile UserMapStateExt xsiEventState = null;
    private volatile MapEntryManagerExt xsiState = null;
    private volatile boolean restartRequired = false;
    private volatile boolean exitRequested = false;
    private volatile Set<String> enabledUserIds;
    /**
     * A synchronized view of a LinkedHashMap, so entries come back in the order they were first
     * put. As with any Collections.synchronizedMap view, iterating it needs a synchronized block
     * on the map.
     */
    private volatile Map<String, ArrayList<DirectoryEntry>> callCenterMonitorMap = Collections.synchronizedMap(new LinkedHashMap<String, ArrayList<DirectoryEntry>>());
    private volatile boolean callCenterEnabled = true;
    private volatile boolean firstLaunch = false;
    private volatile boolean updateAvailable = false;
    /**
     * Synchronized view of a HashSet: each call is atomic, but iteration needs the caller to lock
     * the set.
     */
    private volatile Set<String> synchronizedUserList = Collections.synchronizedSet(new HashSet<String>());
    private volatile Map<String, String> mappedValues;
    private volatile boolean servicesLoaded = false;
    private volatile boolean directoryLoaded = false;
    private volatile Date shutdownTime;
    private volatile UpdateService updateService;
    private volatile boolean restarting = false;
    /**
     * ConcurrentHashMap throws NullPointerException for a null key or value, so callers must
     * filter nulls before putting.
     */
    private volatile Map<String, String> serviceValues = new ConcurrentHashMap<String, String>();
    private volatile Map<String, String> serviceParameters = new ConcurrentHashMap<String, String>();
    private volatile ContactSyncOptions contactSyncOptions;
    /**
     * True by default and not mirrored into settingsProperties.
     */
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

    /**
     * Holds the update service object; the enum's lock orders this read with setUpdateService.
     */
    public synchronized UpdateService getUpdateService() {
        return updateService;
    }

    public synchronized void setUpdateService(UpdateService updateService) {
        this.updateService = updateService;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public synchronized Date getShutdownTime() {
        return shutdownTime;
    }

    /**
     * A null date throws NullPointerException on the clone before anything is stored.
     */
    public synchronized void setShutdownTime(Date date) {
        // Keeps a copy, so later changes to the caller's Date don't move the stored time.
        this.shutdownTime = (Date) date.clone();
        // Stores the milliseconds as a Long object, not as text.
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

    /**
     * useCallCenterLicense, true by default, picks the source. With it on, the license flag
     * decides, and it is false until setCallCenterLicenseEnabled runs. With it off, the user's
     * callCenterEnabled flag decides, and it is true by default. Example: with every default the
     * license path is taken and the result is false.
     */
    public boolean isUseCallCenter() {
        return isUseCallCenterLicense() ? isCallCenterLicenseEnabled() : isCallCenterEnabled();
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    /**
     * Returns the synchronized map itself, so callers share its contents.
     */
    public synchronized Map<String, ArrayList<DirectoryEntry>> getCallCenterMonitorMap() {
        return callCenterMonitorMap;
    }

    public synchronized void setCallCenterMonitorMap(Map<String, ArrayList<DirectoryEntry>> callCenterMonitorMap) {
        this.callCenterMonitorMap = callCenterMonitorMap;
    }

    /**
     * Null until setEnabledUserIds runs.
     */
    public synchronized Set<String> getEnabledUserIds() {
        return enabledUserIds;
    }

    public synchronized void setEnabledUserIds(Set<String> enabledUserIds) {
        this.enabledUserIds = enabledUserIds;
    }

    /**
     * Synchronized like the rest of the identity accessors, sharing the enum's single lock.
     */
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

    /**
     * Every call throws UnsupportedOperationException, so this can't be used to clear the
     * singleton's fields.
     */
    public synchronized void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Synchronized, so while the manifest stream is opened and read, the other synchronized
     * accessors wait.
     */
    public synchronized String getSpecificationVersion() {
        try {
            // The startup class is used as an anchor to find which jar, or which classes folder,
            // the program was loaded from.
            Class c = UnityApplicationSuite.class;
            String className = c.getSimpleName() + ".class";
            // For a class loaded from a jar, this URL is the jar's own URL, then "!/", then the
            // class's package path.
            String classPath = c.getResource(className).toString();
            final String versionInfoPath = "META-INF/MANIFEST.MF";
            // Replacing the package path with META-INF/MANIFEST.MF points the same URL at the
            // jar's manifest. From a classes folder it points at a META-INF folder beside the
            // packages, which may not exist.
            String manifestPath = classPath.replace("com/dorvaren/unityclient/desktop/startup/UnityApplicationSuite.class", versionInfoPath);
            Manifest mf = new Manifest(new URL(manifestPath).openStream());
            // When the manifest lacks a Specification-Version attribute, getValue returns null,
            // and that null is returned rather than the fallback text.
            String version = mf.getMainAttributes().getValue("Specification-Version");
            return version;
        } catch (Exception ex) {
            // Any failure, such as a missing manifest, a bad URL or a read error, ends here and
            // gives "unavailable".
            return fallbackVersion;
        }
    }

    public synchronized String getBroadworksLogin() {
        return broadworksLogin;
    }

    /**
     * The value is put into settingsProperties first. That table rejects null, so a null login
     * throws NullPointerException and leaves the field unchanged.
     */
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

    /**
     * Stored as the text "true" or "false", the form the other boolean setters also use.
     */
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

    /**
     * Synchronized like its setter; nothing here copies the object.
     */
    public synchronized CapabilityResponse getUserCredentials() {
        return userCredentials;

    }

    public synchronized void setUserCredentials(CapabilityResponse userCredentials) {

        this.userCredentials = userCredentials;

    }

    public synchronized String getProxyServerAddress() {
        return proxyServerAddress;

    }

    /**
     * setProperty rejects null, so a null address throws before the field changes.
     */
    public synchronized void setProxyServerAddress(String proxyServerAddress) {
        settingsProperties.setProperty("Proxy.ServerAddress", proxyServerAddress);

        this.proxyServerAddress = proxyServerAddress;

    }

    public synchronized long getProxyServerPort() {
        return proxyServerPort;

    }

    /**
     * The port goes into the table as decimal text, for example 8080 becomes "8080".
     */
    public synchronized void setProxyServerPort(long proxyServerPort) {
        settingsProperties.put("Proxy.ServerPort", proxyServerPort + "");

        this.proxyServerPort = proxyServerPort;

    }

    /**
     * Null and empty both fall back to defaultServerAddress. Example: with the field "" and the
     * default "bw.example", the result is "bw.example"; with the field "host1", it is "host1".
     */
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

    /**
     * A non-empty own value wins. A null own value falls back to the branding account's messaging
     * host, or "" when no account is set. An own value of exactly "" returns "" without consulting
     * the account.
     */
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

    /**
     * The field is always set. The settings key is touched only while a branding account exists:
     * it is removed when the address equals the account's host and written otherwise. With no
     * account, the table is left as it was.
     */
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

    /**
     * Zero means unset. Example: own port 0 and branding port 5222 give 5222; own port 0 with no
     * account gives 0; own port 7000 gives 7000 whatever the account says.
     */
    public synchronized long getImServerPort() {
        if (this.imServerPortValue != 0) {
            return this.imServerPortValue;
        } else if (this.imServiceAccount != null) {
            return getImServiceAccount().getMessagingServerPort();
        } else {
            return 0L;
        }
    }

    /**
     * Same rule as the address setter: with an account, a port equal to the account's removes the
     * key and any other port writes it; with no account, only the field changes.
     */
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

    /**
     * Synchronized, so two threads reading at once still build the list only once; after that the
     * same list is returned until setLanguageList replaces it.
     */
    public synchronized List<LanguageEntry> getLanguageList() {
        if (languageList == null)
            languageList = new LanguageUpdater().getAvailableLanguages();
        return languageList;

    }

    public synchronized void setLanguageList(List<LanguageEntry> languageList) {

        this.languageList = languageList;

    }

    public synchronized LanguageEntry getDefaultLanguage() {
        return defaultLanguage;

    }

    /**
     * The language's key is stored, not the whole entry. A null entry throws on getKey before
     * anything changes.
     */
    public synchronized void setDefaultLanguage(LanguageEntry defaultLanguage) {

        settingsProperties.setProperty("Language.DefaultLanguage", defaultLanguage.getKey());
        this.defaultLanguage = defaultLanguage;

    }

    public synchronized boolean isAutoUpdatePermitted() {
        return autoUpdatePermitted;

    }

    /**
     * Stored as text, like the other update flags.
     */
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

    /**
     * Only the interval's hour count goes into the table, as text; the whole interval object is
     * kept in the field.
     */
    public synchronized void setUpdateInterval(UpdateInterval updateInterval) {
        settingsProperties.put("Update.UpdateInterval", updateInterval.getUpdateIntervalHours() + "");

        this.updateInterval = updateInterval;

    }

    public synchronized DialingRule getDialingRule() {
        return dialingRule;

    }

    /**
     * Writes five keys: the three incoming-call flags under the Dialing. prefix and the replace
     * pair under DialingRule. A null rule throws before any key is written.
     */
    public synchronized void setDialingRule(DialingRule dialingRule) {
        settingsProperties.put("Dialing.IgnoreRuleForIncomingCalls", dialingRule.isIgnoreRuleForIncomingCalls() + "");
        settingsProperties.put("Dialing.UseRuleForIncomingCalls", dialingRule.isUseRuleForIncomingCalls() + "");
        settingsProperties.put("Dialing.ReverseRuleForIncomingCalls", dialingRule.isReverseRuleForIncomingCalls() + "");
        settingsProperties.put("DialingRule.ToBeReplaced", dialingRule.getToBeReplaced() + "");
        settingsProperties.put("DialingRule.ReplacingValue", dialingRule.getReplacingValue() + "");

        this.dialingRule = dialingRule;
    }

    public synchronized boolean isMissedCallCountVisible() {
        return missedCallCountVisible;

    }

    /**
     * Mirrored as "true" or "false" under the Appearance. prefix, as is the always-on-top flag
     * below.
     */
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

    /**
     * Unlike the appearance setters above, this one and the group, tray and update-period setters
     * below change only the field and write nothing to settingsProperties.
     */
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

    /**
     * Declared to return the base type while the field holds the extended list; callers needing
     * the extended methods must cast.
     */
    public synchronized PartitionedListResponse getImMessageHandler() {
        return imMessageHandler;
    }

    /**
     * Takes only the extended type, which is stored as given.
     */
    public synchronized void setImMessageHandler(ExtendedPartitionedList imMessageHandler) {
        this.imMessageHandler = imMessageHandler;
    }

    public synchronized XsiEventChannel getXsiEventHandler() {
        return xsiEventHandler;
    }

    public synchronized void setXsiEventHandler(XsiEventChannel xsiEventHandler) {
        this.xsiEventHandler = xsiEventHandler;
    }

    public synchronized String getProfileSettings() {
        return profileSettings;
    }

    public synchronized void setProfileSettings(String profileSettings) {
        this.profileSettings = profileSettings;
    }

    public synchronized DeviceEvent getDeviceSettings() {
        return deviceSettings;
    }

    public synchronized void setDeviceSettings(DeviceEvent deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public synchronized CallForwardingAlways getCallForwardingAlways() {
        return callForwardingAlways;
    }

    /**
     * Needs a non-null argument: its document is read to build the ForwardToPhoneSetting, so the
     * two fields always describe the same reply.
     */
    public synchronized void setCallForwardingAlways(CallForwardingAlways callForwardingAlways) {
        this.callForwardingAlways = callForwardingAlways;
        // The same document in the form the Call Forwarding Always page reads (getCallForwardAlwaysSetting)
        this.callForwardAlwaysSetting = new ForwardToPhoneSetting(callForwardingAlways.getDocument());
    }

    public synchronized CallForwardingNoAnswer getCallForwardingNoAnswer() {
        return callForwardingNoAnswer;
    }

    public synchronized void setCallForwardingNoAnswer(CallForwardingNoAnswer callForwardingNoAnswer) {
        this.callForwardingNoAnswer = callForwardingNoAnswer;
    }

    /**
     * The same slot is filled by publish(ActiveStateSettings) and by
     * setCallingLineIdDeliveryBlocking, so whichever of them runs last decides what this returns.
     */
    public synchronized ActiveStateSettings getActiveStateSettings() {
        return activeStateSettings;
    }

    public synchronized void setActiveStateSettings(ActiveStateSettings activeStateSettings) {
        this.activeStateSettings = activeStateSettings;
    }

    /**
     * Shared with publish(ActiveFlagSettings) and setCallWaiting(ActiveFlagSettings); the last
     * writer wins.
     */
    public synchronized ActiveFlagSettings getActiveFlagSettings() {
        return activeFlagSettings;
    }

    public synchronized void setActiveFlagSettings(ActiveFlagSettings activeFlagSettings) {
        this.activeFlagSettings = activeFlagSettings;
    }

    /**
     * Shared with setDoNotDisturb(CallSettingsWrapper) and publish(CallSettingsWrapper); the last
     * writer wins.
     */
    public synchronized CallSettingsWrapper getCallSettingsWrapper() {
        return callSettingsWrapper;
    }

    public synchronized void setCallSettingsWrapper(CallSettingsWrapper callSettingsWrapper) {
        this.callSettingsWrapper = callSettingsWrapper;
    }

    /**
     * Also written by publish(CallRecordingWrapper) and by setExternalCallingLineIdDelivery, which
     * wraps the external caller-ID document. After both have run, this holds whichever came last.
     */
    public synchronized CallRecordingWrapper getCallRecordingWrapper() {
        return callRecordingWrapper;
    }

    public synchronized void setCallRecordingWrapper(CallRecordingWrapper callRecordingWrapper) {
        this.callRecordingWrapper = callRecordingWrapper;
    }

    public synchronized AgentStatusEvent getAgentSettings() {
        return agentSettings;
    }

    public synchronized void setAgentSettings(AgentStatusEvent agentSettings) {
        this.agentSettings = agentSettings;
    }

    public synchronized CallCenterQueue getQueueSettings() {
        return queueSettings;
    }

    public synchronized void setQueueSettings(CallCenterQueue queueSettings) {
        this.queueSettings = queueSettings;
    }

    public synchronized CallCenterContact getSupervisorSettings() {
        return supervisorSettings;
    }

    public synchronized void setSupervisorSettings(CallCenterContact supervisorSettings) {
        this.supervisorSettings = supervisorSettings;
    }

    public synchronized List<DefaultEvent> getEventList() {
        return eventList;
    }

    /**
     * Accepts only an ArrayList, although the getter hands back a List.
     */
    public synchronized void setEventList(ArrayList<DefaultEvent> eventList) {
        this.eventList = eventList;
    }

    public synchronized ConcurrentHashMap<String, UnityBaseUI> getGuiComponentMap() {
        return guiComponentMap;
    }

    /**
     * Replaces the whole map; components registered in the old map are not copied over.
     */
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

    /**
     * The map passed in replaces the ConcurrentHashMap the field starts with.
     */
    public synchronized void setUserDirectory(HashMap<String, MonitoredUser> userDirectory) {
        this.userDirectory = userDirectory;
    }

    /**
     * Synchronized pair around the XSI session object; no copy is made.
     */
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

    /**
     * The same field is read by getKeepAliveService and written by setObjIMServerMessageListener.
     */
    public synchronized ImSession getImSession() {
        return imSession;
    }

    public synchronized void setImSession(ImSession imSession) {
        this.imSession = imSession;
    }

    /**
     * The pool made when the enum was first used; no method here replaces or shuts it down.
     */
    public synchronized ExecutorService getTaskExecutor() {
        return taskExecutor;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Set under the enum's lock, so it is ordered with the other synchronized accessors.
     */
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

    /**
     * An unset port of 0 becomes 2208. The field is updated here, but settingsProperties isn't, so
     * the saved settings keep the old value until setBwServerPort runs.
     */
    public synchronized int getBwServerPort() {
        if (bwServerPort == 0) {
            bwServerPort = 2208;
        }
        return bwServerPort;
    }

    /**
     * Stored as text. Storing 0 writes "0", which the getter still reads back as 2208.
     */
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

    /**
     * Swaps the whole table; see the field's note on keys written before a swap.
     */
    public synchronized void setSettingsProperties(Properties settingsProperties) {
        this.settingsProperties = settingsProperties;
    }

    public synchronized String getProxyPassword() {
        return proxyPassword;
    }

    /**
     * Unlike setProxyLogin, this setter writes nothing to settingsProperties; the password is kept
     * only in the field.
     */
    public synchronized void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    public synchronized boolean isRestartRequired() {
        return restartRequired;
    }

    /**
     * Paired with isRestartRequired; both are plain flags read and set under the enum's lock.
     */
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

    /**
     * Read by isPremiumFeatureEnabled, which needs it to be set.
     */
    public synchronized LicenseManager getEnvironmentHolder() {
        return environmentHolder;
    }

    public synchronized void setEnvironmentHolder(LicenseManager environmentHolder) {
        this.environmentHolder = environmentHolder;
    }

    /**
     * Null until publish(UserMapResponseExt) or the setter stores a reply.
     */
    public synchronized UserMapResponseExt getCurrentBroadworksMessage() {
        return currentBroadworksMessage;
    }

    public synchronized void setCurrentBroadworksMessage(UserMapResponseExt currentBroadworksMessage) {
        this.currentBroadworksMessage = currentBroadworksMessage;
    }

    /**
     * Starts as the empty message built at field initialization.
     */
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

    /**
     * The fixed key text, declared final above.
     */
    public String getMonitoredUsersKey() {
        return monitoredUsersKey;
    }

    /**
     * Null until setMappedValues runs; hasCallRecording checks for that.
     */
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

    /**
     * The Properties object is assigned before loading, so an IOException leaves an empty table
     * that later calls return without trying again.
     */
    public Properties getLanguageProperties() {
        if (languageProperties == null) {
            try {
                languageProperties = new Properties();
                // The resource is looked up through the class loader by its bare name, so the file
                // must sit at the root of the class path.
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

    /**
     * Live set; separate from hiddenIds.
     */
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

    public Properties getStartupConfig() {
        return startupConfig;
    }

    public void setStartupConfig(Properties startupConfig) {
        this.startupConfig = startupConfig;
    }

    public boolean isShowPresence() {
        return showPresence;
    }

    public void setShowPresence(boolean showPresence) {
        this.showPresence = showPresence;
    }

    public String getSettingsPath() {
        // The settings live in the login's folder unless a path was set
        return settingsPath != null ? settingsPath : getBroadworksLogin();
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

    /**
     * Replaces the ConcurrentHashMap the field starts with by whatever map is passed.
     */
    public void setServiceValues(Map<String, String> serviceValues) {
        this.serviceValues = serviceValues;
    }

    public List<ServiceEntry> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<ServiceEntry> serviceItems) {
        if (serviceItems.size() > 0) {}
        this.serviceItems = serviceItems;
    }

    /**
     * Returns the live map.
     */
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

    /**
     * Returns the int field; the text form set by setConnectionTimeoutText is not consulted.
     */
    public int getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }

    /**
     * The milliseconds are stored as text under the connection-timeout key.
     */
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

    /**
     * Unlike the interval getter, this one doesn't catch parse errors, so text that isn't an
     * integer throws NumberFormatException. Example: "3000" reads as 30000 and is stored back;
     * "45000" is returned as it is.
     */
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

    /**
     * Stores the text unchecked; the floor is applied only when the getter reads it.
     */
    public void setHeartBeatTimeout(String heartBeatTimeout) {
        settingsProperties.put("Settings.HeartBeat.Timeout", heartBeatTimeout);
        this.heartBeatTimeout = heartBeatTimeout;
    }

    public void setHeartBeatInterval(String heartBeatInterval) {
        settingsProperties.put("Settings.HeartBeat.Interval", heartBeatInterval);
        this.heartBeatInterval = heartBeatInterval;
    }

    /**
     * Unreadable text or any value under 10000 reads as 10000, without changing the field.
     * Example: "abc" gives 10000, "5000" gives 10000, "15000" gives 15000.
     */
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

    /**
     * Writes the same settings key as setConnectionTimeoutMillis, so the table holds whichever of
     * the two ran last, while the text and int fields stay separate.
     */
    public void setConnectionTimeoutText(String connectionTimeoutText) {
        settingsProperties.put("Settings.Connection.Timeout.milliSeconds", connectionTimeoutText);
        this.connectionTimeoutText = connectionTimeoutText;
    }

    /**
     * Parses on every call, with no fallback.
     */
    public int getMonitorLoadingTime() {
        return Integer.parseInt(monitorLoadingTime);
    }

    public void setMonitorLoadingTime(String monitorLoadingTime) {
        settingsProperties.put("Settings.Monitor.Loading.Time.milliSeconds", monitorLoadingTime);
        this.monitorLoadingTime = monitorLoadingTime;
    }

    /**
     * Same as the loading time: parsed on each call, and unreadable text throws.
     */
    public int getMonitorRefreshTime() {
        return Integer.parseInt(monitorRefreshTime);
    }

    /**
     * The refresh time is stored as text under its own key.
     */
    public void setMonitorRefreshTime(String monitorRefreshTime) {
        settingsProperties.put("Settings.Monitor.refresh.Time.milliSeconds", monitorRefreshTime);
        this.monitorRefreshTime = monitorRefreshTime;
    }

    private volatile boolean broadworksEnabled = true;
    /**
     * Null until setBroadworksClient runs.
     */
    private BroadWorksUserClient broadworksClient;

    public boolean isBroadworksEnabled() {
        return broadworksEnabled;
    }

    public void setBroadworksEnabled(boolean broadworksEnabled) {
        this.broadworksEnabled = broadworksEnabled;
    }

    public BroadWorksUserClient getBroadworksClient() {
        return broadworksClient;
    }

    public void setBroadworksClient(BroadWorksUserClient broadworksClient) {
        this.broadworksClient = broadworksClient;
    }

    /**
     * Chooses which flag isUseCallCenter consults; true by default, and not volatile like most
     * flags here.
     */
    private boolean useCallCenterLicense = true;

    public boolean isUseCallCenterLicense() {
        return useCallCenterLicense;
    }

    public void setUseCallCenterLicense(boolean useCallCenterLicense) {
        this.useCallCenterLicense = useCallCenterLicense;
    }

    /**
     * False until set; with the defaults this flag alone decides isUseCallCenter.
     */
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

    public OciCapUserProfile getAvailabilityProfile() {
        return availabilityProfile;
    }

    public void setAvailabilityProfile(OciCapUserProfile availabilityProfile) {
        this.availabilityProfile = availabilityProfile;
    }

    /**
     * Entries are only ever added; nothing here removes them.
     */
    private final List<CallCenterEntry> callCenterEntries = new ArrayList<>();

    /**
     * Appends without checking for duplicates, so adding the same entry twice lists it twice.
     */
    public void addCallCenterEntry(CallCenterEntry entry) {
        callCenterEntries.add(entry);
    }

    /**
     * Sorts the stored list in place on every call, then returns a read-only view of it. The view
     * reflects entries added later, though they stay unsorted until the next call.
     */
    public Collection<CallCenterEntry> getCallCenterEntries() {
        // BY_CODE decides the order; equal codes keep the order in which they were added, because
        // Collections.sort is stable.
        Collections.sort(callCenterEntries, CallCenterEntry.BY_CODE);
        return Collections.unmodifiableCollection(callCenterEntries);
    }

    private Charset charset = Charset.forName("UTF-8");

    public Charset getCharset() {
        return charset;
    }

    /**
     * Example: "ISO-8859-1" replaces the charset, while "no-such-set" or "" leaves UTF-8, or
     * whatever was set before, in place.
     */
    public void setCharset(String charsetName) {
        // Unknown or empty names keep the current charset
        if (charsetName != null && charsetName.length() != 0) {
            Charset newCharset;
            try {
                // Charset.forName throws for illegal or unsupported names; the catch turns both
                // into "keep the current charset".
                newCharset = Charset.forName(charsetName);
            } catch (Exception ex) {
                return;
            }
            charset = newCharset;
            return;
        }
    }

    /**
     * Keyed lists of disposition codes. getDispositionCodes returns null for a key never put, and
     * a second put under the same key replaces the list.
     */
    private final Map<String, List<CallCenterEntry>> dispositionCodes = new HashMap<>();

    public void putDispositionCodes(String key, List<CallCenterEntry> list) {
        dispositionCodes.put(key, list);
    }

    /**
     * Returns the stored list itself, so callers see and make changes to it.
     */
    public List<CallCenterEntry> getDispositionCodes(String key) {
        return dispositionCodes.get(key);
    }

    /**
     * Plain HashMap of call-center profiles; getCallCenterProfiles hands out the map itself.
     */
    private final Map<String, XsiDocumentResponse> callCenterProfiles = new HashMap<>();
    private ChannelSubscriber xsiEventService;
    private boolean callCenterProfilesLoaded;
    private XsiDocumentResponse selectedCallCenterProfile;
    public static final String TAGGING_DISPOSITION_CODES_USER_ALLOWS = "callCenter.taggingdispostioncodes.userallows";

    public void putCallCenterProfile(String key, XsiDocumentResponse profile) {
        callCenterProfiles.put(key, profile);
    }

    /**
     * The live map, not a copy.
     */
    public Map<String, XsiDocumentResponse> getCallCenterProfiles() {
        return callCenterProfiles;
    }

    public XsiDocumentResponse getCallCenterProfile(String key) {
        return callCenterProfiles.get(key);
    }

    public ChannelSubscriber getXsiEventService() {
        return xsiEventService;
    }

    public void setXsiEventService(ChannelSubscriber xsiEventService) {
        this.xsiEventService = xsiEventService;
    }

    public boolean isCallCenterProfilesLoaded() {
        return callCenterProfilesLoaded;
    }

    public void setCallCenterProfilesLoaded(boolean callCenterProfilesLoaded) {
        this.callCenterProfilesLoaded = callCenterProfilesLoaded;
    }

    /**
     * The same value is returned by getCallCenterResponse and getUserCallCentersResponse.
     */
    public XsiDocumentResponse getSelectedCallCenterProfile() {
        return selectedCallCenterProfile;
    }

    public void setSelectedCallCenterProfile(XsiDocumentResponse selectedCallCenterProfile) {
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

    /**
     * Null until publish(FeatureAccessCodes) or the setter runs.
     */
    public FeatureAccessCodes getCallCenterSubscription() {
        return callCenterSubscription;
    }

    public void setCallCenterSubscription(FeatureAccessCodes callCenterSubscription) {
        this.callCenterSubscription = callCenterSubscription;
    }

    /**
     * Keyed like the disposition codes: null for an unknown key, and a put replaces the list.
     */
    private final Map<String, List<CallCenterEntry>> agentCodes = new HashMap<>();

    public List<CallCenterEntry> getAgentCodes(String key) {
        return agentCodes.get(key);
    }

    public void putAgentCodes(String key, List<CallCenterEntry> list) {
        agentCodes.put(key, list);
    }

    public List<ContactEntry> getCallCenterList() {
        return callCenterList;
    }

    /**
     * The list object passed in is kept as it is, so later changes by the caller show up here.
     */
    public void setCallCenterList(List<ContactEntry> callCenterList) {
        this.callCenterList = callCenterList;
    }

    /**
     * Returns null when the file is missing or can't be parsed, so callers must handle null rather
     * than an exception.
     */
    public Document loadCallCenterDocument() {
        Document document = null;
        try {
            // Relative to the working directory. Example: login "agent01" gives
            // "agent01/CallCenter.xml".
            String path = UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName();
            File file = new File(path);
            // A missing file returns null before any parser is built.
            if (!file.exists()) {
                return null;
            }
            // A new factory for each call; nothing is cached between loads.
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
            // The document, or null when parsing failed and the inner catch swallowed the error.
            return document;
        } catch (Exception ex) {
            // Any other runtime failure also ends with whatever document was built so far, which
            // here is still null.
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

    public ImSession getMessageSession() {
        return messageSession;
    }

    public void setMessageSession(ImSession messageSession) {
        this.messageSession = messageSession;
    }

    // by the call center's user id, or by the session id it signs in with (the login reply's)
    public ContactEntry findCallCenter(String userId) {
        // Walks the list in order and returns the first match, or null when none matches. userId
        // must not be null, since equals is called on it.
        for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
            if (userId.equals(entry.getUserId()) || userId.equals(entry.getSessionKey())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Another name for getCallCenterPanel.
     */
    public CallCenterPanel getCallCenterController() {
        return getCallCenterPanel();
    }

    /**
     * A null id does nothing. Otherwise the matching element is removed and the file rewritten,
     * and then the file is read, cleaned of blank text and rewritten again.
     */
    public void removeCallCenter(String id) {
        if (id != null) {
            removeCallCenterElement(id);
            removeBlankTextNodes();
        }
    }

    /**
     * Removes whitespace-only text nodes and rewrites the file, so the indenting transformer lays
     * out the remaining elements afresh. Any failure is swallowed and the file is left as it was.
     */
    private void removeBlankTextNodes() {
        try {
            Document document = readCallCenterDocument();
            if (document != null) {
                // normalize merges adjacent text nodes, so each run of whitespace between elements
                // becomes a single node that the XPath below can match.
                document.getDocumentElement().normalize();
                // Selects every text node whose content is empty once whitespace is collapsed.
                NodeList list = (NodeList) XPathFactory.newInstance().newXPath()
                        .compile("//text()[normalize-space(.) = '']").evaluate(document, XPathConstants.NODESET);
                // Each match is detached from its parent; element children and their attributes
                // are untouched.
                for (int index = 0; index < list.getLength(); index++) {
                    Node node = list.item(index);
                    node.getParentNode().removeChild(node);
                }
                // The cleaned document goes back to the same path through writeCallCenterDocument.
                writeCallCenterDocument(document);
            }
        } catch (Exception ex) {}
    }

    /**
     * Same path and parser setup as loadCallCenterDocument; null when the file is missing or
     * parsing fails.
     */
    private Document readCallCenterDocument() {
        // Built the same way as in loadCallCenterDocument, under the login's folder.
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
                // A parse error leaves document null, which both callers check before using it.
                document = builder.parse(file);
            } catch (SAXException | IOException ex) {}
            return document;
        }
        return document;
    }

    /**
     * Overwrites CallCenter.xml under the login's folder with the given document. A null document
     * does nothing, and transform errors are swallowed.
     */
    public void writeCallCenterDocument(Document document) {
        try {
            if (document != null) {
                // A new transformer for each write.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // "indent" is the standard name of the indent output property; "yes" makes the
                // output one element per line.
                transformer.setOutputProperty("indent", "yes");
                transformer.transform(new DOMSource(document),
                        new StreamResult(new File(UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName())
                        .getPath()));
            }
        } catch (Exception ex) {}
    }

    /**
     * Removes every callCenter element whose id attribute equals the given id, then rewrites the
     * file. getAttribute returns "" for a missing attribute, so an id of "" matches elements that
     * have no id.
     */
    private void removeCallCenterElement(String id) {
        try {
            Document document = readCallCenterDocument();
            if (document != null) {
                document.getDocumentElement().normalize();
                // Matches callCenter elements anywhere in the document, not only directly under
                // the root.
                NodeList elementsByTagName = document.getElementsByTagName("callCenter");
                for (int index = 0; index < elementsByTagName.getLength(); index++) {
                    Node node = elementsByTagName.item(index);
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        Element element = (Element) node;
                        // The comparison is exact and case-sensitive.
                        if (element.getAttribute("id").equals(id)) {
                            element.getParentNode().removeChild(element);
                        }
                    }
                }
                // Written even when nothing matched, so the file is rewritten in the transformer's
                // layout.
                writeCallCenterDocument(document);
            }
        } catch (Exception ex) {}
    }

    /**
     * Hides each call center and clears its mode and remote name. Since saveCallCenters skips
     * entries without a remote name, a save right after this writes an empty callCenters element.
     */
    public void resetCallCenters() {
        for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
            entry.setVisible(false);
            entry.setMode(null);
            entry.setRemoteName(null);
        }
    }

    /**
     * Rebuilds CallCenter.xml from the in-memory list, replacing the whole file, so entries not
     * selected below are dropped from disk. Any failure is swallowed and the old file stays.
     */
    public void saveCallCenters() {
        try {
            String path = UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName();
            // A fresh document each time; the existing file is never read here.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            // The root is created through the namespace-aware call with an empty namespace.
            Element element = document.createElementNS("", "callCenters");
            document.appendChild(element);
            for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
                // An entry is kept only if its remote name has at least two characters and its tag
                // is exactly "Premium". Example: remote name "x" is skipped, "xy" with tag
                // "Premium" is written, "xy" with tag "premium" is skipped.
                if (entry.getRemoteName() != null && entry.getRemoteName().length() > 1 && isPremium(entry)) {
                    element.appendChild(createCallCenterNode(document, entry.getUserId(), entry.getRemoteName()));
                }
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty("indent", "yes");
            // The transformer writes straight to the file at the path built above.
            transformer.transform(new DOMSource(document), new StreamResult(new File(path)));
        } catch (Exception ex) {}
    }

    /**
     * Builds the form that removeCallCenterElement matches: a callCenter element with an id
     * attribute and one password child whose text is the given value. saveCallCenters passes the
     * entry's remote name as that value.
     */
    private static Node createCallCenterNode(Document document, String id, String password) {
        Element element = document.createElement("callCenter");
        element.setAttribute("id", id);
        element.appendChild(createTextElement(document, element, "password", password));
        return element;
    }

    /**
     * contentEquals compares exactly, so the case must match: "Premium" passes, "PREMIUM" does
     * not.
     */
    private boolean isPremium(ContactEntry entry) {
        int count = 0;
        if (entry.getTag().contentEquals("Premium")) {
            return true;
        }
        return false;
    }

    /**
     * The value becomes a text node, so characters such as & and < are escaped when the document
     * is serialized.
     */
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

    /**
     * Returns the current counter; see the field's note on swapping it.
     */
    public AtomicInteger getRequestCounter() {
        return requestCounter;
    }

    public void setRequestCounter(AtomicInteger requestCounter) {
        this.requestCounter = requestCounter;
    }

    /**
     * True only when the mapped values exist and contain the exact key "Call Recording"; null or
     * empty mapped values give false.
     */
    public boolean hasCallRecording() {
        if (getMappedValues() != null && !getMappedValues().keySet().isEmpty()) {
            return getMappedValues().keySet().contains("Call Recording");
        }
        return false;
    }

    /**
     * Filled by addMessageEntry; entries are only appended.
     */
    private final List<VoiceMail> messageEntries = new ArrayList<>();
    private CallRecording callRecording;

    public void addMessageEntry(VoiceMail entry) {
        messageEntries.add(entry);
    }

    /**
     * A read-only view of the live list: entries added later show up in views already handed out.
     */
    public Collection<VoiceMail> getMessageEntries() {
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

    /**
     * Plain HashMap; releaseCall removes entries, and callers add entries through getActiveCalls.
     */
    private volatile Map<String, String> activeCalls = new HashMap<>();

    public Map<String, String> getActiveCalls() {
        return activeCalls;
    }

    private volatile Object activeSchedule;

    public Object getActiveSchedule() {
        return activeSchedule;
    }

    private volatile Object adhocStatus;

    public Object getAdhocStatus() {
        return adhocStatus;
    }

    private volatile Map agentMap = new HashMap();

    public Map getAgentMap() {
        return agentMap;
    }

    private volatile List<String> agentNames = new ArrayList<>();

    public List<String> getAgentNames() {
        return agentNames;
    }

    private volatile String agentPulse;

    public String getAgentPulse() {
        return agentPulse;
    }

    private volatile Object agentStatus;

    public Object getAgentStatus() {
        return agentStatus;
    }

    private volatile String agentTimeout;

    public String getAgentTimeout() {
        return agentTimeout;
    }

    /**
     * Two fields with near-identical names. The overload taking an ActiveFlagSetting writes this
     * one, which the getter reads.
     */
    private volatile ActiveFlagSetting anonymousCallRejection;

    public ActiveFlagSetting getAnonymousCallRejection() {
        return anonymousCallRejection;
    }

    public void setAnonymousCallRejection(ActiveFlagSetting anonymousCallRejection) {
        this.anonymousCallRejection = anonymousCallRejection;
    }

    // The older setting form, kept as set
    private volatile ServiceSetting anonymousCallRejectionSetting;

    /**
     * Java picks this overload for a ServiceSetting argument. It fills a separate field, so
     * getAnonymousCallRejection does not return what it stores.
     */
    public void setAnonymousCallRejection(ServiceSetting anonymousCallRejectionSetting) {
        this.anonymousCallRejectionSetting = anonymousCallRejectionSetting;
    }

    private volatile ActiveFlagSetting anonymousCallRejectionIndicator;

    public ActiveFlagSetting getAnonymousCallRejectionIndicator() {
        return anonymousCallRejectionIndicator;
    }

    private volatile List anywhereEntries = new ArrayList();

    public List getAnywhereEntries() {
        return anywhereEntries;
    }

    private volatile List anywhereLocationList = new ArrayList();

    public List getAnywhereLocationList() {
        return anywhereLocationList;
    }

    /**
     * Live map returned by its getter; callers fill it in place.
     */
    private volatile Map<String, ServiceSettingGroup> anywhereLocationMap = new HashMap<>();

    public Map<String, ServiceSettingGroup> getAnywhereLocationMap() {
        return anywhereLocationMap;
    }

    private volatile Map anywhereSettings = new HashMap();

    public Map getAnywhereSettings() {
        return anywhereSettings;
    }

    private volatile ActionChannel authenticationHandler;

    public ActionChannel getAuthenticationHandler() {
        return authenticationHandler;
    }

    private volatile Object ax;

    public Object getAx() {
        return ax;
    }

    private volatile Object bL;

    public Object getBL() {
        return bL;
    }

    private volatile UnityBaseUI baseUI;

    /**
     * The dialogs helper (the no-argument UnityBaseUI), made on first use: nothing else sets it.
     */
    public synchronized UnityBaseUI getBaseUI() {
        if (baseUI == null) {
            baseUI = new UnityBaseUI();
        }
        return baseUI;
    }

    private volatile String batchSize;

    public String getBatchSize() {
        return batchSize;
    }

    /**
     * Held only in memory; unlike the login, nothing here writes it to settingsProperties.
     */
    private volatile String broadworksPassword;

    public String getBroadworksPassword() {
        return broadworksPassword;
    }

    /**
     * Plain assignment with no mirroring and no lock.
     */
    public void setBroadworksPassword(String broadworksPassword) {
        this.broadworksPassword = broadworksPassword;
    }

    private volatile BWActionCallTracing bwAction;

    public BWActionCallTracing getBwAction() {
        return bwAction;
    }

    private volatile Object callCenterConfig;

    public Object getCallCenterConfig() {
        return callCenterConfig;
    }

    // The stored call-center document, as loadCallCenterDocument reads it
    public Document getCallCenterDocument() {
        return loadCallCenterDocument();
    }

    /**
     * Plain HashMap keyed by call id; getCallCenterGroup and putCallCenterGroup read and write it.
     */
    private volatile Map<String, CallCenterGroup> callCenterMap = new HashMap<>();

    public Map<String, CallCenterGroup> getCallCenterMap() {
        return callCenterMap;
    }

    private volatile CallCenterGroup callCenterMessage;

    public CallCenterGroup getCallCenterMessage() {
        return callCenterMessage;
    }

    private volatile CallCenterPanel callCenterPanel;

    // The agent window is the main window the startup stores with setStandardHolder
    public CallCenterPanel getCallCenterPanel() {
        return getStandardHolder() instanceof CallCenterPanel ? (CallCenterPanel) getStandardHolder() : callCenterPanel;
    }

    // The user's call centers: the value setSelectedCallCenterProfile stores
    public XsiDocumentResponse getCallCenterResponse() {
        return selectedCallCenterProfile;
    }

    private volatile Object callCenterService;

    public Object getCallCenterService() {
        return callCenterService;
    }

    private volatile Map<String, String> callCenterServices = new HashMap<>();

    public Map<String, String> getCallCenterServices() {
        return callCenterServices;
    }

    private volatile Object callCenterSettings;

    public Object getCallCenterSettings() {
        return callCenterSettings;
    }

    private volatile Object callCenterState;

    public Object getCallCenterState() {
        return callCenterState;
    }

    private volatile String callCenterStatisticsProcessNumber;

    public String getCallCenterStatisticsProcessNumber() {
        return callCenterStatisticsProcessNumber;
    }

    public void setCallCenterStatisticsProcessNumber(String callCenterStatisticsProcessNumber) {
        this.callCenterStatisticsProcessNumber = callCenterStatisticsProcessNumber;
    }

    private volatile String callCenterStatisticsRefreshFrom;

    public String getCallCenterStatisticsRefreshFrom() {
        return callCenterStatisticsRefreshFrom;
    }

    public void setCallCenterStatisticsRefreshFrom(String callCenterStatisticsRefreshFrom) {
        this.callCenterStatisticsRefreshFrom = callCenterStatisticsRefreshFrom;
    }

    private volatile String callCenterStatisticsRefreshTo;

    public String getCallCenterStatisticsRefreshTo() {
        return callCenterStatisticsRefreshTo;
    }

    public void setCallCenterStatisticsRefreshTo(String callCenterStatisticsRefreshTo) {
        this.callCenterStatisticsRefreshTo = callCenterStatisticsRefreshTo;
    }

    private volatile String callCenterStatisticsScrollBarsWhen;

    public String getCallCenterStatisticsScrollBarsWhen() {
        return callCenterStatisticsScrollBarsWhen;
    }

    public void setCallCenterStatisticsScrollBarsWhen(String callCenterStatisticsScrollBarsWhen) {
        this.callCenterStatisticsScrollBarsWhen = callCenterStatisticsScrollBarsWhen;
    }

    private volatile Object callCenterView;

    public Object getCallCenterView() {
        return callCenterView;
    }

    private volatile Collection<CallCenterOption> callCenters = new ArrayList<>();

    public Collection<CallCenterOption> getCallCenters() {
        return callCenters;
    }

    /**
     * The call controller is the call-action dispatcher that setController stores.
     */
    public CallRecordingController getCallController() {
        return getController();
    }

    /**
     * Set only by setCallForwardingAlways, from the same document, so this and
     * callForwardingAlways change together.
     */
    private volatile ForwardToPhoneSetting callForwardAlwaysSetting;

    public ForwardToPhoneSetting getCallForwardAlwaysSetting() {
        return callForwardAlwaysSetting;
    }

    private volatile CallForwardingAlways callForwardingBusy;

    public CallForwardingAlways getCallForwardingBusy() {
        return callForwardingBusy;
    }

    public void setCallForwardingBusy(CallForwardingAlways callForwardingBusy) {
        this.callForwardingBusy = callForwardingBusy;
    }

    private volatile Object callManager;

    public Object getCallManager() {
        return callManager;
    }

    /**
     * Live list handed out by its getter.
     */
    private volatile List<NamedFlag> callRecordingEvents = new ArrayList<>();

    public List<NamedFlag> getCallRecordingEvents() {
        return callRecordingEvents;
    }

    private volatile Collection callRecordingOptions = new ArrayList();

    public Collection getCallRecordingOptions() {
        return callRecordingOptions;
    }

    private volatile Object callRecordingProfile;

    public Object getCallRecordingProfile() {
        return callRecordingProfile;
    }

    private volatile Object callRecordingService;

    public Object getCallRecordingService() {
        return callRecordingService;
    }

    private volatile Object callStateManager;

    public Object getCallStateManager() {
        return callStateManager;
    }

    private volatile Object channel;

    public Object getChannel() {
        return channel;
    }

    private volatile Object config;

    public Object getConfig() {
        return config;
    }

    private volatile Object configManager;

    public Object getConfigManager() {
        return configManager;
    }

    /**
     * Null until setConnectionManager runs.
     */
    private volatile StatusListener connectionManager;

    public StatusListener getConnectionManager() {
        return connectionManager;
    }

    public void setConnectionManager(StatusListener connectionManager) {
        this.connectionManager = connectionManager;
    }

    private volatile Object contactManager;

    public Object getContactManager() {
        return contactManager;
    }

    /**
     * getCallController and getController both read this field.
     */
    private volatile CallRecordingController controller;

    public CallRecordingController getController() {
        return controller;
    }

    public void setController(CallRecordingController controller) {
        this.controller = controller;
    }

    /**
     * Concurrent map from key to conversation window; callers add and remove entries through the
     * getter.
     */
    private volatile ConcurrentHashMap<String, ConversationFrame2> conversationWindows = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, ConversationFrame2> getConversationWindows() {
        return conversationWindows;
    }

    private volatile AcdEvents currentACDEvent;

    public AcdEvents getCurrentACDEvent() {
        return currentACDEvent;
    }

    private volatile String defaultDomain;

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public void setDefaultDomain(String defaultDomain) {
        this.defaultDomain = defaultDomain;
    }

    private volatile String descriptionSetting;

    public String getDescriptionSetting() {
        return descriptionSetting;
    }

    private volatile Object dialPadHandler;

    public Object getDialPadHandler() {
        return dialPadHandler;
    }

    // The directory, the group directory and the XSI event state are one value.
    public UserMapStateExt getDirectory() {
        return getXsiEventState();
    }

    public void setDirectory(UserMapStateExt directory) {
        setXsiEventState(directory);
    }

    // The directory setting is the branding's enterprise view, the one setEnterpriseMode stores.
    public NamedFlag getDirectorySettings() {
        NamedFlag directorySettings = new NamedFlag("enterpriseViewAvailable");
        directorySettings.setEnabled(enterpriseMode);
        return directorySettings;
    }

    /**
     * Set only through its setter; null until then.
     */
    private volatile UserMapResponseExt enterpriseCommonPhoneList;

    public UserMapResponseExt getEnterpriseCommonPhoneList() {
        return enterpriseCommonPhoneList;
    }

    public void setEnterpriseCommonPhoneList(UserMapResponseExt enterpriseCommonPhoneList) {
        this.enterpriseCommonPhoneList = enterpriseCommonPhoneList;
    }

    private volatile Object enterpriseView;

    public Object getEnterpriseView() {
        return enterpriseView;
    }

    private volatile Object errorHandler;

    public Object getErrorHandler() {
        return errorHandler;
    }

    private volatile XsiEventChannel eventChannel;

    public XsiEventChannel getEventChannel() {
        return eventChannel;
    }

    public void setEventChannel(XsiEventChannel eventChannel) {
        this.eventChannel = eventChannel;
    }

    /**
     * Null until setGroupCommonPhoneList runs.
     */
    private volatile UserMapResponseExt groupCommonPhoneList;

    public UserMapResponseExt getGroupCommonPhoneList() {
        return groupCommonPhoneList;
    }

    public void setGroupCommonPhoneList(UserMapResponseExt groupCommonPhoneList) {
        this.groupCommonPhoneList = groupCommonPhoneList;
    }

    /**
     * Reads xsiEventState, the same slot as getDirectory and publish(UserMapStateExt).
     */
    public UserMapStateExt getGroupDirectory() {
        return getXsiEventState();
    }

    /**
     * Writes the same slot as setDirectory, so the directory and the group directory can't hold
     * different values.
     */
    public void setGroupDirectory(UserMapStateExt groupDirectory) {
        setXsiEventState(groupDirectory);
    }

    private volatile Map<String, String> heldCalls = new HashMap<>();

    public Map<String, String> getHeldCalls() {
        return heldCalls;
    }

    private volatile List hotelingEntries = new ArrayList();

    public List getHotelingEntries() {
        return hotelingEntries;
    }

    /**
     * A separate field from xsiClient, although both have the same type.
     */
    private volatile ConferenceMediaEvent hotelingGuest;

    public ConferenceMediaEvent getHotelingGuest() {
        return hotelingGuest;
    }

    public void setHotelingGuest(ConferenceMediaEvent hotelingGuest) {
        this.hotelingGuest = hotelingGuest;
    }

    /**
     * Replaced wholesale by setHotelingHosts.
     */
    private volatile List<ServiceEntry> hotelingHosts = new ArrayList<>();

    public List<ServiceEntry> getHotelingHosts() {
        return hotelingHosts;
    }

    public void setHotelingHosts(List<ServiceEntry> hotelingHosts) {
        this.hotelingHosts = hotelingHosts;
    }

    private volatile List<ServiceEntry> hotellingGuests = new ArrayList<>();

    public List<ServiceEntry> getHotellingGuests() {
        return hotelingHosts;
    }

    private volatile Object hotellingService;

    public Object getHotellingService() {
        return hotellingService;
    }

    private volatile Object hotellingSettings;

    public Object getHotellingSettings() {
        return hotellingSettings;
    }

    private volatile Object imServerInfo;

    public Object getImServerInfo() {
        return imServerInfo;
    }

    private volatile Object imService;

    public Object getImService() {
        return imService;
    }

    private volatile ActiveFlagSetting internalCallLineIdSetting;

    public ActiveFlagSetting getInternalCallLineIdSetting() {
        return internalCallLineIdSetting;
    }

    // The IM session that startup stores with setObjIMServerMessageListener
    public ImSession getKeepAliveService() {
        return imSession;
    }

    private volatile NamedFlag linkedIdentity;

    public NamedFlag getLinkedIdentity() {
        return linkedIdentity;
    }

    private volatile Object loadState;

    public Object getLoadState() {
        return loadState;
    }

    private volatile Map loggedCalls = new HashMap();

    public Map getLoggedCalls() {
        return loggedCalls;
    }

    private volatile LoggingException logger;

    public LoggingException getLogger() {
        return logger;
    }

    private volatile Date loginDate;

    public Date getLoginDate() {
        return loginDate;
    }

    private volatile String messageContext;

    public String getMessageContext() {
        return messageContext;
    }

    /**
     * Shared counter; callers change it through the returned object, and there is no setter.
     */
    private volatile AtomicInteger missedCallCounter = new AtomicInteger();

    public AtomicInteger getMissedCallCounter() {
        return missedCallCounter;
    }

    private volatile com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSession monitorService;

    public com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSession getMonitorService() {
        return monitorService;
    }

    private volatile Object monitorViewManager;

    public Object getMonitorViewManager() {
        return monitorViewManager;
    }

    private volatile Map<String, String> monitoredUser = new HashMap<>();

    public Map<String, String> getMonitoredUser() {
        return monitoredUser;
    }

    private volatile long networkDetectionInterval;

    public long getNetworkDetectionInterval() {
        return networkDetectionInterval;
    }

    private volatile Object numberTranslation;

    public Object getNumberTranslation() {
        return numberTranslation;
    }

    private volatile List<ServiceEntry> objHostList;

    public List<ServiceEntry> getObjHostList() {
        return objHostList;
    }

    private volatile HotelingGuestEvent objHotelingGuestEvent;

    public HotelingGuestEvent getObjHotelingGuestEvent() {
        return objHotelingGuestEvent;
    }

    public void setObjHotelingGuestEvent(HotelingGuestEvent objHotelingGuestEvent) {
        this.objHotelingGuestEvent = objHotelingGuestEvent;
    }

    private volatile Object outOfOfficeAssistant;

    public Object getOutOfOfficeAssistant() {
        return outOfOfficeAssistant;
    }

    private volatile String partitionBatchSize;

    public String getPartitionBatchSize() {
        return partitionBatchSize;
    }

    /**
     * Shared counter handed out directly, with no setter.
     */
    private volatile AtomicInteger pendingResponses = new AtomicInteger();

    public AtomicInteger getPendingResponses() {
        return pendingResponses;
    }

    private volatile Object pendingSchedule;

    public Object getPendingSchedule() {
        return pendingSchedule;
    }

    // The personal directory is the one xsiState holds (the OCI load publishes it there).
    public Object getPersonalDirectory() {
        return xsiState;
    }

    /**
     * The cast means anything other than a MapEntryManagerExt throws ClassCastException before the
     * slot changes.
     */
    public void setPersonalDirectory(Object personalDirectory) {
        setXsiState((MapEntryManagerExt) personalDirectory);
    }

    private volatile Object personalDirectoryManager;

    public Object getPersonalDirectoryManager() {
        return personalDirectoryManager;
    }

    private volatile long popUpSummaryDuration;

    public long getPopUpSummaryDuration() {
        return popUpSummaryDuration;
    }

    public void setPopUpSummaryDuration(long popUpSummaryDuration) {
        this.popUpSummaryDuration = popUpSummaryDuration;
    }

    private volatile Object preferences;

    public Object getPreferences() {
        return preferences;
    }

    private volatile Object presenceManager;

    public Object getPresenceManager() {
        return presenceManager;
    }

    private volatile String presenceStatus;

    public String getPresenceStatus() {
        return presenceStatus;
    }

    private volatile String productID;

    public String getProductID() {
        return productID;
    }

    private volatile Object queueService;

    public Object getQueueService() {
        return queueService;
    }

    private volatile Set<String> queuedTargetIds = new HashSet<>();

    public Set<String> getQueuedTargetIds() {
        return queuedTargetIds;
    }

    private volatile String redirectedCallId;

    public String getRedirectedCallId() {
        return redirectedCallId;
    }

    private volatile String refreshFrequency;

    public String getRefreshFrequency() {
        return refreshFrequency;
    }

    private volatile String registeredDeviceId;

    public String getRegisteredDeviceId() {
        return registeredDeviceId;
    }

    // Reads the field that setRemoteOffice writes
    public RemoteOfficeSetting getRemoteOfficeSetting() {
        return remoteOffice;
    }

    private volatile ResponseStringCheck responseStringCheck;

    public ResponseStringCheck getResponseStringCheck() {
        return responseStringCheck;
    }

    private volatile String restartArgument;

    public String getRestartArgument() {
        return restartArgument;
    }

    private volatile Set<String> savedMonitoredUsers = new HashSet<>();

    public Set<String> getSavedMonitoredUsers() {
        return savedMonitoredUsers;
    }

    private volatile Object serviceConfig;

    public Object getServiceConfig() {
        return serviceConfig;
    }

    private volatile Object serviceHandler;

    public Object getServiceHandler() {
        return serviceHandler;
    }

    private volatile VoiceMessagingSettings serviceSetting;

    public VoiceMessagingSettings getServiceSetting() {
        return serviceSetting;
    }

    private volatile Object serviceSettingClient;

    public Object getServiceSettingClient() {
        return serviceSettingClient;
    }

    private volatile Object serviceSettingsHandler;

    public Object getServiceSettingsHandler() {
        return serviceSettingsHandler;
    }

    private volatile Object serviceSettingsStore;

    public Object getServiceSettingsStore() {
        return serviceSettingsStore;
    }

    private volatile Map serviceStatusMap = new HashMap();

    public Map getServiceStatusMap() {
        return serviceStatusMap;
    }

    private volatile Object sessionManager;

    public Object getSessionManager() {
        return sessionManager;
    }

    private volatile Object simRingSettings;

    public Object getSimRingSettings() {
        return simRingSettings;
    }

    private volatile SimultaneousRingSetting simultaneousRingSetting;

    public SimultaneousRingSetting getSimultaneousRingSetting() {
        return simultaneousRingSetting;
    }

    private volatile Object startupSettings;

    public Object getStartupSettings() {
        return startupSettings;
    }

    private volatile String statisticsMaxPoints;

    public String getStatisticsMaxPoints() {
        return statisticsMaxPoints;
    }

    private volatile Object statusMessage;

    public Object getStatusMessage() {
        return statusMessage;
    }

    // The agent window starts it; the event channel's stop ends it
    private volatile KeepAliveScheduler statusPoller = new KeepAliveScheduler();

    /**
     * Created eagerly, so the getter never returns null.
     */
    public KeepAliveScheduler getStatusPoller() {
        return statusPoller;
    }

    private volatile Set<String> subscribedTargetIds = new HashSet<>();

    public Set<String> getSubscribedTargetIds() {
        return subscribedTargetIds;
    }

    private volatile Set<String> subscribedUserIds = new HashSet<>();

    public Set<String> getSubscribedUserIds() {
        return subscribedUserIds;
    }

    private volatile Set subscriptionIds = new HashSet();

    public Set getSubscriptionIds() {
        return subscriptionIds;
    }

    /**
     * Null until setSubscriptionManager runs.
     */
    private volatile SubscriptionManager subscriptionManager;

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    public void setSubscriptionManager(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    private volatile CallCenterAcdStateChangeEvent subscriptionState;

    public CallCenterAcdStateChangeEvent getSubscriptionState() {
        return subscriptionState;
    }

    public void setSubscriptionState(CallCenterAcdStateChangeEvent subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    /**
     * Returns the synchronized set itself; iterating it needs a lock on the set.
     */
    public Set<String> getSynchronizedUserList() {
        return synchronizedUserList;
    }

    public void setSynchronizedUserList(Set<String> synchronizedUserList) {
        this.synchronizedUserList = synchronizedUserList;
    }

    private volatile List timeSchedules = new ArrayList();

    public List getTimeSchedules() {
        return timeSchedules;
    }

    private volatile UnavailableForwarding unavailableForwarding;

    public UnavailableForwarding getUnavailableForwarding() {
        return unavailableForwarding;
    }

    public void setUnavailableForwarding(UnavailableForwarding unavailableForwarding) {
        this.unavailableForwarding = unavailableForwarding;
    }

    private volatile Collection unavailableReasons = new ArrayList();

    public Collection getUnavailableReasons() {
        return unavailableReasons;
    }

    private volatile Object updateManager;

    public Object getUpdateManager() {
        return updateManager;
    }

    // The user's call centers: the value setSelectedCallCenterProfile stores
    public XsiDocumentResponse getUserCallCentersResponse() {
        return selectedCallCenterProfile;
    }

    private volatile UserProfileMessage userProfile;

    public UserProfileMessage getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfileMessage userProfile) {
        this.userProfile = userProfile;
    }

    private volatile Object voicemailService;

    public Object getVoicemailService() {
        return voicemailService;
    }

    private volatile VoiceMessagingSettings voicemailSettings;

    public VoiceMessagingSettings getVoicemailSettings() {
        return voicemailSettings;
    }

    private volatile Object windowManager;

    public Object getWindowManager() {
        return windowManager;
    }

    private volatile Object windowRegistry;

    public Object getWindowRegistry() {
        return windowRegistry;
    }

    private volatile XsiDocumentResponse xsiDocumentResponse;

    public XsiDocumentResponse getXsiDocumentResponse() {
        return xsiDocumentResponse;
    }

    private volatile boolean nWayCalling;

    /**
     * hasNWayCalling and isNWayCallingAssigned read the same flag, set by setNWayCallEnabled.
     */
    public boolean hasNWayCalling() {
        return nWayCalling;
    }

    public boolean isNWayCallingAssigned() {
        return nWayCalling;
    }

    public void setNWayCallEnabled(boolean nWayCalling) {
        this.nWayCalling = nWayCalling;
    }

    private volatile boolean threeWayCalling;

    public boolean hasThreeWayCalling() {
        return threeWayCalling;
    }

    /**
     * The only writer of the three-way flag that hasThreeWayCalling reads.
     */
    public void setThreeWayCallEnabled(boolean threeWayCalling) {
        this.threeWayCalling = threeWayCalling;
    }

    private volatile boolean ab;

    public boolean isAb() {
        return ab;
    }

    // The Client Call Control service is assigned: the agent window's call buttons and dial items
    public boolean isActive() {
        return clientCallControlService;
    }

    private volatile boolean additionalMenuEnabled;

    public boolean isAdditionalMenuEnabled() {
        return additionalMenuEnabled;
    }

    private volatile boolean adminUser;

    public boolean isAdminUser() {
        return adminUser;
    }

    private volatile boolean autoHide;

    public boolean isAutoHide() {
        return autoHide;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    private volatile boolean autoSelectMissedCalls;

    public boolean isAutoSelectMissedCalls() {
        return autoSelectMissedCalls;
    }

    private volatile boolean bT;

    public boolean isBT() {
        return bT;
    }

    // Barge-in is enabled by the Directed Call Pickup with Barge-in service.
    public boolean isBargeInEnabled() {
        return directedCallPickupBargeInEnabled;
    }

    private volatile boolean blindTransferEnabled;

    public boolean isBlindTransferEnabled() {
        return blindTransferEnabled;
    }

    private volatile boolean busyLampFieldEnabled;

    public boolean isBusyLampFieldEnabled() {
        return busyLampFieldEnabled;
    }

    private volatile boolean cAPANDOCIP;

    public boolean isCAPANDOCIP() {
        return cAPANDOCIP;
    }

    private volatile boolean cL;

    public boolean isCL() {
        return cL;
    }

    private volatile boolean cR;

    public boolean isCR() {
        return cR;
    }

    private volatile boolean callCenterAgent;

    public boolean isCallCenterAgent() {
        return callCenterAgent;
    }

    private volatile boolean callCenterAgentEnabled;

    public boolean isCallCenterAgentEnabled() {
        return callCenterAgentEnabled;
    }

    private volatile boolean callCenterLoginEnabled;

    public boolean isCallCenterLoginEnabled() {
        return callCenterLoginEnabled;
    }

    // The call-center menu hides while the network connection is lost: one flag, two names
    public boolean isCallCenterMenuHidden() {
        return netConnectionLost;
    }

    private volatile boolean callCenterStatisticsIncludeLongestWait;

    public boolean isCallCenterStatisticsIncludeLongestWait() {
        return callCenterStatisticsIncludeLongestWait;
    }

    public void setCallCenterStatisticsIncludeLongestWait(boolean callCenterStatisticsIncludeLongestWait) {
        this.callCenterStatisticsIncludeLongestWait = callCenterStatisticsIncludeLongestWait;
    }

    private volatile boolean callCenterStatisticsShowNumber;

    public boolean isCallCenterStatisticsShowNumber() {
        return callCenterStatisticsShowNumber;
    }

    public void setCallCenterStatisticsShowNumber(boolean callCenterStatisticsShowNumber) {
        this.callCenterStatisticsShowNumber = callCenterStatisticsShowNumber;
    }

    private volatile boolean callCenterSubscriptionEnabled;

    public boolean isCallCenterSubscriptionEnabled() {
        return callCenterSubscriptionEnabled;
    }

    private volatile boolean callCenterSupervisor;

    public boolean isCallCenterSupervisor() {
        return callCenterSupervisor;
    }

    private volatile boolean callClientEnabled;

    public boolean isCallClientEnabled() {
        return callClientEnabled;
    }

    private volatile boolean callControlOverridden;

    public boolean isCallControlOverridden() {
        return callControlOverridden;
    }

    private volatile boolean callForwardingAlwaysEnabled;

    /**
     * Another name for isCallForwardingAlwaysEnabled; both read the same flag.
     */
    public boolean isCallForwardAvailable() {
        return callForwardingAlwaysEnabled;
    }

    public boolean isCallForwardingAlwaysEnabled() {
        return callForwardingAlwaysEnabled;
    }

    public void setCallForwardingAlwaysEnabled(boolean callForwardingAlwaysEnabled) {
        this.callForwardingAlwaysEnabled = callForwardingAlwaysEnabled;
    }

    private volatile boolean callForwardingEnabled;

    public boolean isCallForwardingEnabled() {
        return callForwardingEnabled;
    }

    private volatile boolean callLogEnabled;

    public boolean isCallLogEnabled() {
        return callLogEnabled;
    }

    /**
     * The only writer of callLogEnabled, which both isCallLogEnabled and isCallLogSupported read.
     */
    public void setBasicCallLogsEnabled(boolean callLogEnabled) {
        this.callLogEnabled = callLogEnabled;
    }

    // Supported when the call logs service is assigned: the value setBasicCallLogsEnabled sets.
    public boolean isCallLogSupported() {
        return callLogEnabled;
    }

    // The incoming-call popup follows the notification page's pop-up summary setting
    public boolean isCallNotificationEnabled() {
        return popUpSummary;
    }

    private volatile boolean transferEnabled;

    /**
     * Another name for isTransferEnabled; setCallTransferEnabled sets both.
     */
    public boolean isCallTransferAssigned() {
        return transferEnabled;
    }

    public boolean isTransferEnabled() {
        return transferEnabled;
    }

    public void setCallTransferEnabled(boolean transferEnabled) {
        this.transferEnabled = transferEnabled;
    }

    private volatile boolean callerNameDisplayEnabled;

    public boolean isCallerNameDisplayEnabled() {
        return callerNameDisplayEnabled;
    }

    private volatile boolean callerNameDisplayForced;

    public boolean isCallerNameDisplayForced() {
        return callerNameDisplayForced;
    }

    private volatile boolean capAuthenticationEnabled;

    public boolean isCapAuthenticationEnabled() {
        return capAuthenticationEnabled;
    }

    private volatile boolean channelDisabled;

    public boolean isChannelDisabled() {
        return channelDisabled;
    }

    private volatile boolean clientCallControlService;

    public boolean isClientCallControlService() {
        return clientCallControlService;
    }

    /**
     * Feeds isActive, isClientCallControlService and isUserStatusTabEnabled, which all read this
     * one flag.
     */
    public void setClientCallControlEnabled(boolean clientCallControlService) {
        this.clientCallControlService = clientCallControlService;
    }

    private volatile boolean clientMode;

    public boolean isClientMode() {
        return clientMode;
    }

    /**
     * Reads the flag that setCommPilotExpressEnabled writes.
     */
    public boolean isCommpilotActive() {
        return commPilotExpressEnabled;
    }

    private volatile boolean contactDirectoryEnabled;

    public boolean isContactDirectoryEnabled() {
        return contactDirectoryEnabled;
    }

    private volatile boolean contextMenuDisabled;

    public boolean isContextMenuDisabled() {
        return contextMenuDisabled;
    }

    private volatile boolean criteriaSaveAborted;

    public boolean isCriteriaSaveAborted() {
        return criteriaSaveAborted;
    }

    private volatile boolean ctiMode;

    public boolean isCtiMode() {
        return ctiMode;
    }

    private volatile boolean delegateEnabled;

    public boolean isDelegateEnabled() {
        return delegateEnabled;
    }

    private volatile boolean delegateMode;

    public boolean isDelegateMode() {
        return delegateMode;
    }

    private volatile boolean directSaveMode;

    public boolean isDirectSaveMode() {
        return directSaveMode;
    }

    private volatile boolean directedCallPickupBargeInEnabled;

    public boolean isDirectedCallPickupBargeInEnabled() {
        return directedCallPickupBargeInEnabled;
    }

    /**
     * Feeds both isBargeInEnabled and isDirectedCallPickupBargeInEnabled.
     */
    public void setBargeInPickupEnabled(boolean directedCallPickupBargeInEnabled) {
        this.directedCallPickupBargeInEnabled = directedCallPickupBargeInEnabled;
    }

    private volatile boolean directedCallPickupEnabled;

    public boolean isDirectedCallPickupEnabled() {
        return directedCallPickupEnabled;
    }

    /**
     * The plain directed-pickup flag, separate from the barge-in one.
     */
    public void setDirectedPickupEnabled(boolean directedCallPickupEnabled) {
        this.directedCallPickupEnabled = directedCallPickupEnabled;
    }

    private volatile boolean directoryGrouped;

    public boolean isDirectoryGrouped() {
        return directoryGrouped;
    }

    // Do Not Disturb assigned: the value the XSI service load sets (setDoNotDisturb)
    public boolean isDndAvailable() {
        return doNotDisturb;
    }

    /**
     * Writes the same flag as setDoNotDisturb(boolean), so the last of the two calls wins.
     */
    public void setDoNotDisturbEnabled(boolean dndAvailable) {
        this.doNotDisturb = dndAvailable;
    }

    private volatile boolean executiveServiceEnabled;

    public boolean isExecutiveServiceEnabled() {
        return executiveServiceEnabled;
    }

    private volatile boolean extendedCallRecording;

    public boolean isExtendedCallRecording() {
        return extendedCallRecording;
    }

    private volatile boolean extendedLoggingEnabled;

    public boolean isExtendedLoggingEnabled() {
        return extendedLoggingEnabled;
    }

    private volatile boolean extensionLookup;

    public boolean isExtensionLookup() {
        return extensionLookup;
    }

    private volatile boolean firstServiceLoad;

    public boolean isFirstServiceLoad() {
        return firstServiceLoad;
    }

    /**
     * Plain flag; only its setter writes it.
     */
    public void setFirstServiceLoad(boolean firstServiceLoad) {
        this.firstServiceLoad = firstServiceLoad;
    }

    private volatile boolean groupAdmin;

    public boolean isGroupAdmin() {
        return groupAdmin;
    }

    private volatile boolean historyState;

    public boolean isHistoryState() {
        return historyState;
    }

    private volatile boolean hotelingEnabled;

    public boolean isHotelingEnabled() {
        return hotelingEnabled;
    }

    /**
     * The one flag behind isHotelingEnabled and isHotelingGuestActive.
     */
    public void setHotelingEnabled(boolean hotelingEnabled) {
        this.hotelingEnabled = hotelingEnabled;
    }

    // Whether Hoteling Guest is assigned, as the assigned services set it.
    public boolean isHotelingGuestActive() {
        return hotelingEnabled;
    }

    private volatile boolean hotellingGuestEnabled;

    public boolean isHotellingGuestEnabled() {
        return hotelingEnabled;
    }

    private volatile boolean includeLongestNumber;

    public boolean isIncludeLongestNumber() {
        return includeLongestNumber;
    }

    private volatile boolean initializationRequired;

    public boolean isInitializationRequired() {
        return initializationRequired;
    }

    private volatile boolean instantMessagingEnabled;

    public boolean isInstantMessagingEnabled() {
        return instantMessagingEnabled;
    }

    // Call centers are enabled (where the agent window's menu reads isCallCenterEnabled)
    public boolean isJoinORleaveAssigned() {
        return callCenterEnabled;
    }

    private volatile boolean listingAllSupervisors;

    public boolean isListingAllSupervisors() {
        return listingAllSupervisors;
    }

    public void setListingAllSupervisors(boolean listingAllSupervisors) {
        this.listingAllSupervisors = listingAllSupervisors;
    }

    /**
     * Writes the same flag as setListingAllSupervisors.
     */
    public void setListingSupervisors(boolean listingAllSupervisors) {
        this.listingAllSupervisors = listingAllSupervisors;
    }

    private volatile boolean locked;

    public boolean isLocked() {
        return locked;
    }

    private volatile boolean loginFailurePromptEnabled;

    public boolean isLoginFailurePromptEnabled() {
        return loginFailurePromptEnabled;
    }

    private volatile boolean mainWindowAvailable;

    public boolean isMainWindowAvailable() {
        return mainWindowAvailable;
    }

    // Nothing turns monitoring off: subscribeUsers, its one reader, subscribes the monitored users
    private volatile boolean monitoringEnabled = true;

    public boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    private volatile boolean myStatusEnabled;

    public boolean isMyStatusEnabled() {
        return myStatusEnabled;
    }

    private volatile boolean netConnectionLost;

    public boolean isNetConnectionLost() {
        return netConnectionLost;
    }

    private volatile boolean overrideContactName;

    public boolean isOverrideContactName() {
        return overrideContactName;
    }

    public void setOverrideContactName(boolean overrideContactName) {
        this.overrideContactName = overrideContactName;
    }

    private volatile boolean popUpSummary;

    public boolean isPopUpSummary() {
        return popUpSummary;
    }

    /**
     * The same flag answers isCallNotificationEnabled.
     */
    public void setPopUpSummary(boolean popUpSummary) {
        this.popUpSummary = popUpSummary;
    }

    private volatile boolean popUpUnity;

    public boolean isPopUpUnity() {
        return popUpUnity;
    }

    /**
     * Plain flag, separate from popUpSummary.
     */
    public void setPopUpUnity(boolean popUpUnity) {
        this.popUpUnity = popUpUnity;
    }

    private volatile boolean presenceEnabled;

    public boolean isPresenceEnabled() {
        return presenceEnabled;
    }

    private volatile boolean readOnlyMode;

    public boolean isReadOnlyMode() {
        return readOnlyMode;
    }

    private volatile boolean restoreWindowOnCall;

    public boolean isRestoreWindowOnCall() {
        return restoreWindowOnCall;
    }

    private volatile boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }

    private volatile boolean restrictedMode;

    public boolean isRestrictedMode() {
        return restrictedMode;
    }

    // Nothing turns saving off: the start's readMonitoredUsers reads the list this save writes
    private volatile boolean saveMonitoredUsers = true;

    public boolean isSaveMonitoredUsers() {
        return saveMonitoredUsers;
    }

    // The flag the BroadWorks Anywhere pages set when they are built (setSettingsOpen)
    public boolean isServiceAvailable() {
        return settingsOpen;
    }

    private volatile boolean serviceSaveAborted;

    public boolean isServiceSaveAborted() {
        return serviceSaveAborted;
    }

    // The flag the BroadWorks Anywhere criteria page sets when it is built (setSettingsOpen)
    public boolean isServiceSettingsEnabled() {
        return settingsOpen;
    }

    private volatile boolean settingsEnabled;

    public boolean isSettingsEnabled() {
        return settingsEnabled;
    }

    private volatile boolean settingsSyncPending;

    public boolean isSettingsSyncPending() {
        return settingsSyncPending;
    }

    /**
     * Plain flag with a setter and getter; nothing else here reads it.
     */
    public void setSettingsSyncPending(boolean settingsSyncPending) {
        this.settingsSyncPending = settingsSyncPending;
    }

    private volatile boolean showCallsInQueue;

    public boolean isShowCallsInQueue() {
        return showCallsInQueue;
    }

    private volatile boolean showExtension;

    public boolean isShowExtension() {
        return showExtension;
    }

    private volatile boolean showOnIncomingCall;

    public boolean isShowOnIncomingCall() {
        return showOnIncomingCall;
    }

    private volatile boolean showRemotePartyNumber;

    public boolean isShowRemotePartyNumber() {
        return showRemotePartyNumber;
    }

    public void setShowRemotePartyNumber(boolean showRemotePartyNumber) {
        this.showRemotePartyNumber = showRemotePartyNumber;
    }

    private volatile boolean simultaneousNotificationEnabled;

    public boolean isSimultaneousNotificationEnabled() {
        return simultaneousNotificationEnabled;
    }

    private volatile boolean startUpComplete;

    public boolean isStartUpComplete() {
        return startUpComplete;
    }

    /**
     * Set by the startup code once it has finished; read through isStartUpComplete.
     */
    public void setStartUpComplete(boolean startUpComplete) {
        this.startUpComplete = startUpComplete;
    }

    private volatile boolean subscriptionDelayDisabled;

    public boolean isSubscriptionDelayDisabled() {
        return subscriptionDelayDisabled;
    }

    private volatile boolean subscriptionRefreshPending;

    public boolean isSubscriptionRefreshPending() {
        return subscriptionRefreshPending;
    }

    /**
     * Plain flag; only its setter writes it.
     */
    public void setSubscriptionRefreshPending(boolean subscriptionRefreshPending) {
        this.subscriptionRefreshPending = subscriptionRefreshPending;
    }

    private volatile boolean subscriptionUpdating;

    public boolean isSubscriptionUpdating() {
        return subscriptionUpdating;
    }

    /**
     * The only writer of the flag behind isSubscriptionUpdating, despite the different name.
     */
    public void setSubscribing(boolean subscriptionUpdating) {
        this.subscriptionUpdating = subscriptionUpdating;
    }

    private volatile boolean supervisor;

    public boolean isSupervisor() {
        return supervisor;
    }

    private volatile boolean traceLog;

    public boolean isTraceLog() {
        return traceLog;
    }

    public void setTraceLog(boolean traceLog) {
        this.traceLog = traceLog;
        // The woven build sets the trace aspect's flag on this assignment; done by hand here
        TraceLogAspect.aspectOf().applyTraceLogSetting(traceLog);
    }

    private volatile boolean unityClient;

    public boolean isUnityClient() {
        return unityClient;
    }

    private volatile boolean userAgreesToChangeACDState;

    public boolean isUserAgreesToChangeACDState() {
        return userAgreesToChangeACDState;
    }

    /**
     * Plain flag with a setter and getter.
     */
    public void setUserAgreesToChangeACDState(boolean userAgreesToChangeACDState) {
        this.userAgreesToChangeACDState = userAgreesToChangeACDState;
    }

    private volatile boolean userClientMode;

    public boolean isUserClientMode() {
        return userClientMode;
    }

    // Nothing limits editing: both windows offer "Manage user list" while read-only mode is off
    private volatile boolean userListEditable = true;

    public boolean isUserListEditable() {
        return userListEditable;
    }

    private volatile boolean userListReadOnly;

    public boolean isUserListReadOnly() {
        return userListReadOnly;
    }

    // The user status tab is shown when the client call control service is assigned.
    public boolean isUserStatusTabEnabled() {
        return clientCallControlService;
    }

    private volatile boolean voiceMessagingEnabled;

    public boolean isVoiceMessagingEnabled() {
        return voiceMessagingEnabled;
    }

    /**
     * Plain flag with a setter and getter.
     */
    public void setVoiceMessagingEnabled(boolean voiceMessagingEnabled) {
        this.voiceMessagingEnabled = voiceMessagingEnabled;
    }

    private volatile String alertAllLocations;

    public void setAlertAllLocations(String alertAllLocations) {
        this.alertAllLocations = alertAllLocations;
    }

    private volatile String alertForClickToDial;

    public void setAlertForClickToDial(String alertForClickToDial) {
        this.alertForClickToDial = alertForClickToDial;
    }

    private volatile List anywhereLocations = new ArrayList();

    public void setAnywhereLocations(List anywhereLocations) {
        this.anywhereLocations = anywhereLocations;
    }

    private volatile boolean applyToAllQueues;

    public void setApplyToAllQueues(boolean applyToAllQueues) {
        this.applyToAllQueues = applyToAllQueues;
    }

    private volatile boolean callCenterLoginAlert;

    public void setCallCenterLoginAlert(boolean callCenterLoginAlert) {
        this.callCenterLoginAlert = callCenterLoginAlert;
    }

    private volatile boolean callCenterLoginFails;

    public void setCallCenterLoginFails(boolean callCenterLoginFails) {
        this.callCenterLoginFails = callCenterLoginFails;
    }

    private volatile boolean callCenterLoginShown;

    public void setCallCenterLoginShown(boolean callCenterLoginShown) {
        this.callCenterLoginShown = callCenterLoginShown;
    }

    private volatile boolean callCenterSettingsChanged;

    public void setCallCenterSettingsChanged(boolean callCenterSettingsChanged) {
        this.callCenterSettingsChanged = callCenterSettingsChanged;
    }

    private volatile KeepAliveWorker callCenterTracker;

    public void setCallCenterTracker(KeepAliveWorker callCenterTracker) {
        this.callCenterTracker = callCenterTracker;
    }

    private volatile ServiceSetting callWaiting;
    private volatile boolean callWaitingAssigned;

    // The Call Waiting setting as retrieved: the one read by getActiveFlagSettings
    public void setCallWaiting(ActiveFlagSettings callWaiting) {
        // The argument lands in both callWaiting and activeFlagSettings. A later
        // publish(ActiveFlagSettings) changes what getActiveFlagSettings returns but leaves
        // callWaiting as it was.
        this.callWaiting = callWaiting;
        setActiveFlagSettings(callWaiting);
    }

    /**
     * Java picks this overload for a ServiceSetting argument; only callWaiting changes.
     */
    public void setCallWaiting(ServiceSetting callWaiting) {
        this.callWaiting = callWaiting;
    }

    /**
     * The boolean overload writes a separate assigned flag and leaves both setting objects alone.
     */
    public void setCallWaiting(boolean callWaitingAssigned) {
        this.callWaitingAssigned = callWaitingAssigned;
    }

    private volatile CallinglineiddeliveryBlocking callingLineIdDeliveryBlocking;

    /**
     * Needs a non-null argument, since its document is read. It also replaces activeStateSettings,
     * the slot publish(ActiveStateSettings) writes, so the last of the two writers wins.
     */
    public void setCallingLineIdDeliveryBlocking(CallinglineiddeliveryBlocking callingLineIdDeliveryBlocking) {
        this.callingLineIdDeliveryBlocking = callingLineIdDeliveryBlocking;
        // The form the Calling Line ID Blocking page reads (getActiveStateSettings)
        setActiveStateSettings(new ActiveStateSettings(callingLineIdDeliveryBlocking.getDocument(), null));
    }

    private volatile String challenge;

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    private volatile boolean commPilotExpressEnabled;

    public void setCommPilotExpressEnabled(boolean commPilotExpressEnabled) {
        this.commPilotExpressEnabled = commPilotExpressEnabled;
    }

    private volatile Object commPilotExpressState;

    public void setCommPilotExpressState(Object commPilotExpressState) {
        this.commPilotExpressState = commPilotExpressState;
    }

    private volatile Object commonPhoneList;

    public void setCommonPhoneList(Object commonPhoneList) {
        this.commonPhoneList = commonPhoneList;
    }

    private volatile Map departmentEntries = new HashMap();

    public void setDepartmentEntries(Map departmentEntries) {
        this.departmentEntries = departmentEntries;
    }

    private volatile Map departmentMap = new HashMap();

    public void setDepartmentMap(Map departmentMap) {
        this.departmentMap = departmentMap;
    }

    private volatile Set<String> departments = new HashSet<>();

    public void setDepartments(Set<String> departments) {
        this.departments = departments;
    }

    private volatile boolean detached;

    public void setDetached(boolean detached) {
        this.detached = detached;
    }

    private volatile Object enterpriseDirectory;

    public void setEnterpriseDirectory(Object enterpriseDirectory) {
        this.enterpriseDirectory = enterpriseDirectory;
    }

    private volatile boolean enterpriseMode;

    /**
     * The mode read back through getDirectorySettings, which wraps it in a new flag on each call.
     */
    public void setEnterpriseMode(boolean enterpriseMode) {
        this.enterpriseMode = enterpriseMode;
    }

    private volatile boolean externalCallingLineId;

    public void setExternalCallingLineId(boolean externalCallingLineId) {
        this.externalCallingLineId = externalCallingLineId;
    }

    private volatile ExternalCallingLineIDDelivery externalCallingLineIdDelivery;

    /**
     * Needs a non-null argument. It replaces callRecordingWrapper, the slot
     * publish(CallRecordingWrapper) also fills, so a later publish of a recording wrapper hides
     * this page's data.
     */
    public void setExternalCallingLineIdDelivery(ExternalCallingLineIDDelivery externalCallingLineIdDelivery) {
        this.externalCallingLineIdDelivery = externalCallingLineIdDelivery;
        // The form the External Calling Line ID page reads (getCallRecordingWrapper)
        setCallRecordingWrapper(new CallRecordingWrapper(externalCallingLineIdDelivery.getDocument(), null));
    }

    private volatile Set<String> groupNames = new HashSet<>();

    public void setGroupNames(Set<String> groupNames) {
        this.groupNames = groupNames;
    }

    private volatile boolean initialized;

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    private volatile boolean internalCallingLineId;

    public void setInternalCallingLineId(boolean internalCallingLineId) {
        this.internalCallingLineId = internalCallingLineId;
    }

    private volatile Object internalCallingLineIdDelivery;

    /**
     * The raw field takes any object, but the cast right after needs a ServiceSetting; anything
     * else throws ClassCastException after the raw field has already been stored.
     */
    public void setInternalCallingLineIdDelivery(Object internalCallingLineIdDelivery) {
        this.internalCallingLineIdDelivery = internalCallingLineIdDelivery;
        // The form the Internal Calling Line ID page reads (getInternalCallLineIdSetting)
        this.internalCallLineIdSetting = new ActiveFlagSetting(((ServiceSetting) internalCallingLineIdDelivery).getDocument(), null);
    }

    private volatile boolean languageChanged;

    public void setLanguageChanged(boolean languageChanged) {
        this.languageChanged = languageChanged;
    }

    /**
     * Delegates to setDefaultLanguage, so it also writes the language key into settingsProperties
     * and throws on null.
     */
    public void setLanguageInfo(LanguageEntry languageInfo) {
        setDefaultLanguage(languageInfo);
    }

    private volatile Object languageResources;

    public void setLanguageResources(Object languageResources) {
        this.languageResources = languageResources;
    }

    private volatile boolean loginChanged;

    public void setLoginChanged(boolean loginChanged) {
        this.loginChanged = loginChanged;
    }

    private volatile boolean loginRequired;

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    private volatile boolean macContactsLoaded;

    public void setMacContactsLoaded(boolean macContactsLoaded) {
        this.macContactsLoaded = macContactsLoaded;
    }

    private volatile boolean mainWindowShown;

    public void setMainWindowShown(boolean mainWindowShown) {
        this.mainWindowShown = mainWindowShown;
    }

    private volatile boolean monitorLoading;

    public void setMonitorLoading(boolean monitorLoading) {
        this.monitorLoading = monitorLoading;
    }

    // The IM session, the one getImSession returns to its callers
    public void setObjIMServerMessageListener(ImSession objIMServerMessageListener) {
        setImSession(objIMServerMessageListener);
    }

    private volatile String outboundDisplayName;

    public void setOutboundDisplayName(String outboundDisplayName) {
        this.outboundDisplayName = outboundDisplayName;
    }

    private volatile boolean registrationOverridden;

    public void setRegistrationOverridden(boolean registrationOverridden) {
        this.registrationOverridden = registrationOverridden;
    }

    private volatile RemoteOfficeSetting remoteOffice;

    public void setRemoteOffice(RemoteOfficeSetting remoteOffice) {
        this.remoteOffice = remoteOffice;
    }

    private volatile List<String> scheduleNames = new ArrayList<>();

    public void setScheduleNames(List<String> scheduleNames) {
        this.scheduleNames = scheduleNames;
    }

    // An Anywhere page's refused entry (isCriteriaSaveAborted, isServiceSaveAborted)
    public void setServiceDialogDirty(boolean serviceDialogDirty) {
        this.criteriaSaveAborted = serviceDialogDirty;
    }

    public void setServicePanelDirty(boolean servicePanelDirty) {
        this.serviceSaveAborted = servicePanelDirty;
    }

    private volatile boolean servicesChanged;

    public void setServicesChanged(boolean servicesChanged) {
        this.servicesChanged = servicesChanged;
    }

    private volatile boolean settingsOpen;

    public void setSettingsOpen(boolean settingsOpen) {
        this.settingsOpen = settingsOpen;
    }

    private volatile Object simultaneousRingPersonal;

    /**
     * The raw field accepts any object, but the cast needs a SimultaneousRingSetting; other types
     * throw ClassCastException after the raw field is already set.
     */
    public void setSimultaneousRingPersonal(Object simultaneousRingPersonal) {
        this.simultaneousRingPersonal = simultaneousRingPersonal;
        // The form the Simultaneous Ring page reads (getSimultaneousRingSetting)
        this.simultaneousRingSetting = (SimultaneousRingSetting) simultaneousRingPersonal;
    }

    private volatile String statusText;

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    private volatile boolean taggingDispositionCodesAllowed;

    public void setTaggingDispositionCodesAllowed(boolean taggingDispositionCodesAllowed) {
        this.taggingDispositionCodesAllowed = taggingDispositionCodesAllowed;
    }

    private volatile boolean usingXsi;

    public void setUsingXsi(boolean usingXsi) {
        this.usingXsi = usingXsi;
    }

    private volatile VoiceMail voiceMail;

    public void setVoiceMail(VoiceMail voiceMail) {
        this.voiceMail = voiceMail;
    }

    /**
     * Fills voicemailSettings, which getVoicemailSettings reads; the serviceSetting field behind
     * getServiceSetting is left alone.
     */
    public void setVoiceMessagingUser(VoiceMessagingSettings voiceMessagingUser) {
        this.voicemailSettings = voiceMessagingUser;
    }

    /**
     * Despite the name, each addSetting overload replaces the one held value for its type rather
     * than collecting several.
     */
    public void addSetting(AvailableInOffice availableInOffice) {
        setAvailableInOffice(availableInOffice);
    }

    public void addSetting(OutOfOffice outOfOffice) {
        setOutOfOffice(outOfOffice);
    }

    public void addSetting(BusyForwarding busyForwarding) {
        setBusyForwarding(busyForwarding);
    }

    public void addSetting(UnavailableForwarding unavailableForwarding) {
        setUnavailableForwarding(unavailableForwarding);
    }

    private volatile Object initialValue;

    public void applyInitialValue(Object initialValue) {
        this.initialValue = initialValue;
    }

    /**
     * Returns null for a call id never put.
     */
    public CallCenterGroup getCallCenterGroup(String callId) {
        return callCenterMap.get(callId);
    }

    /**
     * A second put under the same call id replaces the group.
     */
    public void putCallCenterGroup(String callId, CallCenterGroup callCenterGroup) {
        callCenterMap.put(callId, callCenterGroup);
    }

    private final List<CallCenterGroup> savedCallCenterGroups = new ArrayList<>();

    /**
     * Appends to an in-memory list only; no file is written.
     */
    public void saveCallCenterGroup(CallCenterGroup callCenterGroup) {
        savedCallCenterGroups.add(callCenterGroup);
    }

    private final Map<String, List<CallCenterContact>> queueLists = new HashMap<>();

    public List<CallCenterContact> getQueueList(String key) {
        return queueLists.get(key);
    }

    private final Map<String, List<CallCenterContact>> queueSupervisors = new HashMap<>();

    /**
     * A second publish under the same key replaces the list.
     */
    public void publishSupervisors(String key, List<CallCenterContact> supervisors) {
        queueSupervisors.put(key, supervisors);
    }

    /**
     * Returns null for a key never published.
     */
    public List<CallCenterContact> getQueueSupervisors(String key) {
        return queueSupervisors.get(key);
    }

    private volatile AuthPasswordPanel authPasswordPanel;

    /**
     * Keeps only the last panel registered.
     */
    public void register(AuthPasswordPanel authPasswordPanel) {
        this.authPasswordPanel = authPasswordPanel;
    }

    /**
     * Removing an id that isn't in the map does nothing.
     */
    public void releaseCall(String callId) {
        activeCalls.remove(callId);
    }

    // A published value replaces the one held for its type
    public void publish(CallSettingsWrapper event) {
        setCallSettingsWrapper(event);
    }

    /**
     * The same slot as setDirectory and setGroupDirectory.
     */
    public void publish(UserMapStateExt event) {
        setXsiEventState(event);
    }

    /**
     * Fills currentBroadworksMessage; the default message is left unchanged.
     */
    public void publish(UserMapResponseExt event) {
        setCurrentBroadworksMessage(event);
    }

    public void publish(MapEntryManagerExt event) {
        setXsiState(event);
    }

    public void publish(CallForwardingNoAnswer event) {
        setCallForwardingNoAnswer(event);
    }

    public void publish(ActiveFlagSettings event) {
        setActiveFlagSettings(event);
    }

    public void publish(ActiveStateSettings event) {
        setActiveStateSettings(event);
    }

    public void publish(CallRecordingWrapper event) {
        setCallRecordingWrapper(event);
    }

    public void publish(ConferenceMediaEvent event) {
        setXsiClient(event);
    }

    public void publish(XsiDocumentResponse event) {
        setEventHandler(event);
        // the agent's call-center reply is the document the outbound number menu reads
        xsiDocumentResponse = event;
    }

    // an unavailable code the OCI client loads: one option of getCallCenters()
    public void publish(CallCenterOption event) {
        // Unlike the other overloads, this one appends, so publishing the same option twice lists
        // it twice.
        callCenters.add(event);
    }

    public void publish(AvailableDnisListResponse event) {
        setXsiMessageCache(event);
    }

    public void publish(FeatureAccessCodes event) {
        setCallCenterSubscription(event);
    }

    public void publish(CallRecording event) {
        setCallRecording(event);
    }

    public void publish(RemoteOfficeSetting event) {
        setRemoteOffice(event);
    }

    // the voice messaging settings a save publishes are the ones the Voice Messaging page reads
    public void publish(VoiceMessagingSettings event) {
        setVoiceMessagingUser(event);
    }

    /**
     * Stored with a direct field write, so no lock is taken.
     */
    public void publish(ResponseStringCheck event) {
        responseStringCheck = event;
    }

    // the agent's call centers the OCI client loads, with their stored passwords
    public void publish(List<ContactEntry> event) {
        // The list object itself becomes callCenterList, so findCallCenter, resetCallCenters and
        // saveCallCenters then work on the publisher's list.
        setCallCenterList(event);
    }

    /**
     * One value per runtime class: a later publish of an object of the same class replaces the
     * earlier one.
     */
    private final Map<Class<?>, Object> publishedEvents = new ConcurrentHashMap<>();

    /**
     * Java chooses among the publish overloads by the argument's declared type when the call is
     * compiled. A reply held in a variable typed Object lands here even when a more specific
     * overload exists. A null event throws NullPointerException on getClass, and a subclass is
     * stored under its own class, not its parent's.
     */
    public void publish(Object event) {
        publishedEvents.put(event.getClass(), event);
    }
}
