/*
 * Blind-transfers one fixed call to one fixed number when its action fires. The panel, call id and
 * target number are captured at construction and passed unchanged to procedureBlindTransfer. The
 * call is wrapped: a join point describing it is built first, and any throwable is handed with
 * that join point to the exception-logging aspect and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BlindTransferListener2
    implements ActionListener
{

    BlindTransferListener2(CallCenterPanel callcenterpanel, String transferCallId, String transferNumber)
    {
        script = callcenterpanel;
        callId = transferCallId;
        number = transferNumber;
    }

    @Override
	public void actionPerformed(ActionEvent actionevent)
    {
        CallCenterPanel frameScript = script;
        String currentCallId = callId;
        String currentNumber = number;
        CallCenterPanel sfs = frameScript;
        String cid = currentCallId;
        String number = currentNumber;
        // Built before the call so the catch block can use it; it records this listener, the panel
        // as target and both arguments in call order.
        JoinPoint transferPoint = Factory.makeJP(blindTransferPart, this, sfs, cid, number);
        try {
        	sfs.procedureBlindTransfer(cid, number);
        } catch(Throwable throwable) {
        	ExceptionLogAspect.aspectOf().logException(transferPoint, throwable);
        	// Rethrown unchanged, so logging does not swallow the failure and the caller still
        	// sees it.
        	throw throwable;
        }
    }

    /**
     * Runs once from the static block when the class loads, so blindTransferPart is set before any
     * actionPerformed reads it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.BlindTransferListener2.class);
        blindTransferPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 1912);
    }

    final CallCenterPanel script;
    private final String callId;
    private final String number;
    private static JoinPoint.StaticPart blindTransferPart;

    static
    {
        initJoinPoints();
    }
}
