package com.dorvaren.unityclient.desktop.startup;

// Not built. The proxy Authenticator, another version of UnityApplicationSuite$8.
// Kept aside as it stood inline in UnityApplicationSuite.applyProperties(); the built
// startup/UnityApplicationSuite$8, which the suite now creates, stands in its place.

				Authenticator.setDefault(new Authenticator() {
					protected PasswordAuthentication getPasswordAuthentication() {
						return new PasswordAuthentication(UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyLogin(),
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyPassword().toCharArray());
					}
				});
