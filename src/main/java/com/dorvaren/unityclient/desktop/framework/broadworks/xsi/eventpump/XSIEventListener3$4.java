/*
 * Fetches the user's hoteling guest setting as an XML string when run, and parses it once with a
 * new XmlParser whose flag is false. The resulting Document and the user id from the
 * XsiEventChannel become a single ConferenceMediaEvent. That same reference is stored on the
 * application singleton through setHotelingGuest and then passed to the EnterpriseListener given
 * to the constructor. Finally, the services tab of the settings dialog reloads its hoteling guest
 * panel through loadSettings. Every call builds a join point so ExceptionLogAspect logs a failure
 * before rethrowing it, and TraceLogAspect logs entry and exit. No step here swallows exceptions.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.common.settings.CallForwardBusyPanel;
import com.dorvaren.unityclient.desktop.common.settings.ServicesTab;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.EnterpriseListener;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Reads the hoteling guest state, stores it in the application, notifies the listener
 * and refreshes the hoteling panel of the services dialog.
 */
final class XSIEventListener3$4 implements Runnable {


    /**
     * Channel given to the constructor. run() reads the user id from it for the event and passes
     * it as the single argument of the parser and user-id join points.
     */
    final XsiEventChannel outer;
    /**
     * Receives the ConferenceMediaEvent built in run(), the same reference that was passed to
     * setHotelingGuest. It is used without a null check, so a null listener fails at the onEvent
     * call, where the failure is logged and rethrown.
     */
    private final EnterpriseListener callback;
    /**
     * Static parts for the constructor, for run() itself and for each traced call inside run().
     * Each one is combined with Factory.makeJP at its site to build the JoinPoint the logging
     * aspects receive.
     */
    private static JoinPoint.StaticPart constructorPoint = null;
    private static JoinPoint.StaticPart getBwActionPoint = null;
    private static JoinPoint.StaticPart getOciCapServicePoint = null;
    private static JoinPoint.StaticPart getHotelsPoint = null;
    private static JoinPoint.StaticPart getParserPoint = null;
    private static JoinPoint.StaticPart readDocumentPoint = null;
    private static JoinPoint.StaticPart getStringPoint = null;
    private static JoinPoint.StaticPart setHotelingGuestEventPoint = null;
    private static JoinPoint.StaticPart hotelingGuestReceivedPoint = null;
    private static JoinPoint.StaticPart getServicesDialogPoint = null;
    private static JoinPoint.StaticPart getHotelingPoint = null;
    private static JoinPoint.StaticPart loadStatusPoint = null;
    private static JoinPoint.StaticPart runPoint = null;

    static {
        // Must stay after the field declarations above. Static initializers run in source order,
        // so moving this block earlier would let their "= null" overwrite the parts it builds.
        initJoinPoints();
    }

    /**
     * Only assigns the two fields and logs entry and exit. Because it declares Throwable, any code
     * creating an instance must handle or declare Throwable.
     */
    XSIEventListener3$4(XsiEventChannel xsieventchannel, EnterpriseListener hotelingGuestEventListener)
            throws Throwable {
        outer = xsieventchannel;
        callback = hotelingGuestEventListener;
        JoinPoint joinPoint = Factory.makeJP(constructorPoint, this, this,
                xsieventchannel, hotelingGuestEventListener);
        try {
            TraceLogAspect traceManager = TraceLogAspect.aspectOf();
            traceManager.logEntering(joinPoint);
            try {
                // Raised and immediately lowered in the finally, leaving the trace aspect's indent
                // level unchanged by construction.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            // In a finally so leaving is logged whether or not the inner block throws.
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    @Override
    public void run() {
        try {
            // Join point for run() itself. The same object is passed to logEntering here and to
            // logLeaving in the outer finally.
            JoinPoint joinpoint = Factory.makeJP(runPoint, this, this);
            try {
                TraceLogAspect tracelogaspect = TraceLogAspect.aspectOf();
                tracelogaspect.logEntering(joinpoint);
                try {
                    // Raised here and lowered in the inner finally, so nested trace output is
                    // indented one level and the level is restored on both normal and exceptional
                    // exit.
                    TraceLogAspect.aspectOf().increaseIndent();
                    UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    // Every traced call below follows this pattern: build its join point, make the
                    // call, and on any Throwable log it through ExceptionLogAspect with that join
                    // point before rethrowing it unchanged.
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
                    JoinPoint joinpoint3 = Factory.makeJP(getHotelsPoint, this, ocicapservice1);
                    String s;
                    try {
                        // This fetched string is the only input to the parse below. If the parser
                        // rejects it, run() ends there, before the application or the listener is
                        // touched.
                        s = ocicapservice1.fetchHotelingGuest();
                    } catch (Throwable throwable2) {
                        ExceptionLogAspect errorreporter3 = ExceptionLogAspect.aspectOf();
                        errorreporter3.logException(joinpoint3, throwable2);
                        throw throwable2;
                    }
                    String s1 = s;
                    XsiEventChannel xsieventchannel = outer;
                    JoinPoint joinpoint4 = Factory.makeJP(getParserPoint, this, null, xsieventchannel);
                    XmlParser xmlparser;
                    try {
                        // A new parser is created on each run. The join point has no target and
                        // carries the channel as its argument.
                        xmlparser = new XmlParser();
                    } catch (Throwable throwable3) {
                        ExceptionLogAspect errorreporter4 = ExceptionLogAspect.aspectOf();
                        errorreporter4.logException(joinpoint4, throwable3);
                        throw throwable3;
                    }
                    String s2 = s1;
                    boolean flag = false;
                    XmlParser xmlparser1 = xmlparser;
                    JoinPoint joinpoint5 = Factory.makeJP(readDocumentPoint, this,
                            xmlparser1, Conversions.booleanObject(flag), s2);
                    Document document;
                    try {
                        // Parsed once with the flag false, which the join point records boxed
                        // through Conversions.booleanObject. The single Document feeds the one
                        // event object used by both consumers.
                        document = xmlparser1.parse(flag, s2);
                    } catch (Throwable throwable4) {
                        ExceptionLogAspect errorreporter5 = ExceptionLogAspect.aspectOf();
                        errorreporter5.logException(joinpoint5, throwable4);
                        throw throwable4;
                    }
                    Document document1 = document;
                    XsiEventChannel xsieventchannel1 = outer;
                    JoinPoint joinpoint6 = Factory.makeJP(getStringPoint, this, null, xsieventchannel1);
                    String s3;
                    try {
                        s3 = xsieventchannel1.getUserId();
                    } catch (Throwable throwable5) {
                        ExceptionLogAspect errorreporter6 = ExceptionLogAspect.aspectOf();
                        errorreporter6.logException(joinpoint6, throwable5);
                        throw throwable5;
                    }
                    // The event is built once. The same reference goes first to the application
                    // and then to the listener.
                    ConferenceMediaEvent conferencemediaevent = new ConferenceMediaEvent(
                            document1, s3);
                    UnityClientApplication app1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    ConferenceMediaEvent conferencemediaevent1 = conferencemediaevent;
                    UnityClientApplication app2 = app1;
                    JoinPoint joinpoint7 = Factory.makeJP(setHotelingGuestEventPoint, this,
                            app2, conferencemediaevent1);
                    try {
                        // Stored before the listener is notified, so anything the listener reads
                        // back from the application already reflects this fetch.
                        app2.setHotelingGuest(conferencemediaevent1);
                    } catch (Throwable throwable6) {
                        ExceptionLogAspect errorreporter7 = ExceptionLogAspect.aspectOf();
                        errorreporter7.logException(joinpoint7, throwable6);
                        throw throwable6;
                    }
                    EnterpriseListener hotelingguesteventlistener = callback;
                    ConferenceMediaEvent conferencemediaevent2 = conferencemediaevent;
                    EnterpriseListener hotelingguesteventlistener1 = hotelingguesteventlistener;
                    JoinPoint joinpoint8 = Factory.makeJP(hotelingGuestReceivedPoint, this,
                            hotelingguesteventlistener1, conferencemediaevent2);
                    try {
                        // Called on whatever thread runs this Runnable. If the listener throws,
                        // the exception is logged and rethrown and the panel is not reloaded.
                        hotelingguesteventlistener1
                                .onEvent(conferencemediaevent2);
                    } catch (Throwable throwable7) {
                        ExceptionLogAspect errorreporter8 = ExceptionLogAspect.aspectOf();
                        errorreporter8.logException(joinpoint8, throwable7);
                        throw throwable7;
                    }
                    UnityClientApplication app3 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint joinpoint9 = Factory.makeJP(getServicesDialogPoint, this, app3);
                    SettingsDialog servicesandsettingsdialogguicopy;
                    try {
                        servicesandsettingsdialogguicopy = app3.getSettingsHolder();
                    } catch (Throwable throwable8) {
                        ExceptionLogAspect errorreporter9 = ExceptionLogAspect.aspectOf();
                        errorreporter9.logException(joinpoint9, throwable8);
                        throw throwable8;
                    }
                    // contentDialog is a plain field read with no logging wrapper. A null dialog
                    // throws NullPointerException here, and since nothing in run() catches it, it
                    // leaves run() without an ExceptionLogAspect entry.
                    ServicesTab tab = servicesandsettingsdialogguicopy.contentDialog;
                    JoinPoint joinpoint10 = Factory.makeJP(getHotelingPoint, this, tab);
                    CallForwardBusyPanel servicehotelingguest;
                    try {
                        servicehotelingguest = tab.getHotelingGuestPanel();
                    } catch (Throwable throwable9) {
                        ExceptionLogAspect errorreporter10 = ExceptionLogAspect.aspectOf();
                        errorreporter10.logException(joinpoint10, throwable9);
                        throw throwable9;
                    }
                    CallForwardBusyPanel servicehotelingguest1 = servicehotelingguest;
                    JoinPoint joinpoint11 = Factory.makeJP(loadStatusPoint, this,
                            servicehotelingguest1);
                    try {
                        // loadSettings takes no arguments, so nothing built above is handed to the
                        // panel. A failure here is logged and rethrown out of run() after the
                        // application and listener have already been updated, and those updates
                        // are not undone.
                        servicehotelingguest1.loadSettings();
                    } catch (Throwable throwable10) {
                        ExceptionLogAspect errorreporter11 = ExceptionLogAspect.aspectOf();
                        errorreporter11.logException(joinpoint11, throwable10);
                        throw throwable10;
                    }
                } finally {
                    // Lowers the indent raised at the start of run() before the outer finally
                    // calls logLeaving.
                    TraceLogAspect tracelogaspect1 = TraceLogAspect.aspectOf();
                    tracelogaspect1.decreaseIndent();
                }
            } finally {
                TraceLogAspect tracelogaspect2 = TraceLogAspect.aspectOf();
                tracelogaspect2.logLeaving(joinpoint);
            }
        } catch (Throwable throwable11) {
            // run() cannot declare checked exceptions, so any throwable from the steps above
            // leaves through rethrow as the same object, not wrapped.
            throw rethrow(throwable11);
        }
    }

    private static void initJoinPoints() {
        // Builds each static part once, from a Factory tied to this class. The signature text is
        // passed as fixed strings, so renaming a method or class elsewhere does not change what
        // these parts describe.
        Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$4.class);
        // Only this part and the run part use execution kinds: constructor-execution here and
        // method-execution for run. Every other part is a method-call part for one call inside
        // run().
        constructorPoint = factory.makeSJP("constructor-execution", factory
                .makeConstructorSig(
                        "0",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$12",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.HotelingGuestEventListener",
                        "arg0:arg1", ""), 755);
        getBwActionPoint = factory.makeSJP("method-call", factory.makeMethodSig(
                "1",
                "getBwAction",
                "com.dorvaren.unityclient.desktop.framework.Application",
                "",
                "",
                "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 759);
        getHotelingPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getHoteling",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI",
                                        "",
                                        "",
                                        "",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceHotelingGuest"), 764);
        loadStatusPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig("1", "loadStatus",
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceHotelingGuest",
                                        "", "", "", "void"), 764);
        // The parts may be created in any order, since none is read until class initialization,
        // including this method, has finished.
        runPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "run",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$12",
                                        "", "", "", "void"), 758);
        getOciCapServicePoint = factory.makeSJP("method-call", factory.makeMethodSig(
                "1",
                "getOciCapService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "",
                "",
                "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 759);
        getHotelsPoint = factory.makeSJP("method-call", factory.makeMethodSig(
                "1",
                "getHotels",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "",
                "",
                "",
                "java.lang.String"), 759);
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
                                        "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser"), 760);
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
                                        "org.w3c.dom.Document"), 760);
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
                                        "java.lang.String"), 761);
        setHotelingGuestEventPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setObjHotelingGuestEvent",
                                        "com.dorvaren.unityclient.desktop.framework.Application",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent",
                                        "objHotelingGuestEvent", "", "void"), 762);
        hotelingGuestReceivedPoint = factory
                .makeSJP(
                        "method-call",
                        factory
                                .makeMethodSig(
                                        "601",
                                        "hotelingGuestRecieved",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.HotelingGuestEventListener",
                                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent",
                                        "arg0", "", "void"), 763);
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
                                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 764);
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
