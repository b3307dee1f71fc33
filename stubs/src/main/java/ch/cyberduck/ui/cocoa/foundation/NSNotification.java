package ch.cyberduck.ui.cocoa.foundation;

import org.rococoa.cocoa.foundation.NSObject;

/**
 * Stand-in for the Rococoa binding of the Cocoa class NSNotification, which no registry serves.
 * Callers only receive it as the argument of an observer method.
 */
public abstract class NSNotification extends NSObject {
}
