/*
 * Lays out a box view's children along the major axis, then shifts them all so the block sits
 * centered in the available span.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

class CenteredBoxView extends BoxView {

	public CenteredBoxView(Element elem, int axis) {
		super(elem, axis);
	}

	protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets,
			int[] spans) {
		super.layoutMajorAxis(targetSpan, axis, offsets, spans);
		int textBlockHeight = 0;
		int offset = 0;

		for (int i = 0; i < spans.length; i++) {
			textBlockHeight += spans[i];
		}

		// Half the leftover space moves every child, e.g. targetSpan 100 with spans 20 and 30
		// gives offset 25; content larger than targetSpan gets a negative offset.
		offset = (targetSpan - textBlockHeight) / 2;
		for (int i = 0; i < offsets.length; i++) {
			offsets[i] += offset;
		}
	}
}
