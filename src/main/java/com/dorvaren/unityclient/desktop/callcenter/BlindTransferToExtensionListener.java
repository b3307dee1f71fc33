/*
 * Blind-transfers a captured call to the extension of a directory entry when the action fires. The
 * extension is read from the entry at click time, not at construction, and then passed with the
 * call id to procedureBlindTransfer on the panel. Both calls are wrapped the same way: a join
 * point is built first, and any throwable is logged through the exception-logging aspect with it
 * and rethrown. A failure in getExtension therefore ends the handler before any transfer is
 * attempted.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BlindTransferToExtensionListener
    implements ActionListener
{

    BlindTransferToExtensionListener(CallCenterPanel callcenterpanel, String transferCallId, DirectoryEntry directoryentry)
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
        JoinPoint extensionPoint = Factory.makeJP(getExtensionPart, this, directoryEntry);
        String extension;
        try
        {
            // Read on every click, so whatever the entry returns at that moment becomes the
            // transfer target.
            extension = directoryEntry.getExtension();
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(extensionPoint, throwable);
            throw throwable;
        }
        String number = extension;
        String transferCallId = currentCallId;
        CallCenterPanel transferScript = frameScript;
        // Carries the panel as target and the call id and extension as arguments, in the same
        // order as the call below.
        JoinPoint transferPoint = Factory.makeJP(blindTransferPart, this, transferScript, transferCallId, number);
        try
        {
            transferScript.procedureBlindTransfer(transferCallId, number);
        }
        catch(Throwable throwable1)
        {
            ExceptionLogAspect.aspectOf().logException(transferPoint, throwable1);
            // Rethrown after logging so the failure still reaches the caller.
            throw throwable1;
        }
    }

    /**
     * Runs once from the static initializer; both static parts come from one factory and are
     * shared by every instance.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.BlindTransferToExtensionListener.class);
        getExtensionPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1974);
        blindTransferPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 1974);
    }

    final CallCenterPanel script;
    private final String callId;
    private final DirectoryEntry entry;
    private static JoinPoint.StaticPart getExtensionPart;
    private static JoinPoint.StaticPart blindTransferPart;

    static
    {
        initJoinPoints();
    }
}
