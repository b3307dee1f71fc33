package ch.cyberduck.ui.cocoa.foundation;

import org.rococoa.Rococoa;
import org.rococoa.cocoa.foundation.NSObject;

/**
 * Stand-in for the Rococoa binding of the Cocoa class NSUserNotification, which no registry
 * serves. Holds only what callers use: a new notification and its texts.
 */
public abstract class NSUserNotification extends NSObject {

	public static NSUserNotification notification() {
		return Rococoa.create("NSUserNotification", NSUserNotification.class);
	}

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);

	public abstract void setInformativeText(String informativeText);
}
