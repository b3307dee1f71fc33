/*
 * Represents a held-conference event. It adds no fields or methods to ConferenceEvent. Its
 * constructor hands the document and version to the superclass, then logs entry and exit through
 * TraceLogAspect around an empty body, raising and lowering the indent in between.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceEvent;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class ConferenceHeldEvent extends ConferenceEvent {
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        initJoinPoints();
    }

    public ConferenceHeldEvent(Document eventDocument, String ver) throws Throwable {
        // The superclass constructor runs before the trace entry is logged, so its work is not
        // nested under this constructor's trace.
        super(eventDocument, ver);
        JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    // Builds the AspectJ static join point descriptor used for tracing.
    private static void initJoinPoints() {
        Factory factory = new Factory("ConferenceHeldEvent.java", ConferenceHeldEvent.class);
        // The descriptor is built once at class load and reused for every construction.
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceHeldEvent", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
