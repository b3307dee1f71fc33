package com.dorvaren.unityclient.desktop.startup;

// Not built. The proxy Authenticator, 002's version of UnityApplicationSuite$8.
// Kept aside as it stood inline in 002's UnityApplicationSuite.applyProperties(); the built copy is 001's
// startup/UnityApplicationSuite$8, which the suite now creates in its place.

				Authenticator.setDefault(new Authenticator() {
					protected PasswordAuthentication getPasswordAuthentication() {
						return new PasswordAuthentication(UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyLogin(),
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyPassword().toCharArray());
					}
				});
