/*
 * Stops playback first, then switches the canvas to a new PlaylistScreen that is given listScreen.
 */
package com.renvitia.newlyricitem;

import unnamed.QuitTarget;

final class ShowListAction implements QuitTarget {
	private PlayerScreen screen;
	private final PlayerScreen listScreen;

	ShowListAction(PlayerScreen screen, PlayerScreen listScreen) {
		this.screen = screen;
		this.listScreen = listScreen;
	}

	public final void activate() {
		screen.stopMedia();
		screen.canvas.setScreen(new PlaylistScreen(screen.canvas, listScreen));
	}
}
