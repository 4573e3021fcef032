/*
 * Menu row fixed at y=60. Activating it opens an AboutScreen, which goes back to the owner screen
 * on back.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.MainCanvas;

final class TrackItem extends TrackItemBase {
	private final MainCanvas canvas;

	TrackItem(OpenPlaylistScreen parent, Image image, String title, int type,
			BaseScreen owner, MainCanvas canvas) {
		super(parent, image, title, 60, owner);
		this.canvas = canvas;
	}

	public final void activate() {
		canvas.setScreen(new AboutScreen(this.canvas, this.owner));
	}
}
