/*
 * Performs a blind transfer of one call to one number when a control fires, by calling
 * procedureBlindTransfer on the panel with the call ID and number fixed at construction. If the
 * transfer throws, the failure is reported to the exception-logging aspect with a prebuilt join
 * point and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BlindTransferListener implements ActionListener {
    /**
     * Panel that carries out the transfer. It is also recorded as the target of the logged join
     * point.
     */
    final CallCenterPanel script;
    
    private final String callId;
    
    private final String number;
    
    /**
     * Static call description shared by every instance. It is filled in once when the class loads,
     * so it is set before any action can fire.
     */
    private static JoinPoint.StaticPart blindTransferCall;
    
    static {
        initJoinPoints();
    }
    
    BlindTransferListener(final CallCenterPanel script, final String callId, final String number) {
        this.script = script;
        this.callId = callId;
        this.number = number;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // The join point is built before the call, so the aspect receives the listener, the panel
        // and both arguments if the transfer throws.
        final JoinPoint point = Factory.makeJP(blindTransferCall, this, this.script, this.callId, this.number);
        try {
            this.script.procedureBlindTransfer(this.callId, this.number);
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // Rethrowing keeps the failure visible to the event dispatcher, because logging alone
            // does not consume it.
            throw e;
        }
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("StandardFrameScript.java", BlindTransferListener.class);
        blindTransferCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 1835);
    }
}
