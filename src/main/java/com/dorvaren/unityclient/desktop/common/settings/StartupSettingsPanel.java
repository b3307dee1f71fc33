/*
 * Swing settings page for choosing which application the client starts. It offers two display
 * names in a combo box and stores the choice in the config as the key "UnityDesktop" or
 * "UnityAgent". The initial choice comes from the STARTUP config property, then from the
 * ApplicationToRun element of an installation XML file, and otherwise defaults to "UnityDesktop".
 * Selecting an item raises the inherited modified flag. Saving maps the display name back to its
 * key, writes it to the config, and requests a restart when it differs from the application's
 * current name.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StartupSettingsPanel extends SettingsPanelBase implements ActionListener {


	private JTextArea descriptionArea = new JTextArea("Settings.Startup.Description");
	private JLabel startupLabel = new JLabel("Settings.Startup.StartupApplication");
	private JComboBox applicationCombo;
	
	private String desktopAppName = "Unity Desktop";
	private String callCenterAppName = "Unity Call Center Agent";
	
	
	/**
	 * This is a relative path, so java.io.File resolves it against the process working directory.
	 */
	private final String installationSettingsPath = "props/InstallationSettings.XML";

	public StartupSettingsPanel() {
		super();
		try {
		
		styleTextArea(descriptionArea);
	
		applicationCombo = new JComboBox();
		applicationCombo.setModel(new DefaultComboBoxModel(new LabeledValue[] {new LabeledValue(desktopAppName), 
																					new LabeledValue(callCenterAppName)}));
	


		addComponent(descriptionArea, 0, 0, 15, 2);

		addComponent(startupLabel, 1, 3, 5, 1);
		addComponent(applicationCombo, 6, 3, 7, 1);
		
		populateWithResourceBundleValues();
		
		applicationCombo.addActionListener(this);
		
		// loadStartupSelection never clears the flag, so a new panel counts as modified until
		// saveToApplication succeeds or reload runs.
		modified = true;
		loadStartupSelection();

		} catch(Exception e) {
			
		}
		
	}


	private void loadStartupSelection() {
		String selectedStartup="";
		try {
			selectedStartup = (String) getConfigProperty("STARTUP");
			if (selectedStartup == null || selectedStartup.length() == 0) {
				selectedStartup = readStartupFromInstallationXml();
			}
			
			
			if (selectedStartup==null||selectedStartup.length()==0) {
				selectedStartup="UnityDesktop";				
			}
			
			// stored keys are shown by their display names
			if (selectedStartup.contentEquals("UnityAgent")) selectedStartup = callCenterAppName;
			else if (selectedStartup.contentEquals("UnityDesktop")) selectedStartup = desktopAppName;
		
			populateWithResourceBundleValues();
		
		
			// On a non-editable combo, JComboBox.setSelectedItem selects only a model item equal
			// to this new LabeledValue.
			LabeledValue itemToSelect = new LabeledValue(selectedStartup);
			if (selectedStartup != null && selectedStartup.length() > 0) {
				itemToSelect.setLabel(selectedStartup);
			}
			applicationCombo.setSelectedItem(itemToSelect);
			
		} catch(Exception e) {}
	}
	

	private String readStartupFromInstallationXml() {
		String value=null;

		try {
	        File configFile = new File(installationSettingsPath);
	        XmlParser parser = new XmlParser();
	        Document configDoc = parser.parse(false, configFile);
	        // Returns the text of the first ApplicationToRun element. It returns null when the
	        // file is missing or unreadable, or when there is no such text.
	        value = evaluateXPath(configDoc, "//InstallationSettings/ApplicationToRun/text()");
		} catch (Exception e){
		}
		return value;
	}
	

	
	
	
	/**
	 * With no pending edits it reports valid without checking. An index of -1 means nothing is
	 * selected.
	 */
	public boolean isSelectionValid() {
		boolean valid =true;
		
		if (modified) {
			if (applicationCombo.getSelectedIndex()==-1) valid = false;
		}
		
		return valid;
	}

	
	public void saveToApplication() {
	
		try {
		if (modified) {
			
			logTrace(getClass().getName(), "startUpOk()", "Going to perform Ok button action");
							
			String currentStartup = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName();
			String selectedStartup = applicationCombo.getSelectedItem().toString();
			
			
			// A missing application name counts as "UnityDesktop", so a save that chooses the
			// agent then requests a restart.
			if (currentStartup==null) 
				currentStartup="UnityDesktop";
			
			if (selectedStartup.contentEquals(callCenterAppName)) 
				selectedStartup = "UnityAgent";
			else if (selectedStartup.contentEquals(desktopAppName)) 
				selectedStartup = "UnityDesktop";

			
			// switching the startup application takes effect after a restart
			if (currentStartup != null && currentStartup.contentEquals(selectedStartup) == false) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);
			}
						

			// Spaces are stripped before storing. The two known keys pass unchanged, while an
			// unmapped label such as "Unity Foo" would be stored as "UnityFoo".
			setConfigProperty("STARTUP", selectedStartup.replaceAll(" ", "").trim());
			saveConfigXML();			
			// The flag is cleared only after the write finishes. An exception leaves the panel
			// modified and is logged below.
			modified = false;
			logTrace(getClass().getName(), "startUpOk()", "Ok button action is completed");
		}	
		
			
		} catch(Exception e) {
			logException("Problem while saving the startup application setting: " + e
				        + Arrays.toString(e.getStackTrace()));
		}

		
	}
	


	/**
	 * loadStartupSelection does not clear the flag itself, so reload does it after reselecting.
	 */
	public void reload() {
		loadStartupSelection();
		modified = false;
	}
	
	
	public void actionPerformed(ActionEvent arg0) {
		modified = true;
	}
	
	
	private String evaluateXPath(Document document, String expression) {
		  XPathEvaluator xpathEvaluator = new XPathEvaluator();

		  NodeList nodeList = null;
		  Node node = null;
		  String result = null;
		  try {
		   nodeList = (NodeList) xpathEvaluator.evaluate(document, expression, XPathConstants.NODESET);
		   // Only the first node of the result is used. For a text() match, its node value is the
		   // element's text.
		   node = nodeList.item(0);
		   if (node != null)
		     result = node.getNodeValue();
		  } catch (Exception e) {
			   logException("Problem during while trying to get the xpath:  " + expression + ""
				        + Arrays.toString(e.getStackTrace()));
		  }
		  return result;
		 }
}
