package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BwaCriteria.BwaCriteriaDetails;

import java.util.Arrays;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class AcceptCallsFromPanel extends ServiceAndSettingsPanelBase {

	private JTextArea notesArea;
	private JTextArea descriptionArea;
	private JLabel criteriaLabel;
	private JComboBox  criteriaCombo;
	private JScrollPane  criteriaScrollPane;
	private JScrollPane criteriaScroll;
	private JLabel  acceptCallsLabel;
	private JCheckBox acceptCallsCheck;
	private JCheckBox anyPrivateCheck;
	private JCheckBox anyUnavailableCheck;
	private JButton actionButton;
	private boolean loaded=false;
	private DefaultListModel numberListModel;
	private String acceptCallsFromKey="Settings.Services.BroadworksAnywhere.Number.Criteria.AcceptCallsFrom";
	private List<BwaCriteriaDetails> criteria;
	private String criteriaName;
	private boolean editing =false;
	private CriteriaEditor criteriaPanel;
	private String invalidNumberKey="Misc.InvalidPhoneNumber";
	private String currentNumber;
	
	public void saveCriteria(){
		// Nothing is sent to the server unless the inherited dirty flag is set.
		if(dirty){
			String description=descriptionArea.getText();
			String criteria=(String) criteriaCombo.getSelectedItem();
			if( criteria.equals("Every Day All Day") )
				criteria="Every Day All Day";
			// The three flags are passed to submitCriteria as the strings "true" or "false".
			String acceptCalls=String.valueOf(acceptCallsCheck.isSelected());
			String anyPrivate=String.valueOf(anyPrivateCheck.isSelected());
			String anyUnavailable=String.valueOf(anyUnavailableCheck.isSelected());
			Object[] numbersArray=numberListModel.toArray();
			// This list is backed by a copied array, so later changes to the list model do not
			// alter what is submitted.
			List<Object> numbers=Arrays.asList(numbersArray);
			// The path has the form
			// /v2.0/user/{userId}/services/broadworksanywhere/location/{locationId}/criteria, with
			// the location id taken from setLocationId.
			StringBuilder url=new StringBuilder("/v2.0/user/").append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserId()).append("/services/broadworksanywhere/location/").append(getLocationId()).append("/criteria");
			BWXSIAction action=UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiAction();
			action.submitCriteria(description, criteria, acceptCalls, anyPrivate, anyUnavailable, numbers, url.toString(), criteriaPanel);
			// The editor is updated after the server call, with the same description and criteria
			// name.
			getPanel().submit(description,criteria);
		}
		// Runs whether or not anything was saved, so leaving this panel always puts the criteria
		// editor's component back as the main content.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getMainFrame().appState.setContentComponent(getPanel().getObjComponent());
	}
	
	public List<BwaCriteriaDetails> getCriteria(){
		return criteria;
	}
	
	
	public void setCriteria(List<BwaCriteriaDetails> criteria){
		this.criteria=criteria;
	}
	/**
	 * The location id is stored in the criteriaName field, so setLocationId and this getter share
	 * that one value.
	 */
	public String getLocationId(){
		return criteriaName;
	}


	/**
	 * @return the editing
	 */
	public boolean isEditing() {
		return editing;
	}


	/**
	 * @param editing the editing to set
	 */
	public void setEditing(boolean editing) {
		this.editing = editing;
	}


	/**
	 * @param criteriaName the criteriaName to set
	 */
	public void setLocationId(String criteriaName) {
		this.criteriaName = criteriaName;
	}


	public CriteriaEditor getPanel() {
		return criteriaPanel;
	}
	
	public void setPanel(CriteriaEditor panel){
		this.criteriaPanel=panel;
	}


	public String getPhoneNumber() {
		return currentNumber;	
	}
	
	public void setPhoneNumber(String currentNumber){
		this.currentNumber=currentNumber;
	}


	public boolean isLoaded() {
		return loaded;
	}


	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	



}
