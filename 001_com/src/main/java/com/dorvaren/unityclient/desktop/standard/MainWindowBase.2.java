package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.DirectoryMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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

/**
 * Builds the main window's menu bar, header and split content in the constructor.
 */
public abstract class MainWindowBase extends CallPanelBase {

    protected JMenu messagingMenu;

    protected JMenuItem openItem;

    protected JMenuItem closeItem;

    protected JMenuItem exitItem;

    public JMenu editMenu;

    protected JSeparator menuSeparator = new JSeparator();

    protected JSeparator callForwardSeparator = new JSeparator();

    protected JMenuItem addScheduledStatusItem;

    protected JCheckBoxMenuItem inAMeetingItem;

    protected JCheckBoxMenuItem outToLunchItem;

    protected JCheckBoxMenuItem autoConnectItem;

    protected JCheckBoxMenuItem logItem;

    protected JCheckBoxMenuItem awaySickItem;

    protected JMenuItem aboutItem;

    protected UnityMenu callCentersMenu;

    protected JMenuItem helpItem;

    protected JMenuItem aboutMenuItem;

    private CallControlButtonPanel headerPanel;

    protected JSplitPane mainSplitPane;

    protected TabPanel navigator;

    protected ButtonGroup statusButtonGroup;

    protected CallStatusPanel layoutManager;

    private JScrollPane rightScrollPane;

    private int dividerLocation;

    protected JMenu callForwardMenu;

    protected JMenu callForwardAlwaysMenu;

    protected JCheckBoxMenuItem forwardOutOfTheOfficeItem;

    protected JMenuItem findItem;

    protected JCheckBoxMenuItem forwardInAMeetingItem;

    protected JCheckBoxMenuItem compactItem;

    protected JCheckBoxMenuItem forwardOnLeaveItem;

    protected JCheckBoxMenuItem alwaysOnTopItem;

    protected ButtonGroup forwardButtonGroup;

    protected JMenuItem clearCurrentStatusItem;

    protected JMenuItem configureForwardItem;

    protected JMenuItem deactivateForwardItem;

    protected JMenuItem forwardClearStatusItem;

    public List<CallCenterMenuItem> callCenterItems = new ArrayList<CallCenterMenuItem>();

    Properties appProperties;

    /**
     * Constructor.
     */
    public MainWindowBase() {
        super(GUIComponent.UNITY_GRADIENT_FRAME, new int[] {713}, new int[] {465});

        // Config properties are read once at construction.
        appProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getConfigProperties();

        // Everything is built inside one try. An exception ends construction at that step, and
        // fields assigned later stay null.
        try {
            boolean onTop = UnityClientApplication.UNITY_CLIENT_APPLICATION.isAlwaysOnTop();

            // The always-on-top setting is applied only here, from the application's value at
            // startup.
            this.setAlwaysOnTop(onTop);
            this.setOpaque(false);

            JMenu fileMenu = new JMenu(getValue("Menu.File"));

            this.messagingMenu = new JMenu(getValue("Menu.Messaging"));

            JMenu toolsMenu = new JMenu(getValue("Menu.Tools"));
            JMenu helpMenu = new JMenu(getValue("Menu.Help"));

            JMenuBar menuBar = new JMenuBar();
            menuBar.add(fileMenu);
            menuBar.add(this.messagingMenu);
            menuBar.add(toolsMenu);
            menuBar.add(helpMenu);

            this.addJMenubar(menuBar);

            this.openItem = new UnityMenuItem(getValue("Menu.File.Restart"));
            this.openItem.setActionCommand("MNTM_RESTART");

            this.closeItem = new UnityMenuItem(getValue("Menu.File.Close"));
            this.closeItem.setActionCommand("MNTM_CLOSE");

            fileMenu.add(this.openItem);
            fileMenu.add(new JSeparator());
            fileMenu.add(this.closeItem);

            this.exitItem = new UnityMenuItem(getValue("Menu.Messaging.StartConversation"));

            this.editMenu = new UnityMenu(getValue("OutOfOfficeAssistant"));

            this.clearCurrentStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            // It shares the CLEAR_STATUS command with the clear item in the forward menu.
            this.clearCurrentStatusItem.setActionCommand("CLEAR_STATUS");
            this.clearCurrentStatusItem.setVisible(false);

            this.editMenu.add(this.clearCurrentStatusItem);
            this.menuSeparator.setVisible(false);

            this.editMenu.add(this.menuSeparator);
            // Visibility is recomputed every time the menu opens, so it follows the selection made
            // in the meantime. The item and separator start hidden until the first opening.
            this.editMenu.addMenuListener(new MenuListener() {
                @Override
                public void menuSelected(MenuEvent event) {
                    // Clearing is only offered while a status is selected
                    boolean statusSet = statusButtonGroup.getSelection() != null;
                    clearCurrentStatusItem.setVisible(statusSet);
                    menuSeparator.setVisible(statusSet);
                }

                @Override
                public void menuDeselected(MenuEvent event) {
                }

                @Override
                public void menuCanceled(MenuEvent event) {
                }
            });

            this.addScheduledStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));

            this.inAMeetingItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.InAMeeting"));
            this.outToLunchItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.OutToLunch"));
            this.autoConnectItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.OutOfTheOffice"));
            this.logItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.OnLeave"));
            this.awaySickItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.AwaySick"));

            this.editMenu.add(this.addScheduledStatusItem);
            this.editMenu.add(new JSeparator());
            this.editMenu.add(this.inAMeetingItem);
            this.editMenu.add(this.outToLunchItem);
            this.editMenu.add(this.autoConnectItem);
            this.editMenu.add(this.logItem);
            this.editMenu.add(this.awaySickItem);

            // The group makes the status items mutually exclusive, and getSelection stays null
            // until one of them is chosen. The listener above relies on that null to hide the
            // clear item.
            this.statusButtonGroup = new ButtonGroup();
            this.statusButtonGroup.add(this.addScheduledStatusItem);
            this.statusButtonGroup.add(this.inAMeetingItem);
            this.statusButtonGroup.add(this.outToLunchItem);
            this.statusButtonGroup.add(this.autoConnectItem);
            this.statusButtonGroup.add(this.logItem);
            this.statusButtonGroup.add(this.awaySickItem);

            // This second menu repeats the labels and action commands of editMenu but uses its own
            // items and its own button group. Selection in one menu therefore never changes the
            // other. Here it is built but not added to any menu bar entry.
            this.callForwardMenu = new UnityMenu(getValue("OutOfOfficeAssistant"));

            this.callForwardAlwaysMenu = new UnityMenu(getValue("Settings.Services.CallForwardAlways"));

            this.configureForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Configure"));
            this.deactivateForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Deactivate"));

            this.configureForwardItem.setActionCommand("FORWARD_CONFIGURE");
            this.deactivateForwardItem.setActionCommand("FORWARD_DEACTIVATE");

            this.deactivateForwardItem.setVisible(false);
            this.configureForwardItem.setVisible(false);

            this.callForwardAlwaysMenu.add(this.deactivateForwardItem);
            this.callForwardAlwaysMenu.add(this.configureForwardItem);

            this.forwardClearStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            this.forwardClearStatusItem.setActionCommand("CLEAR_STATUS");
            this.forwardClearStatusItem.setVisible(false);

            this.callForwardMenu.add(this.forwardClearStatusItem);
            this.callForwardSeparator.setVisible(false);
            this.callForwardMenu.add(this.callForwardSeparator);
            this.callForwardMenu.addMenuListener(new MenuListener() {
                @Override
                public void menuSelected(MenuEvent event) {
                    // Clearing is only offered while a status is selected
                    boolean statusSet = forwardButtonGroup.getSelection() != null;
                    forwardClearStatusItem.setVisible(statusSet);
                    callForwardSeparator.setVisible(statusSet);
                }

                @Override
                public void menuDeselected(MenuEvent event) {
                }

                @Override
                public void menuCanceled(MenuEvent event) {
                }
            });

            this.findItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));
            this.forwardInAMeetingItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.InAMeeting"));
            this.compactItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.OutToLunch"));
            this.forwardOutOfTheOfficeItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.OutOfTheOffice"));
            this.forwardOnLeaveItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.OnLeave"));
            this.alwaysOnTopItem = new UnityCheckMenuItem(getValue("OutOfOfficeAssistant.AwaySick"));

            this.callForwardMenu.add(this.findItem);
            this.callForwardMenu.add(new JSeparator());
            this.callForwardMenu.add(this.forwardInAMeetingItem);
            this.callForwardMenu.add(this.compactItem);
            this.callForwardMenu.add(this.forwardOutOfTheOfficeItem);
            this.callForwardMenu.add(this.forwardOnLeaveItem);
            this.callForwardMenu.add(this.alwaysOnTopItem);

            this.forwardButtonGroup = new ButtonGroup();
            this.forwardButtonGroup.add(this.findItem);
            this.forwardButtonGroup.add(this.forwardInAMeetingItem);
            this.forwardButtonGroup.add(this.compactItem);
            this.forwardButtonGroup.add(this.forwardOutOfTheOfficeItem);
            this.forwardButtonGroup.add(this.forwardOnLeaveItem);
            this.forwardButtonGroup.add(this.alwaysOnTopItem);

            // Both status menus send the same command strings, so one handler serves both. Keep
            // the two lists in step when adding a status.
            this.addScheduledStatusItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            this.inAMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            this.outToLunchItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            this.autoConnectItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            this.logItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            this.awaySickItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");

            this.findItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            this.forwardInAMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            this.compactItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            this.forwardOutOfTheOfficeItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            this.forwardOnLeaveItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            this.alwaysOnTopItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");

            // This item is the only entry in Messaging besides the licence-dependent submenu
            // below.
            this.messagingMenu.add(this.exitItem);
            this.exitItem.setActionCommand("MNTM_START_CONVERSATION");

            // Only licences other than PRO get the out-of-office menu under Messaging.
            LicenseType licenseType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicenceDetails().getLicenseType();
            if (licenseType != LicenseType.PRO) {
                this.messagingMenu.add(new JSeparator());
                this.messagingMenu.add(this.editMenu);
            }

            this.aboutItem = new UnityMenuItem("CallButtonShowing.Settings");
            this.aboutItem.setActionCommand("MNTM_SETTINGS");

            this.callCentersMenu = new UnityMenu("Menu.Tools.CallCenters");
            this.callCentersMenu.setActionCommand("MNTM_CALLCENTER");

            boolean enableCallCenter = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled();
            // Call centers are listed only when the feature is enabled and a licence is present.
            // If no call centers are returned, nothing is added.
            if (enableCallCenter && licenseType != LicenseType.NONE) {
                try {
                    CallCenters centers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenters();

                    if (centers != null) {
                        List<EachCallCenterStatus> callCentersList = centers.getCallCenterList();
                        DirectoryMessage directory = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory();
                        // The call center submenu and its separator are added only for a non-empty
                        // list. Each time the Tools menu opens, the separator is hidden if the
                        // submenu has been hidden.
                        if (callCentersList.size() > 0) {
                            JSeparator sep = new JSeparator();
                            toolsMenu.add(this.callCentersMenu);
                            toolsMenu.add(sep);
                            final JSeparator separator1 = sep;
                            toolsMenu.addMenuListener(new MenuListener() {
                                @Override
                                public void menuSelected(MenuEvent event) {
                                    separator1.setVisible(callCentersMenu.isVisible());
                                }

                                @Override
                                public void menuDeselected(MenuEvent event) {
                                }

                                @Override
                                public void menuCanceled(MenuEvent event) {
                                }
                            });
                        }

                        for (int i = 0; i < callCentersList.size(); i++) {
                            EachCallCenterStatus eachCenter = callCentersList.get(i);

                            // Directory key of the call center
                            String eachCallCenterStatus = eachCenter.getCallCenterId();
                            // Whether the agent has joined the call center
                            String eachCallCenterTypeStatus = eachCenter.getAgentJoined();
                            // Whether the agent may join or leave the queue
                            String eachCallCenterLeaveStatus = eachCenter.getCanAgentJoinOrLeave();

                            // The call center id is the key into the directory entries. If the id
                            // has no entry, the exception is caught by the outer catch, so this
                            // item and all later ones are skipped while items already added stay
                            // in the menu.
                            Map<String, DirectoryEntry> entriesMap = directory.getEntries();
                            DirectoryEntry entry = entriesMap.get(eachCallCenterStatus);

                            // A first or last name equal to "call center" (any case) is blanked.
                            // For example, "Sales" and "Call Center" become "Sales " with a
                            // trailing space, and "Call Center" and "Support" become " Support".
                            String prefix = entry.getFirstName();
                            if ("call center".equalsIgnoreCase(prefix)) {
                                prefix = "";
                            } else {
                                prefix = entry.getFirstName();
                            }

                            String suffix = entry.getLastName();
                            if ("call center".equalsIgnoreCase(suffix)) {
                                suffix = "";
                            } else {
                                suffix = entry.getLastName();
                            }

                            String name = "";
                            // The display name is used only when the first name is null. A first
                            // name blanked above is "" rather than null, so it still takes this
                            // branch.
                            if (prefix != null) {
                                StringBuilder tempName = new StringBuilder(prefix);
                                tempName.append(" ").append(suffix);
                                name = tempName.toString();
                            } else {
                                name = entry.getDisplayName();
                            }

                            // The match is case-sensitive, and the space before it stays: "Support
                            // (Call Center)" becomes "Support ".
                            if (name.contains("(Call Center)")) {
                                name = name.replace("(Call Center)", "");
                            }

                            StringBuilder itemText = new StringBuilder(name);
                            // Boolean.parseBoolean is true only for "true" in any case, so null,
                            // "false" or any other text adds the note. No space is inserted, e.g.
                            // "Sales Queue(note)".
                            if (eachCallCenterLeaveStatus == null || !Boolean.parseBoolean(eachCallCenterLeaveStatus)) {
                                itemText.append("(") //
                                        .append(getValue("Menu.Tools.CallCenters.AgentCannotJoinOrLeaveQueue")) //
                                        .append(")");
                            }

                            CallCenterMenuItem item = new CallCenterMenuItem(itemText.toString());
                            item.setCallCenter(eachCenter);

                            // A null joined flag leaves the item unselected.
                            if (eachCallCenterTypeStatus != null) {
                                item.setSelected(Boolean.parseBoolean(eachCallCenterTypeStatus));
                            }

                            // Agents whose join-or-leave flag is missing or not "true" cannot
                            // toggle the item: any change is undone at once. Calling setSelected
                            // here fires this listener again, but the state then already equals
                            // the joined value, so the check on the next line stops the loop.
                            // Items the agent may join or leave change freely.
                            item.addItemListener(new ItemListener() {
                                @Override
                                public void itemStateChanged(ItemEvent event) {
                                    // Agents that cannot join or leave keep their current state
                                    if (eachCallCenterLeaveStatus == null || !Boolean.parseBoolean(eachCallCenterLeaveStatus)) {
                                        boolean joined = eachCallCenterTypeStatus != null && Boolean.parseBoolean(eachCallCenterTypeStatus);
                                        if (item.isSelected() != joined) {
                                            item.setSelected(joined);
                                        }
                                    }
                                }
                            });

                            this.callCentersMenu.add(item);
                            // Kept in the same order as the submenu entries.
                            this.callCenterItems.add(item);
                        }
                    }
                } catch (Exception e) {
                    // No call centers are shown when loading them fails
                }
            }

            toolsMenu.add(this.aboutItem);

            this.aboutMenuItem = new UnityMenuItem(getValue("Menu.Help.AboutUnity"));
            this.aboutMenuItem.setActionCommand("MNTM_ABOUT_UNITY");

            this.helpItem = new UnityMenuItem("Menu.Help.GetRemoteAssistance");

            // Any os.name containing "mac" gets Command shortcuts. All others get Ctrl, Alt+F4 and
            // function keys.
            String appOSName = System.getProperty("os.name").toLowerCase();
            if (appOSName.indexOf("mac") >= 0) {
                this.closeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.META_MASK)); // Cmd+W
                this.openItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.META_MASK)); // Cmd+R
                this.aboutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.META_MASK)); // Cmd+T
                this.aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.META_MASK)); // Cmd+I
                this.helpItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.META_MASK)); // Cmd+P
            } else {
                this.closeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK)); // Alt+F4
                this.openItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK)); // Ctrl+R
                this.aboutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK)); // Ctrl+T
                this.aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)); // F1
                this.helpItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)); // F3
            }

            helpMenu.add(this.aboutMenuItem);
            this.openItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_restart.svg", 16, 16));
            this.closeItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_exit.svg", 16, 16));
            this.exitItem.setIcon(ImageUtil.loadIcon("/icons/menu/messaging.svg", 16, 16));
            this.editMenu.setIcon(ImageUtil.loadIcon("/icons/menu/out-of_office_assistant.svg", 16, 16));
            this.aboutItem.setIcon(ImageUtil.loadIcon("/icons/menu/settings.svg", 16, 16));
            this.callCentersMenu.setIcon(ImageUtil.loadIcon("/icons/menu/headset_grey.svg", 16, 16));
            this.aboutMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/about.svg", 16, 16));
            this.helpItem.setIcon(ImageUtil.loadIcon("/icons/menu/remote_assistance.svg", 16, 16));

            String supportUrl = UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicenceDetails().getSupportUrl();
            String msg = "UI : Support Url : " + supportUrl;
            this.logTraceManual(this.getClass().getName(), "StandardFrameGUI()", msg);

            // The remote assistance item is added only for a non-empty support URL. Its
            // accelerator is set above in either case.
            if (supportUrl != null && !supportUrl.contentEquals("")) {
                helpMenu.add(new JSeparator());
                helpMenu.add(this.helpItem);
                this.helpItem.setActionCommand("MNTM_GET_REMOTE_ASSISTANCE");
            }

            this.layoutManager = new CallStatusPanel();
            this.navigator = new TabPanel();
            this.rightScrollPane = new JScrollPane();
            // 21 and 31 are the Swing constants for never showing the vertical and horizontal
            // scroll bars.
            this.rightScrollPane.setVerticalScrollBarPolicy(21);
            this.rightScrollPane.setHorizontalScrollBarPolicy(31);
            this.rightScrollPane.setViewportView(this.navigator.getObjComponent());
            this.rightScrollPane.getViewport().setOpaque(false);
            this.rightScrollPane.setOpaque(false);
            this.rightScrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            // The split pane will not shrink the tab area below 230 pixels high.
            this.rightScrollPane.setMinimumSize(new Dimension(50, 230));

            this.mainSplitPane = new JSplitPane();

            /* Restore dividerLocation from the config properties */
            try {
                // A missing property falls back to 110. A value that does not parse, such as
                // "abc", throws, and the catch below also uses 110. Any integer that parses,
                // negative ones included, is kept.
                String dividerProperties = "110"; // default value if not available in the config properties
                dividerProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getConfigProperties().getProperty("dividerLocation", dividerProperties);
                int dividerConfiguredLocation = Integer.parseInt(dividerProperties);
                this.setDividerLocation(dividerConfiguredLocation);
            } catch (Exception e) {
                int dividerConfiguredLocation = 110;
                this.setDividerLocation(dividerConfiguredLocation);
            }

            this.mainSplitPane.setDividerSize(5);
            this.mainSplitPane.setDividerLocation(this.getDividerLocation());
            this.mainSplitPane.setOpaque(false);
            this.mainSplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            // 0 is JSplitPane.VERTICAL_SPLIT, so the "left" component is the top one (call status)
            // and the "right" one is the bottom one (tabs).
            this.mainSplitPane.setOrientation(0);
            // The window itself receives the split pane's property changes, divider moves among
            // them.
            this.mainSplitPane.addPropertyChangeListener(this);
            this.mainSplitPane.setLeftComponent(this.layoutManager.getObjComponent());
            this.mainSplitPane.setRightComponent(this.rightScrollPane);

            Component rightPanel = this.mainSplitPane.getRightComponent();
            // The small preferred size keeps the bottom pane from claiming space, so the divider
            // location and minimum size decide its height.
            rightPanel.setPreferredSize(new Dimension(10, 10));

            this.contentPanel = new JPanel(true);
            this.contentPanel.setOpaque(false);
            this.contentPanel.setLayout(new BorderLayout());

            this.headerPanel = new CallControlButtonPanel();
            this.headerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));

            this.contentPanel.add(this.headerPanel.getObjComponent(), "North");

            this.contentPanel.add(this.mainSplitPane, "Center");

            this.addComponent(this.contentPanel, 0, 0, true, true);

            // The stored location is applied again now that the split pane sits inside the content
            // panel. It is the same value set before the components were added.
            this.mainSplitPane.setDividerLocation(this.getDividerLocation());
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append(this.getClass().getName())
                    .append(" - StandardFrameGUI() - ")
                    .append("- UI : Problem occured during loading StandardFrameGUI\n")
                    .append(Arrays.toString(e.getStackTrace()));
            this.logRunTimeError(message.toString());
        }
    }

    /**
     * Assigned in the constructor; it stays null if construction fails before that step.
     */
    private JPanel contentPanel;

    /**
     * Gets the value of the dividerLocation.
     *
     * @return - dividerLocation.
     */
    public int getDividerLocation() {
        return dividerLocation;
    }

    /**
     * Sets the value of dividerLocation.
     *
     * @param dividerLocation - dividerLocation.
     */
    public void setDividerLocation(final int dividerLocation) {
        this.dividerLocation = dividerLocation;
    }
}
