/*
 * Runs a Swing settings page for call recording. The page has a recording-option combo,
 * announcement and voice mail check boxes, three mutually exclusive pause/resume buttons, and a
 * repeat warning tone box with a seconds field. reload and loadCallRecordStatus copy values from
 * the application's call recording object into the controls without leaving the inherited modified
 * flag set. actionPerformed and a document listener set that flag on user edits, and applyChanges
 * turns the controls into six strings for one modifyUserCallRecording call. Almost every call on
 * another object first builds a JoinPoint from a static descriptor, and a failure is passed to
 * ExceptionLogAspect before it is rethrown. validateSeconds is a separate check, since
 * applyChanges sends the seconds text without testing it.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecording;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Settings panel for call recording. It builds the controls, loads the current values from the
 * application's CallRecordingService, records user changes, and sends them through
 * BWAction.modifyUserCallRecording. Methods with their own catch of Exception swallow failures
 * after they are logged. applyChanges, validateSeconds, setCursor and setActionForComponents have
 * no such catch, so their logged exceptions reach the caller.
 */
public class CallRecordingPanel
  extends SettingsPanelBase
  implements ActionListener
{
  /**
   * Holds the description caption. styleTextArea styles it, and addComponentsInPage gives it the
   * top two rows across twelve columns.
   */
  private JTextArea welcomeTextArea;
  private JLabel recordingOptionsLabel;
  /**
   * Holds the option objects exactly as the application's collection returns them. applyChanges
   * sends the toString text of whichever one is selected.
   */
  private JComboBox recordingOptionsComboBox;
  private JCheckBox announcementCheckBox;
  /**
   * The only control a loader can disable. loadEnableVoiceMailRecording calls setEnabled(false) on
   * it when the service is present but gives no usable value.
   */
  private JCheckBox voiceMailCheckBox;
  private JLabel pauseResumeLabel;
  /**
   * The three pause/resume buttons join one ButtonGroup in loadCallRecordingComponents.
   * applyChanges maps the selected one to the text None, Beep or Play Announcement.
   */
  private JRadioButton noneRadioButton;
  private JRadioButton beepRadioButton;
  private JRadioButton playAnnouncementRadioButton;
  private JLabel recordingNotificationLabel;
  /**
   * Its selected state decides two things: whether secondsTextField is enabled, and whether
   * validateSeconds checks the seconds text at all.
   */
  private JCheckBox repeatWarningToneCheckBox;
  /**
   * Its text is sent exactly as typed. A document listener added in setActionForComponents marks
   * the panel modified on every insert and remove.
   */
  private JTextField secondsTextField;
  private JLabel forEveryLabel;
  private JLabel secondsLabel;
  /**
   * Resource keys passed to getValue. Each caption shows whatever getValue returns for its key.
   */
  private String descriptionKey = "Settings.CallRecording.Description";
  private String recordingOptionsKey = "Settings.CallRecording.Recording.Options";
  private String pauseResumeKey = "Settings.CallRecording.PauseResumeNotification";
  private String recordingNotificationKey = "Settings.CallRecording.RecordingNotification";
  private String announcementKey = "Settings.CallRecording.CallRecordingAnnouncement";
  private String voiceMailKey = "Settings.CallRecording.VoiceMailRecording";
  private String beepKey = "Settings.CallRecording.Beep";
  private String noneKey = "Settings.CallRecording.None";
  private String playAnnouncementKey = "Settings.CallRecording.PlayAnnouncement";
  private String repeatWarningToneKey = "Settings.CallRecording.RecordCallRepeatWarningTone";
  /**
   * Captions for the interval row. The "for every" text goes before the seconds field, and
   * secondsKey supplies the unit label after it.
   */
  private String repeatWarningToneForEveryKey = "Settings.CallRecording.RecordCallRepeatWarningTone.ForEvery";
  private String secondsKey = "Misc.Seconds";
  /**
   * Never reassigned in this class, so every success return of applyChanges and validateSeconds is
   * true.
   */
  private boolean defaultResult = true;
  /**
   * Hold the combo text and notification name from the most recent applyChanges that sent
   * settings.
   */
  private String selectedItemText = "";
  /**
   * Holds None, Play Announcement or Beep once applyChanges has sent settings, and the empty
   * string before the first send.
   */
  private String selectedOptionName = "";
  /**
   * Key used by validateSeconds when the seconds text is empty or longer than four characters.
   */
  private String invalidNumberKey = "Misc.InvalidNumber";
  // AspectJ join point descriptors, filled in by ajc$preClinit()
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * tjp_2 through tjp_42 describe the calls in loadCallRecordingComponents. tjp_7 to tjp_11 cover
   * the iterator, model and combo calls of the option loop.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_25;
  private static JoinPoint.StaticPart ajc$tjp_26;
  private static JoinPoint.StaticPart ajc$tjp_27;
  private static JoinPoint.StaticPart ajc$tjp_28;
  private static JoinPoint.StaticPart ajc$tjp_29;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_31;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_33;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_42;
  /**
   * tjp_43 through tjp_60 describe the placements and label borders in addComponentsInPage, one
   * descriptor for each addComponent or setBorder call.
   */
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_45;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_48;
  private static JoinPoint.StaticPart ajc$tjp_49;
  private static JoinPoint.StaticPart ajc$tjp_50;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_52;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_54;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_56;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  /**
   * tjp_61 through tjp_66 are the six loader calls in loadCallRecordStatus. tjp_67 through tjp_102
   * are the service reads, parses and setter calls inside those loaders.
   */
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_80;
  private static JoinPoint.StaticPart ajc$tjp_81;
  private static JoinPoint.StaticPart ajc$tjp_82;
  private static JoinPoint.StaticPart ajc$tjp_83;
  private static JoinPoint.StaticPart ajc$tjp_84;
  private static JoinPoint.StaticPart ajc$tjp_85;
  private static JoinPoint.StaticPart ajc$tjp_86;
  private static JoinPoint.StaticPart ajc$tjp_87;
  private static JoinPoint.StaticPart ajc$tjp_88;
  private static JoinPoint.StaticPart ajc$tjp_89;
  private static JoinPoint.StaticPart ajc$tjp_90;
  private static JoinPoint.StaticPart ajc$tjp_91;
  private static JoinPoint.StaticPart ajc$tjp_92;
  private static JoinPoint.StaticPart ajc$tjp_93;
  private static JoinPoint.StaticPart ajc$tjp_94;
  private static JoinPoint.StaticPart ajc$tjp_95;
  private static JoinPoint.StaticPart ajc$tjp_96;
  private static JoinPoint.StaticPart ajc$tjp_97;
  private static JoinPoint.StaticPart ajc$tjp_98;
  private static JoinPoint.StaticPart ajc$tjp_99;
  private static JoinPoint.StaticPart ajc$tjp_100;
  private static JoinPoint.StaticPart ajc$tjp_101;
  private static JoinPoint.StaticPart ajc$tjp_102;
  /**
   * tjp_103 to tjp_107 belong to selectActiveRecordingOption. tjp_108 to tjp_121 belong to
   * applyChanges, ending with the modifyUserCallRecording send.
   */
  private static JoinPoint.StaticPart ajc$tjp_103;
  private static JoinPoint.StaticPart ajc$tjp_104;
  private static JoinPoint.StaticPart ajc$tjp_105;
  private static JoinPoint.StaticPart ajc$tjp_106;
  private static JoinPoint.StaticPart ajc$tjp_107;
  private static JoinPoint.StaticPart ajc$tjp_108;
  private static JoinPoint.StaticPart ajc$tjp_109;
  private static JoinPoint.StaticPart ajc$tjp_110;
  private static JoinPoint.StaticPart ajc$tjp_111;
  private static JoinPoint.StaticPart ajc$tjp_112;
  private static JoinPoint.StaticPart ajc$tjp_113;
  private static JoinPoint.StaticPart ajc$tjp_114;
  private static JoinPoint.StaticPart ajc$tjp_115;
  private static JoinPoint.StaticPart ajc$tjp_116;
  private static JoinPoint.StaticPart ajc$tjp_117;
  private static JoinPoint.StaticPart ajc$tjp_118;
  private static JoinPoint.StaticPart ajc$tjp_119;
  private static JoinPoint.StaticPart ajc$tjp_120;
  private static JoinPoint.StaticPart ajc$tjp_121;
  /**
   * tjp_122 to tjp_136 belong to validateSeconds, including the dialog-building calls made after a
   * failed parse. tjp_137 is the single wrapped call in reload.
   */
  private static JoinPoint.StaticPart ajc$tjp_122;
  private static JoinPoint.StaticPart ajc$tjp_123;
  private static JoinPoint.StaticPart ajc$tjp_124;
  private static JoinPoint.StaticPart ajc$tjp_125;
  private static JoinPoint.StaticPart ajc$tjp_126;
  private static JoinPoint.StaticPart ajc$tjp_127;
  private static JoinPoint.StaticPart ajc$tjp_128;
  private static JoinPoint.StaticPart ajc$tjp_129;
  private static JoinPoint.StaticPart ajc$tjp_130;
  private static JoinPoint.StaticPart ajc$tjp_131;
  private static JoinPoint.StaticPart ajc$tjp_132;
  private static JoinPoint.StaticPart ajc$tjp_133;
  private static JoinPoint.StaticPart ajc$tjp_134;
  private static JoinPoint.StaticPart ajc$tjp_135;
  private static JoinPoint.StaticPart ajc$tjp_136;
  private static JoinPoint.StaticPart ajc$tjp_137;
  /**
   * tjp_138 to tjp_153 are the addActionListener and setActionCommand pairs in
   * setActionForComponents, two descriptors per control in wiring order.
   */
  private static JoinPoint.StaticPart ajc$tjp_138;
  private static JoinPoint.StaticPart ajc$tjp_139;
  private static JoinPoint.StaticPart ajc$tjp_140;
  private static JoinPoint.StaticPart ajc$tjp_141;
  private static JoinPoint.StaticPart ajc$tjp_142;
  private static JoinPoint.StaticPart ajc$tjp_143;
  private static JoinPoint.StaticPart ajc$tjp_144;
  private static JoinPoint.StaticPart ajc$tjp_145;
  private static JoinPoint.StaticPart ajc$tjp_146;
  private static JoinPoint.StaticPart ajc$tjp_147;
  private static JoinPoint.StaticPart ajc$tjp_148;
  private static JoinPoint.StaticPart ajc$tjp_149;
  private static JoinPoint.StaticPart ajc$tjp_150;
  private static JoinPoint.StaticPart ajc$tjp_151;
  private static JoinPoint.StaticPart ajc$tjp_152;
  private static JoinPoint.StaticPart ajc$tjp_153;
  /**
   * tjp_154 to tjp_173 are the command reads and comparisons in actionPerformed. tjp_174 is the
   * focus request in setCursor.
   */
  private static JoinPoint.StaticPart ajc$tjp_154;
  private static JoinPoint.StaticPart ajc$tjp_155;
  private static JoinPoint.StaticPart ajc$tjp_156;
  private static JoinPoint.StaticPart ajc$tjp_157;
  private static JoinPoint.StaticPart ajc$tjp_158;
  private static JoinPoint.StaticPart ajc$tjp_159;
  private static JoinPoint.StaticPart ajc$tjp_160;
  private static JoinPoint.StaticPart ajc$tjp_161;
  private static JoinPoint.StaticPart ajc$tjp_162;
  private static JoinPoint.StaticPart ajc$tjp_163;
  private static JoinPoint.StaticPart ajc$tjp_164;
  private static JoinPoint.StaticPart ajc$tjp_165;
  private static JoinPoint.StaticPart ajc$tjp_166;
  private static JoinPoint.StaticPart ajc$tjp_167;
  private static JoinPoint.StaticPart ajc$tjp_168;
  private static JoinPoint.StaticPart ajc$tjp_169;
  private static JoinPoint.StaticPart ajc$tjp_170;
  private static JoinPoint.StaticPart ajc$tjp_171;
  private static JoinPoint.StaticPart ajc$tjp_172;
  private static JoinPoint.StaticPart ajc$tjp_173;
  private static JoinPoint.StaticPart ajc$tjp_174;
  
  /**
   * Builds and lays out the controls, then runs populateWithResourceBundleValues. Current values
   * are not read here; loadCallRecordStatus or reload does that. loadCallRecordingComponents
   * catches its own exceptions, so the second step runs even when building stopped partway. Any
   * field not reached before the failure stays null.
   */
  CallRecordingPanel()
  {
    // Exceptions rethrown by the wrapped calls are swallowed here, so construction finishes unless
    // an Error is thrown.
    try
    {
      // Every call on another object is wrapped the same way: a JoinPoint naming the call and its
      // arguments is built first. Any Throwable the call throws is handed with it to
      // ErrorReporter.logException and then rethrown unchanged. So the failure is logged at the
      // exact call, and the surrounding code still sees the exception.
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      try
      {
        // Runs first, so every control exists, or is null after a partial failure, before the
        // inherited resource bundle step runs. Nothing here reads service values.
        loadCallRecordingComponents();
      }
      catch (Throwable localThrowable)
      {
        // aspectOf returns the aspect instance. logException receives the join point made just
        // before the call, so the entry names this build step with this panel as its target.
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        // An Exception rethrown here skips populateWithResourceBundleValues and is swallowed by
        // the outer catch. An Error passes that catch and escapes the constructor.
        throw localThrowable;
      }
      // The local is reused, but the call gets its own descriptor, so a log entry tells the
      // populate step apart from the build step.
      localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
      try
      {
        // Inherited step. It runs after the build step even when that step stopped partway,
        // because the build method swallows its own exceptions.
        populateWithResourceBundleValues();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Creates every control, fills the combo from the application's recording options, and groups
   * the radio buttons. It then lays out the controls and attaches the listeners. Layout and wiring
   * come last because they use every field. Any exception stops the method at that step and is
   * swallowed, leaving the later fields null and the page not laid out.
   */
  private void loadCallRecordingComponents()
  {
    // Any Exception rethrown by an inner wrapper ends the build at that point. Fields assigned
    // after it stay null, and layout and wiring never run.
    try
    {
      JoinPoint localJoinPoint;
      // The key is read into a local so the same value goes to both the join point argument and
      // the getValue call.
      String str = this.descriptionKey;
      // This makeJP form records this panel as both caller and target, plus the key as the single
      // argument, so a failing lookup shows which key was asked for.
      localJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, str);
      // Reused for every caption. Each assignment replaces the previous text only after that text
      // has been handed to its control.
      String localValue;
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Each caption is the text getValue returns for the key held in the matching key field.
      this.welcomeTextArea = new JTextArea(localValue);
      // The area already holds its caption text when styleTextArea receives it, so styling works
      // on the finished text.
      JTextArea localJTextArea = this.welcomeTextArea;
      localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, localJTextArea);
      try
      {
        styleTextArea(localJTextArea);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      str = this.recordingOptionsKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Label for the combo. addComponentsInPage later gives it a 7-pixel left inset.
      this.recordingOptionsLabel = new JLabel(localValue);
      // The combo starts with its own empty model and keeps it when no call recording service
      // exists.
      this.recordingOptionsComboBox = new JComboBox();
      // The application comes from a static field, not a constructor argument, so this panel reads
      // the one application object that field refers to.
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      localJoinPoint = Factory.makeJP(ajc$tjp_5, this, localApplication);
      CallRecording localCallRecordingService;
      try
      {
        // getCallRecording may return null, and the check below handles that case. Later loaders
        // repeat this same read instead of keeping a reference.
        localCallRecordingService = localApplication.getCallRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Options are listed only when a call recording service exists. Without one the combo stays
      // empty, and selectActiveRecordingOption finds nothing to select.
      if (localCallRecordingService != null)
      {
        // Read again from the same static field before asking for the option collection.
        localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        localJoinPoint = Factory.makeJP(ajc$tjp_6, this, localApplication);
        Collection localCollection;
        try
        {
          // The collection's iteration order becomes the combo order. No sorting, filtering or
          // duplicate removal happens, so a repeated element appears twice in the list.
          localCollection = localApplication.getCallRecordingEvents();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        // DefaultComboBoxModel makes the first element added its selected item. The first option
        // is shown until selectActiveRecordingOption picks the active one, and it stays if none is
        // active.
        DefaultComboBoxModel localDefaultComboBoxModel = new DefaultComboBoxModel();
        localJoinPoint = Factory.makeJP(ajc$tjp_7, this, localCollection);
        // Declared outside the wrapper so the loop below can keep using it after the wrapped
        // iterator call returns.
        Iterator localIterator;
        try
        {
          localIterator = localCollection.iterator();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        // Items are collected into a separate model in collection order. The model is set on the
        // combo only after the iterator is exhausted.
        for (;;)
        {
          // A fresh join point is made on every pass for hasNext, so a failing check is logged
          // against tjp_10 with this iterator as target.
          localJoinPoint = Factory.makeJP(ajc$tjp_10, this, localIterator);
          boolean bool;
          try
          {
            bool = localIterator.hasNext();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          // When hasNext is false, the filled model replaces the combo's empty one and break
          // leaves the loop. An empty collection yields an empty model with no selected item.
          if (!bool)
          {
            JComboBox localJComboBox = this.recordingOptionsComboBox;
            localJoinPoint = Factory.makeJP(ajc$tjp_11, this, localJComboBox, localDefaultComboBoxModel);
            try
            {
              localJComboBox.setModel(localDefaultComboBoxModel);
              break;
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
          }
          localJoinPoint = Factory.makeJP(ajc$tjp_8, this, localIterator);
          Object localObject;
          try
          {
            // next is called only after hasNext returned true on this pass, so it never runs on an
            // exhausted iterator.
            localObject = localIterator.next();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          // Each element must be a CallRecordingOption. Any other type throws ClassCastException,
          // which ends the build at this point.
          NamedFlag localCallRecordingOption = (NamedFlag)localObject;
          // Each element is added as the object itself. The combo renders it with toString, and
          // applyChanges later sends that same toString text.
          localJoinPoint = Factory.makeJP(ajc$tjp_9, this, localDefaultComboBoxModel, localCallRecordingOption);
          try
          {
            localDefaultComboBoxModel.addElement(localCallRecordingOption);
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
        }
      }
      // The listener is attached only after the model has been set. Building the list therefore
      // never reaches actionPerformed and never marks the panel changed.
      JComboBox localJComboBox1 = this.recordingOptionsComboBox;
      // This join point records the combo as target and this panel as the listener argument.
      localJoinPoint = Factory.makeJP(ajc$tjp_12, this, localJComboBox1, this);
      try
      {
        localJComboBox1.addActionListener(this);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_13, this, this);
      JCheckBox localJCheckBox;
      try
      {
        // getSteelCheckBox and getSteelRadioButtons supply the toggle controls. Each one is made
        // non-opaque below so it does not paint its own background over the panel.
        localJCheckBox = createCheckBox();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Each toggle control follows the same steps: create it, set its caption from getValue, then
      // call setOpaque(false). The step order is the same for all three check boxes.
      this.announcementCheckBox = localJCheckBox;
      str = this.announcementKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_14, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The field is read back into the local before each call, so the join point target is the
      // control actually stored on the panel.
      localJCheckBox = this.announcementCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_15, this, localJCheckBox, localValue);
      try
      {
        localJCheckBox.setText(localValue);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.announcementCheckBox;
      // Conversions.booleanObject boxes the primitive false so it can be stored as the join point
      // argument. The setter itself still receives the primitive.
      localJoinPoint = Factory.makeJP(ajc$tjp_16, this, localJCheckBox, Conversions.booleanObject(false));
      try
      {
        localJCheckBox.setOpaque(false);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_17, this, this);
      try
      {
        localJCheckBox = createCheckBox();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Second check box. Its caption comes from voiceMailKey, and it follows the same create,
      // caption, non-opaque order as the one above.
      this.voiceMailCheckBox = localJCheckBox;
      str = this.voiceMailKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_18, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.voiceMailCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_19, this, localJCheckBox, localValue);
      try
      {
        localJCheckBox.setText(localValue);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.voiceMailCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_20, this, localJCheckBox, Conversions.booleanObject(false));
      try
      {
        localJCheckBox.setOpaque(false);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      str = this.pauseResumeKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_21, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Heading for the three pause/resume buttons. It is a plain JLabel, so it sends no events
      // and needs no action command.
      this.pauseResumeLabel = new JLabel(localValue);
      str = this.noneKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_22, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_23, this, this, localValue);
      // Reused for all three radio buttons. Each one is stored in its own field right after
      // createRadioButton returns.
      JRadioButton localJRadioButton;
      try
      {
        // createRadioButton takes the caption as an argument. The check boxes instead get their
        // text through a separate setText call after createCheckBox.
        localJRadioButton = createRadioButton(localValue);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      this.noneRadioButton = localJRadioButton;
      // Read back from the field before setOpaque, the same way as the check boxes, so the join
      // point target is the stored button.
      localJRadioButton = this.noneRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_24, this, localJRadioButton, Conversions.booleanObject(false));
      try
      {
        localJRadioButton.setOpaque(false);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      str = this.beepKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_25, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_26, this, this, localValue);
      try
      {
        localJRadioButton = createRadioButton(localValue);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      this.beepRadioButton = localJRadioButton;
      localJRadioButton = this.beepRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_27, this, localJRadioButton, Conversions.booleanObject(false));
      try
      {
        localJRadioButton.setOpaque(false);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      str = this.playAnnouncementKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_28, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_29, this, this, localValue);
      try
      {
        localJRadioButton = createRadioButton(localValue);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      this.playAnnouncementRadioButton = localJRadioButton;
      localJRadioButton = this.playAnnouncementRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_30, this, localJRadioButton, Conversions.booleanObject(false));
      try
      {
        localJRadioButton.setOpaque(false);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      str = this.recordingNotificationKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_31, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Heading for the repeat tone row. addComponentsInPage gives it the same left inset as the
      // other section headings.
      this.recordingNotificationLabel = new JLabel(localValue);
      localJoinPoint = Factory.makeJP(ajc$tjp_32, this, this);
      try
      {
        localJCheckBox = createCheckBox();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The repeat tone box is created unselected. Its selection and the seconds field's enabled
      // state are set later by loadEnableRecordCallRepeatWarningTone.
      this.repeatWarningToneCheckBox = localJCheckBox;
      str = this.repeatWarningToneKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_33, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.repeatWarningToneCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_34, this, localJCheckBox, localValue);
      try
      {
        localJCheckBox.setText(localValue);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.repeatWarningToneCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_35, this, localJCheckBox, Conversions.booleanObject(false));
      try
      {
        localJCheckBox.setOpaque(false);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The seconds caption is fetched before the "for every" caption, although the layout places
      // it after the field.
      str = this.secondsKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_36, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      this.secondsLabel = new JLabel(localValue);
      str = this.repeatWarningToneForEveryKey;
      localJoinPoint = Factory.makeJP(ajc$tjp_37, this, this, str);
      try
      {
        localValue = getValue(str);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      this.forEveryLabel = new JLabel(localValue);
      // Three columns set only the preferred width. validateSeconds is what limits the text, to
      // four characters.
      this.secondsTextField = new JTextField(3);
      // The group makes the three notification choices mutually exclusive. ButtonGroup.add records
      // the group in each button's model, so the group stays reachable through the buttons after
      // this method returns.
      ButtonGroup localButtonGroup = new ButtonGroup();
      // Buttons join the group in none, beep and play announcement order, and none is selected
      // yet. Until a loader selects one, applyChanges finds neither none nor play announcement
      // selected and sends Beep.
      localJRadioButton = this.noneRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_38, this, localButtonGroup, localJRadioButton);
      try
      {
        localButtonGroup.add(localJRadioButton);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJRadioButton = this.beepRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_39, this, localButtonGroup, localJRadioButton);
      try
      {
        localButtonGroup.add(localJRadioButton);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJRadioButton = this.playAnnouncementRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_40, this, localButtonGroup, localJRadioButton);
      try
      {
        localButtonGroup.add(localJRadioButton);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_41, this, this);
      try
      {
        // Layout and wiring run only after every field has been assigned. Moving them earlier
        // would hand null components to addComponent and addActionListener.
        addComponentsInPage();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // setActionForComponents has no catch of its own. An exception inside it is logged there,
      // logged again here against tjp_42, and then swallowed by this method.
      localJoinPoint = Factory.makeJP(ajc$tjp_42, this, this);
      try
      {
        setActionForComponents();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Places each control with addComponent(component, x, y, xSpan, ySpan). Rows 0-1 hold the
   * description across 12 columns, row 2 the option label and combo, rows 3-4 the two check boxes.
   * Row 5 is the pause/resume heading and rows 6-8 hold the radio buttons, indented to column 2.
   * Row 9 is the notification heading, row 10 the repeat tone box and row 11 the interval. A
   * failing placement stops the rest and is swallowed.
   */
  private void addComponentsInPage()
  {
    // Placements run in row order, so a failure leaves every later row off the page while the
    // earlier rows stay placed.
    try
    {
      JoinPoint localJoinPoint;
      // With five arguments makeJP takes an Object array. The ints are boxed with
      // Conversions.intObject so the logged arguments match the addComponent call.
      localJoinPoint = Factory.makeJP(ajc$tjp_43, this, this, new Object[] { this.welcomeTextArea, Conversions.intObject(0), Conversions.intObject(0), Conversions.intObject(12), Conversions.intObject(2) });
      try
      {
        // The description is the only component placed at column 0. It is also the only one
        // spanning two rows.
        addComponent(this.welcomeTextArea, 0, 0, 12, 2);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_44, this, this, new Object[] { this.recordingOptionsLabel, Conversions.intObject(1), Conversions.intObject(2), Conversions.intObject(4), Conversions.intObject(1) });
      try
      {
        // The label fills columns 1 to 4 of row 2, and the combo continues the same row from
        // column 5.
        addComponent(this.recordingOptionsLabel, 1, 2, 4, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      JLabel localJLabel = this.recordingOptionsLabel;
      // A 7-pixel left inset. The same border goes on each section heading and on the "for every"
      // label.
      EmptyBorder localEmptyBorder = new EmptyBorder(0, 7, 0, 0);
      // The border is set after the label is placed. It pads the text inside the cell and does not
      // change the label's grid position.
      localJoinPoint = Factory.makeJP(ajc$tjp_45, this, localJLabel, localEmptyBorder);
      try
      {
        localJLabel.setBorder(localEmptyBorder);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { this.recordingOptionsComboBox, Conversions.intObject(5), Conversions.intObject(2), Conversions.intObject(10), Conversions.intObject(1) });
      try
      {
        // The combo starts at column 5, right after the label's columns 1-4, and spans columns
        // 5-14.
        addComponent(this.recordingOptionsComboBox, 5, 2, 10, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { this.announcementCheckBox, Conversions.intObject(1), Conversions.intObject(3), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        // Both check boxes start at column 1 and span 17 columns, the widest span on the page, so
        // their captions have the full row.
        addComponent(this.announcementCheckBox, 1, 3, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { this.voiceMailCheckBox, Conversions.intObject(1), Conversions.intObject(4), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        addComponent(this.voiceMailCheckBox, 1, 4, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { this.pauseResumeLabel, Conversions.intObject(1), Conversions.intObject(5), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        // Section heading at column 1. The controls of its section start one column further right.
        addComponent(this.pauseResumeLabel, 1, 5, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJLabel = this.pauseResumeLabel;
      // A new border object is made for each label with the same 7-pixel left inset, so changing
      // one label's border leaves the others as they are.
      localEmptyBorder = new EmptyBorder(0, 7, 0, 0);
      localJoinPoint = Factory.makeJP(ajc$tjp_50, this, localJLabel, localEmptyBorder);
      try
      {
        localJLabel.setBorder(localEmptyBorder);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { this.noneRadioButton, Conversions.intObject(2), Conversions.intObject(6), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        // Each radio button takes its own row, 6 to 8, at column 2, one step right of its heading
        // at column 1.
        addComponent(this.noneRadioButton, 2, 6, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { this.beepRadioButton, Conversions.intObject(2), Conversions.intObject(7), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        addComponent(this.beepRadioButton, 2, 7, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_53, this, this, new Object[] { this.playAnnouncementRadioButton, Conversions.intObject(2), Conversions.intObject(8), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        addComponent(this.playAnnouncementRadioButton, 2, 8, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] { this.recordingNotificationLabel, Conversions.intObject(1), Conversions.intObject(9), Conversions.intObject(17), Conversions.intObject(1) });
      try
      {
        // Notification heading at column 1, matching the pause/resume heading's column and span.
        addComponent(this.recordingNotificationLabel, 1, 9, 17, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJLabel = this.recordingNotificationLabel;
      localEmptyBorder = new EmptyBorder(0, 7, 0, 0);
      localJoinPoint = Factory.makeJP(ajc$tjp_55, this, localJLabel, localEmptyBorder);
      try
      {
        localJLabel.setBorder(localEmptyBorder);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[] { this.repeatWarningToneCheckBox, Conversions.intObject(2), Conversions.intObject(10), Conversions.intObject(13), Conversions.intObject(1) });
      try
      {
        // The repeat tone box spans 13 columns, fewer than the 17 used by the check boxes and
        // headings above it.
        addComponent(this.repeatWarningToneCheckBox, 2, 10, 13, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The interval row runs left to right: the "for every" label in columns 3-5, the seconds
      // field in 6-7, and the seconds label in 8-11. The label sits one column deeper than the
      // repeat tone box at column 2.
      localJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] { this.forEveryLabel, Conversions.intObject(3), Conversions.intObject(11), Conversions.intObject(3), Conversions.intObject(1) });
      try
      {
        addComponent(this.forEveryLabel, 3, 11, 3, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJLabel = this.forEveryLabel;
      localEmptyBorder = new EmptyBorder(0, 7, 0, 0);
      localJoinPoint = Factory.makeJP(ajc$tjp_58, this, localJLabel, localEmptyBorder);
      try
      {
        localJLabel.setBorder(localEmptyBorder);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { this.secondsTextField, Conversions.intObject(6), Conversions.intObject(11), Conversions.intObject(2), Conversions.intObject(1) });
      try
      {
        // The field gets a two-column span. Its preferred width still comes from the three columns
        // given when it was created.
        addComponent(this.secondsTextField, 6, 11, 2, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { this.secondsLabel, Conversions.intObject(8), Conversions.intObject(11), Conversions.intObject(4), Conversions.intObject(1) });
      try
      {
        // The unit label fills columns 8 to 11 and ends the last row of the page.
        addComponent(this.secondsLabel, 8, 11, 4, 1);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Refreshes every control from the service, starting with the combo. Each loader swallows its
   * own exceptions, so one failing loader does not stop the ones after it. This method does not
   * clear changed beforehand; reload does.
   */
  public void loadCallRecordStatus()
  {
    // Each loader swallows its own Exceptions. So the outer catch here only sees failures from
    // makeJP or from the logging call, and an Error still passes it.
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this);
      try
      {
        // The combo goes first. Its ActionEvent is undone inside selectActiveRecordingOption, and
        // only when an active option is found.
        selectActiveRecordingOption();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
      try
      {
        // Loaders run in on-screen order, and each one reads the application's call recording
        // object again for itself.
        loadEnableCallRecordingAnnouncement();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
      try
      {
        loadEnableVoiceMailRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this);
      try
      {
        loadPauseResumeNotification();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this);
      try
      {
        // The tone box loads before the seconds text, so the field's enabled state is settled
        // before its text is replaced. setText works on a disabled field too.
        loadEnableRecordCallRepeatWarningTone();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
      try
      {
        loadRecordCallRepeatWarningToneTimerSeconds();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Copies the service's interval text into the seconds field unchanged, with no check. A value
   * validateSeconds would refuse can still appear here. A null service, null value or empty value
   * keeps the current text.
   */
  private void loadRecordCallRepeatWarningToneTimerSeconds()
  {
    try
    {
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_67, this, localApplication);
      CallRecording localCallRecordingService;
      try
      {
        // A null result skips the rest of the method, leaving the seconds field and the modified
        // flag untouched.
        localCallRecordingService = localApplication.getCallRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      if (localCallRecordingService != null)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_68, this, localCallRecordingService);
        String str;
        try
        {
          // The interval arrives as a string and is never parsed here. For example, a value of 30
          // is shown as the text 30.
          str = localCallRecordingService.getRecordCallRepeatWarningToneTimerSeconds();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (str != null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, str);
          int i;
          try
          {
            // Length is checked apart from null, so an empty string is treated like no value and
            // the current field text stays.
            i = str.length();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          if (i != 0)
          {
            JTextField localJTextField = this.secondsTextField;
            localJoinPoint = Factory.makeJP(ajc$tjp_70, this, localJTextField, str);
            try
            {
              // setText replaces the document with a remove followed by an insert. Both reach the
              // document listener and set modified. Saving the flag here lets the line after
              // setText restore it.
              boolean bool = this.modified;
              localJTextField.setText(str);
              // loading the value is not a user change
              this.modified = bool;
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
          }
        }
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Sets the repeat tone check box from the service and enables the seconds field only when the
   * box is selected. Boolean.parseBoolean is true only for "true" in any letter case. So "TRUE"
   * selects the box, while "yes" or "1" clear it and disable the field. A null or empty value
   * leaves both controls as they were.
   */
  private void loadEnableRecordCallRepeatWarningTone()
  {
    try
    {
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_71, this, localApplication);
      CallRecording localCallRecordingService;
      try
      {
        localCallRecordingService = localApplication.getCallRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      if (localCallRecordingService != null)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_72, this, localCallRecordingService);
        String str;
        try
        {
          // Read as text. Only whether it equals true, ignoring letter case, matters to the parse
          // below.
          str = localCallRecordingService.getEnableRecordCallRepeatWarningTone();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (str != null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_73, this, str);
          int i;
          try
          {
            i = str.length();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          if (i != 0)
          {
            // The target is null because parseBoolean is static. Only the string is recorded, as
            // the argument.
            localJoinPoint = Factory.makeJP(ajc$tjp_74, this, null, str);
            boolean bool;
            try
            {
              bool = Boolean.parseBoolean(str);
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            // setSelected fires no ActionEvent, so loading this value does not mark the panel
            // changed.
            JCheckBox localJCheckBox = this.repeatWarningToneCheckBox;
            localJoinPoint = Factory.makeJP(ajc$tjp_75, this, localJCheckBox, Conversions.booleanObject(bool));
            try
            {
              localJCheckBox.setSelected(bool);
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            // Keeps the field's enabled state in step with the check box, matching what
            // actionPerformed does for clicks.
            if (!bool)
            {
              // Unlike the voice mail loader, a null or empty value here never reaches this point,
              // so the field's enabled state stays as it was.
              JTextField localJTextField = this.secondsTextField;
              localJoinPoint = Factory.makeJP(ajc$tjp_76, this, localJTextField, Conversions.booleanObject(false));
              try
              {
                localJTextField.setEnabled(false);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
            }
            else
            {
              JTextField localJTextField = this.secondsTextField;
              localJoinPoint = Factory.makeJP(ajc$tjp_77, this, localJTextField, Conversions.booleanObject(true));
              try
              {
                localJTextField.setEnabled(true);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
            }
          }
        }
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Selects one notification button from the service value. The comparison is exact and
   * case-sensitive. "None" and "Beep" select their own buttons, and any other non-empty value
   * selects play announcement. A null service, null value or empty value changes nothing.
   */
  private void loadPauseResumeNotification()
  {
    try
    {
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_78, this, localApplication);
      CallRecording localCallRecordingService;
      try
      {
        localCallRecordingService = localApplication.getCallRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      if (localCallRecordingService != null)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_79, this, localCallRecordingService);
        String str;
        try
        {
          // The notification arrives as a name string. It is compared below against two fixed
          // texts to choose one of the three buttons.
          str = localCallRecordingService.getPauseResumeNotification();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (str != null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_80, this, str);
          int i;
          try
          {
            i = str.length();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          if (i != 0)
          {
            // This join point records the service string as target and the text None as the
            // compared argument.
            localJoinPoint = Factory.makeJP(ajc$tjp_81, this, str, "None");
            boolean bool;
            try
            {
              // contentEquals compares the whole character sequence, letter case included, so none
              // or a value with a trailing space does not match.
              bool = str.contentEquals("None");
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            JRadioButton localJRadioButton;
            // All three buttons share one ButtonGroup, so only the setSelected(true) call moves
            // the selection. setSelected(false) on a grouped button that is currently selected
            // leaves it selected. The false calls in these branches therefore change nothing by
            // themselves.
            if (bool)
            {
              localJRadioButton = this.noneRadioButton;
              localJoinPoint = Factory.makeJP(ajc$tjp_82, this, localJRadioButton, Conversions.booleanObject(true));
              try
              {
                localJRadioButton.setSelected(true);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              localJRadioButton = this.beepRadioButton;
              localJoinPoint = Factory.makeJP(ajc$tjp_83, this, localJRadioButton, Conversions.booleanObject(false));
              try
              {
                localJRadioButton.setSelected(false);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              localJRadioButton = this.playAnnouncementRadioButton;
              localJoinPoint = Factory.makeJP(ajc$tjp_84, this, localJRadioButton, Conversions.booleanObject(false));
              try
              {
                localJRadioButton.setSelected(false);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
            }
            else
            {
              localJoinPoint = Factory.makeJP(ajc$tjp_85, this, str, "Beep");
              try
              {
                // Checked only after the None comparison failed. For example, Beep reaches this
                // line and selects the beep button.
                bool = str.contentEquals("Beep");
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              if (bool)
              {
                localJRadioButton = this.noneRadioButton;
                localJoinPoint = Factory.makeJP(ajc$tjp_86, this, localJRadioButton, Conversions.booleanObject(false));
                try
                {
                  localJRadioButton.setSelected(false);
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
                localJRadioButton = this.beepRadioButton;
                localJoinPoint = Factory.makeJP(ajc$tjp_87, this, localJRadioButton, Conversions.booleanObject(true));
                try
                {
                  localJRadioButton.setSelected(true);
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
                localJRadioButton = this.playAnnouncementRadioButton;
                localJoinPoint = Factory.makeJP(ajc$tjp_88, this, localJRadioButton, Conversions.booleanObject(false));
                try
                {
                  localJRadioButton.setSelected(false);
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
              }
              else
              {
                // Any other non-empty text reaches this branch, for example Play Announcement, and
                // it selects the play announcement button.
                localJRadioButton = this.noneRadioButton;
                localJoinPoint = Factory.makeJP(ajc$tjp_89, this, localJRadioButton, Conversions.booleanObject(false));
                try
                {
                  localJRadioButton.setSelected(false);
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
                localJRadioButton = this.beepRadioButton;
                localJoinPoint = Factory.makeJP(ajc$tjp_90, this, localJRadioButton, Conversions.booleanObject(false));
                try
                {
                  localJRadioButton.setSelected(false);
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
                localJRadioButton = this.playAnnouncementRadioButton;
                localJoinPoint = Factory.makeJP(ajc$tjp_91, this, localJRadioButton, Conversions.booleanObject(true));
                try
                {
                  localJRadioButton.setSelected(true);
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
              }
            }
          }
        }
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Sets the voice mail check box from the service value, parsed with Boolean.parseBoolean as in
   * the other loaders. A usable value returns early. A null or empty value falls through to the
   * disable step. With no service, nothing changes.
   */
  private void loadEnableVoiceMailRecording()
  {
    try
    {
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_92, this, localApplication);
      CallRecording localCallRecordingService;
      try
      {
        localCallRecordingService = localApplication.getCallRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      if (localCallRecordingService != null)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_93, this, localCallRecordingService);
        String str;
        try
        {
          // The voice mail flag arrives as text and is parsed with Boolean.parseBoolean below, the
          // same way as the other flags.
          str = localCallRecordingService.getEnableVoiceMailRecording();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (str != null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_94, this, str);
          int i;
          try
          {
            i = str.length();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          if (i != 0)
          {
            localJoinPoint = Factory.makeJP(ajc$tjp_95, this, null, str);
            boolean bool;
            try
            {
              bool = Boolean.parseBoolean(str);
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            JCheckBox localJCheckBox = this.voiceMailCheckBox;
            localJoinPoint = Factory.makeJP(ajc$tjp_96, this, localJCheckBox, Conversions.booleanObject(bool));
            try
            {
              // Returning here skips the disable step that follows the if block.
              localJCheckBox.setSelected(bool);
              return;
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
          }
        }
        // no value from the service: the option is not available
        JCheckBox localJCheckBox = this.voiceMailCheckBox;
        // Reached only for a null or empty value. With no service at all the outer if is skipped,
        // and the box keeps its current enabled state.
        localJoinPoint = Factory.makeJP(ajc$tjp_97, this, localJCheckBox, Conversions.booleanObject(false));
        try
        {
          localJCheckBox.setEnabled(false);
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Same pattern for the announcement check box. A null or empty value leaves the box unchanged
   * and does not disable it.
   */
  private void loadEnableCallRecordingAnnouncement()
  {
    try
    {
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_98, this, localApplication);
      CallRecording localCallRecordingService;
      try
      {
        localCallRecordingService = localApplication.getCallRecording();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      if (localCallRecordingService != null)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_99, this, localCallRecordingService);
        String str;
        try
        {
          // Same read, length check and parse as the other flag loaders, but with no else path. A
          // missing value leaves the box both selected and enabled as before.
          str = localCallRecordingService.getEnableCallRecordingAnnouncement();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (str != null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_100, this, str);
          int i;
          try
          {
            i = str.length();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          if (i != 0)
          {
            localJoinPoint = Factory.makeJP(ajc$tjp_101, this, null, str);
            boolean bool;
            try
            {
              bool = Boolean.parseBoolean(str);
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            JCheckBox localJCheckBox = this.announcementCheckBox;
            localJoinPoint = Factory.makeJP(ajc$tjp_102, this, localJCheckBox, Conversions.booleanObject(bool));
            try
            {
              // A value such as yes parses to false and clears the box. True in any letter case
              // selects it.
              localJCheckBox.setSelected(bool);
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
          }
        }
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Selects the first option whose isActive is true. With none active, or an empty list, the combo
   * keeps its current item and changed is left as it was.
   */
  private void selectActiveRecordingOption()
  {
    try
    {
      // The model is fetched once. getSize is asked on every pass, so the bound follows the
      // model's size at each check.
      JComboBox localJComboBox = this.recordingOptionsComboBox;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_103, this, localJComboBox);
      ComboBoxModel localComboBoxModel;
      int i;
      try
      {
        localComboBoxModel = localJComboBox.getModel();
        // The index starts at zero inside the wrapped block, so it is set together with the model.
        i = 0;
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      for (;;)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_107, this, localComboBoxModel);
        int j;
        try
        {
          j = localComboBoxModel.getSize();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        // The loop ends at the model size, so an empty model selects nothing and returns at once.
        if (i >= j) {
          // Running past the last element returns without selecting anything and without touching
          // the modified flag.
          return;
        }
        // The index is boxed so it can be recorded as the join point argument for getElementAt.
        localJoinPoint = Factory.makeJP(ajc$tjp_104, this, localComboBoxModel, Conversions.intObject(i));
        Object localObject;
        try
        {
          localObject = localComboBoxModel.getElementAt(i);
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        // The cast relies on the model holding only CallRecordingOption items. That holds because
        // loadCallRecordingComponents is the only place that sets the model.
        NamedFlag localCallRecordingOption = (NamedFlag)localObject;
        // An option counts as active when isEnabled returns true on its NamedFlag.
        localJoinPoint = Factory.makeJP(ajc$tjp_105, this, localCallRecordingOption);
        boolean bool;
        try
        {
          bool = localCallRecordingOption.isEnabled();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        // The first active option wins; later options are not examined.
        if (bool)
        {
          // setSelectedIndex on the combo fires an ActionEvent to this panel, and actionPerformed
          // then sets changed. The check boxes and radio buttons set by the later loaders fire no
          // ActionEvent from setSelected. So this and the seconds text are the only load steps
          // whose change flag has to be undone.
          localJComboBox = this.recordingOptionsComboBox;
          localJoinPoint = Factory.makeJP(ajc$tjp_106, this, localJComboBox, Conversions.intObject(i));
          try
          {
            // Selects the element at i in the model. For example, with three options where only
            // the second is enabled, the first pass fails, i becomes 1, and this line selects the
            // second.
            localJComboBox.setSelectedIndex(i);
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          // selecting the item fires an action event; this is not a user change
          this.modified = false;
          return;
        }
        // Advances only when the current element is not enabled, so the first enabled element
        // stops the loop.
        i++;
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Sends all settings in one modifyUserCallRecording call, but only when an action event or a
   * seconds edit has set changed since the last load or apply, and a recording option is selected.
   * Otherwise it just clears changed. Every normal return
   * gives true. An exception from a wrapped call is logged and then propagates to the caller. The
   * clear at the end is then skipped, so changed stays set.
   */
  public boolean applyChanges()
  {
    // This test reads the combo directly, with no join point. The same getter is called again
    // below inside a wrapper, and that second result is the one sent.
    if ((this.modified) && (this.recordingOptionsComboBox.getSelectedItem() != null))
    {
      JComboBox localJComboBox = this.recordingOptionsComboBox;
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_108, this, localJComboBox);
      Object localObject;
      try
      {
        // getSelectedItem is null when the combo is empty, which is the case when no call
        // recording service existed while the panel was built. Nothing is sent then.
        localObject = localJComboBox.getSelectedItem();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // toString is called on the option object, and its result becomes the first argument of the
      // send.
      localJoinPoint = Factory.makeJP(ajc$tjp_109, this, localObject);
      String localItemText;
      try
      {
        localItemText = localObject.toString();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The recording option is sent as the toString text of the selected item.
      this.selectedItemText = localItemText;
      JRadioButton localJRadioButton = this.noneRadioButton;
      localJoinPoint = Factory.makeJP(ajc$tjp_110, this, localJRadioButton);
      boolean bool;
      try
      {
        // Only the none and play announcement buttons are asked. The beep button's state is never
        // read and is covered by the last else.
        bool = localJRadioButton.isSelected();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The chosen radio button maps to the sent text. The none button gives "None", the play
      // announcement button gives "Play Announcement", and every other case gives "Beep",
      // including no button selected at all.
      if (bool)
      {
        this.selectedOptionName = "None";
      }
      else
      {
        localJRadioButton = this.playAnnouncementRadioButton;
        localJoinPoint = Factory.makeJP(ajc$tjp_111, this, localJRadioButton);
        try
        {
          bool = localJRadioButton.isSelected();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (bool) {
          // When loading, any value other than "None" and "Beep" selects the play announcement
          // button, so this text reads back as the same choice.
          this.selectedOptionName = "Play Announcement";
        } else {
          this.selectedOptionName = "Beep";
        }
      }
      UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
      localJoinPoint = Factory.makeJP(ajc$tjp_112, this, localApplication);
      BWActionCallTracing localBWAction;
      try
      {
        // Fetched before the check boxes and seconds text are read. A failure here ends the method
        // before anything is sent, and modified stays set.
        localBWAction = localApplication.getBwAction();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The two stored fields, not the locals, supply the first two arguments, so they still hold
      // the sent values after this method returns.
      String str1 = this.selectedItemText;
      String str2 = this.selectedOptionName;
      JCheckBox localJCheckBox = this.announcementCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_113, this, localJCheckBox);
      try
      {
        // bool is reused for each check box in turn, and each value is turned into text right
        // after it is read.
        bool = localJCheckBox.isSelected();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The target is null because Boolean.toString is static. Only the boxed flag is recorded.
      localJoinPoint = Factory.makeJP(ajc$tjp_114, this, null, Conversions.booleanObject(bool));
      String str3;
      try
      {
        // Boolean.toString gives "true" or "false". The loaders read these back with
        // Boolean.parseBoolean.
        str3 = Boolean.toString(bool);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.repeatWarningToneCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_115, this, localJCheckBox);
      try
      {
        // The repeat tone flag is sent whether or not the seconds text would pass validateSeconds.
        bool = localJCheckBox.isSelected();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_116, this, null, Conversions.booleanObject(bool));
      String str4;
      try
      {
        str4 = Boolean.toString(bool);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      JTextField localJTextField = this.secondsTextField;
      localJoinPoint = Factory.makeJP(ajc$tjp_117, this, localJTextField);
      String localText;
      try
      {
        // The seconds text is sent exactly as typed, even while the field is disabled. Nothing
        // here checks it.
        localText = localJTextField.getText();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_118, this, localText);
      String str5;
      try
      {
        // toString on a String gives the same text, so str5 equals the field text. For example, a
        // field holding 45 sends 45.
        str5 = localText.toString();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJCheckBox = this.voiceMailCheckBox;
      localJoinPoint = Factory.makeJP(ajc$tjp_119, this, localJCheckBox);
      try
      {
        // Read last, and the voice mail flag is the sixth argument. A disabled box is still read
        // and sent by its selected state.
        bool = localJCheckBox.isSelected();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_120, this, null, Conversions.booleanObject(bool));
      String str6;
      try
      {
        str6 = Boolean.toString(bool);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // The argument order is recording option, pause/resume notification, announcement flag,
      // repeat tone flag, tone interval seconds, voice mail flag. The ajc$tjp_121 descriptor lists
      // the parameters under these names in the same order; keep the two in step.
      localJoinPoint = Factory.makeJP(ajc$tjp_121, this, localBWAction, new Object[] { str1, str2, str3, str4, str5, str6 });
      try
      {
        // One call carries all six settings. Clicking only the voice mail box still resends the
        // option, the notification, both other flags and the seconds text.
        localBWAction.modifyUserCallRecording(str1, str2, str3, str4, str5, str6);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
    }
    // Runs on both paths, so a second call without new events sends nothing.
    this.modified = false;
    // defaultResult is never reassigned in this class, so this returns true.
    return this.defaultResult;
  }
  
  /**
   * Returns true when the repeat tone is off, or when the seconds text is one to four characters
   * that Integer.parseInt accepts. Otherwise it shows a dialog and returns false. For example,
   * "30" and "9999" pass. "" and "12345" get the invalid-number text. "3a" and " 30" fail parsing
   * and get the exception text. Within four characters parseInt also takes a leading sign, so the
   * accepted range is -999 to 9999.
   */
  public boolean validateSeconds()
  {
    // There is no catch of Exception here. A wrapped failure other than the NumberFormatException
    // from parseInt reaches the caller after it is logged.
    JCheckBox localJCheckBox = this.repeatWarningToneCheckBox;
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_122, this, localJCheckBox);
    boolean bool;
    try
    {
      bool = localJCheckBox.isSelected();
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    // Seconds are checked only while the repeat tone is selected. With it off, any text passes,
    // and applyChanges still sends that text.
    if (bool)
    {
      JTextField localJTextField = this.secondsTextField;
      localJoinPoint = Factory.makeJP(ajc$tjp_123, this, localJTextField);
      String str1;
      try
      {
        // The text is read only while the repeat tone box is selected. Once it is, the field's
        // enabled state does not change the check.
        str1 = localJTextField.getText();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_124, this, str1);
      String str2;
      try
      {
        // toString keeps the text unchanged, so the checks below see exactly what is in the field.
        str2 = str1.toString();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Null text skips both checks and reaches the invalid-number dialog below.
      if (str2 != null)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_125, this, str2);
        int i;
        try
        {
          i = str2.length();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        // An empty string skips the parse and falls to the invalid-number dialog. For example, ""
        // has length 0 and is refused without calling parseInt.
        if (i != 0)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_126, this, str2);
          try
          {
            i = str2.length();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          // The four-character limit caps the value at 9999. The three columns given to the field
          // at construction set only its width, not how much can be typed.
          if (i <= 4)
          {
            // The inner wrapper logs the NumberFormatException and rethrows it, and this try then
            // catches it. So a bad entry such as 3a is both logged and shown to the user.
            try
            {
              localJoinPoint = Factory.makeJP(ajc$tjp_129, this, null, str2);
              try
              {
                // Parsed only as a check. The number is discarded, and the text itself is what
                // gets sent.
                Integer.parseInt(str2);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              // Reached only when parseInt succeeds. 0042 also passes, because leading zeros parse
              // and the text is four characters long.
              return this.defaultResult;
            }
            catch (NumberFormatException localNumberFormatException)
            {
              // The dialog text is the first stack frame, a space, then the exception message,
              // such as For input string: "3a".
              StringBuilder localStringBuilder = new StringBuilder();
              localJoinPoint = Factory.makeJP(ajc$tjp_130, this, localNumberFormatException);
              StackTraceElement[] localArrayOfStackTraceElement;
              try
              {
                localArrayOfStackTraceElement = localNumberFormatException.getStackTrace();
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              // Element 0 is the top frame of the exception's stack, the point inside the parsing
              // code where the exception was created.
              StackTraceElement localStackTraceElement = localArrayOfStackTraceElement[0];
              localJoinPoint = Factory.makeJP(ajc$tjp_131, this, localStringBuilder, localStackTraceElement);
              try
              {
                localStringBuilder = localStringBuilder.append(localStackTraceElement);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              // A single space separates the frame text from the message in the dialog.
              localJoinPoint = Factory.makeJP(ajc$tjp_132, this, localStringBuilder, " ");
              try
              {
                localStringBuilder = localStringBuilder.append(" ");
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              localJoinPoint = Factory.makeJP(ajc$tjp_133, this, localNumberFormatException);
              String localMessage;
              try
              {
                // For NumberFormatException this gives the same text as getMessage, because
                // Throwable's default getLocalizedMessage returns getMessage.
                localMessage = localNumberFormatException.getLocalizedMessage();
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              localJoinPoint = Factory.makeJP(ajc$tjp_134, this, localStringBuilder, localMessage);
              try
              {
                localStringBuilder = localStringBuilder.append(localMessage);
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              // The builder's text becomes the dialog message as it is, with no resource key
              // lookup.
              localJoinPoint = Factory.makeJP(ajc$tjp_135, this, localStringBuilder);
              String localInfo;
              try
              {
                localInfo = localStringBuilder.toString();
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              localJoinPoint = Factory.makeJP(ajc$tjp_136, this, this, localInfo);
              try
              {
                // The return sits inside the wrapped block, so a failure while showing the dialog
                // is logged and rethrown instead of returning false.
                showInfoDialog(localInfo);
                return false;
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
            }
          }
        }
      }
      // Empty text and text longer than four characters both end here with the invalid-number
      // caption.
      String str3 = this.invalidNumberKey;
      // getValue turns the key into the caption the dialog shows, so the wording comes from the
      // resource bundle.
      localJoinPoint = Factory.makeJP(ajc$tjp_127, this, this, str3);
      String localValue;
      try
      {
        localValue = getValue(str3);
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_128, this, this, localValue);
      try
      {
        showInfoDialog(localValue);
        // Returns false after the dialog. Nothing here moves focus back to the seconds field.
        return false;
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
    }
    // Reached when the repeat tone box is not selected. Any seconds text, even empty, passes then.
    return this.defaultResult;
  }
  
  /**
   * Clears changed before loading, so a load that finds no active option leaves the panel
   * unchanged. The combo step clears it again after its own event.
   */
  public void reload()
  {
    this.modified = false;
    // There is no catch of Exception here. loadCallRecordStatus swallows its own failures, so only
    // an Error or a failure in logging or join point creation rises from reload.
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_137, this, this);
    try
    {
      loadCallRecordStatus();
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
  }
  
  /**
   * Registers this panel on every control and gives each one the action command that
   * actionPerformed compares against. A command string changed here must be changed the same way
   * there. No catch here: exceptions reach loadCallRecordingComponents, which swallows them.
   */
  private void setActionForComponents()
  {
    // Registration and command setting alternate per control. A failure after addActionListener
    // leaves that control wired but without its command, and stops the wiring of every later
    // control.
    JComboBox localJComboBox = this.recordingOptionsComboBox;
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_138, this, localJComboBox, this);
    try
    {
      localJComboBox.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJComboBox = this.recordingOptionsComboBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_139, this, localJComboBox, "RECORD_CALL");
    try
    {
      // JComboBox puts this string in each ActionEvent it fires, and actionPerformed compares it
      // first.
      localJComboBox.setActionCommand("RECORD_CALL");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    JCheckBox localJCheckBox = this.announcementCheckBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_140, this, localJCheckBox, this);
    try
    {
      // Announcement box clicks now reach actionPerformed. Their only effect there is setting
      // modified.
      localJCheckBox.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJCheckBox = this.announcementCheckBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_141, this, localJCheckBox, "CALL_RECORDING_ANNOUNCEMENT");
    try
    {
      localJCheckBox.setActionCommand("CALL_RECORDING_ANNOUNCEMENT");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    // Voice mail clicks also only set modified in actionPerformed. Their value is read when
    // applyChanges runs.
    localJCheckBox = this.voiceMailCheckBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_142, this, localJCheckBox, this);
    try
    {
      localJCheckBox.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJCheckBox = this.voiceMailCheckBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_143, this, localJCheckBox, "VOICEMAIL_RECORDING");
    try
    {
      localJCheckBox.setActionCommand("VOICEMAIL_RECORDING");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    // Each radio button gets this panel as its listener. A click on any of them marks the page
    // modified.
    JRadioButton localJRadioButton = this.noneRadioButton;
    localJoinPoint = Factory.makeJP(ajc$tjp_144, this, localJRadioButton, this);
    try
    {
      localJRadioButton.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJRadioButton = this.noneRadioButton;
    localJoinPoint = Factory.makeJP(ajc$tjp_145, this, localJRadioButton, "NONE");
    try
    {
      localJRadioButton.setActionCommand("NONE");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJRadioButton = this.beepRadioButton;
    localJoinPoint = Factory.makeJP(ajc$tjp_146, this, localJRadioButton, this);
    try
    {
      localJRadioButton.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJRadioButton = this.beepRadioButton;
    localJoinPoint = Factory.makeJP(ajc$tjp_147, this, localJRadioButton, "BEEP");
    try
    {
      localJRadioButton.setActionCommand("BEEP");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJRadioButton = this.playAnnouncementRadioButton;
    localJoinPoint = Factory.makeJP(ajc$tjp_148, this, localJRadioButton, this);
    try
    {
      localJRadioButton.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJRadioButton = this.playAnnouncementRadioButton;
    localJoinPoint = Factory.makeJP(ajc$tjp_149, this, localJRadioButton, "AANOUNCEMENT");
    try
    {
      // actionPerformed compares against this exact text, so both places must be spelled the same.
      localJRadioButton.setActionCommand("AANOUNCEMENT");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJCheckBox = this.repeatWarningToneCheckBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_150, this, localJCheckBox, this);
    try
    {
      localJCheckBox.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    localJCheckBox = this.repeatWarningToneCheckBox;
    localJoinPoint = Factory.makeJP(ajc$tjp_151, this, localJCheckBox, "WARNINGTONE");
    try
    {
      // WARNINGTONE is the only command with extra handling in actionPerformed: enabling or
      // disabling the seconds field and requesting focus.
      localJCheckBox.setActionCommand("WARNINGTONE");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    JTextField localJTextField = this.secondsTextField;
    localJoinPoint = Factory.makeJP(ajc$tjp_152, this, localJTextField, this);
    try
    {
      // A JTextField fires its action when Enter is pressed, so Enter in the seconds field also
      // marks the panel changed.
      localJTextField.addActionListener(this);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    // localJTextField still refers to the seconds field, and the document listener step below
    // reuses it.
    localJTextField = this.secondsTextField;
    localJoinPoint = Factory.makeJP(ajc$tjp_153, this, localJTextField, "SECONDS");
    try
    {
      localJTextField.setActionCommand("SECONDS");
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
    // Typing in the seconds field marks the panel changed even without Enter.
    try
    {
      // This listener fires on every insert and delete, including those caused by setText. That is
      // why the seconds loader saves and restores modified around its setText.
      localJTextField.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent paramDocumentEvent)
        {
          // Sets the flag on the enclosing panel, the one applyChanges reads.
          CallRecordingPanel.this.modified = true;
        }
        public void removeUpdate(DocumentEvent paramDocumentEvent)
        {
          CallRecordingPanel.this.modified = true;
        }
        // Attribute changes are ignored here. Only inserts and removes count as edits.
        public void changedUpdate(DocumentEvent paramDocumentEvent)
        {
        }
      });
    }
    catch (Throwable localThrowable)
    {
      // No descriptor is made for this registration. A failure here is logged with the tjp_153
      // join point, the last one made in this method.
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
  }
  
  /**
   * Any action from the wired controls marks the panel changed before the command is looked at, so
   * the next applyChanges sends every setting. Only WARNINGTONE does more. It enables and focuses
   * the seconds field when the check box is selected, and disables it otherwise. For every other
   * command, setting changed is the only effect. Commands are compared with String.equals, so
   * spelling and case must match setActionForComponents exactly.
   */
  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
  {
    try
    {
      // Set before anything else, so an event whose handling throws still counts as a change.
      this.modified = true;
      // Each comparison below reads the command from the event again, and each read gets its own
      // descriptor.
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_154, this, paramActionEvent);
      String str;
      try
      {
        str = paramActionEvent.getActionCommand();
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      localJoinPoint = Factory.makeJP(ajc$tjp_155, this, str, "RECORD_CALL");
      boolean bool;
      try
      {
        // A null command would throw here and be swallowed by the outer catch, with modified
        // already set.
        bool = str.equals("RECORD_CALL");
      }
      catch (Throwable localThrowable)
      {
        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
        throw localThrowable;
      }
      // Each mismatch moves one level deeper. A match on any of the first five names ends the
      // method with no effect beyond the modified flag.
      if (!bool)
      {
        localJoinPoint = Factory.makeJP(ajc$tjp_156, this, paramActionEvent);
        try
        {
          str = paramActionEvent.getActionCommand();
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        localJoinPoint = Factory.makeJP(ajc$tjp_157, this, str, "CALL_RECORDING_ANNOUNCEMENT");
        try
        {
          bool = str.equals("CALL_RECORDING_ANNOUNCEMENT");
        }
        catch (Throwable localThrowable)
        {
          ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
          throw localThrowable;
        }
        if (!bool)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_158, this, paramActionEvent);
          try
          {
            str = paramActionEvent.getActionCommand();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          localJoinPoint = Factory.makeJP(ajc$tjp_159, this, str, "VOICEMAIL_RECORDING");
          try
          {
            bool = str.equals("VOICEMAIL_RECORDING");
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
            throw localThrowable;
          }
          if (!bool)
          {
            localJoinPoint = Factory.makeJP(ajc$tjp_160, this, paramActionEvent);
            try
            {
              str = paramActionEvent.getActionCommand();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            localJoinPoint = Factory.makeJP(ajc$tjp_161, this, str, "NONE");
            try
            {
              bool = str.equals("NONE");
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
              throw localThrowable;
            }
            if (!bool)
            {
              localJoinPoint = Factory.makeJP(ajc$tjp_162, this, paramActionEvent);
              try
              {
                str = paramActionEvent.getActionCommand();
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              localJoinPoint = Factory.makeJP(ajc$tjp_163, this, str, "BEEP");
              try
              {
                bool = str.equals("BEEP");
              }
              catch (Throwable localThrowable)
              {
                ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                throw localThrowable;
              }
              if (!bool)
              {
                localJoinPoint = Factory.makeJP(ajc$tjp_164, this, paramActionEvent);
                try
                {
                  str = paramActionEvent.getActionCommand();
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
                localJoinPoint = Factory.makeJP(ajc$tjp_165, this, str, "AANOUNCEMENT");
                try
                {
                  // AANOUNCEMENT is the command given to the play announcement button in
                  // setActionForComponents.
                  bool = str.equals("AANOUNCEMENT");
                }
                catch (Throwable localThrowable)
                {
                  ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                  throw localThrowable;
                }
                if (!bool)
                {
                  localJoinPoint = Factory.makeJP(ajc$tjp_166, this, paramActionEvent);
                  try
                  {
                    str = paramActionEvent.getActionCommand();
                  }
                  catch (Throwable localThrowable)
                  {
                    ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                    throw localThrowable;
                  }
                  localJoinPoint = Factory.makeJP(ajc$tjp_167, this, str, "WARNINGTONE");
                  try
                  {
                    bool = str.equals("WARNINGTONE");
                  }
                  catch (Throwable localThrowable)
                  {
                    ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                    throw localThrowable;
                  }
                  // By the time the ActionEvent arrives the click has already toggled the check
                  // box, so this reads the new state.
                  if (bool)
                  {
                    JCheckBox localJCheckBox = this.repeatWarningToneCheckBox;
                    localJoinPoint = Factory.makeJP(ajc$tjp_168, this, localJCheckBox);
                    try
                    {
                      bool = localJCheckBox.isSelected();
                    }
                    catch (Throwable localThrowable)
                    {
                      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                      throw localThrowable;
                    }
                    if (bool)
                    {
                      JTextField localJTextField = this.secondsTextField;
                      localJoinPoint = Factory.makeJP(ajc$tjp_169, this, localJTextField, Conversions.booleanObject(true));
                      try
                      {
                        // The field is enabled before focus is requested, so the request targets a
                        // field that can take focus.
                        localJTextField.setEnabled(true);
                      }
                      catch (Throwable localThrowable)
                      {
                        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                        throw localThrowable;
                      }
                      // Focus moves to the field only when it has just been enabled.
                      localJoinPoint = Factory.makeJP(ajc$tjp_170, this, this);
                      try
                      {
                        setCursor();
                      }
                      catch (Throwable localThrowable)
                      {
                        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                        throw localThrowable;
                      }
                    }
                    else
                    {
                      JTextField localJTextField = this.secondsTextField;
                      localJoinPoint = Factory.makeJP(ajc$tjp_171, this, localJTextField, Conversions.booleanObject(false));
                      try
                      {
                        // The text is kept when the field is disabled, and applyChanges still
                        // sends it.
                        localJTextField.setEnabled(false);
                      }
                      catch (Throwable localThrowable)
                      {
                        ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                        throw localThrowable;
                      }
                    }
                  }
                  else
                  {
                    // Every remaining command ends on this path, including SECONDS from Enter in
                    // the seconds field, so the only lasting effect for it is the modified flag.
                    localJoinPoint = Factory.makeJP(ajc$tjp_172, this, paramActionEvent);
                    try
                    {
                      str = paramActionEvent.getActionCommand();
                    }
                    catch (Throwable localThrowable)
                    {
                      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                      throw localThrowable;
                    }
                    localJoinPoint = Factory.makeJP(ajc$tjp_173, this, str, "SECONDS");
                    try
                    {
                      str.equals("SECONDS");
                    }
                    catch (Throwable localThrowable)
                    {
                      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
                      throw localThrowable;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (Exception localException)
    {
    }
  }
  
  /**
   * Requests focus on the seconds field through requestFocusOnField; actionPerformed calls it
   * right after enabling that field. A logged exception propagates to the caller.
   */
  public void setCursor()
  {
    // Public, so code outside this panel can also move focus to the seconds field.
    JTextField localJTextField = this.secondsTextField;
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_174, this, this, localJTextField);
    try
    {
      // The cast only widens the static type, and the same field object is passed.
      requestFocusLater((JComponent)localJTextField);
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogAspect.aspectOf().logException(localJoinPoint, localThrowable);
      throw localThrowable;
    }
  }
  
  /**
   * Creates the StaticPart held in each ajc$tjp_N field. Each one pairs the join point kind with
   * the called method's signature and a source line number. A makeJP call picks its descriptor by
   * field, so the field used at a call must be the one describing that call, or ErrorReporter
   * reports the wrong call. Indices do not follow call order. For example, tjp_10 (hasNext) is
   * used before tjp_8 (next) in the option loop.
   */
  private static void ajc$preClinit()
  {
    // The file name and class given here are attached to every descriptor this factory creates,
    // and log entries show them with the failing call.
    Factory localFactory = new Factory("ServiceCallRecording.java", CallRecordingPanel.class);
    // makeSJP takes the join point kind, a signature and a source line number. makeMethodSig takes
    // modifiers, name, declaring type, parameter types, parameter names, exceptions and return
    // type, with colon-separated lists when there are several parameters.
    ajc$tjp_0 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadCallRecordingComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 155);
    ajc$tjp_1 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 156);
    // Assignments run in string order of the field names, tjp_10 before tjp_100 and tjp_2, so
    // where a descriptor appears here says nothing about where it is used.
    ajc$tjp_10 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 174);
    ajc$tjp_100 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 353);
    ajc$tjp_101 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 354);
    ajc$tjp_102 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 355);
    ajc$tjp_103 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getModel", "javax.swing.JComboBox", "", "", "", "javax.swing.ComboBoxModel"), 367);
    ajc$tjp_104 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "getElementAt", "javax.swing.ComboBoxModel", "int", "arg0", "", "java.lang.Object"), 369);
    ajc$tjp_105 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isActive", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.callrecording.CallRecordingOption", "", "", "", "boolean"), 370);
    ajc$tjp_106 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelectedIndex", "javax.swing.JComboBox", "int", "arg0", "", "void"), 371);
    ajc$tjp_107 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "getSize", "javax.swing.ComboBoxModel", "", "", "", "int"), 368);
    ajc$tjp_108 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getSelectedItem", "javax.swing.JComboBox", "", "", "", "java.lang.Object"), 387);
    ajc$tjp_109 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 387);
    ajc$tjp_11 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setModel", "javax.swing.JComboBox", "javax.swing.ComboBoxModel", "arg0", "", "void"), 177);
    ajc$tjp_110 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JRadioButton", "", "", "", "boolean"), 388);
    ajc$tjp_111 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JRadioButton", "", "", "", "boolean"), 390);
    ajc$tjp_112 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 396);
    ajc$tjp_113 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 397);
    ajc$tjp_114 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "toString", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.String"), 397);
    // tjp_113 to tjp_116 share one line number. Several descriptors share numbers, so the
    // signature, not the number, tells their log entries apart.
    ajc$tjp_115 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 397);
    ajc$tjp_116 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "toString", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.String"), 397);
    ajc$tjp_117 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 398);
    ajc$tjp_118 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 398);
    ajc$tjp_119 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 398);
    ajc$tjp_12 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 179);
    ajc$tjp_120 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "toString", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.String"), 398);
    // A logged failure of the send shows these six names beside the six values, so each value in
    // the log can be matched to its setting.
    ajc$tjp_121 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "modifyUserCallRecording", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "recordingOption:pauseResumeNotification:enableCallRecordingAnnouncement:enableRecordCallRepeatWarningTone:recordCallRepeatWarningToneTimerSeconds:enableVoiceMailRecording", "", "void"), 396);
    ajc$tjp_122 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 410);
    ajc$tjp_123 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 411);
    ajc$tjp_124 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "toString", "java.lang.String", "", "", "", "java.lang.String"), 411);
    ajc$tjp_125 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 412);
    ajc$tjp_126 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 412);
    ajc$tjp_127 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 413);
    ajc$tjp_128 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "infoMessageTag", "", "void"), 413);
    // Declares NumberFormatException, the exception validateSeconds catches around this parse.
    ajc$tjp_129 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 417);
    ajc$tjp_13 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "javax.swing.JCheckBox"), 181);
    ajc$tjp_130 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getStackTrace", "java.lang.NumberFormatException", "", "", "", "[Ljava.lang.StackTraceElement;"), 419);
    ajc$tjp_131 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 419);
    ajc$tjp_132 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 419);
    ajc$tjp_133 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getLocalizedMessage", "java.lang.NumberFormatException", "", "", "", "java.lang.String"), 419);
    ajc$tjp_134 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 419);
    ajc$tjp_135 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 419);
    ajc$tjp_136 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "infoMessageTag", "", "void"), 419);
    ajc$tjp_137 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "loadCallRecordStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 434);
    ajc$tjp_138 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JComboBox", "java.awt.event.ActionListener", "arg0", "", "void"), 441);
    ajc$tjp_139 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JComboBox", "java.lang.String", "arg0", "", "void"), 442);
    ajc$tjp_14 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 182);
    ajc$tjp_140 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 443);
    ajc$tjp_141 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 444);
    ajc$tjp_142 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 445);
    ajc$tjp_143 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 446);
    ajc$tjp_144 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JRadioButton", "java.awt.event.ActionListener", "arg0", "", "void"), 447);
    ajc$tjp_145 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JRadioButton", "java.lang.String", "arg0", "", "void"), 448);
    ajc$tjp_146 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JRadioButton", "java.awt.event.ActionListener", "arg0", "", "void"), 449);
    ajc$tjp_147 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JRadioButton", "java.lang.String", "arg0", "", "void"), 450);
    ajc$tjp_148 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JRadioButton", "java.awt.event.ActionListener", "arg0", "", "void"), 451);
    ajc$tjp_149 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JRadioButton", "java.lang.String", "arg0", "", "void"), 452);
    ajc$tjp_15 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 182);
    ajc$tjp_150 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addActionListener", "javax.swing.JCheckBox", "java.awt.event.ActionListener", "arg0", "", "void"), 453);
    ajc$tjp_151 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 454);
    ajc$tjp_152 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "addActionListener", "javax.swing.JTextField", "java.awt.event.ActionListener", "arg0", "", "void"), 455);
    ajc$tjp_153 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setActionCommand", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 456);
    ajc$tjp_154 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 465);
    ajc$tjp_155 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 465);
    ajc$tjp_156 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 467);
    ajc$tjp_157 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 467);
    ajc$tjp_158 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 469);
    ajc$tjp_159 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 469);
    ajc$tjp_16 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 183);
    ajc$tjp_160 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 471);
    ajc$tjp_161 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 471);
    ajc$tjp_162 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 473);
    ajc$tjp_163 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 473);
    ajc$tjp_164 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 475);
    ajc$tjp_165 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 475);
    ajc$tjp_166 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 477);
    ajc$tjp_167 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 477);
    ajc$tjp_168 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBox", "", "", "", "boolean"), 478);
    ajc$tjp_169 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 479);
    ajc$tjp_17 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "javax.swing.JCheckBox"), 184);
    ajc$tjp_170 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setCursor", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 480);
    ajc$tjp_171 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 482);
    ajc$tjp_172 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getActionCommand", "java.awt.event.ActionEvent", "", "", "", "java.lang.String"), 484);
    ajc$tjp_173 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 484);
    ajc$tjp_174 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "requestFocusOnField", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "javax.swing.JComponent", "objJtextField", "", "void"), 497);
    ajc$tjp_18 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 185);
    ajc$tjp_19 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 185);
    ajc$tjp_2 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 166);
    ajc$tjp_20 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 186);
    ajc$tjp_21 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 187);
    ajc$tjp_22 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 188);
    ajc$tjp_23 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("0", "getSteelRadioButtons", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "s", "", "javax.swing.JRadioButton"), 188);
    ajc$tjp_24 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setOpaque", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 189);
    ajc$tjp_25 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 190);
    ajc$tjp_26 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("0", "getSteelRadioButtons", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "s", "", "javax.swing.JRadioButton"), 190);
    ajc$tjp_27 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setOpaque", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 191);
    ajc$tjp_28 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 192);
    ajc$tjp_29 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("0", "getSteelRadioButtons", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "s", "", "javax.swing.JRadioButton"), 192);
    ajc$tjp_3 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "javax.swing.JTextArea", "jTextArea", "", "void"), 167);
    ajc$tjp_30 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setOpaque", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 193);
    ajc$tjp_31 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 194);
    ajc$tjp_32 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("0", "getSteelCheckBox", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "javax.swing.JCheckBox"), 195);
    ajc$tjp_33 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 196);
    ajc$tjp_34 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setText", "javax.swing.JCheckBox", "java.lang.String", "arg0", "", "void"), 196);
    ajc$tjp_35 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setOpaque", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 197);
    ajc$tjp_36 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 198);
    ajc$tjp_37 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 199);
    ajc$tjp_38 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "", "void"), 202);
    ajc$tjp_39 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "", "void"), 203);
    ajc$tjp_4 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.lang.String", "tag", "", "java.lang.String"), 168);
    ajc$tjp_40 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "add", "javax.swing.ButtonGroup", "javax.swing.AbstractButton", "arg0", "", "void"), 204);
    ajc$tjp_41 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "addcomponentsInPage", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 205);
    ajc$tjp_42 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "setActionForComponents", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 206);
    // Every layout descriptor carries the names component, x, y, xSpan and ySpan, so a logged
    // placement failure shows the grid values with their meaning.
    ajc$tjp_43 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 218);
    ajc$tjp_44 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 219);
    ajc$tjp_45 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 220);
    ajc$tjp_46 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 221);
    ajc$tjp_47 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 222);
    ajc$tjp_48 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 223);
    ajc$tjp_49 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 224);
    ajc$tjp_5 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCallRecordingService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService"), 170);
    ajc$tjp_50 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 225);
    ajc$tjp_51 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 226);
    ajc$tjp_52 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 227);
    ajc$tjp_53 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 228);
    ajc$tjp_54 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 229);
    ajc$tjp_55 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 230);
    ajc$tjp_56 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 231);
    ajc$tjp_57 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 232);
    ajc$tjp_58 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setBorder", "javax.swing.JLabel", "javax.swing.border.Border", "arg0", "", "void"), 233);
    ajc$tjp_59 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 234);
    ajc$tjp_6 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("40000001", "getCallRecordingOptions", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Collection"), 172);
    ajc$tjp_60 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 235);
    ajc$tjp_61 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadRecordCallStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 246);
    ajc$tjp_62 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadobjenableCallRecordingAnnouncement", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 247);
    ajc$tjp_63 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadobjenableVoiceMailRecording", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 248);
    ajc$tjp_64 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadobjPauseResumeNotification", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 249);
    ajc$tjp_65 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadobjenableRecordCallRepeatWarningTone", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 250);
    ajc$tjp_66 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("2", "loadobjrecordCallRepeatWarningToneTimerSeconds", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCallRecording", "", "", "", "void"), 251);
    ajc$tjp_67 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCallRecordingService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService"), 263);
    ajc$tjp_68 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getRecordCallRepeatWarningToneTimerSeconds", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService", "", "", "", "java.lang.String"), 265);
    ajc$tjp_69 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 266);
    ajc$tjp_7 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 174);
    ajc$tjp_70 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setText", "javax.swing.JTextField", "java.lang.String", "arg0", "", "void"), 267);
    ajc$tjp_71 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCallRecordingService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService"), 279);
    ajc$tjp_72 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getEnableRecordCallRepeatWarningTone", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService", "", "", "", "java.lang.String"), 281);
    ajc$tjp_73 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 282);
    ajc$tjp_74 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 283);
    ajc$tjp_75 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 284);
    ajc$tjp_76 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 286);
    ajc$tjp_77 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setEnabled", "javax.swing.JTextField", "boolean", "arg0", "", "void"), 288);
    ajc$tjp_78 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCallRecordingService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService"), 301);
    ajc$tjp_79 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getPauseResumeNotification", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService", "", "", "", "java.lang.String"), 303);
    ajc$tjp_8 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 174);
    ajc$tjp_80 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 304);
    ajc$tjp_81 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 305);
    ajc$tjp_82 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 306);
    ajc$tjp_83 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 307);
    ajc$tjp_84 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 308);
    ajc$tjp_85 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 310);
    ajc$tjp_86 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 311);
    ajc$tjp_87 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 312);
    ajc$tjp_88 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 313);
    ajc$tjp_89 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 315);
    ajc$tjp_9 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "addElement", "javax.swing.DefaultComboBoxModel", "java.lang.Object", "arg0", "", "void"), 175);
    ajc$tjp_90 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 316);
    ajc$tjp_91 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JRadioButton", "boolean", "arg0", "", "void"), 317);
    ajc$tjp_92 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCallRecordingService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService"), 330);
    ajc$tjp_93 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getRecordVoiceMessaging", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService", "", "", "", "java.lang.String"), 332);
    ajc$tjp_94 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 333);
    ajc$tjp_95 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 334);
    ajc$tjp_96 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setSelected", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 335);
    ajc$tjp_97 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "setEnabled", "javax.swing.JCheckBox", "boolean", "arg0", "", "void"), 337);
    ajc$tjp_98 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCallRecordingService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService"), 350);
    ajc$tjp_99 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getEnableCallRecordingAnnouncement", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallRecordingService", "", "", "", "java.lang.String"), 352);
  }
  
  /**
   * Static initializers run in textual order. These descriptor fields have no initializers of
   * their own, so nothing resets them after ajc$preClinit sets them.
   */
  static
  {
    // Fills the descriptors once when the class is initialized, before any constructor or method
    // can pass them to makeJP.
    ajc$preClinit();
  }
}
