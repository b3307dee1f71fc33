package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.AddPersonalContactDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterCall;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.DispositionCode;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterAcdStateChangeEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener,
		AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener {

	private int initCount = 0;
	private String userIds;

	/**
	 * Values are held in fields; no elements are ever added, so the Vector itself stays empty.
	 */
	private class StringPair extends Vector {

		private String first = "";
		private String second = "";

		public StringPair(String first, String second) {
			this.first = first;
			this.second = second;
		}

		public String getFirst() {
			return first;
		}

		public String getSecond() {
			return second;
		}

	}

	class SearchRowFilter extends RowFilter<Object, Object> {
		private final String filterText;

		public SearchRowFilter(String filterText) {
			// Lower-cased once here so include() can match without regard to case; a null filter
			// text throws at construction.
			this.filterText = filterText.toLowerCase();
		}

		/**
		 * A row is kept as soon as any one column matches; the scan order does not change the
		 * result.
		 */
		@Override
		public boolean include(Entry<? extends Object, ? extends Object> entry) {
			for (int i = entry.getValueCount() - 1; i >= 0; i--) {
				String checkstr = entry.getStringValue(i).toLowerCase();
				// Compare each cell both as typed and with parentheses, dashes and whitespace
				// removed, so "(555) 123-4567" becomes "5551234567" and a filter of "5551234"
				// still matches.
				String check2 = checkstr.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "");
				if (check2.contains(filterText) || checkstr.contains(filterText)) {
					return true;
				}
			}
			return false;
		}
	}

	private class NamedVector extends Vector {
		private String label = "";

		NamedVector(String pLabel, int size) {
			super(size);
			this.label = pLabel;
		}

		public String getLabel() {
			return label;
		}
	}

	public class TextItem extends Vector<String> {
		private String text = "";

		public TextItem(String text) {
			this.text = text;
		}

		/**
		 * Returns the text so lists and renderers that call toString() display it.
		 */
		public String toString() {
			return text;
		}
	}

	private class TaggedVector<E> extends Vector<E> {
		private String title;
		private String label;
		private String detail;
		private int index = 0;

		public String getLabel() {
			return label;
		}

		public void setLabel(String pLabel) {
			label = pLabel;
		}

		public void setNumber(String pNumber) {
			detail = pNumber;
		}

		private TaggedVector(String number) {
			super(2);
			detail = number;
			index = 0;
		}

		private TaggedVector(int index) {
			super(2);
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getLabel2() {
			return title;
		}

		public String getNumber() {
			return detail;
		}

	}

	private class PairVector<E> extends Vector<E> {
		private String key = "";
		private String value = "";

		public PairVector(String pKey, String pValue) {
			this.key = pKey;
			this.value = pValue;
		}

		public String getKey() {
			return key;
		}

		public String getValue3() {
			return value;
		}
	}

	/**
	 * This method shows the pop up for call status table
	 * 
	 * @param e
	 */
	private void showContextMenu2(final MouseEvent e) {
		try {
			// Discard the event if more than one row selected
			if (callStatusPanel.getTable().getSelectedRowCount() > 1) {
				return;
			}
			// Init popMenu
			JPopupMenu popMenu = new JPopupMenu();
			boolean showPopup = false;
			int row = callStatusPanel.getTable().getSelectedRow();
			if (row > -1) {
				JMenuItem addToPersonalDirItem = new ManageUserListMenuItem(getValue("Menu.Context.PersonalDirectory.AddTo"));
				popMenu.add(addToPersonalDirItem);
				addToPersonalDirItem.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						try {
							AddPersonalContactDialog dialog = new AddPersonalContactDialog(callStatusPanel.getNumberAt(callStatusPanel.getTable().getSelectedRow()));
							dialog.setVisible(true);
						} catch (GUIException e) {
						}
					}
				});
				// A selected row always yields a popup, because the personal directory item is
				// always present.
				showPopup = true;
				CallStatusPanel.CallStatusRow callrow = callStatusPanel.getNonRingingRow(row);

				if (callrow != null && callrow.getDetail() != null) {

					List<String> queuelist = UnityClientApplication.UNITY_CLIENT_APPLICATION.getQueueList(callrow.getDetail());

					if (queuelist != null) {

						// Escalation is offered only when the call's detail maps to more than one
						// queue.
						if (queuelist.size() > 1) {
							popMenu.add(new JSeparator());
							addEscalationItems(userIds, callrow.getCallId2(), popMenu);
						}

						JMenu supervisorsMenu = buildSupervisorMenu(queuelist, callrow.getCallId2(), callrow.getDetail(), true);

						if (supervisorsMenu != null) {
							popMenu.add(new JSeparator());
							popMenu.add(supervisorsMenu);
						}
					}

					JMenu menu = new SortedMenu(getValue("Menu.Context.DispositionCode"));

					CallCenterCall lastCallCenterCall = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterGroup(callrow.getCallId2());
					List<DispositionCode> dispositionCodeEntries = null;
					if (lastCallCenterCall != null) {
						dispositionCodeEntries = lastCallCenterCall.getEntries();
					}
					// With no codes for the selected call, fall back to the menu for the last call
					// center call.
					if (dispositionCodeEntries != null && !dispositionCodeEntries.isEmpty()) {

						Collections.sort(dispositionCodeEntries, DispositionCode.BY_LABEL);

						popMenu.add(new JSeparator());
						popMenu.add(menu);

						for (final DispositionCode entry : dispositionCodeEntries) {
							// Codes already used are shown checked but disabled, and only unused
							// codes get a listener.
							JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(entry.getCode());
							menuItem.setSelected(entry.isDone());
							menuItem.setEnabled(!entry.isDone());

							if (!entry.isDone()) {
								menuItem.addActionListener(new ActionListener() {
									@Override
									public void actionPerformed(ActionEvent ae) {

										// Marked done before tagging so the next popup shows this
										// code checked and disabled.
										entry.markDone();

										tagCallWithDispositionCodeCallCenter(entry.getLabel(), callrow.getCallId2());
									}
								});
							}
							menu.add(menuItem);
						}

						JMenuItem dispItem = createDispositionMenuItem(false);

						if (dispItem != null) {
							menu.add(new JSeparator());
							menu.add(dispItem);
						}
					} else {

						JMenuItem dispositionMenuItem = createDispositionMenuItem(true);
						if (dispositionMenuItem != null) {
							popMenu.add(new JSeparator());
							popMenu.add(dispositionMenuItem);
						}
					}
				} else {
					JMenuItem dispositionMenuItem = createDispositionMenuItem(true);
					if (dispositionMenuItem != null) {
						popMenu.add(new JSeparator());
						popMenu.add(dispositionMenuItem);
					}
				}
			} else {
				JMenuItem dispositionMenuItem = createDispositionMenuItem(true);
				if (dispositionMenuItem != null) {
					showPopup = true;
					popMenu.add(dispositionMenuItem);
				}
			}
			if (showPopup) {
				popMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		} catch (final Exception ex) {
			logException(CallCenterPanel.class.getName(), "processRightButtonClickedEventOnCallStatusTable", ex, "Exception while processing mouse clicked event");
		}
	}

	/**
	 * Builds the disposition menu for the last call center call. Returns null when there is no
	 * last call or it has no entries. With returnRoot the last-call submenu is wrapped in a
	 * top-level disposition menu; without it the submenu itself is returned so it can be appended
	 * to an existing disposition menu.
	 */
	private JMenuItem createDispositionMenuItem(boolean returnRoot) {
		JMenuItem menuItem = null;
		CallCenterCall lastCallCenterCall = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterMessage();

		if (lastCallCenterCall != null) {
			List<DispositionCode> entries = lastCallCenterCall.getEntries();
			JMenu menuRoot = new SortedMenu(getValue("Menu.Context.DispositionCode"));
			JMenu menu = new SortedMenu(getValue("Menu.Context.DispositionCode.LastCall") + " " + lastCallCenterCall.getDescription() + " and "
					+ lastCallCenterCall.getName());

			if (entries != null && !entries.isEmpty()) {

				Collections.sort(entries, DispositionCode.BY_LABEL);

				for (final DispositionCode entry : entries) {
					JCheckBoxMenuItem item = new JCheckBoxMenuItem(entry.getCode());
					item.setSelected(entry.isDone());
					item.setEnabled(!entry.isDone());
					if (!entry.isDone()) {
						item.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent ae) {
								try {
									boolean cg = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCR();

									if (!cg) {

										final CallCenterAcdStateChangeEvent currentAcdState = UnityClientApplication.UNITY_CLIENT_APPLICATION
												.getSubscriptionState();

										// Already in Wrap-Up, so the code is tagged at once
										// without asking the user to change the ACD state.
										if (currentAcdState != null && currentAcdState.getState().contentEquals("Wrap-Up")) {
											entry.markDone();
											tagCallWithDispositionCodeCallCenter(entry.getLabel());
											return;
										}

										int state = showConfirmationDialogYES_NO_CANCEL(getObjComponent(), "Prompt.PromptToChangeAcdState");

										// YES and CANCEL both tag the call now, and CANCEL also
										// stores a setting so tagging is allowed from then on; NO
										// leaves the entry unmarked and tags nothing.
										if (state == JOptionPane.YES_OPTION || state == JOptionPane.CANCEL_OPTION) {
											cg = true;

											if (state == JOptionPane.CANCEL_OPTION) {
												setConfigProperty("callCenter.taggingdispostioncodes.userallows", true);
												UnityClientApplication.UNITY_CLIENT_APPLICATION.setTaggingAllowed(true);
												saveConfigXML();
											}
										}
									}
									if (cg) {
										entry.markDone();

										tagCallAndWrapUp(entry.getLabel());
									}
								} catch (Exception e) {
									logException(CallCenterPanel.class.getName(), "getLastCallCenterCall", e,
											"Exception while taging disposion code after the call has ended");
								}
							}
						});
					}
					menu.add(item);
				}

				if (returnRoot) {
					menuRoot.add(menu);
					menuItem = menuRoot;
				} else {
					menuItem = menu;
				}
			}
		}

		return menuItem;
	}

	/**
	 * Tags with Wrap-Up in effect: if the agent is not in Wrap-Up, switch to it, tag, then return
	 * to the previous state. A null or empty previous code is sent as "-1".
	 */
	private void tagCallAndWrapUp(String label) {

		final CallCenterAcdStateChangeEvent currentAcdState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionState();

		if (currentAcdState != null) {

			if (currentAcdState != null && currentAcdState.getState().contentEquals("Wrap-Up")) {
				tagCallWithDispositionCodeCallCenter(label);
				return;
			}

			UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdHandler().setAcdState("Wrap-Up");

			tagCallWithDispositionCodeCallCenter(label);

			UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdHandler()
					.updateAcdState(currentAcdState.getState(), currentAcdState.getCode() == null || currentAcdState.getCode().length() == 0 ? "-1" : currentAcdState.getCode());
		} else {
			// With no known ACD state nothing is tagged and the failure is only logged.
			logException("Current acd state cannot be found");
		}

	}
}
