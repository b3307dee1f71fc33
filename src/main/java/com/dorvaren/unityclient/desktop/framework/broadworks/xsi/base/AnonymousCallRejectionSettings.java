/*
 * Builds an anonymous call rejection settings object by passing the document and version to its
 * superclass. It then records the constructor in the trace log through a static join point, which
 * is built once when the class loads.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * The anonymous call rejection settings.
 */
public class AnonymousCallRejectionSettings extends AnonymousCallRejection{

    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        initJoinPoints();
    }

    public AnonymousCallRejectionSettings(Document doc, String ver) throws Throwable {
        // Java requires this call first, so the superclass's work runs before entry is logged and
        // falls outside the traced span.
        super(doc, ver);
        JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this, doc, ver);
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

    // Builds the static join point descriptor used for tracing.
    private static void initJoinPoints() {
        Factory factory = new Factory("AnonymousCallRejection.java", AnonymousCallRejectionSettings.class);
        // The descriptor names the userservices AnonymousCallRejection type, so trace lines for
        // this constructor carry that label rather than this class's name.
        constructorJoinPoint = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.AnonymousCallRejection",
                "org.w3c.dom.Document:java.lang.String", "document:ver", ""), 22);
    }
}
