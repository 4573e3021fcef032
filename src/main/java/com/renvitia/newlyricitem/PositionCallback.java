package com.renvitia.newlyricitem;

/**
 * Keeps a position chosen while the player does not play, for play to resume from, and moves the
 * lyrics to it.
 */
final class PositionCallback {
	private PlayerScreen screen;

	PositionCallback(PlayerScreen screen) {
		this.screen = screen;
	}

	final void moveTo(long time) {
		PlayerScreen.setMediaTime(screen, time);
		PlayerScreen.getLyricsPanel(screen).seekTo(time);
	}
}
