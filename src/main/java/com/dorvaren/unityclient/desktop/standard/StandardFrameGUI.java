/*
 * Builds the main window's content in one constructor: a menu bar with File, Messaging, Tools and
 * Help menus, and below it a call-control header over a vertical split of the call status panel
 * and a scroll pane around the tab panel. Most items get only action command strings. The
 * listeners attached here keep separators and the call-center submenu in sync when menus open, and
 * each call-center item joins or leaves its queue through the server config. Menu contents depend
 * on the license type, the call-center setting, the user's call centers and the support URL, all
 * read once at construction.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**********************************************************************************************
Class Business Description  : This class contains methods to show StandardFrame Std All In One UI..
***********************************************************************************************/
public abstract class StandardFrameGUI extends StandardBasePanel {

    /**
     * Unlike the File, Tools and Help menus, which are locals of the constructor, this menu stays
     * reachable after construction. The out-of-office submenu is added to it for every license
     * type except PRO.
     */
    protected JMenu messagingMenu;

    /**
     * Menu Items in File Menu
     */
    protected JMenuItem restartMenuItem;
    protected JMenuItem closeMenuItem;
    protected JMenuItem startConversationMenuItem;

    /**
     * Menu Items in Out of Office Assistant Menu
     */
    public JMenu outOfOfficeMenu;
    /**
     * Created at field initialization, before the constructor body runs, so the anonymous menu
     * listener can reach it. It stays hidden until the menu opens while the clear-status item is
     * visible.
     */
    protected JSeparator outOfOfficeSeparator = new JSeparator();
    /**
     * Plays the same role for the call forward menu, tied to clearForwardStatusItem.
     */
    protected JSeparator forwardSeparator = new JSeparator();
    protected JMenuItem addScheduledStatusItem;
    protected JCheckBoxMenuItem inMeetingItem;
    protected JCheckBoxMenuItem outToLunchItem;
    protected JCheckBoxMenuItem outOfOfficeItem;
    protected JCheckBoxMenuItem onLeaveItem;
    protected JCheckBoxMenuItem awaySickItem;

    /**
     * Menu Items in Tools Menu
     */
    protected JMenuItem settingsMenuItem;
    /**
     * Filled with one CallCenterMenuItem per listed call center that has a directory entry. It is
     * attached to Tools only when the user's call-center list is non-empty.
     */
    protected UnityMenu callCentersMenu;
    /**
     * Menu Items in Help Menu
     */
    protected JMenuItem remoteAssistanceMenuItem;
    protected JMenuItem aboutMenuItem;
    /**
     * The constructor replaces this with a new panel and places it in mainPanel's north area.
     */
    private CallControlButtonPanel headerPanel;
    protected JSplitPane splitPane;
    /**
     * Tabs panel
     */
    protected TabPanel tabPanel;
    /**
     * Out Of office assistant related objects
     */
    protected ButtonGroup outOfOfficeGroup;
    protected CallStatusPanel leftPanel;
    private JScrollPane scrollPane;
    /**
     * Holds the divider position read from settings, or 110. The split pane gets it through
     * splitPane.setDividerLocation in the constructor.
     */
    private int dividerLocation;

    /**
     * Menu Items in Out of Office Assistant Menu
     */
    protected JMenu callForwardMenu;
    protected JMenu callForwardAlwaysMenu;
    protected JCheckBoxMenuItem forwardOutOfOfficeItem;
    protected JMenuItem forwardAddScheduledItem;
    protected JCheckBoxMenuItem forwardInMeetingItem;
    protected JCheckBoxMenuItem forwardOutToLunchItem;
    protected JCheckBoxMenuItem forwardOnLeaveItem;
    protected JCheckBoxMenuItem forwardAwaySickItem;
    protected ButtonGroup callForwardGroup;
    /**
     * This item and the three after it start hidden. The two separators follow clearStatusItem and
     * clearForwardStatusItem each time their menus open.
     */
    protected JMenuItem clearStatusItem;
    protected JMenuItem configureForwardItem;
    protected JMenuItem deactivateForwardItem;
    protected JMenuItem clearForwardStatusItem;

    public CallControlButtonPanel getHeaderPanel() {
        return headerPanel;
    }

    /**
     * Only the field changes; the panel already placed in mainPanel stays on screen.
     */
    public void setHeaderPanel(CallControlButtonPanel headerPanel) {
        this.headerPanel = headerPanel;
    }
    /**
     * Holds the same CallCenterMenuItem objects that are added to callCentersMenu, in call-center
     * list order minus skipped entries. It stays empty when no call-center items are built.
     */
    public List<CallCenterMenuItem> callCenterItems = new ArrayList<CallCenterMenuItem>();
    /**
     * Read while fields initialize, after the superclass constructor. The constructor body reads
     * the settings again for the divider rather than using this field.
     */
    Properties appProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties();
    private JPanel mainPanel;

    public JPanel getMainPanel() {
        return mainPanel;
    }

    /**
     * Only reassigns the field; the panel the constructor added to this frame is not replaced.
     */
    public void setMainPanel(JPanel mainPanel) {
        this.mainPanel = mainPanel;
    }

    public StandardFrameGUI() {
        super(GUIComponent.UNITY_GRADIENT_FRAME, new int[]{713}, new int[]{465});
        try {

            // Read once, so a later change to the application setting is not applied here.
            setAlwaysOnTop(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAlwaysOnTop());
            setOpaque(false);
            /**
             * Menu columns for the toolbar
             */
            JMenu fileMenu = new JMenu(getValue("Menu.File"));
            messagingMenu = new JMenu(getValue("Menu.Messaging"));
            JMenu toolsMenu = new JMenu(getValue("Menu.Tools"));
            JMenu helpMenu = new JMenu(getValue("Menu.Help"));

            JMenuBar menuBar = new JMenuBar();
            menuBar.add(fileMenu);
            menuBar.add(messagingMenu);
            menuBar.add(toolsMenu);
            menuBar.add(helpMenu);

            addJMenubar(menuBar);

            restartMenuItem = new UnityMenuItem(getValue("Menu.File.Restart"));
            restartMenuItem.setActionCommand("MNTM_RESTART");
            closeMenuItem = new UnityMenuItem(getValue("Menu.File.Close"));
            closeMenuItem.setActionCommand("MNTM_CLOSE");
            fileMenu.add(restartMenuItem);
            fileMenu.add(new JSeparator());
            fileMenu.add(closeMenuItem);
            // Created here but added to the Messaging menu only further down, together with its
            // action command.
            startConversationMenuItem = new UnityMenuItem(getValue("Menu.Messaging.StartConversation"));

            /**
             * OutOfOffice Assistance Menu
             */
            outOfOfficeMenu = new UnityMenu(getValue("OutOfOfficeAssistant"));
            clearStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            clearStatusItem.setActionCommand("CLEAR_STATUS");
            // Starts hidden; the listener below keeps outOfOfficeSeparator matching its
            // visibility.
            clearStatusItem.setVisible(false);
            outOfOfficeMenu.add(clearStatusItem);

            outOfOfficeSeparator.setVisible(false);
            // the separator is shown only if clearStatus is available
            outOfOfficeMenu.add(outOfOfficeSeparator);
            // Runs each time the menu opens. A visibility change made to clearStatusItem elsewhere
            // therefore reaches the separator on the next opening, not at once.
            outOfOfficeMenu.addMenuListener(new MenuListener() {

                public void menuSelected(MenuEvent e) {
                    outOfOfficeSeparator.setVisible(clearStatusItem.isVisible());
                }

                public void menuDeselected(MenuEvent e) {
                }

                public void menuCanceled(MenuEvent e) {
                }
            });

            // A plain menu item, yet it joins outOfOfficeGroup along with the five status check
            // boxes.
            addScheduledStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));

            inMeetingItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.InAMeeting"));
            outToLunchItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.OutToLunch"));
            outOfOfficeItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.OutOfTheOffice"));
            onLeaveItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.OnLeave"));
            awaySickItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.AwaySick"));

            outOfOfficeMenu.add(addScheduledStatusItem);
            outOfOfficeMenu.add(new JSeparator());
            outOfOfficeMenu.add(inMeetingItem);
            outOfOfficeMenu.add(outToLunchItem);
            outOfOfficeMenu.add(outOfOfficeItem);
            outOfOfficeMenu.add(onLeaveItem);
            outOfOfficeMenu.add(awaySickItem);
            // The group keeps at most one member selected, so checking one status unchecks the one
            // chosen before.
            outOfOfficeGroup = new ButtonGroup();
            outOfOfficeGroup.add(addScheduledStatusItem);
            outOfOfficeGroup.add(inMeetingItem);
            outOfOfficeGroup.add(outToLunchItem);
            outOfOfficeGroup.add(outOfOfficeItem);
            outOfOfficeGroup.add(onLeaveItem);
            outOfOfficeGroup.add(awaySickItem);

            /**
             * Call Forward Menu
             */

            callForwardMenu = new UnityMenu(getValue("OutOfOfficeAssistant"));

            // Its two items below both start hidden.
            callForwardAlwaysMenu = new UnityMenu(getValue("Settings.Services.CallForwardAlways"));

			//add menu items to call forward menu
            configureForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Configure"));
            deactivateForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Deactivate"));
            configureForwardItem.setActionCommand("FORWARD_CONFIGURE");
            deactivateForwardItem.setActionCommand("FORWARD_DEACTIVATE");
            deactivateForwardItem.setVisible(false);
            configureForwardItem.setVisible(false);

            callForwardAlwaysMenu.add(deactivateForwardItem);
            callForwardAlwaysMenu.add(configureForwardItem);
            

            // Shares the CLEAR_STATUS command with clearStatusItem.
            clearForwardStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            clearForwardStatusItem.setActionCommand("CLEAR_STATUS");
            clearForwardStatusItem.setVisible(false);
            callForwardMenu.add(clearForwardStatusItem);

            forwardSeparator.setVisible(false);
            // the separator is shown only if clearStatus is available
            callForwardMenu.add(forwardSeparator);
            // Does the same open-time sync as the out-of-office menu, using forwardSeparator and
            // clearForwardStatusItem.
            callForwardMenu.addMenuListener(new MenuListener() {

                public void menuSelected(MenuEvent e) {
                    forwardSeparator.setVisible(clearForwardStatusItem.isVisible());
                }

                public void menuDeselected(MenuEvent e) {
                }

                public void menuCanceled(MenuEvent e) {
                }
            });

            forwardAddScheduledItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));

            forwardInMeetingItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.InAMeeting"));
            forwardOutToLunchItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.OutToLunch"));
            forwardOutOfOfficeItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.OutOfTheOffice"));
            forwardOnLeaveItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.OnLeave"));
            forwardAwaySickItem = new StatusMenuItem(getValue("OutOfOfficeAssistant.AwaySick"));

            callForwardMenu.add(forwardAddScheduledItem);
            callForwardMenu.add(new JSeparator());
            callForwardMenu.add(forwardInMeetingItem);
            callForwardMenu.add(forwardOutToLunchItem);
            callForwardMenu.add(forwardOutOfOfficeItem);
            
            callForwardMenu.add(forwardOnLeaveItem);
            callForwardMenu.add(forwardAwaySickItem);

            callForwardGroup = new ButtonGroup();
            callForwardGroup.add(forwardAddScheduledItem);
            callForwardGroup.add(forwardInMeetingItem);
            callForwardGroup.add(forwardOutToLunchItem);
            callForwardGroup.add(forwardOutOfOfficeItem);
            callForwardGroup.add(forwardOnLeaveItem);
            callForwardGroup.add(forwardAwaySickItem);
			
            addScheduledStatusItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            inMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            outToLunchItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            outOfOfficeItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            onLeaveItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            awaySickItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");

            forwardAddScheduledItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            forwardInMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            forwardOutToLunchItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            forwardOutOfOfficeItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            forwardOnLeaveItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            forwardAwaySickItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");



            // Start conversation is the first Messaging entry for every license type.
            messagingMenu.add(startConversationMenuItem);
            startConversationMenuItem.setActionCommand("MNTM_START_CONVERSATION");

            LicenseType licenseType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();

            // Only PRO leaves the out-of-office submenu off Messaging. For PRO the menu is still
            // built but not attached, so this constructor gives Messaging only the
            // start-conversation item.
            if (licenseType != LicenseType.PRO) {
                messagingMenu.add(new JSeparator());
                messagingMenu.add(outOfOfficeMenu);
            }

            settingsMenuItem = new UnityMenuItem(getValue("CallButtonShowing.Settings"));
            settingsMenuItem.setActionCommand("MNTM_SETTINGS");

            // Col-{Tools Menu}
            callCentersMenu = new UnityMenu(getValue("Menu.Tools.CallCenters"));
            callCentersMenu.setActionCommand("MNTM_CALLCENTER");

            // Call-center entries are built only when the application enables call centers and the
            // license is not NONE; otherwise this constructor puts only Settings in Tools.
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled() && licenseType != LicenseType.NONE) {


                //add a separator only if there are call center entries to display.
                try {
                    // Any exception while listing call centers is caught and dropped by the catch
                    // below, so Settings and the rest of the window still get built. Items added
                    // before the failure stay in the menu.
                    XsiDocumentResponse objUserCallCentersResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserCallCentersResponse();
                    // A null response adds neither the submenu nor its separator.
                    if (objUserCallCentersResponse != null) {
                        final List<CallCenterDetails> CallCenterInfo = objUserCallCentersResponse.getCallCenters();
                        // Fetched once for the whole loop. If it is null, the first pass throws
                        // and the catch below ends the listing.
                        final UserMapStateExt userMapState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState();
                        // The submenu and separator are attached whenever the list is non-empty.
                        // This holds even if every entry is later skipped for lack of a directory
                        // entry, which leaves the submenu empty.
                        if (CallCenterInfo.size() > 0) {
                            final JSeparator separator = new JSeparator();
                            toolsMenu.add(callCentersMenu);
                            toolsMenu.add(separator);
                            // Each time Tools opens, the submenu and separator are shown or hidden
                            // from the application's hidden flag, so a change to the flag takes
                            // effect on the next opening.
                            toolsMenu.addMenuListener(new MenuListener() {

                                public void menuSelected(MenuEvent e) {
                                    callCentersMenu.setVisible(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterMenuHidden());
                                    separator.setVisible(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterMenuHidden());
                                }

                                public void menuDeselected(MenuEvent e) {
                                // menu is being deselected...
                                }

                                public void menuCanceled(MenuEvent e) {
                                // menu selection has been canceled...
                                }
                            });
                        }

                        for (int ind = 0; ind < CallCenterInfo.size(); ind++) {
                            CallCenterDetails ccDetails = CallCenterInfo.get(ind);
                            // These locals are captured by the item listener, so each item keeps
                            // the available and log-off values from this build, not later server
                            // values.
                            final String serviceUserId = ccDetails.getServiceUserId();
                            final String available = ccDetails.getAvailable();
                            final String logOffAllowed = ccDetails.getLogOffAllowed();

                            DirectoryEntry userEntry = userMapState.getUsers().get(serviceUserId);
                            // A call center with no directory entry is skipped; the later ones
                            // are still listed.
                            if (userEntry == null) {
                                continue;
                            }
                            // A first or last name equal to "call center" in any case is blanked,
                            // and a null last name also becomes empty. A null first name makes the
                            // label come from getName() instead. For example, first "Call Center"
                            // and last "Sales" gives " Sales", with a leading space.
                            String firstName = "call center".equalsIgnoreCase(userEntry.getFirstName()) ? "" : userEntry.getFirstName();
                            String lastName = userEntry.getLastName() == null || "call center".equalsIgnoreCase(userEntry.getLastName()) ? "" : userEntry.getLastName();
                            String fullname = "";

                            if (firstName != null) {
                                fullname = firstName + " " + lastName;
                            } else {
                                fullname = userEntry.getName();
                            }

                            // Every exact, case-sensitive "(Call Center)" is removed and the space
                            // before it is kept. For example, a getName() of "Sales (Call Center)"
                            // becomes "Sales ".
                            if (fullname.contains("(Call Center)")) {
                                fullname = fullname.replace("(Call Center)", "");
                            }
                            // The suffix is added unless logOffAllowed parses as true, which
                            // parseBoolean grants only to "true" in any case; null, "false" and
                            // "yes" all add it. It is joined with no space, as in "Sales(...)".
                            final CallCenterMenuItem item = new CallCenterMenuItem(fullname + (logOffAllowed == null || !Boolean.parseBoolean(logOffAllowed) ? "(" + getValue("Menu.Tools.CallCenters.AgentCannotJoinOrLeaveQueue") + ")" : ""));
                            item.setInfo(ccDetails);
                            // A null available leaves the item unchecked, its default. Any text
                            // other than "true" in any case also leaves it unchecked.
                            if (available != null) {
                                item.setSelected(Boolean.parseBoolean(available));
                            }
                            item.addItemListener(new ItemListener() {

                                // Set only while the catch below puts the check mark back. The
                                // ItemEvent fired by that setSelected then returns at once instead
                                // of calling the service again.
                                private boolean reverting;

                                // The id is read from the item's info, not the captured one. When
                                // joining or leaving is not allowed, the check mark is reset to
                                // the initial available value. That reset fires this listener once
                                // more, which changes nothing and so ends there. If the service
                                // call throws, the error is logged and the check mark is put back
                                // to its previous state.
                                public void itemStateChanged(ItemEvent e) {
                                    if (reverting) {
                                        return;
                                    }
                                    String serviceUserId = item.getInfo().getServiceUserId();
                                    // The ItemEvent arrives after the selection has changed, so
                                    // this is the new state the user asked for.
                                    boolean joined = item.isSelected();
                                    try {
                                        // Uses the same test as the label suffix, so only items
                                        // shown without the suffix reach the server call.
                                        if (logOffAllowed != null && Boolean.parseBoolean(logOffAllowed)) {
                                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallCenterAvailable(serviceUserId, joined);
                                        } else {
                                            // joining or leaving is not allowed: restore the original state
                                            item.setSelected(Boolean.parseBoolean(available));
                                        }
                                    } catch (Exception e1) {
                                        // Only the stack frames are logged, not the exception's
                                        // type or message.
                                        logRunTimeError(StandardFrameGUI.class.getName() + " - itemStateChanged() - " + Arrays.toString(e1.getStackTrace()));
                                        // The change was not applied, so put the item back to its previous state
                                        reverting = true;
                                        try {
                                            // Because joined is the state after the click, its
                                            // negation is the state before it.
                                            item.setSelected(!joined);
                                        } finally {
                                            // Cleared in finally so that a throw from setSelected
                                            // does not leave the listener ignoring every later
                                            // click.
                                            reverting = false;
                                        }
                                    }

                                }
                            });
                            callCentersMenu.add(item);
                            // The public list gets the same item, in the same order as the
                            // submenu.
                            callCenterItems.add(item);

                        }
                    }
                } catch (Exception e) {
                }
            }
            // Settings is added after any call-center submenu and separator, so it is always the
            // last Tools entry built here.
            toolsMenu.add(settingsMenuItem);

            /**
             * Help Menu Items
             */
            aboutMenuItem = new UnityMenuItem(getValue("Menu.Help.AboutUnity"));
            aboutMenuItem.setActionCommand("MNTM_ABOUT_UNITY");
            remoteAssistanceMenuItem = new UnityMenuItem(getValue("Menu.Help.GetRemoteAssistance"));
            /**
             * Initialising key accelerators.
             */
            if (System.getProperty("os.name").toLowerCase().indexOf("mac") >= 0) {
                closeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, Event.META_MASK));
                restartMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, Event.META_MASK));
                settingsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, Event.META_MASK));
                aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, Event.META_MASK));
                remoteAssistanceMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.META_MASK));
            } else {
                closeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, Event.ALT_MASK));
                restartMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, Event.CTRL_MASK));
                settingsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, Event.CTRL_MASK));
                aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
                remoteAssistanceMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
            }

            /**
             * Add About Menu item
             */
            helpMenu.add(aboutMenuItem);

            /**
             * Set the icons for menu items.
             */
            restartMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_restart.svg", 16, 16));
            closeMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_exit.svg", 16, 16));
            startConversationMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/messaging.svg", 16, 16));
            outOfOfficeMenu.setIcon(ImageUtil.loadIcon("/icons/menu/out-of_office_assistant.svg", 16, 16));
            
            settingsMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/settings.svg", 16, 16));
            callCentersMenu.setIcon(ImageUtil.loadIcon("/icons/menu/headset_grey.svg", 16, 16));
            aboutMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/about.svg", 16, 16));
            remoteAssistanceMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/remote_assistance.svg", 16, 16));

            /**
             * Check if the support URL is null or empty.
             */
            String userSupportUrl = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getSupportUrl();
            logTraceManual(this.getClass().getName(), "StandardFrameGUI()", "UI : Support Url : " + userSupportUrl);



            // The separator, the remote-assistance item and its action command are added only for
            // a non-null, non-empty support URL. Its accelerator is set above in either case.
            if (userSupportUrl != null && !userSupportUrl.contentEquals("")) {
                helpMenu.add(new JSeparator());
                helpMenu.add(remoteAssistanceMenuItem);
                remoteAssistanceMenuItem.setActionCommand("MNTM_GET_REMOTE_ASSISTANCE");
            }

            leftPanel = new CallStatusPanel();

            tabPanel = new TabPanel();

            // Both scroll bars are turned off, so the scroll pane clips the tab panel instead of
            // scrolling it. Its minimum size is 50 by 230.
            scrollPane = new JScrollPane();
            scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setViewportView(tabPanel.getObjComponent());
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setOpaque(false);
            scrollPane.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
            scrollPane.setMinimumSize(new Dimension(50, 230));

            splitPane = new JSplitPane();
            try {
                // Reads the dividerLocation setting with "110" as the default. A missing key gives
                // 110, and a value such as "abc" throws NumberFormatException, so the catch also
                // falls back to 110.
                setDividerLocation(Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("dividerLocation", "110")));
            } catch (Exception e) {
                setDividerLocation(110);
            }
            splitPane.setDividerSize(5);
            splitPane.setDividerLocation(getDividerLocation());
            splitPane.setOpaque(false);
            splitPane.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
            // In a vertical split the left component is the top one and the right component is the
            // bottom one, so the call status panel sits above the tabs.
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // This panel receives the split pane's property changes, including divider moves.
            splitPane.addPropertyChangeListener(this);
            splitPane.setLeftComponent(leftPanel.getObjComponent());
            splitPane.setRightComponent(scrollPane);
            splitPane.getRightComponent().setPreferredSize(new Dimension(10, 10));

            // A double-buffered panel with the header in the north area and the split pane filling
            // the center.
            mainPanel = new JPanel(true);
            mainPanel.setOpaque(false);
            mainPanel.setLayout(new BorderLayout());
            headerPanel = new CallControlButtonPanel();
            headerPanel.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
            mainPanel.add(headerPanel.getObjComponent(), BorderLayout.NORTH);
            mainPanel.add(splitPane, BorderLayout.CENTER);

            addComponent(mainPanel, 0, 0, true, true);
            // Applies the same stored location again now that mainPanel has been added to this
            // panel.
            splitPane.setDividerLocation(getDividerLocation());

        } catch (Exception ex) {
            // Fields not assigned before the exception stay null, so later calls to getters such
            // as getHeaderPanel or getMainPanel can return null.
            logRunTimeError(getClass().getName() + " - StandardFrameGUI() - " + "- UI : Problem occured during loading StandardFrameGUI" + "\n" + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * @return the dividerLocation
     */
    public int getDividerLocation() {
        // Returns the stored value, not the split pane's live divider position after the user
        // drags it.
        return dividerLocation;
    }

    /**
     * @param dividerLocation the dividerLocation to set
     */
    public void setDividerLocation(int dividerLocation) {
        // Only stores the value; the split pane moves only where the constructor passes it to
        // splitPane.setDividerLocation.
        this.dividerLocation = dividerLocation;
    }
}
