/*
 * Performs a blind transfer of a call to a supervisor's extension when an action fires. The panel,
 * call id and supervisor contact are fixed at construction. On each event the extension is read
 * from the contact and passed, with the call id, to the panel's procedureBlindTransfer. Each of
 * the two calls is wrapped so that a failure goes first to ExceptionLogAspect, with a join point
 * describing the call, and is then rethrown to the outer handler.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BlindTransferListener4
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Any Exception from either call ends the action here, but an Error is not an Exception,
        // so it escapes this handler after being logged.
        try
        {
            String s = callId;
            // The join point is built before the call, so the logger still receives the supervisor
            // as the call's target if getExtension throws.
            JoinPoint extensionJoinPoint = Factory.makeJP(extensionPoint, this, supervisor);
            String s1;
            try
            {
                s1 = supervisor.getExtension();
            }
            catch(Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(extensionJoinPoint, throwable);
                throw throwable;
            }
            // This join point can only be built once the extension is known, because the call id
            // and the extension are recorded as the transfer call's arguments.
            JoinPoint transferJoinPoint = Factory.makeJP(blindTransferPoint, this, frameScript, s, s1);
            try
            {
                frameScript.procedureBlindTransfer(s, s1);
            }
            catch(Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(transferJoinPoint, throwable);
                throw throwable;
            }
        }
        catch(Exception exception)
        {
            // failures are reported by the error aspect and otherwise ignored
        }
    }

    BlindTransferListener4(CallCenterPanel callcenterpanel, String s, CallCenterContact supervisor1)
    {
        frameScript = callcenterpanel;
        callId = s;
        supervisor = supervisor1;
    }

    /**
     * Runs once from the static initializer, so both static parts exist before any listener can
     * build join points from them.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameScript.java", BlindTransferListener4.class);
        extensionPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExtension",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.SuperVisror", "",
                "", "", "java.lang.String"), 7713);
        blindTransferPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "procedureBlindTransfer",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String",
                "callId:number", "", "void"), 7713);
    }

    final CallCenterPanel frameScript;
    private final String callId;
    private final CallCenterContact supervisor;
    private static JoinPoint.StaticPart extensionPoint;
    private static JoinPoint.StaticPart blindTransferPoint;

    static 
    {
        initJoinPoints();
    }
}
