/*
 * Wraps a monitored-user call subscription event on MonitoredUserEvent and adds trace logging
 * around construction. The base class parses the document and version. The constructor then builds
 * a join point from the static part created in the static initializer and logs entry and leaving
 * through TraceLogAspect.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.MonitoredUserEvent;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallSubscriptionEventWrapper extends MonitoredUserEvent {
    private static JoinPoint.StaticPart constructorExecution;

    static {
        initJoinPoints();
    }

    /**
     * Base construction finishes before tracing starts. The leave line is in a finally block, so
     * it is written even if entry logging or the indent calls fail.
     */
    public CallSubscriptionEventWrapper( final Document eventDoc, final String ver ) throws Throwable {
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
     * Creates the single constructor-execution static part once, when the class is initialized.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallSubscriptionEvent.java", CallSubscriptionEventWrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallSubscriptionEvent",
                "org.w3c.dom.Document:java.lang.String", "eventDocument:version", ""), 22);
    }
}
