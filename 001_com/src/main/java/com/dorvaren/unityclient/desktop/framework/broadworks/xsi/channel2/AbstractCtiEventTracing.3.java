package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel2;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Builds the AspectJ static join point descriptors for the woven calls and executions.
public abstract class AbstractCtiEventTracing extends BWCTIAPI {
    /**
     * volatile makes a write from one thread visible to reads on other threads without a lock. It
     * does not make a check followed by a set atomic.
     */
    private volatile boolean channelOpen;
    /**
     * These descriptors are static, so all instances share one set. They are assigned only in
     * initJoinPoints and are null before it runs.
     */
    private static JoinPoint.StaticPart appendCall101First;
    private static JoinPoint.StaticPart appendCall101Second;
    private static JoinPoint.StaticPart appendCall101Third;
    private static JoinPoint.StaticPart builderToStringCall101;
    private static JoinPoint.StaticPart encodeCall101;
    /**
     * A constructor-execution descriptor. Its line is the constructor's declaration line.
     */
    private static JoinPoint.StaticPart constructorExec97;
    private static JoinPoint.StaticPart currentThreadCall113;
    private static JoinPoint.StaticPart setNameCall113;
    private static JoinPoint.StaticPart connectCall114;
    private static JoinPoint.StaticPart logNetworkConnectionCall115;
    private static JoinPoint.StaticPart sendAddChannelRequestCall117;
    private static JoinPoint.StaticPart startRunningCall118;
    private static JoinPoint.StaticPart startListeningExec112;
    private static JoinPoint.StaticPart logNetworkConnectionCall126;
    private static JoinPoint.StaticPart stopExec124;
    private static JoinPoint.StaticPart getObjXSIEventListenerCall134;
    private static JoinPoint.StaticPart logNetworkConnectionCall135;
    private static JoinPoint.StaticPart getObjXSIEventListenerCall137;
    private static JoinPoint.StaticPart triggerChannelClosedEventCall137;
    private static JoinPoint.StaticPart onChannelDisconnectedExec133;
    private static JoinPoint.StaticPart processKeepAliveMessageCall143;
    private static JoinPoint.StaticPart onKeepAliveReceivedExec142;
    private static JoinPoint.StaticPart processEventReceivedCall148;
    private static JoinPoint.StaticPart onEventReceivedExec147;
    private static JoinPoint.StaticPart sendChannelUpdateRequestCall159;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall162;
    private static JoinPoint.StaticPart itemCall164;
    private static JoinPoint.StaticPart getNodeValueCall165;
    private static JoinPoint.StaticPart getKeepAliveResponseCall166;
    private static JoinPoint.StaticPart writeAsynchronouslyCall167;
    private static JoinPoint.StaticPart processKeepAliveMessageExec151;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall179;
    private static JoinPoint.StaticPart itemCall180;
    private static JoinPoint.StaticPart getNodeValueCall182;
    private static JoinPoint.StaticPart contentEqualsCall183;
    private static JoinPoint.StaticPart logNetworkConnectionCall184;
    private static JoinPoint.StaticPart stopCall185;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall190;
    private static JoinPoint.StaticPart itemCall191;
    private static JoinPoint.StaticPart getNodeValueCall193;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall195;
    private static JoinPoint.StaticPart itemCall196;
    private static JoinPoint.StaticPart getNodeValueCall197;
    private static JoinPoint.StaticPart contentEqualsCall197;
    private static JoinPoint.StaticPart getNodeValueCall198;
    private static JoinPoint.StaticPart processResponseReceivedExec173;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall209;
    private static JoinPoint.StaticPart itemCall211;
    private static JoinPoint.StaticPart getNodeValueCall212;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall214;
    private static JoinPoint.StaticPart itemCall216;
    private static JoinPoint.StaticPart getNodeValueCall217;
    private static JoinPoint.StaticPart getEventResponseCall218;
    private static JoinPoint.StaticPart writeAsynchronouslyCall219;
    private static JoinPoint.StaticPart getExecutorServiceCall226;
    private static JoinPoint.StaticPart submitCall226;
    private static JoinPoint.StaticPart stopCall230;
    private static JoinPoint.StaticPart processEventReceivedExec206;
    private static JoinPoint.StaticPart getExecutorServiceCall259;
    private static JoinPoint.StaticPart submitCall259;
    private static JoinPoint.StaticPart sendAddChannelRequestExec237;
    private static JoinPoint.StaticPart getExecutorServiceCall292;
    private static JoinPoint.StaticPart submitCall292;
    private static JoinPoint.StaticPart sendChannelUpdateRequestExec262;
    private static JoinPoint.StaticPart newInstanceCall296;
    private static JoinPoint.StaticPart newDocumentBuilderCall297;
    private static JoinPoint.StaticPart newDocumentCall298;
    private static JoinPoint.StaticPart setXmlStandaloneCall299;
    private static JoinPoint.StaticPart createElementNSCall300;
    private static JoinPoint.StaticPart setAttributeCall301;
    private static JoinPoint.StaticPart createElementCall303;
    private static JoinPoint.StaticPart createTextNodeCall304;
    private static JoinPoint.StaticPart appendChildCall304;
    private static JoinPoint.StaticPart appendChildCall305;
    private static JoinPoint.StaticPart createElementCall307;
    private static JoinPoint.StaticPart appendChildCall308;
    private static JoinPoint.StaticPart createElementNSCall310;
    private static JoinPoint.StaticPart appendChildCall311;
    private static JoinPoint.StaticPart createElementCall313;
    private static JoinPoint.StaticPart createTextNodeCall314;
    private static JoinPoint.StaticPart appendChildCall314;
    private static JoinPoint.StaticPart appendChildCall315;
    private static JoinPoint.StaticPart createElementCall317;
    private static JoinPoint.StaticPart createTextNodeCall318;
    private static JoinPoint.StaticPart appendChildCall318;
    private static JoinPoint.StaticPart appendChildCall319;
    private static JoinPoint.StaticPart createElementCall321;
    private static JoinPoint.StaticPart createTextNodeCall322;
    private static JoinPoint.StaticPart appendChildCall322;
    private static JoinPoint.StaticPart appendChildCall323;
    private static JoinPoint.StaticPart appendChildCall325;
    private static JoinPoint.StaticPart getEventResponseExec295;
    private static JoinPoint.StaticPart getCtiEventDocumentCall330;
    private static JoinPoint.StaticPart getDocumentElementCall331;
    private static JoinPoint.StaticPart createElementCall333;
    private static JoinPoint.StaticPart appendChildCall334;
    private static JoinPoint.StaticPart createElementCall336;
    private static JoinPoint.StaticPart createTextNodeCall337;
    private static JoinPoint.StaticPart appendChildCall337;
    private static JoinPoint.StaticPart appendChildCall338;
    private static JoinPoint.StaticPart createElementCall340;
    private static JoinPoint.StaticPart createTextNodeCall341;
    private static JoinPoint.StaticPart appendChildCall341;
    private static JoinPoint.StaticPart appendChildCall342;
    private static JoinPoint.StaticPart createElementCall344;
    private static JoinPoint.StaticPart createTextNodeCall345;

    /**
     * Each assignment builds an independent descriptor, so their order here does not matter and
     * need not follow line order. Every field stays null until this runs, so woven code that reads
     * one earlier gets null. Running it again replaces the objects, so any code that compares
     * descriptors by identity would then see different instances.
     */
    private static void initJoinPoints() {
        // The file name given here is reported, together with each descriptor's line number, as
        // the source location of that join point. It names BWCTIEvents17.java, not this class's
        // own file, so locations in traces point into that file.
        Factory factory = new Factory("BWCTIEvents17.java", AbstractCtiEventTracing.class);
        // The first argument to makeMethodSig is a modifier mask written in hex. The arguments
        // after it are the method name, the declaring type, the parameter types, the parameter
        // names, the thrown types and the return type. Lists inside one string are separated by
        // colons, and an empty string means none. Here "1" is 0x1, which is public.
        appendCall101First = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 101);
        // This has the same signature and the same line, 101, as the descriptor above, but it is a
        // separate object. That lets each append call on that line be told apart by identity even
        // though both report the same location.
        appendCall101Second = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 101);
        // "2" is 0x2, which is private. The empty parameter and exception strings mean the method
        // takes no arguments and declares no exceptions.
        sendAddChannelRequestCall117 = factory.makeSJP("method-call", factory.makeMethodSig("2", "sendAddChannelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 117);
        // "601" is 0x601: ABSTRACT (0x400), INTERFACE (0x200) and PUBLIC (0x1). It is used for
        // calls on the org.w3c.dom interface methods.
        createElementCall340 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 340);
        createTextNodeCall341 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 341);
        appendChildCall341 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 341);
        appendChildCall342 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 342);
        createElementCall344 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 344);
        createTextNodeCall345 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 345);
        appendChildCall345 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 345);
        appendChildCall346 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 346);
        createElementCall348 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 348);
        appendChildCall349 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 349);
        // "4" is 0x4, which is protected. The declared BWCTIException is carried into the
        // signature.
        startRunningCall118 = factory.makeSJP("method-call", factory.makeMethodSig("4", "startRunning", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException", "void"), 118);
        createElementCall351 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 351);
        createTextNodeCall352 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 352);
        appendChildCall352 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 352);
        appendChildCall353 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 353);
        createElementCall355 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 355);
        appendChildCall356 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 356);
        // Two String parameters are given as "java.lang.String:java.lang.String" with names
        // "arg0:arg1". The count and order must match the real createElementNS(String, String).
        createElementNSCall358 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 358);
        appendChildCall359 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 359);
        createElementCall361 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 361);
        createTextNodeCall362 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 362);
        // A "method-execution" descriptor stands for the method body running, whereas
        // "method-call" stands for a call site. The line given is where the method is declared,
        // not where it is called.
        startListeningExec112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startListening", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "java.io.IOException:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException", "void"), 112);
        appendChildCall362 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 362);
        appendChildCall363 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 363);
        createElementCall365 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 365);
        // "9" is 0x9: PUBLIC (0x1) and STATIC (0x8). The parameter type is the primitive long, so
        // this descriptor matches Long.toString(long) only, not the instance toString().
        longToStringCall366 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 366);
        createTextNodeCall366 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 366);
        appendChildCall366 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 366);
        appendChildCall367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 367);
        getChannelUpdateRequestExec329 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 329);
        newInstanceCall372 = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 372);
        // "401" is 0x401: PUBLIC (0x1) and ABSTRACT (0x400), with no interface bit. It is used for
        // the abstract-class methods of DocumentBuilderFactory and DocumentBuilder.
        newDocumentBuilderCall373 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "", "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 373);
        logNetworkConnectionCall126 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 126);
        newDocumentCall375 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "", "org.w3c.dom.Document"), 375);
        setXmlStandaloneCall376 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setXmlStandalone", "org.w3c.dom.Document", "boolean", "arg0", "org.w3c.dom.DOMException", "void"), 376);
        createElementNSCall377 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 377);
        setAttributeCall378 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "void"), 378);
        createElementCall380 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 380);
        createTextNodeCall381 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 381);
        appendChildCall381 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 381);
        appendChildCall382 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 382);
        // Here appendChild is declared on Document, not Element, so it counts as a different
        // signature from the Element appendChild descriptors. The same applies at lines 325 and
        // 453.
        appendChildCall384 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 384);
        getKeepAliveResponseExec371 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getKeepAliveResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "requestIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 371);
        stopExec124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 124);
        getCtiEventDocumentCall389 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getCtiEventDocument", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 389);
        getDocumentElementCall390 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "", "org.w3c.dom.Element"), 390);
        createElementCall392 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 392);
        appendChildCall393 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 393);
        createElementCall395 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 395);
        createTextNodeCall396 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 396);
        appendChildCall396 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 396);
        appendChildCall397 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 397);
        createElementCall399 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 399);
        createTextNodeCall400 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 400);
        // "21" is 0x21: PUBLIC (0x1) and SYNCHRONIZED (0x20). The declaring type here is
        // Application, not the events class.
        getObjXSIEventListenerCall134 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 134);
        appendChildCall400 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 400);
        appendChildCall401 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 401);
        createElementCall403 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 403);
        createTextNodeCall404 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 404);
        appendChildCall404 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 404);
        appendChildCall405 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 405);
        createElementCall407 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 407);
        appendChildCall408 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 408);
        createElementCall410 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 410);
        appendChildCall411 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 411);
        logNetworkConnectionCall135 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 135);
        createElementNSCall413 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 413);
        appendChildCall414 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 414);
        createElementCall416 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 416);
        createTextNodeCall417 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 417);
        appendChildCall417 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 417);
        appendChildCall418 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 418);
        createElementCall420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 420);
        intToStringCall421 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 421);
        createTextNodeCall421 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 421);
        appendChildCall421 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 421);
        getObjXSIEventListenerCall137 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 137);
        appendChildCall422 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 422);
        createElementCall424 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 424);
        intToStringCall425 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 425);
        createTextNodeCall425 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 425);
        appendChildCall425 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 425);
        appendChildCall426 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 426);
        createElementCall427 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 427);
        longToStringCall428 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 428);
        createTextNodeCall428 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 428);
        appendChildCall428 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 428);
        triggerChannelClosedEventCall137 = factory.makeSJP("method-call", factory.makeMethodSig("1", "triggerChannelClosedEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "", "", "", "void"), 137);
        appendChildCall429 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 429);
        // The method name is kept exactly as written, three n's included. The call descriptor for
        // the same method, set further down, uses the same spelling, and the two must stay in
        // step.
        getAddChannelRequestExec388 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAddChannnelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 388);
        newInstanceCall434 = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 434);
        newDocumentBuilderCall435 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "", "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 435);
        newDocumentCall437 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "", "org.w3c.dom.Document"), 437);
        createElementNSCall438 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 438);
        setAttributeCall439 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "void"), 439);
        createElementCall441 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 441);
        // Line 442 carries seven descriptors: two String appends, currentTimeMillis, a long
        // append, toString, createTextNode and appendChild. Each needs its own field even though
        // they all report the same location.
        appendCall442First = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 442);
        appendCall442Second = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 442);
        onChannelDisconnectedExec133 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onChannelDisconnected", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 133);
        // "109" is 0x109: PUBLIC (0x1), STATIC (0x8) and NATIVE (0x100).
        currentTimeMillisCall442 = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentTimeMillis", "java.lang.System", "", "", "", "long"), 442);
        appendLongCall442 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 442);
        builderToStringCall442 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 442);
        createTextNodeCall442 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 442);
        appendChildCall442 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 442);
        appendChildCall443 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 443);
        createElementCall445 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 445);
        createTextNodeCall446 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 446);
        appendChildCall446 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 446);
        appendChildCall447 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 447);
        // This is the third append at line 101. Together with the StringBuilder toString and the
        // Base64 encode call, five descriptors share that line.
        appendCall101Third = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 101);
        processKeepAliveMessageCall143 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 143);
        createElementCall449 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 449);
        createTextNodeCall450 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 450);
        appendChildCall450 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 450);
        appendChildCall451 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 451);
        appendChildCall453 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 453);
        getCtiEventDocumentExec433 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCtiEventDocument", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 433);
        getAddChannelRequestCall388 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getAddChannnelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 388);
        // "1008" is 0x1008: SYNTHETIC (0x1000) and STATIC (0x8). Because the method is static, the
        // instance arrives as parameter arg0 rather than as the target.
        addChannelRequestAccessorExec388 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "arg0", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 388);
        // This descriptor and the next one carry line 1 rather than a line near their callers, so
        // their reported location is the first line of the named file. The four thrown types are
        // listed in one colon-separated string.
        writeSynchronouslyCall = factory.makeSJP("method-call", factory.makeMethodSig("4", "writeSynchronously", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI", "org.w3c.dom.Document", "document", "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException", "org.w3c.dom.Document"), 1);
        writeSynchronouslyAccessorExec = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17:org.w3c.dom.Document", "arg0:arg1", "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException", "org.w3c.dom.Document"), 1);
        onKeepAliveReceivedExec142 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onKeepAliveReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 142);
        processResponseReceivedCall173 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processResponseReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 173);
        processResponseReceivedAccessorExec173 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17:org.w3c.dom.Document", "arg0:arg1", "", "void"), 173);
        getChannelUpdateRequestCall329 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 329);
        channelUpdateRequestAccessorExec329 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "arg0", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 329);
        // The declaring type here is BWCTIAPI, while the stop(boolean) calls at lines 185 and 230
        // name BWCTIEvents17. The declaring type is part of the signature, so these descriptors
        // are not interchangeable.
        superStopCall = factory.makeSJP("method-call", factory.makeMethodSig("4", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI", "boolean", "fireDisconnected", "", "void"), 1);
        stopAccessorExec = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17:boolean", "arg0:arg1", "", "void"), 1);
        processEventReceivedCall148 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processEventReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 148);
        onEventReceivedExec147 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onEventReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 147);
        sendChannelUpdateRequestCall159 = factory.makeSJP("method-call", factory.makeMethodSig("2", "sendChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 159);
        // The three parameters are listed in call order, with names obj, exp and xPathConstants.
        // The method throws XPathExpressionException.
        getXpathEvaluationResultCall162 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 162);
        itemCall164 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 164);
        getNodeValueCall165 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 165);
        getKeepAliveResponseCall166 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getKeepAliveResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "requestIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 166);
        // writeAsynchronously is declared protected on BWCTIEvents17, while writeSynchronously
        // above is declared on BWCTIAPI. Each descriptor names its own declaring type.
        writeAsynchronouslyCall167 = factory.makeSJP("method-call", factory.makeMethodSig("4", "writeAsynchronously", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 167);
        builderToStringCall101 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 101);
        processKeepAliveMessageExec151 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 151);
        getXpathEvaluationResultCall179 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 179);
        itemCall180 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 180);
        getNodeValueCall182 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 182);
        // The parameter type is CharSequence, so this matches String.contentEquals(CharSequence)
        // and not the StringBuffer overload.
        contentEqualsCall183 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 183);
        logNetworkConnectionCall184 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 184);
        stopCall185 = factory.makeSJP("method-call", factory.makeMethodSig("4", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "boolean", "fireDisconnected", "", "void"), 185);
        getXpathEvaluationResultCall190 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 190);
        itemCall191 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 191);
        getNodeValueCall193 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 193);
        encodeCall101 = factory.makeSJP("method-call", factory.makeMethodSig("11", "encode", "com.dorvaren.unityclient.desktop.framework.util.Base64", "java.lang.String", "s", "", "java.lang.String"), 101);
        getXpathEvaluationResultCall195 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 195);
        itemCall196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 196);
        getNodeValueCall197 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 197);
        contentEqualsCall197 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 197);
        getNodeValueCall198 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 198);
        processResponseReceivedExec173 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processResponseReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 173);
        getXpathEvaluationResultCall209 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 209);
        itemCall211 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 211);
        getNodeValueCall212 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 212);
        getXpathEvaluationResultCall214 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 214);
        // makeConstructorSig takes no name or return type. Its arguments are the modifiers, the
        // declaring type, five parameter types, their names and the thrown types, which here are
        // none.
        constructorExec97 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "subscriberId:password:serverHostName:portNumber:channelSetId", ""), 97);
        itemCall216 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 216);
        getNodeValueCall217 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 217);
        getEventResponseCall218 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getEventResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String:java.lang.String", "requestIdValue:eventIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 218);
        writeAsynchronouslyCall219 = factory.makeSJP("method-call", factory.makeMethodSig("4", "writeAsynchronously", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 219);
        getExecutorServiceCall226 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 226);
        // The parameter type is Runnable, so this matches submit(Runnable) only, not
        // submit(Callable), even though both return a Future.
        submitCall226 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 226);
        stopCall230 = factory.makeSJP("method-call", factory.makeMethodSig("4", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "boolean", "fireDisconnected", "", "void"), 230);
        processEventReceivedExec206 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processEventReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 206);
        getExecutorServiceCall259 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 259);
        submitCall259 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 259);
        currentThreadCall113 = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 113);
        sendAddChannelRequestExec237 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendAddChannelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 237);
        getExecutorServiceCall292 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 292);
        submitCall292 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 292);
        sendChannelUpdateRequestExec262 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 262);
        newInstanceCall296 = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 296);
        newDocumentBuilderCall297 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "", "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 297);
        newDocumentCall298 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "", "org.w3c.dom.Document"), 298);
        // The parameter is the primitive boolean. Primitive names are written bare, with no
        // package.
        setXmlStandaloneCall299 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setXmlStandalone", "org.w3c.dom.Document", "boolean", "arg0", "org.w3c.dom.DOMException", "void"), 299);
        createElementNSCall300 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 300);
        setAttributeCall301 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "void"), 301);
        // "11" is 0x11: PUBLIC (0x1) and FINAL (0x10).
        setNameCall113 = factory.makeSJP("method-call", factory.makeMethodSig("11", "setName", "java.lang.Thread", "java.lang.String", "arg0", "", "void"), 113);
        createElementCall303 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 303);
        createTextNodeCall304 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 304);
        appendChildCall304 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 304);
        appendChildCall305 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 305);
        createElementCall307 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 307);
        appendChildCall308 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 308);
        createElementNSCall310 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 310);
        appendChildCall311 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 311);
        createElementCall313 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 313);
        createTextNodeCall314 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 314);
        connectCall114 = factory.makeSJP("method-call", factory.makeMethodSig("4", "connect", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "java.io.IOException", "void"), 114);
        appendChildCall314 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 314);
        appendChildCall315 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 315);
        createElementCall317 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 317);
        createTextNodeCall318 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 318);
        appendChildCall318 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 318);
        appendChildCall319 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 319);
        createElementCall321 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 321);
        createTextNodeCall322 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 322);
        appendChildCall322 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 322);
        appendChildCall323 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 323);
        logNetworkConnectionCall115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 115);
        appendChildCall325 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 325);
        getEventResponseExec295 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEventResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String:java.lang.String", "requestIdValue:eventIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 295);
        getCtiEventDocumentCall330 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getCtiEventDocument", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 330);
        getDocumentElementCall331 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "", "org.w3c.dom.Element"), 331);
        createElementCall333 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 333);
        appendChildCall334 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 334);
        createElementCall336 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 336);
        createTextNodeCall337 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 337);
        appendChildCall337 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 337);
        appendChildCall338 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 338);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original object is thrown
        // unchanged, keeping its own type and stack trace. Passing null throws a
        // NullPointerException instead. The method never returns normally; the RuntimeException
        // return type lets a caller write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
