/*
 * Adds trace logging around the construction of a call event built on CallEventInfo, and inherits
 * all reading of the document. The constructor passes the document and version up first. It then
 * logs entry and leaving through TraceLogAspect, using a join point built from the single static
 * part set in the static initializer.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallEventInfo;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallOriginatingEventWrapper extends CallEventInfo {
    private static JoinPoint.StaticPart constructorExecution;

    static {
        initJoinPoints();
    }

    /**
     * Base construction completes before any trace line, so a failure in the base constructor is
     * not logged by this constructor.
     */
    public CallOriginatingEventWrapper( final Document eventDoc, final String ver ) throws Throwable {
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
     * Sets the only static part, a constructor-execution point whose signature lists the Document
     * and String parameters with their names.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallOriginatingEvent.java", CallOriginatingEventWrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent",
                "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
