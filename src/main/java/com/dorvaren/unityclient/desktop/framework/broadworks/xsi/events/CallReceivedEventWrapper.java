/*
 * Traces construction of a call center call event. It passes the document and version to
 * CallCenterCallEvent and adds no accessors of its own. The one static part, created during class
 * initialization, supplies the join point that the constructor hands to TraceLogAspect for the
 * entry and leave lines.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallCenterCallEvent;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallReceivedEventWrapper extends CallCenterCallEvent {
    private static JoinPoint.StaticPart constructorExecution;

    static {
        initJoinPoints();
    }

    /**
     * The super call must come first, so entry is logged only once the inherited state is built.
     * The leave line sits in a finally block and is written even if the indent calls throw.
     */
    public CallReceivedEventWrapper( final Document eventDoc, final String ver ) throws Throwable {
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
     * Creates the constructor-execution static part that the constructor needs, before any
     * instance exists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallReceivedEvent.java", CallReceivedEventWrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReceivedEvent",
                "org.w3c.dom.Document:java.lang.String", "eventDocument:version", ""), 23);
    }
}
