/*
 * Runs a presence server connection as a SwingWorker and relays what the server sends to listeners
 * registered by interface type. The inner ImChannel decodes each received text into a descriptor
 * and publishes it. process() then dispatches it on the Swing event thread, where handlers update
 * the directory entries of the XSI user map and call the matching listeners. Outgoing commands are
 * built in ImChannel and encoded with the same codec. connect must run before any other call,
 * since it creates the channel and keep-alive timer that later calls use. sendAddScheduledStatus
 * and handleScheduledStatusList hand the scheduled list over through responseLock.
 */
package com.dorvaren.unityclient.desktop.framework.imsession;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ReadyListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.ChatListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.CountListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.Listener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.PresenceListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.RosterListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.StatusListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.UnityEventListener;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.KeepAliveStatus;
import com.dorvaren.unityclient.desktop.framework.status.StatusRecord;
import com.dorvaren.unityclient.desktop.framework.status.StatusUpdate;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;
import com.dorvaren.unityclient.desktop.framework.status.command.AddScheduledStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.ClearStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.ListScheduledStatusesCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.Register2Command;
import com.dorvaren.unityclient.desktop.framework.status.command.RemoveScheduledStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.SetStatusCommand;
import com.dorvaren.unityclient.desktop.framework.protocol.text.TextMessageCodec;
import com.dorvaren.unityclient.desktop.framework.messages.EncryptedMessage;
import com.dorvaren.unityclient.desktop.framework.messages.TitledMessage;
import com.dorvaren.unityclient.desktop.framework.lists.ContactList;
import com.dorvaren.unityclient.desktop.framework.lists.ScheduledStatusList;
import com.dorvaren.unityclient.desktop.framework.lists.StatusList;
import com.dorvaren.unityclient.desktop.framework.lists.errors.Error;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingWorker;

/**
 * Worker that keeps the connection to the Unity IM presence server and
 * dispatches the decoded server messages to the registered listeners.
 */
public class ImSession extends SwingWorker implements ReadyListener {

	/**
	 * Serves both for logging and, through getValue, for the localized text loaded into
	 * clashMessage.
	 */
	private UnityBaseUI logger = new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL);

	/**
	 * Becomes true only in fireConnected, which runs when the first contact list arrives after a
	 * disconnect. It becomes false in fireDisconnected. It is volatile because isConnected and
	 * onComplete read it from threads other than the handlers.
	 */
	private volatile boolean connected = false;

	/**
	 * Replaced by connect and by the restart task. It is null while a restart waits, so
	 * getConnection can return null then.
	 */
	private ImChannel connection;
	private final TextMessageCodec messageDecoder = new TextMessageCodec();
	/**
	 * Guarded by this session's monitor. Synchronized handlers iterate it directly, and
	 * unsynchronized code iterates a copy from listenersSnapshot.
	 */
	private final List<Listener> listeners = new ArrayList<>();
	private volatile String userId;
	/**
	 * Chooses what handleScheduledStatusList does with the next list. If true, the list goes to
	 * ChatListeners and the flag is cleared. If false, the list is stored in scheduledStatusList
	 * for sendAddScheduledStatus.
	 */
	private volatile boolean awaitingScheduledList = false;
	/**
	 * Monitor used only for the wait/notify handshake on scheduledListArrived. It is separate from
	 * the session monitor, which the handlers hold.
	 */
	private volatile Object responseLock = new Object();
	/**
	 * Set under responseLock when a scheduled list arrives; cleared before each request.
	 */
	private boolean scheduledListArrived = false;
	/**
	 * Shared scratch Calendar that extractMessages and requestScheduledStatusList overwrite on
	 * each call.
	 */
	private Calendar calendar;
	/**
	 * Last list stored while awaitingScheduledList was false. sendAddScheduledStatus reads it
	 * after its wait and resets it to null after a successful add.
	 */
	private ScheduledStatusList scheduledStatusList = null;
	private String clashMessage = logger.getValue("OutOfOfficeAssistant.Clash");
	/**
	 * A cancelled java.util.Timer cannot schedule again, so each start path creates a new one
	 * before the channel starts.
	 */
	private Timer keepAliveTimer;

	/**
	 * Kept so restartConnection can build a new ImChannel with the same registration values.
	 */
	private String group;
	private String productName;
	private int keepAliveSeconds;
	private volatile String serverAddress;
	private volatile int serverPort;

	/**
	 * Runs on the Swing event thread via process, holding the session monitor. Contact and status
	 * lists go to new threads. Scheduled lists, text messages and errors are handled inline on the
	 * event thread. Descriptors of any other type are ignored.
	 */
	private synchronized void dispatchImMessage(DescriptorBase message) {
		if (message instanceof ContactList) {
			logger.logTrace(getClass().getName(),
					"fireIMServerEvent(imServerMessage=)",
					"ContactList2Message fired");

			handleContactList2Async((ContactList) message);
		}

		else if (message instanceof StatusList) {
			logger.logTrace(getClass().getName(),
					"fireIMServerEvent(imServerMessage=)",
					"StatusListMessage fired");

			handleStatusListAsync((StatusList) message);
		}

		else if (message instanceof ScheduledStatusList) {
			logger.logTrace(getClass().getName(),
					"fireIMServerEvent(imServerMessage=)",
					"ScheduledStatusListMessage fired");

			handleScheduledStatusList((ScheduledStatusList) message);
		}

		else if (message instanceof EncryptedMessage) {
			logger.logTrace(getClass().getName(),
					"fireIMServerEvent(imServerMessage=)",
					"TextMessage fired");

			handleTextMessage((EncryptedMessage) message);
		}

		else if (message instanceof TitledMessage) {
			logger.logTrace(getClass().getName(),
					"fireIMServerEvent(imServerMessage=)",
					"TextMessage2 fired");

			handleTextMessage2((TitledMessage) message);
		}

		else if (message instanceof Error) {
			logger.logTrace(getClass().getName(),
					"fireIMServerEvent(imServerMessage=)",
					"ErrorMessage fired");

			handleErrorMessage((Error) message);
		}
	}

	/**
	 * Shares the monitor with the synchronized handlers, so a change waits for a running handler
	 * to finish. Duplicates are not checked, so a listener added twice is called twice.
	 */
	public synchronized void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes only the first entry equal to the argument.
	 */
	public synchronized void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	/**
	 * Gives unsynchronized callers a copy, so another thread calling add or remove cannot disturb
	 * their iteration.
	 */
	private synchronized List<Listener> listenersSnapshot() {
		return new ArrayList<>(listeners);
	}

	/**
	 * SwingWorker calls this on the event thread with one or more descriptors passed to publish,
	 * possibly several publish calls batched together. They are dispatched in list order.
	 */
	@Override
	protected void process(List names) {
		for (DescriptorBase message : (List<DescriptorBase>) names) {
			dispatchImMessage(message);
		}
	}

	/**
	 * Called from doInBackground on the executor thread. It returns null once connection.start
	 * returns.
	 */
	protected Void runConnection() {
		connection.start();
		return null;
	}

	/**
	 * Fields are assigned before applyServerAddress, which reads this.serverAddress and
	 * this.serverPort. The timer is created before the worker is submitted because onConnected
	 * leads to scheduleKeepAlive, which schedules on it. Submitting this worker to the task
	 * executor runs doInBackground, which starts the channel.
	 */
	public void connect(String userId, String group, String productName,String serverAddress,int serverPort,int keepAliveSeconds) {
		this.userId = userId;
		this.connection = new ImChannel(group, productName, keepAliveSeconds);
		this.group = group;
		this.productName = productName;
		this.keepAliveSeconds = keepAliveSeconds;
		this.serverAddress=serverAddress;
		this.serverPort=serverPort;
		applyServerAddress();
		this.keepAliveTimer = new Timer("Keep_Alive_Sender_IM");
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(this);
	}

	/**
	 * Requires connect to have run first, since both connection and keepAliveTimer are
	 * dereferenced without a null check.
	 */
	public void disconnect() {
		connection.stop();
		this.keepAliveTimer.cancel();
	}

	/**
	 * Stops the current channel and timer at once, records the new address, and then rebuilds and
	 * starts the channel on the task executor after a 2 second pause.
	 */
	public void restartConnection(final String serverAddress,final int serverPort) {

		// Does nothing if the address and port are unchanged. this.serverAddress is null until
		// connect; the serverAddress argument must not be null.
		if (serverAddress.equals(this.serverAddress)
				&& this.serverPort == serverPort) return;
		// Any exception from stopping is swallowed, so the new address is still recorded and the
		// restart still scheduled.
		try {
			if (this.connection != null) {
				connection.stop();
			}
			if (this.keepAliveTimer != null) {
				keepAliveTimer.cancel();
			}
		} catch (Exception ex) {

		}
		// Set before the task is submitted, so applyServerAddress in the task uses the new values.
		this.serverAddress=serverAddress;
		this.serverPort=serverPort;
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(
				new Runnable() {
					public void run() {
						try {
							logger.logEvent(getClass().getName(),
									"restartUnityConnection( ipAddress="
											+ serverAddress + ", port="
											+ serverPort + ")",
									"Restarting Unity IMPS.");
							// For the 2 second pause, getConnection returns null and disconnect or
							// onComplete would dereference null.
							connection = null;
							Thread.sleep(2000);
							connection = new ImChannel(group, productName,
									keepAliveSeconds);
							applyServerAddress();
							// A new timer is needed because the old one was cancelled above and
							// would reject scheduleKeepAlive.
							keepAliveTimer = new Timer("Keep_Alive_Sende_IM");
							connection.start();
						} catch (Exception ex) {
							logger.logException(getClass().getName(),
									"restartUnityConnection( ipAddress="
											+ serverAddress + ", port="
											+ serverPort + ")",
									ex, "Problem during restarting Unity IMPS.");
						}
					}
				});
	}

	/**
	 * Pushes the stored address and port to the current channel, so connection must be non-null.
	 */
	private void applyServerAddress() {
		connection.setServer(this.serverAddress, this.serverPort);
	}

	/**
	 * Runs on its own thread, serialized with the other handlers by the session monitor. Each
	 * update for a user other than userId and present in the user map sets that entry's online
	 * flag. The flag is true only when the action's text is exactly ADD. The matching
	 * MessageListener overload is then called. Updates for unknown users are skipped.
	 */
	private synchronized void handleContactList(ContactList contactList) {
		if (!connected) {
			// The first contact list after connecting is what marks the session connected and
			// triggers onConnected on StatusListeners.
			fireConnected();
		}
		try{
		UserMapStateExt userMapState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState();
		for (Listener listener : listeners) {
			if (listener instanceof MessageListener) {
				for (StatusUpdate statusUpdate : contactList.getContacts()) {
					// Updates about the logged-in user are skipped, so the own entry's online flag
					// is never set here.
					if (!statusUpdate.getTarget().contentEquals(userId)) {
						DirectoryEntry entry = userMapState.getUsers().get(statusUpdate.getTarget());
						// The entry is updated once per MessageListener, but every pass writes the
						// same values.
						if (entry != null) {
							if (statusUpdate.getDetail() == null) {
								boolean status = statusUpdate.getAction()
										.toString().contentEquals("ADD");
								// A null detail leaves any detail stored earlier on the entry
								// unchanged.
								entry.setOnline(status);
								((MessageListener) listener).onMessage(
										statusUpdate.getTarget(), status);
							} else {
								boolean status = statusUpdate.getAction()
										.toString().contentEquals("ADD");
								entry.setOnline(status);
								entry.setDetail(statusUpdate.getDetail());
								((MessageListener) listener)
										.onMessage(
												statusUpdate.getTarget(),
												statusUpdate.getDetail(),
												status);
							}
						}
					}
				}
			}
			listener=null;
		}
		userMapState = null;
		}
		catch(Exception ex){
			logger.logException(getClass().getName(),
					"processContactList2Message(contactList2Message=)", ex,
					"Problem during processing ContactList2 message");
		}
	}



	/**
	 * fireDisconnected runs on a new thread, so the channel's onDisconnected callback returns
	 * without waiting for listeners.
	 */
	private synchronized void notifyDisconnectedAsync() {
		new Thread(new Runnable() {
			public void run() {
				fireDisconnected();
			}
		}).start();
	}

	/**
	 * Clears the presence data of all users and notifies the status
	 * listeners that the connection is lost.
	 */
	private void fireDisconnected() {
		logger.logTrace(getClass().getName(), "getDisconnected()",
				"fire disconnected event");

		// Cleared before the loops, so isConnected reports false even if clearing entries throws.
		// The next contact list will then fire connected again.
		connected = false;

		try {
			// Every known user is shown offline with no flagged or timed status, as presence is
			// unknown without the server.
			for (DirectoryEntry entry : UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState().getUsers().values()) {
				entry.setFlaggedStatus(null);
				entry.setTimedStatus(null);
				entry.setOnline(false);
			}
			for (Listener listener : listenersSnapshot()) {
				if (listener instanceof StatusListener) {
					((StatusListener) listener).onDisconnected();
				}
			}
		} catch (Exception ex) {
			logger.logException(getClass().getName(), "getDisconnected()", ex,
					"Problem during processing getDisconnected event");
		}
	}

	/**
	 * Marks the session as connected and notifies the status listeners.
	 */
	private synchronized void fireConnected() {
		try {
			logger.logTrace(getClass().getName(), "getConnectedToServer()",
					"fire connected event");
			connected = true;

			for (Listener listener : listeners) {
				if (listener instanceof StatusListener) {
					((StatusListener) listener).onConnected();
				}
			}

		} catch (Exception ex) {
			logger.logException(getClass().getName(),
					"getConnectedToServer()", ex,
					"Problem during processing getConnectedToServer event");
		}
	}

	/**
	 * Applies each status record to the sender's directory entry, once per UnityEventListener. The
	 * from and to fields choose the case: from null clears the status, both present give a
	 * TimedStatus, and from without to gives a FlaggedStatus. A timed and a flagged status are
	 * never both kept: setting one clears the other. Records from senders missing in the user map
	 * are skipped.
	 */
	private synchronized void handleStatusList(StatusList statusList) {
		try {
			UserMapStateExt userMapState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState();
			for (Listener listener : listeners) {
				if (listener instanceof UnityEventListener) {
					for (StatusRecord statusRecord : statusList.getEntries()) {

						DirectoryEntry incomingEntry = userMapState.getUsers()
								.get(statusRecord.getSender());
						if (incomingEntry != null) {
							if (statusRecord.getFrom() == null) {
								// The own user's status lives on the application object, not on
								// the entry. The listener gets onReset or an onEvent without a
								// sender, and no online check applies.
								if (statusRecord.getSender().contentEquals(
										userId)) {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.setFlaggedStatus(null);
									UnityClientApplication.UNITY_CLIENT_APPLICATION.setTimedStatus(null);
									((UnityEventListener) listener)
											.onReset();
								} else {
									incomingEntry.setFlaggedStatus(null);
									incomingEntry.setTimedStatus(null);
									// Changes for other users always update the entry, but
									// listeners are told only when that user is online.
									if (incomingEntry.isOnline()) {
										((UnityEventListener) listener)
												.onEvent(statusRecord
														.getSender());

									}
								}
							} else {
								// A present to time marks a timed status over the from and to
								// period; without it the status is flagged, open ended, from the
								// from time.
								if (statusRecord.getTo() != null) {
									if (statusRecord.getSender().contentEquals(
											userId)) {
										UnityClientApplication.UNITY_CLIENT_APPLICATION.setFlaggedStatus(null);
										UnityClientApplication.UNITY_CLIENT_APPLICATION.setTimedStatus(new TimedStatus(
														statusRecord
																.getRecipient(),
														statusRecord.getFrom(),
														statusRecord.getTo(),
														statusRecord.getNote()));
										((UnityEventListener) listener)
												.onEvent(
														statusRecord
																.getRecipient(),
														statusRecord.getFrom(),
														statusRecord.getTo());
									} else {
										incomingEntry.setFlaggedStatus(null);
										incomingEntry
												.setTimedStatus(new TimedStatus(
														statusRecord
																.getRecipient(),
														statusRecord.getFrom(),
														statusRecord.getTo(),
														statusRecord.getNote()));
										if (incomingEntry.isOnline()) {
											((UnityEventListener) listener)
													.onEvent(
															statusRecord
																	.getSender(),
															statusRecord
																	.getRecipient(),
															statusRecord
																	.getFrom(),
															statusRecord
																	.getTo());
										}
									}
								} else {
									if (statusRecord.getSender().contentEquals(
											userId)) {
										UnityClientApplication.UNITY_CLIENT_APPLICATION.setTimedStatus(null);
										UnityClientApplication.UNITY_CLIENT_APPLICATION.setFlaggedStatus(new FlaggedStatus(
														statusRecord
																.getRecipient(),
														statusRecord.getFrom(),
														true));
										((UnityEventListener) listener)
												.onEvent(
														statusRecord
																.getRecipient(),
														statusRecord.getFrom());

									} else {
										incomingEntry.setTimedStatus(null);
										incomingEntry
												.setFlaggedStatus(new FlaggedStatus(
														statusRecord
																.getRecipient(),
														statusRecord.getFrom(),
														true));
										if (incomingEntry.isOnline()) {
											((UnityEventListener) listener)
													.onEvent(
															statusRecord
																	.getSender(),
															statusRecord
																	.getRecipient(),
															statusRecord
																	.getFrom());
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.logException(getClass().getName(),
					"processStatusListMessage(statusListMessage=)", ex,
					"Problem during processing StatusList message");
		}
	}

	/**
	 * Runs inline on the Swing event thread from dispatchImMessage. Whichever branch runs, the
	 * waiting sender is signalled afterwards.
	 */
	private synchronized void handleScheduledStatusList(
			ScheduledStatusList scheduledList) {
		try {
			if (!awaitingScheduledList) {

				// Stored only in this branch. A reply to requestScheduledStatusList is forwarded
				// and not stored.
				this.scheduledStatusList = scheduledList;
			} else {
				awaitingScheduledList = false;
				for (Listener listener : listeners) {
					if (listener instanceof ChatListener) {
						// Each TimedStatus becomes one onChat call per ChatListener, so an empty
						// list produces no calls.
						for (TimedStatus timedStatus : scheduledList.getStatuses()) {
							((ChatListener) listener).onChat(
									timedStatus.getName(), timedStatus.getKind(),
									timedStatus.getSchedule(), timedStatus.getLabel());
						}
					}
				}
			}
			// wakes up a sender waiting for the scheduled status list, once the list is stored
			synchronized (responseLock) {
				scheduledListArrived = true;
				responseLock.notifyAll();
			}
		} catch (Exception ex) {
			logger.logException(
					getClass().getName(),
					"processScheduledStatusListMessage(scheduledStatusListMessage=)",
					ex,
					"Problem during processing ScheduledStatusListMessage message");
		}
	}

	/**
	 * Forwards an EncryptedMessage to every RosterListener as text, sender, extensions and id. A
	 * null text, sender or id throws, is logged, and stops delivery to the remaining listeners.
	 */
	private synchronized void handleTextMessage(EncryptedMessage textMessage) {
		try {
			for (Listener listener : listeners) {
				if (listener instanceof RosterListener) {
					((RosterListener) listener).onRoster(textMessage
							.getText().toString(), textMessage.getSender()
							.toString(), textMessage.getExtensions(), textMessage
							.getId().toString());
				}
			}
		} catch (Exception ex) {
			logger.logException(getClass().getName(),
					"processTextMessage(textMessage=)", ex,
					"Problem during processing TextMessage message");
		}
	}

	/**
	 * Same as handleTextMessage for TitledMessage and PresenceListener, but also passes the
	 * message's date and time.
	 */
	private synchronized void handleTextMessage2(TitledMessage textMessage2) {
		try {
			for (Listener listener : listeners) {
				if (listener instanceof PresenceListener) {

					((PresenceListener) listener).onPresence(textMessage2
							.getText().toString(), textMessage2.getSender()
							.toString(), textMessage2.getExtensions(), textMessage2
							.getId().toString(), textMessage2.getDateTime());
				}
			}
		} catch (Exception ex) {
			logger.logException(getClass().getName(),
					"processTextMessage2(textMessage2=)", ex,
					"Problem during processing TextMessage2 message");
		}
	}

	/**
	 * A server error ends the session. The channel and keep-alive timer are stopped first, then
	 * each CountListener gets the error code. Finally every user is shown offline with statuses
	 * cleared, as in fireDisconnected.
	 */
	private synchronized void handleErrorMessage(Error errorMessage) {

		try {

			disconnect();
			for (Listener listener : listeners) {
				if (listener instanceof CountListener) {
					((CountListener) listener).onCount(errorMessage.getCode());
				}
			}
			logger.logEvent(
					getClass().getName(),
					"processErrorMessage(errorMessage=)",
					"Unity IMP services terminated due to receiving an error messages from Unity IMPS "
							+ errorMessage.getDescription());

			for (DirectoryEntry entry : UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState().getUsers().values()) {
				entry.setFlaggedStatus(null);
				entry.setTimedStatus(null);
				entry.setOnline(false);
			}

		} catch (Exception ex) {
			logger.logException(getClass().getName(),
					"processErrorMessage(errorMessage=)", ex,
					"Problem during processing ErrorMessage message");
		}
	}

	/**
	 * Not synchronized and iterates a copy, so it runs on whatever thread calls onGaveUp without
	 * waiting for a running handler.
	 */
	private void handleConnectionFailure() {

		try {

			for (Listener listener : listenersSnapshot()) {
				if (listener instanceof StatusListener) {
					((StatusListener) listener).onReconnecting();
				}
			}
			logger.logEvent(getClass().getName(),
				"processConnectionAttempFailure()",
				"Failed to establish tcp connection with Unity IMPS.");
		} catch (Exception ex) {
			logger.logException(getClass().getName(),
					"processConnectionAttempFailure()", ex,
					"Problem during firing processConnectionAttempFailure event");
		}

	}

	/**
	 * Moves status processing off the event thread. If two lists arrive close together, their
	 * threads may take the session monitor in either order.
	 */
	private void handleStatusListAsync(final StatusList statusList) {
		new Thread(new Runnable() {
			public void run() {
				handleStatusList(statusList);
			}
		}).start();

	}

	/**
	 * Same as handleStatusListAsync for contact lists. The handler's lock serializes them with the
	 * other handlers, but not in arrival order.
	 */
	private void handleContactList2Async(final ContactList contactList) {

		new Thread(new Runnable() {
			public void run() {
				handleContactList(contactList);
			}
		}).start();

	}



	/**
	 * Getter for ImChannel
	 * @return ImChannel
	 */
	public ImChannel getConnection() {
		return connection;
	}

	/**
	 * Reflects the last connected or disconnected event, not the channel's own socket state.
	 */
	public boolean isConnected() {
		return connected;
	}

	/**
	 * Starts the connection with a new keep alive timer unless the licence
	 * type is LITE.
	 */
	public void startKeepAlive() {
		// Runs on a new thread, so the licence check and start do not block the caller. The new
		// timer replaces any earlier one, which must already be cancelled, since scheduleKeepAlive
		// will use the new one.
		new Thread(new Runnable() {
			public void run() {
				LicenseType licType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
				if (licType != LicenseType.LITE) {
					keepAliveTimer = new Timer("Keep_Alive_Sende_IM");
					connection.start();
				}
			}
		}).start();
	}

	/**
	 * This inner class represents the connection operations associated with
	 * communication with the IIP.
	 *
	 */
	public class ImChannel extends ImConnection {

		private static final long serialVersionUID = -1208145549776532789L;
		private String group;
		private String productName;
		private int keepAliveSeconds;

		/**
		 * Creates connection listener for the IIP.
		 */
		public ImChannel(String group, String productName, int keepAliveSeconds) {
			super();
			this.group = group;
			this.productName = productName;
			this.keepAliveSeconds = keepAliveSeconds;
		}

		/**
		 * Decodes one received text into a descriptor and publishes it, which delivers it to
		 * process on the Swing event thread. A null decode result is dropped. A decode exception
		 * is logged with the raw content and the message discarded.
		 */
		@Override
		protected void onMessage(final String content) {
			/** decode message and push into task queue **/
			try {
				final DescriptorBase iPIMessage = messageDecoder
						.decode(content);
				if (iPIMessage != null) {
					publish(iPIMessage);
				}
			} catch (Exception ex) {
				logException(getClass().getName(), "onRead(data=)", ex,
						"Could not decode the message" + content);
			}
		}

		@Override
		protected void onDisconnected() {
			notifyDisconnectedAsync();
		}

		/**
		 * Registration is sent on every new connection, and sendRegister2 then starts the
		 * keep-alive schedule.
		 */
		@Override
		protected void onConnected() {
			sendRegister2(userId, group, productName);
		}

		/**
		 * Client sends a SetStatus message to report that the user is now available as stated
		 * in the status parameter.
		 *
		 * @param status The user's status
		 */
		public void extractMessages(String status) {
			logEvent(getClass().getName(),
					"receiveSetStatusMessage(status=)",
					"Send SetStatus message to server");
			try {
				calendar = Calendar.getInstance();
				// Calendar.MONTH counts from zero, so the month gets 1 added. January 0 becomes 1
				// and December 11 becomes 12.
				CalendarDate calendarDate = new CalendarDate(calendar
						.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1,
						calendar.get(Calendar.YEAR), calendar
								.get(Calendar.HOUR_OF_DAY), calendar
								.get(Calendar.MINUTE), calendar
								.get(Calendar.SECOND));

				SetStatusCommand setstatus = new SetStatusCommand(userId,
						status, calendarDate, true);
				send(messageDecoder.encode(setstatus));
			} catch (Exception ex) {
				logException(getClass().getName(),
						"receiveSetStatusMessage(status=)", ex,
						"Problem during sending SetStatus message");
			}
		}

		/**
		 * Client sends a ListScheduledStatus command to request a list of the timed statuses that
		 * are associated with the client.
		 *
		 * @param start DateTime start of the time period to query
		 * @param end DateTime end of the time period to query
		 */
		private synchronized void sendListScheduledStatus(CalendarDate start,
				CalendarDate end) {
			logEvent(
					getClass().getName(),
					"reciveListScheduledStatusMessage(DateTime start, DateTime end)",
					"Send ListScheduledStatusMessage message to server");
			try {
				ListScheduledStatusesCommand setscheduledstatus = new ListScheduledStatusesCommand(
						userId, start, end);

				send(messageDecoder.encode(setscheduledstatus));

				logEvent(getClass().getName(),
						"reciveListScheduledStatusMessage(start=, end=)",
						"Exit");
			} catch (Exception ex) {
				logException(getClass().getName(),
						"reciveListScheduledStatusMessage(start=, end=)", ex,
						"Problem during sending ListScheduledStatus message");
			}
		}

		/**
		 * Client sends an AddScheduledStatus command. Scheduled statuses clashing with the
		 * given period are removed first if the user confirms it.
		 *
		 * @param status String status represents the user's status after the update
		 * @param uniqueScheduledStatusId String uniqueScheduledStatusId is label of the AddScheduledStatus
		 * @param start DateTime start of the scheduled status
		 * @param end DateTime end of the scheduled status
		 * @return false if the user declined to remove a clashing status or sending failed
		 */
		public boolean sendAddScheduledStatus(String status,
				String uniqueScheduledStatusId, CalendarDate start,
				CalendarDate end) {
			logEvent(getClass().getName(),
					"receiveAddScheduledStatusMessage(status=, uniqueScheduledStatusId=, start=, end=)",
					"Send AddScheduledStatusMessage message to server");

			try {

				synchronized (responseLock) {
					// Cleared before the request, so a reply to an earlier request cannot end the
					// wait below.
					scheduledListArrived = false;
				}
				sendListScheduledStatus(start, end);
				boolean responseReceived = false;
				// Blocks the calling thread until handleScheduledStatusList calls notifyAll on
				// responseLock. That reply is delivered through process(), which runs on the Swing
				// event thread, so this method must not be called on that thread. The loop ends
				// once the reply has arrived.
				while (!responseReceived) {
					synchronized (responseLock) {
						while (!scheduledListArrived) {
							responseLock.wait();
						}
						responseReceived = true;
					}
				}

				// The list read here is whatever handleScheduledStatusList last stored. If none
				// was stored it is null, the exception is caught, and false is returned.
				for (TimedStatus timedStatus : scheduledStatusList.getStatuses()) {

					// Only the label of timedStatus is used below, and the substitution keeps the same
					// label.
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimedStatus() != null && timedStatus.getLabel()
							.contentEquals(UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimedStatus().getLabel())) {
						timedStatus = UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimedStatus();
					}
					// Only a dialog result of 0 removes the clashing status; any other value
					// cancels the whole add.
					int clicked = 0;
					clicked = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showConfirmationDialog(clashMessage);

					if (clicked == 0) {
						sendRemoveScheduledStatus(timedStatus.getLabel());
					} else {

						logTrace(getClass().getName(),
								"receiveAddScheduledStatusMessage(status=, uniqueScheduledStatusId=, start=, end=)",
								"Exit");

						return false;
					}
				}
				AddScheduledStatusCommand addscheduledstatus = new AddScheduledStatusCommand(
						userId, new TimedStatus(status, start, end,
								uniqueScheduledStatusId));
				send(messageDecoder.encode(addscheduledstatus));
				// Cleared so a later add cannot reuse this list.
				scheduledStatusList = null;
				return true;
			} catch (Exception ex) {
				logException(
						getClass().getName(),
						"receiveAddScheduledStatusMessage(status=, uniqueScheduledStatusId=, start=, end=)",
						ex,
						"Problem during sending AddScheduledStatusMessage message");
				return false;
			}
		}

		/**
		 * Client sends a ListScheduledStatus command to request a list of the timed statuses that
		 * are associated with the client for the coming year.
		 */
		public void requestScheduledStatusList() {
			logEvent(getClass().getName(),
					"receiveListScheduledStatusMessage()",
					"Send ListScheduledStatusMessage message to server");

			try {
				awaitingScheduledList = true;
				calendar = Calendar.getInstance();
				CalendarDate start = new CalendarDate(calendar
						.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1,
						calendar.get(Calendar.YEAR), calendar
								.get(Calendar.HOUR_OF_DAY), calendar
								.get(Calendar.MINUTE), calendar
								.get(Calendar.SECOND));
				// Calendar.add keeps the other fields and clamps the day when needed, so a start
				// on a leap day ends on the last day of February the next year.
				calendar.add(Calendar.YEAR, 1);
				CalendarDate end = new CalendarDate(calendar.get(Calendar.DATE),
						calendar.get(Calendar.MONTH) + 1, calendar
								.get(Calendar.YEAR), calendar
								.get(Calendar.HOUR_OF_DAY), calendar
								.get(Calendar.MINUTE), calendar
								.get(Calendar.SECOND));
				sendListScheduledStatus(start, end);

			} catch (Exception ex) {
				logException(getClass().getName(),
						"receiveListScheduledStatusMessage()", ex,
						"Problem during sending ListScheduledStatus message");
			}
		}

		/**
		 * Client sends a RemoveScheduledStatus command to request removal of an existing timed status.
		 *
		 * @param label String label is label of the RemoveScheduledStatus
		 */
		public void sendRemoveScheduledStatus(String label) {
			logEvent(getClass().getName(),
					"receiveRemoveSheduledStatusMessage(uniqueScheduledStatusId=)",
					"Send RemoveSheduledStatusMessage message to server");
			try {
				RemoveScheduledStatusCommand removescheduledstatus = new RemoveScheduledStatusCommand(
						label, userId);
				send(messageDecoder.encode(removescheduledstatus));
			} catch (Exception ex) {
				logException(
						getClass().getName(),
						"receiveRemoveSheduledStatusMessage(uniqueScheduledStatusId=)",
						ex,
						"Problem during sending RemoveSheduledStatus message");
			}
		}

		/**
		 * Client sends a ClearStatus command to remove the status information of the client.
		 */
		public void closeChannels() {
			logEvent(getClass().getName(), "receiveClearStatusMessage()",
					"Send ClearStatusMessage message to server");
			try {
				ClearStatusCommand clearstatus = new ClearStatusCommand(userId);
				send(messageDecoder.encode(clearstatus));
			} catch (Exception ex) {
				logException(getClass().getName(),
						"receiveClearStatusMessage()", ex,
						"Problem during sending ClearStatusMessage message");
			}
		}

		/**
		 * Client sends a TextMessage2 command to send a text message to the given recipients.
		 *
		 * @param message String message is a text message for a recipient
		 * @param recipients Set<String> recipients holds the recipients of the message
		 * @param uniqueMessageId String uniqueMessageId is a label of TextMessage2 message
		 */
		public void sendMessage2(String message, Set<String> recipients,
				String uniqueMessageId) {
			logEvent(getClass().getName(),
					"receiveMessage2Message(message=,recipient=,, uniqueMessageId=)",
					"Send Message2 message to server");
			try {
				TitledMessage textmessage = new TitledMessage(message,
						recipients, null, uniqueMessageId, userId, null);
				send(messageDecoder.encode(textmessage));
			} catch (Exception ex) {
				logException(
						getClass().getName(),
						"receiveMessage2Message(message=,recipient=,, uniqueMessageId=)",
						ex, "Problem during sending Message2 message");
			}
		}

		/**
		 * Client sends a Register2 command to initialise communication with the Unity IMP server(IIP)
		 * and then schedules the keep alive messages.
		 *
		 * @param loginId String loginId is user's identity
		 * @param groupName String group is client group
		 * @param productName String productName is a name of the telephony application
		 */
		private void sendRegister2(String loginId, String groupName,
				String productName) {
			logEvent(getClass().getName(),
					"recieveRegister2Message(loginId=" + loginId + ",group="
							+ groupName + ",productName=" + productName + ")",
					"Send Register2 message to server");
			try {
				Register2Command register2 = new Register2Command(groupName,
						loginId, loginId, productName);
				send(messageDecoder.encode(register2));
				scheduleKeepAlive(keepAliveSeconds);
			} catch (Exception ex) {
				logException(getClass().getName(),
						"recieveRegister2Message(loginId=" + loginId
								+ ",group=" + groupName + ",productName="
								+ ")" + productName, ex,
						"Problem during sending Register2 message");
			}

		}

		/**
		 * Schedules a keep alive message to be sent to the server every
		 * keepAliveDuration seconds while the connection is up.
		 *
		 * @param keepAliveDuration int keepAliveDuration is the interval of the keep alive messages in seconds
		 */
		private void scheduleKeepAlive(final int keepAliveDuration) {
			final KeepAliveStatus keepAliveStatus = new KeepAliveStatus();
			final String message = messageDecoder.encode(keepAliveStatus);

			keepAliveTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					try {
						// Ticks while the channel reports not connected are skipped rather than
						// cancelled.
						if (getConnected().get()) {
							logEvent(getClass().getName(),"receiveKeepAliveMessage(keepAliveDuration="+ keepAliveDuration + ")","Send KeepAlive message to server");
							send(message);
						}
					} catch (Exception ex) {
						logException(getClass().getName(), "receiveKeepAliveMessage(keepAliveDuration)", ex,"Problem during sending KeepAlive message");
					}
				}
			}, keepAliveDuration * 1000, keepAliveDuration * 1000);
		}

		/**
		 * Reports a failed connection attempt to the status listeners.
		 */
		@Override
		protected void onGaveUp() {
			handleConnectionFailure();

		}

	}

	/**
	 * On a network failure while connected, stops the connection and its
	 * keep alive timer.
	 */
	@Override
	public void onComplete() {
		// Does nothing unless the session is connected. The stop and cancel run on a new thread
		// after a 500 ms pause, so the caller returns at once.
		if (connected) {
			new Thread(new Runnable() {
				public void run() {
					try {
						logger.logEvent(getClass().getName(),
								"Network failure, attempting to reconnect",
								"Restarting Unity IMPS.");
						Thread.sleep(500);
						connection.stop();
						keepAliveTimer.cancel();
					} catch (Exception ex) {
						logger.logException(getClass().getName(),
								"Network failure, attempting to reconnect", ex,
								"Problem during restarting Unity IMPS.");
					}
				}
			}).start();
		}
	}

	/**
	 * SwingWorker runs this on the thread that executes the worker; results reach listeners only
	 * through publish and process.
	 */
	@Override
	protected Object doInBackground() throws Exception {
		return runConnection();
	}

}
