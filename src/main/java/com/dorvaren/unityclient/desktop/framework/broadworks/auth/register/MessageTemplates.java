package com.dorvaren.unityclient.desktop.framework.broadworks.auth.register;

/**
 * The OCI and CAP request documents sent over the TCP connection, as format strings. Each %s is
 * filled by the caller, in the order its String.format call passes the values; the callers escape
 * the values. OCI documents carry the session id first and the request name as echo, which the
 * server copies into its reply; CAP documents carry the protocol version first.
 */
public class MessageTemplates
{

	private static final String OCI_HEAD = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><sessionId xmlns=\"\">%s</sessionId>";

	private static final String CAP_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BroadsoftDocument protocol=\"CAP\"";

	private static final String USER = "<userId>%s</userId>";

	// One OCI command; session id and then the body's slots.
	private static String oci(String command, String body)
	{
		return OCI_HEAD + "<command xsi:type=\"" + command + "\" echo=\"" + command + "\" xmlns=\"\">" + body
				+ "</command></BroadsoftDocument>";
	}

	// A CAP command without version: the user's id, the signed password or id, and the session.
	private static String capUser(String commandType, String userType, String body)
	{
		return CAP_HEAD + "><command commandType=\"" + commandType + "\"><commandData><user userType=\"" + userType
				+ "\">" + body + "</user></commandData></command></BroadsoftDocument>";
	}

	// A CAP call action: version, login id, userUid, then the action's own slots.
	private static String capAction(String actionType, String params)
	{
		return CAP_HEAD + " version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"callAction\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><action actionType=\""
				+ actionType + "\">" + params + "</action></user></commandData></command></BroadsoftDocument>";
	}

	private static String param(String name)
	{
		return "<actionParam actionParamName=\"" + name + "\">%s</actionParam>";
	}

	// ---- CAP sign-in (session) ----

	/** userId, signed password, sessionId. */
	public String getAuthenticationTemplate()
	{
		return capUser("registerRequest", "CallClient", "<id>%s</id><securePassword>%s</securePassword><sessionId>%s</sessionId>");
	}

	/** userId, signed password, sessionId. */
	public String getAttendantAuthenticationTemplate()
	{
		return capUser("registerRequest", "AttendantConsole", "<id>%s</id><securePassword>%s</securePassword><sessionId>%s</sessionId>");
	}

	/** userUid, userId, sessionId. */
	public String getRegisterTemplate()
	{
		return CAP_HEAD + "><command commandType=\"register\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><id>%s</id><sessionId>%s</sessionId></user></commandData></command></BroadsoftDocument>";
	}

	/** userUid, userId, sessionId. */
	public String getAttendantRegisterTemplate()
	{
		return CAP_HEAD + "><command commandType=\"register\"><commandData><user userType=\"AttendantConsole\" userUid=\"%s\"><id>%s</id><sessionId>%s</sessionId></user></commandData></command></BroadsoftDocument>";
	}

	/** userId, sessionId. */
	public String getUserRequestTemplate()
	{
		return capUser("userRequest", "CallClient", "<id>%s</id><sessionId>%s</sessionId>");
	}

	/** version, userUid. */
	public String getSubscriptionRefreshTemplate()
	{
		return CAP_HEAD + " version=\"%s\"><command commandType=\"refreshSubscription\"><commandData><user userUid=\"%s\"/></commandData></command></BroadsoftDocument>";
	}

	/** version, loginId, userUid, userId, the monUser elements, sessionId. */
	public String getMonitorUsersTemplate()
	{
		return CAP_HEAD + " version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"monitorUsers\"><commandData><user userType=\"AttendantConsole\" userUid=\"%s\"><id>%s</id><monUserList>%s</monUserList><sessionId>%s</sessionId></user></commandData></command></BroadsoftDocument>";
	}

	/** The OCI keep-alive for one session id. */
	public String buildKeepAliveRequest(String sessionId)
	{
		return String.format(oci("VerifySessionIsValidRequest", ""), sessionId);
	}

	/** sessionId, userId, signed password. */
	public String getOciAuthenticationTemplate()
	{
		return loginTemplate();
	}

	// ---- CAP sign-in of call-center agents ----

	/** userId, applicationId: asks for a challenge; the reply carries the nonce and the version. */
	public String registerTemplate()
	{
		return capUser("registerAuthentication", "CallClient", "<id>%s</id><applicationId>%s</applicationId>");
	}

	/** userId, signed password, applicationId. */
	public String authenticatedRegisterTemplate()
	{
		return capUser("registerRequest", "CallClient", "<id>%s</id><securePassword>%s</securePassword><applicationId>%s</applicationId>");
	}

	/** userUid, userId. */
	public String registerConfirmTemplate()
	{
		return CAP_HEAD + "><command commandType=\"register\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><id>%s</id></user></commandData></command></BroadsoftDocument>";
	}

	/** userUid, applicationId. */
	public String unregisterTemplate()
	{
		return CAP_HEAD + "><command commandType=\"unRegister\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><applicationId>%s</applicationId></user></commandData></command></BroadsoftDocument>";
	}

	/** A finished CAP unregister for userId and applicationId. */
	public String unregisterRequest(String userId, String applicationId)
	{
		return String.format(capUser("unRegister", "CallClient", "<id>%s</id><applicationId>%s</applicationId>"), userId, applicationId);
	}

	/** A finished OCI logout for the session and user. */
	public String logoutRequest(String sessionId, String userId)
	{
		return String.format(oci("LogoutRequest", USER), sessionId, userId);
	}

	// ---- OCI sign-in and reads ----

	/** sessionId, userId. */
	public String authenticationTemplate()
	{
		return oci("AuthenticationRequest", USER);
	}

	/** sessionId, userId, signed password. */
	public String loginTemplate()
	{
		return oci("LoginRequest14sp4", USER + "<signedPassword>%s</signedPassword>");
	}

	/** sessionId, serviceProviderId, groupId. */
	public String groupPhoneDirectoryTemplate()
	{
		return oci("GroupPhoneDirectoryGetListRequest", "<serviceProviderId>%s</serviceProviderId><groupId>%s</groupId><isExtendedInfoRequested>true</isExtendedInfoRequested>");
	}

	/** sessionId, userId. */
	public String userProfileTemplate()
	{
		return oci("UserCallCenterGetRequest17", USER);
	}

	/** sessionId, userId. */
	public String basicUserTemplate()
	{
		return oci("UserHotelingGuestGetRequest14sp4", USER);
	}

	/** sessionId, userId (recording options on servers before release 20). */
	public String legacyCallRecordingTemplate()
	{
		return oci("UserCallRecordingGetRequest", USER);
	}

	/** sessionId, userId. */
	public String callRecordingTemplate()
	{
		return oci("UserCallRecordingGetRequest20", USER);
	}

	/** sessionId, agent id, agent id. */
	public String dispositionCodeListTemplate()
	{
		return oci("UserCallCenterCallDispositionCodeGetAvailableList", "<serviceUserId>%s</serviceUserId>" + USER);
	}

	/** sessionId, call center id, call center id. */
	public String groupSupervisorListTemplate()
	{
		return oci("GroupCallCenterGetSupervisorList", "<serviceUserId>%s</serviceUserId><callCenterId>%s</callCenterId>");
	}

	/** sessionId, call center id, userId, call center id. */
	public String agentSupervisorListTemplate()
	{
		return oci("UserCallCenterGetAgentSupervisorList", "<serviceUserId>%s</serviceUserId>" + USER + "<callCenterId>%s</callCenterId>");
	}

	/** sessionId, serviceProviderId and, at group level, groupId. */
	public String unavailableCodeSettingsTemplate(boolean enterprise)
	{
		return oci("CallCenterAgentUnavailableCodeSettingsGetRequest", "<serviceProviderId>%s</serviceProviderId>" + (enterprise ? "" : "<groupId>%s</groupId>"));
	}

	/** sessionId, serviceProviderId and, at group level, groupId. */
	public String unavailableCodeListTemplate(boolean enterprise)
	{
		return oci("CallCenterAgentUnavailableCodeGetListRequest", "<serviceProviderId>%s</serviceProviderId>" + (enterprise ? "" : "<groupId>%s</groupId>"));
	}

	/** sessionId, call center id, start time. */
	public String callCenterStatisticsTemplate()
	{
		return oci("GroupCallCenterGetInstanceStatisticsRequest", "<serviceUserId>%s</serviceUserId><startTime>%s</startTime>");
	}

	// ---- OCI setting changes: sessionId, userId, then the values ----

	/** active. */
	public String featureEnabledTemplate()
	{
		return oci("UserAnonymousCallRejectionModifyRequest", USER + "<isActive>%s</isActive>");
	}

	/** active, forwarding number, ring splash. */
	public String callForwardingAlwaysModifyTemplate()
	{
		return oci("UserCallForwardingAlwaysModifyRequest", USER + "<isActive>%s</isActive><forwardToPhoneNumber>%s</forwardToPhoneNumber><isRingSplashActive>%s</isRingSplashActive>");
	}

	/** active; the remote office number is written in. */
	public String remoteOfficeModifyTemplate(String phoneNumber)
	{
		return oci("UserRemoteOfficeModifyRequest", USER + "<isActive>%s</isActive><remoteOfficePhoneNumber>" + phoneNumber + "</remoteOfficePhoneNumber>");
	}

	/** active, forwarding number. */
	public String callForwardingBusyModifyTemplate()
	{
		return oci("UserCallForwardingBusyModifyRequest", USER + "<isActive>%s</isActive><forwardToPhoneNumber>%s</forwardToPhoneNumber>");
	}

	/** active, forwarding number, number of rings. */
	public String callForwardingNoAnswerModifyTemplate()
	{
		return oci("UserCallForwardingNoAnswerModifyRequest", USER + "<isActive>%s</isActive><forwardToPhoneNumber>%s</forwardToPhoneNumber><numberOfRings>%s</numberOfRings>");
	}

	/** active, ring splash. */
	public String anonymousCallRejectionModifyTemplate()
	{
		return oci("UserDoNotDisturbModifyRequest", USER + "<isActive>%s</isActive><ringSplash>%s</ringSplash>");
	}

	/** active. */
	public String anonymousCallRejectionActiveTemplate()
	{
		return oci("UserCallWaitingModifyRequest", USER + "<isActive>%s</isActive>");
	}

	/** active. */
	public String basicCallLogsModifyTemplate()
	{
		return oci("UserExternalCallingLineIDDeliveryModifyRequest", USER + "<isActiveForExternalCalls>%s</isActiveForExternalCalls>");
	}

	/** active. */
	public String doNotDisturbModifyTemplate()
	{
		return oci("UserInternalCallingLineIDDeliveryModifyRequest", USER + "<isActiveForInternalCalls>%s</isActiveForInternalCalls>");
	}

	/** active. */
	public String callingLineIdDeliveryModifyTemplate()
	{
		return oci("UserCallingLineIDDeliveryBlockingModifyRequest", USER + "<isActive>%s</isActive>");
	}

	/** phone, execution code: the hoteling host and association. */
	public String callCenterLoginTemplate()
	{
		return oci("UserHotelingGuestModifyRequest", USER + "<isActive>true</isActive><hostUserId>%s</hostUserId><associationLimitHours>%s</associationLimitHours>");
	}

	/** No values: ends the hoteling association. */
	public String callCenterLogoutTemplate()
	{
		return oci("UserHotelingGuestModifyRequest", USER + "<isActive>false</isActive>");
	}

	/** destination, notified person, notified email and, unless without failover, failover number. */
	public String forwardingNumberTemplate(boolean withoutFailover)
	{
		return oci("UserCallForwardingSelectiveModifyRequest", USER + "<defaultForwardToPhoneNumber>%s</defaultForwardToPhoneNumber><notifiedPerson>%s</notifiedPerson><notifiedEmail>%s</notifiedEmail>"
				+ (withoutFailover ? "" : "<failoverPhoneNumber>%s</failoverPhoneNumber>"));
	}

	/** true or false: alert all BroadWorks Anywhere locations for click-to-dial calls. */
	public String alternateNumberTemplate()
	{
		return oci("UserBroadWorksAnywhereModifyRequest", USER + "<alertAllLocationsForClickToDialCalls>%s</alertAllLocationsForClickToDialCalls>");
	}

	/** call center user id, DNIS name: the DNIS that outgoing agent calls present. */
	public String outboundDnisTemplate()
	{
		return oci("UserCallCenterModifyRequest19", USER + "<outgoingCallDNIS><serviceUserId>%s</serviceUserId><name>%s</name></outgoingCallDNIS>");
	}

	/** entry name: removes one personal phone list entry. */
	public String personalPhoneListDeleteTemplate()
	{
		return oci("UserPersonalPhoneListDeleteListRequest", USER + "<entryName>%s</entryName>");
	}

	/** location phone number, criteria name. */
	public String deleteSelectiveCriteriaTemplate()
	{
		return oci("UserBroadWorksAnywhereDeleteSelectiveCriteriaRequest", USER + "<phoneNumber>%s</phoneNumber><criteriaName>%s</criteriaName>");
	}

	/** location phone number. */
	public String deletePhoneNumberTemplate()
	{
		return oci("UserBroadWorksAnywhereDeletePhoneNumberRequest", USER + "<phoneNumber>%s</phoneNumber>");
	}

	/** phone, execution code: the agent's ACD state and unavailable code. */
	public String callCenterAgentModifyTemplate()
	{
		return oci("UserCallCenterModifyRequest19", USER + "<agentACDState>%s</agentACDState><agentUnavailableCode>%s</agentUnavailableCode>");
	}

	/** previous name, new name, number: a personal phone list entry. */
	public String authenticationFormatTemplate()
	{
		return oci("UserPersonalPhoneListModifyRequest", USER + "<entryName>%s</entryName><newEntryName>%s</newEntryName><phoneNumber>%s</phoneNumber>");
	}

	/** phone. */
	public String transferVoiceMailTemplate()
	{
		return oci("UserVoiceMessagingUserModifyVoiceManagementRequest", USER + "<transferPhoneNumber>%s</transferPhoneNumber>");
	}

	/** command name, command name, userId: turns the named service off. */
	public String disableFeatureTemplate()
	{
		return OCI_HEAD + "<command xsi:type=\"%s\" echo=\"%s\" xmlns=\"\">" + USER + "<isActive>false</isActive></command></BroadsoftDocument>";
	}

	/** the four forwarding elements; the profile name is written in. */
	public String commPilotExpressModifyTemplate(String profile)
	{
		return oci("UserCommPilotExpressModifyRequest", USER + "<profile>" + profile + "</profile>%s");
	}

	/** ACD state; the unavailable code, when there is one, is written in. */
	public String callCenterStatusTemplate(String unavailableCode)
	{
		return oci("UserCallCenterModifyRequest19", USER + "<agentACDState>%s</agentACDState>"
				+ (unavailableCode == null ? "" : "<agentUnavailableCode>" + unavailableCode + "</agentUnavailableCode>"));
	}

	/** mode, record all, record start, none start, repeat beep and, in the batch form, store. */
	public String callRecordingModifyTemplate(boolean batch)
	{
		return oci("UserCallRecordingModifyRequest", USER + "<recordingOption>%s</recordingOption><recordAllCalls>%s</recordAllCalls><pauseResumeNotification>%s</pauseResumeNotification><enableCallRecordingAnnouncement>%s</enableCallRecordingAnnouncement><enableRecordCallRepeatWarningTone>%s</enableRecordCallRepeatWarningTone>"
				+ (batch ? "<enableVoiceMailRecording>%s</enableVoiceMailRecording>" : ""));
	}

	// ---- CAP call actions: version, loginId, userUid, then the action's values ----

	/** action name, token. */
	public String callActionTemplate()
	{
		return CAP_HEAD + " version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"callAction\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><action actionType=\"%s\">"
				+ param("CallId") + "</action></user></commandData></command></BroadsoftDocument>";
	}

	/** callId, applicationId (version, loginId first). */
	public String conferenceStartTemplate()
	{
		return CAP_HEAD + " version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"callAction\"><commandData><user userType=\"CallClient\"><action actionType=\"ConfStart\">"
				+ param("CallId") + param("ApplicationId") + "</action></user></commandData></command></BroadsoftDocument>";
	}

	/** action type, callId, number. */
	public String callActionParamsTemplate()
	{
		return CAP_HEAD + " version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"callAction\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><action actionType=\"%s\">"
				+ param("CallId") + param("Number") + "</action></user></commandData></command></BroadsoftDocument>";
	}

	/** callId. */
	public String conferenceAnswerTemplate()
	{
		return capAction("ConfAnswer", param("CallId"));
	}

	public String conferenceAnswerDefaultTemplate()
	{
		return capAction("ConfAnswer", "");
	}

	public String conferenceEndTemplate()
	{
		return capAction("ConfEnd", "");
	}

	/** callId. */
	public String conferenceAddTemplate()
	{
		return capAction("ConfAdd", param("CallId"));
	}

	/** callId. */
	public String agentStatusTemplate()
	{
		return capAction("Answer", param("CallId"));
	}

	/** number, token. */
	public String allAgentsTemplate()
	{
		return capAction("Dial", param("Number") + param("Token"));
	}

	/** number, token. */
	public String callHoldTemplate()
	{
		return capAction("Hold", param("CallId") + param("Token"));
	}

	/** callId: escalates the call to a supervisor. */
	public String userActionTemplate()
	{
		return capAction("Escalate", param("CallId"));
	}

	/** callId, supervisor number: the emergency escalation. */
	public String userActionWithParamTemplate()
	{
		return capAction("EmergencyEscalate", param("CallId") + param("Number"));
	}

	/** the tagged call's id, when there is one, then the disposition code. */
	public String optionalParamActionTemplate(boolean withParam)
	{
		return withParam ? capAction("DispositionCode", param("CallId") + param("Code")) : capAction("DispositionCode", param("Code"));
	}
}
