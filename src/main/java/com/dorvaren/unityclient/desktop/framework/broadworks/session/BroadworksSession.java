/*
 * Runs a client login and session over a server connection, handling two kinds of XML document:
 * ones marked protocol="CAP" and ones containing "OCI". A CAP responseAuthentication is answered
 * with a nonce-signed password, and a registerResponse is answered with register messages; for an
 * attendant-console user it also starts a timer that renews subscriptions and sends keep-alives.
 * handleAuthentication signs in each contact from the application's call-center list on a
 * background thread and records whether a service is assigned, which later decides which contacts
 * get subscription refreshes. The waiting flag and lock let a caller block in awaitResponse until
 * the connection is lost or an invalid OCI session is reported.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.digest.Md5;
import com.dorvaren.unityclient.desktop.framework.broadworks.digest.Sha1;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.AuthListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.MessageTemplates;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.logging.Logger;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class BroadworksSession extends BroadworksTransport {

  /**
   * Set to true by onConnect and to false by onDisconnect or a failed constructor; awaitResponse
   * only blocks while it is true.
   */
  private boolean waiting = false;
  protected static Logger log = Logger.getLogger("BroadworksLogger");
  String serverToClient;
  String clientToServer;

  protected AuthListener listener;
  protected final String userId;
  protected final String password;
  private final Timer keepAliveTimer = new Timer(true);
  private final int retryLimit = 5;
  /**
   * Replaced in the constructor by the user name plus a random UUID. Incoming messages are matched
   * to this session by searching for this text.
   */
  protected String sessionId = "UnityCapOciTestApp";
  /**
   * Default used until a responseAuthentication supplies the document's version attribute.
   */
  protected String protocolVersion = "20";
  protected final Sha1 digest;
  protected final Md5 encoder;
  private boolean ready = false;
  private boolean stopped = false;
  /**
   * Stays empty until a CallClient registerResponse supplies the user's uid. The attendant
   * register and subscription refresh messages use whatever value it holds.
   */
  protected String userUid = "";
  protected boolean attendantConsole = false;
  protected Set<String> monitoredUsers;
  protected MessageTemplates templates = new MessageTemplates();
  private XmlParser xmlParser = new XmlParser();
  protected String subscriptionName = "test";
  /**
   * Monitor used only by awaitResponse (wait) and onDisconnect (notify).
   */
  private Object lock = new Object();
  /**
   * Timer job for attendant-console sessions: it refreshes subscriptions, pauses 100 ms, then
   * sends keep-alives. An interrupted sleep is ignored and the keep-alives are still sent.
   */
  private class SubscriptionTask extends TimerTask {

    @Override
    public void run() {
      renewSubscriptions();

      try {
        Thread.sleep(100);
      } catch (Exception ex) {

      }
      sendKeepAlive();
    }

  }

  public BroadworksSession(String hostname, int port, String username, String password2) throws Exception {
    super(hostname, port);
    try {
      // The UUID suffix makes each session id unique, so two sessions for the same user do not
      // claim each other's replies.
      this.sessionId = username + "_" + UUID.randomUUID().toString();
      this.userId = username;
      qualifyUserId(this.userId);
      this.password = password2;
      this.digest = new Sha1();
      this.encoder = new Md5();
      this.serverToClient = "SERVER_TO_CLIENT";
      this.clientToServer = "CLIENT_TO_SERVER";
    } catch (Exception ex) {
      // Clears the waiting flag so no caller blocks in awaitResponse for a session that was never
      // built.
      setWaiting(false);
      throw ex;
    }

    // listen() runs connection.start() on a separate thread so the constructor does not block on
    // it. An IOException from it is dropped.
    new Thread(new Runnable() {

      public void run() {
        try {
          listen();
        } catch (IOException ex) {
        }
      }
    }).start();

    try {
      connect();
    } catch (Exception ex) {
      // Asks the connection to stop before the failure is rethrown to the caller.
      disconnect();
      throw ex;
    }
    
    try{
    	callCenterLog = Logger.getLogger("CALLCENTERLOGGER");
    }catch(Exception ex){
    	
    }
  }
  String userTypeXPath = "//user/@userType";
  String userUidXPath = "//user/@userUid";
  String nonceXPath = "//nonce/text()";

  /**
   * Serialises the DOM document to a string and sends it with the same guard as send: nothing goes
   * out while disconnected.
   */
  public void sendDocument(Document request) throws Exception {
    XmlParser parser = new XmlParser();
    String template = parser.toXmlString(request);
    sendMessage(template);
  }

  public void sendMessage(String request) throws Exception {
    send(request);
  }

  private String formatAuthentication(String username, String signedPassword, String session) {
    return String.format(templates.getAuthenticationTemplate(),
            username, signedPassword, session);
  }

  private String formatAttendantAuthentication(String username, String signedPassword, String session) {
    return String.format(templates.getAttendantAuthenticationTemplate(),
            username, signedPassword, session);
  }

  protected String formatRegister(String userUid, String userName, String session) {
    return String.format(templates.getRegisterTemplate(), userUid,
            userName, session);
  }

  private String formatAttendantRegister(String userUid, String userName, String session) {
    return String.format(templates.getAttendantRegisterTemplate(), userUid,
            userName, session);
  }

  public String getXPathValue(String expression, Document doc) {
    XPathEvaluator xpath = new XPathEvaluator();
    NodeList nodes = null;
    String userType = null;

    try {
      Object result = xpath.evaluate(doc, expression, XPathConstants.NODESET);
      nodes = (NodeList) result;
      Node n = nodes.item(0);
      if (n != null) {
        userType = n.getNodeValue();
      }
    } catch (Exception ex) {
    }

    return userType;
  }

  public void closeConnection() {
    disconnect();
  }

  public boolean isReady() {
    return ready;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  /**
   * @return the stopped
   */
  public boolean isStopped() {
    return stopped;
  }

  /**
   * @param stopped the stopped to set
   */
  public void setStopped(boolean stopped) {
    this.stopped = stopped;
  }

  public void setListener(AuthListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onMessage(final String message) {
    if (message.contains("protocol=\"CAP\"")) {
      if (message.contains("responseAuthentication") && message.contains(sessionId)) {
        Document doc = xmlParser.parse(false, message);
        String userType = getXPathValue(userTypeXPath, doc);
        protocolVersion = getXPathValue("//BroadsoftDocument/@version", doc);
        UnityClientApplication.UNITY_CLIENT_APPLICATION.setProtocolVersion(protocolVersion);
        if (userType.equalsIgnoreCase("CallClient")) {
          final Sha1 sha = new Sha1();
          // The password is signed as md5Hex(nonce + ":" + sha1Hex(password)). With nonce "42",
          // the MD5 input is "42:" followed by the 40-character SHA-1 hex of the password, so the
          // plain password is never sent.
          final String hexPassword = sha.sha1Hex(password);
          String nonce = getXPathValue(nonceXPath, doc);

          String noncePassword = nonce + ":" + hexPassword;
          String signedPassword = encoder.md5Hex(noncePassword);
          final String outbound = formatAuthentication(userId, signedPassword, sessionId);
          send(outbound);

        } else if (userType.equalsIgnoreCase("AttendantConsole")) {
          final Sha1 sha = new Sha1();
          final String hexPassword = sha.sha1Hex(password);
          String nonce = getXPathValue(nonceXPath, doc);

          String noncePassword = nonce + ":" + hexPassword;
          String signedPassword = encoder.md5Hex(noncePassword);
          final String outbound = formatAttendantAuthentication(userId, signedPassword, sessionId);
          send(outbound);

        }
      }
      if (message.contains("registerResponse")
              && message.contains(this.sessionId)) {
        Document doc = xmlParser.parse(false, message);
        String userType = getXPathValue(userTypeXPath, doc);
        String outbound;
        if (userType.equalsIgnoreCase("CallClient")) {
          this.userUid = getXPathValue(userUidXPath, doc);
          outbound = formatRegister(this.userUid, userId, sessionId);
          send(outbound);
          outbound = formatUserRequest(userId, sessionId);
          send(outbound);
        } else if (userType.equalsIgnoreCase("AttendantConsole")) {
          // Unlike the CallClient branch, the user uid is not read from this response, so the
          // field's current value is sent.
          outbound = formatAttendantRegister(userUid, userId, sessionId);
          send(outbound);
          this.attendantConsole = true;
          if (this.monitoredUsers != null) {
            this.sendMonitorUsers();
          }
          final SubscriptionTask task = new SubscriptionTask();
          // The first run is after 5*30*1000 = 150000 ms (150 s), and it then repeats every
          // 5*60*1000 = 300000 ms (5 min). Each attendant registerResponse schedules another task
          // on the same timer.
          keepAliveTimer.schedule(task, 5 * 30 * 1000, 5 * 60 * 1000);

        }
      } else if (listener != null) {
        try {
          if (message.contains(sessionId)) {
            listener.onAuthenticated(message.trim());
          } else {
            listener.onChallenge(message.trim());
          }
        } catch (Exception ex) {
        }
      }
    } else if (message.contains("OCI")) {
      try {
        // Checks for an invalid-session error first, then hands the message to the subclass.
        // Exceptions from either call are dropped.
        this.processIncoming(message);
        this.onOciMessage(message);
      } catch (Exception ex) {
      }
    }
  }

  public abstract void onOciMessage(String message);

  /**
   * Sends one refresh for the session's own uid, then one for each contact whose department is
   * "true". handleAuthentication stores the isAssigned answer in that field, so only contacts with
   * the service assigned are refreshed. Any exception ends the remaining sends.
   */
  private void renewSubscriptions() {
    try {
      String request;
      request = String.format(templates.getSubscriptionRefreshTemplate(), protocolVersion, this.userUid);
      this.sendMessage(request);

      // monitored users
      for (ContactEntry e : getUsers()) {
        if (e.getDepartment() != null && e.getDepartment().equals("true")) {
          request = String.format(templates.getSubscriptionRefreshTemplate(), protocolVersion,
                  e.getRemoteNumber());
          this.sendMessage(request);
        }
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Sends a keep-alive under subscriptionName, then one per visible contact keyed by its session
   * key. The first exception stops the loop.
   */
  private void sendKeepAlive() {
    try {
      String request;
      request = templates.buildKeepAliveRequest(this.subscriptionName);
      this.sendMessage(request);
      // monitored users
      for (ContactEntry e : getUsers()) {
        if (e.isVisible()) {
          request = templates.buildKeepAliveRequest(e.getSessionKey());
          this.sendMessage(request);
        }
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Blocks only if the session is flagged as waiting, and returns when onDisconnect notifies the
   * lock. It returns at once if no connection has been made or the connection is already lost. An
   * interrupt also ends the wait.
   */
  protected void awaitResponse() {

    boolean waitingForSync = this.isWaiting();
    if (waitingForSync) {
      synchronized (lock) {
        try {
          lock.wait();
        } catch (java.lang.InterruptedException ex) {
        }
      }
    }
  }

  /**
   * Blocks until a reply containing key arrives. It returns null when not connected and throws on
   * timeout (see BroadworksTransport.request).
   */
  public String sendRequest(String payload, String key) throws Exception {
    return this.request(payload, key);
  }

  @Override
  protected void onDisconnect() {
    // Clearing the flag first means a later awaitResponse call returns at once instead of waiting
    // for a notify that has already happened.
    setWaiting(false);
    synchronized (lock) {
      // notify wakes only one thread blocked in awaitResponse.
      lock.notify();
    }
  }

  @Override
  protected void onConnect() {
    setWaiting(true);
  }

  /**
   * Only attendant-console sessions send this. When the application's user directory is empty, it
   * is first filled from the directory, up to 8 users for a LITE licence and 30 otherwise. Every
   * key is then sent in one monitor-users message. Any failure is dropped.
   */
  protected void sendMonitorUsers() {
    try {
      if (!this.attendantConsole) {
        return;
      }

      UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitorService().refresh();
      Set<String> toMonitor = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet();
      if (toMonitor.isEmpty()) {
        LicenseManager license = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();

        int limit = 0;
        if (license.getLicenseType() == LicenseType.LITE) {
          limit = 8;
        } else {
          limit = 30;
        }

        Map<String, DirectoryEntry> list = null;
        list = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries();

        Collection<DirectoryEntry> directory = list.values();

        Iterator<DirectoryEntry> iterator = directory.iterator();
        int count = 0;
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().clear();
        // The hasNext test comes first, so count is not bumped once the directory is exhausted.
        // Because of the post-increment, with limit 8 the loop admits counts 0 to 7, and then the
        // test 8 < 8 stops it. Skipped entries undo their increment, so they take no slot.
        while (iterator.hasNext() && count++ < limit) {
          MonitoredUser user = new MonitoredUser();

          DirectoryEntry entry = iterator.next();
          // An entry with a null or empty name is filtered by its user id instead.
          String name = "";

          String entryUserId = entry.getUserId();
          if(entry.getName()!=null && !entry.getName().contentEquals("")){
        	  name = entry.getName();
          }else{
        	  name = entry.getUserId();
          }

          user.setUserId(entryUserId);
          
          // With call center enabled and an enterprise user profile, any directory entry is taken unless
          // its name contains a service keyword or its userId contains the settings path.
          // Otherwise only entries in the user's group are considered. An entry from another
          // group is neither added nor uncounted.
          if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled() && UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise()) {

            if ((name.contains("Call Center") || name.contains("Hunt Group")
                    || name.contains("Trunk Group") || name.contains("Meet-Me Conference")
                    || name.contains("Auto Attendant") || name.contains("Meet-Me Conferencing")
                    || name.contains("BroadWorks Anywhere") || name.contains("Voice Messaging Group")
                    || name.contains("Group Paging") || name.contains("Instant Group") || entryUserId.contains(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()))) {
              count--;
              continue;
            }

            UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(entryUserId, user);

          } else if (entry.getGroupId().equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId())) {
            String groupId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId();

            if (entry.getGroupId().contentEquals(groupId) && !name.contains("Call Center") && !name.contains("Hunt Group")
                    && !name.contains("Trunk Group") && !name.contains("Meet-Me Conference") && !name.contains("Meet-Me Conferencing")
                    && !name.contains("Auto Attendant") && !name.contains("BroadWorks Anywhere") && !name.contains("Voice Messaging Group") && !name.contains("Group Paging") && !name.contains("Instant Group") && !entry.getUserId().contains(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath())) {
              UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(entryUserId, user);
            } else {
              count--;
            }
          }
        }
        toMonitor = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet();
      }

      Iterator<String> monitored = toMonitor.iterator();
      String template = templates.getMonitorUsersTemplate();
      String payload = "";
      while (monitored.hasNext()) {
        // Each id is wrapped in its own element. For example, ids "a" and "b" give
        // "<monUser>a</monUser><monUser>b</monUser>". The ids are not escaped.
        String entry = "<monUser>" + monitored.next() + "</monUser>";
        payload += entry;
      }

      // Six positional arguments fill the template in this order; the user id appears twice, as
      // the second and fourth.
      Object args[] = new Object[]{protocolVersion, this.userId,
        this.userUid, this.userId, payload, this.sessionId};
      try {
        String request = String.format(template, args);
        this.sendMessage(request);
      } catch (Exception ex) {
      }
    } catch (Exception ex) {

    }

  }

  private String formatUserRequest(String userName, String session) {
    return String.format(templates.getUserRequestTemplate(), userName, session);
  }

  /**
   * @return the waiting
   */
  public boolean isWaiting() {
    return waiting;
  }

  /**
   * @param waiting the waiting to set
   */
  public void setWaiting(boolean waiting) {
    this.waiting = waiting;
  }

  public void handleAuthentication(final String response) throws Exception {

    // Only AuthenticationResponse starts work. The UserServiceIsAssignedResponse branch does
    // nothing.
    if (response.contains("AuthenticationResponse")) {
      // The sign-in runs on a new thread because each sendRequest blocks until its reply or the
      // timeout. Every outcome below, including any exception, decrements the missed-call counter
      // if it is not zero.
      new Thread(new Runnable() {
        public void run() {
          try {
            getUsers();

            Document doc = xmlParser.parse(false, response);
            String userId = BroadworksSession.this.getXPathValue("//userId/text()", doc);
            userId = BroadworksSession.this.qualifyUserId(userId);
            ContactEntry contact = BroadworksSession.this
                    .findUser(userId);
            String noncePassword;
            String signedPassword;
            String authentication;
            String authenticationResponse;

            // For contacts, the secret is the trimmed remote name, signed as md5Hex(nonce + ":" +
            // sha1Hex(secret)). If no contact matches the qualified user id, contact is null and
            // the thread goes straight to the catch.
            String hexPassword = digest.sha1Hex(contact.getRemoteName().trim());
            doc = xmlParser.parse(false, response);
            String nonce = BroadworksSession.this.getXPathValue(nonceXPath, doc);
            noncePassword = nonce + ":" + hexPassword;
            signedPassword = encoder.md5Hex(noncePassword);
            authentication = String.format(templates.getOciAuthenticationTemplate(),
                    contact.getSessionKey(), contact.getUserId(),
                    signedPassword);
            // The session key is both embedded in the request and used as the wait key, so the
            // reply is routed back here by finding that key in its text.
            authenticationResponse = sendRequest(authentication,
                    contact.getSessionKey());

            doc = xmlParser.parse(false, authenticationResponse);

            String echo = BroadworksSession.this.getXPathValue("//command/@echo", doc);
            // A failure needs both an echo attribute and an ErrorResponse in the reply. The
            // listener hears onAuthFailed, and the thrown exception ends in the catch below.
            if (echo != null && authenticationResponse.contains("c:ErrorResponse")) {
              if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMissedCallCounter().get() != 0) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getMissedCallCounter().decrementAndGet();
              }

              BroadworksSession.this.listener.onAuthFailed(authenticationResponse);

              throw new IllegalArgumentException("Authentication failed "
                      + authenticationResponse);
            }
            String serviceAssignedRequest = BroadworksSession.this
                    .formatServiceAssigned(contact);
            String serviceAssignedResponse = sendRequest(serviceAssignedRequest,
                    contact.getSessionKey());
            Document doc2 = xmlParser.parse(false, serviceAssignedResponse);

            String isAssigned = BroadworksSession.this.getXPathValue("//isAssigned/text()", doc2);

            // isAssigned (for example "true") is stored in the department field, which
            // renewSubscriptions checks.
            contact.setDepartment(isAssigned);

            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMissedCallCounter().get() != 0) {
              UnityClientApplication.UNITY_CLIENT_APPLICATION.getMissedCallCounter().decrementAndGet();
            }
            BroadworksSession.this.listener.onAuthenticated(authenticationResponse);
          } catch (Exception ex) {
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMissedCallCounter().get() != 0) {
              UnityClientApplication.UNITY_CLIENT_APPLICATION.getMissedCallCounter().decrementAndGet();
            }
          }
        }
      }).start();
    } else if (response.contains("UserServiceIsAssignedResponse")) {
    }
  }
  Logger callCenterLog;
  /**
   * Backs renewSubscriptions, sendKeepAlive and findUser.
   */
  public  List<ContactEntry> getUsers() {
    return UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();
  }

  /**
   * The command name fills both xsi:type and echo. The two %s slots take the session id and then
   * the user id. For example, buildCommandTemplate("X") yields <command xsi:type="X" echo="X"
   * ...>. The name is not escaped.
   */
  protected String buildCommandTemplate(String commandName) {
    String template = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
            + "<BroadsoftDocument protocol=\"OCI\" xmlns=\"C\">"
            + "<sessionId xmlns=\"\">%s</sessionId>" + "<command xsi:type=\""
            + commandName + "\" echo=\"" + commandName
            + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"\">"
            + "<userId>%s</userId>" + "</command>" + "</BroadsoftDocument>";

    return template;
  }

  /**
   * The two %s slots take the session key and then the user id. The service name is fixed in the
   * text.
   */
  protected String getServiceAssignedTemplate() {
    String template = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
            + "<BroadsoftDocument protocol=\"OCI\" xmlns=\"C\">"
            + "<sessionId xmlns=\"\">%s</sessionId>"
            + "<command echo=\"Client Call Control\" xsi:type=\"UserServiceIsAssignedRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "<userId>%s</userId>"
            + "<serviceName>Client Call Control</serviceName>"
            + "</command>"
            + "</BroadsoftDocument>";
    return template;
  }

  /**
   * Linear search with exact, case-sensitive equality. It returns the first match, or null when
   * the list has none.
   */
  protected ContactEntry findUser(String userId) {
    Iterator<ContactEntry> iter = this.getUsers().iterator();
    ContactEntry e;
    while (iter.hasNext()) {
      e = iter.next();

      if (userId.equals(e.getUserId())) {
        return e;
      }
    }
    return null;
  }

  /**
   * Turns '<', '&', '>' and every char outside ' '..'~' into a numeric reference. For example,
   * "a<b" gives "a&#60;b" and "é" gives "&#233;". Quotes pass unchanged. If nothing needed
   * escaping, the same string instance is returned.
   */
  public String escapeXml(String parameter) {
    if (parameter == null) {
      return null;
    } else {
      char character = 0;
      boolean isEscaped = false;
      // set once any character had to be escaped
      boolean anyEscaped = false;
      StringBuffer filtered = new StringBuffer();

      for (int i = 0; i < parameter.length(); i++) {
        character = parameter.charAt(i);
        // Characters outside ' '..'~' (code 32 to 126) are written as decimal references, for
        // example a tab becomes "&#9;".
        isEscaped = (character == '<') || (character == '&')
                || (character == '>');
        isEscaped = isEscaped || (character > '~') || (character < ' ');
        if (isEscaped) {
          filtered.append("&#" + (int) character + ";");
          anyEscaped = true;
        } else {
          filtered.append(character);
        }
      }
      return (!anyEscaped) ? parameter : filtered.toString();
    }
  }

  private String formatServiceAssigned(ContactEntry entry) {

    // Both values go through escapeXml before formatting, so characters such as '<' in a session
    // key cannot break the XML.
    String template = getServiceAssignedTemplate();
    return String
            .format(template, this.escapeXml(entry.getSessionKey()),
            this.escapeXml(entry.getUserId()));
  }

  /**
   * An ErrorResponse to a VerifySessionIsValidRequest drops the connection. onDisconnect is called
   * directly here, so the waiting flag is cleared and a thread in awaitResponse is woken as part
   * of this step.
   */
  private void processIncoming(String message) {

    if (message.contains("VerifySessionIsValidRequest")) {
      if (message.contains("c:ErrorResponse")) {
        callCenterLog.info("Invalid OCIP session going to disconnect   \n"+message);
        disconnect();
        onDisconnect();
        callCenterLog.info("Invalid OCIP session channel disconnected");
      }
    }
  }
}
