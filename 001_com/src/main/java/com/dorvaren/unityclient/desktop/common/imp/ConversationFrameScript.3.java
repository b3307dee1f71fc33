package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.UnavailableMethodException;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ClipboardActions;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Set;
import javax.swing.JMenuItem;
import javax.swing.event.DocumentListener;

public class ConversationFrameScript extends ConversationFrameGUI implements ClipboardActions, ClipboardOwner, KeyListener, MouseListener, WindowListener, DocumentListener
{

    private String contactUri;
    private String subject;
    private String conversationKey;
    private JMenuItem menuItem;
    private ConversationFrameScript owner;
    private String sessionId;
    private String dialedNumber;
    private String titlePrefix;
    private String callMenuText;
    private String defaultMemberName;
    private ConversationFrameScript owner2;

    private Set<String> conferenceMembers;

    public void showConversationWindow(String clientContactUri, String status, Set<String> membersList, String conversationKey) throws GUIException, UnavailableMethodException {
        refreshStatus(clientContactUri, status, membersList);

    }

    private void showAddConversationDialog() throws GUIException, UnavailableMethodException {
        logTrace(getClass().getName(), "showAddConversationDialog()", "showing addConversatinWindow");
        try {
            AddConversationMembersDialogScript las = new AddConversationMembersDialogScript(owner);
            las.setVisible(true);
        } catch (GUIException e) {
            logException(getClass().getName(), "showAddConversationDialog()", e, "Problem during showing addConversationMember window ");
        }

        // Runs after the dialog's setVisible call returns. The title and editable message field
        // change only once at least one conference member exists.
        if (!conferenceMembers.isEmpty()) {
            updateTitle();
            this.getMessageField().setEditable(true);
        }
    }

    private void updateTitle() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(titlePrefix);
            sb.append(": ");
            for (String member : conferenceMembers) {
                String memberName = null;
                DirectoryEntry en = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(member);
                if (en == null) {
                    // Members without a directory entry still get a slot in the title, under the
                    // default name.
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
            // Removes the last two characters, the ", " after the final member. For prefix "Chat"
            // and members A and B, "Chat: A, B, " becomes "Chat: A, B". With no members it would
            // strip the ": " and leave only the prefix.
            sb.delete(i, k);
            String str = sb.toString();
            setTitle(str);
        }catch(Exception exception) {
            logException(getClass().getName(), "setTitle()", exception, "Problem during setting tittle to Conversation window");
        }
    }
    @Override
    public void mouseClicked(MouseEvent e) {}

    @Override
    public void mousePressed(MouseEvent e) {}
}
