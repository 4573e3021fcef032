/*
 * Checks the playlist screens: browsing the file root and its folders, picking files into the
 * stored playlist, paging, scrolling long titles, and keeping settings across host restarts in the
 * same folder.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PlaylistIT extends MidletTest {
	private static final String MUSIC = "file:///music/";

	private List<?> entries(Object screen) throws Exception {
		return (List<?>) Host.call(Host.get(screen, "files"), "getItems");
	}

	@Test
	public void listScreenPicksFilesAndNextStartReadsThemBack() throws Exception {
		Host.track(dir(), "one", 2, "[00:01.00]x".getBytes());
		Host.track(dir(), "two", 2, null);
		new File(Host.music(dir()), "song.mp3").createNewFile();
		// The folder listing expected below has four entries: ../, one.wav, two.wav and sub/.
		// song.mp3 and the .lrc file are not among them.
		new File(Host.music(dir()), "sub").mkdir();
		Object player = start().player();
		// With an empty playlist the list button has focus, so FIRE opens the file screen, whose
		// first level lists only the music root.
		host.press(Host.FIRE);
		Object screen = host.screen();
		assertEquals(Arrays.asList(MUSIC), entries(screen));
		host.press(Host.FIRE);
		List<?> files = entries(screen);
		assertEquals(MUSIC + "../", files.get(0));
		assertEquals(4, files.size());
		assertTrue(files.containsAll(Arrays.asList(MUSIC + "one.wav", MUSIC + "two.wav", MUSIC + "sub/")));

		// Each RIGHT moves the cursor one entry, so starting from ../ at index 0 this stops on
		// two.wav.
		for (int i = 0; i < files.indexOf(MUSIC + "two.wav"); i++) {
			host.press(Host.RIGHT);
		}
		// Three FIREs confirm two.wav as the whole playlist, which App's static playlist then
		// holds.
		host.press(Host.FIRE, Host.FIRE, Host.FIRE);
		assertEquals(Arrays.asList(MUSIC + "two.wav"), host.app("playlist"));
		// SOFT_RIGHT returns to the same player object, which now shows the new playlist and
		// focuses play.
		host.press(Host.SOFT_RIGHT);
		assertEquals(player, host.screen());
		assertEquals(Arrays.asList(MUSIC + "two.wav"), Host.call(player, "getPlaylist"));
		assertEquals(true, Host.call(Host.get(player, "playButton"), "hasFocus"));

		// A fresh start in the same folder must read the playlist back from the record store.
		start();
		assertEquals(Arrays.asList(MUSIC + "two.wav"), host.app("playlist"));
	}

	@Test
	public void playlistPagesPlaysAndScrollsLongTitles() throws Exception {
		String[] names = new String[9];
		for (int i = 0; i < names.length; i++) {
			// Index 7 gets a long prefix so its title is too wide for a row. Cutting off ".wav"
			// gives the base name the track is written under.
			names[i] = (i == 7 ? "a title much too long for one row of the playlist " : "") + i + ".wav";
			Host.track(dir(), names[i].substring(0, names[i].length() - 4), 2, null);
		}
		Object player = start().player(names);
		Object playlist = Host.get(player, "playlist"), paginator = Host.get(playlist, "paginator");
		// UP moves to the playlist, and seven RIGHT presses reach entry 7, which the paginator
		// reports as page 2.
		host.press(Host.UP);
		for (int i = 0; i < 7; i++) {
			host.press(Host.RIGHT);
		}
		assertEquals(2, Host.call(paginator, "currentPage"));
		// After 2.5 s a paint must have started scrolling the long title; moving on to entry 8
		// resets scroll to 0.
		Thread.sleep(2500);
		host.render();
		assertTrue((int) Host.get(playlist, "scroll") > 0);
		host.press(Host.RIGHT);
		assertEquals(0, Host.get(playlist, "scroll"));

		// FIRE on entry 8 plays it and makes it the list's selected entry.
		host.press(Host.FIRE);
		assertEquals(MUSIC + "8.wav", Host.get(player, "currentMedia"));
		assertEquals(MUSIC + "8.wav", Host.call(playlist, "getSelected"));
	}

	@Test
	public void folderOpenedFromLaterPageShowsItsFirstEntry() throws Exception {
		// Eight folders plus ../ give nine entries. Seven RIGHT presses from ../ reach index 7, on
		// a later page.
		for (int i = 0; i < 8; i++) {
			new File(Host.music(dir()), "d" + i).mkdir();
		}
		start().player();
		host.press(Host.FIRE, Host.FIRE);
		Object screen = host.screen();
		for (int i = 0; i < 7; i++) {
			host.press(Host.RIGHT);
		}
		String folder = (String) Host.call(Host.get(Host.get(screen, "files"), "paginator"), "currentItem");
		// Opening that empty folder must show only its ../ entry with the cursor on it, rather
		// than keep the old index 7.
		host.press(Host.FIRE);
		assertEquals(Arrays.asList(folder + "../"), entries(screen));
		assertEquals(folder + "../", Host.call(Host.get(Host.get(screen, "files"), "paginator"), "currentItem"));
	}

	@Test
	public void playModeAndSkinKeptAcrossStarts() throws Exception {
		Object player = start().player("one.wav");
		// Calling activate directly advances each setting to 1 without key presses.
		Host.call(Host.get(player, "modeButton"), "activate");
		Host.call(Host.get(player, "skinButton"), "activate");
		// After the restart one FIRE brings up the player, and both settings must come back as 1,
		// with the mode button showing state 1.
		start().press(Host.FIRE);
		assertEquals(1, Host.call(host.type("App"), "getPlayMode"));
		assertEquals(1, Host.call(host.type("App"), "getSkinIndex"));
		assertEquals(1, Host.call(Host.get(host.screen(), "modeButton"), "getState"));
	}

	@Test
	public void emptyPlaylistLeavesOnlyListAndModeButtons() throws Exception {
		Object player = start().player();
		// With an empty playlist, play, pause and stop are not focusable, while the list button
		// holds focus and the mode button stays focusable.
		for (String button : new String[] {"playButton", "pauseButton", "stopButton"}) {
			assertFalse((boolean) Host.call(Host.get(player, button), "isFocusable"));
		}
		assertTrue((boolean) Host.call(Host.get(player, "listButton"), "hasFocus"));
		assertTrue((boolean) Host.call(Host.get(player, "modeButton"), "isFocusable"));
	}
}
