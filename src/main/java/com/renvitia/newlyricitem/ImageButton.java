/*
 * Draws a single image at the item's x/y position and forwards activate to
 * PlaybackController.handlePress with its owner. The QuitHandler added in the constructor gets
 * this button as its target.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Painter;
import unnamed.QuitHandler;
import unnamed.QuitTarget;
import unnamed.Item;

final class ImageButton extends Item implements QuitTarget {
	private Image image;
	private PlaybackController owner;

	public ImageButton(PlaybackController owner, Image image) {
		this.owner = owner;
		this.image = image;
		this.addHandler(new QuitHandler(this));
	}

	public final void paint(Painter g) {
		g.drawImage(image, x, y, 0);
	}

	public final void activate() {
		PlaybackController.handlePress(owner);
	}
}
