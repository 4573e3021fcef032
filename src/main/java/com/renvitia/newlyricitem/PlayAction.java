/*
 * Play-button action: starts the item under the playlist cursor on the owning player screen.
 */
package com.renvitia.newlyricitem;

import unnamed.QuitTarget;

final class PlayAction implements QuitTarget {
	private PlayerScreen screen;

	PlayAction(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void activate() {
		screen.startMedia(PlayerScreen.getPlaylistOf(screen).getSelectedItem());
	}
}
