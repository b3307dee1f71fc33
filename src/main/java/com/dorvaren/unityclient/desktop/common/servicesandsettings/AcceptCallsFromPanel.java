/*
 * Builds a Swing form for one location's call criteria and sends what the user entered to the XSI
 * session when it is committed. The form holds a description, a time schedule, three caller check
 * boxes and a list of numbers. The constructor runs initComponents and then
 * populateWithResourceBundleValues, and logs any failure through ExceptionLogAspect with a join
 * point built from static descriptors that initJoinPoints fills in while the class initialises.
 * Before back or commit is pressed, a caller must supply the owning CriteriaDialog with setPanel
 * and the location with setLocationId, because those handlers and the request path read them.
 * Control changes set the inherited modified flag. saveCriteria sends an update only when that
 * flag is set, and in every case puts the panel's component back into the settings dialog.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.common.settings.CriteriaDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.BwaCriteriaDetails;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import java.util.Arrays;

/**
 * A settings panel that relies on members it does not declare, so they come from SettingsPanelBase
 * or its ancestors: styleTextArea, createCheckBox, addComponent, populateWithResourceBundleValues
 * and the modified flag. Any change to those inherited members changes how this form is built and
 * when it is saved.
 */
public class AcceptCallsFromPanel extends SettingsPanelBase
{
/**
 * Top text area; initComponents gives it the descriptionKey string as its text and styles it with
 * the inherited styleTextArea before placing it across the top of the layout.
 */
private JTextArea notesArea;
private JLabel numberDescriptionLabel;
/**
 * Free-text description that saveCriteria reads and passes as the first argument of the update. No
 * listener is attached to it, so typing here does not on its own set modified.
 */
private JTextArea descriptionArea;
private JLabel criteriaLabel;
/**
 * Raw combo box holding the schedule names; saveCriteria casts the selected item to String, so
 * every item placed in it must be a String or the cast throws ClassCastException.
 */
private JComboBox criteriaCombo;
private JScrollPane criteriaScrollPane;
/**
 * Scroll pane that wraps descriptionArea; this pane, not the text area, is what goes into the
 * layout.
 */
private JScrollPane criteriaScroll;
private JLabel acceptCallsLabel;
/**
 * Labelled with anyExternalKey; its selected state becomes the acceptCalls argument, sent as the
 * text "true" or "false".
 */
private JCheckBox acceptCallsCheck;
private JCheckBox anyPrivateCheck;
private JCheckBox anyUnavailableCheck;
private JLabel theseNumbersLabel;
/**
 * Literal label for the back button; unlike the other labels, it is not a key string.
 */
private String backButtonText = "Back";
private JTextField numberField;
/**
 * View of numberListModel; the model, not this list, is what saveCriteria reads, so numbers must
 * be added or removed through the model for them to be sent.
 */
private JList numberList;
private JButton backButton;
private JButton commitButton;
private JButton addButton;
private JButton removeButton;
private boolean dirty3 = false;
/**
 * Holds the numbers typed into numberField, in the order they were added and with no duplicate
 * check; saveCriteria sends exactly these entries.
 */
private DefaultListModel numberListModel;
/**
 * These key strings are set by instance initialisers, which Java runs after the superclass
 * constructor and before this constructor's body, so they already hold their values when
 * initComponents uses them as component text.
 */
private String descriptionKey = "Settings.Services.BroadworksAnywhere.Description";
private String numberDescriptionKey = "Settings.Services.BroadworksAnywhere.Number.Description";
private String timeScheduleKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.TimeSchedule";
private String acceptCallsFromKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AcceptCallsFrom";
private String anyExternalKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyExternalNumber";
private String anyPrivateKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyPrivateNumber";
private String anyUnavailableKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyUnavailableNumber";
private String theseNumbersKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.TheseNumbers";
/**
 * Criteria list stored by reference through setCriteria; nothing in this class reads or changes
 * its entries.
 */
private List<BwaCriteriaDetails> criteria;
/**
 * Backing field for the location id: setLocationId writes it, getLocationId returns it, and
 * saveCriteria puts it into the request path.
 */
private String criteriaName;
private boolean editing = false;
private CriteriaDialog criteria2;
private String invalidNumberKey = "Misc.InvalidPhoneNumber";
/**
 * Number held for callers through setPhoneNumber and getPhoneNumber; the form itself never reads
 * it.
 */
private String currentNumber;
/**
 * initJoinPoints assigns joinPointK and joinPointL, and the constructor passes them to
 * Factory.makeJP when it logs a failure of its first or second setup step.
 */
private static JoinPoint.StaticPart joinPointK;
private static JoinPoint.StaticPart joinPointL;
private static JoinPoint.StaticPart joinPointM;
private static JoinPoint.StaticPart joinPointN;
private static JoinPoint.StaticPart joinPointO;
private static JoinPoint.StaticPart joinPointP;
private static JoinPoint.StaticPart joinPointQ;
private static JoinPoint.StaticPart joinPointR;
private static JoinPoint.StaticPart joinPointS;
private static JoinPoint.StaticPart joinPointT;
private static JoinPoint.StaticPart joinPointU;
private static JoinPoint.StaticPart joinPointV;
private static JoinPoint.StaticPart joinPointW;
private static JoinPoint.StaticPart joinPointX;
private static JoinPoint.StaticPart joinPointY;
private static JoinPoint.StaticPart joinPointZ;
private static JoinPoint.StaticPart joinPointAa;
private static JoinPoint.StaticPart joinPointAb;
private static JoinPoint.StaticPart joinPointAc;
private static JoinPoint.StaticPart joinPointAd;
private static JoinPoint.StaticPart joinPointAe;
private static JoinPoint.StaticPart joinPointAf;
private static JoinPoint.StaticPart joinPointAg;
private static JoinPoint.StaticPart joinPointAh;
private static JoinPoint.StaticPart joinPointAi;
private static JoinPoint.StaticPart joinPointAj;
private static JoinPoint.StaticPart joinPointAk;
private static JoinPoint.StaticPart joinPointAl;
private static JoinPoint.StaticPart joinPointAm;
private static JoinPoint.StaticPart joinPointAn;
private static JoinPoint.StaticPart joinPointAo;
private static JoinPoint.StaticPart joinPointAp;
private static JoinPoint.StaticPart joinPointAq;
private static JoinPoint.StaticPart joinPointAr;
private static JoinPoint.StaticPart joinPointAs;
private static JoinPoint.StaticPart joinPointAt;
private static JoinPoint.StaticPart joinPointAu;
private static JoinPoint.StaticPart joinPointAv;
private static JoinPoint.StaticPart joinPointAw;
private static JoinPoint.StaticPart joinPointAx;
private static JoinPoint.StaticPart joinPointAy;
private static JoinPoint.StaticPart joinPointAz;
private static JoinPoint.StaticPart joinPointAA;
private static JoinPoint.StaticPart joinPointAB;
private static JoinPoint.StaticPart joinPointAC;
private static JoinPoint.StaticPart joinPointAD;
private static JoinPoint.StaticPart joinPointAE;
private static JoinPoint.StaticPart joinPointAF;
private static JoinPoint.StaticPart joinPointAG;
private static JoinPoint.StaticPart joinPointAH;
private static JoinPoint.StaticPart joinPointAI;
private static JoinPoint.StaticPart joinPointAJ;
private static JoinPoint.StaticPart joinPointAK;
private static JoinPoint.StaticPart joinPointAL;
private static JoinPoint.StaticPart joinPointAM;
private static JoinPoint.StaticPart joinPointAN;
private static JoinPoint.StaticPart joinPointAO;
private static JoinPoint.StaticPart joinPointAP;
private static JoinPoint.StaticPart joinPointAQ;
private static JoinPoint.StaticPart joinPointAR;
private static JoinPoint.StaticPart joinPointAS;
private static JoinPoint.StaticPart joinPointAT;
private static JoinPoint.StaticPart joinPointAU;
private static JoinPoint.StaticPart joinPointAV;
private static JoinPoint.StaticPart joinPointAW;
private static JoinPoint.StaticPart joinPointAX;
private static JoinPoint.StaticPart joinPointAY;
private static JoinPoint.StaticPart joinPointAZ;
private static JoinPoint.StaticPart joinPointBa;
private static JoinPoint.StaticPart joinPointBb;
private static JoinPoint.StaticPart joinPointBc;
private static JoinPoint.StaticPart joinPointBd;
private static JoinPoint.StaticPart joinPointBe;
private static JoinPoint.StaticPart joinPointBf;
private static JoinPoint.StaticPart joinPointBg;
private static JoinPoint.StaticPart joinPointBh;
private static JoinPoint.StaticPart joinPointBi;
private static JoinPoint.StaticPart joinPointBj;
private static JoinPoint.StaticPart joinPointBk;
private static JoinPoint.StaticPart joinPointBl;
private static JoinPoint.StaticPart joinPointBm;
private static JoinPoint.StaticPart joinPointBn;
private static JoinPoint.StaticPart joinPointBo;
private static JoinPoint.StaticPart joinPointBp;
private static JoinPoint.StaticPart joinPointBq;
private static JoinPoint.StaticPart joinPointBr;
private static JoinPoint.StaticPart joinPointBs;
private static JoinPoint.StaticPart joinPointBt;
private static JoinPoint.StaticPart joinPointBu;
private static JoinPoint.StaticPart joinPointBv;
private static JoinPoint.StaticPart joinPointBw;
private static JoinPoint.StaticPart joinPointBx;
private static JoinPoint.StaticPart joinPointBy;
private static JoinPoint.StaticPart joinPointBz;
private static JoinPoint.StaticPart joinPointBA;
private static JoinPoint.StaticPart joinPointBB;
private static JoinPoint.StaticPart joinPointBC;
private static JoinPoint.StaticPart joinPointBD;
private static JoinPoint.StaticPart joinPointBE;
private static JoinPoint.StaticPart joinPointBF;
private static JoinPoint.StaticPart joinPointBG;
private static JoinPoint.StaticPart joinPointBH;
private static JoinPoint.StaticPart joinPointBI;
private static JoinPoint.StaticPart joinPointBJ;
private static JoinPoint.StaticPart joinPointBK;
private static JoinPoint.StaticPart joinPointBL;
private static JoinPoint.StaticPart joinPointBM;
private static JoinPoint.StaticPart joinPointBN;
private static JoinPoint.StaticPart joinPointBO;
private static JoinPoint.StaticPart joinPointBP;
private static JoinPoint.StaticPart joinPointBQ;
private static JoinPoint.StaticPart joinPointBR;
private static JoinPoint.StaticPart joinPointBS;
private static JoinPoint.StaticPart joinPointBT;
private static JoinPoint.StaticPart joinPointBU;
private static JoinPoint.StaticPart joinPointBV;
private static JoinPoint.StaticPart joinPointBW;
private static JoinPoint.StaticPart joinPointBX;
private static JoinPoint.StaticPart joinPointBY;
private static JoinPoint.StaticPart joinPointBZ;
private static JoinPoint.StaticPart joinPointCa;
private static JoinPoint.StaticPart joinPointCb;
private static JoinPoint.StaticPart joinPointCc;
private static JoinPoint.StaticPart joinPointCd;
private static JoinPoint.StaticPart joinPointCe;
private static JoinPoint.StaticPart joinPointCf;
private static JoinPoint.StaticPart joinPointCg;
private static JoinPoint.StaticPart joinPointCh;
private static JoinPoint.StaticPart joinPointCi;
private static JoinPoint.StaticPart joinPointCj;
private static JoinPoint.StaticPart joinPointCk;
private static JoinPoint.StaticPart joinPointCl;
private static JoinPoint.StaticPart joinPointCm;
private static JoinPoint.StaticPart joinPointCn;
private static JoinPoint.StaticPart joinPointCo;
private static JoinPoint.StaticPart joinPointCp;
private static JoinPoint.StaticPart joinPointCq;
private static JoinPoint.StaticPart joinPointCr;
private static JoinPoint.StaticPart joinPointCs;
private static JoinPoint.StaticPart joinPointCt;
private static JoinPoint.StaticPart joinPointCu;
private static JoinPoint.StaticPart joinPointCv;
private static JoinPoint.StaticPart joinPointCw;
private static JoinPoint.StaticPart joinPointCx;
private static JoinPoint.StaticPart joinPointCy;
private static JoinPoint.StaticPart joinPointCz;
private static JoinPoint.StaticPart joinPointCA;
private static JoinPoint.StaticPart joinPointCB;
private static JoinPoint.StaticPart joinPointCC;
private static JoinPoint.StaticPart joinPointCD;
private static JoinPoint.StaticPart joinPointCE;
private static JoinPoint.StaticPart joinPointCF;
private static JoinPoint.StaticPart joinPointCG;
private static JoinPoint.StaticPart joinPointCH;
private static JoinPoint.StaticPart joinPointCI;
private static JoinPoint.StaticPart joinPointCJ;
private static JoinPoint.StaticPart joinPointCK;
private static JoinPoint.StaticPart joinPointCL;
private static JoinPoint.StaticPart joinPointCM;
private static JoinPoint.StaticPart joinPointCN;
private static JoinPoint.StaticPart joinPointCO;
private static JoinPoint.StaticPart joinPointCP;
private static JoinPoint.StaticPart joinPointCQ;
private static JoinPoint.StaticPart joinPointCR;
private static JoinPoint.StaticPart joinPointCS;
private static JoinPoint.StaticPart joinPointCT;
private static JoinPoint.StaticPart joinPointCU;
private static JoinPoint.StaticPart joinPointCV;
private static JoinPoint.StaticPart joinPointCW;
private static JoinPoint.StaticPart joinPointCX;
private static JoinPoint.StaticPart joinPointCY;
private static JoinPoint.StaticPart joinPointCZ;
private static JoinPoint.StaticPart joinPointDa;
private static JoinPoint.StaticPart joinPointDb;
private static JoinPoint.StaticPart joinPointDc;
private static JoinPoint.StaticPart joinPointDd;
private static JoinPoint.StaticPart joinPointDe;
private static JoinPoint.StaticPart joinPointDf;
private static JoinPoint.StaticPart joinPointDg;
private static JoinPoint.StaticPart joinPointDh;
private static JoinPoint.StaticPart joinPointDi;
private static JoinPoint.StaticPart joinPointDj;
private static JoinPoint.StaticPart joinPointDk;
private static JoinPoint.StaticPart joinPointDl;
private static JoinPoint.StaticPart joinPointDm;
private static JoinPoint.StaticPart joinPointDn;
private static JoinPoint.StaticPart joinPointDo;
private static JoinPoint.StaticPart joinPointDp;
private static JoinPoint.StaticPart joinPointDq;
private static JoinPoint.StaticPart joinPointDr;
private static JoinPoint.StaticPart joinPointDs;
private static JoinPoint.StaticPart joinPointDt;
private static JoinPoint.StaticPart joinPointDu;
private static JoinPoint.StaticPart joinPointDv;
private static JoinPoint.StaticPart joinPointDw;
private static JoinPoint.StaticPart joinPointDx;
private static JoinPoint.StaticPart joinPointDy;
private static JoinPoint.StaticPart joinPointDz;
private static JoinPoint.StaticPart joinPointDA;
private static JoinPoint.StaticPart joinPointDB;
private static JoinPoint.StaticPart joinPointDC;
private static JoinPoint.StaticPart joinPointDD;
private static JoinPoint.StaticPart joinPointDE;
private static JoinPoint.StaticPart joinPointDF;
private static JoinPoint.StaticPart joinPointDG;
private static JoinPoint.StaticPart joinPointDH;
private static JoinPoint.StaticPart joinPointDI;
private static JoinPoint.StaticPart joinPointDJ;
private static JoinPoint.StaticPart joinPointDK;
private static JoinPoint.StaticPart joinPointDL;
private static JoinPoint.StaticPart joinPointDM;

/**
 * Runs once when the class is initialised, before any instance exists, so joinPointK and
 * joinPointL are already set when the constructor first calls Factory.makeJP.
 */
static
{
    initJoinPoints();
}

/**
 * Builds the form in two steps, each wrapped so that a failure is logged with its own join point
 * before it leaves the step.
 */
public AcceptCallsFromPanel()
{
    // The outer catch takes any Exception rethrown by either inner handler and ends there, so
    // construction still returns an object, with whatever fields were assigned before the failure.
    // An Error is logged by the inner handler and then propagates to the caller.
    try {
        AcceptCallsFromPanel panel = this;
        // Factory.makeJP pairs the static descriptor with this object as both the executing object
        // and the target, so the logged join point identifies which panel failed.
        JoinPoint point = Factory.makeJP(joinPointK, this, panel);
        try {
            // If this throws, control leaves through the outer catch and
            // populateWithResourceBundleValues is never called, so the components keep the raw key
            // strings as their text.
            panel.initComponents();
        } catch (Throwable e) {
            // aspectOf returns the single ExceptionLogAspect instance. Rethrowing after logging is
            // what moves control to the outer catch and skips the remaining step.
            ExceptionLogAspect.aspectOf().logException(point, e);
            throw e;
        }
        // Reached only when initComponents returned normally; a separate join point lets the log
        // tell a failure here apart from one in the first step.
        AcceptCallsFromPanel panel2 = this;
        JoinPoint point1 = Factory.makeJP(joinPointL, this, panel2);
        try {
            // Runs after initComponents has assigned every component field, so anything this
            // inherited method does to the components finds them built.
            panel2.populateWithResourceBundleValues();
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point1, e);
            throw e;
        }
    } catch (Exception e) {
        // Failures have already been passed to the error reporter.
    }
}



	private JButton actionButton;
	/**
	 * False until a caller uses setLoaded; nothing in this class reads it.
	 */
	private boolean loaded=false;
	/**
	 * The owning CriteriaDialog. The back handler and saveCriteria call getObjComponent on it to
	 * restore the dialog's view, saveCriteria passes it to the XSI update and calls onCreated on
	 * it, and it stays null until setPanel is called.
	 */
	private CriteriaDialog criteriaPanel;
	
	// Builds the criteria form: description, schedule, the caller check boxes and the number list
	// with its add, remove, back and commit buttons.
	private void initComponents() throws Exception {
		// The label and text-area constructors receive the key strings themselves, so until
		// something else sets their text the user sees the keys, not translated wording.
		notesArea=new JTextArea(descriptionKey);
		styleTextArea(notesArea);
		numberDescriptionLabel=new JLabel(numberDescriptionKey);
		descriptionArea=new JTextArea();
		// Wraps long descriptions onto new lines inside criteriaScroll rather than letting them
		// run past the visible width.
		descriptionArea.setLineWrap(true);
		criteriaScroll=new JScrollPane(descriptionArea);
		criteriaLabel=new JLabel(timeScheduleKey);
		// A combo box built from a one-element array selects that element, so getSelectedItem in
		// saveCriteria starts out non-null and equal to "Every Day All Day".
		criteriaCombo=new JComboBox(new String[] {"Every Day All Day"});
		acceptCallsLabel=new JLabel(acceptCallsFromKey);
		// The three check boxes come from the inherited createCheckBox and then get the key
		// strings as their text; each one's state feeds one string argument of the update.
		acceptCallsCheck=createCheckBox();
		acceptCallsCheck.setText(anyExternalKey);
		anyPrivateCheck=createCheckBox();
		anyPrivateCheck.setText(anyPrivateKey);
		anyUnavailableCheck=createCheckBox();
		anyUnavailableCheck.setText(anyUnavailableKey);
		theseNumbersLabel=new JLabel(theseNumbersKey);
		// Ten is the column count used for the field's preferred width; it does not limit how many
		// characters can be typed.
		numberField=new JTextField(10);
		// Created before the JList so the list can be bound to it directly; the add and remove
		// handlers change the model and the list repaints from it.
		numberListModel=new DefaultListModel();
		numberList=new JList(numberListModel);
		// Only the scroll pane is placed in the layout; the list shows through its viewport.
		criteriaScrollPane=new JScrollPane(numberList);
		// The three icon buttons all load their images from classpath paths with the same two size
		// arguments, 20 and 20.
		addButton=new JButton(ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20));
		removeButton=new JButton(ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20));
		backButton=new JButton(backButtonText);
		commitButton=new JButton(ImageUtil.loadIcon("/icons/dialog/tick.svg", 20, 20));
		// The second argument steps 0, 2, 3 … 13 down the form. Each label sits at first argument
		// 1 with width 5, and its field sits at 6 with width 8. The check boxes span 12 from 1,
		// and the add, remove and commit buttons sit at 14 with width 2.
		addComponent(notesArea, 0, 0, 14, 2);
		addComponent(numberDescriptionLabel, 1, 2, 5, 1);
		addComponent(criteriaScroll, 6, 2, 8, 1);
		addComponent(criteriaLabel, 1, 3, 5, 1);
		addComponent(criteriaCombo, 6, 3, 8, 1);
		addComponent(acceptCallsLabel, 1, 4, 8, 1);
		addComponent(acceptCallsCheck, 1, 5, 12, 1);
		addComponent(anyPrivateCheck, 1, 6, 12, 1);
		addComponent(anyUnavailableCheck, 1, 7, 12, 1);
		addComponent(theseNumbersLabel, 1, 8, 5, 1);
		addComponent(numberField, 6, 8, 8, 1);
		// The number list takes three units on the second axis, starting at 9, beside the remove
		// button at 14,9; the add button lines up with numberField at 8.
		addComponent(criteriaScrollPane, 6, 9, 8, 3);
		addComponent(addButton, 14, 8, 2, 1);
		addComponent(removeButton, 14, 9, 2, 1);
		// Back and commit share second argument 13, placing them on one line at opposite ends
		// (first arguments 1 and 14).
		addComponent(backButton, 1, 13, 4, 1);
		addComponent(commitButton, 14, 13, 2, 1);
		// One listener is shared by the three check boxes and the combo box. A check box fires an
		// ActionEvent on a click or doClick but not on setSelected, so setting the boxes from code
		// leaves modified untouched.
		ActionListener marker=new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				modified=true;
			}
		};
		acceptCallsCheck.addActionListener(marker);
		anyPrivateCheck.addActionListener(marker);
		anyUnavailableCheck.addActionListener(marker);
		criteriaCombo.addActionListener(marker);
		// Adds the typed text as a new entry and clears the field. For example, typing 1001 and
		// clicking add appends "1001" and sets modified. Only the exact empty string is rejected,
		// so spaces alone or a number already in the list are still added.
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(!numberField.getText().equals("")){
					numberListModel.addElement(numberField.getText());
					numberField.setText("");
					modified=true;
				}
			}
		});
		// getSelectedIndex returns -1 when nothing is selected, in which case nothing happens.
		// With several entries selected it returns the lowest selected index, so each click
		// removes one entry, the topmost selected.
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(numberList.getSelectedIndex()!=-1){
					numberListModel.remove(numberList.getSelectedIndex());
					modified=true;
				}
			}
		});
		// Returns the settings dialog to the panel's component without calling saveCriteria, so
		// pending changes stay only in these controls. getPanel() must be non-null here; before
		// setPanel it returns null and this line throws NullPointerException.
		backButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(getPanel().getObjComponent());
			}
		});
		// Commit takes the same path as a direct saveCriteria call, including the view switch at
		// the end.
		commitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveCriteria();
			}
		});
	}

	/**
	 * Collects the form into strings and a list, sends them through the application's XSI session,
	 * tells the owning panel through onCreated, and then restores the dialog's view. When modified
	 * is false it skips straight to restoring the view.
	 */
	public void saveCriteria(){
		if(modified){
			String description=descriptionArea.getText();
			// The cast relies on every combo item being a String; with the single built-in item
			// the value here is "Every Day All Day".
			String criteria=(String) criteriaCombo.getSelectedItem();
			if( criteria.equals("Every Day All Day") )
				criteria="Every Day All Day";
			// String.valueOf on a boolean yields "true" or "false", so all three caller options
			// are sent as text, not as booleans.
			String acceptCalls=String.valueOf(acceptCallsCheck.isSelected());
			String anyPrivate=String.valueOf(anyPrivateCheck.isSelected());
			String anyUnavailable=String.valueOf(anyUnavailableCheck.isSelected());
			// toArray returns a new array, and Arrays.asList wraps that array in a fixed-size
			// list. Later add or remove clicks therefore do not change numbers, and adding to
			// numbers throws UnsupportedOperationException. For example, a model with "1001" and
			// "1002" gives the list ["1001", "1002"].
			Object[] numbersArray=numberListModel.toArray();
			List numbers=Arrays.asList(numbersArray);
			// The path is built from the login and the location id. For login user1 and location
			// L1 it reads /v2.0/user/user1/services/broadworksanywhere/location/L1/criteria. A
			// null location id is appended as the text "null".
			StringBuilder url=new StringBuilder("/v2.0/user/").append(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin()).append("/services/broadworksanywhere/location/").append(getLocationId()).append("/criteria");
			// The session is fetched from the application singleton at save time, not cached, so
			// it is whatever the application holds when commit is pressed.
			XsiSession action=UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
			// All five leading arguments are Strings, so only their order tells them apart:
			// description, schedule, external-number flag, private flag, unavailable flag, then
			// the numbers, the path and the owning panel.
			action.updateLocationDetails(description, criteria, acceptCalls, anyPrivate, anyUnavailable, numbers, url.toString(), criteriaPanel);
			// Runs right after updateLocationDetails returns, giving the panel the same
			// description and schedule that were sent.
			getPanel().onCreated(description,criteria);
		}
		// Runs whether or not anything was sent, so commit always leaves this form. The modified
		// flag is not reset here, so it keeps its value into the next save on this instance.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(getPanel().getObjComponent());
	}
	
	/**
	 * Returns the list exactly as stored; it is null until setCriteria is called.
	 */
	public List<BwaCriteriaDetails> getCriteria(){
		return criteria;
	}
	
	
	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to that list show
	 * through getCriteria.
	 */
	public void setCriteria(List<BwaCriteriaDetails> criteria){
		this.criteria=criteria;
	}
	/**
	 * Returns criteriaName, the value saveCriteria embeds in the request path; it is null until
	 * setLocationId is called.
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
		// Stores the id in criteriaName, the same field getLocationId and the request path read.
		this.criteriaName = criteriaName;
	}


	/**
	 * Null until setPanel is called; the back handler and saveCriteria both dereference it.
	 */
	public CriteriaDialog getPanel() {
		return criteriaPanel;
	}
	
	/**
	 * Must be called with the owning dialog before back or commit is pressed, since both call
	 * getObjComponent on the result of getPanel.
	 */
	public void setPanel(CriteriaDialog panel){
		this.criteriaPanel=panel;
	}


	/**
	 * Returns the value last given to setPhoneNumber, or null if it was never called.
	 */
	public String getPhoneNumber() {
		return currentNumber;	
	}
	
	public void setPhoneNumber(String currentNumber){
		this.currentNumber=currentNumber;
	}


	/**
	 * Returns the flag last given to setLoaded, false by default.
	 */
	public boolean isLoaded() {
		return loaded;
	}


	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	




    /**
     * These static fields have no initialisers, so Java does not reassign them after the static
     * block runs and they keep what initJoinPoints stored. Adding an initialiser such as = null
     * here would run after that block, because static initialisers run in text order, and would
     * wipe the descriptors.
     */
    private static JoinPoint.StaticPart loadBwaCriteriaDetailsComponentsCallAt87;
    private static JoinPoint.StaticPart populateWithResourceBundleValuesCallAt88;
    private static JoinPoint.StaticPart makeWelcomeTextCallAt95;
    private static JoinPoint.StaticPart setCriteriaPresentCallAt97;
    private static JoinPoint.StaticPart setLineWrapCallAt100;
    private static JoinPoint.StaticPart setWrapStyleWordCallAt101;
    private static JoinPoint.StaticPart setVerticalScrollBarPolicyCallAt103;
    private static JoinPoint.StaticPart setHorizontalScrollBarPolicyCallAt104;
    private static JoinPoint.StaticPart setViewportViewCallAt105;
    private static JoinPoint.StaticPart setVerticalScrollBarPolicyCallAt108;
    private static JoinPoint.StaticPart setHorizontalScrollBarPolicyCallAt109;
    private static JoinPoint.StaticPart setModelCallAt111;
    private static JoinPoint.StaticPart setViewportViewCallAt113;
    private static JoinPoint.StaticPart getObjTimeScheduleListCallAt117;
    private static JoinPoint.StaticPart containsCallAt118;
    private static JoinPoint.StaticPart addCallAt119;
    private static JoinPoint.StaticPart iteratorCallAt122;
    private static JoinPoint.StaticPart nextCallAt124;
    private static JoinPoint.StaticPart lengthCallAt125;
    private static JoinPoint.StaticPart substringCallAt126;
    private static JoinPoint.StaticPart valueOfCallAt127;
    private static JoinPoint.StaticPart appendCallAt127;
    private static JoinPoint.StaticPart toStringCallAt127;
    private static JoinPoint.StaticPart addCallAt129;
    private static JoinPoint.StaticPart hasNextCallAt123;
    private static JoinPoint.StaticPart sizeCallAt133;
    private static JoinPoint.StaticPart toArrayCallAt135;
    private static JoinPoint.StaticPart setModelCallAt136;
    private static JoinPoint.StaticPart setModelCallAt138;
    /**
     * Each name records the called method and a position number; names differ only by that number,
     * and a Second or Third suffix marks a further call with the same name at the same position.
     */
    private static JoinPoint.StaticPart getSteelCheckBoxCallAt142;
    private static JoinPoint.StaticPart setTextCallAt143;
    private static JoinPoint.StaticPart setOpaqueCallAt144;
    private static JoinPoint.StaticPart setSelectedCallAt145;
    private static JoinPoint.StaticPart getSteelCheckBoxCallAt146;
    private static JoinPoint.StaticPart setTextCallAt147;
    private static JoinPoint.StaticPart setOpaqueCallAt148;
    private static JoinPoint.StaticPart setSelectedCallAt149;
    private static JoinPoint.StaticPart getSteelCheckBoxCallAt150;
    private static JoinPoint.StaticPart setTextCallAt151;
    private static JoinPoint.StaticPart setOpaqueCallAt152;
    private static JoinPoint.StaticPart setSelectedCallAt153;
    private static JoinPoint.StaticPart addActionListenerCallAt157;
    private static JoinPoint.StaticPart getImageIconCallAt179;
    private static JoinPoint.StaticPart getImageIconCallAt181;
    private static JoinPoint.StaticPart getImageIconCallAt183;
    private static JoinPoint.StaticPart getImageIconCallAt185;
    private static JoinPoint.StaticPart addActionListenerCallAt187;
    private static JoinPoint.StaticPart addActionListenerCallAt216;
    /**
     * Key-listener descriptors are kept apart from action-listener ones because their signatures
     * name java.awt.event.KeyListener as the parameter type.
     */
    private static JoinPoint.StaticPart addKeyListenerCallAt228;
    private static JoinPoint.StaticPart addActionListenerCallAt252;
    private static JoinPoint.StaticPart addComponentCallAt261;
    private static JoinPoint.StaticPart addComponentCallAt262;
    private static JoinPoint.StaticPart setBorderCallAt263;
    private static JoinPoint.StaticPart addComponentCallAt276;
    private static JoinPoint.StaticPart setPreferredSizeCallAt277;
    private static JoinPoint.StaticPart setMaximumSizeCallAt278;
    private static JoinPoint.StaticPart addComponentCallAt280;
    private static JoinPoint.StaticPart setBorderCallAt281;
    private static JoinPoint.StaticPart addComponentCallAt282;
    private static JoinPoint.StaticPart setEnabledCallAt283;
    private static JoinPoint.StaticPart addComponentCallAt284;
    private static JoinPoint.StaticPart setBorderCallAt285;
    private static JoinPoint.StaticPart addComponentCallAt287;
    private static JoinPoint.StaticPart addComponentCallAt288;
    private static JoinPoint.StaticPart addComponentCallAt289;
    private static JoinPoint.StaticPart addComponentCallAt290;
    private static JoinPoint.StaticPart setBorderCallAt291;
    private static JoinPoint.StaticPart addComponentCallAt293;
    private static JoinPoint.StaticPart addComponentCallAt306;
    private static JoinPoint.StaticPart setPreferredSizeCallAt307;
    private static JoinPoint.StaticPart setMaximumSizeCallAt308;
    private static JoinPoint.StaticPart addComponentCallAt310;
    private static JoinPoint.StaticPart setContentAreaFilledCallAt311;
    private static JoinPoint.StaticPart setFocusPaintedCallAt312;
    private static JoinPoint.StaticPart setBorderPaintedCallAt313;
    private static JoinPoint.StaticPart addComponentCallAt314;
    private static JoinPoint.StaticPart setContentAreaFilledCallAt315;
    private static JoinPoint.StaticPart setBorderPaintedCallAt316;
    private static JoinPoint.StaticPart addActionListenerCallAt317;
    private static JoinPoint.StaticPart setContentAreaFilledCallAt324;
    private static JoinPoint.StaticPart setBorderPaintedCallAt325;
    private static JoinPoint.StaticPart addActionListenerCallAt326;
    private static JoinPoint.StaticPart addActionListenerCallAt333;
    private static JoinPoint.StaticPart setContentAreaFilledCallAt341;
    private static JoinPoint.StaticPart setBorderPaintedCallAt342;
    private static JoinPoint.StaticPart setSelectedItemCallAt343;
    private static JoinPoint.StaticPart addKeyListenerCallAt346;
    private static JoinPoint.StaticPart addActionListenerCallAt364;
    private static JoinPoint.StaticPart addActionListenerCallAt370;
    private static JoinPoint.StaticPart addActionListenerCallAt376;
    private static JoinPoint.StaticPart addActionListenerCallAt382;
    private static JoinPoint.StaticPart addKeyListenerCallAt388;
    private static JoinPoint.StaticPart addActionListenerCallAt406;
    /**
     * Two descriptors with one signature but different position numbers are separate objects, so a
     * handler can tell the call sites apart by identity.
     */
    private static JoinPoint.StaticPart isSelectedCallAt413;
    private static JoinPoint.StaticPart setEnabledCallAt414;
    private static JoinPoint.StaticPart setEnabledCallAt415;
    private static JoinPoint.StaticPart setEnabledCallAt417;
    private static JoinPoint.StaticPart setEnabledCallAt418;
    private static JoinPoint.StaticPart setEnabledCallAt420;
    private static JoinPoint.StaticPart setEnabledCallAt421;
    private static JoinPoint.StaticPart setEnabledCallAt423;
    private static JoinPoint.StaticPart setEnabledCallAt424;
    private static JoinPoint.StaticPart isSelectedCallAt426;
    private static JoinPoint.StaticPart setEnabledCallAt427;
    private static JoinPoint.StaticPart setEnabledCallAt428;

    // Builds the AspectJ static join point descriptors for the woven method-call sites.
    // Descriptors assigned below whose declarations were missing.
    private static JoinPoint.StaticPart addCriteriaDetailsCallAt524, addElementCallAt466,
            addRowToTableCallAt569, appendCallAt532, appendCallAt533, appendCallAt565,
            appendCallAt566, appendSecondCallAt532, appendSecondCallAt533, appendSecondCallAt565,
            appendThirdCallAt533, appendThirdCallAt565, asListCallAt513, asListCallAt564,
            equalsCallAt446, equalsCallAt452, equalsCallAt504, equalsCallAt530, equalsCallAt560,
            getCriteriaNameCallAt446, getFromDnCriteriaSelectionCallAt450,
            getFromDnCriteriaSelectionCallAt451, getFromDnCriteriaSelectionCallAt452,
            getFromDnCriteriaSelectionSecondCallAt452, getIdentifierCallAt533,
            getIdentifierCallAt565, getIncludeAnonymousCallersCallAt455,
            getIncludeAnonymousCallersCallAt456, getIncludeUnavailableCallersCallAt457,
            getIncludeUnavailableCallersCallAt458, getLoginIdCallAt532, getLoginIdCallAt565,
            getObjBwxsiActionCallAt534, getObjBwxsiActionCallAt567, getObjComponentCallAt543,
            getObjComponentCallAt573, getObjServiceBwaCriteriaMainPageCallAt536,
            getObjServiceBwaCriteriaMainPageCallAt543, getObjServiceBwaCriteriaMainPageCallAt569,
            getObjServiceBwaCriteriaMainPageCallAt573, getPhoneNumberCallAt533,
            getPhoneNumberListCallAt459, getSelectedItemCallAt529, getSelectedItemCallAt559,
            getServicesAndSettingsDialogGuiCallAt542, getServicesAndSettingsDialogGuiCallAt572,
            getTextCallAt501, getTextCallAt557, getTimeScheduleNameCallAt449,
            getTimeScheduleNameSecondCallAt449, hasNextCallAt444, hasNextCallAt464,
            isCriteriaPresentCallAt502, isEmptyCallAt461, isSelectedCallAt476, isSelectedCallAt510,
            isSelectedCallAt511, isSelectedCallAt512, isSelectedCallAt561, isSelectedCallAt562,
            isSelectedCallAt563, iteratorCallAt443, iteratorCallAt463, nextCallAt445,
            nextCallAt465, parseBooleanCallAt450, parseBooleanCallAt455, parseBooleanCallAt457,
            removeAllElementsCallAt462, setAddBroadWorksAnywhereCriteriaDetailsCallAt567,
            setEditBroadWorksAnywhereCriteriaDetailsCallAt534, setEnabledCallAt429,
            setEnabledCallAt430, setEnabledCallAt432, setEnabledCallAt433, setEnabledCallAt434,
            setEnabledCallAt435, setEnabledCallAt477, setEnabledCallAt478, setEnabledCallAt479,
            setEnabledCallAt480, setEnabledCallAt482, setEnabledCallAt483, setEnabledCallAt484,
            setEnabledCallAt485, setSelectedCallAt470, setSelectedCallAt473, setSelectedCallAt474,
            setSelectedItemCallAt460, setTextCallAt448, setViewPortViewCallAt542,
            setViewPortViewCallAt572, showInfoDialogCallAt505, showInfoDialogCallAt515,
            sizeCallAt514, toArrayCallAt513, toArrayCallAt564, toStringCallAt532,
            toStringCallAt565, updateTableCallAt536, valueOfCallAt519, valueOfCallAt520,
            valueOfCallAt521, valueOfCallAt561, valueOfCallAt562, valueOfCallAt563;

    /**
     * Creates every descriptor once from one Factory. Apart from joinPointK and joinPointL, the
     * assignments are independent of each other, so their order within the method does not matter.
     */
    private static void initJoinPoints() {
        // The Factory takes a source-name string and the class object; every descriptor it makes
        // carries that name together with its own kind, signature and position number.
        Factory factory = new Factory("ServiceBWACriteriaDetails.java", AcceptCallsFromPanel.class);
        // makeMethodSig takes, in order, modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type. Several parameters or exceptions are
        // joined with colons, and an empty string means none.
        loadBwaCriteriaDetailsComponentsCallAt87 = factory.makeSJP("method-call", factory.makeMethodSig("2", "loadBWACriteriaDetailsComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "void"), 87);
        populateWithResourceBundleValuesCallAt88 = factory.makeSJP("method-call", factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "void"), 88);
        // These copies take the descriptor references as they stand at this moment, so they must
        // stay below the two assignments above. Moved earlier, they would copy null and the
        // constructor would hand null to Factory.makeJP.
        joinPointK = loadBwaCriteriaDetailsComponentsCallAt87;
        joinPointL = populateWithResourceBundleValuesCallAt88;
        // "method-call" is the join-point kind every descriptor here uses; only the signature and
        // the position number vary between them.
        setHorizontalScrollBarPolicyCallAt109 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setHorizontalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "", "void"), 109);
        setEnabledCallAt423 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 423);
        setEnabledCallAt424 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 424);
        isSelectedCallAt426 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 426);
        setEnabledCallAt427 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 427);
        setEnabledCallAt428 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 428);
        setEnabledCallAt429 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 429);
        setEnabledCallAt430 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 430);
        setEnabledCallAt432 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 432);
        setEnabledCallAt433 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 433);
        setEnabledCallAt434 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 434);
        setModelCallAt111 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JList", "javax.swing.ListModel", "arg0", "", "void"), 111);
        setEnabledCallAt435 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 435);
        // Interface methods such as List.iterator and Iterator.next name the interface as the
        // declaring type, not any concrete collection class.
        iteratorCallAt443 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 443);
        nextCallAt445 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 445);
        getCriteriaNameCallAt446 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCriteriaName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 446);
        equalsCallAt446 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 446);
        setTextCallAt448 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JTextArea", "java.lang.String", "arg0", "", "void"), 448);
        getTimeScheduleNameCallAt449 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTimeScheduleName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 449);
        // Same signature and position as the line above, yet a separate object, so the two calls
        // stay distinguishable by reference.
        getTimeScheduleNameSecondCallAt449 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTimeScheduleName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 449);
        getFromDnCriteriaSelectionCallAt450 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFromDnCriteriaSelection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 450);
        getFromDnCriteriaSelectionCallAt451 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFromDnCriteriaSelection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 451);
        setViewportViewCallAt113 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0", "", "void"), 113);
        // Static library methods like Boolean.parseBoolean are described the same way, with the
        // library class as the declaring type and a different modifiers string.
        parseBooleanCallAt450 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 450);
        getFromDnCriteriaSelectionCallAt452 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFromDnCriteriaSelection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 452);
        getFromDnCriteriaSelectionSecondCallAt452 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFromDnCriteriaSelection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 452);
        equalsCallAt452 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 452);
        getIncludeAnonymousCallersCallAt455 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getIncludeAnonymousCallers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 455);
        getIncludeAnonymousCallersCallAt456 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getIncludeAnonymousCallers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 456);
        parseBooleanCallAt455 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 455);
        getIncludeUnavailableCallersCallAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getIncludeUnavailableCallers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 457);
        getIncludeUnavailableCallersCallAt458 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getIncludeUnavailableCallers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "", "java.lang.String"), 458);
        parseBooleanCallAt457 = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 457);
        getObjTimeScheduleListCallAt117 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getObjTimeScheduleList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 117);
        // The sixth argument lists a checked exception, so this descriptor records that the
        // described getPhoneNumberList declares javax.xml.xpath.XPathExpressionException.
        getPhoneNumberListCallAt459 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getPhoneNumberList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "", "", "javax.xml.xpath.XPathExpressionException", "java.util.List"), 459);
        setSelectedItemCallAt460 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelectedItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 460);
        isEmptyCallAt461 = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.List", "", "", "", "boolean"), 461);
        removeAllElementsCallAt462 = factory.makeSJP("method-call", factory.makeMethodSig("1", "removeAllElements", "javax.swing.DefaultListModel", "", "", "", "void"), 462);
        iteratorCallAt463 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 463);
        nextCallAt465 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 465);
        addElementCallAt466 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addElement", "javax.swing.DefaultListModel", "java.lang.Object", "arg0", "", "void"), 466);
        hasNextCallAt464 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 464);
        setSelectedCallAt470 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 470);
        setSelectedCallAt473 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 473);
        containsCallAt118 = factory.makeSJP("method-call", factory.makeMethodSig("601", "contains", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 118);
        setSelectedCallAt474 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 474);
        isSelectedCallAt476 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 476);
        setEnabledCallAt477 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 477);
        setEnabledCallAt478 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 478);
        setEnabledCallAt479 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 479);
        setEnabledCallAt480 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 480);
        setEnabledCallAt482 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 482);
        setEnabledCallAt483 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 483);
        setEnabledCallAt484 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 484);
        setEnabledCallAt485 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 485);
        addCallAt119 = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 119);
        hasNextCallAt444 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 444);
        getTextCallAt501 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextArea", "", "", "", "java.lang.String"), 501);
        isCriteriaPresentCallAt502 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCriteriaPresent", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 502);
        equalsCallAt504 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 504);
        showInfoDialogCallAt505 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.lang.String", "infoMessageTag", "", "void"), 505);
        isSelectedCallAt510 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 510);
        isSelectedCallAt511 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 511);
        isSelectedCallAt512 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 512);
        toArrayCallAt513 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toArray", "javax.swing.DefaultListModel", "", "", "", "[Ljava.lang.Object;"), 513);
        // "[Ljava.lang.Object;" is the JVM's name for an Object array, used here both as the
        // parameter type of Arrays.asList and, on the line above, as the return type of toArray.
        asListCallAt513 = factory.makeSJP("method-call", factory.makeMethodSig("89", "asList", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.util.List"), 513);
        iteratorCallAt122 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 122);
        sizeCallAt514 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"), 514);
        showInfoDialogCallAt515 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.lang.String", "infoMessageTag", "", "void"), 515);
        valueOfCallAt519 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 519);
        valueOfCallAt520 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 520);
        valueOfCallAt521 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 521);
        addCriteriaDetailsCallAt524 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addCriteriaDetails", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "void"), 524);
        getSelectedItemCallAt529 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 529);
        equalsCallAt530 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 530);
        getLoginIdCallAt532 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 532);
        appendCallAt532 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 532);
        nextCallAt124 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 124);
        appendSecondCallAt532 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 532);
        getPhoneNumberCallAt533 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getPhoneNumber", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "java.lang.String"), 533);
        appendCallAt533 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 533);
        appendSecondCallAt533 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 533);
        getIdentifierCallAt533 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getIdentifier", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "java.lang.String"), 533);
        appendThirdCallAt533 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 533);
        toStringCallAt532 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 532);
        getObjBwxsiActionCallAt534 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 534);
        // Eight parameter types and eight names are colon-separated in matching order, so a change
        // to one list must be mirrored in the other or a type will be paired with the wrong name.
        setEditBroadWorksAnywhereCriteriaDetailsCallAt534 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "setEditBroadWorksAnywhereCriteriaDetails", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:java.lang.String:com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage", "description:timeSchedule:isAnyExternalNumber:isPrivateNumber:isUnavailableNumber:numbers:url:objServiceBWACriteriaMainPage", "", "void"), 534);
        getObjServiceBwaCriteriaMainPageCallAt536 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjServiceBWACriteriaMainPage", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage"), 536);
        lengthCallAt125 = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 125);
        updateTableCallAt536 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateTable", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage", "java.lang.String:java.lang.String", "number:schedule", "", "void"), 536);
        getServicesAndSettingsDialogGuiCallAt542 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 542);
        getObjServiceBwaCriteriaMainPageCallAt543 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjServiceBWACriteriaMainPage", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage"), 543);
        getObjComponentCallAt543 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage", "", "", "", "java.awt.Component"), 543);
        setViewPortViewCallAt542 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setViewPortView", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "java.awt.Component", "comp", "", "void"), 542);
        getTextCallAt557 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextArea", "", "", "", "java.lang.String"), 557);
        getSelectedItemCallAt559 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 559);
        equalsCallAt560 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 560);
        isSelectedCallAt561 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 561);
        valueOfCallAt561 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 561);
        substringCallAt126 = factory.makeSJP("method-call", factory.makeMethodSig("1", "substring", "java.lang.String", "int:int", "arg0:arg1", "", "java.lang.String"), 126);
        isSelectedCallAt562 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 562);
        valueOfCallAt562 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 562);
        isSelectedCallAt563 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 563);
        valueOfCallAt563 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 563);
        toArrayCallAt564 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toArray", "javax.swing.DefaultListModel", "", "", "", "[Ljava.lang.Object;"), 564);
        asListCallAt564 = factory.makeSJP("method-call", factory.makeMethodSig("89", "asList", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.util.List"), 564);
        getLoginIdCallAt565 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 565);
        appendCallAt565 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 565);
        appendSecondCallAt565 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 565);
        getIdentifierCallAt565 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getIdentifier", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "java.lang.String"), 565);
        makeWelcomeTextCallAt95 = factory.makeSJP("method-call", factory.makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "javax.swing.JTextArea", "jTextArea", "", "void"), 95);
        valueOfCallAt127 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 127);
        appendThirdCallAt565 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 565);
        appendCallAt566 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 566);
        toStringCallAt565 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 565);
        getObjBwxsiActionCallAt567 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 567);
        // Same eight-parameter shape as the descriptor for
        // setEditBroadWorksAnywhereCriteriaDetails, but it names the add method, so the two
        // describe different calls despite identical parameter lists.
        setAddBroadWorksAnywhereCriteriaDetailsCallAt567 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "setAddBroadWorksAnywhereCriteriaDetails", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:java.lang.String:com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage", "description:timeSchedule:isAnyExternalNumber:isPrivateNumber:isUnavailableNumber:numbers:url:objServiceBWACriteriaMainPage", "", "void"), 567);
        getObjServiceBwaCriteriaMainPageCallAt569 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjServiceBWACriteriaMainPage", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage"), 569);
        addRowToTableCallAt569 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addRowToTable", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage", "java.lang.String:java.lang.String", "criteriaName:group", "", "void"), 569);
        getServicesAndSettingsDialogGuiCallAt572 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 572);
        getObjServiceBwaCriteriaMainPageCallAt573 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjServiceBWACriteriaMainPage", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage"), 573);
        getObjComponentCallAt573 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaMainPage", "", "", "", "java.awt.Component"), 573);
        appendCallAt127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 127);
        setViewPortViewCallAt572 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setViewPortView", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "java.awt.Component", "comp", "", "void"), 572);
        toStringCallAt127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 127);
        addCallAt129 = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 129);
        hasNextCallAt123 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 123);
        sizeCallAt133 = factory.makeSJP("method-call", factory.makeMethodSig("601", "size", "java.util.List", "", "", "", "int"), 133);
        // Describes List.toArray taking an array argument, a different overload from the
        // no-argument DefaultListModel.toArray described for the number list.
        toArrayCallAt135 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toArray", "java.util.List", "[Ljava.lang.Object;", "arg0", "", "[Ljava.lang.Object;"), 135);
        setModelCallAt136 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 136);
        setModelCallAt138 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 138);
        getSteelCheckBoxCallAt142 = factory.makeSJP("method-call", factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "javax.swing.JCheckBox"), 142);
        setCriteriaPresentCallAt97 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setCriteriaPresent", "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "isCriteriaPresent", "", "void"), 97);
        setTextCallAt143 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 143);
        setOpaqueCallAt144 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 144);
        setSelectedCallAt145 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 145);
        getSteelCheckBoxCallAt146 = factory.makeSJP("method-call", factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "javax.swing.JCheckBox"), 146);
        setTextCallAt147 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 147);
        setOpaqueCallAt148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 148);
        setSelectedCallAt149 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 149);
        getSteelCheckBoxCallAt150 = factory.makeSJP("method-call", factory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "", "", "", "javax.swing.JCheckBox"), 150);
        setTextCallAt151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 151);
        setOpaqueCallAt152 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 152);
        setLineWrapCallAt100 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setLineWrap", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 100);
        setSelectedCallAt153 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 153);
        addActionListenerCallAt157 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 157);
        // Two checked exceptions are listed colon-separated; each of the four getImageIcon
        // descriptors repeats the same signature and differs only in its position number.
        getImageIconCallAt179 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getImageIcon", "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int", "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "javax.swing.ImageIcon"), 179);
        getImageIconCallAt181 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getImageIcon", "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int", "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "javax.swing.ImageIcon"), 181);
        getImageIconCallAt183 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getImageIcon", "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int", "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "javax.swing.ImageIcon"), 183);
        getImageIconCallAt185 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getImageIcon", "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int", "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "javax.swing.ImageIcon"), 185);
        addActionListenerCallAt187 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 187);
        addActionListenerCallAt216 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 216);
        addKeyListenerCallAt228 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 228);
        addActionListenerCallAt252 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 252);
        setWrapStyleWordCallAt101 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWrapStyleWord", "javax.swing.JTextArea", "boolean", "arg0", "", "void"), 101);
        // The addComponent descriptors come in two overloads: five parameters,
        // component:x:y:xSpan:ySpan, here, and component:gridBagConstraints elsewhere. Each
        // records InvalidGUIObjectException as its declared exception.
        addComponentCallAt261 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 261);
        addComponentCallAt262 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 262);
        setBorderCallAt263 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 263);
        // The GridBagConstraints overload of addComponent gets its own descriptor because its
        // parameter list differs from the five-argument form used on most lines.
        addComponentCallAt276 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:java.awt.GridBagConstraints", "component:gridBagConstraints", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 276);
        setPreferredSizeCallAt277 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setPreferredSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0", "", "void"), 277);
        setMaximumSizeCallAt278 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setMaximumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0", "", "void"), 278);
        addComponentCallAt280 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 280);
        setBorderCallAt281 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 281);
        addComponentCallAt282 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 282);
        setEnabledCallAt283 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JComboBox", "boolean", "arg0", "", "void"), 283);
        setVerticalScrollBarPolicyCallAt103 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "", "void"), 103);
        addComponentCallAt284 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 284);
        setBorderCallAt285 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 285);
        addComponentCallAt287 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 287);
        addComponentCallAt288 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 288);
        addComponentCallAt289 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 289);
        addComponentCallAt290 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 290);
        setBorderCallAt291 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 291);
        addComponentCallAt293 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 293);
        addComponentCallAt306 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:java.awt.GridBagConstraints", "component:gridBagConstraints", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 306);
        setPreferredSizeCallAt307 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setPreferredSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0", "", "void"), 307);
        setHorizontalScrollBarPolicyCallAt104 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setHorizontalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "", "void"), 104);
        setMaximumSizeCallAt308 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setMaximumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0", "", "void"), 308);
        addComponentCallAt310 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 310);
        setContentAreaFilledCallAt311 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"), 311);
        setFocusPaintedCallAt312 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setFocusPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 312);
        setBorderPaintedCallAt313 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 313);
        addComponentCallAt314 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceBWACriteriaDetails", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 314);
        setContentAreaFilledCallAt315 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"), 315);
        setBorderPaintedCallAt316 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 316);
        addActionListenerCallAt317 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 317);
        setContentAreaFilledCallAt324 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"), 324);
        setViewportViewCallAt105 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0", "", "void"), 105);
        setBorderPaintedCallAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 325);
        addActionListenerCallAt326 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 326);
        addActionListenerCallAt333 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 333);
        setContentAreaFilledCallAt341 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"), 341);
        setBorderPaintedCallAt342 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 342);
        setSelectedItemCallAt343 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelectedItem", "javax.swing.JComboBox", "java.lang.Object", "arg0", "", "void"), 343);
        // Unlike the other key-listener descriptors, this one names javax.swing.JTextArea as the
        // declaring type, so it describes a listener added to a text area rather than a text
        // field.
        addKeyListenerCallAt346 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextArea", "java.awt.event.KeyListener", "arg0", "", "void"), 346);
        addActionListenerCallAt364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 364);
        addActionListenerCallAt370 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 370);
        addActionListenerCallAt376 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 376);
        setVerticalScrollBarPolicyCallAt108 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "", "void"), 108);
        addActionListenerCallAt382 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 382);
        addKeyListenerCallAt388 = factory.makeSJP("method-call", factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 388);
        addActionListenerCallAt406 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 406);
        isSelectedCallAt413 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 413);
        setEnabledCallAt414 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 414);
        setEnabledCallAt415 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 415);
        setEnabledCallAt417 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 417);
        setEnabledCallAt418 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 418);
        setEnabledCallAt420 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 420);
        // Last assignment; after it returns, the fields that initJoinPoints sets all hold
        // descriptors for the rest of the program's run.
        setEnabledCallAt421 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 421);
    }
}
