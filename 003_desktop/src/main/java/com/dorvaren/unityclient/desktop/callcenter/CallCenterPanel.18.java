package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.CallStatistics;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.lists.SingletonSet;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

@SuppressWarnings("serial")
public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener,
		FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener,
		ScheduleListener, MessageListener {

	private static final int CONTACT_ROW_LIMIT = 1145;

	private int commonPhoneListColumn = 0;
	private int contactsColumn = 0;
	private int directoriesColumn = 0;
	private int pendingCount = 0;
	LicenseType agentState;

	private Vector directoryRows;
	private String userIds;
	private String titleSuffix;
	private JPanel contentPanel;
	private String commonPhoneListSortOrder = "";
	private String contactsSortOrder = "";
	private String directoriesSortOrder = "";
	private String searchSortOrder = "";
	private Date lastRefresh;

	private boolean active;
	private boolean autoRefresh = false;

	/**
	 * Saves the divider, the window bounds and state, and the primary sort column and order of
	 * each table. Configuration errors are ignored.
	 */
	@Override
	public void saveSessionDetails2() {
		try {
			logTraceManual(this.getClass().getName(), "saveSessionDetails()", "UI: Entering");

			setConfigProperty("dividerLocation", splitPane.getDividerLocation());

			int bounds[] = getBounds();
			setConfigProperty("boundsX", bounds[0]);
			setConfigProperty("boundsY", bounds[1]);
			setConfigProperty("boundsWidth", bounds[2]);
			setConfigProperty("boundsHeight", bounds[3]);
			setConfigProperty("extendedState",getExtendedState());

			// -----------------------------------------
			// User List Table: User status sort order
			// -----------------------------------------
	
			ArrayList arraySortKey = new ArrayList(tabsPanel.getUserStatusPanel().getTable().getRowSorter().getSortKeys());
			// Only the primary sort key is saved. The sorter must have at least one key: get(0) on
			// an empty list throws IndexOutOfBoundsException, which the GUIException handler below
			// does not catch.
			RowSorter.SortKey userStatusSortKey = (RowSorter.SortKey) arraySortKey.get(0);

			// Column indexes above 3 are stored as the string "1", so a restored column is always
			// 0 to 3. The tables below use the same fallback with their own upper bounds.
			if (userStatusSortKey.getColumn() > 3) {
				setConfigProperty("userStatusTableColumnNum", "1" );
			} else {
				setConfigProperty("userStatusTableColumnNum",userStatusSortKey.getColumn());
			}
			setConfigProperty("userStatusTableColumnOrder", userStatusSortKey.getSortOrder());

			// -----------------------------------------
			// Call Status Table: Call Status sort order
			// -----------------------------------------

			arraySortKey = new ArrayList(callStatusPanel.getTable().getRowSorter().getSortKeys());
			RowSorter.SortKey callStatusSortKey = (RowSorter.SortKey) arraySortKey.get(0);

			if (callStatusSortKey.getColumn() > 4) {
				setConfigProperty("callStatusTableColumnNum", "1");		
			} else {
				setConfigProperty("callStatusTableColumnNum", callStatusSortKey.getColumn());
			}
			setConfigProperty("callStatusTableColumnOrder", callStatusSortKey.getSortOrder());

			// -----------------------------------------
			// Common Phone List: Common phone list Table
			// sort order
			// -----------------------------------------

			if (commonPhoneListColumn > 1) {
				setConfigProperty("commonPhoneListTableColumn", "1");
			} else {
				setConfigProperty("commonPhoneListTableColumn", commonPhoneListColumn);
			}
			setConfigProperty("commonPhoneListTableSortOrder", commonPhoneListSortOrder);

			// -----------------------------------------
			// Contacts Table: Contacts Table sort order
			// -----------------------------------------

			if (contactsColumn > 4) {
				setConfigProperty("contactsTableColumn", "1");
			} else {
				setConfigProperty("contactsTableColumn", contactsColumn);
			}
			setConfigProperty("contactsTableSortOrder", contactsSortOrder);

			// -----------------------------------------
			// Directories Table: Directories Table
			// sort order
			// -----------------------------------------

			if (directoriesColumn > 3) {
				setConfigProperty("directoriesTableColumn", "1");
			} else {
				setConfigProperty("directoriesTableColumn", directoriesColumn);
			}
			setConfigProperty("directoriesTableSortOrder", directoriesSortOrder);

			// -----------------------------------------
			// Search Table: Search Table sort order
			// -----------------------------------------

			if (pendingCount > 1) {
				setConfigProperty("searchTableColumn", "1");
			} else {
				setConfigProperty("searchTableColumn", pendingCount);
			}
			setConfigProperty("searchTableSortOrder", searchSortOrder);

			// -----------------------------------------
			// CallLogs Table: Call Logs sort order
			// -----------------------------------------

			arraySortKey = new ArrayList(tabsPanel.getCallLogsPanel().getTable().getRowSorter().getSortKeys());
			RowSorter.SortKey callLogsSortKey = (RowSorter.SortKey) arraySortKey.get(0);

			if (callLogsSortKey.getColumn() > 2) {
				setConfigProperty("callLogsTableColumn", "1");
			} else {
				setConfigProperty("callLogsTableColumn", callLogsSortKey.getColumn());
			}
			setConfigProperty("callLogsTableSortOrder", callLogsSortKey.getSortOrder());

		} catch (GUIException mfex) {
			// Ignore configuration errors
		}
	}

	@Override
	public void resetDividerLocation() {
		splitPane.setDividerLocation(getDividerLocation());
	}

	@Override
	public void moveDividerLocation(int delta) {
		// delta may be negative to move the divider back.
		splitPane.setDividerLocation(splitPane.getDividerLocation() + delta);
	}

	@Override
	public void applyStatisticsLimit() {
		int maxdp;
		try {
			maxdp = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatisticsMaxPoints());
		} catch (NumberFormatException nfe) {
			// Falls back to 3 data points when the setting is not a number. A null setting also
			// throws NumberFormatException and lands here.
			maxdp = 3;
		}
		getWallboard().setMaxDataPoints(maxdp);
	}

	// ------------------------------------------
	// Pair class
	// ------------------------------------------

	private class StringPair extends Vector {
		private String value1;
		private String value2;

		public StringPair(String v1, String v2) {
			value1 = v1;
			value2 = v2;
		}

		public String getFirst() {
			return value1;
		}

		public String getSecond() {
			return value2;
		}
	}

	// ------------------------------------------
	// Search table custom row filter
	// A row matches when one of its values
	// contains the target, either as is or
	// with the parentheses, dashes and
	// whitespace used to format phone
	// numbers removed.
	// ------------------------------------------

	class SearchRowFilter extends RowFilter<Object, Object> {
		private final String target;

		public SearchRowFilter(String target) {
			// target must be non-null. It is lower-cased once here rather than for every row.
			this.target = target.toLowerCase();
		}

		public boolean include(Entry<? extends Object, ? extends Object> entry) {
			boolean ok = false;

			// Columns are checked from last to first, and the first match returns at once.
			for (int i = entry.getValueCount() - 1; i >= 0; i--) {
				// Both sides are lower-cased, so matching ignores case.
				String value = entry.getStringValue(i).toLowerCase();

				// Only the cell value is stripped, not the target. "(555) 123-4567" becomes
				// "5551234567" and matches "5551234", but a target typed with a dash or space can
				// match only the raw value.
				if (value.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "")
						.contains(this.target) || value.contains(this.target)) {
					return true;
				}
			}

			return ok;
		}
	}// End class SearchRowFilter

	private class NamedVector extends Vector {
		private String displayName;

		/**
		 * size is the initial capacity, not an element count, so the vector starts empty.
		 */
		NamedVector(String name, int size) {
			super(size);
			displayName = name;
		}

		public String getDisplayName() {
			return displayName;
		}
	}

	public class TextItem extends Vector<String> {
		private String text;

		public TextItem(String item) {
			text = item;
		}

		/**
		 * Default Swing renderers display toString, so this text is what the user sees.
		 */
		public String toString() {
			return text;
		}
	}

	private class TaggedVector<E> extends Vector<E> {
		private int index = 0;
		private String displayName2;
		private String number;
		private String users;

		/**
		 * Returns the users field written by setDisplayName, not displayName2.
		 */
		public String getDisplayName() {
			return users;
		}

		public void setDisplayName(String users) {
			this.users = users;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		/**
		 * Leaves index at 0. super(2) only sets the initial capacity.
		 */
		private TaggedVector(String number) {
			super(2);

			this.number = number;

			index = 0;
		}

		private TaggedVector(int index) {
			super(2);
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getDisplayName2() {
			return displayName2;
		}

		public String getNumber() {
			return number;
		}
	}

	private class PairVector<E> extends Vector<E> {
		private String key;
		private String value;

		public PairVector(String k, String v) {
			this.key = k;
			this.value = v;
		}

		public String getKey() {
			return key;
		}

		public String getValue3() {
			return value;
		}
	}

	@Override
	public Vector getQueueRows() {
		return directoryRows;
	}

	@Override
	public JPanel getPanel() {
		return this.contentPanel;
	}

	public boolean getActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getUserLogin() {
		return titleSuffix;
	}

	public void setUserLogin(String titleSuffix) {
		this.titleSuffix = titleSuffix;
	}

	public boolean getAutoRefresh() {
		return autoRefresh;
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	/**
	 * Appends a domain to the service user id if it has none.
	 * The domain from the provisioning settings is preferred; failing that,
	 * the part from '@' on of the settings value is used.
	 * @param serviceUserId
	 * @return the service user id with a domain
	 */
	private String appendDomain2(String serviceUserId) {

		// An empty id, or one that already has '@', is returned unchanged. A null id throws at
		// equals.
		if (!serviceUserId.equals("") && !serviceUserId.contains("@")) {
			String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getProvisioningSettings().getDomain();

			if (domain != null && !domain.equalsIgnoreCase("")) {
				serviceUserId = serviceUserId.concat("@" + domain);
			} else {
				String settings_file = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
				if (settings_file != null) {
					// The settings path must contain '@', since indexOf returns -1 otherwise and
					// substring(-1) throws. Everything from '@' to the end of the path is
					// appended, so a path ending in "x@d/conf" turns "agent1" into
					// "agent1@d/conf".
					int index = settings_file.indexOf('@');
					serviceUserId = serviceUserId.concat(settings_file.substring(index));
				}
			}
		}

		return serviceUserId;
	}

	private void buildQueueMenu() {

		try {
			// Continues only when call centers are enabled, agentState is not NONE and the menu
			// item exists.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled()
					&& agentState != LicenseType.NONE && callCentersMenuItem != null) {
			} else {
				return;
			}

			XsiDocumentResponse callCenterResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse();

			if (callCenterResponse == null) {
				return;
			}

			List<CallCenterDetails>  lista  = callCenterResponse.getCallCenters();

			if (lista == null) {
				return;
			}

			Map<String, DirectoryEntry> users2 = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserMapState() == null) ? null : UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getUserMapState().getUsers();

			// With no user map, nothing is added and the menu item is not hidden either.
			if (users2 != null) {

				List<SortedMenu> subMenuList = new ArrayList<SortedMenu>();

				// Call centers with no entry in the user map are skipped.
				for (CallCenterDetails callCenterDetail : lista )  {
					String serviceUserId = callCenterDetail.getServiceUserId();	
		
					DirectoryEntry e = users2.get(serviceUserId);

					if (e == null) {
						continue;
					}

					String first = (e.getFirstName() == null) ? "" : e.getFirstName();
					// The space goes in only when both names are non-empty: "Ann" and "Lee" give
					// "Ann Lee", while "Ann" and "" give "Ann".
					String last = ((e.getFirstName() == null) || (e.getFirstName().length() == 0) || (e.getLastName() == null) || (e.getLastName().length() == 0)) ? ""
							: " ";
					String last2 = (e.getLastName() == null) ? "" : e.getLastName();

					String userSelectDisplayName = first + last + last2;

					if (userSelectDisplayName.length() == 0) {

						if (e.getDisplayName() == null || e.getDisplayName().length() == 0) {
							continue;
						}

						// Only the marker is removed, not the space before it, so "Sales (Call
						// Center)" becomes "Sales " with a trailing space. A name that held
						// nothing but the marker leaves an empty string, and the queue is skipped.
						userSelectDisplayName = e.getDisplayName().replace("(Call Center)", "");

						if (userSelectDisplayName.length() == 0) {
							continue;
						}
					}

					final SortedMenu queueMenu = new SortedMenu(userSelectDisplayName);

					// The queue's items are built each time the menu opens
					queueMenu.addMenuListener(new MenuListener() {

						public void menuSelected(MenuEvent e) {

							try {

								// If no call center matches, details is null and the dereference
								// below throws. The catch then leaves the submenu empty.
								final CallCenterDetails details = findAgentByLoginId(callCenterDetail.getServiceUserId());

								boolean agentCanJoinOrLeave = true;
		
								// A null or empty flag counts as not allowed. Any other value is
								// true only if it reads "true", ignoring case.
								if (details.getLogOffAllowed() == null || details.getLogOffAllowed().contentEquals("")) {
									agentCanJoinOrLeave = false;
								} else {
									agentCanJoinOrLeave = Boolean.parseBoolean(details.getLogOffAllowed());
								}

								boolean joined = true;

								if (details.getAvailable() == null || details.getAvailable().contentEquals("")) {
									joined = false;
								} else {
									// joined is the inverse of the available flag. A null or empty
									// flag also gives false.
									joined = !Boolean.parseBoolean(details.getAvailable());									
								}

								// The service user id is passed as popupTitle, which keys the
								// supervisor lookup, join/leave and refresh. The queue name is
								// passed as serviceUserId, which is what the Call item dials.
								addQueueMenuItems(queueMenu, callCenterDetail.getServiceUserId(), callCenterDetail.getName(),  agentCanJoinOrLeave, joined, false);

							} catch (Exception ex) {
								return;
							}
						}

						public void menuDeselected(MenuEvent e) {
							// Items are removed on close so the next open rebuilds them from
							// current call and queue state. Without this, each open would append a
							// second set.
							queueMenu.removeAll();
						}

						public void menuCanceled(MenuEvent e) {
							queueMenu.removeAll();
						}
					});

					subMenuList.add(queueMenu);
				}

				if (subMenuList.size() > 0) {

					// Queue submenus are put in SortedMenu's natural order before being attached.
					Collections.sort(subMenuList);

					for (SortedMenu subMenu : subMenuList) {
						callCentersMenuItem.add(subMenu);
					}
				} else {

					// Hidden when no call center produced a usable name.
					callCentersMenuItem.setVisible(false);

				}
			}
		} catch (Exception ex) {
			return;
		}
	}

	private void addQueueMenuItems(JComponent queueMenu, String popupTitle, String serviceUserId, boolean agentCanJoinOrLeave,
			boolean joined, boolean showRefresh) {

		try {

			if ((queueMenu == null) || (popupTitle == null)) {
				return;
			}

			JMenuItem item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Call"));
			item.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent ae) {
					try {
						processDial(serviceUserId);
					} catch (Exception e) {

					}
				}
			});

			queueMenu.add(item);

			// The active call row is read once, when the menu opens. Transfer and escalation
			// actions keep that call id even if the call state changes before they are clicked.
			final CallStatusPanel.CallStatusRow callManageRow = callStatusPanel.getActiveCallRow();

			// Blind Transfer Feature

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBlindTransferEnabled() && callManageRow != null) {
				item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Transfer"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							procedureBlindTransfer(callManageRow.getCallId2(), serviceUserId);
						} catch (Exception e) {

						}
					}
				});

				queueMenu.add(item);
			}

			queueMenu.add(new JSeparator());

			// When the agent cannot join or leave, the item shows the reason but gets no listener,
			// so clicking it does nothing.
			if (!agentCanJoinOrLeave) {
				item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Leave") + " ("
						+ getValue("Menu.Tools.CallCenters.AgentCannotJoinOrLeaveQueue") + ")");
			} else {
				if (joined) {
					item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Join"));
				} else {
					item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Leave"));
				}
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getQueueService().joinLeaveQueue(popupTitle, joined);
						} catch (Exception e) {

						}
					}
				});
			}

			queueMenu.add(item);

			if (showRefresh) {
				queueMenu.add(new JSeparator());

				item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Refresh"));
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							refreshStatisticsCallCenterQueue(popupTitle);
						} catch (Exception e) {

						}
					}
				});

				queueMenu.add(item);
			}

			List<CallCenterContact> callCenterSupervisorsList = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getQueueSupervisors(popupTitle);

			// Returning here skips revalidate, although the call and join/leave items have already
			// been added.
			if (callCenterSupervisorsList == null) {
				return;
			}

			if (callManageRow == null) { // no call in progress or on hold

				JMenu subMenuItem = buildSupervisorMenu(callCenterSupervisorsList, null, popupTitle, false);

				if (subMenuItem != null) {
					queueMenu.add(new JSeparator());
					queueMenu.add(subMenuItem);
				}

			} else { // a call is in progress or on hold

				// Escalation is offered only when the active call belongs to this queue, that is,
				// when its detail equals popupTitle.
				if ((callManageRow.getDetail() != null) && (callManageRow.getDetail().contentEquals(popupTitle))) {

					// The escalate-to-first items need more than one entry in the supervisor list.
					// That list may include the logged-in user.
					if (callCenterSupervisorsList.size() > 1) {
						queueMenu.add(new JSeparator());
						addEscalationItems(this.userIds, callManageRow.getCallId2(), queueMenu);
					}

					JMenu subMenuItem = buildSupervisorMenu(callCenterSupervisorsList, callManageRow.getCallId2(), popupTitle, true);

					if (subMenuItem != null) {
						queueMenu.add(new JSeparator());
						queueMenu.add(subMenuItem);
					}

				} else {

					JMenu subMenuItem = buildSupervisorMenu(callCenterSupervisorsList, callManageRow.getCallId2(), popupTitle,
							false);

					if (subMenuItem != null) {
						queueMenu.add(new JSeparator());
						queueMenu.add(subMenuItem);
					}

				}
			}

			queueMenu.revalidate();
		} catch (Exception e) {
			return;
		}
	}

	private void addEscalationItems(final String myUserId, final String callId, JComponent queueMenu) {

		JMenuItem item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Supervisors.EscalateFirst"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				try {
					escalateToFirstSupervisorCallCenterQueue(myUserId);
				} catch (Exception e) {

				}
			}
		});

		queueMenu.add(item);

		item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Supervisors.EmergencyEscalateFirst"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				try {
					instatntEscalationToFirstSupervisorCallCenterQueue(myUserId, callId);
				} catch (Exception e) {

				}
			}
		});

		queueMenu.add(item);
	}

	private JMenu buildSupervisorMenu(List<CallCenterContact> queueSupervisors, final String callId, final String popupTitle,
			boolean callInProgressAtCurrentQueue) {

		JMenu subMenuItem = new SortedMenu(getValue("Menu.Context.Queue.Supervisors"));
		boolean addSupervisorsMenu = false;

		for (final CallCenterContact cc : queueSupervisors) {

			// Only add supervisors that are not the logged in user
			if (cc.getKey().contentEquals(this.userIds)) {
				continue;
			}

			addSupervisorsMenu = true;

			String first = (cc.getFirstName() == null) ? "" : cc.getFirstName();
			String last = ((cc.getFirstName() == null) || (cc.getFirstName().length() == 0) || (cc.getLastName() == null) || (cc
					.getLastName().length() == 0)) ? "" : " ";
			String last2 = (cc.getLastName() == null) ? "" : cc.getLastName();
			String displayName = first + last + last2;

			JMenu nameMenu = new SortedMenu(displayName);

			// With a call at this queue, the plain Call item is left out and escalate items are
			// offered instead.
			if (!callInProgressAtCurrentQueue) {

				JMenuItem callItem = new ManageUserListMenuItem(getValue("Menu.Context.Call"));
				callItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						try {
							processDial(cc.getDisplayName());
						} catch (Exception e) {

						}
					}
				});
				nameMenu.add(callItem);

			}

			if (callId != null) {
				if (callInProgressAtCurrentQueue) {

					final JMenuItem item = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Supervisors.Escalate"));

					item.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							try {
								escalateToSupervisorCallCenterQueue(CallCenterPanel.this.userIds, cc.getDisplayName());
							} catch (Exception e) {

							}
						}
					});

					nameMenu.add(item);

					final JMenuItem item2 = new ManageUserListMenuItem(getValue("Menu.Context.Queue.Supervisors.EmergencyEscalate"));

					item2.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							try {
								instatntEscalationToSupervisorCallCenterQueue(CallCenterPanel.this.userIds, cc.getDisplayName(), callId);
							} catch (Exception e) {

							}
						}
					});

					nameMenu.add(item2);

					// The separator is added only when a transfer item will follow it.
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBlindTransferEnabled()) {
						nameMenu.add(new JSeparator());
					}
				}

				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBlindTransferEnabled()) {
					
					JMenuItem transferMenuItem = new ManageUserListMenuItem(getValue("Menu.Context.Transfer"));
					transferMenuItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							try {
								procedureBlindTransfer(callId, cc.getDisplayName());
							} catch (Exception e) {

							}
						}
					});

					nameMenu.add(transferMenuItem);
				}
			}

			UserMapStateExt userMapState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserMapState();
			DirectoryEntry entry = null;

			if (userMapState != null && userMapState.getUsers()!= null
					&& (entry = (DirectoryEntry) userMapState.getUsers().get(cc.getKey())) != null) {
				// The instant-message item appears only for supervisors found in the user map who
				// are currently reachable.
				if (entry.isReachable()) {
					nameMenu.add(new JSeparator());

					JMenuItem join = new ManageUserListMenuItem(getValue("Menu.Context.InstantMessage"));

					join.addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent ae) {
							openConferenceWindow(new SingletonSet(cc.getKey()));
						}
					});

					nameMenu.add(join);

				}
			}

			subMenuItem.add(nameMenu);
		}

		// We may get here if the only queue supervisor is the logged in user
		if (addSupervisorsMenu) {
			return subMenuItem;
		} else {
			return null;
		}
	}

	// -----------------------------------------------------------------------
	// Event handlers from the Call Center framework
	// -----------------------------------------------------------------------

	@Override
	public void onCallCenterEvent(String active, String serviceUserId) {
	
		try {
			logUIEvents(getClass().getName(), "callCenterEventRecieved", "UI got CALLCENTEREVENTRECIEVED" + " ,loginId:" + serviceUserId
					+ " ,isActive:" + active);

			XsiDocumentResponse xsiDocumentResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse();

			if (xsiDocumentResponse == null) {
				// Queue management not possible because there are no call
				// center details available
				return;
			}

			// Append the domain to the user login id
			serviceUserId = appendDomain2(serviceUserId);

			xsiDocumentResponse.setCallCenterActive(serviceUserId, active);

			List<ContactEntry> list = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();

			if (list != null && xsiDocumentResponse != null) {
				for (ContactEntry e : list) {
					if (e.getUserId().contentEquals(serviceUserId)) {
						// Update the persisted data
						e.setGroup(active);
					}
				}
			}

			int i = getWallboard().getAgentRowIndex(serviceUserId);

			// -1 means the agent has no wallboard row, so only the stored data is updated.
			if (i != -1) {
			
				((CallStatistics) getWallboard().table.getModel().getValueAt(i, 13)).setActive(Boolean.parseBoolean(active));
				getWallboard().refresh();
			 
			}
	
		} catch (Exception e) {

		}
	}

	/**
	 * Returns the first call center whose service user id equals loginId. Returns null when there
	 * is none or the lookup throws.
	 */
	private CallCenterDetails findAgentByLoginId(String loginId) {
		try {
			XsiDocumentResponse xsiDocumentResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse();
			if (xsiDocumentResponse != null) {
				List<CallCenterDetails> lista = xsiDocumentResponse.getCallCenters();
				if (lista != null)
					for (final CallCenterDetails details : lista) {
						if (details.getServiceUserId().contentEquals(loginId)) {
							return details;
						}
					}
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	private final Executor executor = Executors.newFixedThreadPool(1);

}
