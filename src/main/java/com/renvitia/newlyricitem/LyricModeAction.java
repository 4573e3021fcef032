package com.renvitia.newlyricitem;

/**
 * The lyric button's listener: state 1 shows the lyrics in the middle panel, state 0 the
 * playlist.
 */
final class LyricModeAction implements SeekListener {
	private PlayerScreen screen;

	LyricModeAction(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void stateChanged(int state) {
		boolean lyrics = state == 1;
		PlayerScreen.getLyricView(screen).setVisible(lyrics);
		PlayerScreen.getPlaylistOf(screen).setVisible(!lyrics);
		PlayerScreen.getLyricsPanel(screen).setEnabled(!lyrics);
	}
}
