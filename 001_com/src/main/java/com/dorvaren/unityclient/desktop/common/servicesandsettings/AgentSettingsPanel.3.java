package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenceDetails;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import java.awt.event.ActionListener;
import javax.swing.JLabel;

public class AgentSettingsPanel extends ServiceAndSettingsPanelBase implements ActionListener {
    private JLabel label;
    private String wrapupDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";

    /**
     * For a licensed UnityAgent with a call center service assigned, passes the
     * profile's call center flag on to the OCI capability service.
     */
    private void updateWrapupDuration() {

        LicenceDetails licenseDetails = UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicenceDetails();
        // The null check must come first, or getLicenseType would throw when no licence details
        // are loaded.
        if (licenseDetails != null && licenseDetails.getLicenseType() != LicenseType.NONE
                && "UnityAgent".equalsIgnoreCase(
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicenceDetails().getProductName())) {
            final boolean isPremium = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAssignedServices()
                    .containsKey("Call Center - Premium");
            final boolean isStandard = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAssignedServices()
                    .containsKey("Call Center - Standard");

            // Either call center tier qualifies. The service keys must match exactly, while the
            // product name above is compared ignoring case.
            if (isPremium || isStandard) {
                // A missing profile counts as disabled, so the capability service is set to false
                // rather than left unchanged.
                final boolean callCenterEnabled = UnityClientApplication.UNITY_CLIENT_APPLICATION.getProfile() == null ? false
                        : UnityClientApplication.UNITY_CLIENT_APPLICATION.getProfile().isCallCenterEnabled();
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getBWXSIAction().getOciCapService()
                        .setCallCenterEnabled(callCenterEnabled);
            }
        }
    }

}
