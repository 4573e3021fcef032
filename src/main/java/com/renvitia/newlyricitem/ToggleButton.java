package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Utils;

/**
 * A button with the states first..last: FIRE steps the state, back to first after last, and
 * tells the listener. Its image is cut from the strip /skin/name.png, one frame a state.
 */
final class ToggleButton extends TextButton {
	private int first;

	private int last;

	private int state;

	// The frames cut from the strip; null until painted after a load.
	private Image[] frames;

	private SeekListener listener;

	ToggleButton(String name, ProgressBar hint, int x, int y, int first,
			int last, SeekListener listener) {
		super(name, hint, x, y, null);
		this.first = first;
		this.last = last;
		this.state = first;
		this.listener = listener;
	}

	protected final void loadImages() {
		super.loadImages();
		frames = null;
	}

	protected final Image frame() {
		if (frames == null && image != null) {
			int width = image.getWidth() / (last - first + 1);
			frames = new Image[last - first + 1];
			for (int i = 0; i < frames.length; i++) {
				frames[i] = Utils.cropImage(image, i * width, 0, width,
						image.getHeight());
			}
		}
		return frames != null ? frames[state - first] : null;
	}

	public final int getState() {
		return state;
	}

	public final void setState(int state) {
		this.state = state;
	}

	public final void activate() {
		setState(state < last ? state + 1 : first);
		listener.stateChanged(state);
	}
}
