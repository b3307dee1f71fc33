/*
 * Settings screen made of a navigation tree and a content scroll pane that shows the page chosen
 * in the tree. The constructor builds a short tree of root, Startup, and Connection with Network,
 * Proxy and Authentication; initializeTree later swaps in a full tree, creates the remaining page
 * panels and sets built. Each tree node holds a NameValue whose value is a page key, and the
 * selection listener matches that key against pageNames to pick the panel to show.
 * selectPendingPage, saveSettings and applySettings act on whichever page panels have been
 * created, skipping those still null, and selectPageRow maps a page key back to a tree row.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.NameValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactSyncOptions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class SettingsPanel extends UnityBaseUI {

	private JTree tree = new JTree();
	/**
	 * Page shown in the content area from construction until a tree selection replaces it.
	 */
	private BasicSettingsPanel defaultPanel = new BasicSettingsPanel();
	private JScrollPane contentScroll = new JScrollPane();

	private AppearanceSettingsPanel appearancePanel;
	private DialRuleSettingsPanel dialRulePanel;
	private UpdateSettingsPanel updatePanel;
	private LanguageSettingsPanel languagePanel;
	private NetworkSettingsPanel networkPanel;
	private ProxySettingsPanel proxyPanel;
	private BroadworksLoginPanel authenticationPanel;
	private ContactsSettingsPanel contactsPanel;
	private StartupSettingsPanel startupPanel;
	private CallCenterLoginSettingsPanel callCentersPanel;
	/**
	 * Set from outside through setNativeSettings; saveSettings and applySettings use it only while
	 * it reports its password as removed.
	 */
	private CallCenterLoginPanel nativeSettings;
	private boolean configLoaded = false;
	/**
	 * Set to true by the constructor's buildTree(true) call; buildTree only ever assigns true and
	 * no other code here writes it, so it stays true afterwards. The selection listener reads this
	 * field.
	 */
	private boolean startupFlag = false;
	private CtiNotificationSettingsPanel notificationPanel;

	public CallCenterLoginPanel getNativeSettings() {
		return nativeSettings;
	}

	public void setNativeSettings(CallCenterLoginPanel nativeSettings) {
		this.nativeSettings = nativeSettings;
	}

	private UnityOptionsPanel unityInfoPanel;
	private CtiIntegrationPanel ctiPanel;
	private ConnectionSettingsPanel connectionPanel;

	/**
	 * Page keys compared case-insensitively with the selected node's value. The listener refers to
	 * them by index, so reordering this array changes which panel a key opens; for example index 6
	 * is the authentication key and index 13 the call centers key.
	 */
	private String pageNames[] = { "Misc.Appearance", "Settings.Cti.DialRule", "Settings.Update", "Settings.Language",
			"Settings.Connection.Network", "Settings.Connection.Proxy", "Settings.Connection.Authentication",
			"Settings.Cti.Notification", "Settings.UnitySettings", "Settings.Cti", "Settings.Connection",
			"Settings.Cti.Contacts", "Settings.Startup", "Settings.Connection.Authentication.CallCenters" };

	/**
	 * False until initializeTree completes; selectPageRow uses it to choose between the short-tree
	 * and full-tree row numbers.
	 */
	private boolean built = false;

	protected SettingsPanel() {
		super(GUIComponent.UNITY_BASE_PANEL,
				new int[] { 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27 },
				new int[] { 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19 });
		try {

			setOpaque(true);
			setBackgroundColor(new Color(230, 228, 228));

			tree.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			tree.setModel(
					new DefaultTreeModel(new DefaultMutableTreeNode(new NameValue("", "Settings.UnitySettings")) {
						{

						}
					}));
			tree.setMaximumSize(tree.getSize());
			tree.setOpaque(false);

			contentScroll.setOpaque(false);
			contentScroll.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
			contentScroll.setViewportView(defaultPanel.getObjComponent());
			contentScroll.setFocusable(false);
			contentScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// With both scroll bars disabled, any part of a page larger than the viewport cannot
			// be scrolled into view.
			contentScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

			JScrollPane treeScroll = new JScrollPane();
			treeScroll.setOpaque(false);
			Border aquaBorder = getAquaBorder();
			treeScroll.setBorder(new CompoundBorder(new EmptyBorder(new Insets(0, 10, 10, 0)), aquaBorder));
			tree.setBorder(new EmptyBorder(5, 5, 5, 5));
			treeScroll.setViewportView(tree);
			treeScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			treeScroll.setFocusable(false);

			addComponent(treeScroll, 0, 0, 5, 16);
			addComponent(contentScroll, 5, 0, 18, 16);

			addTreeListener();

			// Startup is added before the Connection subtree, so the expanded short tree has rows
			// root 0, Startup 1, Connection 2, Network 3, Proxy 4 and Authentication 5, which the
			// unbuilt branch of selectPageRow relies on.
			addStartupNode();
			// Passing true keeps the call centers child out of this first tree, whatever the
			// application settings.
			buildTree(true);

			populateWithResourceBundleValues();
		} catch (GUIException ex) {
			// The stack frames are logged as text; construction still completes with the parts
			// built before the failure.
			this.logException(Arrays.toString(ex.getStackTrace()));
		}
	}

	/**
	 * Replaces startupPanel with a new instance and appends a Startup node to the current root
	 * without reloading the model, so the node appears only after a later reload, as both callers
	 * here do.
	 */
	public void addStartupNode() {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		startupPanel = new StartupSettingsPanel();
		((DefaultMutableTreeNode) model.getRoot())
				.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Startup")));
	}

	/**
	 * Adds the connection pages to the tree; the call center page is only
	 * added for agents once startup is over.
	 */
	public void buildTree(boolean startupFlag) {
		// Only a true argument is stored; the call center check below uses the argument itself,
		// not the field.
		if (startupFlag) {
			this.startupFlag = startupFlag;
		}
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();

		// Every call creates new instances of these six panels, replacing whatever the fields held
		// before.
		connectionPanel = new ConnectionSettingsPanel();
		unityInfoPanel = new UnityOptionsPanel();

		networkPanel = new NetworkSettingsPanel();
		this.proxyPanel = new ProxySettingsPanel();
		authenticationPanel = new BroadworksLoginPanel();
		callCentersPanel = new CallCenterLoginSettingsPanel();

		DefaultMutableTreeNode node = null;
		DefaultMutableTreeNode node1 = null;
		DefaultMutableTreeNode root = null;

		node = new DefaultMutableTreeNode(new NameValue("", "Settings.Connection"));
		node.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Connection.Network")));
		node.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Connection.Proxy")));

		root = (DefaultMutableTreeNode) model.getRoot();

		// The call centers child is added only when the argument is false, call center support is
		// enabled and the application name equals UnityAgent ignoring case. Authentication then
		// becomes a branch node, so the listener handles it through its non-leaf path rather than
		// the leaf one.
		if (!startupFlag && UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled() && UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().equalsIgnoreCase("UnityAgent")) {
			node1 = new DefaultMutableTreeNode(new NameValue("", "Settings.Connection.Authentication"));
			node1.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Connection.Authentication.CallCenters")));
			node.add(node1);
		} else {
			node.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Connection.Authentication")));
		}

		root.add(node);
		// Reloading tells the tree about the added nodes; without it the new Connection subtree
		// would not be displayed.
		model.reload(root);
		populateWithResourceBundleValues();

		// getRowCount is read on every pass and grows as rows expand, so nested children are
		// expanded too.
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}

	}

	/**
	 * Drops every node except a new root; the page panel fields keep their current instances.
	 */
	public void resetModel() {
		tree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode(new NameValue("", "Settings.UnitySettings")) {
			{

			}
		}));
	}

	/**
	 * Rebuilds the tree with all settings pages.
	 */
	public void initializeTree() {

		try {
			// The model must be reset first, otherwise the new nodes would be appended after the
			// short tree's Startup and Connection nodes.
			resetModel();
			DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();

			contactsPanel = new ContactsSettingsPanel();
			startupPanel = new StartupSettingsPanel();
			languagePanel = new LanguageSettingsPanel();
			updatePanel = new UpdateSettingsPanel();
			dialRulePanel = new DialRuleSettingsPanel();
			appearancePanel = new AppearanceSettingsPanel();

			notificationPanel = new CtiNotificationSettingsPanel();
			ctiPanel = new CtiIntegrationPanel();

			DefaultMutableTreeNode node = null;
			// Resulting expanded rows: root 0, Appearance 1, Cti 2, DialRule 3, Notification 4,
			// Contacts 5, Startup 6, Update 7, Language 8, Connection 9, Network 10, Proxy 11,
			// Authentication 12, matching the built branch of selectPageRow.
			root.add(new DefaultMutableTreeNode(new NameValue("", "Misc.Appearance")));

			node = new DefaultMutableTreeNode(new NameValue("", "Settings.Cti"));
			node.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Cti.DialRule")));
			node.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Cti.Notification")));
			node.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Cti.Contacts")));

			root.add(node);

			this.addStartupNode();

			root.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Update")));
			root.add(new DefaultMutableTreeNode(new NameValue("", "Settings.Language")));

			// False allows the call centers child; the startupFlag field keeps its earlier true
			// value.
			this.buildTree(false);

			model.reload(root);
			populateWithResourceBundleValues();

			for (int i = 0; i < tree.getRowCount(); i++) {
				tree.expandRow(i);
			}
			// Set only after every step above completes, so if any step throws, selectPageRow
			// keeps using the short-tree row numbers.
			built = true;
		} catch (Exception e) {

		}
	}

	private void addTreeListener() {
		tree.addTreeSelectionListener(new TreeSelectionListener() {

			@Override
			public void valueChanged(TreeSelectionEvent e) {
				// Null when the selection is cleared, for example by clearTreeSelection.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();

				if (node != null) {
					String label = "";

					NameValue nameValue = (NameValue) node.getUserObject();

					// Leaf nodes map to individual pages. Both paths clear the shared application
					// flags before switching pages, and a key that matches no branch leaves the
					// current page in view.
					if (node.isLeaf()) {
						label = nameValue.getValue();
						clearApplicationFlags();
						if (label.equalsIgnoreCase(pageNames[0])) {
							contentScroll.setViewportView(appearancePanel.getObjComponent());
						} else if (label.equalsIgnoreCase(pageNames[1])) {
							contentScroll.setViewportView(dialRulePanel.getObjComponent());
						} else if (label.equalsIgnoreCase(pageNames[2])) {
							contentScroll.setViewportView(updatePanel.getObjComponent());
						} else if (label.equalsIgnoreCase(pageNames[3])) {
							contentScroll.setViewportView(languagePanel.getObjComponent());
						} else if (label.equalsIgnoreCase(pageNames[4])) {
							contentScroll.setViewportView(networkPanel.getObjComponent());
							networkPanel.focusAddressFieldLater();
						} else if (label.equalsIgnoreCase(pageNames[5])) {
							contentScroll.setViewportView(proxyPanel.getObjComponent());
						}
						else if (label.equalsIgnoreCase(pageNames[7])) { // notification
							contentScroll.setViewportView(notificationPanel.getObjComponent());
						}
						else if (label.equalsIgnoreCase(pageNames[11])) {
							contentScroll.setViewportView(contactsPanel.getObjComponent());
						}

						else if (label.equalsIgnoreCase(pageNames[12])) {
							contentScroll.setViewportView(startupPanel.getObjComponent());
						} else if (label.equalsIgnoreCase(pageNames[13])) {

							contentScroll.setViewportView(callCentersPanel.getObjComponent());

						}

						else if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().equalsIgnoreCase("UnityDesktop") && (startupFlag == false && label.equalsIgnoreCase(pageNames[13]))) {

							contentScroll.setViewportView(callCentersPanel.getObjComponent());

						}
						else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().equalsIgnoreCase("UnityDesktop") && startupFlag && label.equalsIgnoreCase(pageNames[6])) {
							contentScroll.setViewportView(authenticationPanel.getObjComponent());
							authenticationPanel.focusLoginIdLater();
						} else if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().equalsIgnoreCase("UnityDesktop") && (startupFlag == false && label.equalsIgnoreCase(pageNames[13]) && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled())) {

							contentScroll.setViewportView(authenticationPanel.getObjComponent());
							authenticationPanel.focusLoginIdLater();

						}

						else if ((!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled() && label.equalsIgnoreCase(pageNames[6]))
								&& !UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().equalsIgnoreCase("UnityDesktop")) {

							contentScroll.setViewportView(authenticationPanel.getObjComponent());

							authenticationPanel.focusLoginIdLater();

						}

					} else if (nameValue != null) {
						label = nameValue.getValue();
						clearApplicationFlags();
						if (label.equalsIgnoreCase(pageNames[8])) {
							contentScroll.setViewportView(unityInfoPanel.getObjComponent());

						} else if (label.equalsIgnoreCase(pageNames[9])) {
							contentScroll.setViewportView(ctiPanel.getObjComponent());
						} else if (label.equalsIgnoreCase(pageNames[10])) {

							contentScroll.setViewportView(connectionPanel.getObjComponent());

						} else if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().equalsIgnoreCase("UnityDesktop") && (startupFlag && label.equalsIgnoreCase(pageNames[6]))) {
							contentScroll.setViewportView(authenticationPanel.getObjComponent());

							authenticationPanel.focusLoginIdLater();
						}
					}
				}
			}
		});
	}

	/**
	 * Shows the first page that fails its check and selects its row.
	 * Returns true when no page failed.
	 */
	public boolean selectPendingPage() {
		String page = "";
		boolean result = true;
		// Panels are checked in this fixed order, null ones skipped, and the chain stops at the
		// first failing check, so later pages are not checked. For example, with both proxy and
		// language invalid, only the proxy page is shown and row 11 (full tree) or 4 (short tree)
		// is selected.
		if (authenticationPanel != null && authenticationPanel.validateInput()) {
			contentScroll.setViewportView(authenticationPanel.getObjComponent());

			page = "Settings.Connection.Authentication";
			authenticationPanel.focusLoginIdLater();
			result = false;
		} else if (proxyPanel != null && !proxyPanel.validateFields()) {
			page = "Settings.Connection.Proxy";
			contentScroll.setViewportView(proxyPanel.getObjComponent());

			result = false;
		} else if (networkPanel != null && !networkPanel.validateFields()) {
			page = "Settings.Connection.Network";
			contentScroll.setViewportView(networkPanel.getObjComponent());
			networkPanel.focusAddressFieldLater();

			result = false;
		} else if (languagePanel != null && !languagePanel.validateSettings()) {
			page = "Settings.Language";
			contentScroll.setViewportView(languagePanel.getObjComponent());

			result = false;
		} else if (updatePanel != null && !updatePanel.hasIntervalSelection()) {
			page = "Settings.Update";
			contentScroll.setViewportView(updatePanel.getObjComponent());

			result = false;
		} else if (dialRulePanel != null && !dialRulePanel.validateSettings()) {
			page = "Settings.Cti.DialRule";
			contentScroll.setViewportView(dialRulePanel.getObjComponent());

			result = false;
		} else if (appearancePanel != null && !appearancePanel.isValid()) {
			page = "Misc.Appearance";
			contentScroll.setViewportView(appearancePanel.getObjComponent());

			result = false;
		} else if (notificationPanel != null && !notificationPanel.validateDuration()) {
			page = "Settings.Cti.Notification";
			contentScroll.setViewportView(notificationPanel.getObjComponent());

			result = false;
		} else if (contactsPanel != null && !contactsPanel.validateSettings()) {
			page = "Settings.Cti.Contacts";
			contentScroll.setViewportView(contactsPanel.getObjComponent());

			result = false;
		} else if (startupPanel != null && !startupPanel.isSelectionValid()) {
			page = "Settings.Startup";
			contentScroll.setViewportView(startupPanel.getObjComponent());

			result = false;
		} else if (callCentersPanel != null && !callCentersPanel.hasChanges()) {
			page = "Settings.Connection.Authentication.CallCenters";
			contentScroll.setViewportView(callCentersPanel.getObjComponent());

			result = false;
		}
		// An empty key leaves the selection alone, and the call centers key has no row in
		// selectPageRow. Selecting a row fires the tree listener, which clears the application
		// flags and may set the viewport again.
		selectPageRow(page);
		return result;
	}

	public void clearTreeSelection() {
		tree.clearSelection();
	}

	public void saveSettings() {
		if (authenticationPanel != null) {
			authenticationPanel.save();
		}
		if (networkPanel != null) {
			networkPanel.saveToApplication();
		}
		if (proxyPanel != null) {
			proxyPanel.saveToApplication();
		}
		if (languagePanel != null) {
			languagePanel.saveSettings();
		}
		if (startupPanel != null) {
			startupPanel.saveToApplication();
		}
		if (updatePanel != null) {
			updatePanel.apply();
		}
		if (dialRulePanel != null) {
			dialRulePanel.saveSettings();
		}
		if (appearancePanel != null) {
			appearancePanel.saveSettings();
		}
		if (notificationPanel != null) {
			notificationPanel.saveSettings();
		}
		if (notificationPanel != null) {
			notificationPanel.saveSettings();
		}

		if (callCentersPanel != null) {
			callCentersPanel.commit();
		}
		// When the native settings fail to apply, the method returns here: the password-removed
		// flag stays set and the contacts settings below are not saved. The initialized flag is
		// set before that check, so it changes either way.
		if (nativeSettings != null && nativeSettings.isPasswordRemoved()) {
			boolean applied = nativeSettings.applySettings();

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isInitializationRequired()) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setInitialized(true);
			}

			if (!applied) {
				return;
			}
			nativeSettings.setPasswordRemoved(false);
		}
		if (contactsPanel != null) {
			contactsPanel.saveSettings();
		} else {
			// No contacts page was built: store the default contact options
			boolean showBusinessName = true;
			boolean loadAddressBook = true;
			boolean loadPrivateFolder = false;
			boolean loadPublicFolder = false;
			// The shared options object is created with all four flags true if missing, then
			// overwritten with the values above.
			ContactSyncOptions contactSyncOptions = UnityClientApplication.UNITY_CLIENT_APPLICATION.getContactSyncOptions();
			if (contactSyncOptions == null) {
				contactSyncOptions = new ContactSyncOptions(true, true, true, true);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setContactSyncOptions(contactSyncOptions);
			}
			contactSyncOptions.setAutoSyncEnabled(showBusinessName);
			contactSyncOptions.setNameSelected(loadAddressBook);
			contactSyncOptions.setPhoneSelected(loadPrivateFolder);
			contactSyncOptions.setEmailSelected(loadPublicFolder);
			// The same four values are also written as config properties, and saveConfigXML then
			// writes the config.
			setConfigProperty("Settings.Contacts.ShowBusinessName", showBusinessName);
			setConfigProperty("Settings.Contacts.LoadPublicFolder", loadPublicFolder);
			setConfigProperty("Settings.Contacts.LoadPrivateFolder", loadPrivateFolder);
			setConfigProperty("Settings.Contacts.LoadAddressBook", loadAddressBook);
			saveConfigXML();
		}
	}

	public void applySettings() {
		// No save method is called here: each existing panel is reloaded, cancelled, refreshed or
		// has its dirty state cleared instead.
		if (authenticationPanel != null) {
			authenticationPanel.reload();
		}
		if (proxyPanel != null) {
			proxyPanel.reload();
		}
		if (networkPanel != null) {
			networkPanel.reload();
		}
		if (languagePanel != null) {
			languagePanel.reload();
		}
		if (startupPanel != null) {
			startupPanel.reload();
		}
		if (updatePanel != null) {
			updatePanel.cancel();
		}
		if (dialRulePanel != null) {
			dialRulePanel.refresh();
		}
		if (appearancePanel != null) {
			appearancePanel.cancelChanges();
		}
		if (notificationPanel != null) {
			notificationPanel.loadFromApplication();
		}
		if (contactsPanel != null) {
			contactsPanel.refresh();
		}
		if (callCentersPanel != null) {
			callCentersPanel.clearDirty();
		}
		// Unlike saveSettings, the password-removed flag is cleared whatever skip returns.
		if (nativeSettings != null && nativeSettings.isPasswordRemoved()) {
			boolean skipped = nativeSettings.skip();

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isInitializationRequired()) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setInitialized(true);
			}

			nativeSettings.setPasswordRemoved(false);

			if (!skipped) {
				return;
			}
		}
	}

	/**
	 * Clears the password field before showing the page; does nothing until the authentication
	 * panel exists.
	 */
	protected void showAuthenticationPage() {
		if (authenticationPanel != null && contentScroll != null) {
			authenticationPanel.clearPassword();
			authenticationPanel.focusLoginIdLater();
			contentScroll.setViewportView(authenticationPanel.getObjComponent());
		}
	}

	public void showComponent(Component component) {
		contentScroll.setViewportView(component);
	}

	protected void showNetworkPage() {
		if (contentScroll != null && networkPanel != null) {
			networkPanel.focusAddressFieldLater();
			contentScroll.setViewportView(networkPanel.getObjComponent());
		}
	}

	/**
	 * Does nothing until initializeTree has created the contacts panel.
	 */
	void resetContactsPage() {
		if (contactsPanel != null) {
			contactsPanel.refreshFolders();
		}
	}

	/**
	 * Selects the tree row of the given page; the row numbers depend on
	 * whether the full tree has been built.
	 */
	void selectPageRow(String pageName) {
		// Rows are counted with every node expanded, which is why all rows are expanded first.
		// These numbers follow the node order from initializeTree and buildTree, so adding or
		// moving nodes there requires updating them.
		if (built) {
			if (pageName.equals("")) {
				return;
			}
			for (int i = 0; i < tree.getRowCount(); i++) {
				tree.expandRow(i);
			}
			if (pageName.equals("Misc.Appearance")) {
				tree.setSelectionRow(1);
			} else if (pageName.equals("Settings.Cti.DialRule")) {
				tree.setSelectionRow(3);
			} else if (pageName.equals("Settings.Cti.Notification")) {
				tree.setSelectionRow(4);
			} else if (pageName.equals("Settings.Cti.Contacts")) {
				tree.setSelectionRow(5);
			} else if (pageName.equals("Settings.Startup")) {
				tree.setSelectionRow(6);
			} else if (pageName.equals("Settings.Update")) {
				tree.setSelectionRow(7);
			} else if (pageName.equals("Settings.Language")) {
				tree.setSelectionRow(8);
			} else if (pageName.equals("Settings.Connection.Network")) {
				tree.setSelectionRow(10);
			} else if (pageName.equals("Settings.Connection.Proxy")) {
				tree.setSelectionRow(11);
			} else if (pageName.equals("Settings.Connection.Authentication")) {
				tree.setSelectionRow(12);
			}
		} else {
			// Short tree rows: root 0, Startup 1, Connection 2, then its three children at 3 to 5;
			// other keys select nothing.
			if (pageName.equals("")) {
				return;
			}
			for (int i = 0; i < tree.getRowCount(); i++) {
				tree.expandRow(i);
			}
			if (pageName.equals("Settings.Connection.Network")) {
				tree.setSelectionRow(3);
			} else if (pageName.equals("Settings.Connection.Proxy")) {
				tree.setSelectionRow(4);
			} else if (pageName.equals("Settings.Connection.Authentication")) {
				tree.setSelectionRow(5);
			}
		}
	}

	public void clearNetworkSelection() {
		// networkPanel is created by buildTree, which the constructor calls.
		this.networkPanel.logTraceCheckBox.setSelected(false);
	}
	
	/**
	 * Runs on every tree selection; saveSettings and applySettings can set initialized back to
	 * true.
	 */
	private  void clearApplicationFlags() {
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setDetached(false);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setInitialized(false);
	}
}
