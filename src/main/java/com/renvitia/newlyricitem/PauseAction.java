/*
 * Passes an activation of the control it is attached to on to the player screen's pausePlayback.
 */
package com.renvitia.newlyricitem;

import unnamed.QuitTarget;

final class PauseAction implements QuitTarget {
	private PlayerScreen screen;

	PauseAction(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void activate() {
		screen.pausePlayback();
	}
}
