package com.renvitia.newlyricitem;

import unnamed.DataHandler;
import unnamed.DataSink;
import unnamed.EventQueue;
import unnamed.ImageItem;

/**
 * An image of the current skin that never takes focus; it loads again when the skin changes.
 */
final class SkinImage extends ImageItem implements DataSink {
	private String path;

	SkinImage(String path, int x, int y) {
		super(App.loadImage(path), x, y);
		this.path = path;
		this.dispatcher = new EventQueue();
		this.setEnabled(false);
		this.addHandler(new DataHandler(this));
	}

	public final void dataChanged(Object data) {
		this.setImage(App.loadImage(path));
	}
}
