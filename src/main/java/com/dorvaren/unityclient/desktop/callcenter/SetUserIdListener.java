/*
 * Opens the panel's conference window for one user when the action fires. The user id is read from
 * the captured directory entry at click time. It is wrapped in a single-element set and passed to
 * openConferenceWindow. Both calls are wrapped: a join point is built first, and any throwable is
 * logged with it through the exception-logging aspect and rethrown. If getUserId throws, the
 * window is not opened.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import java.util.Collections;
import java.util.Set;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class SetUserIdListener
    implements ActionListener
{

    SetUserIdListener(CallCenterPanel callcenterpanel, DirectoryEntry directoryentry)
    {
        script = callcenterpanel;
        entry = directoryentry;
    }

    @Override
	public void actionPerformed(ActionEvent actionevent)
    {
        CallCenterPanel frameScript = script;
        DirectoryEntry dEntry = entry;
        JoinPoint userIdPoint = Factory.makeJP(getUserIdPart, this, dEntry);
        String userId;
        try
        {
            // Read on every click, so the entry's current user id is used.
            userId = dEntry.getUserId();
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(userIdPoint, throwable);
            throw throwable;
        }
        // Collections.singleton gives an immutable set with exactly one element; a null id yields
        // a set holding null rather than an empty set.
        Set<String> setUserId = Collections.singleton(userId);
        CallCenterPanel sfs = frameScript;
        // This join point has a null target and takes the panel and the set as its two arguments,
        // matching the two-parameter signature built for setUserIdPart.
        JoinPoint userIdsPoint = Factory.makeJP(setUserIdPart, this, null, sfs, setUserId);
        try
        {
        	sfs.openConferenceWindow(setUserId);
        }
        catch(Throwable throwable1)
        {
            ExceptionLogAspect.aspectOf().logException(userIdsPoint, throwable1);
            // Rethrown after logging so the caller still sees the failure.
            throw throwable1;
        }
    }

    /**
     * Runs once from the static block; both static parts are shared by every instance.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.SetUserIdListener.class);
        getUserIdPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2032);
        setUserIdPart = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript:java.util.Set", "arg0:arg1", "", "void"), 2032);
    }

    final CallCenterPanel script;
    private final DirectoryEntry entry;
    private static JoinPoint.StaticPart getUserIdPart;
    private static JoinPoint.StaticPart setUserIdPart;

    static
    {
        initJoinPoints();
    }
}
