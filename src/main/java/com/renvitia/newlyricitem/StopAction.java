/*
 * Stop-button action: calls stopMedia, which rewinds but keeps the player loaded.
 */
package com.renvitia.newlyricitem;

import unnamed.QuitTarget;

/**
 * 停止动作
 */
final class StopAction implements QuitTarget {
	private PlayerScreen screen;

	StopAction(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void activate() {
		screen.stopMedia();
	}
}
