/*
 * Builds a call-answered event from an XSI event document and a version string. All parsing is
 * inherited from CallCenterCallInfo; this class adds only a constructor recorded in the trace log.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterCallInfo;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallAnsweredEvent extends CallCenterCallInfo {

	public CallAnsweredEvent(Document eventDocument,String ver) throws Throwable 
	{
		super(eventDocument,ver);
		// Built only after super() returns, so tracing of this constructor starts once the
		// CallCenterCallInfo constructor has finished.
		JoinPoint joinPoint = Factory.makeJP(joinPoint_con, this, this, eventDocument, ver);
		try {
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
	}
	/**
	 * Called once from the static initializer, so joinPoint_con is set before any constructor
	 * runs.
	 */
	private static void registerJoinPoints() {
		Factory factory = new Factory("CallAnsweredEvent.java", CallAnsweredEvent.class);
		joinPoint_con = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallAnsweredEvent", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
	}

	private static JoinPoint.StaticPart joinPoint_con;
	static{
		registerJoinPoints();
	}
}
