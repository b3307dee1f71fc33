package com.dorvaren.unityclient.desktop.common.servicesandsettings;
import java.awt.event.ActionListener;
import javax.swing.JComboBox;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Settings panel for the call-center statistics options. Each static JoinPoint.StaticPart field
 * below describes one advised call that the panel makes, so advice can tell which call fired.
 */
public class CallCenterStatisticsPanel extends ServiceAndSettingsPanelBase implements ActionListener {

    private JComboBox batchLimitCombo;
    /**
     * This is held as a String, so it has to be parsed before any numeric use.
     */
    private String defaultChoice = "8";
    /**
     * These fields are static, so every panel instance shares one set. They stay null until
     * initJoinPointStaticParts has run, and it must run before any advice reads them.
     */
    private static JoinPoint.StaticPart loadPageComponentsCall;
    private static JoinPoint.StaticPart populateResourceBundleCall;
    private static JoinPoint.StaticPart getValueCallAt237;
    private static JoinPoint.StaticPart appendCallAt238;
    /**
     * Two append calls at the same source location each need their own part. The "Second" suffix
     * keeps them apart, and the two must not be merged into one field.
     */
    private static JoinPoint.StaticPart appendSecondCallAt238;
    private static JoinPoint.StaticPart builderToStringCallAt238;
    private static JoinPoint.StaticPart getValueCallAt239;
    private static JoinPoint.StaticPart appendCallAt240;
    /**
     * Same pairing as the two appends above: one part per call, even when the location is shared.
     */
    private static JoinPoint.StaticPart appendSecondCallAt240;
    private static JoinPoint.StaticPart builderToStringCallAt240;
    private static JoinPoint.StaticPart getValueCallAt241;
    private static JoinPoint.StaticPart makeWelcomeTextCall;
    private static JoinPoint.StaticPart getValueCallAt243;
    private static JoinPoint.StaticPart getSteelCheckBoxCallAt247;
    private static JoinPoint.StaticPart setTextCheckBoxCallAt248;
    private static JoinPoint.StaticPart setOpaqueCheckBoxCallAt249;
    private static JoinPoint.StaticPart getSteelCheckBoxCallAt250;
    private static JoinPoint.StaticPart getValueCallAt251;
    private static JoinPoint.StaticPart setTextCheckBoxCallAt251;
    private static JoinPoint.StaticPart setOpaqueCheckBoxCallAt252;
    private static JoinPoint.StaticPart getValueCallAt254;
    private static JoinPoint.StaticPart setModelCallAt257;
    /**
     * The two setModel parts differ only in source location, since their signatures are identical.
     */
    private static JoinPoint.StaticPart setModelCallAt265;
    private static JoinPoint.StaticPart addComponentCallAt269;
    private static JoinPoint.StaticPart addComponentCallAt270;
    private static JoinPoint.StaticPart setBorderLabelCallAt272;
    private static JoinPoint.StaticPart addComponentCallAt274;
    private static JoinPoint.StaticPart addActionListenerFieldCallAt276;
    private static JoinPoint.StaticPart setActionCommandFieldCallAt277;
    private static JoinPoint.StaticPart setBorderLabelCallAt278;
    private static JoinPoint.StaticPart addComponentCallAt279;
    private static JoinPoint.StaticPart addComponentCallAt280;
    private static JoinPoint.StaticPart addActionListenerFieldCallAt281;
    private static JoinPoint.StaticPart setActionCommandFieldCallAt282;
    private static JoinPoint.StaticPart addComponentCallAt283;
    private static JoinPoint.StaticPart setBorderCheckBoxCallAt284;
    private static JoinPoint.StaticPart addActionListenerCheckBoxCallAt285;
    private static JoinPoint.StaticPart setActionCommandCheckBoxCallAt286;
    private static JoinPoint.StaticPart setBorderCheckBoxCallAt287;
    private static JoinPoint.StaticPart addComponentCallAt288;
    private static JoinPoint.StaticPart setBorderCheckBoxCallAt289;
    private static JoinPoint.StaticPart addActionListenerCheckBoxCallAt290;
    private static JoinPoint.StaticPart setActionCommandCheckBoxCallAt291;
    private static JoinPoint.StaticPart addComponentCallAt293;
    private static JoinPoint.StaticPart setBorderLabelCallAt294;
    private static JoinPoint.StaticPart addComponentCallAt295;
    private static JoinPoint.StaticPart addActionListenerComboCallAt296;
    private static JoinPoint.StaticPart addComponentCallAt299;
    private static JoinPoint.StaticPart setBorderLabelCallAt300;
    private static JoinPoint.StaticPart addComponentCallAt301;
    private static JoinPoint.StaticPart addActionListenerComboCallAt303;
    private static JoinPoint.StaticPart setActionCommandComboCallAt304;
    private static JoinPoint.StaticPart setIncludeLongestTimeCall;
    private static JoinPoint.StaticPart setShowCallInQueueCall;
    private static JoinPoint.StaticPart addKeyListenerCallAt307;
    private static JoinPoint.StaticPart addKeyListenerCallAt313;
    private static JoinPoint.StaticPart isShowNumberAppCallAt327;
    private static JoinPoint.StaticPart setShowNumberCallAt327;
    private static JoinPoint.StaticPart isIncludeLongestNumberAppCallAt337;
    private static JoinPoint.StaticPart setIncludeLongestTimeStartUpCallAt337;
    private static JoinPoint.StaticPart loadRefreshFreqFromCall;
    private static JoinPoint.StaticPart loadRefreshFreqToCall;
    private static JoinPoint.StaticPart loadShowNumberCall;
    private static JoinPoint.StaticPart loadIncludeLongestTimeCall;
    private static JoinPoint.StaticPart loadUseScrollBarsWhenCall;
    private static JoinPoint.StaticPart loadProcessCallCentersCall;
    private static JoinPoint.StaticPart setActionCommandComboCallAt355;
    private static JoinPoint.StaticPart isSelectedCheckBoxCallAt356;
    private static JoinPoint.StaticPart setEnabledCheckBoxCallAt357;
    private static JoinPoint.StaticPart setEnabledCheckBoxCallAt359;
    private static JoinPoint.StaticPart getProcessCallCenterCall;
    private static JoinPoint.StaticPart getComboModelCallAt372;
    private static JoinPoint.StaticPart getElementAtCallAt375;
    private static JoinPoint.StaticPart comboValueToStringCallAt376;
    /**
     * contentEquals is declared with a CharSequence parameter, so the recorded signature names
     * CharSequence rather than String.
     */
    private static JoinPoint.StaticPart contentEqualsCallAt376;
    private static JoinPoint.StaticPart setSelectedIndexCallAt377;
    /**
     * The getSize part is created apart from the getElementAt and setSelectedIndex parts that
     * share the same combo lookup, so advice can count them separately.
     */
    private static JoinPoint.StaticPart getComboSizeCallAt374;
    private static JoinPoint.StaticPart getUseScrollBarCall;
    private static JoinPoint.StaticPart getComboModelCallAt391;
    private static JoinPoint.StaticPart getElementAtCallAt394;
    private static JoinPoint.StaticPart comboValueToStringCallAt395;
    private static JoinPoint.StaticPart contentEqualsCallAt395;
    private static JoinPoint.StaticPart setSelectedIndexCallAt396;
    private static JoinPoint.StaticPart getComboSizeCallAt393;
    private static JoinPoint.StaticPart isIncludeLongestNumberAppCallAt410;
    /**
     * Boolean.valueOf and booleanValue are both advised, so boxing and unboxing of these flags
     * show up as separate join points.
     */
    private static JoinPoint.StaticPart valueOfCallAt410;
    private static JoinPoint.StaticPart booleanValueCallAt412;
    private static JoinPoint.StaticPart setSelectedCheckBoxCallAt412;
    private static JoinPoint.StaticPart isShowNumberAppCallAt423;
    private static JoinPoint.StaticPart valueOfCallAt423;
    private static JoinPoint.StaticPart booleanValueCallAt425;
    private static JoinPoint.StaticPart setSelectedCheckBoxCallAt425;
    private static JoinPoint.StaticPart getRefreshToCall;
    private static JoinPoint.StaticPart lengthCallAt438;
    private static JoinPoint.StaticPart parseIntCallAt439;
    private static JoinPoint.StaticPart getObjLicenseCallAt441;
    private static JoinPoint.StaticPart getStatisticsRefreshFrequencyCallAt441;
    private static JoinPoint.StaticPart parseIntCallAt442;
    private static JoinPoint.StaticPart lengthCallAt443;
    private static JoinPoint.StaticPart setTextFieldCallAt445;
    private static JoinPoint.StaticPart setTextFieldCallAt448;
    private static JoinPoint.StaticPart getRefreshFromCall;
    private static JoinPoint.StaticPart parseIntCallAt462;
    private static JoinPoint.StaticPart getObjLicenseCallAt463;

    // Builds the AspectJ static join point parts for the advised calls of this class.
    private static void initJoinPointStaticParts() {
        // The file name and class given here become the source location of every part this factory
        // makes. getSourceLocation().getFileName() reports "ServiceCallCenterStatistics.java", and
        // getWithinType() reports CallCenterStatisticsPanel.
        Factory factory = new Factory("ServiceCallCenterStatistics.java", CallCenterStatisticsPanel.class);
            // makeSJP("method-call", sig, n) creates a call join point. In makeMethodSig the
            // arguments are, in order: hex modifier mask, method name, declaring type, parameter
            // types, parameter names, declared exceptions, return type. Here the mask "2" means
            // private, and the empty strings mean no parameters and no exceptions.
            loadPageComponentsCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadPageComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 225);
            populateResourceBundleCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 226);
            // A single parameter is written as one type and one name. getValue takes a String
            // named tag.
            getValueCallAt241=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 241);
            // The mask "1" is public (0x1). setText on JTextField returns void, and the parameter
            // name arg0 is recorded as given.
            setTextFieldCallAt448=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 448);
            getRefreshFromCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshFrom", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 461);
            // The mask "9" is hex 0x9, which is public (0x1) plus static (0x8). The exceptions
            // slot names NumberFormatException, so advice reading getExceptionTypes() sees it for
            // parseInt.
            parseIntCallAt462=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 462);
            // The mask "21" is hex 0x21, which is public (0x1) plus synchronized (0x20). This is
            // the mask recorded for getObjLicense on Application.
            getObjLicenseCallAt463=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 463);
            getStatisticsRefreshFrequencyStartCallAt463=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequencyStart", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 463);
            parseIntCallAt464=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 464);
            lengthCallAt465=factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 465);
            setTextFieldCallAt467=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 467);
            setTextFieldCallAt470=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 470);
            getObjLicenseCallAt482=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 482);
            // makeWelcomeText is recorded with one JTextArea parameter named jTextArea.
            makeWelcomeTextCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "javax.swing.JTextArea", "jTextArea", "", "void"), 242);
            getLicenseTypeCallAt483=factory.makeSJP("method-call", factory.makeMethodSig("1", "getLicenseType", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 483);
            getObjLicenseCallAt486=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 486);
            getApplicationNameCallAt486=factory.makeSJP("method-call", factory.makeMethodSig("1", "getApplicationName", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 486);
            // equalsIgnoreCase is recorded with a String parameter, while the equals parts further
            // down record Object. Advice that matches on parameter type has to allow for both.
            equalsIgnoreCaseCallAt486=factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 486);
            getAssignedServiceMapCallAt490=factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getAssignedServiceMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 490);
            // containsKey is recorded against java.util.Map, the declared type of the receiver,
            // not a concrete map class.
            containsKeyCallAt490=factory.makeSJP("method-call", factory.makeMethodSig("601", "containsKey", "java.util.Map", "java.lang.Object", "arg0", "", "boolean"), 490);
            getAssignedServiceMapCallAt491=factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getAssignedServiceMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 491);
            containsKeyCallAt491=factory.makeSJP("method-call", factory.makeMethodSig("601", "containsKey", "java.util.Map", "java.lang.Object", "arg0", "", "boolean"), 491);
            getObjProfileCallAt494=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 494);
            getObjProfileCallAt495=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 495);
            getValueCallAt243=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 243);
            isEnterpriseCallAt495=factory.makeSJP("method-call", factory.makeMethodSig("1", "isEnterprise", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "boolean"), 495);
            getObjBWXSIActionCallAt496=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 496);
            getObjCapServiceCallAt496=factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 496);
            retrieveCallCenterUnAvailableReasonsCallAt496=factory.makeSJP("method-call", factory.makeMethodSig("1", "retrieveCallCenterUnAvailableReasons", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "boolean", "isEnterprise", "", "void"), 496);
            requestFocusOnFieldCallAt508=factory.makeSJP("method-call", factory.makeMethodSig("1", "requestFocusOnField", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "javax.swing.JComponent", "objJtextField", "", "void"), 508);
            isIncludeLongestTimeStartUpCallAt518=factory.makeSJP("method-call", factory.makeMethodSig("1", "isIncludeLongestTimeStartUp", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "boolean"), 518);
            isSelectedCheckBoxCallAt518=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 518);
            isShowNumberCallAt518=factory.makeSJP("method-call", factory.makeMethodSig("1", "isShowNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "boolean"), 518);
            isSelectedCheckBoxCallAt518Second=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 518);
            setRestartRequiredCallAt519=factory.makeSJP("method-call", factory.makeMethodSig("1", "setRestartRequired", "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "restartRequired", "", "void"), 519);
            // The mask "0" has no modifier bits set, which means package-private. Advice that
            // filters on public or private will not match getSteelCheckBox.
            getSteelCheckBoxCallAt247=factory.makeSJP("method-call", factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "javax.swing.JCheckBox"), 247);
            saveRefreshFreqFromSecCallAt521=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveRefreshFreqFromSec", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 521);
            saveRefreshFreqToSecCallAt522=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveRefreshFreqToSec", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 522);
            saveShowNumberOfCallsCallAt523=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveShowNumberOfCalls", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 523);
            saveIncludeTheLongestTimeCallAt524=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveIncludeTheLongestTime", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 524);
            saveUseScrollBarsNumberCallAt525=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveUseScrollBarsNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 525);
            saveProcessCallCenterNumberCallAt526=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveProcessCallCenterNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 526);
            isCallCenterLoggedCallAt527=factory.makeSJP("method-call", factory.makeMethodSig("2", "isCallCenterLogged", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "boolean"), 527);
            getStandardFrameScriptCallAt528=factory.makeSJP("method-call", factory.makeMethodSig("21", "getStandardFrameScript", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase"), 528);
            // The name is recorded as updateScrollBarWithSettingsFomStandard. Name-based pointcuts
            // must use exactly this spelling.
            updateScrollBarWithSettingsFomStandardCallAt528=factory.makeSJP("method-call", factory.makeMethodSig("1000401", "updateScrollBarWithSettingsFomStandard", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "void"), 528);
            getRefreshCallCenterQueueStatisticsCallAt531=factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshCallCenterQueueStatistics", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics"), 531);
            setTextCheckBoxCallAt248=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 248);
            startCallAt531=factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics", "", "", "", "void"), 531);
            // This toString is recorded as declared on java.lang.Object. The toString parts
            // further down record String, StringBuilder or ComboValue. A pointcut on declaring
            // type therefore matches only some of these calls.
            getSelectedItemCallAt542=factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 542);
            toStringCallAt542=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 542);
            // With several parameters, the types and the names are each joined with ':' and must
            // match in count and order. Here that is String:Object for property:value.
            setConfigPropertyCallAt544=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 544);
            setProcessCallCenterCallAt545=factory.makeSJP("method-call", factory.makeMethodSig("1", "setProcessCallCenter", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "processCallCenter", "", "void"), 545);
            saveConfigXMLCallAt546=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 546);
            getSelectedItemCallAt557=factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 557);
            toStringCallAt557=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 557);
            setConfigPropertyCallAt560=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 560);
            setUseScrollBarCallAt561=factory.makeSJP("method-call", factory.makeMethodSig("1", "setUseScrollBar", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "useScrollBar", "", "void"), 561);
            setOpaqueCheckBoxCallAt249=factory.makeSJP("method-call", factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 249);
            saveConfigXMLCallAt562=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 562);
            // isSelected, valueOf and setConfigProperty all share one source location, so only the
            // signature tells them apart.
            isSelectedCheckBoxCallAt575=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 575);
            valueOfCallAt575=factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 575);
            setConfigPropertyCallAt575=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 575);
            isSelectedCheckBoxCallAt576=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 576);
            setIncludeLongestNumberCallAt576=factory.makeSJP("method-call", factory.makeMethodSig("1", "setIncludeLongestNumber", "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "isIncludeLongestNumber", "", "void"), 576);
            saveConfigXMLCallAt577=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 577);
            isSelectedCheckBoxCallAt588=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 588);
            valueOfCallAt588=factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 588);
            setConfigPropertyCallAt588=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 588);
            getSteelCheckBoxCallAt250=factory.makeSJP("method-call", factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "javax.swing.JCheckBox"), 250);
            isSelectedCheckBoxCallAt589=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 589);
            setShowNumberCallAt589=factory.makeSJP("method-call", factory.makeMethodSig("1", "setShowNumber", "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "isShowNumber", "", "void"), 589);
            saveConfigXMLCallAt590=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 590);
            // getText and toString share a source location. The toString part records
            // java.lang.String as its declaring type.
            getTextCallAt600=factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 600);
            toStringCallAt600=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 600);
            getObjLicenseCallAt601=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 601);
            getStatisticsRefreshFrequencyCallAt601=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequency", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 601);
            parseIntCallAt602=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 602);
            parseIntCallAt603=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 603);
            setConfigPropertyCallAt607=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 607);
            getValueCallAt251=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 251);
            setRefreshToCallAt608=factory.makeSJP("method-call", factory.makeMethodSig("1", "setRefreshTo", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "refreshTo", "", "void"), 608);
            setTextFieldCallAt609=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 609);
            saveConfigXMLCallAt610=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 610);
            getTextCallAt620=factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 620);
            toStringCallAt620=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 620);
            getObjLicenseCallAt621=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 621);
            getStatisticsRefreshFrequencyStartCallAt621=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequencyStart", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 621);
            parseIntCallAt622=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 622);
            parseIntCallAt623=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 623);
            setConfigPropertyCallAt627=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 627);
            setTextCheckBoxCallAt251=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 251);
            setRefreshFromCallAt628=factory.makeSJP("method-call", factory.makeMethodSig("1", "setRefreshFrom", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "refreshFrom", "", "void"), 628);
            setTextFieldCallAt629=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 629);
            saveConfigXMLCallAt630=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 630);
            loadStatisticsStatusCallAt640=factory.makeSJP("method-call", factory.makeMethodSig("1", "loadStatisticsStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 640);
            getTextCallAt654=factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 654);
            toStringCallAt654=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 654);
            getTextCallAt655=factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 655);
            toStringCallAt655=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 655);
            getObjLicenseCallAt656=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 656);
            getStatisticsRefreshFrequencyCallAt656=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequency", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 656);
            setOpaqueCheckBoxCallAt252=factory.makeSJP("method-call", factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 252);
            parseIntCallAt660=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 660);
            parseIntCallAt661=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 661);
            // The return type is given in the JVM array form of StackTraceElement[].
            getStackTraceCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.NumberFormatException", "", "", "", "[Ljava.lang.StackTraceElement;"), 663);
            // The StringBuilder appends here are split by parameter type: the first takes Object
            // and the next two take String. Each needs its own part even at the same location.
            appendObjectCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 663);
            appendStringCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 663);
            getLocalizedMessageCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "getLocalizedMessage", "java.lang.NumberFormatException", "", "", "", "java.lang.String"), 663);
            appendStringSecondCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 663);
            toStringBuilderCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 663);
            // showInfoDialog is recorded with one String parameter named infoMessageTag.
            showInfoDialogCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "infoMessageTag", "", "void"), 663);
            getObjLicenseCallAt664=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 664);
            getValueCallAt237=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 237);
            getValueCallAt254=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 254);
            getStatisticsRefreshFrequencyCallAt664=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequency", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 664);
            setTextFieldCallAt664=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 664);
            getObjLicenseCallAt665=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 665);
            getStatisticsRefreshFrequencyStartCallAt665=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequencyStart", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 665);
            setTextFieldCallAt665=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 665);
            parseIntCallAt668=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 668);
            // showRefreshFreqLow is recorded with one String parameter named to.
            showRefreshFreqLowCallAt670=factory.makeSJP("method-call", factory.makeMethodSig("1", "showRefreshFreqLow", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "to", "", "void"), 670);
            // The name is recorded as showRefrshFromLow. Name-based pointcuts must use exactly
            // this spelling.
            showRefrshFromLowCallAt674=factory.makeSJP("method-call", factory.makeMethodSig("1", "showRefrshFromLow", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 674);
            getValueCallAt689=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 689);
            concatCallAt689=factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 689);
            setModelCallAt257=factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 257);
            showInfoDialogCallAt689=factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "infoMessageTag", "", "void"), 689);
            getValueCallAt696=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 696);
            showInfoDialogCallAt696=factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "infoMessageTag", "", "void"), 696);
            // Each getActionCommand/equals pair gets its own two parts per location, so advice can
            // see each comparison in a chain of checks separately.
            getActionCommandCallAt703=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 703);
            equalsCallAt703=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 703);
            getActionCommandCallAt705=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 705);
            equalsCallAt705=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 705);
            getActionCommandCallAt707=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 707);
            equalsCallAt707=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 707);
            isSelectedCheckBoxCallAt708=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 708);
            setModelCallAt265=factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 265);
            setEnabledCheckBoxCallAt709=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 709);
            // setSelected and setEnabled on JCheckBox are recorded with a boolean parameter named
            // arg0.
            setSelectedCheckBoxCallAt712=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 712);
            setEnabledCheckBoxCallAt713=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 713);
            getActionCommandCallAt715=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 715);
            equalsCallAt715=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 715);
            getActionCommandCallAt717=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 717);
            equalsCallAt717=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 717);
            getActionCommandCallAt720=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 720);
            equalsCallAt720=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 720);
            // Modifier masks other than 0, 1, 2, 9 and 21 are passed through to the signature
            // exactly as written.
            getCallCenterListCallAt746=factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getCallCenterList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 746);
            // addComponent is recorded with five parameters, Component:int:int:int:int named
            // component:x:y:xSpan:ySpan. InvalidGUIObjectException sits in the exceptions slot.
            addComponentCallAt269=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 269);
            // iterator, hasNext and next are each advised, so a loop over the list produces one
            // join point per hasNext and next call.
            iteratorCallAt747=factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 747);
            nextCallAt749=factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 749);
            isLoginCallAt750=factory.makeSJP("method-call", factory.makeMethodSig("1", "isLogin", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "boolean"), 750);
            hasNextCallAt748=factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 748);
            addComponentCallAt270=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 270);
            setBorderLabelCallAt272=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 272);
            addComponentCallAt274=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 274);
            // addActionListener on JTextField carries mask "21", the same as the getObjLicense
            // parts. addActionListener on JCheckBox and JComboBox carries "1".
            addActionListenerFieldCallAt276=factory.makeSJP("method-call", factory.makeMethodSig("21", "addActionListener", "javax.swing.JTextField", "java.awt.event.ActionListener", "arg0", "", "void"), 276);
            setActionCommandFieldCallAt277=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 277);
            setBorderLabelCallAt278=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 278);
            appendCallAt238=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 238);
            addComponentCallAt279=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 279);
            addComponentCallAt280=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 280);
            addActionListenerFieldCallAt281=factory.makeSJP("method-call", factory.makeMethodSig("21", "addActionListener", "javax.swing.JTextField", "java.awt.event.ActionListener", "arg0", "", "void"), 281);
            setActionCommandFieldCallAt282=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 282);
            addComponentCallAt283=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 283);
            // setBorder is recorded once for JLabel and once for JCheckBox. The declaring type
            // differs, so these are separate signatures.
            setBorderCheckBoxCallAt284=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JCheckBox", "javax.swing.border.Border", "arg0", "", "void"), 284);
            addActionListenerCheckBoxCallAt285=factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 285);
            setActionCommandCheckBoxCallAt286=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 286);
            setBorderCheckBoxCallAt287=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JCheckBox", "javax.swing.border.Border", "arg0", "", "void"), 287);
            addComponentCallAt288=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 288);
            appendSecondCallAt238=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 238);
            setBorderCheckBoxCallAt289=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JCheckBox", "javax.swing.border.Border", "arg0", "", "void"), 289);
            addActionListenerCheckBoxCallAt290=factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 290);
            setActionCommandCheckBoxCallAt291=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 291);
            addComponentCallAt293=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 293);
            setBorderLabelCallAt294=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 294);
            addComponentCallAt295=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 295);
            addActionListenerComboCallAt296=factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 296);
            addComponentCallAt299=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 299);
            setBorderLabelCallAt300=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 300);
            addComponentCallAt301=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 301);
            builderToStringCallAt238=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 238);
            addActionListenerComboCallAt303=factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 303);
            setActionCommandComboCallAt304=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JComboBox", "java.lang.String", "arg0", "", "void"), 304);
            // setIncludeLongestTime and setShowCallInQueue are private ("2") and take no
            // parameters.
            setIncludeLongestTimeCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "setIncludeLongestTime", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 305);
            setShowCallInQueueCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "setShowCallInQueue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 306);
            // addKeyListener is recorded with a KeyListener parameter, not an ActionListener.
            addKeyListenerCallAt307=factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 307);
            addKeyListenerCallAt313=factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 313);
            // isShowNumber is recorded on Application here, while setShowNumber at the same
            // location is recorded on ServiceCallCenterStatistics. The declaring type is what
            // separates the two.
            isShowNumberAppCallAt327=factory.makeSJP("method-call", factory.makeMethodSig("1", "isShowNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 327);
            setShowNumberCallAt327=factory.makeSJP("method-call", factory.makeMethodSig("1", "setShowNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "boolean", "isShowNumber", "", "void"), 327);
            // isIncludeLongestNumber on Application and setIncludeLongestTimeStartUp share a
            // source location. setIncludeLongestTimeStartUp takes a boolean named
            // includeLongestTimeStartUp.
            isIncludeLongestNumberAppCallAt337=factory.makeSJP("method-call", factory.makeMethodSig("1", "isIncludeLongestNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 337);
            setIncludeLongestTimeStartUpCallAt337=factory.makeSJP("method-call", factory.makeMethodSig("1", "setIncludeLongestTimeStartUp", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "boolean", "includeLongestTimeStartUp", "", "void"), 337);
            getValueCallAt239=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 239);
            loadRefreshFreqFromCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadRefreshFreqFrom", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 349);
            // The name is recorded as loadRefreshFreqto, with a lowercase 't'. Pointcuts must use
            // that spelling, not the field's spelling.
            loadRefreshFreqToCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadRefreshFreqto", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 350);
            loadShowNumberCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadShowNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 351);
            loadIncludeLongestTimeCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadIncludeLongestTime", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 352);
            loadUseScrollBarsWhenCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadUseScrollBarsWhen", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 353);
            // The name is recorded as loadProcessCAllCenters. Name-based pointcuts must use
            // exactly this spelling.
            loadProcessCallCentersCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadProcessCAllCenters", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 354);
            // This second setActionCommand on JComboBox has the same signature as the earlier one
            // and differs only in source location.
            setActionCommandComboCallAt355=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JComboBox", "java.lang.String", "arg0", "", "void"), 355);
            isSelectedCheckBoxCallAt356=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 356);
            setEnabledCheckBoxCallAt357=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 357);
            setEnabledCheckBoxCallAt359=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 359);
            appendCallAt240=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 240);
            getProcessCallCenterCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getProcessCallCenter", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 371);
            // getModel returns ComboBoxModel. getSize and getElementAt are recorded against the
            // ComboBoxModel interface.
            getComboModelCallAt372=factory.makeSJP("method-call", factory.makeMethodSig("1", "getModel", "javax.swing.JComboBox", "", "", "", "javax.swing.ComboBoxModel"), 372);
            getElementAtCallAt375=factory.makeSJP("method-call", factory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 375);
            // toString is recorded as declared on ComboValue, the element type the combo entries
            // are read as.
            comboValueToStringCallAt376=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.common.guiframework.util.ComboValue", "", "", "", "java.lang.String"), 376);
            contentEqualsCallAt376=factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 376);
            setSelectedIndexCallAt377=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 377);
            getComboSizeCallAt374=factory.makeSJP("method-call", factory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 374);
            // getUseScrollBar returns a String, so the scroll-bar setting is handled as text.
            getUseScrollBarCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getUseScrollBar", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 390);
            getComboModelCallAt391=factory.makeSJP("method-call", factory.makeMethodSig("1", "getModel", "javax.swing.JComboBox", "", "", "", "javax.swing.ComboBoxModel"), 391);
            getElementAtCallAt394=factory.makeSJP("method-call", factory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 394);
            appendSecondCallAt240=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 240);
            comboValueToStringCallAt395=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.common.guiframework.util.ComboValue", "", "", "", "java.lang.String"), 395);
            contentEqualsCallAt395=factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 395);
            setSelectedIndexCallAt396=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 396);
            getComboSizeCallAt393=factory.makeSJP("method-call", factory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 393);
            // isIncludeLongestNumber, valueOf, booleanValue and setSelected together cover reading
            // a flag, boxing it, unboxing it and applying it to a check box.
            isIncludeLongestNumberAppCallAt410=factory.makeSJP("method-call", factory.makeMethodSig("1", "isIncludeLongestNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 410);
            valueOfCallAt410=factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 410);
            booleanValueCallAt412=factory.makeSJP("method-call", factory.makeMethodSig("1", "booleanValue", "java.lang.Boolean", "", "", "", "boolean"), 412);
            setSelectedCheckBoxCallAt412=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 412);
            isShowNumberAppCallAt423=factory.makeSJP("method-call", factory.makeMethodSig("1", "isShowNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 423);
            valueOfCallAt423=factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 423);
            builderToStringCallAt240=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 240);
            booleanValueCallAt425=factory.makeSJP("method-call", factory.makeMethodSig("1", "booleanValue", "java.lang.Boolean", "", "", "", "boolean"), 425);
            setSelectedCheckBoxCallAt425=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 425);
            // getRefreshTo returns a String. The length and parseInt parts that follow cover
            // checking it for emptiness and converting it.
            getRefreshToCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshTo", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 437);
            lengthCallAt438=factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 438);
            parseIntCallAt439=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 439);
            // getObjLicense and getStatisticsRefreshFrequency share a source location because the
            // frequency is read straight from the returned License.
            getObjLicenseCallAt441=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 441);
            getStatisticsRefreshFrequencyCallAt441=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequency", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 441);
            parseIntCallAt442=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 442);
            lengthCallAt443=factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 443);
            // setText on JTextField is recorded with one String parameter named arg0, the same as
            // every other setText part in this method.
            setTextFieldCallAt445=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 445);
    }

}
