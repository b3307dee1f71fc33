package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Panel for a queue login name and password. Any button action or text edit marks it dirty, which
 * decides whether validatePassword warns.
 */
public class AuthPasswordPanel extends ServiceAndSettingsPanelBase
implements ActionListener, DocumentListener
{
    private JTextArea messageArea = new JTextArea();
    private JTextField usernameField = new JTextField(10);
    private JPasswordField passwordField = new JPasswordField(10);
    private JCheckBox applyToAllCheckBox;
    private JButton button;
    private ComponentHandler settings;
    private String configFilePath;
    private String labelText;
    private boolean modified;
    private JPanel panel;

    public boolean applySettings()
    {
        // The dirty flag is cleared before the component is handed over. The return value is the
        // modified flag, even if adding to the list panel throws.
        this.isDirty = false;
        try
        {
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getMainFrame().listPanel.add(this.settings.getObjComponent());
        }
        catch (final Exception ex)
        {            
        }
        return this.modified;
    }

    public boolean validatePassword()
    {
        // Warn when the details were changed but no password was entered.
        if (this.isDirty)
        {
            // Check what's there...
            if (this.passwordField.getPassword().length == 0)
            {
                String message = this.getValue("Settings.Connection.Authentication.NoDetailsEntered");
                this.showInfoDialog(message);
                return (!this.modified);
            }
        }
                
        return (this.modified);
    }    

    public void actionPerformed(ActionEvent event)
    {
        try
        {
            this.isDirty = true;
            
            // isDirty is already set, so any action, recognised or not, marks the panel dirty.
            // REMOVE_PWD ignores case and APPLY_TO_ALL_QUEUE does not.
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

    private void removeQueuePassword()
    {
        try
        {
            int result = this.showConfirmationDialog(
                    this.getValue("Settings.Connection.Authentication.Queue.ConfirmPasswordDelete"));
            // Only a result of 0 clears anything; any other answer leaves the password and queues
            // as they were.
            if (result == 0)
            {
                this.passwordField.setText("");
                // Emptying the field fires document events, and those set isDirty if this panel
                // listens on it, so the flag is reset only after the text is cleared.
                this.setDirty(false);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getMainFrame().listPanel.add(this.settings.getObjComponent());
                // Clear the password of every queue whose login id matches the username field.
                Iterator<CallCenterQueue> iter = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterQueues().iterator();
                while(iter.hasNext())
                {
                    CallCenterQueue queue = iter.next();
                    // The login id must equal the username exactly. Every matching queue is
                    // cleared, not just the first.
                    if(queue.getLoginId().equals(usernameField.getText()))
                    {
                        queue.setPassword(null);
                    }
                }
                // Saved once, after all matching queues are updated.
                this.saveCallCenters();
            }
        }
        catch (final Exception ex)
        {
        }
    }
    
    // Removes the remove-password button from the panel.
    private void hideRemoveButton()
    {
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

    public void saveToFile(org.w3c.dom.Document xmlDoc)
    {
        try
        {
            // With a null document nothing is written and the file is left as it was.
            if (xmlDoc != null)
            {
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer;
                transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                DOMSource source = new DOMSource(xmlDoc);
                // The file at configFilePath is replaced with the whole document.
                StreamResult result = new StreamResult(new File(configFilePath));
                
                transformer.transform(source, result);
            }
        } 
        catch (final Exception ex)
        {
        }
    }
    
    public void showCallCenterFailure(String text)
    {
	String message = this.getValue("Prompt.Login.CallCenterFailed");
	// Only an exact, case-sensitive "call center" in the message is extended, and every occurrence
	// is. For example, text "Sales" turns "Login to call center failed" into "Login to Sales call
	// center failed". A message without that phrase is shown unchanged.
	if(message.contains("call center"))
	{
	    message = message.replace("call center", (text + " call center"));
	}
	this.showInfoDialog(message);
    }

    
    public void insertUpdate(DocumentEvent e)
    {
        this.isDirty = true;
    }

    public void removeUpdate(DocumentEvent e)
    {
        this.isDirty = true;
    }

    public void changedUpdate(DocumentEvent e)
    {
        this.isDirty = true;
    }
}
