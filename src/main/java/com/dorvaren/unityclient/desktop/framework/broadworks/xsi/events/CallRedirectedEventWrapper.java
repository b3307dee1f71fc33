/*
 * Builds a redirected-call event by passing the document and version to CallRedirectedEvent20, and
 * wraps construction in trace logging. All event data comes from the base class. The constructor
 * builds a join point from the static part set up at class initialization, and logs entry and
 * leaving around an indent that is raised and lowered.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRedirectedEvent20;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallRedirectedEventWrapper extends CallRedirectedEvent20 {
    private static JoinPoint.StaticPart constructorExecution;

    static {
        initJoinPoints();
    }

    /**
     * TraceLogAspect sees this constructor only after the base constructor returns. An exception
     * from the base therefore produces no trace lines here.
     */
    public CallRedirectedEventWrapper( final Document eventDoc, final String ver ) throws Throwable {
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
     * Fills the single static part at class load, so constructors never see it unset.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallRedirectedEvent.java", CallRedirectedEventWrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRedirectedEvent",
                "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
