/*
 * Defines a group call center statistics event that adds nothing to the generic simple event built
 * from a DOM document and a string, apart from constructor tracing. After the superclass
 * constructor, the instance and both arguments go to the tracing aspect's entering hook, and then,
 * from a finally block, to its leaving hook.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.SimpleEvent;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class GroupCallCenterStatisticsEvent extends SimpleEvent {
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        initJoinPoints();
    }

    public GroupCallCenterStatisticsEvent(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                // In finally, so the indent change is undone even if the increase throws, keeping
                // later trace lines at the same depth.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupCallCenterStatisticsEvent.java", GroupCallCenterStatisticsEvent.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.GroupCallCenterStatisticsEvent", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
