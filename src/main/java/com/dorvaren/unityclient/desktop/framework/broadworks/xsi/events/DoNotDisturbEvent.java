/*
 * Traces each construction of a do-not-disturb event made from a DOM document and a string, while
 * the inherited constructor does all the work on them. A static description of the constructor is
 * built once at class load. It is combined with each new instance and its arguments into the join
 * point handed to the tracing aspect.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class DoNotDisturbEvent extends com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent {
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        initJoinPoints();
    }

    public DoNotDisturbEvent(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
        // Built only after super returns, so the superclass constructor runs before any trace
        // call.
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, ver);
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

    private static void initJoinPoints() {
        Factory factory = new Factory("DoNotDisturbEvent.java", DoNotDisturbEvent.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
