/*
 * Draws a skin image at x, y and, while focused, paints its word image into the shared hint. FIRE
 * reaches activate through QuitHandler and runs the action. loadImages runs in the constructor and
 * again on each data change, so switching the skin reloads both images. Subclasses override
 * loadImages and frame to change what gets drawn.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.DataHandler;
import unnamed.DataSink;
import unnamed.Item;
import unnamed.Painter;
import unnamed.QuitHandler;
import unnamed.QuitTarget;

/**
 * A button of the player's control bar: /skin/name.png, with /words/name.png in the soft-key
 * hint while focused; FIRE runs its action.
 */
class TextButton extends Item implements QuitTarget, DataSink {
	private String name;

	protected Image image;

	private ProgressBar hint;

	private Image word;

	private QuitTarget action;

	TextButton(String name, ProgressBar hint, int x, int y, QuitTarget action) {
		this.name = name;
		this.hint = hint;
		this.x = x;
		this.y = y;
		this.action = action;
		this.addHandler(new QuitHandler(this));
		this.addHandler(new DataHandler(this));
		this.loadImages();
	}

	protected void loadImages() {
		this.image = App.loadImage("/skin/" + name + ".png");
		this.word = App.loadImage("/words/" + name + ".png");
	}

	public void activate() {
		action.activate();
	}

	public final void dataChanged(Object data) {
		this.loadImages();
	}

	protected Image frame() {
		return image;
	}

	public final void paint(Painter g) {
		Image frame = this.frame();
		// ToggleButton's frame returns null while its strip image is missing.
		if (frame != null) {
			g.drawImage(frame, x, y, 0);
		}
		if (this.hasFocus()) {
			hint.paintHint(word, g);
		}
	}
}
