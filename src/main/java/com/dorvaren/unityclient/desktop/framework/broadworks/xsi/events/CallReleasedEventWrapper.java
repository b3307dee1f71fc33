/*
 * Creates a released-call event on top of CallReleasedEvent20 and traces only its construction.
 * After the base constructor has consumed the document and version, a join point built from the
 * class's one static part is logged on entry and, in a finally block, on leaving.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallReleasedEventWrapper extends CallReleasedEvent20 {
    private static JoinPoint.StaticPart constructorExecution;

    static {
        initJoinPoints();
    }

    /**
     * The indent is raised and lowered in nested try and finally blocks, matching the other traced
     * members. logLeaving runs even if entry logging throws.
     */
    public CallReleasedEventWrapper( final Document eventDoc, final String ver ) throws Throwable {
        super( eventDoc, ver );
        // Tracing advice around the (empty) constructor body
        JoinPoint point = Factory.makeJP(constructorExecution, this, this, eventDoc, ver);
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

    /**
     * Called once from the static block; it describes the constructor's two parameters for the
     * trace.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallReleasedEvent.java", CallReleasedEventWrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReleasedEvent",
                "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
