/*
 * Dials a fixed number through the panel's processDial when the control fires. If the dial throws,
 * the failure is reported to the exception-logging aspect with a prebuilt join point and then
 * rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DialRecentListener implements ActionListener {
    /**
     * Panel that performs the dial. It is also the recorded call target.
     */
    final CallCenterPanel script;
    
    private final String number;
    
    /**
     * Static call description, filled in once at class load and reused by every instance.
     */
    private static JoinPoint.StaticPart processDialCall;
    
    static {
        initJoinPoints();
    }
    
    DialRecentListener(final CallCenterPanel script, final String number) {
        this.script = script;
        this.number = number;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // The join point is built before the call, so the logged arguments match the number
        // actually dialled.
        final JoinPoint point = Factory.makeJP(processDialCall, this, this.script, this.number);
        try {
            this.script.processDial(this.number);
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // After logging, the exception keeps propagating to the event dispatcher.
            throw e;
        }
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("StandardFrameScript.java", DialRecentListener.class);
        processDialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "number", "", "void"), 1892);
    }
}
