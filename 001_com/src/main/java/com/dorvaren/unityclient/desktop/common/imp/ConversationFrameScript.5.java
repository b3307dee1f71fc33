package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ClipboardActions;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Set;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Objects of this class represent a dialog that a user has initiated to have an IM.
 */
public class ConversationFrameScript extends ConversationFrameGUI implements ClipboardActions, ClipboardOwner,
        KeyListener, MouseListener, WindowListener, DocumentListener {

    private String contactUri;
    private String subject;
    private String conversationKey;
    private JMenuItem menuItem;

    private String domainName;
    private String dialedNumber;

    private String displayName;
    private Set<String> conferenceMembers;

    @Override
    public void windowClosing(WindowEvent e) {

        logTrace(getClass().getName(), "windowClosing(e=)", "Removes " +
                "the ConversationFrameScript from the IMWindowMap in the application");

        // The two-argument remove only drops the entry while the key still maps to this frame, so
        // a newer frame registered under the same key stays.
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows()
                .remove(this.conversationKey, this);

        // Runs after the removal, so anything it reads from the window map no longer finds this
        // frame.
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatusDispatcher().dispatchStatus(this);
    }

    @Override
    public void windowClosed(WindowEvent e) {

    }

    @Override
    public void windowIconified(WindowEvent e) {

    }

    @Override
    public void windowDeiconified(WindowEvent e) {

    }

    @Override
    public void windowActivated(WindowEvent e) {

        //IM Frame activated request focus on the message input
        Runnable focusRunnable = new Runnable() {
            @Override
            public void run() {
                getTxtrMsgToSend().requestFocusInWindow();
            }
        };
        // Deferred to the event queue so the focus request runs after the activation event has
        // been handled.
        SwingUtilities.invokeLater(focusRunnable);
    }

    @Override
    public void windowDeactivated(WindowEvent e) {

    }

    public Set<String> getContacts() {

            // Returns the field itself, so callers share this frame's member set.
            return this.conferenceMembers;

    }

    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }

    @Override
    public void insertUpdate(DocumentEvent ex) {
        // Each insertion re-applies the message length limit.
        limitMessageLength();
    }

    @Override
    public void removeUpdate(DocumentEvent ex) {
        limitMessageLength();
    }
}
