package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.busy.CallForwardingUnavailable;
import java.util.Iterator;
import java.util.Set;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Settings panel for forwarding calls when the line is busy. It shows a forward-to number, an
 * on/off check box, an "all numbers" versus "listed numbers" choice, and a list model holding the
 * listed numbers.
 */
public class CommPilotExpressPanel
extends ServiceAndSettingsPanelBase
implements DocumentListener {
   private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";
   private JCheckBox forwardCheckBox;
   private JRadioButton allNumbersRadio;
   private JRadioButton listedNumbersRadio;
   private DefaultListModel numbersModel;
   private JButton actionButton;
   private JTextField forwardNumberField;
   private JTextField forwardNumberField2;
   private String tooManyNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
   /**
    * Each static part below names one call site. A join point is built from it just before that
    * call, so a failure can be reported along with its call site and arguments.
    */
   private static JoinPoint.StaticPart bindPoint;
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
   private static JoinPoint.StaticPart logCancelPoint;
   private static JoinPoint.StaticPart reloadPoint;
   private static JoinPoint.StaticPart getClassPoint2;
   private static JoinPoint.StaticPart getClassNamePoint2;
   private static JoinPoint.StaticPart logIgnorePoint;

   // Fills the controls from the stored busy-forwarding settings. Every call is wrapped
   // in a join point so that failures are reported before being rethrown.
   public void loadSettings() {
      // Any Exception raised in here, including the ones rethrown after reporting, ends up in the
      // outer empty catch. So a failed load stops partway, leaves the controls half filled and
      // keeps the dirty flag unchanged, and the caller is never told.
      try {
         UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
         JoinPoint point = Factory.makeJP(getCallForwardingPoint, this, application);
         CallForwardingUnavailable loaded;
         try {
            loaded = application.getCallForwardingUnavailable();
         }
         catch (Throwable e) {
            // Report first, then rethrow, so the outer catch decides how the load ends.
            ExceptionLogAspect.aspectOf().logException(point, e);
            throw e;
         }
         CallForwardingUnavailable settings = loaded;
         // With no stored settings the controls keep whatever they showed before, and dirty is not
         // reset.
         if (settings == null) {
            return;
         }
         JoinPoint point1 = Factory.makeJP(getForwardNumbersPoint, this, settings);
         String number;
         try {
            number = settings.getForwardToNumber();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point1, e);
            throw e;
         }
         boolean hasNumber;
         // Forwarding counts as on only for a non-null, non-empty forward-to number. A stored ""
         // gives false, just like null.
         if (number != null) {
            JoinPoint point2 = Factory.makeJP(getExcludedNumbersPoint, this, settings);
            String number2;
            try {
               number2 = settings.getForwardToNumber();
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
            checkBox1.isSelected();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point3, e);
            throw e;
         }
         // Both number fields are enabled or disabled together with the check box state.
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
         // The list is cleared before it is refilled, so loading again does not duplicate entries.
         // It also stays empty when forwarding is off.
         DefaultListModel model = this.numbersModel;
         JoinPoint point6 = Factory.makeJP(clearNumbersPoint, this, model);
         try {
            model.clear();
         }
         catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point6, e);
            throw e;
         }
         // The listed numbers are loaded only when a forward-to number exists. Otherwise the
         // number field is blanked and the list is left empty.
         if (hasNumber) {
            // Entries are inserted at 0, 1, 2 and so on, which appends them in the order the set's
            // iterator yields them.
            int index = 0;
            JoinPoint point7 = Factory.makeJP(getExcludedSetPoint, this, settings);
            Set numbers;
            try {
               numbers = settings.getNumbers();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point7, e);
               throw e;
            }
            JoinPoint point8 = Factory.makeJP(iteratorPoint, this, numbers);
            Iterator iterator;
            try {
               iterator = numbers.iterator();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point8, e);
               throw e;
            }
            // The loop ends only through the break after the number field's text is set. That text
            // is written once, after the last entry has been added.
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
               if (!hasNext) {
                  JTextField numberField = this.forwardNumberField;
                  JoinPoint point10 = Factory.makeJP(getExcludedNumbersPoint2, this, settings);
                  String current;
                  try {
                     current = settings.getForwardToNumber();
                  }
                  catch (Throwable e) {
                     ExceptionLogAspect.aspectOf().logException(point10, e);
                     throw e;
                  }
                  String text;
                  // A null forward-to number becomes empty text rather than being passed to
                  // setText.
                  if (current != null) {
                     JoinPoint point11 = Factory.makeJP(getExcludedNumbersPoint3, this, settings);
                     try {
                        text = settings.getForwardToNumber();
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
               // Each element must be a String. Any other type throws ClassCastException here,
               // outside a reporting wrapper, and the outer catch ends the load silently.
               String entry = (String) next;
               DefaultListModel listModel = this.numbersModel;
               int position = index++;
               JoinPoint point11 = Factory.makeJP(addNumberPoint, this, listModel, Conversions.intObject(position), entry);
               try {
                  listModel.add(position, entry);
               }
               catch (Throwable e) {
                  ExceptionLogAspect.aspectOf().logException(point11, e);
                  throw e;
               }
            }
         } else {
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
         // The two radios are driven from isAllNumbers and its negation, so exactly one of them
         // ends up selected.
         JRadioButton allRadio = this.allNumbersRadio;
         JoinPoint point7 = Factory.makeJP(isAllNumbersPoint, this, settings);
         boolean allNumbers;
         try {
            allNumbers = settings.isAllNumbers();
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
            listedNumbers = !settings.isAllNumbers();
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
         // Dirty is cleared only after every control has been filled. A load that fails partway
         // leaves it as it was.
         dirty = false;
      }
      catch (Exception e) {}
   }

   // Discards unsaved edits by reloading the stored settings.
   public void cancelChanges() {
      // As in loadSettings, every Exception is swallowed by the outer catch, so this method never
      // throws one to its caller.
      try {
         // Nothing happens when there are no unsaved edits. The controls are not reloaded and
         // nothing is logged.
         if (dirty) {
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
            String message = "Going to cancel the currrent changes.";
            String methodName = "remoteOfficeCancel()";
            // The trace arguments are the class name, the method name and the message, in that
            // order, matching the logTrace call.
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
               // loadSettings swallows its own failures, so reaching the next line does not mean
               // the reload succeeded.
               this.loadSettings();
            }
            catch (Throwable e) {
               ExceptionLogAspect.aspectOf().logException(point3, e);
               throw e;
            }
            // Dirty is cleared here even when loadSettings returned early or stopped partway, so a
            // failed reload still counts as a successful cancel.
            dirty = false;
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
}
