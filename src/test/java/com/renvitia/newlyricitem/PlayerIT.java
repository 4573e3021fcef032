/*
 * Drives the player screen through key presses and reflective calls, then checks playback state,
 * seeking, play modes, skins, errors and hints. Before each test, silent tracks of 12 and 8
 * seconds are written. Each test then starts the host and opens the player with its own playlist.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class PlayerIT extends MidletTest {
	/**
	 * These are the locators that player() builds from the names, and the values currentMedia
	 * holds.
	 */
	private static final String ONE = "file:///music/one.wav", TWO = "file:///music/two.wav";

	private Object player;

	@Before
	public void tracks() throws Exception {
		Host.track(dir(), "one", 12, null);
		Host.track(dir(), "two", 8, null);
	}

	private Object part(String name) throws Exception {
		return Host.get(player, name);
	}

	private Object media() throws Exception {
		return part("player");
	}

	/** Focuses a button of the control bar and presses FIRE on it. */
	private void fire(String button) throws Exception {
		// Selects the control bar in the player, then the named button within it, so FIRE reaches
		// that button wherever focus was.
		Host.call(player, "select", part("controls"));
		Host.call(part("controls"), "select", part(button));
		host.press(Host.FIRE);
	}

	@Test
	public void playShowsDuration() throws Exception {
		player = start().player("one.wav", "two.wav");
		host.press(Host.FIRE);
		assertEquals(true, host.app("playing"));
		// 400 is the MMAPI STARTED state; the 12-second track gives a duration of 12000000
		// microseconds.
		assertEquals(400, Host.call(media(), "getState"));
		assertEquals(ONE, part("currentMedia"));
		assertEquals(12000000L, Host.get(part("progress"), "duration"));
	}

	@Test
	public void pauseThenSeekThenPlayResumesThere() throws Exception {
		player = start().player("one.wav");
		// The first FIRE plays and the second pauses, which leaves the MMAPI player PREFETCHED
		// (300).
		host.press(Host.FIRE, Host.FIRE);
		assertEquals(false, host.app("playing"));
		assertEquals(300, Host.call(media(), "getState"));
		// Kept to check that resuming reuses the paused player rather than opening a new one.
		Object paused = media();

		// UP twice reaches the progress bar. Three LEFT presses cannot go below 0, and one RIGHT
		// adds a 5 s step, giving 5000000 microseconds.
		host.press(Host.UP, Host.UP, Host.LEFT, Host.LEFT, Host.LEFT, Host.RIGHT);
		assertSame(part("progress"), part("selected"));
		assertEquals(5000000L, part("mediaTime"));
		// DOWN twice goes back to the control bar, where FIRE must resume the same player at the
		// seek position.
		host.press(Host.DOWN, Host.DOWN, Host.FIRE);
		assertSame(paused, media());
		assertEquals(5000000L, Host.get(media(), "position"));
	}

	@Test
	public void seekWhilePlayingMovesThePlayer() throws Exception {
		player = start().player("one.wav");
		host.press(Host.FIRE);
		Host.call(player, "select", part("progress")); // UP twice; the test's sound device ends a track in 0.5 s
		// setPosition puts the bar at 9 s without key presses. One LEFT then takes off a 5 s step,
		// so the playing player moves to 4000000 and stays STARTED.
		Host.call(part("progress"), "setPosition", 9000000L);
		host.press(Host.LEFT);
		assertEquals(400, Host.call(media(), "getState"));
		assertEquals(4000000L, Host.get(media(), "position"));
	}

	@Test
	public void stopReturnsToStartAndIdleControls() throws Exception {
		player = start().player("one.wav");
		// After FIRE plays, RIGHT then FIRE stops the track. The checks expect media time back at
		// 0, focus on play, and pause no longer focusable.
		host.press(Host.FIRE, Host.RIGHT, Host.FIRE);
		assertEquals(false, host.app("playing"));
		assertEquals(0L, Host.call(media(), "getMediaTime"));
		assertEquals(true, Host.call(part("playButton"), "hasFocus"));
		assertEquals(false, Host.call(part("pauseButton"), "isFocusable"));
	}

	/** The tracks that play, in order, within millis. */
	private List<Object> played(long millis) throws Exception {
		List<Object> seen = new ArrayList<>();
		// Polls every 10 ms until millis pass and records currentMedia only when it differs from
		// the last record, so a track that stays current counts once.
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
			Object media = part("currentMedia");
			if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(media)) {
				seen.add(media);
			}
		}
		return seen;
	}

	@Test
	public void playModesAtEndOfTrack() throws Exception {
		player = start().player("one.wav", "two.wav");
		host.press(Host.FIRE);
		// In mode 0 one then two play and playback ends after the list; 2 s is enough for both
		// tracks to end on the test sound device.
		assertEquals(Arrays.asList(ONE, TWO), played(2000));
		assertEquals(false, host.app("playing"));

		fire("modeButton");
		assertEquals(1, Host.call(host.type("App"), "getPlayMode"));
		fire("playButton"); // plays the entry under the cursor, where the last track left it
		// In mode 1 the list wraps, so one follows two.
		assertEquals(Arrays.asList(TWO, ONE), played(3500).subList(0, 2));

		fire("modeButton"); // a track that ends meanwhile may still follow mode 1
		played(2500);
		// The first played call lets the mode change settle. Afterwards only one locator may be
		// seen during 1300 ms while playback continues.
		assertEquals(1, played(1300).size());
		assertEquals(true, host.app("playing"));

		fire("modeButton");
		played(1500);
		// The next mode lets playback end within 1500 ms. A fourth press returns to mode 0, so the
		// modes cycle through four values.
		assertEquals(false, host.app("playing"));

		fire("modeButton");
		assertEquals(0, Host.call(host.type("App"), "getPlayMode"));
	}

	@Test
	public void skinButtonReloadsImages() throws Exception {
		player = start().player("one.wav");
		// Pixels at (120,150) and (20,265) must both change with the skin.
		int background = host.render().getRGB(120, 150);
		int button = host.render().getRGB(20, 265);
		fire("skinButton");
		assertEquals(1, Host.call(host.type("App"), "getSkinIndex"));
		assertNotEquals(background, host.render().getRGB(120, 150));
		assertNotEquals(button, host.render().getRGB(20, 265));
		for (int i = 0; i < 3; i++) {
			fire("skinButton");
		}
		assertEquals(0, Host.call(host.type("App"), "getSkinIndex"));
		// One press plus three more wrap the index back to 0, restoring the background pixel, so
		// there are four skins.
		assertEquals(background, host.render().getRGB(120, 150));
	}

	@Test
	public void unplayableFileShowsErrorPanelUntilFire() throws Exception {
		// song.mp3 is never written, so opening it fails. FIRE must select the error panel showing
		// errorText, and a second FIRE hides it and leaves play focusable.
		player = start().player("song.mp3");
		host.press(Host.FIRE);
		Object panel = part("errorPanel");
		assertSame(panel, part("selected"));
		assertEquals(true, Host.call(panel, "isVisible"));
		assertEquals(part("errorText"), Host.get(panel, "text"));
		host.press(Host.FIRE);
		assertEquals(false, Host.call(panel, "isVisible"));
		assertEquals(true, Host.call(part("playButton"), "isFocusable"));
	}

	@Test
	public void trackPlaysAgainAfterAnotherFailedToOpen() throws Exception {
		player = start().player("one.wav", "song.mp3");
		host.press(Host.FIRE);
		Host.call(part("playlist"), "selectItem", "file:///music/song.mp3"); // FIRE on it in the list
		assertSame(part("errorPanel"), part("selected"));
		// The host pause arrives while the error panel holds focus and must leave playing false.
		MIDletBridge.getMIDletAccess().pauseApp();
		assertEquals(false, host.app("playing"));
		// The keys close the panel and go back to one.wav; the earlier failed open must not keep
		// one from playing again.
		host.press(Host.FIRE, Host.UP, Host.LEFT, Host.FIRE);
		assertEquals(ONE, part("currentMedia"));
		assertEquals(400, Host.call(media(), "getState"));
	}

	@Test
	public void hintShowsWordOfFocusedControl() throws Exception {
		player = start().player("one.wav");
		Object hint = part("hint");
		// Each check follows a render, so that a paint has run since focus last moved.
		host.render();
		assertSame(Host.get(part("playButton"), "word"), Host.get(hint, "image"));
		// RIGHT from play is expected to focus skinButton, and UP from there lyricsPanel.
		host.press(Host.RIGHT);
		host.render();
		assertSame(Host.get(part("skinButton"), "word"), Host.get(hint, "image"));
		host.press(Host.UP);
		host.render();
		assertSame(Host.get(part("lyricsPanel"), "word"), Host.get(hint, "image"));
	}
}
