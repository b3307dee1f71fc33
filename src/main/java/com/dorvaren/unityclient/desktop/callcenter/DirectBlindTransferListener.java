/*
 * Blind-transfers one call to one number each time an action fires, reporting any failure to the
 * exception-logging aspect before letting it propagate. The constructor stores the panel, call id
 * and number, and the static initializer builds the join-point static part once, so each click
 * only builds a join point and calls procedureBlindTransfer.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Blind-transfers to a number fixed at construction, with no supervisor lookup.
 */
final class DirectBlindTransferListener
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // There is no outer catch. After being reported, a failure propagates out of
        // actionPerformed to whatever fired the action.
        JoinPoint transferJoinPoint = Factory.makeJP(blindTransferPoint, this, frameScript, callId, number);
        // The join point is built before the call so a failure is reported with the exact target
        // and arguments used.
        try
        {
            frameScript.procedureBlindTransfer(callId, number);
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(transferJoinPoint, throwable);
            // Rethrowing after reporting keeps the original throwable and its type.
            throw throwable;
        }
    }

    /**
     * Both strings share a type, so swapping call id and number still compiles but transfers the
     * wrong call.
     */
    DirectBlindTransferListener(CallCenterPanel callcenterpanel, String s, String s1)
    {
        frameScript = callcenterpanel;
        callId = s;
        number = s1;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameScript.java", DirectBlindTransferListener.class);
        blindTransferPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "procedureBlindTransfer",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String",
                "callId:number", "", "void"), 1632);
    }

    final CallCenterPanel frameScript;
    private final String callId;
    private final String number;
    private static JoinPoint.StaticPart blindTransferPoint;

    static 
    {
        // Runs at class load, so blindTransferPoint is set before any action can fire.
        initJoinPoints();
    }
}
