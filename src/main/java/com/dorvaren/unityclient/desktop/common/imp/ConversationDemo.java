package com.dorvaren.unityclient.desktop.common.imp;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Conversation demo.
 *
 */
public class ConversationDemo
{

	
	/**
	 * Static and assigned only in the constructor, so main must construct the demo before touching
	 * the frame.
	 */
	private static JFrame	mainFrame;
	
	private NotificationPanel	chatPanel;

	public static void main(String argv[])
	{
		ConversationDemo conversationDemo = new ConversationDemo();
		// Number of demo rounds
		int retry = 2;
		// Selects the first participant
		boolean turn1 = false;
		// Posts a sample conversation
		try
		{
			// Both rounds post the same six messages: category 1 for own lines, 0 for another
			// person's titled lines, 2 for system lines.
			mainFrame.setVisible(true);
			for(int i = 0; i < retry; i++)
			{
				conversationDemo.addMessage("Hi, how do you do?.", 1);
				conversationDemo.addMessage("Jordan Lee", "I am fine, what about you?.", 0);
				conversationDemo.addMessage("Doing great! By the way, have you used our new Unity for Mac?.", 1);
				conversationDemo.addMessage("Jordan Lee", "Yeah, it's cool.", 0);
				conversationDemo.addMessage("System", "Sam Carter left the conversation.", 2);
				conversationDemo.addMessage("System", "Jordan Lee left the conversation.", 2);
				
				// turn1 only alternates between rounds. Nothing reads it.
				turn1 = !turn1;
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
			
		}
	}
	
	/**
	 * Creates a new instance of the conversation demo.
	 */
	public ConversationDemo()
	{
		
		mainFrame = new JFrame();
		this.setupPanel(mainFrame);
	}
	
	/**
	 * Add a message to the conversation panel.
	 * @param message The new message
	 * @param category The category of the message
	 */
	private void addMessage(String message, int category)
	{
		chatPanel.postMessage(message, category);
	}
	
	/**
	 * Add a message to the conversation panel.
	 * @param displayName The display name of the sender
	 * @param message The new message
	 * @param category The category of the message
	 */
	private void addMessage(String displayName, String message, int category)
	{
		chatPanel.postTitledMessage(displayName, message, category);
	}
	
	/**
	 * Sets up the frame for the demo
	 * @param frame The frame to be used for this demo
	 */
	private void setupPanel(JFrame frame)
	{
		chatPanel = new NotificationPanel();

		frame.setContentPane(chatPanel);
		// Only a minimum size is set, and nothing else sizes the frame.
		frame.setMinimumSize(new Dimension(375,280));
		
	}

}
