/*
 * Builds a Swing settings panel for a call-center agent's ACD preferences: the ACD state to enter
 * at unlocked start-up, after a call and when the desktop locks, a wrap-up duration, a
 * sign-out-on-close flag and how the ACD state is displayed. The constructor re-sets the
 * application's call-center flag when the license allows, builds and lays out the controls, and
 * fills the three state lists from the application's unavailable reasons. It then writes defaults
 * for missing configuration keys, saving each one at once, and registers listeners that only set
 * the inherited modified flag. initJoinPoints runs the other way, reading the stored keys back
 * into the controls, so it needs a finished constructor. Each state choice is a ConfigOption, a
 * label plus an optional reason, stored as a key pair of label and code; a static initializer
 * fills the AspectJ static-part descriptors once per class load.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.aspectj.lang.JoinPoint;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason;
import java.util.Collection;
import java.util.Iterator;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as the listener for its own controls. It is registered on the three state combos, the
 * sign-out box and the display combo, and actionPerformed turns every selection or click there
 * into modified = true without looking at which control fired.
 */
public class AgentSettingsPanel extends SettingsPanelBase
	implements ActionListener
{

    /**
     * Holds the explanatory text at the top of the panel. It is created with descriptionKey as its
     * text, styled through styleTextArea, and placed with the largest extents of any control in
     * buildComponents.
     */
    private JTextArea descriptionArea;
    private JLabel descriptionLabel;

    /**
     * Start-up unlocked ACD state choice. It holds only ConfigOption items, which selectConfigured
     * relies on when it casts each entry, and it is matched against STARTUP_UNLOCKED_ACD_STATE and
     * its _CODE companion key.
     */
    private JComboBox acdStateCombo;
    /**
     * Despite its name, this label gets startUpUnlockedAcdKey as its initial text and is placed
     * beside acdStateCombo with the same second placement value, 2.
     */
    private JLabel valueLabel;
    
    /**
     * Post-call ACD state choice. It is filled with the same ConfigOption instances as the other
     * two state combos and matched against the POST_CALL_ACD_STATE key pair.
     */
    private JComboBox postCallStateCombo;
    /**
     * Labels the post-call row. It is created with postCallAcdStateKey as its text and placed
     * beside postCallStateCombo, not beside desktopLockedStateCombo.
     */
    private JLabel desktopLockedLabel;
    
    /**
     * Desktop-locked ACD state choice. It is defaulted and read back through the
     * DESKTOP_LOCKED_ACD_STATE key pair.
     */
    private JComboBox desktopLockedStateCombo;

    /**
     * Label for the desktop-locked row, created with desktopLockedAcdStateKey as its text and
     * placed beside desktopLockedStateCombo.
     */
    private JLabel desktopLockedAcdStateLabel;
    
    /**
     * Wrap-up duration entry. It is ten columns wide and holds plain text that nothing here checks
     * to be numeric. It starts as "0", which the constructor copies into
     * ACD_STATE_WRAP_UP_DURATION when that key is empty.
     */
    private JTextField wrapUpDurationField;
    
    /**
     * Sign-out-when-closing flag, selected by default. Its state is stored as the text "true" or
     * "false" under ACD_ACTIVATE_SIGN_OUT.
     */
    private JCheckBox signOutCheckBox;
    
    private JLabel acdDisplayLabel;
    /**
     * Display-mode choice with three plain string entries. The stored value is the selected
     * position, not the text, so the order showNothingText, showStartTimeText, showDurationText
     * fixes what 0, 1 and 2 mean in the configuration.
     */
    private JComboBox acdDisplayCombo;

    private boolean ready = true;
    
    /**
     * buildComponents uses each of these resource key strings directly as the initial text of
     * exactly one control: the description area, the four row labels, the sign-out box and the
     * display label.
     */
    private String descriptionKey = "Settings.Services.CallCenter.Agent.Description";
    private String startUpUnlockedAcdKey = "Settings.Services.CallCenter.Agent.StartUpUnlockedAcd";
    private String postCallAcdStateKey = "Settings.Services.CallCenter.Agent.PostCallAcdState";
    private String desktopLockedAcdStateKey = "Settings.Services.CallCenter.Agent.DesktopLockedAcdState";
    private String wrapUpDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";
    private String signOutWhenClosingKey = "Settings.Services.CallCenter.Agent.ActivateSignOutWhenClosing";
    private String displayingAcdStateKey = "Settings.Services.CallCenter.Agent.WhenDisplayingAcdState";
    /**
     * These three texts become the entries of acdDisplayCombo in this order. Reordering them
     * changes what an already stored index selects.
     */
    private String showNothingText = "Don't show anything";
    private String showStartTimeText = "Show start time";
    private String showDurationText = "Show duration";
    private String savedText = "";

    // AspectJ join point static parts, set up by createJoinPoints()
    private static JoinPoint.StaticPart checkCallCenterCall;
    /**
     * Each static part is a class-wide descriptor shared by every panel instance and holds no
     * per-panel state. Those that createJoinPoints assigns are set during class initialization,
     * before any constructor runs.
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
        // Runs once when the class is initialized, so every descriptor createJoinPoints assigns
        // exists before the first panel is constructed. An exception escaping here surfaces as an
        // ExceptionInInitializerError for the class rather than as a constructor failure.
        createJoinPoints();
    }

    private String wrapupDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";
    /**
     * Starts as an empty string. When the constructor has to default ACD_STATE_WRAP_UP_DURATION,
     * it receives the wrap-up field's text and keeps that value afterwards.
     */
    private String emptyValue = "";
    
    /**
     * Work runs in a fixed order: the license-based flag update, control construction, text
     * loading, configuration defaults, then listeners. Listeners come last so that filling the
     * combos and writing defaults happen with no listener attached; the panel then marks itself
     * modified explicitly at the end.
     */
    public AgentSettingsPanel()
    {
        // A failure at any step skips every later step. The panel can therefore end up with
        // controls but no listeners, or with some keys defaulted and others not; the exception
        // goes to logException with a fixed message.
        try
        {
            // Runs before any control exists and touches only application-wide state, so moving it
            // relative to buildComponents would not affect the controls.
            updateWrapupDuration();
            // Must come before every step below that dereferences a control. An exception thrown
            // inside it before its own try block leaves later control fields null and drops
            // straight to the catch.
            buildComponents();
            populateWithResourceBundleValues();

            // getConfigProperty returns Object, so a stored value of another type makes this cast
            // throw ClassCastException and ends construction at this point.
            String acdState = (String) getConfigProperty("STARTUP_UNLOCKED_ACD_STATE");
            String acdStateCode = (String) getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE");
            
            // A pair counts as configured when either half is non-empty. For example, state null
            // with code "5" keeps the stored code untouched. Only null or empty values on both
            // sides lead to the default pair being written.
            if( acdState!=null && acdState.length()>0 ||
                acdStateCode!=null && acdStateCode.length()>0)
            {
                // A state or code is already configured.
            }
            else
            {
                // Not set, default to Not Set which is code 1
                setConfigProperty("STARTUP_UNLOCKED_ACD_STATE", "Not Set");
                // Each default pair is saved on its own. On an entirely fresh configuration the
                // constructor therefore saves six times: the three state pairs, then wrap-up,
                // sign-out and display mode.
                setConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE", "1");
                saveConfigXML();
            }

            // Applies the same either-half check and default as the start-up pair, this time to
            // the post-call keys.
            String postCallAcdState = (String) getConfigProperty("POST_CALL_ACD_STATE");
            String postCallAcdStateCode = (String) getConfigProperty("POST_CALL_ACD_STATE_CODE");

            if( postCallAcdState!=null && postCallAcdState.length()>0 ||
                postCallAcdStateCode!=null && postCallAcdStateCode.length()>0)
            {
                // A state or code is already configured.
            }
            else
            {
                // Not set, default to Not Set which is code 1
                setConfigProperty("POST_CALL_ACD_STATE", "Not Set");
                setConfigProperty("POST_CALL_ACD_STATE_CODE", "1");
                saveConfigXML();
            }

            // Applies the same check and default once more, to the desktop-locked keys.
            String desktopLockedState = (String) getConfigProperty("DESKTOP_LOCKED_ACD_STATE");
            String desktopLockedStateCode = (String) getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE");

            if( desktopLockedState!=null && desktopLockedState.length()>0 ||
                desktopLockedStateCode!=null && desktopLockedStateCode.length()>0)
            {
                // A state or code is already configured.
            }
            else
            {
                // Not set, default to Not Set which is code 1
                setConfigProperty("DESKTOP_LOCKED_ACD_STATE", "Not Set");
                setConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE", "1");
                saveConfigXML();
            }

            // Unlike the state pairs, this single key alone decides. A value made only of spaces
            // counts as set, because only null and zero length are tested.
            String wrapupDuration = (String) getConfigProperty("ACD_STATE_WRAP_UP_DURATION");
            if( wrapupDuration==null || wrapupDuration.length()==0 )
            {
                // Takes the default from the field rather than from a literal. buildComponents
                // sets the field to "0", so unless its text has changed since, a fresh
                // configuration stores "0" through applyWrapUp, which also saves.
                emptyValue = wrapUpDurationField.getText().toString();
                applyWrapUp(emptyValue);
            }
            
            // Both keys are read before either default is written. The display key is spelled
            // identically everywhere in this class, and stored data is found only under that exact
            // spelling.
            String desktopLockedSignOut = (String) getConfigProperty("ACD_ACTIVATE_SIGN_OUT");
            String displaying = (String) getConfigProperty("ACD_DISPALYING_STATE");
            if( desktopLockedSignOut==null || desktopLockedSignOut.length()==0 )
            {
            	// Matches the checkbox's preset selection, so the stored default "true" and the
            	// control agree even before initJoinPoints reads the value back.
            	boolean value = true;
            	saveSignOut(value);
            }
            if( displaying==null || displaying.length()==0 )
            {
            	// Stores the combo's current position. buildComponents set it to 2, so a fresh
            	// configuration records "2", the duration mode.
            	saveDisplayMode(acdDisplayCombo);
            }
            
            // Registered only after the lists were filled and the defaults written, so those steps
            // never reach actionPerformed. From here on, any selection in these five controls
            // marks the panel modified.
            acdStateCombo.addActionListener(this);
            postCallStateCombo.addActionListener(this);
            desktopLockedStateCombo.addActionListener(this);
            signOutCheckBox.addActionListener(this);
            acdDisplayCombo.addActionListener(this);
            // Typing in the duration field marks the panel modified. The field gets no action
            // listener, so key-typed events are the only edits counted for it.
            wrapUpDurationField.addKeyListener(new KeyAdapter() {
            	public void keyTyped(KeyEvent e) {
            		modified = true;
            	}
            });
            // Set unconditionally, so a freshly built panel always reports modified, whether or
            // not any default was written.
            modified = true;
        }
        catch (Exception e)
        {
            // Initialisation failures are reported, and the panel stays as far as it got.
            logException(getClass().getName(), "AgentSettingsPanel()", e, "Agent settings panel was not fully initialised");
        }
    }

    /**
     * Label for the wrap-up row. It is declared here but created in buildComponents with
     * wrapUpDurationKey as its text, like the other controls.
     */
    private JLabel label;

    /**
     * For a licensed UnityAgent with a call center service assigned, passes the
     * profile's call center flag on to the OCI capability service.
     */
    private void updateWrapupDuration() {

        // getEnvironmentHolder supplies the license data. A null holder skips the whole method and
        // leaves the application's call-center flag as it was.
        LicenseManager licenseDetails = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
        // All three conditions must hold: a holder, a license type other than NONE, and an
        // application name equal to "UnityAgent" ignoring case, so "unityagent" passes too. The
        // name comes from a second getEnvironmentHolder call, not from the local variable.
        if (licenseDetails != null && licenseDetails.getLicenseType() != LicenseType.NONE
                && "UnityAgent".equalsIgnoreCase(
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getApplicationName())) {
            // Either assigned-service key is enough to continue. The map is tested only for these
            // exact key strings, which containsKey compares case-sensitively.
            final boolean isPremium = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues()
                    .containsKey("Call Center - Premium");
            final boolean isStandard = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues()
                    .containsKey("Call Center - Standard");

            if (isPremium || isStandard) {
                // With a user profile present, the current flag is read and written back
                // unchanged. Only a null profile changes anything, and it forces the flag to
                // false.
                final boolean callCenterEnabled = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile() == null ? false
                        : UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled();
                UnityClientApplication.UNITY_CLIENT_APPLICATION
                        .setCallCenterEnabled(callCenterEnabled);
            }
        }
    }



    //========================================================================
    // private fields
    //------------------------------------------------------------------------
    //========================================================================


    private void populateStateBoxes()
    {

        // One ConfigOption instance goes into all three combos, so the lists share their entry
        // objects and stay alike. Adding the first item to an empty JComboBox selects it, which
        // makes Available the initial selection in each combo.
        ConfigOption availableItem = new ConfigOption("Available");
        this.acdStateCombo.addItem(availableItem);
        this.postCallStateCombo.addItem(availableItem);
        this.desktopLockedStateCombo.addItem(availableItem);

        // get the list of unavailable reasons
        boolean notAvailableAdded = false;
        // A null collection fails at the iterator call and aborts buildComponents, because this
        // method runs there before its try block. An empty collection leaves each list as
        // Available, Wrap-Up and Not Set.
        Collection unavailLst = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUnavailableReasons();
        Iterator itr = unavailLst.iterator();
        UnavailableReason reason;
        while(itr.hasNext())
        {
            reason = (UnavailableReason)itr.next();
            // The first pass only asks whether any reason carries code "-1", and it stops at the
            // first such reason. A reason whose code is null makes this call throw a
            // NullPointerException.
            if (reason.getCode().contentEquals("-1"))
            {
                notAvailableAdded = true;
                break;
            }
        }
        // The "-1" reason becomes a single generic Unavailable entry with no reason attached, so
        // selectConfigured matches it the way it matches Available: on label and code "1".
        if (notAvailableAdded == true)
        {
            ConfigOption item = new ConfigOption("Unavailable");
            this.acdStateCombo.addItem(item);
            this.postCallStateCombo.addItem(item);
            this.desktopLockedStateCombo.addItem(item);
        }

        // A fresh iterator is needed because the first pass may have stopped early. Every reason
        // except "-1" becomes its own Unavailable entry carrying that reason, in the collection's
        // iteration order. Example: codes "-1", "5", "7" give Available, Unavailable, Unavailable
        // with reason 5, Unavailable with reason 7, Wrap-Up and Not Set, six entries in all.
        itr = unavailLst.iterator();
        while(itr.hasNext())
        {
            reason = (UnavailableReason)itr.next();
            // All "-1" reasons are skipped in this pass, so several "-1" reasons still produce
            // only one generic entry.
            if (reason.getCode().contentEquals("-1"))
            {
                // don't add here this is added previously

                continue;
            }
            ConfigOption item = new ConfigOption("Unavailable", reason);
            this.acdStateCombo.addItem(item);
            this.postCallStateCombo.addItem(item);
            this.desktopLockedStateCombo.addItem(item);
        }

        // add a wrap up option too
        ConfigOption item = new ConfigOption("Wrap-Up");
        // Wrap-Up and Not Set always close each list, after every reason, in all three combos.
        this.acdStateCombo.addItem(item);
        this.postCallStateCombo.addItem(item);
        this.desktopLockedStateCombo.addItem(item);


        // add a not set state
        item = new ConfigOption("Not Set");
        // Not Set is the entry that the constructor's defaults and selectConfigured's empty-state
        // case point to.
        this.acdStateCombo.addItem(item);
        this.postCallStateCombo.addItem(item);
        this.desktopLockedStateCombo.addItem(item);

    }

    /**
     * Copies stored configuration into the controls. It is the read side of the constructor
     * defaults and needs the controls the constructor built. The order is fixed: the three state
     * combos, then the duration, the sign-out flag and the display mode.
     */
    public void initJoinPoints()
    {
        // An exception in any step stops the remaining steps and is dropped without logging. A
        // non-numeric display value fails last, after everything else has loaded, while a cast
        // failure in the first combo leaves all six controls as they were.
        try
        {
            selectConfigured(this.acdStateCombo, "STARTUP_UNLOCKED_ACD_STATE", "STARTUP_UNLOCKED_ACD_STATE_CODE");
            selectConfigured(this.postCallStateCombo, "POST_CALL_ACD_STATE", "POST_CALL_ACD_STATE_CODE");
            selectConfigured(this.desktopLockedStateCombo, "DESKTOP_LOCKED_ACD_STATE", "DESKTOP_LOCKED_ACD_STATE_CODE");

            loadWrapUpDuration("ACD_STATE_WRAP_UP_DURATION");
            loadSignOutFlag("ACD_ACTIVATE_SIGN_OUT");
            loadDisplayingState("ACD_DISPALYING_STATE");

        } catch (Exception e)
        {

        }


    }

    private void loadDisplayingState(String displayStateKey)
    {
        // A null value leaves the combo where it is. An empty or non-numeric string makes parseInt
        // throw NumberFormatException, since the value is not trimmed. -1 clears the selection,
        // and any other number outside 0..2 makes setSelectedIndex throw IllegalArgumentException.
        // For example, stored "1" selects showStartTimeText.
        String strValue = (String)this.getConfigProperty(displayStateKey);
        if (strValue != null)
        {

            int idx = Integer.parseInt(strValue);
            this.acdDisplayCombo.setSelectedIndex(idx);

        }

    }

    private void loadSignOutFlag(String signOutKey)
    {
        // Trimmed before parsing, so " true " counts as true. Boolean.parseBoolean accepts only
        // "true", ignoring case, so "yes" or "1" clear the box. A null value keeps the selection
        // set in buildComponents.
        String strValue  = (String) this.getConfigProperty(signOutKey);
        if (strValue != null)
        {
            strValue = strValue.trim();
            this.signOutCheckBox.setSelected(Boolean.parseBoolean(strValue));
        }

    }

    /**
     * Creates every control, fills the state combos and places everything on the panel.
     * populateStateBoxes has to run after the three combos exist, because it adds to them.
     */
    private void buildComponents()
    {
        // Each control starts with its resource key string as its text. The checkbox comes from
        // createCheckBox and is made non-opaque so the panel shows through it.
        descriptionArea = new JTextArea(descriptionKey);
        styleTextArea(descriptionArea);
        acdStateCombo = new JComboBox();
        postCallStateCombo = new JComboBox();
        desktopLockedStateCombo = new JComboBox();
        valueLabel = new JLabel(startUpUnlockedAcdKey);
        desktopLockedLabel = new JLabel(postCallAcdStateKey);
        desktopLockedAcdStateLabel = new JLabel(desktopLockedAcdStateKey);
        label = new JLabel(wrapUpDurationKey);
        // Ten is the field's column count, which sizes its preferred width; it does not limit how
        // much can be typed.
        wrapUpDurationField = new JTextField(10);
        wrapUpDurationField.setText("0");
        signOutCheckBox = createCheckBox();
        signOutCheckBox.setText(signOutWhenClosingKey);
        signOutCheckBox.setOpaque(false);
        signOutCheckBox.setSelected(true);
        acdDisplayLabel = new JLabel(displayingAcdStateKey);
        // The display combo holds plain strings, not ConfigOption items, so passing it to
        // selectConfigured would fail at the cast. Index 2, the duration mode, is its preset.
        acdDisplayCombo = new JComboBox(new String[] {showNothingText, showStartTimeText, showDurationText});
        acdDisplayCombo.setSelectedIndex(2);
        // Runs outside the try below, so an exception while reading unavailable reasons escapes to
        // the constructor's catch before any control is placed.
        populateStateBoxes();
        // A failing addComponent stops the remaining placements, and the exception is dropped
        // without logging.
        try
        {
            // Going by the pattern of the arguments, each label takes 1 and its control 6 as the
            // first value, while the second value steps from 2 to 7. Each label and its control
            // thus share one value below the description, which takes 0, 0 with extents 19 and 2.
            addComponent(descriptionArea, 0, 0, 19, 2);
            addComponent(valueLabel, 1, 2, 5, 1);
            addComponent(acdStateCombo, 6, 2, 4, 1);
            addComponent(desktopLockedLabel, 1, 3, 5, 1);
            addComponent(postCallStateCombo, 6, 3, 4, 1);
            addComponent(desktopLockedAcdStateLabel, 1, 4, 5, 1);
            addComponent(desktopLockedStateCombo, 6, 4, 4, 1);
            addComponent(label, 1, 5, 5, 1);
            addComponent(wrapUpDurationField, 6, 5, 4, 1);
            // The checkbox alone gets a first extent of 12 and has no control placed beside it.
            addComponent(signOutCheckBox, 1, 6, 12, 1);
            addComponent(acdDisplayLabel, 1, 7, 5, 1);
            addComponent(acdDisplayCombo, 6, 7, 4, 1);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Ignores the event and its source entirely. JComboBox fires action events on programmatic
     * selection too, so setSelectedIndex calls made after registration, such as those from
     * initJoinPoints, also land here. JCheckBox.setSelected fires no action event, so
     * loadSignOutFlag does not.
     */
    public void actionPerformed(ActionEvent e)
    {
        modified = true;
    }

    /**
     * Writes the duration exactly as given, with no numeric check, and saves the whole
     * configuration immediately. The constructor passes in the field text.
     */
    private void applyWrapUp(String duration)
    {
        setConfigProperty("ACD_STATE_WRAP_UP_DURATION", duration);
        saveConfigXML();
    }

    private void saveSignOut(boolean signOut)
    {
        // String.valueOf yields "true" or "false", the same spellings loadSignOutFlag parses back.
        setConfigProperty("ACD_ACTIVATE_SIGN_OUT", String.valueOf(signOut));
        saveConfigXML();
    }

    // Stores the index of the selected display option: 0 nothing, 1 start time, 2 duration.
    private void saveDisplayMode(JComboBox box)
    {
        // getSelectedIndex returns -1 when nothing is selected, and that would be stored as "-1".
        // loadDisplayingState later passes it to setSelectedIndex, which clears the selection.
        setConfigProperty("ACD_DISPALYING_STATE", String.valueOf(box.getSelectedIndex()));
        saveConfigXML();
    }

    /**
     * Selects the item stored under key and code; items without a reason match on label with code
     * "1". Without a stored label, "Not Set" is selected.
     */
    private void selectConfigured(JComboBox box, String key, String codeKey)
    {
        // Both halves are read as Strings. A non-String stored value throws ClassCastException,
        // which propagates to initJoinPoints.
        String state = (String) getConfigProperty(key);
        String code = (String) getConfigProperty(codeKey);
        // Scans in list order and stops at the first match, so when two entries match, the earlier
        // one wins. With no match the combo keeps its current selection, Available after
        // construction. Example with Available, Unavailable, Unavailable with reason 5, Wrap-Up,
        // Not Set: state "Unavailable" and code "5" skip the generic entry, whose code must be
        // "1", and select index 2.
        for (int i = 0; i < box.getItemCount(); i++)
        {
            // The cast requires every entry in the box to be a ConfigOption.
            ConfigOption item = (ConfigOption) box.getItemAt(i);
            // Label and code comparisons are both case-sensitive. A reason entry compares codes
            // with equals, so a null stored code never matches it. An empty or null stored state
            // selects Not Set whatever the code holds.
            boolean match = (state == null || state.length() == 0) ? item.label.contentEquals("Not Set")
                    : item.label.contentEquals(state) && (item.reason == null ? "1".equals(code) : item.reason.getCode().equals(code));
            if (match)
            {
                box.setSelectedIndex(i);
                break;
            }
        }
    }

    // One ACD state choice: a label, and for a queue-specific unavailable state its reason.
    private static class ConfigOption
    {
        /**
         * The display text and the value stored under a state key. selectConfigured compares it by
         * content, since ConfigOption does not override equals.
         */
        private final String label;
        /**
         * Null for Available, Wrap-Up, Not Set and the generic Unavailable entry. It is set only
         * through the two-argument constructor.
         */
        private UnavailableReason reason;

        ConfigOption(String label)
        {
            this.label = label;
        }

        ConfigOption(String label, UnavailableReason reason)
        {
            this.label = label;
            this.reason = reason;
        }

        /**
         * JComboBox renders entries through toString, so this is the text users see. A reason
         * entry labelled Unavailable whose reason is named Meeting shows "Unavailable (Meeting)",
         * while every other entry shows its bare label.
         */
        public String toString()
        {
            return (reason == null) ? label : label + " (" + reason.getName() + ")";
        }
    }

    /**
     * Puts the stored duration into the field and substitutes "0" for null or empty, so this path
     * never leaves the field blank. The text is set as stored, untrimmed and unchecked.
     */
    private void loadWrapUpDuration(String durationKey)
    {
        String duration  = (String) this.getConfigProperty(durationKey);
        if ((duration == null) || ("".equals(duration)))
        {
            duration = "0";
        }
        this.wrapUpDurationField.setText(duration);
    }

	
    /**
     * These fields are assigned in createJoinPoints together with the earlier block. Where they
     * are declared has no effect on when they are set.
     */
    private static JoinPoint.StaticPart setConfigPropertyCallAt66;
    private static JoinPoint.StaticPart setConfigPropertyCallAt67;
    private static JoinPoint.StaticPart saveConfigXMLCallAt68;
    private static JoinPoint.StaticPart setConfigPropertyCallAt73;
    private static JoinPoint.StaticPart setConfigPropertyCallAt74;
    private static JoinPoint.StaticPart saveConfigXMLCallAt75;
    private static JoinPoint.StaticPart getConfigPropertyCallAt78;
    private static JoinPoint.StaticPart setConfigPropertyCallAt82;
    private static JoinPoint.StaticPart saveConfigXMLCallAt83;
    private static JoinPoint.StaticPart saveSignOutStateCallAt94;
    private static JoinPoint.StaticPart saveDisplayingACDStateCallAt97;
    private static JoinPoint.StaticPart retrieveCallCenterUnAvailableReasonsCallAt133;
    private static JoinPoint.StaticPart makeWelcomeTextCallAt146;
    private static JoinPoint.StaticPart toStringCallAt148;
    private static JoinPoint.StaticPart setTextCallAt160;
    private static JoinPoint.StaticPart setCheckBoxTextCallAt162;
    private static JoinPoint.StaticPart setOpaqueCallAt163;
    private static JoinPoint.StaticPart setSelectedCallAt164;
    private static JoinPoint.StaticPart setModelCallAt168;
    private static JoinPoint.StaticPart setSelectedItemCallAt170;
    private static JoinPoint.StaticPart loadACDStatesCallAt171;
    private static JoinPoint.StaticPart setBorderCallAt181;
    private static JoinPoint.StaticPart setBorderCallAt183;

    // Builds the static join point descriptors used by the woven AspectJ call advice.
    // Descriptors assigned below whose declarations were missing.
    private static JoinPoint.StaticPart booleanValueOfCallAt352, lengthCallAt392, lengthCallAt397,
            lengthCallAt425, lengthCallAt526, matchesCallAt397, noTimeinTitleBarCallAt318,
            parseBooleanCallAt279, parseIntCallAt264, refractorCallAt524,
            requestFocusOnFieldCallAt536, saveConfigXMLCallAt341, saveConfigXMLCallAt353,
            saveConfigXMLCallAt365, saveConfigXMLCallAt467, saveConfigXMLCallAt472,
            saveWrapUpDurationCallAt313, setConfigPropertyCallAt352, setConfigPropertyCallAt364,
            setConfigPropertyCallAt465, setConfigPropertyCallAt466, setConfigPropertyCallAt470,
            setConfigPropertyCallAt471, setDisplayingStateCallAt249, setSelectedCallAt280,
            setSelectedIndexCallAt265, setSignOutStateCallAt248, setTextCallAt294,
            setTextCallAt296, setTextCallAt393, setWrapUPDurationCallAt247,
            showInfoDialogCallAt394, showInfoDialogCallAt398, stringValueOfCallAt527,
            substringCallAt527, toStringCallAt312, toStringCallAt391, trimCallAt279,
            valueOfCallAt335, valueOfCallAt337, valueOfCallAt339;

    /**
     * Assigns descriptors in an order unrelated to their declarations. Each statement pairs one
     * field with a method-call join point built from a set of signature strings. Calling it again
     * would replace every assigned descriptor with new objects.
     */
    private static void createJoinPoints() {
        // The Factory takes a source file name and the lexical class, and records both in every
        // static part it makes, whatever declaring type the signature strings name.
        Factory factory = new Factory("ServiceCallCenterACDState.java", AgentSettingsPanel.class);
        // makeMethodSig takes, in order: the modifier string, the member name, the declaring type,
        // parameter types joined by ':', parameter names joined the same way, declared exceptions,
        // and the return type. The trailing integer given to makeSJP becomes the join point's
        // recorded source location.
        checkCallCenterCall = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "checkCallCenter", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 60);
        initGuiJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "loadAllComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 61);
        getConfigPropertyCallAt70 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 70);
        addItemCallAt214 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 214);
        iteratorCallAt216 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 216);
        nextCallAt216 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 216);
        getCodeCallAt217 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "java.lang.String"), 217);
        contentEqualsCallAt217 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 217);
        addItemCallAt222 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 222);
        addItemCallAt223 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 223);
        addItemCallAt224 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 224);
        hasNextCallAt216 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 216);
        addItemCallAt228 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 228);
        getConfigPropertyCallAt71 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 71);
        addItemCallAt229 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 229);
        addItemCallAt230 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 230);
        addItemCallAt233 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 233);
        addItemCallAt234 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 234);
        addItemCallAt235 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 235);
        addComboItemCallAt244 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "addComboItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox:java.lang.String:java.lang.String", "comboBox:name:codeacd", "", "void"), 244);
        addComboItemCallAt245 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "addComboItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox:java.lang.String:java.lang.String", "comboBox:name:codeacd", "", "void"), 245);
        addComboItemCallAt246 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "addComboItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox:java.lang.String:java.lang.String", "comboBox:name:codeacd", "", "void"), 246);
        setWrapUPDurationCallAt247 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "setWrapUPDuration", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "name", "", "void"), 247);
        setSignOutStateCallAt248 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "setSignOutState", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "name", "", "void"), 248);
        // Several String.length descriptors share one recorded location, as this one and
        // checkPostCallCodeJoinPoint do. Only the field name tells them apart.
        checkPostCallStateJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 72);
        setDisplayingStateCallAt249 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "setDisplayingState", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "name", "", "void"), 249);
        getConfigPropertyCallAt262 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 262);
        // Here the exceptions slot is not empty: it names NumberFormatException, so this signature
        // carries parseInt's declared exception.
        parseIntCallAt264 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 264);
        setSelectedIndexCallAt265 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 265);
        getConfigPropertyCallAt277 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 277);
        trimCallAt279 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "trim", "java.lang.String", "", "", "", "java.lang.String"), 279);
        parseBooleanCallAt279 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 279);
        setSelectedCallAt280 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 280);
        getConfigPropertyCallAt292 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 292);
        equalsCallAt293 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 293);
        checkPostCallCodeJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 72);
        setTextCallAt294 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 294);
        setTextCallAt296 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 296);
        // Three saveComboboxValues descriptors share one signature and differ only in recorded
        // location, one per state combo.
        applyUnlockedStatePoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveComboboxValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox:java.lang.String:java.lang.String", "comboBox:name:code", "", "void"), 309);
        applyPostCallStatePoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveComboboxValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox:java.lang.String:java.lang.String", "comboBox:name:code", "", "void"), 310);
        applyDesktopLockedStatePoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveComboboxValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox:java.lang.String:java.lang.String", "comboBox:name:code", "", "void"), 311);
        getTextCallAt312 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 312);
        toStringCallAt312 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 312);
        saveWrapUpDurationCallAt313 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveWrapUpDuration", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "wrapupDuration2", "", "void"), 313);
        isSelectedCallAt314 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 314);
        applySignOutPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveSignOutState", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "boolean", "selected", "", "void"), 314);
        setConfigPropertyCallAt73 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 73);
        applyDisplayModePoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveDisplayingACDState", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox", "objWhenDisplayingACDcmb2", "", "void"), 315);
        // The getConfigProperties, Properties.get and Object.toString descriptors share one
        // location, so a single source expression is described by three call join points.
        appGetPropertiesPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getConfigProperties", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 316);
        getDisplayStatePropertyPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "get", "java.util.Properties", "java.lang.Object", "arg0", "", "java.lang.Object"), 316);
        displayStateToStringPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 316);
        contentEqualsCallAt317 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 317);
        getStandardFrameScriptCallAt318 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getStandardFrameScript", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase"), 318);
        noTimeinTitleBarCallAt318 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1000401", "noTimeinTitleBar", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "void"), 318);
        getSelectedItemCallAt333 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 333);
        toStringCallAt333 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 333);
        contentEqualsCallAt334 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 334);
        setConfigPropertyCallAt74 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 74);
        valueOfCallAt335 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "valueOf", "java.lang.Integer", "int", "arg0", "", "java.lang.Integer"), 335);
        setConfigPropertyCallAt335 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 335);
        contentEqualsCallAt336 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 336);
        valueOfCallAt337 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "valueOf", "java.lang.Integer", "int", "arg0", "", "java.lang.Integer"), 337);
        setConfigPropertyCallAt337 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 337);
        contentEqualsCallAt338 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 338);
        valueOfCallAt339 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "valueOf", "java.lang.Integer", "int", "arg0", "", "java.lang.Integer"), 339);
        setConfigPropertyCallAt339 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 339);
        saveConfigXMLCallAt341 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 341);
        booleanValueOfCallAt352 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 352);
        saveConfigXMLCallAt75 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 75);
        setConfigPropertyCallAt352 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 352);
        saveConfigXMLCallAt353 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 353);
        setConfigPropertyCallAt364 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 364);
        saveConfigXMLCallAt365 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 365);
        // Shares its signature with initGuiJoinPoint and differs only in recorded location.
        hidePanelPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "loadAllComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 374);
        getSelectedIndexCallAt387 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getSelectedIndex", "javax.swing.JComboBox", "", "", "", "int"), 387);
        // Four getSelectedIndex descriptors are built here: three share one location, and
        // displayIndexPoint takes the next.
        getSelectedIndexCallAt387b = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getSelectedIndex", "javax.swing.JComboBox", "", "", "", "int"), 387);
        desktopLockedIndexPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getSelectedIndex", "javax.swing.JComboBox", "", "", "", "int"), 387);
        displayIndexPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getSelectedIndex", "javax.swing.JComboBox", "", "", "", "int"), 388);
        getTextCallAt391 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 391);
        getConfigPropertyCallAt77 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 77);
        toStringCallAt391 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 391);
        lengthCallAt392 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 392);
        setTextCallAt393 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 393);
        getValueCallAt394 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 394);
        // Parameter types use JVM array notation, so '[Ljava.lang.Object;' is Object[], the
        // varargs array that String.format takes.
        formatCallAt394 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 394);
        showInfoDialogCallAt394 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "infoMessageTag", "", "void"), 394);
        matchesCallAt397 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "matches", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 397);
        lengthCallAt397 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 397);
        getValueCallAt398 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 398);
        formatCallAt398 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 398);
        getConfigPropertyCallAt78 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 78);
        showInfoDialogCallAt398 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "infoMessageTag", "", "void"), 398);
        getConfigPropertyCallAt422 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 422);
        getConfigPropertyCallAt423 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 423);
        getModelCallAt424 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getModel", "javax.swing.JComboBox", "", "", "", "javax.swing.ComboBoxModel"), 424);
        lengthCallAt425 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 425);
        getElementAtCallAt428 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 428);
        // Names members of the nested type ServiceCallCenterACDState$ACDStateItem. As in binary
        // class names, '$' separates the nested type from its outer type.
        accessStateItemCallAt429 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason"), 429);
        accessStateItemNameCallAt430 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "java.lang.String"), 430);
        contentEqualsCallAt430 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 430);
        contentEqualsCallAt430b = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 430);
        checkDesktopLockedStateJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 80);
        setSelectedIndexCallAt431 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 431);
        accessStateItemCallAt434 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason"), 434);
        getCodeCallAt434 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "java.lang.String"), 434);
        contentEqualsCallAt434 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 434);
        accessStateItemNameCallAt434 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "java.lang.String"), 434);
        contentEqualsCallAt434b = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 434);
        setSelectedIndexCallAt435 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 435);
        getSizeCallAt427 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 427);
        getElementAtCallAt442 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 442);
        accessStateItemNameCallAt443 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "java.lang.String"), 443);
        initHandlersJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 62);
        checkDesktopLockedCodeJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 80);
        contentEqualsCallAt443 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 443);
        setSelectedIndexCallAt444 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 444);
        getSizeCallAt441 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 441);
        getSelectedItemCallAt462 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 462);
        accessStateItemCallAt464 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason"), 464);
        accessStateItemNameCallAt465 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "java.lang.String"), 465);
        setConfigPropertyCallAt465 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 465);
        setConfigPropertyCallAt466 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 466);
        saveConfigXMLCallAt467 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 467);
        accessStateItemNameCallAt470 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "java.lang.String"), 470);
        setConfigPropertyCallAt81 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 81);
        setConfigPropertyCallAt470 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 470);
        accessStateItemCallAt471 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState$ACDStateItem", "arg0", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason"), 471);
        getCodeCallAt471 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "java.lang.String"), 471);
        setConfigPropertyCallAt471 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 471);
        saveConfigXMLCallAt472 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 472);
        lengthCallAt526 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 526);
        substringCallAt527 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "substring", "java.lang.String", "int:int", "arg0:arg1", "", "java.lang.String"), 527);
        stringValueOfCallAt527 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 527);
        appendCallAt527 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 527);
        toStringCallAt527 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 527);
        setConfigPropertyCallAt82 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 82);
        requestFocusOnFieldCallAt536 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "requestFocusOnField", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComponent", "objJtextField", "", "void"), 536);
        refractorCallAt524 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "refractor", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "item", "", "java.lang.String"), 524);
        saveConfigXMLCallAt83 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 83);
        getConfigPropertyCallAt85 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 85);
        checkWrapUpDurationJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 86);
        getTextCallAt87 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 87);
        getWrapUpTextJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 87);
        applyWrapUpJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveWrapUpDuration", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "wrapupDuration2", "", "void"), 88);
        getConfigPropertyCallAt91 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 91);
        getConfigPropertyCallAt63 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 63);
        getConfigPropertyCallAt92 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 92);
        checkSignOutJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 93);
        saveSignOutStateCallAt94 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveSignOutState", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "boolean", "selected", "", "void"), 94);
        checkDisplayingStateJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 96);
        saveDisplayingACDStateCallAt97 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "saveDisplayingACDState", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JComboBox", "objWhenDisplayingACDcmb2", "", "void"), 97);
        addActionListenerToComboAt99 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 99);
        addActionListenerToComboAt100 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 100);
        addActionListenerToComboAt101 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 101);
        addActionListenerToCheckBoxAt102 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 102);
        addActionListenerToComboAt103 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 103);
        getConfigPropertyCallAt64 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "propertyname", "", "java.lang.Object"), 64);
        addKeyListenerCallAt104 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 104);
        getObjLicenseCallAt119 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 119);
        getLicenseTypeCallAt120 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getLicenseType", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 120);
        getObjLicenseCallAt123 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 123);
        getApplicationNameCallAt123 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getApplicationName", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 123);
        equalsIgnoreCaseCallAt123 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 123);
        getAssignedServiceMapCallAt127 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("40000001", "getAssignedServiceMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 127);
        containsKeyCallAt127 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "containsKey", "java.util.Map", "java.lang.Object", "arg0", "", "boolean"), 127);
        getAssignedServiceMapCallAt128 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("40000001", "getAssignedServiceMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 128);
        containsKeyCallAt128 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "containsKey", "java.util.Map", "java.lang.Object", "arg0", "", "boolean"), 128);
        // checkStartupStateJoinPoint and checkStartupCodeJoinPoint describe two String.length
        // calls at one shared location.
        checkStartupStateJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 65);
        getObjProfileCallAt131 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 131);
        getObjProfileCallAt132 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 132);
        isEnterpriseCallAt132 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "isEnterprise", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "boolean"), 132);
        getObjBWXSIActionCallAt133 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 133);
        getObjCapServiceCallAt133 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getObjCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 133);
        retrieveCallCenterUnAvailableReasonsCallAt133 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "retrieveCallCenterUnAvailableReasons", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "boolean", "isEnterprise", "", "void"), 133);
        getValueCallAt145 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 145);
        makeWelcomeTextCallAt146 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "javax.swing.JTextArea", "jTextArea", "", "void"), 146);
        getValueCallAt147 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 147);
        appendCallAt148 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 148);
        checkStartupCodeJoinPoint = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 65);
        appendCallAt148b = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 148);
        toStringCallAt148 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 148);
        getValueCallAt152 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 152);
        getValueCallAt155 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 155);
        getValueCallAt158 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 158);
        setTextCallAt160 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 160);
        getSteelCheckBoxCallAt161 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "javax.swing.JCheckBox"), 161);
        getValueCallAt162 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 162);
        setCheckBoxTextCallAt162 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 162);
        setOpaqueCallAt163 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 163);
        setConfigPropertyCallAt66 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 66);
        setSelectedCallAt164 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 164);
        getValueCallAt165 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String", "tag", "", "java.lang.String"), 165);
        setModelCallAt168 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 168);
        setSelectedItemCallAt170 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setSelectedItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 170);
        loadACDStatesCallAt171 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("2", "loadACDStates", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 171);
        // The addComponent signatures list InvalidGUIObjectException in the exceptions slot.
        // Besides parseInt's NumberFormatException, it is the only exception any descriptor here
        // declares.
        addComponentCallAt172 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 172);
        addComponentCallAt173 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 173);
        addComponentCallAt174 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 174);
        addComponentCallAt175 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 175);
        addComponentCallAt176 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 176);
        setConfigPropertyCallAt67 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.lang.String:java.lang.Object", "property:value", "", "void"), 67);
        addComponentCallAt177 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 177);
        addComponentCallAt178 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 178);
        addComponentCallAt179 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 179);
        addComponentCallAt180 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 180);
        setBorderCallAt181 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setBorder", "javax.swing.JCheckBox", "javax.swing.border.Border", "arg0", "", "void"), 181);
        addComponentCallAt182 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 182);
        setBorderCallAt183 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "setBorder", "javax.swing.JCheckBox", "javax.swing.border.Border", "arg0", "", "void"), 183);
        addComponentCallAt184 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 184);
        addComponentCallAt185 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 185);
        addItemCallAt198 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 198);
        saveConfigXMLCallAt68 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterACDState", "", "", "", "void"), 68);
        addItemCallAt199 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 199);
        addItemCallAt200 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 200);
        // Describes getCallCenterAgentUnavailableCodeList with Application as the declaring type
        // and java.util.Collection as the return type.
        getCallCenterAgentUnavailableCodeListCallAt201 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("40000001", "getCallCenterAgentUnavailableCodeList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Collection"), 201);
        iteratorCallAt203 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 203);
        nextCallAt203 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 203);
        getCodeCallAt204 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "getCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason", "", "", "", "java.lang.String"), 204);
        contentEqualsCallAt204 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 204);
        hasNextCallAt203 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 203);
        addItemCallAt212 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 212);
        // This is the last assignment. Once the method returns, any descriptor field it did not
        // assign keeps Java's default of null.
        addItemCallAt213 = factory.makeSJP(JoinPoint.METHOD_CALL, factory.makeMethodSig("1", "addItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 213);
    }
}
