/*
 * Runs one instant-message conversation window. It holds a set of member identifiers, sends typed
 * text to those members through the application's IM connection, and builds the window title from
 * directory names. One mouseReleased dispatcher handles the close, conference, call and send
 * buttons and right-clicks on the message area. Closing the window, by the close button or through
 * windowClosing, removes the frame from the application's conversation-window registry under its
 * conversation key and unregisters it from the IM session. The member set is held by reference and
 * can only be supplied through setValues, which must run before any handler that reads it. A
 * static initializer fills class-wide AspectJ join point descriptors before any frame is built.
 */
package com.dorvaren.unityclient.desktop.common.imp;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ClipboardActions;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Set;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.DocumentListener;

import org.aspectj.lang.JoinPoint;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.lists.SingletonSet;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.awt.event.MouseEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.SwingUtilities;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.WindowEvent;
import javax.swing.event.DocumentEvent;
import org.aspectj.runtime.reflect.Factory;

/**
 * Objects of this class represent a dialog that a user has initiated to have an IM.
 * The frame implements the listener types taken by the registration calls recorded below:
 * addKeyListener on the text area, addMouseListener on the text area and buttons,
 * addDocumentListener on the text area's document, and addWindowListener on the frame.
 * ClipboardActions and ClipboardOwner go with the clipboard reads recorded at lines 440 to 449.
 * The frame is its own handler for clipboard, key, mouse, window and document events. Every
 * callback of those interfaces arrives on this one instance, so they all share the fields below.
 * As a ClipboardOwner it is told through lostOwnership when other content replaces what it put on
 * the system clipboard.
 */
@SuppressWarnings("all")
public class ConversationFrameScript extends ConversationFrame2 implements ClipboardActions, ClipboardOwner, KeyListener,
        MouseListener, WindowListener, DocumentListener {

    private String contactUri;
    private String subject;
    /**
     * Key this frame is filed under in the application's conversation-window registry. It also
     * travels with every outgoing message, and close-time removal uses it. The single-argument
     * constructor does not set it, so it stays null there.
     */
    private String conversationKey;
    /**
     * A new popup is built on each call-button release when there are several members. The
     * previous popup is replaced, not reused or cleared.
     */
    private JPopupMenu            contextMenu;
    /**
     * Holds only the item most recently added to contextMenu, because each pass of the member loop
     * overwrites it. The per-member number lives in each item's listener, not in this field.
     */
    private JMenuItem             menuItem;
    /**
     * Passed to AddConversationMembersDialogScript as its only constructor argument when the
     * add-members dialog is opened.
     */
    private ConversationFrameScript owner;
    private String domainName;
    private String domainName2;
    private String sessionId;
    private String dialedNumber;
    private String auxText;
    private String auxText2;
    private String auxText3;
    /**
     * First part of each call-menu entry: the entry text is this value, one space, then
     * getUserName of the member. For example, "Call" and a user name "Ann" give "Call Ann".
     */
    private String callMenuText;
    /**
     * Used in the title for any member whose identifier has no entry in the application
     * directory's entry map.
     */
    private String defaultMemberName;
    private ConversationFrameScript owner2;
    // Members of the conference.
    private Set<String> conferenceMembers;

    	/**
	 * Each static part describes one call site. It stays null until registerJoinPoints has run, so
	 * advice that reads one of these fields earlier sees null. Field names follow no order. The
	 * signature and line number passed to makeSJP are what tie a field to a call, not the name or
	 * the position of the assignment.
	 */
// AspectJ static join point parts, filled by registerJoinPoints().
    private static JoinPoint.StaticPart joinPoint1;
    private static JoinPoint.StaticPart joinPoint2;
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
    private static JoinPoint.StaticPart joinPoint234;
    private static JoinPoint.StaticPart joinPoint235;
    private static JoinPoint.StaticPart joinPoint236;
    private static JoinPoint.StaticPart joinPoint237;
    private static JoinPoint.StaticPart joinPoint238;
    private static JoinPoint.StaticPart joinPoint239;
    private static JoinPoint.StaticPart joinPoint240;
    private static JoinPoint.StaticPart joinPoint241;
    private static JoinPoint.StaticPart joinPoint242;
    private static JoinPoint.StaticPart joinPoint243;
    private static JoinPoint.StaticPart joinPoint244;
    private static JoinPoint.StaticPart joinPoint245;
    private static JoinPoint.StaticPart joinPoint246;
    private static JoinPoint.StaticPart joinPoint247;
    private static JoinPoint.StaticPart joinPoint248;
    private static JoinPoint.StaticPart joinPoint249;
    private static JoinPoint.StaticPart joinPoint250;
    private static JoinPoint.StaticPart joinPoint251;
    private static JoinPoint.StaticPart joinPoint252;
    private static JoinPoint.StaticPart joinPoint253;
    private static JoinPoint.StaticPart joinPoint254;
    private static JoinPoint.StaticPart joinPoint255;
    private static JoinPoint.StaticPart joinPoint256;
    private static JoinPoint.StaticPart joinPoint257;
    private static JoinPoint.StaticPart joinPoint258;
    private static JoinPoint.StaticPart joinPoint259;
    private static JoinPoint.StaticPart joinPoint260;
    private static JoinPoint.StaticPart joinPoint261;
    private static JoinPoint.StaticPart joinPoint262;
    private static JoinPoint.StaticPart joinPoint263;
    private static JoinPoint.StaticPart joinPoint264;
    private static JoinPoint.StaticPart joinPoint265;
    private static JoinPoint.StaticPart joinPoint266;
    private static JoinPoint.StaticPart joinPoint267;
    private static JoinPoint.StaticPart joinPoint268;
    private static JoinPoint.StaticPart joinPoint269;
    private static JoinPoint.StaticPart joinPoint270;
    private static JoinPoint.StaticPart joinPoint271;
    private static JoinPoint.StaticPart joinPoint272;
    private static JoinPoint.StaticPart joinPoint273;
    private static JoinPoint.StaticPart joinPoint274;
    private static JoinPoint.StaticPart joinPoint275;
    private static JoinPoint.StaticPart joinPoint276;
    private static JoinPoint.StaticPart joinPoint277;
    private static JoinPoint.StaticPart joinPoint278;
    private static JoinPoint.StaticPart joinPoint279;
    private static JoinPoint.StaticPart joinPoint280;
    private static JoinPoint.StaticPart joinPoint281;
    private static JoinPoint.StaticPart joinPoint282;
    private static JoinPoint.StaticPart joinPoint283;
    private static JoinPoint.StaticPart joinPoint284;
    private static JoinPoint.StaticPart joinPoint285;
    private static JoinPoint.StaticPart joinPoint286;
    private static JoinPoint.StaticPart joinPoint287;
    private static JoinPoint.StaticPart joinPoint288;
    private static JoinPoint.StaticPart joinPoint289;
    private static JoinPoint.StaticPart joinPoint290;
    private static JoinPoint.StaticPart joinPoint291;
    private static JoinPoint.StaticPart joinPoint292;
    private static JoinPoint.StaticPart joinPoint293;
    private static JoinPoint.StaticPart joinPoint294;
    private static JoinPoint.StaticPart joinPoint295;
    private static JoinPoint.StaticPart joinPoint296;
    private static JoinPoint.StaticPart joinPoint297;
    private static JoinPoint.StaticPart joinPoint298;
    private static JoinPoint.StaticPart joinPoint299;
    private static JoinPoint.StaticPart joinPoint300;
    private static JoinPoint.StaticPart joinPoint301;
    private static JoinPoint.StaticPart joinPoint302;
    private static JoinPoint.StaticPart joinPoint303;
    private static JoinPoint.StaticPart joinPoint304;
    private static JoinPoint.StaticPart joinPoint305;
    private static JoinPoint.StaticPart joinPoint306;
    private static JoinPoint.StaticPart joinPoint307;
    private static JoinPoint.StaticPart joinPoint308;
    private static JoinPoint.StaticPart joinPoint309;
    private static JoinPoint.StaticPart joinPoint310;
    private static JoinPoint.StaticPart joinPoint311;
    private static JoinPoint.StaticPart joinPoint312;
    private static JoinPoint.StaticPart joinPoint313;
    private static JoinPoint.StaticPart joinPoint314;
    private static JoinPoint.StaticPart joinPoint315;
    private static JoinPoint.StaticPart joinPoint316;
    private static JoinPoint.StaticPart joinPoint317;
    private static JoinPoint.StaticPart joinPoint318;
    private static JoinPoint.StaticPart joinPoint319;
    private static JoinPoint.StaticPart joinPoint320;
    private static JoinPoint.StaticPart joinPoint321;
    private static JoinPoint.StaticPart joinPoint322;
    private static JoinPoint.StaticPart joinPoint323;
    private static JoinPoint.StaticPart joinPoint324;
    private static JoinPoint.StaticPart joinPoint325;
    private static JoinPoint.StaticPart joinPoint326;
    private static JoinPoint.StaticPart joinPoint327;
    private static JoinPoint.StaticPart joinPoint328;
    private static JoinPoint.StaticPart joinPoint329;
    private static JoinPoint.StaticPart joinPoint330;
    private static JoinPoint.StaticPart joinPoint331;
    private static JoinPoint.StaticPart joinPoint332;
    private static JoinPoint.StaticPart joinPoint333;
    private static JoinPoint.StaticPart joinPoint334;
    private static JoinPoint.StaticPart joinPoint335;
    private static JoinPoint.StaticPart joinPoint336;
    private static JoinPoint.StaticPart joinPoint337;
    private static JoinPoint.StaticPart joinPoint338;
    private static JoinPoint.StaticPart joinPoint339;
    private static JoinPoint.StaticPart joinPoint340;
    private static JoinPoint.StaticPart joinPoint341;
    private static JoinPoint.StaticPart joinPoint342;
    private static JoinPoint.StaticPart joinPoint343;
    private static JoinPoint.StaticPart joinPoint344;
    /**
     * Named parts for the calls around undo setup, the input and action map key bindings, the menu
     * shortcut mask lookups, the text length checks, a later invokeLater and a direct dial. They
     * are static like the numbered fields and are assigned the same way, in registerJoinPoints.
     */
    private static JoinPoint.StaticPart getAreaPoint, getDocumentPoint, addUndoListenerPoint, getAreaInputPoint, getInputMapPoint, getAreaActionPoint, getActionMapPoint,
            getDefaultToolkitPoint, getShortcutMaskPoint, getDefaultToolkitPoint2, getShortcutMaskPoint2, changedUpdatePoint, getAreaTextPoint, getTextPoint, invokeLaterPoint, applyMessagePoint;

    /**
     * Stores the caller's set itself, not a copy. Later changes the caller makes to that set show
     * up in the title, the send target and the call menu, and getContacts returns this same
     * object. A null argument makes the isEmpty tests in sendInstantMessage,
     * showAddConversationDialog and the call branch of mouseReleased throw NullPointerException.
     */
    public void setValues(Set<String> conferenceArray) {
        this.conferenceMembers = conferenceArray;
    }

    static {
        // A static initializer runs once, when the class is initialized and before any constructor
        // of this class runs. Whatever registerJoinPoints sets is therefore in place before any frame
        // exists and is shared by all frames. A later static field that has its own initializer
        // and is declared below this block would run afterwards and overwrite any value set here.
        registerJoinPoints();
    }


    /**
     * The members go only to the superclass constructor. The conferenceMembers field that the
     * handlers below read is private to this class and is assigned only by setValues, so callers
     * must also call setValues.
     */
    public ConversationFrameScript(Set<String> conferenceMembers, String conversationKey) {
        super(conferenceMembers);
        this.conversationKey = conversationKey;
    }


    /**
     * Wraps the single receiver in a SingletonSet for the superclass and leaves conversationKey
     * null. Sends and close-time registry removal then use that null key.
     */
    public ConversationFrameScript(String receiver) {
        super(new SingletonSet(receiver));
    }


    /**
     * Same single-receiver wrapping as the constructor above, plus the key used for outgoing
     * messages and for removal from the registry.
     */
    public ConversationFrameScript(String receiver, String conversationKey) {
        super(new SingletonSet(receiver));
        this.conversationKey = conversationKey;
    }


    /**
     * Sends the typed text to every current member in one connection call. With no members the
     * method returns at once and the text stays in the input untouched. Otherwise the input is
     * cleared even when nothing ends up being sent.
     */
    private void sendInstantMessage() {
        if(!(conferenceMembers.isEmpty())) {
            logTrace(getClass().getName(), "sendIM()", "send instant message to Unity IM&P server");  //DEBUG
            // Removes every line feed and carriage return anywhere in the text, not only at the
            // ends, so "hi\r\nthere" becomes "hithere". Spaces and tabs are kept, so an input of
            // only spaces still counts as a message and is sent.
            String messageString = getMessageArea().getText().replaceAll("\\n|\\r", "");
            // The input is cleared before the empty check. An input made only of line breaks
            // therefore leaves an empty area and sends nothing.
            getMessageArea().setText("");
            if(!(messageString.contentEquals(""))) {
                // show the sent message in the conversation before sending it
                addMessage(messageString, 1);
                // Runs after the local echo. If this call throws, the text is already shown in the
                // conversation and gone from the input. The whole member set and conversationKey
                // go with the text in a single call rather than one send per member.
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().getConnection().sendMessage2(messageString, conferenceMembers, conversationKey);
            }
        }
    }

    /**
     * Text placed before the colon in the title that updateTitle builds, as in "prefix: Ann, Bob".
     */
    private String titlePrefix;


    /**
     * Hands the contact URI, status and member list straight to updateParticipants and does
     * nothing more. Any GUIException or XsiException from that call reaches the caller.
     */
    public void showConversationWindow(String clientContactUri, String status, Set<String> membersList, String conversationKey) throws GUIException, XsiException {
        updateParticipants(clientContactUri, status, membersList);

    }


    /**
     * Opens the add-members dialog. After setVisible returns, it refreshes the title and makes the
     * input editable again, but only if the member set is non-empty.
     */
    private void showAddConversationDialog() throws GUIException, XsiException {
        logTrace(getClass().getName(), "showAddConversationDialog()", "showing addConversatinWindow");
        try {
            // A GUIException from building or showing the dialog is logged and swallowed, so the
            // membership check and title refresh below still run.
            AddConversationMembersDialogScript las = new AddConversationMembersDialogScript(owner);
            las.setVisible(true);
        } catch (GUIException e) {
            logException(getClass().getName(), "showAddConversationDialog()", e, "Problem during showing addConversationMember window ");
        }

        // If the set is empty, neither the title nor the editable state of the message area is
        // touched, so an input that was read-only stays that way.
        if (!conferenceMembers.isEmpty()) {
            updateTitle();
            this.getMessageArea().setEditable(true);
        }
    }


    /**
     * Builds "prefix: name, name" from the current members. For example, prefix "Chat" and members
     * whose directory names are Ann and Bob give "Chat: Ann, Bob, ", and cutting the last two
     * characters leaves "Chat: Ann, Bob". Names appear in the set's iteration order, which for a
     * hash-based set need not match the order members were added.
     */
    private void updateTitle() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(titlePrefix);
            sb.append(": ");
            for (String member : conferenceMembers) {
                String memberName = null;
                // Looks up each member by its identifier as the key of the directory's entry map.
                // A member with no entry gets defaultMemberName instead of a directory name.
                DirectoryEntry en = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(member);
                if (en == null) {
                    memberName = defaultMemberName;
                } else {
                    memberName = en.getName();
                }
                sb.append(memberName);
                sb.append(", ");
            }
            // drop the trailing separator
            int i = sb.length() - 2;
            int k = sb.length();
            sb.delete(i, k);
            String str = sb.toString();
            setTitle(str);
        }catch(Exception exception) {
            logException(getClass().getName(), "setTitle()", exception, "Problem during setting tittle to Conversation window");
        }
    }

    /**
     * Clicks are ignored; every button and the message area are handled on release in
     * mouseReleased.
     */
    @Override
    public void mouseClicked(MouseEvent e) {}


    /**
     * Nothing happens on press either; only the release event triggers an action.
     */
    @Override
    public void mousePressed(MouseEvent e) {}


    private String userId;

    private String displayName;

    private String titleText;

    private String statusText;

    private String sendMenuText;


    /**
     * Compares the event's component by identity with the close button, conference button, call
     * button, send button and message area, in that order. The first match wins, and a release on
     * any other component does nothing.
     */
    @Override
    public void mouseReleased(final MouseEvent e) {

        if (e.getComponent() == this.getCloseButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Closes the Conversatin Window");
            try {
                this.setVisible(false);
                // Both key and frame are passed, so with Map.remove(key, value) behaviour an entry
                // that now maps the key to a different frame stays in place. The frame is then
                // unregistered as a listener of the IM session.
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(this.conversationKey, this);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().removeListener(this);
            } catch (final GUIException ex) {
                this.logException(this.getClass().getName(), "mouseReleased(e=)", ex, "Problem during closing conversation window by clickin closing button");
            }

        } else if (e.getComponent() == this.getConferenceButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "calls showAddConversationDialog() method");
            try {
                // Opens the add-members flow through showAddConversationDialog2. Either checked
                // exception is logged with the same message and nothing is retried.
                this.showAddConversationDialog2();
            } catch (final GUIException ex) {
                this.logException(this.getClass().getName(), "mouseReleased(e=)", ex, "Problem during showing AddConversation window.");
            } catch (final XsiException ex) {
                this.logException(this.getClass().getName(), "mouseReleased(e=)", ex, "Problem during showing AddConversation window");
            }

        } else if (e.getComponent() == this.getCallButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Dialing the number");
            // With no members, the call button does nothing: no menu is shown and no number is
            // dialed.
            if (!this.conferenceMembers.isEmpty()) {
                this.contextMenu = new JPopupMenu();
                // Several members: let the user pick whom to call; a single member is called directly
                if (this.conferenceMembers.size() > 1) {
                    for (final String number : this.conferenceMembers) {
                        // Entry text is callMenuText, a space, and getUserName for this member's
                        // identifier.
                        this.menuItem = new JMenuItem(new StringBuilder().append(this.callMenuText).append(" ").append(
                                this.getUserName(number)).toString());

                        // The anonymous listener captures this pass's number, so each entry dials
                        // its own member even though menuItem is overwritten on the next pass.
                        this.menuItem.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                ConversationFrameScript.this.logTrace(this.getClass().getName(), "mouseReleased(e=)",
                                        "calling method dailToConferenceMembers()");
                                ConversationFrameScript.this.dialNumber(number);
                            }
                        });
                        this.contextMenu.add(this.menuItem);
                    }
                    // The popup opens at the release point relative to the call button. The return
                    // keeps the direct dial below from also running.
                    this.contextMenu.show(e.getComponent(), e.getX(), e.getY());
                    return;
                }
                // Reached only with exactly one member, since the set is non-empty and not larger
                // than one, so next() returns that member.
                this.dialNumber(this.conferenceMembers.iterator().next());
            }

        } else if (e.getComponent() == this.getSendButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Send button clicked event");
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Send instant message");
            // Sending does nothing while the member set is empty; see sendInstantMessage.
            this.sendInstantMessage();

        } else if (e.getComponent() == this.getMessageArea()) {
            // Only a right-button release on the message area opens its context menu. A left or
            // middle release there falls through with no action.
            if (SwingUtilities.isRightMouseButton(e)) {
                this.showContextMenu(e);
            }

        }
    }


    /**
     * Called when the user asks the window to close. It does the same registry and session cleanup
     * as the close button, but does not call setVisible(false) itself.
     */
    @Override
    public void windowClosing(WindowEvent e) {

        logTrace(getClass().getName(), "windowClosing(e=)", "Removes " +
                "the ConversationFrameScript from the IMWindowMap in the application");

        // If the close button already removed the entry, this second key-and-frame removal finds
        // no match for this frame and changes nothing.
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows()
                .remove(this.conversationKey, this);

        // Detaches the frame from the IM session, as the close-button branch does.
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().removeListener(this);
    }


    /**
     * Closed, iconified, deiconified and deactivated events need no action here. All cleanup
     * happens in windowClosing and the close-button branch.
     */
    @Override
    public void windowClosed(WindowEvent e) {

    }


    @Override
    public void windowIconified(WindowEvent e) {

    }


    @Override
    public void windowDeiconified(WindowEvent e) {

    }


    /**
     * Each activation, including each return to the window from another one, queues a new focus
     * request for the message area.
     */
    @Override
    public void windowActivated(WindowEvent e) {

        //IM Frame activated request focus on the message input
        Runnable focusRunnable = new Runnable() {
            @Override
            public void run() {
                getMessageArea().requestFocusInWindow();
            }
        };
        // invokeLater runs the request on the event dispatch thread after the events already
        // queued, so the rest of the activation is handled before focus moves to the message area.
        SwingUtilities.invokeLater(focusRunnable);
    }


    @Override
    public void windowDeactivated(WindowEvent e) {

    }


    /**
     * Returns the live member set: the same object given to setValues, or null if setValues has
     * not been called. Changes the caller makes to it affect this frame's sends, title and call
     * menu.
     */
    public Set<String> getContacts() {

            return this.conferenceMembers;

    }


    /**
     * Nothing is kept or released when other content replaces this frame's clipboard contents.
     */
    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }


    /**
     * Each insertion into the watched document runs trimInputLength, whether the text was typed,
     * pasted or set in code.
     */
    @Override
    public void insertUpdate(DocumentEvent ex) {
        trimInputLength();
    }


    @Override
    public void removeUpdate(DocumentEvent ex) {
        // Removals are checked the same way as insertions, so every change of length passes
        // through trimInputLength.
        trimInputLength();
    }

	/**
	 * Assigned the part for a Profile.getFirstName call.
	 */
	private static JoinPoint.StaticPart initPoint;

	/**
	 * Holds the part for the JTextArea.addMouseListener call.
	 */
	private static JoinPoint.StaticPart addTextAreaMouseListenerPoint;

	/**
	 * Holds the part for a JButton.addMouseListener call recorded at the same position as the
	 * getBtnClose lookup.
	 */
	private static JoinPoint.StaticPart addCloseButtonListenerPoint;


	/**
	 * Builds the static join point descriptors for the woven method calls of
	 * this class.
	 */
	private static void registerJoinPoints() {
		// The Factory is bound to the source file name and to this class. Every StaticPart it
		// makes reports them as its source location and lexical class.
		Factory factory = new Factory("ConversationFrameScript.java", ConversationFrameScript.class);
		// makeSJP takes the join point kind, a signature and a source position. makeMethodSig
		// takes, in order: modifier flags, method name, declaring type, parameter types, parameter
		// names, declared exceptions and return type. Lists are joined with colons, and an empty
		// string means none, as here: no arguments and no exceptions.
		joinPoint1 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 96);
		// Shares its position argument with the part above. Calls made within one source line
		// still each get their own StaticPart object.
		initPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"), 96);
		// One parameter of type java.lang.String with the recorded name arg0; the name list must
		// have as many entries as the type list.
		joinPoint11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 97);
		// Several append parts, a SimpleDateFormat.format part and a toString part all carry the
		// same position. One object is made per call in that expression, even where the signatures
		// are identical.
		joinPoint101 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 248);
		joinPoint102 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 248);
		// The modifier string is read as hexadecimal, so "11" is 0x11, public (0x1) plus final
		// (0x10). The declaring type is recorded as SimpleDateFormat, and the single parameter
		// type is java.util.Date.
		joinPoint103 = factory.makeSJP("method-call", factory.makeMethodSig("11", "format", "java.text.SimpleDateFormat", "java.util.Date", "arg0", "", "java.lang.String"), 248);
		joinPoint104 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 248);
		joinPoint105 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 248);
		// setText on a JLabel taking one String. A void method records its return type as the
		// plain name void.
		joinPoint106 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JLabel", "java.lang.String", "arg0", "", "void"), 248);
		// This is the private no-argument setTitle of this class, distinct from the one-String
		// setTitle recorded further down. The parameter type list, not the name, tells the two
		// signatures apart.
		joinPoint107 = factory.makeSJP("method-call", factory.makeMethodSig("2", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 249);
		// Three parameter types with three matching names, and two declared exception types. Each
		// list is colon-joined in declaration order.
		joinPoint108 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showIM", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.util.Set", "sender:message:extensions", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.XsiException", "void"), 269);
		// "111" is hexadecimal 0x111: public (0x1), final (0x10) and native (0x100), the modifiers
		// of Object.getClass.
		joinPoint109 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 281);
		// Each logging call here is recorded as three parts, getClass, Class.getName and then
		// logTrace or logException. The class-name argument is computed by two calls before the
		// log call itself runs.
		joinPoint110 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 281);
		joinPoint12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 97);
		joinPoint111 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 281);
		// setVisible on the add-members dialog declares a single exception type, so the exceptions
		// argument has no colon.
		joinPoint112 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 283);
		joinPoint113 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 285);
		joinPoint114 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 285);
		joinPoint115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 285);
		// Set.isEmpty is recorded against the interface type java.util.Set, not the runtime class
		// of the set being tested.
		joinPoint116 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.Set", "", "", "", "boolean"), 288);
		joinPoint117 = factory.makeSJP("method-call", factory.makeMethodSig("2", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 289);
		joinPoint118 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 290);
		joinPoint119 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEditable", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 290);
		joinPoint120 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 297);
		// Set.remove takes Object, its declared parameter type, and returns boolean. Both are
		// recorded regardless of the element type of the actual set.
		joinPoint13 = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 98);
		joinPoint121 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 297);
		// A for-each loop over a Set calls iterator, hasNext and next, and each of those calls
		// gets its own part. The matching hasNext part appears a few assignments later with this
		// loop's position.
		joinPoint122 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 299);
		joinPoint123 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 299);
		// Directory lookup chain: getGroupDirectory on Application, getDirectoryEntryList on the
		// Directory returning a Map, then Map.get with an Object key.
		joinPoint124 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 300);
		joinPoint125 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 300);
		joinPoint126 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 300);
		// getStrName on DirectoryEntry, followed by the two appends that add a name and its
		// separator.
		joinPoint127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 301);
		joinPoint128 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 301);
		joinPoint129 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 301);
		joinPoint130 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 299);
		joinPoint14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 100);
		// length is recorded twice at one position, once for each length call in the same
		// statement, and is followed by delete with two int arguments at that position.
		joinPoint131 = factory.makeSJP("method-call", factory.makeMethodSig("1041", "length", "java.lang.StringBuilder", "", "", "", "int"), 303);
		joinPoint132 = factory.makeSJP("method-call", factory.makeMethodSig("1041", "length", "java.lang.StringBuilder", "", "", "", "int"), 303);
		joinPoint133 = factory.makeSJP("method-call", factory.makeMethodSig("1", "delete", "java.lang.StringBuilder", "int:int", "arg0:arg1", "", "java.lang.StringBuilder"), 303);
		joinPoint134 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 304);
		// The one-String setTitle; its parameter name is stored exactly as given in the string.
		joinPoint135 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tilte", "", "void"), 304);
		joinPoint136 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 307);
		joinPoint137 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 307);
		joinPoint138 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 307);
		// Mouse dispatch is recorded as pairs: getComponent on the MouseEvent, then the button
		// getter it is compared with, here getBtnClose.
		joinPoint139 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 324);
		joinPoint140 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnClose", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 324);
		joinPoint15 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 100);
		joinPoint141 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 325);
		joinPoint142 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 325);
		joinPoint143 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 325);
		joinPoint144 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 327);
		// getImWindowMap returns a ConcurrentHashMap. The next part records that map's
		// two-argument remove, typed Object:Object and returning boolean.
		joinPoint145 = factory.makeSJP("method-call", factory.makeMethodSig("40000021", "getImWindowMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ConcurrentHashMap"), 328);
		joinPoint146 = factory.makeSJP("method-call", factory.makeMethodSig("1", "remove", "java.util.concurrent.ConcurrentHashMap", "java.lang.Object:java.lang.Object", "arg0:arg1", "", "boolean"), 328);
		joinPoint147 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 330);
		joinPoint148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 330);
		joinPoint149 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 330);
		joinPoint150 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 332);
		// Date.getTime returns long. The append recorded shortly after for its result takes long
		// rather than String, so the overload is fixed by the parameter type string.
		joinPoint16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTime", "java.util.Date", "", "", "", "long"), 100);
		joinPoint151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnConference", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 332);
		joinPoint152 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 333);
		joinPoint153 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 333);
		joinPoint154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 333);
		// showAddConversationDialog is private ("2") and takes no parameters. It declares both
		// InvalidGUIObjectException and XsiException, in that order.
		joinPoint155 = factory.makeSJP("method-call", factory.makeMethodSig("2", "showAddConversationDialog", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.XsiException", "void"), 335);
		// Another getClass, getName and logException group. A separate group is recorded for each
		// catch block, even when the messages are the same.
		joinPoint156 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 337);
		joinPoint157 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 337);
		joinPoint158 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 337);
		joinPoint159 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 339);
		joinPoint160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 339);
		joinPoint17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 100);
		joinPoint161 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 339);
		joinPoint162 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 341);
		joinPoint163 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnDial", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 341);
		joinPoint164 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 342);
		joinPoint165 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 342);
		joinPoint166 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 342);
		joinPoint167 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.Set", "", "", "", "boolean"), 343);
		// Set.size sits between isEmpty and the iterator parts of the same branch, each a separate
		// call on the member set.
		joinPoint168 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.Set", "", "", "", "int"), 345);
		joinPoint169 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 346);
		joinPoint170 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 346);
		joinPoint18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 100);
		joinPoint171 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 347);
		joinPoint172 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 347);
		// A private getUserName with one String named loginId. Its result is one of the pieces
		// joined by the surrounding appends and the final toString.
		joinPoint173 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getUserName", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "loginId", "", "java.lang.String"), 347);
		joinPoint174 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 347);
		joinPoint175 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 347);
		// addActionListener on a JMenuItem, then JPopupMenu.add. That add returns the JMenuItem it
		// was given, which is why its return type is JMenuItem.
		joinPoint176 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JMenuItem", "java.awt.event.ActionListener", "arg0", "", "void"), 348);
		joinPoint177 = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPopupMenu", "javax.swing.JMenuItem", "arg0", "", "javax.swing.JMenuItem"), 355);
		joinPoint178 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 346);
		joinPoint179 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 357);
		// getX and getY get separate parts. show then takes the Component and both ints, three
		// parameter types in one colon-joined list.
		joinPoint180 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getX", "java.awt.event.MouseEvent", "", "", "", "int"), 357);
		joinPoint19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 101);
		joinPoint181 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getY", "java.awt.event.MouseEvent", "", "", "", "int"), 357);
		joinPoint182 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "javax.swing.JPopupMenu", "java.awt.Component:int:int", "arg0:arg1:arg2", "", "void"), 357);
		joinPoint183 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 359);
		joinPoint184 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 359);
		// Private dailToConferenceMembers with one String named extension. Its iterator and next
		// parts, at the same position, pick the set's first element.
		joinPoint185 = factory.makeSJP("method-call", factory.makeMethodSig("2", "dailToConferenceMembers", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "extension", "", "void"), 359);
		joinPoint186 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 363);
		joinPoint187 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnIm", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 363);
		joinPoint188 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 364);
		joinPoint189 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 364);
		joinPoint190 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 364);
		// addKeyListener on a JTextArea with modifier string "21", hexadecimal 0x21: public (0x1)
		// plus synchronized (0x20).
		joinPoint20 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextArea", "java.awt.event.KeyListener", "arg0", "", "void"), 101);
		joinPoint191 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 365);
		joinPoint192 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 365);
		joinPoint193 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 365);
		joinPoint194 = factory.makeSJP("method-call", factory.makeMethodSig("2", "sendIM", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 366);
		joinPoint195 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 367);
		joinPoint196 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 367);
		// SwingUtilities.isRightMouseButton is public static: "9" is 0x8 (static) plus 0x1
		// (public).
		joinPoint197 = factory.makeSJP("method-call", factory.makeMethodSig("9", "isRightMouseButton", "javax.swing.SwingUtilities", "java.awt.event.MouseEvent", "arg0", "", "boolean"), 368);
		joinPoint198 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processRightButtonClickOnTextAreaSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.awt.event.MouseEvent", "e", "", "void"), 369);
		// getClipBordText returns String. Its result is compared with contentEquals, which takes a
		// CharSequence, as the next part records.
		joinPoint199 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getClipBordText", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "java.lang.String"), 381);
		joinPoint200 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 382);
		joinPoint3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 96);
		joinPoint21 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 102);
		// getValue has one String parameter named tag and returns String. Each of its many calls
		// below gets its own part at its own position.
		joinPoint201 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 383);
		joinPoint202 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JMenuItem", "java.awt.event.ActionListener", "arg0", "", "void"), 384);
		joinPoint203 = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPopupMenu", "javax.swing.JMenuItem", "arg0", "", "javax.swing.JMenuItem"), 393);
		// getStandardFrameScript on Application returns a StandardFrameBase. Its
		// getPersonalDirectoryDataVector gives the Vector whose size and get calls follow.
		joinPoint204 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getStandardFrameScript", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase"), 396);
		joinPoint205 = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getPersonalDirectoryDataVector", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "java.util.Vector"), 396);
		joinPoint206 = factory.makeSJP("method-call", factory.makeMethodSig("21", "size", "java.util.Vector", "", "", "", "int"), 397);
		joinPoint207 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 398);
		// Vector.get takes an int index and returns Object. The appends of its result use the
		// append(Object) overload rather than append(String).
		joinPoint208 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 401);
		joinPoint209 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 403);
		joinPoint210 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextArea", "", "", "", "java.lang.String"), 403);
		// Named part for JTextArea.addMouseListener. It shares its position with a
		// getTxtrMsgToSend part, the receiver of the same statement.
		addTextAreaMouseListenerPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JTextArea", "java.awt.event.MouseListener", "arg0", "", "void"), 102);
		joinPoint211 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
		joinPoint212 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 403);
		joinPoint213 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 403);
		joinPoint214 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 403);
		joinPoint215 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 403);
		joinPoint216 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 403);
		joinPoint217 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 404);
		joinPoint218 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JMenuItem", "java.awt.event.ActionListener", "arg0", "", "void"), 405);
		// JMenu.add rather than JPopupMenu.add: the declaring type string tells these two add
		// signatures apart.
		joinPoint219 = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "", "javax.swing.JMenuItem"), 411);
		joinPoint220 = factory.makeSJP("method-call", factory.makeMethodSig("21", "size", "java.util.Vector", "", "", "", "int"), 400);
		joinPoint23 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 103);
		// Another JPopupMenu.add part, recorded separately from the JMenu.add above even though
		// the method name is the same.
		joinPoint221 = factory.makeSJP("method-call", factory.makeMethodSig("1", "add", "javax.swing.JPopupMenu", "javax.swing.JMenuItem", "arg0", "", "javax.swing.JMenuItem"), 413);
		joinPoint222 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getComponent", "java.awt.event.MouseEvent", "", "", "", "java.awt.Component"), 415);
		joinPoint223 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getX", "java.awt.event.MouseEvent", "", "", "", "int"), 415);
		joinPoint224 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getY", "java.awt.event.MouseEvent", "", "", "", "int"), 415);
		joinPoint225 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "javax.swing.JPopupMenu", "java.awt.Component:int:int", "arg0:arg1:arg2", "", "void"), 415);
		// Clipboard read: getDefaultToolkit with "29", hexadecimal public static synchronized (0x1
		// + 0x8 + 0x20), then getSystemClipboard, getContents, isDataFlavorSupported and
		// getTransferData.
		joinPoint226 = factory.makeSJP("method-call", factory.makeMethodSig("29", "getDefaultToolkit", "java.awt.Toolkit", "", "", "", "java.awt.Toolkit"), 440);
		// "401" is hexadecimal 0x401, public plus abstract. The single declared exception is
		// java.awt.HeadlessException.
		joinPoint227 = factory.makeSJP("method-call", factory.makeMethodSig("401", "getSystemClipboard", "java.awt.Toolkit", "", "", "java.awt.HeadlessException", "java.awt.datatransfer.Clipboard"), 440);
		// getContents takes the requesting Object, recorded with declaring type Clipboard and
		// return type Transferable.
		joinPoint228 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getContents", "java.awt.datatransfer.Clipboard", "java.lang.Object", "arg0", "", "java.awt.datatransfer.Transferable"), 441);
		joinPoint229 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isDataFlavorSupported", "java.awt.datatransfer.Transferable", "java.awt.datatransfer.DataFlavor", "arg0", "", "boolean"), 442);
		// getTransferData declares two exceptions, UnsupportedFlavorException and IOException,
		// joined by a colon in the exceptions argument.
		joinPoint230 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTransferData", "java.awt.datatransfer.Transferable", "java.awt.datatransfer.DataFlavor", "arg0", "java.awt.datatransfer.UnsupportedFlavorException:java.io.IOException", "java.lang.Object"), 445);
		joinPoint24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDocument", "javax.swing.JTextArea", "", "", "", "javax.swing.text.Document"), 103);
		// Two logException groups follow at nearby positions, each as getClass, getName and
		// logException.
		joinPoint231 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 447);
		joinPoint232 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 447);
		joinPoint233 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 447);
		joinPoint234 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 449);
		joinPoint235 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 449);
		joinPoint236 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 449);
		joinPoint237 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 456);
		joinPoint238 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 456);
		joinPoint239 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 456);
		joinPoint240 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 456);
		// addDocumentListener is declared on the javax.swing.text.Document interface, so that
		// interface, not the text area, is the declaring type.
		joinPoint25 = factory.makeSJP("method-call", factory.makeMethodSig("601", "addDocumentListener", "javax.swing.text.Document", "javax.swing.event.DocumentListener", "arg0", "", "void"), 103);
		joinPoint241 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 456);
		// Dial path: directory lookup through Application and Directory, Map.get, getExtension on
		// the DirectoryEntry, then processDial with one String named number.
		joinPoint242 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 458);
		joinPoint243 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 458);
		joinPoint244 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 458);
		joinPoint245 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 458);
		joinPoint246 = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "number", "", "void"), 458);
		joinPoint247 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 460);
		joinPoint248 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 460);
		joinPoint249 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 460);
		joinPoint250 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 465);
		// getBtnClose shares its position with addCloseButtonListenerPoint, assigned a few lines
		// below: the getter and the listener registration for one button.
		joinPoint26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnClose", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 105);
		joinPoint251 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 465);
		joinPoint252 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 465);
		joinPoint253 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 465);
		joinPoint254 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 465);
		joinPoint255 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 466);
		joinPoint256 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 466);
		joinPoint257 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 466);
		joinPoint258 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 468);
		joinPoint259 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 468);
		joinPoint260 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 468);
		addCloseButtonListenerPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JButton", "java.awt.event.MouseListener", "arg0", "", "void"), 105);
		joinPoint261 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 468);
		joinPoint262 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 470);
		joinPoint263 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 470);
		joinPoint264 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 470);
		// Key handling records getKeyCode and getSource on KeyEvent, the text area getter that the
		// source is compared with, and then the private sendIM.
		joinPoint265 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getKeyCode", "java.awt.event.KeyEvent", "", "", "", "int"), 497);
		joinPoint266 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSource", "java.awt.event.KeyEvent", "", "", "", "java.lang.Object"), 498);
		joinPoint267 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 498);
		joinPoint268 = factory.makeSJP("method-call", factory.makeMethodSig("2", "sendIM", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 499);
		// contains and then remove on a Set at consecutive positions, recorded as separate parts
		// with Object parameters.
		joinPoint269 = factory.makeSJP("method-call", factory.makeMethodSig("601", "contains", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 506);
		joinPoint270 = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 507);
		// getBtnConference paired with its JButton.addMouseListener part below, like the close
		// button before it.
		joinPoint28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnConference", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 106);
		joinPoint271 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 508);
		joinPoint272 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 508);
		joinPoint273 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 508);
		joinPoint274 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 508);
		joinPoint275 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 508);
		joinPoint276 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 508);
		joinPoint277 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getUserName", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "loginId", "", "java.lang.String"), 510);
		joinPoint278 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 510);
		joinPoint279 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 510);
		joinPoint280 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 510);
		joinPoint29 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JButton", "java.awt.event.MouseListener", "arg0", "", "void"), 106);
		joinPoint281 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 510);
		joinPoint282 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 510);
		// displayMessage has modifier string "4", protected, and three parameters: sender, message
		// and an int type. A two-parameter displayMessage is recorded elsewhere, and the type
		// lists keep them apart.
		joinPoint283 = factory.makeSJP("method-call", factory.makeMethodSig("4", "displayMessage", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:int", "sender:message:type", "", "void"), 509);
		joinPoint284 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.Set", "", "", "", "boolean"), 516);
		joinPoint285 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 517);
		// setEditable on JTextArea with one boolean parameter named arg0, after the getter that
		// supplies the text area.
		joinPoint286 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEditable", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 517);
		joinPoint287 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 518);
		joinPoint288 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 518);
		joinPoint289 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 518);
		joinPoint290 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 518);
		joinPoint30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnDial", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 107);
		// Another one-String setTitle, after its appends and toString. The no-argument private
		// setTitle follows at a later position.
		joinPoint291 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tilte", "", "void"), 518);
		joinPoint292 = factory.makeSJP("method-call", factory.makeMethodSig("2", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 520);
		// Same contains, remove, getUserName, append and displayMessage sequence as before,
		// recorded again with new positions, so each call site keeps its own part.
		joinPoint293 = factory.makeSJP("method-call", factory.makeMethodSig("601", "contains", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 528);
		joinPoint294 = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 529);
		joinPoint295 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getUserName", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "loginId", "", "java.lang.String"), 531);
		joinPoint296 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 531);
		joinPoint297 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 531);
		joinPoint298 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 531);
		joinPoint299 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 531);
		joinPoint300 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 531);
		joinPoint4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 96);
		joinPoint31 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JButton", "java.awt.event.MouseListener", "arg0", "", "void"), 107);
		joinPoint301 = factory.makeSJP("method-call", factory.makeMethodSig("4", "displayMessage", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:int", "sender:message:type", "", "void"), 530);
		joinPoint302 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.Set", "", "", "", "boolean"), 537);
		joinPoint303 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 538);
		joinPoint304 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEditable", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 538);
		joinPoint305 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 539);
		joinPoint306 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 539);
		joinPoint307 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 539);
		joinPoint308 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 539);
		joinPoint309 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tilte", "", "void"), 539);
		joinPoint310 = factory.makeSJP("method-call", factory.makeMethodSig("2", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 541);
		joinPoint32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBtnIm", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JButton"), 108);
		joinPoint311 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 552);
		joinPoint312 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 552);
		joinPoint313 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 552);
		// Close-path parts: getImWindowMap and its two-argument remove, then
		// getObjIMServerMessageListener and removeChannelEventListener, whose one parameter is a
		// MessageEventListener named l.
		joinPoint314 = factory.makeSJP("method-call", factory.makeMethodSig("40000021", "getImWindowMap", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ConcurrentHashMap"), 553);
		joinPoint315 = factory.makeSJP("method-call", factory.makeMethodSig("1", "remove", "java.util.concurrent.ConcurrentHashMap", "java.lang.Object:java.lang.Object", "arg0:arg1", "", "boolean"), 553);
		joinPoint316 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjIMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener"), 554);
		joinPoint317 = factory.makeSJP("method-call", factory.makeMethodSig("21", "removeChannelEventListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.MessageEventListener", "l", "", "void"), 554);
		// invokeLater is public static ("9") and takes a Runnable.
		joinPoint318 = factory.makeSJP("method-call", factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "", "void"), 572);
		// Private no-argument checkMaximumTextLength, recorded at two nearby positions, one part
		// per call. A third part for the same signature is assigned to changedUpdatePoint further
		// down.
		joinPoint319 = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkMaximumTextLength", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 600);
		joinPoint320 = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkMaximumTextLength", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 606);
		joinPoint33 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addMouseListener", "javax.swing.JButton", "java.awt.event.MouseListener", "arg0", "", "void"), 108);
		// UndoManager.setLimit with one int. The text area getter, getDocument and
		// Document.addUndoableEditListener follow, each a separate part.
		joinPoint321 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setLimit", "javax.swing.undo.UndoManager", "int", "arg0", "", "void"), 612);
		getAreaPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 613);
		getDocumentPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDocument", "javax.swing.JTextArea", "", "", "", "javax.swing.text.Document"), 613);
		addUndoListenerPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "addUndoableEditListener", "javax.swing.text.Document", "javax.swing.event.UndoableEditListener", "arg0", "", "void"), 614);
		getAreaInputPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 620);
		// getInputMap takes an int and carries "11", public final. getActionMap below has the same
		// modifiers and takes no argument.
		getInputMapPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "getInputMap", "javax.swing.JTextArea", "int", "arg0", "", "javax.swing.InputMap"), 620);
		getAreaActionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 621);
		getActionMapPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "getActionMap", "javax.swing.JTextArea", "", "", "", "javax.swing.ActionMap"), 621);
		getDefaultToolkitPoint = factory.makeSJP("method-call", factory.makeMethodSig("29", "getDefaultToolkit", "java.awt.Toolkit", "", "", "", "java.awt.Toolkit"), 623);
		// getMenuShortcutKeyMask declares HeadlessException. This toolkit-and-mask pair is
		// recorded twice, once per key binding, with getKeyStroke(int, int) and InputMap.put after
		// each.
		getShortcutMaskPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMenuShortcutKeyMask", "java.awt.Toolkit", "", "", "java.awt.HeadlessException", "int"), 623);
		joinPoint34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 110);
		joinPoint331 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "", "javax.swing.KeyStroke"), 623);
		joinPoint332 = factory.makeSJP("method-call", factory.makeMethodSig("1", "put", "javax.swing.InputMap", "javax.swing.KeyStroke:java.lang.Object", "arg0:arg1", "", "void"), 623);
		getDefaultToolkitPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("29", "getDefaultToolkit", "java.awt.Toolkit", "", "", "", "java.awt.Toolkit"), 624);
		getShortcutMaskPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMenuShortcutKeyMask", "java.awt.Toolkit", "", "", "java.awt.HeadlessException", "int"), 624);
		joinPoint335 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "", "javax.swing.KeyStroke"), 624);
		joinPoint336 = factory.makeSJP("method-call", factory.makeMethodSig("1", "put", "javax.swing.InputMap", "javax.swing.KeyStroke:java.lang.Object", "arg0:arg1", "", "void"), 624);
		// ActionMap.put with an Object key and an Action value, recorded at two positions, pairing
		// with the InputMap entries above.
		joinPoint337 = factory.makeSJP("method-call", factory.makeMethodSig("1", "put", "javax.swing.ActionMap", "java.lang.Object:javax.swing.Action", "arg0:arg1", "", "void"), 626);
		joinPoint338 = factory.makeSJP("method-call", factory.makeMethodSig("1", "put", "javax.swing.ActionMap", "java.lang.Object:javax.swing.Action", "arg0:arg1", "", "void"), 637);
		// Named changedUpdatePoint, but assigned the part for a private checkMaximumTextLength
		// call.
		changedUpdatePoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkMaximumTextLength", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 652);
		getAreaTextPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 656);
		// addWindowListener on this class, declaring InvalidGUIObjectException and taking one
		// WindowListener named windowListener.
		joinPoint35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addWindowListener", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.awt.event.WindowListener", "windowListener", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 111);
		getTextPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextArea", "", "", "", "java.lang.String"), 656);
		// String.length on the text read at the same position, followed by invokeLater one
		// position later.
		joinPoint342 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 656);
		invokeLaterPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "", "void"), 657);
		// Assigned a dailToConferenceMembers part. It has the same signature as the earlier one
		// but its own position and object.
		applyMessagePoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "dailToConferenceMembers", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "extension", "", "void"), 455);
		// getValue parts at consecutive positions, one per call; together with those below they
		// run through nine calls in a row.
		joinPoint36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 114);
		joinPoint37 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 115);
		joinPoint38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 116);
		joinPoint39 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 117);
		joinPoint40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 118);
		// getObjProfile appears three times, for joinPoint1, joinPoint5 and joinPoint9, across two
		// positions, one part per call.
		joinPoint5 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 96);
		joinPoint41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 119);
		joinPoint42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 120);
		joinPoint43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 121);
		joinPoint44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 122);
		// The private no-argument setTitle, then invokeLater, then the private configureUndoRedo.
		// A logException group follows at a later position.
		joinPoint45 = factory.makeSJP("method-call", factory.makeMethodSig("2", "setTitle", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 123);
		joinPoint46 = factory.makeSJP("method-call", factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "", "void"), 124);
		joinPoint47 = factory.makeSJP("method-call", factory.makeMethodSig("2", "configureUndoRedo", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "void"), 130);
		joinPoint48 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 132);
		joinPoint49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 132);
		joinPoint50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 132);
		joinPoint6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLastName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"), 96);
		// Message send path: isEmpty, a logTrace group, the getter with getText, replaceAll with
		// two String parameters, the getter with setText, and contentEquals.
		joinPoint51 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.Set", "", "", "", "boolean"), 176);
		joinPoint52 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 177);
		joinPoint53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 177);
		joinPoint54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 177);
		joinPoint55 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 178);
		joinPoint56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextArea", "", "", "", "java.lang.String"), 178);
		joinPoint57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 178);
		joinPoint58 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTxtrMsgToSend", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JTextArea"), 179);
		joinPoint59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextArea", "java.lang.String", "arg0", "", "void"), 179);
		joinPoint60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 180);
		joinPoint7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 96);
		// The two-parameter displayMessage, message and an int type. It is protected, like the
		// three-parameter form.
		joinPoint61 = factory.makeSJP("method-call", factory.makeMethodSig("4", "displayMessage", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:int", "message:type", "", "void"), 184);
		// getImpService returns the nested type IMPService, written with $ between the outer and
		// nested names, as Java binary names are. receiveMessage2Message follows with message,
		// recipients and uniqueMessageId.
		joinPoint62 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjIMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener"), 185);
		joinPoint63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getImpService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"), 185);
		joinPoint64 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "receiveMessage2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.util.Set:java.lang.String", "message:recipients:uniqueMessageId", "", "void"), 186);
		// Set.remove followed by Set.add, each with one Object parameter and a boolean result.
		joinPoint65 = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 207);
		joinPoint66 = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 208);
		// Another for-each loop over a Set, recorded as iterator, next and contains, with
		// directory lookups inside the loop.
		joinPoint67 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 210);
		joinPoint68 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 210);
		joinPoint69 = factory.makeSJP("method-call", factory.makeMethodSig("601", "contains", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 211);
		joinPoint70 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 212);
		joinPoint8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 96);
		joinPoint71 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 212);
		joinPoint72 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 212);
		// getStrName and four appends feed a toString and displayMessage. Position values need not
		// rise with field number or with the order of the assignments here.
		joinPoint73 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 221);
		joinPoint74 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 221);
		joinPoint75 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 221);
		joinPoint76 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 221);
		joinPoint77 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 221);
		joinPoint78 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 222);
		joinPoint79 = factory.makeSJP("method-call", factory.makeMethodSig("4", "displayMessage", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:int", "sender:message:type", "", "void"), 220);
		joinPoint80 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 210);
		joinPoint9 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 97);
		// A second loop of the same shape, with its own iterator, next, contains and lookup parts.
		joinPoint81 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 225);
		joinPoint82 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 225);
		joinPoint83 = factory.makeSJP("method-call", factory.makeMethodSig("601", "contains", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 226);
		joinPoint84 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 227);
		joinPoint85 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 227);
		joinPoint86 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 227);
		joinPoint87 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 235);
		joinPoint88 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 235);
		joinPoint89 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 235);
		joinPoint90 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 235);
		// Profile.getUserId, alongside the getFirstName and getLastName parts recorded earlier for
		// the profile.
		joinPoint10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"), 97);
		joinPoint91 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 236);
		joinPoint92 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 236);
		joinPoint93 = factory.makeSJP("method-call", factory.makeMethodSig("4", "displayMessage", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:int", "sender:message:type", "", "void"), 234);
		joinPoint94 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 225);
		// A last directory lookup, then getStrName and displayMessage at one shared position.
		joinPoint95 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 240);
		joinPoint96 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 240);
		joinPoint97 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 240);
		joinPoint98 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 244);
		joinPoint99 = factory.makeSJP("method-call", factory.makeMethodSig("4", "displayMessage", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "java.lang.String:java.lang.String:int", "sender:message:type", "", "void"), 244);
		// The last assignment: getLblTime returning a JLabel. After this returns, every field
		// assigned in this method holds its part for the life of the class.
		joinPoint100 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLblTime", "com.dorvaren.unityclient.desktop.common.imp.ConversationFrameScript", "", "", "", "javax.swing.JLabel"), 248);
	}
}
