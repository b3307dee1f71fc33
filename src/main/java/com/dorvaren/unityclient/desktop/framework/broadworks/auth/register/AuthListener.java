package com.dorvaren.unityclient.desktop.framework.broadworks.auth.register;

/**
 * <p>
 * 
 * The listener is supplied with details of the authentication state.
 * </P>
 * 
 */
public interface AuthListener
{

	/**
	 * Notifies a challenge received from the server.
	 * 
	 * @param challenge
	 *            the latest challenge received from the server
	 */
	void onChallenge(String challenge);

	/**
	 * Notifies that authentication has completed.
	 * 
	 * @param challenge
	 *            the latest challenge received from the server
	 */
	void onAuthenticated(String challenge);

	
	/**
	 * Notifies that the application has been logged out.
	 * 
	 * @param challenge
	 *            the latest challenge received from the server
	 */
	public void onLogout(String challenge);
	
	/**
	 * Notifies that authentication failed.
	 * 
	 * @param challenge
	 *            the latest challenge received from the server
	 */
	void onAuthFailed(String challenge);

	
}
