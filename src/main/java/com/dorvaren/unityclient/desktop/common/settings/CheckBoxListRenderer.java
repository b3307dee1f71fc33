/*
 * Draws each JList item as a check box, reusing this single JCheckBox for every cell. The
 * constructor loads six 18 by 18 SVG icons for the check states once; each render call then copies
 * the list's enabled state and font and the item's selection and text onto it.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import java.awt.Component;
import java.net.URISyntaxException;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;

import org.apache.batik.transcoder.TranscoderException;

class CheckBoxListRenderer extends JCheckBox implements ListCellRenderer {
	public CheckBoxListRenderer() {
		try {
			setIcon(ImageUtil.loadIcon("/gui/components/checkbox/default.svg",18,18));
			setDisabledIcon(ImageUtil.loadIcon("/gui/components/checkbox/defaultdisabled.svg",18,18));
			setDisabledSelectedIcon(ImageUtil.loadIcon("/gui/components/checkbox/selectedDisabled.svg",18,18));
			setSelectedIcon(ImageUtil.loadIcon("/gui/components/checkbox/selected.svg",18,18));
			setRolloverIcon(ImageUtil.loadIcon("/gui/components/checkbox/defaultFocused.svg",18,18));
			setRolloverSelectedIcon(ImageUtil.loadIcon("/gui/components/checkbox/focusSelected.svg",18,18));
		} catch (TranscoderException ex) {
		} catch (URISyntaxException ex) {
		}
		// Without rollover enabled, the two rollover icons set above would never be shown.
		setRolloverEnabled(true);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		setEnabled(list.isEnabled());
		// Every list value must be an OptionItem, or this cast throws ClassCastException.
		setSelected(((OptionItem) value).isSelected());
		setFont(list.getFont());
		setText(value.toString());
		return this;
	}
}
