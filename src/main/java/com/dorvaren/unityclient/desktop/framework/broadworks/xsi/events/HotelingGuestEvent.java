/*
 * Names a hoteling guest event that takes all its handling of the DOM document and string from
 * HotelingGuestEvent20, and only adds tracing around construction.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class HotelingGuestEvent extends HotelingGuestEvent20 {
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Runs before any constructor, so constructorJoinPoint is already set when makeJP reads
        // it.
        initJoinPoints();
    }

    public HotelingGuestEvent(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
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
        // The factory ties the static join point to this class and source file name. makeSJP pairs
        // the constructor signature, with its parameter types and names, with the
        // constructor-execution kind.
        Factory factory = new Factory("HotelingGuestEvent.java", HotelingGuestEvent.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
