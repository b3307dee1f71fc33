/*
 * Asks the panel to escalate to the supervisor's call center queue when an action fires. On each
 * event it reads the login id from the panel's userIds field and the extension from the supervisor
 * contact. It then passes both, in that order, to escalateToSupervisorCallCenterQueue. Every step
 * is wrapped so that a failure is logged through ExceptionLogAspect, with a join point for that
 * step, and rethrown. The outer handler then drops any Exception, while an Error still propagates.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class EscalateToQueueListener
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // The field read is logged under avGetterPoint with a null target and the panel as its
            // only argument.
            JoinPoint loginIdJoinPoint = Factory.makeJP(avGetterPoint, this, null, frameScript);
            String s;
            try
            {
                // userIds is read on every event rather than at construction, so the value in the
                // panel at the moment of the action is the one used.
                s = frameScript.userIds;
            }
            catch(Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(loginIdJoinPoint, throwable);
                throw throwable;
            }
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
            // Built after both values are read because they are its recorded arguments: the login
            // id comes first and the extension second, matching the loginId:extension parameter
            // names.
            JoinPoint escalateJoinPoint = Factory.makeJP(escalatePoint, this, frameScript, s, s1);
            try
            {
                frameScript.escalateToSupervisorCallCenterQueue(s, s1);
            }
            catch(Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(escalateJoinPoint, throwable);
                throw throwable;
            }
        }
        catch(Exception exception)
        {
            // failures are reported by the error aspect and otherwise ignored
        }
    }

    /**
     * Unlike the blind transfer listener, this one captures no call id; everything except the
     * panel and the contact is looked up on each event.
     */
    EscalateToQueueListener(CallCenterPanel callcenterpanel, CallCenterContact supervisor1)
    {
        frameScript = callcenterpanel;
        supervisor = supervisor1;
    }

    /**
     * Runs once from the static initializer, so all three static parts are ready before
     * actionPerformed builds join points from them.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameScript.java", EscalateToQueueListener.class);
        avGetterPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$40",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.lang.String"), 7683);
        extensionPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getExtension",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.SuperVisror", "",
                "", "", "java.lang.String"), 7683);
        escalatePoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "escalateToSupervisorCallCenterQueue",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String",
                "loginId:extension", "", "void"), 7683);
    }

    final CallCenterPanel frameScript;
    private final CallCenterContact supervisor;
    private static JoinPoint.StaticPart avGetterPoint;
    private static JoinPoint.StaticPart extensionPoint;
    private static JoinPoint.StaticPart escalatePoint;

    static 
    {
        initJoinPoints();
    }
}
