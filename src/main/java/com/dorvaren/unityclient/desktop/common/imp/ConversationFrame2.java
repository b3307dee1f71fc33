package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.lists.SingletonSet;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * The conversation interface.
 *
 */
public class ConversationFrame2 extends ConversationFrame
	implements MessageListener,ClipboardOwner,KeyListener,MouseListener,WindowListener,DocumentListener
{

	private String	localUserId;
	private String	displayName;
	private String	conversationId;
	private JPopupMenu	contextMenu;
	private JMenuItem dialMenuItem;
	private ConversationFrame2 frame2;
	private String	joinedText;
	private String	leftText;
	private String	removedText;
	private String	lastReceivedText;
	private String	noOnlineUsersText;
	private String	systemName;
	private String	textLabel;
	private String	callMenuText;
	private String	unavailableText;
	private ConversationFrame2              self;
	
	
	/**
	 * The other participants of this converation.
	 */
	private Set<String>	participants;
	
	/**
	 * The set is stored as given, so later removals on presence changes also change the caller's
	 * set.
	 */
	public void setParticipants(Set <String> participants) {
		this.participants=participants;
	}
	
	
	/**
	 * Constructs a conversation window using the list of participants
	 * 
	 * @param participants
	 *            The list of participants
	 */
	public ConversationFrame2(Set<String> participants)
	{
		super();
		// Any exception below is only logged, so the frame is still created; fields assigned after
		// the failing step stay null.
		try
		{
			// Initialize the display name of the user.
			this.displayName =
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getFirstName() + " " +
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getLastName();
			// initializing local userId[no display name]
			this.localUserId=UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getUserId()+"";
			// remove the local userid, if present in the participants.
			participants.remove(this.localUserId);
			// set the participants
			this.participants=participants;
			// Generate the conversationId using the time stamp.
			this.conversationId=this.localUserId+"_"+ new Date().getTime();
			// add addKeysListener to messageArea.
			getMessageArea().addKeyListener(this);
			this.getMessageArea().addMouseListener(this);
			//add DocumentListener for message area
			this.getMessageArea().getDocument().addDocumentListener(this);
			// add MouseListener to closeButtion.
			getCloseButton().addMouseListener(this);
			// add MouseListener to ConferenceButton.
			getConferenceButton().addMouseListener(this);
			getCallButton().addMouseListener(this);
			
			getSendButton().addMouseListener(this);
			// populate the message with Resourc bundle string
			populateWithResourceBundleValues();
			
			this.addWindowListener(this);
			
			// frame2 is handed to the add-members dialog as its owner.
			this.frame2=this;
			// Initializes strings.
			this.joinedText = super.getValue("Conversation.HasJoined");
			this.leftText = super.getValue("Conversation.HasLeft");
			this.removedText = super.getValue("Conversation.HasLeft");
			this.lastReceivedText = super.getValue("Conversation.LastMessageReceivedAt");
			this.noOnlineUsersText = super.getValue("Conversation.NoOnlineUsers");
			this.systemName = super.getValue("Conversation.System");
			this.textLabel = super.getValue("Conversation.Text");
			this.callMenuText = super.getValue("Menu.Context.Call");
			// This text stands in for any participant with no directory entry, in titles and
			// system lines.
			this.unavailableText = super.getValue("Misc.Unavailable");
			// Update the title of the compose window. 
			this.updateTitle();
			// set the focus to meeage area.
			SwingUtilities.invokeLater(
					new Runnable()
					{
						public void run() 
						{
							// Deferred to the event queue so it runs after construction has
							// finished.
							getMessageArea().requestFocusInWindow();
						}
				
					}
			);
			
			self=this;
			// Undo starts with an empty history, so edits made before this call cannot be undone.
			setupUndoRedo();
			
		}
		catch (Exception e)
		{logException(getClass().getName(),  "ConversationFrameScript",e, "Problem during loding ConversationFrameScript windiow");
		}
	}
	
	/**
	 * Constructs a conversation window based on a set of participants their
	 * conversation identifier
	 * 
	 * @param participants
	 *            The list of participants
	 * @param conversationId
	 *            A unique identifier for this conversation
	 */
	
	public ConversationFrame2(Set<String> participants,String conversationId)
	{
		//Call the first constructor
		this(participants);
		// Set the conversationId
		this.conversationId=conversationId;
	}
	
	/**
	 * Constructs a converstion window using the user id
	 * @param userId
	 */
	public ConversationFrame2(String userId)
	{
		this(new SingletonSet(userId));
	}
	/**
	 * Constructs a converstion window using the user id and a conversation identifier
	 * @param userId
	 * @param conversationId
	 */
	public ConversationFrame2(String userId, String conversationId)
	{
		this(new SingletonSet(userId));
		// Replaces the time-based id that the delegated constructor generated.
		this.conversationId=conversationId;
	}
	
	/**
	 * Send message
	 */
	private void sendMessage()
	{
		// With no participants nothing happens, and the typed text stays in the area.
		if(!this.participants.isEmpty())
		{
			// All CR and LF characters are stripped, so "hi\n" left by the Enter key is sent as
			// "hi". Text that is empty after stripping is cleared but not sent.
			logTrace(getClass().getName(), "sendIM()", "send instant message to Unity IM&P server");
			// send the message from getMessageArea
			String message = getMessageArea().getText().replaceAll("\\n|\\r", "");
			// clear the messaging area
			getMessageArea().setText("");
			// check if not empty message
			if(!message.contentEquals(""))
			{
				// Add the message to message list.
				this.addMessage(message,1);
				// send the message to IM& p Server.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().getConnection().sendMessage2(message,this.participants,this.conversationId);		

			}

		}
	}
	
	/**
	 * Updates the participants of the conversation based on an Add Message Request<br/>
	 * The method will evaluate all values of participants and added user in the label and post the message appropriately.
	 * 
	 * @param addedUserId
	 *            The user ID of the added user
	 * @param message
	 *            The specific message of the add participant
	 * @param totalParticipants
	 *            The list of participants stipulated in the request. This set excludes self.
	 * @throws GUIException
	 *             An exception that might occur evaluating directory entries
	 * @throws XsiException
	 *             An exception that might occur evaluating directory entries
	 */
	
	public void updateParticipants(String addedUserId, String message,
			Set<String> totalParticipants) throws GUIException, XsiException 
	{
		// remove the local uid
		totalParticipants.remove(this.localUserId);
		// add addedUserid
		totalParticipants.add(addedUserId);
		
		// Compare the present participants with the incoming set and post who left or joined.
		for(String userId:this.participants)
		{
			// If any userId in current set, but not in new set, then that one has left.
			if(!totalParticipants.contains(userId))
			{
				// A missing directory entry yields null and is shown with the unavailable text.
				DirectoryEntry directoryEntry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(userId);
				// Use the display name of the directory entry if it exists, otherwise the unavailable text
				addHeadedMessage(this.systemName, (directoryEntry==null? this.unavailableText:directoryEntry.getName())+" "+
						this.removedText+".",0);
			
			}
			
		}
		
		// totalParticipants has already lost the local id and gained addedUserId. An added user
		// not yet present therefore gets a joined line here before their own message is posted.
		for(String userId:totalParticipants)
		{
			// If any userId in new set, but not in present one, then it's joining in.
			if(!this.participants.contains(userId))
			{
				DirectoryEntry directoryEntry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(userId);
				// Post the message and add directory entry
				addHeadedMessage(this.systemName, (directoryEntry==null? this.unavailableText:directoryEntry.getName())+" "+this.joinedText+".",0);
			}
			
		}
		
		// Add the message to message list.
		
		// get the display name.
		DirectoryEntry directoryEntry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(addedUserId);
		// Post the message and add directory entry
				addHeadedMessage((directoryEntry==null? this.unavailableText:directoryEntry.getName()),
						message,0);
		
		// Now let's re-set the participants.
		this.participants = totalParticipants;
		
		
		// Update the status label
		SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
		
		// The "h:mm a" pattern gives a 12-hour time such as "3:07 PM".
		this.getStatusLabel().setText(this.lastReceivedText+" "+sdf.format(new Date()));
		this.updateTitle();
		
		}
	
	/**
	 * Updates the participants of the conversation based on an Add Message Request<br/>
	 * The method will evaluate all values of participants and added user in the label and post the message appropriately.
	 * The thread identifier is not used.
	 * 
	 * @param addedUserId
	 *            The user ID of the added user
	 * @param message
	 *            The specific message of the add participant
	 * @param totalParticipants
	 *            The list of participants stipulated in the request. This set excludes self.
	 * @throws GUIException
	 *             An exception that might occur evaluating directory entries
	 * @throws XsiException
	 *             An exception that might occur evaluating directory entries
	 */
	
	public void updateParticipants(String addedUserId, String message,
			Set<String> totalParticipants, String incomingThreadId) throws GUIException, XsiException 
	{
		// incomingThreadId is ignored.
		updateParticipants(addedUserId, message, totalParticipants);		
	}

	
	/**
	 * Shows the 'add conversation' dialog available to users when the 'Add' button on the top-right has been used.
	 * 
	 * @throws GUIException
	 *             Declared for callers of this dialog
	 * @throws XsiException
	 *             Declared for callers of this dialog
	 */
	protected void showAddConversationDialog2() throws GUIException, XsiException
	{
		// Only GUIException from building the dialog is caught here. XsiException is declared for
		// callers.
		logTrace(getClass().getName(), "showAddConversationDialog()", "showing addConversatinWindow");
		try
		{
			// Create new window of AddConversationMember windiow
			AddConversationMembersDialogScript addConversationMembers= new AddConversationMembersDialogScript(frame2);
			// SetVisible true for AddConversationMember
			addConversationMembers.setVisible(true);

		}

		catch (GUIException e)
		{
			logException(getClass().getName(),  "showAddConversationDialog()",e, "Problem during showing addConversationMember window ");
		}


		// If there are participants, then update the title and enable the message area.

		if(!this.participants.isEmpty())
		{
			// Runs only when participants remain. This re-enables a message area that was made
			// read-only when the last participant went offline.
			this.updateTitle();
			this.getMessageArea().setEditable(true);
		}

	}
	
	/**
	 * Updates the title of the conversation based on the list of participants
	 */
	private void updateTitle()
	{
		try
		{
			// Each participant adds "name, ", and the trailing two characters are then cut. For
			// example, "Text: A, B, " becomes "Text: A, B".
			StringBuilder stringBuilder = new StringBuilder();

			stringBuilder.append(this.textLabel).append(": ");

			for (String userId : this.participants)
			{
				//Get the directoy entry
				DirectoryEntry	directoryEntry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(userId);
				
				stringBuilder.append(directoryEntry==null? this.unavailableText:directoryEntry.getName()).append(", ");
			}
			
			
			// With no participants this cuts the ": " after the label, leaving only the label.
			stringBuilder.delete(stringBuilder.length()-2, stringBuilder.length());
			
			
			this.setTitle(stringBuilder.toString());
			
		}
		catch (Exception e)
		{
				logException(getClass().getName(), "setTitle()", e, "Problem during setting tittle to Conversation window");
		}
		
	}
		
	

	//-----------------------------------------------------------------------------------
	//The following section handles events from Java AWT
	//-----------------------------------------------------------------------------------
	
	
	public void mouseClicked(MouseEvent arg0)
	{
		
	}


	public void mousePressed(MouseEvent arg0)
	{
		
	}


	/**
	 * Every handled control reacts on mouse release, dispatched by which component raised the
	 * event.
	 */
	public void mouseReleased(MouseEvent e)
	{
		// If close button pressed
		if (e.getComponent() == getCloseButton())
		{
			// call the Close ConverstionFrameScript Window
			logTrace(getClass().getName(), "mouseReleased(e=)", "Closes the Conversatin Window");
			try {
				// SestVisible the ConverstionFrameScript window to false
				setVisible(false);// Close the window without removing from participant list
				// The window is hidden, not disposed. As in windowClosing, the message listener is
				// unregistered.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(this.conversationId, this);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().removeListener(this);
			} catch (GUIException e1) {
				logException(getClass().getName(), "mouseReleased(e=)", e1, "Problem during closing conversation window by clickin closing button");
			}

		}
		// If conference button is clicked
		else if(e.getComponent()== getConferenceButton())
		{
			// call the conference window dialog
			logTrace(getClass().getName(), "mouseReleased(e=)", "calls showAddConversationDialog() method");
			try 
			{
				showAddConversationDialog2();
			}
			catch (GUIException e1) 
			{
				logException(getClass().getName(), "mouseReleased(e=)", e1, "Problem during showing AddConversation window.");

			} catch (XsiException e1)
			{
				logException(getClass().getName(), "mouseReleased(e=)", e1, "Problem during showing AddConversation window");
			}

		}
		// call button is selected 
		else if(e.getComponent()==getCallButton())
		{
			// Show the call button
			logTrace(getClass().getName(), "mouseReleased(e=)", "Dialing the number");
			// With no participants, the call button does nothing.
			if (!participants.isEmpty())
			{
				// A new popup is built on every click, so it reflects the current participants.
				this.contextMenu = new JPopupMenu();

				if (participants.size() > 1)
				{

					// Each menu item captures its own final userId, so each item dials a different
					// participant.
					for (final String userId : this.participants)
					{
						// generating the JMenuItem
						this.dialMenuItem = new JMenuItem(this.callMenuText + " " + this.getUserName(userId));

						// Adding the Action Event Listenar to DialMenuItem
						this.dialMenuItem.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent e) 
							{
								logTrace(getClass().getName(), "mouseReleased(e=)", "calling method dailToConferenceMembers()");
								dialNumber(userId);

							}
						});
						// Adding the MenuItem to the popup menu 
						this.contextMenu.add(this.dialMenuItem);
					}
					// 	Show the contextMenu 
					this.contextMenu.show(e.getComponent(), e.getX(), e.getY());
				}

				else
				{	// calling method dialConferenceMembers to dail the number if only one participant in the conversation Window
					// A single participant is dialed directly, without a menu.
					dialNumber(this.participants.iterator().next());

				}
			}

		}
		// If send button is pressed
		else if(e.getComponent()==getSendButton())
		{
			logTrace(getClass().getName(), "mouseReleased(e=)", "Send button clicked event");
			logTrace(getClass().getName(), "mouseReleased(e=)", "Send instant message");
			this.sendMessage();
		}
		// if user clicks the right button
		else if(e.getComponent() == this.getMessageArea())
		{
			// Only the right button opens the menu. Left clicks are ignored.
			if (SwingUtilities.isRightMouseButton(e))
			{
				// Handling Mouse Right button click event 
				this.showContextMenu(e);
			}
		}

		
	}
	
	/**
	 * Shows the right-click menu of the message area with a paste item and the personal directory entries.
	 * @param e
	 */
	protected void  showContextMenu(MouseEvent e)
	{
		// The paste item appears only when the clipboard holds non-empty text. Directory entries
		// appear only when the personal directory has number entries.
		JPopupMenu contextMenu = new JPopupMenu();
		// Reading the clipboard text
		String	text = readClipboardText();
		// If the string is not null then add paste to menuItem
		if(text!=null && !text.contentEquals(""))
		{
			// Paste menu item
			JMenuItem pasteMenuItem = new JMenuItem(super.getValue("Conversation.Menu.Paste"));
			//Add the ActionListener to PasteMenu Item
			pasteMenuItem.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							// Create the paste value using string builder
							StringBuilder	stringBuilder = new StringBuilder();
							// The pasted text is appended at the end, not at the caret. The
							// clipboard text is the one read when the menu opened.
							stringBuilder.append(getMessageArea().getText()).append(text);
							// set the pasteMenuText to getMessageArea
							getMessageArea().setText(stringBuilder.toString());
							
						}
						
					}
				);
			// Add the paste MenuItem to contextMenu
			contextMenu.add(pasteMenuItem);
		}	
		
		@SuppressWarnings("unchecked")
		Vector<Vector<String>> personalNumberEntryList= UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().getItems();
		if(personalNumberEntryList.size()>0)
		{
			// If it's not empty the add the astion perform menu item for addnumberFromPersonalDirecory
			final JMenu addMenuItem = new JMenu(super.getValue("Conversation.Menu.AddNumberFromPersonalDirectory"));
			
			for(int index=0;index<personalNumberEntryList.size();index++)
			{
				// Getting the personalNumberEntry
				final Vector<String> personalNumberEntry = personalNumberEntryList.get(index);
				// Declare the StringBuilder
				final StringBuilder stringBuilder = new StringBuilder("");
				// Each entry needs at least two elements: index 0 is the label and index 1 the
				// value. The result is "current text" + "label : value", fixed at the moment the
				// menu opens.
				stringBuilder.append(this.getMessageArea().getText()).append(personalNumberEntry.get(0)).append(" : ").append(personalNumberEntry.get(1));
				// Declearing the menu item for addMenuitem
				final JMenuItem menuItem= new JMenuItem(personalNumberEntry.get(0));
				menuItem.addActionListener(
						new ActionListener() 
						{
							
							// Choosing an item replaces the whole area with the text built when
							// the menu opened.
							public void actionPerformed(ActionEvent e) {
								// Put the entry into the message area
								getMessageArea().setText(stringBuilder.toString());
								
							}
						}
					);
				
				// add menuItem to addMenuitem.
				addMenuItem.add(menuItem);
				
				
				
			}
			contextMenu.add(addMenuItem);
		}
		
		contextMenu.show(e.getComponent(), e.getX(), e.getY());
	}

	private void handleMouseClick(MouseEvent e) {
		
		
		
	}
	
	/**
	 * Reads the clip board text.
	 * @return String
	 */
	private String readClipboardText()
	{
		// Returns "" when there is no string data or reading fails, so callers only see null if
		// the transfer itself returns null.
		String clipBordText = "";
		// Get clip board from default tool kit
		Clipboard clipBord = Toolkit.getDefaultToolkit().getSystemClipboard();
		// Create transferable object
		Transferable transferable = clipBord.getContents(null);
		// If transferable is not null then comapre it
		boolean hasTransferableText = (transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor));
		//If hasTransferableTEXT is true then covert transferable object to string
		if (hasTransferableText)
		{
			try
			{
				//Get the data by using transferable Object with stringFlavor
				clipBordText = (String) transferable.getTransferData(DataFlavor.stringFlavor);
			}
			catch (UnsupportedFlavorException e)
			{
				logException(getClass().getName(), "getClipBordText()", e, "Unsupported exception during pasting clipbord content");
			}
			catch (IOException e)
			{
				logException(getClass().getName(), "getClipBordText()", e, "IOException  during pasting clipbord content");
			}
		}
		//returns string
		return clipBordText;
	} 
	
	
	/**
	 * Dial the number.
	 * @param userId
	 */
	protected void dialNumber(final String userId)
	{
		// logFQN Name
		logTrace(getClass().getName(), "dailToConferenceMembers", "Dialing to number" +userId);
		try 
		{
			// A user missing from the directory throws inside the try, so nothing is dialed and
			// the failure is only logged.
			processDial(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(userId).getNumber());
		}
		catch (Exception ex)
		{
			logException(getClass().getName(), "dailToConferenceMembers",ex , "Problem during dialing the number");
		}
	}
	/**
	 * Handles Popup Menu content
	 * @param	loginId
	 * @return UserName
	 */
	protected String getUserName(String loginId)
	{
		// get the logFQTName
		logTrace(getClass().getName(), "getUserName", "loginId=" + loginId);
		// Returns the String
		logTrace(getClass().getName(), "getUserName", "get the user name from the DirectryEntryList");
		try 
		{
			// Get userName Value from directoryEntryList
			return UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getDirectoryEntryList().get(loginId).getName();
		}
		catch (Exception ex)
		{
			logException(getClass().getName(), "getUserName", ex, "Problem during getting userName from the directryEntryList");
		}
		// Reached when the entry is missing or the lookup fails.
		return null;

	}
	public void mouseEntered(MouseEvent arg0)
	{
		
	}


	public void mouseExited(MouseEvent arg0)
	{
		
	}

	//-----------------------------------------------------------------------------------------------------

	public void keyTyped(KeyEvent event)
	{
	}


	public void keyPressed(KeyEvent event)
	{
		
	}


	public void keyReleased(KeyEvent event)
	{
		// if user press enter key released function take the input as message area and send as message
		int keyCode=event.getKeyCode();
		if (event.getSource()==this.getMessageArea())
		{
			// Modifiers are not checked, so Shift+Enter also sends. The newline typed by Enter is
			// removed in sendMessage.
			if(keyCode==KeyEvent.VK_ENTER)
			{
				this.sendMessage();				
			}
		}
		
		
		
	}

	//-----------------------------------------------------------------------------------------------------
	@Override
	public void onMessage(String userId, String presenceStatus, boolean isAvailable)
	{
		// Only a participant going unavailable is handled. Coming back online does not re-add
		// them.
		if(!isAvailable && this.participants.contains(userId))
		{
			// Remove the participant
			this.participants.remove(userId);
			// Log the changes.
			logTrace(getClass().getName(), "getUserContact", "User "+userId+"is going to offline");
			//Add the present status.
			String userName = this.getUserName(userId);
			this.addHeadedMessage(this.systemName, (userName==null? this.unavailableText:userName)+" "+this.leftText+".",2);
			// If participant list is empty then set the eitable to false for message area.
			if(this.participants.isEmpty())
			{
				// setEditable(false) for message area.
				this.getMessageArea().setEditable(false);
				
				// setTitle
				this.setTitle(this.textLabel+": "+this.noOnlineUsersText);
			}
			else
			{
				// Call the updateTitle method.
				this.updateTitle();
			}
			
		}
		
	}


	@Override
	public void onMessage(String userId, boolean isAvailable)
	{
		// Same handling as onMessage(userId, presenceStatus, isAvailable), driven by online state instead of presence.
		if(!isAvailable && this.participants.contains(userId))
		{
			this.participants.remove(userId);
			// Post the left message in message tab
			String userName = this.getUserName(userId);
			this.addHeadedMessage(this.systemName, (userName==null? this.unavailableText:userName)+" "+this.leftText+".",2);
			if(this.participants.isEmpty())
			{
				this.getMessageArea().setEditable(false);
				this.setTitle(this.textLabel+": "+this.noOnlineUsersText);
			}
			else
			{
				// Call the updateTitle method.
				this.updateTitle();
			}
		
			
		}
		
	}


	public void windowActivated(WindowEvent arg0)
	{
		// focus to message area
		SwingUtilities.invokeLater(
			new Runnable()
			{
				public void run() 
				{
				// Deferred so focus is requested after activation has completed.
				getMessageArea().requestFocusInWindow();
				}
			
			}
		);
		
	}


	public void windowClosed(WindowEvent arg0)
	{
		
	}


	public void windowClosing(WindowEvent arg0)
	{
		// Log the trace
		logTrace(getClass().getName(), "windowClosing(e=)", "Removes the ConversationFrameScript from the IMWindowMap in the application");
		// Remove the conversationID from  IMWindow List
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getConversationWindows().remove(this.conversationId,this);
		// The listener is removed here so a closed window receives no further messages.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().removeListener(this); 
	}


	public void windowDeactivated(WindowEvent arg0)
	{
		
	}


	public void windowDeiconified(WindowEvent arg0)
	{
		
	}


	public void windowIconified(WindowEvent arg0)
	{
		
	}


	public void windowOpened(WindowEvent arg0)
	{
		
	}


	public Set<String> getParticipants() {
		return participants;
	}

	/* (non-Javadoc)
	 * @see java.awt.datatransfer.ClipboardOwner#lostOwnership(java.awt.datatransfer.Clipboard, java.awt.datatransfer.Transferable)
	 */
	
	public void lostOwnership(Clipboard arg0, Transferable arg1) {
		
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	
	public void insertUpdate(DocumentEvent arg0) {
		// if getMessageArea has more than input length then trimInputLength()
		trimInputLength();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	
	public void removeUpdate(DocumentEvent arg0) {
		// if getMessageArea has more thhan input length then trimInputLength()
		trimInputLength();
	}

	/**
	 * Functions for undo and redo operation on text area when typing message.
	 */
	private void setupUndoRedo()
	{
		
		  	final UndoManager	undoManager = new UndoManager();
		    // History is unbounded. Programmatic setText calls, such as clearing after send or
		    // trimming, are recorded too.
		    undoManager.setLimit(Integer.MAX_VALUE);
		    
		    this.getMessageArea().getDocument().addUndoableEditListener(new UndoableEditListener() {
		        public void undoableEditHappened(UndoableEditEvent e) {
		            undoManager.addEdit(e.getEdit());
		        }
		    });

		    // Make CTRL-Z undo and CTRL-Y redo. (Must use the menu shortcut key
		    // in case the user has changed it from the default.)
		    InputMap im = this.getMessageArea().getInputMap(JComponent.WHEN_FOCUSED);
		    final ActionMap am =this.getMessageArea().getActionMap();
		   
		    // The platform menu shortcut mask is used, so this is Ctrl on most systems and Command
		    // on macOS.
		    im.put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), "Undo");
		    im.put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), "Redo");
		    am.put("Undo", new AbstractAction() {
		        public void actionPerformed(ActionEvent e) {
		            try {
		                // The canUndo and canRedo checks make an empty history a no-op. The beep
		                // is only for an exception from the manager.
		                if (undoManager.canUndo()) {
		                    undoManager.undo();
		                }
		            } catch (CannotUndoException ex) {
		                Toolkit.getDefaultToolkit().beep();
		            }
		        }
		    });
		    am.put("Redo", new AbstractAction() {
		        public void actionPerformed(ActionEvent e) {
		            try {
		                if (undoManager.canRedo()) {
		                    undoManager.redo();
		                }
		            } catch (CannotUndoException ex) {
		                Toolkit.getDefaultToolkit().beep();
		            }
		        }
		    });
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */

	public void changedUpdate(DocumentEvent arg0) {
		// if getMessageArea has more than 500 input length then trimInputLength()
		trimInputLength();
	}

	/**
	 * Trims the input length to 500.
	 */
	protected void trimInputLength()
	{
		// Called from every document notification. Text of 520 characters is cut to its first 500.
		if(this.getMessageArea().getText().length()>500)
		{
		 	 // Swing forbids changing a document from inside its own DocumentListener
		 	 // notification, so the cut is queued. The follow-up notification then sees exactly
		 	 // 500 characters and stops.
		 	 SwingUtilities.invokeLater(
					 new Runnable()
				{
					public void run() 
					{
						getMessageArea().setText(getMessageArea().getText().substring(0, 500));
					}
				
				}
			);
		
		}
	}

}
