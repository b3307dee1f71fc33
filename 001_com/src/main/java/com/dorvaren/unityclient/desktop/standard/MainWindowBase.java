package com.dorvaren.unityclient.desktop.standard;
import java.util.List;
import java.util.Properties;

/**
 * Abstract base that holds the main window's menus, menu items, button groups, split pane and
 * panels as fields. No constructor is declared and no field is assigned at its declaration, so
 * every component field is null until a subclass or other code sets it. Code that reads them must
 * run after that.
 */
public abstract class MainWindowBase extends CallPanelBase {
    protected javax.swing.JMenu fileMenu;
    protected javax.swing.JMenuItem openItem;
    protected javax.swing.JMenuItem closeItem;
    protected javax.swing.JMenuItem exitItem;
    /**
     * Public, unlike the other menus, so any class can read or replace it. It is null until
     * assigned.
     */
    public javax.swing.JMenu editMenu;
    protected javax.swing.JSeparator menuSeparator;
    protected javax.swing.JSeparator callForwardSeparator;
    protected javax.swing.JMenuItem addScheduledStatusItem;
    protected javax.swing.JCheckBoxMenuItem inAMeetingItem;
    protected javax.swing.JCheckBoxMenuItem outToLunchItem;
    protected javax.swing.JCheckBoxMenuItem autoConnectItem;
    protected javax.swing.JCheckBoxMenuItem logItem;
    protected javax.swing.JCheckBoxMenuItem awaySickItem;
    protected javax.swing.JMenuItem aboutItem;
    protected UnityMenu callCentersMenu;
    protected javax.swing.JMenuItem helpItem;
    protected javax.swing.JMenuItem aboutMenuItem;
    /**
     * Private, unlike most fields here, so subclasses reach it only through getSession and
     * setSession.
     */
    private CallControlButtonPanel session;
    protected javax.swing.JSplitPane mainSplitPane;
    protected TabPanel navigator;
    /**
     * Swing's ButtonGroup keeps at most one member selected, and selecting one deselects the
     * others. Only the items added to this group are bound by that, and nothing in this class adds
     * any.
     */
    protected javax.swing.ButtonGroup statusButtonGroup;
    protected CallStatusPanel layoutManager;
    private javax.swing.JScrollPane rightScrollPane;
    /**
     * An int field defaults to 0, so a read before any assignment returns 0 rather than a distinct
     * unset value.
     */
    private int dividerLocation;
    protected javax.swing.JMenu callForwardMenu;
    protected javax.swing.JMenu callForwardAlwaysMenu;
    protected javax.swing.JCheckBoxMenuItem forwardOutOfTheOfficeItem;
    protected javax.swing.JMenuItem findItem;
    protected javax.swing.JCheckBoxMenuItem forwardInAMeetingItem;
    protected javax.swing.JCheckBoxMenuItem compactItem;
    protected javax.swing.JCheckBoxMenuItem forwardOnLeaveItem;
    protected javax.swing.JCheckBoxMenuItem alwaysOnTopItem;
    /**
     * A separate group from statusButtonGroup, so one status item and one forwarding item can be
     * selected at the same time. Within this group, at most one is selected.
     */
    protected javax.swing.ButtonGroup forwardButtonGroup;
    protected javax.swing.JMenuItem clearCurrentStatusItem;
    protected javax.swing.JMenuItem configureForwardItem;
    protected javax.swing.JMenuItem deactivateForwardItem;
    protected javax.swing.JMenuItem forwardClearStatusItem;
    /**
     * Public and not final, so any class can swap the list. A holder of the old reference keeps
     * seeing the old list, not the new one. It is null until assigned.
     */
    public List<UnityCheckMenuItem1> callCenterItems;
    /**
     * Package-private, so only classes in this package can read it. Subclasses in other packages
     * cannot. It is null until assigned.
     */
    Properties appProperties;
    /**
     * Private like session, so subclasses read and replace it only through getContentPanel and
     * setContentPanel.
     */
    private javax.swing.JPanel contentPanel;

    /**
     * Stores the reference as given, with no null check, so passing null clears it. Nothing else
     * in this class changes when the session is replaced.
     */
    public void setSession(CallControlButtonPanel session) {
        this.session = session;
    }

    /**
     * Returns null until setSession has been called.
     */
    public CallControlButtonPanel getSession() {
        return session;
    }

    /**
     * Only stores the reference. The panel is not added to or removed from any container here, so
     * calling this alone does not change what the window shows.
     */
    public void setContentPanel(javax.swing.JPanel contentPanel) {
        this.contentPanel = contentPanel;
    }

    /**
     * Returns null until setContentPanel has been called.
     */
    public javax.swing.JPanel getContentPanel() {
        return contentPanel;
    }

    // Fills in the AspectJ join point static parts below.
    static {
        // Runs once, when the class is initialized. That happens before any subclass is
        // initialized and before the first instance exists. If this throws, the first use fails
        // with ExceptionInInitializerError and every later use with NoClassDefFoundError,
        // including for subclasses.
        initJoinPoints();
    }

    /**
     * These fields come after the static block and have no initializers, so the values the block
     * stores in them stay. Adding "= null" or any other initializer here would run after
     * initJoinPoints, because static initializers run in textual order, and would overwrite what
     * it set. A static field that initJoinPoints needs already filled must be declared with its
     * initializer above the block.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint1;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint2;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint3;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint4;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint5;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint6;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint7;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint8;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint9;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint10;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint11;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint12;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint13;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint14;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint15;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint16;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint17;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint18;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint19;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint20;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint21;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint22;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint23;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint24;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint25;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint26;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint27;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint28;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint29;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint30;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint31;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint32;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint33;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint34;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint35;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint36;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint37;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint38;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint39;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint40;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint41;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint42;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint43;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint44;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint45;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint46;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint47;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint48;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint49;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint50;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint51;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint52;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint53;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint54;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint55;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint56;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint57;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint58;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint59;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint60;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint61;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint62;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint63;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint64;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint65;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint66;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint67;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint68;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint69;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint70;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint71;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint72;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint73;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint74;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint75;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint76;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint77;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint78;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint79;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint80;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint81;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint82;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint83;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint84;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint85;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint86;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint87;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint88;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint89;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint90;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint91;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint92;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint93;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint94;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint95;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint96;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint97;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint98;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint99;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint100;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint101;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint102;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint103;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint104;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint105;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint106;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint107;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint108;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint109;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint110;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint111;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint112;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint113;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint114;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint115;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint116;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint117;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint118;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint119;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint120;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint121;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint122;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint123;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint124;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint125;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint126;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint127;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint128;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint129;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint130;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint131;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint132;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint133;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint134;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint135;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint136;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint137;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint138;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint139;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint140;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint141;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint142;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint143;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint144;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint145;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint146;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint147;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint148;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint149;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint150;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint151;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint152;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint153;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint154;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint155;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint156;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint157;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint158;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint159;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint160;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint161;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint162;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint163;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint164;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint165;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint166;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint167;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint168;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint169;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint170;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint171;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint172;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint173;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint174;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint175;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint176;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint177;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint178;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint179;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint180;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint181;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint182;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint183;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint184;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint185;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint186;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint187;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint188;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint189;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint190;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint191;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint192;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint193;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint194;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint195;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint196;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint197;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint198;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint199;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint200;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint201;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint202;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint203;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint204;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint205;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint206;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint207;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint208;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint209;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint210;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint211;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint212;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint213;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint214;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint215;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint216;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint217;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint218;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint219;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint220;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint221;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint222;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint223;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint224;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint225;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint226;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint227;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint228;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint229;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint230;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint231;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint232;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint233;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint234;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint235;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint236;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint237;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint238;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint239;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint240;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint241;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint242;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint243;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint244;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint245;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint246;
}
