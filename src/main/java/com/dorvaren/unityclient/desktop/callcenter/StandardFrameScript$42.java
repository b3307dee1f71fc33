/*
 * Forwards an action event to the panel's openSettingsDialog, logging any Throwable through
 * ExceptionLogAspect with an AspectJ join point and then rethrowing it unchanged.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$42 implements ActionListener
{

    final CallCenterPanel frameScript;
	/**
	 * Created once in the static initializer and shared by every event this listener handles.
	 */
	private static JoinPoint.StaticPart forwardCallPoint;

	static {
		Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$42.class);
		forwardCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$11", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "void"), 2382);
	}

    StandardFrameScript$42(CallCenterPanel script) {
        frameScript = script;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
		CallCenterPanel callcenterpanel = frameScript;
		// The join point records this listener, a null target and the panel as its only argument,
		// and it is built before the call so that a failure can be logged with it.
		JoinPoint jp = Factory.makeJP(forwardCallPoint, this, (Object)null, callcenterpanel);
		try {
			callcenterpanel.openSettingsDialog();			
		} catch (Throwable t){
			ExceptionLogAspect.aspectOf().logException(jp, t);
			throw t;
		}
    }
}
