/*
 * Builds and runs a Swing settings panel for call-center statistics, with a description, a pair of
 * refresh-range text fields, two check boxes and two combos, and listens to the actions of all six
 * input controls. Settings come from UnityClientApplication.UNITY_CLIENT_APPLICATION:
 * populateControls (called by reload) fills each control and raises stored refresh values to
 * limits read from the environment holder. User actions reach actionPerformed, which sets the base
 * class's modified flag, and validateInputs then checks the two numeric fields against those
 * limits. The private save methods each write a config property, update the application object and
 * call saveConfigXML, in that order. The constructor must run initComponents before
 * populateWithResourceBundleValues, and a static initializer builds the AspectJ join point
 * descriptors the constructor uses to log failures through ExceptionLogAspect.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import javax.swing.ComboBoxModel;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * Settings panel for the call-center statistics options. It extends SettingsPanelBase
 * and registers itself as an ActionListener. All AspectJ join point descriptors are static, so
 * every instance shares them.
 */
public class CallCenterStatisticsPanel extends SettingsPanelBase implements ActionListener
{
    // <editor-fold defaultstate="collapsed" desc=" Variables ">
    private JTextArea               descriptionArea;
    /**
     * Shows the text looked up with scrollbarsKey and sits on the same row as
     * refreshFrequencyCombo (row 9 in initComponents).
     */
    private JLabel                  batchLimitLabel;
    /**
     * Shows blankValue between the two refresh text fields, so the pair reads as a range.
     */
    private JLabel                  dashLabel;
    /**
     * Lower refresh field: loadBatchLimit2 fills it, saveRefreshFrom stores it under
     * CALL_CENTER_STATISTICS_REFRESH_FRQ_FROM, and its Enter key fires REFRESH_FROM.
     */
    private JTextField              refreshFromField;
    /**
     * Upper refresh field: loadBatchLimit fills it from getPartitionBatchSize, saveRefreshTo
     * stores it as the refresh-to value, and validateInputs parses it as batchLimit. Its Enter key
     * fires REFRESH_TO.
     */
    private JTextField              batchLimitField;
    /**
     * Its selection decides whether longestWaitCheckBox is enabled, both in populateControls and
     * in the SHOWNUMBER branch of actionPerformed.
     */
    private JCheckBox               showCallsCheckBox;
    /**
     * Enabled only while showCallsCheckBox is selected; saveLongestWaitTime stores its state under
     * CALL_CENTER_STATISTICS_INCLUDE_LONGEST_WAIT_TIME.
     */
    private JCheckBox               longestWaitCheckBox;
    /**
     * Shows the text for refreshFrequencyKey at the start of the refresh range row.
     */
    private JLabel                  fromLabel;
    /**
     * Shows the text for batchLimitKey on the same row as batchLimitCombo.
     */
    private JLabel                  batchLimitLabel2;
    /**
     * Holds the values "2" to "20". loadRefreshFrequencySelection selects the stored refresh
     * frequency, and its action command is set only in populateControls, to USE_SCROLL_BARS.
     */
    private JComboBox               refreshFrequencyCombo;
    /**
     * Holds the values "1" to "10". loadDescriptionSelection selects from getDescriptionSetting,
     * and its events carry PROCESS_CALL_CENTER.
     */
    private JComboBox               batchLimitCombo;

    /**
     * These keys are passed to getValue in initComponents to get the label, text area and check
     * box texts; changing one changes which bundle text is shown.
     */
    private String                  descriptionKey                  = "Settings.Services.CallCenter.Statistics.Description";
    private String                  refreshFrequencyKey             = "Settings.Services.CallCenter.Statistics.RefreshFrequency";
    private String                  realtimeStatisticKey            = "Settings.Services.CallCenter.Statistics.ShowCallsInQueueAsRealtimeStatistic";
    private String                  includeLongestWaitKey           = "Settings.Services.CallCenter.Statistics.IncludeLongestWaitStatistic";
    private String                  scrollbarsKey                   = "Settings.Services.CallCenter.Statistics.UseScrollbars";
    private String                  batchLimitKey                   = "Settings.Services.CallCenter.BatchLimit";
    /**
     * Used only as the text of dashLabel.
     */
    private String                  blankValue                      = "-";
    /**
     * These twenty strings, "1" to "20", are gathered in this order into the values array in
     * initComponents; each one's index there decides which combo receives it.
     */
    private String                  one                             = "1";
    private String                  option2Value                    = "2";
    private String                  option3Value                    = "3";
    private String                  four                            = "4";
    private String                  five                            = "5";
    private String                  option6Value                    = "6";
    /**
     * Despite their names, defaultFrequency and defaultChoice are only the seventh and eighth list
     * entries, handled like every other string here.
     */
    private String                  defaultFrequency                = "7";
    private String                  defaultChoice                   = "8";
    private String                  nine                            = "9";
    private String                  ten                             = "10";
    private String                  eleven                          = "11";
    private String                  twelve                          = "12";
    private String                  thirteen                        = "13";
    private String                  fourteen                        = "14";
    private String                  fifteen                         = "15";
    private String                  sixteen                         = "16";
    private String                  seventeen                       = "17";
    private String                  eighteen                        = "18";
    private String                  nineteen                        = "19";
    private String                  twenty                          = "20";
    /**
     * validateInputs returns this on success and its negation on failure. This class never
     * reassigns it, so those results are true and false.
     */
    private boolean                 enabledByDefault                = true;
    /**
     * This class's own flag, read by isModified and written by setModified and
     * loadRealtimeSetting. It is a separate field from super.modified, which the constructor,
     * reload, actionPerformed and validateInputs use.
     */
    private boolean                 modified                        = false;
    /**
     * Backs isDirty and setDirty; loadUseScrollbarsSetting copies the show-calls-in-queue setting
     * into it.
     */
    private boolean                 dirty4                          = false;
    /**
     * Set to true when refreshFrequencyCombo fires with USE_SCROLL_BARS; nothing in this class
     * sets it back to false.
     */
    private boolean                 loading                         = false;

    // AspectJ join point descriptors, set up by initJoinPoints()
    private static JoinPoint.StaticPart initComponentsJoinPoint;
    /**
     * initJoinPointStaticParts makes this an alias of populateResourceBundleCall. The constructor
     * uses it for the join point that wraps populateWithResourceBundleValues.
     */
    private static JoinPoint.StaticPart populateJoinPoint;
    private static JoinPoint.StaticPart populateJoinPoint2;
    private static JoinPoint.StaticPart joinPoint3;
    private static JoinPoint.StaticPart joinPoint4;
    private static JoinPoint.StaticPart joinPoint5;
    private static JoinPoint.StaticPart joinPoint6;
    private static JoinPoint.StaticPart joinPoint7;
    private static JoinPoint.StaticPart joinPoint8;
    private static JoinPoint.StaticPart joinPoint9;
    private static JoinPoint.StaticPart joinPoint10;
    private static JoinPoint.StaticPart joinPoint11;
    private static JoinPoint.StaticPart joinPoint12;
    private static JoinPoint.StaticPart joinPoint13;
    private static JoinPoint.StaticPart joinPoint14;
    private static JoinPoint.StaticPart joinPoint15;
    private static JoinPoint.StaticPart joinPoint16;
    private static JoinPoint.StaticPart joinPoint17;
    private static JoinPoint.StaticPart joinPoint18;
    private static JoinPoint.StaticPart joinPoint19;
    private static JoinPoint.StaticPart joinPoint20;
    private static JoinPoint.StaticPart joinPoint21;
    private static JoinPoint.StaticPart joinPoint22;
    private static JoinPoint.StaticPart joinPoint23;
    private static JoinPoint.StaticPart joinPoint24;
    private static JoinPoint.StaticPart joinPoint25;
    private static JoinPoint.StaticPart joinPoint26;
    private static JoinPoint.StaticPart joinPoint27;
    private static JoinPoint.StaticPart joinPoint28;
    private static JoinPoint.StaticPart joinPoint29;
    private static JoinPoint.StaticPart joinPoint30;
    private static JoinPoint.StaticPart joinPoint31;
    private static JoinPoint.StaticPart joinPoint32;
    private static JoinPoint.StaticPart joinPoint33;
    private static JoinPoint.StaticPart joinPoint34;
    private static JoinPoint.StaticPart joinPoint35;
    private static JoinPoint.StaticPart joinPoint36;
    private static JoinPoint.StaticPart joinPoint37;
    private static JoinPoint.StaticPart joinPoint38;
    private static JoinPoint.StaticPart joinPoint39;
    private static JoinPoint.StaticPart joinPoint40;
    private static JoinPoint.StaticPart joinPoint41;
    private static JoinPoint.StaticPart joinPoint42;
    private static JoinPoint.StaticPart joinPoint43;
    private static JoinPoint.StaticPart joinPoint44;
    private static JoinPoint.StaticPart joinPoint45;
    private static JoinPoint.StaticPart joinPoint46;
    private static JoinPoint.StaticPart joinPoint47;
    private static JoinPoint.StaticPart joinPoint48;
    private static JoinPoint.StaticPart joinPoint49;
    private static JoinPoint.StaticPart joinPoint50;
    private static JoinPoint.StaticPart joinPoint51;
    private static JoinPoint.StaticPart joinPoint52;
    private static JoinPoint.StaticPart joinPoint53;
    private static JoinPoint.StaticPart joinPoint54;
    private static JoinPoint.StaticPart joinPoint55;
    private static JoinPoint.StaticPart joinPoint56;
    private static JoinPoint.StaticPart joinPoint57;
    private static JoinPoint.StaticPart joinPoint58;
    private static JoinPoint.StaticPart joinPoint59;
    private static JoinPoint.StaticPart joinPoint60;
    private static JoinPoint.StaticPart joinPoint61;
    private static JoinPoint.StaticPart joinPoint62;
    private static JoinPoint.StaticPart joinPoint63;
    private static JoinPoint.StaticPart joinPoint64;
    private static JoinPoint.StaticPart joinPoint65;
    private static JoinPoint.StaticPart joinPoint66;
    private static JoinPoint.StaticPart joinPoint67;
    private static JoinPoint.StaticPart joinPoint68;
    private static JoinPoint.StaticPart joinPoint69;
    private static JoinPoint.StaticPart joinPoint70;
    private static JoinPoint.StaticPart joinPoint71;
    private static JoinPoint.StaticPart joinPoint72;
    private static JoinPoint.StaticPart joinPoint73;
    private static JoinPoint.StaticPart joinPoint74;
    private static JoinPoint.StaticPart joinPoint75;
    private static JoinPoint.StaticPart joinPoint76;
    private static JoinPoint.StaticPart joinPoint77;
    private static JoinPoint.StaticPart joinPoint78;
    private static JoinPoint.StaticPart joinPoint79;
    private static JoinPoint.StaticPart joinPoint80;
    private static JoinPoint.StaticPart joinPoint81;
    private static JoinPoint.StaticPart joinPoint82;
    private static JoinPoint.StaticPart joinPoint83;
    private static JoinPoint.StaticPart joinPoint84;
    private static JoinPoint.StaticPart joinPoint85;
    private static JoinPoint.StaticPart joinPoint86;
    private static JoinPoint.StaticPart joinPoint87;
    private static JoinPoint.StaticPart joinPoint88;
    private static JoinPoint.StaticPart joinPoint89;
    private static JoinPoint.StaticPart joinPoint90;
    private static JoinPoint.StaticPart joinPoint91;
    private static JoinPoint.StaticPart joinPoint92;
    private static JoinPoint.StaticPart joinPoint93;
    private static JoinPoint.StaticPart joinPoint94;
    private static JoinPoint.StaticPart joinPoint95;
    private static JoinPoint.StaticPart joinPoint96;
    private static JoinPoint.StaticPart joinPoint97;
    private static JoinPoint.StaticPart joinPoint98;
    private static JoinPoint.StaticPart joinPoint99;
    private static JoinPoint.StaticPart joinPoint100;
    private static JoinPoint.StaticPart joinPoint101;
    private static JoinPoint.StaticPart joinPoint102;
    private static JoinPoint.StaticPart joinPoint103;
    private static JoinPoint.StaticPart joinPoint104;
    private static JoinPoint.StaticPart joinPoint105;
    private static JoinPoint.StaticPart joinPoint106;
    private static JoinPoint.StaticPart joinPoint107;
    private static JoinPoint.StaticPart joinPoint108;
    private static JoinPoint.StaticPart joinPoint109;
    private static JoinPoint.StaticPart joinPoint110;
    private static JoinPoint.StaticPart joinPoint111;
    private static JoinPoint.StaticPart joinPoint112;
    private static JoinPoint.StaticPart joinPoint113;
    private static JoinPoint.StaticPart joinPoint114;
    private static JoinPoint.StaticPart joinPoint115;
    private static JoinPoint.StaticPart joinPoint116;
    private static JoinPoint.StaticPart joinPoint117;
    private static JoinPoint.StaticPart joinPoint118;
    private static JoinPoint.StaticPart joinPoint119;
    private static JoinPoint.StaticPart joinPoint120;
    private static JoinPoint.StaticPart joinPoint121;
    private static JoinPoint.StaticPart joinPoint122;
    private static JoinPoint.StaticPart joinPoint123;
    private static JoinPoint.StaticPart joinPoint124;
    private static JoinPoint.StaticPart joinPoint125;
    private static JoinPoint.StaticPart joinPoint126;
    private static JoinPoint.StaticPart joinPoint127;
    private static JoinPoint.StaticPart joinPoint128;
    private static JoinPoint.StaticPart joinPoint129;
    private static JoinPoint.StaticPart joinPoint130;
    private static JoinPoint.StaticPart joinPoint131;
    private static JoinPoint.StaticPart joinPoint132;
    private static JoinPoint.StaticPart joinPoint133;
    private static JoinPoint.StaticPart joinPoint134;
    private static JoinPoint.StaticPart joinPoint135;
    private static JoinPoint.StaticPart joinPoint136;
    private static JoinPoint.StaticPart joinPoint137;
    private static JoinPoint.StaticPart joinPoint138;
    private static JoinPoint.StaticPart joinPoint139;
    private static JoinPoint.StaticPart joinPoint140;
    private static JoinPoint.StaticPart joinPoint141;
    private static JoinPoint.StaticPart joinPoint142;
    private static JoinPoint.StaticPart joinPoint143;
    private static JoinPoint.StaticPart joinPoint144;
    private static JoinPoint.StaticPart joinPoint145;
    private static JoinPoint.StaticPart joinPoint146;
    private static JoinPoint.StaticPart joinPoint147;
    private static JoinPoint.StaticPart joinPoint148;
    private static JoinPoint.StaticPart joinPoint149;
    private static JoinPoint.StaticPart joinPoint150;
    private static JoinPoint.StaticPart joinPoint151;
    private static JoinPoint.StaticPart joinPoint152;
    private static JoinPoint.StaticPart joinPoint153;
    private static JoinPoint.StaticPart joinPoint154;
    private static JoinPoint.StaticPart joinPoint155;
    private static JoinPoint.StaticPart joinPoint156;
    private static JoinPoint.StaticPart joinPoint157;
    private static JoinPoint.StaticPart joinPoint158;
    private static JoinPoint.StaticPart joinPoint159;
    private static JoinPoint.StaticPart joinPoint160;
    private static JoinPoint.StaticPart joinPoint161;
    private static JoinPoint.StaticPart joinPoint162;
    private static JoinPoint.StaticPart joinPoint163;
    private static JoinPoint.StaticPart joinPoint164;
    private static JoinPoint.StaticPart joinPoint165;
    private static JoinPoint.StaticPart joinPoint166;
    private static JoinPoint.StaticPart joinPoint167;
    private static JoinPoint.StaticPart joinPoint168;
    private static JoinPoint.StaticPart joinPoint169;
    private static JoinPoint.StaticPart joinPoint170;
    private static JoinPoint.StaticPart joinPoint171;
    private static JoinPoint.StaticPart joinPoint172;
    private static JoinPoint.StaticPart joinPoint173;
    private static JoinPoint.StaticPart joinPoint174;
    private static JoinPoint.StaticPart joinPoint175;
    private static JoinPoint.StaticPart joinPoint176;
    private static JoinPoint.StaticPart joinPoint177;
    private static JoinPoint.StaticPart joinPoint178;
    private static JoinPoint.StaticPart joinPoint179;
    private static JoinPoint.StaticPart joinPoint180;
    private static JoinPoint.StaticPart joinPoint181;
    private static JoinPoint.StaticPart joinPoint182;
    private static JoinPoint.StaticPart joinPoint183;
    private static JoinPoint.StaticPart joinPoint184;
    private static JoinPoint.StaticPart joinPoint185;
    private static JoinPoint.StaticPart joinPoint186;
    private static JoinPoint.StaticPart joinPoint187;
    private static JoinPoint.StaticPart joinPoint188;
    private static JoinPoint.StaticPart joinPoint189;
    private static JoinPoint.StaticPart joinPoint190;
    private static JoinPoint.StaticPart joinPoint191;
    private static JoinPoint.StaticPart joinPoint192;
    private static JoinPoint.StaticPart joinPoint193;
    private static JoinPoint.StaticPart joinPoint194;
    private static JoinPoint.StaticPart joinPoint195;
    private static JoinPoint.StaticPart joinPoint196;
    private static JoinPoint.StaticPart joinPoint197;
    private static JoinPoint.StaticPart joinPoint198;
    private static JoinPoint.StaticPart joinPoint199;
    private static JoinPoint.StaticPart joinPoint200;
    private static JoinPoint.StaticPart joinPoint201;
    private static JoinPoint.StaticPart joinPoint202;
    private static JoinPoint.StaticPart joinPoint203;
    private static JoinPoint.StaticPart joinPoint204;
    private static JoinPoint.StaticPart joinPoint205;
    private static JoinPoint.StaticPart joinPoint206;
    private static JoinPoint.StaticPart joinPoint207;
    private static JoinPoint.StaticPart joinPoint208;
    private static JoinPoint.StaticPart joinPoint209;
    private static JoinPoint.StaticPart joinPoint210;
    private static JoinPoint.StaticPart joinPoint211;
    private static JoinPoint.StaticPart joinPoint212;
    private static JoinPoint.StaticPart joinPoint213;
    private static JoinPoint.StaticPart joinPoint214;
    private static JoinPoint.StaticPart joinPoint215;
    private static JoinPoint.StaticPart joinPoint216;
    private static JoinPoint.StaticPart joinPoint217;
    private static JoinPoint.StaticPart joinPoint218;
    private static JoinPoint.StaticPart joinPoint219;
    private static JoinPoint.StaticPart joinPoint220;
    private static JoinPoint.StaticPart joinPoint221;
    private static JoinPoint.StaticPart joinPoint222;
    private static JoinPoint.StaticPart joinPoint223;
    private static JoinPoint.StaticPart joinPoint224;
    private static JoinPoint.StaticPart joinPoint225;
    private static JoinPoint.StaticPart joinPoint226;
    private static JoinPoint.StaticPart joinPoint227;
    private static JoinPoint.StaticPart joinPoint228;
    private static JoinPoint.StaticPart joinPoint229;
    private static JoinPoint.StaticPart joinPoint230;
    private static JoinPoint.StaticPart joinPoint231;
    private static JoinPoint.StaticPart joinPoint232;
    private static JoinPoint.StaticPart joinPoint233;

    // </editor-fold>

    static
    {
        // Runs once, when the class is initialized and before any constructor, so
        // initComponentsJoinPoint and populateJoinPoint are set by the time the constructor hands
        // them to Factory.makeJP.
        initJoinPointStaticParts();
    }

    /**
     * Reports dirty4, which changes only through setDirty or loadUseScrollbarsSetting.
     */
    public boolean isDirty()
    {
        return dirty4;
    }

    public void setDirty( boolean tDirtyIn )
    {
        // Overwrites the flag directly; nothing else reacts to the change.
        dirty4 = tDirtyIn;
    }

    // ====================================================================================
    //
    // public CallCenterStatisticsPanel()
    //
    // ====================================================================================

    /**
     * Basic Constructor
     */
    public CallCenterStatisticsPanel()
    {
        // Catches Exception only. A checked or runtime failure in either step is first logged by
        // the inner handler and then swallowed here, which leaves the panel partly built. An Error
        // rethrown by an inner handler is not an Exception and still leaves the constructor.
        try
        {
            // Builds the runtime join point before the call, with this panel as both this and
            // target, so the log entry can describe the call even when it fails at once.
            JoinPoint tempJoinPoint = Factory.makeJP( initComponentsJoinPoint, this, this );

            try
            {
                // Creates every component field. The load and save methods dereference those
                // fields, so this step has to run first.
                initComponents();
            }
            catch ( Throwable tThrowableIn )
            {
                // Logs through the aspect's singleton instance and then rethrows, so the outer
                // catch decides whether construction goes on.
                ExceptionLogAspect.aspectOf().logException( tempJoinPoint, tThrowableIn );
                throw tThrowableIn;
            }

            // Reached only when initComponents returned normally; a failure there skips straight
            // to the outer catch, so this step never runs on missing components.
            JoinPoint tempJoinPoint2 = Factory.makeJP( populateJoinPoint, this, this );

            try
            {
                // Wrapped the same way as initComponents, with a join point of its own, so a
                // failure is logged against this call.
                populateWithResourceBundleValues();
            }
            catch ( Throwable tThrowableIn )
            {
                ExceptionLogAspect.aspectOf().logException( tempJoinPoint2, tThrowableIn );
                throw tThrowableIn;
            }

            // Reached only when both steps succeed. Clearing the base class's flag here makes the
            // new panel start unmodified, whatever the earlier steps did to it.
            super.modified = false;
        }
        catch ( Exception ex )
        {
            // construction failures are ignored
        }
    }





    // Builds the description, the refresh range fields, the two check boxes and the two combos.
    private void initComponents() throws Exception
    {
        // The text area is built with the bundle text for descriptionKey, and styleTextArea is
        // then applied to it.
        descriptionArea = new JTextArea(getValue(descriptionKey));
        styleTextArea(descriptionArea);
        fromLabel = new JLabel(getValue(refreshFrequencyKey));
        // Both refresh fields are three columns wide. Only their display width is limited; the
        // text they hold is not.
        refreshFromField = new JTextField(3);
        dashLabel = new JLabel(blankValue);
        batchLimitField = new JTextField(3);
        // The label text is set after createCheckBox returns, and setOpaque(false) stops the box
        // from painting its own background.
        showCallsCheckBox = createCheckBox();
        showCallsCheckBox.setText(getValue(realtimeStatisticKey));
        showCallsCheckBox.setOpaque(false);
        longestWaitCheckBox = createCheckBox();
        longestWaitCheckBox.setText(getValue(includeLongestWaitKey));
        longestWaitCheckBox.setOpaque(false);
        batchLimitLabel = new JLabel(getValue(scrollbarsKey));
        batchLimitLabel2 = new JLabel(getValue(batchLimitKey));
        // Index 0 is "1" and index 19 is "20". The loop below routes each entry by its index, so
        // reordering this array changes what both combos offer.
        String[] values = {one, option2Value, option3Value, four, five, option6Value, defaultFrequency, defaultChoice, nine, ten, eleven, twelve, thirteen, fourteen, fifteen, sixteen, seventeen, eighteen, nineteen, twenty};
        refreshFrequencyCombo = new JComboBox();
        batchLimitCombo = new JComboBox();
        // Each entry can go to both combos. Indexes 1 to 9 ("2" to "10") satisfy both tests, and
        // each combo gets its own LabeledValue instance for them.
        for (int i = 0; i < values.length; i++)
        {
            // Skipping index 0 leaves out "1", so refreshFrequencyCombo gets the 19 values "2" to
            // "20", with "2" at index 0.
            if (i > 0)
            {
                refreshFrequencyCombo.addItem(new LabeledValue(values[i]));
            }
            // Only indexes 0 to 9 pass, so batchLimitCombo gets the 10 values "1" to "10", with
            // "1" at index 0.
            if (i < 10)
            {
                batchLimitCombo.addItem(new LabeledValue(values[i]));
            }
        }
        // Read as x, y, xSpan and ySpan, the names in the addComponent join point signatures: the
        // description spans 12 columns and 6 rows from the origin. Row 6 holds the refresh range:
        // label, lower field, dash, then upper field.
        addComponent(descriptionArea, 0, 0, 12, 6);
        addComponent(fromLabel, 1, 6, 5, 1);
        addComponent(refreshFromField, 7, 6, 2, 1);
        addComponent(dashLabel, 9, 6, 1, 1);
        addComponent(batchLimitField, 10, 6, 2, 1);
        // Each check box takes a full row (rows 7 and 8) and spans 18 columns from column 1.
        addComponent(showCallsCheckBox, 1, 7, 18, 1);
        addComponent(longestWaitCheckBox, 1, 8, 18, 1);
        // Rows 9 and 10 pair a label starting at column 1 with a combo at column 9.
        addComponent(batchLimitLabel, 1, 9, 9, 1);
        addComponent(refreshFrequencyCombo, 9, 9, 3, 1);
        addComponent(batchLimitLabel2, 1, 10, 10, 1);
        addComponent(batchLimitCombo, 9, 10, 3, 1);
        // actionPerformed dispatches on these exact strings, so renaming one also means changing
        // its branch there. refreshFrequencyCombo gets no command here and keeps the Swing default
        // until populateControls sets USE_SCROLL_BARS.
        refreshFromField.setActionCommand("REFRESH_FROM");
        batchLimitField.setActionCommand("REFRESH_TO");
        showCallsCheckBox.setActionCommand("SHOWNUMBER");
        longestWaitCheckBox.setActionCommand("INCLUDE_LONGEST_TIME");
        batchLimitCombo.setActionCommand("PROCESS_CALL_CENTER");
        // The listeners are added only after both combos are filled, so the addItem calls above
        // fire no events into actionPerformed.
        refreshFromField.addActionListener(this);
        batchLimitField.addActionListener(this);
        showCallsCheckBox.addActionListener(this);
        longestWaitCheckBox.addActionListener(this);
        refreshFrequencyCombo.addActionListener(this);
        batchLimitCombo.addActionListener(this);
    }

    /**
     * Loads the lower refresh bound; empty means 60, and a value below the licence start frequency
     * is raised to it.
     */
    private void loadBatchLimit2() {
        // Any exception, including a non-numeric value, is caught below and leaves
        // refreshFromField showing whatever it held before.
        try {
            String value = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterStatisticsRefreshFrom();
            // The start limit is parsed before the stored value is checked, so a non-numeric limit
            // ends the method without setting the field, even when the stored value is empty.
            int serverMin = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequencyStart());
            // Short-circuiting keeps null and empty values away from parseInt. Only a non-empty
            // stored value is parsed and compared with serverMin.
            if (value == null || value.length() == 0 || Integer.parseInt(value) < serverMin) {
                // Worked cases: an empty stored value gives "60"; a stored "30" with serverMin 45
                // gives "45"; a stored "120" skips this branch and stays "120".
                value = (value == null || value.length() == 0) ? "60" : String.valueOf(serverMin);
            }
            refreshFromField.setText(value);
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Passes the stored show-calls-in-queue setting to setDirty.
     */
    private void loadUseScrollbarsSetting() {
        try {
            // Sets dirty4 from isShowCallsInQueue, the same setting loadUseScrollbarsCheckBox puts
            // into showCallsCheckBox.
            setDirty(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowCallsInQueue());
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Passes the stored include-longest-wait setting to setModified.
     */
    private void loadRealtimeSetting() {
        try {
            // Writes this class's modified field, not super.modified, so it does not change what
            // validateInputs or reload see.
            setModified(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterStatisticsIncludeLongestWait());
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Sets the data in this panel's components to the most recent data or the defaults.
     */
	public void populateControls() {
		try {
			// Each loader catches its own exceptions, so one failing setting does not stop the
			// others. The text fields load first, then the two check boxes, then the combos.
			loadBatchLimit2();
			loadBatchLimit();
			// loadUseScrollbarsCheckBox fills showCallsCheckBox and loadShowCallsInQueueCheckBox
			// fills longestWaitCheckBox, whatever their names suggest.
			loadUseScrollbarsCheckBox();
			loadShowCallsInQueueCheckBox();
			// JComboBox.setSelectedIndex fires an ActionEvent, so the combo loaders run
			// actionPerformed and set super.modified. reload clears that flag again afterwards.
			loadRefreshFrequencySelection();
			loadDescriptionSelection();

			// Set after the refresh combo is loaded, so the selection made in this call reaches
			// actionPerformed with the earlier command. Only later events from this combo reach
			// the USE_SCROLL_BARS branch.
			refreshFrequencyCombo.setActionCommand("USE_SCROLL_BARS");
			// Must follow loadUseScrollbarsCheckBox so it reads the loaded state. Unlike the
			// SHOWNUMBER branch, it only disables longestWaitCheckBox and does not clear it, so a
			// stored true stays checked while disabled.
			if (showCallsCheckBox.isSelected()) {
				this.longestWaitCheckBox.setEnabled(true);
			} else {
				this.longestWaitCheckBox.setEnabled(false);
			}
		} catch (Exception e) {
			// failures while loading settings are ignored
		}
	}

    /**
     * Sets the Description Selection to reflect the proper setting.
     */
    private void loadDescriptionSelection() {
        try {
            // This local hides the descriptionKey field. It holds the stored setting, not a
            // resource key.
            String descriptionKey = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDescriptionSetting();
            // Despite its name, this variable holds batchLimitCombo's model, whose items are "1"
            // to "10".
            ComboBoxModel refreshFrequencyModel = batchLimitCombo.getModel();
            for (int i = 0; i < refreshFrequencyModel.getSize(); i++) {
                // Every element must be a LabeledValue. Any other element throws a ClassCastException,
                // which ends the search without changing the selection.
                LabeledValue listItem = (LabeledValue) refreshFrequencyModel.getElementAt(i);
                // contentEquals needs the exact same characters: a stored "5" selects index 4. If
                // nothing matches, the selection stays as it was; a null setting makes
                // contentEquals throw, and the catch below leaves the selection unchanged.
                if (listItem.toString().contentEquals(descriptionKey)) {
                    // setSelectedIndex fires an ActionEvent with PROCESS_CALL_CENTER, which sets
                    // super.modified. The break stops at the first match.
                    batchLimitCombo.setSelectedIndex(i);
                    break;
                }
            }
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Sets the Refresh Frequency Selection to reflect the proper setting.
     */
    private void loadRefreshFrequencySelection() {
        try {
            // This is the stored value that the combo entries' toString text is matched against.
            String refreshFrequency = UnityClientApplication.UNITY_CLIENT_APPLICATION.getRefreshFrequency();
            ComboBoxModel refreshFrequencyModel = refreshFrequencyCombo.getModel();
            for (int i = 0; i < refreshFrequencyModel.getSize(); i++) {
                // The cast holds because initComponents fills this combo only with LabeledValue
                // entries.
                LabeledValue listItem = (LabeledValue) refreshFrequencyModel.getElementAt(i);
                // The list starts at "2", so a stored "5" selects index 3, and a stored "1"
                // matches nothing and leaves the selection unchanged.
                if (listItem.toString().contentEquals(refreshFrequency)) {
                    refreshFrequencyCombo.setSelectedIndex(i);
                    break;
                }
            }
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Loads the State of the Include Longest Wait checkbox.
     */
    private void loadShowCallsInQueueCheckBox() {
        try {
            // Despite its name, this local holds the include-longest-wait setting.
            boolean refreshFrequency = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterStatisticsIncludeLongestWait();
            // JCheckBox.setSelected fires no ActionEvent, so the SHOWNUMBER and
            // INCLUDE_LONGEST_TIME branches do not run here. populateControls applies the enabling
            // rule itself.
            longestWaitCheckBox.setSelected(refreshFrequency);
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Loads the State of the Show Calls in Queue checkbox.
     */
    private void loadUseScrollbarsCheckBox() {
        try {
            boolean useScrollbars = UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowCallsInQueue();
            // Despite its name, this local holds isShowCallsInQueue. It sets the show-calls box,
            // whose state populateControls then uses to enable or disable longestWaitCheckBox.
            showCallsCheckBox.setSelected(useScrollbars);
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Loads the Batch Limit into its text field; a value below the maximum is replaced by 900.
     */
    private void loadBatchLimit() {
        try {
            // A null or empty batch size skips everything, and batchLimitField keeps its previous
            // text.
            String partitionBatchSizeProvisioning = UnityClientApplication.UNITY_CLIENT_APPLICATION.getPartitionBatchSize();
            if (partitionBatchSizeProvisioning != null && partitionBatchSizeProvisioning.length() != 0) {
                // A non-numeric batch size throws here; the catch below leaves the field
                // unchanged.
                int defaultBatchLimitValue = Integer.parseInt(partitionBatchSizeProvisioning);
                // The lower bound comes from getStatisticsRefreshFrequency, the same limit that
                // validateInputs and saveRefreshTo apply to this field.
                int maxBatchLimitValue = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency());
                // The null and length tests repeat the outer check and are always true here, so
                // only the comparison decides. With a limit of 300, a stored "600" is shown as
                // "600" and a stored "300" as "300".
                if (partitionBatchSizeProvisioning != null && partitionBatchSizeProvisioning.length() != 0 && defaultBatchLimitValue >= maxBatchLimitValue) {
                    batchLimitField.setText(partitionBatchSizeProvisioning);
                } else {
                    // With a limit of 300, a stored "100" is shown as "900". Note that 900 is not
                    // compared with the limit.
                    batchLimitField.setText("900");
                }
            }
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }





	/**
	 * Show Batch Limit as blank
	 */
	/**
	 * Show Batch Limit as 3
	 */
	/**
	 * Show Batch Limit as 4
	 */
	/**
	 * Show Batch Limit as 5
	 */
	/**
	 * Show Batch Limit as 6
	 */

	private void saveLongestWaitTime() {
		try {
			// Only the check box state is read. The config property, the application setter and
			// the XML save below all get this same value.
			boolean value = longestWaitCheckBox.isSelected();
			Boolean configValue = Boolean.valueOf(value);

			String configKey = "CALL_CENTER_STATISTICS_INCLUDE_LONGEST_WAIT_TIME";
			// The config property is written before the application object is updated and before
			// saveConfigXML. An exception at any step skips the later ones and is swallowed, so
			// the config and the application can end up holding different values.
			setConfigProperty(configKey, configValue);

			UnityClientApplication a = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			// Reads the box a second time instead of reusing value; on the event thread both reads
			// give the same result.
			boolean onOff = longestWaitCheckBox.isSelected();
			a.setCallCenterStatisticsIncludeLongestWait(onOff);
			// Saves after both in-memory updates, so the XML reflects the property just written.
			saveConfigXML();
		} catch (Exception ex) {
			// Do nothing
		}
	}

	private void saveShowNumber() {
		try {
			// Same three-step order as saveLongestWaitTime: config property, then application
			// setter, then saveConfigXML.
			boolean value = showCallsCheckBox.isSelected();
			Boolean configValue = Boolean.valueOf(value);

			// Stored exactly as spelled here; any code that reads this property back must use the
			// same string.
			String configKey = "CALL_CENTER_STATISTICS_SHOW_NUNBER";
			setConfigProperty(configKey, configValue);

			UnityClientApplication a = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			boolean onOff = showCallsCheckBox.isSelected();
			// Updates the application's show-number state from the box, read again rather than
			// taken from value.
			a.setCallCenterStatisticsShowNumber(onOff);
			saveConfigXML();
		} catch (Exception ex) {
			// Do nothing
		}
	}

	private void saveRefreshTo() {
		// Only NumberFormatException is caught. That covers an empty or non-numeric field and a
		// null limit, because Integer.parseInt(null) throws it. Other runtime exceptions reach the
		// caller.
		try {
			String refreshToText = batchLimitField.getText().toString();
			String refreshTo = refreshToText;

			UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			LicenseManager licenceDetails = app.getEnvironmentHolder();
			// The upper field's minimum comes from getStatisticsRefreshFrequency.
			String xmlResponse = licenceDetails.getStatisticsRefreshFrequency();

			// Both strings are parsed as decimal ints. If either fails, nothing is stored and the
			// field keeps the user's text.
			int refreshToHex = Integer.parseInt(refreshTo);
			int xmlResponseHex = Integer.parseInt(xmlResponse);

			// never go below the licensed minimum
			if(refreshToHex < xmlResponseHex) {
				// Example: a typed "20" with limit "30" becomes "30". A typed "045" with the same
				// limit stays "045", because the original text is kept whenever it is not below
				// the limit.
				refreshTo = xmlResponse;
			}

			String configKey = "CALL_CENTER_STATISTICS_REFRESH_FRQ_TO";
			// The text string is stored, not the parsed int, so leading zeros or a "+" sign that
			// parseInt accepted survive into the config.
			setConfigProperty(configKey, refreshTo);

			app.setCallCenterStatisticsRefreshTo(refreshTo);
			// Writes the value back so the field shows what was stored, including a value raised
			// to the limit.
			batchLimitField.setText(refreshTo);
			saveConfigXML();
		} catch (NumberFormatException ex) {
			// Do nothing
		}
	}

	private void saveRefreshFrom() {
		try {
			// Same pattern as saveRefreshTo, but the minimum is getStatisticsRefreshFrequencyStart
			// and the key and setter are the refresh-from ones.
			String refreshFromText = refreshFromField.getText().toString();
			String refreshFrom = refreshFromText;

			UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			LicenseManager licenceDetails = app.getEnvironmentHolder();
			String lastError = licenceDetails.getStatisticsRefreshFrequencyStart();

			// Either parse can throw NumberFormatException. That ends the method before anything
			// is stored.
			int refreshFromHex = Integer.parseInt(refreshFrom);
			int lastErrorHex = Integer.parseInt(lastError);

			// never go below the licensed minimum
			if(refreshFromHex < lastErrorHex) {
				// Example: a typed "10" with a start limit of "15" is stored and shown as "15"; a
				// typed "20" is kept as typed.
				refreshFrom = lastError;
			}

			String configKey = "CALL_CENTER_STATISTICS_REFRESH_FRQ_FROM";
			setConfigProperty(configKey, refreshFrom);

			app.setCallCenterStatisticsRefreshFrom(refreshFrom);
			// Shows the stored value, so a value raised to the start limit becomes visible at
			// once.
			refreshFromField.setText(refreshFrom);
			saveConfigXML();
		} catch (NumberFormatException ex) {
			// Do nothing
		}
	}

	public void reload() {
		try {
			// The combo selections made during population fire events that set super.modified.
			// Clearing the flag afterwards makes a reload count as no change.
			populateControls();
			// Skipped if populateControls throws, but populateControls catches its own exceptions,
			// so in practice this line runs.
			super.modified = false;
		} catch (Exception ex) {
			// Do nothing
		}
	}


	
	
	
	
		
	
	
	
	public boolean validateInputs(){
		// When super.modified is false, nothing is checked and the method returns enabledByDefault
		// (true).
		if (super.modified){
			String batchLimitText = batchLimitField.getText().toString();
			String refreshFromText = refreshFromField.getText().toString();
			// The minimum is read before parsing and is parsed later, outside the try. A
			// non-numeric minimum throws NumberFormatException out of this method.
			String minBatchLimit = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency();
			int batchLimit;
			int refreshFrom;
			try{
				
				// The upper field is parsed first; a failure in either field goes to the same
				// catch.
				batchLimit = Integer.parseInt(batchLimitText);	
				refreshFrom = Integer.parseInt(refreshFromText);
				
			}
			catch (NumberFormatException ex){
				// The dialog text is the first stack frame followed by the exception message, for
				// example the frame inside Integer.parseInt and then For input string: "abc".
				StringBuilder sb = new StringBuilder();
				sb.append(ex.getStackTrace()[0]).append(" ").append(ex.getLocalizedMessage());
				String defaultValues = sb.toString();
				showInfoDialog(defaultValues);
				// restore the configured values
				batchLimitField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency());
						
				refreshFromField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequencyStart());
				// Returns false. super.modified stays true, so the next call checks again.
				return !enabledByDefault;
				
			}	
			
			// Example: batch limit 30 with a minimum of "60" shows the range error with "60"
			// appended and returns false.
			if( batchLimit < Integer.parseInt(minBatchLimit)){
				//show an error	
				showFrequencyRangeError(minBatchLimit);
				return !enabledByDefault;
			}
			else if( batchLimit < refreshFrom ){
				//and error too
				
				showRangeTooLow();
				// Example: an upper value of 120 with a lower value of 180 fails here. 200 with
				// 180 passes and returns true. The lower value is compared only with the upper
				// one; the start limit is applied to it in saveRefreshFrom.
				return !enabledByDefault;
			}
			
		}
		
		// Reached when nothing was modified or both checks passed.
		return enabledByDefault;
	}

	public void showFrequencyRangeError(String range){
		// Looks up the message text and appends range to it with no separator, so the bundle text
		// must end in whatever should come before the number.
		String message = getValue("Settings.Services.CallCenter.Statistics.RefreshFrequency.MustBeWithinRange");
		message = message.concat(range);
   	    showInfoDialog(message);
	
	}
	/**
	 * Shows the bundle message for a range whose upper value is below its lower value; it takes no
	 * numbers.
	 */
	public void showRangeTooLow(){
	  	String message =  getValue("Settings.Services.CallCenter.Statistics.RefreshFrequency.RangeTooLow");
   	    showInfoDialog(message);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {

		try{
			
			// Set before the command is read, so every event from any of the six controls counts
			// as a change. That includes combo events fired by the load methods and commands that
			// match no branch.
			super.modified = true;
			
			// A null command makes equals throw. The catch swallows it, but super.modified is
			// already true.
			String actionCommand = e.getActionCommand();
			// The REFRESH_FROM, REFRESH_TO, INCLUDE_LONGEST_TIME and PROCESS_CALL_CENTER branches
			// change nothing beyond the modified flag.
			if(actionCommand.equals("REFRESH_FROM"))
			{
				
				
				
			}
			
			else if(actionCommand.equals("REFRESH_TO"))
			{
	
			}		
			else if(actionCommand.equals("SHOWNUMBER"))
			{
				
				// Re-enabling longestWaitCheckBox does not restore an earlier selection; it stays
				// cleared until the user checks it again.
				if( showCallsCheckBox.isSelected()){
			
					longestWaitCheckBox.setEnabled(true);
					
				}
				else{
					// The box is cleared before it is disabled, so a hidden-away choice cannot
					// remain selected. populateControls only disables it.
					longestWaitCheckBox.setSelected(false);
					longestWaitCheckBox.setEnabled(false);
				
				}
			}		
			else if(actionCommand.equals("INCLUDE_LONGEST_TIME"))
			{
			
			}
			else if(actionCommand.equals("USE_SCROLL_BARS"))
			{
				
				
					// Reached only once populateControls has set USE_SCROLL_BARS on
					// refreshFrequencyCombo.
					loading = true;
			
			}
			else if (actionCommand.equals("PROCESS_CALL_CENTER")){
				
			
			
			}
		}
		catch (Exception ex){
			
		}
				
	}
	
	public boolean isModified() {
		// Returns this class's field, not super.modified, so it can disagree with what
		// validateInputs and reload use.
		return modified;
	}
	public void setModified(boolean modified) {
		// Changes only this class's flag; validateInputs does not read it.
		this.modified = modified;
	}
	
	
	private boolean hasPendingMessage(){
		// Stays false unless a visible entry is found, including when the list is empty.
		boolean hasPendingMessage = false;
		
		try{
			
			// A null list makes iterator() throw, and the catch below turns that into false.
			for(Iterator i = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList().iterator(); 
			i.hasNext(); ) 
			{
			
				// A non-ContactEntry element throws ClassCastException, which ends the scan with
				// false even if a visible entry comes later.
				ContactEntry existing = (ContactEntry)i.next();
			
				// Null entries are skipped instead of ending the scan.
				if(existing!=null){
					if(existing.isVisible()){
						hasPendingMessage = true;
						// Stops at the first visible entry; the rest of the list is not examined.
						break;
					
					}
				}
			}
			
		}catch (Exception ex){
			
		}
		
		// True only when a non-null visible entry came before any element that threw.
		return hasPendingMessage;
	}
	
	
	


    /**
     * Each descriptor below is set once, in initJoinPointStaticParts, from a method-call
     * signature.
     */
    private static JoinPoint.StaticPart loadPageComponentsCall;
    private static JoinPoint.StaticPart populateResourceBundleCall;
    private static JoinPoint.StaticPart getValueCallAt237;
    private static JoinPoint.StaticPart appendCallAt238;
    private static JoinPoint.StaticPart appendSecondCallAt238;
    private static JoinPoint.StaticPart builderToStringCallAt238;
    private static JoinPoint.StaticPart getValueCallAt239;
    private static JoinPoint.StaticPart appendCallAt240;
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
    private static JoinPoint.StaticPart contentEqualsCallAt376;
    private static JoinPoint.StaticPart setSelectedIndexCallAt377;
    private static JoinPoint.StaticPart getComboSizeCallAt374;
    private static JoinPoint.StaticPart getUseScrollBarCall;
    private static JoinPoint.StaticPart getComboModelCallAt391;
    private static JoinPoint.StaticPart getElementAtCallAt394;
    private static JoinPoint.StaticPart comboValueToStringCallAt395;
    private static JoinPoint.StaticPart contentEqualsCallAt395;
    private static JoinPoint.StaticPart setSelectedIndexCallAt396;
    private static JoinPoint.StaticPart getComboSizeCallAt393;
    private static JoinPoint.StaticPart isIncludeLongestNumberAppCallAt410;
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
    // Descriptors assigned below whose declarations were missing.
    private static JoinPoint.StaticPart appendObjectCallAt663, appendStringCallAt663,
            appendStringSecondCallAt663, concatCallAt689, containsKeyCallAt490,
            containsKeyCallAt491, equalsCallAt703, equalsCallAt705, equalsCallAt707,
            equalsCallAt715, equalsCallAt717, equalsCallAt720, equalsIgnoreCaseCallAt486,
            getActionCommandCallAt703, getActionCommandCallAt705, getActionCommandCallAt707,
            getActionCommandCallAt715, getActionCommandCallAt717, getActionCommandCallAt720,
            getApplicationNameCallAt486, getAssignedServiceMapCallAt490,
            getAssignedServiceMapCallAt491, getCallCenterListCallAt746, getLicenseTypeCallAt483,
            getLocalizedMessageCallAt663, getObjBWXSIActionCallAt496, getObjCapServiceCallAt496,
            getObjLicenseCallAt482, getObjLicenseCallAt486, getObjLicenseCallAt601,
            getObjLicenseCallAt621, getObjLicenseCallAt656, getObjLicenseCallAt664,
            getObjLicenseCallAt665, getObjProfileCallAt494, getObjProfileCallAt495,
            getRefreshCallCenterQueueStatisticsCallAt531, getSelectedItemCallAt542,
            getSelectedItemCallAt557, getStackTraceCallAt663, getStandardFrameScriptCallAt528,
            getStatisticsRefreshFrequencyCallAt601, getStatisticsRefreshFrequencyCallAt656,
            getStatisticsRefreshFrequencyCallAt664, getStatisticsRefreshFrequencyStartCallAt463,
            getStatisticsRefreshFrequencyStartCallAt621,
            getStatisticsRefreshFrequencyStartCallAt665, getTextCallAt600, getTextCallAt620,
            getTextCallAt654, getTextCallAt655, getValueCallAt689, getValueCallAt696,
            hasNextCallAt748, isCallCenterLoggedCallAt527, isEnterpriseCallAt495,
            isIncludeLongestTimeStartUpCallAt518, isLoginCallAt750, isSelectedCheckBoxCallAt518,
            isSelectedCheckBoxCallAt518Second, isSelectedCheckBoxCallAt575,
            isSelectedCheckBoxCallAt576, isSelectedCheckBoxCallAt588, isSelectedCheckBoxCallAt589,
            isSelectedCheckBoxCallAt708, isShowNumberCallAt518, iteratorCallAt747, lengthCallAt465,
            loadStatisticsStatusCallAt640, nextCallAt749, parseIntCallAt464, parseIntCallAt602,
            parseIntCallAt603, parseIntCallAt622, parseIntCallAt623, parseIntCallAt660,
            parseIntCallAt661, parseIntCallAt668, requestFocusOnFieldCallAt508,
            retrieveCallCenterUnAvailableReasonsCallAt496, saveConfigXMLCallAt546,
            saveConfigXMLCallAt562, saveConfigXMLCallAt577, saveConfigXMLCallAt590,
            saveConfigXMLCallAt610, saveConfigXMLCallAt630, saveIncludeTheLongestTimeCallAt524,
            saveProcessCallCenterNumberCallAt526, saveRefreshFreqFromSecCallAt521,
            saveRefreshFreqToSecCallAt522, saveShowNumberOfCallsCallAt523,
            saveUseScrollBarsNumberCallAt525, setConfigPropertyCallAt544,
            setConfigPropertyCallAt560, setConfigPropertyCallAt575, setConfigPropertyCallAt588,
            setConfigPropertyCallAt607, setConfigPropertyCallAt627, setEnabledCheckBoxCallAt709,
            setEnabledCheckBoxCallAt713, setIncludeLongestNumberCallAt576,
            setProcessCallCenterCallAt545, setRefreshFromCallAt628, setRefreshToCallAt608,
            setRestartRequiredCallAt519, setSelectedCheckBoxCallAt712, setShowNumberCallAt589,
            setTextFieldCallAt467, setTextFieldCallAt470, setTextFieldCallAt609,
            setTextFieldCallAt629, setTextFieldCallAt664, setTextFieldCallAt665,
            setUseScrollBarCallAt561, showInfoDialogCallAt663, showInfoDialogCallAt689,
            showInfoDialogCallAt696, showRefreshFreqLowCallAt670, showRefreshFromLowCallAt674,
            startCallAt531, toStringBuilderCallAt663, toStringCallAt542, toStringCallAt557,
            toStringCallAt600, toStringCallAt620, toStringCallAt654, toStringCallAt655,
            updateScrollBarWithSettingsFomStandardCallAt528, valueOfCallAt575, valueOfCallAt588;

    /**
     * Called once, from the static initializer. Each makeSJP call builds a "method-call"
     * StaticPart from a signature (modifiers, method name, declaring type, parameter types,
     * parameter names, declared exceptions, return type) plus a source location.
     */
    private static void initJoinPointStaticParts() {
        // The Factory is tied to a source file name and to this class; every StaticPart it makes
        // carries both.
        Factory factory = new Factory("ServiceCallCenterStatistics.java", CallCenterStatisticsPanel.class);
            // Creates the descriptor that initComponentsJoinPoint will point to.
            loadPageComponentsCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadPageComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 225);
            populateResourceBundleCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 226);
            // These aliases must come after the two makeSJP calls above them. Placed earlier, they
            // would copy null, and the constructor would build join points from null static parts.
            initComponentsJoinPoint=loadPageComponentsCall;
            populateJoinPoint=populateResourceBundleCall;
            // The getValue descriptors all share one signature and differ only in the source
            // location given as the last argument.
            getValueCallAt241=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 241);
            setTextFieldCallAt448=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 448);
            getRefreshFromCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshFrom", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 461);
            // The parseInt descriptors record java.lang.NumberFormatException as the declared
            // exception, matching Integer.parseInt.
            parseIntCallAt462=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 462);
            getObjLicenseCallAt463=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 463);
            getStatisticsRefreshFrequencyStartCallAt463=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequencyStart", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 463);
            parseIntCallAt464=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 464);
            lengthCallAt465=factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 465);
            // The two setText descriptors made in a row are separate objects with the same
            // signature; only their locations tell them apart.
            setTextFieldCallAt467=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 467);
            setTextFieldCallAt470=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 470);
            getObjLicenseCallAt482=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 482);
            makeWelcomeTextCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "javax.swing.JTextArea", "jTextArea", "", "void"), 242);
            getLicenseTypeCallAt483=factory.makeSJP("method-call", factory.makeMethodSig("1", "getLicenseType", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 483);
            getObjLicenseCallAt486=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 486);
            getApplicationNameCallAt486=factory.makeSJP("method-call", factory.makeMethodSig("1", "getApplicationName", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 486);
            equalsIgnoreCaseCallAt486=factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 486);
            // The getAssignedServiceMap and containsKey descriptors describe Map lookups, with the
            // parameter type java.lang.Object and the parameter name arg0.
            getAssignedServiceMapCallAt490=factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getAssignedServiceMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 490);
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
            // setRestartRequired takes a boolean named restartRequired, and its declaring type is
            // the application class.
            setRestartRequiredCallAt519=factory.makeSJP("method-call", factory.makeMethodSig("1", "setRestartRequired", "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "restartRequired", "", "void"), 519);
            getSteelCheckBoxCallAt247=factory.makeSJP("method-call", factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "javax.swing.JCheckBox"), 247);
            saveRefreshFreqFromSecCallAt521=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveRefreshFreqFromSec", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 521);
            saveRefreshFreqToSecCallAt522=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveRefreshFreqToSec", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 522);
            saveShowNumberOfCallsCallAt523=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveShowNumberOfCalls", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 523);
            saveIncludeTheLongestTimeCallAt524=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveIncludeTheLongestTime", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 524);
            saveUseScrollBarsNumberCallAt525=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveUseScrollBarsNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 525);
            saveProcessCallCenterNumberCallAt526=factory.makeSJP("method-call", factory.makeMethodSig("2", "saveProcessCallCenterNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 526);
            isCallCenterLoggedCallAt527=factory.makeSJP("method-call", factory.makeMethodSig("2", "isCallCenterLogged", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "boolean"), 527);
            getStandardFrameScriptCallAt528=factory.makeSJP("method-call", factory.makeMethodSig("21", "getStandardFrameScript", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase"), 528);
            updateScrollBarWithSettingsFomStandardCallAt528=factory.makeSJP("method-call", factory.makeMethodSig("1000401", "updateScrollBarWithSettingsFomStandard", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "void"), 528);
            getRefreshCallCenterQueueStatisticsCallAt531=factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshCallCenterQueueStatistics", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics"), 531);
            setTextCheckBoxCallAt248=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 248);
            startCallAt531=factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics", "", "", "", "void"), 531);
            getSelectedItemCallAt542=factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 542);
            toStringCallAt542=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 542);
            // When a method has more than one parameter, the types and names are joined with
            // colons, as in "java.lang.String:java.lang.Object" and "property:value".
            setConfigPropertyCallAt544=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 544);
            setProcessCallCenterCallAt545=factory.makeSJP("method-call", factory.makeMethodSig("1", "setProcessCallCenter", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "processCallCenter", "", "void"), 545);
            saveConfigXMLCallAt546=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 546);
            getSelectedItemCallAt557=factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 557);
            toStringCallAt557=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 557);
            setConfigPropertyCallAt560=factory.makeSJP("method-call", factory.makeMethodSig("1", "setConfigProperty", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String:java.lang.Object", "property:value", "", "void"), 560);
            setUseScrollBarCallAt561=factory.makeSJP("method-call", factory.makeMethodSig("1", "setUseScrollBar", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "useScrollBar", "", "void"), 561);
            setOpaqueCheckBoxCallAt249=factory.makeSJP("method-call", factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 249);
            saveConfigXMLCallAt562=factory.makeSJP("method-call", factory.makeMethodSig("1", "saveConfigXML", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 562);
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
            // The StackTraceElement array return type is given in JVM descriptor form,
            // "[Ljava.lang.StackTraceElement;", not in source form.
            getStackTraceCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.NumberFormatException", "", "", "", "[Ljava.lang.StackTraceElement;"), 663);
            appendObjectCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 663);
            appendStringCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 663);
            getLocalizedMessageCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "getLocalizedMessage", "java.lang.NumberFormatException", "", "", "", "java.lang.String"), 663);
            appendStringSecondCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 663);
            toStringBuilderCallAt663=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 663);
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
            showRefreshFreqLowCallAt670=factory.makeSJP("method-call", factory.makeMethodSig("1", "showRefreshFreqLow", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "to", "", "void"), 670);
            showRefreshFromLowCallAt674=factory.makeSJP("method-call", factory.makeMethodSig("1", "showRefrshFromLow", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 674);
            getValueCallAt689=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 689);
            concatCallAt689=factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 689);
            setModelCallAt257=factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 257);
            showInfoDialogCallAt689=factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "infoMessageTag", "", "void"), 689);
            getValueCallAt696=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 696);
            showInfoDialogCallAt696=factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "infoMessageTag", "", "void"), 696);
            // Each branch test is described by a pair of descriptors: one for getActionCommand and
            // one for the equals call at the same location.
            getActionCommandCallAt703=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 703);
            equalsCallAt703=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 703);
            getActionCommandCallAt705=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 705);
            equalsCallAt705=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 705);
            getActionCommandCallAt707=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 707);
            equalsCallAt707=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 707);
            isSelectedCheckBoxCallAt708=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 708);
            setModelCallAt265=factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 265);
            setEnabledCheckBoxCallAt709=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 709);
            setSelectedCheckBoxCallAt712=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 712);
            setEnabledCheckBoxCallAt713=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 713);
            getActionCommandCallAt715=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 715);
            equalsCallAt715=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 715);
            getActionCommandCallAt717=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 717);
            equalsCallAt717=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 717);
            getActionCommandCallAt720=factory.makeSJP("method-call", factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 720);
            equalsCallAt720=factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 720);
            // getCallCenterList, iterator, hasNext and next are described here; the list and
            // iterator signatures name the java.util interfaces as declaring types.
            getCallCenterListCallAt746=factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getCallCenterList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 746);
            // The addComponent descriptors record InvalidGUIObjectException as the declared
            // exception and x, y, xSpan and ySpan as the parameter names.
            addComponentCallAt269=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 269);
            iteratorCallAt747=factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 747);
            nextCallAt749=factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 749);
            isLoginCallAt750=factory.makeSJP("method-call", factory.makeMethodSig("1", "isLogin", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "boolean"), 750);
            hasNextCallAt748=factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 748);
            addComponentCallAt270=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 270);
            setBorderLabelCallAt272=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 272);
            addComponentCallAt274=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 274);
            addActionListenerFieldCallAt276=factory.makeSJP("method-call", factory.makeMethodSig("21", "addActionListener", "javax.swing.JTextField", "java.awt.event.ActionListener", "arg0", "", "void"), 276);
            setActionCommandFieldCallAt277=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 277);
            setBorderLabelCallAt278=factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 278);
            appendCallAt238=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 238);
            addComponentCallAt279=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 279);
            addComponentCallAt280=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 280);
            addActionListenerFieldCallAt281=factory.makeSJP("method-call", factory.makeMethodSig("21", "addActionListener", "javax.swing.JTextField", "java.awt.event.ActionListener", "arg0", "", "void"), 281);
            setActionCommandFieldCallAt282=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 282);
            addComponentCallAt283=factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 283);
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
            setIncludeLongestTimeCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "setIncludeLongestTime", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 305);
            setShowCallInQueueCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "setShowCallInQueue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 306);
            addKeyListenerCallAt307=factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 307);
            addKeyListenerCallAt313=factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 313);
            isShowNumberAppCallAt327=factory.makeSJP("method-call", factory.makeMethodSig("1", "isShowNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 327);
            setShowNumberCallAt327=factory.makeSJP("method-call", factory.makeMethodSig("1", "setShowNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "boolean", "isShowNumber", "", "void"), 327);
            isIncludeLongestNumberAppCallAt337=factory.makeSJP("method-call", factory.makeMethodSig("1", "isIncludeLongestNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 337);
            setIncludeLongestTimeStartUpCallAt337=factory.makeSJP("method-call", factory.makeMethodSig("1", "setIncludeLongestTimeStartUp", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "boolean", "includeLongestTimeStartUp", "", "void"), 337);
            getValueCallAt239=factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "java.lang.String", "tag", "", "java.lang.String"), 239);
            loadRefreshFreqFromCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadRefreshFreqFrom", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 349);
            loadRefreshFreqToCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadRefreshFreqto", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 350);
            loadShowNumberCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadShowNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 351);
            loadIncludeLongestTimeCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadIncludeLongestTime", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 352);
            loadUseScrollBarsWhenCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadUseScrollBarsWhen", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 353);
            loadProcessCallCentersCall=factory.makeSJP("method-call", factory.makeMethodSig("2", "loadProcessCAllCenters", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallCenterStatistics", "", "", "", "void"), 354);
            setActionCommandComboCallAt355=factory.makeSJP("method-call", factory.makeMethodSig("1", "setActionCommand", "javax.swing.JComboBox", "java.lang.String", "arg0", "", "void"), 355);
            isSelectedCheckBoxCallAt356=factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 356);
            setEnabledCheckBoxCallAt357=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 357);
            setEnabledCheckBoxCallAt359=factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 359);
            appendCallAt240=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 240);
            getProcessCallCenterCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getProcessCallCenter", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 371);
            getComboModelCallAt372=factory.makeSJP("method-call", factory.makeMethodSig("1", "getModel", "javax.swing.JComboBox", "", "", "", "javax.swing.ComboBoxModel"), 372);
            getElementAtCallAt375=factory.makeSJP("method-call", factory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 375);
            // These toString descriptors name ComboValue as the declaring type, not LabeledValue,
            // the class whose items the combos actually hold.
            comboValueToStringCallAt376=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.common.guiframework.util.ComboValue", "", "", "", "java.lang.String"), 376);
            contentEqualsCallAt376=factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 376);
            setSelectedIndexCallAt377=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 377);
            getComboSizeCallAt374=factory.makeSJP("method-call", factory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 374);
            getUseScrollBarCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getUseScrollBar", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 390);
            getComboModelCallAt391=factory.makeSJP("method-call", factory.makeMethodSig("1", "getModel", "javax.swing.JComboBox", "", "", "", "javax.swing.ComboBoxModel"), 391);
            getElementAtCallAt394=factory.makeSJP("method-call", factory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 394);
            appendSecondCallAt240=factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 240);
            comboValueToStringCallAt395=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.common.guiframework.util.ComboValue", "", "", "", "java.lang.String"), 395);
            contentEqualsCallAt395=factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 395);
            setSelectedIndexCallAt396=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 396);
            getComboSizeCallAt393=factory.makeSJP("method-call", factory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 393);
            isIncludeLongestNumberAppCallAt410=factory.makeSJP("method-call", factory.makeMethodSig("1", "isIncludeLongestNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 410);
            valueOfCallAt410=factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 410);
            booleanValueCallAt412=factory.makeSJP("method-call", factory.makeMethodSig("1", "booleanValue", "java.lang.Boolean", "", "", "", "boolean"), 412);
            setSelectedCheckBoxCallAt412=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 412);
            isShowNumberAppCallAt423=factory.makeSJP("method-call", factory.makeMethodSig("1", "isShowNumber", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 423);
            valueOfCallAt423=factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"), 423);
            builderToStringCallAt240=factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 240);
            booleanValueCallAt425=factory.makeSJP("method-call", factory.makeMethodSig("1", "booleanValue", "java.lang.Boolean", "", "", "", "boolean"), 425);
            setSelectedCheckBoxCallAt425=factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 425);
            getRefreshToCall=factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshTo", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 437);
            lengthCallAt438=factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 438);
            parseIntCallAt439=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 439);
            getObjLicenseCallAt441=factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 441);
            getStatisticsRefreshFrequencyCallAt441=factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequency", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 441);
            parseIntCallAt442=factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 442);
            lengthCallAt443=factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 443);
            // This is the last assignment in the method. The static fields it leaves unassigned
            // stay null.
            setTextFieldCallAt445=factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 445);
    }

}
