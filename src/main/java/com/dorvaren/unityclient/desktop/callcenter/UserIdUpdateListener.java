/*
 * Opens a conference window for one supervisor when an action fires. On each event the supervisor
 * contact's key is read and wrapped in a one-element set, which is passed to the panel's
 * openConferenceWindow. Both calls are wrapped so that a failure is logged through
 * ExceptionLogAspect, with its join point, and rethrown. Unlike the other listeners there is no
 * outer handler, so the failure reaches whoever dispatched the event.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;
import java.util.Collections;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class UserIdUpdateListener
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        JoinPoint userIdJoinPoint = Factory.makeJP(userIdPoint, this, supervisor);
        // Declared final before the try; it is still definitely assigned after it, because the
        // catch always rethrows.
        final String id;
        try
        {
            id = supervisor.getKey();
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(userIdJoinPoint, throwable);
            throw throwable;
        }
        // Collections.singleton returns an immutable set of exactly one element, so a null key
        // gives a set that holds null, not an empty set.
        Set<String> wrapper = Collections.singleton(id);
        
        // The join point records the same set instance that is passed on, so the logged argument
        // matches what the panel received.
        JoinPoint updateJoinPoint = Factory.makeJP(updatePoint, this, null, frameScript, wrapper);
        try
        {
            frameScript.openConferenceWindow(wrapper);
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(updateJoinPoint, throwable);
            throw throwable;
        }
    }

    UserIdUpdateListener(CallCenterPanel callcenterpanel, CallCenterContact supervisor1)
    {
        frameScript = callcenterpanel;
        supervisor = supervisor1;
    }

    /**
     * Runs once from the static initializer, so both static parts are set before the first event
     * builds join points from them.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameScript.java", UserIdUpdateListener.class);
        userIdPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getUserId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.SuperVisror", "",
                "", "", "java.lang.String"), 7732);
        updatePoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$9",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript:java.util.Set", "arg0:arg1", "", "void"),
                7732);
    }

    final CallCenterPanel frameScript;
    private final CallCenterContact supervisor;
    private static JoinPoint.StaticPart userIdPoint;
    private static JoinPoint.StaticPart updatePoint;

    static 
    {
        initJoinPoints();
    }
}
