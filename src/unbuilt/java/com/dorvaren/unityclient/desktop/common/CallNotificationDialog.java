/*
 * Builds an undecorated, always-on-top popup that slides up from the bottom-right of the screen to
 * announce a call, showing "to" and "from" text with close, answer, voice mail or release buttons.
 * show or showIncoming fills the labels and the call id, then starts a new thread running run().
 * That thread places the frame below the screen, animates it up, waits displayMillis, slides it
 * down and disposes it. The animation thread and the event thread share mouseOver, stopped and
 * displayThread: hovering halts the slide-down and restarts the slide-up from the current offset,
 * and dismiss sets stopped and interrupts the thread. Each button action is forwarded to
 * processAnswer, processVoiceMail or processCallRelease, and then the popup is dismissed.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.IconButton;
import com.dorvaren.unityclient.desktop.common.guiframework.util.svg.SvgIconLoader;
import com.dorvaren.unityclient.desktop.framework.ClientApplication;
import com.dorvaren.unityclient.desktop.standard.BaseGUIDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.batik.transcoder.TranscoderException;

public class CallNotificationDialog extends BaseGUIDialog implements ActionListener, MouseListener, Runnable
{
    /**
     * Constant names serve as button action commands, and actionPerformed turns them back with
     * valueOf, so both sides always use the same spelling.
     */
    private enum CallAction
    {
        ACTION_VOICE_MAIL,
        ACTION_ANSWER,
        ACTION_RELEASE,
        ACTION_CLOSE,
    }

    // GUI elements
    private JButton answerButton;
    private JButton voiceMailButton;
    private JButton closeButton;

    private ImageIcon voiceMailIcon;
    private ImageIcon answerIcon;
    private ImageIcon releaseIcon;
    private ImageIcon closeIcon;

    private JLabel toLabel;
    private JLabel fromLabel;
    private JLabel fromValueLabel;
    private JLabel toValueLabel;

    // vars
    private int slideEndY;
    /**
     * Offset where the slide-up begins and the slide-down ends; 0 puts the frame's top edge at the
     * bottom of the screen.
     */
    private int slideStartY;
    private int dialogX;
    private int screenHeight;
    private JFrame dialogFrame;
    /**
     * How long the popup stays fully raised, set from the seconds argument of show or
     * showIncoming.
     */
    private long displayMillis;

    /**
     * Written by the mouse listener on the event thread and read by the animation thread in
     * slideDown, hence volatile.
     */
    private volatile boolean mouseOver = false;
    /**
     * Once dismiss sets this, any later run() skips showing the popup; nothing resets it.
     */
    private volatile boolean stopped = false;

    /**
     * Recorded by run so that dismiss can interrupt that thread's sleeps.
     */
    private volatile Thread displayThread;

    /**
     * Offset where slideDown stopped because the mouse was over the popup; -1 tells animateFrom to
     * finish.
     */
    private int resumeOffset = -1;

    private String callId;
    private String destination;

    public CallNotificationDialog(int offSetWidth)
    {
        // Column widths and row heights for the base dialog grid; offSetWidth widens the second
        // column so longer values fit.
        super(GUIComponent.UNITY_FULL_GRADIENT_FRAME, new int[]
                { 25, 150 + offSetWidth, 25, 25, 12 }, new int[] { 20, 10, 20, 20, 10, 25 });

        try
        {
            // The frame is 275 by 115 plus offSetWidth, and the buttons below shift right by the
            // same amount so they stay at the right edge.
            setSize(275 + offSetWidth, 115);

            createComponents();

            JPanel panel = new JPanel();
            panel.setOpaque(false);
            addComponent(panel, 0, 0, 5, 6);
            // With no layout manager, every child is placed by the setBounds calls above.
            panel.setLayout(null);

            toLabel.setBounds(10, 22, 36, 17);
            fromLabel.setBounds(10, 41, 36, 14);
            toValueLabel.setBounds(53, 23, 371 + offSetWidth, 16);
            fromValueLabel.setBounds(53, 41, 371 + offSetWidth, 17);

            closeButton.setBounds(230 + offSetWidth, 0, 24, 24);

            voiceMailButton.setBounds(220 + offSetWidth, 60, 32, 32);
            answerButton.setBounds(180 + offSetWidth, 60, 32, 32);

            panel.add(toLabel);
            panel.add(fromLabel);
            panel.add(fromValueLabel);
            panel.add(toValueLabel);

            panel.add(closeButton);
            panel.add(voiceMailButton);
            panel.add(answerButton);

            setUndecorated(true);

            Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(
                    this.getObjComponent().getGraphicsConfiguration());
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

            screenHeight = dim.height;
            // The frame height plus the bottom inset lets the popup clear a taskbar; for example,
            // a 115 pixel frame and a 40 pixel inset give 155.
            slideEndY = this.getObjComponent().getHeight() + insets.bottom;
            slideStartY = 0;

            // Aligns the frame's right edge with the screen's right edge.
            dialogX = dim.width - this.getObjComponent().getWidth();

            // A component that is not a JFrame makes this cast throw, and the catch below only
            // logs it.
            dialogFrame = (JFrame) getObjComponent();
            // This listener drives the hover pause and the click-to-front behaviour.
            dialogFrame.addMouseListener(this);

            dialogFrame.setAlwaysOnTop(true);
            dialogFrame.getRootPane().setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        }
        catch (Exception ex)
        {
            // Setup failures are logged and not rethrown, so the constructor always returns.
            logRunTimeError(getClass().getName() + " - " + "CallNotificationDialogGUI() - " + "- UI : "
                    + "Problem occured during loading Call Notification Dialog GUI" + "\n"
                    + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Each button gets a CallAction name as its action command and this dialog as its listener;
     * SVG loading errors propagate to the constructor's catch.
     */
    private void createComponents() throws TranscoderException, URISyntaxException
    {
        toLabel = new JLabel(getValue("Misc.To") + ":");
        fromLabel = new JLabel(getValue("Misc.From") + ":");
        fromValueLabel = new JLabel();
        toValueLabel = new JLabel();

        toLabel.setBorder(new EmptyBorder(3, 0, 0, 0));
        fromLabel.setBorder(new EmptyBorder(4, 0, 0, 0));
        toValueLabel.setBorder(new EmptyBorder(2, 0, 0, 0));

        closeIcon = SvgIconLoader.loadIcon("/icons/dialog/cross.svg", 12, 12);
        closeButton = new IconButton(closeIcon);
        closeButton.setPreferredSize(new Dimension(12, 12));
        closeButton.setBorder(new EmptyBorder(2, 2, 2, 2));
        closeButton.setActionCommand(CallAction.ACTION_CLOSE.toString());
        closeButton.addActionListener(this);

        voiceMailIcon = SvgIconLoader.loadIcon("/icons/callcontrol/voicemail.svg", 25, 25);
        answerIcon = SvgIconLoader.loadIcon("/icons/callcontrol/answerActive.svg", 25, 25);
        releaseIcon = SvgIconLoader.loadIcon("/icons/callcontrol/releaseActive.svg", 25, 25);

        answerButton = new IconButton(answerIcon);
        answerButton.setPreferredSize(new Dimension(20, 20));
        answerButton.setBorder(new EmptyBorder(0, 0, 0, 2));
        answerButton.setActionCommand(CallAction.ACTION_ANSWER.toString());
        answerButton.addActionListener(this);

        voiceMailButton = new IconButton(voiceMailIcon);
        voiceMailButton.setPreferredSize(new Dimension(20, 20));
        voiceMailButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        voiceMailButton.setActionCommand(CallAction.ACTION_VOICE_MAIL.toString());
        voiceMailButton.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        String action = e.getActionCommand();

        // actions are ignored while the application is locked
        if (ClientApplication.UNITY_CLIENT_APPLICATION.isLocked())
        {
            return;
        }

        // valueOf throws on a command that matches no constant.
        switch (CallAction.valueOf(action))
        {
            case ACTION_VOICE_MAIL:
                // destination holds the mediaMessageBarId passed to show.
                processVoiceMail(callId, destination);
                // Dismissing after each action stops the animation thread, which then disposes the
                // frame.
                dismiss();
                break;
            case ACTION_CLOSE:
                dismiss();
                break;
            case ACTION_ANSWER:
                processAnswer(callId);
                dismiss();
                break;
            case ACTION_RELEASE:
                processCallRelease(callId);
                dismiss();
                break;
        }
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        try
        {
            // Clicking the popup brings the main window forward and hides the popup, but the
            // animation thread keeps running until it disposes the frame.
            if (ClientApplication.UNITY_CLIENT_APPLICATION.canShowMainWindow())
            {
                ClientApplication.UNITY_CLIENT_APPLICATION.getMainWindow().bringToFront();
                dialogFrame.setVisible(false);
            }
        }
        catch (Exception ex)
        {
            logException(getClass().getName(), "mouseReleased(e)", ex,
                    "Could not pop up Unity when clicking to call notification pop up");
        }

    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
        // While this is true, slideDown stops moving the popup.
        mouseOver = true;
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
        mouseOver = false;
    }

    @Override
    public void run()
    {
        try
        {
            if (!stopped)
            {
                // Stored before the frame appears so a dismiss during the animation can interrupt
                // this thread.
                displayThread = Thread.currentThread();
                // Starts at screenHeight minus slideStartY, just below the visible area.
                dialogFrame.setLocation(dialogX, screenHeight - slideStartY);
                dialogFrame.setVisible(true);

                // Restore Unity Main UI
                if (ClientApplication.UNITY_CLIENT_APPLICATION.getMainWindow() != null
                        && ClientApplication.UNITY_CLIENT_APPLICATION.getMainWindow().getObjComponent() instanceof JFrame)
                {
                    JFrame frame = (JFrame) ClientApplication.UNITY_CLIENT_APPLICATION.getMainWindow().getObjComponent();

                    // A minimized main window is left iconified; only a non-minimized one is made
                    // visible.
                    if (frame.getState() != Frame.ICONIFIED)
                    {
                        frame.setVisible(true);
                    }
                }

                // Returns when the slide-down completes or an interrupt ends the animation.
                animateFrom(slideStartY);

                // Disposal happens on this thread whether the animation finished or was dismissed.
                dialogFrame.dispose();
            }
        }
        catch (Exception e)
        {
            logException(getClass().getName(), "run()", e, "Problem during running call notification window");
        }
    }

    private void animateFrom(int offset)
    {
        // With slideEndY 155, a hover at y=100 during the slide-down sets resumeOffset to 100, and
        // the next pass slides up from 100, waits displayMillis again and slides down. At an
        // offset equal to slideEndY only slideDown is retried, so with the mouse still over the
        // popup this repeats every 10 ms.
        while (offset >= 0)
        {
            resumeOffset = -1;
            if (offset < slideEndY)
            {
                slideUp(offset);
            }
            else if (offset == slideEndY)
            {
                slideDown();
            }
            offset = resumeOffset;
        }
    }

    private void slideUp(int height)
    {
        int y;
        try
        {
            // Moves 3 pixels every 10 ms; from 0 to 155 that is 52 steps, about half a second.
            for (y = height; y <= slideEndY; y += 3)
            {
                int currentY = screenHeight - y;

                Thread.sleep(10);

                dialogFrame.setLocation(dialogX, currentY);
            }

            // An interrupt during this wait skips slideDown, and resumeOffset stays -1, so
            // animateFrom ends.
            Thread.sleep(displayMillis);
            slideDown();
        }
        catch (InterruptedException ex)
        {
            // thrown when dismiss() interrupts the display thread
            logException(getClass().getName(), "run()", ex, "Call notification thread interrupted");
        }
    }

    private void slideDown()
    {
        int y;
        try
        {
            // mouseOver is checked before each move, so a hover stops the popup where it is.
            for (y = slideEndY; y >= slideStartY; y -= 3)
            {
                int currentY = screenHeight - y;
                Thread.sleep(10);

                if (mouseOver)
                {
                    resumeOffset = y;
                    return;
                }
                dialogFrame.setLocation(dialogX, currentY);
            }
        }
        catch (InterruptedException ex)
        {
            // thrown when dismiss() interrupts the display thread
            logException(getClass().getName(), "run()", ex, "Call notification thread interrupted");
        }
    }

    public void show(String to, String from, String currentMessageBarId, String mediaMessageBarId, int seconds)
    {
        try
        {
            callId = currentMessageBarId;
            destination = mediaMessageBarId;
            toValueLabel.setText(to);
            fromValueLabel.setText(from);
            // The long multiplier keeps a large seconds value from overflowing int.
            displayMillis = seconds * 1000L;

            // Every call starts a fresh thread, and run does nothing if dismiss was already
            // called.
            Thread animationThread = new Thread(this);
            animationThread.start();
        }
        catch (Exception e)
        {
            logException(getClass().getName(), "run()", e, "Problem during starting call notification");
        }
    }

    public void showIncoming(String to, String from, String callId, boolean canShowAnswerButton, int seconds)
    {
        try
        {
            displayMillis = seconds * 1000L;

            this.callId = callId;

            // answerButton is hidden and voiceMailButton's slot becomes the answer or
            // release button. show() does not set it back to voice mail.
            answerButton.setVisible(false);
            if (canShowAnswerButton)
            {
                voiceMailButton.setIcon(answerIcon);
                voiceMailButton.setActionCommand(CallAction.ACTION_ANSWER.toString());
            }
            else
            {
                voiceMailButton.setIcon(releaseIcon);
                voiceMailButton.setActionCommand(CallAction.ACTION_RELEASE.toString());
            }

            toValueLabel.setText(to);
            fromValueLabel.setText(from);

            Thread animationThread = new Thread(this);
            animationThread.start();
        }
        catch (Exception e)
        {
            logException(getClass().getName(), "run()", e, "Problem during starting call notification");
        }
    }

    public void dismiss()
    {
        // stopped blocks any later run, and the interrupt breaks the current thread's sleep.
        stopped = true;

        if (displayThread != null)
        {
            displayThread.interrupt();
        }
    }
}
