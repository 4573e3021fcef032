/*
 * Advances the skin index through 0 to 3, wrapping 3 back to 0, then hands the player screen a
 * DataEvent carrying null.
 */
package com.renvitia.newlyricitem;

import unnamed.DataEvent;
import unnamed.QuitTarget;

final class ModeSwitchAction implements QuitTarget {
	private PlayerScreen screen;

	ModeSwitchAction(PlayerScreen screen) {
		this.screen = screen;

	}

	public final void activate() {

		App.setSkinIndex(App.getSkinIndex() + 1);
		if (App.getSkinIndex() >= 4) {
			App.setSkinIndex(0);
		}

		screen.handle(new DataEvent(null));

	}

}
