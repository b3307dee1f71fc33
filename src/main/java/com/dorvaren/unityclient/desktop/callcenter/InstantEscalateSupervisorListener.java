/*
 * Swing action that escalates one call to a supervisor's call-center queue. On a click it reads
 * the panel's user ids and the supervisor's extension, then passes both, with the stored call id,
 * to the panel's instant-escalation method. Each of these three steps has its own AspectJ join
 * point: a failure is first logged through ExceptionLogAspect and then rethrown. The outer handler
 * drops any Exception, so a failed step stops the later steps without reaching Swing. The static
 * initializer builds the three join-point descriptions once, before any instance exists.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class InstantEscalateSupervisorListener implements ActionListener {

	final CallCenterPanel frameScript;
	private final CallCenterContact supervisor;
	private final String callId;
	private static JoinPoint.StaticPart loginIdPoint;
	private static JoinPoint.StaticPart extensionPoint;
	private static JoinPoint.StaticPart escalatePoint;
	
	static
	{
		initJoinPoints();
	}

	InstantEscalateSupervisorListener(CallCenterPanel paramStandardFrameScript, CallCenterContact paramSupervisor, String paramString)
	{
		this.frameScript = paramStandardFrameScript;
		this.supervisor = paramSupervisor;
		this.callId = paramString;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		try
		{
			JoinPoint loginIdJoinPoint = Factory.makeJP(loginIdPoint, this, null, frameScript);
			String s;
			try
			{
				s = frameScript.userIds;
			}
			catch(Throwable throwable)
			{
				ExceptionLogAspect.aspectOf().logException(loginIdJoinPoint, throwable);
				// Rethrowing skips the remaining steps, and an Error, unlike an Exception, also
				// passes the outer handler.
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
			String s2 = callId;
			Object[] args = new Object[3];
			args[0] = s;
			args[1] = s1;
			args[2] = s2;
			// The argument array holds the same three values the escalation call receives, so a
			// logged failure shows them.
			JoinPoint escalateJoinPoint = Factory.makeJP(escalatePoint, this, frameScript, args);
			try
			{
				frameScript.instantEscalationToSupervisorCallCenterQueue(s, s1, s2);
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

	private static void initJoinPoints()
	{
		Factory localFactory = new Factory("StandardFrameScript.java", InstantEscalateSupervisorListener.class);
		loginIdPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1008", "access$40", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.lang.String"), 7696);
		extensionPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.SuperVisror", "", "", "", "java.lang.String"), 7696);
		escalatePoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "instantEscalationToSupervisorCallCenterQueue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String:java.lang.String:java.lang.String", "loginId:extension:callId", "", "void"), 7696);
	}
}
