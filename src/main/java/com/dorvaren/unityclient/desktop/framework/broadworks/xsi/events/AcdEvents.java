/*
 * Builds an ACD event from an XML event document and a version string. All value getters come from
 * AcdEvents3; this class adds only a constructor recorded in the trace log.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class AcdEvents extends AcdEvents3 {

	public AcdEvents(Document eventDocument,String version) throws Throwable {
		super(eventDocument,version);	
		// Built only after super() returns, so the AcdEvents3 constructor's entering and leaving
		// lines are logged before this constructor's entering line.
		JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, version);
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
	 * Called once from the static initializer, so constructorJoinPoint is set before any instance
	 * is built.
	 */
	private static void registerJoinPoints() {
		Factory factory = new Factory("AcdEvents.java", AcdEvents.class);
		constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents", "org.w3c.dom.Document:java.lang.String", "eventDocument:version", ""), 20);
	}

	private static JoinPoint.StaticPart constructorJoinPoint;
	static{
		registerJoinPoints();
	}
}
