package ch.cyberduck.ui.cocoa.foundation;

import org.rococoa.ObjCClass;
import org.rococoa.Rococoa;
import org.rococoa.cocoa.foundation.NSObject;

/**
 * Stand-in for the Rococoa binding of the Cocoa class NSUserNotificationCenter, which no registry
 * serves. Holds only what callers use: the default center, delivering and removing notifications.
 */
public abstract class NSUserNotificationCenter extends NSObject {

	private static final _Class CLASS = Rococoa.createClass("NSUserNotificationCenter", _Class.class);

	public interface _Class extends ObjCClass {
		NSUserNotificationCenter defaultUserNotificationCenter();
	}

	public static NSUserNotificationCenter defaultUserNotificationCenter() {
		return CLASS.defaultUserNotificationCenter();
	}

	public abstract void deliverNotification(NSUserNotification notification);

	public abstract void removeDeliveredNotification(NSUserNotification notification);

	public abstract void removeAllDeliveredNotifications();
}
