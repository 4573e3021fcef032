/*
 * Implemented by readers of saved data streams, such as PlaylistLoader.
 */
package com.renvitia.newlyricitem;

import java.io.DataInputStream;
import java.io.IOException;

public interface StreamReader {
	void readFrom(DataInputStream in) throws IOException;
}
