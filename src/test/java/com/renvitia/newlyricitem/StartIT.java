/*
 * Drives the program through the host with key presses and checks the shown screen's simple class
 * name, covering accepting, declining and skipping the agreement prompt.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartIT extends MidletTest {
	private String screen() throws Exception {
		return host.screen().getClass().getSimpleName();
	}

	@Test
	public void agreementOnceThenStartScreenOpensPlayer() throws Exception {
		start();
		assertEquals("AgreementScreen", screen());
		host.press(Host.FIRE);
		assertEquals("PlaybackController", screen());
		host.press(Host.FIRE);
		assertEquals("PlayerScreen", screen());

		// A second start goes straight to playback, so acceptance must persist between starts.
		start();
		assertEquals("PlaybackController", screen());
	}

	@Test
	public void disagreeEndsProgramAndLeftSoftKeyAgrees() throws Exception {
		start().press(Host.RIGHT, Host.FIRE);
		assertEquals("Launcher", host.midlet().getClass().getSimpleName());

		start().press(Host.SOFT_RIGHT);
		assertEquals("Launcher", host.midlet().getClass().getSimpleName());

		// Declining is not remembered, so the prompt returns, and the left soft key agrees even
		// after RIGHT.
		start();
		assertEquals("AgreementScreen", screen());
		host.press(Host.RIGHT, Host.SOFT_LEFT);
		assertEquals("PlaybackController", screen());
	}
}
