/*
 * Issues the same procedureBlindTransfer request as BlindTransferListener, using a call ID and
 * target number captured when the listener is created. Each action builds a join point first, so a
 * failure from the panel reaches the exception-logging aspect before it is rethrown to the caller.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BlindTransferRetryListener implements ActionListener {
    /**
     * Panel that performs the transfer. It is passed to the join point as the call target.
     */
    final CallCenterPanel script;
    
    private final String callId;
    
    private final String number;
    
    /**
     * Shared call description, set once in the static initializer. Every instance of this listener
     * reuses it.
     */
    private static JoinPoint.StaticPart blindTransferCall;
    
    static {
        initJoinPoints();
    }
    
    BlindTransferRetryListener(final CallCenterPanel script, final String callId, final String number) {
        this.script = script;
        this.callId = callId;
        this.number = number;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // All three values are captured up front, so the logged join point shows exactly what was
        // passed to the transfer.
        final JoinPoint point = Factory.makeJP(blindTransferCall, this, this.script, this.callId, this.number);
        try {
            this.script.procedureBlindTransfer(this.callId, this.number);
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // The exception is not consumed here: after logging, it continues up to whoever
            // dispatched the event.
            throw e;
        }
    }
    
    private static void initJoinPoints() {
        // Describes the procedureBlindTransfer(String, String) call that is attached to each
        // logged failure.
        final Factory factory = new Factory("StandardFrameScript.java", BlindTransferRetryListener.class);
        blindTransferCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 1873);
    }
}
