package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump.XSIEventListener;
import com.dorvaren.unityclient.desktop.aspects.Base64Codec;

import org.w3c.dom.Document;

/**
 * Action channel of a subscriber; holds the channel state and the encoded
 * basic credentials used for it.
 */
public abstract class CallActionRequest extends BWCTIAPI {

	private final static String VERSION = "17.0";

	private final static long EXPIRES = 3600L;

	private final static int PRIORITY = 1;
	

	private final String callId;

	private final String localName;

	private String sessionId;
	
	private String channelId;
	
	private long lastUpdated;
	
	private int retryCount;
	
	private int priority;
	
	private final String subscriberId;

	private final String userName;
	
	private final String address;

	private final String applicationId;

	private int retryCount2;
	
	private volatile boolean cancelled;
	
	private volatile boolean closed;
	
	/**
	 * 
	 * @param xsiDomain
	 * @param port
	 * @param subscriberId
	 * @param password
	 * @param userAddress
	 */
	public CallActionRequest(final String xsiDomain, final int port,final String subscriberId, final String password,
			final String userAddress) {
		super(xsiDomain, port);
		this.localName = VERSION;
		this.sessionId="";
		this.channelId="";
		lastUpdated = EXPIRES;
		retryCount = 50;
		priority = PRIORITY;
		closed=false;
		this.userName=userAddress;

		final StringBuilder userNameString=new StringBuilder().append(subscriberId).append("_").append("action");
		// For subscriberId "u1" this gives "u1_action".
		address = userNameString.toString();

		final Base64Codec base64Encoder = new Base64Codec();

		// The password is kept only inside this "subscriberId:password" pair, the basic-credential
		// form.
		final StringBuilder credentialBuilder=new StringBuilder().append(subscriberId).append(":").append(password);
		final String credential = credentialBuilder.toString();
		// For subscriberId "u1" and password "pw" this encodes "u1:pw" to "dTE6cHc=".
		callId = base64Encoder.encode(credential);

		this.subscriberId = subscriberId;
		final String loginAddress = subscriberId;
		
		// unique per start so that separate event pumps of the same user can be told apart
		final StringBuilder loginAddressBuilder = new StringBuilder().append(loginAddress).append("_applicationId_").append(System.currentTimeMillis());
		applicationId = loginAddressBuilder.toString();
		
	}

	@Override
	protected void onEventReceived(final Document document) {
		// channel events need no handling on the action channel
	}
	
	@Override
	protected void onKeepAliveReceived(final Document document) {

		// Keep-alive documents go through the same handling as ordinary responses.
		onResponseReceived(document);
		
	}

	@Override
	protected void onChannelDisconnected() {
		// The disconnected event fires only when the channel was not cancelled, a listener is
		// registered and closed is set; otherwise a disconnect passes without a log line or an
		// event.
		if(!cancelled)
		{
			final XSIEventListener xsiEventListener = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventListener();
			// This unbraced if takes the closed check as its body, so without a listener the
			// closed flag is never looked at.
			if(null != xsiEventListener )
			if(closed)
			{
				logNetworkConnection("Action channel closed due to network failure,disconnected event fired");
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventListener().fireDisconnectedEvent();
			}
		}
		
	}
	
}
