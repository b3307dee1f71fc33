/*
 * Refreshes the call-forwarding-always state when run. It asks the application's
 * BWActionCallTracing for a BroadWorksUserClient, fetches a string from it, and parses that string
 * into a Document that becomes a CallForwardingAlways stored on the application. It then parses
 * the same string again and wraps the second Document with the channel's user id in a
 * CallSessionEvent, which goes to the stored JoinListener. Last, it asks the settings dialog's
 * call-forward-always panel to reload. Each call has its own JoinPoint, so a failure reaches
 * ExceptionLogAspect before it is rethrown. TraceLogAspect entry, indent and leave calls bracket
 * the whole run.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.common.settings.CallForwardAlwaysPanel;
import com.dorvaren.unityclient.desktop.common.settings.ServicesTab;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.JoinListener;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

final class XSIEventListener3$2
implements Runnable {
    /**
     * Owning channel, fixed at construction; run passes it as the only argument of the two parser
     * join points and reads the user id from it.
     */
    final XsiEventChannel this$0;
    /**
     * Listener that receives the CallSessionEvent built in run; set once in the constructor and
     * never replaced.
     */
    private final JoinListener val$callForwardingAlwaysEventListener;
    /**
     * Static descriptions shared by every instance, one per traced point, all assigned in
     * initStaticParts from the class initializer; run and the constructor read them without null
     * checks.
     */
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart getBwActionCall;
    private static JoinPoint.StaticPart getOciCapServiceCall;
    private static JoinPoint.StaticPart getCfaCall;
    private static JoinPoint.StaticPart firstParserAccessCall;
    private static JoinPoint.StaticPart firstReadStringCall;
    private static JoinPoint.StaticPart setCallForwardingAlwaysCall;
    private static JoinPoint.StaticPart secondParserAccessCall;
    private static JoinPoint.StaticPart secondReadStringCall;
    private static JoinPoint.StaticPart userIdAccessCall;
    private static JoinPoint.StaticPart eventReceivedCall;
    private static JoinPoint.StaticPart getServicesDialogCall;
    private static JoinPoint.StaticPart getCallForwardAlwaysCall;
    private static JoinPoint.StaticPart loadStatusCall;
    private static JoinPoint.StaticPart runExecution;

    static {
        // Has to run before any constructor call, because the constructor builds its join point
        // from constructorExecution.
        XSIEventListener3$2.initStaticParts();
    }

    /**
     * Both references are stored before any tracing call, so they are set even if a tracing step
     * throws afterwards.
     */
    XSIEventListener3$2(XsiEventChannel xSIEventListener3, JoinListener callForwardingAlwaysEventListener) throws Throwable {
        this.this$0 = xSIEventListener3;
        this.val$callForwardingAlwaysEventListener = callForwardingAlwaysEventListener;
        // The two constructor arguments are recorded on the join point so the trace aspects
        // receive them.
        JoinPoint point = Factory.makeJP(constructorExecution, this, this, xSIEventListener3, callForwardingAlwaysEventListener);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                // The indent is raised and lowered with nothing in between, so when both calls
                // succeed the level is where it started.
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally {
            // Runs in a finally, so the leave call is made whether or not logEntering succeeded.
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Steps run strictly in order, and a failure before the dialog refresh is logged at its own
     * step, stops everything after it and leaves run as the same throwable. For example, if
     * fetchCallForwardingAlways throws, nothing is parsed, setCallForwardingAlways is never called
     * and the listener is not notified.
     */
    @Override
    public void run() {
        try {
            JoinPoint point = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    // Raised only after the entry line, and lowered by the matching finally, so
                    // trace lines from the calls in this block sit one level deeper.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // If this static field is null, the NullPointerException from getBwAction is
                    // caught by the handler below, logged against bwActionPoint and rethrown.
                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    // Each join point is built just before its call so a logged failure carries
                    // that call's target and arguments.
                    JoinPoint bwActionPoint = Factory.makeJP(getBwActionCall, this, application);
                    BWActionCallTracing bwAction;
                    try {
                        bwAction = application.getBwAction();
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(bwActionPoint, failure);
                        // The throwable is rethrown unchanged, so callers of run see the original
                        // type after it has been logged.
                        throw failure;
                    }
                    JoinPoint ociCapServicePoint = Factory.makeJP(getOciCapServiceCall, this, bwAction);
                    BroadWorksUserClient ociCapService;
                    try {
                        ociCapService = bwAction.getOciCapService();
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(ociCapServicePoint, failure);
                        throw failure;
                    }
                    JoinPoint cfaPoint = Factory.makeJP(getCfaCall, this, ociCapService);
                    String string;
                    try {
                        // This one string is the input to both parses below.
                        string = ociCapService.fetchCallForwardingAlways();
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(cfaPoint, failure);
                        throw failure;
                    }
                    // Read again from the static field; this reference is the target of
                    // setCallForwardingAlways.
                    UnityClientApplication target = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    XsiEventChannel outer = this.this$0;
                    // This join point has no target and carries the channel as its only argument,
                    // although the call it guards is a plain XmlParser construction.
                    JoinPoint firstParserPoint = Factory.makeJP(firstParserAccessCall, this, null, outer);
                    XmlParser xMLDocumentParser;
                    try {
                        xMLDocumentParser = new XmlParser();
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(firstParserPoint, failure);
                        throw failure;
                    }
                    // The false flag is boxed through Conversions so it can sit in the join
                    // point's Object argument list next to the string.
                    JoinPoint firstReadPoint = Factory.makeJP(firstReadStringCall, this, xMLDocumentParser, Conversions.booleanObject(false), string);
                    Document document;
                    try {
                        // The first argument is false here, the same flag the second parse uses.
                        document = xMLDocumentParser.parse(false, string);
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(firstReadPoint, failure);
                        throw failure;
                    }
                    // Built from the first Document with no join point of its own, so a failure
                    // here is not passed to ExceptionLogAspect at this step but still ends run.
                    CallForwardingAlways callForwardingAlways = new CallForwardingAlways(document);
                    JoinPoint setPoint = Factory.makeJP(setCallForwardingAlwaysCall, this, target, callForwardingAlways);
                    try {
                        // The new value is stored on the application before any event is sent; a
                        // failure here stops run and the listener hears nothing.
                        target.setCallForwardingAlways(callForwardingAlways);
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(setPoint, failure);
                        throw failure;
                    }
                    XsiEventChannel secondOuter = this.this$0;
                    JoinPoint secondParserPoint = Factory.makeJP(secondParserAccessCall, this, null, secondOuter);
                    XmlParser eventParser;
                    try {
                        // A new parser parses the same string a second time, and the resulting
                        // Document is used only for the event.
                        eventParser = new XmlParser();
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(secondParserPoint, failure);
                        throw failure;
                    }
                    JoinPoint secondReadPoint = Factory.makeJP(secondReadStringCall, this, eventParser, Conversions.booleanObject(false), string);
                    Document eventDocument;
                    try {
                        eventDocument = eventParser.parse(false, string);
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(secondReadPoint, failure);
                        throw failure;
                    }
                    XsiEventChannel thirdOuter = this.this$0;
                    JoinPoint userIdPoint = Factory.makeJP(userIdAccessCall, this, null, thirdOuter);
                    String userId;
                    try {
                        // The user id comes from the owning channel rather than from the
                        // application.
                        userId = thirdOuter.getUserId();
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(userIdPoint, failure);
                        throw failure;
                    }
                    // Pairs the second Document with the channel's user id; built without a join
                    // point.
                    CallSessionEvent callForwardingAlwaysEvent = new CallSessionEvent(eventDocument, userId);
                    JoinListener callForwardingAlwaysEventListener = this.val$callForwardingAlwaysEventListener;
                    JoinPoint receivedPoint = Factory.makeJP(eventReceivedCall, this, callForwardingAlwaysEventListener, callForwardingAlwaysEvent);
                    try {
                        // A failure in the listener is logged, ends run and skips the dialog
                        // refresh below.
                        callForwardingAlwaysEventListener.onEvent(callForwardingAlwaysEvent);
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(receivedPoint, failure);
                        throw failure;
                    }
                    // From here on failures stay inside run: an Exception is swallowed after the
                    // inner handler logs it, while an Error still propagates.
                    try {
                        UnityClientApplication dialogOwner = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint dialogPoint = Factory.makeJP(getServicesDialogCall, this, dialogOwner);
                        SettingsDialog mainFrame;
                        try {
                            mainFrame = dialogOwner.getSettingsHolder();
                        }
                        catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(dialogPoint, failure);
                            throw failure;
                        }
                        // A plain field read with no handler of its own: if getSettingsHolder
                        // returns null, the NullPointerException raised here is swallowed by the
                        // outer catch without being logged.
                        ServicesTab servicesTab = mainFrame.contentDialog;
                        JoinPoint forwardAlwaysPoint = Factory.makeJP(getCallForwardAlwaysCall, this, servicesTab);
                        CallForwardAlwaysPanel serviceCallForwardAlways;
                        try {
                            serviceCallForwardAlways = servicesTab.getCallForwardAlwaysPanel();
                        }
                        catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(forwardAlwaysPoint, failure);
                            throw failure;
                        }
                        JoinPoint loadStatusPoint = Factory.makeJP(loadStatusCall, this, serviceCallForwardAlways);
                        try {
                            // Reached only after the new value was stored and the listener
                            // returned normally.
                            serviceCallForwardAlways.loadCallForwardStatus();
                        }
                        catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(loadStatusPoint, failure);
                            throw failure;
                        }
                    }
                    catch (Exception exception) {
                        // refreshing the services dialog is best effort
                    }
                }
                finally {
                    // Lowers the indent raised above whether the body finished or threw.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        }
        catch (Throwable failure) {
            // Passes the failure on unchanged through rethrow, so checked throwables can leave run
            // even though Runnable.run declares none.
            throw rethrow(failure);
        }
    }

    // builds the static join point descriptions used by the tracing aspects
    private static void initStaticParts() {
        // The factory ties each description to this class; each static field is assigned once here
        // and not changed afterwards.
        Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$2.class);
        // These strings only describe the join point to the aspects; editing them does not change
        // which code run executes.
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$10", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallForwardingAlwaysEventListener", "arg0:arg1", ""), 707);
        getBwActionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 711);
        eventReceivedCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "callForwardingAlwaysEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallForwardingAlwaysEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallForwardingAlwaysEvent", "arg0", "", "void"), 716);
        getServicesDialogCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 719);
        getCallForwardAlwaysCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallForwardAlways", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallForwardAlways"), 719);
        loadStatusCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "loadStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallForwardAlways", "", "", "", "void"), 719);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$10", "", "", "", "void"), 710);
        getOciCapServiceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getOciCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 711);
        getCfaCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCFA", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "", "", "java.lang.String"), 711);
        firstParserAccessCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "arg0", "", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser"), 712);
        firstReadStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 712);
        setCallForwardingAlwaysCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "setCallForwardingAlways", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallForwardingAlways", "callForwardingAlways", "", "void"), 712);
        secondParserAccessCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "arg0", "", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser"), 713);
        secondReadStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 713);
        userIdAccessCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "arg0", "", "java.lang.String"), 714);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the throwable leaves as itself; the method
        // never returns normally, and its RuntimeException return type lets callers write throw
        // rethrow(x) as a statement that ends their method.
        throw (T) thrown;
    }
}
