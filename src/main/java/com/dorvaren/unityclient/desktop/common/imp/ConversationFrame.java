/*
 * Builds a conversation window whose body is a vertical split: a notification panel showing posted
 * messages sits above a scrollable, word-wrapping text area for typing, with a status label and
 * icon buttons along the bottom. The constructor calls initComponents to create the components,
 * then nests them in BorderLayout panels that become the frame's content pane. Any exception on
 * the way is logged and the rest of the build is skipped. Getters hand out the text area, buttons
 * and label so callers can read input and attach actions. addMessage and addHeadedMessage queue
 * posts to the notification panel on the Swing event thread.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.IconButton;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import org.apache.batik.transcoder.TranscoderException;

/**
 * Conversation Frame
 */
public class ConversationFrame extends StandardCallActions {

    /**
     * Message area
     */
    private JTextArea messageArea;

    /**
     * Split panel
     */
    private JSplitPane splitPane;

    /**
     * Status Label
     */
    private JLabel statusLabel;

    /**
     * JButton for close
     */
    private JButton closeButton;

    /**
     * JButton for call
     */
    private JButton callButton;

    /**
     * JButton for conference call
     */
    private JButton conferenceButton;

    /**
     * JButton for send
     */
    private JButton sendButton;

    /**
     * Initialized
     */
    private volatile boolean initialized = false;

    /**
     * Notification Panel
     */
    private NotificationPanel messagePanel;

    /**
     * JFrame
     */
    private JFrame frame;

    /**
     * Constructor
     */
    protected ConversationFrame() {
        super(GUIComponent.UNITY_GRADIENT_FRAME, new int[] { 375 }, new int[] { 270, 0 });
        try {
            // Casts the superclass's underlying component to JFrame; the content pane below is set
            // through this reference, and a failed cast lands in the catch at the end.
            frame = (JFrame) getObjComponent();
            setAlwaysOnTop(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAlwaysOnTop());
            setOpaque(false);
            // Must run before the assembly below, which adds splitPane, statusLabel and the
            // buttons; adding a still-null field to a panel would throw and abort the rest of the
            // build.
            initComponents();
            setMinimumSize(375, 280);

            JPanel base_panel = (JPanel) new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent();
            base_panel.setLayout(new BorderLayout());
            base_panel.setBorder(new EmptyBorder(0, 0, 0, 0));
            base_panel.setBackground(new Color(230, 230, 230));
            // The base panel becomes the whole content pane, so everything the frame shows is laid
            // out inside it: the split pane in the center and the status strip at the bottom.
            frame.setContentPane(base_panel);

            JPanel centerPanel = (JPanel) new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent();
            centerPanel.setOpaque(false);
            centerPanel.setLayout(new BorderLayout());
            // Draws a one-pixel gray line along the top edge of the center area only.
            centerPanel.setBorder(new MatteBorder(1, 0, 0, 0, new Color(180, 180, 180)));
            centerPanel.add(splitPane, BorderLayout.CENTER);
            base_panel.add(centerPanel, BorderLayout.CENTER);
            JPanel southPanel = new JPanel(true);
            base_panel.add(southPanel, BorderLayout.SOUTH);

            southPanel.setOpaque(false);
            southPanel.setLayout(new BorderLayout());
            southPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
            // The label keeps its preferred width on the west side and the button panel fills the
            // rest, right-aligning its buttons, so the buttons stay at the right edge whatever the
            // label's text.
            southPanel.add(statusLabel, BorderLayout.WEST);
            JPanel buttonPanel = new JPanel(true);
            southPanel.add(buttonPanel, BorderLayout.CENTER);
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.setOpaque(false);
            buttonPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
            // FlowLayout shows components in the order added, so this sequence sets the
            // left-to-right order: call, conference, send.
            buttonPanel.add(callButton);
            buttonPanel.add(conferenceButton);
            buttonPanel.add(sendButton);
        } catch (final Exception e) {
            // The failure is only logged; the constructor still returns, the remaining steps are
            // skipped, and fields not yet set stay null.
            logException(getClass().getName(), "ConversationFrameGUI", e,
                "Problem during loading conversation frame");
        }
    }

    /**
     * Initialize Components
     * 
     * @throws TranscoderException
     * @throws URISyntaxException
     */
    private void initComponents() throws TranscoderException, URISyntaxException {
        // Starts with no text; its content is set through getStatusLabel.
        statusLabel = new JLabel("");
        statusLabel.setFont(new Font("Lucida Grande", Font.PLAIN, 11));

        final JScrollPane scrollPane = new JScrollPane();
        // With horizontal scrolling off and line wrap on in the text area, long input wraps to the
        // viewport width instead of widening it.
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The outer border draws light lines top and bottom; the inner one adds a darker two-pixel
        // line along the bottom.
        scrollPane.setBorder(new CompoundBorder(new MatteBorder(1, 0, 1, 0, new Color(218, 218,
            218)), new MatteBorder(0, 0, 2, 0, new Color(180, 180, 180))));

        messagePanel = new NotificationPanel();
        // JSplitPane uses its children's minimum sizes to limit how far the divider can be
        // dragged, so this and the viewport minimum below bound the divider's range.
        messagePanel.setMinimumSize(new Dimension(375, 200));

        splitPane = new JSplitPane();
        splitPane.setDividerLocation(165);
        splitPane.setDividerSize(7);
        // In a vertical split the left component goes on top and the right one below, so the
        // message panel sits above the typing area.
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        splitPane.setLeftComponent(messagePanel);
        splitPane.setRightComponent(scrollPane);
        splitPane.setOpaque(false);
        // A weight of 1.0 gives all extra or lost height to the top component on resize, so the
        // typing area keeps its height while the message panel grows or shrinks.
        splitPane.setResizeWeight(1.0d);

        messageArea = new JTextArea();
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        messageArea.setBorder(new EmptyBorder(5, 5, 5, 5));
        scrollPane.setViewportView(messageArea);
        // Keeps at least 50 pixels of typing area when the divider is dragged down.
        scrollPane.getViewport().setMinimumSize(new Dimension(275, 50));

        // Each icon is rendered from an SVG resource at 20 by 20; a load failure throws out of
        // this method to the constructor's catch, and since the buttons are made after all three
        // loads, none of them is created.
        final ImageIcon dialIcon = ImageUtil
                .loadIcon("/icons/im/conversationdial.svg", 20, 20);
        final ImageIcon conferenceIcon = ImageUtil.loadIcon(
            "/icons/im/conversationconference.svg", 20, 20);
        final ImageIcon messageIcon = ImageUtil.loadIcon(
            "/icons/im/conversationinstantmessage.svg", 20, 20);

        // The close button gets an empty icon, so it shows no image; the other three use the icons
        // loaded above.
        closeButton = new IconButton(new ImageIcon());
        closeButton.setPreferredSize(new Dimension(22, 22));
        callButton = new IconButton(dialIcon);
        callButton.setPreferredSize(new Dimension(22, 22));
        conferenceButton = new IconButton(conferenceIcon);
        conferenceButton.setPreferredSize(new Dimension(22, 22));
        sendButton = new IconButton(messageIcon);
        sendButton.setPreferredSize(new Dimension(22, 22));

        // Tooltip texts are looked up by resource key through getValue.
        closeButton.setToolTipText(getValue("Conversation.Menu.Close"));
        callButton.setToolTipText(getValue("Conversation.Menu.Call"));
        sendButton.setToolTipText(getValue("Conversation.Menu.Send"));
        conferenceButton.setToolTipText(getValue("Conversation.Menu.ManageRecipients"));
    }

    /**
     * Get MessageArea
     * 
     * @return message Area
     */
    public JTextArea getMessageArea() {
        // Null if construction failed before initComponents set it.
        return messageArea;
    }

    /**
     * Get Close Button
     * 
     * @return CloseButton
     */
    public JButton getCloseButton() {
        return closeButton;
    }

    /**
     * Get Call Button
     * 
     * @return CallButton
     */
    public JButton getCallButton() {
        return callButton;
    }

    /**
     * Get Conference Button
     * 
     * @return ConferenceButton
     */
    public JButton getConferenceButton() {
        return conferenceButton;
    }

    /**
     * Get Send Button
     * 
     * @return JButton
     */
    public JButton getSendButton() {
        return sendButton;
    }

    /**
     * Get Status Label
     * 
     * @return status
     */
    public JLabel getStatusLabel() {
        return statusLabel;
    }

    /**
     * Main method
     */
    public static void main(String[] args) {
        ConversationFrame conversationFrame = new ConversationFrame();
        try {
            // A GUIException from showing the frame is ignored and leaves no log entry.
            conversationFrame.setVisible(true);
        } catch (GUIException e) {}
    }

    @Override
    public void setTitle(final String title) {
        try {
            // Wraps the superclass call so callers need not handle its checked GUIException; a
            // failure is only logged.
            super.setTitle(title);
        } catch (final GUIException e) {
            logException(getClass().getName(), "setTitle", e,
                "Problem during setting tittle for conversation window");
        }
    }

    /**
     * Add message
     * 
     * @param message
     * @param position
     */
    protected void addMessage(final String message, final int position) {
        // Posting moves to the Swing event thread, so callers may be on any thread. invokeLater
        // runs tasks in the order queued, which keeps messages in order. Any exception while
        // posting is logged, and that message is not shown.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    messagePanel.postMessage(message, position);
                } catch (Exception e) {
                    // ConversationFrame.this is needed because a bare getClass() inside the
                    // anonymous Runnable would log the Runnable's class instead of the frame's.
                    logException(ConversationFrame.this.getClass().getName(), "addMessage", e,
                        "Problem during posting message to conversation window");
                }
            }
        });
    }

    /**
     * Add headed message
     * 
     * @param header
     * @param message
     * @param position
     */
    protected void addHeadedMessage(final String header, final String message, final int position) {
        // Same pattern as addMessage, but posts with a header through postTitledMessage; both
        // methods queue on the one event queue, so plain and headed messages keep their relative
        // call order.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    messagePanel.postTitledMessage(header, message, position);
                } catch (Exception e) {
                    logException(ConversationFrame.this.getClass().getName(), "addHeadedMessage", e,
                        "Problem during posting headed message to conversation window");
                }
            }
        });
    }
}
