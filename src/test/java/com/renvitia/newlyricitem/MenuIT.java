/*
 * Checks the menus reached by soft keys, the host's pause request, and the timer task the suite
 * schedules. It drives device keys and reads fields by reflection.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuIT extends MidletTest {
	@Test
	public void moreMenuOpensAboutAndReturns() throws Exception {
		Object player = start().player();
		// SOFT_RIGHT on the player opens OpenPlaylistScreen, and FIRE there opens the about
		// screen; SOFT_RIGHT from the about screen returns to the same player object.
		host.press(Host.SOFT_RIGHT);
		assertEquals("OpenPlaylistScreen", host.screen().getClass().getSimpleName());
		host.press(Host.FIRE);
		Object about = host.screen();
		assertEquals("AboutScreen", about.getClass().getSimpleName());
		boolean version = false;
		// The test passes only when some TextItem among the about items holds the text 1.0.0.
		for (Object item : (List<?>) Host.get(about, "items")) {
			version |= item.getClass().getSimpleName().equals("TextItem") && "1.0.0".equals(Host.get(item, "text"));
		}
		assertTrue(version);
		host.press(Host.SOFT_RIGHT);
		assertEquals(player, host.screen());

		// Two SOFT_RIGHT presses open and close the menu; SOFT_RIGHT then SOFT_LEFT leaves the
		// suite, so the emulator's Launcher becomes the current MIDlet.
		host.press(Host.SOFT_RIGHT, Host.SOFT_RIGHT);
		assertEquals(player, host.screen());
		host.press(Host.SOFT_RIGHT, Host.SOFT_LEFT);
		assertEquals("Launcher", host.midlet().getClass().getSimpleName());
	}

	@Test
	public void hostPausePausesPlayback() throws Exception {
		Host.track(dir(), "one", 12, null);
		Object player = start().player("one.wav");
		MIDletBridge.getMIDletAccess().pauseApp(); // nothing plays yet
		host.press(Host.FIRE);
		MIDletBridge.getMIDletAccess().pauseApp();
		assertEquals(false, host.app("playing"));
		// 300 and 400 are the MMAPI Player PREFETCHED and STARTED states: the host pause stops the
		// player and FIRE starts it again.
		assertEquals(300, Host.call(Host.get(player, "player"), "getState"));
		host.press(Host.FIRE);
		assertEquals(400, Host.call(Host.get(player, "player"), "getState"));
	}

	@Test
	public void pollTaskRunsEveryTenSeconds() throws Exception {
		start();
		// Reads MicroEmulator's per-MIDlet timer table and the first task of the first timer,
		// which must repeat every 10000 ms.
		Map<?, ?> timers = (Map<?, ?>) ((Map<?, ?>) Host.get(Class.forName("org.microemu.app.util.MIDletTimer"),
				"midlets")).get(MIDletBridge.getMIDletContext());
		Object task = ((List<?>) Host.get(timers.keySet().iterator().next(), "tasks")).get(0);
		assertEquals("PollTask", task.getClass().getSimpleName());
		assertEquals(10000L, Host.get(task, "period"));
	}
}
