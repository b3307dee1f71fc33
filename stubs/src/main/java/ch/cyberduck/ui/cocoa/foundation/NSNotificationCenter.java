package ch.cyberduck.ui.cocoa.foundation;

import org.rococoa.ID;
import org.rococoa.Selector;
import org.rococoa.cocoa.foundation.NSObject;

/**
 * Stand-in for the Rococoa binding of the Cocoa class NSNotificationCenter, which no registry
 * serves. Holds only what callers use: adding an observer.
 */
public abstract class NSNotificationCenter extends NSObject {

	/** Sends addObserver:selector:name:object: (Rococoa maps each _ to a colon). */
	public abstract void addObserver_selector_name_object(ID observer, Selector selector, String name, NSObject object);

	public void addObserver(ID observer, Selector selector, String name, NSObject object) {
		addObserver_selector_name_object(observer, selector, name, object);
	}
}
