package com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents;

/**
 * MacEventListener : Interface for listening to events from the OSX Shutdown / Wakeup 
 * system sub-system.
 * 
 */
public interface MacEventListener {

	/**
	 * Called on each screen unlock. An exception is logged and does not stop other listeners.
	 */
	public abstract void wakeEvent();

	public abstract void sleepEvent();

	/**
	 * Never called by MacSystemEventCapturer; only sleep and wake are sent.
	 */
	public abstract void powerOffEvent();

}
