package com.renvitia.newlyricitem;

/**
 * Keeps a position chosen while the player does not play, for play to resume from.
 */
final class PositionCallback {
	private PlayerScreen screen;

	PositionCallback(PlayerScreen screen) {
		this.screen = screen;
	}

	final void moveTo(long time) {
		PlayerScreen.setMediaTime(screen, time);
	}
}
