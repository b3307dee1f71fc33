/*
 * Dials a number captured at construction by passing it to the panel's processDial when the
 * control fires. A failure is first reported to the exception-logging aspect with a join point
 * built before the call, then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DialEntryListener implements ActionListener {
    /**
     * Panel that performs the dial. It is also the target recorded in the join point.
     */
    final CallCenterPanel script;
    
    private final String number;
    
    /**
     * Call description built once at class load and shared by all instances.
     */
    private static JoinPoint.StaticPart processDialCall;
    
    static {
        initJoinPoints();
    }
    
    DialEntryListener(final CallCenterPanel script, final String number) {
        this.script = script;
        this.number = number;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // The join point is created before dialling, so the aspect sees the exact number that was
        // passed.
        final JoinPoint point = Factory.makeJP(processDialCall, this, this.script, this.number);
        try {
            this.script.processDial(this.number);
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // Logging does not stop the exception, which still reaches the event dispatcher.
            throw e;
        }
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("StandardFrameScript.java", DialEntryListener.class);
        processDialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "number", "", "void"), 1853);
    }
}
