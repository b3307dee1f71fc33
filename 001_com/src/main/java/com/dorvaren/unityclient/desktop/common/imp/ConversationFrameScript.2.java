package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.core.message.users.UserIdHolder;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ClipboardActions;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Set;
import javax.swing.JMenuItem;
import javax.swing.event.DocumentListener;

public class ConversationFrameScript extends ConversationFrameGUI implements ClipboardActions, ClipboardOwner, KeyListener, MouseListener, WindowListener, DocumentListener {

    private String contactUri;
    private String domainName;
    private String conversationKey;
    private JMenuItem menuItem;
    private String dialedNumber;
    private String subject;
    private Set<String> conferenceMembers;

    public ConversationFrameScript(Set<String> conferenceMembers, String conversationKey) {
        // The key is assigned only after the delegated constructor has run, so that constructor
        // never sees it.
        this(conferenceMembers);
        this.conversationKey = conversationKey;
    }

    public ConversationFrameScript(String receiver) {
        this(new UserIdHolder(receiver));
    }

    public ConversationFrameScript(String receiver, String conversationKey) {
        this(new UserIdHolder(receiver));
        this.conversationKey = conversationKey;
    }

    private void sendInstantMessage() {
        // With no conference members nothing happens, and the typed text stays in the field.
        if(!(conferenceMembers.isEmpty())) {
            logTrace(getClass().getName(), "sendIM()", "send instant message to Unity IM&P server");  //DEBUG
            // Line breaks are removed rather than replaced, so "hi\r\nthere" is sent as "hithere".
            String messageString = getMessageField().getText().replaceAll("\\n|\\r", "");
            // The field is cleared before the empty check, so input made only of line breaks is
            // discarded without being sent.
            getMessageField().setText("");
            if(!(messageString.contentEquals(""))) {
                // show the sent message in the conversation before sending it
                displayConversation(messageString, 1);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessagingService().getInstantMessenger().sendMessage2(messageString, conferenceMembers, conversationKey);
            }
        }
    }
}
