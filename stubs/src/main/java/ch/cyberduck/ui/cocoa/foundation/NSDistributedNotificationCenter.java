package ch.cyberduck.ui.cocoa.foundation;

import org.rococoa.ObjCClass;
import org.rococoa.Rococoa;

/**
 * Stand-in for the Rococoa binding of the Cocoa class NSDistributedNotificationCenter, which no
 * registry serves. Holds only what callers use: the default center.
 */
public abstract class NSDistributedNotificationCenter extends NSNotificationCenter {

	private static final _Class CLASS = Rococoa.createClass("NSDistributedNotificationCenter", _Class.class);

	public interface _Class extends ObjCClass {
		NSDistributedNotificationCenter defaultCenter();
	}

	public static NSDistributedNotificationCenter defaultCenter() {
		return CLASS.defaultCenter();
	}
}
