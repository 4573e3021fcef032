package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ImageItem;
import unnamed.Painter;

/**
 * An image whose owner sets and moves it: a mark in the playlist, or the soft-key hint that the
 * focused control fills with its word image.
 */
final class ProgressBar extends ImageItem {
	ProgressBar(int x, int y) {
		super(x, y);
	}

	ProgressBar(int x, int y, byte anchor) {
		this(x, y);
	}

	/**
	 * Paints the focused control's word as the soft-key hint.
	 */
	final void paintHint(Image word, Painter g) {
		this.setImage(word);
		this.paint(g);
	}
}
