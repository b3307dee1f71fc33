/*
 * Shows a scrolling vertical stack of message panels over a white, watermarked background.
 * postMessage and postTitledMessage may be called from any thread. Each one defers building its
 * LabeledPanel to the Swing event thread, where appendMessage adds it at the bottom and scrolls to
 * it.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.base.ContentPanel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.WatermarkPanel;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BoxLayout;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class NotificationPanel extends WatermarkPanel {
	private static final long serialVersionUID = -8559154843929938477L;
	private final static Color background = Color.WHITE;
	/**
	 * Stacks messages top to bottom with a Y_AXIS BoxLayout. It is non-opaque so the watermark
	 * stays visible behind it.
	 */
	private final ContentPanel messageContainer;
	private final JScrollPane scrollPane;

	public NotificationPanel() {
		super(background, "/icons/im/ic_unity_watermark.png");
		this.setBorder(new EmptyBorder(0, 0, 0, 0));

		this.setLayout(new BorderLayout(0, 0));

		messageContainer = new ContentPanel();
		messageContainer.setOpaque(false);

		BoxLayout boxLayout = new BoxLayout(messageContainer, BoxLayout.Y_AXIS);
		messageContainer.setLayout(boxLayout);

		scrollPane = new JScrollPane();
		// The viewport must be made non-opaque as well as the scroll pane, or it would paint over
		// the watermark.
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);

		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		scrollPane.setViewportView(messageContainer);

		// One wheel or arrow step scrolls 16 pixels.
		scrollPane.getVerticalScrollBar().setUnitIncrement(16);

		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * Layout is revalidated and validated at once so that the scroll bar's maximum already
	 * includes the new panel. Setting the value to that maximum then shows the newest message.
	 */
	private void appendMessage(final LabeledPanel panel, boolean showAlert) {
		messageContainer.add(panel);
		messageContainer.revalidate();
		scrollPane.revalidate();
		validate();
		JScrollBar verticalBar = scrollPane.getVerticalScrollBar();
		verticalBar.setValue(verticalBar.getMaximum());
	}

	/**
	 * The second argument given to appendMessage is true for any alert value other than 1.
	 */
	public void postMessage(final String message, final int alert) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				LabeledPanel panel = new LabeledPanel(message, alert);
				appendMessage(panel, alert != 1);
			}
		});
	}

	public void postTitledMessage(final String title, final String message, final int alert) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				LabeledPanel panel = new LabeledPanel(title, message, alert);
				appendMessage(panel, alert != 1);
			}
		});
	}

}
