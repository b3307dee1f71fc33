package com.dorvaren.unityclient.desktop.startup;

// Not built. The XSI request task (with its inner $10$1), another version of UnityApplicationSuite$10.
// Kept aside as it stood inline in UnityApplicationSuite.connectXsiAsync(); the built
// startup/UnityApplicationSuite$10, which the suite now creates, stands in its place.

		Runnable connect = new Runnable() {
			public void run() {
				try {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setMappedValues(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveServices());

				} catch (XsiException ex) {
					{
						try {

							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									try {

										loadingFrame.setVisible(false);
									} catch (GUIException ex) {
									}
								}
							});

							loginFrame.showInfoDialog("Prompt.AuthenticationDetailsIncomplete");
							loginFrame.markAuthenticationIncomplete();
							showLoginWindow(loginFrame);

							Thread.sleep(300 * 1000);
						} catch (InterruptedException ex2) {
						} catch (InvocationTargetException ex2) {
						}
					}

					logException(Arrays.toString(ex.getStackTrace()));
				} catch (Exception ex) {
					logException(Arrays.toString(ex.getStackTrace()));
					// otherwise unable to connect to the xsi server
					int choice = loadingFrame.showConfirmationDialog("Prompt.CouldNotConnectToHost");

					switch (choice) {
						case JOptionPane.YES_OPTION:
							try {
								loginFrame.markConnectionFailed();
								loadingFrame.setVisible(false);
								showLoginWindow(loginFrame);

								UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);

								Thread.sleep(300 * 1000);

							} catch (InterruptedException ex2) {
							} catch (InvocationTargetException ex2) {
							} catch (GUIException ex2) {
							}
							return;
						default:
							confirmShutdown();
							return;
					}
				}
			}
		};
