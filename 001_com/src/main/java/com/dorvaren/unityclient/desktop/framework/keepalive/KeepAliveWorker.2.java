package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.message.Message;
import com.dorvaren.unityclient.desktop.framework.im.messages.presence.ContactListMessage;
import com.dorvaren.unityclient.desktop.framework.im.messages.presence.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.im.messages.presence.StatusListMessage;
import com.dorvaren.unityclient.desktop.framework.message.error.ErrorMessage;
import com.dorvaren.unityclient.desktop.framework.message.peer.TextMessage;
import com.dorvaren.unityclient.desktop.framework.message.peer.TextMessage2;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import javax.swing.SwingWorker;

/**
 * Handles the keep alive Broadworks process.
 *
 */
public class KeepAliveWorker extends SwingWorker implements XsiEventListener {

	UnityBaseUI logger;
	ListenerTask sender;

	//Listeners of the notifications produced by Broadworks. 
	private final List<ImServerListener> listeners;

	/**
	 * Session key given to connect.
	 */
	private volatile String sessionId;
	private ScheduledStatusListMessage connection;
	/**
	 * Keep alive timer.
	 */
	Timer timer;
	String host2;
	String address2;
	int port2;
	private volatile String pageKey = null;
	/**
	 * Keep alive interval.
	 */
	private volatile int keepAliveDuration = 0;

	/**
	 *  Dispatches an IMServer message by its type.
	 * @param imServerMessage the IMServer event. 
	 */
	private synchronized void dispatchEvent(Message imServerMessage) {
		// Only the first matching type is handled. A message of any other type is dropped without
		// logging.
		if (imServerMessage instanceof ContactListMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"ContactList2Message fired");
			ContactListMessage message = (ContactListMessage)imServerMessage;
			dispatchAttempt(message);
		}
		else if (imServerMessage instanceof StatusListMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"StatusListMessage fired");
			StatusListMessage message = (StatusListMessage)imServerMessage;
			dispatchStatus(message);
		}
		else if (imServerMessage instanceof ScheduledStatusListMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"ScheduledStatusListMessage fired");
			ScheduledStatusListMessage message = (ScheduledStatusListMessage)imServerMessage;
			processScheduledStatusList(message);
		}
		else if (imServerMessage instanceof TextMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"TextMessage fired");
			TextMessage message = (TextMessage)imServerMessage;
			processTextMessage(message);
		}
		else if (imServerMessage instanceof TextMessage2) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"TextMessage2 fired");
			TextMessage2 message = (TextMessage2)imServerMessage;
			processTextMessage22(message);
		}
		else if (imServerMessage instanceof ErrorMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"ErrorMessage fired");
			ErrorMessage message = (ErrorMessage)imServerMessage;
			processErrorMessage2(message);
		}
	}

	/**
	 *  Adds a listener.
	 * @param listener the listener. 
	 */
	synchronized public void addListener(ImServerListener listener) {
		listeners.add(listener);
	}

	/**
	 *  Removes a listener.
	 * @param listener the listener. 
	 */
	synchronized public void removeListener(ImServerListener listener) {
		listeners.remove(listener);
	}

	/**
	 *  Dispatches the published messages on the event dispatch thread.
	 */
	@Override
	protected void process(List messages) {
		Iterator iter = messages.iterator();
		while(iter.hasNext()) {
			// Every published chunk must be a Message, or this cast throws ClassCastException.
			Message imMessage = (Message) iter.next();
			// dispatchEvent takes the same lock as addListener and removeListener, so the listener
			// list cannot change while a message is being dispatched.
			dispatchEvent(imMessage);
		}
	}

	/**
	 * Starts the task that produces the notifications.
	 */
	protected Void onConnected() {
		// sender is created only in connect, so calling this before connect throws
		// NullPointerException.
		sender.start();
		return null;
	}

	/**
	 * Call this once per worker. A SwingWorker runs only once, so a second call resubmits this
	 * same finished instance and its background work does not run again. keepAlive comes before
	 * port, so two int arguments are easy to swap.
	 */
	public void connect(String url, String host, String address, String p, int keepAlive, int port) {
		// The url argument is what gets stored as the session key.
		sessionId = url;
		sender = new ListenerTask(host, address, port);
		host2 = host;
		address2 = address;
		port2 = port;
		pageKey = p;
		keepAliveDuration = keepAlive;
		stopIntensionally();

		//init timer
		timer = new Timer("Keep_Alive_Sender_IM");

		//then run this worker on the application executor
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(this);

	}

}
