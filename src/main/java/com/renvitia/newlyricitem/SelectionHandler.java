/*
 * Passes each item chosen in the PlaylistView straight to PlayerScreen.startMedia.
 */
package com.renvitia.newlyricitem;

import unnamed.ChoiceListener;

final class SelectionHandler implements ChoiceListener {
	private PlayerScreen screen;

	SelectionHandler(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void selectItem(Object item) {
		screen.startMedia(item);
	}
}
