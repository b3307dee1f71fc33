/*
 * Blind-transfers a captured call to the mobile number of a directory entry when the action fires.
 * The mobile number is read from the entry at click time and passed with the call id to
 * procedureBlindTransfer on the panel. Each of the two calls is wrapped: a join point is built
 * first, and any throwable is logged with it through the exception-logging aspect and rethrown. If
 * getMobile throws, no transfer is attempted.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BlindTransferToMobileListener
    implements ActionListener
{

    BlindTransferToMobileListener(CallCenterPanel callcenterpanel, String transferCallId, DirectoryEntry directoryentry)
    {
        script = callcenterpanel;
        callId = transferCallId;
        entry = directoryentry;
    }

    @Override
	public void actionPerformed(ActionEvent actionevent)
    {
        CallCenterPanel frameScript = script;
        String currentCallId = callId;
        DirectoryEntry directoryEntry = entry;
        JoinPoint mobilePoint = Factory.makeJP(getMobilePart, this, directoryEntry);
        String mobile;
        try
        {
            // Read on each click rather than stored at construction, so the entry's current value
            // is used.
            mobile = directoryEntry.getMobile();
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(mobilePoint, throwable);
            throw throwable;
        }
        String number = mobile;
        String transferCallId = currentCallId;
        CallCenterPanel transferScript = frameScript;
        // Records the panel as target and the call id and mobile number as arguments, matching the
        // call order.
        JoinPoint transferPoint = Factory.makeJP(blindTransferPart, this, transferScript, transferCallId, number);
        try
        {
        	transferScript.procedureBlindTransfer(transferCallId, number);
        }
        catch(Throwable throwable1)
        {
            ExceptionLogAspect.aspectOf().logException(transferPoint, throwable1);
            // Rethrown after logging so the caller still sees the failure.
            throw throwable1;
        }
    }

    /**
     * Runs once from the static block, so both static parts are set before the first click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.BlindTransferToMobileListener.class);
        getMobilePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2012);
        blindTransferPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 2012);
    }

    final CallCenterPanel script;
    private final String callId;
    private final DirectoryEntry entry;
    private static JoinPoint.StaticPart getMobilePart;
    private static JoinPoint.StaticPart blindTransferPart;

    static
    {
        initJoinPoints();
    }
}
