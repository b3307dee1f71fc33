/*
 * Background worker that keeps the event channel alive by sending repeated PUT heartbeats.
 * doInBackground delegates to sendHeartbeats, which loops on the worker thread that SwingWorker
 * starts after execute(). Each pass builds the URL from the session host, the channel path, the
 * application's current channel id and the heartbeat suffix, sends channelBody, then sleeps. The
 * loop stops when the stopped flag turns true. It also stops on any non-SSL exception, which
 * closes the application's event channel.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLException;
import javax.swing.SwingWorker;

public class HeartbeatSender extends SwingWorker {

	/**
	 * Read once at construction and passed to Thread.sleep, so it counts milliseconds; later
	 * changes in the application are not picked up.
	 */
	private final int heartbeatInterval = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeartBeatInterval();
	private final int connectTimeout = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeartBeatTimeout();
	private final String channelBody = "<Channel xmlns=\"http://schema.broadsoft.com/xsi\">"
			+ "<expires>3600</expires></Channel>";
	private final String channelPath = "/com.broadsoft.xsi-events/v2.0/channel/";
	private final String heartbeatPath = "/heartbeat";

	private XsiSession client;
	/**
	 * The loop reads this field on every pass, so volatile lets it see the replacement object that
	 * setStopped installs.
	 */
	private volatile AtomicBoolean stopped = new AtomicBoolean(false);
	private String clientVersion = "17sp4";

	public HeartbeatSender(XsiSession client) {
		this.client = client;
	}



	protected Void sendHeartbeats() {
		Thread.currentThread().setName("HearBeatSender");
		try {
			while (stopped.get() == false) {
				try{
					// The channel id is fetched fresh on every pass, so heartbeats follow
					// whichever event channel the application holds at that moment.
					client.putWithTimeout("https://" + this.client.getHost() + channelPath
							+ UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId()
							+ heartbeatPath, channelBody, clientVersion, connectTimeout);
					Thread.sleep(heartbeatInterval);
				}catch (SSLException e){
					client.logNetworkConnection("SSL Exception while sending heartbeat signal." + Arrays.toString(e.getStackTrace()));
				}
			}
		} catch (Exception e) {
			stopped.set(true);
			client.logNetworkConnection("Exception while sending heartbeat signal. Closing comet channel." 
			+ Arrays.toString(e.getStackTrace()));
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().closeChannel();
			client.logException(this.getClass().getCanonicalName(), "doInBackground(", e,
					"Exception while sending Heartbeat message");
		}
		return null;
	}

	public AtomicBoolean getStopped() {
		return stopped;
	}

	/**
	 * Replaces the flag object instead of setting it, so a reference taken earlier from getStopped
	 * does not reflect this call.
	 */
	public void setStopped(boolean stopped) {
		this.stopped = new AtomicBoolean(stopped);
	}

	@Override
	protected Object doInBackground() throws Exception {
		return sendHeartbeats();
	}

}
