/*
 * Reports macOS user idle time through a JNA call into ApplicationServices. The result is a string
 * holding the idle milliseconds, followed by the last system state event recorded by
 * MacSystemEventCapturer.
 */
package com.dorvaren.unityclient.desktop.callcenter.jna;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacSystemEventCapturer;

import java.util.Arrays;

import com.sun.jna.Library;
import com.sun.jna.Native;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MacIdleTime {

    /**
     * JNA binding to the macOS ApplicationServices framework; loading it fails on other systems.
     */
    interface ApplicationServices extends Library {
        /**
         * The library loads when the interface is first used, so a failure to load surfaces as a
         * Throwable inside getIdleTimeMillis.
         */
        ApplicationServices INSTANCE = Native.load("ApplicationServices", ApplicationServices.class);

        double CGEventSourceSecondsSinceLastEventType(int sourceStateId, int eventType);
    }

    public static String getIdleTimeMillis()  {
        double idleTime = 0;
      try{
			// seconds since the last input event of any type
			idleTime = ApplicationServices.INSTANCE
					.CGEventSourceSecondsSinceLastEventType(0, -1);
        }catch(Throwable e){
            Logger.getLogger("EXCEPTIONLOGGER").log(Level.ERROR,"MacIdleTime;getIdleTimeMillis;"+Arrays.toString(e.getStackTrace())+";"+"Could not get Mac OS X system idle time!");
        }
      
        // Seconds are scaled to milliseconds and truncated, so 2.5 seconds gives "2500 : " plus
        // the event; if the native call failed, the number is 0.
        return ((long)(idleTime * 1000))+ " : "+ MacSystemEventCapturer.getJavaInstance().getStrLastMacSystemStateEvent();
        
    }

}
