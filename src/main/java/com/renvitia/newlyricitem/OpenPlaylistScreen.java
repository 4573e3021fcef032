package com.renvitia.newlyricitem;

import unnamed.ImageItem;
import unnamed.MainCanvas;

/**
 * The menu behind the player's right soft key: an item that opens About; the right soft key
 * returns to the player and the left one ends the program.
 */
final class OpenPlaylistScreen extends BaseScreen {
	private PlayerScreen player;

	OpenPlaylistScreen(MainCanvas canvas, PlayerScreen player) {
		super(canvas);
		this.player = player;
		this.addItem(new ImageItem(App.loadImage("/skin/menu.png"), 0, 0));
		this.addItem(new TrackItem(this, App.loadImage("/skin/sel.png"),
				"About", 0, player, canvas));
		this.addItem(new ImageItem(App.loadImage("/words/exit.png"), 5, 295));
		this.addItem(new ImageItem(App.loadImage("/words/return.png"), 167,
				295));
	}

	protected final boolean onBack() {
		this.canvas.setScreen(player);
		return true;
	}

	protected final boolean onMenu() {
		App.midlet.quit(true);
		return true;
	}
}
