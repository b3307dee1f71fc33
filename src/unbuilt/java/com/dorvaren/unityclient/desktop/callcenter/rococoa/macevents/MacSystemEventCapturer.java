/*
 * Bridges macOS screen-lock events and desktop notifications into Java through Rococoa. The first
 * getJavaInstance call builds the single Java object, wraps it in an Objective-C proxy and
 * registers that proxy with the distributed notification center, so "com.apple.screenIsLocked" and
 * "com.apple.screenIsUnlocked" arrive at eventWillSleep and eventDidWake. Those handlers record a
 * status string and notify registered listeners over a copied array. The same instance also posts
 * user notifications and removes them later through a notification center it fetches once and
 * keeps.
 */
package com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents;

import ch.cyberduck.ui.cocoa.foundation.NSDistributedNotificationCenter;
import ch.cyberduck.ui.cocoa.foundation.NSNotification;
import ch.cyberduck.ui.cocoa.foundation.NSNotificationCenter;
import ch.cyberduck.ui.cocoa.foundation.NSUserNotification;
import ch.cyberduck.ui.cocoa.foundation.NSUserNotificationCenter;

import java.util.ArrayList;
import java.util.Arrays;

import lombok.Getter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.rococoa.Foundation;
import org.rococoa.ID;
import org.rococoa.ObjCObject;
import org.rococoa.Rococoa;
import org.rococoa.cocoa.foundation.NSAutoreleasePool;

/**
 * 
 * Singleton Java proxy class for the native Objective-C MacSystemEventCapturer
 * 
 */
public class MacSystemEventCapturer {

	private MacSystemEventCapturer() {}

	public void eventWillSleep(NSNotification notification) {
		// Set before any listener runs, so a listener calling getStrLastMacSystemStateEvent
		// already sees this event.
		strLastMacSystemStateEvent = "< Mac will sleep >";
		for(MacEventListener listener : snapshotListeners()) {
			// Each listener gets its own try, so one that throws is logged and the remaining
			// listeners still receive the sleep event.
			try {
				listener.sleepEvent();
			}
			catch(Exception er) {

				Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR, "MacSystemEventCapturer;eventWillSleep;"+Arrays.toString(er.getStackTrace())+";"
						+"Could not get notify listeners on SLEEP!"
						);

			}
		}

	}

	public void eventDidWake(NSNotification notification) {
		strLastMacSystemStateEvent = "< Mac just woke up >";
		for(MacEventListener listener : snapshotListeners()) {
			try {
				listener.wakeEvent();
			}
			catch(Exception er) {

				Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR, "MacSystemEventCapturer;eventDidWake;"+Arrays.toString(er.getStackTrace())+";"
						+"Could not get notify listeners on WAKE!"
						);

			}
		}
    }

    private static ObjCObject objCInstance;
    
    private static MacSystemEventCapturer instance = null;
    
    public static NSAutoreleasePool pool;
    
    public static MacSystemEventCapturer getJavaInstance() {
        try {
            // Setup runs only while instance is null; if a later step throws, the error is logged
            // and the already assigned instance is still returned.
            if(instance == null) {
                // Instantiate a new Java object and a pool for it
                instance = new MacSystemEventCapturer();
                // Create a Rococoa proxy for the native Objective-C object
                // and register as observer for events 
            	objCInstance = Rococoa.proxy(instance); 	
                pool = ch.cyberduck.ui.cocoa.foundation.NSAutoreleasePool.new_();
                NSNotificationCenter center = NSDistributedNotificationCenter.defaultCenter();
                // The proxy's ID is the observer, so the native center calls these selectors on
                // the proxy, which forwards them with the NSNotification to the Java methods of
                // the same name.
                ID observer = objCInstance.id();
                // A null object argument subscribes to notifications of this name from any sender.
                center.addObserver(observer, Foundation.selector("eventWillSleep:"), "com.apple.screenIsLocked", null);
                center.addObserver(observer, Foundation.selector("eventDidWake:"), "com.apple.screenIsUnlocked", null);
            }
        } catch(Throwable er) {

            Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR, "MacSystemEventCapturer;getJavaInstance;"+Arrays.toString(er.getStackTrace())+";"
                    +"Could not get MacSystemEventCapturer Java Instance!"
                    );

        }
        return instance;
    }

	private NSUserNotificationCenter nsUserNotificationCenter;
	
	/**
	 * Null or empty strings leave that field unset. Returns the delivered notification so it can
	 * be passed to removeDeliveredNotification later, or null if creating or delivering it threw.
	 */
	public NSUserNotification deliverNotification(String informativeText, String subtitle, String title) {
		
		try {
			NSUserNotification nsUserNotification = NSUserNotification.notification();
			
			if(informativeText != null && informativeText.length() > 0)
				nsUserNotification.setInformativeText(informativeText);
			
			if(subtitle != null && subtitle.length() > 0)
				nsUserNotification.setSubtitle(subtitle);
			
			if(title != null && title.length() > 0)
				nsUserNotification.setTitle(title);

			if(nsUserNotificationCenter == null)
				nsUserNotificationCenter = NSUserNotificationCenter.defaultUserNotificationCenter();

			nsUserNotificationCenter.deliverNotification(nsUserNotification);

			return nsUserNotification;
			
		}
		
		catch(Exception er) {
			
			return null;
			
		}

	}
	
	public void removeDeliveredNotification(NSUserNotification nsUserNotification) {

		// The center is still null until deliverNotification first reaches its lookup, so in that
		// case this does nothing.
		if(nsUserNotificationCenter == null || nsUserNotification == null)
			return;
		nsUserNotificationCenter.removeDeliveredNotification(nsUserNotification);

	}
	
	public void removeAllDeliveredNotifications() {

		if(nsUserNotificationCenter == null)
			return;
		nsUserNotificationCenter.removeAllDeliveredNotifications();

	}

	@Getter
	private String strLastMacSystemStateEvent = "";

	private ArrayList<MacEventListener> listeners = new ArrayList<MacEventListener>();
	public void addMacEventListener(MacEventListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}
	public void removeMacEventListener(MacEventListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}
	/**
	 * Copying under the lock lets the handlers loop without holding it, so adding or removing a
	 * listener during delivery does not change the loop in progress.
	 */
	private MacEventListener[] snapshotListeners() {
		synchronized (listeners) {
			return listeners.toArray(new MacEventListener[0]);
		}
	}

}
