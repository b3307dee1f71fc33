/*
 * Fetches the user's do-not-disturb setting as an XML string when run, then publishes it two ways:
 * as a CallSettingsWrapper stored on the application singleton, and as a DoNotDisturbEvent handed
 * to the CallHistoryListener given to the constructor. The string is parsed twice, each time by a
 * new XmlParser with the flag false. Both objects also take the user id read from the
 * XsiEventChannel. Afterwards the services tab of the settings dialog reloads its do-not-disturb
 * panel, and any Exception from that last stage is ignored. Every call builds a join point from a
 * static part created once in the static initializer, so ExceptionLogAspect logs a failure before
 * it is rethrown and TraceLogAspect logs entry and exit.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.common.settings.DoNotDisturbPanel;
import com.dorvaren.unityclient.desktop.common.settings.ServicesTab;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.CallHistoryListener;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Reads the do-not-disturb state, stores it in the application, notifies the listener
 * and refreshes the do-not-disturb panel of the services dialog.
 */
final class XSIEventListener3$3 implements Runnable {


    /**
     * Channel given to the constructor. run() reads the user id from it for both the stored
     * wrapper and the event, and passes it as the single argument of the parser and user-id join
     * points.
     */
    final XsiEventChannel outer;
    /**
     * Receives the DoNotDisturbEvent built in run(). It is used without a null check, so a null
     * listener fails at the onEvent call, where the failure is logged and rethrown.
     */
    private final CallHistoryListener callback;
    /**
     * Each static part is paired with Factory.makeJP at one site to form the JoinPoint handed to
     * the logging aspects. There is one part for the constructor, one for run() itself, and one
     * for each traced call inside run().
     */
    private static JoinPoint.StaticPart constructorPoint = null;
    private static JoinPoint.StaticPart getBwActionPoint = null;
    private static JoinPoint.StaticPart getOciCapServicePoint = null;
    private static JoinPoint.StaticPart getDndePoint = null;
    private static JoinPoint.StaticPart getParserPoint = null;
    private static JoinPoint.StaticPart readDocumentPoint = null;
    private static JoinPoint.StaticPart getStringPoint = null;
    private static JoinPoint.StaticPart setDoNotDisturbPoint = null;
    private static JoinPoint.StaticPart getParserAgainPoint = null;
    private static JoinPoint.StaticPart readDocumentAgainPoint = null;
    private static JoinPoint.StaticPart getStringAgainPoint = null;
    private static JoinPoint.StaticPart doNotDisturbEventPoint = null;
    private static JoinPoint.StaticPart getServicesDialogPoint = null;
    private static JoinPoint.StaticPart getDoNotDisturbPoint = null;
    private static JoinPoint.StaticPart loadStatusPoint = null;
    private static JoinPoint.StaticPart runPoint = null;

    static {
        // Runs after the field initializers above because Java executes static initializers in
        // source order. If this block were moved above the declarations, their "= null" would
        // reset every static part after it had been built.
        initJoinPoints();
    }

    /**
     * Only assigns the two fields and logs entry and exit. It is declared to throw Throwable, so
     * any code creating an instance must handle or declare Throwable.
     */
    XSIEventListener3$3(XsiEventChannel xsieventchannel, CallHistoryListener doNotDisturbEventListener)
            throws Throwable {
        outer = xsieventchannel;
        callback = doNotDisturbEventListener;
        JoinPoint joinPoint = Factory.makeJP(constructorPoint, this, this, xsieventchannel,
                doNotDisturbEventListener);
        try {
            TraceLogAspect traceManager = TraceLogAspect.aspectOf();
            traceManager.logEntering(joinPoint);
            try {
                // The indent is raised and lowered again at once in the finally, so construction
                // leaves the trace aspect's indent level as it found it.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            // Leaving is logged in a finally, so it pairs with logEntering even when the inner
            // block throws.
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    @Override
    public void run() {
        try {
            // Join point for run() itself, created once so that the logLeaving in the outer
            // finally reports the same object that logEntering saw.
            JoinPoint joinpoint = Factory.makeJP(runPoint, this, this);
            try {
                TraceLogAspect tracelogaspect = TraceLogAspect.aspectOf();
                tracelogaspect.logEntering(joinpoint);
                try {
                    // Raised here and lowered in the inner finally, so trace output from the
                    // nested calls is indented one level and the level is restored on both normal
                    // and exceptional exit.
                    TraceLogAspect.aspectOf().increaseIndent();
                    UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    // Each traced call below follows one pattern: build the join point, make the
                    // call, and on any Throwable log it through ExceptionLogAspect with that join
                    // point, then rethrow it unchanged.
                    JoinPoint joinpoint1 = Factory.makeJP(getBwActionPoint, this, app);
                    BWActionCallTracing bwactioncalltracing;
                    try {
                        bwactioncalltracing = app.getBwAction();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect errorreporter1 = ExceptionLogAspect.aspectOf();
                        errorreporter1.logException(joinpoint1, throwable);
                        throw throwable;
                    }
                    BWActionCallTracing bwactioncalltracing1 = bwactioncalltracing;
                    JoinPoint joinpoint2 = Factory.makeJP(getOciCapServicePoint, this, bwactioncalltracing1);
                    BroadWorksUserClient ocicapservice;
                    try {
                        ocicapservice = bwactioncalltracing1.getOciCapService();
                    } catch (Throwable throwable1) {
                        ExceptionLogAspect errorreporter2 = ExceptionLogAspect.aspectOf();
                        errorreporter2.logException(joinpoint2, throwable1);
                        throw throwable1;
                    }
                    BroadWorksUserClient ocicapservice1 = ocicapservice;
                    JoinPoint joinpoint3 = Factory.makeJP(getDndePoint, this, ocicapservice1);
                    String s1;
                    try {
                        // This string is the only fetched data used and feeds both parses. If the
                        // parser rejects it, the first parse throws, so nothing is stored and the
                        // listener is not called.
                        s1 = ocicapservice1.fetchDoNotDisturb();
                    } catch (Throwable throwable2) {
                        ExceptionLogAspect errorreporter3 = ExceptionLogAspect.aspectOf();
                        errorreporter3.logException(joinpoint3, throwable2);
                        throw throwable2;
                    }
                    String s = s1;
                    // Taken from the same static field as at the start of run(); it is used only
                    // when the wrapper is stored.
                    UnityClientApplication app1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    XsiEventChannel xsieventchannel = outer;
                    JoinPoint joinpoint4 = Factory.makeJP(getParserPoint, this, null, xsieventchannel);
                    XmlParser xmlparser;
                    try {
                        xmlparser = new XmlParser();
                    } catch (Throwable throwable3) {
                        ExceptionLogAspect errorreporter4 = ExceptionLogAspect.aspectOf();
                        errorreporter4.logException(joinpoint4, throwable3);
                        throw throwable3;
                    }
                    String s2 = s;
                    // The flag is false for both parses. The join point records it boxed through
                    // Conversions.booleanObject, next to the input string.
                    boolean flag = false;
                    XmlParser xmlparser1 = xmlparser;
                    JoinPoint joinpoint5 = Factory.makeJP(readDocumentPoint, this, xmlparser1,
                            Conversions.booleanObject(flag), s2);
                    Document document1;
                    try {
                        // First of two parses of the same string. This Document goes only into the
                        // CallSettingsWrapper. The second parse, by a new parser, yields the
                        // Document used for the event, so the two objects are not built from one
                        // Document instance.
                        document1 = xmlparser1.parse(flag, s2);
                    } catch (Throwable throwable4) {
                        ExceptionLogAspect errorreporter5 = ExceptionLogAspect.aspectOf();
                        errorreporter5.logException(joinpoint5, throwable4);
                        throw throwable4;
                    }
                    XsiEventChannel xsieventchannel1 = outer;
                    JoinPoint joinpoint6 = Factory.makeJP(getStringPoint, this, null, xsieventchannel1);
                    String s3;
                    try {
                        // The user id is read here for the wrapper and read again further down for
                        // the event; these are two separate calls on the channel.
                        s3 = xsieventchannel1.getUserId();
                    } catch (Throwable throwable5) {
                        ExceptionLogAspect errorreporter6 = ExceptionLogAspect.aspectOf();
                        errorreporter6.logException(joinpoint6, throwable5);
                        throw throwable5;
                    }
                    CallSettingsWrapper donotdisturbsetting = new CallSettingsWrapper(document1, s3);
                    UnityClientApplication app2 = app1;
                    JoinPoint joinpoint7 = Factory.makeJP(setDoNotDisturbPoint, this, app2, donotdisturbsetting);
                    try {
                        // The application's wrapper is replaced before the listener is notified,
                        // so anything the listener reads back from the application already
                        // reflects this fetch.
                        app2.setCallSettingsWrapper(donotdisturbsetting);
                    } catch (Throwable throwable6) {
                        ExceptionLogAspect errorreporter7 = ExceptionLogAspect.aspectOf();
                        errorreporter7.logException(joinpoint7, throwable6);
                        throw throwable6;
                    }
                    XsiEventChannel xsieventchannel2 = outer;
                    JoinPoint joinpoint8 = Factory.makeJP(getParserAgainPoint, this, null, xsieventchannel2);
                    XmlParser xmlparser2;
                    try {
                        xmlparser2 = new XmlParser();
                    } catch (Throwable throwable7) {
                        ExceptionLogAspect errorreporter8 = ExceptionLogAspect.aspectOf();
                        errorreporter8.logException(joinpoint8, throwable7);
                        throw throwable7;
                    }
                    String s4 = s;
                    boolean flag1 = false;
                    XmlParser xmlparser3 = xmlparser2;
                    JoinPoint joinpoint9 = Factory.makeJP(readDocumentAgainPoint, this, xmlparser3,
                            Conversions.booleanObject(flag1), s4);
                    Document document2;
                    try {
                        // Same input string and flag as the first parse; the result feeds only the
                        // DoNotDisturbEvent.
                        document2 = xmlparser3.parse(flag1, s4);
                    } catch (Throwable throwable8) {
                        ExceptionLogAspect errorreporter9 = ExceptionLogAspect.aspectOf();
                        errorreporter9.logException(joinpoint9, throwable8);
                        throw throwable8;
                    }
                    XsiEventChannel xsieventchannel3 = outer;
                    JoinPoint joinpoint10 = Factory.makeJP(getStringAgainPoint, this, null, xsieventchannel3);
                    String s5;
                    try {
                        s5 = xsieventchannel3.getUserId();
                    } catch (Throwable throwable9) {
                        ExceptionLogAspect errorreporter10 = ExceptionLogAspect.aspectOf();
                        errorreporter10.logException(joinpoint10, throwable9);
                        throw throwable9;
                    }
                    DoNotDisturbEvent donotdisturbevent = new DoNotDisturbEvent(document2, s5);
                    CallHistoryListener donotdisturbeventlistener = callback;
                    DoNotDisturbEvent donotdisturbevent1 = donotdisturbevent;
                    CallHistoryListener donotdisturbeventlistener1 = donotdisturbeventlistener;
                    JoinPoint joinpoint11 = Factory.makeJP(doNotDisturbEventPoint, this, donotdisturbeventlistener1,
                            donotdisturbevent1);
                    try {
                        // Called on whatever thread runs this Runnable. If the listener throws,
                        // the exception is logged and rethrown and the panel refresh below is
                        // skipped.
                        donotdisturbeventlistener1.onEvent(donotdisturbevent1);
                    } catch (Throwable throwable10) {
                        ExceptionLogAspect errorreporter11 = ExceptionLogAspect.aspectOf();
                        errorreporter11.logException(joinpoint11, throwable10);
                        throw throwable10;
                    }
                    // The refresh has its own try block. An Exception from any call inside is
                    // first logged by that call's handler and rethrown, then swallowed by the
                    // catch below. An Error is not caught there and still leaves run().
                    try {
                        UnityClientApplication app3 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint joinpoint12 = Factory.makeJP(getServicesDialogPoint, this, app3);
                        SettingsDialog servicesandsettingsdialogguicopy;
                        try {
                            servicesandsettingsdialogguicopy = app3.getSettingsHolder();
                        } catch (Throwable throwable11) {
                            ExceptionLogAspect errorreporter12 = ExceptionLogAspect.aspectOf();
                            errorreporter12.logException(joinpoint12, throwable11);
                            throw throwable11;
                        }
                        // contentDialog is a plain field read with no logging wrapper. A null
                        // dialog therefore throws NullPointerException here without an
                        // ExceptionLogAspect entry, and the catch below absorbs it silently.
                        ServicesTab tab = servicesandsettingsdialogguicopy.contentDialog;
                        JoinPoint joinpoint13 = Factory.makeJP(getDoNotDisturbPoint, this, tab);
                        DoNotDisturbPanel notdispanel;
                        try {
                            notdispanel = tab.getDoNotDisturbPanel();
                        } catch (Throwable throwable12) {
                            ExceptionLogAspect errorreporter13 = ExceptionLogAspect.aspectOf();
                            errorreporter13.logException(joinpoint13, throwable12);
                            throw throwable12;
                        }
                        DoNotDisturbPanel notdispanel1 = notdispanel;
                        JoinPoint joinpoint14 = Factory.makeJP(loadStatusPoint, this, notdispanel1);
                        try {
                            // loadStatus takes no arguments, so none of the objects built above is
                            // handed to the panel by this call.
                            notdispanel1.loadStatus();
                        } catch (Throwable throwable13) {
                            ExceptionLogAspect errorreporter14 = ExceptionLogAspect.aspectOf();
                            errorreporter14.logException(joinpoint14, throwable13);
                            throw throwable13;
                        }
                    } catch (Exception exception) {
                        // failures while refreshing the services panel are ignored
                    }
                } finally {
                    // Runs before the outer finally, so the indent is already back down when
                    // logLeaving is called.
                    TraceLogAspect tracelogaspect1 = TraceLogAspect.aspectOf();
                    tracelogaspect1.decreaseIndent();
                }
            } finally {
                TraceLogAspect tracelogaspect2 = TraceLogAspect.aspectOf();
                tracelogaspect2.logLeaving(joinpoint);
            }
        } catch (Throwable throwable14) {
            // run() cannot declare checked exceptions. Any throwable from the steps above leaves
            // through rethrow as the same object instead of being wrapped.
            throw rethrow(throwable14);
        }
    }

    /**
     * Builds every static part once, from a Factory tied to this class. Each part pairs a join
     * point kind with signature text passed as plain strings, plus a number. Because the text is
     * fixed, renaming a method or class elsewhere does not change what these parts describe.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$3.class);
        // The constructor part has the kind constructor-execution and the run part has
        // method-execution. All other parts are method-call parts for the individual calls inside
        // run().
        constructorPoint = factory.makeSJP("constructor-execution", factory
                .makeConstructorSig(
                        "0",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$11",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.DoNotDisturbEventListener",
                        "arg0:arg1", ""), 731);
        getBwActionPoint = factory.makeSJP("method-call", factory.makeMethodSig(
                "1",
                "getBwAction",
                "com.dorvaren.unityclient.desktop.framework.Application",
                "",
                "",
                "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 735);
        getStringAgainPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1008",
                                        "access$9",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "arg0",
                                        "",
                                        "java.lang.String"), 738);
        doNotDisturbEventPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "601",
                                        "doNotDisturbEvent",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.DoNotDisturbEventListener",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent",
                                        "arg0", "", "void"), 739);
        getServicesDialogPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "21",
                                        "getServicesAndSettingsDialogGUI",
                                        "com.dorvaren.unityclient.desktop.framework.Application",
                                        "",
                                        "",
                                        "",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 743);
        getDoNotDisturbPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getDoNotDisturb",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI",
                                        "",
                                        "",
                                        "",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceDoNotDisturb"), 743);
        loadStatusPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig("1", "loadStatus",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceDoNotDisturb",
                                        "", "", "", "void"), 743);
        // The parts may be created in any order here, since none is read until class
        // initialization, including this method, has finished.
        runPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "run",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$11",
                                        "", "", "", "void"), 734);
        getOciCapServicePoint = factory.makeSJP("method-call", factory.makeMethodSig(
                "1",
                "getOciCapService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "",
                "",
                "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 735);
        getDndePoint = factory.makeSJP("method-call", factory.makeMethodSig(
                "1",
                "getDNDE",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "",
                "",
                "",
                "java.lang.String"), 735);
        getParserPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1008",
                                        "access$8",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "arg0",
                                        "",
                                        "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser"), 736);
        readDocumentPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "readString",
                                        "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser",
                                        "boolean:java.lang.String",
                                        "isNamespaceAware:isString", "",
                                        "org.w3c.dom.Document"), 736);
        getStringPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1008",
                                        "access$9",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "arg0",
                                        "",
                                        "java.lang.String"), 736);
        setDoNotDisturbPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "21",
                                        "setDoNotDisturb",
                                        "com.dorvaren.unityclient.desktop.framework.Application",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb",
                                        "doNotDisturb", "", "void"), 736);
        getParserAgainPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1008",
                                        "access$8",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3",
                                        "arg0",
                                        "",
                                        "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser"), 738);
        readDocumentAgainPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "readString",
                                        "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser",
                                        "boolean:java.lang.String",
                                        "isNamespaceAware:isString", "",
                                        "org.w3c.dom.Document"), 738);
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
