/*
 * Builds the settings window as a tab pane. It holds a Settings tab from SettingsPanelActions and,
 * once rebuildTabs has run, a Services tab from a ServicesTab whose service panels are copied into
 * the fields here. OK runs applySettings, which first finishes any open criteria or service
 * sub-page, then calls validatePanels, and only then saves each panel in a fixed order; the window
 * hides when no guarded save failed. Cancel and the close box both run cancelSettings, which
 * either steps back out of an open sub-page or reverts every panel. After OK, a restart prompt
 * appears whenever the application raises its restart flag.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.base.BaseDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.ForwardingSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class SettingsDialog extends UnityBaseUI
        implements ActionListener, WindowListener {
    /**
     * ccPanel, codecPanel and networkPanel are fetched from the ServicesTab's handlers at the
     * start of applySettings and cancelSettings. All the other panel fields, including extraPanel,
     * stay null until rebuildTabs copies them from the current ServicesTab. Each rebuild re-points
     * them all at the new tab's panels.
     */
    private AnonymousCallRejectionPanel profilePanel;
    private CallForwardAlwaysPanel callPanel;
    private CallForwardBusyPanel2 directoryPanel;
    private CallForwardNoAnswerPanel voicemailPanel;
    private DoNotDisturbPanel phonePanel;
    private ExternalCallLineIdPanel messagingPanel;
    private InternalCallLineIdPanel callForwardPanel;
    private SimRingPanel faxPanel;
    private CallWaitingPanel contactsPanel;
    private CallingLineIdBlockingPanel deviceAssistPanel;
    private CallForwardBusyPanel lineBuddyPanel;
    private RemoteOfficePanel audioPanel;
    /**
     * The three handler fields behave as layered open states. In cancelSettings, closing the
     * refresh handler (networkPanel) reopens the update handler (codecPanel), and closing the
     * update handler marks the save handler (ccPanel) dirty again.
     */
    private BroadWorksAnywherePanel ccPanel;
    private CriteriaDialog codecPanel;
    private BroadworksAnywhereCriteriaPanel networkPanel;
    private VoicemailSettingsPanel securityPanel;
    private CommPilotExpressPanel dndPanel;
    private CommPilotInOfficePanel callWaitingPanel;
    private OutOfOfficePanel sipPanel;
    private CommPilotBusyPanel serverPanel;
    private BusyAndUnavailablePanel proxyPanel;
    private SupervisorListingPanel mapPanel;
    private AgentSettingsPanel integrationPanel;
    private CallCenterStatisticsPanel recordingPanel;
    private CallRecordingPanel logPanel;
    /**
     * Index 0 belongs to whichever tab is added first. After rebuildTabs that is Services if it
     * was added, and Settings otherwise. selectTab and isSettingsTabSelected work by index only.
     */
    protected JTabbedPane tabs = new JTabbedPane();
    /**
     * Each rebuildTabs call replaces this, and the old one's component is removed from the pane
     * first.
     */
    public ServicesTab contentDialog;
    private BroadWorksAnywhereListPanel extraPanel;
    /**
     * Created with the dialog and never reassigned, which is why the constructor can add it as a
     * tab before any ServicesTab exists.
     */
    public SettingsPanelActions generalPanel = new SettingsPanelActions();

    public void onContactsLoaded() {
        if (generalPanel != null)
            generalPanel.resetContactsPage();
    }

    public SettingsDialog() {
        super(GUIComponent.UNITY_BASE_DIALOG, new int[]{670}, new int[]{442});
        // The form panel is made transparent so the tab pane's own background shows through.
        BaseDialog objComponent = (BaseDialog) getObjComponent();
        objComponent.getFormPanel().setOpaque(false);
        try {
            setSize(700, 510);
            setTitle(getValue("Settings.Text"));
            setBorder(new EmptyBorder(0, 0, 0, 0));
            this.tabs.setSize(570, 550);
            this.tabs.addTab("Settings", this.generalPanel.getObjComponent());
            this.tabs.setOpaque(false);
            setAlwaysOnTop(true);
            // Both boolean arguments are set to true when the tab pane is added, so that it
            // spreads across the form.
            addComponent(this.tabs, 0, 0, true, true);
            setResizable(false);
            objComponent.addWindowListener(this);
            // Until the main window exists, the underlying dialog is no longer kept above other
            // windows, which undoes the setAlwaysOnTop call above.
            if (UNITY_CLIENT_APPLICATION.getStandardHolder() == null)
                objComponent.setAlwaysOnTop(false);
        } catch (GUIException e) {
            logException(Arrays.toString(e.getStackTrace()));
        }
        try {
            // OK and CANCEL are the only commands that actionPerformed acts on. The buttons are
            // wired in a separate try, so a GUIException in the layout block above does not stop
            // them from working.
            getOKButton().setActionCommand("OK");
            getCancelButton().setActionCommand("CANCEL");
            getOKButton().addActionListener(this);
            getCancelButton().addActionListener(this);
        } catch (GUIException e) {
            logException(Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Checks the service panels in a fixed order and stops at the first one that fails. For most
     * failures it selects tab 0, puts that panel into contentDialog's detail view, runs a field
     * step specific to that panel, expands the tree and selects the matching service node, so the
     * user lands on the bad input. Failures of profilePanel, phonePanel, messagingPanel,
     * callForwardPanel, contactsPanel and deviceAssistPanel return false without moving the view.
     * A null panel counts as passing.
     */
    private boolean validatePanels() {
        boolean result = true;
        // An exception thrown partway through counts as a failed validation.
        try {
            if ((this.profilePanel != null) && (!this.profilePanel.isInputValid()))
                result = false;
            else if ((this.callPanel != null) && (!this.callPanel.validateInput())) {
                selectTab(true);
                // The view uses contentDialog's own panel, which rebuildTabs made the same object
                // as callPanel. This holds as long as no rebuild has happened since the last
                // validation.
                this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.callForwardAlwaysPanel.getObjComponent());
                this.contentDialog.callForwardAlwaysPanel.bindNumberField();
                this.contentDialog.expandServiceTree();
                this.contentDialog.selectService(this.contentDialog.getCallForwardAlwaysSetting());
                result = false;
            } else if ((this.audioPanel != null) && (!this.audioPanel.validateInput())) {
                selectTab(true);
                this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.remoteOfficePanel.getObjComponent());
                this.contentDialog.remoteOfficePanel.applyNumberFilter();
                this.contentDialog.expandServiceTree();
                this.contentDialog.selectService(this.contentDialog.getRemoteOfficeSetting());
                result = false;
            } else if ((this.securityPanel != null) && (!this.securityPanel.validateInput())) {
                selectTab(true);
                this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.voicemailPanel.getObjComponent());
                this.contentDialog.voicemailPanel.focusFirstInvalid();
                this.contentDialog.expandServiceTree();
                this.contentDialog.selectService(this.contentDialog.getVoicemailSetting());
                result = false;
            } else {
                // Only this branch also checks that contentDialog and its scroll pane exist. If
                // either one is null, a failed directoryPanel check is passed over and the chain
                // moves on to voicemailPanel.
                boolean directoryValid = true;
                if (this.directoryPanel != null)
                    directoryValid = this.directoryPanel.validateInput();
                if ((!directoryValid) && (this.contentDialog != null) && (this.contentDialog.detailScrollPane != null)) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.callForwardBusyPanel.getObjComponent());
                    this.contentDialog.callForwardBusyPanel.installNumberFilter();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getCallForwardBusySetting());
                    result = false;
                } else if ((this.voicemailPanel != null) && (!this.voicemailPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.callForwardNoAnswerPanel.getObjComponent());
                    this.contentDialog.callForwardNoAnswerPanel.installNumberFilter();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getCallForwardNoAnswerSetting());
                    result = false;
                } else if ((this.phonePanel != null) && (!this.phonePanel.isDoNotDisturbValid())) {
                    result = false;
                } else if ((this.messagingPanel != null) && (!this.messagingPanel.isExternalCallLineIdValid())) {
                    result = false;
                } else if ((this.callForwardPanel != null) && (!this.callForwardPanel.validateInput())) {
                    result = false;
                } else if ((this.faxPanel != null) && (!this.faxPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.simRingPanel.getObjComponent());
                    this.contentDialog.simRingPanel.focusNumberField();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getSimRingSetting());
                    result = false;
                } else if ((this.contactsPanel != null) && (!this.contactsPanel.isChangeValid())) {
                    result = false;
                } else if ((this.integrationPanel != null) && (!this.integrationPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.acdStatePanel.getObjComponent());
                    this.contentDialog.acdStatePanel.applyAndCheck();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getAcdStateSetting());
                    result = false;
                } else if ((this.recordingPanel != null) && (!this.recordingPanel.validateRefreshRange())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.statisticsPanel.getObjComponent());
                    this.contentDialog.statisticsPanel.bindRefreshToField();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getStatisticsTab());
                    result = false;
                } else if ((this.logPanel != null) && (!this.logPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.callRecordingPanel.getObjComponent());
                    this.contentDialog.callRecordingPanel.installSecondsFilter();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getCallRecordingTab());
                    result = false;
                } else if ((this.deviceAssistPanel != null) && (!this.deviceAssistPanel.isChangeValid())) {
                    result = false;
                } else if ((this.lineBuddyPanel != null) && (!this.lineBuddyPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.hotelingGuestPanel.getObjComponent());
                    this.contentDialog.hotelingGuestPanel.applyNumberFilter();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getHotelingGuestSetting());
                    result = false;
                } else if ((this.callWaitingPanel != null) && (!this.callWaitingPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.inOfficePanel.getObjComponent());
                    this.contentDialog.inOfficePanel.markMissingFields();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getInOfficeSetting());
                    result = false;
                } else if ((this.sipPanel != null) && (!this.sipPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.outOfOfficePanel.getObjComponent());
                    this.contentDialog.outOfOfficePanel.highlightEmptyFields();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getOutOfOfficeSetting());
                    result = false;
                } else if ((this.serverPanel != null) && (!this.serverPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.commPilotBusyPanel.getObjComponent());
                    this.contentDialog.commPilotBusyPanel.markMissingFields();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getBusySetting());
                    result = false;
                } else if ((this.proxyPanel != null) && (!this.proxyPanel.validateInput())) {
                    selectTab(true);
                    this.contentDialog.detailScrollPane.setViewportView(this.contentDialog.unavailablePanel.getObjComponent());
                    this.contentDialog.unavailablePanel.highlightEmptyFields();
                    this.contentDialog.expandServiceTree();
                    this.contentDialog.selectService(this.contentDialog.getUnavailableSetting());
                    result = false;
                } else if ((this.generalPanel != null) && (!this.generalPanel.selectPendingPage())) {
                    selectTab(false);
                    UNITY_CLIENT_APPLICATION.setRestartRequired(false);
                    result = false;
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return result;
    }

    /**
     * Replaces the ServicesTab with a fresh one, loads its status, and re-points every service
     * panel field at the new panels. The Settings tab is removed and re-added last, so it follows
     * Services when Services is present. The close box is then set to do nothing, which leaves
     * windowClosing's call to cancelSettings as the only close path. Any exception stops the
     * rebuild at the point it reached, without logging, and fields not yet reassigned keep the old
     * tab's panels.
     */
    public void rebuildTabs() {
        try {
            if (this.contentDialog != null)
                this.tabs.remove(this.contentDialog.getObjComponent());
            this.contentDialog = new ServicesTab();
            this.contentDialog.loadComponentStatus();
            this.profilePanel = this.contentDialog.anonymousCallRejectionPanel;
            this.callPanel = this.contentDialog.callForwardAlwaysPanel;
            this.directoryPanel = this.contentDialog.callForwardBusyPanel;
            this.voicemailPanel = this.contentDialog.callForwardNoAnswerPanel;
            this.phonePanel = this.contentDialog.doNotDisturbPanel;
            this.messagingPanel = this.contentDialog.externalCallingLineIdPanel;
            this.callForwardPanel = this.contentDialog.internalCallingLineIdPanel;
            this.faxPanel = this.contentDialog.simRingPanel;
            this.contactsPanel = this.contentDialog.callWaitingPanel;
            this.deviceAssistPanel = this.contentDialog.callingLineIdBlockingPanel;
            this.lineBuddyPanel = this.contentDialog.hotelingGuestPanel;
            this.audioPanel = this.contentDialog.remoteOfficePanel;
            this.extraPanel = this.contentDialog.broadWorksAnywherePanel;
            this.securityPanel = this.contentDialog.voicemailPanel;
            this.mapPanel = this.contentDialog.callCenterAgentPanel;
            this.integrationPanel = this.contentDialog.acdStatePanel;
            this.recordingPanel = this.contentDialog.statisticsPanel;
            this.dndPanel = this.contentDialog.commPilotExpressPanel;
            this.callWaitingPanel = this.contentDialog.inOfficePanel;
            this.sipPanel = this.contentDialog.outOfOfficePanel;
            this.serverPanel = this.contentDialog.commPilotBusyPanel;
            this.proxyPanel = this.contentDialog.unavailablePanel;
            this.logPanel = this.contentDialog.callRecordingPanel;
            // Removing Settings before the conditional add lets Services, when present, take index
            // 0.
            this.tabs.remove(this.generalPanel.getObjComponent());
            boolean treeChanged = this.contentDialog.isTreeChanged();
            // For example, with a non-empty status map, a license type other than NONE and a
            // changed tree, the pane ends as Services then Settings. If any of the three
            // conditions fails, the pane holds Settings alone.
            if ((!this.contentDialog.getStatusMap().isEmpty()) && (UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType() != LicenseType.NONE) &&
                    (treeChanged)) {
                this.tabs.addTab("Services", this.contentDialog.getObjComponent());
            }
            // The Settings tree is rebuilt before the tab returns, so the re-added tab shows the
            // current pages.
            this.generalPanel.initializeTree();
            this.tabs.addTab("Settings", this.generalPanel.getObjComponent());
            ((BaseDialog) getObjComponent()).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        } catch (Exception ex) {
        }
    }

    /**
     * Runs for OK in two stages. Stage one closes and saves whichever criteria or service sub-page
     * is open. Stage two runs only once validation passes, and saves every panel. Guarded saves
     * stop at the first failure and leave the failed panel on view. Unguarded saves run
     * regardless. An exception anywhere ends the method and is logged.
     */
    private void applySettings() {
        // Stays 1 unless faxPanel's save fails, and only decides the final hide.
        int applySettings = 1;
        try {
            // configSortDirty at 1 means no guarded save has failed yet. refreshSkipped stays 1
            // unless the criteria block below runs. saveFailed becomes 1 only when a stage-one
            // save returns false.
            int configSortDirty = 1;
            int refreshSkipped = 1;
            int saveFailed = 0;
            // Set only from validatePanels, and it gates the whole save stage.
            boolean bypassCheck = false;
            // Without a ServicesTab, the three handler fields keep whatever values they had from
            // the previous call.
            if (this.contentDialog != null) {
                this.ccPanel = this.contentDialog.getServiceSaveHandler();
                this.codecPanel = this.contentDialog.getServiceUpdateHandler();
                this.networkPanel = this.contentDialog.getServiceRefreshHandler();

            }
            // Runs while the criteria page is open on tab 0. The save goes through the settings
            // holder's networkPanel rather than this field. An aborted save returns before the
            // ready flag is cleared.
            if ((this.networkPanel != null) && (this.networkPanel.isReady()) && (isSettingsTabSelected())) {
                boolean saved = false;
                refreshSkipped = 0;
                if (UNITY_CLIENT_APPLICATION.getSettingsHolder().networkPanel.saveCriteria()) {
                    if (UNITY_CLIENT_APPLICATION.isCriteriaSaveAborted()) {
                        return;
                    }
                    saved = true;
                }
                // After the criteria page closes, the update handler is reopened. refreshSkipped
                // is now 0, so the update block below leaves it open for a later OK to close. For
                // example, if saveCriteria returns false, saveFailed is 1, so validation and
                // saving are skipped and the window stays open.
                this.networkPanel.setReady(false);
                this.codecPanel.setOpen(true);
                saveFailed = saved ? 0 : 1;
            }
            // The location page is saved after its open criteria page, so that a new location's
            // criteria go with it.
            // Runs only while tab 0 is selected. An aborted service save returns at once: the
            // dirty flag is left set and no panel is saved.
            if ((this.ccPanel != null) && (this.ccPanel.isDirty()) && (isSettingsTabSelected())) {
                boolean saved = false;
                if (this.ccPanel.save()) {
                    if (UNITY_CLIENT_APPLICATION.isServiceSaveAborted()) {
                        return;
                    }
                    saved = true;
                }
                // The dirty flag is cleared whether or not the save succeeded. A false result sets
                // saveFailed to 1, which overrides any result from the criteria block.
                this.ccPanel.setDirty(false);
                saveFailed = saved ? 0 : 1;
            }
            // Runs only when the criteria block did not run in this call, and it closes the update
            // handler. If a stage-one save failed, it validates here. On success it hides the
            // window and resets the owner before the save stage, which then runs because
            // bypassCheck is already true.
            if ((this.codecPanel != null) && (this.codecPanel.isOpen()) && (refreshSkipped != 0)) {
                this.codecPanel.setOpen(false);
                if (saveFailed != 0) {
                    bypassCheck = validatePanels();
                    if (bypassCheck) {
                        setVisible(false);
                        resetOwner();
                    }
                }
            }
            // In the usual path, with no failed stage-one save, validation alone decides whether
            // the save stage runs.
            if (saveFailed == 0)
                bypassCheck = validatePanels();
            if (bypassCheck) {
                if (this.profilePanel != null)
                    this.profilePanel.apply();
                // Each guarded save runs only while configSortDirty is 1. A false result drops it
                // to 0 and puts the failed panel in the detail view. A null contentDialog here
                // would throw into the outer catch.
                if ((this.callPanel != null) && (configSortDirty != 0) &&
                        (!this.callPanel.applyChanges())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.callPanel.getObjComponent());
                }
                if ((this.integrationPanel != null) && (configSortDirty != 0) &&
                        (!this.integrationPanel.applySettings())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.integrationPanel.getObjComponent());
                }
                if ((this.mapPanel != null) && (configSortDirty != 0) &&
                        (!this.mapPanel.saveChanges())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.mapPanel.getObjComponent());
                }
                if ((this.recordingPanel != null) && (configSortDirty != 0) &&
                        (!this.recordingPanel.applyChanges())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.recordingPanel.getObjComponent());
                }
                if ((this.logPanel != null) && (configSortDirty != 0) &&
                        (!this.logPanel.save())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.logPanel.getObjComponent());
                }
                if ((this.audioPanel != null) && (configSortDirty != 0) &&
                        (!this.audioPanel.saveChanges())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.audioPanel.getObjComponent());
                }
                if ((this.dndPanel != null) && (configSortDirty != 0) &&
                        (!this.dndPanel.applyAndCheck())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.dndPanel.getObjComponent());
                }
                // The four forwarding panels are saved together in one server call, and only if
                // all four exist. Null configurations are left out, and nothing is sent when all
                // four are null. A failed call stops the later guarded saves but shows no panel.
                if ((this.callWaitingPanel != null) && (this.sipPanel != null) && (this.serverPanel != null) &&
                        (this.proxyPanel != null) && (configSortDirty != 0)) {
                    AvailableInOffice availFwdInfo = this.callWaitingPanel.getConfiguration();
                    OutOfOffice sipFwdInfo = this.sipPanel.buildSettings();
                    BusyForwarding serverFwdInfo = this.serverPanel.getConfiguration();
                    UnavailableForwarding proxyFwdInfo = this.proxyPanel.buildSettings();
                    ArrayList fwd = new ArrayList();
                    if (availFwdInfo != null) {
                        fwd.add(availFwdInfo);
                    }
                    if (sipFwdInfo != null) {
                        fwd.add(sipFwdInfo);
                    }
                    if (serverFwdInfo != null) {
                        fwd.add(serverFwdInfo);
                    }
                    if (proxyFwdInfo != null) {
                        fwd.add(proxyFwdInfo);
                    }
                    if (!fwd.isEmpty()) {
                        try {
                            // The resource key is the login with every colon removed; for example,
                            // a:b:c becomes abc.
                            String resourceKey = UNITY_CLIENT_APPLICATION.getBroadworksLogin().replace(":", "");
                            UNITY_CLIENT_APPLICATION.getBroadworksClient()
                                    .updateCommPilotExpress(resourceKey, (ForwardingSetting[]) fwd.toArray(new ForwardingSetting[fwd.size()]));
                        } catch (Exception ex) {
                            configSortDirty = 0;
                        }
                    }
                }
                if ((this.securityPanel != null) && (configSortDirty != 0) &&
                        (!this.securityPanel.saveChanges())) {
                    configSortDirty = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.securityPanel.getObjComponent());
                }
                if ((configSortDirty != 0) && (this.directoryPanel != null))
                    if (!this.directoryPanel.save()) {
                        configSortDirty = 0;
                        this.contentDialog.detailScrollPane.setViewportView(this.directoryPanel.getObjComponent());
                    }
                if ((configSortDirty != 0) && (this.voicemailPanel != null))
                    if (!this.voicemailPanel.save()) {
                        configSortDirty = 0;
                        this.contentDialog.detailScrollPane.setViewportView(this.voicemailPanel.getObjComponent());
                    }
                // These saves ignore configSortDirty and run even after a guarded save has failed.
                if (this.phonePanel != null)
                    this.phonePanel.saveDoNotDisturb();
                if (this.messagingPanel != null)
                    this.messagingPanel.saveExternalCallLineId();
                if (this.callForwardPanel != null)
                    this.callForwardPanel.saveChanges();
                // A fax failure clears applySettings rather than configSortDirty, so the saves
                // after it still run and only the final hide is stopped.
                if ((this.faxPanel != null) && (configSortDirty != 0) &&
                        (!this.faxPanel.saveSettings())) {
                    applySettings = 0;
                    this.contentDialog.detailScrollPane.setViewportView(this.faxPanel.getObjComponent());
                }
                if (this.contactsPanel != null)
                    this.contactsPanel.applyChanges();
                if (this.deviceAssistPanel != null)
                    this.deviceAssistPanel.applyChanges();
                if (this.lineBuddyPanel != null)
                    this.lineBuddyPanel.saveChanges();
                if (this.extraPanel != null)
                    this.extraPanel.saveChanges();
                this.generalPanel.saveSettings();

                // When tab 0 is selected this always returns true, so the dialog hides after
                // saving unless a guarded save failed.
                if (needsRestartPrompt() && (configSortDirty != 0) && (applySettings != 0)) {
                    // needsRestartPrompt clears the settings-changed flag. Off tab 0 it returns
                    // true only if that flag was already false.
                    setVisible(false);
                    resetOwner();
                }
            }
        } catch (Exception ex) {
            // Failures are only logged here, so the catch in actionPerformed around applySettings
            // never sees them.
            logException(Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Runs for Cancel and for the close box. If any handler is in an open state, those states are
     * stepped back in the order save, update, refresh, and the window stays open. Only when none
     * was open does it revert every panel. configSortDirty then takes needsRestart's result and
     * decides whether the window hides or startup continues.
     */
    private void cancelSettings() {
        boolean configSortDirty = true;
        try {
            // When contentDialog is null this throws. The catch below ignores it, and because
            // configSortDirty is still true, the second block then hides the window or continues
            // startup.
            this.ccPanel = this.contentDialog.getServiceSaveHandler();
            this.codecPanel = this.contentDialog.getServiceUpdateHandler();
            this.networkPanel = this.contentDialog.getServiceRefreshHandler();
            if ((this.ccPanel != null) && (this.ccPanel.isDirty())) {
                this.ccPanel.cancel();
                this.ccPanel.setDirty(false);
                configSortDirty = false;
            }
            if ((this.codecPanel != null) && (this.codecPanel.isOpen())) {
                UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.codecPanel.getParentPanel().getObjComponent());
                this.codecPanel.setOpen(false);
                // Closing the update page marks the save handler dirty, so the next Cancel will
                // cancel it as well.
                this.ccPanel.setDirty(true);
                configSortDirty = false;
            }
            if ((this.networkPanel != null) && (this.networkPanel.isReady())) {
                UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.networkPanel.getCriteriaDialog().getObjComponent());
                this.networkPanel.setReady(false);
                // In the same way, closing the refresh page reopens the update page.
                this.codecPanel.setOpen(true);
                configSortDirty = false;
            }

            if (configSortDirty) {
                this.generalPanel.applySettings();
                // From here on the flag means "close the window". needsRestart clears
                // settings-changed and, off tab 0, returns false if that flag had been set, which
                // keeps the window open.
                configSortDirty = needsRestart();
                if (this.profilePanel != null)
                    this.profilePanel.cancel();
                if (this.callPanel != null)
                    this.callPanel.cancelChanges();
                if (this.directoryPanel != null)
                    this.directoryPanel.cancel();
                if (this.voicemailPanel != null)
                    this.voicemailPanel.cancel();
                if ((this.contentDialog != null) && (this.contentDialog.commPilotExpressPanel != null)) {
                    this.contentDialog.commPilotExpressPanel.cancelChanges();
                }
                if (this.phonePanel != null)
                    this.phonePanel.cancelDoNotDisturb();
                if (this.messagingPanel != null)
                    this.messagingPanel.cancelExternalCallLineId();
                if (this.callForwardPanel != null)
                    this.callForwardPanel.cancelChanges();
                if (this.faxPanel != null)
                    this.faxPanel.cancelChanges();
                if (this.contactsPanel != null)
                    this.contactsPanel.cancelChanges();
                // The revert goes through contentDialog rather than the field. rebuildTabs makes
                // them the same panel.
                if (this.deviceAssistPanel != null)
                    this.contentDialog.callingLineIdBlockingPanel.cancelChanges();
                if (this.lineBuddyPanel != null)
                    this.lineBuddyPanel.cancelChanges();
                if (this.audioPanel != null)
                    this.audioPanel.cancelChanges();
                if (this.securityPanel != null)
                    this.securityPanel.cancelChanges();
                if (this.dndPanel != null)
                    this.dndPanel.cancelChanges();
                if (this.callWaitingPanel != null)
                    this.callWaitingPanel.cancelChanges();
                if (this.sipPanel != null)
                    this.sipPanel.cancelChanges();
                if (this.serverPanel != null)
                    this.serverPanel.cancelChanges();
                if (this.proxyPanel != null)
                    this.proxyPanel.cancelChanges();
                if (this.recordingPanel != null)
                    this.recordingPanel.revertChanges();
                if (this.logPanel != null)
                    this.logPanel.cancel();
                if (this.mapPanel != null)
                    this.mapPanel.resetPanel();
            }
        } catch (Exception ex) {
        }
        try {
            // The window is hidden through the settings holder rather than through this. Without a
            // main window, Cancel continues startup instead of hiding anything.
            if (configSortDirty) {
                if (UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
                    UNITY_CLIENT_APPLICATION.getSettingsHolder().setVisible(false);
                    resetOwner();
                } else {
                    UNITY_CLIENT_APPLICATION.getStartupSuite().continueStartup();
                }
            }
        } catch (Exception ex) {
        }

    }

    /**
     * After OK saves, if the restart flag is set, the user is asked through the main window, or
     * through the settings holder before a main window exists. Choice 0 stores a non-empty restart
     * argument under STARTUP and restarts. Any other choice clears the flag, and continues startup
     * when no main window exists. Other commands are ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            if (e.getActionCommand().equals("OK")) {
                try {
                    applySettings();
                } catch (Exception ex) {
                    showErrorDialog(formatException(ex));
                }
                if (UNITY_CLIENT_APPLICATION.isRestartRequired()) {
                    int result;
                    if (UNITY_CLIENT_APPLICATION.getStandardHolder() != null)
                        result = UNITY_CLIENT_APPLICATION.getStandardHolder()
                                .showConfirmationDialog(UNITY_CLIENT_APPLICATION.getStandardHolder().getObjComponent(),
                                        "prompt.SettingsRestart");
                    else {
                        result = UNITY_CLIENT_APPLICATION.getSettingsHolder()
                                .showConfirmationDialog(UNITY_CLIENT_APPLICATION.getSettingsHolder().getObjComponent(),
                                        "prompt.SettingsRestart");
                    }
                    switch (result) {
                        case 0:
                            try {
                                if ((UNITY_CLIENT_APPLICATION.getRestartArgument() != null) &&
                                        (UNITY_CLIENT_APPLICATION.getRestartArgument().length() > 0)) {
                                    setConfigProperty("STARTUP",
                                            UNITY_CLIENT_APPLICATION.getRestartArgument());
                                }
                            } catch (Exception ex) {
                            }
                            UNITY_CLIENT_APPLICATION.getStartupSuite().restart();
                            break;
                        // With a main window, handling stops at the break. Otherwise control falls
                        // through to continuing startup.
                        default:
                            UNITY_CLIENT_APPLICATION.setRestartRequired(false);
                            if (UNITY_CLIENT_APPLICATION.getStandardHolder() != null)
                                break;
                            UNITY_CLIENT_APPLICATION.getStartupSuite().continueStartup();
                    }

                }

            } else if (e.getActionCommand().equals("CANCEL"))
                cancelSettings();
        } catch (Exception ex) {
            showErrorDialog(formatException(ex));
        }
    }

    @Override
    public void windowOpened(WindowEvent e) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
        cancelSettings();
    }

    @Override
    public void windowClosed(WindowEvent e) {
        resetOwner();
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    public void markAuthenticationIncomplete() {
        if (this.generalPanel != null) {
            // The status text is cleared before the authentication page is shown.
            UNITY_CLIENT_APPLICATION.setStatusText("");
            this.generalPanel.showAuthenticationPage();
        }
    }

    public void markConnectionFailed() {
        if (this.generalPanel != null)
            this.generalPanel.showNetworkPage();
    }

    // Once the main window exists, the full settings tree and the Services tab are built.
    public void closeLogin() {
        rebuildTabs();
    }

    public void showAccountPanel() {
        // Requires that rebuildTabs has run. Otherwise lineBuddyPanel is null and this throws
        // NullPointerException.
        this.lineBuddyPanel.reloadSettings();
    }

    /**
     * Runs only when a main window exists. It resets the detail views of the application's
     * registered dialog to a new BasicSettingsPanel and expands the trees. Exceptions are ignored.
     */
    private void resetOwner() {
        try {
            SettingsDialog dialog;
            if (UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
                dialog = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                if (dialog != null) {
                    // The check is made on this dialog's contentDialog, while the view that gets
                    // changed belongs to the holder's dialog.
                    if (this.contentDialog != null) {
                        ServicesTab parent = dialog.contentDialog;
                        parent.setDetailComponent((new BasicSettingsPanel()).getObjComponent());
                        parent.expandServiceTree();
                    }

                    SettingsPanelActions tab = dialog.generalPanel;

                    if (tab != null) {
                        tab.showComponent((new BasicSettingsPanel()).getObjComponent());
                        tab.clearTreeSelection();
                    }

                }

            }

        } catch (Exception ex) {
        }

    }

    /**
     * Prints the full stack trace into a string and cuts it to its first 300 characters for the
     * error dialog. For example, a 1,200-character trace keeps only characters 0 to 299, and a
     * shorter one is returned whole.
     */
    public String formatException(Exception value) {
        String message = "";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        value.printStackTrace(pw);

        message = sw.toString();
        if (message.length() > 300) {
            message = message.substring(0, 300);
        }
        return message;
    }

    /**
     * With two or more tabs, true selects index 0 and false selects index 1. With one tab, either
     * value selects 0. With no tabs, setSelectedIndex(0) throws.
     */
    public void selectTab(boolean first) {
        if (this.tabs.getTabCount() > 1) {
            if (first) {
                this.tabs.setSelectedIndex(0);
            } else {
                this.tabs.setSelectedIndex(1);
            }
        } else {
            this.tabs.setSelectedIndex(0);
        }
    }

    /**
     * True when index 0 is selected, which after rebuildTabs is Services if that tab was added. An
     * empty pane gives false.
     */
    private boolean isSettingsTabSelected() {
        if (this.tabs.getTabCount() >= 1) {
            if (this.tabs.getSelectedIndex() == 0) {
                return true;
            }
        }

        return false;
    }

    public void onMainWindowShown() {
        this.generalPanel.clearNetworkSelection();
    }

    /**
     * Opens tab 0 on the call-forward-always panel, the same view validatePanels shows when
     * callPanel fails. Any exception, such as a null contentDialog before rebuildTabs, is ignored.
     */
    public void showHomePanel() {
        try {
            selectTab(true);
            this.contentDialog.detailScrollPane
                    .setViewportView(this.contentDialog.callForwardAlwaysPanel.getObjComponent());
            this.contentDialog.callForwardAlwaysPanel.bindNumberField();
            this.contentDialog.expandServiceTree();
            this.contentDialog.selectService(this.contentDialog.getCallForwardAlwaysSetting());
        } catch (Exception ex) {
        }
    }

    /**
     * On tab 0 both change flags are cleared first, so the result is true. Elsewhere it returns
     * true only if settings-changed was false, and it clears that flag in every case. For example,
     * off tab 0 with settings changed, it returns false and clears the flag, so a second call
     * returns true.
     */
    public boolean needsRestart() {
        boolean restartRequired = false;
        if (isSettingsTabSelected()) {
            UNITY_CLIENT_APPLICATION.setServicesChanged(false);
            UNITY_CLIENT_APPLICATION.setSettingsChanged(false);
        }

        restartRequired = (!UNITY_CLIENT_APPLICATION.isSettingsChanged());
        UNITY_CLIENT_APPLICATION.setSettingsChanged(false);

        return restartRequired;
    }

    /**
     * Same steps as needsRestart. applySettings calls this one before hiding the window.
     */
    public boolean needsRestartPrompt() {
        boolean restartRequired = false;
        if (isSettingsTabSelected()) {
            UNITY_CLIENT_APPLICATION.setServicesChanged(false);
            UNITY_CLIENT_APPLICATION.setSettingsChanged(false);
        }

        restartRequired = (!UNITY_CLIENT_APPLICATION.isSettingsChanged());
        UNITY_CLIENT_APPLICATION.setSettingsChanged(false);

        return restartRequired;
    }
}
