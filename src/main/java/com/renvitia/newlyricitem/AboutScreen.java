/*
 * Builds a fixed about page from three skin images and two white text rows centered across 240
 * pixels: a blank headline and the MIDlet-Version application property. Pressing back returns to
 * the screen that opened the page.
 */
package com.renvitia.newlyricitem;

import unnamed.ImageItem;
import unnamed.MainCanvas;
import unnamed.TextItem;

public final class AboutScreen extends BaseScreen {
	/**
	 * Kept only so onBack can restore it, because the about page has no successor of its own.
	 */
	private BaseScreen returnScreen;

	public AboutScreen(MainCanvas canvas, BaseScreen returnScreen) {
		super(canvas);

		this.returnScreen = returnScreen;
		this.addItem(new ImageItem(App.loadImage("/skin/about.png"), 0, 0));
		this.addItem(new ImageItem(App.loadImage("/skin/helpback.png"), 0, 27));
		this.addItem(new ImageItem(App.loadImage("/words/return.png"), 167,
				295));

		String headline = "";
		String version = "" + App.midlet.getAppProperty("MIDlet-Version");

		this.addItem(new TextItem(headline, App.centerX(headline,
				Fonts.defaultFont, 240), 80, 255, 255, 255));
		this.addItem(new TextItem(version, App.centerX(version,
				Fonts.defaultFont, 240), 180, 255, 255, 255));
	}

	protected final boolean onBack() {
		this.canvas.setScreen(this.returnScreen);
		return true;
	}
}
