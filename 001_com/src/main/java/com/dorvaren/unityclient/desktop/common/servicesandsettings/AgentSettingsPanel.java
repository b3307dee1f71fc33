package com.dorvaren.unityclient.desktop.common.servicesandsettings;
import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.aspectj.lang.JoinPoint;

/**
 * Settings panel for the call-center agent options. It implements ActionListener, so it can be
 * registered directly as the listener on its own combo boxes and check box, and it must supply
 * actionPerformed.
 */
public class AgentSettingsPanel extends ServiceAndSettingsPanelBase
	implements ActionListener
{

    private JTextArea descriptionArea;
    private JLabel descriptionLabel;

    /**
     * Raw JComboBox, so items go in and come out as Object. Anything read back has to be cast or
     * converted to the type that was added, and a wrong type only fails at run time.
     */
    private JComboBox acdStateCombo;
    private JLabel valueLabel;
    
    /**
     * Same raw Object item type as acdStateCombo. Item order and content are whatever the panel
     * adds, so compare or select by content, not by a fixed index.
     */
    private JComboBox postCallStateCombo;
    private JLabel desktopLockedLabel;
    
    /**
     * Same raw item handling as the other state combos.
     */
    private JComboBox desktopLockedStateCombo;

    private JLabel desktopLockedAcdStateLabel;
    
    /**
     * Holds plain text. Any number taken from it has to be converted, and text that is not a valid
     * integer cannot be turned into a duration.
     */
    private JTextField wrapUpDurationField;
    
    /**
     * One check box for the single on/off option, in contrast to the combos used for the
     * multi-choice settings.
     */
    private JCheckBox signOutCheckBox;
    
    private JLabel acdDisplayLabel;
    /**
     * Same raw Object item type as the other combos.
     */
    private JComboBox acdDisplayCombo;

    /**
     * Each new panel starts with this true. It is a plain field, not volatile, so a write from one
     * thread has no guaranteed visibility to another. Read and write it on the Swing event thread,
     * like the components.
     */
    private boolean ready = true;
    
    /**
     * The string values, not the field names, are the setting names. Editing a value changes which
     * stored entry the panel reads and writes. These fields are not final, so each instance holds
     * its own reference.
     */
    private String descriptionKey = "Settings.Services.CallCenter.Agent.Description";
    private String startUpUnlockedAcdKey = "Settings.Services.CallCenter.Agent.StartUpUnlockedAcd";
    private String postCallAcdStateKey = "Settings.Services.CallCenter.Agent.PostCallAcdState";
    private String desktopLockedAcdStateKey = "Settings.Services.CallCenter.Agent.DesktopLockedAcdState";
    /**
     * Per this key, the stored duration is in seconds. For example, a two-minute wrap-up is 120.
     */
    private String wrapUpDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";
    private String signOutWhenClosingKey = "Settings.Services.CallCenter.Agent.ActivateSignOutWhenClosing";
    private String displayingAcdStateKey = "Settings.Services.CallCenter.Agent.WhenDisplayingAcdState";
    /**
     * These three labels are plain literals. They are not dotted setting names like the keys
     * above. Any code that matches them against a selected item compares the exact text, so a
     * change in wording has to be made consistently.
     */
    private String showNothingText = "Don't show anything";
    private String showStartTimeText = "Show start time";
    private String showDurationText = "Show duration";
    /**
     * Each panel gets its own copy, so two panels never share a saved value.
     */
    private String savedText = "";

    // AspectJ join point static parts, set up by createJoinPoints()
    private static JoinPoint.StaticPart checkCallCenterCall;
    /**
     * Like the field above, these are static, so every panel instance shares one set. They are not
     * final, so any code in this class can replace them, and all panels then see the change.
     */
    private static JoinPoint.StaticPart initGuiJoinPoint;
    private static JoinPoint.StaticPart initHandlersJoinPoint;
    private static JoinPoint.StaticPart getConfigPropertyCallAt63;
    private static JoinPoint.StaticPart getConfigPropertyCallAt64;
    private static JoinPoint.StaticPart checkStartupStateJoinPoint;
    private static JoinPoint.StaticPart checkStartupCodeJoinPoint;
    private static JoinPoint.StaticPart startupStateItemJoinPoint;
    private static JoinPoint.StaticPart startupCodeItemJoinPoint;
    private static JoinPoint.StaticPart startupSelectJoinPoint;
    private static JoinPoint.StaticPart getConfigPropertyCallAt70;
    private static JoinPoint.StaticPart getConfigPropertyCallAt71;
    private static JoinPoint.StaticPart checkPostCallStateJoinPoint;
    private static JoinPoint.StaticPart checkPostCallCodeJoinPoint;
    private static JoinPoint.StaticPart postCallStateItemJoinPoint;
    private static JoinPoint.StaticPart postCallCodeItemJoinPoint;
    private static JoinPoint.StaticPart postCallSelectJoinPoint;
    private static JoinPoint.StaticPart getConfigPropertyCallAt77;
    private static JoinPoint.StaticPart checkDesktopLockedStateJoinPoint;
    private static JoinPoint.StaticPart checkDesktopLockedCodeJoinPoint;
    private static JoinPoint.StaticPart setConfigPropertyCallAt81;
    private static JoinPoint.StaticPart desktopLockedStateItemJoinPoint;
    private static JoinPoint.StaticPart desktopLockedCodeItemJoinPoint;
    private static JoinPoint.StaticPart desktopLockedSelectJoinPoint;
    private static JoinPoint.StaticPart getConfigPropertyCallAt85;
    private static JoinPoint.StaticPart checkWrapUpDurationJoinPoint;
    private static JoinPoint.StaticPart getTextCallAt87;
    private static JoinPoint.StaticPart getWrapUpTextJoinPoint;
    private static JoinPoint.StaticPart applyWrapUpJoinPoint;
    private static JoinPoint.StaticPart getConfigPropertyCallAt91;
    private static JoinPoint.StaticPart getConfigPropertyCallAt92;
    private static JoinPoint.StaticPart checkSignOutJoinPoint;
    private static JoinPoint.StaticPart signOutSelectJoinPoint;
    private static JoinPoint.StaticPart checkDisplayingStateJoinPoint;
    private static JoinPoint.StaticPart displayingSelectJoinPoint;
    private static JoinPoint.StaticPart addActionListenerToComboAt99;
    private static JoinPoint.StaticPart addActionListenerToComboAt100;
    private static JoinPoint.StaticPart addActionListenerToComboAt101;
    private static JoinPoint.StaticPart addActionListenerToCheckBoxAt102;
    private static JoinPoint.StaticPart addActionListenerToComboAt103;
    private static JoinPoint.StaticPart addKeyListenerCallAt104;
    private static JoinPoint.StaticPart getObjLicenseCallAt119;
    private static JoinPoint.StaticPart getLicenseTypeCallAt120;
    private static JoinPoint.StaticPart getObjLicenseCallAt123;
    private static JoinPoint.StaticPart getApplicationNameCallAt123;
    private static JoinPoint.StaticPart equalsIgnoreCaseCallAt123;
    private static JoinPoint.StaticPart getAssignedServiceMapCallAt127;
    private static JoinPoint.StaticPart containsKeyCallAt127;
    private static JoinPoint.StaticPart getAssignedServiceMapCallAt128;
    private static JoinPoint.StaticPart containsKeyCallAt128;
    private static JoinPoint.StaticPart getObjProfileCallAt131;
    private static JoinPoint.StaticPart getObjProfileCallAt132;
    private static JoinPoint.StaticPart isEnterpriseCallAt132;
    private static JoinPoint.StaticPart getObjBWXSIActionCallAt133;
    private static JoinPoint.StaticPart getObjCapServiceCallAt133;
    private static JoinPoint.StaticPart getLabelCallAt145;
    private static JoinPoint.StaticPart getValueCallAt145;
    private static JoinPoint.StaticPart getLabelCallAt147;
    private static JoinPoint.StaticPart getValueCallAt147;
    private static JoinPoint.StaticPart appendCallAt148;
    private static JoinPoint.StaticPart appendCallAt148b;
    private static JoinPoint.StaticPart getLabelCallAt152;
    private static JoinPoint.StaticPart getValueCallAt152;
    private static JoinPoint.StaticPart getValueCallAt155;
    private static JoinPoint.StaticPart getValueCallAt158;
    private static JoinPoint.StaticPart getLabelCallAt158;
    private static JoinPoint.StaticPart getSteelCheckBoxCallAt161;
    private static JoinPoint.StaticPart getValueCallAt162;
    private static JoinPoint.StaticPart setSelectedCallAt162;
    private static JoinPoint.StaticPart setTextCallAt163;
    private static JoinPoint.StaticPart getLabelCallAt164;
    private static JoinPoint.StaticPart getValueCallAt165;
    private static JoinPoint.StaticPart setSelectedCallAt165;
    private static JoinPoint.StaticPart setLayoutCallAt170;
    private static JoinPoint.StaticPart setBorderCallAt171;
    private static JoinPoint.StaticPart addComponentCallAt172;
    private static JoinPoint.StaticPart addComponentCallAt173;
    private static JoinPoint.StaticPart addComponentCallAt174;
    private static JoinPoint.StaticPart addComponentCallAt175;
    private static JoinPoint.StaticPart addComponentCallAt176;
    private static JoinPoint.StaticPart addComponentCallAt177;
    private static JoinPoint.StaticPart addComponentCallAt178;
    private static JoinPoint.StaticPart addComponentCallAt179;
    private static JoinPoint.StaticPart addComponentCallAt180;
    private static JoinPoint.StaticPart addComponentCallAt181;
    private static JoinPoint.StaticPart addComponentCallAt182;
    private static JoinPoint.StaticPart addComponentCallAt183;
    private static JoinPoint.StaticPart addComponentCallAt184;
    private static JoinPoint.StaticPart addComponentCallAt185;
    private static JoinPoint.StaticPart addItemCallAt198;
    private static JoinPoint.StaticPart addItemCallAt199;
    private static JoinPoint.StaticPart addItemCallAt200;
    private static JoinPoint.StaticPart getCallCenterAgentUnavailableCodeListCallAt201;
    private static JoinPoint.StaticPart iteratorCallAt203;
    private static JoinPoint.StaticPart nextCallAt203;
    private static JoinPoint.StaticPart getCodeCallAt204;
    private static JoinPoint.StaticPart contentEqualsCallAt204;
    private static JoinPoint.StaticPart hasNextCallAt203;
    private static JoinPoint.StaticPart addItemCallAt212;
    private static JoinPoint.StaticPart addItemCallAt213;
    private static JoinPoint.StaticPart addItemCallAt214;
    private static JoinPoint.StaticPart iteratorCallAt216;
    private static JoinPoint.StaticPart nextCallAt216;
    private static JoinPoint.StaticPart getCodeCallAt217;
    private static JoinPoint.StaticPart contentEqualsCallAt217;
    private static JoinPoint.StaticPart addItemCallAt222;
    private static JoinPoint.StaticPart addItemCallAt223;
    private static JoinPoint.StaticPart addItemCallAt224;
    private static JoinPoint.StaticPart hasNextCallAt216;
    private static JoinPoint.StaticPart addItemCallAt228;
    private static JoinPoint.StaticPart addItemCallAt229;
    private static JoinPoint.StaticPart addItemCallAt230;
    private static JoinPoint.StaticPart addItemCallAt233;
    private static JoinPoint.StaticPart addItemCallAt234;
    private static JoinPoint.StaticPart addItemCallAt235;
    private static JoinPoint.StaticPart addComboItemCallAt244;
    private static JoinPoint.StaticPart addComboItemCallAt245;
    private static JoinPoint.StaticPart addComboItemCallAt246;
    private static JoinPoint.StaticPart setSelectedIndexCallAt250;
    private static JoinPoint.StaticPart setSelectedIndexCallAt251;
    private static JoinPoint.StaticPart setSelectedIndexCallAt252;
    private static JoinPoint.StaticPart getConfigPropertyCallAt262;
    private static JoinPoint.StaticPart selectStartupItemCallAt263;
    private static JoinPoint.StaticPart setSelectedIndexCallAt264;
    private static JoinPoint.StaticPart getConfigPropertyCallAt277;
    private static JoinPoint.StaticPart selectPostCallItemCallAt278;
    private static JoinPoint.StaticPart setSelectedIndexCallAt279;
    private static JoinPoint.StaticPart selectDesktopLockedItemCallAt285;
    private static JoinPoint.StaticPart getConfigPropertyCallAt292;
    private static JoinPoint.StaticPart equalsCallAt293;
    private static JoinPoint.StaticPart setSelectedCallAt294;
    private static JoinPoint.StaticPart setSelectedIndexCallAt296;
    private static JoinPoint.StaticPart applyUnlockedStatePoint;
    private static JoinPoint.StaticPart applyPostCallStatePoint;
    private static JoinPoint.StaticPart applyDesktopLockedStatePoint;
    private static JoinPoint.StaticPart getTextCallAt312;
    private static JoinPoint.StaticPart parseIntCallAt312;
    private static JoinPoint.StaticPart applyWrapUpCallAt313;
    private static JoinPoint.StaticPart isSelectedCallAt314;
    private static JoinPoint.StaticPart applySignOutPoint;
    private static JoinPoint.StaticPart applyDisplayModePoint;
    private static JoinPoint.StaticPart appGetPropertiesPoint;
    private static JoinPoint.StaticPart getDisplayStatePropertyPoint;
    private static JoinPoint.StaticPart displayStateToStringPoint;
    private static JoinPoint.StaticPart contentEqualsCallAt317;
    private static JoinPoint.StaticPart getStandardFrameScriptCallAt318;
    private static JoinPoint.StaticPart refreshFrameCallAt319;
    private static JoinPoint.StaticPart getSelectedItemCallAt333;
    private static JoinPoint.StaticPart toStringCallAt333;
    private static JoinPoint.StaticPart contentEqualsCallAt334;
    private static JoinPoint.StaticPart setConfigPropertyCallAt335;
    private static JoinPoint.StaticPart toStringCallAt336;
    private static JoinPoint.StaticPart contentEqualsCallAt336;
    private static JoinPoint.StaticPart setConfigPropertyCallAt337;
    private static JoinPoint.StaticPart toStringCallAt338;
    private static JoinPoint.StaticPart contentEqualsCallAt338;
    private static JoinPoint.StaticPart setConfigPropertyCallAt339;
    private static JoinPoint.StaticPart saveConfigCallAt345;
    private static JoinPoint.StaticPart disposeCallAt350;
    private static JoinPoint.StaticPart getSourceCallAt360;
    private static JoinPoint.StaticPart equalsSourceCallAt361;
    private static JoinPoint.StaticPart setEnabledCallAt362;
    private static JoinPoint.StaticPart getKeyCharCallAt370;
    private static JoinPoint.StaticPart consumeCallAt371;
    private static JoinPoint.StaticPart hidePanelPoint;
    private static JoinPoint.StaticPart getSelectedIndexCallAt387;
    private static JoinPoint.StaticPart getSelectedIndexCallAt387b;
    private static JoinPoint.StaticPart desktopLockedIndexPoint;
    private static JoinPoint.StaticPart displayIndexPoint;
    private static JoinPoint.StaticPart getTextCallAt391;
    private static JoinPoint.StaticPart getSelectedIndexCallAt392;
    private static JoinPoint.StaticPart getSelectedIndexCallAt393;
    private static JoinPoint.StaticPart getTextCallAt393;
    private static JoinPoint.StaticPart getValueCallAt394;
    private static JoinPoint.StaticPart formatCallAt394;
    private static JoinPoint.StaticPart getSelectedIndexCallAt396;
    private static JoinPoint.StaticPart getSelectedIndexCallAt397;
    private static JoinPoint.StaticPart getTextCallAt397;
    private static JoinPoint.StaticPart getValueCallAt398;
    private static JoinPoint.StaticPart formatCallAt398;
    private static JoinPoint.StaticPart setTextCallAt399;
    private static JoinPoint.StaticPart getConfigPropertyCallAt422;
    private static JoinPoint.StaticPart getConfigPropertyCallAt423;
    private static JoinPoint.StaticPart getModelCallAt424;
    private static JoinPoint.StaticPart getModelCallAt425;
    private static JoinPoint.StaticPart getElementAtCallAt428;
    private static JoinPoint.StaticPart accessStateItemCallAt429;
    private static JoinPoint.StaticPart accessStateItemNameCallAt430;
    private static JoinPoint.StaticPart contentEqualsCallAt430;
    private static JoinPoint.StaticPart contentEqualsCallAt430b;
    private static JoinPoint.StaticPart setSelectedIndexCallAt431;
    private static JoinPoint.StaticPart accessStateItemCallAt434;
    private static JoinPoint.StaticPart getCodeCallAt434;
    private static JoinPoint.StaticPart contentEqualsCallAt434;
    private static JoinPoint.StaticPart accessStateItemNameCallAt434;
    private static JoinPoint.StaticPart contentEqualsCallAt434b;
    private static JoinPoint.StaticPart setSelectedIndexCallAt435;
    private static JoinPoint.StaticPart getSizeCallAt427;
    private static JoinPoint.StaticPart getElementAtCallAt442;
    private static JoinPoint.StaticPart accessStateItemNameCallAt443;
    private static JoinPoint.StaticPart contentEqualsCallAt443;
    private static JoinPoint.StaticPart setSelectedIndexCallAt444;
    private static JoinPoint.StaticPart getSizeCallAt441;
    private static JoinPoint.StaticPart getSelectedItemCallAt462;
    private static JoinPoint.StaticPart accessStateItemCallAt464;
    private static JoinPoint.StaticPart accessStateItemNameCallAt465;
    private static JoinPoint.StaticPart getCodeCallAt466;
    private static JoinPoint.StaticPart appendCallAt466;
    private static JoinPoint.StaticPart toStringCallAt466;
    private static JoinPoint.StaticPart accessStateItemNameCallAt470;
    private static JoinPoint.StaticPart appendCallAt470;
    private static JoinPoint.StaticPart accessStateItemCallAt471;
    private static JoinPoint.StaticPart getCodeCallAt471;
    private static JoinPoint.StaticPart getCodeCallAt472;
    private static JoinPoint.StaticPart appendCallAt472;
    private static JoinPoint.StaticPart toStringCallAt472;
    private static JoinPoint.StaticPart setTextCallAt520;
    private static JoinPoint.StaticPart getSelectedItemCallAt525;
    private static JoinPoint.StaticPart appendCallAt527;
    private static JoinPoint.StaticPart appendCallAt527b;
    private static JoinPoint.StaticPart toStringCallAt527;
    private static JoinPoint.StaticPart setTextCallAt528;

    static {
        // Static initialization runs in textual order, once per class loader, before the first
        // instance is built. The join point fields above have no initializers, so they keep
        // whatever createJoinPoints() assigns. If this block moves above a field declared with "=
        // null" or another initializer, that initializer runs later and overwrites the value. If
        // createJoinPoints() throws, loading fails with ExceptionInInitializerError, and every
        // later use of the class fails with NoClassDefFoundError.
        createJoinPoints();
    }
}
