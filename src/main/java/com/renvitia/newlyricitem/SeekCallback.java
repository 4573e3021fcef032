package com.renvitia.newlyricitem;

/**
 * Moves the playing track to a new position and the lyrics with it.
 */
final class SeekCallback {
	private PlayerScreen screen;

	SeekCallback(PlayerScreen screen) {
		this.screen = screen;
	}

	final void seekTo(long time) {
		try {
			PlayerScreen.getPlayer(screen).setMediaTime(time);
			PlayerScreen.syncLyricsOf(screen);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
