/*
 * Adds nothing to SettingsPanelBase: same default grid, background and helpers.
 */
package com.dorvaren.unityclient.desktop.common.settings;

public class BasicSettingsPanel extends SettingsPanelBase
{
}
