/*
 * Dials the mobile number of a directory entry through the panel when the action fires. The number
 * is read from the entry at click time and passed to processDial. Each call is wrapped: a join
 * point is built first, and any throwable is logged with it through the exception-logging aspect
 * and rethrown. If getMobile throws, no dial happens.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DialMobileListener
    implements ActionListener
{

    DialMobileListener(CallCenterPanel callcenterpanel, DirectoryEntry directoryentry)
    {
        script = callcenterpanel;
        entry = directoryentry;
    }

    @Override
	public void actionPerformed(ActionEvent actionevent)
    {
        CallCenterPanel frameScript = script;
        DirectoryEntry directoryEntry = entry;
        JoinPoint mobilePoint = Factory.makeJP(getMobilePart, this, directoryEntry);
        String mobile;
        try
        {
            // Read on each click, so the entry's current mobile value is dialled.
            mobile = directoryEntry.getMobile();
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(mobilePoint, throwable);
            throw throwable;
        }
        String dialNumber = mobile;
        CallCenterPanel dialScript = frameScript;
        // Records the panel as target and the mobile number as the single argument.
        JoinPoint dialPoint = Factory.makeJP(processDialPart, this, dialScript, dialNumber);
        try
        {
        	dialScript.processDial(dialNumber);
        }
        catch(Throwable throwable1)
        {
            ExceptionLogAspect.aspectOf().logException(dialPoint, throwable1);
            // Rethrown after logging so the failure still reaches the caller.
            throw throwable1;
        }
    }

    /**
     * Runs once from the static block before any instance handles a click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.DialMobileListener.class);
        getMobilePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1992);
        processDialPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "number", "", "void"), 1992);
    }

    final CallCenterPanel script;
    private final DirectoryEntry entry;
    private static JoinPoint.StaticPart getMobilePart;
    private static JoinPoint.StaticPart processDialPart;

    static
    {
        initJoinPoints();
    }
}
