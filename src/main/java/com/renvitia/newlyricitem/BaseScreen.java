package com.renvitia.newlyricitem;

import unnamed.ItemContainer;
import unnamed.MainCanvas;

/**
 * A screen of the program: the soft keys that no part of it takes go to onMenu (left) and
 * onBack (right).
 */
public abstract class BaseScreen extends ItemContainer {
	protected MainCanvas canvas;

	// What the player's error panel shows.
	protected String errorText = "Cannot play this file";

	public BaseScreen(MainCanvas canvas) {
		this.canvas = canvas;
		this.setFallback(new KeyScreen(this));
	}

	protected boolean onBack() {
		return false;
	}

	protected boolean onMenu() {
		return false;
	}
}
