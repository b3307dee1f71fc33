package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

/**
 * Settings panel for the call-center statistics options. It extends ServiceAndSettingsPanelBase
 * and registers itself as an ActionListener. All AspectJ join point descriptors are static, so
 * every instance shares them.
 */
public class CallCenterStatisticsPanel extends ServiceAndSettingsPanelBase implements ActionListener
{
    // <editor-fold defaultstate="collapsed" desc=" Variables ">
    private JTextArea               descriptionArea;
    private JLabel                  batchLimitLabel;
    private JLabel                  dashLabel;
    private JTextField              refreshFromField;
    private JTextField              batchLimitField;
    private JCheckBox               showCallsCheckBox;
    private JCheckBox               longestWaitCheckBox;
    private JLabel                  fromLabel;
    private JLabel                  batchLimitLabel2;
    private JComboBox               refreshFrequencyCombo;
    private JComboBox               batchLimitCombo;

    /**
     * Resource keys for the panel's texts and options. Each instance holds them as plain instance
     * strings, so every panel carries its own copy.
     */
    private String                  descriptionKey                  = "Settings.Services.CallCenter.Statistics.Description";
    private String                  refreshFrequencyKey             = "Settings.Services.CallCenter.Statistics.RefreshFrequency";
    private String                  realtimeStatisticKey            = "Settings.Services.CallCenter.Statistics.ShowCallsInQueueAsRealtimeStatistic";
    private String                  includeLongestWaitKey           = "Settings.Services.CallCenter.Statistics.IncludeLongestWaitStatistic";
    private String                  scrollbarsKey                   = "Settings.Services.CallCenter.Statistics.UseScrollbars";
    private String                  batchLimitKey                   = "Settings.Services.CallCenter.BatchLimit";
    /**
     * "-" sits beside the numeric strings "1" to "20". All of them are held as text rather than
     * numbers, so comparisons with them are string comparisons.
     */
    private String                  blankValue                      = "-";
    private String                  one                             = "1";
    private String                  option2Value                    = "2";
    private String                  option3Value                    = "3";
    private String                  four                            = "4";
    private String                  five                            = "5";
    private String                  option6Value                    = "6";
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
    private boolean                 enabledByDefault                = true;
    /**
     * Starts false on every new instance. It is separate from dirty4 and from the inherited
     * changed flag.
     */
    private boolean                 modified                        = false;
    private boolean                 dirty4                          = false;
    private boolean                 loading                         = false;

    // AspectJ join point descriptors, set up by initJoinPoints()
    private static JoinPoint.StaticPart initComponentsJoinPoint;
    /**
     * Like initComponentsJoinPoint, this is filled once by initJoinPoints() when the class loads.
     * It is then reused by every constructed panel.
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
        // Runs once, before any constructor, so the static parts handed to Factory.makeJP are
        // already set. If this throws, class initialisation fails, and the class cannot be used in
        // that class loader.
        initJoinPoints();
    }

    /**
     * Reports only dirty4. That flag is independent of the inherited changed flag that the
     * constructor clears, so resetting one never resets the other.
     */
    public boolean isDirty()
    {
        return dirty4;
    }

    /**
     * Stores the value as given, with no comparison against the current state. Calling it
     * repeatedly with the same value has no further effect.
     */
    public void setDirty( boolean tDirtyIn )
    {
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
        // The outer try catches only Exception. An Error raised by either step is rethrown by the
        // inner handler and escapes the constructor to the caller.
        try
        {
            // The join point is built before the call it describes. That way handleException
            // receives the descriptor of the step that actually failed. The panel is passed as
            // both the executing object and the target.
            JoinPoint tempJoinPoint = Factory.makeJP( initComponentsJoinPoint, this, this );

            try
            {
                // Must run before populateWithResourceBundleValues(). If it throws, the population
                // step and the reset of changed are both skipped.
                initComponents();
            }
            catch ( Throwable tThrowableIn )
            {
                // The failure is reported to the DComponents aspect first and then rethrown.
                // Rethrowing stops the sequence so that the next step never runs on a panel whose
                // components were not built.
                ExceptionLogAspect.aspectOf().logException( tempJoinPoint, tThrowableIn );
                throw tThrowableIn;
            }

            // This second join point is created only after initComponents() has returned normally.
            // A failure in the first step therefore never produces a join point for population.
            JoinPoint tempJoinPoint2 = Factory.makeJP( populateJoinPoint, this, this );

            try
            {
                // Runs only after the components exist. Any throwable is reported with
                // tempJoinPoint2 and then rethrown, exactly as in the first step.
                populateWithResourceBundleValues();
            }
            catch ( Throwable tThrowableIn )
            {
                // As in the first step, handleException is called before the rethrow. An Exception
                // then lands in the outer catch, while an Error leaves the constructor.
                ExceptionLogAspect.aspectOf().logException( tempJoinPoint2, tThrowableIn );
                throw tThrowableIn;
            }

            // Cleared last, and only when both steps finished without throwing. A fully built
            // panel therefore starts out unchanged, whatever the two steps did to the flag. If
            // either step fails with an Exception, this line is skipped and changed keeps whatever
            // value it had at that point.
            changed = false;
        }
        catch ( Exception ex )
        {
            // construction failures are ignored
        }
    }
}
