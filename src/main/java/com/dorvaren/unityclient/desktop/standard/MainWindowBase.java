/*
 * Builds the main window in a single constructor pass. It creates the File, Messaging, Tools and
 * Help menus and their items, and gives each item an action command string. It then adds entries
 * that depend on the licence, on settings and on the call center list. Finally it places a control
 * panel above a vertical split that holds a call status panel and a tab panel. Application-wide
 * state is read from UnityClientApplication.UNITY_CLIENT_APPLICATION, and each built piece is kept
 * in a field. Any exception while building is logged and stops the remaining steps, and the static
 * block fills AspectJ join point descriptors when the class loads.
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.InputEvent;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base that holds the main window's menus, menu items, button groups, split pane and
 * panels as fields.
 *
 * Builds the main window's menu bar, header and split content in the constructor.
 *
 * It also holds the AspectJ static join point descriptors of the woven calls.
 */
public abstract class MainWindowBase extends CallPanelBase {
    /**
     * Gets the start-conversation item for every licence. When the licence type is not PRO it also
     * gets a separator followed by editMenu, which is the only path by which the out-of-office
     * menu reaches the menu bar.
     */
    protected javax.swing.JMenu messagingMenu;
    protected javax.swing.JMenuItem openItem;
    protected javax.swing.JMenuItem closeItem;
    /**
     * Sits in the Messaging menu with the "Menu.Messaging.StartConversation" text and fires
     * "MNTM_START_CONVERSATION". Handlers see only that command string, so the command is what
     * ties this item to its action.
     */
    protected javax.swing.JMenuItem exitItem;
    /**
     * Public, so any class can reach or replace it. It holds the clear item, a hidden separator,
     * the add-scheduled item and five status check items. Under a PRO licence it is still fully
     * built but never added to any menu in this constructor.
     */
    public javax.swing.JMenu editMenu;
    /**
     * Java runs this initializer after the CallPanelBase constructor returns and before the
     * constructor body. Code in the superclass constructor would therefore still see null here.
     * The constructor hides it and puts it directly after clearCurrentStatusItem in editMenu.
     */
    protected javax.swing.JSeparator menuSeparator = new JSeparator();
    /**
     * Plays the same role in callForwardMenu that menuSeparator plays in editMenu. It is created
     * with the instance, hidden, and placed after forwardClearStatusItem.
     */
    protected javax.swing.JSeparator callForwardSeparator = new JSeparator();
    /**
     * A plain menu item, not a check item, yet it is put into statusButtonGroup with the five
     * check items and fires "MNTM_ADD_SCHEDULEDSTATUS".
     */
    protected javax.swing.JMenuItem addScheduledStatusItem;
    protected javax.swing.JCheckBoxMenuItem inAMeetingItem;
    protected javax.swing.JCheckBoxMenuItem outToLunchItem;
    protected javax.swing.JCheckBoxMenuItem autoConnectItem;
    protected javax.swing.JCheckBoxMenuItem logItem;
    protected javax.swing.JCheckBoxMenuItem awaySickItem;
    protected javax.swing.JMenuItem aboutItem;
    /**
     * Tools submenu with one check item per listed call center. It is placed in the Tools menu
     * only when the call center list has at least one entry, and its action command and icon are
     * set even when it is not placed.
     */
    protected UnityMenu callCentersMenu;
    protected javax.swing.JMenuItem helpItem;
    protected javax.swing.JMenuItem aboutMenuItem;
    /**
     * Control panel placed at the North edge of contentPanel. The constructor creates it after the
     * split pane, so it stays null if anything earlier throws.
     */
    private CallControlButtonPanel session;
    /**
     * Vertical split with the status panel's component on top and rightScrollPane below. This
     * window is registered as its property change listener.
     */
    protected javax.swing.JSplitPane mainSplitPane;
    /**
     * Its component is the view inside rightScrollPane rather than a direct child of the split
     * pane, so it is sized by that scroll pane's viewport.
     */
    protected TabPanel navigator;
    /**
     * Swing's ButtonGroup keeps at most one member selected, and selecting one deselects the
     * others. Only the items added to this group are bound by that.
     */
    protected javax.swing.ButtonGroup statusButtonGroup;
    /**
     * Its component is the top half of mainSplitPane. The divider position is measured from the
     * top edge of this panel.
     */
    protected CallStatusPanel layoutManager;
    /**
     * Wraps navigator's component with both scroll bars turned off. Its minimum size of 50 by 230
     * bounds how far the divider can be dragged toward the bottom.
     */
    private javax.swing.JScrollPane rightScrollPane;
    /**
     * Cached divider position in pixels, taken from the "dividerLocation" setting or 110. Within
     * this class only the constructor writes it, so it does not follow later drags of the divider.
     */
    private int dividerLocation;
    /**
     * A second menu built the same way as editMenu. It has the same label key and six entries with
     * the same texts and action commands, plus its own hidden clear item and separator.
     */
    protected javax.swing.JMenu callForwardMenu;
    /**
     * Submenu for the always-forward service. It holds the deactivate and configure items, both
     * hidden when built.
     */
    protected javax.swing.JMenu callForwardAlwaysMenu;
    protected javax.swing.JCheckBoxMenuItem forwardOutOfTheOfficeItem;
    protected javax.swing.JMenuItem findItem;
    protected javax.swing.JCheckBoxMenuItem forwardInAMeetingItem;
    protected javax.swing.JCheckBoxMenuItem compactItem;
    protected javax.swing.JCheckBoxMenuItem forwardOnLeaveItem;
    protected javax.swing.JCheckBoxMenuItem alwaysOnTopItem;
    /**
     * Separate from statusButtonGroup, so a selection among the callForwardMenu entries never
     * clears a selection in editMenu, and the reverse.
     */
    protected javax.swing.ButtonGroup forwardButtonGroup;
    /**
     * Shares the "CLEAR_STATUS" command with forwardClearStatusItem. A handler that switches on
     * the command string alone treats the two items alike.
     */
    protected javax.swing.JMenuItem clearCurrentStatusItem;
    protected javax.swing.JMenuItem configureForwardItem;
    protected javax.swing.JMenuItem deactivateForwardItem;
    protected javax.swing.JMenuItem forwardClearStatusItem;
    /**
     * Public and not final, so any class can swap the list. A holder of the old reference keeps
     * seeing the old list, not the new one.
     */
    public List<UnityCheckMenuItem1> callCenterItems = new ArrayList<UnityCheckMenuItem1>();
    /**
     * Read before the try block, so an exception from getSettingsProperties leaves the constructor
     * instead of being logged. The divider code further down fetches the settings again rather
     * than using this field.
     */
    Properties appProperties;
    /**
     * BorderLayout panel that holds session at North and mainSplitPane at Center. The constructor
     * hands it to addComponent as the window's content.
     */
    private javax.swing.JPanel contentPanel;

    /**
     * Replaces the reference only. The panel already placed at the top of contentPanel during
     * construction stays there, so the window keeps showing it unless the caller also swaps the
     * component.
     */
    public void setSession(CallControlButtonPanel session) {
        this.session = session;
    }

    /**
     * Returns null if construction failed before the header panel was made.
     */
    public CallControlButtonPanel getSession() {
        return session;
    }

    /**
     * Swaps the reference only. The panel passed to addComponent during construction is neither
     * removed nor replaced by this call.
     */
    public void setContentPanel(javax.swing.JPanel contentPanel) {
        this.contentPanel = contentPanel;
    }

    /**
     * Returns null if construction failed before the content panel was made.
     */
    public javax.swing.JPanel getContentPanel() {
        return contentPanel;
    }


    /**
     * Constructor.
     */
    public MainWindowBase() {
        // Must be the first statement. The frame constant and the two single-element int arrays go
        // straight to CallPanelBase. While it runs, field initializers such as menuSeparator and
        // callCenterItems have not run yet.
        super(GUIComponent.UNITY_GRADIENT_FRAME, new int[] {713}, new int[] {465});

        appProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties();

        // One try block covers all the building. The first exception skips every later step and
        // lands in the logging catch at the end, so fields assigned after the failing step stay
        // null. For example, if an icon fails to load, mainSplitPane, session and contentPanel are
        // never created.
        try {
            // The application's always-on-top flag is applied to this window before any menu
            // exists.
            boolean onTop = UnityClientApplication.UNITY_CLIENT_APPLICATION.isAlwaysOnTop();

            this.setAlwaysOnTop(onTop);
            this.setOpaque(false);

            // Every label comes from getValue with a resource key. File, Tools and Help live only
            // in locals, so after construction they are reachable only through the menu bar.
            JMenu fileMenu = new JMenu(getValue("Menu.File"));

            this.messagingMenu = new JMenu(getValue("Menu.Messaging"));

            JMenu toolsMenu = new JMenu(getValue("Menu.Tools"));
            JMenu helpMenu = new JMenu(getValue("Menu.Help"));

            // The order of these add calls sets the left-to-right order on the bar: File,
            // Messaging, Tools, Help.
            JMenuBar menuBar = new JMenuBar();
            menuBar.add(fileMenu);
            menuBar.add(this.messagingMenu);
            menuBar.add(toolsMenu);
            menuBar.add(helpMenu);

            // Handed over while the menus are still empty. Everything added below goes into the
            // same JMenu objects the bar already holds.
            this.addJMenubar(menuBar);

            // Listeners receive the string set by setActionCommand through
            // ActionEvent.getActionCommand. The command strings set in this constructor are what
            // handlers must match, whatever the field names are.
            this.openItem = new UnityMenuItem(getValue("Menu.File.Restart"));
            this.openItem.setActionCommand("MNTM_RESTART");

            this.closeItem = new UnityMenuItem(getValue("Menu.File.Close"));
            this.closeItem.setActionCommand("MNTM_CLOSE");

            // Resulting File menu order is restart, separator, close. Close gets Cmd+W or Alt+F4
            // further down.
            fileMenu.add(this.openItem);
            fileMenu.add(new JSeparator());
            fileMenu.add(this.closeItem);

            // Created here, but it is placed in messagingMenu and given its command only after
            // both status menus are built.
            this.exitItem = new UnityMenuItem(getValue("Menu.Messaging.StartConversation"));

            // Built for every licence. Whether it is shown is decided by the licence check further
            // down.
            this.editMenu = new UnityMenu(getValue("OutOfOfficeAssistant"));

            // Starts hidden along with menuSeparator, so a freshly built menu opens with
            // addScheduledStatusItem as its first visible entry.
            this.clearCurrentStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            this.clearCurrentStatusItem.setActionCommand("CLEAR_STATUS");
            this.clearCurrentStatusItem.setVisible(false);

            this.editMenu.add(this.clearCurrentStatusItem);
            this.menuSeparator.setVisible(false);

            this.editMenu.add(this.menuSeparator);
            // Registers a listener object that is given this window. Swing calls menu listeners
            // only when the menu is selected, deselected or cancelled, so every item added below
            // already exists by then.
            this.editMenu.addMenuListener(new MainWindowBase$1(this));

            this.addScheduledStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.AddScheduledStatus"));

            // Five check items that, with addScheduledStatusItem, form the status choices. Their
            // texts come from the OutOfOfficeAssistant keys, and their commands are set after both
            // menus are built.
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

            // Group membership and menu placement are independent. The items are already in
            // editMenu, and adding them to the group only links their selection.
            this.statusButtonGroup = new ButtonGroup();
            this.statusButtonGroup.add(this.addScheduledStatusItem);
            this.statusButtonGroup.add(this.inAMeetingItem);
            this.statusButtonGroup.add(this.outToLunchItem);
            this.statusButtonGroup.add(this.autoConnectItem);
            this.statusButtonGroup.add(this.logItem);
            this.statusButtonGroup.add(this.awaySickItem);

            // Gets its own items instead of reusing editMenu's, because a Swing component can have
            // only one parent container at a time.
            this.callForwardMenu = new UnityMenu(getValue("OutOfOfficeAssistant"));

            // The deactivate item goes in before the configure item, so it is listed first
            // whenever both are made visible.
            this.callForwardAlwaysMenu = new UnityMenu(getValue("Settings.Services.CallForwardAlways"));

            this.configureForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Configure"));
            this.deactivateForwardItem = new UnityMenuItem(getValue("Menu.MyStatus.Deactivate"));

            this.configureForwardItem.setActionCommand("FORWARD_CONFIGURE");
            this.deactivateForwardItem.setActionCommand("FORWARD_DEACTIVATE");

            // Both forward actions start hidden, and no code in this constructor makes them
            // visible.
            this.deactivateForwardItem.setVisible(false);
            this.configureForwardItem.setVisible(false);

            this.callForwardAlwaysMenu.add(this.deactivateForwardItem);
            this.callForwardAlwaysMenu.add(this.configureForwardItem);

            // Mirrors clearCurrentStatusItem, with the same text key, the same "CLEAR_STATUS"
            // command and the same hidden start.
            this.forwardClearStatusItem = new UnityMenuItem(getValue("OutOfOfficeAssistant.ClearCurrentStatus"));
            this.forwardClearStatusItem.setActionCommand("CLEAR_STATUS");
            this.forwardClearStatusItem.setVisible(false);

            this.callForwardMenu.add(this.forwardClearStatusItem);
            this.callForwardSeparator.setVisible(false);
            this.callForwardMenu.add(this.callForwardSeparator);
            // A separate listener instance from the one on editMenu, also given this window, so
            // each menu's listener works on its own.
            this.callForwardMenu.addMenuListener(new MainWindowBase$2(this));

            // Texts and order match the editMenu entries one for one, from the add-scheduled entry
            // down to the away-sick entry.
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

            // All six callForwardMenu entries join this group, including the plain findItem.
            this.forwardButtonGroup = new ButtonGroup();
            this.forwardButtonGroup.add(this.findItem);
            this.forwardButtonGroup.add(this.forwardInAMeetingItem);
            this.forwardButtonGroup.add(this.compactItem);
            this.forwardButtonGroup.add(this.forwardOutOfTheOfficeItem);
            this.forwardButtonGroup.add(this.forwardOnLeaveItem);
            this.forwardButtonGroup.add(this.alwaysOnTopItem);

            // Commands are set after the groups are filled. ButtonGroup ignores action commands,
            // so this order has no effect.
            this.addScheduledStatusItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            this.inAMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            this.outToLunchItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            this.autoConnectItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            this.logItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            this.awaySickItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");

            // Each forward entry carries exactly the command of its editMenu counterpart, so
            // forwardInAMeetingItem and inAMeetingItem both send "CHCKBXMNTM_IN_A_MEETING". Only
            // the event source tells which menu was used.
            this.findItem.setActionCommand("MNTM_ADD_SCHEDULEDSTATUS");
            this.forwardInAMeetingItem.setActionCommand("CHCKBXMNTM_IN_A_MEETING");
            this.compactItem.setActionCommand("CHCKBXMNTM_OUT_TO_LUNCH");
            this.forwardOutOfTheOfficeItem.setActionCommand("CHCKBXMNTM_OUT_OF_THE_OFFICE");
            this.forwardOnLeaveItem.setActionCommand("CHCKBXMNTM_ON_LEAVE");
            this.alwaysOnTopItem.setActionCommand("CHCKBXMNTM_AWAY_SICK");

            // Start-conversation is the first entry of the Messaging menu whatever the licence.
            this.messagingMenu.add(this.exitItem);
            this.exitItem.setActionCommand("MNTM_START_CONVERSATION");

            // The licence type is read once and reused for the call center condition below.
            LicenseType licenseType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
            // Any value other than PRO, null included, adds a separator and editMenu. Under PRO
            // the Messaging menu holds only the start-conversation item.
            if (licenseType != LicenseType.PRO) {
                this.messagingMenu.add(new JSeparator());
                this.messagingMenu.add(this.editMenu);
            }

            // The settings item is appended to Tools after the call center section, so it is
            // always the last entry there.
            this.aboutItem = new UnityMenuItem(getValue("CallButtonShowing.Settings"));
            this.aboutItem.setActionCommand("MNTM_SETTINGS");

            // Gets an action command even though it is a submenu. Its icon is set later together
            // with the other icons.
            this.callCentersMenu = new UnityMenu(getValue("Menu.Tools.CallCenters"));
            this.callCentersMenu.setActionCommand("MNTM_CALLCENTER");

            // Call centers are listed only when the feature is enabled and the licence is not
            // NONE. A null licence type also counts as not NONE.
            boolean enableCallCenter = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled();
            if (enableCallCenter && licenseType != LicenseType.NONE) {
                // Inner try: a failure while reading or listing call centers is swallowed. Items
                // already added stay, and construction goes on with the settings item. For
                // example, if the third center has neither a first name nor a name, the first two
                // items remain and the loop stops there.
                try {
                    XsiDocumentResponse centers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserCallCentersResponse();

                    // A null response skips the whole section. An empty list only skips the
                    // submenu, the separator and the loop body.
                    if (centers != null) {
                        List<CallCenterDetails> callCentersList = centers.getCallCenters();
                        // Fetched even when the list is empty. It is first used inside the loop,
                        // so a null value fails on the first center and ends the section through
                        // the inner catch.
                        UserMapStateExt directory = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState();
                        // The submenu and a separator go into Tools as soon as one center is
                        // listed. That happens even if every center is later skipped for lacking a
                        // directory entry, which leaves an empty submenu.
                        if (callCentersList.size() > 0) {
                            JSeparator sep = new JSeparator();
                            toolsMenu.add(this.callCentersMenu);
                            toolsMenu.add(sep);
                            // This listener is given the window and the separator just added, and
                            // it is registered only in this branch.
                            toolsMenu.addMenuListener(new MainWindowBase$3(this, sep));
                        }

                        // Index loop over the response list. Items keep the response's order in
                        // both the submenu and callCenterItems.
                        for (int i = 0; i < callCentersList.size(); i++) {
                            CallCenterDetails eachCenter = callCentersList.get(i);

                            // Directory key of the call center
                            String eachCallCenterStatus = eachCenter.getServiceUserId();
                            // Whether the agent has joined the call center
                            final String eachCallCenterTypeStatus = eachCenter.getAvailable();
                            // Whether the agent may join or leave the queue
                            final String eachCallCenterLeaveStatus = eachCenter.getLogOffAllowed();

                            // The call center id is the key into the directory entries. If the id
                            // has no entry, this call center is skipped and the later ones are
                            // still listed.
                            Map<String, DirectoryEntry> entriesMap = directory.getUsers();
                            DirectoryEntry entry = entriesMap.get(eachCallCenterStatus);
                            if (entry == null) {
                                continue;
                            }

                            // A first or last name equal to "call center" (any case), or a null last name, is blanked.
                            // For example, "Sales" and "Call Center" become "Sales " with a
                            // trailing space, and "Call Center" and "Support" become " Support".
                            String prefix = entry.getFirstName();
                            // Calling equalsIgnoreCase on the literal never throws on a null first
                            // name; it just returns false.
                            if ("call center".equalsIgnoreCase(prefix)) {
                                prefix = "";
                            } else {
                                // Reads the getter again, so prefix is null here only when the
                                // first name is null.
                                prefix = entry.getFirstName();
                            }

                            String suffix = entry.getLastName();
                            // A null last name is blanked here. A null first name is not blanked;
                            // it routes to getName below instead.
                            if (suffix == null || "call center".equalsIgnoreCase(suffix)) {
                                suffix = "";
                            } else {
                                suffix = entry.getLastName();
                            }

                            String name = "";
                            // With a non-null first name, the label is first name, one space, then
                            // last name, even when a part is empty. First "" with last "Desk"
                            // gives " Desk", and first "Sales" with last null gives "Sales ".
                            if (prefix != null) {
                                StringBuilder tempName = new StringBuilder(prefix);
                                tempName.append(" ").append(suffix);
                                name = tempName.toString();
                            } else {
                                // Reached only with a null first name. The full name is then used
                                // as is, with no joining space.
                                name = entry.getName();
                            }

                            // Removes every exact, case-sensitive "(Call Center)" and leaves the
                            // spaces around it, so "Sales (Call Center)" becomes "Sales ". If
                            // getName returned null, contains throws here and the inner catch ends
                            // the section.
                            if (name.contains("(Call Center)")) {
                                name = name.replace("(Call Center)", "");
                            }

                            // The queue note is appended directly after the name, with no space
                            // before the opening bracket.
                            StringBuilder itemText = new StringBuilder(name);
                            // Boolean.parseBoolean is true only for "true" in any case. So null,
                            // "false", "yes" or "1" all add the note: name "Sales " with "false"
                            // gives "Sales (" plus the localized text plus ")".
                            if (eachCallCenterLeaveStatus == null || !Boolean.parseBoolean(eachCallCenterLeaveStatus)) {
                                itemText.append("(") //
                                        .append(getValue("Menu.Tools.CallCenters.AgentCannotJoinOrLeaveQueue")) //
                                        .append(")");
                            }

                            // The item gets its text once, here. Changes to the center after
                            // construction are not reflected in the label by this code.
                            final UnityCheckMenuItem1 item = new UnityCheckMenuItem1(itemText.toString());
                            item.setMessage(eachCenter);

                            // A null available flag leaves the selection as the item was
                            // constructed. Otherwise "TRUE" or "true" selects it, and any other
                            // text clears it.
                            if (eachCallCenterTypeStatus != null) {
                                item.setSelected(Boolean.parseBoolean(eachCallCenterTypeStatus));
                            }

                            // Registered after setSelected, so setting the initial state fires
                            // nothing into this listener. It captures the item and the two flag
                            // strings as read now, and later changes to the center object do not
                            // reach those copies.
                            item.addItemListener(new MainWindowBase$4(this, item, eachCallCenterLeaveStatus, eachCallCenterTypeStatus));

                            // The submenu and the public list receive each item in the same step,
                            // so both hold the same items in the same order.
                            this.callCentersMenu.add(item);
                            this.callCenterItems.add(item);
                        }
                    }
                } catch (Exception e) {
                    // No call centers are shown when loading them fails
                }
            }

            // Added for every licence and setting, after any call center entries, so settings
            // always ends the Tools menu.
            toolsMenu.add(this.aboutItem);

            this.aboutMenuItem = new UnityMenuItem(getValue("Menu.Help.AboutUnity"));
            this.aboutMenuItem.setActionCommand("MNTM_ABOUT_UNITY");

            // Gets a shortcut and an icon in every case, but joins the Help menu and receives its
            // command only when a support URL exists.
            this.helpItem = new UnityMenuItem(getValue("Menu.Help.GetRemoteAssistance"));

            // Any os.name that contains "mac" after lower-casing selects the Command-key
            // shortcuts. Every other name selects the Ctrl, Alt and function-key set.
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

            // About is added to Help first, so it stays on top whether or not the remote
            // assistance entry follows.
            helpMenu.add(this.aboutMenuItem);
            // Each icon is loaded at 16 by 16 pixels. If loadIcon throws, the outer catch ends
            // construction before the split pane and panels are built.
            this.openItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_restart.svg", 16, 16));
            this.closeItem.setIcon(ImageUtil.loadIcon("/icons/menu/file_exit.svg", 16, 16));
            this.exitItem.setIcon(ImageUtil.loadIcon("/icons/menu/messaging.svg", 16, 16));
            this.editMenu.setIcon(ImageUtil.loadIcon("/icons/menu/out-of_office_assistant.svg", 16, 16));
            this.aboutItem.setIcon(ImageUtil.loadIcon("/icons/menu/settings.svg", 16, 16));
            this.callCentersMenu.setIcon(ImageUtil.loadIcon("/icons/menu/headset_grey.svg", 16, 16));
            this.aboutMenuItem.setIcon(ImageUtil.loadIcon("/icons/menu/about.svg", 16, 16));
            this.helpItem.setIcon(ImageUtil.loadIcon("/icons/menu/remote_assistance.svg", 16, 16));

            // The support URL is logged before it is tested, so a null or empty value still shows
            // in the trace.
            String supportUrl = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getSupportUrl();
            String msg = "UI : Support Url : " + supportUrl;
            this.logTraceManual(this.getClass().getName(), "StandardFrameGUI()", msg);

            // contentEquals("") is an empty-string test, so a URL made only of spaces still counts
            // as present. The separator, the item and its command are added together.
            if (supportUrl != null && !supportUrl.contentEquals("")) {
                helpMenu.add(new JSeparator());
                helpMenu.add(this.helpItem);
                this.helpItem.setActionCommand("MNTM_GET_REMOTE_ASSISTANCE");
            }

            // Layout begins here: the status panel becomes the top of the split, and the tab panel
            // the scrolled bottom.
            this.layoutManager = new CallStatusPanel();
            this.navigator = new TabPanel();
            this.rightScrollPane = new JScrollPane();
            // With both policies set to never, content larger than the viewport is clipped instead
            // of scrollable.
            this.rightScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            this.rightScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.rightScrollPane.setViewportView(this.navigator.getObjComponent());
            // The viewport and the pane are both non-opaque, so neither paints a background and
            // the window's background shows through.
            this.rightScrollPane.getViewport().setOpaque(false);
            this.rightScrollPane.setOpaque(false);
            this.rightScrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            // Swing's split pane stops the divider where a side would go below its minimum size.
            // In this vertical split, that keeps the bottom side at least 230 pixels tall when the
            // divider is dragged.
            this.rightScrollPane.setMinimumSize(new Dimension(50, 230));

            this.mainSplitPane = new JSplitPane();

            /* Restore dividerLocation from the config properties */
            try {
                // Default used when the setting has no "dividerLocation" key: 110 pixels from the
                // top.
                String dividerProperties = "110"; // default value if not available in the config properties
                // Properties.getProperty returns the default only for a missing key. A key present
                // with an empty or non-numeric value still reaches parseInt.
                dividerProperties = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("dividerLocation", dividerProperties);
                // parseInt accepts only an optional sign and digits. "180" gives 180, while " 180"
                // or "180.5" throw and fall to the catch.
                int dividerConfiguredLocation = Integer.parseInt(dividerProperties);
                this.setDividerLocation(dividerConfiguredLocation);
            } catch (Exception e) {
                // Any failure, including a null settings object, falls back to the same 110.
                int dividerConfiguredLocation = 110;
                this.setDividerLocation(dividerConfiguredLocation);
            }

            // Divider thickness in pixels.
            this.mainSplitPane.setDividerSize(5);
            // This class's setDividerLocation only stores the number. The divider moves only
            // through calls like this one on mainSplitPane itself.
            this.mainSplitPane.setDividerLocation(this.getDividerLocation());
            this.mainSplitPane.setOpaque(false);
            this.mainSplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
            // In a vertical split the "left" component is the top one (call status)
            // and the "right" one is the bottom one (tabs).
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Passing this makes the window a PropertyChangeListener of the pane. The earlier
            // setDividerLocation happened before registration and is not reported to it.
            this.mainSplitPane.addPropertyChangeListener(this);
            this.mainSplitPane.setLeftComponent(this.layoutManager.getObjComponent());
            this.mainSplitPane.setRightComponent(this.rightScrollPane);

            // getRightComponent returns rightScrollPane itself, so this sets the scroll pane's
            // preferred size to 10 by 10, below its 50 by 230 minimum.
            Component rightPanel = this.mainSplitPane.getRightComponent();
            rightPanel.setPreferredSize(new Dimension(10, 10));

            // The true argument requests double buffering.
            this.contentPanel = new JPanel(true);
            this.contentPanel.setOpaque(false);
            // BorderLayout lets the two regions below share the panel: North takes its preferred
            // height and Center fills the rest.
            this.contentPanel.setLayout(new BorderLayout());

            // The control panel is created last among the parts, just before assembly, so a
            // failure in any earlier step leaves it null.
            this.session = new CallControlButtonPanel();
            this.session.setBorder(new EmptyBorder(0, 0, 0, 0));

            // "North" and "Center" are the string values of BorderLayout.NORTH and
            // BorderLayout.CENTER.
            this.contentPanel.add(this.session.getObjComponent(), "North");

            this.contentPanel.add(this.mainSplitPane, "Center");

            // Hands the assembled panel to the window at 0, 0 with both resize flags set to true.
            this.addComponent(this.contentPanel, 0, 0, true, true);

            // Reapplies the stored location after the pane has been filled and placed in the
            // window, so the stored value is the last one set. The listener registered above is
            // now in place for this call.
            this.mainSplitPane.setDividerLocation(this.getDividerLocation());
        } catch (Exception e) {
            // The log text holds the class name, a fixed message, a newline and the stack frames
            // formatted by Arrays.toString, such as "[A.b(A.java:1), C.d(C.java:2)]". The
            // exception's type and message are not included.
            StringBuilder message = new StringBuilder();
            message.append(this.getClass().getName())
                    .append(" - StandardFrameGUI() - ")
                    .append("- UI : Problem occured during loading StandardFrameGUI\n")
                    .append(Arrays.toString(e.getStackTrace()));
            // Nothing is rethrown, so the caller still gets the object with whatever was built
            // before the failure.
            this.logRunTimeError(message.toString());
        }
    }


    /**
     * Gets the value of the dividerLocation.
     *
     * @return - dividerLocation.
     */
    public int getDividerLocation() {
        // Returns the stored value, which is 0 until the constructor sets it. The pane's actual
        // divider can differ once the user drags it.
        return dividerLocation;
    }

    /**
     * Sets the value of dividerLocation.
     *
     * @param dividerLocation - dividerLocation.
     */
    public void setDividerLocation(final int dividerLocation) {
        // Only stores the number. Moving the divider takes a call to
        // mainSplitPane.setDividerLocation.
        this.dividerLocation = dividerLocation;
    }

    // Fills in the AspectJ join point static parts below.
    static {
        // Runs once when the class is initialized, before any instance exists.
        initJoinPoints();
    }

    /**
     * These fields come after the static block and have no initializers, so the values the block
     * stores in them stay. Adding "= null" or any other initializer here would run after
     * initJoinPoints, because static initializers run in textual order, and would overwrite what
     * it set. A static field that initJoinPoints needs already filled must be declared with its
     * initializer above the block.
     *
	 * Each static field holds the static part of one call join point. It stays null until
	 * initJoinPoints assigns it. Its suffix is the source line of the described call in
	 * StandardFrameGUI.java.
	 */
	private static JoinPoint.StaticPart jpGetConfigProperties110;
	private static JoinPoint.StaticPart jpIsSetAlwaysOnTop137;
	private static JoinPoint.StaticPart jpSetAlwaysOnTop137;
	private static JoinPoint.StaticPart jpSetOpaque138;
	private static JoinPoint.StaticPart jpGetValue139;
	private static JoinPoint.StaticPart jpGetValue140;
	private static JoinPoint.StaticPart jpGetValue141;
	private static JoinPoint.StaticPart jpGetValue142;
	private static JoinPoint.StaticPart jpAddMenu144;
	private static JoinPoint.StaticPart jpAddMenu145;
	private static JoinPoint.StaticPart jpAddMenu146;
	private static JoinPoint.StaticPart jpAddMenu147;
	private static JoinPoint.StaticPart jpAddJMenubar148;
	private static JoinPoint.StaticPart jpGetValue150;
	private static JoinPoint.StaticPart jpSetActionCommand151;
	private static JoinPoint.StaticPart jpGetValue152;
	private static JoinPoint.StaticPart jpSetActionCommand153;
	private static JoinPoint.StaticPart jpAddMenuItem155;
	private static JoinPoint.StaticPart jpAddComponent156;
	private static JoinPoint.StaticPart jpAddMenuItem157;
	private static JoinPoint.StaticPart jpGetValue158;
	private static JoinPoint.StaticPart jpGetValue159;
	private static JoinPoint.StaticPart jpGetValue161;
	private static JoinPoint.StaticPart jpSetActionCommand162;
	private static JoinPoint.StaticPart jpSetVisible163;
	private static JoinPoint.StaticPart jpAddMenuItem165;
	private static JoinPoint.StaticPart jpSetVisible166;
	private static JoinPoint.StaticPart jpAddComponent167;
	private static JoinPoint.StaticPart jpAddMenuListener168;
	private static JoinPoint.StaticPart jpGetValue188;
	private static JoinPoint.StaticPart jpGetValue189;
	private static JoinPoint.StaticPart jpGetValue190;
	private static JoinPoint.StaticPart jpGetValue191;
	private static JoinPoint.StaticPart jpGetValue192;
	private static JoinPoint.StaticPart jpGetValue193;
	private static JoinPoint.StaticPart jpAddMenuItem195;
	private static JoinPoint.StaticPart jpAddComponent196;
	private static JoinPoint.StaticPart jpAddMenuItem197;
	private static JoinPoint.StaticPart jpAddMenuItem198;
	private static JoinPoint.StaticPart jpAddMenuItem199;
	private static JoinPoint.StaticPart jpAddMenuItem200;
	private static JoinPoint.StaticPart jpAddMenuItem201;
	private static JoinPoint.StaticPart jpAddButton205;
	private static JoinPoint.StaticPart jpAddButton206;
	private static JoinPoint.StaticPart jpAddButton207;
	private static JoinPoint.StaticPart jpAddButton208;
	private static JoinPoint.StaticPart jpAddButton209;
	private static JoinPoint.StaticPart jpAddButton210;
	private static JoinPoint.StaticPart jpGetValue211;
	private static JoinPoint.StaticPart jpGetValue212;
	private static JoinPoint.StaticPart jpGetValue213;
	private static JoinPoint.StaticPart jpGetValue214;
	private static JoinPoint.StaticPart jpSetActionCommand216;
	private static JoinPoint.StaticPart jpSetActionCommand217;
	private static JoinPoint.StaticPart jpSetVisible219;
	private static JoinPoint.StaticPart jpSetVisible220;
	private static JoinPoint.StaticPart jpAddMenuItem222;
	private static JoinPoint.StaticPart jpAddMenuItem223;
	private static JoinPoint.StaticPart jpGetValue225;
	private static JoinPoint.StaticPart jpSetActionCommand226;
	private static JoinPoint.StaticPart jpSetVisible227;
	private static JoinPoint.StaticPart jpAddMenuItem229;
	private static JoinPoint.StaticPart jpSetVisible230;
	private static JoinPoint.StaticPart jpAddComponent231;
	private static JoinPoint.StaticPart jpAddMenuListener232;
	private static JoinPoint.StaticPart jpGetValue247;
	private static JoinPoint.StaticPart jpGetValue248;
	private static JoinPoint.StaticPart jpGetValue249;
	private static JoinPoint.StaticPart jpGetValue250;
	private static JoinPoint.StaticPart jpGetValue251;
	private static JoinPoint.StaticPart jpGetValue252;
	private static JoinPoint.StaticPart jpAddMenuItem254;
	private static JoinPoint.StaticPart jpAddComponent255;
	private static JoinPoint.StaticPart jpAddMenuItem256;
	private static JoinPoint.StaticPart jpAddMenuItem257;
	private static JoinPoint.StaticPart jpAddMenuItem258;
	private static JoinPoint.StaticPart jpAddMenuItem259;
	private static JoinPoint.StaticPart jpAddMenuItem260;
	private static JoinPoint.StaticPart jpAddButton264;
	private static JoinPoint.StaticPart jpAddButton265;
	private static JoinPoint.StaticPart jpAddButton266;
	private static JoinPoint.StaticPart jpAddButton267;
	private static JoinPoint.StaticPart jpAddButton268;
	private static JoinPoint.StaticPart jpAddButton269;
	private static JoinPoint.StaticPart jpSetActionCommand271;
	private static JoinPoint.StaticPart jpSetActionCommand272;
	private static JoinPoint.StaticPart jpSetActionCommand273;
	private static JoinPoint.StaticPart jpSetActionCommand274;
	private static JoinPoint.StaticPart jpSetActionCommand275;
	private static JoinPoint.StaticPart jpSetActionCommand276;
	private static JoinPoint.StaticPart jpSetActionCommand278;
	private static JoinPoint.StaticPart jpSetActionCommand279;
	private static JoinPoint.StaticPart jpSetActionCommand280;
	private static JoinPoint.StaticPart jpSetActionCommand281;
	private static JoinPoint.StaticPart jpSetActionCommand282;
	private static JoinPoint.StaticPart jpSetActionCommand283;
	private static JoinPoint.StaticPart jpAddMenuItem285;
	private static JoinPoint.StaticPart jpSetActionCommand286;
	private static JoinPoint.StaticPart jpGetObjLicense287;
	private static JoinPoint.StaticPart jpGetLicenseType287;
	private static JoinPoint.StaticPart jpAddComponent289;
	private static JoinPoint.StaticPart jpAddMenuItem290;
	private static JoinPoint.StaticPart jpSetActionCommand293;
	private static JoinPoint.StaticPart jpSetActionCommand297;

	private static JoinPoint.StaticPart jpIsJoinORleaveAssigned299;
	private static JoinPoint.StaticPart jpGetObjCallCenters302;
	private static JoinPoint.StaticPart jpGetCallCenterStatus304;
	private static JoinPoint.StaticPart jpGetGroupDirectory305;
	private static JoinPoint.StaticPart jpSize306;
	private static JoinPoint.StaticPart jpAddMenuItem308;
	private static JoinPoint.StaticPart jpAddComponent309;
	private static JoinPoint.StaticPart jpAddMenuListener310;
	private static JoinPoint.StaticPart jpListGet326;
	private static JoinPoint.StaticPart jpGetServiceUserId327;
	private static JoinPoint.StaticPart jpIsAvailable328;
	private static JoinPoint.StaticPart jpIsLogOffAllowed330;
	private static JoinPoint.StaticPart jpGetDirectoryEntryList332;
	private static JoinPoint.StaticPart jpMapGet332;
	private static JoinPoint.StaticPart jpGetFirstname334;
	private static JoinPoint.StaticPart jpEqualsIgnoreCase334;
	private static JoinPoint.StaticPart jpGetFirstname334b;
	private static JoinPoint.StaticPart jpGetLastName335;
	private static JoinPoint.StaticPart jpEqualsIgnoreCase335;
	private static JoinPoint.StaticPart jpGetLastName335b;
	private static JoinPoint.StaticPart jpValueOf339;
	private static JoinPoint.StaticPart jpAppend339;
	private static JoinPoint.StaticPart jpAppend339b;
	private static JoinPoint.StaticPart jpToString339;
	private static JoinPoint.StaticPart jpGetStrName341;
	private static JoinPoint.StaticPart jpContains344;
	private static JoinPoint.StaticPart jpReplace344;
	private static JoinPoint.StaticPart jpValueOf346;
	private static JoinPoint.StaticPart jpParseBoolean347;
	private static JoinPoint.StaticPart jpGetValue348;
	private static JoinPoint.StaticPart jpAppend348;
	private static JoinPoint.StaticPart jpAppend348b;
	private static JoinPoint.StaticPart jpToString348;
	private static JoinPoint.StaticPart jpAppend347;
	private static JoinPoint.StaticPart jpToString347;
	private static JoinPoint.StaticPart jpSetEachCallCenterStatus349;
	private static JoinPoint.StaticPart jpParseBoolean351;
	private static JoinPoint.StaticPart jpSetSelected351;
	private static JoinPoint.StaticPart jpAddItemListener353;
	private static JoinPoint.StaticPart jpAddMenuItem369;
	private static JoinPoint.StaticPart jpListAdd370;
	private static JoinPoint.StaticPart jpSize324;
	private static JoinPoint.StaticPart jpAddMenuItem376;
	private static JoinPoint.StaticPart jpGetValue378;
	private static JoinPoint.StaticPart jpSetActionCommand379;
	private static JoinPoint.StaticPart jpGetProperty381;
	private static JoinPoint.StaticPart jpToLowerCase381;
	private static JoinPoint.StaticPart jpIndexOf382;
	private static JoinPoint.StaticPart jpGetKeyStroke383;
	private static JoinPoint.StaticPart jpSetAccelerator383;
	private static JoinPoint.StaticPart jpGetKeyStroke384;
	private static JoinPoint.StaticPart jpSetAccelerator384;
	private static JoinPoint.StaticPart jpGetKeyStroke385;
	private static JoinPoint.StaticPart jpSetAccelerator385;
	private static JoinPoint.StaticPart jpGetKeyStroke386;
	private static JoinPoint.StaticPart jpSetAccelerator386;
	private static JoinPoint.StaticPart jpGetKeyStroke387;
	private static JoinPoint.StaticPart jpSetAccelerator387;
	private static JoinPoint.StaticPart jpGetKeyStroke389;
	private static JoinPoint.StaticPart jpSetAccelerator389;
	private static JoinPoint.StaticPart jpGetKeyStroke390;
	private static JoinPoint.StaticPart jpSetAccelerator390;
	private static JoinPoint.StaticPart jpGetKeyStroke391;
	private static JoinPoint.StaticPart jpSetAccelerator391;
	private static JoinPoint.StaticPart jpGetKeyStroke392;
	private static JoinPoint.StaticPart jpSetAccelerator392;
	private static JoinPoint.StaticPart jpGetKeyStroke393;
	private static JoinPoint.StaticPart jpSetAccelerator393;
	private static JoinPoint.StaticPart jpAddMenuItem396;
	private static JoinPoint.StaticPart jpGetImageIcon398;
	private static JoinPoint.StaticPart jpSetIcon398;
	private static JoinPoint.StaticPart jpGetImageIcon399;
	private static JoinPoint.StaticPart jpSetIcon399;
	private static JoinPoint.StaticPart jpGetImageIcon400;
	private static JoinPoint.StaticPart jpSetIcon400;
	private static JoinPoint.StaticPart jpGetImageIcon401;
	private static JoinPoint.StaticPart jpSetIcon401;
	private static JoinPoint.StaticPart jpGetImageIcon402;
	private static JoinPoint.StaticPart jpSetIcon402;
	private static JoinPoint.StaticPart jpGetImageIcon403;
	private static JoinPoint.StaticPart jpSetIcon403;
	private static JoinPoint.StaticPart jpGetImageIcon404;
	private static JoinPoint.StaticPart jpSetIcon404;
	private static JoinPoint.StaticPart jpGetImageIcon405;
	private static JoinPoint.StaticPart jpSetIcon405;
	private static JoinPoint.StaticPart jpGetObjLicense407;
	private static JoinPoint.StaticPart jpGetSupportUrl407;
	private static JoinPoint.StaticPart jpGetClass408;
	private static JoinPoint.StaticPart jpGetName408;
	private static JoinPoint.StaticPart jpAppend408;
	private static JoinPoint.StaticPart jpAppend408b;
	private static JoinPoint.StaticPart jpToString408;
	private static JoinPoint.StaticPart jpLogTraceManual408;
	private static JoinPoint.StaticPart jpContentEquals409;
	private static JoinPoint.StaticPart jpAddComponent410;
	private static JoinPoint.StaticPart jpAddMenuItem411;
	private static JoinPoint.StaticPart jpSetActionCommand412;
	private static JoinPoint.StaticPart jpSetVerticalScrollBarPolicy419;
	private static JoinPoint.StaticPart jpSetHorizontalScrollBarPolicy420;
	private static JoinPoint.StaticPart jpGetObjComponent421;
	private static JoinPoint.StaticPart jpSetViewportView421;
	private static JoinPoint.StaticPart jpGetViewport422;
	private static JoinPoint.StaticPart jpSetOpaque422;
	private static JoinPoint.StaticPart jpSetOpaque423;
	private static JoinPoint.StaticPart jpSetBorder424;
	private static JoinPoint.StaticPart jpSetMinimumSize425;
	private static JoinPoint.StaticPart jpGetConfigProperties429;
	private static JoinPoint.StaticPart jpGetProperty429;
	private static JoinPoint.StaticPart jpParseInt429;
	private static JoinPoint.StaticPart jpSetDividerLoc429;
	private static JoinPoint.StaticPart jpSetDividerLoc431;
	private static JoinPoint.StaticPart jpSetDividerSize433;
	private static JoinPoint.StaticPart jpGetDividerLoc434;
	private static JoinPoint.StaticPart jpSetDividerLocation434;
	private static JoinPoint.StaticPart jpSetOpaque435;
	private static JoinPoint.StaticPart jpSetBorder436;
	private static JoinPoint.StaticPart jpSetOrientation437;
	private static JoinPoint.StaticPart jpAddPropertyChangeListener438;
	private static JoinPoint.StaticPart jpGetObjComponent439;
	private static JoinPoint.StaticPart jpSetLeftComponent439;
	private static JoinPoint.StaticPart jpSetRightComponent440;
	private static JoinPoint.StaticPart jpGetRightComponent441;
	private static JoinPoint.StaticPart jpSetPreferredSize441;
	private static JoinPoint.StaticPart jpSetOpaque444;
	private static JoinPoint.StaticPart jpSetLayout445;
	private static JoinPoint.StaticPart jpSetBorder448;
	private static JoinPoint.StaticPart jpGetObjComponent449;
	private static JoinPoint.StaticPart jpAddComponent449;
	private static JoinPoint.StaticPart jpAddComponent451;
	private static JoinPoint.StaticPart jpAddComponent452;
	private static JoinPoint.StaticPart jpGetDividerLoc453;
	private static JoinPoint.StaticPart jpSetDividerLocation453;
	private static JoinPoint.StaticPart jpGetClass456;
	private static JoinPoint.StaticPart jpGetName456;
	private static JoinPoint.StaticPart jpAppend456;
	private static JoinPoint.StaticPart jpAppend456b;
	private static JoinPoint.StaticPart jpAppend456c;
	private static JoinPoint.StaticPart jpGetStackTrace456;
	private static JoinPoint.StaticPart jpArraysToString456;
	private static JoinPoint.StaticPart jpAppend456d;
	private static JoinPoint.StaticPart jpToString456;
	private static JoinPoint.StaticPart jpLogRunTimeError455;

	/**
	 * <p>Description: Creates the AspectJ join point descriptors of the woven method calls</p>
	 */
	private static void initJoinPoints() {
		// The factory ties every descriptor to the file name "StandardFrameGUI.java" and to this
		// class. makeSJP takes the join point kind, a signature and a line number.
		Factory factory = new Factory("StandardFrameGUI.java", MainWindowBase.class);
		// The arguments to makeMethodSig are, in order: modifiers, method name, declaring type,
		// parameter types, parameter names, thrown exception types and return type. An empty
		// string stands for an empty list.
		jpGetConfigProperties110 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getConfigProperties",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 110);
		// The modifier string is parsed as hexadecimal java.lang.reflect.Modifier flags: "1" is
		// public and "9" public static, as on String.valueOf and Integer.parseInt. "21" adds
		// synchronized to public.
		jpIsSetAlwaysOnTop137 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "isSetAlwaysOnTop", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "boolean"), 137);
		// Several descriptors share one kind and signature, and only their final number tells them
		// apart. The four JMenuBar.add descriptors are an example.
		jpAddMenu146 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 146);
		jpAddComponent289 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 289);
		jpAddMenuItem290 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 290);
		jpSetActionCommand293 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 293);
		jpSetActionCommand297 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "com.dorvaren.unityclient.desktop.standard.UnityMenu",
				"java.lang.String", "arg0", "", "void"), 297);
		// Each statement stands alone and writes its own field, so their order inside this method
		// has no effect on the stored values.
		jpIsJoinORleaveAssigned299 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isJoinORleaveAssigned",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 299);
		jpGetObjCallCenters302 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjCallCenters", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters"), 302);
		// Thrown exception types are listed in one colon-separated string, the same way as
		// parameter types and names.
		jpGetCallCenterStatus304 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getCallCenterStatus",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenters", "", "",
				"javax.xml.xpath.XPathExpressionException:javax.xml.parsers.ParserConfigurationException:org.xml.sax.SAXException:java.io.IOException",
				"java.util.List"), 304);
		jpGetGroupDirectory305 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 305);
		// "601" marks public abstract plus the interface bit, because size is declared on the
		// java.util.List interface.
		jpSize306 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
				306);
		jpAddMenuItem308 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 308);
		jpAddMenu147 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 147);
		jpAddComponent309 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 309);
		jpAddMenuListener310 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 310);
		// The "int" parameter and "java.lang.Object" return type are the erased List.get
		// signature, not the element type used in the constructor loop.
		jpListGet326 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "get", "java.util.List", "int", "arg0", "", "java.lang.Object"), 326);
		jpGetServiceUserId327 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getServiceUserId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "",
				"java.lang.String"), 327);
		jpIsAvailable328 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isAvailable",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "",
				"java.lang.String"), 328);
		jpIsLogOffAllowed330 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isLogOffAllowed",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "",
				"java.lang.String"), 330);
		jpGetDirectoryEntryList332 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDirectoryEntryList",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "",
				"java.util.Map"), 332);
		// Map.get is recorded with an Object parameter and an Object result, its erased form,
		// again with the interface modifiers "601".
		jpMapGet332 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"),
				332);
		jpGetFirstname334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getFirstname",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 334);
		jpEqualsIgnoreCase334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
				"boolean"), 334);
		jpAddJMenubar148 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addJMenubar", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"javax.swing.JMenuBar", "jMenuBar",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 148);
		jpGetFirstname334b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getFirstname",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 334);
		jpGetLastName335 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLastName",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 335);
		jpEqualsIgnoreCase335 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
				"boolean"), 335);
		jpGetLastName335b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLastName",
				"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 335);
		// Static calls such as String.valueOf carry "9" in the modifier string.
		jpValueOf339 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
				"java.lang.String"), 339);
		jpAppend339 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 339);
		jpAppend339b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 339);
		jpToString339 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 339);
		jpGetStrName341 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry",
				"", "", "", "java.lang.String"), 341);
		jpContains344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 344);
		jpGetValue150 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 150);
		// Two parameters: the colon splits both the type list and the name list, giving arg0 and
		// arg1 as CharSequence.
		jpReplace344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "replace", "java.lang.String",
				"java.lang.CharSequence:java.lang.CharSequence", "arg0:arg1", "", "java.lang.String"), 344);
		jpValueOf346 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
				"java.lang.String"), 346);
		jpParseBoolean347 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
				"boolean"), 347);
		jpGetValue348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 348);
		jpAppend348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 348);
		jpAppend348b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 348);
		jpToString348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 348);
		jpAppend347 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 347);
		jpToString347 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 347);
		// Here the parameter name is given in full, objCallCenterStatus1, rather than the argN
		// form used for library methods.
		jpSetEachCallCenterStatus349 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEachCallCenterStatus",
				"com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus",
				"objCallCenterStatus1", "", "void"), 349);
		jpSetActionCommand151 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 151);
		jpParseBoolean351 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
				"boolean"), 351);
		jpSetSelected351 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setSelected", "com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1",
				"boolean", "arg0", "", "void"), 351);
		jpAddItemListener353 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addItemListener",
				"com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1", "java.awt.event.ItemListener", "arg0",
				"", "void"), 353);
		jpAddMenuItem369 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "com.dorvaren.unityclient.desktop.standard.UnityMenu",
				"javax.swing.JMenuItem", "arg0", "", "javax.swing.JMenuItem"), 369);
		jpListAdd370 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 370);
		jpSize324 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
				324);
		jpAddMenuItem376 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 376);
		jpGetValue378 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 378);
		jpSetActionCommand379 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 379);
		jpGetProperty381 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getProperty", "java.lang.System", "java.lang.String", "arg0", "",
				"java.lang.String"), 381);
		jpGetValue152 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 152);
		jpToLowerCase381 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toLowerCase", "java.lang.String", "", "", "", "java.lang.String"), 381);
		jpIndexOf382 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "indexOf", "java.lang.String", "java.lang.String", "arg0", "", "int"), 382);
		jpGetKeyStroke383 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 383);
		jpSetAccelerator383 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 383);
		jpGetKeyStroke384 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 384);
		jpSetAccelerator384 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 384);
		jpGetKeyStroke385 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 385);
		jpSetAccelerator385 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 385);
		jpGetKeyStroke386 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 386);
		jpSetAccelerator386 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 386);
		jpSetActionCommand153 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 153);
		jpGetKeyStroke387 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 387);
		jpSetAccelerator387 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 387);
		jpGetKeyStroke389 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 389);
		jpSetAccelerator389 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 389);
		jpGetKeyStroke390 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 390);
		jpSetAccelerator390 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 390);
		jpGetKeyStroke391 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 391);
		jpSetAccelerator391 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 391);
		jpGetKeyStroke392 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 392);
		jpSetAccelerator392 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 392);
		jpAddMenuItem155 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 155);
		jpGetKeyStroke393 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getKeyStroke", "javax.swing.KeyStroke", "int:int", "arg0:arg1", "",
				"javax.swing.KeyStroke"), 393);
		jpSetAccelerator393 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAccelerator", "javax.swing.JMenuItem", "javax.swing.KeyStroke", "arg0",
				"", "void"), 393);
		jpAddMenuItem396 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 396);
		// Parameters "path:w:h" pair by position with String, int and int. Two checked exception
		// types follow, separated by a colon.
		jpGetImageIcon398 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 398);
		jpSetIcon398 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				398);
		jpGetImageIcon399 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 399);
		jpSetIcon399 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				399);
		jpGetImageIcon400 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 400);
		jpSetIcon400 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				400);
		jpGetImageIcon401 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 401);
		jpAddComponent156 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 156);
		jpSetIcon401 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenu", "javax.swing.Icon", "arg0", "", "void"), 401);
		jpGetImageIcon402 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 402);
		jpSetIcon402 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				402);
		jpGetImageIcon403 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 403);
		jpSetIcon403 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "com.dorvaren.unityclient.desktop.standard.UnityMenu",
				"javax.swing.Icon", "arg0", "", "void"), 403);
		jpGetImageIcon404 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 404);
		jpSetIcon404 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				404);
		jpGetImageIcon405 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 405);
		jpSetIcon405 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setIcon", "javax.swing.JMenuItem", "javax.swing.Icon", "arg0", "", "void"),
				405);
		jpGetObjLicense407 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 407);
		jpAddMenuItem157 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 157);
		jpGetSupportUrl407 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getSupportUrl",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 407);
		// "111" marks public final native, the modifiers of getClass on java.lang.Object.
		jpGetClass408 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 408);
		jpGetName408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 408);
		jpAppend408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 408);
		jpAppend408b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 408);
		jpToString408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 408);
		// Three String parameters pair by position with the names className, methodName and
		// content.
		jpLogTraceManual408 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTraceManual", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 408);
		jpContentEquals409 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 409);
		jpAddComponent410 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 410);
		jpAddMenuItem411 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 411);
		jpSetAlwaysOnTop137 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setAlwaysOnTop", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"boolean", "isAlwaysOnTop",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 137);
		jpGetValue158 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 158);
		jpSetActionCommand412 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 412);
		jpSetVerticalScrollBarPolicy419 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 419);
		jpSetHorizontalScrollBarPolicy420 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setHorizontalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 420);
		jpGetObjComponent421 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.standard.TabPanel", "",
				"", "", "java.awt.Component"), 421);
		jpSetViewportView421 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0",
				"", "void"), 421);
		jpGetViewport422 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getViewport", "javax.swing.JScrollPane", "", "", "",
				"javax.swing.JViewport"), 422);
		jpSetOpaque422 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JViewport", "boolean", "arg0", "", "void"), 422);
		jpSetOpaque423 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 423);
		jpSetBorder424 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JScrollPane", "javax.swing.border.Border", "arg0",
				"", "void"), 424);
		jpSetMinimumSize425 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setMinimumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0",
				"", "void"), 425);
		jpGetValue159 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 159);
		jpGetConfigProperties429 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getConfigProperties",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 429);
		jpGetProperty429 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getProperty", "java.util.Properties", "java.lang.String:java.lang.String",
				"arg0:arg1", "", "java.lang.String"), 429);
		// parseInt is recorded with NumberFormatException in its exception list.
		jpParseInt429 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
				"java.lang.NumberFormatException", "int"), 429);
		// Each descriptor built on the frame type lists its own parameter name, such as
		// dividerLoc, unlike the argN names of library methods.
		jpSetDividerLoc429 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"int", "dividerLoc", "", "void"), 429);
		jpSetDividerLoc431 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"int", "dividerLoc", "", "void"), 431);
		jpSetDividerSize433 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerSize", "javax.swing.JSplitPane", "int", "arg0", "", "void"), 433);
		jpGetDividerLoc434 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"", "", "", "int"), 434);
		jpSetDividerLocation434 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLocation", "javax.swing.JSplitPane", "int", "arg0", "", "void"),
				434);
		jpSetOpaque435 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JSplitPane", "boolean", "arg0", "", "void"), 435);
		jpSetBorder436 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder", "javax.swing.JSplitPane", "javax.swing.border.Border", "arg0",
				"", "void"), 436);
		jpGetValue161 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 161);
		jpSetOrientation437 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOrientation", "javax.swing.JSplitPane", "int", "arg0", "", "void"), 437);
		jpAddPropertyChangeListener438 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addPropertyChangeListener", "javax.swing.JSplitPane",
				"java.beans.PropertyChangeListener", "arg0", "", "void"), 438);
		jpGetObjComponent439 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel",
				"", "", "", "java.awt.Component"), 439);
		jpSetLeftComponent439 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLeftComponent", "javax.swing.JSplitPane", "java.awt.Component", "arg0",
				"", "void"), 439);
		jpSetRightComponent440 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setRightComponent", "javax.swing.JSplitPane", "java.awt.Component", "arg0",
				"", "void"), 440);
		jpGetRightComponent441 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getRightComponent", "javax.swing.JSplitPane", "", "", "",
				"java.awt.Component"), 441);
		jpSetPreferredSize441 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setPreferredSize", "java.awt.Component", "java.awt.Dimension", "arg0", "",
				"void"), 441);
		jpSetOpaque444 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 444);
		jpSetLayout445 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setLayout", "javax.swing.JPanel", "java.awt.LayoutManager", "arg0", "",
				"void"), 445);
		jpSetBorder448 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorder",
				"com.dorvaren.unityclient.desktop.standard.CallControlButtonPanel", "javax.swing.border.Border", "border",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 448);
		jpSetActionCommand162 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 162);
		jpGetObjComponent449 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getObjComponent",
				"com.dorvaren.unityclient.desktop.standard.CallControlButtonPanel", "", "", "", "java.awt.Component"),
				449);
		// Records JPanel.add with a Component and an Object constraint, the overload that a
		// BorderLayout placement goes through.
		jpAddComponent449 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 449);
		jpAddComponent451 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
				"arg0:arg1", "", "void"), 451);
		// Five parameter types pair by position with five names, and InvalidGUIObjectException is
		// given as the only thrown type.
		jpAddComponent452 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.awt.Component:int:int:boolean:boolean",
				"component:x:y:isHorizontallyResizable:isVerticallyResizable",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 452);
		jpGetDividerLoc453 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getDividerLoc", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"", "", "", "int"), 453);
		jpSetDividerLocation453 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDividerLocation", "javax.swing.JSplitPane", "int", "arg0", "", "void"),
				453);
		jpGetClass456 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 456);
		jpGetName456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 456);
		jpAppend456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		jpAppend456b = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		jpSetVisible163 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 163);
		jpAppend456c = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		// "[Ljava.lang.StackTraceElement;" is the JVM descriptor form of StackTraceElement[].
		jpGetStackTrace456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "",
				"[Ljava.lang.StackTraceElement;"), 456);
		// Arrays.toString is recorded with the Object[] overload, written "[Ljava.lang.Object;".
		jpArraysToString456 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "",
				"java.lang.String"), 456);
		jpAppend456d = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 456);
		jpToString456 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 456);
		jpLogRunTimeError455 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logRunTimeError",
				"com.dorvaren.unityclient.desktop.standard.StandardFrameGUI", "java.lang.String", "message", "", "void"),
				455);
		jpAddMenuItem165 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 165);
		jpSetVisible166 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JSeparator", "boolean", "arg0", "", "void"), 166);
		jpAddComponent167 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 167);
		jpAddMenuListener168 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 168);
		jpGetValue188 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 188);
		// This setOpaque is recorded on the frame type with InvalidGUIObjectException in its
		// exception list. The JScrollPane, JViewport and JPanel setOpaque descriptors list none.
		jpSetOpaque138 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"boolean", "isOpaque",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 138);
		jpGetValue189 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 189);
		jpGetValue190 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 190);
		jpGetValue191 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 191);
		jpGetValue192 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 192);
		jpGetValue193 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 193);
		jpAddMenuItem195 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 195);
		jpAddComponent196 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 196);
		jpAddMenuItem197 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 197);
		jpAddMenuItem198 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 198);
		jpAddMenuItem199 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 199);
		jpGetValue139 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 139);
		jpAddMenuItem200 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 200);
		jpAddMenuItem201 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 201);
		// ButtonGroup.add takes an AbstractButton, which is how plain menu items such as the
		// add-scheduled entry can join a group.
		jpAddButton205 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 205);
		jpAddButton206 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 206);
		jpAddButton207 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 207);
		jpAddButton208 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 208);
		jpAddButton209 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 209);
		jpAddButton210 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 210);
		jpGetValue211 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 211);
		jpGetValue212 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 212);
		jpGetValue140 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 140);
		jpGetValue213 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 213);
		jpGetValue214 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 214);
		jpSetActionCommand216 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 216);
		jpSetActionCommand217 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 217);
		jpSetVisible219 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 219);
		jpSetVisible220 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 220);
		jpAddMenuItem222 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 222);
		jpAddMenuItem223 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 223);
		jpGetValue225 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 225);
		jpSetActionCommand226 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 226);
		jpGetValue141 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 141);
		jpSetVisible227 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JMenuItem", "boolean", "arg0", "", "void"), 227);
		jpAddMenuItem229 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 229);
		jpSetVisible230 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVisible", "javax.swing.JSeparator", "boolean", "arg0", "", "void"), 230);
		jpAddComponent231 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 231);
		jpAddMenuListener232 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addMenuListener", "javax.swing.JMenu", "javax.swing.event.MenuListener",
				"arg0", "", "void"), 232);
		jpGetValue247 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 247);
		jpGetValue248 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 248);
		jpGetValue249 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 249);
		jpGetValue250 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 250);
		jpGetValue251 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 251);
		jpGetValue142 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 142);
		jpGetValue252 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.standard.StandardFrameGUI",
				"java.lang.String", "tag", "", "java.lang.String"), 252);
		jpAddMenuItem254 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 254);
		jpAddComponent255 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "java.awt.Component", "arg0", "",
				"java.awt.Component"), 255);
		jpAddMenuItem256 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 256);
		jpAddMenuItem257 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 257);
		jpAddMenuItem258 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 258);
		jpAddMenuItem259 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 259);
		jpAddMenuItem260 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 260);
		jpAddButton264 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 264);
		jpAddButton265 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 265);
		jpAddMenu144 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 144);
		jpAddButton266 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 266);
		jpAddButton267 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 267);
		jpAddButton268 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 268);
		jpAddButton269 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "",
				"void"), 269);
		jpSetActionCommand271 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 271);
		jpSetActionCommand272 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 272);
		jpSetActionCommand273 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 273);
		jpSetActionCommand274 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 274);
		jpSetActionCommand275 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 275);
		jpSetActionCommand276 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 276);
		jpAddMenu145 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenuBar", "javax.swing.JMenu", "arg0", "",
				"javax.swing.JMenu"), 145);
		jpSetActionCommand278 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 278);
		jpSetActionCommand279 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 279);
		jpSetActionCommand280 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 280);
		jpSetActionCommand281 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 281);
		jpSetActionCommand282 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 282);
		jpSetActionCommand283 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBoxMenuItem", "java.lang.String",
				"arg0", "", "void"), 283);
		jpAddMenuItem285 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "add", "javax.swing.JMenu", "javax.swing.JMenuItem", "arg0", "",
				"javax.swing.JMenuItem"), 285);
		jpSetActionCommand286 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActionCommand", "javax.swing.JMenuItem", "java.lang.String", "arg0", "",
				"void"), 286);
		jpGetObjLicense287 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 287);
		// The last assignment; after it the method returns and the static block finishes class
		// initialization.
		jpGetLicenseType287 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getLicenseType",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 287);
	}
}
