package com.dorvaren.unityclient.desktop.common.settings;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ColoredLabel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.batik.transcoder.TranscoderException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The call center queue login panel. This class provides the GUI for logging
 * in to a call center queue
 * 
 */
public class CallCenterLoginPanel extends SettingsPanelBase implements ActionListener, DocumentListener {

	private JTextArea description = new JTextArea("Settings.Connection.Authentication.Description.CallCenter");
	private JLabel loginIdLabel = new JLabel("Settings.Connection.Authentication.LoginID");
	private JLabel passwordLabel = new JLabel("Settings.Connection.Authentication.Password");
	private JTextArea statusArea = new JTextArea();
	private JTextField callCenterLoginIdField = new JTextField(10);
	private JPasswordField passwordField = new JPasswordField(10);
	private JCheckBox applyToAllBox = createCheckBox();
	private JButton removePasswordButton;
	private CallCenterLoginSettingsPanel queue;
	/**
	 * Fixed when the panel is created; loading and writing the password file both use this path.
	 */
	private String callCenterFile = UNITY_CLIENT_APPLICATION.getSettingsPath() + "/" + UNITY_CLIENT_APPLICATION.getCallCenterFileName();
	
	/**
	 * @return the queue
	 */
	public CallCenterLoginSettingsPanel getQueue()
	{
		return queue;
	}

	/**
	 * @param queue the queue to set
	 */
	public void setQueue(CallCenterLoginSettingsPanel queue)
	{
		this.queue = queue;
	}
	
	/**
	 * Holds the queue display name passed to the constructor; loadQueueState matches it against
	 * getDisplayName.
	 */
	private String userId = "";
	/**
	 * Never reassigned in this class, so ok means success and !ok failure.
	 */
	private boolean ok = true;
	private boolean passwordRemoved = false;
	private JPanel passwordPanel;
	private String queueId;

	/**
	 * Returns true when the password is removed
	 * 
	 * @return true when the password is removed
	 */
	public boolean isPasswordRemoved()
	{
		return this.passwordRemoved;
	}

	/**
	 * @param passwordRemoved
	 *            true when the password has been removed
	 */
	public void setPasswordRemoved(boolean passwordRemoved)
	{
		this.passwordRemoved = passwordRemoved;
	}


	/**
	 * Create an instance of the login panel for one call center queue
	 * 
	 * @param domain
	 *            the display name of the queue
	 */
	public CallCenterLoginPanel(boolean isSingleQueue, String domain)
	{
		
		try
		{
			userId = domain;
			buildUi();
			
			this.populateWithResourceBundleValues();
			
			// Registers this panel with the application; skipped when building throws, since all
			// exceptions are dropped.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterLoginPanel(this);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Builds the user interface for the call center queue
	 */
	private void buildUi() throws TranscoderException, URISyntaxException
	{
		try
		{
			
			// The application is told the login is shown before any component is built.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterLoginShown(true);

			styleTextArea(description);

			applyToAllBox.setText("Settings.Services.CallCenter.Supervisor.Alert.ApplyToAllQueues");

			applyToAllBox.setSelected(true);

			// Make the checkbox non-opaque
			applyToAllBox.setOpaque(false);

			alignLabelsRight(new JLabel[] { loginIdLabel, passwordLabel });

			addComponent(description, 0, 0, 18, 3);

			/**
			 * This causes the 'Login ID' and 'Password' labels to look the
			 * same
			 */
			alignLabelsRight(new JLabel[] { loginIdLabel, passwordLabel });

			addComponent(loginIdLabel, 1, 3, 4, 1);
			addComponent(passwordLabel, 1, 4, 4, 1);
			addComponent(callCenterLoginIdField, 6, 3, 9, 1);
			// The ID is not editable; loadQueueState fills it from the call center list.
			callCenterLoginIdField.setEnabled(false);

			callCenterLoginIdField.addActionListener(this);
			callCenterLoginIdField.setActionCommand("CALL_CENTER_LOGINID");

			ImageIcon redCrossButton = ImageUtil.loadIcon("/icons/dialog/red_cross.svg", 20, 20);

			removePasswordButton = new JButton(redCrossButton);

			removePasswordButton.setContentAreaFilled(false);
			
			removePasswordButton.setBorderPainted(false);

			// The field fills the centre and the delete button sits to its right;
			// removeRemovalButton takes the button out of this panel, and nothing in this class
			// adds it back.
			passwordPanel = new JPanel(new BorderLayout(0, 0));
			passwordPanel.add(passwordField, BorderLayout.CENTER);
			passwordPanel.add(removePasswordButton, BorderLayout.EAST);
			passwordPanel.setOpaque(false);

			addComponent(passwordPanel, 6, 4, 9, 1);

			passwordField.getDocument().addDocumentListener(this);
			passwordField.setActionCommand("CALL_CENTER_PWD");

			addComponent(applyToAllBox, 6, 5, 12, 1);

			applyToAllBox.addActionListener(this);
			applyToAllBox.setActionCommand("APPLY_TO_ALL_QUEUE");

			addComponent(statusArea, 6, 6, 12, 4);

			removePasswordButton.addActionListener(this);
			removePasswordButton.setActionCommand("REMOVE_PWD");
			
			/**
			 * Add Enter key listener events
			 */
			addEnterKeyListener(callCenterLoginIdField);
			addEnterKeyListener(passwordField);

			styleTextArea(statusArea);

		}
		catch (GUIException ex)
		{
		}

	}

	/**
	 * Used to determine if the queue's from the contact list are supported
	 * 
	 * @param m_oContactData
	 *            the call center or service queue
	 * @return a boolean indicating whether this queue is supported
	 */
	private boolean isSupportedQueue(ContactEntry m_oContactData)
	{
		// Only the tags "Premium" and "Standard" count, compared case-sensitively; a null tag
		// throws.
		String sQueueTag = m_oContactData.getTag();
		final int premium = 0;
		final int standard = 1;

		String[] supportedQueues = { "Premium", "Standard" };

		// The switch always enters case premium and falls through, so both tags are tested in
		// turn.
		switch (premium)
		{
		case premium:
			if (sQueueTag.contentEquals(supportedQueues[premium]))
			{
				return true;
			}

		case standard:
			if (sQueueTag.contentEquals(supportedQueues[standard]))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Creates a "callCenter" element in the call center XML file
	 * 
	 * @param document
	 *            the xml file
	 * @param id
	 *            the id of the call center queue
	 * @param password
	 *            the password for this call center queue
	 * @return a Node in the XML file
	 */
	public static Node createCallCenterNode(Document document, String id, String password)
	{
		// Produces <callCenter id="..."><password>...</password></callCenter>, the shape
		// loadSavedPassword reads back.
		Element callCenterElement = document.createElement("callCenter");

		callCenterElement.setAttribute("id", id);
		
		callCenterElement.appendChild(createTextElement(document, callCenterElement, "password", password));

		return callCenterElement;
	}

	/**
	 * Used to create an element within the call center XML
	 * 
	 * @param document
	 *            the XML file
	 * @param callCenterElement
	 *            a call center queue
	 * @param tagName
	 *            the parent tag name of the element
	 * @param content
	 *            the attribute's value
	 * @return a Node of type element
	 */
	private static Node createTextElement(Document document, Element callCenterElement, String tagName, String content)
	{
		// The element is returned unattached; the caller appends it.
		Element e = document.createElement(tagName);
		e.appendChild(document.createTextNode(content));
		return e;
	}

	/**
	 * Reloads the queue state and the saved password
	 */
	public void refresh()
	{

		try
		{
			// Must run first: loadSavedPassword looks up the file entry by the queueId set here.
			loadQueueState();
			loadSavedPassword();
			// Unticked on every refresh although the panel is built with it ticked.
			applyToAllBox.setSelected(false);

			// If no password has been entered by the user
			if (passwordField.getPassword().length == 0)
			{
				this.removeRemovalButton();
				showStatus(getValue("Settings.Connection.Authentication.Queue.PasswordNotEntered"), Color.RED);
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Displays the status in colored text label.
	 * 
	 * @param status
	 *            - The status text.
	 * @param color
	 *            - The font color of the status message.
	 */
	public void showStatus(final String status, final Color color)
	{
		// Posted to the event thread so this can be called from any thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				statusArea.setText(status);
				statusArea.setForeground(color);
			}
		});
	}

	/**
	 * Loads the id and status for the queue
	 */
	private void loadQueueState()
	{

		// The first display name match wins; with no match queueId keeps its earlier value,
		// possibly null.
		for (ContactEntry contactEntry : UNITY_CLIENT_APPLICATION.getCallCenterList())
		{
			if (userId.equals(contactEntry.getDisplayName()))
			{
				queueId = contactEntry.getUserId();
				break;
			}
		}

		if (queueId != null)
		{
			callCenterLoginIdField.setText(queueId);

			ColoredLabel msgColoredLabel = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageCache().get(queueId);

			if (msgColoredLabel != null)
			{
				showStatus(msgColoredLabel.getText(), msgColoredLabel.getColor());
			}
		}

	}

	/**
	 * Retrieves and decrypts the previously entered password for this queue
	 */
	private void loadSavedPassword()
	{
		try
		{
			Document doc = null;
			Element callCenterElement = null;
			Element passEle = null;
			File fFile = new File(callCenterFile);

			if (fFile.exists())
			{
				DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				// The file holds no DTD, so external entities are never resolved
				dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				doc = dBuilder.parse(fFile);
				doc.getDocumentElement().normalize();
				NodeList nList = doc.getElementsByTagName("callCenter");
				nList.getLength();

				for (int temp = 0; temp < nList.getLength(); temp++)
				{
					Node nNode = nList.item(temp);

					if (nNode.getNodeType() == Node.ELEMENT_NODE)
					{

						callCenterElement = (Element) nNode;
						// Taken before the id check; a matching entry without a password element
						// makes decrypt throw, and the outer catch leaves the field as it was.
						passEle = (Element) callCenterElement.getElementsByTagName("password").item(0);

						// The first entry with this id stops the loop. Each non-matching entry
						// clears the field, so it ends empty when no id matches; a file with no
						// entries leaves the field unchanged.
						if (callCenterElement.getAttribute("id").equals(queueId))
						{
							final String password = new DesCipher().decrypt(passEle.getTextContent().toString());
							passwordField.setText(password);
							break;
						}
						else
						{
							passwordField.setText("");
							requestFocusLater((JComponent) passwordField);
						}
					}
				}
			}
			else
			{
				passwordField.setText("");
				requestFocusLater((JComponent) passwordField);
			}

		}
		catch (Exception e)
		{
			// Unable to extract or decrypt password
		}
	}

	/**
	 * Stores the entered password and logs in to this queue, or to all
	 * supported queues when the check box is selected
	 * 
	 * @return false if no password was entered or applying failed, true otherwise
	 */
	public boolean applySettings()
	{
		try
		{
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterLoginEnabled())
			{
				// An empty password returns false before anything is written or closed.
				if (!validatePassword())
				{
					return !ok;
				}

				// The file is written before the dialog closes.
				writeCallCenterXml();
				UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.showComponent(queue.getObjComponent());

			}

			if (UNITY_CLIENT_APPLICATION.isCallCenterAgentEnabled())
			{
				final BroadWorksUserClient broadworksUser = UNITY_CLIENT_APPLICATION.getBroadworksClient();
				// Apply to all gives every Premium or Standard queue this password with an "in
				// progress" status, clears the password of every other queue, then sends one round
				// of status requests.
				if (applyToAllBox.isSelected())
				{
					for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList())
					{
						if (entry.getTag().equals("Premium") || entry.getTag().equals("Standard"))
						{
							entry.setRemoteName(new String(passwordField.getPassword()));
							UNITY_CLIENT_APPLICATION.getMessageCache().put(entry.getUserId(), new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.InProgress"), Color.BLACK));
						}
						else
						{
							entry.setRemoteName(null);
						}
					}

					broadworksUser.authenticateCallCenters();
				}
				else
				{
					final ContactEntry contactEntry = findQueue(callCenterLoginIdField.getText().toString());

					contactEntry.setRemoteName(new String(passwordField.getPassword()));

					if (!contactEntry.isVisible())
					{
						broadworksUser.authenticateCallCenter(contactEntry);
					}

					UNITY_CLIENT_APPLICATION.getMessageCache().put(contactEntry.getUserId(), new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.InProgress"), Color.BLACK));

				}
			}

			// Runs in both branches, after the password changes above.
			UNITY_CLIENT_APPLICATION.saveCallCenters();
			UNITY_CLIENT_APPLICATION.setApplyToAllQueues(applyToAllBox.isSelected());
			modified = false;
		}
		catch (Exception error)
		{
			return !ok;
		}

		return ok;

	}

	/**
	 * Gets the contact entry which matches the queue Id
	 * 
	 * @param queueId
	 *            the id of the queue
	 * @return a ContactEntry object for the call center queue
	 */
	private ContactEntry findQueue(String queueId)
	{
		final List<ContactEntry> callCenters = UNITY_CLIENT_APPLICATION.getCallCenterList();

		// A null or empty list gives null.
		if (callCenters != null && callCenters.size() > 0)
		{
			for (ContactEntry contactEntry : callCenters)
			{
				if (contactEntry.getUserId().equals(queueId))
					return contactEntry;
			}
		}

		return null;
	}

	/**
	 * Continue on without making changes
	 */
	public boolean skip()
	{
		try
		{

			modified = false;

			// Closes the dialog without storing anything.
			UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.showComponent(queue.getObjComponent());

		}
		catch (Exception error)
		{
		}

		return ok;
	}

	/**
	 * Makes sure that a password is entered
	 * 
	 * @return a boolean true if the password is entered
	 */
	public boolean validatePassword()
	{
		// An empty password is rejected only after an edit; an untouched panel passes.
		if (modified && passwordField.getPassword().length == 0)
		{
			showInfoDialog(getValue("Settings.Connection.Authentication.NoDetailsEntered"));
			return !ok;
		}

		return ok;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			modified = true;

			if (e.getActionCommand().equalsIgnoreCase("REMOVE_PWD"))
			{
				removePassword();
			}

			if (e.getActionCommand().equals("APPLY_TO_ALL_QUEUE"))
			{
				
			}

		}
		catch (Exception error)
		{
		}
	}

	/**
	 * Asks for confirmation, then removes the stored password of this queue
	 */
	private void removePassword()
	{
		try
		{
			// Only OK deletes; any other choice leaves everything as it was.
			boolean delete = showConfirmationDialog(getValue("Settings.Connection.Authentication.Queue.ConfirmPasswordDelete")) == JOptionPane.OK_OPTION;

			if (delete)
			{
				passwordField.setText("");
				setPasswordRemoved(false);

				UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.showComponent(queue.getObjComponent());

				// Clearing this queue's password before writing keeps it out of the file.
				for (ContactEntry entry : UNITY_CLIENT_APPLICATION.getCallCenterList())
				{
					if (entry.getUserId().equals(callCenterLoginIdField.getText()))
					{
						entry.setRemoteName(null);
					}
				}

				// This copies the now empty field to this queue, and with apply to all ticked to
				// the other hidden supported queues, so their entries drop out of the file too.
				writeCallCenterXml();
			}
		}
		catch (Exception error)
		{
		}
	}

	/**
	 * Removes the button for removing the password
	 */
	private void removeRemovalButton()
	{
		try
		{
			passwordPanel.remove(removePasswordButton);
			passwordPanel.revalidate();
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Saves the specified XML document to a file
	 * 
	 * @param document
	 *            The document to be written
	 */
	public void saveDocument(Document document)
	{
		try
		{
			// A null document writes nothing; the file is overwritten whole.
			if (document != null)
			{
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.transform(new DOMSource(document), new StreamResult(new File(callCenterFile)));
			}
		}
		catch (Exception e)
		{
			// Failed to save document
		}
	}

	/**
	 * Shows a message that logging in to the given call center failed
	 */
	public void showCallCenterFailure(String queueName)
	{
		String message = getValue("Prompt.Login.CallCenterFailed");
		// For example "Login to call center failed" with queue "Sales" becomes "Login to Sales
		// call center failed"; every occurrence is replaced, and text without the phrase is shown
		// unchanged.
		if (message.contains("call center"))
		{
			message = message.replace("call center", queueName + " call center");
		}
		showInfoDialog(message);
	}

	@Override
	public void insertUpdate(DocumentEvent e)
	{
		modified = true;
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
		modified = true;
	}

	@Override
	public void changedUpdate(DocumentEvent e)
	{
		modified = true;
	}
	
	/**
	 * Writes the encrypted passwords of the supported queues to the call
	 * center file
	 */
	public void writeCallCenterXml()
	{
		try
		{
			
			final DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
			final DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
			
			// A new document each time, so the file holds only queues in the current call center
			// list; entries for any other queue are dropped.
			final Document doc = docBuilder.newDocument();

			final Element root = doc.createElementNS("", "callCenters");

			doc.appendChild(root);

			List<ContactEntry> queues = UNITY_CLIENT_APPLICATION.getCallCenterList();

			boolean isSupportedQueue;

			/**
			 * Set the password of this queue, or of all supported queues when
			 * the check box is selected
			 */
			for (ContactEntry contact : queues)
			{
				isSupportedQueue = isSupportedQueue(contact);

				// The shown queue gets the password only if supported; with apply to all, other
				// supported queues get it only when not visible.
				if (contact.getUserId().equals(callCenterLoginIdField.getText()) && isSupportedQueue)
				{
					contact.setRemoteName(new String(passwordField.getPassword()));
				}
				else if (applyToAllBox.isSelected())
				{
					if (isSupportedQueue && !contact.isVisible())
					{
						contact.setRemoteName(new String(passwordField.getPassword()));
					}
				}
			}

			for (ContactEntry contact : queues)
			{
				// Passwords of length 0 or 1 are not written: "a" is skipped, "ab" is kept.
				if (contact.getRemoteName() != null && contact.getRemoteName().length() > 1 && isSupportedQueue(contact))
				{
					final String encrypted = new DesCipher().encrypt(contact.getRemoteName());
					root.appendChild(createCallCenterNode(doc, contact.getUserId().toString(), encrypted));
				}
			}

			final Transformer transformer = TransformerFactory.newInstance().newTransformer();

			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			transformer.transform(new DOMSource(doc), new StreamResult(new File(callCenterFile).getPath()));

		}
		catch (Exception e)
		{
		}
	}

}
