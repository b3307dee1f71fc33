/*
 * A borderless frame centred on the screen that shows an indeterminate progress bar followed by a
 * message. Callers change the text with setMessage while the bar keeps animating. If building the
 * panel throws GUIException, the error is logged and the frame keeps whatever parts were set up
 * before the failure.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.UiColors;
import com.dorvaren.unityclient.desktop.common.guiframework.util.StyledLabel;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class LoadingProgressFrame extends UnityBaseUI {

	private StyledLabel messageLabel = new StyledLabel(" ", false);
	private JProgressBar progressBar = new JProgressBar();

	public LoadingProgressFrame() {

		super(GUIComponent.UNITY_FULL_GRADIENT_FRAME, new int[] { 300 },
				new int[] { 60 });

		JPanel panel = new JPanel(true);

		try {
			panel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 22));
			
			panel.setOpaque(false);
			messageLabel.setForeground(new Color(40, 40, 40));
			messageLabel.setTextShadow(0, 1, UiColors.SEMI_WHITE);
			
			messageLabel.setBorder(new EmptyBorder(0, 12, 0, 0));
			progressBar.setBorder(new EmptyBorder(9, 0, 0, 0));

			progressBar.setStringPainted(true);
			progressBar.setIndeterminate(true);
			// A look-and-feel client property asking for a circular bar; a look-and-feel that does
			// not read it shows the normal bar.
			progressBar.putClientProperty("JProgressBar.style", "circular");

			this.setUndecorated(true);
			this.setSize(300, 60);
			this.setAlwaysOnTop(false);
			// Centring with a null parent uses the size just set, so setSize has to come first.
			this.setLocationRelativeTo(null);

			panel.add(progressBar);
			panel.add(messageLabel);

			this.addComponent(panel, 0, 0, true, true);

		} catch (GUIException eConfig) {
			logException(getClass().getName(), "LoadingProgressFrameGUI()",
					eConfig,
					"Exception at LoadingProgressFrameGUI while setting property to Frame"
							+ eConfig);
		}
	}

	public void setMessage(String message) {
		messageLabel.setText(message);
	}

}
