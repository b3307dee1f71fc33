package com.dorvaren.unityclient.desktop.common;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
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

/**
 * dialog for managing users
 * 
 */
public class ManageUsersDialog extends HierarchyUsersDialog implements ActionListener, FocusListener, KeyListener, MouseListener, DocumentListener {

   /**
    * Upper limit of users on the right; the constructor lowers it to 8 for a LITE license.
    */
   private int maxMonitored = 30;

   /**
    * True when the left tree or the search field last had focus.
    */
   private boolean leftSelected = true;

   /**
    * top node of the user tree
    */
   private TreeItem rootNode;

   /**
    * true while the search field is not empty
    */
   private boolean filtering;

   /**
    * state of the show hierarchy checkbox
    */
   private boolean showHierarchy = true;

   /**
    * ids of the users monitored when the dialog was opened
    */
   private List<String> monitoredUserIds = new ArrayList<String>();

   /**
    * hierarchical model of the left tree
    */
   private FilteredTreeModel leftModel;

   /**
    * flat model of the left tree, also used for searching
    */
   private FilteredTreeModel leftSearchModel;

   private FilteredTreeModel rightModel;

   private FilteredTreeModel rightSearchModel;

   /**
    * Name of the top node last reached with the Up key; a second Up on the same node returns focus
    * to the search field.
    */
   private String lastSelectedName = "root";

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
    */
   public void keyTyped(KeyEvent arg0) {
      // Do nothing
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
    */
   public void keyPressed(KeyEvent arg0) {
      // Do nothing
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
    */
   public void keyReleased(KeyEvent arg0) {
      int keyCode = arg0.getKeyCode();

      if (arg0.getSource() instanceof JTree && keyCode == KeyEvent.VK_ENTER) {
         String n = ((JTree) arg0.getComponent()).getName();

         if (n.contentEquals("LEFTTREE")) {
            transferSelected(true);
         }

         else if (n.contentEquals("RIGHTTREE")) {
            transferSelected(false);
         }
      }

      // If arrow key is clicked down in search field, set focus on the filtered
      // tree at the first matching node.
      else if (arg0.getSource() instanceof JTextField && keyCode == KeyEvent.VK_DOWN) {
         // Focus and selection are deferred until the current key event has been processed, so the
         // tree takes focus after the search field is done with the Down key.
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {

               getHierarchyTree().requestFocusInWindow();
               FilteredTreeModel model = (FilteredTreeModel) getHierarchyTree().getModel();

               // Getting the first matching node in search and select it
               selectNodeInTree(model.firstMatching(), true);
            }
         });
      }

      // if up arrow key is clicked within the filtered tree
      else if (arg0.getSource() == getHierarchyTree() && keyCode == KeyEvent.VK_UP) {
         FilteredTreeModel model = (FilteredTreeModel) getHierarchyTree().getModel();
         boolean setFocusOnSearchField = false;

         if (getHierarchyTree().getSelectionPath() != null) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) getHierarchyTree().getSelectionPath().getLastPathComponent();
            if (n != null) {
               // The first Up release on the top matching node, or on the root, only records it in
               // lastSelectedName. A second Up while it is still selected clears the search and
               // returns focus to the search field.
               if (model.firstMatching().contentEquals(n.toString())) {
                  if (lastSelectedName.contentEquals(n.toString())) {
                     setFocusOnSearchField = true;
                  }

                  else {
                     lastSelectedName = n.toString();
                  }
               }

               else if (n.toString().contentEquals(rootNode.toString())) {
                  if (lastSelectedName.contentEquals(rootNode.toString())) {
                     setFocusOnSearchField = true;
                  }

                  else {
                     lastSelectedName = rootNode.toString();
                  }
               }

               if (setFocusOnSearchField) {
                  SwingUtilities.invokeLater(new Runnable() {
                     public void run() {

                     getHierarchyTree().clearSelection();
                     // Clearing the text fires removeUpdate, which already runs
                     // updateFilter(false); the next line then runs it again on the empty text.
                     getSearchField().setText("");
                     updateFilter(true);
                     getSearchField().requestFocusInWindow();
                     }
                  });
               }

            }
         }
      }

      // For OK and Cancel buttons
      else if (arg0.getSource() == getOKButton() && keyCode == KeyEvent.VK_ENTER) {
         confirmSelection();
      }

      else if (arg0.getSource() == getCancelButton() && keyCode == KeyEvent.VK_ENTER) {
         closeDialog();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
    */
   public void insertUpdate(DocumentEvent arg0) {
      updateFilter(false);
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
    */
   public void removeUpdate(DocumentEvent arg0) {
      updateFilter(false);
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
    */
   public void changedUpdate(DocumentEvent arg0) {
      updateFilter(false);
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
    */
   public void focusGained(FocusEvent arg0) {
      // leftSelected records which tree last had focus, and the search field counts as the left
      // tree. mouseReleased uses it to pick the transfer direction.
      if (arg0.getComponent() instanceof JTree) {
         String n = ((JTree) arg0.getComponent()).getName();

         if (n.contentEquals("LEFTTREE")) {
            leftSelected = true;
            updateArrowIcon(leftSelected);
         }

         else if (n.contentEquals("RIGHTTREE")) {
            leftSelected = false;
            updateArrowIcon(leftSelected);
         }
      }

      else if (arg0.getComponent() instanceof JTextField) {
         leftSelected = true;
         updateArrowIcon(leftSelected);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
    */
   public void focusLost(FocusEvent arg0) {
      // Do nothing
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
    */
   public void mouseClicked(MouseEvent arg0) {
      if (!mouseClicked) {
         mouseClicked = true;
      }
   }

   private volatile boolean mouseClicked = false;

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
    */
   public void mousePressed(MouseEvent arg0) {
      // Only a click count of exactly 2 transfers the node; a third click in the same series does
      // not.
      if (arg0.getClickCount() == 2 && (arg0.getComponent() instanceof JTree)) {
         String n = ((JTree) arg0.getComponent()).getName();

         if (n.contentEquals("LEFTTREE")) {
            transferSelected(true);
         }

         else if (n.contentEquals("RIGHTTREE")) {
            transferSelected(false);
         }
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
    */
   public void mouseReleased(MouseEvent arg0) {
      // A released click on a JButton moves the selection out of the tree that last had focus.
      if (arg0.getComponent() instanceof JButton) {
         if (leftSelected) {
            transferSelected(true);
         }

         else {
            transferSelected(false);
         }
      }

   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
    */
   public void mouseEntered(MouseEvent arg0) {
      // Do nothing

   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
    */
   public void mouseExited(MouseEvent arg0) {
      // Do nothing
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
   public void actionPerformed(ActionEvent commandAction) {
      try {
         if (commandAction.getActionCommand().contentEquals("OK_BUTTON")) {
            confirmSelection();
         }

         else if (commandAction.getActionCommand().contentEquals("CANCEL_BUTTON")) {
            closeDialog();
         }

         else if (commandAction.getActionCommand().contentEquals("SHOW_HIERACHY")) {
            // While searching, the left tree keeps the search model; the right tree switches
            // between models either way.
            showHierarchy = getShowHierarchyCheckBox().isSelected();
            updateFilter(false);
         }
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "actionPerformed(commandAction=" + commandAction.getActionCommand() + ")", e,
               "Problem during clicking button");
      }
   }

   private void closeDialog() {
      try {
         setVisible(false);
      }

      catch(GUIException e) {
         logException(this.getClass().getName(), "close()", e, "Problem during closing the window");
      }
   }

   /**
    * Checks the number of selected users, applies the selection and closes the dialog.
    */
   private void confirmSelection() {

      // countSelected with false counts the users on the right. The allowed range is 1 to
      // maxMonitored inclusive: 30 by default, or 8 with a LITE license.
      int count = countSelected(rootNode, false);

      if (count < 1) {
         // User has to monitor at least one user.
         showInfoDialog(getValue("ManageUsers.Prompt.ManageUserMinimum"));
      }
      else if (count > maxMonitored) {
         showInfoDialog(getValue("ManageUsers.Prompt.MonitoredListMaximum.Exceeded") + " (" + maxMonitored + ")");
      }
      else {
         applyMonitoredUsers();
         closeDialog();
      }
   }

   /**
    * Gather all selected users and return as collection.
    * 
    * @param list
    * @param tree
    * @return
    */
   private List<String> collectNames(List<String> list, TreeItem tree) {
      // Only leaves are collected. Group items are descended into but never added, and a leaf
      // counts as selected when its hidden flag is set. The given list is appended to and
      // returned.
      for (TreeItem item : tree.getChildren()) {
         if (item.hasChildren()) {
            collectNames(list, item);
         }
         else if (item.isHidden()) {
            list.add(item.getDescription());
         }
      }
      return list;
   }

   /**
    * Applies the changes: subscribes the newly selected users and unsubscribes the removed ones.
    */
   private void applyMonitoredUsers() {
      try {
         // will store users to be subscribed.
         final List<String> subscribeIds = new ArrayList<String>();

         // will store users to be unsubscribed.
         final List<MonitoredUser> unsubscribeUsers = new ArrayList<MonitoredUser>();
         // monitoredIds ends up holding the same ids as selectedIds, and it is final so the
         // background task can read it.
         final List<String> monitoredIds = new ArrayList<String>();

         // collectNames returns every user on the right. Ids not in monitoredUserIds get an empty
         // MonitoredUser in the application map before they are subscribed. Ids in
         // monitoredUserIds that are no longer selected are handled in the loop below.
         List<String> selectedIds = collectNames(new LinkedList<String>(), rootNode);
         for (String id : selectedIds) {
            // remember the users to save subsequently
            monitoredIds.add(id);

            // create empty MonitoredUser objects for new userIds.
            if (monitoredUserIds.contains(id) == false) {
               MonitoredUser monitoredUser = new MonitoredUser();
               monitoredUser.setUserId(id);
               UNITY_CLIENT_APPLICATION.getUserDirectory().put(id, monitoredUser);

               subscribeIds.add(id);
            }
         }

         // check for removed members and unsubscribe them:
         for (String monitoredUserId : monitoredUserIds) {

            // remove from the synchronized user list and the monitored users right away.

            if (selectedIds.contains(monitoredUserId) == false) {

               MonitoredUser monitoredUser = UNITY_CLIENT_APPLICATION.getUserDirectory().get(monitoredUserId);
               if (monitoredUser != null) {
                  unsubscribeUsers.add(monitoredUser);
                  UNITY_CLIENT_APPLICATION.getSynchronizedUserList().remove(monitoredUserId);

                  // Removing the user from the monitored users here already to keep both lists synchronized.
                  UNITY_CLIENT_APPLICATION.getUserDirectory().remove(monitoredUserId);
               }
            }
         }

         updateSubscriptions(subscribeIds, unsubscribeUsers);

         // might take time. put into a background task.
         Runnable worker = new Runnable() {
            public void run() {
               try {
                  saveMonitoredUsers(monitoredIds);

                  // In CL mode updateSubscriptions sends no per-user subscriptions. Instead the
                  // synchronized list is refilled with the whole selection and subscribeBasicCall
                  // is called once with null arguments.
                  if (UNITY_CLIENT_APPLICATION.isCL()) {
                     // replace the synchronized user list with the new selection
                     Set<String> augmentedUserList = UNITY_CLIENT_APPLICATION.getSynchronizedUserList();
                     if (augmentedUserList != null) {
                        augmentedUserList.clear();
                        for (int i = 0; i < monitoredIds.size(); i++) {
                           augmentedUserList.add(monitoredIds.get(i));
                        }
                     }
                     UNITY_CLIENT_APPLICATION.getController().subscribeBasicCall(
                        null, null, null, null, null);
                  }
               }

               catch (Exception e) {
                  logException(ManageUsersDialog.this.getClass().getName(), "applyMonitoredUsers()", e, "Problem during saving the monitored users");
               }
            }
         };
         UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(worker);
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "manageUserListSubscribtion()", e, "UnavailableMethodException getDirectoryEntryList()");
      }
   }

   /**
    * Subscribe and unsubscribe the new list from the users with the same delay between two subscription.
    * 
    * @param userIds
    * @param monitoredUsers
    */
   private void updateSubscriptions(final List<String> userIds, final List<MonitoredUser> monitoredUsers) {
      try {
         UNITY_CLIENT_APPLICATION.getStandardHolder().setItems(monitoredUsers);
      }

      catch (Exception e) {
         // intentionally left blank
      }

      // setMonitorLoading(true) is set before the task is queued and cleared in finally, so it is
      // reset even when a subscription throws.
      if (UNITY_CLIENT_APPLICATION.isCL() == false) {
         UNITY_CLIENT_APPLICATION.setMonitorLoading(true);

         Runnable worker = new Runnable() {
            public void run() {
               try {
                  for (String memberUserId : userIds) {
                     // The id is added to the subscribed ids before its subscription calls are
                     // made.
                     UNITY_CLIENT_APPLICATION.getSubscribedUserIds().add(memberUserId);
                     subscribeUser(memberUserId);

                     // Unless the delay is disabled, each subscribe and each unsubscribe is
                     // followed by a pause of getMonitorLoadingTime(). With N new users and M old
                     // subscriptions, that makes N + M pauses.
                     if (!UNITY_CLIENT_APPLICATION.isSubscriptionDelayDisabled()) {
                        try {
                           Thread.sleep(UNITY_CLIENT_APPLICATION.getMonitorLoadingTime());
                        }
                        catch (InterruptedException e) {
                           // intentionally left blank.
                        }
                     }
                  }

                  for (MonitoredUser user : monitoredUsers) {
                     // Unsubscribing uses the subscription ids stored on each MonitoredUser, not
                     // the user id.
                     List<String> subscriptions = user.getSubscriptionIds();
                     for (String id : subscriptions) {
                        unsubscribeUser(id);

                        if (!UNITY_CLIENT_APPLICATION.isSubscriptionDelayDisabled()) {
                           try {
                              Thread.sleep(UNITY_CLIENT_APPLICATION.getMonitorLoadingTime());
                           }
                           catch (InterruptedException e) {
                              // intentionally left blank.
                           }
                        }
                     }
                  }
               }

               catch (Exception e) {
                  // Intentionally left blank
               }

               finally {
                  UNITY_CLIENT_APPLICATION.setMonitorLoading(false);
               }
            }
         };

         UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(worker);
      }
   }

   /**
    * Subscribe to User Subscription service.
    * 
    * @param userId
    */
   private void subscribeUser(final String userId) {

      // check if users still exist in directory
      Map<String, DirectoryEntry> directoryEntryList = null;
      try {
         directoryEntryList = UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList();
      }
      catch (Exception e) {
         logException(this.getClass().getName(), "subscribeMonitoredUser()", e, "getDirectoryEntryList() is Unavailable method");
      }

      // Without a directory list nothing is subscribed, and the user stays in the monitored map.
      if (directoryEntryList == null) {
         return;
      }

      DirectoryEntry d = directoryEntryList.get(userId);
      if (d == null) {
         // the user no longer exists: stop monitoring that user.
         UNITY_CLIENT_APPLICATION.getUserDirectory().remove(userId);
         return;
      }

      String userName = userId;
      String userSettingsPath = UNITY_CLIENT_APPLICATION.getSettingsPath();

      // Each of the four subscriptions has its own try block, so a failure on one still lets the
      // others be sent.
      try {
         logTraceManual(this.getClass().getName(), "subscribeMonitoredUser()", "subscribe BasicCall for the user " + userName);
         UNITY_CLIENT_APPLICATION.getController().subscribeBasicCall(
            userSettingsPath,
            userSettingsPath,
            userName,
            UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),
            "3600"
         );
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "subscribeMonitoredUser()", e, "Could not subscribe BasicCall for the user " + userName);
      }

      // CommPilot Express for this user
      try {
         logTraceManual(this.getClass().getName(), "subscribeMonitoredUser()", "subscribe CommpliotExpress for the user " + userName);
         UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeCommpilotExpress(
            userSettingsPath,
            userSettingsPath,
            userName,
            UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),
            "3600"
         );
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "subscribeMonitoredUser()", e, "Could not subscribe CommpliotExpress for the user " + userName);
      }

      // CallForwarding for this user
      try {
         logTraceManual(this.getClass().getName(), "subscribeMonitoredUser()", "subscribe CallForwardAlways for the user " + userName);
         UNITY_CLIENT_APPLICATION.getController().subscribeCallForwardAlways(
            userSettingsPath,
            userSettingsPath,
            userName,
            UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),
            "3600");
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "subscribeMonitoredUser()", e, "Could not subscribe CallForwardAlways for the user " + userName);
      }

      // Do not disturb for this user
      try {
         logTraceManual(this.getClass().getName(), "subscribeMonitoredUser()", "subscribe DND for the user " + userName);
         UNITY_CLIENT_APPLICATION.getController().subscribeDoNotDisturb(
            userSettingsPath,
            userSettingsPath,
            userName,
            UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),
            "3600");
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "subscribeMonitoredUser()", e, "Could not subscribe DND for the user " + userName);
      }
   }

   /**
    * unsubscribeMonitoredUser().
    * 
    * @param userName
    */
   private void unsubscribeUser(String userName) {
      // remove Subscription and monitoring
      try {
         UNITY_CLIENT_APPLICATION.getController().terminateSubscription(userName);
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "unsubscribeMonitoredUser()", e, "terminateSubscription() is Unavailable method");
      }
   }

   /**
    * Initialization
    */
   public ManageUsersDialog() {
      // Each new dialog replaces the application-wide synchronized user list with an empty set.
      UNITY_CLIENT_APPLICATION.setSynchronizedUserList(new HashSet<String>());
      // ToolTipManager is shared by the whole application, so this delay applies to every tooltip,
      // not just this dialog's.
      ToolTipManager.sharedInstance().setInitialDelay(100);

      // Listening on the mouse actions for hierarchy tree and
      // selected tree for ENTER, Double click on one tree node
      // and fucousGained. Also OK/Cancel buttons
      getHierarchyTree().addMouseListener(this);
      getHierarchyTree().setToolTipText(getValue("ManageUsers.ContactList.ToolTip"));
      getHierarchyTree().addFocusListener(this);
      // The names LEFTTREE and RIGHTTREE and the action commands below must match the strings the
      // listener methods compare against, including the SHOW_HIERACHY spelling.
      getHierarchyTree().setName("LEFTTREE");
      getHierarchyTree().addKeyListener(this);

      getSelectedTree().addMouseListener(this);
      getSelectedTree().setToolTipText(getValue("ManageUsers.SelectedContactList.ToolTip"));
      getSelectedTree().addFocusListener(this);
      getSelectedTree().addKeyListener(this);
      getSelectedTree().setName("RIGHTTREE");

      // OK and Cancel Buttons
      getOKButton().setActionCommand("OK_BUTTON");
      getCancelButton().setActionCommand("CANCEL_BUTTON");

      getOKButton().addActionListener(this);
      getCancelButton().addActionListener(this);
      getOKButton().addKeyListener(this);
      getCancelButton().addKeyListener(this);

      // show hierarchy checkBox
      getShowHierarchyCheckBox().setActionCommand("SHOW_HIERACHY");
      getShowHierarchyCheckBox().addActionListener(this);
      getShowHierarchyCheckBox().setSelected(true);

      // search Field
      getSearchField().getDocument().addDocumentListener(this);
      getSearchField().addKeyListener(this);
      getSearchField().addFocusListener(this);
      getSearchField().setToolTipText(getValue("ManageUsers.Search.ToolTip"));

      // check license.
      // If license is lite, maximum number is lowered to 8.
      if (UNITY_CLIENT_APPLICATION.getEnvironmentHolder() != null && UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType() == LicenseType.LITE) {
         logTraceManual(this.getClass().getName(), "ManageUsersDialogScript()", "Licence is LITE and maximum monitord user should be 8");
         maxMonitored = 8;
      }

      getArrowLabel().addMouseListener(this);

      // Create an empty root node for use later
      rootNode = new TreeItem("", "", null);
      buildTree();
      initTreeModels();
   }

   /**
    * buildTree() initialize the tree.
    */
   private void buildTree() {
      try {
         String groupName = null, subGroupName = null, departmentName = null;
         int numberOfFilteredMembers = 0;

         if (UNITY_CLIENT_APPLICATION.getDirectory() != null && UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList() != null) {
            Iterator<DirectoryEntry> it = UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().values().iterator();

            // check if group belongs to enterprise and an enterprise view can
            // be created
            if (UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise()
                  && UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isEnterpriseViewAvailable()) {
               logTraceManual(this.getClass().getName(), "initializeTree()", "Group is part of Enterprise and Enterprise view available");
               String enterprise_name = UNITY_CLIENT_APPLICATION.getUserProfile().getServiceProvider();
               rootNode = new TreeItem(enterprise_name, "", null);

               // create TreeMap to store entries for groups
               Map<String, TreeItem> treemap = new TreeMap<String, TreeItem>();

               logTraceManual(this.getClass().getName(), "initializeTree()", "Enterprise name is" + enterprise_name);

               while (it.hasNext()) {
                  DirectoryEntry directoryEntry = it.next();
                  if (directoryEntry != null) {
                     String directoryEntryGroupId = directoryEntry.getName();
                     if (directoryEntry.getLastName() != null && !directoryEntry.getLastName().contentEquals(""))
                        directoryEntryGroupId = directoryEntry.getLastName();

                     // An entry is offered only if it is not a service entry and its user id does
                     // not contain the settings path, which leaves out the client's own user.
                     if (isMonitorable(directoryEntryGroupId)) {
                        // Exclude the user running the CI from selectable
                        // directory entries.
                        if (!directoryEntry.getUserId()
                              .contains(UNITY_CLIENT_APPLICATION.getSettingsPath())) {
                           numberOfFilteredMembers += 1;
                           logTraceManual(this.getClass().getName(), "initializeTree()", directoryEntry.getName() + " is available for Monitoring");
                           // get group name and department name
                           groupName = directoryEntry.getGroupId();
                           departmentName = directoryEntry.getDepartment();

                           // check if group name is not null or empty and
                           // add to rootNode(ENTERPRISE NODE)
                           if (groupName != null && groupName.length() > 0) {
                              // treemap keeps one item per group name. Its order does not matter,
                              // since sortTree sorts later.
                              TreeItem group_item = treemap.get(groupName);
                              if (group_item == null) {
                                 group_item = new TreeItem(groupName, "", rootNode);
                                 treemap.put(groupName, group_item);
                                 rootNode.addChild(group_item);
                              }

                              // if department name is not empty or null then add
                              // the entry to the department of the group else add
                              // it directly to the group
                              if (departmentName != null && departmentName.length() > 0) {
                                 TreeItem dept_item = group_item.getOrCreateChild(departmentName);
                                 TreeItem leaf = new TreeItem(directoryEntry.getName(), directoryEntry.getUserId(), dept_item);
                                 dept_item.addChild(leaf);
                              }
                              else {
                                 TreeItem leaf = new TreeItem(directoryEntry.getName(), directoryEntry.getUserId(), group_item);
                                 group_item.addChild(leaf);
                              }
                           }
                        }
                     }
                  }
               }
            } else {
               // in case enterprise view is not available or group does not
               // belongs to enterprise
               logTraceManual(this.getClass().getName(), "initializeTree()", "Enterprice view not available");
               String directory_group_name = UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId();
               rootNode = new TreeItem(directory_group_name, "", null);
               logTraceManual(this.getClass().getName(), "initializeTree()", "Group name is" + directory_group_name);

               while (it.hasNext()) {
                  DirectoryEntry directoryEntry = it.next();
                  if (directoryEntry != null) {
                     String directoryEntryGroupId = directoryEntry.getName();
                     if (directoryEntry.getLastName() != null && !directoryEntry.getLastName().contentEquals(""))
                        directoryEntryGroupId = directoryEntry.getLastName();

                     if (isMonitorable(directoryEntryGroupId)) {
                        // Exclude the user running the CI from selectable
                        // directory entries.
                        if (directoryEntry.getGroupId().contentEquals(directory_group_name)
                              && (!directoryEntry.getUserId().contains(UNITY_CLIENT_APPLICATION.getSettingsPath()))) {
                           numberOfFilteredMembers += 1;
                           logTraceManual(this.getClass().getName(), "initializeTree()", directoryEntry.getName() + " is available for Monitoring");
                           // get department name
                           subGroupName = directoryEntry.getDepartment();

                           // If the department name is null add the entry
                           // directly to the group, else add the entry to the
                           // department
                           if (subGroupName != null && subGroupName.length() > 0) {
                              TreeItem subgroup_item = rootNode.getOrCreateChild(subGroupName);
                              TreeItem leaf = new TreeItem(directoryEntry.getName(), directoryEntry.getUserId(), subgroup_item);
                              subgroup_item.addChild(leaf);
                           }
                           else {
                              TreeItem leaf = new TreeItem(directoryEntry.getName(), directoryEntry.getUserId(), rootNode);
                              rootNode.addChild(leaf);
                           }
                        }
                     }
                  }
               }
            }
         }

         // if there are more than 30 members in the list then show search box
         if (numberOfFilteredMembers > 30) {
            showSearchField();
         }

         // sorting the tree on based of username
         sortTree(rootNode);

         // if a user in the monitored user list is still available in the group
         // (search through the directory entries), then add the user to the
         // monitored list and set it as selected in the right panel,
         // else remove the user from the monitored user list.
         Iterator<MonitoredUser> monitoredUsersIt = UNITY_CLIENT_APPLICATION.getUserDirectory().values().iterator();

         while (monitoredUsersIt.hasNext()) {
            MonitoredUser user = monitoredUsersIt.next();
            // The client's own user is skipped. Users still in the directory are moved to the
            // right and recorded in monitoredUserIds if active; inactive ones are dropped from the
            // monitored map through the iterator. Users no longer in the directory are left as
            // they are.
            if (!UNITY_CLIENT_APPLICATION.getSettingsPath().contentEquals(user.getUserId())) {
               if (UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(user.getUserId()) != null) {
                  if (user.isMonitored()) {
                     // this the monitored user list (this list will be used
                     // later in this class)
                     monitoredUserIds.add(user.getUserId());
                     // set this member as selected from the right panel
                     selectUserNode(rootNode, user.getUserId(), true);
                  }

                  else {
                     // the user is not active any more: remove it from the
                     // monitored users
                     monitoredUsersIt.remove();
                  }
               }
            }
         }

         logTraceManual(this.getClass().getName(), "initializeTree()", "Exit");
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "initializeTree()", e, "Problem during initializing the AddConversational member tree");
      }

   }

   /**
    * recursively look for a user node and set the flags for it to be displayed either in the left directory panel or the right panel of monitored members
    * when the flags of a user node are changed, it is necessary to check it parent states, so a tree traversal will be used
    * 
    * @param parentItem
    *           the parent of the nodes being checked
    * @param userNodeId
    *           the id of the node being searched
    * @param leftPanel
    *           when true the node is moved to the right panel, else back to the left panel
    * @return true the user was found
    */
   private boolean selectUserNode(TreeItem parentItem, String userNodeId, boolean leftPanel) {
      // Stops at the first leaf with the given id and returns true. On the way back up, each
      // group's flags are recomputed from countSelected. The item passed in is never changed, only
      // groups and leaves below it.
      boolean hasChildren = parentItem.hasChildren();

      if (hasChildren) {
         for (TreeItem curItem : parentItem.getChildren()) {

            if (curItem.hasChildren()) {
               if (selectUserNode(curItem, userNodeId, leftPanel)) {
                  // check the children items to make sure that the parent has
                  // to be displayed
                  int selectedItems = countSelected(curItem, leftPanel);
                  if (leftPanel) {
                     // the parent is shown in the right panel
                     curItem.setHidden(leftPanel);
                     // keep the parent in the left panel only if it still has visible children
                     curItem.setVisible(selectedItems == 0 ? false : true);
                  }
                  else {
                     // parent should be visible in the left panel since a
                     // child has been moved back to it
                     curItem.setVisible(!leftPanel);

                     // keep the parent in the right panel only if it still has hidden children
                     curItem.setHidden(selectedItems == 0 ? false : true);
                  }

                  return true;
               }
            }

            else {

               if (curItem.getDescription().equals(userNodeId)) {
                  curItem.setVisible(!leftPanel);
                  curItem.setHidden(leftPanel);

                  return true;
               }
            }
         }

         return false;
      }

      return false;
   }

   /**
    * recursively move through the tree and count the user items that are visible (if leftPanel) or hidden (otherwise)
    * 
    * @param parentItem
    *           parent of the nodes that are being searched for flag
    * @param leftPanel
    *           when true the visible items are counted, else the hidden ones
    * @return number of visible or hidden items
    */
   private int countSelected(TreeItem parentItem, boolean leftPanel) {
      int selectedItems = 0;

      boolean hasChildren = parentItem.hasChildren();

      if (hasChildren) {
         for (TreeItem curItem : parentItem.getChildren()) {

            if (curItem.hasChildren()) {

               // continue searching for items even if the item is hidden from
               // the proper panel since its children might not have all their
               // items hidden
               selectedItems += countSelected(curItem, leftPanel);
            }

            else {

               // the item is not a parent so it should be visible or hidden
               // depending on its position and the flag passed
               if (curItem.getDescription().length() != 0) {
                  // left panel and the user node is visible or right panel and
                  // the user is hidden
                  if ((leftPanel && curItem.isVisible()) || (!leftPanel && curItem.isHidden()))
                     selectedItems++;
               }
            }
         }

         return selectedItems;
      }

      return 0;
   }

   /**
    * @param p
    * @return
    */
   private boolean isMonitorable(String p) {
      // The text checked is the entry's last name when set, otherwise its display name. Matches
      // against the service names below ignore case, so "voice portal" is excluded too.
      if (p == null || p.length() == 0)
         return false;

      return (
            (p.compareToIgnoreCase("Broadworks Anywhere") != 0) &&
            (p.compareToIgnoreCase("Voice Portal") != 0) &&
            (p.compareToIgnoreCase("Instant Group Call") != 0) &&
            (p.compareToIgnoreCase("Instant Conferencing") != 0) &&
            (p.compareToIgnoreCase("Meet-Me Conferencing") != 0) &&
            (p.compareToIgnoreCase("Trunk Group") != 0) &&
            (p.compareToIgnoreCase("Group Paging") != 0) &&
            (p.compareToIgnoreCase("Call Center") != 0) &&
            (p.compareToIgnoreCase("Hunt Group") != 0) &&
            (p.compareToIgnoreCase("Hunt Gruppe") != 0) &&
            (p.compareToIgnoreCase("Auto Attendant") != 0) &&
            (p.compareToIgnoreCase("Voice Messaging Group") != 0)
            );
   }

   /**
    * sortTree() sorts the children of the node recursively
    * 
    * @param node
    */
   private void sortTree(TreeItem node) {
      List<TreeItem> children = node.getChildren();

      if (children != null) {
         // Subtrees are sorted before their parent's children. The whole sort must run before
         // initTreeModels, because populateNode adds nodes in getChildren order.
         for (TreeItem item : children) {
            if (item.hasChildren()) {
               sortTree(item);
            }
         }
         Collections.sort(children);
      }
   }

   /**
    * initTreeModels() initialize the tree
    */
   private void initTreeModels() {
      // All four models wrap the same TreeItem objects from rootNode, so the visible and hidden
      // flags set by a transfer reach every model. Only the node structure differs: leftModel and
      // rightModel keep the groups, and the two search models are flat.
      leftModel = new FilteredTreeModel(buildTreeNode(rootNode, true), false, true);
      leftSearchModel = new FilteredTreeModel(buildTreeNode(rootNode, false), false, true);
      rightModel = new FilteredTreeModel(buildTreeNode(rootNode, true), false, false);
      rightSearchModel = new FilteredTreeModel(buildTreeNode(rootNode, false), false, false);

      // Set the hierarchical models on both trees.
      getHierarchyTree().setModel(leftModel);
      getSelectedTree().setModel(rightModel);

      expandAllRows();
   }

   /**
    * buildTreeNode() add enterprise root node to the tree
    * 
    * @param rootItem
    * @param includeGroups
    * @return
    */
   private DefaultMutableTreeNode buildTreeNode(TreeItem rootItem, boolean includeGroups) {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootItem, true);
      populateNode(root, rootItem, includeGroups);
      return root;
   }

   /**
    * populateNode() Adds node / tree items to the given node
    * 
    * @param parentNode
    * @param item
    * @param includeGroups
    */
   private void populateNode(DefaultMutableTreeNode parentNode, TreeItem item, boolean includeGroups) {
      if (item.hasChildren()) {
         for (TreeItem childItem : item.getChildren()) {
            if (childItem.hasChildren()) {
               // group nodes are kept
               if (includeGroups) {
                  DefaultMutableTreeNode child = new DefaultMutableTreeNode(childItem, true);
                  parentNode.add(child);
                  populateNode(child, childItem, includeGroups);
               }

               // group nodes are flattened
               else {
                  // Flattening adds the leaves of nested groups straight to the given node, so a
                  // flat model holds the root with all users directly below it.
                  populateNode(parentNode, childItem, includeGroups);
               }
            }

            // leaf node
            else {
               parentNode.add(new DefaultMutableTreeNode(childItem));
            }
         }
      }
   }

   /**
    * expandAllRows() Expand all rows
    */
   private void expandAllRows() {
      // Expand all rows in both the hierarchy as well as the selected tree.
      for (int i = 0; i < getHierarchyTree().getRowCount(); ++i) {
         getHierarchyTree().expandRow(i);
      }

      for (int i = 0; i < getSelectedTree().getRowCount(); ++i) {
         getSelectedTree().expandRow(i);
      }
   }

   /**
    * Update the displayed tree model.
    */
   private void updateFilter(boolean setFocusOnSearchField) {
      if (getSearchField().getText().length() != 0) {
         filtering = true;
         // The root is hidden while searching, so matches from the flat model appear as top-level
         // rows.
         getHierarchyTree().setRootVisible(false);
      }

      else {
         getHierarchyTree().setRootVisible(true);
         filtering = false;
      }

      // If the search field is not empty upon key is pressed, show the models
      // for filtered results.
      if (filtering) {
         // Set the filtered tree model as the model for the hierarchy tree. Set
         // the search string for the model.
         getHierarchyTree().setModel(leftSearchModel);
         leftSearchModel.setFilter(getSearchField().getText());

         // When a transfer leaves no match for the search text, the text is cleared and focus
         // returns to the search field. Clearing it fires removeUpdate, which switches back to the
         // unfiltered models.
         if (setFocusOnSearchField && leftSearchModel.countMatching() == 0) {
            SwingUtilities.invokeLater(new Runnable() {
               public void run() {

               getSearchField().requestFocusInWindow();
               getSearchField().setText("");
               }
            });
         }
      }

      // Else show the unfiltered models.
      else {
         if (showHierarchy) {
            // Set the hierarchical model for the left tree. Empty statement
            // deactivate the seach and shows all the leaf nodes.
            getHierarchyTree().setModel(leftModel);
            leftModel.setFilter("");
         }

         else {
            // Set the flat model for the left tree. Empty statement
            // deactivate the seach and shows all the leaf nodes.
            getHierarchyTree().setModel(leftSearchModel);
            leftSearchModel.setFilter("");
         }
      }

      // Empty statement deactivate the seach and shows all the leaf nodes.
      if (showHierarchy) {
         getSelectedTree().setModel(rightModel);
         rightModel.setFilter("");
      }

      else {
         getSelectedTree().setModel(rightSearchModel);
         rightSearchModel.setFilter("");
      }

      // expand all rows on hierarchical tree
      expandAllRows();
   }

   /**
    * transferSelected() transfer the node from one tree to another one
    * 
    * @param isLeftToRight
    */
   private void transferSelected(boolean isLeftToRight) {
      try {
         String nearestItem = null;

         DefaultMutableTreeNode nodeToShiftFocusTo = null;

         DefaultMutableTreeNode selectedNode = null;
         String name = null;
         JTree fromTree, toTree;

         // Get the trees involved in the transfer
         if (isLeftToRight) {
            fromTree = getHierarchyTree();
            toTree = getSelectedTree();
         }

         else {
            fromTree = getSelectedTree();
            toTree = getHierarchyTree();
         }

         // Check if maximum limit is hitted.
         if (isLeftToRight && countSelected(rootNode, false) >= maxMonitored) {
            showInfoDialog(getValue("ManageUsers.Prompt.MonitoredListMaximum.Selected") + " (" + maxMonitored + ")");
            return;
         }

         // Find the selected node in the source tree.
         if (fromTree.getSelectionPath() != null) {
            selectedNode = (DefaultMutableTreeNode) fromTree.getSelectionPath().getLastPathComponent();

            if (selectedNode != null) {
               // Saving the name of the node next to the one which is moved
               // to the second tree.
               name = resolveName(isLeftToRight, selectedNode.toString());

               // The tree item of the selected node.
               TreeItem newNode = (TreeItem) selectedNode.getUserObject();
               TreeItem nodeUnderSelectedTree = null;

               if (toTree.getSelectionPath() != null) {
                  nodeToShiftFocusTo = (DefaultMutableTreeNode) toTree.getSelectionPath().getLastPathComponent();

                  if (nodeToShiftFocusTo != null) {
                     nodeUnderSelectedTree = (TreeItem) nodeToShiftFocusTo.getUserObject();
                  }
               }

               // try to move user to second tree.
               transferNode2(newNode, isLeftToRight);

               // Select the node next to the transferred node, or the root
               // node if there is none.
               if (name == null) {
                  name = rootNode.toString();
               }

               // Selection is by name. findNode picks the first node with that text in
               // breadth-first order, so with duplicate display names the shallowest one is
               // selected.
               selectNodeInTree(name, isLeftToRight);

               // updateFilter has set new models on both trees, so the destination tree's earlier
               // selection is looked up again by its name.
               if (nodeUnderSelectedTree != null)
                  selectNodeInTree(nodeUnderSelectedTree.toString(), !isLeftToRight);
            }
         }
      }

      catch (Exception e) {
         logException(this.getClass().getName(), "transferNode(isLeftToRight" + isLeftToRight + ")", e,
               "Problem during transfering node for one tree to another.");
      }
   }

   /**
    * Move a user or group node between the left directory tree and the right selection tree.
    * 
    * @param newNode
    * @param isLeftToRight
    */
   private void transferNode2(TreeItem newNode, boolean isLeftToRight) {

      // Any item with children is treated as a group, at whatever level it sits.
      if (newNode.hasChildren()) {
         transferGroupNode(newNode, isLeftToRight);
      }
      else {
         transferUserNode(newNode, isLeftToRight);
      }
   }

   /**
    * transferUserNode() Move a user node between the left directory tree and the right selection tree keeping both trees visible.
    * 
    * @param transferNode
    * @param isLeftToRight
    */
   private void transferUserNode(TreeItem transferNode, boolean isLeftToRight) {

      // to be shown in right selection pane
      if (isLeftToRight) {
         // hide node if left panel is selected
         transferNode.setVisible(false);
         transferNode.setHidden(true);
      }
      else {
         transferNode.setVisible(true);
         transferNode.setHidden(false);
      }

      // Every ancestor up to the root is recomputed after the leaf moves. Moving right, an
      // ancestor is shown on the right and stays on the left only while it still has visible
      // users. For example, a group of 3 with 1 user moved still counts 2 on the left and shows in
      // both trees; with all 3 moved it leaves the left tree.
      TreeItem parent = transferNode.getParent();
      while (parent != null) {

         int childrenCount = countSelected(parent, isLeftToRight);
         if (isLeftToRight) {
            parent.setHidden(true);
            parent.setVisible(childrenCount == 0 ? false : true);
         }
         else {
            // Moving left, the ancestor always shows on the left and stays on the right only while
            // countSelected still finds hidden users below it.
            parent.setVisible(true);
            parent.setHidden(childrenCount == 0 ? false : true);
         }
         parent = parent.getParent();
      }
      updateFilter(true);
   }

   /**
    * Move a group node between the left directory tree and the right selection tree keeping both trees visible.
    * 
    * @param transferGroupNode
    * @param isLeftToRight
    */
   private void transferGroupNode(TreeItem transferGroupNode, boolean isLeftToRight) {

      if (isLeftToRight) {
         // hide node if left panel is selected
         transferGroupNode.setVisible(false);
         transferGroupNode.setHidden(true);
      }
      else {
         // show node if right panel is selected
         transferGroupNode.setVisible(true);
         transferGroupNode.setHidden(false);
      }

      // All descendants take the group's new state, including users already on the target side,
      // before the ancestors are recomputed from those counts.
      setChildrenState(transferGroupNode, isLeftToRight);

      TreeItem parent = transferGroupNode.getParent();
      while (parent != null) {

         int childrenCount = countSelected(parent, isLeftToRight);
         if (isLeftToRight) {
            parent.setHidden(true);
            parent.setVisible(childrenCount == 0 ? false : true);
         }
         else {
            parent.setVisible(true);
            parent.setHidden(childrenCount == 0 ? false : true);
         }
         parent = parent.getParent();
      }
      updateFilter(true);
   }

   private void setChildrenState(TreeItem parentNode, boolean isLeftToRight) {
      List<TreeItem> childrenNodes = parentNode.getChildren();
      for (TreeItem childNode : childrenNodes) {
         if (isLeftToRight) {
            childNode.setVisible(false);
            childNode.setHidden(true);
         }
         else {
            childNode.setVisible(true);
            childNode.setHidden(false);
         }

         if (childNode.hasChildren()) {
            setChildrenState(childNode, isLeftToRight);
         }
      }
   }

   /**
    * selectNodeInTree() Select and set focus on the node (on each tree)
    * 
    * @param name
    * @param isLeftTree
    */
   private void selectNodeInTree(String name, boolean isLeftTree) {
      JTree tree;

      if (isLeftTree) {
         tree = getHierarchyTree();
      }

      else {
         tree = getSelectedTree();
      }

      // Retrieve the node that will be made selected by name.
      DefaultMutableTreeNode node = findNode(name, tree);
      if (node == null) {
         return;
      }

      // The following decomposition of the tree is done to get from the root
      // the entire path in the tree to the node in which we have an item that
      // must be selected.
      TreeNode[] nodes = ((DefaultTreeModel) tree.getModel()).getPathToRoot(node);

      TreePath path = new TreePath(nodes);

      // Select the node in the tree.
      tree.setSelectionPath(path);
   }

   /**
    * findNode() to find a node name in a tree
    * 
    * @param name
    * @param tree
    * @return
    */
   private DefaultMutableTreeNode findNode(String name, JTree tree) {

      // Retrieve the root of the model tree of the given tree.
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

      // Create an enumeration of all the nodes below or itself.
      Enumeration<?> nodesList = root.breadthFirstEnumeration();

      // Go through the tree and look for the node with the given name.
      while (nodesList.hasMoreElements()) {
         DefaultMutableTreeNode n = (DefaultMutableTreeNode) nodesList.nextElement();

         // Compare the node's name to the given name.
         if (n.toString().equals(name)) {
            // Return the node.
            return n;
         }
      }

      // Not found
      return null;
   }

   /**
    * resolveName() Returns the name of the above/below node from the given node.
    * 
    * @param isLeftTree
    *           Specifies if the node's tree is the left tree.
    * @param name
    *           name of the node from which we want to get above/below name.
    * @return Above/Below node's name.
    */
   private String resolveName(boolean isLeftTree, String name) {
      // Declare a reference on the model of the tree.
      FilteredTreeModel model;

      // Set the model reference to the tree located on the left.
      if (isLeftTree) {
         model = (FilteredTreeModel) getHierarchyTree().getModel();
      }

      // Set the model reference to the tree located on the right.
      else {
         model = (FilteredTreeModel) getSelectedTree().getModel();
      }

      // Get the name of the above/below node.
      return model.nextAfter(name);
   }

}
