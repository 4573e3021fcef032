/*
 * Draws the error image and the text set by setText, centred across 240 pixels, 40 below y. FIRE
 * reaches the TimeListener through QuitHandler.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Item;
import unnamed.Painter;
import unnamed.QuitHandler;

/**
 * The error panel: /skin/error.png with a text on it; FIRE dismisses it.
 */
final class TimeBar extends Item {
	private Image image;

	private String text = "";

	TimeBar(int x, int y, TimeListener listener) {
		this.x = x;
		this.y = y;
		// The image loads only here, not on a skin change.
		this.image = App.loadImage("/skin/error.png");
		this.addHandler(new QuitHandler(listener));
	}

	final void setText(String text) {
		this.text = text;
	}

	public final void paint(Painter g) {
		if (image != null) {
			g.drawImage(image, x, y, 0);
		}
		int oldColor = g.getColor();
		g.setColor(App.getSelectedColor());
		g.drawString(text, App.centerX(text, Fonts.defaultFont, 240), y + 40, 0);
		g.setColor(oldColor);
	}
}
