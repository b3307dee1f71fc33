package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A Settings panel for the Call Center Agent service configuration
 */
public class AgentSettingsPanel extends ServiceAndSettingsPanelBase implements ActionListener {

    //========================================================================
    // private fields
    //------------------------------------------------------------------------
    private JLabel valueLabel;
    private JComboBox postCallStateCombo;
    private JComboBox acdStateCombo;
    private JLabel desktopLockedAcdStateLabel;
    private JComboBox desktopLockedStateCombo;
    private JTextField wrapUpDurationField;
    private JCheckBox signOutCheckBox;
    private JComboBox acdDisplayCombo;
    private String descriptionKey = "Settings.Services.CallCenter.Agent.Description";
    private String wrapupDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";
    //========================================================================


    private void populateStateBoxes()
    {

        // The same option object goes into all three state combos. Each list is built in the same
        // order: Available, Unavailable (only when a "-1" reason exists), the other reasons,
        // Wrap-Up, then Not Set.
        ConfigOption availableItem = new ConfigOption("Available");
        this.acdStateCombo.addItem(availableItem);
        this.postCallStateCombo.addItem(availableItem);
        this.desktopLockedStateCombo.addItem(availableItem);

        // get the list of unavailable reasons
        boolean notAvailableAdded = false;
        Collection unavailLst = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUnavailableReasons();
        Iterator itr = unavailLst.iterator();
        UnavailableReason reason;
        while(itr.hasNext())
        {
            reason = (UnavailableReason)itr.next();
            // A reason with code "-1" becomes the plain Unavailable entry ahead of the coded
            // reasons. If no such reason exists, that entry is left out. With an empty reason
            // list, only Available, Wrap-Up and Not Set are added.
            if (reason.getCode().contentEquals("-1"))
            {
                notAvailableAdded = true;
                break;
            }
        }
        if (notAvailableAdded == true)
        {
            ConfigOption item = new ConfigOption("Unavailable");
            this.acdStateCombo.addItem(item);
            this.postCallStateCombo.addItem(item);
            this.desktopLockedStateCombo.addItem(item);
        }

        itr = unavailLst.iterator();
        while(itr.hasNext())
        {
            reason = (UnavailableReason)itr.next();
            // Skipped so the "-1" reason appears only once, as the plain entry added above.
            if (reason.getCode().contentEquals("-1"))
            {
                // don't add here this is added previously

                continue;
            }
            ConfigOption item = new ConfigOption("Unavailable", reason);
            this.acdStateCombo.addItem(item);
            this.postCallStateCombo.addItem(item);
            this.desktopLockedStateCombo.addItem(item);
        }

        // add a wrap up option too
        ConfigOption item = new ConfigOption("Wrap-Up");
        this.acdStateCombo.addItem(item);
        this.postCallStateCombo.addItem(item);
        this.desktopLockedStateCombo.addItem(item);


        // add a not set state
        item = new ConfigOption("Not Set");
        this.acdStateCombo.addItem(item);
        this.postCallStateCombo.addItem(item);
        this.desktopLockedStateCombo.addItem(item);

    }

    public void initJoinPoints()
    {
        // One handler covers every load, so a failure in any step leaves the later settings
        // unloaded.
        try
        {
            selectConfigured(this.acdStateCombo, "STARTUP_UNLOCKED_ACD_STATE", "STARTUP_UNLOCKED_ACD_STATE_CODE");
            selectConfigured(this.postCallStateCombo, "POST_CALL_ACD_STATE", "POST_CALL_ACD_STATE_CODE");
            selectConfigured(this.desktopLockedStateCombo, "DESKTOP_LOCKED_ACD_STATE", "DESKTOP_LOCKED_ACD_STATE_CODE");

            loadWrapUpDuration("ACD_STATE_WRAP_UP_DURATION");
            loadSignOutFlag("ACD_ACTIVATE_SIGN_OUT");
            loadDisplayingState("ACD_DISPALYING_STATE");

        } catch (Exception e)
        {

        }


    }

    private void loadDisplayingState(String displayStateKey)
    {
        String strValue = (String)this.getConfigProperty(displayStateKey);
        if (strValue != null)
        {

            // A non-numeric value throws NumberFormatException. An index outside the combo's range
            // makes setSelectedIndex throw IllegalArgumentException.
            int idx = Integer.parseInt(strValue);
            this.acdDisplayCombo.setSelectedIndex(idx);

        }

    }

    private void loadSignOutFlag(String signOutKey)
    {
        String strValue  = (String) this.getConfigProperty(signOutKey);
        if (strValue != null)
        {
            strValue = strValue.trim();
            // Only "true", ignoring case, selects the box. Any other text clears it.
            this.signOutCheckBox.setSelected(Boolean.parseBoolean(strValue));
        }

    }

    private void loadWrapUpDuration(String durationKey)
    {
        String duration  = (String) this.getConfigProperty(durationKey);
        // Whitespace-only text is not treated as empty and is shown as it is.
        if ((duration == null) || ("".equals(duration)))
        {
            duration = "0";
        }
        this.wrapUpDurationField.setText(duration);
    }
}
