package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.UnavailableMethodException;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ClipboardActions;

import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Set;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;

@SuppressWarnings("all")
public class ConversationFrameScript extends ConversationFrameGUI implements ClipboardActions, ClipboardOwner, KeyListener, MouseListener, WindowListener, DocumentListener {

    private String userId;
    private String displayName;
    private String conversationKey;
    private JPopupMenu contextMenu;
    private JMenuItem menuItem;
    private String dialedNumber;
    private String titleText;
    private String statusText;
    private String callMenuText;
    private String sendMenuText;
    private Set<String> conferenceMembers;

    @Override
    public void mouseReleased(final MouseEvent e) {

        if (e.getComponent() == this.closeButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Closes the Conversatin Window");
            try {
                // The window is hidden before the conversation is dropped from the application's
                // conversations.
                this.setVisible(false);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(this.conversationKey, this);
            } catch (final GUIException ex) {
                this.logException(this.getClass().getName(), "mouseReleased(e=)", ex, "Problem during closing conversation window by clickin closing button");
            }

        } else if (e.getComponent() == this.addButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "calls showAddConversationDialog() method");
            try {
                this.showAddConversationDialog2();
            } catch (final GUIException ex) {
                this.logException(this.getClass().getName(), "mouseReleased(e=)", ex, "Problem during showing AddConversation window.");
            } catch (final UnavailableMethodException ex) {
                this.logException(this.getClass().getName(), "mouseReleased(e=)", ex, "Problem during showing AddConversation window");
            }

        } else if (e.getComponent() == this.dialButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Dialing the number");
            if (!this.conferenceMembers.isEmpty()) {
                // A fresh popup is built on every click, so items from earlier clicks never pile
                // up.
                this.contextMenu = new JPopupMenu();
                // Several members: let the user pick whom to call; a single member is called directly
                if (this.conferenceMembers.size() > 1) {
                    for (final String number : this.conferenceMembers) {
                        // The field is overwritten each iteration, so afterwards it only holds the
                        // last item.
                        this.menuItem = new JMenuItem(new StringBuilder().append(this.callMenuText).append(" ").append(
                                this.getUserName(number)).toString());

                        this.menuItem.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                ConversationFrameScript.this.logTrace(this.getClass().getName(), "mouseReleased(e=)",
                                        "calling method dailToConferenceMembers()");
                                // The loop variable is final per iteration, so each menu item
                                // dials its own member, not the last one in the set.
                                ConversationFrameScript.this.dialNumber(number);
                            }
                        });
                        this.contextMenu.add(this.menuItem);
                    }
                    // The menu opens at the release point, in the dial button's coordinates.
                    this.contextMenu.show(e.getComponent(), e.getX(), e.getY());
                    // Returning here keeps the direct dial below from also calling the first
                    // member.
                    return;
                }
                // Reached only with exactly one member; an empty set leaves the dial button
                // without effect.
                this.dialNumber(this.conferenceMembers.iterator().next());
            }

        } else if (e.getComponent() == this.sendButton()) {
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Send button clicked event");
            this.logTrace(this.getClass().getName(), "mouseReleased(e=)", "Send instant message");
            this.sendInstantMessage();

        } else if (e.getComponent() == this.getMessageField()) {
            // Only a right-button release opens the menu; other releases in the message field are
            // ignored.
            if (SwingUtilities.isRightMouseButton(e)) {
                this.showPopupMenu(e);
            }

        }
    }

}
