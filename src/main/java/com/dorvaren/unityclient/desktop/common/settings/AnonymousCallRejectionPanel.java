/*
 * Shows a description and a single check box for turning anonymous call rejection on or off.
 * Clicking the box only sets the inherited modified flag. apply acts only while that flag is set:
 * it writes the box's state to the application's ActiveFlagSetting and to its XSI server config,
 * then clears the flag. cancel reverts the box through loadStatus, which reads the same
 * ActiveFlagSetting; the constructor never calls loadStatus, so the box stays unchecked until
 * something does.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

public class AnonymousCallRejectionPanel extends SettingsPanelBase
{
   private JCheckBox enabledCheckBox;
   private JTextArea descriptionArea;
   /**
    * Both strings are resource keys used as the initial text of the components.
    */
   private String descriptionKey = "Settings.Services.AnonymousCallRejection.Description";
   private String enabledKey = "Settings.Services.Enabled";

   /**
    * Starts true and no code in this class changes it, so isInputValid always reports true.
    */
   private boolean valid = true;

   public AnonymousCallRejectionPanel()
   {
      try
      {
         descriptionArea = new JTextArea(descriptionKey);
         styleTextArea(descriptionArea);

         enabledCheckBox = createCheckBox();
         enabledCheckBox.setText(enabledKey);
         enabledCheckBox.setOpaque(false);
         enabledCheckBox.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               modified = true;
            }
         });

         // The width of 19 given to the description equals the column count of SettingsPanelBase's
         // default grid.
         addComponent(descriptionArea, 0, 0, 19, 1);
         addComponent(enabledCheckBox, 1, 1, 5, 2);

         populateWithResourceBundleValues();
      }
      catch (Exception e)
      {
         // Any failure while building the panel is only logged, so the panel may be left partly
         // built.
         logException(Arrays.toString(e.getStackTrace()));
      }
   }

   public void apply() throws XsiException, IOException
   {
      if (modified)
      {
         logTrace(getClass().getName(), "anonymousCallRejectionOk()", "Going perform ok button action of anonymousCallRejection panel ");
         // Both branches set the same value on the two targets: the ActiveFlagSetting first, then
         // the server config, with modified cleared between the two calls.
         if (enabledCheckBox.isSelected())
         {
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnonymousCallRejection().setActive(true);
            modified = false;
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setAnonymousCallRejection2(true);
         }
         else
         {
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnonymousCallRejection().setActive(false);
            modified = false;
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setAnonymousCallRejection2(false);
         }
      }
      // This trace is written even when modified was false and nothing was applied.
      logTrace(getClass().getName(), "anonymousCallRejectionOk()", "Going perform ok button action of anonymousCallRejection panel is completed ");
   }

   public void cancel()
   {
      if (modified)
      {
         logTrace(getClass().getName(), "anonymousCallRejectionCancell()", "Going to cancel the current changes made");
         // Reloading before clearing modified puts the box back to the stored value; when nothing
         // changed, cancel does nothing.
         loadStatus();
         modified = false;
         logTrace(getClass().getName(), "anonymousCallRejectionCancell()", "Current changes are ignored");
      }
   }

   public boolean isInputValid()
   {
      logTrace(getClass().getName(), "isValidate()", "validation is completed the result is: " + valid);
      return valid;
   }

   public void loadStatus()
   {
      logTrace(getClass().getName(), "loadStaus()", "Going to load the status of the components from broadworks.");
      ActiveFlagSetting settings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnonymousCallRejection();
      // With no setting object the box keeps whatever state it had.
      if (settings != null)
      {
         boolean enabled = settings.isActive();
         enabledCheckBox.setSelected(enabled);
      }
      logTrace(getClass().getName(), "loadStatus()", "component status loaded successfully");
   }
}
