package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.hashing.Md5Hasher;
import com.dorvaren.unityclient.desktop.framework.broadworks.hashing.ShaHasher;
import com.dorvaren.unityclient.desktop.framework.broadworks.messages.ClientConnection;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import java.util.Set;
import java.util.Timer;
import java.util.logging.Logger;

import org.w3c.dom.Document;

/**
 * Manages a raw broadworks session and directs its messages.
 * Needs to be extended so it can deal with the messages it receives.
 */
public abstract class BroadworksSession extends CapOciConnection{
	// Attributes -------------------------------------------------
	static Logger logger;
	String host;
	protected  ClientConnection connection;
	protected final String userId;
	protected final String domain;
	private final Timer keepAliveTimer;
	protected String appName;
	protected String version;
	protected String userName;
	protected boolean secure ;
	protected Set<String> pendingIds;

	private XmlParser listener;
	protected String mode;
	
	private Object lock2;

	// XPath expressions used to read incoming CAP messages
	String clientTypeXPath;
	String userNameXPath;
	String nonceXPath;

	@Override
	protected void onRead(String string) {
		// Read the incoming data.
		if (!string.contains("protocol=\"CAP\"")) {
			if (string.contains("OCI")) {
				try {
					// Any exception from either call is discarded and the message is skipped.
					readMessege(string);
					handleMessage(string);
				} catch (Exception e) {
					//Some read problem
				}
			}
		} else {
			// Handle the connection request
			if (string.contains("responseAuthentication")) {
				// appName must be set before any CAP message arrives, since String.contains throws
				// NullPointerException on null.
				if (string .contains(appName)) {
					Document document = listener.parse(false, string);
					String clientType = selectNodeValue(clientTypeXPath, document);
					version = selectNodeValue("//BroadsoftDocument/@version",
							document);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setProtocolVersion(version);

					// Are we dealing with a call client?
					if (clientType.equalsIgnoreCase("CallClient")) {
						// Hashed domain
						ShaHasher hasher = new ShaHasher();
						// The auth string is MD5 of the nonce, a colon, then the SHA digest of
						// domain; for nonce "n1" the MD5 input is "n1:" followed by that digest.
						String hp = hasher.messageDigest(domain);

						String dig = selectNodeValue(nonceXPath, document)
								+ ":" + hp;
						String authString = Md5Hasher.messageDigest(dig);

						write(formatHeader(userId, authString, appName));

					} // End of call client.
					else if (clientType.equalsIgnoreCase("AttendantConsole")) {
						ShaHasher hasher = new ShaHasher();
						String hp = hasher.messageDigest(domain);
						String dig = selectNodeValue(nonceXPath, document)
								+ ":" + hp;
						String authString = Md5Hasher.messageDigest(dig);

						this.write(formatBody(userId, authString,
										appName));

					} // End of attendant console.
				} // End of AppName response

			}
			// Handle a registration message
			if (string.contains("registerResponse")
					&& string.contains(appName)) {
				Document document = listener.parse(false, string);
				String clientType = selectNodeValue(clientTypeXPath, document);
				// Are we dealing with a call client?
				if (clientType.equalsIgnoreCase("CallClient")) {

					// Only this path assigns userName; the AttendantConsole path sends whatever
					// userName already holds.
					userName = selectNodeValue(userNameXPath,document);

					// The footer is written before the message.
					write(formatFooter(userName, userId, appName));

					this.write(formatMessage(userId, appName));

				} // End of call client.
				else if (clientType.equalsIgnoreCase("AttendantConsole")) {

					this.write(formatStatus(userName, userId,
									appName));

					// secure is set only on the AttendantConsole path.
					secure = true;

					// If pending messages monitor them.
					if (pendingIds != null) {
						monitorUsers();
					}

					// Keep alive every 5 minutes, first run after 150 seconds.
					keepAliveTimer.schedule(new KeepAlive(),
							150 * 1000, 5 * 60 * 1000);

				} // End AttendantConsole
			}
			else{
				// Reached by every CAP message that is not a registerResponse naming appName,
				// including the authentication responses already handled above.
				try{
					if (this.connection != null ){
					// Messages naming appName register the connection and all others unregister
					// it, both with surrounding whitespace trimmed.
					if (string .contains(appName)){
					this.connection.register(string.trim());
					}
					else{
					this.connection.unregister(string.trim());
					}
					
				}
				}catch(Exception exception){
					
				}
			}
			

		} // end of else message an instance of Initiation response
	}
}
