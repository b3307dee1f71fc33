package com.dorvaren.unityclient.desktop.framework.messaging.listener;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

/**
 * A {@code UnityEventListener} interface define callback methods for respond to Unity calendar events messages.
 */
public interface UnityEventListener extends Listener {

	/**
	 * Called when the Unity is Reset.
	 */
	public void onReset();

	/**
	 * Batch update events.
	 *
	 * @param from the from
	 */
	public void onEvent(String from);

	/**
	 * Remotely Update from an instance message session protocol, with no end time delcared.
	 *
	 * @param title the title
	 * @param description the description
	 * @param start the start
	 */
	public void onEvent(String title, String description, CalendarDate start);
	
	/**
	 * Remotely Update from an instance message session protocol, with end time delcared.
	 * @param title the title
	 * @param description the description
	 * @param start the start
	 * @param end the end
	 */
	public void onEvent(String title, String description, CalendarDate start, CalendarDate end);

	/**
	 * Remotely Delete from an instance message session protocol
	 *
	 * @param title the title
	 * @param start the start
	 */
	public void onEvent(String title, CalendarDate start);
	
	/**
	 * Remotely Delete from an instance message session protocol
	 * @param title the title
	 * @param start the start
	 * @param end the end
	 */
	public void onEvent(String title, CalendarDate start, CalendarDate end);
}
