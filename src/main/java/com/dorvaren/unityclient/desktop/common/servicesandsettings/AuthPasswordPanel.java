/*
 * Provides a settings panel that pairs a read-only call center login ID with a password, and
 * stores that password in encrypted form in the application's settings file for the matching
 * queues. The constructor builds the path of that file, lays out the widgets and registers the
 * panel with the application. Edits to the password field, and actions from the remove button or
 * the check box, raise the inherited modified flag, which validatePassword later reads. Removing a
 * password, once confirmed, clears the field and the stored values of the matching queues, then
 * calls saveCallCenters. saveCallCenters copies the field into the application's queue entries and
 * rewrites the file with one encrypted node per qualifying queue. The second half of the class
 * builds a large set of AspectJ join point descriptors from signature strings.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.common.settings.CallCenterLoginPanel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import java.awt.BorderLayout;
import com.dorvaren.unityclient.desktop.common.settings.CallCenterLoginSettingsPanel;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import javax.swing.event.DocumentEvent;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import java.util.List;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends SettingsPanelBase and listens to its own widgets. As ActionListener it receives events
 * from the remove-password button and the apply-to-all check box; as DocumentListener it receives
 * every edit of the password field's document. Two separate flags share the name modified:
 * this.modified is the private field declared below, and super.modified is the inherited one that
 * the listeners raise. A third flag, dirty2, is reached through isDirty and setDirty. Keep the
 * three apart when changing any method that reads one of them.
 */
public class AuthPasswordPanel extends SettingsPanelBase implements ActionListener, DocumentListener
{
	/**
	 * These labels and the description area start with dotted keys, not display text. The keys
	 * have the same form as the ones getValue resolves elsewhere in this class. The constructor
	 * calls populateWithResourceBundleValues after buildUi has placed these widgets.
	 */
	private JTextArea welcomeText = new JTextArea( "Settings.Connection.Authentication.Description.CallCenter" );
	private JLabel loginIdLabel = new JLabel( "Settings.Connection.Authentication.LoginID" );
	private JLabel passwordLabel = new JLabel( "Settings.Connection.Authentication.Password" );
	/**
	 * Empty area that buildUi places at the bottom of the grid, below the apply-to-all check box,
	 * spanning four rows.
	 */
	private JTextArea messageArea = new JTextArea();

	/**
	 * Holds the login ID passed to the constructor, and buildUi disables it. saveCallCenters and
	 * removeQueuePassword compare its text with each queue's getUserId() to find the queues this
	 * password belongs to. The 10 is the column count Swing uses for the field's preferred width.
	 */
	private JTextField usernameField = new JTextField( 10 );
	/**
	 * Source of the password saved for queues. This panel listens to the field's document, so
	 * every insert or removal raises super.modified, including the clearing done in
	 * removeQueuePassword. getPassword returns a fresh char array each time it is read.
	 */
	private JPasswordField passwordField = new JPasswordField( 10 );
	/**
	 * Created by the inherited createCheckBox in the constructor and selected by buildUi. Because
	 * it starts selected, saveCallCenters by default also gives the entered password to every
	 * Premium or Standard queue whose isVisible() is false.
	 */
	private JCheckBox applyToAllQueuesBox;
	/**
	 * Remove-password button with the action command REMOVE_PWD. It is created in buildUi, so it
	 * is null until buildUi has run.
	 */
	private JButton button;

	/**
	 * Model whose getObjComponent() result applySettings and removeQueuePassword show through the
	 * settings holder's generalPanel. While the model is null, those calls throw, and the empty
	 * catch blocks in both methods hide the failure.
	 */
	private CallCenterLoginSettingsPanel settings;

	/** Directory and file name of the application, joined by "/" */
	private String configFilePath;
	/**
	 * Login ID handed to the constructor; buildUi copies it into usernameField.
	 */
	private String lastValue;
	/**
	 * Private flag that the constructor sets to true. applySettings and validatePassword return
	 * it. The listeners do not change this field; they write super.modified instead.
	 */
	private boolean modified;
	/**
	 * Dirty state exposed through isDirty and setDirty. It starts false and is set false again
	 * when a password is removed.
	 */
	private boolean dirty2;
	/**
	 * Inner holder with the password field in the centre and the remove button at the east edge,
	 * in a BorderLayout with no gaps. Removing the button lets the field take the full width.
	 */
	private JPanel panel;
	private String selectedId;

	public CallCenterLoginSettingsPanel getModel()
	{
		return settings;
	}

	/**
	 * Must be called before applySettings or removeQueuePassword, because both dereference this
	 * model to get the component to show.
	 */
	public void setModel( CallCenterLoginSettingsPanel model )
	{
		this.settings = model;
	}

	/**
	 * Reports dirty2 only. super.modified and this.modified are not consulted, so typing in the
	 * password field does not make this return true.
	 */
	public boolean isDirty()
	{
		return dirty2;
	}

	public void setDirty( boolean dirty )
	{
		this.dirty2 = dirty;
	}

	/**
	 * The order of steps in the body matters. lastValue must hold the login ID before buildUi
	 * copies it into usernameField. The panel is registered with the application only after its
	 * widgets exist.
	 */
	public AuthPasswordPanel( boolean allowModification, String value )
	{
		// The check box comes from the inherited createCheckBox, so it exists before buildUi sets
		// its text, selection and listener.
		applyToAllQueuesBox = createCheckBox();
		// Builds the settings file path as the settings path, a slash, then the file name. For
		// example, a path of /home/u/app and a name of settings.xml give /home/u/app/settings.xml.
		// String.valueOf turns a null path into the text null. Both saveCallCenters and saveToFile
		// write to this path.
		StringBuilder sb = new StringBuilder( String.valueOf( UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() ) );
		sb.append( "/" ).append( UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsFileName() );
		configFilePath = sb.toString();

		// Defaults set before the guarded part. lastValue is replaced inside the try. modified
		// starts true, which is the value applySettings and validatePassword return. dirty2 starts
		// false.
		this.lastValue = "";
		this.modified = true;
		this.dirty2 = false;

		// Any exception from building or registering is swallowed. A failure therefore leaves a
		// partly built panel that was never registered, and the caller gets no sign of it.
		try
		{
			lastValue = value;
			// Must run after lastValue is assigned, since it reads lastValue to fill the login
			// field.
			buildUi();
			populateWithResourceBundleValues();
			// Registration comes last, so an exception in buildUi or
			// populateWithResourceBundleValues skips it.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.register( this );
		}
		catch( Exception clientException )
		{
			// Failures while building the panel are ignored
		}
	}

    private JCheckBox applyToAllCheckBox;
    private String labelText;

    /**
     * Clears the inherited modified flag, then asks the settings holder's generalPanel to show the
     * model's component. It returns this.modified, which the constructor sets to true and no
     * method here changes. The result therefore does not reflect super.modified, nor whether the
     * show call failed.
     */
    public boolean applySettings()
    {
        // Reset first, so a following validatePassword sees no pending change unless the user
        // edits the field again.
        super.modified = false;
        try
        {
            // A null model or settings holder throws here. The empty catch hides the failure and
            // the method still returns.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.showComponent(this.settings.getObjComponent());
        }
        catch (final Exception ex)
        {            
        }
        return this.modified;
    }

    /**
     * Warns only when super.modified is set and the password field is empty. With this.modified at
     * its constructor value of true, an empty password after an edit shows the dialog and returns
     * false; every other case returns this.modified. Calling applySettings first clears
     * super.modified, so the check then passes even with an empty field.
     */
    public boolean validatePassword()
    {
        // Warn when the details were changed but no password was entered.
        if (super.modified)
        {
            // Check what's there...
            if (this.passwordField.getPassword().length == 0)
            {
                // The key is turned into display text with getValue before showInfoDialog receives
                // it.
                String message = this.getValue("Settings.Connection.Authentication.NoDetailsEntered");
                this.showInfoDialog(message);
                return (!this.modified);
            }
        }
                
        return (this.modified);
    }    

    /**
     * Any action from the button or the check box first raises super.modified, so toggling
     * apply-to-all counts as a change. The commands are then compared one after another. A null
     * action command throws on the first comparison, and the empty catch swallows it.
     */
    public void actionPerformed(ActionEvent event)
    {
        try
        {
            super.modified = true;
            
            // REMOVE_PWD is matched ignoring case, so remove_pwd triggers it too. The check box
            // command below is matched exactly.
            if (event.getActionCommand().equalsIgnoreCase("REMOVE_PWD"))
            {
                // Ask the user if they wish to delete a password...
                this.removeQueuePassword();
            }
            if (event.getActionCommand().equals("APPLY_TO_ALL_QUEUE"))
            {
            }
        }
        catch (final Exception ex)
        {
        }
    }

    /**
     * Asks for confirmation, then clears the password for this login in four places. These are the
     * field, the dirty flag, each matching queue's remote name (which this class uses to hold a
     * queue password) and, through saveCallCenters, the settings file. An exception at any step
     * stops the remaining steps silently.
     */
    private void removeQueuePassword()
    {
        try
        {
            // The prompt key goes through getValue first. A result of 0 is the only value treated
            // as confirmation; any other result leaves everything unchanged.
            int result = this.showConfirmationDialog(
                    this.getValue("Settings.Connection.Authentication.Queue.ConfirmPasswordDelete"));
            if (result == 0)
            {
                // When the field held text, clearing it fires removeUpdate on this panel, which
                // raises super.modified. dirty2 is then set false on the next step.
                this.passwordField.setText("");
                this.setDirty(false);
                // If this call throws, for example because no model has been set, the catch skips
                // the queue clearing and the save below. Only the field and the dirty flag are
                // changed in that case.
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.showComponent(this.settings.getObjComponent());
                // Clear the password of every queue whose login id matches the username field.
                Iterator<ContactEntry> iter = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList().iterator();
                // Walks the application's queue list. Every queue of any type whose user ID equals
                // the login text loses its stored value. A queue whose getUserId() returns null
                // throws here and ends the loop and the save.
                while(iter.hasNext())
                {
                    ContactEntry queue = iter.next();
                    if(queue.getUserId().equals(usernameField.getText()))
                    {
                        queue.setRemoteName(null);
                    }
                }
                // Saving reads the password field, which is now empty. saveCallCenters sets the
                // matching Premium or Standard queue to an empty string. With apply-to-all
                // selected, it also sets every such queue whose isVisible() is false to an empty
                // string. None of these values pass the length check in saveCallCenters, so they
                // are left out of the rewritten file.
                this.saveCallCenters();
            }
        }
        catch (final Exception ex)
        {
        }
    }
    
    // Only Premium and Standard queues take a login password.
    private boolean isPremiumOrStandard(ContactEntry queue)
    {
        // Compares getTag() exactly and with case, so a tag such as premium does not qualify. A
        // null tag throws NullPointerException, which ends saveCallCenters in its catch.
        return queue.getTag().equals("Premium") || queue.getTag().equals("Standard");
    }

    // Builds the description, the login and password rows with the remove-password button, the
    // apply-to-all box and the message area.
    private void buildUi() throws Exception
    {
        // Both text areas get the inherited text-area styling before they are placed in the grid.
        styleTextArea(welcomeText);
        styleTextArea(messageArea);
        alignLabelsRight(new JLabel[] { loginIdLabel, passwordLabel });
        applyToAllQueuesBox.setText("Settings.Services.CallCenter.Supervisor.Alert.ApplyToAllQueues");
        // Selected by default, so apply-to-all is active unless the user clears it.
        // setOpaque(false) lets the panel's background show through the check box.
        applyToAllQueuesBox.setSelected(true);
        applyToAllQueuesBox.setOpaque(false);
        // The login text comes from the constructor argument, and the field is then disabled, so
        // the user cannot change which queues the password is matched against.
        usernameField.setText(lastValue);
        usernameField.setEnabled(false);
        // The remove button shows only a 20 by 20 icon loaded from the SVG resource. With its
        // content area and border not painted, it appears as a bare icon beside the password
        // field.
        button = new JButton(ImageUtil.loadIcon("/icons/dialog/red_cross.svg", 20, 20));
        button.setContentAreaFilled(false);
        button.setBorderPainted(false);
        // The field and the button share one grid cell through this inner panel. The field sits in
        // the centre and takes the spare width; the button sits at the east edge.
        panel = new JPanel(new BorderLayout(0, 0));
        panel.add(passwordField, BorderLayout.CENTER);
        panel.add(button, BorderLayout.EAST);
        panel.setOpaque(false);
        // The four ints place each component in the inherited grid, and the descriptor
        // addComponentAt193 below names them x, y, xSpan and ySpan. Traced through: the
        // description spans 18 columns and rows 0 to 2. The labels sit in column 1, four columns
        // wide, on rows 3 and 4. The login field and the password row start at column 6 and are
        // nine columns wide. The check box and the message area start at column 6 and are twelve
        // wide, and the message area covers rows 6 to 9.
        addComponent(welcomeText, 0, 0, 18, 3);
        addComponent(loginIdLabel, 1, 3, 4, 1);
        addComponent(passwordLabel, 1, 4, 4, 1);
        addComponent(usernameField, 6, 3, 9, 1);
        addComponent(panel, 6, 4, 9, 1);
        addComponent(applyToAllQueuesBox, 6, 5, 12, 1);
        addComponent(messageArea, 6, 6, 12, 4);
        // Listeners are attached only after layout is done, and only the password field's document
        // is watched. Edits to usernameField are not tracked, which has little effect since that
        // field is disabled.
        passwordField.getDocument().addDocumentListener(this);
        // The action commands set here are the strings actionPerformed compares:
        // APPLY_TO_ALL_QUEUE for the check box and REMOVE_PWD for the button.
        applyToAllQueuesBox.addActionListener(this);
        applyToAllQueuesBox.setActionCommand("APPLY_TO_ALL_QUEUE");
        button.addActionListener(this);
        button.setActionCommand("REMOVE_PWD");
    }

    // Removes the remove-password button from the panel.
    private void hideRemoveButton()
    {
        // Takes the button out of the inner panel and calls revalidate so the layout is recomputed
        // and the password field fills the row. Before buildUi has run, panel is null, and the
        // empty catch swallows the resulting exception.
        try
        {
            // Remove existing entry if any.
            this.panel.remove(this.button);
            this.panel.revalidate();
        }
        catch (final Exception ex)
        {
        }
    }

    /**
     * Writes the given DOM document, indented, to configFilePath, the same file saveCallCenters
     * writes. A null document writes nothing. Any transformer or I/O failure is swallowed, so the
     * caller cannot tell whether the file changed.
     */
    public void saveToFile(org.w3c.dom.Document xmlDoc)
    {
        try
        {
            if (xmlDoc != null)
            {
                // Uses a fresh factory and transformer on each call. newTransformer() with no
                // stylesheet copies the tree unchanged, and INDENT set to yes only adds line
                // breaks and indentation to the output.
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer;
                transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                DOMSource source = new DOMSource(xmlDoc);
                // A StreamResult built from a File targets that file directly, so whatever it held
                // before is replaced by the serialized document.
                StreamResult result = new StreamResult(new File(configFilePath));
                
                transformer.transform(source, result);
            }
        } 
        catch (final Exception ex)
        {
        }
    }
    
    /**
     * Inserts the given text before each occurrence of call center in the localized prompt, then
     * shows the result. For example, with a prompt of Could not log in to call center and text
     * Sales, the dialog reads Could not log in to Sales call center. The match is case-sensitive,
     * so a prompt containing Call Center is shown unchanged. There is no catch here, so a null
     * prompt from getValue throws to the caller.
     */
    public void showCallCenterFailure(String text)
    {
	String message = this.getValue("Prompt.Login.CallCenterFailed");
	if(message.contains("call center"))
	{
	    // String.replace changes every occurrence, not only the first.
	    message = message.replace("call center", (text + " call center"));
	}
	this.showInfoDialog(message);
    }

    
    /**
     * Each of the three document callbacks raises only the inherited modified flag. dirty2 and
     * this.modified are untouched, so isDirty does not report typing in the password field.
     */
    public void insertUpdate(DocumentEvent e)
    {
        super.modified = true;
    }

    public void removeUpdate(DocumentEvent e)
    {
        super.modified = true;
    }

    public void changedUpdate(DocumentEvent e)
    {
        super.modified = true;
    }


	private JTextArea descriptionArea = new JTextArea();




	/**
	 * Copies the password field into the application's queue entries, then rebuilds the settings
	 * file from scratch. The file gets one node for each Premium or Standard queue that holds a
	 * password longer than one character. The queue objects are changed before the file is
	 * written, so a failure while writing leaves memory and file out of step. Every exception ends
	 * the method silently.
	 */
	public void saveCallCenters() {
		try {

			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory
					.newDocumentBuilder();
			org.w3c.dom.Document document = documentBuilder.newDocument();
			// createElementNS with an empty namespace URI gives a callCenters root that has no
			// namespace. It is the only top-level element, so the file written at the end keeps
			// nothing it held before.
			Element rootElement = document.createElementNS("", "callCenters");
			// appending root element to document
			document.appendChild(rootElement);

			// The application's list of queues. Both loops below walk this same list, so the
			// entries changed in the first loop are what the second loop reads.
			List queues = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getCallCenterList();

			// update the password of the entered queue, or of every logged-out queue when applying to all
			for (Iterator iterator = queues.iterator(); iterator.hasNext();) {
				// The cast assumes each element is a ContactEntry. Any other element type throws
				// ClassCastException, and the file is then not written.
				ContactEntry queue = (ContactEntry) iterator.next();
				boolean premiumOrStandard = isPremiumOrStandard(queue);
				// A queue matching the login text gets the field's current password whether or not
				// it is visible, but only when its tag is Premium or Standard. For example, with
				// login agent1, a Premium queue of user agent1 receives the field text, while a
				// queue of the same user tagged Basic receives nothing.
				if (queue.getUserId().equals(this.usernameField.getText())
						&& premiumOrStandard) {
					// getPassword returns a char array, copied here into a String. An empty field
					// yields an empty string, not null.
					String str = new String(this.passwordField.getPassword());
					queue.setRemoteName(str);
				} else if (this.applyToAllQueuesBox.isSelected()
						&& premiumOrStandard) {
					// With apply-to-all selected, every other Premium or Standard queue whose
					// isVisible() is false receives the same password, and visible ones keep their
					// value. Clearing the check box limits the update to the matching queue.
					if (!queue.isVisible()) {
						String str = new String(this.passwordField
								.getPassword());
						queue.setRemoteName(str);
					}
				}
			}

			// The second pass builds the file from the queue list as it now stands. Queues not
			// touched in the first pass are still written if they already held a value.
			for (Iterator iterator = queues.iterator(); iterator.hasNext();) {
				ContactEntry queue = (ContactEntry) iterator.next();
				// Only values longer than one character are written. Null, an empty string and a
				// single character such as x are all left out, which is how a cleared password
				// drops out of the file.
				if (queue.getRemoteName() != null && queue.getRemoteName().length() > 1) {
					if (isPremiumOrStandard(queue)) {
						// A new DesCipher is created for each queue and encrypts the stored value.
						// The file holds only the encrypted form, next to the plain login.
						DesCipher desCodec = new DesCipher();
						String encryptedPassword = desCodec.encrypt(queue
								.getRemoteName());

						// toString on the String user ID returns it unchanged. A null ID throws
						// here and ends the save.
						String login = queue.getUserId().toString();
						String password = encryptedPassword;
						// CallCenterLoginPanel.createCallCenterNode builds each queue's node from
						// the document, the login and the encrypted value. The nodes are appended
						// under callCenters in list order.
						Node childNode = CallCenterLoginPanel.createCallCenterNode(document,
								login, password);
						rootElement.appendChild(childNode);
					}
				}
			}
			// Serializes the whole document with indentation. The result overwrites
			// configFilePath, the same target saveToFile uses.
			TransformerFactory transformerFactory = TransformerFactory
					.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			// for pretty print
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(document);
			// new File(...).getPath() turns the path back into a string, which is then used as the
			// result's system ID.
			StreamResult result = new StreamResult(new File(configFilePath)
					.getPath());
			transformer.transform(source, result);
		} catch (Exception pce) {
		}
	}


    // Join point descriptors, named after the called method and the source line of the call
    private static JoinPoint.StaticPart getSteelCheckBoxAt80;
    /**
     * Each descriptor in this group is assigned once in initJoinPointStaticParts below and stays
     * null until that method runs. The At suffix of each field name matches the integer passed
     * last to makeSJP for it; for example, getLoginIDAt92 is built with 92.
     */
    private static JoinPoint.StaticPart getLoginIDAt92;
    private static JoinPoint.StaticPart valueOfAt92;
    private static JoinPoint.StaticPart appendAt92;
    private static JoinPoint.StaticPart getCallCenterLoginDetailsAt93;
    private static JoinPoint.StaticPart appendAt93;
    private static JoinPoint.StaticPart toStringAt93;
    private static JoinPoint.StaticPart loadComponentsAt168;
    private static JoinPoint.StaticPart populateWithResourceBundleValuesAt169;
    private static JoinPoint.StaticPart setSettingsCallCenterLoginAt170;
    private static JoinPoint.StaticPart setCallCenterLoginPresentAt185;
    private static JoinPoint.StaticPart makeWelcomeTextAt186;
    private static JoinPoint.StaticPart setTextAt188;
    private static JoinPoint.StaticPart setSelectedAt189;
    private static JoinPoint.StaticPart setOpaqueAt190;
    private static JoinPoint.StaticPart rightAlignLabelArrayTextAt191;
    private static JoinPoint.StaticPart addComponentAt193;
    private static JoinPoint.StaticPart rightAlignLabelArrayTextAt195;
    private static JoinPoint.StaticPart addComponentAt196;
    private static JoinPoint.StaticPart addComponentAt197;
    private static JoinPoint.StaticPart addComponentAt198;
    private static JoinPoint.StaticPart setEnabledAt199;
    private static JoinPoint.StaticPart addActionListenerAt200;
    private static JoinPoint.StaticPart setActionCommandAt201;
    private static JoinPoint.StaticPart getImageIconAt203;
    private static JoinPoint.StaticPart setContentAreaFilledAt205;
    private static JoinPoint.StaticPart setBorderPaintedAt206;
    private static JoinPoint.StaticPart addAt209;
    private static JoinPoint.StaticPart addAt210;
    private static JoinPoint.StaticPart setOpaqueAt211;
    private static JoinPoint.StaticPart addComponentAt212;
    private static JoinPoint.StaticPart getDocumentAt215;
    private static JoinPoint.StaticPart addDocumentListenerAt215;
    private static JoinPoint.StaticPart setActionCommandAt216;
    private static JoinPoint.StaticPart addComponentAt217;
    private static JoinPoint.StaticPart addActionListenerAt218;
    private static JoinPoint.StaticPart setActionCommandAt219;
    private static JoinPoint.StaticPart addComponentAt220;
    private static JoinPoint.StaticPart addActionListenerAt223;
    private static JoinPoint.StaticPart setActionCommandAt224;
    private static JoinPoint.StaticPart addEnterKeyListenerToTextFieldAt226;
    private static JoinPoint.StaticPart addEnterKeyListenerToTextFieldAt227;
    private static JoinPoint.StaticPart makeWelcomeTextAt228;
    private static JoinPoint.StaticPart getTypeAt245;
    private static JoinPoint.StaticPart contentEqualsAt246;
    private static JoinPoint.StaticPart contentEqualsAt246Again;
    private static JoinPoint.StaticPart createElementAt268;
    private static JoinPoint.StaticPart setAttributeAt270;
    private static JoinPoint.StaticPart getCallCenterElementsAt272;
    private static JoinPoint.StaticPart appendChildAt272;
    private static JoinPoint.StaticPart createElementAt291;
    private static JoinPoint.StaticPart createTextNodeAt292;
    private static JoinPoint.StaticPart appendChildAt292;
    private static JoinPoint.StaticPart loadUserIDAt301;
    private static JoinPoint.StaticPart readFromCallCenterSettingsAt302;
    private static JoinPoint.StaticPart setSelectedAt303;
    private static JoinPoint.StaticPart getPasswordAt304;
    private static JoinPoint.StaticPart removePWDRemoveButtonAt305;
    private static JoinPoint.StaticPart getValueAt306;
    private static JoinPoint.StaticPart setCallCenterloginStatusAt306;
    private static JoinPoint.StaticPart invokeLaterAt321;
    private static JoinPoint.StaticPart getCallCenterListAt338;
    private static JoinPoint.StaticPart iteratorAt339;
    private static JoinPoint.StaticPart nextAt341;
    private static JoinPoint.StaticPart getNameAt342;
    private static JoinPoint.StaticPart equalsAt342;
    private static JoinPoint.StaticPart getLoginIdAt343;
    private static JoinPoint.StaticPart hasNextAt340;
    private static JoinPoint.StaticPart setTextAt348;
    private static JoinPoint.StaticPart getHashMapAt349;
    private static JoinPoint.StaticPart getAt349;
    private static JoinPoint.StaticPart getLoginStatusAt351;
    private static JoinPoint.StaticPart getColorAt351;
    private static JoinPoint.StaticPart setCallCenterloginStatusAt351;
    private static JoinPoint.StaticPart existsAt364;
    private static JoinPoint.StaticPart newInstanceAt365;
    private static JoinPoint.StaticPart newDocumentBuilderAt368;
    private static JoinPoint.StaticPart parseAt372;
    private static JoinPoint.StaticPart getDocumentElementAt374;
    private static JoinPoint.StaticPart normalizeAt374;
    private static JoinPoint.StaticPart getElementsByTagNameAt375;
    private static JoinPoint.StaticPart getLengthAt376;
    private static JoinPoint.StaticPart itemAt380;
    private static JoinPoint.StaticPart getNodeTypeAt381;
    private static JoinPoint.StaticPart getElementsByTagNameAt384;
    private static JoinPoint.StaticPart itemAt385;
    private static JoinPoint.StaticPart getAttributeAt386;
    private static JoinPoint.StaticPart equalsAt386;
    private static JoinPoint.StaticPart getTextContentAt387;
    private static JoinPoint.StaticPart toStringAt387;
    private static JoinPoint.StaticPart desDecryptAt387;
    private static JoinPoint.StaticPart setTextAt388;
    private static JoinPoint.StaticPart setTextAt391;
    private static JoinPoint.StaticPart requestFocusOnFieldAt392;
    private static JoinPoint.StaticPart getLengthAt378;
    private static JoinPoint.StaticPart setTextAt398;
    private static JoinPoint.StaticPart requestFocusOnFieldAt399;
    private static JoinPoint.StaticPart isCallCenterLoginPresentAt414;
    private static JoinPoint.StaticPart callCenterLoginValidateAt415;
    private static JoinPoint.StaticPart createCallCenterXMLAt421;
    private static JoinPoint.StaticPart getServicesAndSettingsDialogGUIAt448;
    private static JoinPoint.StaticPart getObjComponentAt449;
    private static JoinPoint.StaticPart setViewPortViewAt448;
    private static JoinPoint.StaticPart isCAPANDOCIPAt452;
    private static JoinPoint.StaticPart getObjBWXSIActionAt455;
    private static JoinPoint.StaticPart getObjCapServiceAt455;

    /**
     * Creates the AspectJ join point descriptors for the method calls woven into this class.
     */
    // Descriptors assigned below whose declarations were missing.
    private static JoinPoint.StaticPart allCallCenterLoginOcipAt472, appendAt634, appendChildAt670,
            appendChildAt695, confirmationDeletePasswordAt552, containsAt631,
            createCallCenterXMLAt583, createElementNSAt668, desEncryptAt694, equalsAt463,
            equalsAt463Again, equalsAt508, equalsAt555, equalsAt578, equalsAt677,
            equalsIgnoreCaseAt551, getActionCommandAt551, getActionCommandAt555,
            getCallCenterAt477, getCallCenterAt695, getCallCenterListAt459, getCallCenterListAt503,
            getCallCenterListAt574, getCallCenterListAt672, getHashMapAt468, getHashMapAt482,
            getLoginIdAt468, getLoginIdAt482, getLoginIdAt508, getLoginIdAt578, getLoginIdAt677,
            getLoginIdAt695, getObjComponentAt525, getObjComponentAt572, getPasswordAt467,
            getPasswordAt478, getPasswordAt538, getPasswordAt679, getPasswordAt684,
            getPasswordAt691, getPasswordAt691Again, getPasswordAt694, getPathAt707,
            getRefreshCallCenterQueueStatisticsAt487, getServicesAndSettingsDialogGUIAt525,
            getServicesAndSettingsDialogGUIAt571, getTextAt477, getTextAt578, getTextAt677,
            getTypeAt463, getTypeAt463Again, getValueAt469, getValueAt483, getValueAt539,
            getValueAt567, getValueAt630, hasNextAt461, hasNextAt506, hasNextAt576, hasNextAt674,
            hasNextAt689, isLoginAt479, isLoginAt683, isPremiumCallCenterAt676,
            isPremiumCallCenterAt692, isSelectedAt456, isSelectedAt488, isSelectedAt683,
            iteratorAt460, iteratorAt505, iteratorAt575, iteratorAt673, iteratorAt688, lengthAt691,
            newDocumentAt666, newDocumentBuilderAt665, newInstanceAt611, newInstanceAt663,
            newInstanceAt701, newTransformerAt612, newTransformerAt702, nextAt462, nextAt507,
            nextAt577, nextAt675, nextAt690, ocipLoginSingleAt480, putAt468, putAt482, removeAt596,
            replaceAt634, revalidateAt597, setApplyToAllQueueAt488, setClickAt570,
            setOutputPropertyAt613, setOutputPropertyAt704, setPasswordAt464, setPasswordAt467,
            setPasswordAt478, setPasswordAt579, setPasswordAt679, setPasswordAt684, setTextAt569,
            setViewPortViewAt525, setViewPortViewAt571, showConfirmationDialogAt567,
            showInfoDialogAt539, showInfoDialogAt636, sizeAt504, startAt487, toStringAt477,
            toStringAt634, toStringAt695, transformAt617, transformAt709, valueOfAt634;

    /**
     * Fills the descriptors from one Factory created with the file name
     * SettingsCallCenterLogin.java and this class. Each makeSJP call pairs the kind method-call
     * with a signature from makeMethodSig and an integer. The signature arguments are, in order: a
     * modifiers string, the method name, the declaring type, the parameter types, the parameter
     * names, the declared exceptions and the return type. Where there are several entries, they
     * are joined by colons. The assignments are not ordered by field suffix.
     */
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("SettingsCallCenterLogin.java", AuthPasswordPanel.class);
        // Empty strings stand for no parameters and no declared exceptions. getSteelCheckBox is
        // recorded as taking nothing and returning javax.swing.JCheckBox.
        getSteelCheckBoxAt80 = factory.makeSJP("method-call",
                factory.makeMethodSig("0", "getSteelCheckBox",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "",
                "javax.swing.JCheckBox"), 80);
        // The declaring type is a framework Application class, and the return type is given fully
        // qualified as java.lang.String, like every type in these signatures.
        getLoginIDAt92 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 92);
        // A one-parameter signature. The parameter type boolean and the parameter name
        // isCallCenterLoginPresent are passed as separate strings and must stay in the same
        // position.
        setCallCenterLoginPresentAt185 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setCallCenterLoginPresent",
                "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "isCallCenterLoginPresent", "",
                "void"), 185);
        // Two descriptors may carry the same integer, as getServicesAndSettingsDialogGUIAt448 and
        // setViewPortViewAt448 do. They differ in method name and declaring type, and each comes
        // from its own makeSJP call.
        getServicesAndSettingsDialogGUIAt448 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 448);
        getObjComponentAt449 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenters", "", "", "",
                "java.awt.Component"), 449);
        setViewPortViewAt448 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setViewPortView",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsTabScript", "java.awt.Component",
                "comp", "", "void"), 448);
        isCAPANDOCIPAt452 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 452);
        getObjBWXSIActionAt455 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application",
                "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 455);
        getObjCapServiceAt455 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjCapService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 455);
        // JDK classes such as javax.swing.JCheckBox appear as declaring types in the same way as
        // application classes. isSelected takes no parameters and returns boolean.
        isSelectedAt456 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 456);
        getCallCenterListAt459 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getCallCenterList",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 459);
        // Interface methods such as List.iterator and Iterator.next are recorded with
        // java.util.List and java.util.Iterator as declaring types. Their return types are given
        // as Iterator and java.lang.Object.
        iteratorAt460 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 460);
        nextAt462 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 462);
        makeWelcomeTextAt186 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "makeWelcomeText",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "javax.swing.JTextArea", "jTextArea", "", "void"), 186);
        getTypeAt463 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getType",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 463);
        equalsAt463 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                463);
        // The Again descriptors repeat the exact signature and integer of the one before them.
        // Building them from separate makeSJP calls gives each field its own descriptor object.
        getTypeAt463Again = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getType",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 463);
        equalsAt463Again = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                463);
        setPasswordAt464 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "java.lang.String",
                "password", "", "void"), 464);
        // [C is the JVM descriptor for char[], the type that JPasswordField.getPassword returns.
        getPasswordAt467 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword", "javax.swing.JPasswordField", "", "", "", "[C"), 467);
        setPasswordAt467 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "java.lang.String",
                "password", "", "void"), 467);
        getHashMapAt468 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getHashMap", "com.dorvaren.unityclient.desktop.framework.Application",
                "", "", "", "java.util.HashMap"), 468);
        getLoginIdAt468 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 468);
        getValueAt469 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "tag", "", "java.lang.String"), 469);
        setTextAt188 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"),
                188);
        // Two-parameter signatures list types and names in matching colon-separated order. For
        // HashMap.put these are Object:Object with the names arg0:arg1.
        putAt468 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "put", "java.util.HashMap", "java.lang.Object:java.lang.Object", "arg0:arg1",
                "", "java.lang.Object"), 468);
        hasNextAt461 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 461);
        allCallCenterLoginOcipAt472 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "allCallCenterLoginOcip",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "", "", "void"), 472);
        getTextAt477 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 477);
        toStringAt477 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 477);
        // This getCallCenter is private ("2"), takes a String and returns a ContactEntry. It is
        // a different overload from the one at line 695, so the parameter list is what tells them
        // apart.
        getCallCenterAt477 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCallCenter",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "loginString", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue"),
                477);
        getPasswordAt478 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword", "javax.swing.JPasswordField", "", "", "", "[C"), 478);
        setPasswordAt478 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "java.lang.String",
                "password", "", "void"), 478);
        isLoginAt479 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isLogin",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "boolean"), 479);
        // ocipLoginSingle takes one CallCenterQueue named callCenterQueue. The parameter type is
        // written as a fully qualified class name, as the return types are.
        ocipLoginSingleAt480 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "ocipLoginSingle",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "callCenterQueue",
                "", "void"), 480);
        setSelectedAt189 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 189);
        getHashMapAt482 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getHashMap", "com.dorvaren.unityclient.desktop.framework.Application",
                "", "", "", "java.util.HashMap"), 482);
        getLoginIdAt482 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 482);
        getValueAt483 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "tag", "", "java.lang.String"), 483);
        putAt482 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "put", "java.util.HashMap", "java.lang.Object:java.lang.Object", "arg0:arg1",
                "", "java.lang.Object"), 482);
        getRefreshCallCenterQueueStatisticsAt487 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getRefreshCallCenterQueueStatistics",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics"), 487);
        // start on RefreshCallCenterQueueStatistics has no parameters and returns void, with its
        // modifiers string 21 passed through as given.
        startAt487 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "start",
                "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics", "", "", "", "void"), 487);
        isSelectedAt488 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 488);
        setApplyToAllQueueAt488 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setApplyToAllQueue", "com.dorvaren.unityclient.desktop.framework.Application",
                "boolean", "applyToAllQueue", "", "void"), 488);
        getCallCenterListAt503 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getCallCenterList",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 503);
        sizeAt504 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"),
                504);
        setOpaqueAt190 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 190);
        iteratorAt505 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 505);
        nextAt507 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 507);
        getLoginIdAt508 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 508);
        equalsAt508 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                508);
        hasNextAt506 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 506);
        getServicesAndSettingsDialogGUIAt525 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 525);
        getObjComponentAt525 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenters", "", "", "",
                "java.awt.Component"), 525);
        setViewPortViewAt525 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setViewPortView",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsTabScript", "java.awt.Component",
                "comp", "", "void"), 525);
        getPasswordAt538 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword", "javax.swing.JPasswordField", "", "", "", "[C"), 538);
        getValueAt539 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "tag", "", "java.lang.String"), 539);
        // [Ljavax.swing.JLabel; is the JVM descriptor for an array of JLabel, the parameter type
        // recorded for rightAlignLabelArrayText under the name lblList.
        rightAlignLabelArrayTextAt191 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "rightAlignLabelArrayText",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "[Ljavax.swing.JLabel;", "lblList", "", "void"), 191);
        showInfoDialogAt539 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showInfoDialog",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "infoMessageTag", "", "void"), 539);
        getActionCommandAt551 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "",
                "java.lang.String"), 551);
        equalsIgnoreCaseAt551 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
                "boolean"), 551);
        // The recorded method name conforamtionDeletePassword is spelled differently from the
        // field name, so a search for one will not find the other.
        confirmationDeletePasswordAt552 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "conforamtionDeletePassword",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                552);
        getActionCommandAt555 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "",
                "java.lang.String"), 555);
        equalsAt555 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                555);
        getValueAt567 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "tag", "", "java.lang.String"), 567);
        showConfirmationDialogAt567 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showConfirmationDialog",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "confirmationMessageTag", "", "int"), 567);
        setTextAt569 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JPasswordField", "java.lang.String", "arg0", "",
                "void"), 569);
        setClickAt570 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setClick",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "boolean",
                "isClick", "", "void"), 570);
        // addComponent records one declared exception, InvalidGUIObjectException, in the sixth
        // argument. It names its four int parameters x, y, xSpan and ySpan, after the Component
        // parameter named component.
        addComponentAt193 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 193);
        getServicesAndSettingsDialogGUIAt571 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 571);
        getObjComponentAt572 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenters", "", "", "",
                "java.awt.Component"), 572);
        setViewPortViewAt571 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setViewPortView",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsTabScript", "java.awt.Component",
                "comp", "", "void"), 571);
        getCallCenterListAt574 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getCallCenterList",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 574);
        iteratorAt575 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 575);
        nextAt577 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 577);
        getLoginIdAt578 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 578);
        getTextAt578 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 578);
        equalsAt578 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                578);
        setPasswordAt579 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "java.lang.String",
                "password", "", "void"), 579);
        rightAlignLabelArrayTextAt195 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "rightAlignLabelArrayText",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "[Ljavax.swing.JLabel;", "lblList", "", "void"), 195);
        hasNextAt576 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 576);
        createCallCenterXMLAt583 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "createCallCenterXML",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                583);
        removeAt596 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "remove", "javax.swing.JPanel", "java.awt.Component", "arg0", "", "void"),
                596);
        revalidateAt597 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "revalidate", "javax.swing.JPanel", "", "", "", "void"), 597);
        // Static factory methods are recorded like instance methods.
        // TransformerFactory.newInstance lists TransformerFactoryConfigurationError as its thrown
        // type.
        newInstanceAt611 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.transform.TransformerFactory", "", "",
                "javax.xml.transform.TransformerFactoryConfigurationError", "javax.xml.transform.TransformerFactory"),
                611);
        newTransformerAt612 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newTransformer", "javax.xml.transform.TransformerFactory", "", "",
                "javax.xml.transform.TransformerConfigurationException", "javax.xml.transform.Transformer"), 612);
        setOutputPropertyAt613 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "setOutputProperty", "javax.xml.transform.Transformer",
                "java.lang.String:java.lang.String", "arg0:arg1", "java.lang.IllegalArgumentException", "void"), 613);
        // transform takes a Source and a Result, named arg0 and arg1, and declares
        // TransformerException.
        transformAt617 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "transform", "javax.xml.transform.Transformer",
                "javax.xml.transform.Source:javax.xml.transform.Result", "arg0:arg1",
                "javax.xml.transform.TransformerException", "void"), 617);
        getValueAt630 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "tag", "", "java.lang.String"), 630);
        containsAt631 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 631);
        addComponentAt196 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 196);
        valueOfAt634 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
                "java.lang.String"), 634);
        appendAt634 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 634);
        toStringAt634 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 634);
        // String.replace is recorded with two CharSequence parameters, the overload that takes
        // text rather than single characters.
        replaceAt634 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replace", "java.lang.String",
                "java.lang.CharSequence:java.lang.CharSequence", "arg0:arg1", "", "java.lang.String"), 634);
        showInfoDialogAt636 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showInfoDialog",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "infoMessageTag", "", "void"), 636);
        newInstanceAt663 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "",
                "javax.xml.parsers.DocumentBuilderFactory"), 663);
        newDocumentBuilderAt665 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "",
                "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 665);
        newDocumentAt666 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "",
                "org.w3c.dom.Document"), 666);
        // createElementNS is recorded with two String parameters, for namespace and name, and
        // declares DOMException.
        createElementNSAt668 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document",
                "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"),
                668);
        appendChildAt670 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 670);
        addComponentAt197 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 197);
        getCallCenterListAt672 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getCallCenterList",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 672);
        iteratorAt673 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 673);
        nextAt675 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 675);
        isPremiumCallCenterAt676 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "isPremiumCallCenter",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "callcenterName",
                "", "boolean"), 676);
        getLoginIdAt677 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 677);
        getTextAt677 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 677);
        equalsAt677 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                677);
        getPasswordAt679 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword", "javax.swing.JPasswordField", "", "", "", "[C"), 679);
        setPasswordAt679 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "java.lang.String",
                "password", "", "void"), 679);
        isSelectedAt683 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 683);
        valueOfAt92 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "",
                "java.lang.String"), 92);
        addComponentAt198 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 198);
        isLoginAt683 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isLogin",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "boolean"), 683);
        getPasswordAt684 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword", "javax.swing.JPasswordField", "", "", "", "[C"), 684);
        setPasswordAt684 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "java.lang.String",
                "password", "", "void"), 684);
        hasNextAt674 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 674);
        iteratorAt688 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 688);
        nextAt690 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 690);
        // These two getPassword descriptors belong to CallCenterQueue and return String, unlike
        // the JPasswordField ones, which return [C. The declaring type is what tells them apart.
        getPasswordAt691 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 691);
        getPasswordAt691Again = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 691);
        // length on java.lang.String takes nothing and returns the primitive int.
        lengthAt691 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
                691);
        // isPremiumCallCenter is private ("2") and takes a ContactEntry. Its recorded parameter
        // name is "callcenterName".
        isPremiumCallCenterAt692 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "isPremiumCallCenter",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "callcenterName",
                "", "boolean"), 692);
        setEnabledAt199 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 199);
        getPasswordAt694 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 694);
        // desEncrypt is recorded on a DESCodec type with one String parameter named message.
        // desDecryptAt387 further down has the same shape.
        desEncryptAt694 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec",
                "java.lang.String", "message", "", "java.lang.String"), 694);
        getLoginIdAt695 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 695);
        toStringAt695 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 695);
        // This getCallCenter takes a Document and two Strings, named doc, id and name, and returns
        // a Node. That parameter list is what separates it from getCallCenterAt477, which takes
        // one String.
        getCallCenterAt695 = factory.makeSJP("method-call",
                factory.makeMethodSig("a", "getCallCenter",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "org.w3c.dom.Document:java.lang.String:java.lang.String", "doc:id:name", "", "org.w3c.dom.Node"), 695);
        appendChildAt695 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 695);
        hasNextAt689 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 689);
        newInstanceAt701 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.transform.TransformerFactory", "", "",
                "javax.xml.transform.TransformerFactoryConfigurationError", "javax.xml.transform.TransformerFactory"),
                701);
        newTransformerAt702 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newTransformer", "javax.xml.transform.TransformerFactory", "", "",
                "javax.xml.transform.TransformerConfigurationException", "javax.xml.transform.Transformer"), 702);
        setOutputPropertyAt704 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "setOutputProperty", "javax.xml.transform.Transformer",
                "java.lang.String:java.lang.String", "arg0:arg1", "java.lang.IllegalArgumentException", "void"), 704);
        addActionListenerAt200 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "addActionListener", "javax.swing.JTextField",
                "java.awt.event.ActionListener", "arg0", "", "void"), 200);
        // File.getPath is recorded with no parameters and a String result.
        getPathAt707 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPath", "java.io.File", "", "", "", "java.lang.String"), 707);
        transformAt709 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "transform", "javax.xml.transform.Transformer",
                "javax.xml.transform.Source:javax.xml.transform.Result", "arg0:arg1",
                "javax.xml.transform.TransformerException", "void"), 709);
        setActionCommandAt201 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setActionCommand", "javax.swing.JTextField", "java.lang.String", "arg0", "",
                "void"), 201);
        // getImageIcon declares two exceptions joined by a colon: Batik's TranscoderException and
        // URISyntaxException. Its parameters path, w and h are a String and two ints.
        getImageIconAt203 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getImageIcon",
                "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
                "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
                "javax.swing.ImageIcon"), 203);
        setContentAreaFilledAt205 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"),
                205);
        setBorderPaintedAt206 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"),
                206);
        // JPanel.add is recorded with Component and Object parameters. This is the form used when
        // adding a component with a layout constraint such as BorderLayout.CENTER.
        addAt209 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
                "arg0:arg1", "", "void"), 209);
        addAt210 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "add", "javax.swing.JPanel", "java.awt.Component:java.lang.Object",
                "arg0:arg1", "", "void"), 210);
        setOpaqueAt211 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setOpaque", "javax.swing.JPanel", "boolean", "arg0", "", "void"), 211);
        appendAt92 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 92);
        addComponentAt212 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 212);
        getDocumentAt215 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getDocument", "javax.swing.JPasswordField", "", "", "",
                "javax.swing.text.Document"), 215);
        // getDocument and addDocumentListener share one integer. The second is recorded on
        // javax.swing.text.Document, the interface type that getDocument returns.
        addDocumentListenerAt215 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "addDocumentListener", "javax.swing.text.Document",
                "javax.swing.event.DocumentListener", "arg0", "", "void"), 215);
        setActionCommandAt216 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setActionCommand", "javax.swing.JPasswordField", "java.lang.String", "arg0",
                "", "void"), 216);
        addComponentAt217 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 217);
        addActionListenerAt218 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox",
                "java.awt.event.ActionListener", "arg0", "", "void"), 218);
        setActionCommandAt219 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBox", "java.lang.String", "arg0", "",
                "void"), 219);
        addComponentAt220 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addComponent",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 220);
        addActionListenerAt223 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener",
                "arg0", "", "void"), 223);
        setActionCommandAt224 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setActionCommand", "javax.swing.JButton", "java.lang.String", "arg0", "",
                "void"), 224);
        // The recorded method name getCALL_CENTER_LOGIN_DETAILS keeps its own capitalization,
        // which the field name does not copy.
        getCallCenterLoginDetailsAt93 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getCALL_CENTER_LOGIN_DETAILS",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 93);
        addEnterKeyListenerToTextFieldAt226 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addEnterKeyListenerToTextField",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "javax.swing.JTextField", "objJTextField", "", "void"), 226);
        addEnterKeyListenerToTextFieldAt227 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addEnterKeyListenerToTextField",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "javax.swing.JTextField", "objJTextField", "", "void"), 227);
        makeWelcomeTextAt228 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "makeWelcomeText",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "javax.swing.JTextArea", "jTextArea", "", "void"), 228);
        getTypeAt245 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getType",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 245);
        contentEqualsAt246 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 246);
        contentEqualsAt246Again = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 246);
        createElementAt268 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 268);
        setAttributeAt270 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String",
                "arg0:arg1", "org.w3c.dom.DOMException", "void"), 270);
        // getCallCenterElements takes four parameters, with types and names joined by colons in
        // the same order: Document doc, Element element, String name and String value.
        getCallCenterElementsAt272 = factory.makeSJP("method-call",
                factory.makeMethodSig("a", "getCallCenterElements",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "org.w3c.dom.Document:org.w3c.dom.Element:java.lang.String:java.lang.String", "doc:element:name:value",
                "", "org.w3c.dom.Node"), 272);
        appendChildAt272 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 272);
        appendAt93 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 93);
        createElementAt291 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 291);
        createTextNodeAt292 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "",
                "org.w3c.dom.Text"), 292);
        appendChildAt292 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0",
                "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 292);
        // loadUserID, readFromCallCenterSettings and removePWDRemoveButton share the modifiers
        // string 2 and take no parameters.
        loadUserIDAt301 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "loadUserID",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                301);
        readFromCallCenterSettingsAt302 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "readFromCallCenterSettings",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                302);
        setSelectedAt303 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 303);
        getPasswordAt304 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getPassword", "javax.swing.JPasswordField", "", "", "", "[C"), 304);
        removePWDRemoveButtonAt305 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "removePWDRemoveButton",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                305);
        getValueAt306 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "java.lang.String",
                "tag", "", "java.lang.String"), 306);
        // setCallCenterloginStatus takes a String named text and a java.awt.Color named clr.
        setCallCenterloginStatusAt306 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setCallCenterloginStatus",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.lang.String:java.awt.Color", "text:clr", "", "void"), 306);
        toStringAt93 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 93);
        // invokeLater is recorded on javax.swing.SwingUtilities with a single Runnable parameter.
        invokeLaterAt321 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0",
                "", "void"), 321);
        getCallCenterListAt338 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getCallCenterList",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 338);
        iteratorAt339 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 339);
        nextAt341 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 341);
        getNameAt342 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 342);
        equalsAt342 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                342);
        getLoginIdAt343 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "",
                "java.lang.String"), 343);
        hasNextAt340 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 340);
        setTextAt348 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"),
                348);
        getHashMapAt349 = factory.makeSJP("method-call",
                factory.makeMethodSig("40000001", "getHashMap", "com.dorvaren.unityclient.desktop.framework.Application",
                "", "", "", "java.util.HashMap"), 349);
        loadComponentsAt168 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "loadComponents",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "",
                "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "void"), 168);
        getAt349 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "get", "java.util.HashMap", "java.lang.Object", "arg0", "",
                "java.lang.Object"), 349);
        getLoginStatusAt351 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginStatus",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterLoginStatus", "", "", "",
                "java.lang.String"), 351);
        getColorAt351 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getColor",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterLoginStatus", "", "", "",
                "java.awt.Color"), 351);
        setCallCenterloginStatusAt351 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setCallCenterloginStatus",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "java.lang.String:java.awt.Color", "text:clr", "", "void"), 351);
        existsAt364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"),
                364);
        newInstanceAt365 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "",
                "javax.xml.parsers.DocumentBuilderFactory"), 365);
        newDocumentBuilderAt368 = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "",
                "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 368);
        // parse is recorded with a java.io.File parameter named f and two declared exceptions,
        // SAXException and IOException.
        parseAt372 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "parse", "javax.xml.parsers.DocumentBuilder", "java.io.File", "f",
                "org.xml.sax.SAXException:java.io.IOException", "org.w3c.dom.Document"), 372);
        getDocumentElementAt374 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "",
                "org.w3c.dom.Element"), 374);
        normalizeAt374 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "normalize", "org.w3c.dom.Element", "", "", "", "void"), 374);
        populateWithResourceBundleValuesAt169 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "populateWithResourceBundleValues",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                169);
        getElementsByTagNameAt375 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getElementsByTagName", "org.w3c.dom.Document", "java.lang.String", "arg0",
                "", "org.w3c.dom.NodeList"), 375);
        getLengthAt376 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getLength", "org.w3c.dom.NodeList", "", "", "", "int"), 376);
        itemAt380 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                380);
        // getNodeType returns the primitive short, written plainly as short.
        getNodeTypeAt381 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeType", "org.w3c.dom.Node", "", "", "", "short"), 381);
        getElementsByTagNameAt384 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getElementsByTagName", "org.w3c.dom.Element", "java.lang.String", "arg0",
                "", "org.w3c.dom.NodeList"), 384);
        itemAt385 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                385);
        getAttributeAt386 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getAttribute", "org.w3c.dom.Element", "java.lang.String", "arg0", "",
                "java.lang.String"), 386);
        equalsAt386 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
                386);
        getTextContentAt387 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Element", "", "",
                "org.w3c.dom.DOMException", "java.lang.String"), 387);
        toStringAt387 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 387);
        setSettingsCallCenterLoginAt170 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setSettingsCallCenterLogin",
                "com.dorvaren.unityclient.desktop.framework.Application",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "settingsCallCenterLogin", "", "void"), 170);
        desDecryptAt387 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "desDecrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec",
                "java.lang.String", "message", "", "java.lang.String"), 387);
        setTextAt388 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JPasswordField", "java.lang.String", "arg0", "",
                "void"), 388);
        setTextAt391 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JPasswordField", "java.lang.String", "arg0", "",
                "void"), 391);
        // requestFocusOnField takes a javax.swing.JComponent named objJtextField. Its two
        // descriptors differ only in the integer.
        requestFocusOnFieldAt392 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "requestFocusOnField",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "javax.swing.JComponent", "objJtextField", "", "void"), 392);
        // getLengthAt378 is assigned after descriptors with larger suffixes, which shows that the
        // assignment order does not follow the suffixes.
        getLengthAt378 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getLength", "org.w3c.dom.NodeList", "", "", "", "int"), 378);
        setTextAt398 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setText", "javax.swing.JPasswordField", "java.lang.String", "arg0", "",
                "void"), 398);
        requestFocusOnFieldAt399 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "requestFocusOnField",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin",
                "javax.swing.JComponent", "objJtextField", "", "void"), 399);
        isCallCenterLoginPresentAt414 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCallCenterLoginPresent",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 414);
        callCenterLoginValidateAt415 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "callCenterLoginValidate",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "",
                "boolean"), 415);
        // This is the last assignment in the method, so every descriptor assigned here is set once
        // the method returns.
        createCallCenterXMLAt421 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "createCallCenterXML",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallCenterLogin", "", "", "", "void"),
                421);
    }
}
