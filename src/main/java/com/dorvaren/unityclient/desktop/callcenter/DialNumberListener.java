/*
 * Dials a fixed number through the panel's processDial when the control fires. Unlike the other
 * dial listeners, this one logs a failing dial to the exception-logging aspect and then discards
 * any Exception, so the user action ends quietly.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DialNumberListener implements ActionListener {
    /**
     * Panel that performs the dial and is named as the call target in the join point.
     */
    final CallCenterPanel script;
    
    private final String number;
    
    /**
     * Shared call description, set in the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart processDialCall;
    
    static {
        initJoinPoints();
    }
    
    DialNumberListener(final CallCenterPanel script, final String number) {
        this.script = script;
        this.number = number;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        try {
            // Any Exception raised here, whether while building the join point or while dialling,
            // is swallowed by the enclosing handler. Errors that are not Exceptions still
            // propagate.
            final JoinPoint point = Factory.makeJP(processDialCall, this, this.script, this.number);
            try {
                this.script.processDial(this.number);
            } catch (final Throwable e) {
                ExceptionLogAspect.aspectOf().logException(point, e);
                // This rethrow reaches only the enclosing catch, so a failed dial is logged once
                // and then dropped.
                throw e;
            }
        } catch (Exception ex) {
            // No need to process these exceptions.
        }
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("StandardFrameScript.java", DialNumberListener.class);
        processDialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "number", "", "void"), 1815);
    }
}
