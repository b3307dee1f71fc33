/*
 * Runs off the event dispatch thread: it pauses for 100 ms and then queues a FocusRunnable built
 * around this object on that thread. The sleep and the invokeLater call are each wrapped, so a
 * throwable goes to ExceptionLogAspect with its join point and is rethrown.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.CtiNotificationSettingsPanel;

import javax.swing.SwingUtilities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

/**
 * Waits 100 ms and then hands a FocusRunnable to the event dispatch thread. Run it on another
 * thread, since on the dispatch thread the sleep would freeze the UI.
 */
final class DelayedFocusRunnable implements Runnable {

    /**
     * FocusRunnable reads this through its own reference to this object, and it is fixed once the
     * constructor has run.
     */
    final CtiNotificationSettingsPanel panel;

    DelayedFocusRunnable(CtiNotificationSettingsPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void run() {
        try {
            long delay = 100L;
            // The delay is boxed only so the join point can record it as the argument. The target
            // is null because sleep is static.
            final JoinPoint jp = Factory.makeJP(sleepJp, this, null, Conversions.longObject(delay));
            try {
                Thread.sleep(delay);
            } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(jp, e);
                throw e;
            }
            // FocusRunnable keeps this object, not the panel, and reads panel from it each time it
            // needs the field.
            final FocusRunnable focusRunnable = new FocusRunnable(this);
            JoinPoint jp2 = Factory.makeJP(invokeLaterJp, this, null, focusRunnable);
            try {
                SwingUtilities.invokeLater(focusRunnable);
            } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(jp2, e);
                throw e;
            }
            return;
        }
        catch (InterruptedException ignored) {
            return;
        }
    }

    // Static join point descriptors reported to the exception aspect
    static {
        Factory factory = new Factory("SettingsCallNotificationPanel.java", DelayedFocusRunnable.class);
        sleepJp = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 300);
        invokeLaterJp = factory.makeSJP("method-call", factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "", "void"), 301);
    }

    private static JoinPoint.StaticPart sleepJp;

    private static JoinPoint.StaticPart invokeLaterJp;
}
