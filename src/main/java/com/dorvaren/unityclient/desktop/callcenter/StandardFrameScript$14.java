/*
 * Opens a conference window for the single user of a directory entry that was captured when the
 * listener was created. On each action event it reads the entry's user id, wraps it in a
 * one-element set and passes that set to the enclosing panel's openConferenceWindow. A failure in
 * either call is reported to ExceptionLogAspect and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import java.util.Collections;
import java.util.Set;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$14 implements ActionListener {
    final CallCenterPanel this$0;

    /**
     * Fixed at construction, so every event on this listener targets the same entry.
     */
    private final DirectoryEntry val$entry;

    private static JoinPoint.StaticPart getUserIdCall;
    private static JoinPoint.StaticPart setUserIdHolderCall;

    StandardFrameScript$14(CallCenterPanel callcenterpanel, DirectoryEntry directoryentry) {
        super();
        this$0 = callcenterpanel;
        val$entry = directoryentry;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        // Every woven call reports a thrown exception to the error aspect before rethrowing it
        CallCenterPanel callcenterpanel = this$0;
        // Built before the call so the catch block can log it with the failing entry as the
        // target.
        JoinPoint joinpoint = Factory.makeJP(getUserIdCall, this, val$entry);
        String userId;
        try {
            userId = val$entry.getUserId();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
            throw throwable;
        }
        // Collections.singleton returns an immutable one-element set, and a null id is accepted as
        // that element.
        Set<String> set = Collections.singleton(userId);
        // Records no target, with the panel and the set as the two arguments.
        JoinPoint joinpoint1 = Factory.makeJP(setUserIdHolderCall, this, null, callcenterpanel, set);
        try {
            callcenterpanel.openConferenceWindow(set);
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable);
            throw throwable;
        }
    }

    /**
     * Runs once from the static initializer, so both static parts exist before any event is
     * handled.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$14.class);
        getUserIdCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1726);
        setUserIdHolderCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript:java.util.Set", "arg0:arg1", "", "void"), 1726);
    }

    static { ajc$preClinit(); }
}
