package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.MainCanvas;

final class TrackItem extends TrackItemBase {
	private final MainCanvas app;

	TrackItem(OpenPlaylistScreen parent, Image image, String title, int type,
			BaseScreen owner, MainCanvas app) {
		super(parent, image, title, 60, owner);
		this.app = app;
	}

	public final void activate() {
		app.setScreen(new AboutScreen(this.app, this.owner));
	}
}
