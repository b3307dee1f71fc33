/*
 * Edits the simultaneous-ring call setting. A panel holds an enabled check box, a do-not-ring
 * check box and a list model of numbers, and moves their values between the application's cached
 * SimultaneousRingSetting and the server. loadStatus copies the cached setting into the widgets,
 * and flushPending uses it to throw away edits. validateChanges checks the edits, and
 * simultaneousOk sends them through the session from getXsiServerConfig, then writes the same
 * values back into the cache. Those last three act only while the inherited modified flag is set,
 * and initJoinPointStaticParts fills static AspectJ descriptor fields.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.SimultaneousRingSetting;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JScrollPane;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SimRingPanel extends SettingsPanelBase
{

  private String   descriptionKey     = "Settings.Services.SimRing.Description";
  private JTextArea  descriptionArea;
  /**
   * Its selection is both the value that gets saved and the switch for the validation rules: only
   * while it is ticked must the number list be non-empty, and only then is it limited to ten
   * entries.
   */
  private JCheckBox  enabledCheckBox;
  private JTextField numberField;
  private JList      numbersList;
  private JButton    numbersButton;
  /**
   * Its selection is sent to the server as the third argument of setSimultaneousRingPersonal and
   * cached through setIncomingCallsRestricted.
   */
  private JCheckBox  doNotRingCheckBox;
  /**
   * Working copy of the numbers the user edits. simultaneousOk and validateChanges read it, and
   * loadStatus rebuilds it from the cached setting. Every element is cast to String when saved, so
   * only strings may be added.
   */
  private DefaultListModel numbersModel;


  private String   notEnteredKey      = "Settings.Services.SimRing.Numbers.NotEntered";
  /**
   * Shown as literal text, while notEnteredKey is first resolved through getValue before it
   * reaches showInfoDialog.
   */
  private String   maxEntriesMessage  = "The maximum number of entries allowed " +
                                        "in the sim ring list is 10.";


  /**
   * Set true when a modified save starts and false when the enabled-but-empty check refuses it;
   * the server call is guarded by it.
   */
  private boolean ready;
  /**
   * Holds the value simultaneousOk returns: true for no edits or a successful save, false for a
   * refusal.
   */
  private boolean active;


  /**
   * Saves the panel only when there are unsaved edits, then returns active: false when the save
   * was refused, true otherwise.
   */
  public boolean simultaneousOk() throws IOException
  {
    // Filled from the model in both branches, so a disabled setting is still saved with its
    // numbers. For example, unticked with entries "1001" and "1002" sends enabled=false together
    // with both numbers.
    ArrayList<String> phoneNumbers = new ArrayList<String>();
    // Reset on each call so that an earlier refusal does not carry over. With nothing modified,
    // the method skips everything below and returns true without contacting the server.
    active = true;
    if (modified)
    {
      logTrace(getClass().getName(), "simultaneousOk()",
          "Going to perform Ok button action performed");
      ready = true;
      // The enabled branch enforces the non-empty rule. The count limit of ten is checked only by
      // validateChanges, so callers that want it must call validateChanges first.
      if (enabledCheckBox.isSelected())
      {
        //If the Enabled checkbox is selected then at least one number is required
        if (numbersModel.isEmpty())
        {
          // Refusal path: the method returns before anything is sent or cached, and modified stays
          // set, so the user's edits remain in the panel to be corrected.
          ready = false;
          String notEnteredMsg =
              getValue(notEnteredKey);
          showInfoDialog(notEnteredMsg);
          active = false;
          return active;
        }
        // toArray gives a snapshot of the model in display order. The String cast sits outside the
        // try below, so a non-String element would surface as a ClassCastException rather than as
        // an IOException.
        for (Object nextNumber : numbersModel.toArray())
        {
          phoneNumbers.add((String) nextNumber);
        }
      }
      else
      {
        // With the check box unticked there is no emptiness check, so an empty list is saved as an
        // empty number list.
        for (Object nextNumber : numbersModel.toArray())
        {
          phoneNumbers.add((String) nextNumber);
        }
      }
      if (ready)
      {
        try
        {
          // Both flags are read at save time, so the server receives the panel's current state,
          // not whatever loadStatus last showed.
          boolean     enabled = enabledCheckBox.isSelected();
          boolean     doNotRing = doNotRingCheckBox.isSelected();
          //Send the new settings to the server

          XsiSession actionObj = UnityClientApplication.
              UNITY_CLIENT_APPLICATION.getXsiServerConfig();

          // The server is updated before the cache. If this call throws, the three cache writes
          // and the clearing of modified are skipped, so the cache still matches the last good
          // save and the edits stay pending.
          actionObj.setSimultaneousRingPersonal(enabled,
              phoneNumbers, doNotRing);
          // Each of these three writes fetches the setting object from the application again and
          // updates one field of it. The same object is what loadStatus reads, so a later reload
          // shows the saved values.
          UnityClientApplication
                      .UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting().setActive(enabled);
          UnityClientApplication
                      .UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting().setIncomingCallsRestricted(doNotRing);
          UnityClientApplication .
                      UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting().setSimRingPhoneNumbers(phoneNumbers);
          //Remove the dirty flag as the setting were successfully saved
          modified = false;
        }
        catch (Exception exp)
        {
          //Unexpected exceptions are passed on to the caller.
          active = false;
          // Every Exception thrown inside the try, checked or runtime, reaches the caller as an
          // IOException with the original as its cause. Because the method exits by throwing, the
          // false written to active is not returned.
          throw new IOException(exp);
        }
      }
      // Reached only on modified paths that neither returned early nor threw, so the completion
      // trace marks a save attempt that got through.
      logTrace(getClass().getName(), "simultaneousOk()",
          "Ok button action is completed");
    }
    return active;
  }


  /**
   * Discards unsaved edits by reloading the widgets from the cached setting and then clearing the
   * dirty flag. Without edits the widgets are left as they are. Because the cache is written only
   * after a successful server update, the reload restores the last saved state.
   */
  public void flushPending()
  {
    if (modified)
    {
      // Called before the flag is cleared, so a failure inside loadStatus leaves modified set.
      loadStatus();
      modified = false;
    }
  }


  /**
   * Loads the enabled state, the do-not-ring flag and the numbers from the stored setting. The
   * current entries are always replaced by the stored list.
   */
  public void loadStatus()
  {
    // Read from the application singleton; this is the same object that simultaneousOk updates
    // after a successful server call.
    SimultaneousRingSetting settings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting();
    List<String> numbers = settings.getSimRingPhoneNumbers();
    enabledCheckBox.setSelected(settings.isActive());
    doNotRingCheckBox.setSelected(settings.isIncomingCallsRestricted());
    // Clearing first keeps entries from piling up across reloads. For example, a model holding "9"
    // with stored numbers "1001" and "1002" ends up with exactly those two entries.
    numbersModel.removeAllElements();
    // An empty stored list leaves the model empty after the clear above.
    if (!numbers.isEmpty())
    {
      for (String number : numbers)
      {
        numbersModel.addElement(number);
      }
    }
  }


  /**
   * Checks pending edits against two rules that apply only while the enabled check box is ticked:
   * at least one number, and at most ten. On a breach the user sees an info dialog and false is
   * returned. With no edits, or with the check box unticked, the result is true whatever the list
   * holds. For example, twelve numbers with the box unticked still pass.
   */
  public boolean validateChanges()
  {
    boolean valid = true;
    if (modified)
    {
      logTrace(getClass().getName(), "simultaneousOk()",
          "Going to validate the current change");
      //If the Enabled checkbox is selected then at least one number is required
      if (enabledCheckBox.isSelected())
      {
        // The empty check comes before the size check, so an empty enabled list reports the
        // missing-number message and never reaches the count test.
        if (numbersModel.isEmpty())
        {
          String notEnteredMsg =
              getValue(notEnteredKey);
          showInfoDialog(notEnteredMsg);
          return false;
        }
      }
      //An enabled list is refused once it holds more than ten numbers
      if (enabledCheckBox.isSelected())
      {
        // The bound is inclusive: ten entries pass, and eleven give 11 > 10, which shows the
        // maximum-entries message and returns false.
        if (numbersModel.size() > 10)
        {
          showInfoDialog(maxEntriesMessage);
          return false;
        }
      }
      logTrace(getClass().getName(), "simultaneousOk()",
          "The current change is validated and the result is :" + valid);
    }
    // valid is never reassigned, so false comes only from the two early returns above.
    return valid;
  }


	private JScrollPane listScrollPane;
	/**
	 * Each static field below holds one AspectJ call descriptor assigned by
	 * initJoinPointStaticParts. A field's name joins the called method's name with the number that
	 * is passed to makeSJP for it.
	 */
	private static JoinPoint.StaticPart getSimultaneousringpersonalCallAt59;
	private static JoinPoint.StaticPart loadComponentsCallAt69;
	private static JoinPoint.StaticPart populateWithResourceBundleValuesCallAt71;
	private static JoinPoint.StaticPart getClassCallAt77;
	private static JoinPoint.StaticPart getNameCallAt77;
	private static JoinPoint.StaticPart logTraceCallAt77;
	private static JoinPoint.StaticPart makeWelcomeTextCallAt80;
	private static JoinPoint.StaticPart getSteelCheckBoxCallAt84;
	private static JoinPoint.StaticPart setTextCallAt85;
	private static JoinPoint.StaticPart setOpaqueCallAt86;
	private static JoinPoint.StaticPart setVerticalScrollBarPolicyCallAt90;
	private static JoinPoint.StaticPart setModelCallAt92;
	private static JoinPoint.StaticPart setViewportViewCallAt94;
	private static JoinPoint.StaticPart getSteelCheckBoxCallAt95;
	private static JoinPoint.StaticPart setTextCallAt96;
	private static JoinPoint.StaticPart getImageIconCallAt97;
	private static JoinPoint.StaticPart setContentAreaFilledCallAt99;
	private static JoinPoint.StaticPart setBorderPaintedCallAt100;
	private static JoinPoint.StaticPart setOpaqueCallAt101;
	private static JoinPoint.StaticPart addActionListenerCallAt102;
	private static JoinPoint.StaticPart getImageIconCallAt110;
	private static JoinPoint.StaticPart setContentAreaFilledCallAt112;
	private static JoinPoint.StaticPart setBorderPaintedCallAt113;
	private static JoinPoint.StaticPart addComponentCallAt116;
	private static JoinPoint.StaticPart addComponentCallAt118;
	private static JoinPoint.StaticPart addComponentCallAt131;
	private static JoinPoint.StaticPart addComponentCallAt133;
	private static JoinPoint.StaticPart addComponentCallAt145;
	private static JoinPoint.StaticPart setPreferredSizeCallAt146;
	private static JoinPoint.StaticPart setMaximumSizeCallAt147;
	private static JoinPoint.StaticPart addComponentCallAt148;
	private static JoinPoint.StaticPart addComponentCallAt149;
	private static JoinPoint.StaticPart addKeyListenerCallAt151;
	private static JoinPoint.StaticPart getStackTraceCallAt159;
	private static JoinPoint.StaticPart toStringCallAt159;
	private static JoinPoint.StaticPart logExceptionCallAt159;
	private static JoinPoint.StaticPart isSelectedCallAt161;
	private static JoinPoint.StaticPart setEnabledCallAt162;
	private static JoinPoint.StaticPart setEnabledCallAt164;
	private static JoinPoint.StaticPart setEnabledCallAt167;
	private static JoinPoint.StaticPart setEnabledCallAt168;
	private static JoinPoint.StaticPart setEnabledCallAt170;
	private static JoinPoint.StaticPart setEnabledCallAt172;
	private static JoinPoint.StaticPart setEnabledCallAt175;
	private static JoinPoint.StaticPart setEnabledCallAt176;
	private static JoinPoint.StaticPart addActionListenerCallAt178;
	private static JoinPoint.StaticPart addActionListenerCallAt205;
	private static JoinPoint.StaticPart addActionListenerCallAt254;
	private static JoinPoint.StaticPart addKeyListenerCallAt267;
	private static JoinPoint.StaticPart getClassCallAt313;
	private static JoinPoint.StaticPart getNameCallAt313;
	private static JoinPoint.StaticPart logTraceCallAt313;
	private static JoinPoint.StaticPart getClassCallAt325;
	private static JoinPoint.StaticPart getNameCallAt325;
	private static JoinPoint.StaticPart logTraceCallAt325;
	private static JoinPoint.StaticPart isSelectedCallAt326;
	private static JoinPoint.StaticPart isEmptyCallAt328;
	private static JoinPoint.StaticPart getValueCallAt330;
	private static JoinPoint.StaticPart showInfoDialogCallAt330;
	private static JoinPoint.StaticPart toArrayCallAt334;
	private static JoinPoint.StaticPart addCallAt336;
	private static JoinPoint.StaticPart toArrayCallAt340;
	private static JoinPoint.StaticPart addCallAt342;
	private static JoinPoint.StaticPart isSelectedCallAt347;
	private static JoinPoint.StaticPart isSelectedCallAt348;
	private static JoinPoint.StaticPart getSimultaneousringpersonalCallAt349;
	private static JoinPoint.StaticPart setActiveCallAt349;
	private static JoinPoint.StaticPart getSimultaneousringpersonalCallAt350;
	private static JoinPoint.StaticPart setDontRingOnCallCallAt350;
	private static JoinPoint.StaticPart getSimultaneousringpersonalCallAt351;
	private static JoinPoint.StaticPart setPhoneNumbersCallAt351;
	private static JoinPoint.StaticPart getObjBWXSIActionCallAt353;
	private static JoinPoint.StaticPart setSimultaneousringpersonalCallAt353;
	private static JoinPoint.StaticPart getClassCallAt358;
	private static JoinPoint.StaticPart getNameCallAt358;
	private static JoinPoint.StaticPart logTraceCallAt358;
	private static JoinPoint.StaticPart loadStausCallAt368;
	private static JoinPoint.StaticPart getClassCallAt382;
	private static JoinPoint.StaticPart getNameCallAt382;
	private static JoinPoint.StaticPart logTraceCallAt382;
	private static JoinPoint.StaticPart isSelectedCallAt383;
	private static JoinPoint.StaticPart isEmptyCallAt383;
	private static JoinPoint.StaticPart getValueCallAt384;
	private static JoinPoint.StaticPart showInfoDialogCallAt384;
	private static JoinPoint.StaticPart isSelectedCallAt389;
	private static JoinPoint.StaticPart sizeCallAt389;
	private static JoinPoint.StaticPart showInfoDialogCallAt390;
	private static JoinPoint.StaticPart getClassCallAt394;
	private static JoinPoint.StaticPart getNameCallAt394;
	private static JoinPoint.StaticPart appendCallAt394;
	private static JoinPoint.StaticPart toStringCallAt394;
	private static JoinPoint.StaticPart logTraceCallAt394;
	private static JoinPoint.StaticPart getSimultaneousringpersonalCallAt404;
	private static JoinPoint.StaticPart getClassCallAt406;
	private static JoinPoint.StaticPart getNameCallAt406;
	private static JoinPoint.StaticPart logTraceCallAt406;
	private static JoinPoint.StaticPart getPhoneNumbersCallAt408;
	private static JoinPoint.StaticPart setPhoneNumbersCallAt410;
	private static JoinPoint.StaticPart isActiveCallAt412;
	private static JoinPoint.StaticPart isDontRingOnCallCallAt414;
	private static JoinPoint.StaticPart setSelectedCallAt416;
	private static JoinPoint.StaticPart isEmptyCallAt417;
	private static JoinPoint.StaticPart removeAllElementsCallAt418;
	private static JoinPoint.StaticPart iteratorCallAt419;
	private static JoinPoint.StaticPart nextCallAt421;
	private static JoinPoint.StaticPart addElementCallAt422;

	/**
	 * Builds the AspectJ join point descriptors for the woven method calls of this panel.
	 */
	// Descriptors assigned below whose declarations were missing.
	private static JoinPoint.StaticPart getClassCallAt448, getNameCallAt448, hasNextCallAt420,
	        isSelectedCallAt431, logTraceCallAt448, requestFocusOnFieldCallAt457, setEnabledCallAt432,
	        setEnabledCallAt434, setEnabledCallAt437, setEnabledCallAt438, setEnabledCallAt440,
	        setEnabledCallAt442, setEnabledCallAt445, setEnabledCallAt446, setSelectedCallAt427,
	        setSelectedCallAt429;

	/**
	 * Builds every descriptor from one Factory. Each makeSJP call pairs the join point kind
	 * "method-call" with a method signature and an int, and each result is stored in the field
	 * whose name matches that method and int.
	 */
	private static void initJoinPointStaticParts()
	{
		// The Factory records the given file name and this class as the source for every
		// descriptor it creates.
		Factory factory = new Factory("ServiceSimultaneousRing.java", SimRingPanel.class);
		// makeMethodSig takes, in order, a modifier string, the method name, the declaring type,
		// parameter types, parameter names, thrown exception types and the return type. Lists are
		// colon-separated, and an empty string means none.
		getSimultaneousringpersonalCallAt59 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getSimultaneousringpersonal",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal"), 59);
		// The exception list here names two checked types, joined by a colon in the same way as
		// parameter lists.
		loadComponentsCallAt69 = factory.makeSJP("method-call",
				factory.makeMethodSig("12", "loadComponents",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "", "",
				"org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "void"), 69);
		// Calls on library types such as JScrollPane use generic parameter names like arg0,
		// whereas calls declared on application types carry their real parameter names.
		setVerticalScrollBarPolicyCallAt90 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "",
				"void"), 90);
		// Several descriptors share an identical signature and differ only in the int. For
		// example, the setSelected descriptors for 416, 427 and 429 are separate objects with
		// separate fields.
		setSelectedCallAt416 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 416);
		// This descriptor names java.util.List as the declaring type, so it describes an interface
		// call. Calls on DefaultListModel further down name the concrete Swing class.
		isEmptyCallAt417 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "isEmpty", "java.util.List", "", "", "", "boolean"), 417);
		removeAllElementsCallAt418 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "removeAllElements", "javax.swing.DefaultListModel", "", "", "", "void"),
				418);
		iteratorCallAt419 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 419);
		nextCallAt421 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 421);
		addElementCallAt422 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addElement", "javax.swing.DefaultListModel", "java.lang.Object", "arg0", "",
				"void"), 422);
		// hasNextCallAt420 and the other fields assigned after it are declared together in the
		// single comma-separated declaration above this method.
		hasNextCallAt420 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 420);
		setSelectedCallAt427 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 427);
		setSelectedCallAt429 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 429);
		isSelectedCallAt431 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 431);
		setModelCallAt92 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setModel", "javax.swing.JList", "javax.swing.ListModel", "arg0", "", "void"),
				92);
		setEnabledCallAt432 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 432);
		setEnabledCallAt434 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 434);
		setEnabledCallAt437 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 437);
		setEnabledCallAt438 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 438);
		setEnabledCallAt440 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 440);
		setEnabledCallAt442 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 442);
		setEnabledCallAt445 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 445);
		setEnabledCallAt446 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 446);
		// getClass is declared on java.lang.Object, so its signature names Object as the declaring
		// type even though the call is made on this panel.
		getClassCallAt448 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 448);
		getNameCallAt448 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 448);
		setViewportViewCallAt94 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0",
				"", "void"), 94);
		// The three String parameters are named className, methodName and content, which matches
		// the three-argument logTrace calls made in the methods above.
		logTraceCallAt448 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 448);
		// Describes a call that takes a javax.swing.JComponent parameter named objJtextField.
		requestFocusOnFieldCallAt457 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "requestFocusOnField",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"javax.swing.JComponent", "objJtextField", "", "void"), 457);
		getSteelCheckBoxCallAt95 = factory.makeSJP("method-call",
				factory.makeMethodSig("0", "getSteelCheckBox",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "", "", "",
				"javax.swing.JCheckBox"), 95);
		setTextCallAt96 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"),
				96);
		// getImageIcon takes a path and a width and height as ints, and declares two checked
		// exceptions.
		getImageIconCallAt97 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 97);
		setContentAreaFilledCallAt99 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"),
				99);
		setBorderPaintedCallAt100 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"),
				100);
		setOpaqueCallAt101 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 101);
		addActionListenerCallAt102 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox",
				"java.awt.event.ActionListener", "arg0", "", "void"), 102);
		populateWithResourceBundleValuesCallAt71 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "populateWithResourceBundleValues",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "", "", "", "void"),
				71);
		getImageIconCallAt110 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "getImageIcon",
				"com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int",
				"path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException",
				"javax.swing.ImageIcon"), 110);
		setContentAreaFilledCallAt112 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"),
				112);
		setBorderPaintedCallAt113 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"),
				113);
		// addComponent appears with two parameter shapes: a component with four ints (x, y and two
		// spans) here, and a component with a GridBagConstraints in the descriptors for 131 and
		// 145.
		addComponentCallAt116 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 116);
		addComponentCallAt118 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 118);
		addComponentCallAt131 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:java.awt.GridBagConstraints", "component:gridBagConstraints",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 131);
		addComponentCallAt133 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 133);
		addComponentCallAt145 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:java.awt.GridBagConstraints", "component:gridBagConstraints",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 145);
		setPreferredSizeCallAt146 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setPreferredSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0",
				"", "void"), 146);
		setMaximumSizeCallAt147 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setMaximumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0",
				"", "void"), 147);
		getClassCallAt77 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 77);
		addComponentCallAt148 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 148);
		addComponentCallAt149 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addComponent",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 149);
		addKeyListenerCallAt151 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener",
				"arg0", "", "void"), 151);
		// The return type "[Ljava.lang.StackTraceElement;" is the JVM descriptor for a
		// StackTraceElement array, matching what getStackTrace returns.
		getStackTraceCallAt159 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getStackTrace",
				"com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "", "", "",
				"[Ljava.lang.StackTraceElement;"), 159);
		// Arrays.toString is described with an Object[] parameter, written in JVM descriptor form
		// as "[Ljava.lang.Object;".
		toStringCallAt159 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "",
				"java.lang.String"), 159);
		// Together with the getStackTrace and toString descriptors for the same number, this
		// describes one logging expression that turns a stack trace into text.
		logExceptionCallAt159 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logException",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "java.lang.String",
				"message", "", "void"), 159);
		isSelectedCallAt161 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 161);
		setEnabledCallAt162 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 162);
		setEnabledCallAt164 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 164);
		setEnabledCallAt167 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 167);
		getNameCallAt77 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 77);
		setEnabledCallAt168 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 168);
		setEnabledCallAt170 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 170);
		setEnabledCallAt172 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JScrollPane", "boolean", "arg0", "", "void"), 172);
		setEnabledCallAt175 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 175);
		setEnabledCallAt176 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setEnabled", "javax.swing.JList", "boolean", "arg0", "", "void"), 176);
		addActionListenerCallAt178 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox",
				"java.awt.event.ActionListener", "arg0", "", "void"), 178);
		addActionListenerCallAt205 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener",
				"arg0", "", "void"), 205);
		addActionListenerCallAt254 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener",
				"arg0", "", "void"), 254);
		addKeyListenerCallAt267 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener",
				"arg0", "", "void"), 267);
		getClassCallAt313 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 313);
		logTraceCallAt77 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 77);
		getNameCallAt313 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 313);
		logTraceCallAt313 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 313);
		getClassCallAt325 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 325);
		getNameCallAt325 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 325);
		logTraceCallAt325 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 325);
		isSelectedCallAt326 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 326);
		isEmptyCallAt328 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isEmpty", "javax.swing.DefaultListModel", "", "", "", "boolean"), 328);
		getValueCallAt330 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "java.lang.String",
				"tag", "", "java.lang.String"), 330);
		showInfoDialogCallAt330 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "showInfoDialog",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "java.lang.String",
				"infoMessageTag", "", "void"), 330);
		// toArray returns Object[], which is why simultaneousOk casts each element back to String.
		toArrayCallAt334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toArray", "javax.swing.DefaultListModel", "", "", "", "[Ljava.lang.Object;"),
				334);
		// makeWelcomeText takes the text area as its only parameter, named jTextArea.
		makeWelcomeTextCallAt80 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "makeWelcomeText",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"javax.swing.JTextArea", "jTextArea", "", "void"), 80);
		addCallAt336 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 336);
		toArrayCallAt340 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toArray", "javax.swing.DefaultListModel", "", "", "", "[Ljava.lang.Object;"),
				340);
		addCallAt342 = factory.makeSJP("method-call",
				factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 342);
		isSelectedCallAt347 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 347);
		isSelectedCallAt348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 348);
		getSimultaneousringpersonalCallAt349 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getSimultaneousringpersonal",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal"), 349);
		setActiveCallAt349 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setActive",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal",
				"boolean", "isActive", "", "void"), 349);
		getSimultaneousringpersonalCallAt350 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getSimultaneousringpersonal",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal"), 350);
		setDontRingOnCallCallAt350 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setDontRingOnCall",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal",
				"boolean", "isDontRingOnCall", "", "void"), 350);
		getSimultaneousringpersonalCallAt351 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getSimultaneousringpersonal",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal"), 351);
		getSteelCheckBoxCallAt84 = factory.makeSJP("method-call",
				factory.makeMethodSig("0", "getSteelCheckBox",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "", "", "",
				"javax.swing.JCheckBox"), 84);
		// This signature takes a java.util.List named phoneNumbers and returns void.
		setPhoneNumbersCallAt351 = factory.makeSJP("method-call",
				factory.makeMethodSig("40000001", "setPhoneNumbers",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal",
				"java.util.List", "phoneNumbers", "", "void"), 351);
		getObjBWXSIActionCallAt353 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application",
				"", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 353);
		// Describes a three-argument call (boolean, List, boolean) with the same argument shape as
		// the setSimultaneousRingPersonal call in simultaneousOk: enabled flag, numbers,
		// do-not-ring flag.
		setSimultaneousringpersonalCallAt353 = factory.makeSJP("method-call",
				factory.makeMethodSig("40000001", "setSimultaneousringpersonal",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "boolean:java.util.List:boolean",
				"isActive:phoneNumbers:isDontRingOnCall", "", "void"), 353);
		getClassCallAt358 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 358);
		getNameCallAt358 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 358);
		logTraceCallAt358 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 358);
		// The method name is recorded exactly as "loadStaus"; a descriptor matches only the name
		// it was given.
		loadStausCallAt368 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "loadStaus",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "", "", "", "void"),
				368);
		getClassCallAt382 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 382);
		getNameCallAt382 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 382);
		logTraceCallAt382 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 382);
		setTextCallAt85 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"),
				85);
		isSelectedCallAt383 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 383);
		isEmptyCallAt383 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isEmpty", "javax.swing.DefaultListModel", "", "", "", "boolean"), 383);
		getValueCallAt384 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "java.lang.String",
				"tag", "", "java.lang.String"), 384);
		showInfoDialogCallAt384 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "showInfoDialog",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "java.lang.String",
				"infoMessageTag", "", "void"), 384);
		isSelectedCallAt389 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 389);
		// size on DefaultListModel returns int; validateChanges compares a size() result against
		// the limit of ten.
		sizeCallAt389 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "size", "javax.swing.DefaultListModel", "", "", "", "int"), 389);
		showInfoDialogCallAt390 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "showInfoDialog",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing", "java.lang.String",
				"infoMessageTag", "", "void"), 390);
		getClassCallAt394 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 394);
		getNameCallAt394 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 394);
		// This describes StringBuilder.append(boolean), the kind of call that string concatenation
		// with a boolean operand produces, like the trace message that ends validateChanges.
		appendCallAt394 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
				"java.lang.StringBuilder"), 394);
		setOpaqueCallAt86 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 86);
		toStringCallAt394 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 394);
		logTraceCallAt394 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 394);
		getSimultaneousringpersonalCallAt404 = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getSimultaneousringpersonal",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal"), 404);
		getClassCallAt406 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 406);
		getNameCallAt406 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 406);
		logTraceCallAt406 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceSimultaneousRing",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 406);
		// getPhoneNumbers is described as returning java.util.List with no parameters.
		getPhoneNumbersCallAt408 = factory.makeSJP("method-call",
				factory.makeMethodSig("40000001", "getPhoneNumbers",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal", "", "",
				"", "java.util.List"), 408);
		setPhoneNumbersCallAt410 = factory.makeSJP("method-call",
				factory.makeMethodSig("40000001", "setPhoneNumbers",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal",
				"java.util.List", "phoneNumbers", "", "void"), 410);
		// isActive and isDontRingOnCall both take no parameters and return boolean.
		isActiveCallAt412 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isActive",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal", "", "",
				"", "boolean"), 412);
		// The last assignment here; after this method has run, each of its descriptor fields is
		// set.
		isDontRingOnCallCallAt414 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isDontRingOnCall",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.Simultaneousringpersonal", "", "",
				"", "boolean"), 414);
	}
}
