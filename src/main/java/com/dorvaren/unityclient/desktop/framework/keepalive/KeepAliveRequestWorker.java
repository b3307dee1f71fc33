/*
 * Declares an abstract Swing background worker that also acts as a request/response handler and
 * only holds state for subclasses: a search string, a match flag, the last event received, the
 * request send time and a session id.
 */
package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.handler.RequestResponseHandler;
import com.dorvaren.unityclient.desktop.framework.session.messaging.event.ReceivedEvent;
import java.util.Calendar;
import java.util.Timer;

import javax.swing.SwingWorker;

//========================================================
//  NAME
//	KeepAliveRequestWorker
//==========================================================
public abstract class KeepAliveRequestWorker extends SwingWorker implements RequestResponseHandler
{
	
	
	/*-------------GLOBAL MEMBER VARIABLES ----------*/
	UnityBaseUI baseController;
	KeepAliveWorker.MessageSender listenerTask;
	/**
	 * These three fields are volatile so that a write on the worker's background thread is seen by
	 * other threads, such as the Swing event thread, without locking.
	 */
	private volatile String searchString;
	private volatile boolean eventMatched;
	private volatile Object lastEventRxd;	
	private Calendar requestSentTime;
	private ReceivedEvent lastEventObject;
	private String sessionId;

	Timer tempTimer;
	String strSentRequest;
	String strRecvResponse;
	int waitingCountForKeepAlive;

}
