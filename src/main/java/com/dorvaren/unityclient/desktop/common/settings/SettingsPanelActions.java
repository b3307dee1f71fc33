/*
 * Public subclass that makes the protected SettingsPanel constructor reachable; as an
 * ActionListener it ignores every event.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SettingsPanelActions extends SettingsPanel implements ActionListener{

	private static final long serialVersionUID = 1L;

	public SettingsPanelActions() {
		super();
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
	}

}
