package com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents;

import ch.cyberduck.ui.cocoa.foundation.NSDistributedNotificationCenter;
import ch.cyberduck.ui.cocoa.foundation.NSNotification;
import ch.cyberduck.ui.cocoa.foundation.NSNotificationCenter;
import ch.cyberduck.ui.cocoa.foundation.NSUserNotification;
import ch.cyberduck.ui.cocoa.foundation.NSUserNotificationCenter;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.rococoa.Foundation;
import org.rococoa.ID;
import org.rococoa.ObjCObject;
import org.rococoa.Rococoa;
import org.rococoa.cocoa.foundation.NSAutoreleasePool;

/**
 * <p>Listens for the following Mac OS X specific events :</p>
 * <p>[ Sleep / Wake Up ]</p>
 */
public class MacSystemEventCapturer {

	private ArrayList<MacEventListener> listeners = new ArrayList<MacEventListener>();
	/**
	 * Empty until the first lock or unlock notification arrives.
	 */
	private String strLastMacSystemStateEvent = "";

	private NSUserNotificationCenter nsUserNotificationCenter;

	private static ObjCObject objCInstance;
	private static MacSystemEventCapturer instance;
	/**
	 * Created once, on the first getJavaInstance call.
	 */
	public static NSAutoreleasePool pool;

	private MacSystemEventCapturer() {
		// Nothing
	}

	// Called when the screen is locked
	public void eventWillSleep(NSNotification aNotification) {
		// Set before listeners run, so a listener calling getStrLastMacSystemStateEvent already
		// sees the new state.
		strLastMacSystemStateEvent = "< Mac will sleep >";
		MacEventListener[] snapshot;
		synchronized(listeners) { snapshot = listeners.toArray(new MacEventListener[0]); }
		for (MacEventListener listener : snapshot)
			try{
				listener.sleepEvent();
			}catch(Exception e){
				Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR, "MacSystemEventCapturer;eventWillSleep;"+ Arrays.toString(e.getStackTrace())+";"+"Could not get notify listeners on SLEEP!");
			}
	}

	// Called when the screen is unlocked
	public void eventDidWake(NSNotification aNotification) {
		strLastMacSystemStateEvent = "< Mac just woke up >";
		MacEventListener[] snapshot;
		synchronized(listeners) { snapshot = listeners.toArray(new MacEventListener[0]); }
		for (MacEventListener listener : snapshot)
			try{
				listener.wakeEvent();
			}catch(Exception e){
				Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR, "MacSystemEventCapturer;eventDidWake;"+ Arrays.toString(e.getStackTrace())+";"+"Could not get notify listeners on WAKE!");
			}
	}

	/**
	 * Creates the singleton on first use and registers it with the distributed notification
	 * center. A failure is logged and whatever instance exists (possibly null) is returned. A
	 * later call does not retry registration if the instance was already created.
	 */
	public static MacSystemEventCapturer getJavaInstance() {
		try {
			// Get the singleton instance
			if (instance == null) {
				// Create the MacSystemEventCapturer Java instance
				instance = new MacSystemEventCapturer();

				// Create the MacSystemEventCapturer OBJ-C instance
				objCInstance = Rococoa.proxy(instance);

				// Register to get notifications
				pool = NSAutoreleasePool.new_();
				NSNotificationCenter center = NSDistributedNotificationCenter.defaultCenter();
				// The observer ID comes from the Rococoa proxy. The selector strings below must
				// match the public method names, and the trailing colon stands for the single
				// NSNotification argument.
				ID id = objCInstance.id();
				// Screen lock and unlock notifications are what drive the sleep and wake events.
				center.addObserver(id,Foundation.selector("eventWillSleep:"),"com.apple.screenIsLocked",null);
				center.addObserver(id,Foundation.selector("eventDidWake:"),"com.apple.screenIsUnlocked",null);
			}
		} catch (Throwable e) {
			Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR, "MacSystemEventCapturer;getJavaInstance;"+ Arrays.toString(e.getStackTrace())+";"+"Could not get MacSystemEventCapturer Java Instance!");
		}
		return instance;
	}
	
	
	/**
	 * deliverNotification: OBJ-C wrapper function to display an OS X Notification
	 */
	public NSUserNotification deliverNotification(String informativeText, String subtitle, String title){
		try{
			// Create the Mac Notification
			NSUserNotification notification = NSUserNotification.notification();
			
			// Setup the notification
			if(informativeText!=null && informativeText.length()>0) notification.setInformativeText(informativeText);
			// As with the informative text, a null or empty value leaves that field unset.
			if(subtitle!=null && subtitle.length()>0) notification.setSubtitle(subtitle);
			if(title!=null && title.length()>0) notification.setTitle(title);
			
			// Get the NSUserNotificationCenter instance
			if(nsUserNotificationCenter==null) nsUserNotificationCenter = NSUserNotificationCenter.defaultUserNotificationCenter();
			
			// Deliver the notification
			nsUserNotificationCenter.deliverNotification(notification);
			
			// Return the notification
			return notification;
			
		}catch(Exception e){
			// Any failure returns null. removeDeliveredNotification accepts null, but other
			// callers must check.
			return null;
		}
	}
	
	/**
	 * removeDeliveredNotification: Usually called to remove the current incoming notification after the 
	 * notification has been initiated.
	 */
	public void removeDeliveredNotification(NSUserNotification notification){
		// If the center was never fetched, nothing has been delivered, so there is nothing to
		// remove.
		if(nsUserNotificationCenter==null || notification==null) return;
		nsUserNotificationCenter.removeDeliveredNotification(notification);
	}
	
	/**
	 * removeAllDeliveredNotifications: Removes and previous notifications that are yet to 
	 * be removed. 
	 * <br>Usually called for housekeeping as and when needed. 
	 *
	 */
	public void removeAllDeliveredNotifications(){
		if(nsUserNotificationCenter==null) return;
		nsUserNotificationCenter.removeAllDeliveredNotifications();
	}
	
	public String getStrLastMacSystemStateEvent() {
		return strLastMacSystemStateEvent;
	}
		
	/**
	 * addMacEventListener(MacEventListener listener) : Adds an event listener to listen 
	 * for events from the Mac OS X Sleep/Wake sub-system.
	 */
	public void addMacEventListener(MacEventListener listener) {
		synchronized(listeners)
		{
			listeners.add(listener);
		}
	}

	/**
	 * removeMacEventListener(MacEventListener listener) : Removes and existing Mac OS X Sleep/Wake sub-system
	 * event listener.
	 */
	public void removeMacEventListener(MacEventListener listener) {
		synchronized(listeners)
		{
			listeners.remove(listener);
		}
	}



}
