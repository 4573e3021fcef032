/*
 * Base for centered menu rows. The image is centered across 240 pixels and sets the item's width
 * and height, so it must be non-null. The image is drawn only while the row has focus, and the
 * white title is always drawn centered over it. Subclasses supply activate, and the QuitHandler
 * added in the constructor receives the row as its target.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Item;
import unnamed.Painter;
import unnamed.QuitHandler;
import unnamed.QuitTarget;

/**
 * Track Item Base
 */
abstract class TrackItemBase extends Item implements QuitTarget {
	private Image image;
	private String text;
	protected BaseScreen owner;

	public TrackItemBase(OpenPlaylistScreen parent, Image image, String title,
			int y, BaseScreen owner) {
		this.image = image;
		this.text = title;
		this.x = App.centerX(image, 240);
		this.y = y;
		this.width = image.getWidth();
		this.height = image.getHeight();
		this.owner = owner;
		this.addHandler(new QuitHandler(this));
	}

	public final void paint(Painter g) {
		g.setColor(0xffffff);
		if (this.hasFocus()) {
			g.drawImage(image, this.x, this.y, 0);
		}

		// Draw the title.
		g.drawString(this.text, App.centerX(this.text, Fonts.defaultFont,
				240), this.y + 2, 0);
	}

	public abstract void activate();
}
