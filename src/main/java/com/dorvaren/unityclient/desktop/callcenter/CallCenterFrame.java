/*
 * Abstract base for the call center main window. Its constructor builds the menu bar (File,
 * Messaging, Tools, Help), two matching out-of-office status menus and the window body. The body
 * is a north strip that stacks the call control buttons, a hidden wallboard and a hidden bottom
 * panel. Below the strip is a vertical split pane with the call status panel on top and the
 * scrolled tab panel underneath. No listeners are attached to the menu items here; each item
 * carries an action command string that identifies it. The divider position is read from the
 * settings properties into a field, and the split pane reports its property changes to this
 * object. Subclasses supply applyStartupAcdState. Any exception while building is logged, and the
 * frame is left partly built.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.PersonalWallboardPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public abstract class CallCenterFrame extends StandardBasePanel {

    protected JMenu messagingMenu;
    protected JMenuItem restartItem, closeItem, startConversationItem;
    /**
     * Public, unlike the other menu fields; it holds the out-of-office submenu, which the
     * Messaging menu shows only for non-PRO licenses.
     */
    public JMenu outOfOfficeMenu;
    protected JMenuItem addScheduledStatusItem;
    protected JCheckBoxMenuItem inAMeetingItem, outToLunchItem, outOfTheOfficeItem, onLeaveItem, awaySickItem;
    protected JMenuItem settingsItem;
    /**
     * Added to Tools only when call centers are enabled, the license is not NONE and the user has
     * at least one call center.
     */
    protected SortedMenu callCentersMenuItem;
    protected JMenuItem remoteAssistanceItem;
    protected JMenuItem aboutItem;

    protected JSplitPane splitPane;
    protected CallCenterTabPanel tabPanel;
    /**
     * Keeps at most one of the out-of-office items selected at a time.
     */
    protected ButtonGroup outOfOfficeGroup;

    /**
     * Top half of the vertical split pane.
     */
    protected CallStatusPanel leftPanel;

    /**
     * Call control buttons at the top of the north strip.
     */
    private CallControlButtonPanel topPanel;
    /**
     * Starts hidden; it sits at the bottom of the north strip, under the wallboard.
     */
    private JPanel bottomPanel;
    /**
     * Starts hidden; it sits between the call control buttons and the bottom panel.
     */
    private PersonalWallboardPanel wallboard;

    /**
     * Holds the hidden deactivate and configure items; this constructor does not attach it to the
     * menu bar.
     */
    protected JMenu forwardMenu;
    /**
     * Second copy of the out-of-office menu with its own items, group and separator; this
     * constructor builds it but does not add it to any menu.
     */
    protected JMenu callForwardMenu;
    protected JCheckBoxMenuItem forwardOutOfTheOfficeItem;
    protected JMenuItem forwardAddScheduledStatusItem;
    protected JCheckBoxMenuItem forwardInAMeetingItem, forwardOutToLunchItem, forwardOnLeaveItem, forwardAwaySickItem;
    protected ButtonGroup forwardGroup;
    protected JMenuItem clearStatusItem;
    protected JMenuItem configureForwardItem;
    protected JMenuItem deactivateForwardItem;
    protected JMenuItem clearForwardStatusItem;

    public JPanel getBottomPanel() {
        return bottomPanel;
    }

    public void setBottomPanel(JPanel bottomPanel) {
        this.bottomPanel = bottomPanel;
    }

    public CallControlButtonPanel getTopPanel() {
        return topPanel;
    }

    public void setTopPanel(CallControlButtonPanel topPanel) {
        this.topPanel = topPanel;
    }

    public PersonalWallboardPanel getWallboard() {
        return wallboard;
    }

    public void setWallboard(PersonalWallboardPanel wallboard) {
        this.wallboard = wallboard;
    }

    public List<AutoWidthStatusCheckMenuItem> statusItems = new ArrayList<>();
    /**
     * Captured when the instance is created, after the superclass constructor returns.
     */
    Properties properties = UNITY_CLIENT_APPLICATION.getSettingsProperties();

    private JPanel mainPanel;

    /**
     * Seperator displayed between popup sub menu items.
     */
    protected JComponent outOfOfficeSeparator, forwardSeparator;

    public JPanel getMainPanel() {
        return mainPanel;
    }

    public void setMainPanel(JPanel mainPanel) {
        this.mainPanel = mainPanel;
    }

    public CallCenterFrame() {
        super(GUIComponent.UNITY_GRADIENT_FRAME, new int[]{713}, new int[]{465});

        // Created before the try block, so these fields are non-null even if building the menus
        // fails.
        outOfOfficeSeparator = new JSeparator();
        forwardSeparator = new JSeparator();

        try {

            // Follows the application's always-on-top setting.
            setAlwaysOnTop(UNITY_CLIENT_APPLICATION.isAlwaysOnTop());
            setOpaque(false);

            /**
             * Menu definitions.
             */
            JMenu fileMenu = new JMenu(getValue("Menu.File"));
            // Menu labels are looked up by resource key through getValue.
            messagingMenu = new JMenu(getValue("Menu.Messaging"));
            JMenu toolsMenu = new JMenu(getValue("Menu.Tools"));
            JMenu helpMenu = new JMenu(getValue("Menu.Help"));
            JMenuBar menuBar = new JMenuBar();

            // Set menu's.
            menuBar.add(fileMenu);
            menuBar.add(messagingMenu);
            menuBar.add(toolsMenu);
            menuBar.add(helpMenu);
            addJMenubar(menuBar);

            // Add File menu options.
            restartItem = new UnityMenuItem(getValue("Menu.File.Restart"));
            restartItem.setActionCommand("MNTM_RESTART");
            closeItem = new UnityMenuItem(getValue("Menu.File.Close"));
            closeItem.setActionCommand("MNTM_CLOSE");
            fileMenu.add(restartItem);
            fileMenu.add(new JSeparator());
            fileMenu.add(closeItem);

            // Add Messaging menu options.
            startConversationItem = new UnityMenuItem(getValue("Menu.Messaging.StartConversation"));

            // Entry order in this menu: clear item, separator, add scheduled status, separator,
            // then the five status check items.
            outOfOfficeMenu = new SortedMenu(getValue("OutOfOfficeAssistant"));

            clearStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            clearStatusItem.setActionCommand("CLEAR_STATUS");

            // Starts hidden; the separator below copies its visibility each time the menu opens.
            clearStatusItem.setVisible(false);

            outOfOfficeMenu.add(clearStatusItem);

            outOfOfficeSeparator.setVisible(false);

            outOfOfficeMenu.add(outOfOfficeSeparator);

            // On every open, the separator is shown only while the clear item is visible, so no
            // lone separator tops the menu when there is nothing to clear.
            outOfOfficeMenu.addMenuListener(new MenuListener() {
                @Override
                public void menuSelected(MenuEvent e) {
                    outOfOfficeSeparator.setVisible(clearStatusItem.isVisible());

                }

                @Override
                public void menuDeselected(MenuEvent e) {
                }

                @Override
                public void menuCanceled(MenuEvent e) {
                }
            });

            addScheduledStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));
            inAMeetingItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.InAMeeting"));
            outToLunchItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.OutToLunch"));
            outOfTheOfficeItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.OutOfTheOffice"));

            onLeaveItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.OnLeave"));
            awaySickItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.AwaySick"));
            outOfOfficeMenu.add(addScheduledStatusItem);
            outOfOfficeMenu.add(new JSeparator());

            outOfOfficeMenu.add(inAMeetingItem);
            outOfOfficeMenu.add(outToLunchItem);
            outOfOfficeMenu.add(outOfTheOfficeItem);
            outOfOfficeMenu.add(onLeaveItem);
            outOfOfficeMenu.add(awaySickItem);

            // The six items share one group, so selecting one status deselects any other.
            outOfOfficeGroup = new ButtonGroup();

            outOfOfficeGroup.add(addScheduledStatusItem);
            outOfOfficeGroup.add(inAMeetingItem);
            outOfOfficeGroup.add(outToLunchItem);
            outOfOfficeGroup.add(outOfTheOfficeItem);
            outOfOfficeGroup.add(onLeaveItem);
            outOfOfficeGroup.add(awaySickItem);
            // This builds the same layout again for the forward menu, using separate items so each
            // menu can keep its own selection.
            callForwardMenu = new SortedMenu(getValue("OutOfOfficeAssistant"));
            forwardMenu = new SortedMenu(getValue("Settings.Services.CallForwardAlways"));
            configureForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Configure"));
            deactivateForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Deactivate"));
            configureForwardItem.setActionCommand("FORWARD_CONFIGURE");
            deactivateForwardItem.setActionCommand("FORWARD_DEACTIVATE");
            // Both start hidden.
            deactivateForwardItem.setVisible(false);
            configureForwardItem.setVisible(false);
            forwardMenu.add(deactivateForwardItem);
            forwardMenu.add(configureForwardItem);
            clearForwardStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            // Uses the same CLEAR_STATUS command as clearStatusItem, so the two cannot be told
            // apart by command string alone.
            clearForwardStatusItem.setActionCommand("CLEAR_STATUS");

            clearForwardStatusItem.setVisible(false);

            callForwardMenu.add(clearForwardStatusItem);

            forwardSeparator.setVisible(false);

            callForwardMenu.add(forwardSeparator);

            callForwardMenu.addMenuListener(new MenuListener() {
                @Override
                public void menuSelected(MenuEvent e) {
                    forwardSeparator.setVisible(clearForwardStatusItem.isVisible());

                }

                @Override
                public void menuDeselected(MenuEvent e) {
                }

                @Override
                public void menuCanceled(MenuEvent e) {
                }
            });

            forwardAddScheduledStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));
            forwardInAMeetingItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.InAMeeting"));
            forwardOutToLunchItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.OutToLunch"));
            forwardOutOfTheOfficeItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.OutOfTheOffice"));

            forwardOnLeaveItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.OnLeave"));
            forwardAwaySickItem = new StatusCheckMenuItem(getValue("OutOfOfficeAssistant.AwaySick"));
            callForwardMenu.add(forwardAddScheduledStatusItem);
            callForwardMenu.add(new JSeparator());

            callForwardMenu.add(forwardInAMeetingItem);
            callForwardMenu.add(forwardOutToLunchItem);
            callForwardMenu.add(forwardOutOfTheOfficeItem);
            callForwardMenu.add(forwardOnLeaveItem);
            callForwardMenu.add(forwardAwaySickItem);

            forwardGroup = new ButtonGroup();

            forwardGroup.add(forwardAddScheduledStatusItem);
            forwardGroup.add(forwardInAMeetingItem);
            forwardGroup.add(forwardOutToLunchItem);
            forwardGroup.add(forwardOutOfTheOfficeItem);
            forwardGroup.add(forwardOnLeaveItem);
            forwardGroup.add(forwardAwaySickItem);
            addScheduledStatusItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            inAMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            outToLunchItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            outOfTheOfficeItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            onLeaveItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            awaySickItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");
            // The forward items reuse the exact commands of their out-of-office counterparts.
            forwardAddScheduledStatusItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            forwardInAMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            forwardOutToLunchItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            forwardOutOfTheOfficeItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            forwardOnLeaveItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            forwardAwaySickItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");

            messagingMenu.add(startConversationItem);
            startConversationItem.setActionCommand("MNTM_START_CONVERSATION");
            LicenseType licenseType = UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
            // The out-of-office submenu is added for every license except PRO, including NONE.
            if (licenseType != LicenseType.PRO) {
                messagingMenu.add(new JSeparator());
                messagingMenu.add(outOfOfficeMenu);
            }

            // Tools Menu.
            settingsItem = new UnityMenuItem(getValue("CallButtonShowing.Settings"));
            settingsItem.setActionCommand("MNTM_SETTINGS");

            callCentersMenuItem = new SortedMenu(getValue("Menu.Tools.CallCenters"));
            callCentersMenuItem.setActionCommand("MNTM_CALLCENTER");
            // Both conditions must hold before the call center response is even read.
            if (UNITY_CLIENT_APPLICATION.isCallCenterEnabled() && licenseType != LicenseType.NONE) {
                try {
                    /**
                     * A Listener to partially change the menu.
                     */
                    XsiDocumentResponse response = UNITY_CLIENT_APPLICATION.getUserCallCentersResponse();
                    // A null response or an empty call center list adds nothing, leaving Settings
                    // as the only Tools entry.
                    if (response != null) {
                        if (response.getCallCenters().size() > 0) {

                            JSeparator callCentersSeparator = new JSeparator();

                            toolsMenu.add(callCentersMenuItem);
                            toolsMenu.add(callCentersSeparator);

                            // Rereads the hidden flag each time Tools opens, so a change to that
                            // setting takes effect without rebuilding the menu. If the read
                            // throws, the current visibility is kept.
                            toolsMenu.addMenuListener(new MenuListener() {

                                @Override
                                public void menuDeselected(MenuEvent mevt) {
                                }

                                @Override
                                public void menuSelected(MenuEvent mevt) {
                                    try {
                                        callCentersMenuItem.setVisible(!UNITY_CLIENT_APPLICATION.isCallCenterMenuHidden());
                                        callCentersSeparator.setVisible(!UNITY_CLIENT_APPLICATION.isCallCenterMenuHidden());
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void menuCanceled(MenuEvent mevt) {
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                }
            }
            // Settings is always the last Tools entry, after the call centers submenu and its
            // separator when those are present.
            toolsMenu.add(settingsItem);

            // Add Help menu options.
            aboutItem = new UnityMenuItem(getValue("Menu.Help.AboutUnity"));
            aboutItem.setActionCommand("MNTM_ABOUT_UNITY");
            // Always created and given a shortcut and icon, but added to Help only when a support
            // URL exists.
            remoteAssistanceItem = new UnityMenuItem(getValue("Menu.Help.GetRemoteAssistance"));

            /* Keyboard shortcuts differ on macOS. */
            if (System.getProperty("os.name").toLowerCase().indexOf("mac") >= 0) {
                closeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.META_MASK));
                restartItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.META_MASK));
                settingsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.META_MASK));
                aboutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.META_MASK));
                remoteAssistanceItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.META_MASK));
            } else {
                closeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
                restartItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
                settingsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
                aboutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
                remoteAssistanceItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));

            }

            helpMenu.add(aboutItem);

            /* Set icons */
            restartItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_restart.svg", 16, 16));
            closeItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_exit.svg", 16, 16));
            startConversationItem.setIcon(ImageUtil.loadIcon("/icons/menu/messaging.svg", 16, 16));
            outOfOfficeMenu.setIcon(ImageUtil.loadIcon("/icons/menu/out-of_office_assistant.svg", 16, 16));
            settingsItem.setIcon(ImageUtil.loadIcon("/icons/menu/settings.svg", 16, 16));
            callCentersMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/headset_grey.svg", 16, 16));
            aboutItem.setIcon(ImageUtil.loadIcon("/icons/menu/about.svg", 16, 16));
            remoteAssistanceItem.setIcon(ImageUtil.loadIcon("/icons/menu/remote_assistance.svg", 16, 16));

            /**
             * Only add the get remote assistance section if an URL has been
             * provided.
             */
            String supportUrl = UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getSupportUrl();

            logTraceManual(getClass().getName(), "StandardFrameGUI()", "UI : Support Url : " + supportUrl);
            // A null or empty URL skips the separator, the item and its action command.
            if (supportUrl != null && !supportUrl.contentEquals("")) {
                helpMenu.add(new JSeparator());
                helpMenu.add(remoteAssistanceItem);
                remoteAssistanceItem.setActionCommand("MNTM_GET_REMOTE_ASSISTANCE");
            }

            // Initial call center panel population.
            leftPanel = new CallStatusPanel();
            tabPanel = new CallCenterTabPanel();

            scrollPane = new JScrollPane();
            // Both scrollbars are disabled, so the tab panel is clipped rather than scrolled; the
            // minimum size is 50 by 230.
            scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

            scrollPane.setViewportView(tabPanel.getObjComponent());

            scrollPane.getViewport().setOpaque(false);
            scrollPane.setOpaque(false);
            scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            scrollPane.setMinimumSize(new Dimension(50, 230));

            // Set scroll pane as the rightComponent of the splitpane.
            splitPane = new JSplitPane();

            try {
                // Reads the saved divider position, defaulting to "110" when the key is missing. A
                // non-numeric value such as "abc" throws NumberFormatException, and the catch
                // falls back to 110.
                setDividerLocation(Integer.parseInt(UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("dividerLocation", "110")));

            } catch (Exception e) {
                // Fall back to the default dividerLocation.
                setDividerLocation(110);
            }

            splitPane.setDividerSize(5);
            // Applied now and again after the main panel is added, so the position holds once the
            // components have been sized.
            splitPane.setDividerLocation(getDividerLocation());
            splitPane.setOpaque(false);
            splitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            // In a vertical split the "left" component is drawn on top and the "right" one below.
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Divider moves are delivered to this object as property change events.
            splitPane.addPropertyChangeListener(this);

            splitPane.setLeftComponent(leftPanel.getObjComponent());
            splitPane.setRightComponent(scrollPane);
            splitPane.getRightComponent().setPreferredSize(new Dimension(10, 10));

            mainPanel = new JPanel(true);
            mainPanel.setOpaque(false);

            mainPanel.setLayout(new BorderLayout());

            topPanel = new CallControlButtonPanel();
            topPanel.setBorder(new EmptyBorder(0, 0, 0, 0));

            JPanel masterSouthPanel = new JPanel();
            masterSouthPanel.setOpaque(true);
            masterSouthPanel.setLayout(new BorderLayout());

            masterSouthPanel.setVisible(true);
            // Inside the strip: call control buttons at NORTH, the wallboard at CENTER and the
            // bottom panel at SOUTH.
            masterSouthPanel.add(topPanel.getObjComponent(), BorderLayout.NORTH);

            // The wallboard is given this frame. It is laid out as one column with a content
            // height of 193 and stays hidden until shown elsewhere.
            wallboard = new PersonalWallboardPanel(this);
            wallboard.setLayout(new GridLayout(0, 1, 0, 0));
            wallboard.contentPanel.setPreferredSize(new Dimension(10, 193));

            wallboard.setVisible(false);
            masterSouthPanel.add(wallboard, BorderLayout.CENTER);

            bottomPanel = new JPanel();
            bottomPanel.setOpaque(false);

            masterSouthPanel.add(bottomPanel, BorderLayout.SOUTH);

            // Two stacked one-pixel top lines, grey over white.
            bottomPanel.setBorder(new CompoundBorder(new MatteBorder(1, 0, 0, 0, new Color(193, 193, 193)), new MatteBorder(1, 0, 0, 0, Color.WHITE)));
            bottomPanel.setVisible(false);

            // The strip takes its natural height at the top, and the split pane fills the
            // remaining space.
            mainPanel.add(masterSouthPanel, BorderLayout.NORTH);
            mainPanel.add(splitPane, BorderLayout.CENTER);
            addComponent(mainPanel, 0, 0, true, true);

            splitPane.setDividerLocation(getDividerLocation());

        } catch (Exception e) {
            // Construction errors are logged with the full stack trace and not rethrown.
            logRunTimeError(getClass().getName() + " - StandardFrameGUI() - " + "- UI : Problem occured during loading StandardFrameGUI\n" + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the stored value, not the split pane's live position, so dragging the divider is
     * reflected here only if setDividerLocation is called.
     */
    public int getDividerLocation() {
        return dividerLocation;
    }

    /**
     * Sets the divider location for the frame.
     *
     * @param dividerLocation
     */
    public void setDividerLocation(int dividerLocation) {
        // Only records the value; it does not move the split pane's divider.
        this.dividerLocation = dividerLocation;
    }

    /**
     * Applies the configured start-up ACD state; also run on wake from sleep.
     */
    public abstract void applyStartupAcdState();

    /**
     * Seeded from the settings property in the constructor.
     */
    private int dividerLocation;
    /**
     * Wraps the tab panel and forms the lower half of the split pane.
     */
    private JScrollPane scrollPane;

}
