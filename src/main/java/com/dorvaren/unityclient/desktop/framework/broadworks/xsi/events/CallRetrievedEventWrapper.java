/*
 * Represents a retrieved-call event through CallRetrievedEvent20, which reads the document and
 * version. The only behavior added here is construction tracing: a join point built from a static
 * part set at class initialization is logged on entry and on leaving, with the trace indent raised
 * and lowered in between.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallRetrievedEventWrapper extends CallRetrievedEvent20 {
    private static JoinPoint.StaticPart constructorExecution;

    static {
        initJoinPoints();
    }

    /**
     * Starts tracing only after super returns, as Java requires. The finally block guarantees the
     * leave line once the entry attempt has begun.
     */
    public CallRetrievedEventWrapper( final Document eventDoc, final String ver ) throws Throwable {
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
     * Sets up the constructor-execution static part, with the Document and String parameter types
     * and names given as colon-separated lists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallRetrievedEvent.java", CallRetrievedEventWrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent",
                "org.w3c.dom.Document:java.lang.String", "eventDocument:version", ""), 21);
    }
}
