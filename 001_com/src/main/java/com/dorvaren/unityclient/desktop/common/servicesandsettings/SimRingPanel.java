package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SimRingPanel extends ServiceAndSettingsPanelBase
{

  private String   descriptionKey     = "Settings.Services.SimRing.Description";
  private JTextArea  descriptionArea;
  private JCheckBox  enabledCheckBox;
  private JTextField numberField;
  private JList      numbersList;
  private JButton    numbersButton;
  private JCheckBox  doNotRingCheckBox;
  private DefaultListModel numbersModel;


  private String   notEnteredKey      = "Settings.Services.SimRing.Numbers.NotEntered";
  private String   maxEntriesMessage  = "The maximum number of entries allowed " +
                                        "in the sim ring list is 10.";


  private boolean ready;
  private boolean active;


  /**
   * Saves the panel only when there are unsaved edits, then returns active. When nothing changed,
   * the stored active value is returned as is.
   */
  public boolean simultaneousOk() throws IOException
  {
    ArrayList<String> phoneNumbers = new ArrayList<String>();
    if (dirty)
    {
      logTrace(getClass().getName(), "simultaneousOk()",
          "Going to perform Ok button action performed");
      if (enabledCheckBox.isSelected())
      {
        //If the Enabled checkbox is selected then at least one number is required
        if (numbersModel.isEmpty())
        {
          ready = false;
          String notEnteredMsg =
              getValue(notEnteredKey);
          showInfoDialog(notEnteredMsg);
          // An enabled list with no numbers ends the save here and reports failure. Nothing is
          // stored or sent.
          active = false;
          return active;
        }
        for (Object nextNumber : numbersModel.toArray())
        {
          // Every list entry must be a String, or this cast throws.
          phoneNumbers.add((String) nextNumber);
        }
      }
      else
      {
        // The numbers are kept even when the service is disabled, so the stored list survives.
        for (Object nextNumber : numbersModel.toArray())
        {
          phoneNumbers.add((String) nextNumber);
        }
      }
      if (ready)
      {
        try
        {
          boolean     enabled = enabledCheckBox.isSelected();
          boolean     doNotRing = doNotRingCheckBox.isSelected();
          UnityClientApplication
                      .UNITY_CLIENT_APPLICATION.getSimRingSettings().setEnabled(enabled);
          UnityClientApplication
                      .UNITY_CLIENT_APPLICATION.getSimRingSettings().setDoNotRing(doNotRing);
          UnityClientApplication .
                      UNITY_CLIENT_APPLICATION.getSimRingSettings().setNumbers(phoneNumbers);
          //Remove the dirty flag as the setting were successfully saved
          dirty = false;
          //Send the new settings to the server

          BWXSIAction actionObj = UnityClientApplication.
              UNITY_CLIENT_APPLICATION.getXsiAction();

          actionObj.updateSimRing(enabled,
              phoneNumbers, doNotRing);
        }
        catch (Exception exp)
        {
          //All unexpected exceptions please do nothing.
        }
      }
      logTrace(getClass().getName(), "simultaneousOk()",
          "Ok button action is completed");
    }
    return active;
  }


  /**
   * Drops unsaved edits by reloading the panel, but only when there are any.
   */
  public void flushPending()
  {
    if (dirty)
    {
      loadStatus();
      dirty = false;
    }
  }


  public boolean validateChanges()
  {
    boolean valid = true;
    if (dirty)
    {
      logTrace(getClass().getName(), "simultaneousOk()",
          "Going to validate the current change");
      //If the Enabled checkbox is selected then at least one number is required
      if (enabledCheckBox.isSelected())
      {
        if (numbersModel.isEmpty())
        {
          String notEnteredMsg =
              getValue(notEnteredKey);
          showInfoDialog(notEnteredMsg);
          return false;
        }
      }
      //An enabled list is refused once it holds more than nine numbers
      if (enabledCheckBox.isSelected())
      {
        // Only an enabled list is size-checked. A disabled list of any length passes.
        if (numbersModel.size() > 9)
        {
          showInfoDialog(maxEntriesMessage);
          return false;
        }
      }
      logTrace(getClass().getName(), "simultaneousOk()",
          "The current change is validated and the result is :" + valid);
    }
    return valid;
  }
}
