/*
 * Responds to every change event by queuing a ScrollBorderSync, built from this handler, on the
 * Swing event dispatch thread via SwingUtilities.invokeLater. A static AspectJ join point for that
 * call is set up once when the class loads. It is handed with any thrown exception to
 * ExceptionLogAspect, and the exception is then rethrown to the caller.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

final class ScrollChangeHandler implements ChangeListener {
    final PersonalWallboardPanel panel;
    private static JoinPoint.StaticPart invokeLaterJoinPoint;

    static {
        initJoinPoints();
    }

    ScrollChangeHandler(PersonalWallboardPanel personalwallboardpanel) {
        this.panel = personalwallboardpanel;
		}

    @Override
    public void stateChanged(ChangeEvent changeevent)
    {
        // A new sync task is made for each event, so several quick changes queue several tasks
        // rather than merging into one.
        ScrollBorderSync sync = new ScrollBorderSync(this);
        JoinPoint point = Factory.makeJP(invokeLaterJoinPoint, this, null, sync);
        try {
            javax.swing.SwingUtilities.invokeLater(sync);
        } catch (Throwable ex) {
            ExceptionLogAspect.aspectOf().logException(point, ex);
            throw ex;
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalWallboardPanel.java", ScrollChangeHandler.class);
        invokeLaterJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0",
                "", "void"), 225);
    }
}
