package com.dorvaren.unityclient.desktop.framework.messaging.listener;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

/**
 * A {@code ChatListener} interface define callback methods for respond to chats messages events sent from an instance message
 * session protocol server.
 */
public interface ChatListener extends Listener {

	/** 
	 * Notification of chat message.
	 *
	 * @param subject the subject
	 * @param nick the nick
	 * @param body the body
	 * @param thread the thread
	 */
	public void onChat(String subject, CalendarDate nick, CalendarDate body, String thread);
}
