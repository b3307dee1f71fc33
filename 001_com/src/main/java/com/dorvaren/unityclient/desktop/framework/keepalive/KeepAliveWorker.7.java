package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.message.Message;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.core.messaging.schedule.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.swing.SwingWorker;

public class KeepAliveWorker extends SwingWorker implements XsiEventListener {

	MessageSender mc;
	Timer timer;
	private ScheduledStatusListMessage scheduledStatusListMessage;
    private String host2;
    String address2;
    String address3;
    int port2;
    /**
     * Volatile so a write from one thread is seen by the others without locking.
     */
    private volatile String pageKey;
    private Calendar cal;
    
    private volatile Object runningLock; 
    private volatile String sessionId;
    private volatile int keepAliveDuration;    
    private final List<ImServerListener> listeners;
    
	
	/**
	 * Event channel connection that hands the decoded messages back to the worker.
	 */
	public class MessageSender extends SocketChannelConnection
	{
		private static final long serialVersionUID = -1208145549776532789L;
		private String domain;
		private String logSuffix;
		private int keepAliveTimeout;
		
		public MessageSender (String domain, String logSuffix, int keepAliveTimeout) 
		{
			this.domain = domain;
			this.logSuffix = logSuffix;
			this.keepAliveTimeout = keepAliveTimeout;
		}
		
		@Override
		protected void onConnected() {
			String sessionId = getSessionId();
			
			// Registration is sent as soon as the channel connects, using the session id current
			// at that moment.
			sendRegister2 (sessionId, domain, logSuffix);		
		}

		@Override
		protected void onDisconnected() 
		{		
			cleanUp();
		}

		@Override
		protected void onRead2(String data) {
						

			// Any decode or dispatch failure is caught and logged with the raw data, so one bad
			// message is dropped instead of escaping the read callback.
			try 
			{
				EventQueue eventQueue = getEventQueue();
				
				Message message = eventQueue.parseMessage(data);
				
				// Data that parses to null is skipped without logging or dispatch.
				if (message != null)
				{		
					dispatchMessages(message);
				}			
				
			} catch (Exception ex) 
			{
				String serverName = this.getClass().getName();
				String methodName = "onRead(data=)";
				
				String diagnosticMessage = "Could not decode the message" + data;

				logException(serverName, methodName, ex, diagnosticMessage);
			}
				
		}			

	
	}

}
