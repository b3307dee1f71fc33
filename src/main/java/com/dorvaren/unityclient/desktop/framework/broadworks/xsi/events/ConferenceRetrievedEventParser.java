/*
 * Handles a conference-retrieved event by passing the document and version to
 * ConferenceDetailEvent, which does all parsing; this class only adds tracing around its empty
 * constructor body.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.ConferenceDetailEvent;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class ConferenceRetrievedEventParser extends ConferenceDetailEvent {
    private static JoinPoint.StaticPart jpConstructor;

    static {
        initJoinPoints();
    }

    public ConferenceRetrievedEventParser(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
        // Entry and leave logging bracket an empty indented block, so the trace shows just one
        // entering and leaving pair for this constructor.
        JoinPoint point = Factory.makeJP(jpConstructor, this, this, eventDocument, ver);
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

    // Join point descriptor used by the tracing aspect
    private static void initJoinPoints() {
        // Called from the static initializer before any instance exists, so the descriptor is
        // ready for the first makeJP call.
        Factory factory = new Factory("ConferenceRetrievedEventParser.java", ConferenceRetrievedEventParser.class);
        jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceRetrievedEventParser", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 22);
    }
}
