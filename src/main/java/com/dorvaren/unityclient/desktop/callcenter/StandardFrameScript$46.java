/*
 * Reads a count from the enclosing panel, adds one and stores the result on the monitored user
 * captured at construction. Each of the two calls gets its own join point, so a failure is
 * reported through ExceptionLogAspect with that call site before being rethrown. The outer catch
 * then swallows any Exception, and the click ends silently.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Menu action that asks the monitored user to place a call when available, using one more than the
 * frame's makeCallCounter.
 */
final class StandardFrameScript$46 implements ActionListener {

    /**
     * Both references are kept as given. The count is read on each click, not here.
     */
    StandardFrameScript$46(CallCenterPanel script, MonitoredUser user) {
        outer = script;
        monitoredUser = user;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Only Exception subclasses stop here. An Error from either call is reported and still
        // reaches the caller.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessCounterCall, this, null, outer);
            int counter;
            try {
                counter = outer.countBusyAgents();
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                throw t;
            }
            // Only the local copy is incremented and outer.makeCallCounter keeps its value. A
            // counter of 3 passes 4 on every click until the frame changes it. Integer.MAX_VALUE
            // would wrap to Integer.MIN_VALUE.
            counter++;
            // The join point records the incremented, boxed counter, so a report shows the value
            // actually passed.
            joinPoint = Factory.makeJP(setMakeCallWhenAvailableCall, this, monitoredUser, Conversions.intObject(counter));
            try {
                monitoredUser.setMakeCallWhenAvailable(counter);
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                throw t;
            }
            return;
        } catch(Exception exception) {
            return;
        }
    }

    /**
     * The static initializer runs this once, before any click, so both static parts are set
     * whenever actionPerformed builds a join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$46.class);
        accessCounterCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$12", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "int"), 2507);
        setMakeCallWhenAvailableCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setMakeCallWhenAvailable", "com.dorvaren.unityclient.desktop.framework.util.MonitoredUser", "int", "makeCallWhenAvailable", "", "void"), 2508);
    }

    static  {
        initJoinPoints();
    }

    final CallCenterPanel outer;
    private static JoinPoint.StaticPart accessCounterCall;
    private static JoinPoint.StaticPart setMakeCallWhenAvailableCall;
    private final MonitoredUser monitoredUser; /* synthetic field */
}
