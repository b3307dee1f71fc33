/*
 * Loads the directory data from the XSI server on the data-load executor, then builds, wires and
 * shows the main client window, then starts the user's event subscriptions. Results go into the
 * shared application singleton step by step: enterprise directory and common phone list, then the
 * user directory, then the personal directory. Each fetch sits in its own try, so a failed fetch
 * is logged and the later steps still run. The window is built on the event dispatch thread
 * through invokeAndWait. Only after that returns, and only when the license type is not NONE, are
 * the subscription worker and the instant messaging subscription started.
 */
package com.dorvaren.unityclient.desktop.startup;

// Not built. The directory/main-window task (with its inner classes), another version of UnityApplicationSuite$11.
// Kept aside as it stood inline in UnityApplicationSuite.loadDirectory(); the built
// startup/UnityApplicationSuite$11, which the suite now creates, stands in its place.

		dataLoadExecutor.submit(new Runnable() {
			public void run() {
				try {

					// The progress update takes a prompt key, not display text, and comes before
					// the first server call.
					updateProgress("Prompt.LoadingBusinessDirectories");

					// Both fetches share one try: if the enterprise directory fetch throws, the
					// common phone list is not fetched either, and the task moves on to the user
					// directory.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setEnterpriseDirectory(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveEnterpriseDirectory());
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setCommonPhoneList(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveCommonPhoneList());

				} catch (Exception ex) {
					logException(Arrays.toString(ex.getStackTrace()));
				}

				try {

					// The profile's enterprise flag picks the scope: an enterprise user gets the
					// enterprise's users, any other user only the group's. The same flag later
					// picks the enterprise id or the group id as the directory number given to the
					// tracker.
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise()) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setDirectory(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveEnterpriseUsers());
					} else {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setDirectory(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveGroupUsers());
					}

				} catch (Exception ex) {
					logException(Arrays.toString(ex.getStackTrace()));
					logException(Arrays.toString(ex.getStackTrace()));
				}

				try {
					// If this fetch fails, the exception is logged and the personal directory is
					// not set here; loading goes on.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setPersonalDirectory(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrievePersonalDirectory());
				} catch (Exception ex) {
					logException(Arrays.toString(ex.getStackTrace()));
				}

				// This call is outside any try, so if it throws, nothing after it runs: no
				// tracker, no main window, no subscriptions.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().initializeServices();

				// A single tracker instance is handed to the event channel and to the application
				// here. Later the same instance gets the client frame and is initialized by the
				// worker. It is final so that the inner classes can capture it.
				final CallCenterTracker tracker = new CallCenterTracker();
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().setCallCenterTracker(tracker);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterTracker(tracker);

				final UserDetails userDetails = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile();

				// The license check starts only while loadingFlag is set. A failure there is
				// logged and does not stop the window from loading.
				if (loadingFlag.get()) {
					try {
						startLicenseCheck();
					} catch (Exception ex) {
						logException(Arrays.toString(ex.getStackTrace()));
					}
				}

				try {

					// invokeAndWait blocks this loader thread until the frame is built on the
					// event dispatch thread. Because of this, the "Main window created" log and
					// the subscription worker come only after the frame exists. A RuntimeException
					// thrown inside comes back as an InvocationTargetException, which the
					// outermost catch logs.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							try {
								// Two catches are nested: a GUIException is only logged, while any
								// other exception is logged and then rethrown wrapped, so that
								// invokeAndWait reports it.
								try {

									LicenseManager licenseManager = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
									final ClientFrame clientFrame;
									// The application type picks the frame, ignoring case:
									// "UnityDesktop" gives a StandardClientFrame and "UnityAgent"
									// gives a CallCenterFrame. Any other type builds a
									// CallCenterFrame and then ends the process with exit status
									// 0.
									if (licenseManager.getApplicationType().equalsIgnoreCase("UnityDesktop")) {
										clientFrame = new StandardClientFrame();
									} else if (licenseManager.getApplicationType().equalsIgnoreCase("UnityAgent")) {
										clientFrame = new CallCenterFrame();
									} else {
										clientFrame = new CallCenterFrame();
										System.exit(0);
									}

									// The frame is kept hidden here. It is shown only in the
									// queued task below, which hides the loading frame first.
									clientFrame.setVisible(false);
									UnityClientApplication.UNITY_CLIENT_APPLICATION.setStandardHolder(clientFrame);
									tracker.setClientFrame(clientFrame);
									try {

										LicenseManager licenseManager2 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
										// The environment holder is read again. With a holder
										// whose license type is not NONE, the event channel gets
										// the frame. With no holder or a NONE license, the event
										// channel is stopped if one exists. Any exception here is
										// swallowed so that the window still opens.
										if ((licenseManager2 != null) && (licenseManager2.getLicenseType() != LicenseType.NONE)) {

											UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().setClientFrame(clientFrame);
										} else {
											XsiEventChannel xsiChannel = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel();

											if (xsiChannel != null) {
												xsiChannel.stop();
											}
										}

									} catch (Exception ex) {
									}

									loginFrame.closeLogin();
									// DO_NOTHING_ON_CLOSE, together with the windowClosing handler
									// below, sends the close button through confirmShutdown
									// instead of letting Swing close the frame.
									clientFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
									clientFrame.addWindowListener(new WindowListener() {
										public void windowOpened(WindowEvent we) {
										}

										public void windowIconified(WindowEvent we) {
										}

										public void windowDeiconified(WindowEvent we) {
										}

										public void windowDeactivated(WindowEvent we) {
										}

										public void windowClosing(WindowEvent we) {
											confirmShutdown();
										}

										public void windowClosed(WindowEvent we) {
										}

										public void windowActivated(WindowEvent we) {
										}
									});

									// Show the main window
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											// This task is queued with invokeLater from inside the
											// invokeAndWait task, so it runs only after that task
											// ends, that is, after the call client and update
											// service setup below. Inside it, the loading frame is
											// hidden before the client frame is shown, agent
											// services start before the window is marked shown,
											// and the view is initialized before the saved window
											// state is restored.
											try {

												loadingFrame.setVisible(false);
												clientFrame.setVisible(true);

												if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getApplicationType().equalsIgnoreCase("UnityAgent")) {
													startAgentServices();
												}
												UnityClientApplication.UNITY_CLIENT_APPLICATION.setMainWindowShown(true);
												clientFrame.initializeView();
												clientFrame.restoreWindowState();
												// Trace logging is switched off first; then the
												// settings holder is told the window is shown. The
												// frame's "TraceLog" property takes whatever
												// isTraceLog() returns after that call.
												UnityClientApplication.UNITY_CLIENT_APPLICATION.setTraceLog(false);

												UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().onMainWindowShown();
												clientFrame.setConfigProperty("TraceLog", UnityClientApplication.UNITY_CLIENT_APPLICATION.isTraceLog());

												if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getApplicationType().equalsIgnoreCase("UnityAgent")) {
													// For agents, the startup ACD state and code come
													// from the settings, or null when a setting is
													// absent. They are applied only if the mapped
													// service names hold "Call Center - Premium" or
													// "Call Center - Standard".
													String objStartupACDStateValue = (getSettingValue("STARTUP_UNLOCKED_ACD_STATE") != null)
															? getSettingValue("STARTUP_UNLOCKED_ACD_STATE").toString()
															: null;
													String objStartupACDCodeValue = (getSettingValue("STARTUP_UNLOCKED_ACD_STATE_CODE") != null)
															? getSettingValue("STARTUP_UNLOCKED_ACD_STATE_CODE").toString()
															: null;
													String callCenterPremium = "Call Center - Premium";
													String callCenterStandard = "Call Center - Standard";
													boolean premiumServiceFound = false;
													boolean standardServiceFound = false;

													premiumServiceFound = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(callCenterPremium);
													standardServiceFound = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(callCenterStandard);

													if (premiumServiceFound || standardServiceFound) {
														applyAcdState(objStartupACDStateValue, objStartupACDCodeValue);
													}

												}

											} catch (GUIException ex) {
											}

											// The server config refresh gets its own thread so it
											// does not hold up the event dispatch thread. It
											// starts even when a GUIException ended the block
											// above.
											new Thread(new Runnable() {
												public void run() {
													UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().refresh();
												}
											}).start();

										}
									});

									// With the call client enabled, the "CallClient" service is
									// marked disabled in the service settings. A presence
									// subscription with all-null arguments is then submitted to
									// the task executor.
									if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallClientEnabled()) {
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getServiceSettings().setServiceEnabled("CallClient", false);

										UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(new Runnable() {
											public void run() {
												UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribePresence(null, null, null, null, null);
											}
										});
									}
									// Start the update service
									UpdateService updateService = new UpdateService();
									// The same UpdateService instance is submitted to the task
									// executor and stored on the application.
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(updateService);
									UnityClientApplication.UNITY_CLIENT_APPLICATION.setUpdateService(updateService);

								} catch (GUIException ex) {
									logException(Arrays.toString(ex.getStackTrace()));
								}
							} catch (Exception innerEx) {
								logException(Arrays.toString(innerEx.getStackTrace()));
								throw new RuntimeException(innerEx);
							}
						}
					});
					logEvent("UnityApplicationSuite", "loadDirectory()", "Main window created");

					// This worker runs on the task executor, and only when the license type is not
					// NONE. Unless the license is LITE, it first initializes the tracker with the
					// user's id, directory number and the server addresses and ports.
					SwingWorker<Void, Void> managedUserWorker = new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType() != LicenseType.LITE) {
								String directoryNumber = (userDetails.isEnterprise()) ? userDetails.getEnterpriseId() : userDetails.getGroupId();

								tracker.initialize(userDetails.getUserId(), directoryNumber, UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultServerAddress(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerAddress(),
										(int) UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerPort(),
										(int) UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getPresencePort());
							}

							// Get all users and subscribe to watch them
							Set<String> userIds = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet();

							// remove logged in user from the monitored users
							// list
							Set<String> realIDS = userIds;
							// realIDS is the same Set object as userIds. Removing the signed-in
							// login keeps the user out of the monitored-user subscriptions made by
							// subscribeUsers.
							realIDS.remove(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin());

							logEvent("UnityApplicationSuite", "loadDirectory()", "Managed userlist " + realIDS.toString());

							try {

								// The user and call center subscriptions share one try, so a
								// failed user subscription also skips the call center one. Voice
								// messaging, busy lamp field and call forwarding each have their
								// own try. subscribeUsers runs after them whether or not they
								// failed.
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeUser(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId(), subscriptionExpiry);
								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterSubscriptionEnabled()) {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeCallCenter(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId(), subscriptionExpiry);
								}
							} catch (Exception ex) {
								logException(Arrays.toString(ex.getStackTrace()));

							}
							try {
								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isVoiceMessagingEnabled()) {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeVoiceMessaging(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId(), subscriptionExpiry);
								}

							} catch (Exception ex) {
								logException(Arrays.toString(ex.getStackTrace()));
							}
							if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isBusyLampFieldEnabled()) {
								try {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeBusyLampField(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId(), subscriptionExpiry);
								} catch (Exception ex) {
									logException(Arrays.toString(ex.getStackTrace()));

								}
							}

							try {
								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallForwardingEnabled()) {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeCallForwarding(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
											UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId(), subscriptionExpiry);
								}
							}

							catch (Exception ex) {
								logException(Arrays.toString(ex.getStackTrace()));
							}

							subscribeUsers(realIDS);

							return null;
						}
					};
					// The worker and the instant messaging subscription both need a license type
					// other than NONE. With NONE, only an event is logged.
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType() != LicenseType.NONE) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(managedUserWorker);

						try {

							// The instant messaging subscription runs on this loader thread right
							// after the worker is handed to the executor, so it may run before or
							// alongside the worker's subscriptions.
							if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isInstantMessagingEnabled()) {
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeInstantMessaging(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId(), subscriptionExpiry);
							}
						} catch (Exception ex) {
							logException(Arrays.toString(ex.getStackTrace()));

						}

					} else {
						logEvent("UnityApplicationSuite", "run(", "Liscence type is none hence not connecting to IMP server or broadworks");
					}

				} catch (Exception ex) {
					// This catch logs anything from building the window or starting the
					// subscriptions, including the exception that invokeAndWait wraps.
					logException(Arrays.toString(ex.getStackTrace()));

				}

			}
		});
