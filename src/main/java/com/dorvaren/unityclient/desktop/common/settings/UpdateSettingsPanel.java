/*
 * Lets the user turn automatic updates on or off, pick a check interval of 1, 3, 6, 12 or 24
 * hours, choose between an alert and an automatic restart, and start a manual update. One
 * actionPerformed handler serves the check box, the combo box and both radio buttons. It marks the
 * panel modified and enables or disables the interval and radio options to follow the check box.
 * apply copies the choices into the application and its config properties, then saves the config
 * XML; loadSettings and cancel read them back from the application.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.update.UpdateInterval;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class UpdateSettingsPanel extends SettingsPanelBase implements ActionListener
{
   private JLabel descriptionLabel = new JLabel("Settings.Update.Description");
   private JCheckBox autoUpdateCheckBox = this.createCheckBox();
   /**
    * The 4 is SwingConstants.RIGHT, so the label text is right-aligned.
    */
   private JLabel intervalLabel = new JLabel("Settings.Update.AutoUpdate.CheckForUpdateEvery", 4);
   private JComboBox intervalComboBox;
   private JLabel hoursLabel = new JLabel("Misc.Hours");
   private JRadioButton alertRadio = this.createRadioButton("Settings.Update.AlertMe");
   private JRadioButton restartRadio = this.createRadioButton("Settings.Update.AutoRestart");
   private JLabel updateNowLabel = new JLabel("Settings.Update.PerformManualUpdateNow");

   public UpdateSettingsPanel()
   {
      try
      {
         autoUpdateCheckBox.setText("Settings.Update.AutoUpdate");

         styleLabel(descriptionLabel);
         autoUpdateCheckBox.setOpaque(false);
         alertRadio.setOpaque(false);
         restartRadio.setOpaque(false);

         DefaultComboBoxModel model = new DefaultComboBoxModel();

         // Grouping the radios makes selecting one deselect the other.
         ButtonGroup notificationGroup = new ButtonGroup();

         updateNowLabel.setIcon(ImageUtil.loadIcon("/icons/settings/download.svg", 32, 32));

         notificationGroup.add(alertRadio);
         notificationGroup.add(restartRadio);

         // The hand cursor marks the label as clickable.
         updateNowLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
         updateNowLabel.setName("UPDATENOW");

         // These are the five choices; for a non-editable box, JComboBox.setSelectedItem ignores
         // an interval that equals none of these objects, so loadSettings then leaves the
         // selection unchanged.
         model.addElement(new UpdateInterval(1, "1"));
         model.addElement(new UpdateInterval(3, "3"));
         model.addElement(new UpdateInterval(6, "6"));
         model.addElement(new UpdateInterval(12, "12"));
         model.addElement(new UpdateInterval(24, "24"));
         intervalComboBox = getComboBox();
         intervalComboBox.setModel(model);
         intervalComboBox.addActionListener(this);
         autoUpdateCheckBox.addActionListener(this);
         alertRadio.addActionListener(this);
         restartRadio.addActionListener(this);
         updateNowLabel.addMouseListener(new MouseListener()
         {
            public void mouseReleased(MouseEvent e)
            {
            }

            public void mousePressed(MouseEvent e)
            {
            }

            public void mouseExited(MouseEvent e)
            {
            }

            public void mouseEntered(MouseEvent e)
            {
            }

            public void mouseClicked(MouseEvent e)
            {
               // Each click starts a manual update at once, whatever the panel's other settings or
               // unapplied changes.
               UnityClientApplication.UNITY_CLIENT_APPLICATION.getUpdateService().startManualUpdate();
            }
         });

         addComponent(descriptionLabel, 0, 0, 19, 1);
         addComponent(autoUpdateCheckBox, 1, 1, 15, 2);
         addComponent(intervalLabel, 1, 3, 8, 1);
         addComponent(intervalComboBox, 9, 3, 3, 1);
         addComponent(hoursLabel, 12, 3, 3, 1);
         addComponent(alertRadio, 2, 4, 12, 1);
         addComponent(restartRadio, 2, 5, 12, 1);
         addComponent(updateNowLabel, 1, 7, 17, 2);
         // Setting modified first lets loadSettings pass its guard and fill the components from
         // the application; loadSettings then clears it.
         this.modified = true;
         this.loadSettings();
         populateWithResourceBundleValues();
      }
      catch (Exception e)
      {
         logException(Arrays.toString(e.getStackTrace()));
      }
   }

   void apply()
   {
      if (modified)
      {
         // getSelectedItem gives null when nothing is selected, the case hasIntervalSelection
         // reports.
         UpdateInterval updateInterval = (UpdateInterval) intervalComboBox.getSelectedItem();

         UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoUpdatePermitted(autoUpdateCheckBox.isSelected());
         UnityClientApplication.UNITY_CLIENT_APPLICATION.setUpdateInterval(updateInterval);
         // Only the restart radio's state is stored; alert is implied by it being off.
         UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartOnUpdate(restartRadio.isSelected());

         setConfigProperty("Update.AutoUpdatePermitted", autoUpdateCheckBox.isSelected());
         setConfigProperty("Update.UpdateInterval", updateInterval.getUpdateIntervalHours());
         setConfigProperty("Update.RestartOnUpdate", restartRadio.isSelected());
         saveConfigXML();
      }
      // Cleared even when nothing was applied.
      this.modified = false;
   }

   void cancel()
   {
      // When nothing changed, modified is false, so loadSettings leaves the components as they
      // are.
      loadSettings();
      this.modified = false;
   }

   boolean hasIntervalSelection()
   {
      if (intervalComboBox.getSelectedIndex() == -1)
      {
         return false;
      }
      return true;
   }

   final void loadSettings()
   {
      // Focus goes to the check box half a second later on every call, even when nothing is
      // loaded.
      requestFocusLater(autoUpdateCheckBox);
      if (modified)
      {
         autoUpdateCheckBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoUpdatePermitted());
         // Changing the combo selection can fire actionPerformed, which sets modified to true
         // again and re-evaluates which options are enabled; the final assignment in this method
         // clears it.
         intervalComboBox.setSelectedItem(UnityClientApplication.UNITY_CLIENT_APPLICATION.getUpdateInterval());

         // Alert gets the opposite of restart, so exactly one of the two is selected after
         // loading.
         alertRadio.setSelected(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestartOnUpdate());
         restartRadio.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestartOnUpdate());
      }
      this.modified = false;
   }

   public void actionPerformed(ActionEvent e)
   {
      this.modified = true;
      // Options follow the check box whichever component fired, so a radio or combo change also
      // re-applies the enabled state.
      if (autoUpdateCheckBox.isSelected())
      {
         enableOptions();
      }
      else
      {
         disableOptions();
      }
   }

   private void disableOptions()
   {
      intervalComboBox.setEnabled(false);
      alertRadio.setEnabled(false);
      restartRadio.setEnabled(false);
   }

   private void enableOptions()
   {
      intervalComboBox.setEnabled(true);
      alertRadio.setEnabled(true);
      restartRadio.setEnabled(true);
   }
}
