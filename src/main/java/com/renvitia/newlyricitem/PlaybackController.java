package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.MainCanvas;

/**
 * The start screen: its image button opens the player.
 */
public final class PlaybackController extends BaseScreen {
	public PlaybackController(MainCanvas canvas) {
		super(canvas);
		this.addItem(new ImageButton(this, App.loadImage("/skin/start.png")));
	}

	/**
	 * Opens the player on the saved playlist, its saved entry marked.
	 */
	static void handlePress(PlaybackController owner) {
		PlayerScreen player = new PlayerScreen(owner.canvas, App.getPlaylist());
		Vector tracks = App.getPlaylist();
		int index = App.getPlaylistIndex();
		if (index >= 0 && index < tracks.size()) {
			PlayerScreen.getPlaylistOf(player).setSelected(tracks.elementAt(index));
		}
		owner.canvas.setScreen(player);
	}
}
