package com.renvitia.newlyricitem;

final class SeekHandler implements SeekListener {
	SeekHandler(PlayerScreen ps) {

	}

	public final void seek(int position) {
		App.setPlayMode(position);
	}
}
