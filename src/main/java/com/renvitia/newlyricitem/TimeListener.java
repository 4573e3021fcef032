package com.renvitia.newlyricitem;

import unnamed.QuitTarget;

/**
 * Dismisses the error panel back to the idle controls.
 */
final class TimeListener implements QuitTarget {
	private PlayerScreen screen;

	TimeListener(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void activate() {
		PlayerScreen.showIdleControlsOf(screen);
	}
}
