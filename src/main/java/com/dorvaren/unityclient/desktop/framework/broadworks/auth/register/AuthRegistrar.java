package com.dorvaren.unityclient.desktop.framework.broadworks.auth.register;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.session.BroadworksSession;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.w3c.dom.Document;

/**
 * <p>
 * 
 * This class sends the registerAuthentication request to the BroadWorks service platform on a background thread
 * and hands the version of the response document to the application.
 * </P>
 * 
 * 
 */
public class AuthRegistrar extends BroadworksSession
{

	/**
	 * The three %s placeholders are filled in order: user type, user id, application id.
	 */
	final String registrationTemplate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BroadsoftDocument protocol=\"CAP\"><command commandType=\"registerAuthentication\"><commandData><user userType=\"%s\"><id>%s</id><applicationId>%s</applicationId></user></commandData></command></BroadsoftDocument>";
	final String applicationId;

	/**
	 * The request runs on a new thread, so construction returns before any response arrives.
	 * applicationId is assigned before the thread starts, so the thread always sees it.
	 */
	public AuthRegistrar(String host, int port, String user, String password, String applicationId) throws Exception
	{
		
		super(host, port, user, password);
		this.applicationId = applicationId;
		
		new Thread(new Runnable(){
			public void run()
			{
				renewSubscriptions();			
			}
		}).start();
	}
	
	public void renewSubscriptions()
	{
		// Any failure is swallowed, so the stored challenge stays unchanged.
		try
		{
			XmlParser parser = new XmlParser();
	
			// Blocks until a message of type "responseAuthentication" is returned.
			String response = this.sendRequest(String.format(registrationTemplate, "CallClient", userId, applicationId), "responseAuthentication");
	
			Document document = parser.parse(false, response);

			// The version attribute of the response root is used as the challenge and is both set
			// and saved.
			String challenge = getXPathValue("//BroadsoftDocument/@version", document);
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setChallenge(challenge);
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setChallenge(challenge);
		}
		catch (Exception ignore){}
		finally
		{
			try
			{
				this.closeConnection();
			}
			catch (Exception ignore){}
		}
	}

	@Override
	public void onOciMessage(String message)
	{
		// we do not expect any messages on this channel.
	}
}
