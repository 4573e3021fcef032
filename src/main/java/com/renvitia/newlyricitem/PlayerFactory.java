/*
 * Maps upper-cased file extensions to MIME types. createPlayer builds a MediaPlayer for a file
 * whose extension is in the table, attaches the listener, and then realizes and prefetches the
 * player. supportedExtensions lists the table's keys.
 */
package com.renvitia.newlyricitem;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public final class PlayerFactory {
	static private Hashtable mimeTypes = new Hashtable();

	static {
		addMimes(new String[] { "" }, "audio/mpeg");
		addMimes(new String[] { "", "" }, "audio/aac");
		addMimes(new String[] { "" }, "audio/amr");
		addMimes(new String[] { "" }, "");
		addMimes(new String[] { "WAV" }, "audio/x-wav");
	}

	/**
	 * Hashtable keys are unique, so a later entry for the same extension replaces an earlier one.
	 */
	private static void addMimes(String[] extensions, String mime) {
		for (int i = 0; i < extensions.length; i++) {
			mimeTypes.put(extensions[i], mime);
		}
	}

	public static Player createPlayer(String fileName, PlayerListener listen)
			throws Exception {
		// Only the text after the last dot counts, upper-cased, so "song.wav" looks up "WAV". A
		// name with no dot gets a null type and is rejected.
		int dotIndex = fileName.lastIndexOf('.');
		String mime = dotIndex != -1 ? (String) mimeTypes.get(fileName
				.substring(dotIndex + 1).toUpperCase()) : null;
		if (mime != null) {
			Player p = new MediaPlayer(fileName, mime);
			p.addPlayerListener(listen);
			try {
				p.realize();
				p.prefetch();
			} catch (Exception e) {
				p.close();
				throw e;
			}
			System.gc();

			return p;
		} else {
			throw new Exception("此文件不适合播放");
		}

	}

	/**
	 * The array holds one entry per distinct key, in Hashtable enumeration order, which is not
	 * fixed.
	 */
	public static String[] supportedExtensions() {
		String[] exts = new String[mimeTypes.size()];
		Enumeration e = mimeTypes.keys();
		for (int i = 0; i < exts.length; i++) {
			exts[i] = (String) e.nextElement();
		}
		return exts;
	}
}
