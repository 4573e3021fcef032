/*
 * Restores a saved playlist from a stream. The stream holds an int index, an int count, and then
 * that many UTF strings, which are appended to App.getPlaylist().
 */
package com.renvitia.newlyricitem;

import java.io.DataInputStream;
import java.io.IOException;

final class PlaylistLoader implements StreamReader {

	public final void readFrom(DataInputStream in) throws IOException {
		App.setPlaylistIndex(in.readInt());
		int nPlaylist = in.readInt();
		for (int i = 0; i < nPlaylist; i++) {
			App.getPlaylist().addElement(in.readUTF());
		}
	}
}
