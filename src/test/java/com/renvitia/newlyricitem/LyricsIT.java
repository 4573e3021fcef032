/*
 * Checks that lyrics stored beside a track are found, decoded and kept in step with playback.
 * Tests write WAVE and .lrc files into the music folder, start the host, and read the lyric view's
 * parser through the player screen by reflection.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LyricsIT extends MidletTest {
	/**
	 * The first lyric line has a non-ASCII character, so a wrong decoding changes it. The 00:03
	 * and 00:05.50 stamps are what the seek test compares against.
	 */
	private static final String LRC = "[ti:Title]\n[ar:Artist]\n[00:01.00]一 one\n[00:03.00]two\n[00:05.50]three\n";

	private Object player;

	private Object parser() throws Exception {
		return Host.get(Host.get(player, "lyricView"), "parser");
	}

	/** Starts the track as play does, pauses it before it ends, and reads its first line. */
	private String firstLine(String name) throws Exception {
		Host.call(player, "startMedia", "file:///music/" + name + ".wav");
		assertEquals(true, host.app("playing"));
		Host.call(player, "pausePlayback");
		// Seeking to 0 makes lineAt(0) the first lyric line, or an empty string when no lyrics
		// were loaded.
		Host.call(parser(), "seekTo", 0L);
		return (String) Host.call(parser(), "lineAt", 0);
	}

	@Test
	public void lyricsBesideTrackLoadInTheirEncoding() throws Exception {
		byte[] utf8 = LRC.getBytes(StandardCharsets.UTF_8);
		// The bom copy is the same UTF-8 bytes behind a three-byte prefix; its first line must
		// still read exactly as in LRC.
		byte[] bom = new byte[utf8.length + 3];
		bom[0] = (byte) 0xef;
		bom[1] = (byte) 0xbb;
		bom[2] = (byte) 0xbf;
		System.arraycopy(utf8, 0, bom, 3, utf8.length);
		Host.track(dir(), "bom", 2, bom);
		Host.track(dir(), "utf", 2, utf8);
		Host.track(dir(), "ascii", 2, "[00:01.00]plain\n".getBytes(StandardCharsets.US_ASCII));
		// none gets no .lrc file, so its first line is empty and the parser is left with no lines.
		Host.track(dir(), "none", 2, null);
		// The files are written before start so the suite can see them; firstLine opens each track
		// directly, so the playlist stays empty.
		player = start().player();

		assertEquals("一 one", firstLine("bom"));
		assertEquals("Title", Host.call(parser(), "tag", "ti"));
		assertEquals("一 one", firstLine("utf"));
		assertEquals("plain", firstLine("ascii"));
		assertEquals("", firstLine("none"));
		assertEquals(0, Host.call(parser(), "size"));
	}

	@Test
	public void lyricsFollowSeekAndStopClearsThem() throws Exception {
		Host.track(dir(), "one", 12, LRC.getBytes(StandardCharsets.UTF_8));
		player = start().player("one.wav");
		// player() already agreed, so FIRE plays and FIRE pauses. UP twice reaches the progress
		// bar. Three LEFT presses settle at 0 and RIGHT moves to 5 s, between 00:03 and 00:05.50,
		// so "two" is current and "three" is next.
		host.press(Host.FIRE, Host.FIRE, Host.UP, Host.UP, Host.LEFT, Host.LEFT, Host.LEFT);
		assertEquals("", Host.call(parser(), "currentLine"));
		host.press(Host.RIGHT);
		assertEquals("two", Host.call(parser(), "currentLine"));
		assertEquals("three", Host.call(parser(), "lineAt", 0));

		// The keys go back down to the control bar and fire the button that stops playback, which
		// must leave the parser with no lines.
		host.press(Host.DOWN, Host.DOWN, Host.RIGHT, Host.FIRE);
		assertEquals(0, Host.call(parser(), "size"));
	}

	@Test
	public void lyricButtonSwitchesMiddlePanel() throws Exception {
		// No track file is written here, so only the switch between the panels is checked, not
		// playback.
		player = start().player("one.wav");
		Object lyricView = Host.get(player, "lyricView"), playlist = Host.get(player, "playlist");
		// The control two places right of the first focus toggles the middle panel: the lyric view
		// replaces the playlist and cannot take focus, and a second FIRE switches back.
		host.press(Host.RIGHT, Host.RIGHT, Host.FIRE);
		assertEquals(true, Host.call(lyricView, "isVisible"));
		assertEquals(false, Host.call(playlist, "isVisible"));
		assertEquals(false, Host.call(Host.get(player, "lyricsPanel"), "isFocusable"));
		host.press(Host.FIRE);
		assertEquals(false, Host.call(lyricView, "isVisible"));
		assertEquals(true, Host.call(playlist, "isVisible"));
	}
}
