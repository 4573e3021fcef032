package com.renvitia.newlyricitem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import unnamed.RecordStorage;
import unnamed.Utils;

/**
 * The program's shared state: the running MIDlet and player, the playlist, the play mode and the
 * skin. The last three are kept in the record store "settings" and read back at start.
 */
public final class App {
	public static MidletEX midlet;

	public static PlayerScreen playerScreen;

	public static boolean playing;

	// Rows of the settings store.
	private static final int PLAYLIST_RECORD = 0;

	private static final int PLAY_MODE_RECORD = 1;

	private static final int SKIN_RECORD = 2;

	// Width of a playlist row, in pixels.
	static final int ROW_WIDTH = 200;

	private static final int[] NORMAL_COLORS = { 0xffffff, 0xe0e0e0, 0xffffc0,
			0xc0ffff };

	private static final int[] SELECTED_COLORS = { 0xffff00, 0x00ff00,
			0xff8000, 0xff00ff };

	private static final RecordStorage settings = new RecordStorage("settings");

	private static Vector playlist = new Vector();

	private static int playlistIndex;

	private static int playMode;

	private static int skinIndex;

	static {
		try {
			byte[] data = settings.read(PLAYLIST_RECORD);
			if (data != null) {
				new PlaylistLoader().readFrom(new DataInputStream(
						new ByteArrayInputStream(data)));
			}
			playMode = readByte(PLAY_MODE_RECORD);
			skinIndex = readByte(SKIN_RECORD);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static int readByte(int record) {
		byte[] data = settings.read(record);
		return data != null && data.length > 0 ? data[0] : 0;
	}

	/**
	 * Writes the playlist with its index, the play mode and the skin, in record order.
	 */
	private static void save() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(playlistIndex);
			out.writeInt(playlist.size());
			for (int i = 0; i < playlist.size(); i++) {
				out.writeUTF(playlist.elementAt(i).toString());
			}
			settings.write(PLAYLIST_RECORD, bytes.toByteArray());
			settings.write(PLAY_MODE_RECORD, new byte[] { (byte) playMode });
			settings.write(SKIN_RECORD, new byte[] { (byte) skinIndex });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Vector getPlaylist() {
		return playlist;
	}

	public static int getPlaylistIndex() {
		return playlistIndex;
	}

	public static void setPlaylistIndex(int index) {
		playlistIndex = index;
	}

	/**
	 * Keeps the playlist with the index of its entry item, -1 when absent.
	 */
	public static void savePlaylist(Object item) {
		playlistIndex = playlist.indexOf(item);
		save();
	}

	public static int getPlayMode() {
		return playMode;
	}

	public static void setPlayMode(int mode) {
		playMode = mode;
		save();
	}

	public static int getSkinIndex() {
		return skinIndex;
	}

	public static void setSkinIndex(int index) {
		skinIndex = index;
		save();
	}

	public static int getNormalColor() {
		return NORMAL_COLORS[skinIndex];
	}

	public static int getSelectedColor() {
		return SELECTED_COLORS[skinIndex];
	}

	/**
	 * Loads the image at path from the current skin's folder: skin 1 reads /skin/a.png as
	 * /1/skin/a.png.
	 */
	public static Image loadImage(String path) {
		return Utils.loadImage("/" + skinIndex + path);
	}

	public static int centerX(String text, Font font, int width) {
		return (width - font.stringWidth(text)) / 2;
	}

	public static int centerX(Image image, int width) {
		return (width - image.getWidth()) / 2;
	}

	/**
	 * The last part of a file URL; a folder keeps its slash: file:///a/b.wav gives b.wav,
	 * file:///a/c/ gives c/.
	 */
	public static String displayName(String url) {
		return url.substring(url.lastIndexOf('/', url.length() - 2) + 1);
	}

	/**
	 * The longest part of text from offset on that fits in width pixels.
	 */
	public static String clipText(String text, int offset, int width) {
		int end = offset;
		int used = 0;
		while (end < text.length()) {
			used += Fonts.defaultFont.charWidth(text.charAt(end));
			if (used > width) {
				break;
			}
			end++;
		}
		return text.substring(offset, end);
	}

	/**
	 * The marquee offset of a title in a playlist row: it grows with each step until the end of
	 * the title has shown, then starts again from 0. A title that fits stays at 0.
	 */
	public static int scrollOffset(int scroll, String text) {
		if (scroll <= 0 || scroll > text.length()
				|| Fonts.defaultFont.stringWidth(text.substring(scroll - 1)) <= ROW_WIDTH) {
			return 0;
		}
		return scroll;
	}
}
