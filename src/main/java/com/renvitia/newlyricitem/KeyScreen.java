/*
 * Invisible widget that turns soft-key codes into calls on its owning screen. Code -6 goes to
 * onMenu, -7 goes to onBack, -5 is swallowed with true, and every other key returns false.
 */
package com.renvitia.newlyricitem;

import unnamed.BaseWidget;
import unnamed.FocusHandler;
import unnamed.Painter;
import unnamed.Scrollable;

/**
 * 处理按键事件的屏幕
 */
final class KeyScreen extends BaseWidget implements Scrollable {
	private BaseScreen owner;

	public KeyScreen(BaseScreen owner) {
		this.owner = owner;
		this.addHandler(new FocusHandler(this));
	}

	public final void paint(Painter g) {
	}

	public final boolean handleKey(int key) {
		if (key == -6) {
			return this.owner.onMenu();
		}

		if (key == -7) {
			return this.owner.onBack();
		}

		if (key == -5) {
			return true;
		}

		// We don't want other keys on this screen.
		return false;
	}
}
