/*
 * Button container that paints its bar image at y=250 beneath its children, and only while it has
 * focus. Each dataChanged reloads that image from App before the inherited handling runs.
 */
package com.renvitia.newlyricitem;

import unnamed.ImageItem;
import unnamed.ItemContainer;
import unnamed.Painter;

public final class SkinBar extends ItemContainer {
	private ImageItem bar = new ImageItem(0, 250);

	public SkinBar() {
		upCodes = new int[] { -3 };
		downCodes = new int[] { -4 };
		loadSkin();
	}

	public final void paint(Painter g) {
		if (this.hasFocus())
			bar.paint(g);
		super.paint(g);
	}

	public final void dataChanged(Object data) {
		loadSkin();
		super.dataChanged(data);
	}

	private void loadSkin() {
		bar.setImage(App.loadImage("/skin/skinch4.png"));
	}
}
