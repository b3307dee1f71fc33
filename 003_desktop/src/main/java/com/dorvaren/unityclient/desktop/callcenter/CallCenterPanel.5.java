package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.lists.SingletonSet;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;

// Right-click context menu logic for the directory table and the small row types that menu uses.
public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener,
    AddressListener,
    BridgeListener,
    ChargeListener,
    SessionListener,
    ScheduleListener,
    MessageListener {

	private static final int CONTACT_ROW_LIMIT = 1145;

	private int callCount;

	ViewUserDetailsDialog callCenterSettings;

	private Vector directoryRows;
    /**
     * Holds TaggedVector rows. The removal code casts each element to that type.
     */
    private Vector directoryRows2 = new Vector<>();

	private String userIds;

	private boolean instantMessageEnabled;


	private boolean active;

	/**
	 * Case-insensitive filter for the directory table. A row is kept if any column contains the
	 * text, either as shown or with phone punctuation removed.
	 */
	class SearchRowFilter extends RowFilter<Object, Object> {
		private final String filterText;

		public SearchRowFilter(final String filterText) {
			// Lowercased once here so include() only has to lowercase cell values. A null
			// filterText throws here.
			this.filterText = filterText.toLowerCase();
		}

		@Override
		public boolean include(final Entry<? extends Object, ? extends Object> entry) {
			// Checks the row's columns from last to first and returns on the first match. A row
			// with no columns never matches. Any row with at least one column matches an empty
			// filter, because every string contains "".
			for (int i = entry.getValueCount() - 1; i >= 0; i--) {
				final String value = entry.getStringValue(i).toLowerCase();

				// Matches typed digits against formatted numbers. Parentheses, hyphens and
				// whitespace are dropped from the cell first, so "5551234" matches "(555) 123-4".
				// The filter text itself is not stripped, so a query containing spaces only
				// matches through the plain check below.
				if (value.replaceAll("\\(","").replaceAll("\\)","").replaceAll("-","").replaceAll("\\s","").contains(filterText)) {
					return true;
				}

				if (value.contains(filterText)) {
					return true;
				}

			}
			return false;
		}
	}

	/**
	 * A table row (it extends Vector) that also carries a key and a value outside its cells.
	 */
	private class PairVector<E> extends Vector<E> {

		private String key;
		private String value;

		public PairVector(final String key, final String value) {
			super();
			this.key = key;
			this.value = value;
		}

		public String getKey() {
			return key;
		}

		public String getValue3() {
			return value;
		}
	}

	/**
	 * A table row whose label, outside its cells, is the key used to find its DirectoryEntry.
	 * aSize is only the initial capacity, so the row starts empty.
	 */
	private class NamedVector extends Vector {
		private String label;

		NamedVector(final String label, final int aSize) {
			super(aSize);
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}

	/**
	 * A Vector row carrying two strings that are not part of its cells.
	 */
	private class StringPair extends Vector {

		private String first;
		private String second;

		public StringPair(final String first, final String second) {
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

    /**
     * A search-result row. index says which menu the row gets: 0 for a directory entry, 1 for a
     * personal directory entry. Rows built from a title default to 0.
     */
    private class TaggedVector<E> extends Vector<E> {
        private int index = 0;
        private String title;
        private String detail;
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNumber(String detail) {
            this.detail = detail;
        }

        /**
         * The string argument becomes the value getNumber returns, which the search menu uses as
         * the entry key.
         */
        private TaggedVector(final String title) {
            super(2);
            this.detail = title;
            this.index = 0;
        }

        /**
         * The capacity of 2 is only an initial size, and the row starts with no cells.
         */
        private TaggedVector(final int index) {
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

    private void showContextMenu(final MouseEvent e) {
        try {

            final JTable table = (JTable) e.getSource();
            // This is a view index. Every lookup below converts it with convertRowIndexToModel
            // because sorting or filtering makes view and model order differ. With no selected row
            // the conversion or lookup throws. The outer catch swallows that, so no menu appears.
            final int currenRow = table.getSelectedRow();
            // Read once, when the menu is built. Each transfer item therefore keeps the call that
            // was selected at right-click time, not the call selected at click time.
            final int selectedRowTransfer = RedirectCallEvent.getCallTable().getSelectedRow();

			JPopupMenu popup = new JPopupMenu();

			// Search text overrides the directory type. While anything is typed, this branch runs
			// whatever directory is chosen, and rows are handled as search results further down.
			if (((String)CallSessionEvent2.getInstance().getComboBoxDirectoryName()
					.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.GroupCommon"))

					|| ((String)CallSessionEvent2.getInstance().getComboBoxDirectoryName()
					.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.User"))

					|| CallSessionEvent2.getInstance().getTxtSearchText().getText().length()>0) {

				JMenuItem callNumber = new ManageUserListMenuItem(getValue("Menu.Context.CallNumber"));
				String usersPhoneNumber = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currenRow), 1);
				// usersPhoneNumber is captured when the menu is built. The listener dials that
				// value even if the table changes before the click.
				callNumber.addActionListener(new ActionListener() {
					public void actionPerformed(final ActionEvent e) {
						processDial(usersPhoneNumber);
					}
				});
				// Dial items are added only while active is true. The transfer items below do not
				// depend on it.
				if (active) {
					popup.add(callNumber);
				}
				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()) {
				// A transfer item is offered only when the call table has rows and fewer than two
				// of them are selected. When no call row is selected, the source is the current
				// call id.
				if (RedirectCallEvent.getCallTable().getSelectedRowCount() < 2) {
					JMenuItem transferNumber = new ManageUserListMenuItem(
							getValue("Menu.Context.TransferToNumber"));                    if (RedirectCallEvent.getCallTable().getRowCount() > 0) {

                        final String from;
                        if (selectedRowTransfer > -1) {
                            from = RedirectCallEvent.getCallId(selectedRowTransfer);
                        } else {
                            from = RedirectCallEvent.getCurrentCallId();
                        }
                        transferNumber.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
                                procedureBlindTransfer(from, usersPhoneNumber);
                            }
						});
						popup.add(transferNumber);
					}
				}
				}
				if (active) {
					popup.add(new JSeparator());
				}
				// Edit and Remove appear here only when the search box is empty. During a search,
				// personal rows get the same items from case 1 below, so the menu never lists them
				// twice.
				if (((String)CallSessionEvent2.getInstance().getComboBoxDirectoryName()
						.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.User")) && CallSessionEvent2.getInstance().getTxtSearchText().getText().length() <= 0) {

					final String name = (String) table.getModel().getValueAt(
							table.convertRowIndexToModel(currenRow), 0);

					final String number = (String) table.getModel().getValueAt(
							table.convertRowIndexToModel(currenRow), 1);

					JMenuItem addThis = new ManageUserListMenuItem(getValue("Misc.Edit") + " " + name);
					addThis.addActionListener(new ActionListener() {

						public void actionPerformed(final ActionEvent e) {

							try {
								new AddOrEditPersonalDirectoryEntryDialog(name, number, 1).setVisible(true);
							} catch (final GUIException e1) {
							}
						}
					});
					popup.add(addThis);

					JMenuItem removeThis = new ManageUserListMenuItem(getValue("Misc.Remove") + " " + name);
					removeThis.addActionListener(new ActionListener() {

						public void actionPerformed(final ActionEvent e) {

							callCount = showConfirmationDialog(getValue("Menu.Context.PersonalDirectory.Remove.Confirm"));

							// Deletion proceeds only when the confirmation dialog returns 0.
							if (callCount == 0) {
								try {
									// The server delete runs first. If it throws, the local row
									// lists are left unchanged.
									processPersonalDirectoryDelete(name);
									try {
										// Only the first row whose first column equals the name is
										// removed. Other rows with the same name stay until
										// changeDirectoryTab rebuilds the view.
										for (int i = 0; i < directoryRows.size(); i++)
										{
											if (((Vector)directoryRows.get(i)).get(0).toString().contentEquals(name)) {
												directoryRows.remove(i);
												break;
											}
										}

                                        for (int i = 0; i < directoryRows2.size(); i++)
                                        {
                                            // directoryRows2 holds TaggedVector rows. Only index 1
                                            // rows (personal entries) are removed, so a directory
                                            // entry with the same name is kept.
                                            if (((TaggedVector)directoryRows2.get(i)).get(0).toString().contentEquals(name) &&
                                                    ((TaggedVector) directoryRows2.get(i)).getIndex() == 1) {
                                                directoryRows2.remove(i);
                                                break;
                                            }
                                        }

										changeDirectoryTab();
									} catch (Exception e2) {
									}
								} catch (final XsiServerException e2) {
								} catch (final IOException e2) {
								}
							}

						}
					});
					popup.add(removeThis);

					popup.add(new JSeparator());

				}

                if (CallSessionEvent2.getInstance().getTxtSearchText().getText().length() > 0) {

                    // In search mode every model row must be a TaggedVector. getDataVector returns
                    // the row objects themselves, so the subclass fields can be read. A different
                    // row type throws and the outer catch drops the menu.
                    final TaggedVector vector = (TaggedVector) ((DefaultTableModel) table.getModel()).getDataVector()
                            .get(table.convertRowIndexToModel(currenRow));

                    // Index 0 rows are directory entries, looked up by getNumber() in
                    // getBN().getEntries(). Index 1 rows are personal directory entries and get
                    // Edit and Remove. Any other index adds nothing, and only the trailing Add
                    // item is shown.
                    switch (vector.getIndex()) {
                        case 0:

                            final DirectoryEntry qe = (DirectoryEntry) UnityClientApplication.UNITY_CLIENT_APPLICATION.getBN().getEntries().get(
                                    vector.getNumber());

                            JMenuItem launchQuickContactDetails = new ManageUserListMenuItem(getValue("Menu.Context.ViewUserDetails"));
                            launchQuickContactDetails.addActionListener(new ActionListener() {
                                public void actionPerformed(final ActionEvent e) {
                                    callCenterSettings.showUserDetails(
                                            qe.getDisplayName() != null ? qe.getDisplayName() : "",
                                            qe.getDepartment() != null ? qe.getDepartment() : "",
                                            qe.getEmail() != null ? qe.getEmail() : "",
                                            qe.getPhoneNumber() != null ? qe.getPhoneNumber() : "",
                                            qe.getMobile() != null ? qe.getMobile() : "");
                                }
                            });
                            popup.add(launchQuickContactDetails);

                            popup.add(new JSeparator());

							// Instant messaging needs both the entry to report IM available and
							// the feature to be enabled.
							if (qe.isImAvailable() && instantMessageEnabled) {
								final JMenuItem im = new ManageUserListMenuItem(getValue("Menu.Context.InstantMessage"));
								im.addActionListener(new ActionListener() {
									public void actionPerformed(final ActionEvent e) {
                                        openConferenceWindow(new SingletonSet(qe.getUserId()));
									}
								});
								popup.add(im);
								popup.add(new JSeparator());

							}

                            break;

                        case 1:

                            String name = (String) table.getModel().getValueAt(
                                    table.convertRowIndexToModel(currenRow), 0);

                            String number = (String) table.getModel().getValueAt(
                                    table.convertRowIndexToModel(currenRow), 1);

                            JMenuItem addThis = new ManageUserListMenuItem(getValue("Misc.Edit") + " " + name);
                            addThis.addActionListener(new ActionListener() {

                                public void actionPerformed(final ActionEvent e) {

                                    try {
                                        new AddOrEditPersonalDirectoryEntryDialog(name, number, 1).setVisible(true);
                                    } catch (final GUIException e1) {
                                    }
                                }
                            });
                            popup.add(addThis);

                            JMenuItem removeThis = new ManageUserListMenuItem(getValue("Misc.Remove") + " " + name);
                            removeThis.addActionListener(new ActionListener() {

                                public void actionPerformed(final ActionEvent e) {

                                    callCount = showConfirmationDialog(getValue("Menu.Context.PersonalDirectory.Remove.Confirm"));

                                    if (callCount == 0) {
                                        try {
                                            processPersonalDirectoryDelete(name);

                                            try {
                                                for (int i = 0; i < directoryRows.size(); i++)
                                                {
                                                    if (((Vector)directoryRows.get(i)).get(0).toString().contentEquals(name)) {
                                                        directoryRows.remove(i);
                                                        break;
                                                    }

                                                }

                                                for (int i = 0; i < directoryRows2.size(); i++)
                                                {
                                                    if (((TaggedVector)directoryRows2.get(i)).get(0).toString().contentEquals(name) &&
                                                            ((TaggedVector) directoryRows2.get(i)).getIndex() == 1) {
                                                        directoryRows2.remove(i);
                                                        break;
                                                    }
                                                }

                                                changeDirectoryTab();
                                            } catch (Exception e2) {
                                            }

                                        } catch (final XsiServerException e2) {
                                        } catch (final IOException e2) {
                                        }
                                    }

                                }
                            });
                            popup.add(removeThis);

                            popup.add(new JSeparator());

                            break;

                        default:
                            break;


                    }

                }
            } else if (((String)CallSessionEvent2.getInstance().getComboBoxDirectoryName()
					.getSelectedItem()).contentEquals(getValue("TabShowing.Directory.DirectoryType.Contact"))) {

				UnityClientApplication.UNITY_CLIENT_APPLICATION.getContactOptions().isLeadingColumnShown();
				// the phone columns move one to the right when the leading column is shown
				final int columnOffset = UnityClientApplication.UNITY_CLIENT_APPLICATION.getContactOptions().isLeadingColumnShown() ? 1 : 0;
				// The phone columns sit at offset+1 to offset+3. With the leading column shown,
				// business is column 2, home 3 and mobile 4. Without it they are 1, 2 and 3.
				final String businessPhone = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currenRow), columnOffset + 1);
				final String homePhone = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currenRow), columnOffset + 2);
				final String mobilePhone = (String) table.getModel().getValueAt(
						table.convertRowIndexToModel(currenRow), columnOffset + 3);

				// Tracks whether the last item added was a transfer followed by its separator. It
				// stops two separators from appearing in a row before the Add item.
				boolean transferAppended = false;

				// A phone number gets items only when it is non-null and non-empty. Dial items
				// also require active.
				if (businessPhone != null && !businessPhone.contentEquals("")) {
					if (active) {
						JMenuItem callBusinessPhone = new ManageUserListMenuItem(getValue("Menu.Context.CallBusinessPhone"));
						callBusinessPhone.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
								processDial(businessPhone);
							}
						});
						popup.add(callBusinessPhone);
					}
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()
							&& RedirectCallEvent.getCallTable().getSelectedRowCount() < 2) {
						JMenuItem transferBusinessPhone = new ManageUserListMenuItem(getValue("Menu.Context.TransferToBusinessPhone"));
						if (RedirectCallEvent.getCallTable().getRowCount() > 0) {
							final String from;
							if (selectedRowTransfer > -1) {
								from = RedirectCallEvent.getCallId(selectedRowTransfer);
							} else {
								from = RedirectCallEvent.getCurrentCallId();
							}
							transferBusinessPhone.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									procedureBlindTransfer(from, businessPhone);
								}
							});
							popup.add(transferBusinessPhone);
							popup.add(new JSeparator());
							transferAppended = true;
						}
					}
				}

				if (homePhone != null && !homePhone.contentEquals("")) {
					if (active) {
						JMenuItem callHomePhone = new ManageUserListMenuItem(getValue("Menu.Context.CallHomePhone"));
						callHomePhone.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
								processDial(homePhone);
							}
						});
						popup.add(callHomePhone);
					}
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()
							&& RedirectCallEvent.getCallTable().getSelectedRowCount() < 2) {
						JMenuItem transferHomePhone = new ManageUserListMenuItem(getValue("Menu.Context.TransferToHomePhone"));
						if (RedirectCallEvent.getCallTable().getRowCount() > 0) {
							final String from;
							if (selectedRowTransfer > -1) {
								from = RedirectCallEvent.getCallId(selectedRowTransfer);
							} else {
								from = RedirectCallEvent.getCurrentCallId();
							}
							transferHomePhone.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									procedureBlindTransfer(from, homePhone);
								}
							});
							popup.add(transferHomePhone);
							popup.add(new JSeparator());
							transferAppended = true;
						}
					}
				}

				if (mobilePhone != null && !mobilePhone.contentEquals("")) {
					if (active) {
						JMenuItem callMobilePhone = new ManageUserListMenuItem(getValue("Menu.Context.CallMobile"));
						callMobilePhone.addActionListener(new ActionListener() {
							public void actionPerformed(final ActionEvent e) {
								processDial(mobilePhone);
							}
						});
						popup.add(callMobilePhone);
					}
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()
							&& RedirectCallEvent.getCallTable().getSelectedRowCount() < 2) {
						JMenuItem transferMobilePhone = new ManageUserListMenuItem(getValue("Menu.Context.TransferToMobile"));
						if (RedirectCallEvent.getCallTable().getRowCount() > 0) {
							final String from;
							if (selectedRowTransfer > -1) {
								from = RedirectCallEvent.getCallId(selectedRowTransfer);
							} else {
								from = RedirectCallEvent.getCurrentCallId();
							}
							transferMobilePhone.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									procedureBlindTransfer(from, mobilePhone);
								}
							});
							popup.add(transferMobilePhone);
							popup.add(new JSeparator());
							transferAppended = true;
						}
					}
				}

				if (!transferAppended) {
					popup.add(new JSeparator());
				}

            } else {

					// This catch sits inside the branch. If it fails partway (for example, no
					// entry is found for the label), the items added so far still stay in the
					// menu, and the Add item and popup.show below still run.
					try {

						// In this branch the model rows are NamedVectors, and the label is the key
						// into getBN().getEntries().
						final NamedVector vector = (NamedVector) ((DefaultTableModel) table.getModel()).getDataVector()
								.get(table.convertRowIndexToModel(currenRow));

						final DirectoryEntry qe = (DirectoryEntry) UnityClientApplication.UNITY_CLIENT_APPLICATION.getBN().getEntries().get(
								vector.getLabel());

							JMenuItem launchQuickContactDetails = new ManageUserListMenuItem(getValue("Menu.Context.ViewUserDetails"));
							launchQuickContactDetails.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									callCenterSettings.showUserDetails(
											qe.getDisplayName() != null ? qe.getDisplayName() : "",
											qe.getDepartment() != null ? qe.getDepartment() : "",
											qe.getEmail() != null ? qe.getEmail() : "",
											qe.getPhoneNumber() != null ? qe.getPhoneNumber() : "",
											qe.getMobile() != null ? qe.getMobile() : "");
								}
							});
							popup.add(launchQuickContactDetails);
							popup.add(new JSeparator());

						boolean transferAppended = false;

							// The item is built every time but added only when active and an
							// extension exists.
							JMenuItem callExtension = new ManageUserListMenuItem( getValue("Menu.Context.CallExtension"));
							callExtension.addActionListener(new ActionListener() {
								public void actionPerformed(final ActionEvent e) {
									processDial(qe.getExtension());
								}
							});
							if (active && qe.getExtension()!=null) {
								popup.add(callExtension);
							}

                            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()) {
                                if (RedirectCallEvent.getCallTable().getSelectedRowCount() < 2) {
                                    JMenuItem transferExtension = new ManageUserListMenuItem(
                                            getValue("Menu.Context.TransferToExtension"));
                                    if (RedirectCallEvent.getCallTable().getRowCount() > 0) {
                                        final String from;
                                        if (selectedRowTransfer > -1) {
                                            from = RedirectCallEvent.getCallId(selectedRowTransfer);
                                        } else {
                                            from = RedirectCallEvent.getCurrentCallId();
                                        }
                                        transferExtension.addActionListener(new ActionListener() {
                                            public void actionPerformed(final ActionEvent e) {
                                                procedureBlindTransfer(from, qe.getExtension());
                                            }
                                        });
                                        popup.add(transferExtension);
                                        popup.add(new JSeparator());
                                        transferAppended = true;
                                    }
                                }
                            }

							if (qe.getMobile() != null) {
								JMenuItem callMobile = new ManageUserListMenuItem(getValue("Menu.Context.CallMobile"));
								callMobile.addActionListener(new ActionListener() {
									public void actionPerformed(final ActionEvent e) {
										processDial(qe.getMobile());
									}
								});
								if (active) {
									popup.add(callMobile);
								}

								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBT()) {
									if (RedirectCallEvent.getCallTable().getSelectedRowCount() < 2) {
										JMenuItem transferMobile = new ManageUserListMenuItem(getValue("Menu.Context.TransferToMobile"));
										if (RedirectCallEvent.getCallTable().getRowCount() > 0) {
											final String from;
											if (selectedRowTransfer > -1) {
												from = RedirectCallEvent.getCallId(selectedRowTransfer);
											} else {
												from = RedirectCallEvent.getCurrentCallId();
											}
											transferMobile.addActionListener(new ActionListener() {
												public void actionPerformed(final ActionEvent e) {
													procedureBlindTransfer(from, qe.getMobile());
												}
											});
											popup.add(transferMobile);
											popup.add(new JSeparator());
											transferAppended = true;
										}
									}
								}
							}

							// When no transfer separator was just added, a separator goes first so
							// the IM item is set apart from the call items.
							if (qe.isImAvailable() && instantMessageEnabled) {
                                if (!transferAppended) {
                                    popup.add(new JSeparator());
                                }
								final JMenuItem im = new ManageUserListMenuItem(getValue("Menu.Context.InstantMessage"));
								im.addActionListener(new ActionListener() {
									public void actionPerformed(final ActionEvent e) {
                                        openConferenceWindow(new SingletonSet(qe.getUserId()));
									}
								});
								popup.add(im);

                                popup.add(new JSeparator());

                                transferAppended = true;
                            }

                            // Ensures exactly one separator comes before the trailing Add item.
                            if (!transferAppended) {
                                popup.add(new JSeparator());
                            }

					} catch (final Exception e2) {
						// ignore
                    }

            }

			// Every menu that reaches this point ends with the add-to-personal-directory item,
			// whatever branch ran above.
			JMenuItem addThis = new ManageUserListMenuItem(getValue("Menu.Context.PersonalDirectory.Add"));
			addThis.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					try {
						new AddOrEditPersonalDirectoryEntryDialog().setVisible(true);
					} catch (final GUIException e1) {

					}
				}
			});

			popup.add(addThis);

			// The popup is shown at the mouse position relative to the component that raised the
			// event.
			popup.show(e.getComponent(), e.getX(), e.getY());
		} catch (final Exception e2) {
		}
	}

	/**
	 * A Vector row whose toString returns its text, so anything that renders the row by toString
	 * shows the text instead of the Vector's contents.
	 */
	public class TextItem extends Vector<String> {
		private String text;

		public TextItem(final String text) {
			this.text = text;

		}

		@Override
		public String toString() {
			return text;
		}
	}


}
