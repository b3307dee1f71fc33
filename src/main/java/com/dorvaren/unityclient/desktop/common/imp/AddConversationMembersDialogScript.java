package com.dorvaren.unityclient.desktop.common.imp;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.common.HierarchyUsersDialog;

public class AddConversationMembersDialogScript extends HierarchyUsersDialog implements ActionListener,
		FocusListener, KeyListener, MouseListener, DocumentListener {

	// Hierarchy model building

	/**
	 * @uml.property name="leftRoot"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	private ContactNode<ContactNode> leftRoot;
	/**
	 * @uml.property name="rightRoot"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	private ContactNode<ContactNode> rightRoot;
	/**
	 * @uml.property name="searchActive"
	 */
	private boolean searchActive = false;
	/**
	 * @uml.property name="showHierarchy"
	 */
	private boolean showHierarchy = true;

	/**
	 * Set once any listed member is available for instant messaging. It is never reset.
	 */
	private boolean hasOnlineUsers = false;

	private ContactNode leftFlatRoot;
	/**
	 * @uml.property name="rightFlatRoot"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	private ContactNode rightFlatRoot;
	/**
	 * @uml.property name="groupName"
	 */
	private String groupName;

	/**
	 * Gives the direction of arrow transfers: true moves left to right. Set by focus on a tree or
	 * the search field and by any search edit.
	 */
	private volatile boolean leftFocused = true;
	/**
	 * @uml.property name="conversationFrame"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	private ConversationFrame2 conversationFrame;

	/**
	 * Holds the node on which Up was last pressed in the left tree. It starts as "root".
	 */
	private String selectedNodeName = "root";

	/**
	 * Constructor for creating new Conversation window
	 */
	public AddConversationMembersDialogScript() {
		// change the initial delay to 100 MS
		ToolTipManager.sharedInstance().setInitialDelay(100);

		getHierarchyTree().addMouseListener(this);
		getHierarchyTree().addFocusListener(this);
		getHierarchyTree().addKeyListener(this);
		// These names are what the focus, mouse and key handlers compare against to tell the two
		// trees apart.
		getHierarchyTree().setName("LEFTTREE");
		getHierarchyTree().setToolTipText(getValue("ManageUsers.ContactList.ToolTip"));
		getSelectedTree().addMouseListener(this);
		getSelectedTree().setToolTipText(getValue("ManageUsers.SelectedContactList.ToolTip"));
		getSelectedTree().addFocusListener(this);
		getSelectedTree().addKeyListener(this);
		getSelectedTree().setName("RIGHTTREE");
		getOKButton().setActionCommand("OK_BUTTON");
		getCancelButton().setActionCommand("CANCEL_BUTTON");
		getOKButton().addActionListener(this);
		getCancelButton().addActionListener(this);
		getOKButton().addKeyListener(this);
		getCancelButton().addKeyListener(this);
		getShowHierarchyCheckBox().setActionCommand("SHOW_HIERACHY");
		getShowHierarchyCheckBox().addActionListener(this);
		getShowHierarchyCheckBox().setSelected(true);
		getSearchField().addKeyListener(this);
		getSearchField().addFocusListener(this);
		getSearchField().getDocument().addDocumentListener(this);
		getSearchField().setToolTipText(getValue("ManageUsers.Search.ToolTip"));
		getArrowLabel().addMouseListener(this);

		// Build the contact trees
		buildLayout();
	}

	/**
	 * Constructor for adding members to existing Conversation window
	 * @param objConversationFrameScript
	 */
	public AddConversationMembersDialogScript(final ConversationFrame2 objConversationFrameScript) {
		// Do all as new created Conversation

		this();
		try {
			logTrace(getClass().getName(), "AddConversationMembersDialogScript(objConversationFrameScript=)", "Entry");

			// Set the parent window
			this.conversationFrame = objConversationFrameScript;

			// Mark already participating members
			DirectoryEntry directoryEntry = null;
			// The trees are already built by this(), so each current participant found in the
			// directory is moved to the right side. Keys with no directory entry are skipped.
			for (String strMember : this.conversationFrame.getParticipants()) {
				directoryEntry = UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList()
						.get(strMember);
				if (directoryEntry != null) {
					syncSelection(directoryEntry.getUserId(), true);
				}
			}
		} catch (final Exception objException) {
			// Failures are only logged, and the dialog stays usable with whatever was marked so
			// far.
			logException(getClass().getName(), "AddConversationMembersDialogScript(objConversationFrameScript=)",
					objException, "Problem during loading add conversation GUI");
		}
		logTrace(getClass().getName(), "AddConversationMembersDialogScript(objConversationFrameScript=)", "Exit");
	}

	private void buildLayout() {
		try {
			ContactNode leftGroupNode = null;
			ContactNode leftMemberNode = null;
			ContactNode rightGroupNode = null;
			ContactNode rightMemberNode = null;
			String strGroup = null;
			DirectoryEntry currentEntry = null;
			Iterator iterateUsers = UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().values().iterator();

			if (UNITY_CLIENT_APPLICATION.getDirectory() != null
					&& UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList() != null) {
				if (UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise()
						&& UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isEnterpriseViewAvailable()) {
					logTrace(getClass().getName(), "initializeTree()",
							"Group is part of Enterprise and Enterprise view available");

					// Enterprise name (root node)
					strGroup = UNITY_CLIENT_APPLICATION.getUserProfile().getServiceProvider();
					this.groupName = strGroup;
					logTrace(getClass().getName(), "initializeTree()", "Enterprise name is" + strGroup);

					// Available groups
					final TreeMap<String, ContactNode> allLeftGroups = new TreeMap<String, ContactNode>();
					final TreeMap<String, ContactNode> allRightGroups = new TreeMap<String, ContactNode>();
					TreeMap<String, ContactNode> allLeftFlatGroups = new TreeMap<String, ContactNode>();
					TreeMap<String, ContactNode> allRightFlatGroups = new TreeMap<String, ContactNode>();
					ContactNode leftFlatGroupNode = null;
					ContactNode rightFlatGroupNode = null;

					// The hierarchy model trees (left and right)
					this.leftRoot = new ContactNode(strGroup, "", false);
					this.rightRoot = new ContactNode(strGroup, "", false);
					this.leftFlatRoot = new ContactNode(strGroup, "", false);
					this.rightFlatRoot = new ContactNode(strGroup, "", false);

					while (iterateUsers.hasNext()) {
						currentEntry = (DirectoryEntry) iterateUsers.next();
						// Entries whose login name equals the settings path are skipped, as are
						// entries not available for instant messaging.
						if (currentEntry != null
								&& !currentEntry.getUserId().contentEquals(
										UNITY_CLIENT_APPLICATION.getSettingsPath())) {
							// Exist candidate for addition if user available for instant messaging
							if (currentEntry.isAvailableForIM()) {
								hasOnlineUsers = true;
								logTrace(getClass().getName(), "initializeTree()", currentEntry.getName()
										+ " is available for instant messaging");
								// Information for appending of the user and group
								strGroup = currentEntry.getGroupId();

								// Add default group (fetch existing node from the hierarchy model or create new if not
								// available in the hierarchy model)
								leftGroupNode = allLeftGroups.get(strGroup);
								rightGroupNode = allRightGroups.get(strGroup);
								leftFlatGroupNode = allLeftFlatGroups.get(strGroup);
								rightFlatGroupNode = allRightFlatGroups.get(strGroup);

								// All four group maps are filled together, so a group seen for the
								// first time gets all four nodes in one step.
								if (leftGroupNode == null && rightGroupNode == null && leftFlatGroupNode == null
										&& rightFlatGroupNode == null) {
									// Left tree ( Add nodes)
									leftGroupNode = new ContactNode(strGroup, "", false);
									allLeftGroups.put(strGroup, leftGroupNode);

									// Right tree (Add nodes)
									rightGroupNode = new ContactNode(strGroup, "", false, false);
									allRightGroups.put(strGroup, rightGroupNode);

									// Left flat tree (Add nodes)
									leftFlatGroupNode = new ContactNode(strGroup, "", false);
									allLeftFlatGroups.put(strGroup, leftFlatGroupNode);

									// Right flat tree (Add nodes)
									rightFlatGroupNode = new ContactNode(strGroup, "", false, false);
									allRightFlatGroups.put(strGroup, rightFlatGroupNode);

									// Add to root node
									leftRoot.add(leftGroupNode);
									rightRoot.add(rightGroupNode);
								}
								// The same member objects go into the hierarchy tree and both flat
								// lists, so one setVisible2 call shows or hides a member in every
								// view at once.
								leftMemberNode = new ContactNode(currentEntry.getName(), currentEntry.getUserId(), true);
								rightMemberNode = new ContactNode(currentEntry.getName(), currentEntry.getUserId(), true, false);

								// Find the subgroup
								strGroup = currentEntry.getDepartment();

								if (strGroup != null) {
									// Left tree (fetch existing node from hierarchy model or create new if not
									// available in the hierarchy model)
									leftGroupNode = leftGroupNode.getOrAddGroup(strGroup);

									// Right tree (fetch existing node from hierarchy model or create new if not
									// available in the hierarchy model)
									rightGroupNode = rightGroupNode.getOrAddMember(strGroup);

									// Add to subgroup of left tree
									leftGroupNode.add(leftMemberNode);

									// Add to subgroup of right tree
									rightGroupNode.add(rightMemberNode);
								} else {
									// Add to subgroup of left tree
									leftGroupNode.add(leftMemberNode);

									// Add to subgroup of right tree
									rightGroupNode.add(rightMemberNode);
								}

								// Add to left flat tree
								leftFlatGroupNode.add(leftMemberNode);

								// Add to right flat tree
								rightFlatGroupNode.add(rightMemberNode);

								// Add to left flat root
								this.leftFlatRoot.add(leftMemberNode);

								// Add to right flat root
								this.rightFlatRoot.add(rightMemberNode);
							}
						}
					}
				} else {
					logTrace(getClass().getName(), "initializeTree()", "Enterprice view not available");
					// Group name (Root node)
					strGroup = UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId();
					this.groupName = strGroup;
					logTrace(getClass().getName(), "initializeTree()", "Group name is" + strGroup);
					this.leftRoot = new ContactNode(strGroup, "", false);
					this.rightRoot = new ContactNode(strGroup, "", false);
					this.leftFlatRoot = new ContactNode(strGroup, "", false);
					this.rightFlatRoot = new ContactNode(strGroup, "", false);

					while (iterateUsers.hasNext()) {
						currentEntry = (DirectoryEntry) iterateUsers.next();
						if (currentEntry != null
								&& !currentEntry.getUserId().contentEquals(
										UNITY_CLIENT_APPLICATION.getSettingsPath()) && currentEntry.getGroupId().contentEquals(this.groupName)) {
							// Exist candidate for addition if user available for instant messaging
							if (currentEntry.isAvailableForIM()) {
								hasOnlineUsers = true;
								logTrace(getClass().getName(), "initializeTree()", currentEntry.getName()
										+ " is available for instant messaging");
								leftMemberNode = new ContactNode(currentEntry.getName(), currentEntry.getUserId(), true);
								rightMemberNode = new ContactNode(currentEntry.getName(), currentEntry.getUserId(), true, false);
								// Find the subgroup
								strGroup = currentEntry.getDepartment();

								if (strGroup != null) {
									// Create left tree subgroup
									leftGroupNode = leftRoot.getOrAddGroup(strGroup);

									// Create right Tree subgroup
									rightGroupNode = rightRoot.getOrAddMember(strGroup);

									// Append to subgroup of left tree
									leftGroupNode.add(leftMemberNode);

									// Append to subgroup of right tree
									rightGroupNode.add(rightMemberNode);
								} else {
									// Append to subgroup of left tree
									this.leftRoot.add(leftMemberNode);

									// Append to subgroup of right tree
									this.rightRoot.add(rightMemberNode);
								}

								// Append to the left flat tree root
								this.leftFlatRoot.add(leftMemberNode);

								// Append to the right flat tree root
								this.rightFlatRoot.add(rightMemberNode);
							}
						}
					}
				}

				// The placeholder has an empty login name and goes only into the left lists.
				// hasOnlineUsers stays false, which blocks double-click and mouse-button
				// transfers.
				if (!hasOnlineUsers) {
					leftMemberNode = new ContactNode(getValue("Conversation.NoOnlineUsers"), "",
							true);
					leftRoot.add(leftMemberNode);
					leftFlatRoot.add(leftMemberNode);
				}

				// Sort all elements in hierarchy model trees
				sortChildren(this.leftRoot);
				sortChildren(this.rightRoot);
				sortChildren(this.leftFlatRoot);
				sortChildren(this.rightFlatRoot);
			}

			// With more than 30 visible members on the left, focus starts in the search field.
			if (countSelected(leftRoot) > 30) {

				// put focus on search field
				showSearchField();

			}

			// Synchronize members
			refreshTrees(false);

		} catch (final Exception objException) {
			logException(getClass().getName(), "initializeTree()", objException,
					"Problem during initializing the AddConversational member tree");
		}
	}

	// sort all the children which are in ascending order
	private void sortChildren(final ContactNode objContactNode) {
		for (int index = 0; index < objContactNode.size(); index++) {
			if (!((ContactNode) objContactNode.get(index)).isGroup()) {
				sortChildren((ContactNode) objContactNode.get(index));
			}
		}
		for (int index = 0; index < objContactNode.size(); index++) {
			// One pass of adjacent swaps per outer iteration, so n passes fully order n children,
			// case-insensitively by display name. Example: [c, b, a] becomes [b, a, c], then [a,
			// b, c], and the third pass changes nothing.
			for (int i = 0; i < objContactNode.size() - 1; i++) {
				// if the next element in the tree compares to the current element
				if (((objContactNode.get(i)).toString().toLowerCase()).compareTo((objContactNode.get(i + 1)).toString()
						.toLowerCase()) > 0) {
					// swap contents of the tree elements
					ContactNode objNode = (ContactNode) objContactNode.get(i);
					objContactNode.set(i, objContactNode.get(i + 1));
					objContactNode.set(i + 1, objNode);
				}
			}

		}
	}

	// Expand all trees
	private void expandAll() {
		// getRowCount grows as rows expand, and the loop re-reads it, so rows opened by earlier
		// expansions are reached too and the whole tree opens.
		for (int i = 0; i < getHierarchyTree().getRowCount(); i++) {
			getHierarchyTree().expandRow(i);
		}
		for (int i = 0; i < getSelectedTree().getRowCount(); i++) {
			getSelectedTree().expandRow(i);
		}
	}

	// Transfer the current selected node from left to right node or from right to left node
	// isLeftToRight = true transfers from left to right tree

	private void transferNode3(final boolean boolLeftToRight) {
		try {
			String strNodeName = null;
			DefaultMutableTreeNode objDMTNode = null;
			DefaultMutableTreeNode objDMTNodeTarget = null;
			ContactNode targetContactNode = null;
			JTree sourceTree = null;
			JTree targetTree = null;

			// Define target trees
			if (boolLeftToRight) {
				sourceTree = getHierarchyTree();
				targetTree = getSelectedTree();
			} else {
				sourceTree = getSelectedTree();
				targetTree = getHierarchyTree();
			}

			// Fetch selected path
			final TreePath objSelectedTreePath = sourceTree.getSelectionPath();

			if (objSelectedTreePath != null) {
				// Fetch selected node
				objDMTNode = (DefaultMutableTreeNode) objSelectedTreePath.getLastPathComponent();

				if (objDMTNode != null) {
					// Fetch next node name
					strNodeName = lookupNodeName(boolLeftToRight, objDMTNode.toString());
					// Fetch selected contact node
					final ContactNode objNode1 = (ContactNode) objDMTNode.getUserObject();
					// The target tree's selection is read before the transfer, because the
					// transfer rebuilds both tree models and their selections are lost.
					if (targetTree.getSelectionPath() != null) {
						objDMTNodeTarget = (DefaultMutableTreeNode) targetTree.getSelectionPath().getLastPathComponent();

						if (objDMTNodeTarget != null) {
							targetContactNode = (ContactNode) objDMTNodeTarget.getUserObject();

						}
					}
					// Transfer selected node
					setMemberState(objNode1, boolLeftToRight);

					// Identify the selected tree node
					if (strNodeName == null) {
						strNodeName = this.groupName;
					}
					selectTreeNode(strNodeName, boolLeftToRight);
					if (targetContactNode != null) {
						selectTreeNode(targetContactNode.toString(), !boolLeftToRight);
					}

				}
			}
		} catch (final Exception objException) {
			logException(getClass().getName(), "transferNode(isLeftToRight" + boolLeftToRight + ")", objException,
					"Problem during transfering node for one tree to another.");
		}
	}

	// Fetch matched name from the tree
	private String lookupNodeName(final boolean boolLeftToRight, final String strName) {
		FilteredTreeModel objTreeModel = null;

		// Identify Model
		if (boolLeftToRight) {
			objTreeModel = (FilteredTreeModel) getHierarchyTree().getModel();
		} else {
			objTreeModel = (FilteredTreeModel) getSelectedTree().getModel();
		}
		return objTreeModel.getNextMatch(strName);

	}

	// Set state of contact node if format group then call sync selection otherwise
	// find first member (following by sync selection)
	private void setMemberState(final ContactNode<?> objContactNode, final boolean boolLeftToRight) {
		// Group selected
		if (objContactNode.isGroup()) {
			syncSelection(objContactNode.getLoginName(), boolLeftToRight);
		} else {
			// User member selected (find first group node)
			setGroupState(objContactNode, boolLeftToRight);
		}
	}

	// Search to find first group node
	private void setGroupState(final ContactNode<?> objContactNode, final boolean boolLeftToRight) {
		// Current node is group not process all below and select group
		syncSelection(objContactNode.getLoginName(), boolLeftToRight);
		// Leaf node not yet reached check all the children
		ContactNode objChildNode = null;
		for (int index = 0; index < objContactNode.size(); index++) {
			objChildNode = (ContactNode) objContactNode.get(index);
			// Value is not group check all the children
			if (!objChildNode.isGroup()) {
				setGroupState(objChildNode, boolLeftToRight);
			} else {
				syncSelection(objChildNode.getLoginName(), boolLeftToRight);
			}
		}
	}

	// Synch all models with specified tree
	private void syncSelection(final String strName, final boolean boolLeftToRight) {
		ContactNode objData1 = null;
		ContactNode objData2 = null;
		ContactNode objData3 = null;
		ContactNode objData4 = null;

		// Refresh data
		if (boolLeftToRight) {
			objData1 = this.leftRoot;
			objData3 = this.leftFlatRoot;
			objData2 = this.rightRoot;
			objData4 = this.rightFlatRoot;
		} else {
			objData1 = this.rightRoot;
			objData3 = this.rightFlatRoot;
			objData2 = this.leftRoot;
			objData4 = this.leftFlatRoot;
		}

		// Select matching
		selectMatching(strName, objData2);
		selectMatching(strName, objData4);

		deselectMatching(strName, objData1);
		deselectMatching(strName, objData3);
		refreshTrees(true);
	}

	// UnSelect matching all elements
	private boolean deselectMatching(final String strName, final ContactNode<?> objNode) {
		// The root is never hidden. Any other matched node is hidden only once no visible member
		// remains below it.
		if (objNode.toString().contentEquals(strName) || objNode.getLoginName().contentEquals(strName)) {
			// Enterprise root node not set to display off
			if (!objNode.toString().contentEquals(this.groupName)) {
				// Two nodes (one on the left tree and second on right tree)
				if (countSelected(objNode) == 0) {
					objNode.setVisible2(false);
				}
			}
		}
		ContactNode objChildNode = null;

		// Leaf node not yet reached check all the children
		for (int index = 0; index < objNode.size(); index++) {
			objChildNode = (ContactNode) objNode.get(index);

			// Value is not group
			if (!objChildNode.isGroup()) {
				// Match found
				if (deselectMatching(strName, objChildNode)) {
					// On the way back up, each container on the path is hidden once its last
					// visible member has gone, so empty containers drop out of the source tree.
					if (countSelected(objChildNode) == 0) {
						objChildNode.setVisible2(false);
					}
					return true;
				}
			} else {
				// Local match
				if (objChildNode.toString().contentEquals(strName) || objChildNode.getLoginName().contentEquals(strName)) {
					objChildNode.setVisible2(false);
					return true;
				}
			}
		}
		// No match found
		return false;
	}

	// Select matching all elements
	private boolean selectMatching(final String strName, final ContactNode<?> objNode) {
		// Exact match looking for main node
		if (objNode.toString().contentEquals(strName) || objNode.getLoginName().contentEquals(strName)) {
			// Make group visible on all models which was match found and end recursion
			objNode.setVisible2(true);
			return true;
		}
		// Leaf node not yet reached check all the children
		ContactNode objChild = null;
		for (int i = 0; i < objNode.size(); i++) {
			objChild = (ContactNode) objNode.get(i);
			// The node is group
			if (!objChild.isGroup()) {
				if (selectMatching(strName, objChild)) {
					// On the way back up, each container on the path is made visible, so a moved
					// member shows under its containers in the target tree. Only the first match
					// is handled.
					objChild.setVisible2(true);
					return true;
				}
			} else {
				if (objChild.toString().contentEquals(strName) || objChild.getLoginName().contentEquals(strName)) {
					objChild.setVisible2(true);
					return true;
				}
			}
		}
		return false;
	}

	// Count selected nodes
	private int countSelected(final ContactNode<?> objNode) {
		// Counts visible member (leaf) nodes at any depth. Containers add nothing themselves, and
		// their own visibility is not checked.
		int count = 0;
		for (int i = 0; i < objNode.size(); i++) {
			if (!((ContactNode) objNode.get(i)).isGroup()) {
				count += countSelected((ContactNode) objNode.get(i));
			} else if (((ContactNode) objNode.get(i)).isVisible()) {
				count = count + 1;
			}
		}
		return count;
	}

	// Select and highlight given node
	private void selectTreeNode(final String strNodeName, final boolean boolLeftToRight) {
		JTree objTree = null;
		// Define tree
		if (boolLeftToRight) {
			objTree = getHierarchyTree();
		} else {
			objTree = getSelectedTree();
		}
		DefaultMutableTreeNode objDMTNode = findTreeNode(strNodeName, objTree);
		if (objDMTNode == null) {
			return;
		}
		final DefaultTreeModel model = (DefaultTreeModel) objTree.getModel();
		final TreeNode[] nodePath = model.getPathToRoot(objDMTNode);
		final TreePath treePath = new TreePath(nodePath);
		objTree.setSelectionPath(treePath);
	}

	// find all objects in JTree
	private DefaultMutableTreeNode findTreeNode(final String strName, final JTree objTree) {
		Enumeration objEnumeration = null;
		DefaultMutableTreeNode objMatchedNode = null;

		objEnumeration = ((DefaultMutableTreeNode) objTree.getModel().getRoot()).breadthFirstEnumeration();
		while (objEnumeration.hasMoreElements()) {
			objMatchedNode = (DefaultMutableTreeNode) objEnumeration.nextElement();
			if (objMatchedNode.toString().equals(strName)) {
				return objMatchedNode;
			}
		}
		return null;
	}

	// Refresh both trees (left and right trees)
	public void refreshTrees(final boolean selectFirst) {
		// Search requirement
		if (getSearchField().getText().length() != 0) {
			this.searchActive = true;
			// Search field turns off root node
			getHierarchyTree().setRootVisible(false);
		} else {
			getHierarchyTree().setRootVisible(true);
			this.searchActive = false;
		}
		FilteredTreeModel model = null;
		// Activate search
		if (this.searchActive) {
			getHierarchyTree().setModel(new FilteredTreeModel(buildTreeNode(this.leftFlatRoot), false));
			model = (FilteredTreeModel) getHierarchyTree().getModel();
			model.setFilter(getSearchField().getText());
			((DefaultTreeModel) model.asTreeModel()).reload();

			// if there is no match from search
			if (selectFirst && (model.getVisibleRootChildCount() == 0)) {
				SwingUtilities.invokeLater(new Runnable() {

					@Override
					public void run() {
						getSearchField().requestFocusInWindow();
						getSearchField().setText("");
					}
				});
			}

		} else if (this.showHierarchy) {
			// Models are rebuilt on every call, so expansion is lost and has to be restored
			// afterwards.
			getHierarchyTree().setModel(new FilteredTreeModel(buildTreeNode(this.leftRoot), false));
		} else {
			getHierarchyTree().setModel(new FilteredTreeModel(buildTreeNode(this.leftFlatRoot), false));
		}
		if (this.showHierarchy) {
			getSelectedTree().setModel(new FilteredTreeModel(buildTreeNode(this.rightRoot), false));
		} else {
			getSelectedTree().setModel(new FilteredTreeModel(buildTreeNode(this.rightFlatRoot), false));
		}
		// Expand all trees
		expandAll();

	}

	// Translate from contact node into default mutable tree node
	private DefaultMutableTreeNode buildTreeNode(final ContactNode<?> objData) {

		final DefaultMutableTreeNode objRootNode = new DefaultMutableTreeNode(objData, true);

		ContactNode objChildNode = null;
		for (int i = 0; i < objData.size(); i++) {
			objChildNode = (ContactNode) objData.get(i);
			// Not a leaf node
			if (!objChildNode.isGroup() && objChildNode.isVisible()) {
				objRootNode.add(buildTreeNode(objChildNode));
				// Leaf node reached
			} else if (objChildNode.isVisible()) {
				objRootNode.add(new DefaultMutableTreeNode(objChildNode));
			}
		}
		return objRootNode;
	}

	@Override
	public void insertUpdate(final DocumentEvent objDocumentEvent) {
		// Any search edit makes the left tree the transfer source again.
		this.leftFocused = true;
		updateArrowIcon(this.leftFocused);
		refreshTrees(false);
	}

	@Override
	public void removeUpdate(final DocumentEvent objDocumentEvent) {
		this.leftFocused = true;
		updateArrowIcon(this.leftFocused);
		refreshTrees(false);
	}

	@Override
	public void changedUpdate(final DocumentEvent objDocumentEvent) {
		this.leftFocused = true;
		updateArrowIcon(this.leftFocused);
		refreshTrees(false);
	}

	@Override
	public void focusGained(final FocusEvent objFocusEvent) {
		if (objFocusEvent.getComponent() instanceof JTree) {
			final String strName = ((JTree) objFocusEvent.getComponent()).getName();

			if (strName.contentEquals("LEFTTREE")) {
				this.leftFocused = true;
				updateArrowIcon(this.leftFocused);
			} else if (strName.contentEquals("RIGHTTREE")) {
				this.leftFocused = false;
				updateArrowIcon(this.leftFocused);
			}
		} else if (objFocusEvent.getComponent() instanceof JTextField) {
			this.leftFocused = true;
			updateArrowIcon(this.leftFocused);
		}
	}

	@Override
	public void focusLost(final FocusEvent objFocusEvent) {

	}

	@Override
	public void mouseClicked(final MouseEvent objMouseEvent) {
	}

	@Override
	public void mousePressed(final MouseEvent objMouseEvent) {
		// A click count of 2 on press counts as a double-click.
		if (objMouseEvent.getClickCount() == 2) {
			if (objMouseEvent.getComponent() instanceof JTree && this.hasOnlineUsers) {
				final String strName = ((JTree) objMouseEvent.getComponent()).getName();
				if (strName.contentEquals("LEFTTREE")) {
					transferNode3(true);
				} else if (strName.contentEquals("RIGHTTREE")) {
					transferNode3(false);
				}
			}
		}
	}

	@Override
	public void mouseReleased(final MouseEvent objMouseEvent) {
		// JButton selected by mouse not from keyboard
		if (objMouseEvent.getComponent() instanceof JButton) {
			// The direction follows the side that last took focus.
			if (this.hasOnlineUsers) {
				if (this.leftFocused) {
					transferNode3(true);
				} else {
					transferNode3(false);
				}
			}
		}
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
	}

	@Override
	public void mouseExited(final MouseEvent e) {
	}

	@Override
	public void actionPerformed(final ActionEvent objActionEvent) {
		try {
			// OK button selected
			if (objActionEvent.getActionCommand().contentEquals("OK_BUTTON")) {
				acceptSelection();
				// Cancel button selected
			} else if (objActionEvent.getActionCommand().contentEquals("CANCEL_BUTTON")) {
				closeDialog();
			} else if (objActionEvent.getActionCommand().contentEquals("SHOW_HIERACHY")) {
				this.showHierarchy = getShowHierarchyCheckBox().isSelected();
				refreshTrees(false);
			}
		} catch (final Exception objException) {
			logException(getClass().getName(), "actionPerformed(commandAction=" + objActionEvent.getActionCommand()
					+ ")", objException, "Problem during clicking button");
		}
	}

	private void acceptSelection() {
		// At least one visible member must be on the right side before a conversation can be
		// started or changed.
		if (countSelected(this.rightRoot) < 1) {
			logTrace(getClass().getName(), "actionPerformed(commandAction= OK", "No user at right tree");
			// Display information dialog
			showInfoDialog(getValue("ManageUsers.Prompt.ConversationMinimum"));
		} else {
			final Set<String> objParticipants = new HashSet<String>();
			ContactNode objUser = null;
			// Only the direct children of the flat root are read, which are the shared member
			// nodes. The set drops duplicate login names.
			for (int index = 0; index < this.rightFlatRoot.size(); index++) {
				objUser = (ContactNode) this.rightFlatRoot.get(index);
				if (objUser.isVisible()) {
					objParticipants.add(objUser.getLoginName());
				}
			}
			// Existing conversation
			if (this.conversationFrame != null) {
				// Update participants trees
				logTrace(getClass().getName(), "actionPerformed(commandAction= OK)", "Sets extension to Conversation window");
				this.conversationFrame.setParticipants(objParticipants);
				// Create new conversation window
			} else {
				logTrace(getClass().getName(), "actionPerformed(commandAction= OK)", "Creating new Conversation window");
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						try {
							// The key is the user id followed directly by the current time in
							// milliseconds, with no separator.
							final String strConversationKey = UNITY_CLIENT_APPLICATION.getUserProfile().getUserId()
									+ new Date().getTime();

							final ConversationFrame2 conversationFrame = new ConversationFrame2(
									objParticipants, strConversationKey);

							UNITY_CLIENT_APPLICATION.getConversationWindows().put(strConversationKey,
									conversationFrame);

							// Register the new conversation
							UNITY_CLIENT_APPLICATION.getImSession().addListener(
									conversationFrame);

							// Display conversation
							conversationFrame.setVisible(true);
						} catch (final Exception objException) {
							logException(getClass().getName(), "actionPerformed(commandAction= OK", objException,
									"Could not create Conversation window");
						}
					}
				});
			}
			// Close this dialog
			closeDialog();
		}
	}

	private void closeDialog() {

		try {
			// setVisible can throw GUIException here; the failure is only logged.
			this.setVisible(false);
		} catch (final GUIException objGUIException) {
			logException(getClass().getName(), "close()", objGUIException, "Problem during closing the window");
		}
	}

	// ContactNode for each hierarchy treenode model
	private final class ContactNode<E> extends ArrayList<E> {

		// Visible to model
		/**
		 * @uml.property name="visible"
		 */
		private boolean visible = true;
		// Define group types
		/**
		 * @uml.property name="group"
		 */
		private boolean group;

		/**
		 * @uml.property name="loginName"
		 */
		private String loginName;

		/**
		 * @uml.property name="groupChildren"
		 * @uml.associationEnd multiplicity="(0 -1)" qualifier="strGroupName:java.lang.String
		 *                     com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript.ContactNode"
		 *                     elementType=
		 *                     "com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript.ContactNode"
		 */
		private TreeMap<String, ContactNode> groupChildren;

		/**
		 * @uml.property name="memberChildren"
		 * @uml.associationEnd multiplicity="(0 -1)" qualifier="strMemberName:java.lang.String
		 *                     com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript.ContactNode"
		 *                     elementType=
		 *                     "com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript.ContactNode"
		 */
		private TreeMap<String, ContactNode> memberChildren = new TreeMap<String, ContactNode>();

		/**
		 * @uml.property name="displayName"
		 */
		private String displayName;

		// Group node or last node
		private ContactNode getOrAddGroup(final String strGroupName) {
			if (this.groupChildren == null) {
				this.groupChildren = new TreeMap<String, ContactNode>();
			}
			// The name maps only index containers for lookup; sortChildren reorders the list but
			// never these maps.
			ContactNode objGroupNode = this.groupChildren.get(strGroupName);
			// new node has been discovered
			if (objGroupNode == null) {
				// Create new node
				objGroupNode = new ContactNode(strGroupName, "", false);
				// Save new node into TreeMap
				this.groupChildren.put(strGroupName, objGroupNode);
				// Add to element into tree
				add((E) objGroupNode);
			}
			return objGroupNode;
		}

		/**
		 * Builds a container just like getOrAddGroup but hidden, so it is used for right-side
		 * trees, where everything starts hidden.
		 */
		private ContactNode getOrAddMember(final String strMemberName) {
			if (this.memberChildren == null) {
				this.memberChildren = new TreeMap<String, ContactNode>();
			}
			ContactNode objContactNode = this.memberChildren.get(strMemberName);
			// new node has been discovered
			if (objContactNode == null) {
				// Create new node
				objContactNode = new ContactNode(strMemberName, "", false, false);
				// Save new node into TreeMap
				this.memberChildren.put(strMemberName, objContactNode);
				// Add to element into tree
				add((E) objContactNode);
			}
			return objContactNode;
		}

		// Define a node element in the hierarchy model
		private ContactNode(final String strGroupName, final String strLoginName, final boolean isGroup) {
			this.loginName = strLoginName;
			this.group = isGroup;
			this.displayName = strGroupName;
		}

		private ContactNode(final String strGroupName, final String strLoginName, final boolean isGroup, final boolean visible) {
			this.loginName = strLoginName;
			this.visible = visible;
			this.group = isGroup;
			this.displayName = strGroupName;
		}

		// Default return display name
		@Override
		public String toString() {
			return this.displayName;
		}

		/**
		 * @uml.property name="visible"
		 */
		public boolean isVisible() {
			return this.visible;
		}

		/**
		 * Set the value of visible
		 * @param boolVisible the visible to set
		 * @uml.property name="visible"
		 */
		public void setVisible2(final boolean boolVisible) {
			this.visible = boolVisible;
		}

		/**
		 * @uml.property name="group"
		 */
		public boolean isGroup() {
			return this.group;
		}

		/**
		 * @return the login name
		 * @uml.property name="loginName"
		 */
		public String getLoginName() {
			return this.loginName;
		}
	}

	@Override
	public void keyTyped(final KeyEvent objKeyEvent) {
	}

	@Override
	public void keyPressed(final KeyEvent objKeyEvent) {
	}

	@Override
	public void keyReleased(final KeyEvent objKeyEvent) {
		final int keyCode = objKeyEvent.getKeyCode();

		// Transfer the selected node by ENTER key
		if (objKeyEvent.getSource() instanceof JTree && keyCode == KeyEvent.VK_ENTER) {

			final String strName = ((JTree) objKeyEvent.getComponent()).getName();

			if (strName.contentEquals("LEFTTREE")) {
				transferNode3(true);

			} else if (strName.contentEquals("RIGHTTREE")) {
				transferNode3(false);
			}
		} else if (objKeyEvent.getSource() instanceof JTextField && keyCode == KeyEvent.VK_DOWN) {
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					getHierarchyTree().requestFocusInWindow();
					FilteredTreeModel model = (FilteredTreeModel) getHierarchyTree().getModel();
					selectTreeNode(model.getFirstMatch(), true);
				}

			});
		} else if (objKeyEvent.getSource() == getHierarchyTree() && keyCode == 38) {
			final FilteredTreeModel model = (FilteredTreeModel) getHierarchyTree().getModel();
			if (getHierarchyTree().getSelectionPath() != null) {
				final DefaultMutableTreeNode objDMTNode = (DefaultMutableTreeNode) getHierarchyTree().getSelectionPath()
						.getLastPathComponent();
				if (objDMTNode != null) {
					boolean changeFocusToSearchField = false;
					if (model.getFirstMatch().contentEquals(objDMTNode.toString())) {
						if (this.selectedNodeName.contentEquals(objDMTNode.toString())) {
							changeFocusToSearchField = true;
						} else {
							this.selectedNodeName = objDMTNode.toString();
						}

					} else if (objDMTNode.toString().contentEquals(this.groupName)) {
						if (this.selectedNodeName.contentEquals(this.groupName)) {
							changeFocusToSearchField = true;
						} else {
							this.selectedNodeName = this.groupName;
						}

					}
					if (changeFocusToSearchField) {
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								getHierarchyTree().clearSelection();
								getSearchField().setText("");
								refreshTrees(true);
								getSearchField().requestFocusInWindow();
							}

						});
					}

				}
			}

		} else if (objKeyEvent.getSource() == getOKButton() && keyCode == KeyEvent.VK_ENTER) {
			acceptSelection();
		} else if (objKeyEvent.getSource() == getCancelButton() && keyCode == KeyEvent.VK_ENTER) {
			closeDialog();
		}
	}
}
