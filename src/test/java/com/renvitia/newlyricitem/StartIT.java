package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartIT {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Host host;

	@After
	public void stop() throws Exception {
		host.stop();
	}

	private String screen() throws Exception {
		return host.screen().getClass().getSimpleName();
	}

	@Test
	public void agreementOnceThenStartScreenOpensPlayer() throws Exception {
		File dir = tmp.getRoot();
		host = new Host(dir);
		assertEquals("AgreementScreen", screen());
		host.press(Host.FIRE);
		assertEquals("PlaybackController", screen());
		host.press(Host.FIRE);
		assertEquals("PlayerScreen", screen());
		host.stop();

		host = new Host(dir);
		assertEquals("PlaybackController", screen());
	}

	@Test
	public void disagreeEndsProgramAndLeftSoftKeyAgrees() throws Exception {
		File dir = tmp.getRoot();
		host = new Host(dir);
		host.press(Host.RIGHT, Host.FIRE);
		assertEquals("Launcher", host.midlet().getClass().getSimpleName());
		host.stop();

		host = new Host(dir);
		host.press(Host.SOFT_RIGHT);
		assertEquals("Launcher", host.midlet().getClass().getSimpleName());
		host.stop();

		host = new Host(dir);
		assertEquals("AgreementScreen", screen());
		host.press(Host.RIGHT, Host.SOFT_LEFT);
		assertEquals("PlaybackController", screen());
	}
}
