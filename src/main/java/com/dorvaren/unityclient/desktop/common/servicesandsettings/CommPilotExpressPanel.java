/*
 * Edits an UnavailableForwarding setting in a Swing panel: a check box turns on a forward-to
 * number, a list fed by an entry field and plus/minus buttons holds excepted numbers, and two
 * grouped radios carry the isUnavailable flag. loadSettings copies the setting from the
 * application singleton into the controls; edits set the inherited modified flag, and
 * validateInput and buildSettings act only while it is set. buildSettings clears the flag, so
 * validateInput must run first. In loadSettings and cancelChanges each call runs in an AspectJ
 * join point; a failure is logged via ExceptionLogAspect, rethrown, then dropped by the outer
 * catch.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;
import java.util.Iterator;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import javax.swing.event.DocumentEvent;

/**
 * The panel registers itself as the DocumentListener of both text fields, so any insert, remove or
 * attribute change in either one reaches the three listener methods below and sets the modified
 * flag it shares with the other methods.
 */
public class CommPilotExpressPanel extends SettingsPanelBase implements DocumentListener {

    // Keys

    private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";

    /**
     * buildComponents passes this key itself to the check box's setText, so the check box text
     * starts out as the key string.
     */
    private String divertAllCallsKey = "Settings.Services.CommPilotExpress.DivertAllCallsToVoicemail";
    private String forwardFromNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers";

    /**
     * Label key handed to createRadioButton for allNumbersRadio.
     */
    private String unavailableGreetingKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail.UseUnavailableGreeting";
    /**
     * Label key handed to createRadioButton for listedNumbersRadio.
     */
    private String noAnswerGreetingKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail.UseNoAnswerGreeting";
    private String unavailableVoicemailKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail";

    // End Keys

    // Components

    private JCheckBox forwardCheckBox;

    /**
     * Its selected state mirrors isUnavailable() on load, and it is the only radio whose state
     * buildSettings reads back.
     */
    private JRadioButton allNumbersRadio;
    /**
     * Set to the opposite of isUnavailable() on load; buildSettings never reads it, since the
     * ButtonGroup makes its state the inverse of allNumbersRadio once either has been selected.
     */
    private JRadioButton listedNumbersRadio;

    /**
     * Wraps numbersList so a long list scrolls inside the fixed grid cell it is given.
     */
    private JScrollPane numbersScrollPane;

    /**
     * View only; loadSettings, buildSettings and the plus button work on numbersModel, and only
     * the minus button asks the list for its selection.
     */
    private JList numbersList;
    /**
     * Holds the excepted numbers as Strings in insertion order; nothing stops duplicates or
     * blank-looking entries, since the plus button only rejects an exactly empty field.
     */
    private DefaultListModel numbersModel;

    /**
     * Plus button: copies the entry field into numbersModel.
     */
    private JButton addButton;
    /**
     * Minus button: removes the selected row from numbersModel.
     */
    private JButton actionButton;

    /**
     * The number calls are forwarded to; loadSettings fills it from getForwardExcludedNumbersTo(),
     * and buildSettings sends its text as typed.
     */
    private JTextField forwardNumberField;

    /**
     * Entry field whose text the plus button moves into the list; loadSettings only enables or
     * disables it and never changes its text.
     */
    private JTextField forwardNumberField2;

    // End Components

    // Validation error keys

    private String numbersNotEnteredKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.NotEntered";
    private String tooManyNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
    /**
     * Shown by validateInput when forwarding is on, the list is non-empty and the forward-to
     * number is blank.
     */
    private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";

    // End Validation error keys

    public CommPilotExpressPanel() {
        // Failures while building the panel are ignored.
        try {
            // buildComponents must run first so the fields are non-null; if it throws,
            // populateWithResourceBundleValues is skipped, every component created after the
            // failing step stays null, and the later methods' catch blocks absorb the resulting
            // NullPointerExceptions.
            buildComponents();
            populateWithResourceBundleValues();
        } catch (Exception e) {
        }
    }


   private static JoinPoint.StaticPart bindPoint;
   /**
    * Descriptors for the join points loadSettings builds, one per wrapped call; initJoinPoints
    * sets each of them by aliasing one of the longer-named descriptors declared further down.
    */
   private static JoinPoint.StaticPart getCallForwardingPoint;
   private static JoinPoint.StaticPart getForwardNumbersPoint;
   private static JoinPoint.StaticPart getExcludedNumbersPoint;
   private static JoinPoint.StaticPart lengthPoint;
   private static JoinPoint.StaticPart setForwardCheckedPoint;
   private static JoinPoint.StaticPart isForwardCheckedPoint;
   private static JoinPoint.StaticPart setForwardEnabledPoint;
   private static JoinPoint.StaticPart setNumberFieldEnabledPoint;
   private static JoinPoint.StaticPart clearNumbersPoint;
   private static JoinPoint.StaticPart getExcludedSetPoint;
   private static JoinPoint.StaticPart iteratorPoint;
   private static JoinPoint.StaticPart nextPoint;
   private static JoinPoint.StaticPart addNumberPoint;
   private static JoinPoint.StaticPart hasNextPoint;
   private static JoinPoint.StaticPart getExcludedNumbersPoint2;
   private static JoinPoint.StaticPart getExcludedNumbersPoint3;
   private static JoinPoint.StaticPart setNumberTextPoint;
   private static JoinPoint.StaticPart clearNumberTextPoint;
   private static JoinPoint.StaticPart isAllNumbersPoint;
   private static JoinPoint.StaticPart setAllNumbersPoint;
   private static JoinPoint.StaticPart isListedNumbersPoint;
   private static JoinPoint.StaticPart setListedNumbersPoint;
   private static JoinPoint.StaticPart getClassPoint;
   private static JoinPoint.StaticPart getClassNamePoint;
   /**
    * From here to logIgnorePoint, the descriptors cancelChanges uses for its getClass, getName,
    * logTrace and reload calls.
    */
   private static JoinPoint.StaticPart logCancelPoint;
   private static JoinPoint.StaticPart reloadPoint;
   private static JoinPoint.StaticPart getClassPoint2;
   private static JoinPoint.StaticPart getClassNamePoint2;
   private static JoinPoint.StaticPart logIgnorePoint;

   // Fills the controls from the stored busy-forwarding settings. Every call is wrapped
   // in a join point so that failures are reported before being rethrown.
   // Builds the voicemail forwarding box, the greeting radios and the excepted number list.
   private void buildComponents() throws Exception {
      // The text is the raw resource key; the panel sets no other text on the check box in this
      // method.
      forwardCheckBox = createCheckBox();
      forwardCheckBox.setText(divertAllCallsKey);
      // Non-opaque, so the check box paints no background of its own and the panel's background
      // shows behind it.
      forwardCheckBox.setOpaque(false);
      allNumbersRadio = createRadioButton(unavailableGreetingKey);
      listedNumbersRadio = createRadioButton(noAnswerGreetingKey);
      // The group keeps at most one of the two radios selected; setSelected(true) on one deselects
      // the other, which loadSettings relies on when it sets both.
      javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
      group.add(allNumbersRadio);
      group.add(listedNumbersRadio);
      // The model is created before the JList so the list shows whatever loadSettings and the plus
      // button later put into numbersModel.
      numbersModel = new DefaultListModel();
      numbersList = new JList(numbersModel);
      numbersScrollPane = new JScrollPane(numbersList);
      // Both fields get a preferred width of 10 columns; the width does not limit how much text
      // they accept.
      forwardNumberField = new JTextField(10);
      forwardNumberField2 = new JTextField(10);
      // Both buttons show 20 by 20 icons loaded from the classpath paths given, instead of text.
      addButton = new JButton(ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20));
      actionButton = new JButton(ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20));
      // The four ints after the component are passed to addComponent unchanged; the entry field
      // and plus button both get 3 as the second int, the list and minus button both get 4, and
      // the forward-to field gets 7.
      addComponent(forwardCheckBox, 1, 2, 16, 1);
      addComponent(forwardNumberField2, 6, 3, 8, 1);
      addComponent(numbersScrollPane, 6, 4, 8, 3);
      addComponent(addButton, 14, 3, 2, 1);
      addComponent(actionButton, 14, 4, 2, 1);
      addComponent(forwardNumberField, 6, 7, 8, 1);
      addComponent(allNumbersRadio, 1, 9, 16, 1);
      addComponent(listedNumbersRadio, 1, 10, 16, 1);
      // Every document change in either field sets modified, including setText calls made by
      // loadSettings and the plus button, which is why loadSettings clears the flag as its last
      // step.
      forwardNumberField.getDocument().addDocumentListener(this);
      forwardNumberField2.getDocument().addDocumentListener(this);
      // Fires only on user clicks, since setSelected raises no ActionEvent; it enables both text
      // fields to match the check box, but the list and both buttons stay enabled whatever the
      // check box state.
      forwardCheckBox.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            modified = true;
            forwardNumberField2.setEnabled(forwardCheckBox.isSelected());
            forwardNumberField.setEnabled(forwardCheckBox.isSelected());
         }
      });
      // One listener shared by both radios, because either click only has to mark the panel as
      // changed.
      ActionListener greetingListener = new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            modified = true;
         }
      };
      allNumbersRadio.addActionListener(greetingListener);
      listedNumbersRadio.addActionListener(greetingListener);
      // An exactly empty field is skipped, but a field holding only spaces is added; clearing the
      // field with setText("") fires removeUpdate, so modified is set even though this listener
      // never sets it directly.
      addButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            if (!forwardNumberField2.getText().equals("")) {
               numbersModel.addElement(forwardNumberField2.getText());
               forwardNumberField2.setText("");
            }
         }
      });
      // getSelectedIndex() returns -1 when nothing is selected, so a click then does nothing; with
      // several rows selected it returns the lowest index, so only that one row is removed per
      // click.
      actionButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            if (numbersList.getSelectedIndex() != -1) {
               numbersModel.remove(numbersList.getSelectedIndex());
               modified = true;
            }
         }
      });
   }

   /**
    * Overwrites every control from the stored setting and then clears modified; a null setting
    * leaves the panel untouched, and an Exception at any step leaves it partly filled with
    * modified unchanged.
    */
   public void loadSettings() {
      // The catch at the end takes only Exception, so an Error thrown by a wrapped call is logged
      // and then propagates out of this method.
      try {
         // The application is reached through a static singleton, so loadSettings needs no
         // argument and always reads the current stored setting.
         UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
         // Every wrapped call below follows the same pattern: makeJP ties a static descriptor to
         // this panel, the call target and any arguments, and a Throwable from the call is handed
         // to ExceptionLogAspect together with that join point before being rethrown.
         JoinPoint point = Factory.makeJP(getCallForwardingPoint, this, application);
         UnavailableForwarding loaded;
         try {
            loaded = application.getUnavailableForwarding();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // The rethrow lands in the method's outer catch, so one failure ends the whole load
            // after being logged once.
            throw e;
         }
         UnavailableForwarding settings = loaded;
         // No stored setting: the controls keep what they held and modified keeps its value, so an
         // earlier edit stays pending.
         if (settings == null) {
            return;
         }
         JoinPoint point1 = Factory.makeJP(getForwardNumbersPoint, this, settings);
         String number;
         try {
            number = settings.getForwardExcludedNumbersTo();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point1, e);
            throw e;
         }
         boolean hasNumber;
         // The forward-to number is read twice, once for the null test and once for its length;
         // hasNumber is true only for a non-null, non-empty value, so "1234" gives length 4 and
         // true, while "" or null gives false.
         if (number != null) {
            JoinPoint point2 = Factory.makeJP(getExcludedNumbersPoint, this, settings);
            String number2;
            try {
               number2 = settings.getForwardExcludedNumbersTo();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point2, e);
               throw e;
            }
            JoinPoint point3 = Factory.makeJP(lengthPoint, this, number2);
            int length;
            try {
               length = number2.length();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point3, e);
               throw e;
            }
            hasNumber = length > 0;
         } else {
            hasNumber = false;
         }
         // setSelected raises no ActionEvent, so the check box listener does not run here and the
         // two text fields are enabled by hand below.
         JCheckBox checkBox = this.forwardCheckBox;
         JoinPoint point2 = Factory.makeJP(setForwardCheckedPoint, this, checkBox, Conversions.booleanObject(hasNumber));
         try {
            checkBox.setSelected(hasNumber);
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point2, e);
            throw e;
         }
         JCheckBox checkBox1 = this.forwardCheckBox;
         JoinPoint point3 = Factory.makeJP(isForwardCheckedPoint, this, checkBox1);
         try {
            // The result of isSelected() is discarded; the steps below use hasNumber instead.
            checkBox1.isSelected();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point3, e);
            throw e;
         }
         // Both text fields follow hasNumber, matching what the check box listener does for a user
         // click.
         JTextField field = this.forwardNumberField2;
         JoinPoint point4 = Factory.makeJP(setForwardEnabledPoint, this, field, Conversions.booleanObject(hasNumber));
         try {
            field.setEnabled(hasNumber);
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point4, e);
            throw e;
         }
         JTextField field1 = this.forwardNumberField;
         JoinPoint point5 = Factory.makeJP(setNumberFieldEnabledPoint, this, field1, Conversions.booleanObject(hasNumber));
         try {
            field1.setEnabled(hasNumber);
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point5, e);
            throw e;
         }
         // Cleared before refilling so reloading, as cancelChanges does, never stacks the stored
         // numbers on top of earlier ones.
         DefaultListModel model = this.numbersModel;
         JoinPoint point6 = Factory.makeJP(clearNumbersPoint, this, model);
         try {
            model.clear();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point6, e);
            throw e;
         }
         // The list is filled only when there is a forward-to number; with none, any excepted
         // numbers stored in the setting are not shown.
         if (hasNumber) {
            // Position counter for the inserts; it always equals the model size, so each insert
            // appends and the list keeps the set iterator's order.
            int index = 0;
            JoinPoint point7 = Factory.makeJP(getExcludedSetPoint, this, settings);
            Set numbers;
            try {
               numbers = settings.getExcludedNumbers();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point7, e);
               throw e;
            }
            JoinPoint point8 = Factory.makeJP(iteratorPoint, this, numbers);
            Iterator iterator;
            try {
               // A null set makes iterator() throw a NullPointerException, which is logged and
               // rethrown here and then dropped by the outer catch, leaving the list empty.
               iterator = numbers.iterator();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point8, e);
               throw e;
            }
            // The loop ends only through the break after the forward-to field is filled, or
            // through an exception.
            while (true) {
               JoinPoint point9 = Factory.makeJP(hasNextPoint, this, iterator);
               boolean hasNext;
               try {
                  hasNext = iterator.hasNext();
               }
               catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(point9, e);
                  throw e;
               }
               // Iteration is over, so the forward-to field is filled before leaving the loop.
               if (!hasNext) {
                  JTextField numberField = this.forwardNumberField;
                  JoinPoint point10 = Factory.makeJP(getExcludedNumbersPoint2, this, settings);
                  String current;
                  try {
                     current = settings.getForwardExcludedNumbersTo();
                  }
                  catch (Throwable e) {
                     ExceptionLogAspect.aspectOf().logException(point10, e);
                     throw e;
                  }
                  String text;
                  // Null falls back to "", so setText never receives null; with hasNumber true the
                  // value is normally non-null here, as it is read again from the setting.
                  if (current != null) {
                     JoinPoint point11 = Factory.makeJP(getExcludedNumbersPoint3, this, settings);
                     try {
                        text = settings.getForwardExcludedNumbersTo();
                     }
                     catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point11, e);
                        throw e;
                     }
                  } else {
                     text = "";
                  }
                  JoinPoint point11 = Factory.makeJP(setNumberTextPoint, this, numberField, text);
                  try {
                     numberField.setText(text);
                     // The break sits inside the try so it is reached only when setText succeeded.
                     break;
                  }
                  catch (Throwable e) {
                     ExceptionLogAspect.aspectOf().logException(point11, e);
                     throw e;
                  }
               }
               JoinPoint point10 = Factory.makeJP(nextPoint, this, iterator);
               Object next;
               try {
                  next = iterator.next();
               }
               catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(point10, e);
                  throw e;
               }
               // A set element that is not a String throws ClassCastException outside any wrapped
               // call, so it is not logged and goes straight to the outer catch, leaving the list
               // filled only with the entries before it.
               String entry = (String) next;
               DefaultListModel listModel = this.numbersModel;
               int position = index++;
               JoinPoint point11 = Factory.makeJP(addNumberPoint, this, listModel, Conversions.intObject(position), entry);
               try {
                  // With position equal to the current size, add(position, entry) appends; an
                  // entry of "5" after two entries goes to index 2.
                  listModel.add(position, entry);
               }
               catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(point11, e);
                  throw e;
               }
            }
         } else {
            // Without a forward-to number the field is emptied, while the entry field keeps
            // whatever text it had.
            JTextField numberField = this.forwardNumberField;
            String text = "";
            JoinPoint point7 = Factory.makeJP(clearNumberTextPoint, this, numberField, text);
            try {
               numberField.setText(text);
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point7, e);
               throw e;
            }
         }
         // The stored isUnavailable() value selects allNumbersRadio when true and
         // listedNumbersRadio when false.
         JRadioButton allRadio = this.allNumbersRadio;
         JoinPoint point7 = Factory.makeJP(isAllNumbersPoint, this, settings);
         boolean allNumbers;
         try {
            allNumbers = settings.isUnavailable();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point7, e);
            throw e;
         }
         JoinPoint point8 = Factory.makeJP(setAllNumbersPoint, this, allRadio, Conversions.booleanObject(allNumbers));
         try {
            allRadio.setSelected(allNumbers);
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point8, e);
            throw e;
         }
         JRadioButton listedRadio = this.listedNumbersRadio;
         JoinPoint point9 = Factory.makeJP(isListedNumbersPoint, this, settings);
         boolean listedNumbers;
         try {
            // isUnavailable() is called a second time and negated, so exactly one radio ends up
            // selected given the ButtonGroup.
            listedNumbers = !settings.isUnavailable();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point9, e);
            throw e;
         }
         JoinPoint point10 = Factory.makeJP(setListedNumbersPoint, this, listedRadio, Conversions.booleanObject(listedNumbers));
         try {
            listedRadio.setSelected(listedNumbers);
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point10, e);
            throw e;
         }
         // Runs last because the setText calls above fired document events that set modified;
         // reached only when no step threw.
         modified = false;
      }
      catch (Exception e) {}
   }

   // Discards unsaved edits by reloading the stored settings.
   public void cancelChanges() {
      try {
         // Nothing to discard when there are no pending edits, so no reload and no trace lines
         // happen.
         if (modified) {
            JoinPoint point = Factory.makeJP(getClassPoint, this, this);
            Class panelClass;
            try {
               panelClass = this.getClass();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point, e);
               throw e;
            }
            JoinPoint point1 = Factory.makeJP(getClassNamePoint, this, panelClass);
            String className;
            try {
               className = panelClass.getName();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point1, e);
               throw e;
            }
            // The same method-name string is passed to both logTrace calls, so the trace shows one
            // method name for the messages before and after the reload.
            String message = "Going to cancel the currrent changes.";
            String methodName = "remoteOfficeCancel()";
            Object[] args = new Object[3];
            args[0] = className;
            args[1] = methodName;
            args[2] = message;
            JoinPoint point2 = Factory.makeJP(logCancelPoint, this, this, args);
            try {
               this.logTrace(className, methodName, message);
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point2, e);
               throw e;
            }
            JoinPoint point3 = Factory.makeJP(reloadPoint, this, this);
            try {
               // Reloading replaces every control with the stored values, which is how unsaved
               // edits are discarded.
               this.loadSettings();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point3, e);
               throw e;
            }
            // loadSettings leaves modified set when the application returns no setting or a step
            // fails, so the flag is cleared here regardless of how the reload ended.
            modified = false;
            JoinPoint point4 = Factory.makeJP(getClassPoint2, this, this);
            Class panelClass1;
            try {
               panelClass1 = this.getClass();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point4, e);
               throw e;
            }
            JoinPoint point5 = Factory.makeJP(getClassNamePoint2, this, panelClass1);
            String className1;
            try {
               className1 = panelClass1.getName();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point5, e);
               throw e;
            }
            String message1 = "Current changes are ignored";
            String methodName1 = "remoteOfficeCancel()";
            Object[] args1 = new Object[3];
            args1[0] = className1;
            args1[1] = methodName1;
            args1[2] = message1;
            JoinPoint point6 = Factory.makeJP(logIgnorePoint, this, this, args1);
            try {
               this.logTrace(className1, methodName1, message1);
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point6, e);
               throw e;
            }
         }
      }
      catch (Exception e) {}
   }

    //
    // The following strings are resource keys not text!
    //









    // Number that calls are forwarded to

    // Entry field for numbers to add to the list

    // Error message keys





    /**
     * Checks that if the forwarding option is selected, then the number(s) are entered.
     * If the checkbox is not selected, then it is valid.
     */
    public boolean validateInput()
    {
        // Holds the answer until a check fails; the catch returns it as it stands, so an exception
        // before the last check's valid = false yields true.
        boolean valid = true;
        try
        {
            // An unchanged panel is reported valid without any checks and without dialogs.
            if (!this.modified)
            {
                return valid;
            }

            // Forwarding off: neither the list nor the forward-to number is checked.
            if (!this.forwardCheckBox.isSelected())
            {
                // Valid
                return valid;
            }

            // The list is checked before the forward-to number, so when both are empty only the
            // list message is shown.
            if (this.numbersModel.isEmpty())
            {
                // No numbers entered: Inform the user
                String tip = getValue(this.numbersNotEnteredKey);

                showInfoDialog(tip);

                // Indicate that the data is not valid
                valid = false;
                return valid;
            }

            // Check that the 'Forwarding Number' is filled in
            String number = this.forwardNumberField.getText();
            // The raw text is measured, so a field holding only spaces passes this test and goes
            // on to cleanKey.
            if (number.length() <= 0)
            {
                // Inform the user that it needs to be entered
                String tip = getValue(this.forwardNumberNotEnteredKey);

                showInfoDialog(tip);

                // Not Valid
                valid = false;
                return valid;
            }

            // Check that the forward number is in a valid format
            String systemNumber = cleanKey(this.forwardNumberField.getText());

            // cleanKey's result being empty means the number passed; equalsIgnoreCase("") matches
            // only the empty string.
            if (systemNumber.equalsIgnoreCase(""))
            {
                // Nothing left to report, so the number is valid
                return valid;
            }

            // The first remaining character is reported as the invalid one
            String tip = getValue("Settings.Services.InvalidPhoneNumber");

            // The message pattern receives the first character cleanKey left over; if cleanKey
            // returned "x1", the message is formatted with 'x'.
            tip = String.format(tip, systemNumber.charAt(0));

            // Inform the user
            showInfoDialog(tip);

            valid = false;

            // Show the user where the error is detected
            requestFocusLater(this.forwardNumberField);

            // Focus is requested only on this failure path; the two earlier failures show a dialog
            // but leave focus where it was.
            return valid;
        }
        catch (Exception e)
        {
            // An exception during the checks returns whatever valid held at that moment rather
            // than failing the dialog.
            return valid;
        }
    }


    /**
     * Moves focus to the fields that still need input when forwarding is selected
     */
    public void updateFieldStates()
    {
        // Focus is requested on a field that still needs input, and only while forwarding is on;
        // exceptions are dropped.
        try
        {
            // An empty list points the user at the entry field that feeds it.
            if (this.forwardCheckBox.isSelected() == true)
            {
                if (this.numbersModel.isEmpty())
                {
                    // Request focus on the 'Number to Add' field
                    requestFocusLater(this.forwardNumberField2);
                }
            }

            // Check if the 'Forwarding Number' field should have focus
            if (this.forwardCheckBox.isSelected() == true)
            {
                // The forward-to field is checked independently, so when both are empty two focus
                // requests are issued in this order.
                if (this.forwardNumberField.getText().equalsIgnoreCase(""))
                {
                    requestFocusLater(this.forwardNumberField);
                }
            }
        }
        catch (Exception e)
        {
            // Do nothing for release
        }
    }


    /**
     * Converts the controls into a new UnavailableForwarding, or returns null; both an unchanged
     * panel and a failure give null, so a caller cannot tell them apart.
     */
    public UnavailableForwarding buildSettings()
    {
        try
        {
            // After a successful build the flag is cleared, so a second call returns null until
            // the next edit.
            if (!this.modified)
            {
                // Panel changes have not been made
                return null;
            }

            UnavailableForwarding reply;

            // Forwarding off: the setting carries a null forward-to number and no number array,
            // only the allNumbersRadio state.
            if (this.forwardCheckBox.isSelected() == false)
            {
                // Build settings without any numbers
                reply = new UnavailableForwarding(null, this.allNumbersRadio.isSelected());
            }
            else
            {
                // size() and getSize() report the same count on a DefaultListModel, so the loop
                // fills every slot of the array in list order.
                String[] localNumbers = new String[this.numbersModel.size()];

                for (int i = 0; i < this.numbersModel.getSize(); i++)
                {
                    // The model only ever holds Strings, so toString() returns the entry
                    // unchanged.
                    localNumbers[i] = this.numbersModel.get(i).toString();
                }

                // The forward-to text is sent as typed, untrimmed; validateInput checks it but
                // never rewrites it.
                reply = new UnavailableForwarding(this.forwardNumberField.getText(),
                                                      this.allNumbersRadio.isSelected(),
                                                      localNumbers);
            }

            // Cleared only after the setting is built, so on an exception the flag stays set and
            // the edits remain pending.
            this.modified = false;
            return reply;

        }
        catch (Exception e)
        {
            // A failure returns null and keeps modified set.
            return null;
        }
    }


    //
    // Document Listener methods
    //

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // Typing in either text field marks the panel changed; this runs for the forward-to field
        // and the entry field alike.
        this.modified = true;
    }


    @Override
    public void removeUpdate(DocumentEvent e)
    {
        // Deletions, including the setText("") the plus button uses to clear the entry field, also
        // mark the panel changed.
        this.modified = true;
    }


    @Override
    public void changedUpdate(DocumentEvent e)
    {
        // Attribute changes are treated like text edits and mark the panel changed too.
        this.modified = true;
    }



	/**
	 * Descriptors built by initJoinPoints; in the methods shown they are read only through the
	 * short-named aliases set at the end of initJoinPoints.
	 */
	private static JoinPoint.StaticPart loadCommPilotExpressCall65;
	private static JoinPoint.StaticPart populateWithResourceBundleValuesCall66;
	private static JoinPoint.StaticPart getValueCall85;
	private static JoinPoint.StaticPart formatCall405;
	private static JoinPoint.StaticPart showInfoDialogCall405;
	private static JoinPoint.StaticPart requestFocusOnFieldCall407;
	private static JoinPoint.StaticPart isSelectedCall423;
	private static JoinPoint.StaticPart isEmptyCall423;
	private static JoinPoint.StaticPart requestFocusOnFieldCall424;
	private static JoinPoint.StaticPart getSteelRadioButtonsCall85;
	private static JoinPoint.StaticPart setOpaqueCall86;
	private static JoinPoint.StaticPart setSelectedCall87;
	private static JoinPoint.StaticPart getValueCall89;
	private static JoinPoint.StaticPart getSteelRadioButtonsCall89;
	private static JoinPoint.StaticPart setOpaqueCall90;
	private static JoinPoint.StaticPart setSelectedCall91;
	private static JoinPoint.StaticPart addCall94;
	private static JoinPoint.StaticPart addCall95;
	private static JoinPoint.StaticPart getValueCall76;
	private static JoinPoint.StaticPart setVerticalScrollBarPolicyCall98;
	private static JoinPoint.StaticPart setModelCall100;
	private static JoinPoint.StaticPart setViewportViewCall101;
	private static JoinPoint.StaticPart getImageIconCall102;
	private static JoinPoint.StaticPart setContentAreaFilledCall104;
	private static JoinPoint.StaticPart setBorderPaintedCall105;
	private static JoinPoint.StaticPart getImageIconCall106;
	private static JoinPoint.StaticPart setContentAreaFilledCall108;
	private static JoinPoint.StaticPart setBorderPaintedCall109;
	private static JoinPoint.StaticPart getValueCall113;
	private static JoinPoint.StaticPart makeWelcomeTextCall77;
	private static JoinPoint.StaticPart setBorderCall114;
	private static JoinPoint.StaticPart setBorderCall115;
	private static JoinPoint.StaticPart setBorderCall116;
	private static JoinPoint.StaticPart addComponentCall118;
	private static JoinPoint.StaticPart addComponentCall119;
	private static JoinPoint.StaticPart addComponentCall120;
	private static JoinPoint.StaticPart addComponentCall131;
	private static JoinPoint.StaticPart addComponentCall132;
	private static JoinPoint.StaticPart addComponentCall143;
	private static JoinPoint.StaticPart setPreferredSizeCall144;
	private static JoinPoint.StaticPart getValueCall79;
	private static JoinPoint.StaticPart setMaximumSizeCall145;
	private static JoinPoint.StaticPart addComponentCall146;
	private static JoinPoint.StaticPart addComponentCall147;
	private static JoinPoint.StaticPart addComponentCall148;
	private static JoinPoint.StaticPart addComponentCall149;
	private static JoinPoint.StaticPart addComponentCall150;
	private static JoinPoint.StaticPart addComponentCall151;
	private static JoinPoint.StaticPart addActionListenerCall155;
	private static JoinPoint.StaticPart getDocumentCall173;
	private static JoinPoint.StaticPart addDocumentListenerCall173;
	private static JoinPoint.StaticPart getSteelCheckBoxCall80;
	private static JoinPoint.StaticPart getDocumentCall175;
	private static JoinPoint.StaticPart addDocumentListenerCall175;
	private static JoinPoint.StaticPart addActionListenerCall177;
	private static JoinPoint.StaticPart addActionListenerCall185;
	private static JoinPoint.StaticPart addActionListenerCall193;
	private static JoinPoint.StaticPart addKeyListenerCall251;
	private static JoinPoint.StaticPart addActionListenerCall306;
	private static JoinPoint.StaticPart getUnAvailableCall331;
	private static JoinPoint.StaticPart getForwardExcludedNumbersToCall335;
	private static JoinPoint.StaticPart getForwardExcludedNumbersToCall335b;
	private static JoinPoint.StaticPart getValueCall81;
	private static JoinPoint.StaticPart lengthCall335;
	private static JoinPoint.StaticPart setSelectedCall336;
	private static JoinPoint.StaticPart isSelectedCall337;
	private static JoinPoint.StaticPart setEnabledCall344;
	private static JoinPoint.StaticPart setEnabledCall345;
	private static JoinPoint.StaticPart clearCall346;
	private static JoinPoint.StaticPart getExcludedPhoneNumbersCall350;
	private static JoinPoint.StaticPart iteratorCall350;
	private static JoinPoint.StaticPart nextCall350;
	private static JoinPoint.StaticPart addCall351;
	private static JoinPoint.StaticPart setTextCall81;
	private static JoinPoint.StaticPart hasNextCall350;
	private static JoinPoint.StaticPart getForwardExcludedNumbersToCall353;
	private static JoinPoint.StaticPart getForwardExcludedNumbersToCall353b;
	private static JoinPoint.StaticPart setTextCall353;
	private static JoinPoint.StaticPart setTextCall356;
	private static JoinPoint.StaticPart isUnAvailableCall358;
	private static JoinPoint.StaticPart setSelectedCall358;
	private static JoinPoint.StaticPart isUnAvailableCall359;
	private static JoinPoint.StaticPart setSelectedCall359;
	private static JoinPoint.StaticPart getClassCall372;
	private static JoinPoint.StaticPart setOpaqueCall82;
	private static JoinPoint.StaticPart getNameCall372;
	private static JoinPoint.StaticPart logTraceCall372;
	private static JoinPoint.StaticPart loadStatausCall373;
	private static JoinPoint.StaticPart getClassCall375;
	private static JoinPoint.StaticPart getNameCall375;
	private static JoinPoint.StaticPart logTraceCall375;
	private static JoinPoint.StaticPart isSelectedCall391;
	private static JoinPoint.StaticPart isEmptyCall392;
	private static JoinPoint.StaticPart getValueCall393;
	private static JoinPoint.StaticPart showInfoDialogCall393;
	private static JoinPoint.StaticPart setSelectedCall83;
	private static JoinPoint.StaticPart getTextCall397;
	private static JoinPoint.StaticPart lengthCall397;
	private static JoinPoint.StaticPart getValueCall398;
	private static JoinPoint.StaticPart showInfoDialogCall398;
	private static JoinPoint.StaticPart getTextCall402;
	private static JoinPoint.StaticPart numberValidatorCall402;
	private static JoinPoint.StaticPart equalsIgnoreCaseCall403;
	private static JoinPoint.StaticPart getValueCall405;
	private static JoinPoint.StaticPart charAtCall405;
	private static JoinPoint.StaticPart valueOfCall405;

	/**
	 * Builds every static part from one Factory, so all of them share the file name and class
	 * passed to its constructor. Each assignment stands alone, and the order of the statements
	 * only matters for which field is set first. Calling it again replaces every field with new
	 * objects holding the same values.
	 */
	// Descriptors assigned below whose declarations were missing.
	private static JoinPoint.StaticPart getCall448, getSizeCall447, getTextCall426, getTextCall450,
	        isSelectedCall426, isSelectedCall443, isSelectedCall444, isSelectedCall450,
	        requestFocusOnFieldCall427, sizeCall446, toStringCall448;

	// Descriptors assigned below whose declarations were missing.
	private static JoinPoint.StaticPart equalsIgnoreCaseCall426;

	// Class initialization runs this before any constructor, so no descriptor is read while null.
	static {
		initJoinPoints();
	}

	/**
	 * Runs once, from the static block; each descriptor is a new object, and the aliases at the
	 * end copy references rather than building more.
	 */
	private static void initJoinPoints() {
		// The file name and class given here become the source location of every descriptor this
		// factory makes.
		Factory factory = new Factory("ServiceCommPilotExpressUnavilable.java", CommPilotExpressPanel.class);
		// makeMethodSig takes, in order, a modifiers string, the method name, the declaring type,
		// parameter types, parameter names, thrown exception types and return type, with colons
		// separating entries in any list; makeSJP pairs that signature with the kind "method-call"
		// and the final int.
		loadCommPilotExpressCall65 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("2", "loadCommPilotExpress", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "", "", "", "void"), 65);

		populateWithResourceBundleValuesCall66 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "", "", "", "void"), 66);

		getValueCall85 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 85);

		formatCall405 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"), 405);

		showInfoDialogCall405 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "infoMessageTag", "", "void"), 405);

		requestFocusOnFieldCall407 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "requestFocusOnField", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "javax.swing.JComponent", "objJtextField", "", "void"), 407);

		isSelectedCall423 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 423);

		isEmptyCall423 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isEmpty", "javax.swing.DefaultListModel", "", "", "", "boolean"), 423);

		requestFocusOnFieldCall424 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "requestFocusOnField", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "javax.swing.JComponent", "objJtextField", "", "void"), 424);

		isSelectedCall426 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 426);

		getTextCall426 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 426);

		equalsIgnoreCaseCall426 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 426);

		requestFocusOnFieldCall427 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "requestFocusOnField", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "javax.swing.JComponent", "objJtextField", "", "void"), 427);

		getSteelRadioButtonsCall85 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("0", "getSteelRadioButtons", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "s", "", "javax.swing.JRadioButton"), 85);

		isSelectedCall443 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 443);

		isSelectedCall444 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JRadioButton", "", "", "", "boolean"), 444);

		sizeCall446 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "size", "javax.swing.DefaultListModel", "", "", "", "int"), 446);

		getCall448 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "get", "javax.swing.DefaultListModel", "int", "arg0", "", "java.lang.Object"), 448);

		toStringCall448 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 448);

		getSizeCall447 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getSize", "javax.swing.DefaultListModel", "", "", "", "int"), 447);

		getTextCall450 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 450);

		isSelectedCall450 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JRadioButton", "", "", "", "boolean"), 450);

		setOpaqueCall86 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setOpaque", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 86);

		setSelectedCall87 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 87);

		getValueCall89 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 89);

		getSteelRadioButtonsCall89 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("0", "getSteelRadioButtons", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "s", "", "javax.swing.JRadioButton"), 89);

		setOpaqueCall90 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setOpaque", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 90);

		setSelectedCall91 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 91);

		addCall94 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "", "void"), 94);

		addCall95 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "", "void"), 95);

		getValueCall76 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 76);

		setVerticalScrollBarPolicyCall98 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setVerticalScrollBarPolicy", "javax.swing.JScrollPane", "int", "arg0", "", "void"), 98);

		setModelCall100 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setModel", "javax.swing.JList", "javax.swing.ListModel", "arg0", "", "void"), 100);

		setViewportViewCall101 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setViewportView", "javax.swing.JScrollPane", "java.awt.Component", "arg0", "", "void"), 101);

		// Two thrown exception types are listed, separated by a colon in the same way as parameter
		// types.
		getImageIconCall102 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("9", "getImageIcon", "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int", "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "javax.swing.ImageIcon"), 102);

		setContentAreaFilledCall104 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"), 104);

		setBorderPaintedCall105 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 105);

		getImageIconCall106 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("9", "getImageIcon", "com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil", "java.lang.String:int:int", "path:w:h", "org.apache.batik.transcoder.TranscoderException:java.net.URISyntaxException", "javax.swing.ImageIcon"), 106);

		setContentAreaFilledCall108 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setContentAreaFilled", "javax.swing.JButton", "boolean", "arg0", "", "void"), 108);

		setBorderPaintedCall109 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setBorderPainted", "javax.swing.JButton", "boolean", "arg0", "", "void"), 109);

		getValueCall113 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 113);

		makeWelcomeTextCall77 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "javax.swing.JTextArea", "jTextArea", "", "void"), 77);

		setBorderCall114 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 114);

		setBorderCall115 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 115);

		setBorderCall116 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 116);

		// The declared thrown type appears in the exceptions slot; the parameter list names a
		// component and four ints.
		addComponentCall118 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 118);

		addComponentCall119 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 119);

		addComponentCall120 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 120);

		// This addComponent signature takes a component and a GridBagConstraints instead of four
		// ints.
		addComponentCall131 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:java.awt.GridBagConstraints", "component:gridBagConstraints", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 131);

		addComponentCall132 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 132);

		addComponentCall143 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:java.awt.GridBagConstraints", "component:gridBagConstraints", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 143);

		setPreferredSizeCall144 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setPreferredSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0", "", "void"), 144);

		getValueCall79 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 79);

		setMaximumSizeCall145 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setMaximumSize", "javax.swing.JScrollPane", "java.awt.Dimension", "arg0", "", "void"), 145);

		addComponentCall146 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 146);

		addComponentCall147 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 147);

		addComponentCall148 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 148);

		addComponentCall149 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 149);

		addComponentCall150 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 150);

		addComponentCall151 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 151);

		addActionListenerCall155 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 155);

		getDocumentCall173 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getDocument", "javax.swing.JTextField", "", "", "", "javax.swing.text.Document"), 173);

		addDocumentListenerCall173 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("601", "addDocumentListener", "javax.swing.text.Document", "javax.swing.event.DocumentListener", "arg0", "", "void"), 173);

		getSteelCheckBoxCall80 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "", "", "", "javax.swing.JCheckBox"), 80);

		getDocumentCall175 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getDocument", "javax.swing.JTextField", "", "", "", "javax.swing.text.Document"), 175);

		addDocumentListenerCall175 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("601", "addDocumentListener", "javax.swing.text.Document", "javax.swing.event.DocumentListener", "arg0", "", "void"), 175);

		addActionListenerCall177 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addActionListener", "javax.swing.JRadioButton", "java.awt.event.ActionListener", "arg0", "", "void"), 177);

		addActionListenerCall185 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addActionListener", "javax.swing.JRadioButton", "java.awt.event.ActionListener", "arg0", "", "void"), 185);

		addActionListenerCall193 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 193);

		addKeyListenerCall251 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("21", "addKeyListener", "javax.swing.JTextField", "java.awt.event.KeyListener", "arg0", "", "void"), 251);

		addActionListenerCall306 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "addActionListener", "javax.swing.JButton", "java.awt.event.ActionListener", "arg0", "", "void"), 306);

		getUnAvailableCall331 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getUnAvailable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable"), 331);

		// This descriptor and the 335b one below hold equal contents but are separate objects, so
		// the two reads of the forward-to number in loadSettings get distinct descriptors.
		getForwardExcludedNumbersToCall335 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getForwardExcludedNumbersTo", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "java.lang.String"), 335);

		getForwardExcludedNumbersToCall335b = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getForwardExcludedNumbersTo", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "java.lang.String"), 335);

		getValueCall81 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 81);

		lengthCall335 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 335);

		setSelectedCall336 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 336);

		isSelectedCall337 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 337);

		setEnabledCall344 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 344);

		setEnabledCall345 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 345);

		clearCall346 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "clear", "javax.swing.DefaultListModel", "", "", "", "void"), 346);

		// Aliased to getExcludedSetPoint, the descriptor for the call that fetches the
		// excepted-number set in loadSettings.
		getExcludedPhoneNumbersCall350 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("40000001", "getExcludedPhoneNumbers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "java.util.Set"), 350);

		iteratorCall350 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 350);

		nextCall350 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 350);

		addCall351 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "add", "javax.swing.DefaultListModel", "int:java.lang.Object", "arg0:arg1", "", "void"), 351);

		setTextCall81 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 81);

		hasNextCall350 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 350);

		// This pair feeds the two forward-to reads loadSettings makes once the iteration of the
		// number set is over.
		getForwardExcludedNumbersToCall353 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getForwardExcludedNumbersTo", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "java.lang.String"), 353);

		getForwardExcludedNumbersToCall353b = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getForwardExcludedNumbersTo", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "java.lang.String"), 353);

		setTextCall353 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 353);

		setTextCall356 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 356);

		isUnAvailableCall358 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isUnAvailable", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "boolean"), 358);

		setSelectedCall358 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 358);

		isUnAvailableCall359 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isUnAvailable", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.cpe.UnAvailable", "", "", "", "boolean"), 359);

		setSelectedCall359 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 359);

		// getClassCall372 and getClassCall375 feed the two getClass calls in cancelChanges, before
		// and after the reload.
		getClassCall372 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 372);

		setOpaqueCall82 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 82);

		getNameCall372 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 372);

		logTraceCall372 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 372);

		loadStatausCall373 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "loadStataus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "", "", "", "void"), 373);

		getClassCall375 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 375);

		getNameCall375 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 375);

		logTraceCall375 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 375);

		isSelectedCall391 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 391);

		isEmptyCall392 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "isEmpty", "javax.swing.DefaultListModel", "", "", "", "boolean"), 392);

		getValueCall393 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 393);

		showInfoDialogCall393 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "infoMessageTag", "", "void"), 393);

		setSelectedCall83 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 83);

		getTextCall397 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 397);

		lengthCall397 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 397);

		getValueCall398 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 398);

		showInfoDialogCall398 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "infoMessageTag", "", "void"), 398);

		getTextCall402 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 402);

		numberValidatorCall402 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "numberValidator", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "number", "", "java.lang.String"), 402);

		equalsIgnoreCaseCall403 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 403);

		getValueCall405 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "java.lang.String", "tag", "", "java.lang.String"), 405);

		charAtCall405 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("1", "charAt", "java.lang.String", "int", "arg0", "", "char"), 405);

		valueOfCall405 = factory.
			makeSJP("method-call", factory.
				makeMethodSig("9", "valueOf", "java.lang.Character", "char", "arg0", "", "java.lang.Character"), 405);

		// The descriptors used by loadSettings and cancelChanges.
		getCallForwardingPoint = getUnAvailableCall331;
		// Each alias points at the same object as the descriptor on the right, so a logged failure
		// in loadSettings or cancelChanges reports that descriptor's signature.
		getForwardNumbersPoint = getForwardExcludedNumbersToCall335;
		getExcludedNumbersPoint = getForwardExcludedNumbersToCall335b;
		lengthPoint = lengthCall335;
		setForwardCheckedPoint = setSelectedCall336;
		isForwardCheckedPoint = isSelectedCall337;
		setForwardEnabledPoint = setEnabledCall344;
		setNumberFieldEnabledPoint = setEnabledCall345;
		clearNumbersPoint = clearCall346;
		getExcludedSetPoint = getExcludedPhoneNumbersCall350;
		iteratorPoint = iteratorCall350;
		hasNextPoint = hasNextCall350;
		nextPoint = nextCall350;
		// addNumberPoint is the descriptor for each insert into numbersModel during the reload of
		// the number list.
		addNumberPoint = addCall351;
		getExcludedNumbersPoint2 = getForwardExcludedNumbersToCall353;
		getExcludedNumbersPoint3 = getForwardExcludedNumbersToCall353b;
		setNumberTextPoint = setTextCall353;
		// The setText descriptors are split so that filling the forward-to field and emptying it
		// get different join points.
		clearNumberTextPoint = setTextCall356;
		isAllNumbersPoint = isUnAvailableCall358;
		setAllNumbersPoint = setSelectedCall358;
		// Both radio reads of isUnavailable() get their own descriptor pair, one for the read and
		// one for the setSelected.
		isListedNumbersPoint = isUnAvailableCall359;
		setListedNumbersPoint = setSelectedCall359;
		// These three feed the first trace line in cancelChanges, logged before the reload.
		getClassPoint = getClassCall372;
		getClassNamePoint = getNameCall372;
		logCancelPoint = logTraceCall372;
		// The reload descriptor is used for the loadSettings call inside cancelChanges, and the
		// three aliases after it feed the trace line logged once the reload is done.
		reloadPoint = loadStatausCall373;
		getClassPoint2 = getClassCall375;
		getClassNamePoint2 = getNameCall375;
		logIgnorePoint = logTraceCall375;
	}

}
