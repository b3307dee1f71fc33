/*
 * Reloads the status shown in the services and settings dialog when its menu item fires.
 * actionPerformed writes a fixed trace entry through the owning CallCenterPanel. It then takes the
 * SettingsDialog from the UnityClientApplication singleton and calls loadComponentStatus on that
 * dialog's contentDialog. Each call is wrapped so that a Throwable reaches ExceptionLogAspect with
 * a JoinPoint for that call and is rethrown, ending the handler. The JoinPoint.StaticPart fields
 * used for this are filled once by the static initializer.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class RefreshServicesListener implements ActionListener {
    /**
     * Panel whose logTraceManual receives the trace entry.
     */
    final CallCenterPanel frameScript;
    private static JoinPoint.StaticPart getClassCall;
    private static JoinPoint.StaticPart getNameCall;
    private static JoinPoint.StaticPart logTraceManualCall;
    private static JoinPoint.StaticPart getDialogCall;
    private static JoinPoint.StaticPart refreshItemCall;

    RefreshServicesListener(CallCenterPanel standardFrameScript) {
        this.frameScript = standardFrameScript;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Each call is reported to the ErrorReporter before a failure is rethrown.
        CallCenterPanel standardFrameScript = this.frameScript;
        JoinPoint classPoint = Factory.makeJP(getClassCall, this, this);
        Class<?> listenerClass;
        try {
            // Because the class is final, getClass() always yields RefreshServicesListener, so the
            // trace is logged under that fully qualified name.
            listenerClass = this.getClass();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(classPoint, th);
            throw th;
        }
        JoinPoint namePoint = Factory.makeJP(getNameCall, this, listenerClass);
        String name;
        try {
            name = listenerClass.getName();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(namePoint, th);
            throw th;
        }
        // Fixed trace text for the refresh item. It shares its method label with the hoteling
        // popup listeners, so the item is told apart by this text alone.
        String content = "UI: Clicked HotellingGuest Popup : mnRefresh";
        String methodName = "addHotellingGuest(JPopupMenu pop)";
        JoinPoint logPoint = Factory.makeJP(logTraceManualCall, this, standardFrameScript,
                new Object[] {name, methodName, content});
        try {
            standardFrameScript.logTraceManual(name, methodName, content);
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(logPoint, th);
            throw th;
        }
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint dialogPoint = Factory.makeJP(getDialogCall, this, application);
        SettingsDialog servicesAndSettingsDialogGUI;
        try {
            // The dialog is looked up from the application on each click instead of being stored
            // in the listener.
            servicesAndSettingsDialogGUI = application.getSettingsHolder();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(dialogPoint, th);
            throw th;
        }
        // One join point covers both the read of the contentDialog field and the
        // loadComponentStatus call. A null dialog, a null contentDialog and a failure inside the
        // reload are therefore all logged against refreshItemCall.
        JoinPoint refreshPoint = Factory.makeJP(refreshItemCall, this, servicesAndSettingsDialogGUI);
        try {
            servicesAndSettingsDialogGUI.contentDialog.loadComponentStatus();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(refreshPoint, th);
            throw th;
        }
    }

    // Join point descriptors for the calls made in actionPerformed.
    static {
        // The signature strings below are labels the aspect can read from a join point when
        // logging. They do not decide which methods actually run.
        Factory factory = new Factory("StandardFrameScript.java",
                RefreshServicesListener.class);
        getClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "",
                "java.lang.Class"), 2891);
        getNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2891);
        logTraceManualCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"),
                2891);
        getDialogCall = factory.makeSJP("method-call", factory.makeMethodSig("21",
                "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 2892);
        refreshItemCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "refreshItem",
                        "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "", "",
                        "", "void"),
                2892);
    }
}
