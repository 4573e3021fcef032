/*
 * Stores each new play-mode toggle state through App.setPlayMode.
 */
package com.renvitia.newlyricitem;

final class SeekHandler implements SeekListener {
	SeekHandler(PlayerScreen ps) {

	}

	public final void stateChanged(int state) {
		App.setPlayMode(state);
	}
}
